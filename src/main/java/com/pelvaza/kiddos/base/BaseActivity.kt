package com.pelvaza.kiddos.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.pelvaza.kiddos.R
import com.pelvaza.kiddos.api.ApiInterface
import com.pelvaza.kiddos.api.ApiResponse
import com.pelvaza.kiddos.model.BaseResponse
import com.pelvaza.kiddos.utils.SharePreference
import com.pelvaza.kiddos.utils.Utils

/**
 * Screens build their binding in initView() and hand its root back from setLayout().
 */
abstract class BaseActivity : AppCompatActivity() {
    abstract fun setLayout(): View

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        setContentView(setLayout())
    }

    fun openActivity(destination: Class<*>) {
        startActivity(Intent(this, destination))
    }

    /**
     * Sends theme_id, the user's user_id and [keys] by [call] through Utils.call; status 1 hands the
     * reply to [done].
     */
    fun <T : Any> callSignedIn(
        call: suspend ApiInterface.(HashMap<String, String>) -> ApiResponse<T>,
        vararg keys: Pair<String, String>,
        done: (BaseResponse<T>) -> Unit
    ) {
        val request = hashMapOf(
            "theme_id" to getString(R.string.theme_id),
            "user_id" to SharePreference.getStringPref(this, "userid").toString(), *keys
        )
        Utils.call(this, { call(request) }, done)
    }
}
