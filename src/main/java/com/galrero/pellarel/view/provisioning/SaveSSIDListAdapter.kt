/*
 * Fills a list with saved network entries and shows each entry's ssid in an inflated
 * save_ssid_item row. The caller's ArrayList is kept rather than copied, so changes to it appear
 * after notifyDataSetChanged.
 */
package com.galrero.pellarel.view.provisioning

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView

import com.galrero.pellarel.R

import java.util.ArrayList

class SaveSSIDListAdapter(context: Context, saveSSIDArray: ArrayList<SaveSSIDPassword>) : BaseAdapter() {
    val saveSSIDArray: ArrayList<SaveSSIDPassword>
    private val context: Context

    init {
        this.saveSSIDArray = saveSSIDArray
        this.context = context
    }

    override fun getCount(): Int {
        return saveSSIDArray.size
    }

    override fun getItem(position: Int): Any {
        return saveSSIDArray[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var v = convertView
        val content: ListContent?
        if (v == null) {
            // A new row is inflated only when no view is offered for reuse. Its looked-up views
            // are stored in the tag, so reused rows skip findViewById.
            v = View.inflate(context, R.layout.save_ssid_item, null)
            content = ListContent()

            content.txtSaveSsidName = v.findViewById<View>(R.id.txtSaveSsidName) as TextView
            content.linSaveSsidItem = v.findViewById<View>(R.id.linSaveSsidItem) as LinearLayout
            v.tag = content
        } else {
            content = v.tag as ListContent
        }

        if (saveSSIDArray.get(position) != null) {
            content.txtSaveSsidName!!.setText(saveSSIDArray.get(position).ssid)
        }


        return v!!
    }

    /**
     * Ids are positions, so an item's id changes when entries before it are added or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    private class ListContent {
        var txtSaveSsidName: TextView? = null
        var linSaveSsidItem: LinearLayout? = null
    }
}
