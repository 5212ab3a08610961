/*
 * Drives the cart and checkout screens for a signed-in user and for a guest, then checks the
 * views, the shared preferences and what the server records. openCart adds one product from its
 * page and walks Settings to the cart. checkout builds on openCart by filling the address fields
 * and picking from the country, state and city choosers. alertAfter ties each tap to the new
 * dialog that the server's answer raises. The cell helper reads only adapter position 0, because
 * each cart here holds a single product.
 */
package com.pelvaza.kiddos

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.kiddos.ui.activity.ActCheckout
import com.pelvaza.kiddos.ui.activity.ActMain
import com.pelvaza.kiddos.ui.activity.ActOrderHistory
import com.pelvaza.kiddos.ui.activity.ActShoppingCart
import com.pelvaza.kiddos.utils.SharePreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

class CartTest : ShopTest() {
    /** Adds product 1 (its first variant, S) from its page when [add], then opens the cart from Settings. */
    private fun openCart(email: String? = USER_EMAIL, add: Boolean = true): ActShoppingCart {
        // A null email starts the app as a guest, and the guest tests below rely on this.
        val main = startApp(email)
        if (add) {
            val page = openProduct(main, "Dino T-Shirt")
            click(page, R.id.btnAddtoCard)
            // The badge count must reach "1" before the test leaves the page, or the cart could
            // open before the add has landed.
            idleUntil { pref(SharePreference.cartCount) == "1" }
        }
        click(main, R.id.tvSetting)
        click(main, R.id.clcart)
        val cart = follow(main, ActShoppingCart::class.java)
        // A non-empty total is the condition the test waits on before reading rows or totals.
        idleUntil { text(cart.findViewById(R.id.tvTotal)).isNotEmpty() }
        return cart
    }

    private fun cell(cart: ActShoppingCart, list: Int, id: Int): View {
        // Idling the main looper lets the list bind its rows first; if no holder exists at
        // position 0, the !! throws and the test fails.
        shadowOf(Looper.getMainLooper()).idle()
        return cart.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(0)!!.itemView.findViewById(id)
    }

    private fun text(view: View) = (view as TextView).text.toString()

    private fun qty(cart: ActShoppingCart) = text(cell(cart, R.id.rvCart, R.id.tvorderitem))

    /**
     * Builds the expected label from the cart_total resource with a dollar sign added, so "13.20"
     * becomes the label for "$13.20".
     */
    private fun total(cart: ActShoppingCart, price: String) = cart.getString(R.string.cart_total, "$$price")

    /** Plus and minus change the quantity and the server's total, delete leaves the cart empty. */
    private fun changeCart(cart: ActShoppingCart) {
        assertEquals("Dino T-Shirt", text(cell(cart, R.id.rvCart, R.id.tvCardProductName)))
        assertEquals("S", text(cell(cart, R.id.rvCart, R.id.tvCardProductsize)))
        assertEquals("$12.00", text(cell(cart, R.id.rvCart, R.id.tvShoopingCart_Price)))
        assertEquals("1", qty(cart))
        // The row data gives $12.00 for size S, 10% VAT on that is $1.20, and the total is 12.00 +
        // 1.20 = 13.20.
        assertEquals("VAT (10%)", text(cell(cart, R.id.rvTax, R.id.tvVatLabel)))
        assertEquals("$1.20", text(cell(cart, R.id.rvTax, R.id.tvVat)))
        assertEquals(cart.getString(R.string.cart_sub_total, "$12.00"), text(cart.findViewById(R.id.tvSubTotal)))
        assertEquals(total(cart, "13.20"), text(cart.findViewById(R.id.tvTotal)))
        cell(cart, R.id.rvCart, R.id.ivplus).performClick()
        idleUntil { qty(cart) == "2" }
        // After plus, the quantity is 2, so the total is 24.00 + 2.40 VAT = 26.40; minus brings it
        // back to 13.20.
        assertEquals(total(cart, "26.40"), text(cart.findViewById(R.id.tvTotal)))
        cell(cart, R.id.rvCart, R.id.ivminus).performClick()
        idleUntil { qty(cart) == "1" }
        assertEquals(total(cart, "13.20"), text(cart.findViewById(R.id.tvTotal)))
        cell(cart, R.id.rvCart, R.id.tvDelete).performClick()
        idleUntil { cart.findViewById<View>(R.id.tvEmpty).isShown }
        // Deleting the only row also resets the stored badge count to "0".
        assertEquals("0", pref(SharePreference.cartCount))
    }

    @Test
    fun signedInCartChangesOnTheServer() {
        changeCart(openCart())
    }

    @Test
    fun guestCartChangesTheKeptList() {
        changeCart(openCart(email = null))
        // A guest's emptied cart keeps an empty JSON array. After a guest order, the same
        // preference is cleared to an empty string instead.
        assertEquals("[]", pref(SharePreference.guestCartList))
    }

    @Test
    fun emptyCartSaysSo() {
        val cart = openCart(add = false)
        assertTrue(cart.findViewById<View>(R.id.tvEmpty).isShown)
        // An empty cart hides the whole cart block as well as showing the empty message.
        assertEquals(View.GONE, cart.findViewById<View>(R.id.llCart).visibility)
    }

    /** Taps [id] of [checkout] and waits for the alert that the server's answer brings. */
    private fun alertAfter(checkout: ActCheckout, id: Int): ShadowAlertDialog {
        // The latest dialog is remembered here so the wait ends only when a different dialog
        // object appears, and a dialog left over from an earlier step is not mistaken for the
        // answer.
        val before = ShadowAlertDialog.getLatestAlertDialog()
        click(checkout, id)
        idleUntil { ShadowAlertDialog.getLatestAlertDialog() !== before }
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog())
    }

    /** Picks item [i] of the server's list that the chooser [id] shows. */
    private fun pick(checkout: ActCheckout, id: Int, i: Int) = alertAfter(checkout, id).clickOnItem(i)

    /** Checkout from the cart holding product 1: an address with [postcode] in the first country, state and city. */
    private fun checkout(email: String?, postcode: String = "62701"): ActCheckout {
        val cart = openCart(email)
        click(cart, R.id.btnCheckout)
        val checkout = follow(cart, ActCheckout::class.java)
        checkout.findViewById<EditText>(R.id.edAddress).setText("12 Oak Street")
        checkout.findViewById<EditText>(R.id.edPostcode).setText(postcode)
        // The choosers are picked in this order because state and city depend on the country; the
        // signed-in test shows that changing the country clears both.
        for (id in listOf(R.id.tvCountry, R.id.tvState, R.id.tvCity)) pick(checkout, id, 0)
        return checkout
    }

    private fun placeOrder(checkout: ActCheckout) = alertAfter(checkout, R.id.btnPlaceOrder).message.toString()

    @Test
    fun signedInOrderKeepsItsPaymentAndShowsInHistory() {
        val checkout = checkout(USER_EMAIL)
        // A signed-in user has no email field to fill.
        assertFalse(checkout.findViewById<View>(R.id.edEmail).isShown)
        assertEquals("Springfield", text(checkout.findViewById(R.id.tvCity)))
        pick(checkout, R.id.tvCountry, 1)
        assertEquals("Canada", text(checkout.findViewById(R.id.tvCountry)))
        // The state and city texts must both be empty after the country changes, so they have to
        // be picked again.
        assertEquals("", text(checkout.findViewById(R.id.tvState)) + text(checkout.findViewById(R.id.tvCity)))
        pick(checkout, R.id.tvState, 0)
        pick(checkout, R.id.tvCity, 0)
        val payments = list(checkout, R.id.rvPayment)
        // Cash on delivery is selected before any tap; tapping payment row 1 stores bank_transfer,
        // and the server then records "Bank transfer" for the order.
        assertEquals("cod", pref(SharePreference.payment_Type))
        row(payments, 1).performClick()
        laidOut(payments)
        assertEquals("bank_transfer", pref(SharePreference.payment_Type))
        // The new order gets #1003 because the user already has two orders, so history later shows
        // three rows with the new one at index 2.
        assertEquals("Order #1003 placed.", placeOrder(checkout))
        assertEquals("Bank transfer", server.payment("1003"))
        assertEquals("0", pref(SharePreference.cartCount))
        answer(DialogInterface.BUTTON_POSITIVE)
        val main = follow(checkout, ActMain::class.java)
        click(main, R.id.tvSetting)
        click(main, R.id.clHistory)
        val orders = follow(main, ActOrderHistory::class.java).findViewById<RecyclerView>(R.id.rvList)
        idleUntil { orders.adapter?.itemCount == 3 }
        laidOut(orders)
        assertEquals("#1003", text(row(orders, 2).findViewById(R.id.tvOrderId)))
        // The order total matches the cart total of $13.20.
        assertEquals("$13.20", text(row(orders, 2).findViewById(R.id.tvFeaturedProductPrice)))
        click(main, R.id.clcart)
        val cart = follow(main, ActShoppingCart::class.java)
        idleUntil { cart.findViewById<View>(R.id.tvEmpty).isShown }
    }

    @Test
    fun guestOrderClearsTheKeptList() {
        val checkout = checkout(email = null)
        checkout.findViewById<EditText>(R.id.edEmail).setText("mum@mail.test")
        list(checkout, R.id.rvPayment)
        assertEquals("Order #1003 placed.", placeOrder(checkout))
        // A successful guest order clears the kept list to an empty string and resets the badge to
        // "0".
        assertEquals("", pref(SharePreference.guestCartList))
        assertEquals("0", pref(SharePreference.cartCount))
        answer(DialogInterface.BUTTON_POSITIVE)
        // Confirming the success alert moves on to the main screen.
        assertEquals(ActMain::class.java.name, started(checkout))
    }

    @Test
    fun orderWithoutPostcodeIsRefused() {
        val checkout = checkout(USER_EMAIL, postcode = "")
        list(checkout, R.id.rvPayment)
        // The server refuses an empty postcode. The cart count stays "1", and confirming the alert
        // starts no other screen.
        assertEquals("All fields are required.", placeOrder(checkout))
        assertEquals("1", pref(SharePreference.cartCount))
        answer(DialogInterface.BUTTON_POSITIVE)
        assertNull(started(checkout))
    }
}
