/*
 * Holds an app-wide network flag. Each real change to the flag reads the "Connectivity" template
 * from the current BaseActivity's template manager through Gson, and shows an internet-status
 * snackbar when that template's internet section is visible. The context field must hold a
 * BaseActivity before the flag changes, or no snackbar appears. Any exception along the way is
 * caught and printed.
 */
package com.galrero.pellarel.base

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.galrero.pellarel.model.eventBus.InternetConnection
import com.galrero.pellarel.view.Connectivity.ConnectivityTemplateResponse
import kotlin.properties.Delegates
import unnamed.Utils

object NetworkConnectionVariables {

    var isNetworkConnected: Boolean by Delegates.observable(false) { _, originalValue, newValue ->
        Log.e("Network connectivity",newValue.toString())
        Log.e("Network connectivity",originalValue.toString())
        // The observer runs on every assignment, so this guard skips writes that repeat the
        // current value.
        if (newValue != originalValue) {
            try {
                if(context!=null) {

                    var gson =
                        Gson()

                    var connectivityTemplateResponse =
                        gson.fromJson(
                            (context as BaseActivity).mTemplateManager.getModelFromJsonObject("Connectivity"),
                            ConnectivityTemplateResponse::class.java
                        )
                    if (connectivityTemplateResponse != null && connectivityTemplateResponse!!.internet != null && connectivityTemplateResponse!!.internet!!.isVisible) {
                        Utils.showSnackBarForInternetStatus(
                            (context as BaseActivity),
                            if (newValue) InternetConnection(1) else InternetConnection(2),
                            connectivityTemplateResponse
                        )
                    }
                }
            }catch (e : Exception){
                e.printStackTrace()
            }
        }
    }
    /**
     * This is cast to BaseActivity in the observer, so a different Context type throws
     * ClassCastException, which the catch block swallows.
     */
    var context : Context?=null
}
