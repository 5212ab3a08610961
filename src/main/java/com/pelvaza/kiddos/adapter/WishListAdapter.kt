/*
 * Lists CategoriesModel entries as rows from the cell_orderdetailslist layout, each showing the
 * category name and its image loaded by Glide. The ViewHolder looks up its two views once when the
 * row is created. After that, onBindViewHolder only sets their content and a click listener that
 * starts ActProductDetails from the given Activity.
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

class WishListAdapter(
    var context: Activity,
    private val mList: List<CategoriesModel>,
    private val onFilterClick: (String, String) -> Unit
) : RecyclerView.Adapter<WishListAdapter.ViewHolder>() {


    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val tvCardProductName: TextView = itemView.findViewById(R.id.tvCardProductName)
        val iv_cart: ImageView = itemView.findViewById(R.id.iv_cart)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_orderdetailslist, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val CategoriesModel = mList[position]
        holder.tvCardProductName.text = CategoriesModel.cateName
        // Glide is tied to the Activity here, and loading into the same ImageView replaces any
        // earlier request on it, so a recycled row does not keep a stale image load.
        Glide.with(context).load(CategoriesModel.image).into(holder.iv_cart)

        holder.itemView.setOnClickListener {
            val intent = Intent(context, ActProductDetails::class.java)
            context.startActivity(intent)
        }

    }

    override fun getItemCount(): Int {
        return mList.size
    }


    /**
     * Passes id and name straight to the callback given in the constructor.
     */
    private fun onFilterClick(id: String, name: String) {
        onFilterClick.invoke(id, name)
    }


}
