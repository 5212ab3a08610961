/*
 * Shows the products of one order in a RecyclerView, one row per ProductItem. Each row gets the
 * item's name, variant, price with the stored currency in front, quantity, and an image that Glide
 * loads from the image base URL plus the item's path. The item's return status decides whether the
 * return button is visible. Tapping that button passes the row position and
 * Constants.productReturn to itemClick, and the caller decides what to do.
 */
package com.pelvaza.kiddos.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvaza.kiddos.R
import com.pelvaza.kiddos.api.ApiClient
import com.pelvaza.kiddos.databinding.CellOrderdetailslistBinding
import com.pelvaza.kiddos.model.ProductItem
import com.pelvaza.kiddos.utils.Constants
import com.pelvaza.kiddos.utils.ExtensionFunctions.hide
import com.pelvaza.kiddos.utils.ExtensionFunctions.show
import com.pelvaza.kiddos.utils.SharePreference
import com.pelvaza.kiddos.utils.Utils

class OrderDetailsListAdapter(
    private val context: Activity,
    private val orderlist: ArrayList<ProductItem>,
    private val itemClick: (Int, actionName: String) -> Unit
) : RecyclerView.Adapter<OrderDetailsListAdapter.WishlistViewHolder>() {
    /**
     * The currency is read from preferences once, when the adapter is built, so a currency changed
     * later only shows up in a new adapter.
     */
    var currency: String? = SharePreference.getStringPref(context, SharePreference.currency)
    inner class WishlistViewHolder(private val binding: CellOrderdetailslistBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(
            data: ProductItem,
            context: Activity,
            position: Int,
            itemClick: (Int, actionName: String) -> Unit
        ) = with(binding) {

            // Only the exact string "1" hides the return button, and any other value, null
            // included, shows it. Since both branches set visibility, a recycled row never keeps
            // the state it had for an earlier item.
            if(data.returnStatus =="1"){
                clReturnOrder.hide()
            }else{
                clReturnOrder.show()
            }
            tvWishlist.text = data.name
            tvVariantName.text = data.variantName
            // The final price is turned into a string before Utils.getPrice formats it, and the
            // result is joined directly after the currency text with no space.
            tvPrice.text = currency + Utils.getPrice(data.finalPrice.toString())
            tvQty.text = context.getString(R.string.qty)+" "+data.qty
            Glide.with(context)
                .load(ApiClient.ImageURL.BASE_URL + data.image)
                .into(ivWishList)
            clReturnOrder.setOnClickListener{
                itemClick(position, Constants.productReturn)
            }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WishlistViewHolder {
        val binding =
            CellOrderdetailslistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WishlistViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WishlistViewHolder, position: Int) {
        holder.bind(orderlist[position],context,position,itemClick)
    }

    override fun getItemCount(): Int {
        return orderlist.size
    }
}
