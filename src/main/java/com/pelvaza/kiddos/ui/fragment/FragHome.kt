/*
 * The home screen. One category list feeds both the horizontal strip and the full vertical list.
 * Best sellers fill a two-column grid through the ProductTile's adapter. Both lists load from two
 * calls started together in initView, sharing one request map. The menu, cart and search bar each
 * open their own screen, and the tile's count is redrawn on each resume.
 */
package com.pelvaza.kiddos.ui.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvaza.kiddos.R
import com.pelvaza.kiddos.adapter.AllCateAdapter
import com.pelvaza.kiddos.adapter.AllCategoryAdapter
import com.pelvaza.kiddos.base.BaseFragment
import com.pelvaza.kiddos.databinding.FragHomeBinding
import com.pelvaza.kiddos.model.HomeCategoriesItem
import com.pelvaza.kiddos.ui.ProductTile
import com.pelvaza.kiddos.ui.activity.ActSearch
import com.pelvaza.kiddos.ui.activity.ActShoppingCart
import com.pelvaza.kiddos.ui.option.ActMenu
import com.pelvaza.kiddos.utils.Utils

class FragHome : BaseFragment<FragHomeBinding>() {
    /**
     * getBinding sets this before initView reads it, so initView depends on getBinding having run
     * first.
     */
    private lateinit var _binding: FragHomeBinding
    private lateinit var tile: ProductTile

    override fun getBinding(): FragHomeBinding {
        _binding = FragHomeBinding.inflate(layoutInflater)
        return _binding
    }

    override fun initView(view: View) {
        val activity = requireActivity()
        // Both category adapters hold this same list, so one addAll and a notify on each adapter
        // updates both views.
        val categories = ArrayList<HomeCategoriesItem>()
        tile = ProductTile(activity, _binding.tvCount)
        _binding.rvCategories.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        // Category taps are ignored in both lists.
        _binding.rvCategories.adapter = AllCateAdapter(activity, categories) { _, _ -> }
        _binding.rvAllCategories.layoutManager = LinearLayoutManager(activity)
        _binding.rvAllCategories.adapter = AllCategoryAdapter(activity, categories) { _, _ -> }
        _binding.rvBestSellers.layoutManager = GridLayoutManager(activity, 2)
        _binding.rvBestSellers.adapter = tile.adapter
        _binding.ivMenu.setOnClickListener { openActivity(ActMenu::class.java) }
        _binding.clcart.setOnClickListener { openActivity(ActShoppingCart::class.java) }
        // The search bar holds ivSearch and ivFilter, so a tap on any of them opens the search.
        _binding.clSearch.setOnClickListener { openActivity(ActSearch::class.java) }

        val request = hashMapOf("theme_id" to getString(R.string.theme_id))
        // Both calls share Utils' single loader: the second call replaces the first's dialog, and
        // whichever answer arrives first closes it.
        Utils.call(activity, { getCategories(request) }) {
            // A null list adds nothing and leaves both category views empty.
            categories.addAll(it.data.orEmpty())
            _binding.rvCategories.adapter?.notifyDataSetChanged()
            _binding.rvAllCategories.adapter?.notifyDataSetChanged()
        }
        // Best sellers go straight to the tile, which owns the grid's adapter.
        Utils.call(activity, { getBestsellers(request) }) { tile.show(it.data) }
    }

    /**
     * Runs each time the fragment resumes, so the count is redrawn after visiting other screens.
     */
    override fun onResume() {
        super.onResume()
        tile.showCount()
    }
}
