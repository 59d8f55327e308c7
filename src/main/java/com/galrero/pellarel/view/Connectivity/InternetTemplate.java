/*
 * Gson model for internet status texts and a visibility flag, read from the keys shown. When a key
 * is absent, its text keeps the English default below and visible stays false. toString prints
 * every field with its JSON key name, for logging.
 */
package com.galrero.pellarel.view.Connectivity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InternetTemplate {

    @SerializedName("disconnected_text")
    @Expose
    private String disconnectedText = "Internet is not connected";

    @SerializedName("connected_text")
    @Expose
    private String connectedText = "Internet is connected";

    /**
     * Defaults to false, so the section counts as hidden unless the JSON sets it to true.
     */
    @SerializedName("visible")
    @Expose
    private boolean visible;

    public void setDisconnectedText(String disconnectedText) {
        this.disconnectedText = disconnectedText;
    }

    public String getDisconnectedText() {
        return disconnectedText;
    }

    public void setConnectedText(String connectedText) {
        this.connectedText = connectedText;
    }

    public String getConnectedText() {
        return connectedText;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    @Override
    public String toString() {
        return
                "Internet{" +
                        "disconnected_text = '" + disconnectedText + '\'' +
                        ",connected_text = '" + connectedText + '\'' +
                        ",visible = '" + visible + '\'' +
                        "}";
    }
}
