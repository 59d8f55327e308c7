/*
 * Runs once saving finishes. It copies the results from the shared reference into the model,
 * passes the model to the web service manager as not coming from the home screen, then updates the
 * fragment on the UI thread. If the activity is null, the UI step is skipped.
 */
package com.galrero.pellarel.view.location

import com.galrero.pellarel.model.getAllData.GetAllData
import com.galrero.pellarel.model.getAllData.GetAllDataResult
import kotlin.jvm.internal.Ref
import rx.functions.Action1

internal class GetAllDataSavedAction(val fragment: LocationFragment, val mGetAllData: GetAllData, val resultsRef: Ref.ObjectRef<GetAllDataResult>) : Action1<Boolean> {
    override fun call(aBoolean: Boolean?) {
        mGetAllData.results = resultsRef.element
        fragment.userWebServiceManager.handleResponseOfGetAllData(mGetAllData, fromHomeScreen = false)
        fragment.activity?.runOnUiThread(GetAllDataUiRunnable(this))
    }
}
