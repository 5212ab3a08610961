/*
 * Category entry whose image and id are non-null Ints that default to 0.
 */
package com.pelvaza.kiddos.model

import com.google.gson.annotations.SerializedName

data class CategoriesModel(

	@field:SerializedName("cate_name")
	val cateName: String? = null,

	@field:SerializedName("image")
	val image: Int = 0,

	@field:SerializedName("id")
	val id: Int = 0
)
