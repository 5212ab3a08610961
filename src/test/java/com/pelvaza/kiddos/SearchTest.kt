/*
 * Tests search opened from Home's search bar: matching by name, opening a result, adding one to
 * the cart, narrowing by category chips, and the no-result message. The search helper waits for
 * the chip list before typing, so chips are ready when a test taps them. found reads the product
 * text of every result row once the list is laid out.
 */
package com.pelvaza.kiddos

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.pelvaza.kiddos.ui.activity.ActProductDetails
import com.pelvaza.kiddos.ui.activity.ActSearch
import com.pelvaza.kiddos.utils.Constants
import com.pelvaza.kiddos.utils.SharePreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SearchTest : ShopTest() {
    /** Opens the search from Home's search bar, once its category chips are in, and types [text]. */
    private fun search(text: String): ActSearch {
        val main = startApp()
        click(main, R.id.clSearch)
        val search = follow(main, ActSearch::class.java)
        // Typing only after the chips arrive means a test never taps a chip before its list
        // exists.
        list(search, R.id.rvTags)
        search.findViewById<EditText>(R.id.edSearch).setText(text)
        return search
    }

    private fun found(search: ActSearch) = laidOut(search.findViewById(R.id.rvSearch)).let { list ->
        (0 until list.adapter!!.itemCount).map { row(list, it).findViewById<TextView>(R.id.tvProductDesc).text.toString() }
    }

    @Test
    fun searchFromHomeFindsByNameAndAResultOpensAndAddsToCart() {
        // Mixed-case "dINO" still finds "Dino T-Shirt", so matching ignores case.
        val search = search("dINO")
        search.findViewById<EditText>(R.id.edSearch).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = list(search, R.id.rvSearch)
        assertEquals(listOf("Dino T-Shirt"), found(search))
        row(results, 0).findViewById<View>(R.id.btnAddtoCart).performClick()
        idleUntil { search.text(R.id.tvCount) == "1" }
        assertEquals("1", pref(SharePreference.cartCount))
        row(results, 0).performClick()
        // A result row opens the product page with product id "1" passed as an extra.
        assertEquals("1", follow(search, ActProductDetails::class.java).intent.getStringExtra(Constants.productId))
    }

    @Test
    fun chosenChipsNarrowTheResultsToTheirCategories() {
        val search = search("e")
        click(search, R.id.ivSearch)
        // The letter "e" matches four products before any chip is chosen.
        idleUntil { found(search).size == 4 }
        val chips = list(search, R.id.rvTags)
        // Chip 1 limits results to one category's products; adding chip 2 widens them to both
        // chosen categories, so chosen chips add up.
        row(chips, 1).performClick()
        idleUntil { found(search) == listOf("Wooden Puzzle", "Teddy Bear") }
        row(chips, 2).performClick()
        idleUntil { found(search) == listOf("Wooden Puzzle", "Teddy Bear", "Light-up Sneakers") }
    }

    @Test
    fun noMatchSaysSo() {
        val search = search("robot")
        click(search, R.id.ivSearch)
        // When nothing matches, the no-data text shows and the result list is empty.
        idleUntil { search.shown(R.id.tvNoData) }
        assertTrue(found(search).isEmpty())
    }
}
