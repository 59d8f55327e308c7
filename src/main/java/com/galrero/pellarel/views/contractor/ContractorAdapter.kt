/*
 * Backs a list of contractor rows, each showing a contractor's name with a right-arrow target that
 * opens ViewContractorFragment for that item in the fragmentContractor container. The adapter owns
 * its list, and callers change it only through updateData, deleteItem, updateItem and addItem,
 * each of which ends with notifyDataSetChanged so every visible row is rebound. The position and
 * item captured when a row is bound are passed to the detail fragment.
 */
package com.galrero.pellarel.views.contractor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.contractor.ContractorsItem
import com.galrero.pellarel.utils.replaceFragmentSafely

class ContractorAdapter(private val activity: AppCompatActivity) :
    RecyclerView.Adapter<ContractorAdapter.ContractorListViewHolder>() {


    /**
     * Owned by the adapter: updateData copies entries into this list instead of swapping the
     * reference.
     */
    var listData: ArrayList<ContractorsItem> = ArrayList()

    interface ContractorCallback {
        fun onAddContractorClick()
    }



    /**
     * Reuses a generic settings row layout, so the name sits in settingValue and the clickable
     * area is rightArrowView.
     */
    class ContractorListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val displayContractorName: TextView =itemView.findViewById(R.id.settingValue)
        val contractorView: ConstraintLayout = itemView.findViewById(R.id.rightArrowView)

    }


    /**
     * The id is just the index, so the row at index 2 has id 2 and an item's id shifts when an
     * earlier row is removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ContractorListViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.settings_textview_right_arrow, parent, false)
        return ContractorListViewHolder(view)
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: ContractorListViewHolder, position: Int) {

        val currentItem = listData[position]
        holder.displayContractorName.text = currentItem.name
        // The listener keeps the position from bind time; the full rebind after every change
        // refreshes it.
        holder.contractorView.setOnClickListener {
            activity.replaceFragmentSafely(
                fragment = ViewContractorFragment.newInstance(position,currentItem),
                allowBackStack = true,
                allowStateLoss = true,
                containerViewId = R.id.fragmentContractor
            )
        }
    }

    fun updateData(listData: ArrayList<ContractorsItem>) {
        this.listData.clear()
        this.listData.addAll(listData)
        notifyDataSetChanged()
    }

    fun deleteItem(position: Int) {
        this.listData.removeAt(position)
        this.notifyItemInserted(this.listData.size - 1)
        notifyDataSetChanged()
    }

    /**
     * Writes four fields into the stored item in place, keeping the same object at that index.
     */
    fun updateItem(position : Int , updateItem: ContractorsItem) {
        this.listData[position].name= updateItem.name
        this.listData[position].email= updateItem.email
        this.listData[position].phoneNumber= updateItem.phoneNumber
        this.listData[position].expertise= updateItem.expertise
        notifyDataSetChanged()
    }

    fun addItem(addItem: ContractorsItem) {
        this.listData.add(addItem)
        this.notifyItemChanged(this.listData.size)
        this.notifyItemInserted(this.listData.size + 1)
        // Needs contractorRecycleView in the activity's current layout; after adding a sixth item
        // it scrolls to index 5.
        val recyclerView: RecyclerView = activity.findViewById(R.id.contractorRecycleView)
        recyclerView.scrollToPosition(listData.size - 1)
        notifyDataSetChanged()
    }
}
