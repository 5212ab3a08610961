/*
 * Shows one category's subcategories inside a MenuListAdapter row. Each subcategory is a
 * cell_menusublist cell with its name and an icon loaded by Glide. A tap opens ActMenuCatProduct
 * with both the main and sub category ids, then finishes the Activity passed in, which is the same
 * activity that owns the parent menu list. Unlike its parent adapter, this one takes no callback;
 * its only action on a tap is navigation.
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
import com.pelvaza.kiddos.api.ApiClient
import com.pelvaza.kiddos.model.SubCategoryItems
import com.pelvaza.kiddos.ui.activity.ActMenuCatProduct

class MenuSubListAdapter(
    var context: Activity,
    private val mList: List<SubCategoryItems>
) : RecyclerView.Adapter<MenuSubListAdapter.ViewHolder>() {

    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val tvCategoriesname: TextView = itemView.findViewById(R.id.tvCategoriesname)
        val ivcategories: ImageView = itemView.findViewById(R.id.ivcategories)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.cell_menusublist, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val categoriesModel = mList[position]
        holder.tvCategoriesname.text = categoriesModel.name
        // The icon path is joined onto ApiClient.ImageURL.BASE_URL. A null iconImgPath produces a
        // URL ending in the text "null".
        Glide.with(context).load(ApiClient.ImageURL.BASE_URL + categoriesModel.iconImgPath)
            .into(holder.ivcategories)

        holder.itemView.setOnClickListener {
            val intent = Intent(holder.itemView.context, ActMenuCatProduct::class.java)
            // Carries both main_id and sub_id, whereas MenuListAdapter sends only main_id when a
            // whole category is tapped. Null ids become "null" through the string templates.
            intent.putExtra("main_id", "${categoriesModel.maincategoryId}")
            intent.putExtra("sub_id", "${categoriesModel.subcategoryId}")
            intent.putExtra("name", "${categoriesModel.name}")
            intent.putExtra("menu", "menu")
            holder.itemView.context.startActivity(intent)
            // context is the menu Activity handed down by MenuListAdapter, so tapping a
            // subcategory also closes the menu screen.
            context.finish()

        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }


}
