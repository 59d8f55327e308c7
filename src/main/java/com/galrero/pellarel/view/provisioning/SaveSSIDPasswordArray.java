/*
 * Wraps a list of SaveSSIDPassword entries so the list can be passed around as one object; the
 * getter returns the live list, so a caller's changes alter this wrapper.
 */
package com.galrero.pellarel.view.provisioning;

import java.util.ArrayList;

public class SaveSSIDPasswordArray {

    private ArrayList<SaveSSIDPassword> mSaveSSIDPasswordArray = new ArrayList<>();

    public ArrayList<SaveSSIDPassword> getSaveSSIDPasswordArray() {
        return mSaveSSIDPasswordArray;
    }

    public void setSaveSSIDPasswordArray(ArrayList<SaveSSIDPassword> mSaveSSIDPasswordArray) {
        this.mSaveSSIDPasswordArray = mSaveSSIDPasswordArray;
    }

    @Override
    public String toString() {
        return "SaveSSIDPasswordArray{" + "mSaveSSIDPasswordArray=" + mSaveSSIDPasswordArray + '}';
    }
}
