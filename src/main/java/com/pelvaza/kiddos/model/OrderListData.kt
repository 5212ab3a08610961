/*
 * Gson shape of one order row, read by JSON key. ActCheckout gets one back from placing an order,
 * and ActLoyality lists them.
 */
package com.pelvaza.kiddos.model

import com.google.gson.annotations.SerializedName

/**
 * Amount and reward points arrive as strings, and any missing key stays null.
 */
data class OrderListData(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("date")
	val date: String? = null,

	@field:SerializedName("product_order_id")
	val productOrderId: String? = null,

	@field:SerializedName("amount")
	val amount: String? = null,

	@field:SerializedName("delivered_status_string")
	val deliveredStatusString: String? = null,

	@field:SerializedName("reward_points")
	val rewardPoints: String? = null
)
