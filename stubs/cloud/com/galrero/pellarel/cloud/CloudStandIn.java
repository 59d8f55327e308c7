// Stand-in for the cloud the app talks to (its REST code services and its MQTT broker), on loopback.
package com.galrero.pellarel.cloud;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;
import javax.net.ssl.ManagerFactoryParameters;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.TrustManagerFactorySpi;
import javax.net.ssl.X509ExtendedTrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Starts the REST services (com.sun.net.httpserver) and the MQTT broker over TLS on 127.0.0.1.
 * {@link #get()} starts one per JVM; it stops by itself when the JVM ends. The app reaches it
 * through its environment setting: point the stored URL at {@link #platformUrl()} and the app's
 * environments call returns this machine's addresses.
 */
public final class CloudStandIn {
    public static final String HOST = "127.0.0.1";
    private static CloudStandIn instance;

    public final CloudState state;
    private final HttpServer http;
    private final CloudBroker broker;

    public static synchronized CloudStandIn get() {
        if (instance == null) {
            try {
                instance = new CloudStandIn();
            } catch (Exception e) {
                throw new IllegalStateException("cloud stand-in did not start", e);
            }
            Runtime.getRuntime().addShutdownHook(new Thread(instance::stop));
        }
        return instance;
    }

    private CloudStandIn() throws Exception {
        File dir = Files.createTempDirectory("cloud-standin").toFile();
        dir.deleteOnExit();
        String password = Long.toHexString(new SecureRandom().nextLong());
        File keyStore = makeCertificate(dir, password);
        trustThroughJvmSettings(keyStore, password);

        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName(HOST), 0), 0);
        state = new CloudState();
        broker = new CloudBroker(state, keyStore, password);
        state.attach(platformUrl(), gatewayUrl(), HOST, broker.sslPort(), broker);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "cloud-standin-http");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    public String platformUrl() {
        return "http://" + HOST + ":" + http.getAddress().getPort() + "/api/v/1/";
    }

    public String gatewayUrl() {
        return "http://" + HOST + ":" + http.getAddress().getPort() + "/gateway/";
    }

    public int mqttPort() {
        return broker.sslPort();
    }

    /** A broker outage for the app to notice: every MQTT connection is dropped (clients may connect again). */
    public void dropMqttConnections() {
        broker.dropClients();
    }

    public void stop() {
        http.stop(0);
        broker.stop();
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if ("GET".equals(ex.getRequestMethod()) && (path.endsWith(".png") || path.contains("/" + CloudState.IMAGES))) {
            sendImage(ex, path);
            return;
        }
        CloudState.Reply reply;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement parsed = body.isBlank() ? null : JsonParser.parseString(body);
            JsonObject json = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            reply = state.call(ex.getRequestMethod(), ex.getRequestURI().getPath(),
                    ex.getRequestHeaders().getFirst("ClearBlade-SystemKey"),
                    token(ex), json);
        } catch (RuntimeException e) {
            reply = new CloudState.Reply(400, CloudState.error(String.valueOf(e.getMessage())));
        }
        byte[] out = reply.body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(reply.status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * The images this stand-in names (the offers' logos and banners, the product icons under the templates'
     * iconBaseURL): a small PNG of one solid colour, its own for each file, so that different images can be told apart.
     */
    private static void sendImage(HttpExchange ex, String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xffff) / 65536f, 0.7f, 0.8f);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.size());
        try (OutputStream os = ex.getResponseBody()) {
            png.writeTo(os);
        }
    }

    private static String token(HttpExchange ex) {
        // the approvals gateway takes the user token as its authorization header
        String t = ex.getRequestHeaders().getFirst("ClearBlade-UserToken");
        return t != null ? t : ex.getRequestHeaders().getFirst("authorization");
    }

    /** A key pair and self-signed certificate for 127.0.0.1, made with the JDK's keytool. */
    private static File makeCertificate(File dir, String password) throws Exception {
        File ks = new File(dir, "cloud.p12");
        ks.deleteOnExit();
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "cloud", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                "-dname", "CN=" + HOST, "-ext", "san=ip:" + HOST + ",dns:localhost",
                "-storetype", "PKCS12", "-keystore", ks.getPath(),
                "-storepass", password, "-keypass", password)
                .redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IOException("keytool: " + out);
        return ks;
    }

    /**
     * The test JVM trusts the certificate through javax.net.ssl.trustStore. The app builds its
     * trust managers from an empty key store with the default algorithm; the algorithm named here
     * reads such an empty store as "the JVM's trust store" and otherwise works as PKIX.
     */
    private static void trustThroughJvmSettings(File keyStore, String password) throws Exception {
        // what the JVM trusted before (the JDK's authorities, or stand-ins started in other
        // Robolectric sandboxes) stays trusted beside this certificate
        String previous = System.getProperty("javax.net.ssl.trustStore");
        File base = previous != null ? new File(previous) : new File(System.getProperty("java.home"), "lib/security/cacerts");
        String basePassword = previous != null ? System.getProperty("javax.net.ssl.trustStorePassword", "") : "changeit";
        KeyStore trust = KeyStore.getInstance(previous != null ? System.getProperty("javax.net.ssl.trustStoreType", "PKCS12") : "PKCS12");
        try (InputStream in = base.exists() ? new FileInputStream(base) : null) {
            trust.load(in, basePassword.toCharArray());
        }
        KeyStore own = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            own.load(in, password.toCharArray());
        }
        trust.setCertificateEntry("cloud-standin-" + password, own.getCertificate("cloud"));
        File trustFile = new File(keyStore.getParentFile(), "trust.p12");
        trustFile.deleteOnExit();
        try (OutputStream out = new FileOutputStream(trustFile)) {
            trust.store(out, password.toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", trustFile.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", password);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        Security.addProvider(new Provider("CloudStandInTrust", "1.0", "JVM trust store for empty key stores") {
            {
                put("TrustManagerFactory.JvmTrustStore", JvmTrustStoreFactory.class.getName());
            }
        });
        Security.setProperty("ssl.TrustManagerFactory.algorithm", "JvmTrustStore");
    }

    public static final class JvmTrustStoreFactory extends TrustManagerFactorySpi {
        private final TrustManagerFactory pkix;

        public JvmTrustStoreFactory() throws Exception {
            pkix = TrustManagerFactory.getInstance("PKIX", "SunJSSE");
        }

        private KeyStore store;

        @Override
        protected void engineInit(KeyStore ks) throws KeyStoreException {
            store = ks != null && ks.size() > 0 ? ks : null;
            pkix.init(store);
        }

        @Override
        protected void engineInit(ManagerFactoryParameters spec) throws java.security.InvalidAlgorithmParameterException {
            pkix.init(spec);
        }

        /**
         * Under Robolectric the app's HTTP client insists on Conscrypt's own trust manager, so one is
         * made over the same store, from the caller's sandbox (its hostname check reads the session's peer).
         */
        @Override
        protected TrustManager[] engineGetTrustManagers() {
            try {
                Class<?> conscrypt = Class.forName("org.conscrypt.TrustManagerImpl", true,
                        Thread.currentThread().getContextClassLoader());
                return new TrustManager[] {(TrustManager) conscrypt.getConstructor(KeyStore.class)
                        .newInstance(store != null ? store : jvmTrustStore())};
            } catch (ReflectiveOperationException | LinkageError | GeneralSecurityException | IOException e) {
                // outside Robolectric: the JDK's PKIX with the name check below
            }
            TrustManager[] managers = pkix.getTrustManagers();
            for (int i = 0; i < managers.length; i++) {
                if (managers[i] instanceof X509TrustManager) managers[i] = new NameChecking((X509TrustManager) managers[i]);
            }
            return managers;
        }
    }

    private static KeyStore jvmTrustStore() throws GeneralSecurityException, IOException {
        KeyStore trust = KeyStore.getInstance(System.getProperty("javax.net.ssl.trustStoreType"));
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            trust.load(in, System.getProperty("javax.net.ssl.trustStorePassword").toCharArray());
        }
        return trust;
    }

    /**
     * Checks the chain with PKIX and the peer's name against the certificate's alternative names
     * itself, so that it also works under Robolectric's Conscrypt, whose sessions do not give the
     * requested server names that the JDK's own check reads.
     */
    static final class NameChecking extends X509ExtendedTrustManager {
        private final X509TrustManager pkix;

        NameChecking(X509TrustManager pkix) {
            this.pkix = pkix;
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
            pkix.checkServerTrusted(chain, authType);
            if (socket instanceof SSLSocket) {
                SSLSocket ssl = (SSLSocket) socket;
                checkName(chain[0], ssl.getSSLParameters().getEndpointIdentificationAlgorithm(), ssl.getHandshakeSession());
            }
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
            pkix.checkServerTrusted(chain, authType);
            checkName(chain[0], engine.getSSLParameters().getEndpointIdentificationAlgorithm(), engine.getHandshakeSession());
        }

        private static void checkName(X509Certificate cert, String algorithm, SSLSession session) throws CertificateException {
            if (algorithm == null || algorithm.isEmpty() || session == null) return;
            Collection<List<?>> names = cert.getSubjectAlternativeNames();
            if (names != null) {
                for (List<?> name : names) {
                    if (String.valueOf(name.get(1)).equalsIgnoreCase(session.getPeerHost())) return;
                }
            }
            throw new CertificateException("certificate does not name " + session.getPeerHost());
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            pkix.checkServerTrusted(chain, authType);
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
            pkix.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
            pkix.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            pkix.checkClientTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return pkix.getAcceptedIssuers();
        }
    }
}
