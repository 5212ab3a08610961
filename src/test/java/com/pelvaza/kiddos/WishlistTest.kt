/*
 * Tests the wishlist screen. wishlist() signs in, taps the heart on the first best-seller tile on
 * Home, polls the server until that item is stored, then opens Wishlist from the bottom bar;
 * cell() waits for the first row and lays it out. The tests check that row's texts and the page it
 * opens, deleting it, adding its variant to the cart, and that a guest is sent to the welcome
 * screen.
 */
package com.pelvaza.kiddos

import android.view.View
import android.widget.TextView
import com.pelvaza.kiddos.remote.NetworkResponse
import com.pelvaza.kiddos.ui.activity.ActProductDetails
import com.pelvaza.kiddos.ui.activity.ActWishlist
import com.pelvaza.kiddos.ui.authentication.ActWelCome
import com.pelvaza.kiddos.utils.Constants
import com.pelvaza.kiddos.utils.SharePreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class WishlistTest : ShopTest() {
    /** Hearts the first best seller (Dino T-Shirt) on Home, then opens the bottom bar's Wishlist. */
    private fun wishlist(): ActWishlist {
        val main = startApp()
        row(list(main, R.id.rvBestSellers), 0).findViewById<View>(R.id.ivWishlist).performClick()
        // The heart's request is asynchronous, so the server is asked directly until the item is
        // stored, before the screen loads its list.
        idleUntil {
            (call { wishlistList(hashMapOf("user_id" to "1")) } as NetworkResponse.Success).body.data!!.isNotEmpty()
        }
        click(main, R.id.tvWishlist)
        return follow(main, ActWishlist::class.java)
    }

    private fun cell(screen: ActWishlist) = row(list(screen, R.id.rvList), 0)

    @Test
    fun heartOnHomeShowsInTheWishlistAndARowOpensItsPage() {
        val screen = wishlist()
        val cell = cell(screen)
        assertEquals(listOf("Dino T-Shirt", "S", "$12.00"), listOf(R.id.tvWishlist, R.id.tvVariantName, R.id.tvPrice)
            .map { cell.findViewById<TextView>(it).text.toString() })
        cell.performClick()
        assertEquals("1", follow(screen, ActProductDetails::class.java).intent.getStringExtra(Constants.productId))
    }

    @Test
    fun deleteRemovesOnTheServerAndReloads() {
        val screen = wishlist()
        cell(screen).findViewById<View>(R.id.tvDelete).performClick()
        // After a delete the list reloads empty and the no-data view shows; laying the list out
        // again confirms that no rows remain.
        idleUntil { screen.shown(R.id.tvNoData) }
        assertEquals(0, laidOut(screen.findViewById(R.id.rvList)).childCount)
    }

    @Test
    fun addToCartAddsTheVariantAndKeepsTheCount() {
        val screen = wishlist()
        cell(screen).findViewById<View>(R.id.tvAddtocart).performClick()
        idleUntil { pref(SharePreference.cartCount) == "1" }
        val cart = call { cartList(hashMapOf("user_id" to "1")) } as NetworkResponse.Success
        // The cart must hold exactly one line, carrying the variant that the wishlist row offered.
        assertEquals("101", cart.body.data!!.productList!!.single().variantId)
    }

    @Test
    fun guestGetsTheWelcomeScreen() {
        val main = startApp(email = null)
        click(main, R.id.tvWishlist)
        assertEquals(ActWelCome::class.java.name, started(main))
        assertTrue(main.isFinishing)
    }
}
