/*
 * A job service that, on each job start, points one shared network callback at the connectivity
 * manager and turns its network-available and network-lost events into local broadcasts on the
 * broadcast_for_internet_and_mqtt action. A boolean isFirstTime job extra can set a flag that
 * makes the next event be dropped instead of sent, and that event clears the flag. Stopping the
 * job removes the callback and returns true.
 */
package com.galrero.pellarel.utils;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galrero.pellarel.core.AppConstants;

public class NetworkSchedulerService extends JobService {

    /**
     * Maps onAvailable to true and onLost to false, so sendEvent decides whether a broadcast goes
     * out.
     */
    class ConnectionStatusCallback extends ConnectivityManager.NetworkCallback {
        @Override
        public void onLost(Network network) {
            super.onLost(network);
            sendEvent(false);
        }

        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);
            sendEvent(true);
        }
    }

    private static final String TAG = NetworkSchedulerService.class.getSimpleName();

    private boolean isOnline = false;

    /**
     * A single instance is kept so that unregistering in onStartJob and onStopJob targets the same
     * object that was registered.
     */
    private ConnectionStatusCallback callback = new ConnectionStatusCallback();
    /**
     * While true, the next sendEvent call only resets it. Its value carries over from an earlier
     * job when the extras lack the key.
     */
    boolean isFirstTime;
    @Override
    public void onCreate() {
        super.onCreate();
    }


    @Override
    public boolean onStartJob(JobParameters jobParameters) {

        ConnectivityManager connectivityManager = null;
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        if (jobParameters != null) {
            if (jobParameters.getExtras() != null && jobParameters.getExtras().containsKey("isFirstTime")) {
                isFirstTime = jobParameters.getExtras().getBoolean("isFirstTime");
            }
        }
        // Removing the callback before registering it again keeps repeated starts from leaving the
        // same callback registered twice. Unregistering one that was never registered throws, so
        // the failure is only logged.
        if (connectivityManager != null) {
            try {
                connectivityManager.unregisterNetworkCallback(callback);
            } catch(Exception e) {
                Log.w(getClass().getName(),"NetworkCallback was not registered or already unregistered");
            }
        }

        if (connectivityManager != null) {
            connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), callback);
        }

        // True tells the scheduler the work goes on after this method returns, with the callback
        // still listening.
        return true;
    }

    private void sendEvent(Boolean internetStatus) {
        // With isFirstTime set, a first onAvailable sends nothing and clears the flag. A later
        // onLost then sends the lost message.
        if(!isFirstTime) {
            if (internetStatus) {
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("broadcast_for_internet_and_mqtt").putExtra("message_for_internet_and_mqtt", AppConstants.MESSAGE_FOR_INTERNET_AVAILABLE));
            } else {
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("broadcast_for_internet_and_mqtt").putExtra("message_for_internet_and_mqtt", AppConstants.MESSAGE_FOR_INTERNET_LOST));
            }
        } else {
            isFirstTime=false;
        }
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            try {
                connectivityManager.unregisterNetworkCallback(callback);
            } catch(Exception e) {
                Log.w(getClass().getName(),"NetworkCallback was not registered or already unregistered");
            }
        }
        // Return true if we should restart job
        return true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // If started as a plain service, the system does not recreate it after killing the
        // process.
        return START_NOT_STICKY;
    }
}
