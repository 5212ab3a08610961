/*
 * Shows subcategories as a single-select list in which the chosen cell gets a highlighted card and
 * black text. Selection lives in each SubcategoryItem's isSelect flag, and firsttime records
 * whether the user has tapped yet. Until the first tap, every bind marks item 0 as selected. A tap
 * clears all flags, sets the tapped item's flag, rebinds every row with notifyDataSetChanged, then
 * calls itemClick with the position and Constants.itemClick. onBindViewHolder passes the item, the
 * Activity and the callback to bind.
 */
package com.pelvaza.kiddos.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvaza.kiddos.R
import com.pelvaza.kiddos.api.ApiClient
import com.pelvaza.kiddos.databinding.CellProductlistingBinding
import com.pelvaza.kiddos.model.SubcategoryItem
import com.pelvaza.kiddos.utils.Constants

class SubCategoriesListAdapter(
     private val context: Activity,
     private val subcategoryList: ArrayList<SubcategoryItem>, private val itemClick: (Int,String)->Unit

) : RecyclerView.Adapter<SubCategoriesListAdapter.AddressViewHolder>(){

     /**
      * Stays 0 until the first tap, then 1 for the rest of the adapter's life.
      */
     var firsttime = 0

    inner class AddressViewHolder(private val binding: CellProductlistingBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured before any bind changes it, so an unselected row can get back the layout's own
         * colour after a reused view was set to black.
         */
        private val layoutTextColors = binding.tvProductName.textColors

        @SuppressLint("SetTextI18n")
        fun bind(data:SubcategoryItem, context: Activity, position: Int, itemClick: (Int,String)->Unit) = with(binding) {

            // Before the first tap, item 0 is forced to selected on each bind; with an empty list
            // the loop body never runs, so index 0 is not touched.
            if (firsttime == 0) {
                for (i in 0 until subcategoryList.size) {
                    subcategoryList[0].isSelect = true // select first as default
                }
            }

            // A selected row gets the app-colour card and black text. An unselected row gets the
            // grey border and the layout's text colour.
            if (data.isSelect){
                card.background = ResourcesCompat.getDrawable(context.resources,R.drawable.bg_appcolor_8,null)
                tvProductName.setTextColor(ContextCompat.getColor(context, R.color.black))
            }else{
                card.background = ResourcesCompat.getDrawable(context.resources,R.drawable.border_grayy_8,null)
                tvProductName.setTextColor(layoutTextColors)
            }

           tvProductName.text = data.name
            Glide.with(context).load(ApiClient.ImageURL.BASE_URL+data.iconPath).into(ivCart)

            // Order matters: clearing every flag before setting the tapped one leaves exactly one
            // selected, and notifyDataSetChanged redraws all rows because the old selection can be
            // anywhere. Example: with row 0 selected, tapping row 2 clears row 0, sets row 2,
            // redraws both, then reports position 2.
            itemView.setOnClickListener {
                // Turns off the bind-time default, so item 0 can stay deselected.
                firsttime = 1;
                Log.e("Postion",position.toString())
                subcategoryList[0].isSelect = false
                data.firstPosition = false;
                for (index in subcategoryList) {
                    index.isSelect = false
                }
                data.isSelect = true;
                notifyDataSetChanged()
                itemClick.invoke(position, Constants.itemClick)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val view= CellProductlistingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddressViewHolder(view)
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val item = subcategoryList[position]
        holder.bind(item, context,position,itemClick)
    }

    override fun getItemCount(): Int {
        return subcategoryList.size
    }
}
