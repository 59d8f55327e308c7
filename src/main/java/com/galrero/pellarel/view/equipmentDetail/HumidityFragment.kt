/*
 * A bottom sheet lets the user pick a humidity setpoint with a seek bar and switch
 * dehumidification off or on, then reports the choice to a listener. The starting values arrive as
 * constructor properties. onViewCreated shows the setpoint on the seek bar as an offset from the
 * lower limit and colours the off/on buttons from dehumEnable. Seek bar moves and button taps
 * change humidity and dehumEnable in place. The save icon sends those values back with the two
 * object strings, and cancel only notifies the listener.
 */
package com.galrero.pellarel.view.equipmentDetail

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.closeIfRecreated

/**
 * All inputs and the listener are held only in constructor properties. A fragment that the
 * framework recreates through the no-argument constructor gets the default values and no listener.
 */
class HumidityFragment(
    var humidity: Int = 0,
    var humidityLowerLimit: Int = 0,
    var humidityUpperLimit: Int = 0,
    var enumStringArray: ArrayList<String> = ArrayList(),
    var dehumEnable: Int = 0,
    var dehumEnableLowerLimit: Int = 0,
    var dehumEnableObject: String = "",
    var dehumSetpointObject: String = "",
    var listener: HumidityFragmentListener? = null,
) : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved state is passed on so the extension can tell whether the fragment was
        // recreated with default values.
        closeIfRecreated(savedInstanceState)
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val contentView = View.inflate(context, R.layout.fragment_humidity, null)
        dialog.setContentView(contentView)

        // The cast relies on the bottom sheet dialog placing the content inside a
        // CoordinatorLayout child.
        val layoutParams = (contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior

        (contentView.parent as View).setBackgroundColor(
            resources.getColor(
                R.color.transparent
            )
        );

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_humidity, container, false)
    }

    /**
     * Each control below uses the values held in the properties when the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The seek bar runs from zero, so the setpoint is shifted by the lower limit. With
        // humidity 45, lower 30 and upper 70, progress is 15 and max is 40.
        view.findViewById<SeekBar>(R.id.humiditySeekBar).progress = humidity - humidityLowerLimit
        view.findViewById<SeekBar>(R.id.humiditySeekBar).max = (humidityUpperLimit - humidityLowerLimit)/1
        view.findViewById<TextView>(R.id.humidityPercent).text = "${humidity}%"
        // Labels, button colours and all click and seek handlers are set up only when at least two
        // labels exist. Index 0 labels off and index 1 labels on.
        if (enumStringArray != null && enumStringArray.size >= 2) {
            view.findViewById<Button>(R.id.humidityOff).text = enumStringArray.get(0).trim()
            view.findViewById<Button>(R.id.humidityOn).text = enumStringArray.get(1).trim()

            // Any dehumEnable value other than 0 or 1 leaves both buttons with their layout
            // colours.
            if (dehumEnable == 0) {
                view.findViewById<Button>(R.id.humidityOn).setBackgroundColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.transparent
                    )
                )
                view.findViewById<Button>(R.id.humidityOff).setBackgroundColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.itme_selector
                    )
                )
            } else if (dehumEnable == 1) {
                view.findViewById<Button>(R.id.humidityOn).setBackgroundColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.itme_selector
                    )
                )
                view.findViewById<Button>(R.id.humidityOff).setBackgroundColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.transparent
                    )
                )
            }

            // The listener is attached after the initial progress is set, so that setup does not
            // trigger it.
            view.findViewById<SeekBar>(R.id.humiditySeekBar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
                override fun onProgressChanged(seekBar: SeekBar?, value: Int, p2: Boolean) {
                    // This reverses the offset. With a lower limit of 30, progress 15 gives a
                    // humidity of 45.
                    humidity = humidityLowerLimit + value * 1
                    view.findViewById<TextView>(R.id.humidityPercent).text =  "${humidityLowerLimit+value * 1}%"
                }

                override fun onStartTrackingTouch(p0: SeekBar?) {
                }

                override fun onStopTrackingTouch(p0: SeekBar?) {
                }
            })

            view.findViewById<Button>(R.id.humidityOn).setOnClickListener(object : View.OnClickListener{
                override fun onClick(p0: View?) {
                    // The state is stored 0-based: on is 1 and off is 0.
                    dehumEnable = 1
                    view.findViewById<Button>(R.id.humidityOn).setBackgroundColor(
                        ContextCompat.getColor(
                            view.context,
                            R.color.itme_selector
                        )
                    )
                    view.findViewById<Button>(R.id.humidityOff).setBackgroundColor(
                        ContextCompat.getColor(
                            view.context,
                            R.color.transparent
                        )
                    )
                }
            })

            view.findViewById<Button>(R.id.humidityOff).setOnClickListener(object : View.OnClickListener{
                override fun onClick(p0: View?) {
                    dehumEnable = 0
                    view.findViewById<Button>(R.id.humidityOn).setBackgroundColor(
                        ContextCompat.getColor(
                            view.context,
                            R.color.transparent
                        )
                    )
                    view.findViewById<Button>(R.id.humidityOff).setBackgroundColor(
                        ContextCompat.getColor(
                            view.context,
                            R.color.itme_selector
                        )
                    )
                }
            })

            view.findViewById<ImageView>(R.id.humidityCancle).setOnClickListener(object :View.OnClickListener{
                override fun onClick(p0: View?) {
                    // Nothing is sent back on cancel, and the edited values stay in the
                    // properties.
                    listener?.onCancelHumidityChange()
                }
            })

            view.findViewById<ImageView>(R.id.humiditySave).setOnClickListener(object :View.OnClickListener{
                override fun onClick(p0: View?) {
                    // The 0-based flag is shifted by dehumEnableLowerLimit, so with a limit of 1,
                    // on is sent as 2. Neither click handler dismisses the sheet.
                    listener?.onSaveHumidityChanges(humidity, dehumSetpointObject, dehumEnable + dehumEnableLowerLimit, dehumEnableObject)
                }
            })
        }
    }

}
