/*
 * Loyalty screen: the shared ActOrderList shell, given the loyalty title, the loyalityReward call
 * and LoyalityAdapter.
 */
package com.pelvaza.kiddos.ui.activity

import com.pelvaza.kiddos.R
import com.pelvaza.kiddos.adapter.LoyalityAdapter
import com.pelvaza.kiddos.model.OrderListData

class ActLoyality : ActOrderList<OrderListData>(R.string.loyalty, { loyalityReward(it) }) {
    // Rows ignore taps.
    override fun adapter(list: ArrayList<OrderListData>) = LoyalityAdapter(this, list) { _, _ -> }
}
