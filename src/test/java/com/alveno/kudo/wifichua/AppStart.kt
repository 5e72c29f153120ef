/*
 * Plays the host's part in order. The catalogue host and the catalog.url property exist before the
 * launcher activity is built. The main looper is then advanced past the splash delay, and the next
 * screen is built from the intent the splash recorded.
 */
package com.alveno.kudo.wifichua

import android.widget.Button
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import catalog.CatalogHost
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The README's start command (not one of the tests): serves the sample catalogue, launches the
 * app's launcher activity, follows the splash to the next screen and prints the games it lists.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val host = CatalogHost(File("stubs/catalog/sample"), 8765)
        // Port 8765 must match the host above; if that port is busy, CatalogHost fails at
        // construction.
        System.setProperty("catalog.url", "http://127.0.0.1:8765/resource/list.json")
        try {
            val splash = launch(launcherIntent())
            // Advances the clock by 2000 ms, after which, as SplashTest checks, the splash has
            // started its next screen.
            ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS)
            val screen = launch(shadowOf(splash).nextStartedActivity)
            val list = screen.findViewById<ListView>(R.id.lv_game)
            waitUntil { list.adapter != null }
            val rows = (0 until list.adapter.count).map { list.adapter.getView(it, null, list) }
            // Images arrive after the rows, so printing waits for every drawable; waitUntil fails
            // after ten seconds.
            waitUntil { rows.all { it.findViewById<ImageView>(R.id.imgURL).drawable != null } }
            println("${screen.javaClass.simpleName}, games tab:")
            for (row in rows) {
                val image = row.findViewById<ImageView>(R.id.imgURL).drawable
                println("  [image ${image.intrinsicWidth}x${image.intrinsicHeight}] ${row.findViewById<TextView>(R.id.name).text}: " +
                    "${row.findViewById<TextView>(R.id.description).text} [${row.findViewById<Button>(R.id.buttonPlay).text}]")
            }
        } finally {
            host.stop()
        }
    }
}
