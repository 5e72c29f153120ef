/*
 * Checks the screens with no network. It opens the game screen with a url extra and checks which
 * views show, the toast and the back paths. It drives each bottom tab and drawer item to its
 * fragment, and clicks settings and reload to see which activity they start. It also lays out
 * AnimalAdapter rows in a RecyclerView.
 */
package com.alveno.kudo.wifichua

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.provider.Settings
import android.support.design.widget.BottomNavigationView
import android.support.design.widget.NavigationView
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import com.alveno.kudo.wifichua.activities.BottomTabsActivity
import com.alveno.kudo.wifichua.activities.GamePopupActivity
import com.alveno.kudo.wifichua.activities.NavDrawerActivity
import com.alveno.kudo.wifichua.fragments.BaseFragment
import com.alveno.kudo.wifichua.fragments.ListGameFragment
import com.alveno.kudo.wifichua.fragments.PopupFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Maps each tab id to its expected fragment class; mapOf keeps insertion order, so the tests
     * visit popup, base, then games.
     */
    private val fragments = mapOf(
        R.id.tab_popup to PopupFragment::class.java,
        R.id.tab_base to BaseFragment::class.java,
        R.id.tab_games to ListGameFragment::class.java)

    @Before
    fun offline() {
        // No network: the games tab sends no request here (its catalogue has its own tests).
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
    }

    private fun gameScreen(): Activity =
        launch(Intent(app, GamePopupActivity::class.java).putExtra("url", "https://games.example/1/"))

    /**
     * Explicit intents are compared by class name, and implicit ones such as the settings action
     * by action. Each call consumes one recorded start.
     */
    private fun assertClickStarts(root: View, id: Int, expected: String) {
        root.findViewById<View>(id).performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(expected, started.component?.className ?: started.action)
    }

    @Test
    fun offlineGameScreenShowsSettingsAndReload() {
        val game = gameScreen()
        val visibility = { id: Int -> game.findViewById<View>(id).visibility }
        // Offline, the web view and ad are GONE, while the progress bar and tV1 are only
        // INVISIBLE.
        assertEquals(listOf(View.GONE, View.GONE, View.INVISIBLE, View.INVISIBLE),
            listOf(R.id.webView1, R.id.adView, R.id.pB1, R.id.tV1).map(visibility))
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE),
            listOf(R.id.settings, R.id.no_network_text, R.id.reload).map(visibility))
        assertEquals("Không có mạng!", ShadowToast.getTextOfLatestToast())
        // Null shows the url extra was never handed to the web view.
        assertNull(shadowOf(game.findViewById<WebView>(R.id.webView1)).lastLoadedUrl)

        val content = game.findViewById<View>(android.R.id.content)
        assertClickStarts(content, R.id.settings, Settings.ACTION_SETTINGS)
        assertClickStarts(content, R.id.reload, BottomTabsActivity::class.java.name)
    }

    @Test
    fun toolbarArrowAndHomeFinishTheGameScreen() {
        val arrowed = gameScreen()
        val toolbar = arrowed.findViewById<Toolbar>(R.id.toolbar)
        assertEquals(arrowed.getString(R.string.app_name), toolbar.title)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        assertTrue(arrowed.isFinishing)

        val home = gameScreen()
        // The home menu item has to finish the screen as well as the arrow.
        shadowOf(home).clickMenuItem(android.R.id.home)
        assertTrue(home.isFinishing)
    }

    @Test
    fun tabsShowTheirFragmentsWhoseButtonsWork() {
        val tabs = launch(Intent(app, BottomTabsActivity::class.java)) as AppCompatActivity
        val navigation = tabs.findViewById<BottomNavigationView>(R.id.navigation)
        for ((tab, type) in fragments) {
            // Setting selectedItemId runs the selection listener, and so showTab.
            // executePendingTransactions then forces the committed replace so findFragmentById
            // sees it.
            navigation.selectedItemId = tab
            tabs.supportFragmentManager.executePendingTransactions()
            val fragment = tabs.supportFragmentManager.findFragmentById(R.id.container)!!
            assertEquals(type, fragment.javaClass)
            // fragment.view is this fragment's own root, so the buttons found belong to the tab
            // just shown.
            assertClickStarts(fragment.view!!, R.id.settings, Settings.ACTION_SETTINGS)
            assertClickStarts(fragment.view!!, R.id.reload, BottomTabsActivity::class.java.name)
        }
    }

    @Test
    fun drawerOffersTheSameThreeFragments() {
        val drawer = launch(Intent(app, NavDrawerActivity::class.java)) as AppCompatActivity
        val menu = drawer.findViewById<NavigationView>(R.id.nav_view).menu
        assertEquals(3, menu.size())
        for ((item, type) in fragments) {
            // The item action goes through the drawer's selection listener, as a tap would.
            menu.performIdentifierAction(item, 0)
            drawer.supportFragmentManager.executePendingTransactions()
            assertEquals(type, drawer.supportFragmentManager.findFragmentById(R.id.container)!!.javaClass)
        }
    }

    @Test
    fun animalAdapterShowsPasswordAndRankRows() {
        val list = RecyclerView(app)
        list.layoutManager = LinearLayoutManager(app)
        list.adapter = AnimalAdapter(arrayListOf(Info("secret1", "1"), Info("secret2", "2")))
        // A RecyclerView creates rows only when measured and laid out, and childCount counts only
        // those rows, so the 480x800 frame must hold both.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        assertEquals(2, list.childCount)
        // Row 1 holds the second Info: the password in tv_animal_type and the rank in
        // textViewAddress.
        assertEquals("secret2", list.getChildAt(1).findViewById<TextView>(R.id.tv_animal_type).text.toString())
        assertEquals("2", list.getChildAt(1).findViewById<TextView>(R.id.textViewAddress).text.toString())
    }
}
