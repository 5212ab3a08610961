/*
 * Lists past orders in a RecyclerView, one row per OrderListData. A row shows the formatted order
 * date, the order id after a hash sign, the amount with the currency from preferences in front,
 * and the delivery status text. Tapping anywhere on a row passes its position and
 * Constants.itemClick to the caller's itemClick lambda.
 */
package com.pelvaza.kiddos.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.kiddos.R
import com.pelvaza.kiddos.databinding.CellOrderHistoryBinding
import com.pelvaza.kiddos.model.OrderListData
import com.pelvaza.kiddos.utils.Constants
import com.pelvaza.kiddos.utils.SharePreference
import com.pelvaza.kiddos.utils.Utils

class OrderHistoryAdapter(
    private val context: Activity,
    private val orderlist: ArrayList<OrderListData>,
    private val itemClick: (Int, actionName: String) -> Unit
) : RecyclerView.Adapter<OrderHistoryAdapter.WishlistViewHolder>() {
    var currency: String? = SharePreference.getStringPref(context, SharePreference.currency)
    inner class WishlistViewHolder(private val binding: CellOrderHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(
            data: OrderListData,
            context: Activity,
            position: Int,
            itemClick: (Int, actionName: String) -> Unit
        ) = with(binding) {

            // The date is turned into a string before Utils.getDate formats it, so the label is
            // the localized date prefix, a space, then the formatted date.
            tvDate.text = context.getString(R.string.date)+" "+ Utils.getDate(data.date.toString())
            tvOrderId.text = "#"+data.productOrderId
            tvFeaturedProductPrice.text = currency + Utils.getPrice(data.amount.toString())
            tvOrderStatus.text =context.getString(R.string.statue_)+' '+ data.deliveredStatusString

            // The listener keeps the position given at this bind, and each bind replaces it, so a
            // recycled row reports its new position.
            itemView.setOnClickListener {
                itemClick(position, Constants.itemClick)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WishlistViewHolder {
        val binding =
            CellOrderHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WishlistViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WishlistViewHolder, position: Int) {
        holder.bind(orderlist[position],context,position,itemClick)
    }

    override fun getItemCount(): Int {
        return orderlist.size
    }
}
