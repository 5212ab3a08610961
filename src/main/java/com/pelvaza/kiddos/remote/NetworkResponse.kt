package com.pelvaza.kiddos.remote

import java.io.IOException

/**
 * What every API call answers: the parsed body of a 2xx reply, the parsed error body of any other
 * reply, a failed connection, or anything else that went wrong.
 */
sealed class NetworkResponse<out T : Any, out U : Any> {
    data class Success<T : Any>(val body: T) : NetworkResponse<T, Nothing>()
    data class ApiError<U : Any>(val body: U, val code: Int) : NetworkResponse<Nothing, U>()
    data class NetworkError(val error: IOException) : NetworkResponse<Nothing, Nothing>()
    data class UnknownError(val error: Throwable?) : NetworkResponse<Nothing, Nothing>()
}
