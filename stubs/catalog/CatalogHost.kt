// Stand-in for the game catalogue host (a server that can't be had here): serves the files of a
// folder on a loopback port, answering GET and POST alike, 404 for a missing file. Test code only.
package catalog

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

class CatalogHost(folder: File, port: Int = 0) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val port: Int
        get() = server.address.port

    init {
        server.createContext("/") { exchange ->
            exchange.requestBody.readBytes()
            val file = File(folder, exchange.requestURI.path)
            if (file.isFile) {
                val bytes = file.readBytes()
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.write(bytes)
            } else {
                exchange.sendResponseHeaders(404, -1)
            }
            exchange.close()
        }
        server.start()
    }

    fun stop() = server.stop(0)
}
