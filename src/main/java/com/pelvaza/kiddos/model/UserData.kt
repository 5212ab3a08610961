/*
 * Gson shape of the signed-in user as the server returns it, with the session token and the cart
 * count.
 */
package com.pelvaza.kiddos.model

import com.google.gson.annotations.SerializedName

/**
 * cartCount is an Int here, while the app keeps its badge count as a string preference.
 */
data class UserData(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("token")
	val token: String? = null,

	@field:SerializedName("first_name")
	val firstName: String? = null,

	@field:SerializedName("last_name")
	val lastName: String? = null,

	@field:SerializedName("email")
	val email: String? = null,

	@field:SerializedName("mobile")
	val mobile: String? = null,

	@field:SerializedName("image")
	val image: String? = null,

	@field:SerializedName("cart_count")
	val cartCount: Int? = null
)
