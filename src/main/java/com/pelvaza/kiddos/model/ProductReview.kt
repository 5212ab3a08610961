/*
 * Gson shape of one product review, with its writer's name and picture.
 */
package com.pelvaza.kiddos.model

import com.google.gson.annotations.SerializedName

/**
 * rating is a Double, so a value such as 4.5 keeps its fraction, and a missing rating is null
 * rather than zero.
 */
data class ProductReview(

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("sub_title")
	val subTitle: String? = null,

	@field:SerializedName("review")
	val review: String? = null,

	@field:SerializedName("rating")
	val rating: Double? = null,

	@field:SerializedName("user_name")
	val userName: String? = null,

	@field:SerializedName("user_image")
	val userImage: String? = null,

	@field:SerializedName("product_image")
	val productImage: String? = null
)
