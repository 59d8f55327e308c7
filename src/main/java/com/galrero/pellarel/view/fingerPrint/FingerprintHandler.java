/*
 * Runs one fingerprint authentication through the platform FingerprintManager and turns each
 * system result into a text message for a FingerPrintCallBack. startAuth begins a scan and keeps
 * the CancellationSignal that stopFingerAuth later cancels. The system then calls the four
 * overridden methods. Each one builds a message from string resources, passes it through update,
 * and then forwards a message to the callback.
 */
package com.galrero.pellarel.view.fingerPrint;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import androidx.core.app.ActivityCompat;

import com.galrero.pellarel.R;

public class FingerprintHandler extends FingerprintManager.AuthenticationCallback {
    private  Context context;
    private FingerPrintCallBack fingerPrintCallBack;
    private CancellationSignal cancellationSignal;
    public FingerprintHandler(Context mContext,FingerPrintCallBack fingerPrintCallBackk) {
        context = mContext;
        this.fingerPrintCallBack = fingerPrintCallBackk;
    }
    public void startAuth(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject) {
        // The signal is created before the permission check, so stopFingerAuth has something to
        // cancel even when no scan was started.
        cancellationSignal = new CancellationSignal();
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Flags are 0 and the handler is null, so the platform delivers the results on the main
        // looper.
        manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
    }
    public  void  stopFingerAuth(){
        // The signal is null until startAuth has run once. The isCanceled check keeps a second
        // stop from cancelling again.
        if(cancellationSignal != null){
            if(!cancellationSignal.isCanceled()){
                cancellationSignal.cancel();
            }

        }
    }
    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        String errorMessage = context.getResources().getString(R.string.fingerprint_authentication_error)+"\n"+errString;
        this.update(errorMessage,false);
        fingerPrintCallBack.authenticationFailed(errorMessage);
    }
    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        String errorMessage = context.getResources().getString(R.string.fingerprint_authentication_help)+" \n"+helpString;
        this.update(errorMessage,false);
        fingerPrintCallBack.authenticationFailed(context.getResources().getString(R.string.fingerprint_authentication_help)+"\n"+helpString);
    }
    @Override
    public void onAuthenticationFailed() {
        String errorMessage = context.getResources().getString(R.string.fingerprint_not_recognized)+"\nTry again";
        this.update(errorMessage,false);
        fingerPrintCallBack.authenticationFailed(errorMessage);
    }
    @Override
    public void onAuthenticationSucceeded(
            FingerprintManager.AuthenticationResult result) {
        String successMessage = context.getResources().getString(R.string.fingerprint_authentication_succeeded);
        this.update(successMessage,true);
        fingerPrintCallBack.authenticationSucceeded(successMessage);
    }
    public void update(String e, Boolean success){
        success.booleanValue();
    }
    public interface FingerPrintCallBack{
        void authenticationSucceeded(String successMessage);
        void authenticationFailed(String errorMessage);
    }
}
