/*
 * Feeds a ViewPager one CellViewpagerBinding page per product image, loading each through Glide
 * from ApiClient's image base plus the image path.
 */
package com.pelvaza.kiddos.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.pelvaza.kiddos.R
import com.pelvaza.kiddos.api.ApiClient
import com.pelvaza.kiddos.databinding.CellViewpagerBinding
import com.pelvaza.kiddos.model.ProductImageItem

/**
 * The product page's images, one page each.
 */
class ViewPagerAdapter(
    private val imageList: ArrayList<ProductImageItem>,
    private val context: Activity
) : PagerAdapter() {

    override fun getCount(): Int {
        return imageList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page's root view as its key, so a page matches only that
        // same view.
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = CellViewpagerBinding.inflate(LayoutInflater.from(context), container, false)
        // The placeholder shows until the image has loaded.
        Glide.with(context).load(ApiClient.ImageURL.BASE_URL + imageList[position].imagePath)
            .placeholder(R.drawable.placeholder)
            .into(binding.ivBanner)
        // The binding was inflated unattached, so the page is added here; destroyItem removes that
        // same view.
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
