/*
 * Makes each Retrofit call whose result type is NetworkResponse<S, E> one that never fails. get
 * checks the type and finds a converter for E, and adapt wraps the call in NetworkResponseCall.
 * Its enqueue maps every outcome to Success, ApiError, NetworkError or UnknownError and hands it
 * over as a successful Response. Retrofit still parses a 2xx body as S, because the adapter
 * reports S as its response type. Only enqueue works, which is the path suspend functions take.
 */
package com.pelvaza.kiddos.remote

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets suspend functions of the API interface return NetworkResponse instead of throwing.
 */
class NetworkResponseAdapterFactory : CallAdapter.Factory() {
    /**
     * Returning null leaves any type that is not Call<NetworkResponse<...>> to other factories.
     * For a suspend function, Retrofit asks with the return type wrapped in Call.
     */
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java) return null
        val responseType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(responseType) != NetworkResponse::class.java) return null
        val types = (responseType as ParameterizedType).actualTypeArguments
        // Looked up once per method: the first converter able to read E. It is used only for
        // bodies of non-2xx replies.
        val errorConverter = retrofit.nextResponseBodyConverter<Any>(null, types[1], annotations)
        return object : CallAdapter<Any, Call<NetworkResponse<Any, Any>>> {
            // S, the first type argument, is the type Retrofit's converter parses a 2xx body into.
            override fun responseType(): Type = types[0]
            override fun adapt(call: Call<Any>): Call<NetworkResponse<Any, Any>> = NetworkResponseCall(call, errorConverter)
        }
    }
}

private class NetworkResponseCall(
    private val delegate: Call<Any>,
    private val errorConverter: Converter<okhttp3.ResponseBody, Any>
) : Call<NetworkResponse<Any, Any>> {

    override fun enqueue(callback: Callback<NetworkResponse<Any, Any>>) {
        delegate.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                val body = response.body()
                // A 2xx reply with no body, such as 204, becomes UnknownError(null), because
                // Success needs a non-null body.
                val result = if (response.isSuccessful) {
                    if (body != null) NetworkResponse.Success(body) else NetworkResponse.UnknownError(null)
                } else {
                    // If E's converter cannot read the body, the exception is caught and turned
                    // into null. That reply then becomes UnknownError(null), and its status code
                    // is dropped.
                    val error = try {
                        response.errorBody()?.let { errorConverter.convert(it) }
                    } catch (e: Exception) {
                        null
                    }
                    if (error != null) NetworkResponse.ApiError(error, response.code()) else NetworkResponse.UnknownError(null)
                }
                // Wrapping the result in Response.success makes the suspend call return it instead
                // of throwing.
                callback.onResponse(this@NetworkResponseCall, Response.success(result))
            }

            override fun onFailure(call: Call<Any>, throwable: Throwable) {
                // An IOException marks a connection or read failure. Anything else, such as a 2xx
                // body that cannot be parsed as S, becomes UnknownError carrying the cause.
                val result = if (throwable is IOException) NetworkResponse.NetworkError(throwable) else NetworkResponse.UnknownError(throwable)
                callback.onResponse(this@NetworkResponseCall, Response.success(result))
            }
        })
    }

    override fun clone() = NetworkResponseCall(delegate.clone(), errorConverter)
    /**
     * A blocking execute is refused, so callers must enqueue.
     */
    override fun execute(): Response<NetworkResponse<Any, Any>> = throw UnsupportedOperationException()
    /**
     * State, cancel, request and timeout all pass straight through to the wrapped call.
     */
    override fun isExecuted() = delegate.isExecuted
    override fun cancel() = delegate.cancel()
    override fun isCanceled() = delegate.isCanceled
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
}
