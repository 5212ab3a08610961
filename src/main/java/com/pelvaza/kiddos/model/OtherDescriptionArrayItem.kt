/*
 * Gson shape of one titled block of text, read by JSON key.
 */
package com.pelvaza.kiddos.model

import com.google.gson.annotations.SerializedName

data class OtherDescriptionArrayItem(

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("description")
	val description: String? = null
)
