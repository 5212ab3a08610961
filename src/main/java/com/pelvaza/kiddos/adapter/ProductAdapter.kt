package com.pelvaza.kiddos.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvaza.kiddos.R
import com.pelvaza.kiddos.model.CategoriesModel
import com.pelvaza.kiddos.ui.activity.ActProductDetails

/**
 * Shows category images. A tap on any row opens ActProductDetails with no extras, so every row
 * leads to the same screen.
 */
class ProductAdapter(
    var context: Activity,
    private val mList: List<CategoriesModel>,
    private val onFilterClick: (categoryId: String, categoryTitle: String) -> Unit
) : RecyclerView.Adapter<ProductAdapter.ViewHolder>() {

    // create new views
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // inflates the cell_products view
        // that is used to hold list item
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_products, parent, false)

        return ViewHolder(view)
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val ItemsViewModel = mList[position]


        // sets the image to the imageview from our itemHolder class
        if (ItemsViewModel.image != 0) {
            Glide.with(context).load(ItemsViewModel.image).into(holder.image)
        }
        holder.itemView.setOnClickListener {
            val intent = Intent(context, ActProductDetails::class.java)
            context.startActivity(intent)
        }
    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Inside this function, onFilterClick refers to the constructor's function-typed property, so
     * invoke calls the callback rather than this function.
     */
    private fun onFilterClick(id: String, name: String) {
        onFilterClick.invoke(id, name)
    }

    // Holds the product image view
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        /**
         * Looked up once per holder, so binding does not repeat findViewById.
         */
        val image: ImageView = ItemView.findViewById(R.id.ivProduct)

    }
}
