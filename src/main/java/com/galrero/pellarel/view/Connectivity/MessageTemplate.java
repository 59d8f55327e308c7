/*
 * Gson model with the same three keys as InternetTemplate, but with shorter default texts. Missing
 * keys keep these defaults, and visible stays false unless the JSON sets it. toString labels the
 * fields with their JSON key names so logs match the payload.
 */
package com.galrero.pellarel.view.Connectivity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageTemplate {

    @SerializedName("disconnected_text")
    @Expose
    private String disconnectedText = "Disconnected";

    @SerializedName("connected_text")
    @Expose
    private String connectedText = "Connected";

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
                "Message{" +
                        "disconnected_text = '" + disconnectedText + '\'' +
                        ",connected_text = '" + connectedText + '\'' +
                        ",visible = '" + visible + '\'' +
                        "}";
    }
}
