// Stand-in for the cloud's MQTT side: a Moquette broker on TLS whose interceptor plays the products.
package com.galrero.pellarel.cloud;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.broker.security.IAuthorizatorPolicy;
import io.moquette.broker.subscriptions.Topic;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptPublishMessage;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Properties;

/**
 * The broker relays between clients as any broker does. Publishes on a user's device/desired,
 * device/config and android/{version}/desired topics go to {@link CloudState}, and what it answers
 * is published on the matching reported topic. Clients sign in with a user token as user name and
 * the system key as password.
 */
final class CloudBroker extends AbstractInterceptHandler {
    private final Server server = new Server();
    private final CloudState state;

    CloudBroker(CloudState state, File keyStore, String password) throws IOException {
        this.state = state;
        Properties p = new Properties();
        p.setProperty("host", CloudStandIn.HOST);
        p.setProperty("port", "0");
        p.setProperty("ssl_port", "0");
        p.setProperty("jks_path", keyStore.getPath());
        p.setProperty("key_store_type", "pkcs12");
        p.setProperty("key_store_password", password);
        p.setProperty("key_manager_password", password);
        p.setProperty("allow_anonymous", "false");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        server.startServer(new MemoryConfig(p), Collections.singletonList(this), null,
                (clientId, user, pass) -> pass != null
                        && state.canConnect(user, new String(pass, StandardCharsets.UTF_8)),
                new IAuthorizatorPolicy() {
                    // a client reads and writes the topics of the accounts it may see (its own, and shared ones)
                    @Override
                    public boolean canWrite(Topic topic, String user, String client) {
                        return state.mayUse(user, topic.toString());
                    }

                    @Override
                    public boolean canRead(Topic topic, String user, String client) {
                        return state.mayUse(user, topic.toString());
                    }
                });
    }

    /** The TLS port, once the broker has bound it (it binds on its own thread and says 0 until then). */
    int sslPort() {
        for (int i = 0; i < 1000 && server.getSslPort() == 0; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        return server.getSslPort();
    }

    void stop() {
        server.stopServer();
    }

    /** An outage: the broker drops every connection. */
    void dropClients() {
        for (io.moquette.broker.ClientDescriptor c : server.listConnectedClients()) server.disconnectClient(c.getClientID());
    }

    /** Publishes as the cloud (not retained, QoS 0). */
    void publish(String topic, String payload) {
        server.internalPublish(MqttMessageBuilders.publish().topicName(topic).retained(false)
                .qos(MqttQoS.AT_MOST_ONCE)
                .payload(Unpooled.copiedBuffer(payload, StandardCharsets.UTF_8)).build(), "cloud");
    }

    @Override
    public void onPublish(InterceptPublishMessage msg) {
        String[] t = msg.getTopicName().split("/");
        if (t.length < 4 || !t[0].equals("user") || !t[t.length - 1].equals("desired") && !t[t.length - 1].equals("config")) {
            return;
        }
        JsonElement json;
        try {
            json = JsonParser.parseString(msg.getPayload().toString(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            return;
        }
        if (!json.isJsonObject()) return;
        String account = t[1];
        String reported = msg.getTopicName().substring(0, msg.getTopicName().lastIndexOf('/')) + "/reported";
        String answer;
        if (t[2].equals("android")) {
            answer = state.appRequest(msg.getUsername(), account, json.getAsJsonObject());
        } else if (t[t.length - 1].equals("config")) {
            answer = state.deviceConfig(msg.getUsername(), account, json.getAsJsonObject());
        } else {
            answer = state.deviceDesired(msg.getUsername(), account, json.getAsJsonObject());
        }
        if (answer != null) publish(reported, answer);
    }

    @Override
    public String getID() {
        return "cloud-standin";
    }

    @Override
    public void onSessionLoopError(Throwable error) {
    }
}
