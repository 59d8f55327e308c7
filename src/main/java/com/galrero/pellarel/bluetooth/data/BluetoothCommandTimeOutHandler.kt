package com.galrero.pellarel.bluetooth.data

import android.os.Handler
import android.os.Looper

import com.galrero.pellarel.bluetooth.common.BluetoothResultWrapper
import com.galrero.pellarel.bluetooth.model.BluetoothError

/**
 * This class is responsible to handle Bluetooth commands Time out
 * Each command have [BluetoothCommandTimeOutHandler.TIME_OUT_FOR_EACH_COMMAND] milliseconds to receive response to sent message
 * When handler won't receive response for [BluetoothCommandTimeOutHandler.TIME_OUT_FOR_EACH_COMMAND]
 * it will send error to [timeOutListener]
 */
class BluetoothCommandTimeOutHandler(private val timeOutListener: (BluetoothResultWrapper.Error) -> Unit) {

    /**
     * Posting to the main looper means the timeout listener always runs on the main thread,
     * whichever thread started the count down.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Starts count down for [commandsCount] commands
     */
    fun startCountDown(commandsCount: Int) {
        // Each call posts an independent callback, so starting twice without cancelling yields two
        // timeout errors.
        handler.postDelayed({
            timeOutListener(BluetoothResultWrapper.Error(BluetoothError.TimeOutError))
        }, getDelayMillis(commandsCount))
    }

    /**
     * Cancel's current timeout
     */
    fun cancel() {
        // Passing null removes every pending callback on this handler, so all count downs started
        // so far are cancelled together.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Calculates how long count down should last, based on the number of commands in [commandsCount]
     */
    private fun getDelayMillis(commandsCount: Int): Long {
        // Total timeout grows linearly with the command count, e.g. 3 commands give 30_000 ms;
        // zero commands fire the error almost immediately.
        return TIME_OUT_FOR_EACH_COMMAND * commandsCount
    }

    private companion object {
        private const val TIME_OUT_FOR_EACH_COMMAND = 10_000L
    }
}
