/*
 * Gson shape of a product page reply: the product's info plus its variant, image and review lists.
 */
package com.pelvaza.kiddos.model

import com.google.gson.annotations.SerializedName

/**
 * Gson matches keys case by case, so the review list is read only from product_Review with a
 * capital R.
 */
data class ProductDetailData(

	@field:SerializedName("product_info")
	val productInfo: ProductInfo? = null,

	@field:SerializedName("variant")
	val variant: ArrayList<VariantItem>? = null,

	@field:SerializedName("product_image")
	val productImage: ArrayList<ProductImageItem>? = null,

	@field:SerializedName("product_Review")
	val productReview: ArrayList<ProductReview>? = null
)
