package com.pelvaza.kiddos.ui.fragment

import android.view.View
import com.pelvaza.kiddos.base.BaseFragment
import com.pelvaza.kiddos.databinding.FragHomeBinding

class FragHome : BaseFragment<FragHomeBinding>() {
    private lateinit var _binding: FragHomeBinding

    override fun getBinding(): FragHomeBinding {
        _binding = FragHomeBinding.inflate(layoutInflater)
        return _binding
    }

    override fun initView(view: View) {
    }
}
