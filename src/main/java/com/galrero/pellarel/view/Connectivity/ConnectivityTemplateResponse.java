/*
 * Gson model for a connectivity template, with a message section and an internet section. Both
 * fields start as default templates, so a reply missing either key still yields their default
 * texts. A setter can still replace them with null.
 */
package com.galrero.pellarel.view.Connectivity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConnectivityTemplateResponse {

    @SerializedName("message")
    @Expose
    private MessageTemplate message = new MessageTemplate();

    @SerializedName("internet")
    @Expose
    private InternetTemplate internet = new InternetTemplate();

    public void setMessage(MessageTemplate message) {
        this.message = message;
    }

    public MessageTemplate getMessage() {
        return message;
    }

    public void setInternet(InternetTemplate internet) {
        this.internet = internet;
    }

    public InternetTemplate getInternet() {
        return internet;
    }

    @Override
    public String toString() {
        return "ConnectivityResponse{" +
                "message = '" + message + '\'' +
                ",internet = '" + internet + '\'' +
                "}";
    }
}
