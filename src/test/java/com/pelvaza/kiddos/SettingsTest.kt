/*
 * Drives the settings tab of the main screen against the test server, as a signed-in user or as a
 * guest: the profile header, each row's target screen, logout with its confirmation, the
 * profile-picture upload and the errors the screen reports. Every test enters through settings(),
 * which starts the app and taps the settings tab. Picture tests go through pick(), which checks
 * that the image picker was started and feeds its result back, while picked() supplies a real JPEG
 * so the uploaded bytes can be compared.
 */
package com.pelvaza.kiddos

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.github.dhaval2404.imagepicker.ImagePicker
import com.github.dhaval2404.imagepicker.ImagePickerActivity
import com.pelvaza.kiddos.remote.NetworkResponse
import com.pelvaza.kiddos.ui.activity.ActGetAddress
import com.pelvaza.kiddos.ui.activity.ActLoyality
import com.pelvaza.kiddos.ui.activity.ActMain
import com.pelvaza.kiddos.ui.activity.ActMyReturns
import com.pelvaza.kiddos.ui.activity.ActOrderHistory
import com.pelvaza.kiddos.ui.activity.ActPersonalDetails
import com.pelvaza.kiddos.ui.activity.ActShoppingCart
import com.pelvaza.kiddos.ui.authentication.ActChangePassword
import com.pelvaza.kiddos.ui.authentication.ActWelCome
import com.pelvaza.kiddos.ui.option.ActMenu
import com.pelvaza.kiddos.utils.SharePreference
import java.io.File
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class SettingsTest : ShopTest() {
    /**
     * A null email goes on as a guest instead of signing in.
     */
    private fun settings(email: String? = USER_EMAIL): ActMain = startApp(email).also { click(it, R.id.tvSetting) }

    /** Taps the picture and answers the picker's intent with [result]. */
    private fun pick(main: Activity, code: Int, result: Intent) {
        click(main, R.id.card)
        val picker = shadowOf(main).nextStartedActivity
        // The picture card must start the image picker's activity; receiveResult then delivers the
        // code and data to the main screen as if the picker had returned.
        assertEquals(ImagePickerActivity::class.java.name, picker.component?.className)
        shadowOf(main).receiveResult(picker, code, result)
    }

    private fun picked(main: Activity): Intent {
        val file = File(main.cacheDir, "me.jpg")
        // A 4x4 bitmap compressed to JPEG gives a small real file, whose bytes the upload test
        // compares with what the server serves back.
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Intent().setData(Uri.fromFile(file))
    }

    @Test
    fun profileShowsUser() {
        val main = settings()
        assertEquals(listOf("Anna Smith", USER_EMAIL, "0"), listOf(R.id.tvUserName, R.id.tvUserEmail, R.id.tvCount).map { main.text(it) })
        assertTrue(main.shown(R.id.clMyLogout))
        assertFalse(main.shown(R.id.clMyLogin))
    }

    @Test
    fun guestSeesGuestAndIsSentToWelcome() {
        val main = settings(email = null)
        assertEquals(listOf(main.getString(R.string.guest), main.getString(R.string.guest_email)),
            listOf(main.text(R.id.tvUserName), main.text(R.id.tvUserEmail)))
        assertTrue(main.shown(R.id.clMyLogin))
        assertFalse(main.shown(R.id.clMyLogout))
        // Each guest entry point must start the welcome screen; started() takes that intent off
        // Robolectric's queue, so each pass checks only the screen its own click started.
        for (id in listOf(R.id.clMyLogin, R.id.cleditprofile, R.id.card)) {
            click(main, id)
            assertEquals(ActWelCome::class.java.name, started(main))
        }
        assertTrue(main.isFinishing)
    }

    @Test
    fun rowsOpenTheirScreens() {
        val main = settings()
        for ((id, screen) in listOf(
            R.id.clAddress to ActGetAddress::class.java, R.id.clHistory to ActOrderHistory::class.java,
            R.id.clMyReturn to ActMyReturns::class.java, R.id.clLoyality to ActLoyality::class.java,
            R.id.clPassword to ActChangePassword::class.java, R.id.ivMenu to ActMenu::class.java,
            R.id.clcart to ActShoppingCart::class.java, R.id.btneditprofile to ActPersonalDetails::class.java,
            R.id.cleditprofile to ActPersonalDetails::class.java
        )) {
            click(main, id)
            assertEquals(screen.name, started(main))
        }
    }

    @Test
    fun logoutEndsSessionAndKeepsShopSettings() {
        val main = settings()
        // The token is kept so it can be restored after logout, to show that the server itself
        // revoked it.
        val token = pref(SharePreference.token)
        click(main, R.id.clMyLogout)
        assertEquals(main.getString(R.string.logoutdialog), alertMessage())
        // Cancelling starts nothing and keeps the stored user id.
        answer(DialogInterface.BUTTON_NEGATIVE)
        assertNull(started(main))
        assertEquals("1", pref("userid"))
        click(main, R.id.clMyLogout)
        answer(DialogInterface.BUTTON_POSITIVE)
        idleUntil { main.isFinishing }
        val welcome = shadowOf(main).nextStartedActivity
        assertEquals(ActWelCome::class.java.name, welcome.component?.className)
        assertTrue(welcome.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // Only the user's keys are emptied; the return-policy setting and BaseUrl keep their
        // values.
        assertEquals(listOf("", "", "http://127.0.0.1/return-policy", server.baseUrl()),
            listOf("userid", SharePreference.userFirstName, SharePreference.returnPolicy, "BaseUrl").map { pref(it) })
        SharePreference.setStringPref(app, SharePreference.token, token)
        // The restored token now gets 401 from the server.
        assertEquals(401, (call { cartList(hashMapOf("user_id" to "1")) } as NetworkResponse.ApiError).code)
    }

    @Test
    fun pickedPictureIsUploadedAndServedBackAndPickerErrorShown() {
        val main = settings()
        pick(main, Activity.RESULT_OK, picked(main))
        // The upload is asynchronous; the server names the file from user id 1 and its first
        // upload, giving 1-1.jpg.
        idleUntil { pref(SharePreference.userProfile) == "uploads/profile/1-1.jpg" }
        assertArrayEquals(File(main.cacheDir, "me.jpg").readBytes(), URL(server.baseUrl() + "uploads/profile/1-1.jpg").readBytes())
        // An error result carries its text in the extra.error extra, which the screen shows as a
        // toast.
        pick(main, ImagePicker.RESULT_ERROR, Intent().putExtra("extra.error", "No camera"))
        assertEquals("No camera", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun errorsShowServerMessageOrInternetErrorOrEndSession() {
        val main = settings()
        // An unknown path prefix makes the request fall to the server's default route, whose 404
        // body has the message Not found.
        SharePreference.setStringPref(app, "BaseUrl", server.baseUrl() + "gone/")
        pick(main, Activity.RESULT_OK, picked(main))
        idleUntil { alertMessage() == "Not found" }
        SharePreference.setStringPref(app, "BaseUrl", server.baseUrl())
        // Logging out through the API first revokes the token, so the app's own logout then gets
        // 401, which still ends the session locally.
        call { setLogout(hashMapOf("user_id" to pref("userid"))) }
        click(main, R.id.clMyLogout)
        answer(DialogInterface.BUTTON_POSITIVE)
        idleUntil { main.isFinishing }
        assertEquals(ActWelCome::class.java.name, started(main))
        assertEquals("", pref("userid"))
        // With the server stopped the request cannot connect, so the internet-connection error is
        // shown.
        server.stop()
        click(main, R.id.clMyLogout)
        answer(DialogInterface.BUTTON_POSITIVE)
        idleUntil { alertMessage() == main.getString(R.string.internet_connection_error) }
    }
}
