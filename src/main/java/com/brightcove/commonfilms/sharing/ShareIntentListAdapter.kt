/*
 * Shows a list of share targets, each row giving the app label and icon from its ResolveInfo, and
 * reports taps to an optional listener. onCreateViewHolder inflates a share_list_item row, and
 * onBindViewHolder fills it from the item at that position. Each ViewHolder forwards its clicks to
 * the listener together with the adapter position.
 */
package com.brightcove.commonfilms.sharing

import android.content.Context
import android.content.pm.ResolveInfo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brightcove.commonfilms.R
import com.brightcove.commonfilms.ui.ArrayAdapter

/**
 * The items are copied into a new mutable list, so later changes to the list passed in do not
 * reach the adapter.
 */
internal class ShareIntentListAdapter(items:List<ResolveInfo>)
    : ArrayAdapter<ResolveInfo, ShareIntentListAdapter.ViewHolder>(items.toMutableList()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val packageManager = holder.icon.context.packageManager
        // A null item or null activity info gives the text "null", because toString is called on
        // the nullable label.
        holder.label.text = getItem(position)?.activityInfo?.applicationInfo?.loadLabel(packageManager).toString()
        holder.icon.setImageDrawable(getItem(position)?.activityInfo?.applicationInfo?.loadIcon(packageManager))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.share_list_item, parent, false)
        return ViewHolder(view)
    }

    private var listener:ShareIntentListAdapter.OnSelectListener? = null

    fun setOnSelectListener(listener:ShareIntentListAdapter.OnSelectListener?) {
        this.listener = listener
    }

    interface OnSelectListener {
        fun onSelect(position:Int)
    }

    inner class ViewHolder (view: View) : RecyclerView.ViewHolder(view) {
        val label = view.findViewById<View>(R.id.share_app_title) as TextView
        val icon = view.findViewById<View>(R.id.share_app_logo) as ImageView

        init {
            itemView.setOnClickListener(::onItemClick)
        }

        private fun onItemClick(view: View) {
            // A click with no listener set is ignored. The position is read at click time, so it
            // may be RecyclerView.NO_POSITION while the row is being removed.
            this@ShareIntentListAdapter.listener?.onSelect(adapterPosition)
        }
    }
}
