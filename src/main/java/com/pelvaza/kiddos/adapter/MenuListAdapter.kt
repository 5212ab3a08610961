/*
 * Builds the menu's category list. Each DataItems row shows its name and a nested RecyclerView of
 * its subcategories, drawn by a fresh MenuSubListAdapter. The item's expand flag is read at bind
 * time and decides whether that nested list is shown, so a change appears only once the row is
 * rebound. Tapping a category opens ActMenuCatProduct for that category and finishes the current
 * activity.
 */
package com.pelvaza.kiddos.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.kiddos.R
import com.pelvaza.kiddos.model.DataItems
import com.pelvaza.kiddos.ui.activity.ActMenuCatProduct

class MenuListAdapter(
    var context: Activity,
    private val mList: List<DataItems>,
    private val onFilterClick: (Int, String) -> Unit
) : RecyclerView.Adapter<MenuListAdapter.ViewHolder>() {

    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val tvProductName: TextView = itemView.findViewById(R.id.tvProductName)
        val rvSubProductList: RecyclerView = itemView.findViewById(R.id.rvSubProductList)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.cell_menulist, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val categoriesModel = mList[position]

        holder.tvProductName.text = categoriesModel.name
        val isVisible = categoriesModel.expand
        // Using GONE rather than INVISIBLE means a collapsed row takes up no space for its
        // sublist.
        holder.rvSubProductList.visibility = if (isVisible) View.VISIBLE else View.GONE
        // A new adapter is built on every bind, since a recycled holder may now show a different
        // category. orEmpty turns a null subCategory into an empty list instead of failing.
        holder.rvSubProductList.adapter = MenuSubListAdapter(context, categoriesModel.subCategory.orEmpty())

        holder.itemView.setOnClickListener {
            val intent = Intent(holder.itemView.context, ActMenuCatProduct::class.java)
            // All extras are strings, so a null id or name arrives as "null". The menu extra is a
            // fixed marker with the same value for every category.
            intent.putExtra("main_id", "${categoriesModel.id}")
            intent.putExtra("name", "${categoriesModel.name}")
            intent.putExtra("menu", "menu")
            holder.itemView.context.startActivity(intent)
            // Finishing right after startActivity removes this screen from the back stack, so
            // pressing Back on the product list does not return here.
            context.finish()

        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }


    private fun onFilterClick(id: Int, name: String) {
        onFilterClick.invoke(id, name)
    }
}
