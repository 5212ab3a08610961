/*
 * Shows a list of tax entries in a RecyclerView, one row per TaxItem, with the tax label and the
 * amount prefixed by the stored currency. onCreateViewHolder inflates a CellTaxBinding row, and
 * onBindViewHolder takes the item at the position and hands it to the holder's bind, which fills
 * the two text views.
 */
package com.pelvaza.kiddos.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.kiddos.databinding.CellTaxBinding
import com.pelvaza.kiddos.model.TaxItem
import com.pelvaza.kiddos.utils.SharePreference
import com.pelvaza.kiddos.utils.Utils
import java.util.ArrayList

class TaxListAdapter(private val context: Activity, private val taxlist: ArrayList<TaxItem>, private val itemClick: (Int, String) -> Unit)  : RecyclerView.Adapter<TaxListAdapter.TaxViewHolder>() {
    /**
     * This is read once when the adapter is built, so every row uses the same currency string, and
     * a later preference change shows only in a new adapter.
     */
    var currency: String? = SharePreference.getStringPref(context, SharePreference.currency)

    inner class TaxViewHolder(private val binding: CellTaxBinding ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: TaxItem, context: Activity,position: Int, itemClick: (Int, String) -> Unit){
            binding.tvVatLabel.text=data.taxString

            binding.tvVat.text=currency+Utils.getPrice(data.amountstring.toString())



        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaxViewHolder {
        val binding = CellTaxBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TaxViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TaxViewHolder, position: Int) {
        val data = taxlist[position]
        holder.bind(data, context, position, itemClick)



    }

    override fun getItemCount(): Int {
        return taxlist.size
    }
}
