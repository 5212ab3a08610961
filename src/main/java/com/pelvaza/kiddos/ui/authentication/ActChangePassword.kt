/*
 * The change-password screen: Save requires a non-empty password that equals its confirmation,
 * then sends it under "password" through callSignedIn and shows the server's message.
 */
package com.pelvaza.kiddos.ui.authentication

import android.view.View
import com.pelvaza.kiddos.R
import com.pelvaza.kiddos.base.BaseActivity
import com.pelvaza.kiddos.databinding.ActChangePasswordBinding
import com.pelvaza.kiddos.utils.Utils

class ActChangePassword : BaseActivity() {
    private lateinit var _binding: ActChangePasswordBinding

    override fun setLayout(): View = _binding.root

    override fun initView() {
        _binding = ActChangePasswordBinding.inflate(layoutInflater)
        _binding.btnSave.setOnClickListener {
            val password = _binding.edPassword.text.toString()
            // The password is not trimmed, so spaces count as characters in both the check and the
            // value sent.
            if (password.isEmpty()) {
                Utils.errorAlert(this, resources.getString(R.string.validation_alert))
            } else if (password != _binding.edConfirmPassword.text.toString()) {
                Utils.errorAlert(this, resources.getString(R.string.password_mismatch))
            } else {
                callSignedIn({ changePassword(it) }, "password" to password) {
                    Utils.successAlert(this, it.message.toString())
                }
            }
        }
    }
}
