/*
 * Order detail with product and tax lists; productOrderId is a String apart from the numeric id,
 * and finalPrice is also a String.
 */
package com.pelvaza.kiddos.model

import com.google.gson.annotations.SerializedName

data class OrderDetailData(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("product_order_id")
	val productOrderId: String? = null,

	@field:SerializedName("product")
	val product: ArrayList<ProductItem>? = null,

	@field:SerializedName("tax")
	val tax: ArrayList<TaxItem>? = null,

	@field:SerializedName("final_price")
	val finalPrice: String? = null
)
