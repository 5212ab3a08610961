/*
 * Category holding its sub_category list; expand defaults to true and is a val, so changing it
 * needs copy.
 */
package com.pelvaza.kiddos.model

import com.google.gson.annotations.SerializedName

data class DataItems(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("sub_category")
	val subCategory: ArrayList<SubCategoryItems>? = null,

	@field:SerializedName("expand")
	val expand: Boolean = true
)
