/*
 * Holds the selected country name; selectCountry uses setValue, so it must run on the main thread.
 */
package com.galrero.pellarel.views.custom.countrySelector

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CountrySelectorViewModel : ViewModel() {

    private val _selectedCountry = MutableLiveData<String>()
    val selectedCountry: LiveData<String> = _selectedCountry

    fun selectCountry(countryName: String) {
        _selectedCountry.value = countryName
    }
}
