package com.pelvaza.kiddos.ui.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.pelvaza.kiddos.R
import com.pelvaza.kiddos.api.ApiClient
import com.pelvaza.kiddos.base.BaseActivity
import com.pelvaza.kiddos.databinding.ActPersonalDetailsBinding
import com.pelvaza.kiddos.remote.NetworkResponse
import com.pelvaza.kiddos.utils.SharePreference
import com.pelvaza.kiddos.utils.Utils
import kotlinx.coroutines.launch

/**
 * Edits the stored name, email and phone on the server; what it accepts is stored, and FragSetting
 * shows it when it resumes.
 */
class ActPersonalDetails : BaseActivity() {
    private lateinit var _binding: ActPersonalDetailsBinding

    override fun setLayout(): View = _binding.root

    override fun initView() {
        _binding = ActPersonalDetailsBinding.inflate(layoutInflater)
        val fields = mapOf(
            "first_name" to (_binding.edFirstName to SharePreference.userFirstName),
            "last_name" to (_binding.edLastName to SharePreference.userLastName),
            "email" to (_binding.edEmail to SharePreference.userEmail),
            "mobile" to (_binding.edMobile to SharePreference.userMobile)
        )
        fields.values.forEach { (field, key) -> field.setText(SharePreference.getStringPref(this, key)) }
        _binding.btnSave.setOnClickListener {
            val request = HashMap(fields.mapValues { it.value.first.text.toString().trim() })
            if (request.containsValue("")) {
                Utils.errorAlert(this, resources.getString(R.string.validation_alert))
            } else {
                request["user_id"] = SharePreference.getStringPref(this, "userid").toString()
                request["theme_id"] = getString(R.string.theme_id)
                callProfileUpdateApi(request) {
                    fields.forEach { (name, field) -> SharePreference.setStringPref(this, field.second, request[name]!!) }
                }
            }
        }
    }

    private fun callProfileUpdateApi(request: HashMap<String, String>, store: () -> Unit) {
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(this@ActPersonalDetails).profileUpdate(request)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status == 1) {
                        store()
                        finish()
                    } else {
                        Utils.errorAlert(this@ActPersonalDetails, response.body.message.toString())
                    }
                }
                else -> Utils.apiError(this@ActPersonalDetails, response)
            }
        }
    }
}
