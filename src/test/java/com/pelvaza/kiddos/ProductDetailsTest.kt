/*
 * Checks the product page for a signed-in user and a guest: details, image pager dots, variants
 * and stock, the add-to-cart flows, notify-me, feedback, links and error handling. open reaches
 * each seeded product from its tile. pick taps a value in the first variant group. A signed-in
 * user's cart is read back from the server with call. A guest's cart is read from the kept JSON
 * list. The error test swaps the stored BaseUrl and logs the user out on the server, in that
 * order, before stopping the server.
 */
package com.pelvaza.kiddos

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.pelvaza.kiddos.model.ProductListItem
import com.pelvaza.kiddos.remote.NetworkResponse
import com.pelvaza.kiddos.ui.activity.ActMain
import com.pelvaza.kiddos.ui.activity.ActShoppingCart
import com.pelvaza.kiddos.ui.authentication.ActWelCome
import com.pelvaza.kiddos.utils.SharePreference
import com.willy.ratingbar.ScaleRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class ProductDetailsTest : ShopTest() {
    /** Opens product [id] of the seed data from its tile, as a user does. */
    private fun open(main: ActMain, id: String = "1") = when (id) {
        "1" -> openProduct(main, "Dino T-Shirt")
        "2" -> openProduct(main, "Summer Dress")
        "3" -> openProduct(main, "Wooden Puzzle", category = 1)
        else -> openProduct(main, "Teddy Bear")
    }

    /** Taps value [i] of the first variant group. */
    private fun pick(page: Activity, i: Int) {
        // Variant group 0 holds a nested list of values; either !! fails the test if that row is
        // not bound yet.
        val group = page.findViewById<RecyclerView>(R.id.rvVariant).findViewHolderForAdapterPosition(0)!!.itemView
        group.findViewById<RecyclerView>(R.id.rvSize).findViewHolderForAdapterPosition(i)!!.itemView.performClick()
    }

    private fun rating(page: Activity) = page.findViewById<ScaleRatingBar>(R.id.ivratting).rating

    private fun items(page: Activity, id: Int) = page.findViewById<RecyclerView>(id).adapter!!.itemCount

    @Test
    fun signedInDetailsShowProductImagesDescriptionsAndReviews() {
        val main = startApp()
        val page = open(main)
        assertEquals(
            listOf("Dino T-Shirt", "Cotton T-shirt with a dinosaur print.", "USD", "12.00", "15.00", "Returnable within 30 days"),
            listOf(R.id.tvProductName, R.id.tvProductDesc, R.id.tvCurrency, R.id.tvProductPrice, R.id.tvDiscountPrice, R.id.tvReturn)
                .map { page.text(it) })
        assertEquals(5f, rating(page))
        val dots = page.findViewById<LinearLayout>(R.id.indicatorContainer)
        val selected = ContextCompat.getDrawable(page, R.drawable.tab_indicator_selected)!!.constantState
        // Gives one boolean per dot, true where the dot's drawable shares the selected indicator's
        // constant state.
        fun marked() = (0 until dots.childCount).map { (dots.getChildAt(it) as ImageView).drawable.constantState == selected }
        assertEquals(listOf(true, false, false), marked())
        // Moving the pager to page 2 moves the selected dot to the third position.
        page.findViewById<ViewPager>(R.id.viewPager).currentItem = 2
        assertEquals(listOf(false, false, true), marked())
        assertEquals(1, items(page, R.id.rvDescription))
        assertEquals(2, items(page, R.id.rvReview))
        assertTrue(page.shown(R.id.btnFeedback))
        assertFalse(page.shown(R.id.tvOutStock) || page.shown(R.id.vieww))
        // The feedback button shows on product 1 but not on product 2 for the same user.
        assertFalse(open(main, "2").shown(R.id.btnFeedback))
    }

    @Test
    fun guestDetailsShowPlaceholderAndOutOfStock() {
        val main = startApp(email = null)
        val puzzle = open(main, "3")
        assertEquals("Wooden Puzzle", puzzle.text(R.id.tvProductName))
        // A guest viewing the puzzle sees the placeholder view instead of the pager, reviews and
        // feedback, and no dots are built.
        assertTrue(puzzle.shown(R.id.vieww))
        assertFalse(puzzle.shown(R.id.viewPager) || puzzle.shown(R.id.rvReview) || puzzle.shown(R.id.btnFeedback))
        assertEquals(0, puzzle.findViewById<LinearLayout>(R.id.indicatorContainer).childCount)
        val bear = open(main, "4")
        // An out-of-stock product turns the add button into notify_me and shows the out-of-stock
        // label.
        assertEquals(bear.getString(R.string.notify_me), bear.text(R.id.btnAddtoCard))
        assertTrue(bear.shown(R.id.tvOutStock))
    }

    @Test
    fun pickedVariantShowsItsPriceAndStock() {
        val page = open(startApp(email = null))
        // Variant 1 is out of stock; variant 2 is in stock and priced at 13.50, which brings back
        // add_to_cart.
        pick(page, 1)
        idleUntil { page.text(R.id.btnAddtoCard) == page.getString(R.string.notify_me) }
        assertTrue(page.shown(R.id.tvOutStock))
        pick(page, 2)
        idleUntil { page.text(R.id.tvProductPrice) == "13.50" }
        assertEquals(page.getString(R.string.add_to_cart), page.text(R.id.btnAddtoCard))
        assertFalse(page.shown(R.id.tvOutStock))
    }

    @Test
    fun signedInAddToCartThenAgainRaisesQuantity() {
        val page = open(startApp())
        click(page, R.id.btnAddtoCard)
        idleUntil { page.text(R.id.tvCount) == "1" }
        // The latest dialog is the add confirmation, whose text names the product.
        val confirm = ShadowDialog.getLatestDialog()
        assertEquals("Dino T-Shirt added to cart.", confirm.findViewById<TextView>(R.id.tvProductDesc).text.toString())
        // Check Out starts the cart screen, and Continue Shopping only dismisses the dialog.
        confirm.findViewById<TextView>(R.id.tvCheckOut).performClick()
        assertEquals(ActShoppingCart::class.java.name, started(page))
        confirm.findViewById<TextView>(R.id.tvContinueShopping).performClick()
        assertFalse(confirm.isShowing)
        click(page, R.id.btnAddtoCard)
        // A second add asks product_already_again; confirming it raises the server quantity of the
        // single cart line to 2.
        idleUntil { alertMessage() == page.getString(R.string.product_already_again) }
        answer(DialogInterface.BUTTON_POSITIVE)
        idleUntil {
            // The cast throws if the answer is not a Success, so an error response fails the test.
            val cart = call { cartList(hashMapOf("user_id" to pref("userid"))) } as NetworkResponse.Success
            cart.body.data!!.productList!!.single().qty == 2
        }
    }

    @Test
    fun guestAddToCartKeepsListAndRaisesQuantityOfSameVariant() {
        val page = open(startApp(email = null))
        // Turns each kept entry into variantIdxqty, so a repeat add shows as 101x1 becoming 101x2.
        fun kept() = Gson().fromJson(pref(SharePreference.guestCartList), Array<ProductListItem>::class.java)
            .map { "${it.variantId}x${it.qty}" }
        click(page, R.id.btnAddtoCard)
        assertEquals(listOf("101x1"), kept())
        click(page, R.id.btnAddtoCard)
        assertEquals(page.getString(R.string.product_already_again), alertMessage())
        answer(DialogInterface.BUTTON_POSITIVE)
        assertEquals(listOf("101x2"), kept())
        pick(page, 2)
        idleUntil { page.text(R.id.tvProductPrice) == "13.50" }
        click(page, R.id.btnAddtoCard)
        // A different variant becomes a new entry. The badge counts entries, giving 2 here even
        // though 3 units are kept.
        assertEquals(listOf("101x2", "103x1"), kept())
        assertEquals("2", page.text(R.id.tvCount))
    }

    @Test
    fun notifyMeIsStoredForUserAndSendsGuestToWelcome() {
        val guest = open(startApp(email = null), "4")
        click(guest, R.id.btnAddtoCard)
        // A guest asking to be notified is sent to the welcome screen, and the product page
        // finishes.
        assertEquals(ActWelCome::class.java.name, started(guest))
        assertTrue(guest.isFinishing)
        val page = open(startApp(), "4")
        click(page, R.id.btnAddtoCard)
        // A signed-in request shows a dialog that closes on its own; asking again for the same
        // product is refused with "Already requested.".
        idleUntil { !ShadowDialog.getLatestDialog().isShowing }
        click(page, R.id.btnAddtoCard)
        idleUntil { alertMessage() == "Already requested." }
    }

    @Test
    fun feedbackIsValidatedThenStored() {
        val page = open(startApp())
        click(page, R.id.btnFeedback)
        val dialog = ShadowDialog.getLatestDialog()
        // Rating requires a star, a note and a title. Each missing one brings the validation_alert
        // and leaves the dialog open.
        fun rate() = dialog.findViewById<TextView>(R.id.btnRateNow).performClick()
        fun refused() {
            rate()
            assertEquals(page.getString(R.string.validation_alert), alertMessage())
            assertTrue(dialog.isShowing)
        }
        refused()
        dialog.findViewById<ImageView>(R.id.ivStar4).performClick()
        refused()
        dialog.findViewById<EditText>(R.id.edNote).setText("Fits well")
        refused()
        dialog.findViewById<EditText>(R.id.edTitle).setText("Good")
        rate()
        idleUntil { !page.shown(R.id.btnFeedback) }
        assertEquals("Review added.", alertMessage())
        // Once the review is stored, the feedback button hides and the page's rating reads 4.
        assertEquals(4f, rating(page))
    }

    @Test
    fun starsTappedBeforeCancelAreNotSent() {
        val page = open(startApp())
        click(page, R.id.btnFeedback)
        // A star chosen before cancel is not carried into the next dialog, so that dialog is still
        // refused for having no star.
        ShadowDialog.getLatestDialog().findViewById<ImageView>(R.id.ivStar2).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btnCancel).performClick()
        click(page, R.id.btnFeedback)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edNote).setText("Fits well")
        dialog.findViewById<EditText>(R.id.edTitle).setText("Good")
        dialog.findViewById<TextView>(R.id.btnRateNow).performClick()
        assertEquals(page.getString(R.string.validation_alert), alertMessage())
        assertTrue(dialog.isShowing)
    }

    @Test
    fun moreOpensReturnPolicyCartOpensCartBackCloses() {
        val page = open(startApp(email = null))
        click(page, R.id.btnMore)
        val view = shadowOf(page).nextStartedActivity
        // More opens a VIEW intent for the return-policy page.
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("http://127.0.0.1/return-policy", view.dataString)
        click(page, R.id.clcart)
        assertEquals(ActShoppingCart::class.java.name, started(page))
        click(page, R.id.ivBack)
        assertTrue(page.isFinishing)
    }

    @Test
    fun errorsShowServerMessageOrInternetErrorOrEndSession() {
        val page = open(startApp())
        // Pointing BaseUrl at an unknown path makes the next request return the server's "Not
        // found", which is shown as the alert.
        SharePreference.setStringPref(app, "BaseUrl", server.baseUrl() + "gone/")
        pick(page, 2)
        idleUntil { alertMessage() == "Not found" }
        SharePreference.setStringPref(app, "BaseUrl", server.baseUrl())
        // Logging the user out on the server makes the next add end the session: the page
        // finishes, welcome starts and the stored userid is cleared.
        call { setLogout(hashMapOf("user_id" to pref("userid"))) }
        click(page, R.id.btnAddtoCard)
        idleUntil { page.isFinishing }
        assertEquals(ActWelCome::class.java.name, started(page))
        assertEquals("", pref("userid"))
        // With the server stopped, the next variant pick brings up the internet_connection_error
        // alert.
        server.stop()
        pick(page, 0)
        idleUntil { alertMessage() == page.getString(R.string.internet_connection_error) }
    }
}
