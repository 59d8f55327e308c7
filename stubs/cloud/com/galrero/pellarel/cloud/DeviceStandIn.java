// Stand-in for the water heater's Wi-Fi module: its local web service on its own access point (scan, network, credentials, system info, local-mode alerts, exit), on loopback.
package com.galrero.pellarel.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One module. Its state: the home networks it can see (the routers around it), its station (the
 * network it was told to join, and whether the key was right), the cloud credentials it was given,
 * and the alarms of the products behind it, by PellaRel address. The app reaches it through the
 * dev kit URL setting pointed at {@link #url()}; {@link #ssid()} is the access point the app joins.
 */
public final class DeviceStandIn {
    /** A network the module can see; security is the module's code (0 open, 4 WPA2, ...). */
    public static final class Router {
        final String ssid, bssid, key;
        final int security, rssi;

        Router(String ssid, String bssid, String key, int security, int rssi) {
            this.ssid = ssid;
            this.bssid = bssid;
            this.key = key;
            this.security = security;
            this.rssi = rssi;
        }
    }

    private final HttpServer http;
    public final String mac;
    private final String uuid;
    private final String systemVersion;
    private final Map<String, Router> routers = new LinkedHashMap<>();
    private final Map<Integer, List<JsonObject>> alarms = new LinkedHashMap<>();
    private Router joined;
    private String triedKey;
    private int configured;
    private int status;
    private String failure;
    public JsonObject credentials;
    public String mode = "prov";

    /** systemVersion null is an older module (alerts by address in the path), else by request body. */
    public DeviceStandIn(String mac, String systemVersion) throws IOException {
        this.mac = mac;
        this.systemVersion = systemVersion;
        this.uuid = mac.replace(":", "") + "0000";
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName(CloudStandIn.HOST), 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public String url() {
        return "http://" + CloudStandIn.HOST + ":" + http.getAddress().getPort() + "/";
    }

    /** The module's own access point: the prefix and its MAC address without separators. */
    public String ssid() {
        return "PellaRel-" + mac.replace(":", "").toUpperCase();
    }

    public synchronized void addRouter(String ssid, String key, int security, int rssi) {
        routers.put(ssid, new Router(ssid, String.format("a0:b1:c2:00:00:%02x", routers.size() + 1), key, security, rssi));
    }

    /** The home router was replaced: the old networks are gone and the station lost its network. */
    public synchronized void replaceRouters(String ssid, String key, int security, int rssi) {
        routers.clear();
        addRouter(ssid, key, security, rssi);
        if (joined != null && !routers.containsKey(joined.ssid)) {
            status = 0;
            failure = "network_not_found";
        }
    }

    /** The module as an earlier provisioning left it: on the given home network, with its cloud credentials. */
    public synchronized void provisioned(String ssid, JsonObject credentials) {
        joined = routers.get(ssid);
        configured = 1;
        status = 2;
        failure = null;
        this.credentials = credentials;
    }

    public synchronized void raiseAlarm(int pellarelAddress, String alarm) {
        JsonObject a = new JsonObject();
        a.addProperty("alarm", alarm);
        a.addProperty("timeStamp", LocalDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss MM/dd/yy"))); // the module's clock, as the alert lists show it
        alarms.computeIfAbsent(pellarelAddress, k -> new ArrayList<>()).add(a);
        mode = "local";
    }

    /** The network the station is on, or null. */
    public synchronized String joinedNetwork() {
        return status == 2 ? joined.ssid : null;
    }

    public synchronized int alarmCount(int pellarelAddress) {
        return alarms.getOrDefault(pellarelAddress, List.of()).size();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        JsonElement reply;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement in = body.isBlank() ? JsonNull.INSTANCE : JsonParser.parseString(body);
            reply = call(ex.getRequestMethod(), ex.getRequestURI().getPath(), in);
            if (reply == null) {
                code = 404;
                reply = result(-1);
            }
        } catch (RuntimeException e) {
            code = 400;
            reply = result(-1);
        }
        byte[] out = ex.getRequestMethod().equals("HEAD") ? new byte[0] : reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    synchronized JsonElement call(String method, String path, JsonElement in) {
        if (method.equals("HEAD")) return path.equals("/") ? new JsonObject() : null;
        boolean post = method.equals("POST");
        switch (path) {
            case "/sys":
                return post ? result(0) : system();
            case "/sys/scan": {
                JsonArray networks = new JsonArray();
                for (Router r : routers.values()) {
                    JsonArray n = new JsonArray();
                    n.add(r.ssid);
                    n.add(r.bssid);
                    n.add(r.security);
                    n.add(1 + Math.abs(r.ssid.hashCode()) % 11);
                    n.add(r.rssi);
                    n.add(-95);
                    networks.add(n);
                }
                JsonObject o = new JsonObject();
                o.add("networks", networks);
                return o;
            }
            case "/sys/network": {
                JsonObject b = in.getAsJsonObject();
                joined = routers.get(b.get("ssid").getAsString());
                triedKey = b.has("key") ? b.get("key").getAsString() : "";
                configured = 1;
                status = 1;
                failure = null;
                if (joined == null) {
                    joined = new Router(b.get("ssid").getAsString(), "", "", 0, 0);
                    status = 0;
                    failure = "network_not_found";
                }
                return result(0);
            }
            case "/cred": {
                if (!post) return credentials == null ? new JsonObject() : credentials;
                JsonObject b = in.getAsJsonObject();
                for (String k : new String[]{"SYSTEM-KEY", "ACTIVE-KEY", "DEVICE-NAME", "IDENTITY"})
                    if (!b.has(k) || b.get(k).getAsString().isBlank()) return result(1);
                credentials = b;
                return result(0);
            }
            case "/sil": {
                JsonObject o = new JsonObject();
                JsonArray sil = new JsonArray();
                alarms.keySet().forEach(sil::add);
                o.add("sil", sil);
                return o;
            }
            case "/lm/alerts": {
                if (post) return alertsOf(Integer.parseInt(in.getAsJsonObject().get("sysid").getAsString()));
                JsonArray all = new JsonArray();
                alarms.forEach((address, list) -> {
                    JsonObject d = new JsonObject();
                    d.addProperty("PellaRelAddress", address);
                    d.addProperty("ALRMALRT", list.size());
                    all.add(d);
                });
                JsonObject o = new JsonObject();
                o.add("all_devices", all);
                return o;
            }
            case "/lm/alerts/":
                return post ? alertsOf(Integer.parseInt(in.getAsJsonObject().get("sysid").getAsString())) : null;
            case "/lm/alerts/clr/":
                alarms.remove(in.getAsInt());
                return result(0);
            case "/lm/exit": {
                mode = in.getAsJsonObject().get("to").getAsString();
                return result(0);
            }
            default:
                if (path.startsWith("/lm/alerts/clr/")) {
                    alarms.remove(Integer.parseInt(path.substring("/lm/alerts/clr/".length())));
                    return result(0);
                }
                if (path.startsWith("/lm/alerts/") && !post) {
                    return alertsOf(Integer.parseInt(path.substring("/lm/alerts/".length())));
                }
                return null;
        }
    }

    /** The station joins its network on the first look after it was told to: with the right key only. */
    private JsonObject system() {
        if (status == 1) {
            boolean keyRight = joined.security == 0 || joined.key.equals(triedKey);
            status = keyRight ? 2 : 0;
            failure = keyRight ? null : "auth_failed";
            if (keyRight && credentials != null) CloudStandIn.get().state.moduleOnLine(credentials.get("DEVICE-NAME").getAsString());
        }
        JsonObject station = new JsonObject();
        station.addProperty("mac_addr", mac);
        station.addProperty("configured", configured);
        station.addProperty("status", status);
        station.addProperty("failure", failure);
        JsonObject uap = new JsonObject();
        uap.addProperty("bssid", mac);
        JsonObject connection = new JsonObject();
        connection.add("station", station);
        connection.add("uap", uap);
        if (systemVersion != null) connection.addProperty("sys-ver", systemVersion);
        JsonObject o = new JsonObject();
        o.addProperty("uuid", uuid);
        o.add("connection", connection);
        return o;
    }

    private JsonObject alertsOf(int address) {
        JsonObject o = new JsonObject();
        o.addProperty("PellaRelAddress", address);
        JsonArray history = new JsonArray();
        JsonArray current = new JsonArray();
        for (JsonObject a : alarms.getOrDefault(address, List.of())) {
            history.add(a);
            current.add(a.get("alarm"));
        }
        o.add("alarmHistory", history);
        o.add("currentAlarms", current);
        return o;
    }

    private static JsonObject result(int success) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        return o;
    }
}
