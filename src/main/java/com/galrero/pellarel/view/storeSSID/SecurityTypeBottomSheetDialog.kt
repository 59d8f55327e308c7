/*
 * A bottom sheet that lists SecurityType names in a RecyclerView, passes the tapped row's text and
 * position to an ItemClickListener, and then dismisses itself. The list and the listener come in
 * through the constructor. The adapter is an anonymous object built in onViewCreated that reads
 * items each time it counts or binds rows. The last row also shows a cancel text, which only
 * dismisses the sheet.
 */
package com.galrero.pellarel.view.storeSSID

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.closeIfRecreated

class SecurityTypeBottomSheetDialog(
    var itemArray: ArrayList<SecurityType> = ArrayList(),
    var itemlistener: ItemClickListener? = null
) : BottomSheetDialogFragment() {

    /**
     * This field points to the same list object as itemArray at construction. Reassigning
     * itemArray later does not change items, but changes made to that list in place do show here.
     */
    var items: ArrayList<SecurityType> = itemArray

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        closeIfRecreated(savedInstanceState)
    }


    /**
     * Sets the inflated fragment_mode layout as the dialog content, then clears the color of the
     * view that wraps it.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val contentView = View.inflate(context, R.layout.fragment_mode, null)
        dialog.setContentView(contentView)
        // The cast expects the content's parent to sit in a CoordinatorLayout; if it does not, a
        // ClassCastException is thrown here.
        val params = (contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        params.getBehavior()
        (contentView.parent as View).setBackgroundColor(resources.getColor(R.color.transparent))

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val fragmentView: View = inflater.inflate(R.layout.fragment_mode, container, false)
        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireView() is the view returned by onCreateView, so the recycler is found in that
        // inflated layout.
        requireView().findViewById<RecyclerView>(R.id.fragmentModeRecycler).layoutManager = LinearLayoutManager(activity)

        if (items != null) {
            requireView().findViewById<RecyclerView>(R.id.fragmentModeRecycler).adapter =
                object : RecyclerView.Adapter<ItemHolder>() {
                    override fun onCreateViewHolder(
                        parent: ViewGroup,
                        viewType: Int
                    ): ItemHolder {
                        val itemView = LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_location_aware_bottom_menu, parent, false)
                        return ItemHolder(itemView)
                    }

                    override fun getItemCount(): Int {
                        // The size is read from items on each call, so the row count follows the
                        // list's current length.
                        return items.size
                    }

                    // With 3 items, only position 2 shows the cancel text. Rows 0 and 1 hide it.
                    // The else branch must reset the visibility to GONE, because a recycled holder
                    // that last showed the final row would otherwise keep its cancel text.
                    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
                        //Enable cancelText only for the last item in recyclerView
                        if (position == itemCount - 1) {
                            holder.cancelTextView.visibility = View.VISIBLE
                            holder.cancelTextView.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    dismiss()
                                }
                            })
                        } else
                            holder.cancelTextView.visibility = View.GONE

                        holder.textField.text = items[position].securityTypeName
                        holder.divider.visibility = View.VISIBLE
                        holder.textField.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                // The listener gets the displayed securityTypeName and the
                                // position captured when the row was bound. The sheet dismisses
                                // even when the listener is null.
                                itemlistener?.onItemClick(
                                    holder.textField.text.toString(),
                                    position
                                )
                                dismiss()
                            }
                        })
                    }
                }
        }
    }

    /**
     * Holds the three row views, found by id in item_location_aware_bottom_menu. The casts throw
     * if an id is missing or is not a TextView.
     */
    inner class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        var textField: TextView = view.findViewById<View>(R.id.menuItemText) as TextView
        var divider: View = view.findViewById<View>(R.id.dividerView) as View
        var cancelTextView: TextView = view.findViewById<View>(R.id.cancelText) as TextView
    }

    /**
     * The callback receives the chosen name and its index in items.
     */
    interface ItemClickListener {
        fun onItemClick(item: String, pos: Int)
    }
}
