/*
 * Shows an energy-savings alert inside AlertActivity and lets the user clear it, learn more or opt
 * out, depending on an event type read from the fragment arguments. onCreate reads the event type,
 * message and equipment details. setupView then relabels the text link and the button and wires
 * them, so each path opens a confirmation dialog or leaves for EnergySavingsActivity. Confirming
 * an opt-out builds a JSON payload from the equipment details and a device template and hands it
 * to the MQTT connection manager. Confirming either dialog also closes this screen.
 */
package com.galrero.pellarel.views.alert

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.galrero.pellarel.R
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.data.local.TemplateManager
import com.galrero.pellarel.data.models.location.GetLocationEquipmentDetails
import com.galrero.pellarel.data.models.location.toProductDetails
import com.galrero.pellarel.data.remote.MQTTConnectionManager
import com.galrero.pellarel.databinding.FragmentAlertEnergySavingsBinding
import com.galrero.pellarel.views.base.BaseFragment
import com.galrero.pellarel.views.energySavings.EnergySavingsActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONObject

@AndroidEntryPoint
class EnergySavingsAlertFragment : Hilt_EnergySavingsAlertFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding may be used only while the view
     * exists.
     */
    private var _binding: FragmentAlertEnergySavingsBinding? = null
    private val binding get() = _binding!!
    private var eventType: String? = null
    private var eventMessage: String? = null
    private var equipmentDetails: GetLocationEquipmentDetails? = null

    @Inject
    lateinit var mqttConnectionManager: MQTTConnectionManager

    @Inject
    lateinit var templateManager: TemplateManager

    companion object {
        fun newInstance() = EnergySavingsAlertFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments; with arguments
        // but no event type, all three fields stay null.
        if (requireArguments().containsKey(AlertActivity.EXTRA_ALERT_ENERGY_SAVINGS)) {
            arguments?.let {
                eventType = it.getString(AlertActivity.EXTRA_ALERT_ENERGY_SAVINGS)
                eventMessage = it.getString(AlertActivity.EXTRA_EVENT_MESSAGE)
                equipmentDetails =
                    it.getSerializable(AlertActivity.EXTRA_EQUIPMENT) as GetLocationEquipmentDetails?

            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAlertEnergySavingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
    }

    private fun setupView() {
        // String?.equals accepts null, so a null or unknown event type matches neither branch and
        // the layout's own texts remain.
        if (eventType.equals("pre-event")) {
            binding.tvOptOut.text = getString(R.string.clear_alert)
            binding.btnClearAlert.setText(getString(R.string.click_to_learn))
        } else if (eventType.equals("active-event")) {
            binding.tvOptOut.text = getString(R.string.opt_out)
            binding.btnClearAlert.setText(getString(R.string.clear_alert))
        }

        binding.tvAlertTitle.text = eventMessage

        // The link and the button swap roles by event type: before an event the link clears and
        // the button leads to learn more; during an event the link opts out and the button clears.
        binding.tvOptOut.setOnClickListener {
            if (eventType.equals("pre-event")) {
                showClearDialog()
            } else if (eventType.equals("active-event")) {
                mFireBaseAnalyticsHelper.sendDRData("Click To Learn More")
                showOptOutDialog()
            }

        }

        binding.btnClearAlert.setOnButtonClickListener {
            if (eventType.equals("pre-event")) {
                mFireBaseAnalyticsHelper.sendDRData("Click To Learn More")
                // This screen is closed first. EnergySavingsActivity is then started with
                // FLAG_ACTIVITY_SINGLE_TOP, so an instance already at the top of the task receives
                // the intent instead of a second copy being made.
                activity?.onBackPressedDispatcher?.onBackPressed()
                startActivity(
                    Intent(
                        activity,
                        EnergySavingsActivity::class.java
                    ).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                )
            } else if (eventType.equals("active-event")) {
                showClearDialog()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setupToolbar()
    }

    private fun setupToolbar() {
        // The cast throws ClassCastException if the host is not AlertActivity; the back handler is
        // attached again on each resume.
        val singleBar = (activity as AlertActivity).binding.singleToolbar
        singleBar.setSkipVisibility(View.GONE)
        singleBar.setText(getString(R.string.water_heater))

        singleBar.setOnBackButtonClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    /**
     * This method is used to show dialog
     */
    private fun showOptOutDialog() {
        val builder = MaterialAlertDialogBuilder(
            requireActivity(), R.style.AlertDialogStyle
        )
        builder.setTitle(resources.getString(R.string.energy_savings)).setCancelable(false)
            .setMessage(
                resources.getString(R.string.opt_out_event)
            )
            .setPositiveButton(
                resources.getString(R.string.yes)
            ) { dialog, _ ->
                dialog.dismissDialog()
                // Only the positive answer sends the opt-out; dismissDialog closes this screen
                // first, and the message is still built and sent after that.
                drMQTTCall()
            }
            .setNegativeButton(resources.getString(R.string.no)) { dialog, _ ->
                dialog.dismiss()
            }
        builder.show()
    }

    /**
     * This method is used to show clear dialog
     */
    private fun showClearDialog() {
        // The Clear Alert event is sent when the dialog opens, before the user confirms or goes
        // back.
        mFireBaseAnalyticsHelper.sendDRData("Clear Alert")
        val builder = MaterialAlertDialogBuilder(
            requireActivity(), R.style.AlertDialogStyle
        )
        builder.setTitle(resources.getString(R.string.energy_savings)).setCancelable(false)
            .setMessage(resources.getString(R.string.clear_alert_message))
            .setPositiveButton(resources.getString(R.string.ok)) { dialog, _ ->
                dialog.dismissDialog()
            }
            .setNegativeButton(resources.getString(R.string.go_back)) { dialog, _ ->
                dialog.dismiss()
            }

        builder.show()
    }

    /**
     * This method is used to do an optout dr MQTT call
     */
    private fun drMQTTCall() {
        val gson = Gson()
        val jsonObject = JSONObject()

        val productDetails = equipmentDetails?.toProductDetails()
        val drTemplateKey = productDetails?.drTemplateModel?.name ?: ""
        // Takes the value of the template's first dialog constraint; any null along the chain
        // gives null, and org.json's put with a null value removes the key instead of storing it.
        val drTemplateValue = productDetails?.drTemplateModel?.constraints?.dialog?.get(0)?.value


        jsonObject.put(drTemplateKey, drTemplateValue)
        val finalJSONList =
            templateManager.getArrayListofIdentifiers(AppConstants.WATER_HEATER_JSON.DEVICE)
        // Serializes the equipment details with Gson and copies each field whose name matches a
        // device identifier ignoring case, stored under the identifier's spelling. Example:
        // identifier "serialNumber" and field "SerialNumber" put that field's value under
        // "serialNumber".
        val keys: Iterator<String> = JSONObject(gson.toJson(equipmentDetails)).keys()
        while (keys.hasNext()) {
            val currentKey = keys.next()
            for (s in finalJSONList) {
                if (s.equals(currentKey, ignoreCase = true)) {
                    jsonObject.put(s, JSONObject(gson.toJson(equipmentDetails)).get(currentKey))
                }
            }
        }
        mqttConnectionManager.setMessage(jsonObject.toString())
    }

    /**
     * Closes the dialog and then presses back on the host, which closes this screen; both confirm
     * buttons use it, while the negative buttons only dismiss.
     */
    private fun DialogInterface.dismissDialog() {
        dismiss()
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view; the binding getter
        // throws after this.
        _binding = null
    }
}
