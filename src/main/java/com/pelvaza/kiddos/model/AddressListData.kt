/*
 * Holds one address record read by Gson, mapping keys such as state_name to camelCase properties;
 * every property is nullable and defaults to null.
 */
package com.pelvaza.kiddos.model

import com.google.gson.annotations.SerializedName

data class AddressListData(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("address")
	val address: String? = null,

	@field:SerializedName("city")
	val city: String? = null,

	@field:SerializedName("state_name")
	val stateName: String? = null,

	@field:SerializedName("country_name")
	val countryName: String? = null,

	@field:SerializedName("postcode")
	val postcode: String? = null
)
