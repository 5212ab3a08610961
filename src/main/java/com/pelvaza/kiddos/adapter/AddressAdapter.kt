/*
 * Lists saved addresses, one row per AddressListData, and passes edit and delete taps back to the
 * screen that owns the list. onCreateViewHolder inflates a CellGetaddressBinding row, and
 * onBindViewHolder hands the item at that position to AddressViewHolder.bind. The row count always
 * follows addressList.size, so the owner must notify the adapter after changing the list.
 */
package com.pelvaza.kiddos.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.kiddos.databinding.CellGetaddressBinding
import com.pelvaza.kiddos.model.AddressListData
import com.pelvaza.kiddos.utils.Constants

class AddressAdapter(
    private val context: Activity,
    private val addressList: ArrayList<AddressListData>,
    private val itemClick: (position: Int, type: String) -> Unit
) : RecyclerView.Adapter<AddressAdapter.AddressViewHolder>() {


    inner class AddressViewHolder(private val binding: CellGetaddressBinding):RecyclerView.ViewHolder(binding.root){
        /**
         * Reads its fields from addressList[position], which is the same item onBindViewHolder
         * passes in as data.
         */
        fun bind(data : AddressListData, context: Activity, position: Int, itemClick: (position: Int, type: String) -> Unit){
            binding.apply {
                tvAddressType.text = addressList[position].title
                // Builds one line in the order address, city, state, country, then the postcode
                // after a dash.
                tvAddress.text = addressList[position].address +", "+addressList[position].city +", "+addressList[position].stateName +", "+addressList[position].countryName +" - "+addressList[position].postcode

                // The owner gets the position captured when this row was bound. Constants.itemEdit
                // or Constants.itemDelete tells the two buttons apart.
                tvEdit.setOnClickListener {
                    itemClick.invoke(position,Constants.itemEdit)
                }
                tvDelete.setOnClickListener {
                    itemClick.invoke(position,Constants.itemDelete)
                }
            }
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AddressAdapter.AddressViewHolder {
        val binding = CellGetaddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddressViewHolder(binding)

    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val model = addressList[position]
        holder.bind(model,context,position,itemClick)
    }


    override fun getItemCount(): Int {
        return addressList.size
    }
}
