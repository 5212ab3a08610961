package com.pelvaza.kiddos.ui.option

import android.view.View
import com.pelvaza.kiddos.base.BaseActivity

class ActMenu : BaseActivity() {
    override fun setLayout(): View = View(this)

    override fun initView() {
    }
}
