/*
 * Gson shape of one wishlist row: product and variant names, price, image and ids.
 */
package com.pelvaza.kiddos.model

import com.google.gson.annotations.SerializedName

/**
 * Ids are Int here but strings in ProductListItem.
 */
data class WishListDataItem(

	@field:SerializedName("product_name")
	val productName: String? = null,

	@field:SerializedName("variant_name")
	val variantName: String? = null,

	@field:SerializedName("final_price")
	val finalPrice: String? = null,

	@field:SerializedName("product_image")
	val productImage: String? = null,

	@field:SerializedName("product_id")
	val productId: Int? = null,

	@field:SerializedName("variant_id")
	val variantId: Int? = null
)
