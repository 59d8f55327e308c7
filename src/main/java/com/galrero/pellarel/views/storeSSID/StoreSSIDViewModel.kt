package com.galrero.pellarel.views.storeSSID

import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.galrero.pellarel.data.local.KeystoreManager
import com.galrero.pellarel.data.local.SharedPreferenceUtils
import com.galrero.pellarel.data.repositories.KeystoreRepository
import com.galrero.pellarel.views.provisioning.SaveSSIDPassword
import com.galrero.pellarel.views.provisioning.SaveSSIDPasswordArray
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Handles user interactions and data flow for SSID storage, listing, and updates.
 * Supports both router-level and PellaRel device-level SSID management.
 */
class StoreSSIDViewModel @Inject constructor(
    private val keystoreRepository: KeystoreRepository,
    private var mKeystoreManager: KeystoreManager,
    private val mSharedPreferenceUtils: SharedPreferenceUtils
) : ViewModel() {

    // Backing field for the SSID list
    private val _ssidList = MutableStateFlow<List<SaveSSIDPassword>>(emptyList())

    // Public state flow to observe the SSID list changes
    var ssidList: StateFlow<List<SaveSSIDPassword>> = _ssidList.asStateFlow()

    // Loads all stored SSIDs from either the router keystore or SharedPreferences
    fun getAllStoreSSID(isRouter: Boolean) {
        // The router list lives under a keystore alias while the device list lives in
        // SharedPreferences, so both load and save must pick the same source for a given flag.
        val ssidData = if (isRouter) {
            mKeystoreManager.fetchDataFromKeyStoreAlias("ROUTER_SSID_ALIAS")
        } else {
            mSharedPreferenceUtils.getStoredPellaRelSsids()
        }
        // On null or empty data the current list is kept as is rather than cleared.
        if (!ssidData.isNullOrEmpty()) {
            val ssidArrayType = object : TypeToken<SaveSSIDPasswordArray>() {}.type
            val saveSSIDPasswordArray =
                Gson().fromJson<SaveSSIDPasswordArray>(ssidData, ssidArrayType)
            _ssidList.value = saveSSIDPasswordArray.saveSSIDPasswordArray
        }
    }

    // Adds a new SSID item to the current list and persists it locally
    fun saveSSIDChanges(isRouter: Boolean, saveSSIDPassword: SaveSSIDPassword) {
        // The list is replaced with a new one instead of being mutated, so StateFlow observers see
        // a change.
        _ssidList.update { list -> list + saveSSIDPassword }
        storeSSIDDataInTheLocal(isRouter)
    }

    // Updates an existing SSID item at a specific position and saves the updated list
    fun updateSSIDChanges(isRouter: Boolean, position: Int, saveSSIDPassword: SaveSSIDPassword) {
        // A position outside the list matches no index, so the list is unchanged but is still
        // written back to storage.
        _ssidList.update { currentList ->
            currentList.mapIndexed { index, item ->
                if (index == position) saveSSIDPassword.copy() else item
            }
        }
        storeSSIDDataInTheLocal(isRouter)
    }

    // Persists the current list of SSIDs to the appropriate local storage based on context
    private fun storeSSIDDataInTheLocal(isRouter: Boolean) {
        // Reads the public flow after the update, so the just-changed list is what gets persisted.
        val storePasswordArray = getSaveSSIDPasswordArray(ssidList.value)
        if (isRouter){
            mKeystoreManager.storeDataInKeyStoreAlias(
                Gson().toJson(
                    storePasswordArray
                ),
                "ROUTER_SSID_ALIAS"
            )
        }else {
            mSharedPreferenceUtils.setStoredPellaRelSsids(Gson().toJson(storePasswordArray))
        }
    }

    // Removes a specific SSID from the list and updates storage with the new list
    fun removeAndUpdateList(deletedItem: SaveSSIDPassword, isRouterList: Boolean) {
        // Update the ssidList StateFlow with the new list
        _ssidList.update { currentList ->
            currentList.toMutableList().also { it.remove(deletedItem) }
        }
        // Only the first item equal to the deleted one is removed, so duplicates keep their other
        // copies.
        val storePasswordArray = getSaveSSIDPasswordArray(ssidList.value)
        if (isRouterList) {
            // Router deletes are written through the repository, while adds and updates go through
            // the keystore manager directly.
            keystoreRepository.putRouterSsidAlias(Gson().toJson(storePasswordArray))
        } else {
            // Store it in sharedPref
            mSharedPreferenceUtils.setStoredPellaRelSsids(Gson().toJson(storePasswordArray))
        }
    }

    fun getSSID(position: Int): SaveSSIDPassword {
        // NO_POSITION yields an empty item instead of throwing; any other position must be within
        // the list.
        if (position > RecyclerView.NO_POSITION) {
            val currentList = ssidList.value
            return currentList[position]
        }
        return SaveSSIDPassword()
    }

    fun getSaveSSIDPasswordArray(ssidList: List<SaveSSIDPassword>): SaveSSIDPasswordArray {
        val returnList = SaveSSIDPasswordArray()
        // Copies into a fresh ArrayList so the serialized wrapper does not share the flow's list.
        returnList.saveSSIDPasswordArray =
            ArrayList(ssidList)
        return returnList
    }

}
