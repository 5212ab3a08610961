/*
 * Lists return orders in a RecyclerView, one WishlistViewHolder per ReturnOrderItem in orderlist.
 * bind writes the date, order id, amount and delivery status into the order-history cell layout. A
 * tap on a row reports its position with Constants.itemClick to the itemClick callback.
 */
package com.pelvaza.kiddos.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelvaza.kiddos.R
import com.pelvaza.kiddos.databinding.CellOrderHistoryBinding
import com.pelvaza.kiddos.model.ReturnOrderItem
import com.pelvaza.kiddos.utils.Constants
import com.pelvaza.kiddos.utils.SharePreference
import com.pelvaza.kiddos.utils.Utils

class ReturnOrderlistAdapter(
    private val context: Activity,
    private val orderlist: ArrayList<ReturnOrderItem>,
    private val itemClick: (Int, String) -> Unit
) : RecyclerView.Adapter<ReturnOrderlistAdapter.WishlistViewHolder>() {
    /**
     * Read once at construction and put in front of each row's amount by the inner holder.
     */
    var currency= SharePreference.getStringPref(context, SharePreference.currency)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WishlistViewHolder {
        val binding =
            CellOrderHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WishlistViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WishlistViewHolder, position: Int) {
        val data = orderlist[position]
        holder.bind(data, context, position, itemClick)
    }

    override fun getItemCount(): Int {
        return orderlist.size
    }

    inner class WishlistViewHolder(private val binding: CellOrderHistoryBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            data: ReturnOrderItem,
            context: Activity,
            position: Int,
            itemClick: (Int, String) -> Unit
        ) {
            // The localized label and the date formatted by Utils.getDate are joined with a single
            // space.
            binding.tvDate.text =
                context.getString(R.string.date) + " " + Utils.getDate(data.date.toString())
            // An order id of 1024 shows as #1024.
            binding.tvOrderId.text="#"+ data.productOrderId
            // The currency comes straight before the formatted price, with no space between them.
            binding.tvFeaturedProductPrice.text = currency+Utils.getPrice(data.amount.toString())

            // The status label and the delivered status string are joined with a space, as the
            // date is.
            binding.tvOrderStatus.text =context.getString(R.string.statue_)+" "+ data.deliveredStatusString

            itemView.setOnClickListener {
                itemClick.invoke(position, Constants.itemClick)
            }
        }
    }

}
