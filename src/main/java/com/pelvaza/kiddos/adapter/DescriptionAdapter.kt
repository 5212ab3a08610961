/*
 * Lists a product's extra descriptions, one CellDescriptionBinding row per entry, with the row
 * count taken from the list's size. The list is kept by reference, so changes to it appear only
 * after the adapter is notified.
 */
package com.pelvaza.kiddos.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.kiddos.databinding.CellDescriptionBinding
import com.pelvaza.kiddos.model.OtherDescriptionArrayItem

/**
 * The product's further descriptions: a title and its text each.
 */
class DescriptionAdapter(
    private val descriptionList: ArrayList<OtherDescriptionArrayItem?>
) : RecyclerView.Adapter<DescriptionAdapter.DescriptionViewHolder>() {

    inner class DescriptionViewHolder(private val binding: CellDescriptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Entries may be null; a null entry sets both texts to null, which a TextView shows as
         * empty.
         */
        fun bind(data: OtherDescriptionArrayItem?) {
            binding.tvTitle.text = data?.title
            binding.tvDescription.text = data?.description
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DescriptionViewHolder {
        val binding =
            CellDescriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DescriptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DescriptionViewHolder, position: Int) {
        holder.bind(descriptionList[position])
    }

    override fun getItemCount(): Int {
        return descriptionList.size
    }
}
