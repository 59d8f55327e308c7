package com.galrero.pellarel.bluetooth.data

import com.galrero.pellarel.bluetooth.model.Data

import timber.log.Timber

/**
 * When getting a message from the device we can easily
 * trigger listeners calls for every dataListeners in list.
 * */
object ReceiveDataHandler {

    /**
     * It holds all listeners that need to know that new message was received.
     *
     * When a listener is not needed anymore it should be removed from the list
     * so that we don't have list of unused listeners.
     * */
    private var dataListeners =
        mutableListOf<ListenerCommandCombination<Data.DataResponse>>()

    /**
     * Adds [listener] to [dataListeners]
     */
    fun registerDataListener(
        command: String,
        listener: ReceiveDataListener<Data.DataResponse>
    ) {
        Timber.tag(TAG).v("Register listener for $command")
        // Duplicates are allowed; registering the same command twice keeps both entries and both
        // receive every response.
        dataListeners.add(ListenerCommandCombination(command, listener))
    }

    /**
     * This method will be invoked every time we get a response.
     * The response is passed to every registered listener.
     * */
    fun dataReceived(response: String) {
        // Every registered listener gets every response regardless of its command; the command
        // only matters for removal.
        dataListeners.toList().forEach { listener ->
            listener.listener.onDataReceived(
                Data.DataResponse(
                    response
                )
            )
        }
    }

    /**
     * We should remove listeners that are not needed anymore.
     * */
    fun removeListenerWithCommands(
        command: String,
    ) {
        Timber.tag(TAG).v("Removed listeners for $command")
        // Removes all entries whose command matches exactly; an unknown command leaves the list
        // unchanged.
        dataListeners.removeAll {
            it.command == command
        }
    }
}
