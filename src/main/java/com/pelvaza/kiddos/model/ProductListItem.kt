/*
 * Gson shape of one cart line. For a guest, ProductTile builds these and keeps the whole list as
 * JSON in preferences.
 */
package com.pelvaza.kiddos.model

import com.google.gson.annotations.SerializedName

/**
 * ProductTile fills this by position, so reordering these parameters swaps values without an
 * error. Ids and prices are strings, so a null id is kept as the text null, and qty is the one
 * var.
 */
data class ProductListItem(

	@field:SerializedName("image")
	val image: String? = null,

	@field:SerializedName("variant_id")
	val variantId: String? = null,

	@field:SerializedName("final_price")
	val finalPrice: String? = null,

	@field:SerializedName("discount_price")
	val discountPrice: String? = null,

	@field:SerializedName("product_id")
	val productId: String? = null,

	@field:SerializedName("qty")
	var qty: Int? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("cart_id")
	val cartId: String? = null,

	@field:SerializedName("return_status")
	val returnStatus: String? = null,

	@field:SerializedName("variant_name")
	val variantName: String? = null,

	@field:SerializedName("original_price")
	val originalPrice: String? = null
)
