/*
 * Wraps a T payload with status, message and count; Gson needs the parameterized type to
 * deserialize data as T.
 */
package com.pelvaza.kiddos.model

import com.google.gson.annotations.SerializedName

data class BaseResponse<T>(

	@field:SerializedName("status")
	val status: Int? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("count")
	val count: Int? = null,

	@field:SerializedName("data")
	val data: T? = null
)
