/*
 * Category with an id, a name, and two String image keys, image and image_path, that Gson reads
 * separately.
 */
package com.pelvaza.kiddos.model

import com.google.gson.annotations.SerializedName

data class HomeCategoriesItem(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("image")
	val image: String? = null,

	@field:SerializedName("image_path")
	val imagePath: String? = null
)
