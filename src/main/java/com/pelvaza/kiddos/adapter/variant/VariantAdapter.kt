/*
 * Builds a two-level picker in which each outer row holds a horizontal RecyclerView, and that
 * row's ValueAdapter shows one group's values. Every ValueAdapter reads and writes the outer
 * adapter's picked list at its own group index, so that list is the single record of the choice. A
 * tap stores the value, redraws that group's cells and then calls onPick with every group's
 * current pick.
 */
package com.pelvaza.kiddos.adapter.variant

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.kiddos.R
import com.pelvaza.kiddos.databinding.CellSizeBinding
import com.pelvaza.kiddos.databinding.CellVariantBinding
import com.pelvaza.kiddos.model.VariantItem

/**
 * One row per variant group with its values as cells. The values picked start from variantName
 * ("S-Red" picks "S" in the first group and "Red" in the second) or else each group's first
 * value; a tap picks that value and hands on the picked values joined by "-".
 */
class VariantAdapter(
    private val variantList: ArrayList<VariantItem>,
    private val context: Activity,
    variantName: String,
    private val onPick: (String) -> Unit
) : RecyclerView.Adapter<VariantAdapter.VariantViewHolder>() {

    /**
     * Worked example: groups [S, M] and [Blue, Red] with variantName "XL-Red" give ["S", "Red"],
     * since XL is not among the sizes. A group with no values gets "", and parts beyond the group
     * count are ignored.
     */
    private val picked = variantList.mapIndexed { i, group ->
        variantName.split("-").getOrNull(i)?.trim()?.takeIf { group.value?.contains(it) == true }
            ?: group.value?.firstOrNull() ?: ""
    }.toMutableList()

    inner class VariantViewHolder(private val binding: CellVariantBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: VariantItem, position: Int) {
            binding.tvVariantName.text = data.name
            binding.rvSize.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // A new ValueAdapter is made on each bind, with the row position as its group index; a
            // null value list shows no cells.
            binding.rvSize.adapter = ValueAdapter(data.value ?: arrayListOf(), position)
        }
    }

    inner class ValueAdapter(private val values: List<String>, private val group: Int) :
        RecyclerView.Adapter<ValueAdapter.ValueViewHolder>() {

        inner class ValueViewHolder(val binding: CellSizeBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ValueViewHolder {
            return ValueViewHolder(CellSizeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ValueViewHolder, position: Int) {
            val value = values[position]
            holder.binding.tvsize.text = value
            holder.binding.card.background = ResourcesCompat.getDrawable(
                context.resources,
                if (picked[group] == value) R.drawable.bg_appcolor_8 else R.drawable.border_grayy_8,
                null
            )
            holder.itemView.setOnClickListener {
                picked[group] = value
                // This refreshes only this group's ValueAdapter, which is enough because no other
                // group's pick changed.
                notifyDataSetChanged()
                // With picks ["M", "Red"] this passes "M-Red".
                onPick.invoke(picked.joinToString("-"))
            }
        }

        override fun getItemCount(): Int {
            return values.size
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VariantViewHolder {
        return VariantViewHolder(CellVariantBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: VariantViewHolder, position: Int) {
        holder.bind(variantList[position], position)
    }

    override fun getItemCount(): Int {
        return variantList.size
    }
}
