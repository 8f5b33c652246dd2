/*
 * Holds helpers shared by the screen tests: a base class that gives each test a fresh
 * MockWebServer and points the API at it, and functions that wait out a refresh, read every row of
 * a list and fire a pull down.
 */
package de.pelberen.themeparkwaittimes

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf

/** Serves a test's downloads from a MockWebServer, with the API address pointed at it. */
abstract class ServedTest {
    val server = MockWebServer()

    @Before
    fun serve() {
        server.start()
        // url("") ends with a slash and the API paths start with one, so the slash is trimmed to
        // avoid a double slash.
        System.setProperty("queuetimes.url", server.url("").toString().trimEnd('/'))
    }

    @After
    fun stop() = server.shutdown()
}

/** Runs the main looper until the download that the screen started has come back. */
fun awaitRefresh(swipe: SwipeRefreshLayout) {
    // Gives the download ten seconds before the wait fails.
    val end = System.currentTimeMillis() + 10_000
    do {
        // Runs the main looper's queued tasks, so the result the download posts back is handled.
        shadowOf(Looper.getMainLooper()).idle()
        if (!swipe.isRefreshing) return
        // A short pause between checks gives the download time to come back.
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

/**
 * Collects text depth-first in child order; image views and other non-text views add nothing.
 */
private fun texts(view: View): List<CharSequence> = when (view) {
    is TextView -> listOf(view.text)
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Pulls the list down: runs the listener that the screen gave its SwipeRefreshLayout. */
fun pullDown(swipe: SwipeRefreshLayout) {
    // SwipeRefreshLayout keeps its listener in the private field mListener, which is read here by
    // reflection.
    val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener")
    listener.isAccessible = true
    // Setting refreshing first, as a real pull does, lets awaitRefresh wait until the screen
    // clears it.
    swipe.isRefreshing = true
    (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    awaitRefresh(swipe)
}
