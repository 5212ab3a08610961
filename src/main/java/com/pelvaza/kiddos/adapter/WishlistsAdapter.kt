/*
 * Shows wishlist entries in a RecyclerView and reports row actions back to the caller through one
 * callback. Each row shows the product name, the variant name, the final price prefixed by the
 * stored currency, and the product image loaded from ApiClient.ImageURL.BASE_URL joined with the
 * item's image path. bind wires three touch targets (delete, add to cart and the row body), and
 * each one sends the row position and a Constants action key. The caller tells the actions apart
 * by that key and looks up the item by position.
 */
package com.pelvaza.kiddos.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvaza.kiddos.api.ApiClient
import com.pelvaza.kiddos.databinding.CellWishlistBinding
import com.pelvaza.kiddos.model.WishListDataItem
import com.pelvaza.kiddos.utils.Constants
import com.pelvaza.kiddos.utils.SharePreference
import com.pelvaza.kiddos.utils.Utils
import java.util.ArrayList

class WishlistsAdapter(private val context: Activity, private val wishlist: ArrayList<WishListDataItem>, private val itemClick: (Int, String) -> Unit)  : RecyclerView.Adapter<WishlistsAdapter.WishlistViewHolder>() {
    /**
     * This is read once when the adapter is built, and all rows share it.
     */
    var currency:String? = SharePreference.getStringPref(context, SharePreference.currency)

    inner class WishlistViewHolder(private val binding: CellWishlistBinding ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: WishListDataItem, context: Activity,position: Int, itemClick: (Int, String) -> Unit){


                   binding.tvWishlist.text = data.productName
            binding.tvVariantName.text = data.variantName
            binding.tvPrice.text = currency+Utils.getPrice(data.finalPrice.toString())
            Glide.with(context).load(ApiClient.ImageURL.BASE_URL+data.productImage).into(binding.ivWishList)

            binding.tvDelete.setOnClickListener {
                // The position sent here is the one this row was last bound with, and the caller
                // indexes its own wishlist with it.
                itemClick.invoke(position, Constants.itemDelete)
            }

            binding.tvAddtocart.setOnClickListener {
                itemClick.invoke(position, Constants.cartClick)
            }
            binding.cl1.setOnClickListener {
                itemClick.invoke(position, Constants.itemClick)
            }
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WishlistViewHolder {
        val binding = CellWishlistBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return WishlistViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WishlistViewHolder, position: Int) {
        val data = wishlist[position]
        holder.bind(data, context, position, itemClick)

    }

    override fun getItemCount(): Int {
        return wishlist.size
    }
}
