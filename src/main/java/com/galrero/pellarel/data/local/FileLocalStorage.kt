/*
 * Caches API responses in app-private files as Java-serialized strings and decodes location and
 * template data from them. Location saves go through a temporary file that is renamed over the
 * cache file under a Mutex, while readers take no lock and return an empty string on any failure,
 * so callers treat "" as no cache. Saving a template also reads it back to update
 * AppConstants.IMAGE_BASE_URL.
 */
package com.galrero.pellarel.data.local

import android.content.Context
import com.google.firebase.perf.FirebasePerformance
import com.google.gson.Gson
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.data.models.location.GetLocationEquipmentDetails
import com.galrero.pellarel.data.models.location.GetLocationResponse
import com.galrero.pellarel.data.models.location.GetLocationsItem
import com.galrero.pellarel.data.repositories.LocalStorage
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject
import timber.log.Timber

/**
 * File save the API responses locally
 */
class FileLocalStorage(
    private val context: Context
) : LocalStorage {

    /**
     * File names in the app's private files directory; the temporary one is only a staging target
     * for saveResponse.
     */
    companion object {
        private const val CACHED_RESPONSE = "CACHED_RESPONSE"
        private const val CACHED_RESPONSE_TEMPLATE = "CACHED_RESPONSE_TEMPLATE"
        private const val TEMPORARY_CACHED_RESPONSE = "TEMPORARY_CACHED_RESPONSE"
    }

    /**
     * Used to atomically update the cached response file
     */
    private val cacheFileMutex = Mutex()

    /**
     * Reads the file saveResponse writes; a missing file, a read error or a non-String object all
     * give an empty string.
     */
    override fun getCachedResponse(): String {
        return try {
            val fis = context.openFileInput(CACHED_RESPONSE)
            val ois = ObjectInputStream(fis)
            val cachedResponseResult = ois.readObject() as String
            ois.close()
            cachedResponseResult
        } catch (e: Exception) {
            Timber.e(e.message.toString())
            Timber.e(e.toString())
            ""
        }
    }

    override suspend fun saveResponse(response: String) {
        // Holding cacheFileMutex on the IO dispatcher keeps concurrent saves from interleaving
        // their writes to the temporary file.
        withContext(Dispatchers.IO) {
            cacheFileMutex.withLock {
                try {
                    // Write to a temporary file first, then rename it over the cache file
                    context.openFileOutput(TEMPORARY_CACHED_RESPONSE, Context.MODE_PRIVATE).use { fos ->
                        ObjectOutputStream(fos).use { os ->
                            os.writeObject(response)
                        }
                    }
                    // The rename replaces CACHED_RESPONSE in one step, so readers find the old
                    // file until the new one is complete.
                    context.getFileStreamPath(TEMPORARY_CACHED_RESPONSE)
                        .renameTo(context.getFileStreamPath(CACHED_RESPONSE))
                } catch (e: Exception) {
                    Timber.e(e.message.toString())
                    Timber.e(e.toString())
                }
            }
        }
    }


    /**
     * Same decoding as getCachedResponse, for the template file, which is written directly without
     * staging.
     */
    fun getCachedTemplateResponse(): String {
        return try {
            val fis = context.openFileInput(CACHED_RESPONSE_TEMPLATE)
            val ois = ObjectInputStream(fis)
            val cachedResponseResult = ois.readObject() as String
            ois.close()
            cachedResponseResult
        } catch (e: Exception) {
            Timber.e(e.message.toString())
            ""
        }
    }

    /**
     * Returns the text of the top-level "results" object, or an empty string when nothing is
     * cached; parsing is outside any try, so a cache lacking "results" throws JSONException to the
     * caller.
     */
    fun getTemplateResponse(): String {
        val trace = FirebasePerformance.startTrace("userdata_read_templates")
        val cachedTemplateResponse = getCachedTemplateResponse()
        if (cachedTemplateResponse.isNotEmpty()) {
            val resultsJson = JSONObject(cachedTemplateResponse)
            val templateDetails = resultsJson.getJSONObject("results").toString()
            trace.stop()
            return templateDetails
        }
        trace.stop()
        return ""
    }

    /**
     * saveImageUrl reads this file back, so it must follow the write; failures in either step are
     * only logged and the trace stops either way.
     */
    fun saveTemplateResponse(response: String) {
        val trace = FirebasePerformance.startTrace("userdata_write_templates")
        try {
            val fos = context.openFileOutput(CACHED_RESPONSE_TEMPLATE, Context.MODE_PRIVATE)
            val os = ObjectOutputStream(fos)
            os.writeObject(response)
            os.close()
            saveImageUrl()
        } catch (e: Exception) {
            Timber.e(e.message.toString())
        }
        trace.stop()
    }

    /**
     * An empty iconBaseURL keeps the current IMAGE_BASE_URL; a missing key or an empty template
     * throws, which saveTemplateResponse catches.
     */
    private fun saveImageUrl() {
        val responseObject = JSONObject(getTemplateResponse())
        val url = responseObject.getString("iconBaseURL")
        if (url.isNotEmpty()) {
            AppConstants.IMAGE_BASE_URL = url
        }
    }

    /**
     * Removes every location whose itemId matches and resaves only if one was removed: locations
     * A, B, C with id B save back as A, C, while an empty cache or an unknown id writes nothing.
     */
    suspend fun removeLocationData(locationId: String) {
        if (getCachedResponse().isEmpty()) {
            return
        }
        val gson = Gson()
        val response = gson.fromJson(getCachedResponse(), GetLocationResponse::class.java)
        val locationList = response.results.locations
        val removedItem = locationList.removeIf { item -> item.itemId == locationId }
        if (removedItem) {
            val responseJson = gson.toJson(response)
            saveResponse(responseJson)
        }
    }

    /**
     * Drops from each location's equiptmentDetails any item typed "PellaRel WiFi Translator",
     * ignoring case, so three items with one typed "pellarel wifi translator" return as two. Any
     * failure, including a null item hitting !!, returns an empty GetLocationResponse; every
     * return stops the trace first.
     */
    fun getLocationData(): GetLocationResponse {
        val trace = FirebasePerformance.startTrace("userdata_read_locations")
        val locationList: ArrayList<GetLocationsItem> = ArrayList<GetLocationsItem>()
        var getLocationResponse = GetLocationResponse()
        if (getCachedResponse().isEmpty()) {
            Timber.d("Locations cache file is empty")
            trace.stop()
            return getLocationResponse
        }
        try {
            getLocationResponse = Gson().fromJson(
                getCachedResponse(),
                GetLocationResponse::class.java
            )
            if (getLocationResponse != null && getLocationResponse.results.locations.size > 0) {
                for (i in 0 until getLocationResponse.results.locations.size) {
                    locationList.add(getLocationResponse.results.locations[i])
                    var equipmentList: ArrayList<GetLocationEquipmentDetails> =
                        ArrayList<GetLocationEquipmentDetails>();
                    if (!locationList[i].equiptmentDetails.isNullOrEmpty()) {
                        val equipmentDetailsList = locationList[i].equiptmentDetails!!
                        equipmentList =
                            ArrayList<GetLocationEquipmentDetails>()
                        for (equipmentItem in equipmentDetailsList) {
                            if (equipmentItem!!.type
                                    .equals("PellaRel WiFi Translator", ignoreCase = true)
                            ) {
                                continue
                            }
                            equipmentList!!.add(equipmentItem)
                        }
                        locationList[i].equiptmentDetails = equipmentList
                    }
                }
            }
            // Refills the decoded list from locationList, which holds the same objects in the same
            // order.
            getLocationResponse.results.locations.clear()
            getLocationResponse.results.locations.addAll(locationList)
        } catch (e: Exception) {
            Timber.e(e.message.toString())
            val getLocationResponse = GetLocationResponse()
            trace.stop()
            return getLocationResponse
        }
        trace.stop()
        return getLocationResponse
    }

    fun clearAllData() {
        try {
            // The path resolves to the files directory; each entry is deleted, covering every
            // cache here, though File.delete leaves a non-empty subdirectory in place.
            val dir = File(context.filesDir.parent + File.separator + "files")
            if (dir.isDirectory) {
                val children = dir.list()
                for (index in children.indices) {
                    File(dir, children[index]).delete()
                }
            }
        } catch (e: Exception) {
            Timber.e(e.message.toString())
        }
    }



    fun isCacheFileEmpty(): Boolean {
        // File.length is 0 for a missing file, so a never-written cache also counts as empty.
        return context.getFileStreamPath(CACHED_RESPONSE).length() == 0L
    }
}
