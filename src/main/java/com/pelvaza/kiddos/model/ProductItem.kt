/*
 * Gson shape of one product line of an order. ActOrderDetails lists these and sends a line's
 * productId and variantId to ask for a return.
 */
package com.pelvaza.kiddos.model

import com.google.gson.annotations.SerializedName

/**
 * Ids and qty are Int here, unlike ProductListItem, which keeps its ids as strings.
 */
data class ProductItem(

	@field:SerializedName("product_id")
	val productId: Int? = null,

	@field:SerializedName("variant_id")
	val variantId: Int? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("variant_name")
	val variantName: String? = null,

	@field:SerializedName("final_price")
	val finalPrice: String? = null,

	@field:SerializedName("qty")
	val qty: Int? = null,

	@field:SerializedName("image")
	val image: String? = null,

	@field:SerializedName("return_status")
	val returnStatus: String? = null
)
