/*
 * Checks the games tab against a catalogue served from a temporary folder. Before each test, a
 * CatalogHost on a free port serves that folder and catalog.url points at it. Each test writes its
 * own list.json, or none, then opens BottomTabsActivity and reads the list, the toasts and the
 * started activities. Background work either runs freely while waitUntil idles the main looper, or
 * is captured by overriding the AsyncTask executor.
 */
package com.alveno.kudo.wifichua

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.support.design.widget.BottomNavigationView
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import catalog.CatalogHost
import com.alveno.kudo.wifichua.activities.BottomTabsActivity
import com.alveno.kudo.wifichua.activities.GamePopupActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedAsyncTask
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CatalogueTest {
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var host: CatalogHost
    private lateinit var resource: File

    @Before
    fun serve() {
        // Port 0 lets the host take a free port, which is read back through host.port.
        host = CatalogHost(folder.root)
        resource = folder.newFolder("resource")
        // Every game(n) entry points at this image; the first test waits for its intrinsicWidth to
        // reach 32.
        File("stubs/catalog/sample/resource/game.png").copyTo(File(resource, "game.png"))
        System.setProperty("catalog.url", "http://127.0.0.1:${host.port}/resource/list.json")
    }

    @After
    fun stop() {
        host.stop()
        // Cleared so later test classes in the same JVM don't inherit this test's port.
        System.clearProperty("catalog.url")
    }

    private fun game(n: Int) = """{"name":"Game $n","country":"VN","city":"Huế",
        "imgURL":"http://127.0.0.1:${host.port}/resource/game.png","description":"About $n","link":"https://games.example/$n/"}"""

    private fun openGamesTab(): ListView =
        launch(Intent(RuntimeEnvironment.getApplication(), BottomTabsActivity::class.java)).findViewById(R.id.lv_game)

    @Test
    fun gamesTabListsTheServedCatalogueAndPlayOpensTheGame() {
        File(resource, "list.json").writeText("""{"status":"true","data":[${game(1)},${game(2)}]}""")
        val list = openGamesTab()
        waitUntil { list.adapter != null }
        assertEquals(2, list.adapter.count)
        // Index 1 is the second entry, so the row must read Game 2 and About 2.
        val row = list.adapter.getView(1, null, list)
        assertEquals("Game 2", row.findViewById<TextView>(R.id.name).text.toString())
        assertEquals("About 2", row.findViewById<TextView>(R.id.description).text.toString())
        waitUntil { row.findViewById<ImageView>(R.id.imgURL).drawable?.intrinsicWidth == 32 }

        row.findViewById<Button>(R.id.buttonPlay).performClick()
        assertEquals("Đang tải Game, xin vui lòng chờ...", ShadowToast.getTextOfLatestToast())
        // Play is expected to toast and start GamePopupActivity with the entry's link; launch
        // builds that activity from the intent the application recorded.
        val game = launch(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity) as GamePopupActivity
        assertEquals("https://games.example/2/", shadowOf(game.findViewById<WebView>(R.id.webView1)).lastLoadedUrl)
        for (id in listOf(R.id.settings, R.id.no_network_text, R.id.reload)) {
            assertEquals(View.INVISIBLE, game.findViewById<View>(id).visibility)
        }
    }

    @Test
    fun offlineTheGamesTabAsksForInternetAndSendsNoRequest() {
        val tasks = mutableListOf<Runnable>()
        // Runnables are collected instead of run, so an empty list proves no AsyncTask was
        // submitted at all.
        ShadowPausedAsyncTask.overrideExecutor { tasks.add(it) }
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        openGamesTab()
        assertEquals("Internet is required!", ShadowToast.getTextOfLatestToast())
        assertTrue(tasks.isEmpty())
    }

    @Test
    fun aFailedStatusOrRequestShowsTheCatalogueError() {
        File(resource, "list.json").writeText("""{"status":"false","message":"maintenance"}""")
        // The first pass serves an answer with status false. The second serves no file, so the
        // host answers 404. Both must toast the same error and leave the adapter unset.
        for (served in listOf(true, false)) {
            if (!served) File(resource, "list.json").delete()
            ShadowToast.reset()
            val list = openGamesTab()
            waitUntil { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("Lỗi khi tải danh mục Game", ShadowToast.getTextOfLatestToast())
            assertNull(list.adapter)
        }
    }

    @Test
    fun anAnswerArrivingAfterTheTabIsLeftIsDropped() {
        val tasks = mutableListOf<Runnable>()
        // Held back so the request runs only after the tab has changed.
        ShadowPausedAsyncTask.overrideExecutor { tasks.add(it) }
        val list = openGamesTab()
        list.rootView.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.tab_base
        shadowOf(Looper.getMainLooper()).idle()
        // No list.json was written, so the host answers 404, and a delivered answer would toast
        // the catalogue error. A null toast therefore means the answer was dropped.
        tasks.forEach { it.run() }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ShadowToast.getTextOfLatestToast())
    }
}
