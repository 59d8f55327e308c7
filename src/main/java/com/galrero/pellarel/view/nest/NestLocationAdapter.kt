/*
 * Shows PellaRel locations as rows with a checkbox and checks every row whose itemId equals
 * bindedLocation. A tap toggles the selection: tapping a checked row clears bindedLocation to an
 * empty string, and tapping any other row makes its itemId the selection. The new value goes to
 * the listener and the whole list is rebound, so the checkmark moves to the chosen row.
 */
package com.galrero.pellarel.view.nest

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.R
import com.galrero.pellarel.model.location.getLocation.GetLocationsItem
import com.galrero.pellarel.utils.AppConstants

class NestLocationAdapter(
    var mGetLocationsItem: ArrayList<GetLocationsItem> = ArrayList(),
    val context: Context,
    val listener: NestLocationListioner,
    var bindedLocation: String
) : RecyclerView.Adapter<NestLocationAdapter.MyViewHolder>() {

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nestLocationName: TextView = itemView.findViewById(R.id.nestLocationName)
        val checkbox: CheckBox = itemView.findViewById(R.id.nestCheckbox)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        var v: View =
            LayoutInflater.from(context).inflate(R.layout.item_nest_location, parent, false)
        val myviewHolder = MyViewHolder(v)
        return myviewHolder

    }

    override fun getItemCount(): Int {
        return mGetLocationsItem.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder?.nestLocationName?.let {
                holder.nestLocationName.text =
                    mGetLocationsItem[position]?.name
        }

        // A display-name template overrides the plain location name
        if(mGetLocationsItem[position]!=null) {
            // The loop does not stop at a match, so when several entries are display names, the
            // last one's value is shown.
            mGetLocationsItem[position].apply {
                for (model in this.templateModel) {
                    if (model.objectName == AppConstants.LOCATION_DETAIL_JSON.DISPLAY_NAME) {
                        holder.nestLocationName.text=model.value.toString()
                    }
                }
            }

        }
        mGetLocationsItem[position].apply {
            // Both branches set the checkbox because a recycled holder keeps the state of the row
            // it showed before.
            if(this.itemId==bindedLocation){
                holder.checkbox.isChecked=true
            }

            else{
                holder.checkbox.isChecked=false
            }
        }



        holder.itemView.setOnClickListener {
            // For example, with bindedLocation "A", tapping row A sends "" and tapping row B sends
            // B's itemId.
            if(holder.checkbox.isChecked){
                bindedLocation=""
            }
            else {
                bindedLocation =mGetLocationsItem[position].itemId
            }
            listener.onClickNestLocation(bindedLocation)
            notifyDataSetChanged()
        }

    }

    interface NestLocationListioner {
        fun onClickNestLocation(location: String)
    }
}
