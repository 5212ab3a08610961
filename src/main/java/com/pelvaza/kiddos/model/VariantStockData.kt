/*
 * Gson shape of one variant's stock, with its final, original and discount prices.
 */
package com.pelvaza.kiddos.model

import com.google.gson.annotations.SerializedName

/**
 * Prices are strings but stock is an Int. A null stock means the key was missing, not zero.
 */
data class VariantStockData(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("variant")
	val variant: String? = null,

	@field:SerializedName("stock")
	val stock: Int? = null,

	@field:SerializedName("final_price")
	val finalPrice: String? = null,

	@field:SerializedName("original_price")
	val originalPrice: String? = null,

	@field:SerializedName("discount_price")
	val discountPrice: String? = null
)
