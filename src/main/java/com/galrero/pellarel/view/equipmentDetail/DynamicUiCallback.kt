package com.galrero.pellarel.view.equipmentDetail

/**
 * Dynamic detail widgets report user changes here, keyed by the widget's objectName.
 */
interface DynamicUiCallback {

    /**
     * Interface for button to provide objectName which button has been clicked in getDetailLocation
     */
    fun buttonView(objectName: String, value: Int)
    fun switchCallback(objectName: String, value: Boolean)
    fun textRadioView(objectName: String, value: Int)
    fun incrementValue(objectName: String, value: Int)
    fun imgTextButtonView(objectName: String, value: Int)
}
