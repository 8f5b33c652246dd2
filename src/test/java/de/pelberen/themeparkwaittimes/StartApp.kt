/*
 * Starts whatever activity the manifest names as launcher and waits until its first download ends.
 * It then prints the title, any toast, the refresh label and the list rows.
 */
package de.pelberen.themeparkwaittimes

import android.app.Activity
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * Starts the app as its users do, with Robolectric as the Android host: the manifest's launcher
 * activity, then prints what its screen shows. Not part of the test run: start.sh runs it.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The launch intent is null if the manifest declares no launcher activity, and then this
        // fails at once.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(screen, launch).setup().get()
        // No MockWebServer is set up here, so the download goes to the address queueTimesBaseUrl
        // gives.
        awaitRefresh(activity.findViewById(R.id.main_swipe_refresh))

        println("== ${activity.title}")
        ShadowToast.getTextOfLatestToast()?.let { println("Toast: $it") }
        println(activity.findViewById<TextView>(R.id.main_last_refreshed).text)
        // Both ids come from the park list layout, so the launcher must be a screen that uses it.
        for (row in rows(activity.findViewById(R.id.main_list_parks))) println(row)
    }
}
