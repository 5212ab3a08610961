/*
 * Shows products as cards in a RecyclerView, one row per entry of providerList, each drawn by
 * FeaturedViewHolder. onBindViewHolder looks up the entry by position and passes it, the Activity
 * and the click callback to bind. bind fills in the image, name, price, currency and tag, and sets
 * the wishlist icon. Every tap on the card, its add-to-cart button or its wishlist icon goes back
 * through the one itemClick callback as the row position plus a Constants action string, so the
 * caller decides what each tap does.
 */
package com.pelvaza.kiddos.adapter

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.pelvaza.kiddos.R
import com.pelvaza.kiddos.api.ApiClient
import com.pelvaza.kiddos.databinding.CellProductsBinding
import com.pelvaza.kiddos.model.FeaturedProductsSub
import com.pelvaza.kiddos.utils.Constants
import com.pelvaza.kiddos.utils.ExtensionFunctions.hide
import com.pelvaza.kiddos.utils.ExtensionFunctions.show
import com.pelvaza.kiddos.utils.SharePreference
import com.pelvaza.kiddos.utils.Utils

class ProductCategoryAdapter(
    private val context: Activity,
    private val providerList: ArrayList<FeaturedProductsSub>,
    private val itemClick: (Int, String) -> Unit
) : RecyclerView.Adapter<ProductCategoryAdapter.FeaturedViewHolder>() {

    /**
     * Read from shared preferences once, when the adapter is built, and used by every row through
     * the inner view holder; rows keep this value unless the field is reassigned.
     */
    var currency= SharePreference.getStringPref(context, SharePreference.currency).toString()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedViewHolder {
        val binding =
            CellProductsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FeaturedViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FeaturedViewHolder, position: Int) {
        val data = providerList[position]
        holder.bind(data, context, position, itemClick)
    }

    override fun getItemCount(): Int {
        return providerList.size
    }

    /**
     * Declared inner so that bind can read the adapter's currency field.
     */
    inner class FeaturedViewHolder(private val binding: CellProductsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            data: FeaturedProductsSub,
            context: Activity,
            position: Int,
            itemClick: (Int, String) -> Unit
        ) {
            Log.e("Cuurent",currency)
            Glide.with(context).load(ApiClient.ImageURL.BASE_URL+data.coverImagePath)
                .into(binding.ivProduct)
            binding.tvProductDesc.text = data.name.toString()
            binding.tvProductPrice.text = Utils.getPrice(data.finalPrice.toString())
            binding.tvcurrenytype.text = currency
            binding.tvProduct .text = data.tagApi
            // Both branches set the background because a recycled holder keeps the icon its
            // previous row left; only true shows ic_like, and any other value shows ic_dislike.
            if (data.inWhishlist==true){
                binding.ivWishlist.background = ResourcesCompat.getDrawable(context.resources,R.drawable.ic_like,null)
            }else{
                binding.ivWishlist.background = ResourcesCompat.getDrawable(context.resources,R.drawable.ic_dislike,null)

            }
            // Visibility is set on every bind for the same recycling reason, so only a logged-in
            // user ever sees the wishlist icon.
            if (Utils.isLogin(context)){
                binding.ivWishlist.show()
            }else{
                binding.ivWishlist.hide()
            }
            // The position captured here is the one at bind time, and the three listeners differ
            // only in the Constants string; for example, tapping add-to-cart on the third row
            // calls itemClick(2, Constants.cartClick).
            binding.btnAddtoCart.setOnClickListener {
                itemClick.invoke(position, Constants.cartClick)
            }
            binding.ivWishlist.setOnClickListener{
                itemClick.invoke(position, Constants.favClick)
            }
            itemView.setOnClickListener {
                itemClick.invoke(position, Constants.itemClick)
            }
        }
    }

}
