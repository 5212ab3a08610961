/*
 * The category menu: the act_list layout titled Categories, filled by getMenu once the server
 * answers.
 */
package com.pelvaza.kiddos.ui.option

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvaza.kiddos.R
import com.pelvaza.kiddos.adapter.MenuListAdapter
import com.pelvaza.kiddos.base.BaseActivity
import com.pelvaza.kiddos.databinding.ActListBinding
import com.pelvaza.kiddos.utils.Utils

/**
 * The menu: the shop's main categories, each with its subcategories.
 */
class ActMenu : BaseActivity() {
    private lateinit var _binding: ActListBinding

    override fun setLayout(): View = _binding.root

    override fun initView() {
        _binding = ActListBinding.inflate(layoutInflater)
        _binding.tvTitle.text = getString(R.string.categories)
        _binding.ivBack.setOnClickListener { finish() }
        _binding.rvList.layoutManager = LinearLayoutManager(this)
        Utils.call(this, { getMenu(hashMapOf("theme_id" to getString(R.string.theme_id))) }) {
            // A null list shows an empty menu, and row taps do nothing here.
            _binding.rvList.adapter = MenuListAdapter(this, it.data.orEmpty()) { _, _ -> }
        }
    }
}
