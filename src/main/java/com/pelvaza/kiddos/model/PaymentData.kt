/*
 * Gson shape of one payment method in the server's payment list, which ActCheckout hands to
 * PaymentAdapter.
 */
package com.pelvaza.kiddos.model

import com.google.gson.annotations.SerializedName

/**
 * isSelect is the one var here, and it is null rather than false when the JSON has no is_select.
 */
data class PaymentData(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("name_string")
	val nameString: String? = null,

	@field:SerializedName("detail")
	val detail: String? = null,

	@field:SerializedName("image")
	val image: String? = null,

	@field:SerializedName("status")
	val status: String? = null,

	@field:SerializedName("stripe_publishable_key")
	val stripePublishableKey: String? = null,

	@field:SerializedName("is_select")
	var isSelect: Boolean? = null
)
