/*
 * Gson shape of the app-wide settings: currency, policy and contact texts, social links, and image
 * and payment URLs.
 */
package com.pelvaza.kiddos.model

import com.google.gson.annotations.SerializedName

/**
 * Each field is a nullable string that stays null when its key is missing. messanger is spelled
 * that way in both the JSON key and the field.
 */
data class SettingsData(

	@field:SerializedName("currency")
	val currency: String? = null,

	@field:SerializedName("currency_name")
	val currencyName: String? = null,

	@field:SerializedName("return_policy")
	val returnPolicy: String? = null,

	@field:SerializedName("contact_us")
	val contactUs: String? = null,

	@field:SerializedName("terms")
	val terms: String? = null,

	@field:SerializedName("youtube")
	val youtube: String? = null,

	@field:SerializedName("insta")
	val insta: String? = null,

	@field:SerializedName("messanger")
	val messanger: String? = null,

	@field:SerializedName("twitter")
	val twitter: String? = null,

	@field:SerializedName("image_url")
	val imageUrl: String? = null,

	@field:SerializedName("payment_url")
	val paymentUrl: String? = null
)
