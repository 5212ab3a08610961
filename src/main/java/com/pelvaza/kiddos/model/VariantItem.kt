/*
 * Gson shape of one variant option: its name and its list of string values.
 */
package com.pelvaza.kiddos.model

import com.google.gson.annotations.SerializedName

data class VariantItem(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("value")
	val value: ArrayList<String>? = null
)
