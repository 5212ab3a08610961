/*
 * Binds each CategoriesModel to a cell_homeproducts cell that shows its name and an image loaded
 * by Glide. Tapping a cell starts ActProductDetails from the Activity held by the adapter. The
 * tapped item's data is read only for display and is not handed to the detail screen.
 */
package com.pelvaza.kiddos.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvaza.kiddos.R
import com.pelvaza.kiddos.model.CategoriesModel
import com.pelvaza.kiddos.ui.activity.ActProductDetails

class HomeProductAdapter(
    var context: Activity,
    private val mList: List<CategoriesModel>,
    private val onFilterClick: (String, String) -> Unit
) : RecyclerView.Adapter<HomeProductAdapter.ViewHolder>() {

    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val tvProduct: TextView = itemView.findViewById(R.id.tvProduct)
        val ivProduct: ImageView = itemView.findViewById(R.id.ivProduct)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.cell_homeproducts, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val ItemsViewModel = mList[position]
        holder.tvProduct.text = ItemsViewModel.cateName
        // Uses the stored Activity for Glide, so pending loads are cleared when that activity is
        // destroyed.
        Glide.with(context).load(ItemsViewModel.image).into(holder.ivProduct)

        // The listener is set again on each bind because holders are recycled between positions.
        holder.itemView.setOnClickListener {

            // No extras are put on the intent, so ActProductDetails receives an identical intent
            // whichever cell was tapped.
            val intent = Intent(context, ActProductDetails::class.java)
            context.startActivity(intent)
        }
    }


    override fun getItemCount(): Int {
        return mList.size
    }


    private fun onFilterClick(id: String, name: String) {
        onFilterClick.invoke(id, name)
    }
}
