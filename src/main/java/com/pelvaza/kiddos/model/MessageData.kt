/*
 * A message string and an optional count, both null when absent.
 */
package com.pelvaza.kiddos.model

import com.google.gson.annotations.SerializedName

data class MessageData(

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("count")
	val count: Int? = null
)
