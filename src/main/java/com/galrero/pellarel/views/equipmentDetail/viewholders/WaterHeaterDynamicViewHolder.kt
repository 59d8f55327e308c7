/*
 * Base type for the dynamic template rows. Each subclass binds an item at a position, supplies
 * recycle and reset hooks and a descriptor name, and may use the optional callback, which the
 * switch row uses to report toggles.
 */
package com.galrero.pellarel.views.equipmentDetail.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.data.models.waterHeaterDynamic.WHDynamicTemplateItem
import com.galrero.pellarel.views.equipmentDetail.DynamicUiCallback

abstract class WaterHeaterDynamicViewHolder(
    itemView: View,
    protected val networksUiCallback: DynamicUiCallback?
) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(mWHDynamicTemplateItem: WHDynamicTemplateItem, position: Int)
    abstract fun onRecycle()
    abstract fun resetView()
    abstract fun descriptor(): String

    companion object {
        val TAG = WaterHeaterDynamicViewHolder::class.java.simpleName
    }
}
