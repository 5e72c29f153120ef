/*
 * Checks ParseContent's catalogue rules and HttpRequest's wire format. The parser tests feed JSON
 * strings straight in. The HttpRequest test runs a loopback server that echoes the method,
 * Content-Type and body, so one string comparison covers all three.
 */
package com.alveno.kudo.wifichua

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RulesTest {
    private val parse = ParseContent(RuntimeEnvironment.getApplication())

    @Test
    fun isSuccessNeedsStatusTrue() {
        // status may be the string or the boolean true; a missing status or text that isn't JSON
        // gives false rather than an exception.
        assertTrue(parse.isSuccess("""{"status":"true"}"""))
        assertTrue(parse.isSuccess("""{"status":true}"""))
        assertFalse(parse.isSuccess("""{"status":"false"}"""))
        assertFalse(parse.isSuccess("""{"data":[]}"""))
        assertFalse(parse.isSuccess("Connection refused"))
    }

    @Test
    fun getInfoStopsAtAnEntryMissingAField() {
        val full = """{"name":"A","country":"VN","city":"Huế","imgURL":"http://i/a.png","description":"d","link":"http://l/a"}"""
        // The second entry lacks fields, so only the first comes back and the complete third is
        // never reached.
        val players = parse.getInfo("""{"status":"true","data":[$full,{"name":"B"},$full]}""")
        assertEquals(1, players.size)
        assertEquals("A", players[0].name)
        assertEquals("http://i/a.png", players[0].imgURL)
        assertEquals("http://l/a", players[0].link)
        assertTrue(parse.getInfo("""{"status":"false","data":[$full]}""").isEmpty())
    }

    @Test
    fun getErrorCodeReadsMessageOrSaysNoData() {
        assertEquals("maintenance", parse.getErrorCode("""{"status":"false","message":"maintenance"}"""))
        // Without a message field, the answer is the fixed text No data.
        assertEquals("No data", parse.getErrorCode("""{"status":"false"}"""))
    }

    @Test
    fun httpRequestSendsTheMethodAndFormDataAndReturnsTheBody() {
        // Port 0 takes a free port; a backlog of 0 means the system default.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            val echo = "${exchange.requestMethod} ${exchange.requestHeaders.getFirst("Content-Type")} " +
                String(exchange.requestBody.readBytes())
            // Length 0 sends the echo chunked, since its size isn't declared.
            exchange.sendResponseHeaders(200, 0)
            exchange.responseBody.use { it.write(echo.toByteArray()) }
        }
        server.start()
        try {
            // linkedMapOf fixes the pair order the expected body relies on; the space must become
            // + and the & inside a value must become %26.
            val data = linkedMapOf("game" to "Xếp gạch", "page" to "1&2")
            val body = HttpRequest("http://127.0.0.1:${server.address.port}/list")
                .prepare(HttpRequest.Method.POST).withData(data).sendAndReadString()
            assertEquals("POST application/x-www-form-urlencoded game=X%E1%BA%BFp+g%E1%BA%A1ch&page=1%262", body)
        } finally {
            server.stop(0)
        }
    }
}
