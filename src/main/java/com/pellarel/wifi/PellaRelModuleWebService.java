/*
 * Declares the Retrofit endpoints of a module's local HTTP API, covering reading and writing
 * system configuration, authorizing with a key and thing id, scanning for networks, and joining
 * one. Each call returns an rx Observable. The nested factory builds the client and sets a JSON
 * content-type header on every request. It also installs an OkHttp interceptor that reports each
 * response or failure to the given AnalyticsSink as a JSON summary, then hands the response back
 * or rethrows the failure.
 */
package com.pellarel.wifi;

import android.util.Log;

import com.pellarel.services.analytics.AnalyticsSink;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okio.Buffer;
import okio.BufferedSource;

import retrofit.RestAdapter;
import retrofit.client.Client;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;

import rx.Observable;

public interface PellaRelModuleWebService {

    // GET /sys
    @GET("/sys")
    Observable<ModuleConfiguration> getConfiguration();

    // POST /sys
    @POST("/sys")
    Observable<SimpleSuccessResponse> postToSys(@Body JsonElement o);

    // POST /evt
    @POST("/evt")
    Observable<SimpleSuccessResponse> postEVTAuthorization(@Body EVTAuthorizationRequest request);

    // GET /sys/scan
    @GET("/sys/scan")
    Observable<PellaRelNetworks> getNetworks();

    // POST /sys/network
    @POST("/sys/network")
    Observable<SimpleSuccessResponse> connectSystem(@Body ConnectSystemRequest request);


    final class Factory {

        private static final JsonParser JSON_PARSER = new JsonParser();
        public static final String MODULE_JSON_TAG = "ModuleJSON";

        /**
         * The supplied Gson converts both request and response bodies, so any custom deserializers
         * the response types need must already be registered on it.
         */
        public static PellaRelModuleWebService create(Gson gson, String endpoint, RestAdapter.LogLevel logLevel, final AnalyticsSink analyticsSink) {
            return new RestAdapter.Builder()
                    .setEndpoint(endpoint)
                    .setRequestInterceptor(facade -> facade.addHeader("content-type", "application/json"))
                    .setConverter(new GsonConverter(gson))
                    .setLogLevel(logLevel)
                    .setClient(createClient(analyticsSink))
                    .build()
                    .create(PellaRelModuleWebService.class);
        }

        private static Client createClient(final AnalyticsSink analyticsSink) {

            OkHttpClient okHttpClient = new OkHttpClient();
            // Connect and read timeouts of 200 ms each make a slow or unreachable module fail
            // quickly with a timeout exception, which the interceptor's catch block then reports.
            okHttpClient.setConnectTimeout(200, TimeUnit.MILLISECONDS);
            okHttpClient.setReadTimeout(200, TimeUnit.MILLISECONDS);

            okHttpClient.interceptors().add(chain -> {
                StringBuilder stringBuilder = new StringBuilder();

                final Request request = chain.request();
                final long start = System.currentTimeMillis();

                try {
                    final Response response = chain.proceed(request);
                    final long duration = System.currentTimeMillis() - start;

                    final ResponseBody responseBody = response.body();

                    final long contentLength = responseBody.contentLength();
                    final BufferedSource source = responseBody.source();

                    // The body is read from a clone of this buffer, so the original buffer stays
                    // unconsumed and Retrofit can still convert the response afterwards.
                    source.request(Long.MAX_VALUE); // Buffer the entire body.
                    final Buffer buffer = source.buffer();

                    // Falls back to UTF-8 when there is no content type or when it names no
                    // charset.
                    Charset charset = Charset.forName("UTF-8");
                    final MediaType contentType = responseBody.contentType();
                    if (contentType != null) {
                        charset = contentType.charset(Charset.forName("UTF-8"));
                    }

                    // An unknown length (-1) still reads the body; only a declared empty body is
                    // skipped, which leaves the builder empty.
                    if (contentLength != 0) {
                        final Buffer clone = buffer.clone();

                        final String resultString = clone.readString(charset) + '\n';
                        stringBuilder.append(resultString);
                    }
                    Log.e("========Transaction log", stringBuilder.toString());

                    final JsonObject json = new JsonObject();
                    json.add("method", new JsonPrimitive(response.request().method()));
                    json.add("endpoint", new JsonPrimitive(response.request().urlString()));

                    json.add("duration_ms", new JsonPrimitive(duration));
                    json.add("code", new JsonPrimitive(response.code()));


                    // The trailing newline added above is trimmed before parsing. A result of JSON
                    // null is stored as JsonNull, and anything else is read as a JSON object. Any
                    // exception thrown here falls into the catch block below.
                    final JsonElement jsonElement = JSON_PARSER.parse(stringBuilder.toString().trim());
                    json.add("json", jsonElement != JsonNull.INSTANCE ? jsonElement.getAsJsonObject() : JsonNull.INSTANCE);
                    analyticsSink.trackModuleResponse(response.request().urlString(), json.toString());

                    return response;
                } catch (Throwable e) {
                    Log.e(MODULE_JSON_TAG, "Exception while getting response", e);
                    final long duration = System.currentTimeMillis() - start;

                    final JsonObject json = new JsonObject();
                    json.add("method", new JsonPrimitive(request.method()));
                    json.add("endpoint", new JsonPrimitive(request.urlString()));

                    json.add("duration_ms", new JsonPrimitive(duration));
                    json.add("code", JsonNull.INSTANCE);
                    json.add("error", new JsonPrimitive(e.getClass().getSimpleName() + ": " + e.getMessage()));

                    final StringWriter sw = new StringWriter();
                    final PrintWriter pw = new PrintWriter(sw);
                    e.printStackTrace(pw);
                    final String stacktrace = sw.toString();
                    json.add("stacktrace", new JsonPrimitive(stacktrace));
                    analyticsSink.trackModuleResponse(request.urlString(), json.toString());
                    throw e;
                }
            });

            return new OkClient(okHttpClient);
        }
    }

}
