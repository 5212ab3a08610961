/*
 * Runs the welcome activity under native graphics mode, so drawing the decor view into an
 * ARGB_8888 bitmap gives real pixels, and writes that bitmap as a full-quality PNG after logging
 * every visible text.
 */
package com.pelvaza.kiddos

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pelvaza.kiddos.ui.authentication.ActWelCome
import com.pelvaza.kiddos.utils.SharePreference
import java.io.File
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: opens the launcher against the shop server's stand-in, prints the
 * texts the screen shows and saves a screenshot of it in target/welcome.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart : ShopTest() {
    @Test
    fun start() {
        val welcome = Robolectric.buildActivity(ActWelCome::class.java).setup().get()
        // The test reads the screen only after the currency preference has been filled, so the
        // texts and picture show the state after that value is stored.
        idleUntil { pref(SharePreference.currency).isNotEmpty() }
        val root = welcome.window.decorView
        printTexts(root)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/welcome.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: " + File("target/welcome.png").absolutePath)
    }

    private fun printTexts(view: View) {
        // Buttons and edit fields extend TextView, so they print too, with the hint when the text
        // is empty; isShown also checks ancestors, so views under a hidden parent are skipped.
        if (view is TextView && view.isShown) println(view.text.ifEmpty { view.hint ?: "" })
        // Recurses depth-first in child index order, so the printed lines follow the layout tree.
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
