/*
 * Covers both directions of the Bluetooth link: JsonFraming's brace-balancing helpers, and the
 * message parser that joins notification chunks up to the end marker. It also checks byte chunking
 * of commands through BluetoothConnectionManager, Gson encoding of command objects, and
 * BluetoothRepositoryImpl waiting for a reply. ReceiveDataHandler is used through static calls, so
 * each test removes or completes the listener it registers before it ends.
 */
package com.galrero.pellarel.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import com.galrero.pellarel.bluetooth.common.BluetoothResultWrapper
import com.galrero.pellarel.bluetooth.connection.BluetoothConnectionManager
import com.galrero.pellarel.bluetooth.connection.CharacteristicLocalStorage
import com.galrero.pellarel.bluetooth.data.ReceiveDataHandler
import com.galrero.pellarel.bluetooth.data.ReceiveDataListener
import com.galrero.pellarel.bluetooth.message_parsing.BluetoothGattMessageParserImpl
import com.galrero.pellarel.bluetooth.model.Data
import com.galrero.pellarel.bluetooth.repository.BluetoothRepositoryImpl
import com.galrero.pellarel.bluetooth.message_parsing.JsonFraming
import com.galrero.pellarel.bluetooth.requests.HandshakeCommand
import com.galrero.pellarel.bluetooth.requests.ScanCommand
import com.galrero.pellarel.bluetooth.requests.WiFiDeviceCredentialsCommand
import com.google.gson.Gson
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BleFramingTest {

    @Test
    fun jsonFramingExtractsBalancedObjectsAndKeepsAnOpenTail() {
        // The first value holds a closing brace inside a string, which must not end the object;
        // the second nests an object; the text ends in an unfinished object.
        val text = """{"A":"x}"}{"B":{"C":1}}{"D":"""
        val objects = JsonFraming.extractStrictJsonObjects(text)
        assertEquals(listOf("""{"A":"x}"}""", """{"B":{"C":1}}"""), objects)
        // The tail is whatever follows the last complete object, here the unfinished D object that
        // a later chunk may complete.
        assertEquals("""{"D":""", JsonFraming.computeIncompleteTail(text, objects))
        // One stray closing brace after an otherwise valid object makes strict extraction return
        // nothing, not just the valid part.
        assertEquals(emptyList<String>(), JsonFraming.extractStrictJsonObjects("""{"A":1}}"""))
        assertTrue(JsonFraming.isPlausibleContinuation("""{"A":""", "\"b\"}"))
        // A tail that stops inside a key name is not accepted as joining with the next chunk,
        // while one that stops after a colon is.
        assertFalse(JsonFraming.isPlausibleContinuation("""{"Mod""", "ule\":1}"))
        // Repair drops the text before the first brace and returns the Action value as Module.
        assertEquals("""{"Action":"Module"}""", JsonFraming.tryRepairInterleaving("""xx{"Action":"M ls"}"""))
        // Text without any JSON object gives null.
        assertNull(JsonFraming.tryRepairInterleaving("no json"))
    }

    @Test
    fun parserJoinsChunksUpToTheEndMarkerAndDeliversEachMessageOnce() {
        val parser = BluetoothGattMessageParserImpl()
        """{"Action":"Scan","Res""".chunked(20).forEach(parser::appendChunk)
        assertTrue(parser.extractMessages().isEmpty())
        // This chunk finishes the first message and starts a second after the marker; only the
        // finished one is returned and the rest stays buffered.
        parser.appendChunk("ult\":true}###END###{\"Action\":")
        val messages = parser.extractMessages()
        assertEquals(1, messages.size)
        assertTrue(messages[0].getBoolean("Result"))
        // A message already returned is not returned again.
        assertTrue(parser.extractMessages().isEmpty())
        // The buffered start of the second message joins this chunk.
        parser.appendChunk("\"Credentials\"}###END###")
        assertEquals("Credentials", parser.extractMessages().first().getString("Action"))
    }

    @Test
    fun parserKeepsASpaceInAValueAndYieldsNoEmptyMessage() {
        val parser = BluetoothGattMessageParserImpl()
        // The space inside the SSID value survives, and the marker at the end of the text does not
        // produce a second, empty message.
        parser.appendChunk("""{"Action":"Scan","SSID":"My Home"}###END###""")
        assertEquals(listOf("My Home"), parser.extractMessages().map { it.getString("SSID") })
    }

    @Test
    fun commandGoesOutInChunksOfAtMostTwentyBytesAndACharacterSplitBetweenNotificationsArrivesWhole() {
        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:66")
        val storage = CharacteristicLocalStorage()
        val manager = BluetoothConnectionManager(RuntimeEnvironment.getApplication(), storage)
        // Connecting makes the shadow device record one GATT, which single() requires.
        manager.connectDevice(device)
        val gatt = shadowOf(device).bluetoothGatts.single()
        val write = BluetoothGattCharacteristic(UUID.randomUUID(), BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, 0)
        // The write characteristic is given a service and put into the storage the manager was
        // built with, so sendCommand writes through it.
        BluetoothGattService(UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY).addCharacteristic(write)
        storage.setCharacteristic(write)
        // The app's own callback is kept and wrapped: each completed write is recorded and then
        // forwarded, so the manager's own handling of write completion still runs.
        val app = shadowOf(gatt).gattCallback
        val sent = mutableListOf<ByteArray>()
        shadowOf(gatt).setGattCallback(object : BluetoothGattCallback() {
            override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
                sent.add(c.value)
                app.onCharacteristicWrite(g, c, status)
            }
        })
        // The accented letters take two bytes each in UTF-8, so a 20-byte cut could fall inside
        // one of them.
        val command = """{"Action":"Connection","SSID":"Café Crème","Password":"pw"}"""
        val received = mutableListOf<String>()
        manager.sendCommand(command, object : ReceiveDataListener<Data.DataResponse> {
            override fun onDataReceived(data: Data.DataResponse) { received.add(data.response) }
        })
        assertTrue(sent.all { it.size <= 20 })
        // Each chunk is decoded on its own, so the joined text equals the command plus the marker
        // only if no chunk splits a character.
        assertEquals(command + "###END###", sent.joinToString("") { String(it) })

        // the reply's é comes in two notifications, one byte in each
        val reply = """{"SSID":"Café"}###END###""".toByteArray()
        // indexOf finds the lead byte of é, and adding one puts the cut between its two bytes.
        val cut = reply.indexOf(0xC3.toByte()) + 1
        val notify = BluetoothGattCharacteristic(UUID.randomUUID(), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)
        listOf(reply.copyOfRange(0, cut), reply.copyOfRange(cut, reply.size)).forEach {
            notify.value = it
            // Both halves go straight to the app's callback as two separate notifications.
            app.onCharacteristicChanged(gatt, notify)
        }
        // The listener is removed so the shared handler does not keep it after this test.
        ReceiveDataHandler.removeListenerWithCommands(command)
        // The reply is delivered once, whole, and without the end marker.
        assertEquals(listOf("""{"SSID":"Café"}"""), received)
    }

    @Test
    fun commandsUseTheDeviceKeys() {
        val gson = Gson()
        // The encoded text must match exactly, including the key names and their order.
        assertEquals("""{"Action":"Scan"}""", gson.toJson(ScanCommand("Scan")))
        assertEquals(
            """{"Action":"Handshake","Signature":"s","SerialID":"1"}""",
            gson.toJson(HandshakeCommand("Handshake", "s", "1"))
        )
        assertEquals(
            """{"Action":"Connection","SSID":"home","Password":"pw"}""",
            gson.toJson(WiFiDeviceCredentialsCommand("Connection", "home", "pw"))
        )
    }

    @Test
    fun requestResumesWithTheResponseAndDropsItsListener() = runBlocking {
        val manager = BluetoothConnectionManager(RuntimeEnvironment.getApplication(), CharacteristicLocalStorage())
        val repository = BluetoothRepositoryImpl(manager)
        // UNDISPATCHED runs requestData at once up to its first suspension, so its listener exists
        // before the reply below; with the default start inside runBlocking the reply would be
        // sent before anyone listens.
        val reply = async(start = CoroutineStart.UNDISPATCHED) { repository.requestData("""{"Action":"Scan"}""") }
        ReceiveDataHandler.dataReceived("""{"Result":true}""")
        // The waiting request resumes with the reply wrapped in Success.
        assertEquals(BluetoothResultWrapper.Success(Data.DataResponse("""{"Result":true}""")), reply.await())
        // A later message must pass without error once the request is done and its listener
        // dropped.
        ReceiveDataHandler.dataReceived("late")
    }
}
