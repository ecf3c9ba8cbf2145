// Replacement of the wallet backend and the dynamic-content service (tests, start command): an in-process HTTP server on a loopback port over WalletState.
package stubserver

import com.google.firebase.Firebase
import com.google.firebase.firestore.firestore
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/**
 * StubServer.start() binds a free loopback port and points the app's base-URL settings
 * (system properties speedwallet.api.url and speedwallet.content.url) at it. Paths: /v1/… the
 * wallet API, /content/… the dynamic-content pages, /l/{id} e-mail links (302 to the app link),
 * /lnurl/… LNURL services, /_test/… the outside world (pay an invoice, issue LNURL codes, read the
 * outbox, set an OTP, make the next call fail, set a market price).
 */
object StubServer {
    const val API_SETTING = "speedwallet.api.url"
    const val CONTENT_SETTING = "speedwallet.content.url"

    /** Replies name empty fields with null (a user's unset country), as the app's models read them. */
    private val gson = GsonBuilder().serializeNulls().create()
    private var server: HttpServer? = null
    lateinit var baseUrl: String
        private set
    val state = WalletState { baseUrl }

    @Synchronized
    fun start(): String {
        if (server == null) {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            http.createContext("/") { exchange -> handle(exchange) }
            http.executor = Executors.newCachedThreadPool { r -> Thread(r, "stub-server").apply { isDaemon = true } }
            http.start()
            baseUrl = "http://${http.address.address.hostAddress}:${http.address.port}/"
            server = http
            // What the real backend writes to Firestore reaches the app's snapshot listeners.
            state.listeners += { path, fields -> Firebase.firestore.document(path).set(fields) }
        }
        // Set on every start: each Robolectric sandbox (one per graphics mode) runs its own server.
        System.setProperty(API_SETTING, "${baseUrl}v1/")
        System.setProperty(CONTENT_SETTING, "${baseUrl}content/")
        return baseUrl
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val body = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
            val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.contains('=') }
                .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
            val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
            val path = exchange.requestURI.path.trim('/').split('/')
            state.route(Call(exchange.requestMethod, path, query, body, token))
        } catch (e: ApiError) {
            Reply(e.status, mapOf("errors" to listOf(mapOf("type" to e.type, "message" to e.message))))
        } catch (e: Exception) {
            Reply(400, mapOf("errors" to listOf(mapOf("type" to "invalid_request", "message" to e.toString()))))
        }
        reply.location?.let { exchange.responseHeaders.add("Location", it) }
        exchange.responseHeaders.add("Content-Type", "application/json")
        val bytes = gson.toJson(reply.body ?: emptyMap<String, Any>()).toByteArray()
        exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}

class Call(val method: String, val path: List<String>, val query: Map<String, String>, val body: JsonObject, val token: String?) {
    fun str(name: String): String? = body.get(name)?.takeIf { !it.isJsonNull }?.asString
    fun need(name: String): String = str(name)?.takeIf { it.isNotBlank() }
        ?: throw ApiError(400, "invalid_request", "$name is required")
}

class Reply(val status: Int, val body: Any?, val location: String? = null)

class ApiError(val status: Int, val type: String, override val message: String) : Exception(message)
