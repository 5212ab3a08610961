/*
 * Holds cart contents: product and tax lists, with subtotal and final price held as String, so
 * callers parse them before doing arithmetic.
 */
package com.pelvaza.kiddos.model

import com.google.gson.annotations.SerializedName

data class CartData(

	@field:SerializedName("product_list")
	val productList: ArrayList<ProductListItem>? = null,

	@field:SerializedName("tax_info")
	val taxInfo: ArrayList<TaxItem>? = null,

	@field:SerializedName("sub_total")
	val subTotal: String? = null,

	@field:SerializedName("final_price")
	val finalPrice: String? = null
)
