package com.galrero.pellarel.bluetooth

import com.galrero.pellarel.bluetooth.common.BluetoothResultWrapper
import com.galrero.pellarel.bluetooth.connection.BluetoothConnectionManager
import com.galrero.pellarel.bluetooth.connection.CharacteristicLocalStorage
import com.galrero.pellarel.bluetooth.data.ReceiveDataHandler
import com.galrero.pellarel.bluetooth.message_parsing.BluetoothGattMessageParserImpl
import com.galrero.pellarel.bluetooth.model.Data
import com.galrero.pellarel.bluetooth.repository.BluetoothRepositoryImpl
import com.galrero.pellarel.bluetooth.message_parsing.JsonFraming
import com.galrero.pellarel.bluetooth.requests.HandshakeCommand
import com.galrero.pellarel.bluetooth.requests.ScanCommand
import com.galrero.pellarel.bluetooth.requests.WiFiDeviceCredentialsCommand
import com.google.gson.Gson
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

@RunWith(RobolectricTestRunner::class)
class BleFramingTest {

    @Test
    fun jsonFramingExtractsBalancedObjectsAndKeepsAnOpenTail() {
        val text = """{"A":"x}"}{"B":{"C":1}}{"D":"""
        val objects = JsonFraming.extractStrictJsonObjects(text)
        assertEquals(listOf("""{"A":"x}"}""", """{"B":{"C":1}}"""), objects)
        assertEquals("""{"D":""", JsonFraming.computeIncompleteTail(text, objects))
        assertEquals(emptyList<String>(), JsonFraming.extractStrictJsonObjects("""{"A":1}}"""))
        assertTrue(JsonFraming.isPlausibleContinuation("""{"A":""", "\"b\"}"))
        assertFalse(JsonFraming.isPlausibleContinuation("""{"Mod""", "ule\":1}"))
        assertEquals("""{"Action":"Module"}""", JsonFraming.tryRepairInterleaving("""xx{"Action":"M ls"}"""))
        assertNull(JsonFraming.tryRepairInterleaving("no json"))
    }

    @Test
    fun parserJoinsChunksUpToTheEndMarkerAndDeliversEachMessageOnce() {
        val parser = BluetoothGattMessageParserImpl()
        """{"Action":"Scan","Res""".chunked(20).forEach(parser::appendChunk)
        assertTrue(parser.extractMessages().isEmpty())
        parser.appendChunk("ult\":true}###END###{\"Action\":")
        val messages = parser.extractMessages()
        assertEquals(1, messages.size)
        assertTrue(messages[0].getBoolean("Result"))
        assertTrue(parser.extractMessages().isEmpty())
        parser.appendChunk("\"Credentials\"}###END###")
        assertEquals("Credentials", parser.extractMessages().first().getString("Action"))
    }

    @Test
    fun commandsUseTheDeviceKeys() {
        val gson = Gson()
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
        val reply = async(start = CoroutineStart.UNDISPATCHED) { repository.requestData("""{"Action":"Scan"}""") }
        ReceiveDataHandler.dataReceived("""{"Result":true}""")
        assertEquals(BluetoothResultWrapper.Success(Data.DataResponse("""{"Result":true}""")), reply.await())
        ReceiveDataHandler.dataReceived("late")
    }
}
