/*
 * Holds a success code that Gson reads from the JSON field success, where 0 means success.
 */
package com.pellarel.wifi;

import com.google.gson.annotations.SerializedName;

public final class SimpleSuccessResponse {

    private static final int SUCCESS = 0;

    @SerializedName("success") private int success;

    public SimpleSuccessResponse(boolean success) {
        // True maps to 0 and false to -1, so isSuccess returns the flag passed in.
        this.success = success ? SUCCESS : -1;
    }

    public int getSuccess() {
        return success;
    }

    public boolean isSuccess() {
        // Any code other than 0 counts as failure, not just -1.
        return success == SUCCESS;
    }

    @Override public String toString() {
        return "SimpleSuccessResponse {" + "success: " + success + "(" + isSuccess() + ")" + '}';
    }
}
