/*
 * Defines what every dynamic water-heater row provides. It is a RecyclerView holder built from an
 * inflated view, and it keeps a nullable DynamicUiCallback for subclasses. bind fills the row from
 * one template item; descriptor, resetView and onRecycle are also required.
 */
package com.galrero.pellarel.view.equipmentDetail.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galrero.pellarel.model.location.waterHeaterDynamicModel.WHDynamicTemplateItem
import com.galrero.pellarel.view.equipmentDetail.DynamicUiCallback

abstract class WaterHeaterDynamicViewHolder(itemView: View, protected val networksUiCallback: DynamicUiCallback?) :
    RecyclerView.ViewHolder(itemView) {

    companion object {
        val TAG: String = WaterHeaterDynamicViewHolder::class.java.simpleName
    }

    abstract fun bind(mWHDynamicTemplateItem: WHDynamicTemplateItem)

    abstract fun descriptor(): String

    abstract fun resetView()

    abstract fun onRecycle()
}
