// Stand-in for the cloud's state and code services: every answer is computed from what earlier calls stored.
package com.galrero.pellarel.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * Users, tokens, codes sent by text or e-mail, locations with their products, shares,
 * contractors, alerts, away settings, programs and updates. Services are the `code/{key}/{name}`
 * calls of the app; the body's fields carry the app's JSON names.
 */
public final class CloudState {
    static final class Reply {
        final int status;
        final JsonElement body;

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    /** Services that run with the anonymous token (before sign-in). */
    private static final Set<String> ANONYMOUS = new HashSet<>(Arrays.asList("getProductListTemplate",
            "forgotPassword", "verifyForgotPassword", "verifyPhone", "changePassword", "verifyUser",
            "resendCode", "registerUser", "getHTMLTemplate", "getVersion"));
    /** User fields that only the cloud sets. */
    private static final Set<String> PROTECTED = new HashSet<>(Arrays.asList("user_id", "account_id", "password",
            "is_phone_verified", "creation_date", "notification_tokens"));
    /** Alert settings that a user keeps per account shared with them. */
    private static final String[] SHARE_SETTINGS = {"allow_product_alert_emails", "allow_product_alert_text_msg"};
    /** Equipment fields that name a product in a desired or config message. */
    private static final Set<String> IDENTIFIERS = new HashSet<>(Arrays.asList("device_name", "serial_number",
            "mac_address", "transactionId"));
    /** Where, under the platform's address, this stand-in serves the product icons that the templates name. */
    static final String IMAGES = "images/";

    private final SecureRandom random = new SecureRandom();
    public final String systemKey = hex(16);
    public final String systemSecret = hex(16);
    public final String version = "1.0";
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Set<String> anonymousTokens = new HashSet<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, JsonObject> locations = new LinkedHashMap<>();
    private final Map<String, JsonObject> devices = new LinkedHashMap<>();
    private final List<JsonObject> shares = new ArrayList<>();
    private final Map<String, JsonObject> contractors = new LinkedHashMap<>();
    private final Map<String, JsonObject> alerts = new LinkedHashMap<>();
    private final Map<String, JsonObject> preScheduled = new LinkedHashMap<>();
    /** serial number -> the product's schedule: its types, rules, selected type and one week per type */
    private final Map<String, JsonObject> schedules = new HashMap<>();
    /** pre-scheduled away ids whose start (and end) the cloud has carried out */
    private final Set<String> started = new HashSet<>(), ended = new HashSet<>();
    private final Map<String, JsonObject> programs = new LinkedHashMap<>();
    private final List<JsonObject> enrolments = new ArrayList<>();
    private final Map<String, JsonObject> otas = new LinkedHashMap<>();
    private final Map<String, JsonObject> approvals = new LinkedHashMap<>();
    private final List<JsonObject> remoteSessions = new ArrayList<>();
    private final Map<String, List<String>> firmware = new HashMap<>();
    /** serial number -> the commands the product took: each its time (an ISO instant), then the names of the values it set */
    private final Map<String, List<String>> history = new HashMap<>();
    private final JsonArray catalogue = new JsonArray();
    private final Map<String, String> pages = new HashMap<>();
    private final Map<String, JsonObject> weather = new HashMap<>();
    private JsonObject templates;
    private String platformUrl, gatewayUrl, mqttHost;
    private int mqttPort;
    private CloudBroker broker;
    /** the token of the call being answered */
    private String caller;

    void attach(String platformUrl, String gatewayUrl, String mqttHost, int mqttPort, CloudBroker broker) {
        this.platformUrl = platformUrl;
        this.gatewayUrl = gatewayUrl;
        this.mqttHost = mqttHost;
        this.mqttPort = mqttPort;
        this.broker = broker;
    }

    // ---- what tests read or add (things that come from outside the app in the real cloud) ----

    /** The last code sent to the user with this e-mail address or phone number. */
    public synchronized String codeFor(String emailOrPhone) {
        JsonObject u = userBy(emailOrPhone);
        return u == null ? null : codes.get(str(u, "user_id"));
    }

    /** A product type the app can add (the provisioning list). */
    public synchronized void addProductType(String productType, String name, String provisioningType) {
        JsonObject p = new JsonObject();
        p.addProperty("product_type", productType);
        p.addProperty("name", name);
        p.addProperty("icon", productType);
        p.addProperty("details", name);
        p.addProperty("provisioning_type", provisioningType);
        catalogue.add(p);
    }

    /** The products' screen templates (the all-data "templates": iconBaseURL and one entry per product type). */
    public synchronized void setProductTemplates(JsonObject templates) {
        this.templates = templates;
    }

    /** The weather and air quality the cloud's weather source gives for a postal code (location keys such as @WEATHER_I). */
    public synchronized void setWeather(String zipcode, JsonObject values) {
        weather.put(zipcode, values);
    }

    /** A page (help, terms) the cloud serves by template name. */
    public synchronized void addPage(String template, String html) {
        pages.put(template, html);
    }

    /** A software version the update service offers for a product type. */
    public synchronized void addFirmware(String productType, String softwareVersion) {
        firmware.computeIfAbsent(productType, k -> new ArrayList<>()).add(softwareVersion);
    }

    /** An energy program offered to the given product types. */
    public synchronized String addProgram(String name, String... productTypes) {
        JsonObject p = new JsonObject();
        String id = UUID.randomUUID().toString();
        p.addProperty("program_id", id);
        p.addProperty("name", name);
        p.addProperty("display_name", name);
        p.addProperty("description", name);
        JsonArray types = new JsonArray();
        for (String t : productTypes) types.add(t);
        p.add("product_types", types);
        JsonObject terms = new JsonObject();
        terms.addProperty("version", "1");
        terms.addProperty("detail", name);
        p.add("terms_condition", terms);
        // the offer's page: its text, logo and banner
        JsonObject banner = new JsonObject();
        banner.addProperty("detail", "<p>" + name + "</p>");
        for (String part : new String[]{"title", "header"}) {
            JsonObject image = new JsonObject();
            image.addProperty("original", platformUrl + "programs/" + id + "/" + part + ".png");
            banner.add(part, image);
        }
        p.add("banner_details", banner);
        programs.put(id, p);
        return id;
    }

    /** A product raises an alert (what the product itself would send to the cloud). */
    public synchronized String raiseAlert(String serialNumber, String code, String title, String level) {
        JsonObject eq = equipment(serialNumber);
        if (eq == null) throw new IllegalArgumentException("no product " + serialNumber);
        JsonObject a = new JsonObject();
        String id = UUID.randomUUID().toString();
        a.addProperty("alert_id", id);
        for (String k : new String[]{"account_id", "user_id", "location_id", "device_name", "serial_number"}) {
            a.add(k, eq.get(k));
        }
        a.addProperty("name", str(eq, "device_name"));
        a.addProperty("alert_code", code);
        a.addProperty("title_message", title);
        a.addProperty("detail_message", title);
        a.addProperty("alert_cause", title);
        a.addProperty("level", level);
        a.addProperty("is_unread", true);
        a.addProperty("last_occured", Instant.now().toString());
        alerts.put(id, a);
        alertCountChanged(eq);
        return id;
    }

    /**
     * The schedule a product holds (what the product itself reports): its schedule types, their rules (the
     * template's constraints: modes, limits, slots a day) and for every day of every type the same named slots
     * ({name, time, setpoint, mode}). The schedule view answers from it and the app's saves change it.
     */
    public synchronized void setSchedule(String serialNumber, JsonArray types, JsonArray rules, JsonArray daySlots) {
        if (equipment(serialNumber) == null) throw new IllegalArgumentException("no product " + serialNumber);
        JsonObject s = new JsonObject();
        s.add("types", types);
        s.add("rules", rules);
        s.addProperty("selected", 0);
        JsonObject weeks = new JsonObject();
        for (int t = 0; t < types.size(); t++) {
            JsonArray week = new JsonArray();
            for (java.time.DayOfWeek d : java.time.DayOfWeek.values()) {
                JsonArray slots = new JsonArray();
                for (JsonElement e : daySlots) {
                    JsonObject o = e.getAsJsonObject();
                    slots.add(slot(str(o, "name"), o.get("time"), o.get("setpoint"), o.get("mode")));
                }
                JsonObject day = new JsonObject();
                day.addProperty("dayOfWeek", d.getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.US));
                day.add("slots", slots);
                week.add(day);
            }
            weeks.add(String.valueOf(t), week);
        }
        s.add("weeks", weeks);
        schedules.put(serialNumber, s);
    }

    /** The product's schedule now: {types, rules, selected, weeks: {type index: [{dayOfWeek, slots}]}}. */
    public synchronized JsonObject schedule(String serialNumber) {
        JsonObject s = schedules.get(serialNumber);
        return s == null ? null : s.deepCopy();
    }

    /** A module that joined its home network reaches the cloud under the device name it was given: its product is on line. */
    public synchronized void moduleOnLine(String deviceName) {
        for (JsonObject d : devices.values()) {
            if (!str(d, "device_name").equals(deviceName)) continue;
            d.addProperty("connected", true);
            d.addProperty("last_connected_date", Instant.now().toString());
            JsonObject eq = equipment(str(d, "serial_number"));
            if (eq != null) eq.addProperty("connected", true);
        }
    }

    /** A contractor asks to update a product; the owner approves or declines through the app. */
    public synchronized String requestApproval(String serialNumber, String targetSoftwareVersion, String contractorId) {
        JsonObject eq = equipment(serialNumber);
        if (eq == null) throw new IllegalArgumentException("no product " + serialNumber);
        JsonObject c = contractors.get(contractorId);
        JsonObject a = new JsonObject();
        String id = UUID.randomUUID().toString();
        String now = Instant.now().toString();
        a.addProperty("approvalId", id);
        a.addProperty("status", "pending");
        a.add("accountId", eq.get("account_id"));
        a.addProperty("contractorId", contractorId);
        a.addProperty("contractorCompanyName", c == null ? contractorId : str(c, "name"));
        a.add("currentSoftwareVersion", eq.get("software_version"));
        a.add("macAddress", eq.get("mac_address"));
        a.add("serialNumber", eq.get("serial_number"));
        a.add("productType", eq.get("product_type"));
        a.addProperty("targetSoftwareVersion", targetSoftwareVersion);
        a.addProperty("isOwnerNotificationSent", true);
        a.addProperty("approvalIdGeneratingTime", now);
        a.addProperty("notificationTime", now);
        a.addProperty("created_at", now);
        a.addProperty("updated_at", now);
        approvals.put(id, a);
        return id;
    }

    /** A contractor asks for a remote session on a product; the owner answers through the app. */
    public synchronized String requestRemoteSession(String serialNumber, String contractorId) {
        JsonObject eq = equipment(serialNumber);
        if (eq == null) throw new IllegalArgumentException("no product " + serialNumber);
        JsonObject c = contractors.get(contractorId);
        JsonObject device = new JsonObject();
        device.add("macAddress", eq.get("mac_address"));
        device.add("serialNumber", eq.get("serial_number"));
        device.add("productType", eq.get("product_type"));
        device.add("displayName", eq.has("name") ? eq.get("name") : eq.get("device_name"));
        JsonObject s = new JsonObject();
        String id = UUID.randomUUID().toString();
        s.addProperty("requestId", id);
        s.addProperty("status", "pending");
        s.add("equipment", device);
        s.add("userId", eq.get("user_id"));
        s.addProperty("serviceAccUserId", contractorId);
        s.addProperty("contractorId", contractorId);
        s.addProperty("contractorName", c == null ? contractorId : str(c, "name"));
        s.addProperty("requestStartTime", Instant.now().toString());
        s.addProperty("requestEndTime", Instant.now().plusSeconds(3600).toString());
        remoteSessions.add(s);
        return id;
    }

    /** The product's current state, as the cloud holds it (null when unknown). */
    /** A product reports values of its own state (what the product itself sends to the cloud). */
    public synchronized void report(String serialNumber, JsonObject values) {
        JsonObject eq = equipment(serialNumber);
        String report = apply(eq, values, null);
        if (broker != null) broker.publish("user/" + str(eq, "account_id") + "/device/reported", report);
    }

    public synchronized JsonObject product(String serialNumber) {
        JsonObject eq = equipment(serialNumber);
        return eq == null ? null : eq.deepCopy();
    }

    private int unreadAlerts(String serialNumber) {
        return (int) alerts.values().stream().filter(a -> str(a, "serial_number").equals(serialNumber) && a.get("is_unread").getAsBoolean()).count();
    }

    /** A product's count of unread alerts changed: the cloud reports it as a value of the product. */
    private void alertCountChanged(JsonObject eq) {
        if (eq == null || broker == null) return;
        JsonObject report = new JsonObject();
        copy(eq, report, "device_name", "serial_number", "mac_address");
        report.addProperty("alertCount", unreadAlerts(str(eq, "serial_number")));
        broker.publish("user/" + str(eq, "account_id") + "/device/reported", report.toString());
    }

    // ---- REST ----

    synchronized Reply call(String method, String path, String headerKey, String token, JsonObject body) {
        runPreScheduled();
        if (path.startsWith("/gateway/ota/approvals/") && method.equals("PATCH")) {
            JsonObject user = users.get(tokens.get(token));
            if (user == null) return new Reply(400, error("Invalid token"));
            String id = path.substring("/gateway/ota/approvals/".length()).replace("/", "");
            JsonObject a = approvals.get(id);
            if (a == null || !str(a, "accountId").equals(str(user, "account_id"))) return new Reply(404, error("no approval " + id));
            a.add("status", body.get("status"));
            a.addProperty("updated_at", Instant.now().toString());
            JsonObject eq = equipment(str(a, "serialNumber"));
            String ota = str(a, "status").equalsIgnoreCase("approved") && eq != null
                    ? startOta(eq, str(a, "targetSoftwareVersion")) : "";
            JsonObject r = new JsonObject();
            r.addProperty("approvalId", id);
            r.addProperty("otaId", ota);
            r.add("status", a.get("status"));
            return new Reply(200, r);
        }
        if (!path.startsWith("/api/v/1/")) return new Reply(404, error("no route " + path));
        String[] p = path.substring("/api/v/1/".length()).split("/");
        if (p.length == 2 && p[0].equals("user")) {
            // the anonymous token comes before the environments list, under the key the app is built with
            if (p[1].equals("anon")) {
                String t = hex(20);
                anonymousTokens.add(t);
                JsonObject r = new JsonObject();
                r.addProperty("user_token", t);
                return new Reply(200, r);
            }
            if (!systemKey.equals(headerKey)) return new Reply(400, error("unknown system key"));
            if (p[1].equals("auth")) return login(body);
        }
        if (p.length != 3 || !p[0].equals("code")) return new Reply(404, error("no route " + path));
        String service = p[2];
        if (service.equals("environments")) return ok(environments());
        if (!systemKey.equals(p[1]) || headerKey != null && !systemKey.equals(headerKey)) {
            return new Reply(400, error("unknown system key"));
        }
        JsonObject user = users.get(tokens.get(token));
        if (user == null && !(ANONYMOUS.contains(service) && (anonymousTokens.contains(token) || tokens.containsKey(token)))) {
            return new Reply(400, error("Invalid token"));
        }
        caller = token;
        return service(service, user, body);
    }

    private Reply service(String service, JsonObject user, JsonObject b) {
        switch (service) {
            case "registerUser": return register(b);
            case "verifyUser": return verify(!str(b, "email").isEmpty() ? userBy(str(b, "email")) : userBy(str(b, "phone_number")), b);
            case "verifyPhone":
            case "verifyForgotPassword": return verify(userBy(str(b, "phone_number")), b);
            case "resendCode":
            case "forgotPassword": {
                JsonObject u = userBy(str(b, "phone_number"));
                if (u == null && b.has("old_phone_number")) u = userBy(str(b, "old_phone_number"));
                if (u == null) return fail("no account for " + str(b, "phone_number"));
                sendCode(u);
                return message("code sent by " + str(b, "otp_preference"));
            }
            case "changePassword": {
                JsonObject u = users.get(str(b, "user_id"));
                if (u == null || !str(b, "security_code").equals(codes.get(str(u, "user_id")))) return fail("invalid code");
                codes.remove(str(u, "user_id"));
                u.add("password", b.get("new_password"));
                return message("password changed");
            }
            case "getProductListTemplate": {
                JsonObject r = new JsonObject();
                r.add("user_product", catalogue.deepCopy());
                return ok(r);
            }
            case "getVersion": {
                JsonObject r = new JsonObject();
                r.addProperty("version", version);
                return ok(r);
            }
            case "getHTMLTemplate": {
                String name = b.has("template") ? str(b, "template") : str(b, "name");
                JsonObject r = new JsonObject();
                r.addProperty("message", pages.getOrDefault(name, "no page " + name));
                return new Reply(200, result(pages.containsKey(name), r));
            }
            default:
                return userService(service, user, b);
        }
    }

    private Reply userService(String service, JsonObject user, JsonObject b) {
        String account = str(user, "account_id");
        switch (service) {
            case "getUserInfo": return ok(publicUser(user));
            case "logoutUser": {
                tokens.remove(caller);
                return message("logged out");
            }
            case "updateUser":
            case "updateSettings": {
                JsonObject shared = null;
                for (JsonObject s : shares) {
                    JsonObject owner = users.get(str(s, "owner"));
                    if (owner != null && str(s, "partner").equals(str(user, "user_id")) && s.get("share_status").getAsInt() == 1
                            && str(owner, "account_id").equals(str(b, "account_id")) && !str(b, "account_id").equals(account)) shared = s;
                }
                if (shared != null && service.equals("updateSettings")) {
                    for (String k : SHARE_SETTINGS) if (b.has(k)) shared.add(k, b.get(k));
                    return message("share settings updated");
                }
                String phone = str(user, "phone_number");
                for (Map.Entry<String, JsonElement> e : b.entrySet()) {
                    // the notification settings carry an empty phone_number, which leaves the number as it is
                    if (!PROTECTED.contains(e.getKey()) && !(service.equals("updateSettings") && str(b, e.getKey()).isEmpty())) {
                        user.add(e.getKey(), e.getValue());
                    }
                }
                if (b.has("phone_number") && !service.equals("updateSettings") && !str(b, "phone_number").equals(phone)) {
                    user.addProperty("is_phone_verified", false);
                    sendCode(user);
                }
                return message("updated");
            }
            case "updatePhoneNumber": {
                if (!str(b, "old_phone_no").equals(str(user, "phone_number"))) return fail("old phone number does not match");
                user.add("phone_number", b.get("new_phone_no"));
                user.addProperty("is_phone_verified", false);
                sendCode(user);
                return message("code sent");
            }
            case "changePasswordUser": {
                if (!str(b, "old_password").equals(str(user, "password"))) return fail("wrong password");
                user.add("password", b.get("new_password"));
                return message("password changed");
            }
            case "deleteUserFromMobile": {
                String id = str(user, "user_id");
                users.remove(id);
                tokens.values().removeIf(id::equals);
                locations.values().removeIf(l -> str(l, "account_id").equals(account));
                shares.removeIf(s -> str(s, "owner").equals(id) || str(s, "partner").equals(id));
                return message("account deleted");
            }
            case "addNotificationTokens": {
                JsonArray t = user.has("notification_tokens") ? user.getAsJsonArray("notification_tokens") : new JsonArray();
                t.add(b);
                user.add("notification_tokens", t);
                return message("token added");
            }
            case "getUserSettings": {
                JsonObject owner = users.values().stream().filter(u -> str(u, "account_id").equals(str(b, "account_id")))
                        .findFirst().orElse(null);
                if (owner == null) return fail("no account");
                JsonObject r = publicUser(user);
                JsonObject sh = share(str(owner, "user_id"), str(user, "user_id"));
                r.addProperty("share_status", sh == null ? -1 : sh.get("share_status").getAsInt());
                if (sh != null) r.add("item_id", sh.get("item_id"));
                return ok(r);
            }
            case "createLocation": {
                // a postal code is 3 to 10 letters, digits, spaces or dashes
                if (!str(b, "zipcode").matches("[A-Za-z0-9 -]{3,10}")) return fail("invalid zipcode " + str(b, "zipcode"));
                JsonObject l = new JsonObject();
                String id = UUID.randomUUID().toString();
                l.addProperty("location_id", id);
                l.addProperty("account_id", account);
                l.add("user_id", user.get("user_id"));
                copy(b, l, "name", "zipcode", "country", "city", "state", "timezone");
                l.add("address", b.get("street"));
                l.addProperty("legacy_location_id", locations.size() + 1);
                l.addProperty("is_away", false);
                l.addProperty("@AWAY", false);
                l.add("equiptments", new JsonArray());
                locations.put(id, l);
                JsonObject r = new JsonObject();
                r.addProperty("location_id", id);
                r.addProperty("message", "location created");
                return ok(r);
            }
            case "updateLocation": {
                JsonObject l = ownLocation(user, str(b, "location_id"));
                if (l == null) return fail("no location");
                copy(b, l, "name", "zipcode", "country", "city", "state");
                if (b.has("address") || b.has("street")) l.add("address", b.has("street") ? b.get("street") : b.get("address"));
                if (b.has("equipments") && b.get("equipments").isJsonArray()) {
                    for (JsonElement e : b.getAsJsonArray("equipments")) {
                        JsonObject eq = equipment(str(e.getAsJsonObject(), "serial_number"));
                        // or one zone of a zoned system in this location
                        for (JsonElement p : eq != null ? new JsonArray() : l.getAsJsonArray("equiptments")) {
                            for (JsonElement z : p.getAsJsonObject().getAsJsonArray("zoning_devices")) {
                                if (str(z.getAsJsonObject(), "serial_number").equals(str(e.getAsJsonObject(), "serial_number"))) eq = z.getAsJsonObject();
                            }
                        }
                        if (eq != null) copy(e.getAsJsonObject(), eq, "device_icon", "name");
                    }
                }
                return message("location updated");
            }
            case "deleteLocation": {
                JsonObject l = ownLocation(user, str(b, "location_id"));
                if (l == null) return fail("no location");
                locations.remove(str(l, "location_id"));
                devices.values().removeIf(d -> str(d, "location_id").equals(str(l, "location_id")));
                return message("location deleted");
            }
            case "provisioningConfig": {
                JsonObject domain = new JsonObject();
                domain.addProperty("mqtt_device_url", mqttHost);
                domain.addProperty("mqtt_device_port", mqttPort);
                domain.addProperty("mqtt_device_auth_url", mqttHost);
                domain.addProperty("mqtt_device_auth_port", mqttPort);
                JsonObject r = domain.deepCopy();
                r.addProperty("iot_device_url", platformUrl);
                r.addProperty("iot_device_auth_url", platformUrl);
                r.addProperty("iot_device_auth_port", mqttPort);
                r.add("default_domain", domain);
                JsonObject legacy = new JsonObject();
                legacy.addProperty("cloud_url", mqttHost);
                legacy.addProperty("cloud_port", mqttPort);
                legacy.addProperty("auth_url", mqttHost);
                legacy.addProperty("auth_port", mqttPort);
                r.add("legacy_domain", legacy);
                r.addProperty("message", str(b, "provisioning_type") + " " + str(b, "software_version"));
                return ok(r);
            }
            case "createNewDevice": return createDevice(user, b);
            case "getConnectedDevices": {
                JsonObject d = devices.values().stream().filter(x -> str(x, "device_name").equals(str(b, "device_name")))
                        .findFirst().orElse(devices.get(str(b, "mac_address")));
                if (d == null || !str(d, "account_id").equals(account)) return fail("no device " + str(b, "mac_address"));
                if (b.has("mac_address") && !str(b, "mac_address").equals(str(d, "mac_address"))) {
                    // the module came on line with its own MAC address: the cloud records it
                    JsonObject eq = equipment(str(d, "serial_number"));
                    devices.remove(str(d, "mac_address"));
                    d.add("mac_address", b.get("mac_address"));
                    devices.put(str(d, "mac_address"), d);
                    if (eq != null) eq.add("mac_address", b.get("mac_address"));
                }
                JsonObject r = new JsonObject();
                copy(d, r, "device_name", "connected");
                // the app reads these dates as numbers (epoch milliseconds)
                for (String k : new String[]{"last_connected_date", "last_active_date"})
                    r.addProperty(k, Instant.parse(str(d, k)).toEpochMilli());
                r.add("last_disconnected_date", JsonNull.INSTANCE);
                r.addProperty("message", str(d, "connected").equals("true") ? "connected" : "not connected");
                return ok(r);
            }
            case "getUserDataForApp": {
                JsonObject r = allData(user, b.has("location_only") && b.get("location_only").getAsBoolean());
                return new Reply(200, result(true, r));
            }
            case "updateDevice": {
                JsonObject eq = ownEquipment(user, str(b, "serial_number"));
                if (eq == null) return fail("no product");
                eq.add("name", b.get("name"));
                return message("product updated");
            }
            case "deleteEquipment": {
                JsonObject eq = ownEquipment(user, str(b, "serial_number"));
                if (eq == null) return fail("no product");
                JsonArray list = locations.get(str(eq, "location_id")).getAsJsonArray("equiptments");
                list.remove(eq);
                devices.values().removeIf(d -> str(d, "serial_number").equals(str(eq, "serial_number")));
                return message("product deleted");
            }
            case "dynamicAction": return dynamicAction(user, b);
            case "configureAway": {
                if (b.has("geo_fencing") && b.get("geo_fencing").isJsonObject()) {
                    JsonObject g = b.getAsJsonObject("geo_fencing");
                    JsonObject l = ownLocation(user, str(g, "location_id"));
                    if (l != null) l.add("geo_fencing", g);
                }
                if (b.has("home_away") && b.get("home_away").isJsonArray()) {
                    for (JsonElement e : b.getAsJsonArray("home_away")) {
                        JsonObject l = ownLocation(user, str(e.getAsJsonObject(), "location_id"));
                        if (l != null) l.add("away_config", e.getAsJsonObject().get("equipments"));
                        if (l != null) l.addProperty("@AWAYCONFIG", true);
                    }
                }
                return message("away configured");
            }
            case "setAway": {
                JsonObject l = ownLocation(user, str(b, "location_id"));
                if (l == null) return fail("no location");
                boolean away = b.get("@AWAY").getAsBoolean();
                setAway(l, away);
                return message(away ? "away" : "home");
            }
            case "getPreScheduledAway": {
                JsonArray list = new JsonArray();
                for (JsonObject e : preScheduled.values()) if (str(e, "user_id").equals(str(user, "user_id"))) list.add(e);
                JsonObject r = new JsonObject();
                r.add("pre_scheduled_away", list);
                return ok(r);
            }
            case "configurePreScheduleAway": {
                if (ownLocation(user, str(b, "location_id")) == null) return fail("no location");
                JsonObject e = b.deepCopy();
                String id = UUID.randomUUID().toString();
                e.addProperty("pre_scheduled_away_id", id);
                e.addProperty("_id", id);
                e.add("user_id", user.get("user_id"));
                preScheduled.put(id, e);
                return message("pre-scheduled away saved");
            }
            case "deletePreScheduledAway": {
                JsonObject e = preScheduled.get(str(b, "pre_scheduled_away_id"));
                if (e == null || !str(e, "user_id").equals(str(user, "user_id"))) return fail("no pre-scheduled away");
                preScheduled.remove(str(b, "pre_scheduled_away_id"));
                return message("pre-scheduled away deleted");
            }
            case "shareAccount": {
                JsonObject partner = userBy(str(b, "account"));
                if (partner == null || partner == user) return fail("no such user " + str(b, "account"));
                if (shareStatus(str(user, "user_id"), str(partner, "user_id")) >= 0) return fail("already shared");
                JsonObject s = new JsonObject();
                s.addProperty("item_id", UUID.randomUUID().toString());
                s.add("owner", user.get("user_id"));
                s.add("partner", partner.get("user_id"));
                s.addProperty("share_status", 0);
                shares.add(s);
                return message("share requested");
            }
            case "approveSharedAccount": {
                JsonObject s = share(str(b, "ownerUserId"), str(user, "user_id"));
                if (s == null) return fail("no share request");
                s.addProperty("share_status", 1);
                return message("share approved");
            }
            case "declineShareRequest":
            case "unshareAccount": {
                JsonObject s = b.has("partnerUserId") ? share(str(user, "user_id"), str(b, "partnerUserId"))
                        : share(str(b, "ownerUserId"), str(user, "user_id"));
                if (s == null) return fail("no share");
                shares.remove(s);
                return message("share removed");
            }
            case "getSharedAccount": return new Reply(200, sharedAccounts(user));
            case "getContractor": {
                JsonArray list = new JsonArray();
                for (JsonObject c : contractors.values()) if (str(c, "account_id").equals(account)) list.add(c);
                JsonObject r = new JsonObject();
                r.add("contractors", list);
                return ok(r);
            }
            case "createContractor": {
                JsonObject c = new JsonObject();
                copy(b, c, "name", "phone_number", "expertise", "email");
                c.addProperty("contractor_id", UUID.randomUUID().toString());
                c.addProperty("account_id", account);
                c.add("user_id", user.get("user_id"));
                c.addProperty("is_editable", true);
                contractors.put(str(c, "contractor_id"), c);
                JsonObject r = c.deepCopy();
                r.addProperty("message", "contractor created");
                return ok(r);
            }
            case "updateContractor":
            case "deleteContractor": {
                JsonObject c = contractors.get(str(b, "contractor_id"));
                if (c == null || !str(c, "account_id").equals(account)) return fail("no contractor");
                if (service.equals("deleteContractor")) contractors.remove(str(c, "contractor_id"));
                else copy(b, c, "name", "phone_number", "expertise", "email");
                return message(service.equals("deleteContractor") ? "contractor deleted" : "contractor updated");
            }
            case "handleDeviceRemoteSession": {
                String serial = b.has("deviceDetails") ? str(b.getAsJsonObject("deviceDetails"), "serialNumber") : "";
                JsonObject session = remoteSessions.stream().filter(x -> str(x, "contractorId").equals(str(b, "contractorId"))
                        && str(x, "userId").equals(str(user, "user_id"))
                        && str(x.getAsJsonObject("equipment"), "serialNumber").equals(serial)).findFirst().orElse(null);
                if (session != null) session.add("status", b.get("action"));
                JsonObject r = new JsonObject();
                r.addProperty("success", session != null);
                return new Reply(200, r);
            }
            case "readAlert":
            case "clearAlert":
            case "getAlertDetails": {
                if (!b.has("alert_id") && service.equals("clearAlert")) {
                    alerts.values().removeIf(a -> str(a, "account_id").equals(account));
                    for (JsonObject l : locations.values()) {
                        if (str(l, "account_id").equals(account)) l.getAsJsonArray("equiptments").forEach(e -> alertCountChanged(e.getAsJsonObject()));
                    }
                    return message("alerts cleared");
                }
                JsonObject a = alerts.get(str(b, "alert_id"));
                if (a == null || !str(a, "account_id").equals(account)) return fail("no alert");
                if (service.equals("readAlert")) a.addProperty("is_unread", false);
                if (service.equals("clearAlert")) alerts.remove(str(a, "alert_id"));
                if (!service.equals("getAlertDetails")) alertCountChanged(equipment(str(a, "serial_number")));
                if (service.equals("getAlertDetails")) {
                    // the account's contractors to forward the alert to, with the e-mail's subject and body made from the alert
                    JsonArray list = new JsonArray();
                    for (JsonObject c : contractors.values()) {
                        if (!str(c, "account_id").equals(account)) continue;
                        JsonObject item = c.deepCopy();
                        if (c.has("expertise") && c.get("expertise").isJsonArray()) {
                            List<String> kinds = new ArrayList<>();
                            for (JsonElement k : c.getAsJsonArray("expertise")) kinds.add(k.getAsString());
                            item.addProperty("expertise", String.join(",", kinds));
                        }
                        list.add(item);
                    }
                    JsonObject r = new JsonObject();
                    r.add("contractors", list);
                    r.addProperty("emailSubject", str(a, "name") + ": " + str(a, "title_message"));
                    r.addProperty("emailBody", "<p>" + str(a, "detail_message") + "</p><p>" + str(a, "serial_number") + " " + str(a, "last_occured") + "</p>");
                    r.addProperty("message", list.size() + " contractors");
                    return ok(r);
                }
                return message(service.equals("readAlert") ? "alert read" : "alert cleared");
            }
            case "getProgramById": {
                JsonObject pr = programs.get(str(b, "program_id"));
                if (pr == null) return fail("no program");
                JsonObject r = pr.deepCopy();
                r.addProperty("enrollment_redirect_url", platformUrl + "programs/" + str(pr, "program_id"));
                return ok(r);
            }
            case "partnerOptRequest":
            case "partnerOptCancel": return optInOut(user, service.equals("partnerOptRequest"), b);
            case "clearProgramNotification": {
                JsonObject l = ownLocation(user, str(b, "location_id"));
                if (l == null) return fail("no location");
                l.add("is_allow_notification", b.get("is_allow_notification"));
                return new Reply(200, result(true, new JsonPrimitive("notification " + str(b, "is_allow_notification"))));
            }
            case "prepareOTA":
            case "initiateOTA":
            case "getOTAStatus": return ota(user, service, b);
            default:
                return new Reply(404, error("no service " + service));
        }
    }

    // ---- users ----

    private Reply login(JsonObject b) {
        JsonObject u = userBy(str(b, "email"));
        if (u == null || !str(b, "password").equals(str(u, "password"))) return new Reply(400, error("invalid e-mail or password"));
        String t = hex(20);
        tokens.put(t, str(u, "user_id"));
        JsonObject options = publicUser(u);
        options.addProperty("success", true);
        // an account not yet verified signs in too; the app then asks for the code (is_phone_verified false)
        options.addProperty("message", "signed in");
        options.addProperty("connected", true);
        options.addProperty("report_state", true);
        JsonObject r = new JsonObject();
        r.add("user_id", u.get("user_id"));
        r.addProperty("user_token", t);
        r.add("options", options);
        return new Reply(200, r);
    }

    private Reply register(JsonObject b) {
        if (userBy(str(b, "email")) != null) return fail("an account with this e-mail exists");
        JsonObject u = b.deepCopy();
        u.addProperty("user_id", UUID.randomUUID().toString());
        u.addProperty("account_id", UUID.randomUUID().toString());
        u.addProperty("creation_date", Instant.now().toString());
        u.addProperty("is_phone_verified", false);
        users.put(str(u, "user_id"), u);
        sendCode(u);
        // the new user is signed in at once (the app connects with this token before the code is entered)
        String t = hex(20);
        tokens.put(t, str(u, "user_id"));
        JsonObject r = publicUser(u);
        r.addProperty("user_token", t);
        r.addProperty("message", "code sent by " + str(b, "otp_preference"));
        return ok(r);
    }

    private Reply verify(JsonObject u, JsonObject b) {
        if (u == null) return fail("no account");
        String id = str(u, "user_id");
        if (!str(b, "security_code").equals(codes.get(id))) return fail("invalid code");
        u.addProperty("is_phone_verified", true);
        JsonObject r = new JsonObject();
        r.addProperty("message", "verified");
        r.addProperty("userId", id);
        return ok(r);
    }

    private void sendCode(JsonObject u) {
        codes.put(str(u, "user_id"), String.valueOf(100_000 + random.nextInt(900_000))); // the app sends the code as a number
    }

    private JsonObject userBy(String emailOrPhone) {
        if (emailOrPhone.isEmpty()) return null;
        for (JsonObject u : users.values()) {
            if (emailOrPhone.equalsIgnoreCase(str(u, "email")) || emailOrPhone.equals(str(u, "phone_number"))) return u;
        }
        return null;
    }

    private static JsonObject publicUser(JsonObject u) {
        JsonObject r = u.deepCopy();
        r.remove("password");
        r.remove("notification_tokens");
        return r;
    }

    // ---- locations and products ----

    private Reply createDevice(JsonObject user, JsonObject b) {
        JsonObject l = ownLocation(user, str(b, "location_id"));
        if (l == null) return fail("no location");
        int n = devices.size() + 1;
        String mac = b.has("mac_address") ? str(b, "mac_address") : String.format("02:00:00:%02X:%02X:%02X", n >> 16 & 255, n >> 8 & 255, n & 255);
        String type = b.has("product_type") ? str(b, "product_type") : catalogue.size() > 0
                ? str(catalogue.get(0).getAsJsonObject(), "product_type") : "waterHeater";
        JsonObject d = new JsonObject();
        d.addProperty("name", "device_" + mac.replace(":", "").toLowerCase());
        d.addProperty("device_name", str(d, "name"));
        d.addProperty("active_key", hex(12));
        d.addProperty("mac_address", mac);
        d.addProperty("serial_number", b.has("serial_number") ? str(b, "serial_number") : "SN" + hex(5).toUpperCase());
        d.addProperty("type", type);
        d.addProperty("enabled", true);
        d.addProperty("account_id", str(user, "account_id"));
        d.add("user_id", user.get("user_id"));
        d.add("location_id", l.get("location_id"));
        d.add("connected", b.has("connected") ? b.get("connected") : new JsonPrimitive(true));
        d.addProperty("last_connected_date", Instant.now().toString());
        d.addProperty("last_active_date", Instant.now().toString());
        devices.put(mac, d);
        // the product joins its location as it comes on line
        JsonObject eq = new JsonObject();
        eq.addProperty("_id", UUID.randomUUID().toString());
        copy(d, eq, "account_id", "user_id", "location_id", "device_name", "mac_address", "serial_number");
        eq.addProperty("product_type", type);
        // the app sorts products by kind (WH or HVAC) and reads the model from @TYPE
        eq.addProperty("device_type", b.has("device_type") ? str(b, "device_type") : type.toLowerCase().contains("hvac") ? "HVAC" : "WH");
        eq.addProperty("@TYPE", type);
        eq.add("connected", d.get("connected"));
        // values the product reports as it comes on line
        for (Map.Entry<String, JsonElement> e : b.entrySet()) if (e.getKey().startsWith("@")) eq.add(e.getKey(), e.getValue());
        eq.addProperty("device_icon", type);
        eq.addProperty("name", type);
        eq.addProperty("device_base_address", n);
        eq.addProperty("software_version", b.has("software_version") ? str(b, "software_version") : "1.0");
        eq.addProperty("is_away", l.get("is_away").getAsBoolean());
        // the views the cloud serves for a product of this kind (each answered by dynamicAction)
        JsonArray actions = new JsonArray();
        for (String a : str(eq, "device_type").equals("HVAC")
                ? new String[]{"networkSettings", "thermostatScheduleView", "thermostatProductSettings", "thermostatZoningView", "thermostatUsageReportView"}
                : new String[]{"networkSettings", "waterheaterScheduleView", "waterheaterUsageReportView", "waterheaterHealthView", "waterheaterProductSettings"}) actions.add(a);
        eq.add("actions", actions);
        // a zoned system reports its zones (each with its own serial number) as it comes on line
        eq.add("zoning_devices", b.has("zoning_devices") ? b.get("zoning_devices") : new JsonArray());
        l.getAsJsonArray("equiptments").add(eq);
        JsonObject r = d.deepCopy();
        r.addProperty("message", "device created");
        return ok(r);
    }

    private JsonObject allData(JsonObject user, boolean locationOnly) {
        JsonArray locs = new JsonArray();
        JsonArray fences = new JsonArray();
        Set<String> accounts = visibleAccounts(user);
        for (JsonObject l : locations.values()) {
            if (!accounts.contains(str(l, "account_id"))) continue;
            // each product's display name also comes as a value with its limit, the shape the product cards read, and its count of unread alerts
            JsonObject lc = l.deepCopy();
            if (l.has("zipcode") && weather.containsKey(str(l, "zipcode"))) {
                for (Map.Entry<String, JsonElement> w : weather.get(str(l, "zipcode")).entrySet()) lc.add(w.getKey(), w.getValue());
            }
            List<JsonElement> named = new ArrayList<>();
            for (JsonElement e : lc.getAsJsonArray("equiptments")) {
                named.add(e);
                if (e.getAsJsonObject().has("zoning_devices")) e.getAsJsonObject().getAsJsonArray("zoning_devices").forEach(named::add);
            }
            for (JsonElement e : named) {
                JsonObject name = new JsonObject();
                name.add("value", e.getAsJsonObject().get("name"));
                JsonObject limit = new JsonObject();
                limit.addProperty("stringLength", 20);
                name.add("constraints", limit);
                e.getAsJsonObject().add("@NAME", name);
                e.getAsJsonObject().addProperty("alertCount", unreadAlerts(str(e.getAsJsonObject(), "serial_number")));
            }
            locs.add(lc);
            if (l.has("geo_fencing")) fences.add(l.get("geo_fencing"));
        }
        JsonObject r = new JsonObject();
        r.addProperty("version", version);
        r.addProperty("environment_configuration_version", "1");
        r.add("locations", locs);
        if (locationOnly) return r;
        if (templates != null || catalogue.size() > 0) {
            // the products the app can add travel with the templates (the add-device flow reads "user_product" there)
            JsonObject t = templates != null ? templates.deepCopy() : new JsonObject();
            // the product icons' address: this stand-in serves them
            if (!t.has("iconBaseURL") || t.get("iconBaseURL").getAsString().isEmpty()) t.addProperty("iconBaseURL", platformUrl + IMAGES);
            t.add("user_product", catalogue.deepCopy());
            r.add("templates", t);
        }
        r.add("geo_fencing", fences);
        JsonObject dr = new JsonObject();
        JsonArray all = new JsonArray();
        JsonArray enrolled = new JsonArray();
        for (JsonObject l : locations.values()) {
            if (!accounts.contains(str(l, "account_id"))) continue;
            JsonObject a = new JsonObject();
            a.add("location_id", l.get("location_id"));
            a.addProperty("is_allow_notification", !l.has("is_allow_notification") || l.get("is_allow_notification").getAsBoolean());
            JsonArray ps = new JsonArray();
            JsonArray es = new JsonArray();
            for (JsonObject p : programs.values()) {
                JsonObject pc = p.deepCopy();
                JsonArray macs = new JsonArray();
                for (JsonObject e : enrolments) {
                    if (str(e, "program_id").equals(str(p, "program_id")) && str(e, "location_id").equals(str(l, "location_id"))) {
                        JsonObject m = new JsonObject();
                        m.add("macAddress", e.getAsJsonObject("equipment").get("mac_address"));
                        m.add("serialNumber", e.getAsJsonObject("equipment").get("serial_number"));
                        macs.add(m);
                        es.add(e);
                    }
                }
                pc.add("enrolled_program", macs);
                ps.add(pc);
            }
            a.add("programs", ps);
            all.add(a);
            JsonObject en = new JsonObject();
            en.add("location_id", l.get("location_id"));
            en.add("programs", es);
            enrolled.add(en);
        }
        dr.add("all_programs", all);
        dr.add("enrolled_programs", enrolled);
        r.add("drPrograms", dr);
        JsonArray pending = new JsonArray();
        for (JsonObject a : approvals.values()) if (accounts.contains(str(a, "accountId"))) pending.add(a);
        r.add("otaApprovals", pending);
        JsonArray sessions = new JsonArray();
        for (JsonObject s : remoteSessions) if (str(s, "userId").equals(str(user, "user_id"))) sessions.add(s);
        r.add("userRemoteSessions", sessions);
        return r;
    }

    private void setAway(JsonObject l, boolean away) {
        l.addProperty("is_away", away);
        l.addProperty("@AWAY", away);
        for (JsonElement e : l.getAsJsonArray("equiptments")) {
            JsonObject eq = e.getAsJsonObject();
            eq.addProperty("is_away", away);
            JsonObject change = new JsonObject();
            change.addProperty("@AWAY", away);
            if (away && l.has("away_config")) {
                for (JsonElement c : l.getAsJsonArray("away_config")) {
                    if (str(c.getAsJsonObject(), "serial_number").equals(str(eq, "serial_number"))) {
                        copy(c.getAsJsonObject(), change, "heat_set_point", "cool_set_point", "fan_speed");
                    }
                }
            }
            if (broker != null) broker.publish("user/" + str(eq, "account_id") + "/device/reported", apply(eq, change, null));
        }
    }

    /** A pre-scheduled away period switches its location at its start and back at its end. */
    private void runPreScheduled() {
        Instant now = Instant.now();
        for (JsonObject e : preScheduled.values()) {
            String id = str(e, "pre_scheduled_away_id");
            JsonObject l = locations.get(str(e, "location_id"));
            if (l == null || ended.contains(id)) continue;
            boolean away = !e.has("isAway") || e.get("isAway").getAsBoolean();
            if (!started.contains(id) && !now.isBefore(instant(str(e, "startDateTime")))) {
                started.add(id);
                setAway(l, away);
            }
            if (started.contains(id) && !now.isBefore(instant(str(e, "endDateTime")))) {
                ended.add(id);
                setAway(l, !away);
            }
        }
    }

    private static Instant instant(String dateTime) {
        try {
            return java.time.OffsetDateTime.parse(dateTime).toInstant();
        } catch (RuntimeException e) {
            return Instant.MAX;
        }
    }

    /** A command on device/desired: the named product takes the values and reports its state. */
    synchronized String deviceDesired(String token, String account, JsonObject msg) {
        runPreScheduled();
        JsonObject eq = commanded(token, account, msg);
        if (eq == null && !msg.has("serial_number") && msg.has("location_id")) return locationDesired(token, account, msg);
        return eq == null ? null : apply(eq, msg, null);
    }

    /** A command for a location (its identifiers and values): stored on it; "@AWAY" puts it and its products away or home. */
    private String locationDesired(String token, String account, JsonObject msg) {
        JsonObject user = users.get(tokens.get(token));
        JsonObject l = locations.get(str(msg, "location_id"));
        if (user == null || l == null || !str(l, "account_id").equals(account) || !visibleAccounts(user).contains(account)) return null;
        JsonObject report = new JsonObject();
        for (Map.Entry<String, JsonElement> e : msg.entrySet()) {
            if (e.getKey().startsWith("@")) l.add(e.getKey(), e.getValue());
            report.add(e.getKey(), e.getValue());
        }
        if (msg.has("@AWAY")) setAway(l, msg.get("@AWAY").getAsBoolean());
        return report.toString();
    }

    /** A message on device/config (a schedule): stored on the product and echoed as reported. */
    synchronized String deviceConfig(String token, String account, JsonObject msg) {
        JsonObject eq = commanded(token, account, msg);
        if (eq == null) return null;
        JsonObject values = new JsonObject();
        for (Map.Entry<String, JsonElement> e : msg.entrySet()) if (!IDENTIFIERS.contains(e.getKey())) values.add(e.getKey(), e.getValue());
        JsonObject configs = eq.has("config") ? eq.getAsJsonObject("config") : new JsonObject();
        for (Map.Entry<String, JsonElement> e : values.entrySet()) configs.add(e.getKey(), e.getValue());
        eq.add("config", configs);
        if (values.has("schedule") && values.get("schedule").isJsonObject()) takeSchedule(str(eq, "serial_number"), values.getAsJsonObject("schedule"));
        return apply(eq, values, msg.get("transactionId"));
    }

    /** A request on android/{version}/desired: getUserData answers with the all-data result. */
    synchronized String appRequest(String token, String account, JsonObject msg) {
        runPreScheduled();
        JsonObject user = users.get(tokens.get(token));
        if (user == null || !str(user, "account_id").equals(account) || !"getUserData".equals(str(msg, "ACTION"))) return null;
        JsonObject r = allData(user, msg.has("location_only") && msg.get("location_only").getAsBoolean());
        if (msg.has("transactionId")) r.add("transactionId", msg.get("transactionId"));
        return r.toString();
    }

    private JsonObject commanded(String token, String account, JsonObject msg) {
        JsonObject user = users.get(tokens.get(token));
        if (user == null || !visibleAccounts(user).contains(account)) return null;
        JsonObject eq = equipment(str(msg, "serial_number"));
        if (eq == null || !str(eq, "account_id").equals(account) || !str(eq, "device_name").equalsIgnoreCase(str(msg, "device_name"))) return null;
        return eq;
    }

    /** Stores the values on the product; the report names the product, the values and the transaction. */
    private String apply(JsonObject eq, JsonObject values, JsonElement transaction) {
        List<String> changed = new ArrayList<>();
        JsonObject report = new JsonObject();
        report.add("device_name", eq.get("device_name"));
        report.add("serial_number", eq.get("serial_number"));
        report.add("mac_address", eq.get("mac_address"));
        for (Map.Entry<String, JsonElement> e : values.entrySet()) {
            if (IDENTIFIERS.contains(e.getKey())) continue;
            JsonElement v = e.getValue(), held = eq.get(e.getKey());
            // a setting the product holds as on/off stays on/off when the app sends it as 1 or 0
            if (held != null && held.isJsonPrimitive() && held.getAsJsonPrimitive().isBoolean() && v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber()) {
                v = new JsonPrimitive(v.getAsInt() != 0);
            }
            // the usage history names the values that the command changes (an item with limits holds its value inside)
            if (!v.equals(held != null && held.isJsonObject() && held.getAsJsonObject().has("constraints") ? held.getAsJsonObject().get("value") : held)) changed.add(e.getKey());
            JsonElement reported = v;
            if (!e.getKey().equals("config") && !e.getKey().equals("schedule")) {
                JsonObject c = held != null && held.isJsonObject() && held.getAsJsonObject().has("constraints")
                        ? held.getAsJsonObject().getAsJsonObject("constraints") : new JsonObject();
                // the app numbers an enumeration's texts from the item's lower limit
                int i = v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber() ? v.getAsInt() - (c.has("lowerLimit") ? c.get("lowerLimit").getAsInt() : 0) : -1;
                if (c.has("enumText") && i >= 0 && i < c.getAsJsonArray("enumText").size()) {
                    // an item with an enumeration keeps its form: the value, and as its status the enumeration's text
                    held.getAsJsonObject().add("value", v);
                    held.getAsJsonObject().add("status", c.getAsJsonArray("enumText").get(i));
                    // and is reported in that form, the one the app reads a status from
                    reported = new JsonObject();
                    reported.getAsJsonObject().add("value", v);
                    reported.getAsJsonObject().add("status", c.getAsJsonArray("enumText").get(i));
                } else if (c.size() > 0) {
                    // an item with limits keeps them: the value goes in as its value
                    held.getAsJsonObject().add("value", v);
                } else eq.add(e.getKey(), v);
                showInPanels(eq, e.getKey(), v);
            }
            report.add(e.getKey(), reported);
        }
        if (!changed.isEmpty()) history.computeIfAbsent(str(eq, "serial_number"), k -> new ArrayList<>()).add(Instant.now() + " " + String.join(" ", changed));
        JsonElement t = transaction != null ? transaction : values.get("transactionId");
        if (t != null) report.add("transactionId", t);
        return report.toString();
    }

    /** A value that the product also shows in a panel (an item of that name in one of its lists) changes there too. */
    private static void showInPanels(JsonObject eq, String name, JsonElement value) {
        for (Map.Entry<String, JsonElement> panel : eq.entrySet()) {
            if (!panel.getValue().isJsonArray()) continue;
            for (JsonElement i : panel.getValue().getAsJsonArray()) {
                if (!i.isJsonObject() || !name.equals(str(i.getAsJsonObject(), "name"))) continue;
                JsonObject item = i.getAsJsonObject();
                if (item.has("value") && item.get("value").isJsonObject()) item.getAsJsonObject("value").add("value", value);
                else item.add("value", value);
            }
        }
    }

    /** How long ago a time was, in the words an alert row shows: "just now", "1 minute ago", "2 hours ago", "3 days ago". */
    private static String ago(Instant time) {
        long minutes = java.time.Duration.between(time, Instant.now()).toMinutes();
        if (minutes < 1) return "just now";
        long n = minutes < 60 ? minutes : minutes < 1440 ? minutes / 60 : minutes / 1440;
        return n + (minutes < 60 ? " minute" : minutes < 1440 ? " hour" : " day") + (n == 1 ? "" : "s") + " ago";
    }

    private Reply dynamicAction(JsonObject user, JsonObject b) {
        String action = b.has("ACTION") ? str(b, "ACTION") : str(b, "action");
        Set<String> accounts = visibleAccounts(user);
        if (action.equals("alertList")) {
            // the alerts per product, under "device_name:serial_number"
            JsonObject byProduct = new JsonObject();
            for (JsonObject a : alerts.values()) {
                if (!accounts.contains(str(a, "account_id"))) continue;
                if (b.has("location_id") && !str(b, "location_id").equals(str(a, "location_id"))) continue;
                if (b.has("serial_number") && !str(b, "serial_number").equals(str(a, "serial_number"))) continue;
                String key = str(a, "device_name") + ":" + str(a, "serial_number");
                if (!byProduct.has(key)) byProduct.add(key, new JsonArray());
                JsonObject item = a.deepCopy();
                item.addProperty("duration_message", ago(Instant.parse(str(a, "last_occured"))));
                byProduct.getAsJsonArray(key).add(item);
            }
            return new Reply(200, result(true, byProduct));
        }
        if (action.equals("homeAwayView")) {
            JsonArray homeAway = new JsonArray();
            JsonArray fences = new JsonArray();
            for (JsonObject l : locations.values()) {
                if (!accounts.contains(str(l, "account_id"))) continue;
                JsonObject h = new JsonObject();
                h.add("location_id", l.get("location_id"));
                JsonArray eqs = new JsonArray();
                for (JsonElement e : l.getAsJsonArray("equiptments")) {
                    JsonObject eq = e.getAsJsonObject().deepCopy();
                    if (l.has("away_config")) {
                        for (JsonElement c : l.getAsJsonArray("away_config")) {
                            if (str(c.getAsJsonObject(), "serial_number").equals(str(eq, "serial_number"))) {
                                copy(c.getAsJsonObject(), eq, "heat_set_point", "cool_set_point", "fan_speed");
                            }
                        }
                    }
                    // without stored away settings, the product's current set points
                    for (String[] p : new String[][]{{"heat_set_point", "@HEATSETPOINT"}, {"cool_set_point", "@COOLSETPOINT"}}) {
                        JsonElement v = eq.get(p[1]);
                        if (!eq.has(p[0]) && v != null) eq.add(p[0], v.isJsonObject() ? v.getAsJsonObject().get("value") : v);
                    }
                    eqs.add(eq);
                }
                h.add("equipments", eqs);
                homeAway.add(h);
                if (l.has("geo_fencing")) fences.add(l.get("geo_fencing"));
            }
            JsonObject r = new JsonObject();
            r.add("home_away", homeAway);
            r.add("geo_fencing", fences);
            r.addProperty("message", homeAway.size() + " locations");
            return ok(r);
        }
        JsonObject eq = equipment(str(b, "serial_number"));
        if (eq == null || !accounts.contains(str(eq, "account_id"))) return fail("no product for " + action);
        if (action.endsWith("UsageReportView")) return usage(eq, action.startsWith("waterheater"), b);
        if (action.endsWith("ScheduleView") && schedules.containsKey(str(eq, "serial_number"))) return scheduleView(schedules.get(str(eq, "serial_number")));
        // the product's views (settings, health, network, schedule): one row per value the product holds
        Set<String> plain = new HashSet<>(Arrays.asList("_id", "account_id", "user_id", "location_id", "actions",
                "zoning_devices", "config", "device_base_address", "device_icon"));
        JsonArray data = new JsonArray();
        for (Map.Entry<String, JsonElement> e : eq.entrySet()) {
            if (plain.contains(e.getKey()) || !e.getValue().isJsonPrimitive()) continue;
            boolean setting = e.getKey().startsWith("@");
            JsonObject item = new JsonObject();
            item.addProperty("type", e.getValue().getAsJsonPrimitive().isBoolean() ? "TEXT_TITLE_SWITCH" : "TEXT_TITLE_VALUE");
            item.addProperty("name", e.getKey());
            item.addProperty("title", e.getKey());
            item.addProperty("label", e.getKey());
            item.add("value", e.getValue());
            item.addProperty("readonly", String.valueOf(!setting));
            item.addProperty("isConversion", false);
            data.add(item);
        }
        JsonObject r = new JsonObject();
        r.add("data", data);
        if (eq.has("config")) copy(eq.getAsJsonObject("config"), r, "schedule");
        r.addProperty("message", action);
        return ok(r);
    }

    /** One slot of a schedule day as the schedule view carries it: its name and its controls. */
    private static JsonObject slot(String name, JsonElement time, JsonElement setpoint, JsonElement mode) {
        JsonArray controls = new JsonArray();
        String[][] kinds = {{"Time", "@S_TIME_SLOT", "TIME_VIEW"}, {"Setpoint", "@SETPOINT", "SINGLE_RANGEBAR"}, {"Mode", "@MODE", "INCREMENT_VALUE"}};
        JsonElement[] values = {time, setpoint, mode};
        for (int i = 0; i < kinds.length; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("label", kinds[i][0]);
            c.addProperty("name", kinds[i][1]);
            c.addProperty("type", kinds[i][2]);
            c.add("value", values[i]);
            controls.add(c);
        }
        JsonObject s = new JsonObject();
        s.addProperty("name", name);
        s.add("controls", controls);
        return s;
    }

    /** A saved schedule (the app's flat week: @DAYS with slot names, then times, set points, modes in that order) becomes the selected type's week. */
    private void takeSchedule(String serialNumber, JsonObject saved) {
        JsonObject s = schedules.get(serialNumber);
        if (s == null || !saved.has("@DAYS")) return;
        int type = saved.has("@SCHEDULE_TYPE") ? saved.get("@SCHEDULE_TYPE").getAsInt() : s.get("selected").getAsInt();
        JsonArray week = new JsonArray();
        int k = 0;
        for (JsonElement d : saved.getAsJsonArray("@DAYS")) {
            JsonArray slots = new JsonArray();
            for (JsonElement name : d.getAsJsonObject().getAsJsonArray("slotNames")) {
                slots.add(slot(name.getAsString(), saved.getAsJsonArray("@S_TIME_SLOT").get(k),
                        saved.getAsJsonArray("@SETPOINT").get(k), saved.getAsJsonArray("@MODE").get(k)));
                k++;
            }
            JsonObject day = new JsonObject();
            day.add("dayOfWeek", d.getAsJsonObject().get("dayOfWeek"));
            day.add("slots", slots);
            week.add(day);
        }
        s.addProperty("selected", type);
        s.getAsJsonObject("weeks").add(String.valueOf(type), week);
    }

    /**
     * The schedule view: one schedule per type (type i at index i) with its week and rules, the slot that runs
     * now marked active, then the schedule-type choice.
     */
    private Reply scheduleView(JsonObject s) {
        JsonArray data = new JsonArray();
        JsonObject typeChoice = new JsonObject();
        typeChoice.addProperty("type", "TEXT_TITLE_VALUE");
        typeChoice.addProperty("name", "@SCHEDULE_TYPE");
        typeChoice.addProperty("title", "Schedule type");
        JsonObject chosen = new JsonObject();
        chosen.add("value", s.get("selected"));
        JsonObject enumText = new JsonObject();
        enumText.add("enumText", s.get("types"));
        chosen.add("constraints", enumText);
        typeChoice.add("value", chosen);
        java.time.LocalDateTime now = java.time.LocalDateTime.now();
        for (int t = 0; t < s.getAsJsonArray("types").size(); t++) {
            JsonArray week = s.getAsJsonObject("weeks").getAsJsonArray(String.valueOf(t));
            int day = now.getDayOfWeek().getValue() - 1, slot = 0;
            JsonArray slots = week.get(day).getAsJsonObject().getAsJsonArray("slots");
            for (int i = 0; i < slots.size(); i++) {
                String time = str(slots.get(i).getAsJsonObject().getAsJsonArray("controls").get(0).getAsJsonObject(), "value");
                try {
                    if (!java.time.LocalTime.parse(time, java.time.format.DateTimeFormatter.ofPattern("hh:mm a", java.util.Locale.US)).isAfter(now.toLocalTime())) slot = i;
                } catch (RuntimeException ignored) {
                    // a time the product does not know keeps the earlier slot active
                }
            }
            JsonObject active = new JsonObject();
            active.addProperty("day", day);
            active.addProperty("slot", slot);
            JsonObject item = new JsonObject();
            item.addProperty("type", "VIEW_SCHEDULE");
            item.addProperty("name", "@VIEW_SCHEDULE");
            item.add("title", s.getAsJsonArray("types").get(t));
            item.add("scheduleTypeName", s.getAsJsonArray("types").get(t));
            item.add("active", active);
            item.add("days", week);
            item.add("constraints", s.get("rules"));
            data.add(item);
        }
        data.add(typeChoice);
        JsonObject r = new JsonObject();
        r.add("data", data);
        r.addProperty("version", "2");
        return ok(r);
    }

    /**
     * Usage reports count the commands that changed values: without usage_type the report's setup
     * (its kinds and periods), with it one value per day from start_date to end_date: a thermostat's
     * day counts its cooling and its heating commands apart (those that change a value named for either).
     */
    private Reply usage(JsonObject eq, boolean waterHeater, JsonObject b) {
        String[] kinds = waterHeater ? new String[]{"energy_usage", "water_usage"} : new String[]{"hours_of_operation", "equipment_cycles"};
        JsonObject r = new JsonObject();
        if (!b.has("usage_type")) {
            JsonArray usage = new JsonArray();
            for (String k : kinds) {
                JsonObject u = new JsonObject();
                u.addProperty("type", k);
                u.addProperty("name", k);
                u.addProperty("title", k.replace('_', ' '));
                u.addProperty("unit", "changes");
                usage.add(u);
            }
            r.add("usage", usage);
            String[][] periods = {{"daily", "1"}, {"weekly", "7"}, {"monthly", "30"}, {"yearly", "365"}};
            java.time.LocalDate today = java.time.LocalDate.now(java.time.ZoneOffset.UTC);
            for (String[] p : periods) {
                JsonArray list = new JsonArray();
                // the current period and eleven before it, newest first, each titled with the day it ends
                for (int i = 0; i < 12; i++) {
                    JsonObject graph = new JsonObject();
                    graph.addProperty("format", "yyyy-MM-dd");
                    graph.addProperty("period", Integer.parseInt(p[1]));
                    JsonObject g = new JsonObject();
                    g.addProperty("title", today.minusDays((long) i * Integer.parseInt(p[1])).toString());
                    g.add("graph_data", graph);
                    list.add(g);
                }
                r.add(p[0], list);
            }
            r.addProperty("message", str(eq, "device_name"));
            return ok(r);
        }
        java.time.LocalDate end = day(str(b, "end_date"), java.time.LocalDate.now(java.time.ZoneOffset.UTC));
        java.time.LocalDate start = day(str(b, "start_date"), end);
        List<String> times = history.getOrDefault(str(eq, "serial_number"), new ArrayList<>());
        JsonArray data = new JsonArray();
        // the period before, of the same length, is the report's history (the chart compares the two)
        JsonArray before = new JsonArray();
        long days = java.time.temporal.ChronoUnit.DAYS.between(start, end) + 1;
        int total = 0;
        for (java.time.LocalDate d = start; !d.isAfter(end) && data.size() < 366; d = d.plusDays(1)) {
            for (java.time.LocalDate day : new java.time.LocalDate[]{d, d.minusDays(days)}) {
                String prefix = day.toString();
                List<String> took = times.stream().filter(t -> t.startsWith(prefix)).collect(Collectors.toList());
                int n = took.size();
                JsonObject v = new JsonObject();
                // named as the app's x axis draws a day: its weekday over its day of the month ("Mon_12")
                v.addProperty("name", day.getDayOfWeek().getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.US) + "_" + day.getDayOfMonth());
                if (waterHeater) v.addProperty("value", n);
                else {
                    JsonObject hvac = new JsonObject();
                    hvac.addProperty("cooling", took.stream().filter(t -> t.contains("COOL")).count());
                    hvac.addProperty("heating", took.stream().filter(t -> t.contains("HEAT")).count());
                    v.add("value", hvac);
                }
                (day == d ? data : before).add(v);
                if (day == d) total += n;
            }
        }
        JsonObject u = new JsonObject();
        u.add("data", data);
        u.add("historyData", before);
        u.addProperty("totalUsageMessageInfo", total + " changes");
        u.addProperty("message", start + " - " + end);
        // in the app's server pattern, whole seconds
        u.addProperty("lastUpdated", times.isEmpty() ? "" : Instant.parse(times.get(times.size() - 1).split(" ")[0]).truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString());
        r.add(Arrays.asList(kinds).contains(str(b, "usage_type")) ? str(b, "usage_type") : kinds[0], u);
        return ok(r);
    }

    private static java.time.LocalDate day(String date, java.time.LocalDate fallback) {
        return date.length() >= 10 && date.substring(0, 10).matches("\\d{4}-\\d{2}-\\d{2}")
                ? java.time.LocalDate.parse(date.substring(0, 10)) : fallback;
    }

    private Reply optInOut(JsonObject user, boolean in, JsonObject b) {
        JsonObject pr = programs.get(str(b, "program_id"));
        if (pr == null) return fail("no program");
        JsonArray messages = new JsonArray();
        for (JsonElement e : b.getAsJsonArray("equipments")) {
            String mac = e.isJsonObject() ? str(e.getAsJsonObject(), "mac_address") : e.getAsString();
            JsonObject eq = null;
            for (JsonObject l : locations.values()) {
                for (JsonElement x : l.getAsJsonArray("equiptments")) {
                    if (str(x.getAsJsonObject(), "mac_address").equals(mac)) eq = x.getAsJsonObject();
                }
            }
            JsonObject m = new JsonObject();
            m.addProperty("mac_address", mac);
            if (eq == null || !visibleAccounts(user).contains(str(eq, "account_id"))) {
                m.addProperty("status", "failed");
                m.addProperty("message", "no product");
            } else {
                final JsonObject found = eq;
                enrolments.removeIf(x -> str(x, "program_id").equals(str(pr, "program_id"))
                        && str(x.getAsJsonObject("equipment"), "mac_address").equals(str(found, "mac_address")));
                if (in) {
                    JsonObject en = new JsonObject();
                    en.addProperty("_id", UUID.randomUUID().toString());
                    en.add("program_id", pr.get("program_id"));
                    en.add("program_details", pr);
                    en.add("location_id", eq.get("location_id"));
                    en.add("user_id", user.get("user_id"));
                    en.add("actor_id", user.get("user_id"));
                    en.addProperty("actor", "user");
                    en.addProperty("enroll_state", "Active");
                    en.addProperty("action_taken_on", Instant.now().toString());
                    en.add("terms_condition", b.get("version"));
                    JsonObject qe = new JsonObject();
                    copy(eq, qe, "mac_address", "serial_number", "device_name");
                    qe.addProperty("user_consent", true);
                    en.add("equipment", qe);
                    enrolments.add(en);
                }
                m.addProperty("status", "success");
                m.addProperty("message", str(pr, "name"));
                if (in) {
                    // the partner's enrollment page, where the user finishes signing up
                    JsonObject redirection = new JsonObject();
                    redirection.addProperty("method", "GET");
                    redirection.addProperty("url", platformUrl + "programs/" + str(pr, "program_id"));
                    m.add("redirection", redirection);
                }
            }
            messages.add(m);
        }
        JsonObject r = new JsonObject();
        r.add(in ? "data" : "message", messages);
        return ok(r);
    }

    private Reply ota(JsonObject user, String service, JsonObject b) {
        JsonObject eq = null;
        for (JsonObject l : locations.values()) {
            for (JsonElement x : l.getAsJsonArray("equiptments")) {
                if (str(x.getAsJsonObject(), "mac_address").equals(str(b, "mac_address"))) eq = x.getAsJsonObject();
            }
        }
        if (service.equals("getOTAStatus")) {
            JsonObject o = otas.get(str(b, "ota_id"));
            if (o == null) return fail("no update " + str(b, "ota_id"));
            // each poll moves the update on by half; at 100 the product runs the new version
            int progress = Math.min(100, o.get("progressValue").getAsInt() + 50);
            o.addProperty("progressValue", progress);
            o.addProperty("statusOTA", progress < 100 ? 1 : 2);
            if (progress == 100) {
                JsonObject target = equipment(str(o, "serial_number"));
                if (target != null) target.add("software_version", o.get("target_software_version"));
            }
            JsonObject r = new JsonObject();
            copy(o, r, "progressValue", "statusOTA");
            // the update service's codes: 1012 programming the product, 1013 programming finished
            r.addProperty("responseCode", progress < 100 ? 1012 : 1013);
            return ok(r);
        }
        if (eq == null || !visibleAccounts(user).contains(str(eq, "account_id"))) return fail("no product " + str(b, "mac_address"));
        List<String> newer = new ArrayList<>();
        for (String v : firmware.getOrDefault(str(b, "product_type"), new ArrayList<>())) {
            if (v.compareTo(str(eq, "software_version")) > 0) newer.add(v);
        }
        JsonObject r = new JsonObject();
        if (service.equals("prepareOTA")) {
            JsonArray versions = new JsonArray();
            newer.forEach(versions::add);
            // with nothing newer, the list names the version the product runs (code 1001: up to date)
            if (newer.isEmpty()) versions.add(eq.get("software_version"));
            r.add("possibleSoftwareVersions", versions);
            r.addProperty("isPossibleOTA", !newer.isEmpty());
            r.addProperty("isBlockedOTA", false);
            r.add("messages", new JsonArray());
            r.add("errorMessages", new JsonArray());
            r.addProperty("responseCode", newer.isEmpty() ? 1001 : 1000);
            return ok(r);
        }
        String target = b.has("target_software_version") && !b.get("target_software_version").isJsonNull()
                ? str(b, "target_software_version") : newer.isEmpty() ? null : newer.get(newer.size() - 1);
        if (target == null || !newer.contains(target)) return fail("no newer version");
        r.addProperty("otaId", startOta(eq, target));
        r.addProperty("responseCode", 200);
        return ok(r);
    }

    private String startOta(JsonObject eq, String target) {
        JsonObject o = new JsonObject();
        String id = UUID.randomUUID().toString();
        o.addProperty("ota_id", id);
        o.add("serial_number", eq.get("serial_number"));
        o.addProperty("target_software_version", target);
        o.addProperty("progressValue", 0);
        o.addProperty("statusOTA", 0);
        otas.put(id, o);
        return id;
    }

    // ---- shares ----

    private int shareStatus(String owner, String partner) {
        JsonObject s = share(owner, partner);
        return s == null ? -1 : s.get("share_status").getAsInt();
    }

    private JsonObject share(String owner, String partner) {
        for (JsonObject s : shares) if (str(s, "owner").equals(owner) && str(s, "partner").equals(partner)) return s;
        return null;
    }

    private Set<String> visibleAccounts(JsonObject user) {
        Set<String> r = new HashSet<>();
        r.add(str(user, "account_id"));
        for (JsonObject s : shares) {
            JsonObject owner = users.get(str(s, "owner"));
            if (owner != null && str(s, "partner").equals(str(user, "user_id")) && s.get("share_status").getAsInt() == 1) {
                r.add(str(owner, "account_id"));
            }
        }
        return r;
    }

    private JsonObject sharedAccounts(JsonObject user) {
        String me = str(user, "user_id");
        JsonArray toMe = new JsonArray(), byMe = new JsonArray(), partners = new JsonArray(), owners = new JsonArray();
        for (JsonObject s : shares) {
            boolean pending = s.get("share_status").getAsInt() == 0;
            if (str(s, "partner").equals(me)) (pending ? toMe : owners).add(sharedUser(str(s, "owner"), pending, s));
            if (str(s, "owner").equals(me)) (pending ? byMe : partners).add(sharedUser(str(s, "partner"), pending, null));
        }
        JsonArray info = new JsonArray();
        info.add(group(true, partners, str(user, "first_name")));
        info.add(group(false, owners, str(user, "first_name")));
        JsonObject results = new JsonObject();
        results.add("pendingShareRequestUser", toMe);
        results.add("pendingUser", byMe);
        results.add("sharedAccoutInfo", info);
        results.addProperty("message", toMe.size() + byMe.size() + partners.size() + owners.size() + " shares");
        JsonObject r = result(true, results);
        r.addProperty("logs", "");
        r.addProperty("stack", "");
        return r;
    }

    /** A user of a share; for an account shared with the caller, with the caller's alert settings of that share. */
    private JsonObject sharedUser(String userId, boolean pending, JsonObject share) {
        JsonObject u = publicUser(users.get(userId));
        for (String k : SHARE_SETTINGS) u.addProperty(k, share != null && share.has(k) && share.get(k).getAsBoolean());
        u.addProperty("isPending", pending);
        return u;
    }

    private static JsonObject group(boolean partner, JsonArray list, String name) {
        JsonObject g = new JsonObject();
        g.addProperty("isPartner", partner);
        g.addProperty("isShowSettingButton", !partner);
        g.add("list", list);
        g.addProperty("name", name);
        return g;
    }

    // ---- environments ----

    private JsonObject environments() {
        JsonObject e = new JsonObject();
        e.addProperty("name", "Production");
        e.addProperty("system_key", systemKey);
        e.addProperty("system_secret", systemSecret);
        e.addProperty("platform_url", platformUrl);
        e.addProperty("aws_gateway_url", gatewayUrl);
        e.addProperty("iot_app_url", gatewayUrl);
        e.addProperty("cloud_url", mqttHost);
        e.addProperty("cloud_port", mqttPort);
        e.addProperty("mqtt_app_url", mqttHost);
        e.addProperty("mqtt_app_port", mqttPort);
        e.addProperty("auth_url", mqttHost);
        e.addProperty("auth_port", mqttPort);
        e.addProperty("mqtt_device_url", mqttHost);
        e.addProperty("mqtt_device_port", mqttPort);
        e.addProperty("mqtt_device_auth_url", mqttHost);
        e.addProperty("mqtt_device_auth_port", mqttPort);
        e.addProperty("iot_device_url", platformUrl);
        e.addProperty("iot_device_auth_url", platformUrl);
        e.addProperty("is_primary", true);
        e.addProperty("environment_configuration_version", "1");
        JsonArray list = new JsonArray();
        list.add(e);
        JsonObject r = new JsonObject();
        r.add("environments", list);
        r.addProperty("environment_configuration_version", "1");
        return r;
    }

    // ---- MQTT sign-in ----

    synchronized boolean canConnect(String token, String password) {
        return tokens.containsKey(token) && systemKey.equals(password);
    }

    /** Topics are user/{account_id}/...: a user may use those of the accounts it can see. */
    synchronized boolean mayUse(String token, String topic) {
        JsonObject user = users.get(tokens.get(token));
        String[] t = topic.split("/");
        return user != null && t.length > 2 && t[0].equals("user") && visibleAccounts(user).contains(t[1]);
    }

    // ---- helpers ----

    private JsonObject equipment(String serialNumber) {
        for (JsonObject l : locations.values()) {
            for (JsonElement e : l.getAsJsonArray("equiptments")) {
                if (str(e.getAsJsonObject(), "serial_number").equals(serialNumber)) return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject ownEquipment(JsonObject user, String serialNumber) {
        JsonObject eq = equipment(serialNumber);
        return eq != null && str(eq, "account_id").equals(str(user, "account_id")) ? eq : null;
    }

    private JsonObject ownLocation(JsonObject user, String id) {
        JsonObject l = locations.get(id);
        return l != null && str(l, "account_id").equals(str(user, "account_id")) ? l : null;
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) if (from.has(k)) to.add(k, from.get(k));
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private static JsonObject result(boolean success, JsonElement results) {
        JsonObject r = new JsonObject();
        r.addProperty("success", success);
        r.add("results", results);
        return r;
    }

    /** The platform's error body: HTTP 400 with the reason in error.detail. */
    static JsonObject error(String message) {
        JsonObject e = new JsonObject();
        e.addProperty("code", 400);
        e.addProperty("message", message);
        e.addProperty("detail", message);
        JsonObject r = new JsonObject();
        r.add("error", e);
        r.addProperty("statusCode", 400);
        return r;
    }

    private static Reply ok(JsonElement results) {
        return new Reply(200, result(true, results));
    }

    private static Reply message(String message) {
        JsonObject r = new JsonObject();
        r.addProperty("message", message);
        return ok(r);
    }

    private static Reply fail(String message) {
        JsonObject r = new JsonObject();
        r.addProperty("message", message);
        return new Reply(200, result(false, r));
    }
}
