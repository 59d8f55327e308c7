/*
 * Shows a bottom sheet listing schedule type names, marks the one at the selected index and
 * reports taps to a listener. The listener, names and index come only through the constructor. The
 * dialog hands them to TypeAdapter when its view is created, and each row's holder reaches back
 * through the dialog to call typeListener with the tapped name and position.
 */
package com.galrero.pellarel.views.equipmentDetail.bottomSheetDialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.closeIfRecreated
import com.galrero.pellarel.databinding.FragmentScheduleTypeBinding
import com.galrero.pellarel.databinding.ItemSmartbuckTypeBinding
import java.util.ArrayList

/**
 * The defaults give no listener, an empty list and -1, which selects no row. The values live only
 * in the instance and not in the arguments, so an instance the system recreates has only the
 * defaults.
 */
class ScheduleTypeBottomSheetDialog(
    val  typeListener: ScheduleTypeListener? = null, private val typesList:ArrayList<String> = ArrayList(), private val typeSelectedIndex:Int = -1
) : BottomSheetDialogFragment(){
    private var _binding: FragmentScheduleTypeBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is non-null only when the fragment is being recreated, which is the
        // case where the constructor values are lost.
        closeIfRecreated(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentScheduleTypeBinding.inflate(LayoutInflater.from(context), container,true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fragmentTypeTitle.text = requireContext().getString(R.string.change_mode)
        binding.fragmentTypeBackArrow.setOnClickListener {
            dismiss()
        }
        binding.fragmentTypeRecycler.layoutManager = LinearLayoutManager(activity)
        val adapter = TypeAdapter(this,typesList,typeSelectedIndex)
        binding.fragmentTypeRecycler.adapter = adapter
    }
    override fun onDestroyView() {
        // Dropping the binding stops it from holding the destroyed view; binding throws until
        // onCreateView runs again.
        _binding = null
        super.onDestroyView()
    }
    class TypeAdapter(
        private var mTypeFragment: ScheduleTypeBottomSheetDialog,
        private var arrayListType: ArrayList<String>,
        private var typeSelectedIndex: Int
    ) : RecyclerView.Adapter<TypeViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeViewHolder {
            val itemView =
                LayoutInflater.from(parent.context).inflate(R.layout.item_smartbuck_type, parent, false)
            return TypeViewHolder(
                parent,
                itemView,
                mTypeFragment
            )
        }

        override fun getItemCount(): Int {
            return arrayListType.size
        }

        override fun onBindViewHolder(holder: TypeViewHolder, position: Int) {
            holder.bind(arrayListType[position], typeSelectedIndex)
        }
    }
    class TypeViewHolder(
        var parent: ViewGroup,
          binding: View,
        private var mTypeFragment: ScheduleTypeBottomSheetDialog, ) : RecyclerView.ViewHolder(binding) {
        fun bind(mSmartbuckType: String, typeSelectedIndex: Int) {

            // The binding is rebuilt from itemView on each bind, since the holder keeps only the
            // raw view.
            val itemLayoutBinding: ItemSmartbuckTypeBinding =  ItemSmartbuckTypeBinding.bind(itemView)

            // The check is hidden first because rows are recycled, and a reused row may still show
            // the check from another position. With index 2 only the third row shows it, and -1
            // shows none.
            itemLayoutBinding.whModeIsChecked.visibility= View.INVISIBLE
            if(position == typeSelectedIndex){
                itemLayoutBinding.whModeIsChecked.visibility= View.VISIBLE
            }
            itemLayoutBinding.itemModeName.text = mSmartbuckType
            // Sends the displayed name and the current adapter position. With no listener the tap
            // does nothing, and this code does not dismiss the dialog.
            itemLayoutBinding.root.setOnClickListener {
                mTypeFragment.typeListener?.onScheduleTypeClickListener( itemLayoutBinding.itemModeName.text.toString(), bindingAdapterPosition)
            }

        }
    }
}
