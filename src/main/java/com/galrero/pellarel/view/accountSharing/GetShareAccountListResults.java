/*
 * Gson model holding shared account entries, pending users and a message, each under the key
 * written in its annotation. All three start empty rather than null, so callers can iterate or
 * display them when the reply omits a key. A setter can still store null.
 */
package com.galrero.pellarel.view.accountSharing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetShareAccountListResults {

    /**
     * Gson matches this key string exactly, so changing the string, not the field name, changes
     * which JSON field is read.
     */
    @SerializedName("sharedAccoutInfo")
    @Expose
    private List<SharedAccoutInfoItem> sharedAccoutInfo = new ArrayList<>();

    @SerializedName("pendingUser")
    @Expose
    private List<GetShareAccountListPendingUserItem> pendingUser = new ArrayList<>();

    @SerializedName("message")
    @Expose
    private String message = "";

    public void setSharedAccoutInfo(List<SharedAccoutInfoItem> sharedAccoutInfo) {
        this.sharedAccoutInfo = sharedAccoutInfo;
    }

    public List<SharedAccoutInfoItem> getSharedAccoutInfo() {
        return sharedAccoutInfo;
    }

    public void setPendingUser(List<GetShareAccountListPendingUserItem> pendingUser) {
        this.pendingUser = pendingUser;
    }

    public List<GetShareAccountListPendingUserItem> getPendingUser() {
        return pendingUser;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * message is left out of this text, so logs of a results object show only the two lists.
     */
    @Override
    public String toString() {
        return
                "Results{" +
                        "sharedAccoutInfo = '" + sharedAccoutInfo + '\'' +
                        ",pendingUser = '" + pendingUser + '\'' +
                        "}";
    }
}
