/*
 * Country id and name; both are nullable and null when the JSON key is absent.
 */
package com.pelvaza.kiddos.model

import com.google.gson.annotations.SerializedName

data class CountryDataItem(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("name")
	val name: String? = null
)
