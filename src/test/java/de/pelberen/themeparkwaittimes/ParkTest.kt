/*
 * Tests the park screen, which downloads the queue times for the park id in its intent. It shows
 * each land with its rides and puts rides outside any land under Others. It colors wait times by
 * length, picks the blender image by day or night mode and reuses saved data younger than ten
 * minutes. When a download fails it shows a toast and keeps the saved data. Search and favorites
 * work as on the park list, keyed by ride id.
 */
package de.pelberen.themeparkwaittimes

import android.content.Intent
import android.graphics.Color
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ParkTest : ServedTest() {
    /**
     * Wait times sit on both sides of each color boundary, with one closed ride and one ride that
     * has no land and a null wait time.
     */
    private val waitTimes = """{
        "lands": [
          {"id": 1, "name": "Harbor", "rides": [
            {"id": 101, "name": "Wave Rider", "is_open": true, "wait_time": 15},
            {"id": 102, "name": "Sea Drop", "is_open": true, "wait_time": 16},
            {"id": 103, "name": "Deep Dive", "is_open": false, "wait_time": 0}]},
          {"id": 2, "name": "Castle", "rides": [
            {"id": 201, "name": "Dragon", "is_open": true, "wait_time": 30},
            {"id": 202, "name": "Knight", "is_open": true, "wait_time": 31},
            {"id": 203, "name": "Tower", "is_open": true, "wait_time": 45},
            {"id": 204, "name": "Keep", "is_open": true, "wait_time": 46}]}],
        "rides": [{"id": 301, "name": "Carousel", "is_open": true, "wait_time": null}]}"""
    /**
     * A closed ride shows ✖ and a null wait time shows ?, each after the ride's name and before
     * its star.
     */
    private val allRows = listOf(
        "Harbor", "Wave Rider|15|☆", "Sea Drop|16|☆", "Deep Dive|✖|☆",
        "Castle", "Dragon|30|☆", "Knight|31|☆", "Tower|45|☆", "Keep|46|☆",
        "Others", "Carousel|?|☆"
    )

    private fun start(): ParkActivity {
        // The park's name travels in the intent and becomes the title; the id picks the download
        // path and the saved file 7.json.
        val intent = Intent(RuntimeEnvironment.getApplication(), ParkActivity::class.java)
            .putExtra("parkId", 7).putExtra("parkName", "Sea World")
        val activity = Robolectric.buildActivity(ParkActivity::class.java, intent).setup().get()
        awaitRefresh(activity.mainContainer)
        return activity
    }

    private fun downloaded(body: String = waitTimes): ParkActivity {
        server.enqueue(MockResponse().setBody(body))
        return start()
    }

    /**
     * Which drawable resource the blender image was made from.
     */
    private fun blender(activity: ParkActivity) = shadowOf(activity.parkImageBlender.drawable).createdFromResId

    @Test
    fun showsLandsWithTheirRidesAndRidesWithoutALandUnderOthers() {
        val activity = downloaded()
        assertEquals("/de/parks/7/queue_times.json", server.takeRequest().path)
        assertEquals("Sea World", activity.title)
        assertEquals(allRows, rows(activity.mainListAttractions))
        assertTrue(activity.refreshDate.text.startsWith("Last refresh: "))
        assertEquals(R.drawable.park, shadowOf(activity.findViewById<ImageView>(R.id.park_image).drawable).createdFromResId)
        assertEquals(R.drawable.blend_white, blender(activity))

        // Header rows have no wait time view, so they map to null and are left out by the indices
        // below.
        val colors = rowViews(activity.mainListAttractions).map {
            it.findViewById<TextView>(R.id.attraction_list_element_waittime)?.currentTextColor
        }
        // toInt() is needed because the hex literal is a Long; it keeps the ARGB bits.
        val green = 0xff00ff00.toInt()
        val yellow = Color.parseColor("#edd900")
        val orange = Color.parseColor("#ffa500")
        val red = 0xffff0000.toInt()
        // Rows 1, 2, 5, 6, 7 and 8 hold 15, 16, 30, 31, 45 and 46 minutes, so 15 is green, 16 to
        // 30 yellow, 31 to 45 orange and 46 red.
        assertEquals(listOf(green, yellow, yellow, orange, orange, red), listOf(1, 2, 5, 6, 7, 8).map { colors[it] })
    }

    @Test
    fun parkWithoutLandsShowsAllRidesUnderOthers() {
        val activity = downloaded("""{"lands": [], "rides": [{"id": 5, "name": "Tea Cups", "is_open": true, "wait_time": 5}]}""")
        assertEquals(listOf("Others", "Tea Cups|5|☆"), rows(activity.mainListAttractions))
    }

    @Test
    @Config(qualifiers = "night")
    fun nightModeUsesTheDarkBlender() {
        // The night qualifier switches the blender from blend_white to blend_darkgrey.
        assertEquals(R.drawable.blend_darkgrey, blender(downloaded()))
    }

    @Test
    fun savedDataYoungerThanTenMinutesIsShownWithoutDownloading() {
        downloaded()
        val again = start()
        assertEquals(1, server.requestCount)
        assertEquals(allRows, rows(again.mainListAttractions))

        // Ageing the saved file by 11 minutes, 660000 ms, puts it past the ten-minute limit, so
        // the next start downloads again.
        File(again.filesDir, "7.json").setLastModified(System.currentTimeMillis() - 11 * 60 * 1000)
        downloaded("""{"lands": [], "rides": []}""")
        assertEquals(2, server.requestCount)
    }

    @Test
    fun failedRefreshShowsToastAndKeepsSavedData() {
        server.enqueue(MockResponse().setResponseCode(404).setBody("Not found"))
        val first = start()
        assertEquals("The wait times could not be downloaded.", ShadowToast.getTextOfLatestToast())
        // With nothing saved after the 404, the list stays empty, and searching it brings up no
        // rows.
        first.searchBox.setText("dr")
        assertEquals(emptyList<String>(), rows(first.mainListAttractions))

        val activity = downloaded()
        // For the 500 reply only the kept list is checked; the toast is checked after the server
        // stops, once older toasts are cleared.
        server.enqueue(MockResponse().setResponseCode(500).setBody("Server error"))
        pullDown(activity.mainContainer)
        assertEquals(allRows, rows(activity.mainListAttractions))
        ShadowToast.reset()
        server.shutdown()
        pullDown(activity.mainContainer)
        assertEquals("The wait times could not be downloaded.", ShadowToast.getTextOfLatestToast())
        assertEquals(allRows, rows(activity.mainListAttractions))
    }

    @Test
    fun searchFiltersRidesAndHidesLandsWithoutMatch() {
        val activity = downloaded()
        // DR matches Sea Drop and Dragon in any case, while Deep Dive and the Others section with
        // Carousel drop out.
        activity.searchBox.setText("DR")
        assertEquals(listOf("Harbor", "Sea Drop|16|☆", "Castle", "Dragon|30|☆"), rows(activity.mainListAttractions))
        activity.searchBox.setText("")
        assertEquals(allRows, rows(activity.mainListAttractions))
    }

    @Test
    fun starMakesARideAFavoriteAtTheTopKeptAcrossStarts() {
        val activity = downloaded()
        // Row 6 is Knight; it leaves its place under Castle and goes to the top with a filled
        // star.
        rowViews(activity.mainListAttractions)[6].findViewById<TextView>(R.id.attraction_list_element_favstar).performClick()
        val favoriteFirst = listOf("Knight|31|★") + allRows.minus("Knight|31|☆")
        assertEquals(favoriteFirst, rows(activity.mainListAttractions))
        // Ride favorites go to their own file, apart from the park favorites.
        assertEquals("[202]", File(activity.filesDir, "attractionsfavorites.json").readText())

        val again = start()
        assertEquals(favoriteFirst, rows(again.mainListAttractions))
        rowViews(again.mainListAttractions)[0].findViewById<TextView>(R.id.attraction_list_element_favstar).performClick()
        assertEquals(allRows, rows(again.mainListAttractions))
    }
}
