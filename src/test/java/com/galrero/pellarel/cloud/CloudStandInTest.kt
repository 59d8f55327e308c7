package com.galrero.pellarel.cloud

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.security.KeyStore
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

/**
 * Drives the cloud stand-in with the app's paths, headers and topics, inside Robolectric (the
 * app's host, whose Conscrypt makes the TLS connection as it does for the app).
 */
@RunWith(RobolectricTestRunner::class)
class CloudStandInTest {

    private val cloud = CloudStandIn.get()
    private val http = HttpClient.newHttpClient()
    private lateinit var systemKey: String

    private fun post(path: String, token: String?, body: String = ""): Pair<Int, JsonObject> {
        val request = HttpRequest.newBuilder(URI.create(cloud.platformUrl() + path))
            .header("ClearBlade-SystemKey", if (::systemKey.isInitialized) systemKey else "app-default-key")
            .header("Content-Type", "application/json")
            .apply { token?.let { header("ClearBlade-UserToken", it) } }
            .POST(HttpRequest.BodyPublishers.ofString(body)).build()
        val response = http.send(request, HttpResponse.BodyHandlers.ofString())
        return response.statusCode() to JsonParser.parseString(response.body()).asJsonObject
    }

    private fun code(service: String, token: String?, body: String = "") =
        post("code/$systemKey/$service", token, body)

    /** Environment, sign-up with the code the stand-in sent, sign-in, a location and its product. */
    private fun signedInWithProduct(email: String): Triple<String, String, JsonObject> {
        val env = post("code/app-default-key/environments", null).second
            .getAsJsonObject("results").getAsJsonArray("environments")[0].asJsonObject
        assertEquals(cloud.platformUrl(), env["platform_url"].asString)
        systemKey = env["system_key"].asString
        val anon = post("user/anon", null).second["user_token"].asString
        val phone = "555" + email.length + System.nanoTime() % 10000
        assertTrue(code("registerUser", anon, """{"email":"$email","password":"pw1","phone_number":"$phone","first_name":"Ann","otp_preference":"text"}""").second["success"].asBoolean)
        val unverified = post("user/auth", anon, """{"email":"$email","password":"pw1"}""").second
        assertFalse(unverified.getAsJsonObject("options")["is_phone_verified"].asBoolean)
        assertFalse(code("verifyUser", anon, """{"email":"$email","security_code":"x"}""").second["success"].asBoolean)
        assertTrue(code("verifyUser", anon, """{"email":"$email","security_code":"${cloud.state.codeFor(email)}"}""").second["success"].asBoolean)
        assertEquals(400, post("user/auth", anon, """{"email":"$email","password":"wrong"}""").first)
        val login = post("user/auth", anon, """{"email":"$email","password":"pw1"}""").second
        assertTrue(login.getAsJsonObject("options")["is_phone_verified"].asBoolean)
        val token = login["user_token"].asString
        val locationId = code("createLocation", token, """{"name":"Home","street":"1 Main St","zipcode":"12345"}""")
            .second.getAsJsonObject("results")["location_id"].asString
        assertTrue(code("createNewDevice", token, """{"location_id":"$locationId"}""").second["success"].asBoolean)
        return Triple(token, login.getAsJsonObject("options")["account_id"].asString, allData(token)[0].asJsonObject)
    }

    private fun allData(token: String) = code("getUserDataForApp", token, """{"location_only":true}""")
        .second.getAsJsonObject("results").getAsJsonArray("locations")

    @Test
    fun restCallsAnswerFromStateThatEarlierCallsMade() {
        val (token, _, location) = signedInWithProduct("rest@example.com")
        assertEquals("1 Main St", location["address"].asString)
        val product = location.getAsJsonArray("equiptments")[0].asJsonObject
        val serial = product["serial_number"].asString

        code("updateDevice", token, """{"serial_number":"$serial","device_name":"${product["device_name"].asString}","name":"Garage"}""")
        code("updateLocation", token, """{"location_id":"${location["location_id"].asString}","name":"Cabin"}""")
        val after = allData(token)[0].asJsonObject
        assertEquals("Cabin", after["name"].asString)
        assertEquals("Garage", after.getAsJsonArray("equiptments")[0].asJsonObject["name"].asString)

        val contractor = code("createContractor", token, """{"name":"Bo","email":"bo@example.com","expertise":["plumbing"]}""")
            .second.getAsJsonObject("results")["contractor_id"].asString
        code("updateContractor", token, """{"contractor_id":"$contractor","name":"Bob"}""")
        val contractors = code("getContractor", token).second.getAsJsonObject("results").getAsJsonArray("contractors")
        assertEquals("Bob", contractors.single().asJsonObject["name"].asString)

        cloud.state.addFirmware(product["product_type"].asString, "2.0")
        val mac = """"mac_address":"${product["mac_address"].asString}","product_type":"${product["product_type"].asString}""""
        val offered = code("prepareOTA", token, "{$mac}").second.getAsJsonObject("results")
        assertEquals("2.0", offered.getAsJsonArray("possibleSoftwareVersions").single().asString)
        val ota = code("initiateOTA", token, """{$mac,"target_software_version":"2.0"}""").second.getAsJsonObject("results")["otaId"].asString
        repeat(2) { code("getOTAStatus", token, """{$mac,"ota_id":"$ota"}""") }
        assertEquals("2.0", cloud.state.product(serial)!!["software_version"].asString)

        // a vacation that has begun puts the location and its products away
        code("configurePreScheduleAway", token, """{"location_id":"${location["location_id"].asString}","isAway":true,""" +
            """"startDateTime":"2020-01-01T00:00:00.000Z","endDateTime":"2099-01-01T00:00:00.000Z"}""")
        assertTrue(allData(token)[0].asJsonObject["is_away"].asBoolean)
        assertTrue(cloud.state.product(serial)!!["is_away"].asBoolean)

        val rejected = code("getUserInfo", "not-a-token")
        assertEquals("Invalid token", rejected.second.getAsJsonObject("error")["detail"].asString)
        code("logoutUser", token)
        assertEquals(400, code("getUserInfo", token).first)
    }

    @Test
    fun desiredCommandsChangeTheProductAndComeBackOnReportedOverTls() {
        val (token, account, location) = signedInWithProduct("mqtt@example.com")
        val product = location.getAsJsonArray("equiptments")[0].asJsonObject
        val ids = """"device_name":"${product["device_name"].asString}","serial_number":"${product["serial_number"].asString}""""

        // the app's own TLS set-up: trust managers of the default algorithm over an empty key store
        val emptyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null, null) }
        val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(emptyStore) }
        val tls = SSLContext.getInstance("TLS").apply { init(null, trust.trustManagers, null) }
        fun options(password: String) = MqttConnectOptions().apply {
            userName = token
            this.password = password.toCharArray()
            socketFactory = tls.socketFactory
        }
        val client = MqttClient("ssl://${CloudStandIn.HOST}:${cloud.mqttPort()}", "test_android", MemoryPersistence())
        val refused = runCatching { client.connect(options("wrong-key")) }.exceptionOrNull()
        assertTrue(refused is MqttException)
        client.connect(options(systemKey))

        assertTrue(runCatching { client.subscribe("user/another-account/device/reported") }.isFailure)
        val received = LinkedBlockingQueue<Pair<String, JsonObject>>()
        for (topic in listOf("user/$account/device/reported", "user/$account/android/1.0/reported")) {
            client.subscribe(topic) { t, message -> received.add(t to JsonParser.parseString(message.toString()).asJsonObject) }
        }
        client.publish("user/$account/device/desired", MqttMessage("""{$ids,"@SETPOINT":125,"transactionId":"ANDROID_1"}""".toByteArray()))
        val reported = received.poll(10, TimeUnit.SECONDS)
        assertNotNull(reported)
        assertEquals("user/$account/device/reported", reported!!.first)
        assertEquals(125, reported.second["@SETPOINT"].asInt)
        assertEquals("ANDROID_1", reported.second["transactionId"].asString)

        client.publish("user/$account/device/config", MqttMessage("""{$ids,"schedule":{"@MODE":[1,2]},"transactionId":"ANDROID_2"}""".toByteArray()))
        val echoed = received.poll(10, TimeUnit.SECONDS)!!.second
        assertEquals("ANDROID_2", echoed["transactionId"].asString)
        assertEquals(2, echoed.getAsJsonObject("schedule").getAsJsonArray("@MODE")[1].asInt)

        client.publish("user/$account/android/1.0/desired", MqttMessage("""{"ACTION":"getUserData","location_only":true}""".toByteArray()))
        val all = received.poll(10, TimeUnit.SECONDS)!!
        assertEquals("user/$account/android/1.0/reported", all.first)
        val stored = all.second.getAsJsonArray("locations")[0].asJsonObject.getAsJsonArray("equiptments")[0].asJsonObject
        assertEquals(125, stored["@SETPOINT"].asInt)
        assertEquals(2, stored.getAsJsonObject("config").getAsJsonObject("schedule").getAsJsonArray("@MODE")[1].asInt)
        client.disconnect()
    }
}
