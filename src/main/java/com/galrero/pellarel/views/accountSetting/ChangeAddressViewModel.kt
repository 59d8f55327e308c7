/*
 * Sends the user's new address to the server, optionally applies a temperature display unit, and
 * reports progress through updateAddress as loading, then success or error. updateUserAddress
 * keeps the submitted fields so that a later saveLocally call can write them to
 * SharedPreferenceUtils. The getters read the stored values back.
 */
package com.galrero.pellarel.views.accountSetting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galrero.pellarel.core.utilities.PostalCodeUtils
import com.galrero.pellarel.data.local.SharedPreferenceUtils
import com.galrero.pellarel.data.models.Models
import com.galrero.pellarel.data.remote.NetworkEvent
import com.galrero.pellarel.data.remote.NetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class ChangeAddressViewModel @Inject constructor(
    private val networkRepository: NetworkRepository,
    private val mSharedPreferenceUtils: SharedPreferenceUtils
) : ViewModel() {
    private val _updateAddress = MutableLiveData<NetworkEvent<Models.genericResponse>>()
    val updateAddress: LiveData<NetworkEvent<Models.genericResponse>> get() = _updateAddress

    /**
     * Fires only when updateUserAddress got a non-null unit, and only after that unit has been
     * sent to the server and stored locally.
     */
    private val _temperatureChangeEvent = MutableLiveData<Unit>()
    val temperatureChangeEvent: LiveData<Unit> get() = _temperatureChangeEvent

    /**
     * These hold the values from the latest updateUserAddress call. saveLocally writes them, so
     * before any such call it writes these initial values.
     */
    private var countryName: String = ""
    private var address: String = ""
    private var city: String = ""
    private var state: String = ""
    private var postalCode: String = ""

    fun updateUserAddress(
        country: String,
        address: String,
        city: String,
        state: String,
        postalCode: String,
        temperatureUnit: String? = null
    ) {
        this.countryName = country
        this.address = address
        this.city = city
        this.state = state
        this.postalCode = postalCode

        viewModelScope.launch {
            _updateAddress.postValue(NetworkEvent.loading())
            // When PostalCodeUtils finds no ISO code, the raw country name is sent as-is, so the
            // request still goes out.
            val countryCode = PostalCodeUtils.getIsoByCountryName(countryName) ?: countryName
            try {
                val response = networkRepository.updateUserAddress(
                    address, city, state, postalCode, countryCode
                )

                // Handle temperature unit change if provided
                temperatureUnit?.let { unit ->
                    networkRepository.generalSettings(unit)
                    // This runs only after generalSettings returns. If that call throws, the unit
                    // isn't saved, no event fires and the catch posts an error, even though the
                    // address update already succeeded.
                    mSharedPreferenceUtils.setTemperatureDisplayUnit(unit)
                    _temperatureChangeEvent.postValue(Unit)
                }

                // This is posted only after every call above has returned, so success means both
                // the address change and any unit change went through.
                _updateAddress.postValue(NetworkEvent.success(response))
            } catch (e: Exception) {
                // An exception from either network call or from the unit save ends here, and this
                // error replaces the loading state.
                _updateAddress.postValue(NetworkEvent.error(e))
            }
        }
    }

    /**
     * This doesn't contact the server. It writes the cached fields whether or not the request
     * succeeded.
     */
    fun saveLocally() {
        mSharedPreferenceUtils.setUserCountry(countryName)
        mSharedPreferenceUtils.setUserAddress(address)
        mSharedPreferenceUtils.setUserCity(city)
        mSharedPreferenceUtils.setUserState(state)
        mSharedPreferenceUtils.setUserPostalCode(postalCode)
    }
    /**
     * These read preferences directly, not the cached fields, so they return whatever was last
     * stored.
     */
    fun getUserCountry(): String = mSharedPreferenceUtils.getUserCountry()
    fun getUserAddress(): String = mSharedPreferenceUtils.getUserAddress()
    fun getUserCity():String = mSharedPreferenceUtils.getUserCity()
    fun getUserState():String = mSharedPreferenceUtils.getUserState()
    fun getUserPostalCode():String = mSharedPreferenceUtils.getUserPostalCode()
}
