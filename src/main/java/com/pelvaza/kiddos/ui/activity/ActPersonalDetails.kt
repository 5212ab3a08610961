package com.pelvaza.kiddos.ui.activity

import android.view.View
import com.pelvaza.kiddos.base.BaseActivity

class ActPersonalDetails : BaseActivity() {
    override fun setLayout(): View = View(this)

    override fun initView() {
    }
}
