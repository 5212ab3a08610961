/*
 * Lists product reviews in a RecyclerView, one ViewHolder over the CellReturnBinding layout per
 * ProductReview. onBindViewHolder fetches the review at the position, and bindItems loads the
 * product and reviewer images from ApiClient.ImageURL.BASE_URL plus the stored paths. It then
 * fills in the title, subtitle, review text, user name and star rating.
 */
package com.pelvaza.kiddos.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.pelvaza.kiddos.api.ApiClient
import com.pelvaza.kiddos.databinding.CellReturnBinding
import com.pelvaza.kiddos.model.ProductReview

class RattingAdapter(var context: Activity, private val rattingList: ArrayList<ProductReview>,private val onItemClick: (String,String) -> Unit) : RecyclerView.Adapter<RattingAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =  CellReturnBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val rattingModel = rattingList[position]
        holder.bindItems(rattingModel)
    }

    override fun getItemCount(): Int {
        return rattingList.size
    }
    private fun onFilterClick( title: String, id: String) {
        onItemClick.invoke(title,id)
    }

    /**
     * Nested rather than inner, so it uses only its binding and itemView.context, not the
     * adapter's Activity.
     */
    class ViewHolder(val binding: CellReturnBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindItems(data: ProductReview) {
            Glide.with(itemView.context).load(ApiClient.ImageURL.BASE_URL+data.productImage).into(binding.ivProductImage)
            Glide.with(itemView.context).load(ApiClient.ImageURL.BASE_URL+data.userImage).into(binding.ivUserImage)
            binding.tvTitle.text = data.title.toString()
            binding.tvSubTitle.text = data.subTitle.toString()
            binding.tvRattingDesc.text = data.review.toString()
            binding.tvUserName.text = data.userName.toString()
            // A null rating falls back to zero stars, and a rating of 4 is shown as 4.0f.
            binding.ivratting.rating = data.rating?.toFloat() ?: 0.0f
        }
    }

}
