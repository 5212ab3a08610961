/*
 * Shows product categories as tappable tiles and reports the tapped category's id and name to the
 * owner through onFilterClick. onCreateViewHolder inflates cell_productlisting, whose views the
 * ViewHolder looks up once. onBindViewHolder styles the tile, sets its name and image, and wires
 * the click. A tap goes to the private onFilterClick, which forwards to the constructor lambda of
 * the same name. The list is held as given, so the item count and content follow mList.
 */
package com.pelvaza.kiddos.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvaza.kiddos.R
import com.pelvaza.kiddos.model.CategoriesModel

class AllProductCategoresAdapter(var context: Activity, private val mList: List<CategoriesModel>,private val onFilterClick: (categorisId : String, categorisName : String) -> Unit)  : RecyclerView.Adapter<AllProductCategoresAdapter.ViewHolder>() {

    // create new views

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : ViewHolder{
        // attachToRoot is false because RecyclerView adds the view itself. The parent is still
        // passed so that the layout params from the row XML apply.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_productlisting, parent, false)

        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val categoriesModel = mList[position]

        // Only a category with id 0 gets the border_appcolor_15 background; every other id gets
        // border_white_15. The text stays black in both cases. Setting the look in both branches
        // resets a recycled tile that last showed the other case.
        if (categoriesModel.id == 0) {
            holder.card.background = ResourcesCompat.getDrawable(context.resources ,R.drawable.border_appcolor_15, null) //set background color
            holder.tvProductName.setTextColor(AppCompatResources.getColorStateList(context, R.color.black)) //set text color
        } else {
            holder.card.background = ResourcesCompat.getDrawable(context.resources, R.drawable.border_white_15, null) //set background color
            holder.tvProductName.setTextColor(AppCompatResources.getColorStateList(context, R.color.black)) //set text color
        }

        holder.tvProductName.text = categoriesModel.cateName
        // sets the image to the imageview from our itemHolder class
        Glide.with(context).load(categoriesModel.image).into(holder.iv_cart)
        // The id and name are sent as strings. Inside the class, the call resolves to the private
        // member function, which then invokes the lambda.
        holder.itemView.setOnClickListener { onFilterClick(categoriesModel.id.toString(), categoriesModel.cateName.toString()) }

    }
    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }

    // Holds the views for adding it to image and text
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        /**
         * The views are found once per holder, not on each bind.
         */
        val tvProductName: TextView = itemView.findViewById(R.id.tvProductName)
        val card: ConstraintLayout = itemView.findViewById(R.id.card)
        val iv_cart: ImageView = itemView.findViewById(R.id.iv_cart)
    }
    /**
     * Forwards the id and name to the constructor lambda unchanged.
     */
    private fun onFilterClick(categorisId : String, categorisName : String){
        onFilterClick.invoke(categorisId,categorisName)
    }
}
