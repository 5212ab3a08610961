/*
 * Shows a main category's subcategory chips and the products of the chosen one. initView fetches
 * the subcategories, selects one and loads its products into a ProductTile, and each chip tap
 * reloads the products. The tile owns the product list and the cart badge, and onResume refreshes
 * the badge.
 */
package com.pelvaza.kiddos.ui.activity

import android.view.View
import com.pelvaza.kiddos.R
import com.pelvaza.kiddos.adapter.SubCategoriesListAdapter
import com.pelvaza.kiddos.base.BaseActivity
import com.pelvaza.kiddos.databinding.FragProductBinding
import com.pelvaza.kiddos.model.SubcategoryItem
import com.pelvaza.kiddos.ui.ProductTile
import com.pelvaza.kiddos.utils.Utils

/**
 * A main category's subcategories as chips and the chosen one's products (frag_product): the
 * first, or sub_id's when the menu gives one, with how many were found; the filter opens the
 * search. Home opens it with maincategory_id and name, the menu as ActMenuCatProduct with main_id,
 * sub_id, name and menu.
 */
open class ActCategoryProduct : BaseActivity() {
    /**
     * setLayout reads this, so it must be assigned in initView before setLayout runs, or the
     * lateinit read throws.
     */
    private lateinit var _binding: FragProductBinding
    private lateinit var tile: ProductTile
    private val subcategories = ArrayList<SubcategoryItem>()
    /**
     * Home's maincategory_id wins over the menu's main_id. With neither extra present, toString
     * sends the text null.
     */
    private val mainId get() = intent.getStringExtra("maincategory_id") ?: intent.getStringExtra("main_id").toString()

    override fun setLayout(): View = _binding.root

    override fun initView() {
        _binding = FragProductBinding.inflate(layoutInflater)
        tile = ProductTile(this, _binding.tvCount)
        _binding.tvcategories.text = intent.getStringExtra("name")
        _binding.icBack.setOnClickListener { finish() }
        _binding.clcart.setOnClickListener { openActivity(ActShoppingCart::class.java) }
        _binding.ivFilter.setOnClickListener { openActivity(ActSearch::class.java) }
        val chips = SubCategoriesListAdapter(this, subcategories) { position, _ -> loadProducts(subcategories[position]) }
        _binding.rvAllCategories.adapter = chips
        _binding.rvFeaturedProduct.adapter = tile.adapter

        val request = hashMapOf("theme_id" to getString(R.string.theme_id), "maincategory_id" to mainId)
        Utils.call(this, { getSubcategories(request) }) {
            subcategories.addAll(it.data.orEmpty())
            // Gives -1 when sub_id is absent or matches no id. For example, a match at index 3
            // gives 3.
            val chosen = subcategories.indexOfFirst { s -> s.id.toString() == intent.getStringExtra("sub_id") }
            // Set only when the matched chip is not the first one.
            if (chosen > 0) chips.firsttime = 1
            // maxOf falls back to chip 0 when there was no match. On an empty list, getOrNull
            // skips the block, so no products load.
            subcategories.getOrNull(maxOf(chosen, 0))?.let { s ->
                s.isSelect = true
                loadProducts(s)
            }
            // Redraws the chips once the list is filled and one chip is marked.
            chips.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the stored count, so a count changed elsewhere shows when the user comes back
        // to this screen.
        tile.showCount()
    }

    /**
     * Sends the current main id with the tapped subcategory's id. tile.show replaces the whole
     * product list.
     */
    private fun loadProducts(subcategory: SubcategoryItem) {
        val request = hashMapOf(
            "theme_id" to getString(R.string.theme_id),
            "maincategory_id" to mainId,
            "subcategory_id" to subcategory.id.toString()
        )
        Utils.call(this, { getCategoryProducts(request) }) {
            tile.show(it.data)
            // orEmpty makes a null data list read as 0 found.
            _binding.tvFoundproduct.text = getString(R.string.found_products, it.data.orEmpty().size)
        }
    }
}
