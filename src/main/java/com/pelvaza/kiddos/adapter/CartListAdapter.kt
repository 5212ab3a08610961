/*
 * Shows each cart line as a CellShoppingcartBinding row with name, variant, currency-prefixed
 * price, quantity and image. The adapter never changes cartList itself. A tap only reports the
 * position captured at bind, so the caller must update the list and notify the adapter before rows
 * change or positions line up again. Images load through Glide from ApiClient's image base joined
 * to the item's path.
 */
package com.pelvaza.kiddos.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvaza.kiddos.api.ApiClient
import com.pelvaza.kiddos.databinding.CellShoppingcartBinding
import com.pelvaza.kiddos.model.ProductListItem
import com.pelvaza.kiddos.utils.Constants
import com.pelvaza.kiddos.utils.SharePreference
import com.pelvaza.kiddos.utils.Utils

/**
 * The cart's items; plus, minus and delete are reported to itemClick with the row position and
 * Constants.increase, Constants.decrease or Constants.itemDelete.
 */
class CartListAdapter(
    private val context: Activity,
    private val cartList: ArrayList<ProductListItem>,
    private val itemClick: (position: Int, type: String) -> Unit
) : RecyclerView.Adapter<CartListAdapter.CartViewHolder>() {
    /**
     * Read from preferences once, when the adapter is built; because it is a var, a value set
     * later shows from the next bind on.
     */
    var currency: String? = SharePreference.getStringPref(context, SharePreference.currency)

    inner class CartViewHolder(private val binding: CellShoppingcartBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ProductListItem, position: Int) = with(binding) {
            tvCardProductName.text = data.name
            tvCardProductsize.text = data.variantName
            tvShoopingCartPrice.text = currency + Utils.getPrice(data.finalPrice.toString())
            tvorderitem.text = data.qty.toString()
            // BASE_URL is read at each bind, so it follows whatever ApiClient.getClient last
            // stored.
            Glide.with(context).load(ApiClient.ImageURL.BASE_URL + data.image).into(ivCart)
            ivplus.setOnClickListener { itemClick(position, Constants.increase) }
            ivminus.setOnClickListener { itemClick(position, Constants.decrease) }
            tvDelete.setOnClickListener { itemClick(position, Constants.itemDelete) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartViewHolder =
        CartViewHolder(CellShoppingcartBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CartViewHolder, position: Int) {
        holder.bind(cartList[position], position)
    }

    override fun getItemCount(): Int = cartList.size
}
