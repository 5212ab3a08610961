/*
 * Shows home categories as rows with an image and a name, and opens ActCategoryProduct for the
 * tapped category. onCreateViewHolder inflates a CellHomecategoriesBinding row, and
 * onBindViewHolder passes the item at each position to the holder's bind. bind loads the image,
 * sets the name and attaches two click listeners. Both the whole row and its btnGotoCategories
 * button start the same screen with identical extras.
 */
package com.pelvaza.kiddos.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvaza.kiddos.api.ApiClient
import com.pelvaza.kiddos.databinding.CellHomecategoriesBinding
import com.pelvaza.kiddos.model.HomeCategoriesItem
import com.pelvaza.kiddos.ui.activity.ActCategoryProduct

class AllCateAdapter(
    private val context: Activity,
    private val categoryList: ArrayList<HomeCategoriesItem>,
    private val itemClick: (position: Int, type: String) -> Unit
) : RecyclerView.Adapter<AllCateAdapter.AllCateViewHolder>() {


    inner class AllCateViewHolder(private val binding: CellHomecategoriesBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(data : HomeCategoriesItem, context: Activity, position: Int, itemClick: (position: Int, type: String) -> Unit){
            binding.apply{
                // The image address is ApiClient.ImageURL.BASE_URL followed by the item's image
                // path. Glide loads it into ivCategories, tied to the lifecycle of the context
                // activity.
                Glide.with(context).load(ApiClient.ImageURL.BASE_URL+data.image).into(ivCategories)
                tvCategoriesName.text = data.name.toString()
                itemView.setOnClickListener {
                    val intent = Intent(itemView.context, ActCategoryProduct::class.java)
                    // The id and name travel as strings under the keys maincategory_id and name,
                    // so the opened screen must read those exact keys. toString turns a null value
                    // into the text null.
                    intent.putExtra("maincategory_id", data.id.toString())
                    intent.putExtra("name", data.name.toString())
                    itemView.context.startActivity(intent)
                }
                // Repeats the row's intent so the button and the rest of the row behave alike;
                // change both together.
                btnGotoCategories.setOnClickListener {
                    val intent = Intent(itemView.context, ActCategoryProduct::class.java)
                    intent.putExtra("maincategory_id", data.id.toString())
                    intent.putExtra("name", data.name.toString())
                    itemView.context.startActivity(intent)
                }
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllCateViewHolder {
        val view = CellHomecategoriesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AllCateViewHolder(view)
    }

    override fun onBindViewHolder(holder: AllCateViewHolder, position: Int) {
        val model = categoryList[position]
        holder.bind(model, context, position, itemClick)
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }
}
