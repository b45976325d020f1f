// Stand-in for the field sync server: serves POST /v1/field/sync on 127.0.0.1 with the app's JSON adapters.
package server

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import mu.ceb.rodrigues.field.sync.SyncEnvelope
import mu.ceb.rodrigues.field.sync.SyncEnvelopeJsonAdapter
import mu.ceb.rodrigues.field.sync.SyncResponse
import mu.ceb.rodrigues.field.sync.SyncResponseJsonAdapter
import okio.Buffer

/**
 * Accepts every record of a posted envelope except the ids in [refused], answering with the
 * accepted ids and message "ok". A request without `Authorization: Bearer <token>` gets 401.
 * Every envelope it parsed is kept in [received].
 */
class SyncServerStandIn(private val token: String) : Closeable {
    private val moshi = Moshi.Builder().build()
    private val envelopeAdapter = SyncEnvelopeJsonAdapter(moshi)
    private val responseAdapter = SyncResponseJsonAdapter(moshi)
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    val received: MutableList<SyncEnvelope> = CopyOnWriteArrayList()
    val refused: MutableSet<String> = mutableSetOf()
    val url: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/v1/field/sync") { exchange ->
            try { handle(exchange) } finally { exchange.close() }
        }
        server.start()
    }

    private fun handle(exchange: HttpExchange) {
        if (exchange.requestMethod != "POST") return reply(exchange, 405, "method not allowed")
        if (exchange.requestHeaders.getFirst("Authorization") != "Bearer $token") {
            return reply(exchange, 401, "unauthorized")
        }
        val envelope = envelopeAdapter.fromJson(Buffer().readFrom(exchange.requestBody))!!
        received += envelope
        val response = SyncResponse(
            accepted = true,
            message = "ok",
            accepted_generation_ids = envelope.generation_logs.map { it.id }.filterNot { it in refused },
            accepted_work_order_ids = envelope.work_orders.map { it.id }.filterNot { it in refused },
        )
        exchange.responseHeaders.add("Content-Type", "application/json")
        reply(exchange, 200, responseAdapter.toJson(response))
    }

    private fun reply(exchange: HttpExchange, code: Int, body: String) {
        val bytes = body.toByteArray()
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    override fun close() = server.stop(0)
}
