/*
 * Checks the home lists, the side menu, the category pages and the tile controls against the
 * server's seed data. Small helpers read one text view from every row of a list, tap a child view
 * of a row, and tell whether a heart is liked from the drawable resource its background came from.
 * Signed-in tests wait for the server's answer through preferences or views. Guest tests read the
 * kept JSON cart list right after each tap.
 */
package com.pelvaza.kiddos

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.pelvaza.kiddos.model.ProductListItem
import com.pelvaza.kiddos.ui.activity.ActCategoryProduct
import com.pelvaza.kiddos.ui.activity.ActMain
import com.pelvaza.kiddos.ui.activity.ActMenuCatProduct
import com.pelvaza.kiddos.ui.authentication.ActWelCome
import com.pelvaza.kiddos.ui.option.ActMenu
import com.pelvaza.kiddos.utils.SharePreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class HomeTest : ShopTest() {
    /**
     * Maps each adapter position through row in order, so the result lists the texts in display
     * order.
     */
    private fun texts(list: RecyclerView, id: Int) =
        (0 until list.adapter!!.itemCount).map { row(list, it).findViewById<TextView>(id).text.toString() }

    private fun tap(list: RecyclerView, i: Int, id: Int) = row(list, i).findViewById<View>(id).performClick()

    private fun openCategory(main: ActMain, i: Int): ActCategoryProduct {
        tap(list(main, R.id.rvCategories), i, R.id.btnGotoCategories)
        return follow(main, ActCategoryProduct::class.java)
    }

    /**
     * Uses the resource id that the Robolectric shadow recorded for the heart's background;
     * anything other than ic_like counts as not liked.
     */
    private fun liked(list: RecyclerView, i: Int) =
        shadowOf(row(list, i).findViewById<View>(R.id.ivWishlist).background).createdFromResId == R.drawable.ic_like

    @Test
    fun homeShowsCategoriesAndBestSellersAndACardOpensItsCategory() {
        val main = startApp()
        assertEquals(listOf("Clothes", "Toys", "Shoes"), texts(list(main, R.id.rvCategories), R.id.tvCategoriesName))
        assertEquals(listOf("Clothes", "Toys", "Shoes"), texts(list(main, R.id.rvAllCategories), R.id.tvCategoriesName))
        assertEquals(listOf("Dino T-Shirt", "Summer Dress", "Teddy Bear"),
            texts(list(main, R.id.rvBestSellers), R.id.tvProductDesc))
        // Index 1 is Toys, following the category order asserted above.
        val toys = openCategory(main, 1)
        assertEquals("Toys", toys.text(R.id.tvcategories))
        assertEquals(listOf("Puzzles", "Plush"), texts(list(toys, R.id.rvAllCategories), R.id.tvProductName))
    }

    @Test
    fun menuShowsCategoriesWithSubcategoriesAndOpensOne() {
        val main = startApp()
        click(main, R.id.ivMenu)
        val menu = follow(main, ActMenu::class.java)
        val rows = list(menu, R.id.rvList)
        assertEquals(listOf("Clothes", "Toys", "Shoes"), texts(rows, R.id.tvProductName))
        // The subcategory list is nested inside the menu row, so it is laid out before its rows
        // are read.
        val plush = laidOut(row(rows, 1).findViewById(R.id.rvSubProductList))
        assertEquals(listOf("Puzzles", "Plush"), texts(plush, R.id.tvCategoriesname))
        row(plush, 1).performClick()
        // Picking a subcategory finishes the menu while it opens that subcategory's products.
        assertTrue(menu.isFinishing)
        val screen = follow(menu, ActMenuCatProduct::class.java)
        assertEquals(listOf("Teddy Bear"), texts(list(screen, R.id.rvFeatured_product), R.id.tvProductDesc))
    }

    @Test
    fun categoryShowsFirstSubcategoryAndAChipReloads() {
        val clothes = openCategory(startApp(), 0)
        val chips = list(clothes, R.id.rvAllCategories)
        assertEquals(listOf("T-Shirts", "Dresses"), texts(chips, R.id.tvProductName))
        val products = list(clothes, R.id.rvFeatured_product)
        assertEquals(listOf("Dino T-Shirt"), texts(products, R.id.tvProductDesc))
        assertEquals(clothes.getString(R.string.found_products, 1), clothes.text(R.id.tvFoundproduct))
        row(chips, 1).performClick()
        idleUntil { texts(laidOut(products), R.id.tvProductDesc) == listOf("Summer Dress") }
    }

    @Test
    fun tileAddsToTheServerCartAndTheBadgeShowsItsCount() {
        val main = startApp()
        val best = list(main, R.id.rvBestSellers)
        tap(best, 0, R.id.btnAddtoCart)
        idleUntil { pref(SharePreference.cartCount) == "1" }
        tap(best, 1, R.id.btnAddtoCart)
        idleUntil { pref(SharePreference.cartCount) == "2" }
        assertEquals("2", main.findViewById<TextView>(R.id.tvCount).text.toString())
        tap(best, 1, R.id.btnAddtoCart)
        // A third tap on the same product is refused by the server with a message, not added
        // again.
        idleUntil { alertMessage() == "Product already in cart." }
    }

    @Test
    fun guestTileKeepsTheDefaultVariantOnceAndNoneOutOfStock() {
        val main = startApp(email = null)
        val best = list(main, R.id.rvBestSellers)
        tap(best, 0, R.id.btnAddtoCart)
        val kept = Gson().fromJson(pref(SharePreference.guestCartList), Array<ProductListItem>::class.java)
        // A guest tile stores the product's default variant, which for product 1 is variant 101.
        assertEquals(listOf("1" to "101"), kept.map { it.productId to it.variantId })
        assertEquals("1", main.findViewById<TextView>(R.id.tvCount).text.toString())
        tap(best, 0, R.id.btnAddtoCart)
        // A repeat guest add is refused with the local resource string, and the kept list stays at
        // one entry.
        assertEquals(main.getString(R.string.product_already_in_cart), alertMessage())
        assertEquals(1, Gson().fromJson(pref(SharePreference.guestCartList), Array<ProductListItem>::class.java).size)
        // Tile 2 is Teddy Bear, which is out of stock; tapping it sends the guest to the welcome
        // screen and adds nothing.
        tap(best, 2, R.id.btnAddtoCart)
        assertEquals(ActWelCome::class.java.name, started(main))
        assertEquals(1, Gson().fromJson(pref(SharePreference.guestCartList), Array<ProductListItem>::class.java).size)
    }

    @Test
    fun heartAddsToTheServerWishlistAndFlips() {
        val main = startApp()
        val best = list(main, R.id.rvBestSellers)
        tap(best, 0, R.id.ivWishlist)
        idleUntil { liked(laidOut(best), 0) }
        // Tapping Home reloads the list, so the heart state shown next comes from the server.
        click(main, R.id.tvHome)
        val reloaded = list(main, R.id.rvBestSellers)
        assertTrue(liked(reloaded, 0))
        tap(reloaded, 0, R.id.ivWishlist)
        idleUntil { !liked(laidOut(reloaded), 0) }
    }
}
