/*
 * Tests the park list screen against a MockWebServer. The first start downloads companies with
 * their parks, and later starts show the saved list. A pull down downloads again and keeps the old
 * list on failure, while search and favorite stars reorder or hide rows. Each test builds the
 * activity, waits for its refresh to end and compares the rows as their text views read, joined by
 * "|".
 */
package de.pelberen.themeparkwaittimes

import android.widget.ImageView
import android.widget.TextView
import java.io.File
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ParkListTest : ServedTest() {
    /**
     * Two companies with three parks; the ids 12 and 21 come back in the intent and favorites
     * checks below.
     */
    private val parks = """[
        {"id": 1, "name": "Alpha Co", "parks": [{"id": 11, "name": "Sea Park"}, {"id": 12, "name": "Lake Land"}]},
        {"id": 2, "name": "Beta Co", "parks": [{"id": 21, "name": "Forest Park"}]}]"""
    /**
     * A company row is its name alone; a park row is its name and an empty star, as no park is a
     * favorite yet.
     */
    private val allRows = listOf("Alpha Co", "Sea Park|☆", "Lake Land|☆", "Beta Co", "Forest Park|☆")

    private fun start(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitRefresh(activity.mainContainer)
        return activity
    }

    /**
     * Queues the response before start, since the activity asks for it as soon as it is created.
     */
    private fun downloaded(body: String = parks): MainActivity {
        server.enqueue(MockResponse().setBody(body))
        return start()
    }

    @Test
    fun firstStartDownloadsAndShowsCompaniesWithTheirParks() {
        val activity = downloaded()
        assertEquals("/de/parks.json", server.takeRequest().path)
        assertEquals(allRows, rows(activity.mainListParks))
        assertTrue(activity.refreshDate.text.startsWith("Last refresh: "))
        // Row 1 is Sea Park, the first park row after the Alpha Co header.
        val image = rowViews(activity.mainListParks)[1].findViewById<ImageView>(R.id.park_list_element_image)
        assertEquals(R.drawable.park, shadowOf(image.drawable).createdFromResId)
    }

    @Test
    fun laterStartShowsSavedListWithoutDownloading() {
        downloaded()
        // No response is queued, so showing the list proves it came from the saved copy and the
        // request count stays at 1.
        val again = start()
        assertEquals(1, server.requestCount)
        assertEquals(allRows, rows(again.mainListParks))
    }

    @Test
    fun pullDownDownloadsAgainAndAFailureKeepsTheSavedList() {
        val activity = downloaded()
        server.enqueue(MockResponse().setBody("""[{"id": 2, "name": "Beta Co", "parks": [{"id": 21, "name": "Forest Park"}]}]"""))
        pullDown(activity.mainContainer)
        assertEquals(listOf("Beta Co", "Forest Park|☆"), rows(activity.mainListParks))

        // A 429 reply and, below, a stopped server both end in the same toast, with the last good
        // list left on screen.
        server.enqueue(MockResponse().setResponseCode(429).setBody("Too many requests"))
        pullDown(activity.mainContainer)
        assertEquals("The park list could not be downloaded.", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Beta Co", "Forest Park|☆"), rows(activity.mainListParks))

        // Clearing the toast keeps the earlier one from satisfying the check after the server
        // stops.
        ShadowToast.reset()
        server.shutdown()
        pullDown(activity.mainContainer)
        assertEquals("The park list could not be downloaded.", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Beta Co", "Forest Park|☆"), rows(activity.mainListParks))
    }

    @Test
    fun searchFiltersParksInAnyCaseAndHidesCompaniesWithoutMatch() {
        val activity = downloaded()
        // Matching ignores case: PARK keeps Sea Park and Forest Park, drops Lake Land, and keeps
        // each company that still has a matching park.
        activity.searchBox.setText("PARK")
        assertEquals(listOf("Alpha Co", "Sea Park|☆", "Beta Co", "Forest Park|☆"), rows(activity.mainListParks))
        activity.searchBox.setText("lake")
        assertEquals(listOf("Alpha Co", "Lake Land|☆"), rows(activity.mainListParks))
        activity.searchBox.setText("")
        assertEquals(allRows, rows(activity.mainListParks))
    }

    @Test
    fun starMakesAParkAFavoriteAtTheTopKeptAcrossStarts() {
        val activity = downloaded()
        // Row 4 is Forest Park; its star moves it above all companies, while Beta Co's header
        // stays, now without parks.
        rowViews(activity.mainListParks)[4].findViewById<TextView>(R.id.park_list_element_favstar).performClick()
        val favoriteFirst = listOf("Forest Park|★", "Alpha Co", "Sea Park|☆", "Lake Land|☆", "Beta Co")
        assertEquals(favoriteFirst, rows(activity.mainListParks))
        // Favorites are saved as a JSON array of park ids.
        assertEquals("[21]", File(activity.filesDir, "parksfavorites.json").readText())

        val again = start()
        assertEquals(favoriteFirst, rows(again.mainListParks))
        // Clicking the star of the favorite at the top takes it back under its company.
        rowViews(again.mainListParks)[0].findViewById<TextView>(R.id.park_list_element_favstar).performClick()
        assertEquals(allRows, rows(again.mainListParks))
    }

    @Test
    fun tappingAParkOpensItsScreenWithItsName() {
        val activity = downloaded()
        rowViews(activity.mainListParks)[2].performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ParkActivity::class.java.name, intent.component!!.className)
        assertEquals(12, intent.getIntExtra("parkId", -1))

        // The park screen downloads its wait times when created, so an empty park is queued for
        // it.
        server.enqueue(MockResponse().setBody("""{"lands": [], "rides": []}"""))
        val park = Robolectric.buildActivity(ParkActivity::class.java, intent).setup().get()
        // The title is the name of the park whose row was tapped.
        assertEquals("Lake Land", park.title)
    }
}
