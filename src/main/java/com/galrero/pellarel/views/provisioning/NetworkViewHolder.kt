/*
 * Holds the views of one network row in the list and leaves binding, resetting, recycling and the
 * row's text description to subclasses. Every view is looked up once, in the property
 * initializers, from the inflated item view. NetworksAdapter creates these holders, calls bind for
 * each position and calls onRecycle when a row is recycled. The callback must be non-null.
 */
package com.galrero.pellarel.views.provisioning

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.galrero.pellarel.R

abstract class NetworkViewHolder(
    itemView: View, networksUiCallback: NetworksUiCallback?
) : RecyclerView.ViewHolder(itemView) {

    protected val networksUiCallback: NetworksUiCallback? = networksUiCallback

    init {
        // Construction fails here on a null callback, so subclasses can rely on networksUiCallback
        // being set even though its type stays nullable.
        if (networksUiCallback == null) {
            throw IllegalStateException("Provide a non-null callback")
        }

    }

    protected var pellaRelNetwork: PellaRelNetwork? = null

    /**
     * These lookups run during construction, so the item layout must contain every one of these
     * ids with the matching view type or the holder cannot be built.
     */
    var networkListRow: ConstraintLayout =
        itemView.findViewById(R.id.networkListWifiRow) as ConstraintLayout
    var radioButton: RadioButton =
        itemView.findViewById(R.id.networkListRadioButton) as RadioButton

    var networkStrengthImageView: ImageView =
        itemView.findViewById(R.id.networkListSignalStrengthImageView)
    var networkSecuredImageView: ImageView =
        itemView.findViewById(R.id.networkListSecuredImageView)
    var networkListWifiName: TextView =
        (itemView.findViewById(R.id.networkListWifiName) as TextView)

    var enterpriseSecuredImageView: ImageView =
        (itemView.findViewById(R.id.networkListEnterpriseSecuredImageView) as ImageView)


    abstract fun onRecycle()

    abstract fun resetView()

    abstract fun descriptor(): String

    abstract fun bind(pellaRelNetwork: PellaRelNetwork)

    companion object {
        val TAG: String = NetworkViewHolder::class.java.simpleName
    }
}
