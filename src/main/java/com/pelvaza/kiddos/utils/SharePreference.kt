/*
 * Wraps the preference file "KiddosPref". Every read and write reopens it by name through prefs(),
 * and all values are strings. Reads of missing keys give "", which is why callers test
 * isNullOrEmpty. mLogout is the only member that needs an instance, and it clears the whole file.
 */
package com.pelvaza.kiddos.utils

import android.content.Context

/**
 * The app's one preference file: the signed-in user, the guest cart and the shop's settings.
 */
class SharePreference(private val context: Context) {

    /**
     * Clears every key, including the shop settings and the guest cart, not just the user's
     * session.
     */
    fun mLogout() {
        prefs(context).edit().clear().apply()
    }

    companion object {
        const val token = "token"
        const val cartCount = "cartCount"
        const val guestCartList = "guestCartList"
        const val userFirstName = "userFirstName"
        const val userLastName = "userLastName"
        const val userEmail = "userEmail"
        const val userMobile = "userMobile"
        const val userProfile = "userProfile"
        const val currency = "currency"
        const val currency_name = "currency_name"
        const val returnPolicy = "returnPolicy"
        const val contact_Us = "contact_Us"
        const val terms = "terms"
        const val youtube = "youtube"
        const val insta = "insta"
        const val messanger = "messanger"
        const val twitter = "twitter"
        const val payment_Type = "payment_Type"
        const val stripeKey = "stripeKey"
        const val paymentImage = "paymentImage"

        /**
         * Opened by name on each call, so any Context in the app reaches the same file.
         */
        private fun prefs(context: Context) =
            context.getSharedPreferences("KiddosPref", Context.MODE_PRIVATE)

        /**
         * A missing key returns "", so a value that was never stored reads the same as one stored
         * as "".
         */
        fun getStringPref(context: Context, key: String): String? = prefs(context).getString(key, "")

        fun setStringPref(context: Context, key: String, value: String) {
            // apply() writes to disk in the background; a read right after sees the new value.
            prefs(context).edit().putString(key, value).apply()
        }
    }
}
