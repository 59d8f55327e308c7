/*
 * Holds one process-wide mutable flag in a companion object, read and written without
 * synchronisation.
 */
package com.galrero.pellarel

class TemporaryStaticHolder {
    companion object {
        var isUpdateRequiredTemporary: Boolean = false
    }
}
