/*
 * Shows a list of UserProduct items as image tiles in a RecyclerView and reports a tap on a tile
 * to the ConnectionCallback passed in. Each bind picks the icon loader by isLocalMode and replaces
 * the tap listener for that position.
 */
package com.galrero.pellarel.view.provisioning

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.galrero.pellarel.R

import unnamed.Utils

class ConnectionAdapter(
    val activity: AppCompatActivity,
    private val arrayUserProduct: List<UserProduct>,
    callBack: ConnectionCallback,
    private val isLocalMode: Boolean = false,
    private val baseIconUrl: String = ""
) : RecyclerView.Adapter<ConnectionAdapter.ConnectionViewHolder>() {

    /**
     * Assigned once in init from the constructor argument; every click listener built in
     * onBindViewHolder calls through it.
     */
    private var callBack: ConnectionCallback

    class ConnectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val connectionRawItemImageView = itemView.findViewById<ImageView>(R.id.connectionRawItemImageView)
    }

    init {
        this.callBack = callBack
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewtype: Int): ConnectionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.connection_raw_item, parent, false)
        return ConnectionViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayUserProduct.size
    }

    override fun onBindViewHolder(holder: ConnectionViewHolder, position: Int) {
        val mUserProduct = arrayUserProduct[position]
        // An empty icon string skips loading and clears the image, so a recycled holder shows no
        // previous icon.
        if(mUserProduct.icon.length > 0) {
            // In local mode the loader also gets baseIconUrl; in the other mode baseIconUrl is not
            // used at all.
            if(isLocalMode){
                Utils.fetchImageForLocalMode(mUserProduct.icon, activity, holder.connectionRawItemImageView, baseIconUrl)
            } else{
                Utils.fetchImage(mUserProduct.icon, activity, holder.connectionRawItemImageView)
            }
        } else {
            holder.connectionRawItemImageView.setImageDrawable(null)
        }
        // The listener is replaced on every bind and captures this position's item, so a recycled
        // holder reports the product it now shows, not an earlier one.
        holder.connectionRawItemImageView.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                callBack.onUserProductClick(mUserProduct)
            }
        })
    }

    interface ConnectionCallback {
        fun onUserProductClick(mUserProduct: UserProduct?)
    }
}
