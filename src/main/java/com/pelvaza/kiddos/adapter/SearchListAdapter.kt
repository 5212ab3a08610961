/*
 * Shows search-result products, one cell per FeaturedProductsSub, and reports taps back to the
 * caller through a single callback. onBindViewHolder takes the item at the position and passes it,
 * with the Activity and the callback, to ViewHolder.bind. bind fills the image, name, price,
 * currency and tag, and wires three click targets. Each tap calls itemClick with the bound
 * position and a Constants value (favClick, cartClick or itemClick) that names the tapped part, so
 * the caller decides what to do. The currency is read from shared preferences once, when the
 * adapter is created, and every row uses it.
 */
package com.pelvaza.kiddos.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvaza.kiddos.R
import com.pelvaza.kiddos.api.ApiClient
import com.pelvaza.kiddos.databinding.CellSearchProductBinding
import com.pelvaza.kiddos.model.FeaturedProductsSub
import com.pelvaza.kiddos.utils.Constants
import com.pelvaza.kiddos.utils.ExtensionFunctions.hide
import com.pelvaza.kiddos.utils.ExtensionFunctions.show
import com.pelvaza.kiddos.utils.SharePreference
import com.pelvaza.kiddos.utils.Utils

class SearchListAdapter(
     private val context: Activity,
     private val providerList: ArrayList<FeaturedProductsSub>, private val itemClick: (Int,String)->Unit

) : RecyclerView.Adapter<SearchListAdapter.ViewHolder>(){

     /**
      * Read only at construction, so a later change to the currency preference shows up only in a
      * new adapter.
      */
     var currency: String = SharePreference.getStringPref(context,SharePreference.currency_name).toString()

    /**
     * Declared inner so bind can read the adapter's currency field.
     */
    inner class ViewHolder(private val binding: CellSearchProductBinding ) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(data:FeaturedProductsSub, context: Activity, position: Int, itemClick: (Int,String)->Unit) = with(binding) {
            Log.e("Cuurent",currency)
            // The image address is BASE_URL followed directly by the item's coverImagePath.
            Glide.with(context).load(ApiClient.ImageURL.BASE_URL+data.coverImagePath).into(ivProduct)
            tvProductDesc.text=data.name.toString()
            tvProductPrice.text=Utils.getPrice(data.finalPrice.toString())
            tvcurrenytype.text=currency
            tvProduct.text = data.tagApi
            // Only an explicit true shows the liked icon; any other value shows the not-liked
            // icon.
            if (data.inWhishlist == true){
                ivWishlist.background = ResourcesCompat.getDrawable(context.resources,R.drawable.ic_like,null)
            }else{
                ivWishlist.background = ResourcesCompat.getDrawable(context.resources,R.drawable.ic_dislike,null)
            }

            // The wishlist button is shown only to a logged-in user, but its icon is set either
            // way.
            if (Utils.isLogin(context)) {
                ivWishlist.show()
            }else{
                ivWishlist.hide()
            }
            // position is the index given at bind time, so the callback gets the row's place in
            // providerList as of that bind.
            ivWishlist.setOnClickListener {
                itemClick.invoke(position,Constants.favClick)
            }
            btnAddtoCart.setOnClickListener {
                itemClick.invoke(position,Constants.cartClick)
            }

            itemView.setOnClickListener {
                itemClick.invoke(position,Constants.itemClick)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view= CellSearchProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = providerList[position]
        holder.bind(item, context,position,itemClick)
    }

    override fun getItemCount(): Int {
        return providerList.size
    }
}
