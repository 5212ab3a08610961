/*
 * Gson shape of one tax line, all strings, shown under an order in ActOrderDetails. Its key
 * amountstring has no underscore.
 */
package com.pelvaza.kiddos.model

import com.google.gson.annotations.SerializedName

data class TaxItem(

	@field:SerializedName("tax_string")
	val taxString: String? = null,

	@field:SerializedName("tax_price")
	val taxPrice: String? = null,

	@field:SerializedName("amountstring")
	val amountstring: String? = null
)
