package com.galrero.pellarel.views.provisioning

/**
 * Holder for the list of saved SSIDs.
 * */
class SaveSSIDPasswordArray {

    /**
     * Holds the saved SSIDs as a mutable list that can be replaced.
     */
    var saveSSIDPasswordArray = ArrayList<SaveSSIDPassword>()

    override fun toString(): String {
        return "SaveSSIDPasswordArray{" +
                "mSaveSSIDPasswordArray=" + saveSSIDPasswordArray +
                '}'
    }
}
