/*
 * Lists UserProduct entries in a RecyclerView, one ItemConnectionRawBinding row each, and reports
 * taps on a row's image through ConnectionCallback. The activity passed in is handed to
 * ImageUtils.fetchImage as the context for loading each product's icon. The row count follows the
 * size of the list given to the constructor.
 */
package com.galrero.pellarel.views.provisioning

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.core.utilities.ImageUtils
import com.galrero.pellarel.databinding.ItemConnectionRawBinding

class ConnectionAdapter(
    val activity: AppCompatActivity,
    private val arrayUserProduct: List<UserProduct>,
    private var callBack: ConnectionCallback
) : RecyclerView.Adapter<ConnectionAdapter.ConnectionViewHolder>() {

    interface ConnectionCallback {
        fun onUserProductClick(mUserProduct: UserProduct)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewtype: Int): ConnectionViewHolder {
        val binding =
            ItemConnectionRawBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ConnectionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return arrayUserProduct.size
    }

    override fun onBindViewHolder(holder: ConnectionViewHolder, position: Int) {
        val product = arrayUserProduct[position]
        // An empty icon skips the fetch and clears the image, so a recycled holder does not keep
        // showing the previous product's image.
        if (product.icon.isNotEmpty()) {
            ImageUtils.fetchImage(
                product.icon,
                activity,
                holder.binding.connectionRawItemImageView
            )
        } else {
            holder.binding.connectionRawItemImageView.setImageDrawable(null)
        }

        // This listener is replaced on every bind rather than set once in the holder, so a
        // recycled row reports the product now at its position, not the one it showed before.
        holder.binding.connectionRawItemImageView.setOnClickListener {
            callBack.onUserProductClick(product)
        }
    }

    class ConnectionViewHolder(val binding: ItemConnectionRawBinding) :
        RecyclerView.ViewHolder(binding.root)
}
