package com.galrero.pellarel.views.base

/**
 * whenever called , presents you with the data and your label
 */
fun interface OnEnvDataReadyListener {
    /**
     * Receives a label together with its matching data string.
     */
    fun onDataReady(label: String, data: String)
}
