/*
 * Shows category tags as a multi-select list in which each tap toggles one tag and reports the
 * whole current selection. Selection lives in each CategorylistData's isSelect flag.
 * onBindViewHolder styles the cell from that flag. The click listener flips the flag, restyles
 * that same cell directly without notifying the adapter, then calls callBack.onClick. getName and
 * getId scan mList in order and return the names and ids of all selected items as two parallel
 * lists.
 */
package com.pelvaza.kiddos.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.kiddos.R
import com.pelvaza.kiddos.model.CategorylistData
import com.pelvaza.kiddos.utils.ItemClick

class TagListAdapter(
    var context: Activity,
    private val mList: ArrayList<CategorylistData>,
    val callBack: ItemClick
) :
    RecyclerView.Adapter<TagListAdapter.ViewHolder>() {
    var currency: String = ""
    var currencyPosition: String = ""
    var price: String = ""

    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflates the cell_tag layout
        // that is used to hold list item
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_tag, parent, false)

        return ViewHolder(view)
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val tagItem = mList[position]


        holder.tagName.text = tagItem.name
        // Unselected tags get a green border and green text; selected tags get a filled green card
        // and white text.
        if (!tagItem.isSelect) {
            holder.card.background = ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.border_green_10,
                null
            )
            holder.tagName.setTextColor(ContextCompat.getColor(context, R.color.green))
        } else {
            holder.card.background = ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.green_10,
                null
            )
            holder.tagName.setTextColor(ContextCompat.getColor(context, R.color.white))
        }
        // Only this cell's views change; other rows are not rebound. Example: with tags A, B and C
        // and only B selected, tapping C sets C's flag and sends names [B, C] with their ids.
        holder.itemView.setOnClickListener {
            if (!tagItem.isSelect) {
                holder.card.background = ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.green_10,
                    null
                )
                holder.tagName.setTextColor(ContextCompat.getColor(context, R.color.white))
                mList[position].isSelect = true
            } else {
                holder.card.background = ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.border_green_10,
                    null
                )
                holder.tagName.setTextColor(ContextCompat.getColor(context, R.color.green))
                mList[position].isSelect = false
            }
            // Runs after the flag update, so the lists already include this tap; deselecting the
            // last selected tag sends two empty lists.
            callBack.onClick("Click",getName(),getId())
        }
    }

    /**
     * Walks mList in index order, so names come out in list order, not in the order they were
     * tapped.
     */
    private fun getName(): ArrayList<String> {
        val mName = ArrayList<String>()
        for (i in mList.indices) {
            if (mList[i].isSelect) {
                mName.add(mList[i].name.toString())
            }
        }
        return mName;
    }

    /**
     * Uses the same scan as getName, so each id lines up with the name at the same index.
     */
    private fun getId(): ArrayList<String> {
        val mId = ArrayList<String>()
        for (i in mList.indices) {
            if (mList[i].isSelect) {
                mId.add(mList[i].id.toString())
            }
        }
        return mId;
    }



    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }

    // Holds the views for adding it to image and text
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val tagName: TextView = itemView.findViewById(R.id.tagName)
        val card: ConstraintLayout = itemView.findViewById(R.id.card)
    }
}
