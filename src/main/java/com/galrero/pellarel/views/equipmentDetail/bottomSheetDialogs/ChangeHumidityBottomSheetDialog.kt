/*
 * Lets the user edit a dehumidification setpoint with a slider and turn dehumidification on or off
 * with a switch. The current pair goes to a HumidityFragmentListener after each finished slider
 * drag and each switch change. setupView fills the controls from the constructor values, and
 * setupListeners then attaches the handlers. Each handler updates its field before calling
 * saveData, so every save carries the latest setpoint and enable state together.
 */
package com.galrero.pellarel.views.equipmentDetail.bottomSheetDialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.slider.Slider
import com.galrero.pellarel.core.extensions.closeIfRecreated
import com.galrero.pellarel.data.models.HvacDehumidification
import com.galrero.pellarel.databinding.FragmentHumidityBinding

/**
 * Bottom sheet dialog fragment to update dehumidification setpoint
 * and dehumidification enable/disable value
 */
class ChangeHumidityBottomSheetDialog(
    private var humidity: Int = 0,
    private var humidityLowerLimit: Int = 0,
    private var humidityUpperLimit: Int = 0,
    private var dehumidificationEnable: Int = 0,
    private var dehumidificationEnableLowerLimit: Int = 0,
    private var dehumidificationEnableObject: String = "",
    private var dehumidificationSetpointObject: String = "",
    private var listener: HumidityFragmentListener? = null
) : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        closeIfRecreated(savedInstanceState)
    }

    /**
     * Receives the setpoint and enable values along with the object names they belong to.
     */
    interface HumidityFragmentListener {
        fun onSaveHumidityChanges(dehumSetpoint: Int,dehumSetpointObject: String,
                                  dehumEnable: Int,dehumEnableObject: String)
    }

    private var _binding: FragmentHumidityBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHumidityBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        setupListeners()
    }

    /**
     * Runs before setupListeners, so filling the switch here does not trigger a save.
     */
    private fun setupView() {
        binding.apply {
            dehumidificationSlider.apply {
                // The slider works in floats; the range comes from the limits passed in, and
                // values are truncated back to Int when read.
                value = humidity.toFloat()
                valueFrom = humidityLowerLimit.toFloat()
                valueTo = humidityUpperLimit.toFloat()
            }

            dehumidificationValue.text = "$humidity%"

            // An enable value matching neither enum value leaves the switch in its layout default.
            if (dehumidificationEnable == HvacDehumidification.DISABLED.value) {
                dehumidificationSwitch.isChecked = false
            } else if (dehumidificationEnable == HvacDehumidification.ENABLED.value) {
                dehumidificationSwitch.isChecked = true
            }
        }
    }

    private fun setupListeners() {
        binding.apply {
            fragmentHumidityBackArrow.setOnClickListener { dismiss() }

            dehumidificationSlider.addOnSliderTouchListener(object :
                Slider.OnSliderTouchListener {
                override fun onStartTrackingTouch(slider: Slider) {
                    /* No implementation */
                }

                // Saving only when the touch ends sends one update per drag; the percentage label
                // also changes only at that point.
                override fun onStopTrackingTouch(slider: Slider) {
                    humidity = slider.value.toInt()
                    dehumidificationValue.text = "${slider.value.toInt()}%"
                    saveData()
                }
            })

            dehumidificationSwitch.setOnCheckedChangeListener { _, isChecked ->
                dehumidificationEnable = if(isChecked) {
                    HvacDehumidification.ENABLED.value
                } else {
                    HvacDehumidification.DISABLED.value
                }
                saveData()
            }
        }
    }

    /**
     * Both the slider and the switch call this, so each change resends both values.
     */
    private fun saveData() {
        listener?.onSaveHumidityChanges(
            humidity,
            dehumidificationSetpointObject,
            (dehumidificationEnable + dehumidificationEnableLowerLimit),
            dehumidificationEnableObject
        )
    }
}
