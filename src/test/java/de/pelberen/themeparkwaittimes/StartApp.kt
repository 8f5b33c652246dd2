package de.pelberen.themeparkwaittimes

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(screen, launch).setup().get()
        awaitRefresh(activity.findViewById(R.id.main_swipe_refresh))

        println("== ${activity.title}")
        ShadowToast.getTextOfLatestToast()?.let { println("Toast: $it") }
        println(activity.findViewById<TextView>(R.id.main_last_refreshed).text)
        for (row in rows(activity.findViewById(R.id.main_list_parks))) println(row)
    }
}

/** Runs the main looper until the download that the screen started has come back. */
fun awaitRefresh(swipe: SwipeRefreshLayout) {
    val end = System.currentTimeMillis() + 10_000
    do {
        shadowOf(Looper.getMainLooper()).idle()
        if (!swipe.isRefreshing) return
        Thread.sleep(20)
    } while (System.currentTimeMillis() < end)
    throw AssertionError("the download did not come back")
}

/** Each row of a list as its adapter creates and binds it. */
fun rowViews(list: RecyclerView): List<View> {
    @Suppress("UNCHECKED_CAST")
    val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    return (0 until adapter.itemCount).map { i ->
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(i))
        adapter.bindViewHolder(holder, i)
        holder.itemView
    }
}

/** The texts of each row, its text views joined by "|". */
fun rows(list: RecyclerView): List<String> = rowViews(list).map { texts(it).joinToString("|") }

private fun texts(view: View): List<CharSequence> = when (view) {
    is TextView -> listOf(view.text)
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
