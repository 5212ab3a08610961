/*
 * Category id and name plus an isSelect flag, false by default and mutable.
 */
package com.pelvaza.kiddos.model

import com.google.gson.annotations.SerializedName

data class CategorylistData(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("is_select")
	var isSelect: Boolean = false
)
