/*
 * Shows payment methods as a single-choice list and stores the chosen one. Each PaymentData's
 * isSelect flag holds the selection and is shared by bind and the click listener. Until the user
 * taps a row, firsttime stays 0 and each bind marks the first entry selected. A tap clears every
 * flag, selects the tapped entry and redraws the list. Binding a selected row writes its name,
 * Stripe key and image to SharePreference.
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
import com.pelvaza.kiddos.databinding.CellPaymentBinding
import com.pelvaza.kiddos.model.PaymentData
import com.pelvaza.kiddos.utils.Constants
import com.pelvaza.kiddos.utils.SharePreference

class PaymentAdapter(
    private val context: Activity,
    private val paymentList: ArrayList<PaymentData>,
    private val itemClick: (Int, actionName: String) -> Unit
) : RecyclerView.Adapter<PaymentAdapter.AddressViewHolder>() {
    /**
     * 0 means no row has been tapped yet, so the first method counts as the default. A click sets
     * it to 1, and nothing in this adapter sets it back.
     */
    var firsttime=0;
    inner class AddressViewHolder(private val binding: CellPaymentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
        fun bind(
            data: PaymentData,
            context: Activity,
            position: Int,
            itemClick: (Int, actionName: String) -> Unit
        ) = with(binding) {

                if(firsttime==0){
                    for (i in 0 until paymentList.size){
                        paymentList[0].isSelect=true
                    }

                }

            // Both branches set the check icon and the background, so a recycled view never keeps
            // the look of the row it showed before.
            if(data.isSelect==true){
                ivChecked.setImageDrawable(
                    ResourcesCompat.getDrawable(itemView.context.resources, R.drawable.ic_round_checked, null))
                clMain.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_gray_10, null)
            }else{
                ivChecked.setImageDrawable(
                    ResourcesCompat.getDrawable(itemView.context.resources, R.drawable.ic_round_unchecked, null))
                clMain.background = ResourcesCompat.getDrawable(context.resources, R.drawable.border_grayyy_10, null)
            }

            Glide.with(context).load(ApiClient.ImageURL.paymentUrl + data.image)
                .into(ivPaymentType)

            tvPaymentDesc.text = paymentList[position].detail
            tvPaymentName.text = paymentList[position].nameString

            itemView.setOnClickListener {

                firsttime=1
                paymentList[0].isSelect=false
                for (i in paymentList){

                    i.isSelect=false
                }

                data.isSelect=true
                // A full redraw is needed because the row that was selected before must repaint as
                // unchecked. Rebinding the new row also writes its values to preferences.
                this@PaymentAdapter.notifyDataSetChanged()

                itemClick(position, Constants.itemClick)

            }


            // This runs on each bind of the selected row. For example, after row 2 is tapped, the
            // rebind that notifyDataSetChanged triggers stores row 2's name, Stripe key and image.
            if (data.isSelect==true){
                val paymnetType=data.name.toString()
                val stripeKey=data.stripePublishableKey.toString()
                Log.e("PaymnetType", paymnetType)
                SharePreference.setStringPref(context, SharePreference.payment_Type,paymnetType)
                SharePreference.setStringPref(context, SharePreference.stripeKey,stripeKey)
                SharePreference.setStringPref(context, SharePreference.paymentImage,paymentList[position].image.toString())

            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val binding =
            CellPaymentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddressViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        holder.bind(paymentList[position],context,position,itemClick)
    }

    override fun getItemCount(): Int {
        return paymentList.size
    }

}
