/*
 * ArrayList that runs a callback when a removal leaves it empty, and on every clear() even when it
 * was already empty. Adding never triggers it. The callback is called without a null check, so it
 * must be set before any clear or removal, or a NullPointerException follows.
 */
package com.pellarel.utils;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;

import rx.functions.Action0;

public class ListeningArrayList<T> extends ArrayList<T> {

    Action0 onListEmpty;

    @Override
    public void clear() {
        super.clear();
        // Unconditional, unlike the removal overrides below, which first check that the list ended
        // up empty.
        onListEmpty.call();
    }

    @Override
    public T remove(int location) {
        T ret = super.remove(location);
        if (isEmpty())
            onListEmpty.call();

        return ret;
    }

    @Override
    public boolean remove(Object object) {
        boolean ret = super.remove(object);
        // Fires even when nothing matched, as long as the list is empty afterwards; for example,
        // remove(x) on an empty list returns false yet still calls back.
        if (isEmpty())
            onListEmpty.call();
        return ret;
    }

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        super.removeRange(fromIndex, toIndex);
        if (isEmpty())
            onListEmpty.call();
    }

    @Override
    public boolean removeAll(@NonNull Collection<?> collection) {
        boolean ret = super.removeAll(collection);
        if (isEmpty())
            onListEmpty.call();

        return ret;
    }


    public void setOnListEmpty(Action0 onListEmpty) {
        this.onListEmpty = onListEmpty;
    }
}
