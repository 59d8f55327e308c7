/*
 * Caches two JSON responses in private app files as serialized Java String objects and reads them
 * back, giving "" when a file is missing or unreadable. Saving the template also reads it back and
 * copies its iconBaseURL into AppConstants.IMAGE_BASE_URL, so that value is set only once the
 * template file has been written. getLocationData parses the cached location response with Gson
 * and removes equipment whose type matches the WiFi translator constant. clearAllData deletes the
 * files directory's direct children, both caches included.
 */
package com.galrero.pellarel.utils

import android.content.Context
import com.google.gson.Gson
import com.galrero.pellarel.model.location.getLocation.GetLocationEquiptmentDetails
import com.galrero.pellarel.model.location.getLocation.GetLocationResponse
import com.galrero.pellarel.model.location.getLocation.GetLocationsItem
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class FileLocalStorage(private val context: Context) : LocalStorage {
    override fun getCachedResponse(): String? {
        return try {
            // Before the first save, openFileInput throws FileNotFoundException; the catch turns
            // that, or any read or cast error, into "".
            val fis = context.openFileInput(CACHED_RESPONSE)
            val `is` = ObjectInputStream(fis)
            val simpleClass = `is`.readObject() as String
            `is`.close()
            simpleClass
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ""
        }
    }

    override fun saveResponse(response: String) {
        try {
            // MODE_PRIVATE replaces an existing file, so only the latest response is kept;
            // writeObject stores Java serialized form rather than raw JSON text, which is why
            // reads use ObjectInputStream.
            val fos = context.openFileOutput(CACHED_RESPONSE, Context.MODE_PRIVATE)
            val os = ObjectOutputStream(fos)
            os.writeObject(response)
            os.close()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    fun getCachedTemplateResponse(): String? {
        return try {
            val fis = context.openFileInput(CACHED_RESPONSE_TEMPLATE)
            val `is` = ObjectInputStream(fis)
            val simpleClass = `is`.readObject() as String
            `is`.close()
            simpleClass
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ""
        }
    }

    @kotlin.jvm.Throws(
        JSONException::class
    )
    /**
     * Returns the "results" object of the cached template as a JSON string, or "" when nothing is
     * cached; a missing or non-object results member throws JSONException to the caller.
     */
    fun getTemplateReponse(): String? {
        val templateResponse = getCachedTemplateResponse()
        if (templateResponse!!.isNotEmpty()) {
            val jsonObject = JSONObject(templateResponse)
            val resultobj = jsonObject.getJSONObject(AppConstants.RESULTS)
            return resultobj.toString()
        }
        return ""
    }


    fun saveTemplateResponse(response: String) {
        try {
            val fos = context.openFileOutput(CACHED_RESPONSE_TEMPLATE, Context.MODE_PRIVATE)
            val os = ObjectOutputStream(fos)
            os.writeObject(response)
            os.close()
            // Runs only if the write succeeded; if the template lacks iconBaseURL, getString
            // throws, the catch below absorbs it, and IMAGE_BASE_URL keeps its earlier value.
            saveImageUrl()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    @Throws(JSONException::class)
    private fun saveImageUrl() {
        val jsonObject = JSONObject(getTemplateReponse())
        val iconBaseUrl: String? = jsonObject.getString("iconBaseURL")
        if (!iconBaseUrl.isNullOrEmpty()) {
            AppConstants.IMAGE_BASE_URL = iconBaseUrl
        }
    }



    fun getLocationData(): GetLocationResponse? {
        val newlocationArray: MutableList<GetLocationsItem> = ArrayList()
        // res starts as an empty GetLocationResponse, so an empty cache or a Gson failure returns
        // that object rather than null.
        var res = GetLocationResponse()
        var cachedResponse = getCachedResponse()
        try {
            if (cachedResponse!!.isNotEmpty()) {

                res = Gson().fromJson(cachedResponse, GetLocationResponse::class.java)
                if (res != null) {
                    if (res!!.results.locations != null && res!!.results.locations.size > 0) {
                        for (i in res!!.results.locations.indices) {
                            // newlocationArray gets the locations in the same order, so index i
                            // points at the location just added. For example, equipment
                            // [thermostat, WiFi translator, null] is rebuilt as [thermostat],
                            // since null entries are dropped too.
                            newlocationArray.add(res!!.results.locations[i])
                            // Keep every device of the location except WiFi translators
                            val devicesList: MutableList<GetLocationEquiptmentDetails> =ArrayList()
                            if (newlocationArray[i].equiptmentDetails != null) {
                                // An empty equipment list is left as it is; only non-empty lists
                                // are rebuilt.
                                if (newlocationArray[i].equiptmentDetails.size>0) {
                                    for(details in newlocationArray[i].equiptmentDetails){
                                        if (details!=null&&!details.type.equals(AppConstants.ECONECT_WIFI_TRANSLATOR, ignoreCase = true)) {
                                            devicesList.add(details)
                                        }
                                    }
                                    newlocationArray[i].equiptmentDetails = devicesList
                                }
                            }
                        }
                    }
                }
                // Refills the parsed list with the same location objects; if locations is null
                // this throws, and the catch lets res be returned as parsed.
                res!!.results.locations.clear()
                res!!.results.locations.addAll(newlocationArray)
        }

        }catch (e:Exception){
            e.printStackTrace()
        }
        return res
    }


    fun clearAllData(){
       try {
            // filesDir's parent plus "files" names the app's files directory; delete() returns
            // false without throwing for a subdirectory that is not empty, so such folders stay.
            val directory = File(context.filesDir.parent+File.separator+"files")
            if (directory.isDirectory) {
                val children = directory.list()
                // list() returns null on an I/O error; the exception from reading its indices is
                // caught below.
                for (i in children.indices) {
                    File(directory, children[i]).delete()
                }
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }


    companion object {
        /**
         * Plain file names inside the files directory; clearAllData removes both.
         */
        private const val CACHED_RESPONSE = "CACHED_RESPONSE"
        private const val CACHED_RESPONSE_TEMPLATE = "CACHED_RESPONSE_TEMPLATE"
    }
}
