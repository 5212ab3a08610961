package com.pelvaza.kiddos.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvaza.kiddos.R
import com.pelvaza.kiddos.model.CategoriesModel

/**
 * Shows one category per row, with its name and image. onFilterClick takes a category id and a
 * name, in that order.
 */
class ShoppingCartAdapter(var context: Activity, private val mList: List<CategoriesModel>, private val onFilterClick : (String,String) -> Unit
) : RecyclerView.Adapter<ShoppingCartAdapter.ViewHolder>() {

    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflates the cell_shoppingcart layout
        // that is used to hold list item
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_shoppingcart, parent, false)

        return ViewHolder(view)
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val ItemsViewModel = mList[position]

        // sets the text to the textview from our itemHolder class
        holder.tvCardProductName.text = ItemsViewModel.cateName
        // The image value is passed to Glide exactly as stored, without the ApiClient base URL the
        // other adapters prepend.
        Glide.with(context).load(ItemsViewModel.image).into(holder.iv_cart)
        holder.itemView.setOnClickListener { onFilterClick(ItemsViewModel.id.toString(), ItemsViewModel.cateName.toString()) }
    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }

    private fun onFilterClick(id:String,name:String) { // Forwards the id and name to the click callback
        onFilterClick.invoke(id,name)
    }
    // Holds the views for adding it to image and text
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        /**
         * These views are looked up once per holder, so rebinding a recycled row does not repeat
         * findViewById.
         */
        val tvCardProductName: TextView = itemView.findViewById(R.id.tvCardProductName)
        val iv_cart : ImageView = itemView.findViewById(R.id.iv_cart)
    }
}
