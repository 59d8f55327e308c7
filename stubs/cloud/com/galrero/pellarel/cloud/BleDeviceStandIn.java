// Stand-in for a BLE product's provisioning service (GATT: handshake, cloud credentials, Wi-Fi scan, network), behind Robolectric's Bluetooth shadows.
package com.galrero.pellarel.cloud;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * One BLE product. It advertises its provisioning service, and on a GATT connection it takes the
 * app's writes (JSON in pieces, each message closed by an end marker) and answers on its notify
 * characteristic in the same framing: its type once notifications are on, then the handshake, the
 * cloud credentials (kept when complete), the networks it sees, and the network it was told to
 * join (event 6 with the right key and credentials, event 3 otherwise). Replies travel on its own
 * radio thread, as over the air.
 */
public final class BleDeviceStandIn {
    static final UUID SERVICE = uuid16(0x0c56), WRITE = uuid16(0x157b), NOTIFY = uuid16(0x157c), CCCD = uuid16(0x2902);
    static final String END = "###END###";

    public final String mac;
    private final String devType;
    private final Map<String, DeviceStandIn.Router> routers = new LinkedHashMap<>();
    private final ScheduledExecutorService radio = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "ble-device");
        t.setDaemon(true);
        return t;
    });
    private final StringBuilder inbox = new StringBuilder();
    private String joined;
    public JsonObject credentials;

    /** devType is what the product announces itself as (e.g. its product type). */
    public BleDeviceStandIn(String mac, String devType) {
        this.mac = mac;
        this.devType = devType;
    }

    /** The name it advertises: the prefix and its MAC address without separators. */
    public String name() {
        return "PellaRel-" + mac.replace(":", "").toUpperCase();
    }

    public synchronized void addRouter(String ssid, String key, int security, int rssi) {
        routers.put(ssid, new DeviceStandIn.Router(ssid, "", key, security, rssi));
    }

    /** The network it joined, or null. */
    public synchronized String joinedNetwork() {
        return joined;
    }

    /** Switched on near the phone: its advertisement reaches the phone's scans, and it answers connections. */
    public void advertise(Context context) {
        BluetoothAdapter adapter = context.getSystemService(BluetoothManager.class).getAdapter();
        ((ShadowBluetoothAdapter) Shadow.extract(adapter)).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        ShadowBluetoothDevice shadow = Shadow.extract(device);
        shadow.setName(name());
        shadow.setGattConnectionInterceptor(this::connected);
        byte[] nameBytes = name().getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream ad = new ByteArrayOutputStream();
        ad.writeBytes(new byte[]{2, 0x01, 0x06, 3, 0x03, 0x56, 0x0c, (byte) (nameBytes.length + 1), 0x09});
        ad.writeBytes(nameBytes);
        ((ShadowBluetoothLeScanner) Shadow.extract(adapter.getBluetoothLeScanner()))
                .addScanResult(new ScanResult(device, ScanRecord.parseFromBytes(ad.toByteArray()), -52, System.nanoTime()));
    }

    private void connected(BluetoothGatt gatt) {
        ShadowBluetoothGatt shadow = Shadow.extract(gatt);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(write);
        service.addCharacteristic(notify);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(notify);
        shadow.setGattCallback(new Link(gatt, shadow.getGattCallback(), notify));
        radio.schedule(() -> shadow.notifyConnection(mac), 50, TimeUnit.MILLISECONDS);
    }

    /** The air between the phone's GATT client and this device. */
    private final class Link extends BluetoothGattCallback {
        final BluetoothGatt gatt;
        final BluetoothGattCallback app;
        final BluetoothGattCharacteristic notify;

        Link(BluetoothGatt gatt, BluetoothGattCallback app, BluetoothGattCharacteristic notify) {
            this.gatt = gatt;
            this.app = app;
            this.notify = notify;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            radio.schedule(() -> app.onConnectionStateChange(g, status, newState), 100, TimeUnit.MILLISECONDS);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            app.onServicesDiscovered(g, status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            app.onMtuChanged(g, mtu, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            app.onDescriptorWrite(g, d, status);
            if (d.getUuid().equals(CCCD) && Arrays.equals(d.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                JsonObject hello = new JsonObject();
                hello.addProperty("DevType", devType);
                hello.addProperty("PairStatus", credentials == null ? 0 : 1);
                radio.execute(() -> send(hello));
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            app.onCharacteristicWrite(g, c, status);
            String piece = new String(c.getValue(), StandardCharsets.UTF_8);
            synchronized (inbox) {
                if (!piece.equals(END)) {
                    inbox.append(piece);
                    return;
                }
                String message = inbox.toString();
                inbox.setLength(0);
                JsonObject in = JsonParser.parseString(message).getAsJsonObject();
                // joining a network takes the station a while; the other commands are answered at once
                long wait = in.has("SSID") ? 1000 : 0;
                radio.schedule(() -> send(answer(in)), wait, TimeUnit.MILLISECONDS);
            }
        }

        /** A message in pieces of 20 characters and the end marker, each one notification. */
        void send(JsonObject message) {
            String text = message.toString();
            for (int i = 0; i < text.length() + 20; i += 20) {
                String piece = i < text.length() ? text.substring(i, Math.min(text.length(), i + 20)) : END;
                byte[] value = piece.getBytes(StandardCharsets.UTF_8);
                notify.setValue(value);
                app.onCharacteristicChanged(gatt, notify, value);
            }
        }
    }

    private synchronized JsonObject answer(JsonObject in) {
        String action = in.has("Action") ? in.get("Action").getAsString() : "";
        JsonObject out = new JsonObject();
        out.addProperty("Action", action);
        switch (action) {
            case "Handshake":
                out.addProperty("Result", in.has("SerialID") && !in.get("SerialID").getAsString().isBlank());
                break;
            case "Credentials": {
                boolean complete = true;
                for (String k : new String[]{"ACTKEY", "DEVNAME", "ID", "SYSKEY", "CLOURL"})
                    complete &= in.has(k) && !in.get(k).getAsString().isBlank();
                if (complete) credentials = in;
                out.addProperty("Result", complete);
                break;
            }
            case "Scan": {
                JsonArray networks = new JsonArray();
                for (DeviceStandIn.Router r : routers.values()) {
                    JsonObject n = new JsonObject();
                    n.addProperty("SSID", r.ssid);
                    n.addProperty("Security", r.security);
                    n.addProperty("RSSI", r.rssi);
                    networks.add(n);
                }
                out.addProperty("Result", true);
                out.add("Networks", networks);
                break;
            }
            case "Connection": {
                DeviceStandIn.Router r = routers.get(in.get("SSID").getAsString());
                boolean ok = r != null && credentials != null && (r.security == 0 || r.key.equals(in.get("Password").getAsString()));
                joined = ok ? r.ssid : null;
                out.addProperty("Action", "Event");
                out.addProperty("EC", ok ? 6 : 3);
                break;
            }
            default:
                out.addProperty("Result", false);
        }
        return out;
    }

    private static UUID uuid16(int id) {
        return UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", id));
    }
}
