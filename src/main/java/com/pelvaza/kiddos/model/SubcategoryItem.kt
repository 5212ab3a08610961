/*
 * Gson shape of one subcategory chip in ActCategoryProduct.
 */
package com.pelvaza.kiddos.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so both flags stay false when the JSON lacks them.
 * ActCategoryProduct sets isSelect on the chip whose products it loads.
 */
data class SubcategoryItem(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("icon_path")
	val iconPath: String? = null,

	@field:SerializedName("is_select")
	var isSelect: Boolean = false,

	@field:SerializedName("first_position")
	var firstPosition: Boolean = false
)
