/*
 * Checks the launcher splash. It must be MainActivity, show the before-logo, after-logo and footer
 * strings, and start nothing at first. Once the main looper has advanced 2000 ms, it must start
 * BottomTabsActivity and finish.
 */
package com.alveno.kudo.wifichua

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alveno.kudo.wifichua.activities.BottomTabsActivity
import com.alveno.kudo.wifichua.activities.MainActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    /**
     * Gathers the text of every TextView beneath view, depth first, so the check doesn't depend on
     * where the splash puts each string.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun launcherShowsTheSplashThenOpensTheTabsAfter2000ms() {
        val splash = launch(launcherIntent())
        assertTrue(splash is MainActivity)
        val shown = texts(splash.findViewById(android.R.id.content))
        for (id in listOf(R.string.before_logo_text, R.string.after_logo_text, R.string.footer_text)) {
            assertTrue(shown.contains(splash.getString(id)))
        }

        // Checked before idling, so a start not tied to the delay fails here.
        assertNull(shadowOf(splash).nextStartedActivity)
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS)
        assertEquals(BottomTabsActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
