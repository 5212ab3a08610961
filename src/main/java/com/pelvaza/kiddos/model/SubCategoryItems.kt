/*
 * Gson shape of one subcategory, tagged with its main category's id.
 */
package com.pelvaza.kiddos.model

import com.google.gson.annotations.SerializedName

/**
 * Its image key is icon_img_path, unlike icon_path in SubcategoryItem.
 */
data class SubCategoryItems(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("icon_img_path")
	val iconImgPath: String? = null,

	@field:SerializedName("maincategory_id")
	val maincategoryId: Int? = null,

	@field:SerializedName("subcategory_id")
	val subcategoryId: Int? = null
)
