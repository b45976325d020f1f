package app.modbus.settings

import java.io.DataInputStream
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.atomic.AtomicInteger

/** Registers returned by one "read holding registers" request, each 0..65535. */
class ReadResponse(val registers: List<Int>)

/**
 * One Modbus TCP "read holding registers" (function 3) request. execute() blocks, so callers run it
 * on the IO dispatcher.
 */
data class ReadRequest(
    val host: String,
    val port: Int,
    val unitId: Int,
    val start: Int,
    val count: Int,
) {
    fun execute(): Result<ReadResponse> = runCatching {
        Socket().use { socket ->
            socket.connect(InetSocketAddress(host, port), TIMEOUT_MS)
            socket.soTimeout = TIMEOUT_MS
            val transactionId = transactionIds.incrementAndGet() and 0xffff
            socket.getOutputStream().apply {
                write(encode(transactionId))
                flush()
            }
            val input = DataInputStream(socket.getInputStream())
            val header = ByteArray(7)
            input.readFully(header)
            val length = ((header[4].toInt() and 0xff) shl 8) or (header[5].toInt() and 0xff)
            if (length < 2) throw IOException("Bad Modbus reply length $length")
            val reply = header + ByteArray(length - 1).also { input.readFully(it) }
            ReadResponse(decode(transactionId, reply))
        }
    }

    /** MBAP header (transaction, protocol 0, length, unit) followed by the PDU: 0x03, start, count. */
    fun encode(transactionId: Int): ByteArray = byteArrayOf(
        (transactionId shr 8).toByte(), transactionId.toByte(),
        0, 0,
        0, 6,
        unitId.toByte(),
        FUNCTION_READ_HOLDING.toByte(),
        (start shr 8).toByte(), start.toByte(),
        (count shr 8).toByte(), count.toByte(),
    )

    /**
     * Reads the registers out of a whole reply frame. An exception reply (function | 0x80) or a
     * frame that does not answer this request throws.
     */
    fun decode(transactionId: Int, frame: ByteArray): List<Int> {
        fun u8(i: Int) = frame[i].toInt() and 0xff
        if (frame.size < 9) throw IOException("Short Modbus reply")
        if (((u8(0) shl 8) or u8(1)) != transactionId) throw IOException("Modbus reply for another request")
        val function = u8(7)
        if (function == (FUNCTION_READ_HOLDING or 0x80)) {
            val code = u8(8)
            throw IOException("Modbus exception $code: ${exceptionName(code)}")
        }
        if (function != FUNCTION_READ_HOLDING) throw IOException("Unexpected Modbus function $function")
        val byteCount = u8(8)
        if (byteCount != count * 2 || frame.size < 9 + byteCount) {
            throw IOException("Modbus reply holds $byteCount bytes for $count register(s)")
        }
        return (0 until count).map { (u8(9 + 2 * it) shl 8) or u8(10 + 2 * it) }
    }

    private companion object {
        const val FUNCTION_READ_HOLDING = 0x03
        const val TIMEOUT_MS = 3000

        val transactionIds = AtomicInteger()

        fun exceptionName(code: Int): String = when (code) {
            1 -> "illegal function"
            2 -> "illegal data address"
            3 -> "illegal data value"
            4 -> "server device failure"
            6 -> "server device busy"
            else -> "error"
        }
    }
}
