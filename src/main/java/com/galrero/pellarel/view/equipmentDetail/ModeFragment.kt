/*
 * Shows a bottom sheet that lists selectable modes, one row per name, each with an icon, and one
 * extra info row at the end. The fragment hands its mode and icon lists, the selected index,
 * lowerLimit and objectName to ModeAdapter, which creates a ModeViewHolder for each row. Every
 * holder keeps a reference to the fragment, so a tap reaches whatever mModeListener is set at that
 * moment. The listener receives the row's name, its position shifted by lowerLimit, and
 * objectName.
 */
package com.galrero.pellarel.view.equipmentDetail

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.closeIfRecreated

import java.util.ArrayList

import unnamed.Utils

class ModeFragment(
  var mModeListener: ModeListener? = null, var modeSelectedIndex: Int = -1,
  private val listOfModes: ArrayList<String> = ArrayList(),  private val listOfModesIcon: ArrayList<String> = ArrayList(), private val lowerLimit:Int = 0, private val upperLimit:Int = 0, private val objectName: String = ""): BottomSheetDialogFragment() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    closeIfRecreated(savedInstanceState)
  }

  override fun setupDialog(dialog: Dialog, style: Int) {
    super.setupDialog(dialog, style)

    val contentView = View.inflate(context, R.layout.fragment_mode, null)
    dialog.setContentView(contentView)

    // After setContentView, the inflated view's parent is the bottom sheet's container; making it
    // transparent lets the layout's own background show instead of the default sheet colour.
    val parent = contentView.parent as View
    parent.setBackgroundColor(resources.getColor(R.color.transparent))
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_mode, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Items are laid out in a vertical list; the adapter gets the fragment itself so holders can
    // read mModeListener when a row is tapped rather than when it is bound.
    requireView().findViewById<RecyclerView>(R.id.fragmentModeRecycler).layoutManager = LinearLayoutManager(activity)
    requireView().findViewById<RecyclerView>(R.id.fragmentModeRecycler).adapter = ModeAdapter(this, listOfModes, listOfModesIcon, modeSelectedIndex, lowerLimit, objectName)
  }

  /**
   * Holds copies of the fragment's constructor values; row positions below arrayListMode.size are
   * modes and the single position after them is the info row.
   */
  class ModeAdapter(private var mModeFragment: ModeFragment, private var arrayListMode: ArrayList<String>, private var arrayListModeIcon: ArrayList<String>, private var modeSelectedIndex:Int, private var lowerLimit:Int, private var objectName: String): RecyclerView.Adapter<ModeViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModeViewHolder {
      return ModeViewHolder(parent, LayoutInflater.from(parent.context).inflate(R.layout.item_water_heater_mode, parent, false), mModeFragment)
    }

    // One extra row at the end shows the info item
    override fun getItemCount(): Int {
      return arrayListMode.size+1
    }

    override fun onBindViewHolder(holder: ModeViewHolder, position: Int) {
      if (position < arrayListMode.size){
        // An empty icon list makes every row use the default icon through the empty string;
        // otherwise icons are matched to modes by position.
        holder.bind(arrayListMode[position],  if(arrayListModeIcon.isNotEmpty()) arrayListModeIcon[position] else "", modeSelectedIndex, lowerLimit, objectName, position)
      } else {
        holder.showInfo()
      }

    }
  }

  class ModeViewHolder(var parent: ViewGroup, itemView: View, var mModeFragment: ModeFragment): RecyclerView.ViewHolder(itemView) {
    init {
      ButterKnife.bind(this, itemView)
    }

    fun bind(mWaterHeaterMode: String, modeIcon: String, modeSelectedIndex: Int, lowerLimit: Int, objectName: String, position: Int) {
      // The default modeSelectedIndex of -1 matches no row, so nothing is highlighted.
      if (position == modeSelectedIndex) itemView.isSelected = true

      itemView.findViewById<TextView>(R.id.itemModeName).text = mWaterHeaterMode
      if(modeIcon.isNotEmpty()){
        Utils.fetchImage(modeIcon, itemView.findViewById<ImageView>(R.id.itemModeIcon).context, itemView.findViewById<ImageView>(R.id.itemModeIcon))
      }else{
        itemView.findViewById<ImageView>(R.id.itemModeIcon).setImageResource(R.mipmap.ic_thermo_cooling)
      }
      // Each row layout holds both a mode section and an info section, and a recycled holder may
      // have shown either one, so bind and showInfo each set both visibilities.
      itemView.findViewById<LinearLayout>(R.id.llModeInfo).visibility = View.GONE
      itemView.findViewById<LinearLayout>(R.id.llModes).visibility = View.VISIBLE

      itemView.setOnClickListener(object: View.OnClickListener {
        override fun onClick(p0: View?) {
          // The reported index is the list position plus lowerLimit; with lowerLimit 1, tapping
          // the third row (position 2) reports 3.
          mModeFragment.mModeListener?.onModeClickListener(itemView.findViewById<TextView>(R.id.itemModeName).text.toString(), position + lowerLimit, objectName)

        }
      })
    }

    fun showInfo() {
      itemView.findViewById<LinearLayout>(R.id.llModeInfo).visibility = View.VISIBLE
      itemView.findViewById<LinearLayout>(R.id.llModes).visibility = View.GONE
    }

  }

}
