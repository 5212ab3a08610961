package com.pelvaza.kiddos.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.pelvaza.kiddos.R
import com.pelvaza.kiddos.model.CategoriesModel

/**
 * Image-only list: each cell shows its CategoriesModel image as given, with no base URL in front.
 */
class ProductImageAdapter constructor(var context: Activity,private val mList: List<CategoriesModel>,private val onFilterClick: (String, String) -> Unit) : RecyclerView.Adapter<ProductImageAdapter.ViewHolder>() {


    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflates the cell_image view
        // that is used to hold list item
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_image, parent, false)

        return ViewHolder(view)
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val ItemsViewModel = mList[position]

        // loads the image resource into the image view of our itemHolder class
        Glide.with(context).load(ItemsViewModel.image).into(holder.ivProductImage)

    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }
    private fun onFilterClick( title: String, id: String) {
        onFilterClick.invoke(title,id)
    }
    // Holds the image view of a list item
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        /**
         * Looked up once per holder, so each bind only starts a new Glide load instead of
         * searching the view tree again.
         */
        val ivProductImage: ImageView = itemView.findViewById(R.id.ivProductImage)
    }
}
