package com.pelvaza.kiddos

import android.widget.EditText
import android.widget.TextView
import com.pelvaza.kiddos.ui.authentication.ActWelCome
import com.pelvaza.kiddos.utils.SharePreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric

class WelcomeTest : ShopTest() {
    @Test
    fun signedInUserSeesNameAndEmailInSettings() {
        val main = startApp()
        click(main, R.id.tvSetting)
        assertEquals("Anna Smith", main.findViewById<TextView>(R.id.tvUserName).text.toString())
        assertEquals(USER_EMAIL, main.findViewById<TextView>(R.id.tvUserEmail).text.toString())
        assertEquals("USD", pref(SharePreference.currency_name))
    }

    @Test
    fun guestSeesGuest() {
        val main = startApp(email = null)
        click(main, R.id.tvSetting)
        assertEquals(main.getString(R.string.guest), main.findViewById<TextView>(R.id.tvUserName).text.toString())
    }

    @Test
    fun wrongPasswordShowsServerMessage() {
        val welcome = Robolectric.buildActivity(ActWelCome::class.java).setup().get()
        welcome.findViewById<EditText>(R.id.edEmail).setText(USER_EMAIL)
        welcome.findViewById<EditText>(R.id.edPassword).setText("wrong")
        click(welcome, R.id.btnLogin)
        idleUntil { alertMessage() != null }
        assertEquals("Invalid email or password.", alertMessage())
        assertFalse(welcome.isFinishing)
    }
}
