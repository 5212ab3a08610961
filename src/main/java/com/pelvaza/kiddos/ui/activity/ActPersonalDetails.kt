/*
 * The profile edit screen. The boxes are filled from preferences. On Save, every trimmed value is
 * checked as non-blank, the server is asked to update the profile, and each accepted value is
 * written back to its own preference key before the screen closes. The fields table ties all three
 * steps together.
 */
package com.pelvaza.kiddos.ui.activity

import android.view.View
import com.pelvaza.kiddos.R
import com.pelvaza.kiddos.base.BaseActivity
import com.pelvaza.kiddos.databinding.ActPersonalDetailsBinding
import com.pelvaza.kiddos.utils.SharePreference
import com.pelvaza.kiddos.utils.Utils

/**
 * Edits the stored name, email and phone on the server; what it accepts is stored, and FragSetting
 * shows it when it resumes.
 */
class ActPersonalDetails : BaseActivity() {
    private lateinit var _binding: ActPersonalDetailsBinding

    override fun setLayout(): View = _binding.root

    override fun initView() {
        _binding = ActPersonalDetailsBinding.inflate(layoutInflater)
        // Each request field name maps to its edit box and the preference key it is stored under,
        // so filling, checking and saving all walk one table.
        val fields = mapOf(
            "first_name" to (_binding.edFirstName to SharePreference.userFirstName),
            "last_name" to (_binding.edLastName to SharePreference.userLastName),
            "email" to (_binding.edEmail to SharePreference.userEmail),
            "mobile" to (_binding.edMobile to SharePreference.userMobile)
        )
        fields.values.forEach { (field, key) -> field.setText(SharePreference.getStringPref(this, key)) }
        _binding.btnSave.setOnClickListener {
            // Values are trimmed before both the check and the save, so "  Bella " is sent and
            // stored as "Bella".
            val request = HashMap(fields.mapValues { it.value.first.text.toString().trim() })
            // A value that is blank after trimming stops the save, e.g. a first name of only
            // spaces becomes "" and shows the validation alert.
            if (request.containsValue("")) {
                Utils.errorAlert(this, resources.getString(R.string.validation_alert))
            } else {
                request["user_id"] = SharePreference.getStringPref(this, "userid").toString()
                request["theme_id"] = getString(R.string.theme_id)
                Utils.call(this, { profileUpdate(request) }) {
                    // Preferences change only after the server accepts the update; request[name]
                    // exists for every field because request was built from the same keys.
                    fields.forEach { (name, field) -> SharePreference.setStringPref(this, field.second, request[name]!!) }
                    finish()
                }
            }
        }
    }
}
