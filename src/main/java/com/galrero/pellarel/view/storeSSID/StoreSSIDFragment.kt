/*
 * A list of saved router SSID and password entries, kept through KeystoreManager under
 * "ROUTER_SSID_ALIAS" as the Gson JSON of a SaveSSIDPasswordArray. mSaveSSIDPasswordArrayNew is
 * the working copy. Each add, delete or update callback from StoreSSIDAdapter saves the whole
 * array, reads it back, parses it and hands the result to the adapter, so the list shows what came
 * back from storage. onViewCreated must create the manager and the adapter before getAllStoreSSID
 * runs.
 */
package com.galrero.pellarel.view.storeSSID

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseFragment
import com.galrero.pellarel.manager.KeystoreManager
import com.galrero.pellarel.view.provisioning.SaveSSIDPassword
import com.galrero.pellarel.view.provisioning.SaveSSIDPasswordArray

class StoreSSIDFragment : BaseFragment(), StoreSSIDAdapter.StoreSSIDCallback {

    /**
     * Both are null until onViewCreated assigns them, and the callbacks skip their calls on null
     * through ?.
     */
    var mKeystoreManager : KeystoreManager? = null
    var mStoreSSIDAdapter : StoreSSIDAdapter?=null
    var TAG: String = javaClass.simpleName

    /**
     * Starts empty and is replaced by a freshly parsed object after each successful read, so
     * element identities change after every write.
     */
    var mSaveSSIDPasswordArrayNew = SaveSSIDPasswordArray()

    companion object {
        fun newInstance(): StoreSSIDFragment {
            return StoreSSIDFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_store_ssid, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mKeystoreManager = KeystoreManager(activity,mSharedPreferenceUtils)
        mStoreSSIDAdapter= StoreSSIDAdapter(activity as AppCompatActivity,this)
        requireView().findViewById<RecyclerView>(R.id.contractorRecycleView).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.contractorRecycleView).adapter = mStoreSSIDAdapter
        getAllStoreSSID()

    }

    fun getAllStoreSSID() {
        // If the fetch yields null, for example because the manager is null, the !! below throws a
        // NullPointerException. A zero-length result keeps the current array unchanged.
        var encryptedData = mKeystoreManager?.fetchDataFromKeyStoreAlias("ROUTER_SSID_ALIAS")
        if (encryptedData!!.length > 0) {
            mSaveSSIDPasswordArrayNew = Gson().fromJson(
                encryptedData,
                SaveSSIDPasswordArray::class.java
            )
        }
        mStoreSSIDAdapter?.updateData(mSaveSSIDPasswordArrayNew)
    }

    override fun onUpdateClick(updatedItem: SaveSSIDPassword, position: Int) {
        // The ssid is used only for the log line. updatedItem itself is never written: the array
        // is saved exactly as it is now, so an edit persists only if it is already in the array's
        // element. get throws if position is outside the list.
        var ssid = mSaveSSIDPasswordArrayNew.saveSSIDPasswordArray.get(position).ssid
        Log.i("StoreSSIDFragment", "ssid $ssid")
        // Writing and then reading back makes the adapter show the stored state instead of the
        // in-memory edits.
        mKeystoreManager?.storeDataInKeyStoreAlias(Gson().toJson(mSaveSSIDPasswordArrayNew),"ROUTER_SSID_ALIAS")
        var encryptedData = mKeystoreManager?.fetchDataFromKeyStoreAlias("ROUTER_SSID_ALIAS")
        if (encryptedData!!.length > 0) {
            mSaveSSIDPasswordArrayNew = Gson().fromJson(
                encryptedData,
                SaveSSIDPasswordArray::class.java
            )
        }
        mStoreSSIDAdapter?.updateData(mSaveSSIDPasswordArrayNew)

    }

    override fun onStoreSSIDDeleteClick(deletedItem: SaveSSIDPassword) {
        var ssid = deletedItem.ssid
        Log.i("StoreSSIDFragment", "ssid $ssid")
        // remove drops the first element equal to deletedItem. If nothing matches, the list stays
        // the same but is still rewritten.
        mSaveSSIDPasswordArrayNew.saveSSIDPasswordArray.remove(deletedItem)
        mKeystoreManager?.storeDataInKeyStoreAlias(Gson().toJson(mSaveSSIDPasswordArrayNew),"ROUTER_SSID_ALIAS")
        var encryptedData = mKeystoreManager?.fetchDataFromKeyStoreAlias("ROUTER_SSID_ALIAS")

        if (encryptedData!!.length > 0) {
            mSaveSSIDPasswordArrayNew = Gson().fromJson(
                encryptedData,
                SaveSSIDPasswordArray::class.java
            )
        }
        mStoreSSIDAdapter?.updateData(mSaveSSIDPasswordArrayNew)
    }

    override fun onAddStoreSSIDClick(addedItem: SaveSSIDPassword) {
        // The item is appended with no duplicate check, so the same SSID can appear more than
        // once.
        mSaveSSIDPasswordArrayNew.saveSSIDPasswordArray.add(addedItem)
        mKeystoreManager?.storeDataInKeyStoreAlias(Gson().toJson(mSaveSSIDPasswordArrayNew),"ROUTER_SSID_ALIAS")
        var encryptedData = mKeystoreManager?.fetchDataFromKeyStoreAlias("ROUTER_SSID_ALIAS")
        if (encryptedData!!.length > 0) {
            mSaveSSIDPasswordArrayNew = Gson().fromJson(
                encryptedData,
                SaveSSIDPasswordArray::class.java
            )
        }
        mStoreSSIDAdapter?.updateData(mSaveSSIDPasswordArrayNew)

    }

}
