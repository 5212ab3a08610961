/*
 * Returns screen: ActOrderList fed by returnOrderList, where each row opens its order through
 * openOrder.
 */
package com.pelvaza.kiddos.ui.activity

import com.pelvaza.kiddos.R
import com.pelvaza.kiddos.adapter.ReturnOrderlistAdapter
import com.pelvaza.kiddos.model.ReturnOrderItem

class ActMyReturns : ActOrderList<ReturnOrderItem>(R.string.my_returns, { returnOrderList(it) }) {
    // The tapped row is read from the same list that was handed to the adapter.
    override fun adapter(list: ArrayList<ReturnOrderItem>) =
        ReturnOrderlistAdapter(this, list) { position, _ -> openOrder(list[position].id) }
}
