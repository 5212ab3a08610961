package com.pelvaza.kiddos

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.kiddos.api.ApiClient
import com.pelvaza.kiddos.api.ApiInterface
import com.pelvaza.kiddos.stub.StubServer
import com.pelvaza.kiddos.ui.activity.ActCategoryProduct
import com.pelvaza.kiddos.ui.activity.ActMain
import com.pelvaza.kiddos.ui.activity.ActProductDetails
import com.pelvaza.kiddos.ui.authentication.ActWelCome
import com.pelvaza.kiddos.utils.SharePreference
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Each test gets a fresh shop server stand-in on a free port, which the app reaches through its
 * "BaseUrl" setting, and starts the app at its launcher as a user would.
 */
@RunWith(RobolectricTestRunner::class)
abstract class ShopTest {
    lateinit var server: StubServer
    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = StubServer.start(0)
        SharePreference.setStringPref(app, "BaseUrl", server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Runs the main looper until [done] holds, while the app's calls go to the server. */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            Thread.sleep(10)
        }
    }

    fun pref(key: String) = SharePreference.getStringPref(app, key).toString()

    /** Starts at the welcome screen and goes on as a guest, or signs in, into the main screen. */
    fun startApp(email: String? = USER_EMAIL, password: String = USER_PASSWORD): ActMain {
        val welcome = Robolectric.buildActivity(ActWelCome::class.java).setup().get()
        idleUntil { pref(SharePreference.currency).isNotEmpty() }
        if (email == null) {
            click(welcome, R.id.btnGuest)
        } else {
            welcome.findViewById<EditText>(R.id.edEmail).setText(email)
            welcome.findViewById<EditText>(R.id.edPassword).setText(password)
            click(welcome, R.id.btnLogin)
            idleUntil { welcome.isFinishing }
        }
        return follow(welcome, ActMain::class.java)
    }

    /** Opens, as Android would, the screen that [from] started last, which must be [screen]. */
    fun <T : Activity> follow(from: Activity, screen: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(screen.name, intent.component?.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The message of the alert the app shows last (Utils' alerts and the app's own dialogs). */
    fun alertMessage(): String? =
        ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message?.toString() }

    /** The list [id] of [activity] once the server's rows are in, laid out. */
    fun list(activity: Activity, id: Int): RecyclerView {
        val list = activity.findViewById<RecyclerView>(id)
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        return laidOut(list)
    }

    fun laidOut(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 4000)
        return list
    }

    fun row(list: RecyclerView, i: Int): View = list.findViewHolderForAdapterPosition(i)!!.itemView

    /**
     * Opens product [name]'s page as a user does: its tile among Home's best sellers, or else in
     * the first subcategory of Home's category card [category]; waits for the details.
     */
    fun openProduct(main: ActMain, name: String, category: Int? = null): ActProductDetails {
        var from: Activity = main
        if (category != null) {
            row(list(main, R.id.rvCategories), category).findViewById<View>(R.id.btnGotoCategories).performClick()
            from = follow(main, ActCategoryProduct::class.java)
        }
        val tiles = list(from, if (category == null) R.id.rvBestSellers else R.id.rvFeatured_product)
        (0 until tiles.adapter!!.itemCount).map { row(tiles, it) }
            .first { it.findViewById<TextView>(R.id.tvProductDesc).text.toString() == name }.performClick()
        val page = follow(from, ActProductDetails::class.java)
        idleUntil { page.text(R.id.tvCurrency).isNotEmpty() }
        return page
    }

    fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    fun Activity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /** The screen that [from] started last, if any. */
    fun started(from: Activity) = shadowOf(from).nextStartedActivity?.component?.className

    /** Taps a button (DialogInterface.BUTTON_POSITIVE, ...) of the latest alert. */
    fun answer(which: Int) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Calls the server directly, with the session the app has stored. */
    fun <T> call(block: suspend ApiInterface.() -> T): T = runBlocking { ApiClient.getClient(app).block() }

    companion object {
        const val USER_EMAIL = "anna@kiddos.test"
        const val USER_PASSWORD = "secret123"
    }
}
