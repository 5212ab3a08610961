package com.pelvaza.kiddos

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.kiddos.ui.activity.ActShoppingCart
import com.pelvaza.kiddos.utils.SharePreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class CartTest : ShopTest() {
    /** Adds product 1 (its first variant, S) from its page when [add], then opens the cart from Settings. */
    private fun openCart(email: String? = USER_EMAIL, add: Boolean = true): ActShoppingCart {
        val main = startApp(email)
        if (add) {
            val page = openProduct(main, "Dino T-Shirt")
            click(page, R.id.btnAddtoCard)
            idleUntil { pref(SharePreference.cartCount) == "1" }
        }
        click(main, R.id.tvSetting)
        click(main, R.id.clcart)
        val cart = follow(main, ActShoppingCart::class.java)
        idleUntil { text(cart.findViewById(R.id.tvTotal)).isNotEmpty() }
        return cart
    }

    private fun cell(cart: ActShoppingCart, list: Int, id: Int): View {
        shadowOf(Looper.getMainLooper()).idle()
        return cart.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(0)!!.itemView.findViewById(id)
    }

    private fun text(view: View) = (view as TextView).text.toString()

    private fun qty(cart: ActShoppingCart) = text(cell(cart, R.id.rvCart, R.id.tvorderitem))

    private fun total(cart: ActShoppingCart, price: String) = cart.getString(R.string.cart_total, "$$price")

    /** Plus and minus change the quantity and the server's total, delete leaves the cart empty. */
    private fun changeCart(cart: ActShoppingCart) {
        assertEquals("Dino T-Shirt", text(cell(cart, R.id.rvCart, R.id.tvCardProductName)))
        assertEquals("S", text(cell(cart, R.id.rvCart, R.id.tvCardProductsize)))
        assertEquals("$12.00", text(cell(cart, R.id.rvCart, R.id.tvShoopingCart_Price)))
        assertEquals("1", qty(cart))
        assertEquals("VAT (10%)", text(cell(cart, R.id.rvTax, R.id.tvVatLabel)))
        assertEquals("$1.20", text(cell(cart, R.id.rvTax, R.id.tvVat)))
        assertEquals(cart.getString(R.string.cart_sub_total, "$12.00"), text(cart.findViewById(R.id.tvSubTotal)))
        assertEquals(total(cart, "13.20"), text(cart.findViewById(R.id.tvTotal)))
        cell(cart, R.id.rvCart, R.id.ivplus).performClick()
        idleUntil { qty(cart) == "2" }
        assertEquals(total(cart, "26.40"), text(cart.findViewById(R.id.tvTotal)))
        cell(cart, R.id.rvCart, R.id.ivminus).performClick()
        idleUntil { qty(cart) == "1" }
        assertEquals(total(cart, "13.20"), text(cart.findViewById(R.id.tvTotal)))
        cell(cart, R.id.rvCart, R.id.tvDelete).performClick()
        idleUntil { cart.findViewById<View>(R.id.tvEmpty).isShown }
        assertEquals("0", pref(SharePreference.cartCount))
    }

    @Test
    fun signedInCartChangesOnTheServer() {
        changeCart(openCart())
    }

    @Test
    fun guestCartChangesTheKeptList() {
        changeCart(openCart(email = null))
        assertEquals("[]", pref(SharePreference.guestCartList))
    }

    @Test
    fun emptyCartSaysSo() {
        val cart = openCart(add = false)
        assertTrue(cart.findViewById<View>(R.id.tvEmpty).isShown)
        assertEquals(View.GONE, cart.findViewById<View>(R.id.llCart).visibility)
    }
}
