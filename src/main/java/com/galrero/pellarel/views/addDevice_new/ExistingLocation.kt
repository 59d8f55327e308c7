/*
 * Read-only location record; equality compares id, nullable country, name and product names.
 */
package com.galrero.pellarel.views.addDevice_new

data class ExistingLocation(
    val locationId: String,
    val locationCountry: String?,
    val name: String,
    val productNames: List<String>,
)
