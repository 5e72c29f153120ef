package com.alveno.kudo.wifichua

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The host's part, as Android does it: the launcher intent from the manifest, and an activity
// built, started and resumed from an intent.

fun launcherIntent(): Intent {
    val app = RuntimeEnvironment.getApplication()
    return app.packageManager.getLaunchIntentForPackage(app.packageName)!!
}

fun launch(intent: Intent): Activity {
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** Runs the main looper until background work (AsyncTask) has posted what makes condition true. */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(10)
    }
    fail("timed out")
}
