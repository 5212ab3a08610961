/*
 * Lists the taxes of an order, one row per TaxItem, each showing the tax name and its amount with
 * the currency from preferences in front. The adapter reads only the list size and the item at
 * each position, so changes made to the list later need a notify call from the caller before they
 * appear.
 */
package com.pelvaza.kiddos.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.kiddos.databinding.CellTaxBinding
import com.pelvaza.kiddos.model.TaxItem
import com.pelvaza.kiddos.utils.SharePreference
import com.pelvaza.kiddos.utils.Utils

class OrderTaxListAdapter(
    private val context: Activity,
    private val taxlist: ArrayList<TaxItem>,
    private val itemClick: (Int, actionName: String) -> Unit
) : RecyclerView.Adapter<OrderTaxListAdapter.TaxViewHolder>() {
    var currency: String? = SharePreference.getStringPref(context, SharePreference.currency)
    inner class TaxViewHolder(private val binding: CellTaxBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(
            data: TaxItem,
            context: Activity,
            position: Int,
            itemClick: (Int, actionName: String) -> Unit
        ) = with(binding) {

            tvVatLabel.text = data.taxString
            // Utils.getPrice receives the tax price as a string and formats it. The result is
            // joined directly after the currency text, which was read once when the adapter was
            // created.
            tvVat.text = currency + Utils.getPrice(data.taxPrice.toString())


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaxViewHolder {
        val binding =
            CellTaxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TaxViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TaxViewHolder, position: Int) {
        holder.bind(taxlist[position],context,position,itemClick)
    }

    override fun getItemCount(): Int {
        return taxlist.size
    }
}
