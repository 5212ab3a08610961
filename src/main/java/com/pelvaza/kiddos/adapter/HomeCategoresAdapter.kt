/*
 * Binds each CategoriesModel to a cell_homecategories row that shows its name and an image loaded
 * by Glide. When a row is tapped, the item's id and name are passed as strings to the
 * onFilterClick lambda supplied at construction. The hosting screen therefore decides what happens
 * after a tap.
 */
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

class HomeCategoresAdapter(
    var context: Activity,
    private val mList: List<CategoriesModel>,
    private val onFilterClick: (String, String) -> Unit
) : RecyclerView.Adapter<HomeCategoresAdapter.ViewHolder>() {

    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val tvCategories: TextView = itemView.findViewById(R.id.tvCategories)
        val ic_categories: ImageView = itemView.findViewById(R.id.iv_Categories)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.cell_homecategories, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val ItemsViewModel = mList[position]
        holder.tvCategories.text = ItemsViewModel.cateName
        // Glide is tied to the Activity passed in, so image loads follow that activity's lifecycle
        // rather than the row view's.
        Glide.with(context).load(ItemsViewModel.image).into(holder.ic_categories)
        // The listener is reset on every bind because holders are recycled and must report the
        // item now shown. Calling toString() turns a null id or name into the text "null" instead
        // of passing null.
        holder.itemView.setOnClickListener { onFilterClick(ItemsViewModel.id.toString(), ItemsViewModel.cateName.toString()) }
    }


    override fun getItemCount(): Int {
        return mList.size
    }


    private fun onFilterClick(id: String, name: String) {
        onFilterClick.invoke(id, name)
    }
}
