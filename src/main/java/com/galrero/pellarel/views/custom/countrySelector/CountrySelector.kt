/*
 * Receives the name of a newly selected country.
 */
package com.galrero.pellarel.views.custom.countrySelector

interface CountrySelector {
    fun countrySelectedChanged(countryName: String)
}
