/*
 * Builds the Retrofit service from stored settings on each getClient call. As a side effect it
 * refreshes the image and payment bases in ImageURL, which adapters read when loading pictures.
 */
package com.pelvaza.kiddos.api

import android.content.Context
import com.pelvaza.kiddos.remote.NetworkResponseAdapterFactory
import com.pelvaza.kiddos.utils.SharePreference
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The shop server's address is the "BaseUrl" setting (a loopback address unless set); image paths
 * are joined to the "ImageUrl" and "PaymentUrl" settings, which the start takes from the server.
 */
object ApiClient {
    const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"

    object ImageURL {
        var BASE_URL = DEFAULT_BASE_URL
        var paymentUrl = DEFAULT_BASE_URL
    }

    fun getClient(context: Context): ApiInterface {
        val appContext = context.applicationContext
        val baseUrl = setting(appContext, "BaseUrl", DEFAULT_BASE_URL)
        // Each falls back to the base URL, and that to the loopback default, when its setting is
        // null or empty.
        ImageURL.BASE_URL = setting(appContext, "ImageUrl", baseUrl)
        ImageURL.paymentUrl = setting(appContext, "PaymentUrl", baseUrl)
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val token = SharePreference.getStringPref(appContext, SharePreference.token)
            val request = chain.request().newBuilder()
            if (!token.isNullOrEmpty()) request.header("Authorization", "Bearer $token")
            chain.proceed(request.build())
        }.build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiInterface::class.java)
    }

    private fun setting(context: Context, key: String, default: String): String =
        SharePreference.getStringPref(context, key).takeUnless { it.isNullOrEmpty() } ?: default
}
