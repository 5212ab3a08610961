/*
 * The welcome screen. initView starts loading the shop's settings and wires the two buttons.
 * Settings run straight on lifecycleScope, and only a successful status 1 answer is stored;
 * otherwise nothing is shown. Login runs through Utils.call, stores the returned user, then opens
 * the main screen. The guest button opens the main screen without storing anything.
 */
package com.pelvaza.kiddos.ui.authentication

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.pelvaza.kiddos.R
import com.pelvaza.kiddos.api.ApiClient
import com.pelvaza.kiddos.base.BaseActivity
import com.pelvaza.kiddos.databinding.ActWelcomeBinding
import com.pelvaza.kiddos.model.SettingsData
import com.pelvaza.kiddos.model.UserData
import com.pelvaza.kiddos.remote.NetworkResponse
import com.pelvaza.kiddos.ui.activity.ActMain
import com.pelvaza.kiddos.utils.SharePreference
import com.pelvaza.kiddos.utils.Utils
import kotlinx.coroutines.launch

/**
 * The launcher: loads the shop's settings, then signs a user in or lets a guest go on to the main
 * screen.
 */
class ActWelCome : BaseActivity() {
    private lateinit var _binding: ActWelcomeBinding

    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActWelcomeBinding.inflate(layoutInflater)
        // Starts at once and runs beside any login, with no loader and no effect on the buttons.
        callSettingsApi()
        _binding.btnLogin.setOnClickListener {
            val email = _binding.edEmail.text.toString().trim()
            val password = _binding.edPassword.text.toString()
            // The email is trimmed but the password is checked and sent exactly as typed.
            if (email.isEmpty() || password.isEmpty()) {
                Utils.errorAlert(this, resources.getString(R.string.validation_alert))
            } else {
                val login = HashMap<String, String>()
                login["email"] = email
                login["password"] = password
                login["theme_id"] = getString(R.string.theme_id)
                callLoginApi(login)
            }
        }
        // No user id is stored here, so Utils.isLogin stays false and later screens take their
        // guest paths.
        _binding.btnGuest.setOnClickListener {
            openActivity(ActMain::class.java)
            finish()
        }
    }

    private fun callSettingsApi() {
        val request = HashMap<String, String>()
        request["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            val response = ApiClient.getClient(this@ActWelCome).getSettings(request)
            // Any other outcome, including network errors, is ignored, and earlier stored settings
            // stay as they were.
            if (response is NetworkResponse.Success && response.body.status == 1) {
                response.body.data?.let { storeSettings(it) }
            }
        }
    }

    private fun storeSettings(settings: SettingsData) {
        // Preference keys paired with the answer's values. The last two use plain string keys, and
        // other code must read them by the same text.
        val values = mapOf(
            SharePreference.currency to settings.currency,
            SharePreference.currency_name to settings.currencyName,
            SharePreference.returnPolicy to settings.returnPolicy,
            SharePreference.contact_Us to settings.contactUs,
            SharePreference.terms to settings.terms,
            SharePreference.youtube to settings.youtube,
            SharePreference.insta to settings.insta,
            SharePreference.messanger to settings.messanger,
            SharePreference.twitter to settings.twitter,
            "ImageUrl" to settings.imageUrl,
            "PaymentUrl" to settings.paymentUrl
        )
        for ((key, value) in values) {
            // A null setting is stored as "", which overwrites any value saved earlier.
            SharePreference.setStringPref(this, key, value ?: "")
        }
    }

    private fun callLoginApi(login: HashMap<String, String>) {
        // On status 1, the user is stored only when data is present. Without data, main still
        // opens, but with no user id the app treats the session as a guest.
        Utils.call(this, { setLogin(login) }) { response ->
            response.data?.let { storeUser(it) }
            openActivity(ActMain::class.java)
            finish()
        }
    }

    private fun storeUser(user: UserData) {
        // Utils.isLogin reads this "userid" key, so writing it is what makes the app count as
        // signed in.
        SharePreference.setStringPref(this, "userid", user.id.toString())
        SharePreference.setStringPref(this, SharePreference.token, user.token ?: "")
        SharePreference.setStringPref(this, SharePreference.userFirstName, user.firstName ?: "")
        SharePreference.setStringPref(this, SharePreference.userLastName, user.lastName ?: "")
        SharePreference.setStringPref(this, SharePreference.userEmail, user.email ?: "")
        SharePreference.setStringPref(this, SharePreference.userMobile, user.mobile ?: "")
        SharePreference.setStringPref(this, SharePreference.userProfile, user.image ?: "")
        // A missing cart count is stored as "0", so the badge starts from a number.
        SharePreference.setStringPref(this, SharePreference.cartCount, (user.cartCount ?: 0).toString())
    }
}
