// Stand-in for the Modbus TCP device: answers function 3 (read holding registers) from a register table on 127.0.0.1.
package devices

import java.io.Closeable
import java.io.DataInputStream
import java.io.EOFException
import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread

/**
 * Serves [registers] (address → 16-bit value) on a free loopback port. A read that touches an
 * address outside the table gets exception 2 (illegal data address), a count outside 1..125
 * exception 3, any other function exception 1.
 */
class ModbusTcpStandIn(private val registers: Map<Int, Int>) : Closeable {
    private val server = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))
    val port: Int = server.localPort

    init {
        thread(isDaemon = true, name = "modbus-stand-in") {
            while (!server.isClosed) {
                val socket = try { server.accept() } catch (e: IOException) { break }
                thread(isDaemon = true) { serve(socket) }
            }
        }
    }

    private fun serve(socket: Socket) = socket.use {
        val input = DataInputStream(it.getInputStream())
        val output = it.getOutputStream()
        try {
            while (true) {
                val header = ByteArray(7)
                input.readFully(header)
                val length = ((header[4].toInt() and 0xff) shl 8) or (header[5].toInt() and 0xff)
                val pdu = ByteArray(length - 1).also { body -> input.readFully(body) }
                output.write(answer(header, pdu))
                output.flush()
            }
        } catch (e: EOFException) {
            // The client closed the connection.
        } catch (e: IOException) {
            // The connection broke or the stand-in was closed.
        }
    }

    /** The reply frame for one request: same transaction and unit, then the reply PDU. */
    private fun answer(header: ByteArray, pdu: ByteArray): ByteArray {
        val function = pdu[0].toInt() and 0xff
        val reply = if (function != 3 || pdu.size < 5) {
            exception(function, 1)
        } else {
            val start = ((pdu[1].toInt() and 0xff) shl 8) or (pdu[2].toInt() and 0xff)
            val count = ((pdu[3].toInt() and 0xff) shl 8) or (pdu[4].toInt() and 0xff)
            val addresses = start until start + count
            when {
                count !in 1..125 -> exception(function, 3)
                addresses.any { it !in registers } -> exception(function, 2)
                else -> byteArrayOf(3, (count * 2).toByte()) + addresses.flatMap { address ->
                    val value = registers.getValue(address)
                    listOf((value shr 8).toByte(), value.toByte())
                }
            }
        }
        val length = reply.size + 1
        return byteArrayOf(header[0], header[1], 0, 0, (length shr 8).toByte(), length.toByte(), header[6]) + reply
    }

    private fun exception(function: Int, code: Int) = byteArrayOf((function or 0x80).toByte(), code.toByte())

    override fun close() = server.close()
}
