/*
 * Tests the Modbus register reader: the screen reached from Settings, ReadRequest's frame encoding
 * and decoding, and ModbusViewModel's conversion of registers to unsigned, signed and float32
 * values. Each test talks over loopback TCP to a ModbusTcpStandIn that serves a fixed register
 * table; tearDown closes it and stops Koin. The screen helpers poll by sleeping and idling the
 * main looper until a condition holds, failing after 10 s with a message describing what was
 * missing.
 */
package app.modbus

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.UiNode
import androidx.compose.ui.test.click
import androidx.compose.ui.test.clickable
import androidx.compose.ui.test.field
import androidx.compose.ui.test.input
import androidx.compose.ui.test.texts
import androidx.compose.ui.test.uiTree
import app.data.SettingsRepository
import app.modbus.settings.ModbusViewModel
import app.modbus.settings.ReadRequest
import app.modbus.settings.RegisterRow
import devices.ModbusTcpStandIn
import java.io.IOException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import mu.ceb.rodrigues.field.MainActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ModbusReadTest {
    /**
     * Only registers 0..3 exist, so any read that reaches register 4 or beyond is answered with
     * exception 2.
     */
    private val device = ModbusTcpStandIn(mapOf(0 to 0x0001, 1 to 0xFFFF, 2 to 0x3F80, 3 to 0x0000))

    @After
    fun tearDown() {
        device.close()
        stopKoin()
    }

    /**
     * Each round sleeps 20 ms and then idles the main looper, so posted UI work runs before the
     * condition is checked again.
     */
    private fun idleUntil(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) fail(what)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun ComponentActivity.await(text: String): UiNode {
        idleUntil("'$text' not shown: ${uiTree().texts()}") { text in uiTree().texts() }
        return uiTree()
    }

    /** Starts the app and opens the Modbus screen from the settings screen. */
    private fun openModbus(): ComponentActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.uiTree().clickable("Settings").click()
        activity.await("Open Modbus reader").clickable("Open Modbus reader").click()
        activity.await("Read registers")
        // The form stays empty until the stored preset (or its defaults) is read into it.
        idleUntil("preset not loaded") { activity.uiTree().field("Port").value != "" }
        return activity
    }

    /**
     * Fills in the host, start and count, then presses Read; the port field is left as it is.
     */
    private fun ComponentActivity.read(count: String, start: String = "0", host: String = "127.0.0.1") {
        uiTree().field("Host").input(host)
        uiTree().field("Start register").input(start)
        uiTree().field("Register count").input(count)
        uiTree().clickable("Read registers").click()
    }

    @Test
    fun readsTheDeviceShowsErrorsAndKeepsThePreset() {
        var activity = openModbus()
        activity.uiTree().field("Port").input(device.port.toString())
        activity.read("4")
        // A successful read shows a summary with the count, host and port.
        val texts = activity.await("Read 4 register(s) from 127.0.0.1:${device.port}").texts()
        // HR 1 = 0xFFFF is 65535 unsigned and -1 signed; HR 2..3 = 0x3F80 0x0000 is 1.0 as float32.
        assertTrue(texts.toString(), texts.containsAll(listOf("HR 0", "HR 3", "65535", "-1", "16256", "1.0")))

        // The successful read stored the preset; a new activity fills the form from it.
        activity = openModbus()
        // The second activity must show the stored port in place of the default.
        idleUntil("preset not loaded") { activity.uiTree().field("Port").value == device.port.toString() }
        assertEquals("127.0.0.1", activity.uiTree().field("Host").value)
        assertEquals("4", activity.uiTree().field("Register count").value)

        // 126 is one over the 125 maximum; 0 below, under the minimum of 1, gets the same message.
        activity.read("126")
        activity.await("Register count must be 1–125")
        activity.read("4", start = "2")
        // Start 2 with count 4 asks for registers 2..5, past the table's last register 3, so the
        // device answers exception 2. The earlier count error must be gone.
        assertFalse(activity.await("Modbus exception 2: illegal data address").texts().contains("Register count must be 1–125"))
        activity.read("0")
        activity.await("Register count must be 1–125")
        // A blank host gives the general connection message instead of a range error.
        activity.read("4", host = " ")
        activity.await("Check host / port / unit / registers")

        // A valid count of 7 is saved explicitly, so the next activity must load 7.
        activity.read("7", host = "127.0.0.1")
        activity.uiTree().clickable("Save preset").click()
        activity.await("Preset saved on device")
        activity = openModbus()
        idleUntil("saved preset not loaded") { activity.uiTree().field("Register count").value == "7" }
    }

    @Test
    fun encodesTheRequestAndDecodesRepliesAndExceptions() {
        val request = ReadRequest("127.0.0.1", 502, 17, 0x0102, 3)
        // Expected frame: the transaction id 0x0A0B passed to encode, protocol 0, length 6 for the
        // bytes that follow, unit 17, function 3, start 0x0102 and count 3, all big-endian.
        assertArrayEquals(bytes(0x0A, 0x0B, 0, 0, 0, 6, 17, 3, 0x01, 0x02, 0, 3), request.encode(0x0A0B))

        // After the echoed header, unit and function, the reply has a byte count of 6 and then
        // three big-endian registers: 0x0001 = 1, 0xFFFF = 65535 and 0x8000 = 32768, all unsigned.
        val reply = bytes(0x0A, 0x0B, 0, 0, 0, 9, 17, 3, 6, 0x00, 0x01, 0xFF, 0xFF, 0x80, 0x00)
        assertEquals(listOf(1, 65535, 32768), request.decode(0x0A0B, reply))

        // Function byte 0x83 is function 3 with the exception bit set, and code 2 maps to the
        // illegal-data-address message.
        val error = runCatching { request.decode(0x0A0B, bytes(0x0A, 0x0B, 0, 0, 0, 3, 17, 0x83, 2)) }.exceptionOrNull()
        assertTrue(error is IOException && error.message == "Modbus exception 2: illegal data address")

        // Over the wire: the device's table answers, an address outside it is exception 2.
        assertEquals(listOf(0xFFFF, 0x3F80), ReadRequest("127.0.0.1", device.port, 1, 1, 2).execute().getOrThrow().registers)
        assertEquals(
            "Modbus exception 2: illegal data address",
            ReadRequest("127.0.0.1", device.port, 1, 3, 2).execute().exceptionOrNull()?.message,
        )
    }

    @Test
    fun convertsRegistersToUnsignedSignedAndFloat32() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The float's bits are split across registers 11 (high half) and 12 (low half).
        val pi = java.lang.Float.floatToIntBits(3.1415927f)
        ModbusTcpStandIn(mapOf(10 to 0x8000, 11 to (pi ushr 16), 12 to (pi and 0xFFFF))).use { pair ->
            val settings = KoinJavaComponent.get<SettingsRepository>(SettingsRepository::class.java)
            val viewModel = ModbusViewModel(settings)
            // Waits until the preset has loaded before the fields are set below.
            idleUntil("preset not loaded") { viewModel.uiState.value.port != "" }
            viewModel.updateHost("127.0.0.1")
            viewModel.updatePort(pair.port.toString())
            viewModel.updateStart("10")
            viewModel.updateCount("3")
            viewModel.readRegisters()
            idleUntil("no rows") { viewModel.uiState.value.registers.isNotEmpty() }
            val rows = viewModel.uiState.value.registers
            // Each row's float32 joins its register, as the high half, with the next one as the
            // low half. Row 10 joins 0x8000 with register 11, and its unsigned 32768 reads as
            // -32768 when signed.
            assertEquals(RegisterRow(10, "HR 10", 32768, -32768, Float.fromBits((0x8000 shl 16) or (pi ushr 16))), rows[0])
            assertEquals(3.1415927f, rows[1].float32)
            // Register 12 is the last one read and has no following register, so its float32 is
            // null.
            assertEquals(pi and 0xFFFF, rows[2].valueUnsigned)
            assertEquals(null, rows[2].float32)
            // The read also stores the preset; let that edit finish (the store outlives this test).
            idleUntil("preset not saved") { runBlocking { withTimeout(5_000) { settings.modbusFlow.first() } }.port == pair.port }
        }
    }

    private fun bytes(vararg values: Int) = ByteArray(values.size) { values[it].toByte() }
}
