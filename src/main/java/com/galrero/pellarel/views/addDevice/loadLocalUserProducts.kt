/*
 * Builds the connection grid from a stored JSON response. Inside launchOnDefault, the user_product
 * array is read and mapped to UserProduct objects. Then, on the lifecycle scope, the list is
 * filtered, given the scanning-method entries and bound to a new ConnectionAdapter.
 */
package com.galrero.pellarel.views.addDevice

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.galrero.pellarel.views.provisioning.ConnectionAdapter
import com.galrero.pellarel.views.provisioning.UserProduct
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Parses the locally stored user products in the background and
 * shows them in the connection list.
 */
internal fun ConnectionFragment.loadLocalModeUserProduct(responses: String) {
    launchOnDefault {
        // Throws JSONException if results or user_product is missing, and the array is turned back
        // into text for Gson.
        val userProducts =
            JSONObject(responses).getJSONObject("results").getJSONArray("user_product")
                .toString()
        if (userProducts.isNotEmpty()) {
            val listType = UserProductListType().type
            val dataSet: MutableList<UserProduct> = Gson().fromJson(userProducts, listType)

            // lifecycle.coroutineScope runs on the main thread, where the adapter and views may be
            // touched.
            lifecycle.coroutineScope.launch {
                hideNonWifiProducts(dataSet)
                dataSet.add(DeviceUtils.getQrScanningMethod(requireContext()))
                addBLEScanningMethod(dataSet)

                mConnectionAdapter = ConnectionAdapter(
                    activity = activity as AppCompatActivity,
                    modelList = dataSet,
                    callback = this@loadLocalModeUserProduct
                )

                // With no binding, the adapter is still built but not attached.
                _binding?.let {
                    it.rcyViewConnection.layoutManager = GridLayoutManager(activity, nbColumns)
                    it.rcyViewConnection.adapter = mConnectionAdapter
                }
            }
        }
    }
}
