/*
 * Shows categories as rows with an image, a name and a fixed CATEGORIES label, and opens
 * ActCategoryProduct for the tapped one. It follows the same inflate, bind and count flow as
 * AllCateAdapter and uses the same row layout. Unlike AllCateAdapter, it builds the image address
 * from imagePath instead of image. Both the row and its btnGotoCategories button start the same
 * screen with the same two extras.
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

class AllCategoryAdapter(
    private val context: Activity,
    private val categoryList: ArrayList<HomeCategoriesItem>,
    private val itemClick: (position: Int, type: String) -> Unit
) : RecyclerView.Adapter<AllCategoryAdapter.AllCateViewHolder>() {


    inner class AllCateViewHolder(private val binding: CellHomecategoriesBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(data : HomeCategoriesItem, context: Activity, position: Int, itemClick: (position: Int, type: String) -> Unit){
            binding.apply{
                // Glide loads ApiClient.ImageURL.BASE_URL followed by imagePath into ivCategories,
                // tied to the lifecycle of the context activity.
                Glide.with(context).load(ApiClient.ImageURL.BASE_URL+data.imagePath).into(ivCategories)
                tvCategoriesName.text = data.name.toString()
                // The label text is set in code on every bind rather than taken from the item.
                tvCategories.text = "CATEGORIES"
                itemView.setOnClickListener {
                    val intent = Intent(itemView.context, ActCategoryProduct::class.java)
                    // The extras use the keys maincategory_id and name as strings, so the opened
                    // screen must read those keys. toString turns a null id or name into the text
                    // null.
                    intent.putExtra("maincategory_id", data.id.toString())
                    intent.putExtra("name", data.name.toString())
                    itemView.context.startActivity(intent)
                }
                // Same intent as the row tap, so edits to one listener must be copied to the
                // other.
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
        return AllCateViewHolder (view)
    }

    override fun onBindViewHolder(holder: AllCateViewHolder, position: Int) {
        val model = categoryList[position]
        holder.bind(model, context, position, itemClick)
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }
}
