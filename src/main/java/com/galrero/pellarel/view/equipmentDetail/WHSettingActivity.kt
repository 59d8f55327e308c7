/*
 * Shows a server-supplied list of setting controls for one piece of equipment and turns each
 * control change into a JSON message for MQTT. onCreate reads the launch extras and, only when an
 * action extra is present, calls getWHSetting. That request is built from the device name, serial
 * number and action, and the "data" array of its response becomes the template list shown by
 * setupDynamicView. The adapter calls back into the DynamicUiCallback methods. Each one copies the
 * identifying fields of the equipment details into a message, adds the changed control's name and
 * value, and passes the text to mqttconnectionmanager.
 */
package com.galrero.pellarel.view.equipmentDetail

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseActivity
import com.galrero.pellarel.base.PellaRelApplication
import com.galrero.pellarel.model.location.getLocation.GetLocationEquiptmentDetails
import com.galrero.pellarel.model.location.waterHeaterDynamicModel.WHDynamicTemplate
import com.galrero.pellarel.model.location.waterHeaterDynamicModel.WHDynamicTemplateItem
import com.galrero.pellarel.model.wHSetting.WHSetting
import com.galrero.pellarel.utils.AppConstants
import com.galrero.pellarel.utils.FireBaseAnalyticsHelper
import com.galrero.pellarel.utils.handleError
import com.trello.rxlifecycle.ActivityEvent

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_water_heater_dynamic.*

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONObject

import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action0
import rx.functions.Action1
import rx.schedulers.Schedulers

/**
 * Acts as the DynamicUiCallback for WaterHeaterDynamicAdapter, so every control in the list
 * reports its changes to the override methods at the end of this class.
 */
class WHSettingActivity : BaseActivity(), DynamicUiCallback {
    @Inject
    lateinit var mFireBaseAnalyticsHelper: FireBaseAnalyticsHelper
    /**
     * Serialized with Gson by every callback to supply the message's identifying fields, and its
     * type selects the analytics labels.
     */
    var mGetLocationEquiptmentDetails: GetLocationEquiptmentDetails? = null
   var mHeaderTitle = ""
   var mWHSettingTemplate = ArrayList<WHDynamicTemplateItem>()
    var mDeviceName=""
    var mSerialNumber=""
    /**
     * Sent as the request's action and matched, ignoring case, against "networkSettings" and
     * "thermostatProductSettings" to pick analytics screen names.
     */
    var mAction=""

    companion object {
        const val REQUEST_WATER_HEATER_DETAIL = "REQUEST_WATER_HEATER_DETAIL"
        const val ARGS_EXTRA_NETWORK_SETTING_DATA = "ARGS_EXTRA_NETWORK_SETTING_DATA"
        const val ARGS_EXTRA_HEADER_TITLE = "ARGS_EXTRA_HEADER_TITLE"
        const val ARGS_EXTRA_SERIAL_NUMBER = "ARGS_EXTRA_SERIAL_NUMBER"
        const val ARGS_EXTRA_DEVICE_NAME = "ARGS_EXTRA_DEVICE_NAME"
        const val ARGS_EXTRA_ACTION = "ARGS_EXTRA_ACTION"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_water_heater_dynamic)
        // Injection has to run before onResume reads the lateinit mFireBaseAnalyticsHelper, which
        // would throw if it were still unset.
        PellaRelApplication.getComponent()!!.inject(this@WHSettingActivity)
        try {
            // The action extra gates the whole load. Without it, or if any cast or read below
            // throws, only the no-data text is shown and no request is made.
            if (intent.extras != null && intent.hasExtra(ARGS_EXTRA_ACTION)) {
                mWHSettingTemplate = intent.extras?.getSerializable(ARGS_EXTRA_NETWORK_SETTING_DATA) as ArrayList<WHDynamicTemplateItem>
                // Kotlin's toString on a null String? gives the text "null", so a missing title
                // extra becomes "null" in the header rather than an empty string.
                mHeaderTitle = intent.extras?.getString(ARGS_EXTRA_HEADER_TITLE).toString()
                mDeviceName = intent.extras?.getString(ARGS_EXTRA_DEVICE_NAME).toString()
                mSerialNumber= intent.extras?.getString(ARGS_EXTRA_SERIAL_NUMBER).toString()
                mAction= intent.extras?.getString(ARGS_EXTRA_ACTION).toString()
                mGetLocationEquiptmentDetails =
                    intent.getSerializableExtra(REQUEST_WATER_HEATER_DETAIL) as GetLocationEquiptmentDetails?
                Log.e("template data", "onCreate: $mWHSettingTemplate")
                // Returns at once; the list is filled later on the main thread when the response
                // arrives.
                getWHSetting()
            } else {
                setNoDataView()
            }
        }catch (e:Exception){
            setNoDataView()
            e.printStackTrace()
        }
        // Runs after the try block, so back navigation and the title are set up whether or not
        // data loaded. If the branch was skipped, the title stays "".
        setupToolBar()
    }
    override fun onResume() {
        super.onResume()
        if (mFireBaseAnalyticsHelper != null) {
            // Type and action are matched ignoring case; without equipment details or a type, no
            // screen data is sent.
            if (mGetLocationEquiptmentDetails?.type.equals(AppConstants.HVAC, true)) {
                if (mAction.equals("networkSettings", true)) {
                    mFireBaseAnalyticsHelper.setScreenData(
                        "Network Setting Open",
                        "HVAC_NETWORK_SETTINGS"
                    )
                } else if (mAction.equals("thermostatProductSettings", true)) {
                    mFireBaseAnalyticsHelper.setScreenData(
                        "Product Setting Open",
                        "HVAC_PRODUCT_SETTINGS"
                    )
                }
            }  else if (mGetLocationEquiptmentDetails?.type.equals(AppConstants.WATER_HEATER, true)) {
                if (mAction.equals("networkSettings", true)) {
                    mFireBaseAnalyticsHelper.setScreenData(
                        "Network Setting Open",
                        "WH_NETWORK_SETTINGS"
                    )
                }
            }
        }
        }

    /**
     * The request carries only action, device name and serial number, all taken from the extras
     * read in onCreate.
     */
    private fun getWHSetting() {
        val whSetting = WHSetting()
        whSetting.action = mAction
        whSetting.deviceName = mDeviceName
        whSetting.serialNumber = mSerialNumber
        // The blocking progress is dismissed in onNext and again in doOnTerminate, so it also
        // closes when the request fails.
        showBlockingProgress()
        userWebServiceManager.getWHSetting(whSetting)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate(Action0 {
                dismissBlockingProgress()
            })
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : Action1<ResponseBody> {
                override fun call(response: ResponseBody) {
                    dismissBlockingProgress()
                    try {
                        var objectMatrixJSONArray: JSONArray
                        var list = ArrayList<WHDynamicTemplateItem>()
                        // mTemplateManager unwraps the result object from the raw body. Its "data"
                        // key must hold an array, or getJSONArray throws into the catch below.
                        val whDynamicTemplateList = mTemplateManager.getResponseWithResultObject(response.string())
                            objectMatrixJSONArray = JSONObject(whDynamicTemplateList).getJSONArray(AppConstants.DATA)
                        var productProperties = objectMatrixJSONArray.toString()
                        // JSONArray.toString never yields an empty string; an empty array gives
                        // "[]". That parses to an empty list, and setupDynamicView then shows the
                        // no-data text.
                        if (productProperties.isNotEmpty()) {
                            val turnsType = object : TypeToken<ArrayList<WHDynamicTemplateItem>>() {}.type
                            list = Gson().fromJson(productProperties, turnsType)
                            setupDynamicView(WHDynamicTemplate(list))
                        }
                    } catch (e: Exception) {
                        // Parsing errors are only printed; the screen keeps its current state.
                        e.printStackTrace()
                    }
                }
            },

                object : Action1<Throwable?> {
                    override fun call(throwable: Throwable?) {
                        // Network and HTTP errors go to the shared handleError helper.
                        handleError(this@WHSettingActivity, throwable!!)
                    }
                })
    }
    private fun setupToolBar() {
        headerWaterHeader.findViewById<ImageView>(R.id.includeHeaderBack).setOnClickListener {
            onBackPressed()
        }
        headerWaterHeader.findViewById<TextView>(R.id.includeHeaderTitle).text = mHeaderTitle
        // INVISIBLE hides the skip control while keeping its space, so the header layout does not
        // shift.
        headerWaterHeader.findViewById<TextView>(R.id.includeHeaderSkip).visibility = View.INVISIBLE
    }

   private fun setNoDataView() {
       no_data_textView.visibility = View.VISIBLE
   }
    private fun setupDynamicView(whDynamicTemplate: WHDynamicTemplate?) {
        // A null template, a null item list or an empty list all fall through to the no-data view.
        if (whDynamicTemplate != null && whDynamicTemplate.whDynamicTemplateItems != null && !whDynamicTemplate.whDynamicTemplateItems
                .isEmpty()
        ) {
            val divider = DividerItemDecoration(
                waterHeaterDynamicListRecyclerView!!.context,
                DividerItemDecoration.VERTICAL
            )
            // Replaces the default divider drawable with R.drawable.divider_line.
            divider.setDrawable(ContextCompat.getDrawable(baseContext, R.drawable.divider_line)!!)
            waterHeaterDynamicListRecyclerView?.addItemDecoration(divider)
            waterHeaterDynamicListRecyclerView?.layoutManager = LinearLayoutManager(this)
            val mWaterHeaterDynamicAdapter =
                WaterHeaterDynamicAdapter(this, whDynamicTemplate, this)
            waterHeaterDynamicListRecyclerView?.adapter = mWaterHeaterDynamicAdapter

        }else{
            setNoDataView()
        }

    }
    /**
     * Logs the change under "WH" or "HVAC", ignoring case, before building the message. Unlike
     * onResume, this reads the type with !!, so the equipment details and their type must be
     * present here.
     */
    override fun switchCallback(objectName: String, value: Boolean) {
        var deviceProperties = ArrayList<String>()
        // The identifier names the template manager lists for the device decide which equipment
        // fields go into the message.
        deviceProperties =
            mTemplateManager.getArrayListofIdentifiers(AppConstants.WATER_HEATER_JSON.DEVICE)
        val msg = JSONObject()
        if (mFireBaseAnalyticsHelper != null) {
            if (mGetLocationEquiptmentDetails?.type!!.equals(AppConstants.WATER_HEATER, true)) {
                mFireBaseAnalyticsHelper.sendMethodData(
                    "WH",
                    objectName,
                    value.toString()
                )
            } else if (mGetLocationEquiptmentDetails?.type!!.equals(AppConstants.HVAC, true)) {
                mFireBaseAnalyticsHelper.sendMethodData(
                    "HVAC",
                    objectName,
                    value.toString()
                )
            }
        }
        // Copy the device's identifying fields into the outgoing message
        val keys = JSONObject(Gson().toJson(mGetLocationEquiptmentDetails)).keys()
        // For each serialized key, an identifier that matches it ignoring case is written under
        // the identifier's own spelling. For example, a key "serialNumber" with an identifier
        // "SerialNumber" puts the value under "SerialNumber". Fields that Gson omits, such as null
        // ones by default, are never copied.
        while (keys.hasNext()) {
            val currentDynamicKey = keys.next()
            for (currentKeyObj in deviceProperties) {
                if (currentKeyObj.equals(currentDynamicKey, true))
                    msg.put(
                        currentKeyObj,
                        JSONObject(Gson().toJson(mGetLocationEquiptmentDetails)).get(
                            currentDynamicKey
                        )
                    )
            }

        }
        // The boolean is not sent as a JSON boolean; it is mapped to the AppConstants.SWITCH_TRUE
        // and SWITCH_FALSE values.
        if (value)
            msg.put(objectName, AppConstants.SWITCH_TRUE)
        else
            msg.put(objectName, AppConstants.SWITCH_FALSE)
        // The message is handed over as a string, with the identifying fields and the single
        // changed property together in one object.
        mqttconnectionmanager.setMessage(msg.toString())
    }

    /**
     * Uses the same identifier copy as switchCallback, but sends no analytics and puts the integer
     * in as-is.
     */
    override fun incrementValue(objectName: String, value: Int) {
        var deviceProperties = ArrayList<String>()
        deviceProperties =
            mTemplateManager.getArrayListofIdentifiers(AppConstants.WATER_HEATER_JSON.DEVICE)
        val msg = JSONObject()
        val keys = JSONObject(Gson().toJson(mGetLocationEquiptmentDetails)).keys()
        while (keys.hasNext()) {
            val currentDynamicKey = keys.next()
            for (currentKeyObj in deviceProperties) {
                if (currentKeyObj.equals(currentDynamicKey, true))
                    msg.put(
                        currentKeyObj,
                        JSONObject(Gson().toJson(mGetLocationEquiptmentDetails)).get(
                            currentDynamicKey
                        )
                    )
            }
        }
        // JSONObject.put replaces an existing key. If objectName matches a copied identifier
        // exactly, the control's value overwrites the identifying value.
        msg.put(objectName, value)
        mqttconnectionmanager.setMessage(msg.toString())
    }

    /**
     * Builds the same message shape as incrementValue. Only the callback the adapter invokes
     * differs.
     */
    override fun textRadioView(objectName: String, value: Int) {
        var deviceProperties = ArrayList<String>()
        deviceProperties =
            mTemplateManager.getArrayListofIdentifiers(AppConstants.WATER_HEATER_JSON.DEVICE)
        val msg = JSONObject()
        val keys = JSONObject(Gson().toJson(mGetLocationEquiptmentDetails)).keys()
        while (keys.hasNext()) {
            val currentDynamicKey = keys.next()
            for (currentKeyObj in deviceProperties) {
                if (currentKeyObj.equals(currentDynamicKey, true))
                    msg.put(
                        currentKeyObj,
                        JSONObject(Gson().toJson(mGetLocationEquiptmentDetails)).get(
                            currentDynamicKey
                        )
                    )
            }
        }
        msg.put(objectName, value)
        mqttconnectionmanager.setMessage(msg.toString())
    }

    /**
     * Builds the same message shape as incrementValue: identifying fields plus the integer under
     * objectName.
     */
    override fun buttonView(objectName: String, value: Int) {
        var deviceProperties = ArrayList<String>()
        deviceProperties =
            mTemplateManager.getArrayListofIdentifiers(AppConstants.WATER_HEATER_JSON.DEVICE)
        val msg = JSONObject()
        val keys = JSONObject(Gson().toJson(mGetLocationEquiptmentDetails)).keys()
        while (keys.hasNext()) {
            val currentDynamicKey = keys.next()
            for (currentKeyObj in deviceProperties) {
                if (currentKeyObj.equals(currentDynamicKey, true))
                    msg.put(
                        currentKeyObj,
                        JSONObject(Gson().toJson(mGetLocationEquiptmentDetails)).get(
                            currentDynamicKey
                        )
                    )
            }
        }
        msg.put(objectName, value)
        mqttconnectionmanager.setMessage(msg.toString())
    }

    /**
     * Builds the same message shape as incrementValue, with the raw integer added after the copied
     * identifiers.
     */
    override fun imgTextButtonView(objectName: String, value: Int) {
        var deviceProperties = ArrayList<String>()
        deviceProperties =
            mTemplateManager.getArrayListofIdentifiers(AppConstants.WATER_HEATER_JSON.DEVICE)
        val msg = JSONObject()
        val keys = JSONObject(Gson().toJson(mGetLocationEquiptmentDetails)).keys()
        while (keys.hasNext()) {
            val currentDynamicKey = keys.next()
            for (currentKeyObj in deviceProperties) {
                if (currentKeyObj.equals(currentDynamicKey, true))
                    msg.put(
                        currentKeyObj,
                        JSONObject(Gson().toJson(mGetLocationEquiptmentDetails)).get(
                            currentDynamicKey
                        )
                    )
            }
        }
        msg.put(objectName, value)
        mqttconnectionmanager.setMessage(msg.toString())
    }

}
