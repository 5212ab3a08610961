package com.pelvaza.kiddos.ui.authentication

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.pelvaza.kiddos.R
import com.pelvaza.kiddos.api.ApiClient
import com.pelvaza.kiddos.base.BaseActivity
import com.pelvaza.kiddos.databinding.ActChangePasswordBinding
import com.pelvaza.kiddos.remote.NetworkResponse
import com.pelvaza.kiddos.utils.SharePreference
import com.pelvaza.kiddos.utils.Utils
import kotlinx.coroutines.launch

class ActChangePassword : BaseActivity() {
    private lateinit var _binding: ActChangePasswordBinding

    override fun setLayout(): View = _binding.root

    override fun initView() {
        _binding = ActChangePasswordBinding.inflate(layoutInflater)
        _binding.btnSave.setOnClickListener {
            val password = _binding.edPassword.text.toString()
            if (password.isEmpty()) {
                Utils.errorAlert(this, resources.getString(R.string.validation_alert))
            } else if (password != _binding.edConfirmPassword.text.toString()) {
                Utils.errorAlert(this, resources.getString(R.string.password_mismatch))
            } else {
                val request = HashMap<String, String>()
                request["user_id"] = SharePreference.getStringPref(this, "userid").toString()
                request["password"] = password
                request["theme_id"] = getString(R.string.theme_id)
                callChangePasswordApi(request)
            }
        }
    }

    private fun callChangePasswordApi(request: HashMap<String, String>) {
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(this@ActChangePassword).changePassword(request)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status == 1) {
                        Utils.successAlert(this@ActChangePassword, response.body.message.toString())
                    } else {
                        Utils.errorAlert(this@ActChangePassword, response.body.message.toString())
                    }
                }
                else -> Utils.apiError(this@ActChangePassword, response)
            }
        }
    }
}
