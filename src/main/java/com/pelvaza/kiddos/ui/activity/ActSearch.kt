/*
 * The product search screen. A text search runs on the search icon or the keyboard's search key.
 * The category chips load from getCategories into a list the tag adapter already holds, and
 * picking chips stores their ids and searches again. Each search sends the current text and the
 * stored ids together, and the results go to the ProductTile, which also keeps the cart count
 * label.
 */
package com.pelvaza.kiddos.ui.activity

import android.view.View
import android.view.inputmethod.EditorInfo
import com.pelvaza.kiddos.R
import com.pelvaza.kiddos.adapter.TagListAdapter
import com.pelvaza.kiddos.base.BaseActivity
import com.pelvaza.kiddos.databinding.ActSearchBinding
import com.pelvaza.kiddos.model.CategorylistData
import com.pelvaza.kiddos.ui.ProductTile
import com.pelvaza.kiddos.utils.ItemClick
import com.pelvaza.kiddos.utils.Utils

/**
 * Searches the products whose name holds the text, narrowed to the main categories chosen as
 * chips (TagListAdapter); the results are product tiles (SearchListAdapter).
 */
class ActSearch : BaseActivity() {
    private lateinit var _binding: ActSearchBinding
    private lateinit var tile: ProductTile
    /**
     * Holds the ids from the last chip pick. A text search sends whatever this holds, so the
     * chosen categories stay applied until the chips change.
     */
    private var categoryIds = ArrayList<String>()

    override fun setLayout(): View = _binding.root

    override fun initView() {
        _binding = ActSearchBinding.inflate(layoutInflater)
        tile = ProductTile(this, _binding.tvCount, search = true)
        _binding.rvSearch.adapter = tile.adapter
        _binding.ivBack.setOnClickListener { finish() }
        _binding.clcart.setOnClickListener { openActivity(ActShoppingCart::class.java) }
        _binding.ivSearch.setOnClickListener { search() }
        // Returns true only for the search action, so only that key press is consumed and triggers
        // a search.
        _binding.edSearch.setOnEditorActionListener { _, action, _ ->
            (action == EditorInfo.IME_ACTION_SEARCH).also { if (it) search() }
        }
        // The adapter keeps this same list, so filling it later and notifying is enough to show
        // the chips.
        val categories = ArrayList<CategorylistData>()
        _binding.rvTags.adapter = TagListAdapter(this, categories, object : ItemClick {
            override fun onClick(type: String, names: ArrayList<String>, ids: ArrayList<String>) {
                categoryIds = ids
                search()
            }
        })
        Utils.call(this, { getCategories(hashMapOf("theme_id" to getString(R.string.theme_id))) }) {
            // Only id and name are copied into each chip's data.
            categories.addAll(it.data.orEmpty().map { c -> CategorylistData(c.id, c.name) })
            _binding.rvTags.adapter?.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the count is redrawn whenever the screen comes back into view.
        tile.showCount()
    }

    private fun search() {
        val request = hashMapOf(
            "theme_id" to getString(R.string.theme_id),
            "name" to _binding.edSearch.text.toString(),
            "category_ids" to categoryIds.joinToString(",")
        )
        Utils.call(this, { searchProducts(request) }) {
            tile.show(it.data)
            // The no-data text shows when the answer's list is null or empty.
            _binding.tvNoData.visibility = if (it.data.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }
}
