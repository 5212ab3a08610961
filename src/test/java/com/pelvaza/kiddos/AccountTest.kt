/*
 * Robolectric tests of the account screens. Each test reaches its screen from the settings tab
 * through the settings helper, then works the screen against the ShopTest server data. The tests
 * cover address delete and edit, a profile save that shows in settings after a resume, and a
 * password change that makes the old password fail. idleUntil waits for async answers, while
 * alerts raised before any call are checked at once.
 */
package com.pelvaza.kiddos

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.kiddos.ui.activity.ActGetAddress
import com.pelvaza.kiddos.ui.activity.ActPersonalDetails
import com.pelvaza.kiddos.ui.authentication.ActChangePassword
import com.pelvaza.kiddos.ui.authentication.ActWelCome
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

class AccountTest : ShopTest() {
    /**
     * Starts the app, taps the settings tab and then the given entry, and returns the main
     * activity paired with the screen it opened.
     */
    private fun settings(id: Int, screen: Class<out Activity>) =
        startApp().let { main -> click(main, R.id.tvSetting); click(main, id); main to follow(main, screen) }

    private fun rowText(rv: RecyclerView, position: Int, id: Int): TextView {
        // Runs the main looper's pending work so the RecyclerView lays out its rows before a view
        // holder is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        return rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
    }

    @Test
    fun addressesAreListedDeletedAndEdited() {
        val screen = settings(R.id.clAddress, ActGetAddress::class.java).second
        val rv = screen.findViewById<RecyclerView>(R.id.rvList)
        // The data starts with two addresses, "Home" first.
        idleUntil { rv.adapter!!.itemCount == 2 }
        assertEquals("Home", rowText(rv, 0, R.id.tvAddressType).text)

        rowText(rv, 0, R.id.tvDelete).performClick()
        // Deleting the first row leaves one address, so "Office" moves to position 0.
        idleUntil { rv.adapter!!.itemCount == 1 }
        assertEquals("Office", rowText(rv, 0, R.id.tvAddressType).text)

        // Edits only the city of the first row through the latest alert dialog, then confirms.
        fun edit(city: String) {
            rowText(rv, 0, R.id.tvEdit).performClick()
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            dialog.findViewById<EditText>(R.id.edCity).setText(city)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        edit("Evanston")
        idleUntil { rowText(rv, 0, R.id.tvAddress).text.contains("Evanston") }
        assertEquals("400 Main Road, Evanston, Illinois, United States - 60601", rowText(rv, 0, R.id.tvAddress).text)
        // An empty city must be refused with the required-fields alert.
        edit("")
        idleUntil { alertMessage() == "All fields are required." }
    }

    @Test
    fun personalDetailsAreSavedAndShownInSettings() {
        val (main, screen) = settings(R.id.btneditprofile, ActPersonalDetails::class.java)
        val firstName = screen.findViewById<EditText>(R.id.edFirstName)
        // The screen starts from the stored first name.
        assertEquals("Anna", firstName.text.toString())
        firstName.setText("")
        click(screen, R.id.btnSave)
        // A blank field is refused before any call, so the alert can be read at once.
        assertEquals(screen.getString(R.string.validation_alert), alertMessage())

        firstName.setText("Bella")
        click(screen, R.id.btnSave)
        // The screen finishes only after the server accepts the save.
        idleUntil { screen.isFinishing }
        val fragment = main.supportFragmentManager.fragments.single()
        // Moving the fragment down to STARTED and back to RESUMED runs its onResume again, which
        // redraws the user name from preferences.
        main.supportFragmentManager.beginTransaction().setMaxLifecycle(fragment, Lifecycle.State.STARTED).commitNow()
        main.supportFragmentManager.beginTransaction().setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitNow()
        // The new first name joins the unchanged last name.
        assertEquals("Bella Smith", main.findViewById<TextView>(R.id.tvUserName).text.toString())
    }

    @Test
    fun changedPasswordSignsInAndOldOneFails() {
        val screen = settings(R.id.clPassword, ActChangePassword::class.java).second
        screen.findViewById<EditText>(R.id.edPassword).setText("newpass1")
        screen.findViewById<EditText>(R.id.edConfirmPassword).setText("newpass2")
        click(screen, R.id.btnSave)
        // The mismatch is caught locally, so the alert is there without waiting.
        assertEquals(screen.getString(R.string.password_mismatch), alertMessage())

        screen.findViewById<EditText>(R.id.edConfirmPassword).setText("newpass1")
        click(screen, R.id.btnSave)
        idleUntil { alertMessage() == "Password changed." }

        // A fresh welcome screen, tried with the old password, must now be refused.
        val welcome = Robolectric.buildActivity(ActWelCome::class.java).setup().get()
        welcome.findViewById<EditText>(R.id.edEmail).setText(USER_EMAIL)
        welcome.findViewById<EditText>(R.id.edPassword).setText(USER_PASSWORD)
        click(welcome, R.id.btnLogin)
        idleUntil { alertMessage() == "Invalid email or password." }
        // The last step starts the app with the new password, "newpass1".
        startApp(password = "newpass1")
    }
}
