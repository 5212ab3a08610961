/*
 * Lists loyalty entries from OrderListData, one cell_loyality row each through view binding. Each
 * row shows the date, the order id and the reward points credited. The currency name is read from
 * SharePreference once, when the adapter is built, and is appended to every points figure. A later
 * change to that preference shows only in a new adapter. Date and number formatting is left to
 * Utils.getDate and Utils.getPrice, which receive the raw values as strings.
 */
package com.pelvaza.kiddos.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.kiddos.R
import com.pelvaza.kiddos.databinding.CellLoyalityBinding
import com.pelvaza.kiddos.model.OrderListData
import com.pelvaza.kiddos.utils.SharePreference
import com.pelvaza.kiddos.utils.Utils

class LoyalityAdapter(
    private val context: Activity,
    private val orderlist: ArrayList<OrderListData>,
    private val itemClick: (Int, String) -> Unit
) :
    RecyclerView.Adapter<LoyalityAdapter.WishlistViewHolder>() {
    var currency = SharePreference.getStringPref(context, SharePreference.currency_name)

    /**
     * Declared inner so that bind can read the adapter's currency field.
     */
    inner class WishlistViewHolder(private val binding: CellLoyalityBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(
            data: OrderListData,
            context: Activity,
            position: Int,
            itemClick: (Int, String) -> Unit
        ) {
            // The string template turns a null date into the text "null" before Utils.getDate sees
            // it.
            binding.tvDate.text =
                context.getString(R.string.date) + " " + Utils.getDate("${data.date}")
            // For a productOrderId of 1234 this shows "#1234"; a null id shows "#null".
            binding.tvOrderId.text = "#${data.productOrderId}"
            // Shown as a credit. For example, rewardPoints 50 becomes "+ ", then Utils.getPrice's
            // form of "50", a space and the stored currency name.
            binding.tvFeaturedProductPrice.text =
                "+ " + "${Utils.getPrice("${data.rewardPoints}")} ${currency}"
        }


    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WishlistViewHolder {
        val view = CellLoyalityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WishlistViewHolder(view)
    }

    override fun onBindViewHolder(holder: WishlistViewHolder, position: Int) {
        val data = orderlist[position]
        holder.bind(data, context, position, itemClick)

    }

    override fun getItemCount(): Int {
        return orderlist.size
    }


}
