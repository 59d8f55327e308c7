package com.galrero.pellarel.views.common

/**
 * An event whose value can be set again, marking it as not yet handled.
 */
class MutableEvent<T>(value: T? = null) : Event<T>(value) {

    /**
     * Marks the event as unhandled and sets the value directly.
     */
    fun fireEvent(event: T) {
        // Reset before assigning, so observers treat the new value as unhandled.
        hasBeenHandled = false
        mutableLiveData.value = event
    }

    /**
     * Marks the event as unhandled and posts the value.
     */
    fun postEvent(event: T) {
        hasBeenHandled = false
        // Usable off the main thread; delivery is deferred.
        mutableLiveData.postValue(event)
    }
}
