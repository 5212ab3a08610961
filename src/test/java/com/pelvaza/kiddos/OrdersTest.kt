/*
 * Walks the order history, order details, returns and loyalty screens from Settings for a
 * signed-in user. The local list overload waits for an exact row count before laying out, so
 * assertions never read a partly filled list. One test follows a single order, #1002, from history
 * into its details, requests a return, and then finds the order under My Returns. A last test
 * stops the server before opening history and expects the connection error alert.
 */
package com.pelvaza.kiddos

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.kiddos.ui.activity.ActLoyality
import com.pelvaza.kiddos.ui.activity.ActMyReturns
import com.pelvaza.kiddos.ui.activity.ActOrderDetails
import com.pelvaza.kiddos.ui.activity.ActOrderHistory
import org.junit.Assert.assertEquals
import org.junit.Test

class OrdersTest : ShopTest() {
    /** Waits until the list [id] of [a] holds [n] rows, then lays them out. */
    private fun list(a: Activity, id: Int, n: Int): RecyclerView {
        val rv = a.findViewById<RecyclerView>(id)
        idleUntil { rv.adapter?.itemCount == n }
        return laidOut(rv)
    }

    private fun RecyclerView.text(i: Int, id: Int) = row(this, i).findViewById<TextView>(id).text.toString()

    private fun returnControl(products: RecyclerView, i: Int) = row(products, i).findViewById<View>(R.id.clReturnOrder)

    @Test
    fun historyOpensOrderWhoseReturnHidesControlAndListsItInReturns() {
        val main = startApp()
        click(main, R.id.tvSetting)
        click(main, R.id.clHistory)
        val history = follow(main, ActOrderHistory::class.java)
        val orders = list(history, R.id.rvList, 2)
        assertEquals("#1002", orders.text(1, R.id.tvOrderId))
        // The $57.20 total is goods of $52.00 plus 10% VAT of $5.20, matching the details screen
        // below.
        assertEquals("$57.20", orders.text(1, R.id.tvFeaturedProductPrice))
        assertEquals("Status: Pending", orders.text(1, R.id.tvOrderStatus))
        assertEquals("Date: 02 Nov 2026", orders.text(1, R.id.tvDate))

        row(orders, 1).performClick()
        val details = follow(history, ActOrderDetails::class.java)
        var products = list(details, R.id.rvProducts, 2)
        assertEquals("#1002", details.findViewById<TextView>(R.id.tvOrderId).text.toString())
        assertEquals("Summer Dress", products.text(0, R.id.tvWishlist))
        assertEquals("$22.00", products.text(0, R.id.tvPrice))
        val tax = list(details, R.id.rvTax, 1)
        assertEquals("VAT (10%)", tax.text(0, R.id.tvVatLabel))
        assertEquals("$5.20", tax.text(0, R.id.tvVat))
        assertEquals("Total: $57.20", details.findViewById<TextView>(R.id.tvTotal).text.toString())

        // The current adapter is kept so the wait can detect the details screen binding a new
        // adapter after the return request.
        val before = products.adapter
        returnControl(products, 0).performClick()
        idleUntil { products.adapter !== before }
        assertEquals("Return requested.", alertMessage())
        // The list is fetched again after rebinding. Only the returned first product hides its
        // return control, while the second keeps it.
        products = list(details, R.id.rvProducts, 2)
        assertEquals(View.GONE, returnControl(products, 0).visibility)
        assertEquals(View.VISIBLE, returnControl(products, 1).visibility)

        // The Settings screen is still the main activity, so My Returns is opened from there.
        click(main, R.id.clMyReturn)
        val myReturns = follow(main, ActMyReturns::class.java)
        val returns = list(myReturns, R.id.rvList, 2)
        assertEquals("#1002", returns.text(1, R.id.tvOrderId))
        row(returns, 1).performClick()
        val returned = follow(myReturns, ActOrderDetails::class.java)
        list(returned, R.id.rvProducts, 2)
        assertEquals("#1002", returned.findViewById<TextView>(R.id.tvOrderId).text.toString())
    }

    @Test
    fun loyaltyShowsPointsPerOrder() {
        val main = startApp()
        click(main, R.id.tvSetting)
        click(main, R.id.clLoyality)
        val points = list(follow(main, ActLoyality::class.java), R.id.rvList, 2)
        assertEquals("#1001", points.text(0, R.id.tvOrderId))
        // Each order adds its own points row, shown as an amount in USD.
        assertEquals("+ 12.00 USD", points.text(0, R.id.tvFeaturedProductPrice))
        assertEquals("+ 5.00 USD", points.text(1, R.id.tvFeaturedProductPrice))
    }

    @Test
    fun historyWithoutServerShowsInternetError() {
        val main = startApp()
        // Stopping the server before the request makes the history screen show the
        // internet_connection_error string.
        server.stop()
        click(main, R.id.tvSetting)
        click(main, R.id.clHistory)
        follow(main, ActOrderHistory::class.java)
        idleUntil { alertMessage() != null }
        assertEquals(main.getString(R.string.internet_connection_error), alertMessage())
    }
}
