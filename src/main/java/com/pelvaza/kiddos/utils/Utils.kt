package com.pelvaza.kiddos.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.pelvaza.kiddos.R
import com.pelvaza.kiddos.api.ApiClient
import com.pelvaza.kiddos.api.ApiInterface
import com.pelvaza.kiddos.api.ApiResponse
import com.pelvaza.kiddos.model.BaseResponse
import com.pelvaza.kiddos.remote.NetworkResponse
import com.pelvaza.kiddos.ui.authentication.ActWelCome
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object Utils {
    private var progressDialog: Dialog? = null

    fun showLoadingProgress(context: Activity) {
        dismissLoadingProgress()
        progressDialog = Dialog(context).apply {
            setContentView(ProgressBar(context))
            setCancelable(false)
            show()
        }
    }

    fun dismissLoadingProgress() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    fun errorAlert(activity: Activity, message: String?) {
        alert(activity, message)
    }

    /** The message; [ok] runs once it is closed. */
    fun successAlert(activity: Activity, message: String?, ok: () -> Unit = {}) {
        alert(activity, message, ok)
    }

    private fun alert(activity: Activity, message: String?, ok: () -> Unit = {}) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.app_name)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { ok() }
            .show()
    }

    /**
     * The error branches that the screens' calls share, as ActProductDetails handles them: status 9
     * drops the session, another API error shows the server's message, no answer the internet
     * error.
     */
    fun apiError(activity: Activity, response: NetworkResponse<*, BaseResponse<*>>) {
        dismissLoadingProgress()
        when (response) {
            is NetworkResponse.ApiError ->
                if (response.body.status == 9) setInvalidToekn(activity)
                else errorAlert(activity, response.body.message.toString())
            is NetworkResponse.NetworkError ->
                errorAlert(activity, activity.getString(R.string.internet_connection_error))
            else -> errorAlert(activity, activity.getString(R.string.something_went_wrong))
        }
    }

    /**
     * One call run as ActProductDetails runs its calls: the loader, [done] on status 1, the server's
     * message on status 0, the message and the welcome screen on status 9, else [apiError].
     */
    fun <T : Any> call(
        activity: FragmentActivity,
        api: suspend ApiInterface.() -> ApiResponse<T>,
        done: (BaseResponse<T>) -> Unit
    ) {
        showLoadingProgress(activity)
        activity.lifecycleScope.launch {
            when (val response = ApiClient.getClient(activity).api()) {
                is NetworkResponse.Success -> {
                    dismissLoadingProgress()
                    when (response.body.status) {
                        1 -> done(response.body)
                        0 -> errorAlert(activity, response.body.message.toString())
                        9 -> {
                            errorAlert(activity, response.body.message.toString())
                            activity.startActivity(Intent(activity, ActWelCome::class.java))
                        }
                    }
                }
                else -> apiError(activity, response)
            }
        }
    }

    fun isLogin(context: Context): Boolean =
        SharePreference.getStringPref(context, "userid").isNullOrEmpty().not()

    /**
     * The server no longer accepts the stored token: the user's session is dropped, the shop's
     * settings stay, and the welcome screen opens on a cleared task.
     */
    fun setInvalidToekn(activity: Activity) {
        for (key in listOf(
            "userid", SharePreference.token, SharePreference.userFirstName,
            SharePreference.userLastName, SharePreference.userEmail, SharePreference.userMobile,
            SharePreference.userProfile, SharePreference.cartCount
        )) {
            SharePreference.setStringPref(activity, key, "")
        }
        val intent = Intent(activity, ActWelCome::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
        activity.finish()
    }

    fun getPrice(price: String): String =
        String.format(Locale.US, "%.2f", price.toDoubleOrNull() ?: 0.0)

    /**
     * Shows the server's "yyyy-MM-dd..." dates as "dd MMM yyyy"; any other text is shown as it is.
     */
    fun getDate(date: String): String = try {
        SimpleDateFormat("dd MMM yyyy", Locale.US)
            .format(SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)!!)
    } catch (e: Exception) {
        date
    }

    fun setRequestBody(value: String): RequestBody = value.toRequestBody("text/plain".toMediaType())

    fun setImageUpload(name: String, file: File): MultipartBody.Part =
        MultipartBody.Part.createFormData(name, file.name, file.asRequestBody("image/*".toMediaType()))
}
