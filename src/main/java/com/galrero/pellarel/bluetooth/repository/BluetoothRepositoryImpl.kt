/*
 * Turns the callback-based exchange of one Bluetooth command into a single suspending call.
 * requestData starts a timeout countdown, sends the command through the connection manager with a
 * listener, and then suspends. When either the listener or the timeout callback fires, it goes
 * through resume, which removes the command's listeners from ReceiveDataHandler and resumes the
 * caller with a Success or the timeout error.
 */
package com.galrero.pellarel.bluetooth.repository

import com.galrero.pellarel.bluetooth.common.BluetoothResultWrapper
import com.galrero.pellarel.bluetooth.connection.BluetoothConnectionManager
import com.galrero.pellarel.bluetooth.data.BluetoothCommandTimeOutHandler
import com.galrero.pellarel.bluetooth.data.ReceiveDataHandler
import com.galrero.pellarel.bluetooth.data.ReceiveDataListener
import com.galrero.pellarel.bluetooth.model.Data
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

/**
 * Implementation of [BluetoothRepository] that executes Bluetooth Commands.
 */
class BluetoothRepositoryImpl(private val bluetoothConnectionManager: BluetoothConnectionManager) : BluetoothRepository {

    private companion object {
        private const val TAG = "BluetoothRepo"

        // Count down value for a command that only expects a single response.
        private const val SINGLE_COMMAND = 1
    }


    /**
     * Requests the given data point asynchronously and suspends the caller until the read request has completed.
     * @param command request string like ACT001 to send over Bluetooth
     */
    override suspend fun requestData(command: String) = suspendCoroutine<BluetoothResultWrapper<Data.DataResponse>> { continuation ->


        val timeOutHandler = BluetoothCommandTimeOutHandler { timeOutError ->
            Timber.tag(TAG).w("Bluetooth command timed out for $command")
            // The handler supplies a ready-made result wrapper, so the caller gets the timeout as
            // a returned value rather than as an exception.
            resume(command, continuation, timeOutError)
        }
        // The timer starts before the send, so a response that arrives at once still finds a
        // running countdown to cancel.
        timeOutHandler.startCountDown(SINGLE_COMMAND)

        // Execute the read request.
        bluetoothConnectionManager.sendCommand(command, object : ReceiveDataListener<Data.DataResponse> {
            override fun onDataReceived(data: Data.DataResponse) {
                // The timer is cancelled before resuming, so the timeout callback does not also
                // try to resume this continuation.
                timeOutHandler.cancel()
                Timber.tag(TAG).d("Response received for cmd=$command")
                resume(command, continuation, createSuccessReadResult(data))
            }
        })
    }

    /**
     * Both the data path and the timeout path end here, so logging and listener removal are the
     * same for either outcome.
     */
    private fun resume(command: String, continuation: Continuation<BluetoothResultWrapper<Data.DataResponse>>, resultWrapper: BluetoothResultWrapper<Data.DataResponse>) {
        Timber.tag(TAG).v("Resuming command $command with $resultWrapper")
        continuation.resumeWithResult(command, resultWrapper)
    }

    internal fun createSuccessReadResult(data: Data.DataResponse): BluetoothResultWrapper.Success<Data.DataResponse> {
        return BluetoothResultWrapper.Success(data)
    }


    /**
     * The listeners registered for this command are removed before the suspended caller continues.
     */
    private fun <T> Continuation<BluetoothResultWrapper<out T>>.resumeWithResult(command: String, result: BluetoothResultWrapper<out T>) {
        ReceiveDataHandler.removeListenerWithCommands(command)
        resume(result)
    }

}
