package com.galrero.pellarel.views.custom.otpView;

/**
 * A callback interface to be invoked when all the OTP digits are filled by the user.
 */
public interface OnOtpCompletionListener {

    /**
     * otp is the full string made from all the digits that were entered.
     */
    void onOtpCompleted(String otp);

}
