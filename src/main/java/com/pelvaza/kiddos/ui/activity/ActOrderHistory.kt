/*
 * The order history screen: the shared list screen filled by orderList, where tapping a row opens
 * that order's details by its id.
 */
package com.pelvaza.kiddos.ui.activity

import com.pelvaza.kiddos.R
import com.pelvaza.kiddos.adapter.OrderHistoryAdapter
import com.pelvaza.kiddos.model.OrderListData

class ActOrderHistory : ActOrderList<OrderListData>(R.string.order_history, { orderList(it) }) {
    override fun adapter(list: ArrayList<OrderListData>) =
        OrderHistoryAdapter(this, list) { position, _ -> openOrder(list[position].id) }
}
