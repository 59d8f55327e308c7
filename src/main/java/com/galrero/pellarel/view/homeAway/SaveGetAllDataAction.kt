/*
 * Callback run once a save result arrives. It copies the held result into the held GetAllData,
 * hands that to the fragment's userWebServiceManager with the flag true, and then, on the UI
 * thread, posts SetUpDataForLocation and confirms with a toast. The Ref holders let the caller
 * fill the elements after this object is built.
 */
package com.galrero.pellarel.view.homeAway

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.galrero.pellarel.R
import com.galrero.pellarel.model.getAllData.GetAllData
import com.galrero.pellarel.model.getAllData.GetAllDataResult
import com.galrero.pellarel.model.mqtt.SetUpDataForLocation
import kotlin.jvm.internal.Ref
import rx.functions.Action1

class SaveGetAllDataAction<T>(val fragment: HomeAwayFragment, private val getAllData: Ref.ObjectRef<GetAllData>,
                              private val getAllDataResults: Ref.ObjectRef<GetAllDataResult>) : Action1<Boolean> {
    override fun call(t: Boolean?) {
        getAllData.element!!.setResults(getAllDataResults.element)
        fragment.userWebServiceManager.handleResponseOfGetAllData(getAllData.element!!, true)
        val activity: FragmentActivity? = fragment.activity
        // Skipped when the fragment has no activity, for example once detached. The event post and
        // toast are marshalled to the main thread.
        activity?.runOnUiThread {
            fragment.eventBus.post(SetUpDataForLocation())
            Toast.makeText(fragment.context, R.string.away_configured, Toast.LENGTH_LONG).show()
        }
    }
}
