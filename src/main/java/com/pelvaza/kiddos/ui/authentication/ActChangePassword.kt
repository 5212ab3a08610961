package com.pelvaza.kiddos.ui.authentication

import android.view.View
import com.pelvaza.kiddos.base.BaseActivity

class ActChangePassword : BaseActivity() {
    override fun setLayout(): View = View(this)

    override fun initView() {
    }
}
