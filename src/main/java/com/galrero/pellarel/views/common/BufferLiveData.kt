package com.galrero.pellarel.views.common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.Queue
import java.util.concurrent.LinkedBlockingQueue

/**
 * MutableLiveData may suffer a race condition where a value is posted to a mutable live data, but
 * there is no observed LifecycleOwner available to observe the data at that time.
 *
 * BufferLiveData extends MutableLiveData, and adds functionality so that values are buffered until
 * future Observers are added.
 */
class BufferLiveData<T>: MutableLiveData<T>() {
    /**
     * Data has been pushed to a concurrent and locking in-memory buffer.
     */
    private val buffer: Queue<T> = LinkedBlockingQueue<T>()

    /**
     * On registration of an observer, empty out all previously buffered values.
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // The caller's observer is never handed the latest value directly; it receives only what
        // the buffer drains, so a value is delivered once even if the wrapper fires again.
        super.observe(owner) {
            // A wrapper call with an empty buffer, such as after a re-subscription, delivers
            // nothing.
            if (buffer.isNotEmpty()) {
                drainBuffer(observer)
            }
        }
    }

    /**
     * Take all items off the FIFO queue and call the listening Observer.
     */
    private fun drainBuffer(observer: Observer<in T>) {
        // Drains in FIFO order; poll returns null when empty, so a null value can never be stored
        // in the buffer.
        var value = buffer.poll()
        while (value != null) {
            observer.onChanged(value)
            value = buffer.poll()
        }
    }

    /**
     * Whether there is a listening Observer or not, add the value to the internal buffer.
     */
    override fun setValue(value: T) {
        // Buffered before dispatch, so the synchronous dispatch in the superclass already finds it
        // in the queue.
        buffer.add(value)
        super.setValue(value)
    }

    /**
     * Whether there is a listening Observer or not, add the value to the internal buffer.
     */
    override fun postValue(value: T) {
        // postValue coalesces pending values, but the buffer still keeps each one, so none are
        // lost.
        buffer.add(value)
        super.postValue(value)
    }

    /**
     * Fan in a LiveData source and forward it's value downstream to this object.
     */
    fun merge(lifecycleOwner: LifecycleOwner, liveData: LiveData<T>): LiveData<T> {
        // Each source value goes through setValue and so is buffered too; it must be called on the
        // main thread.
        liveData.observe(lifecycleOwner) { setValue(it) }
        return this
    }
}
