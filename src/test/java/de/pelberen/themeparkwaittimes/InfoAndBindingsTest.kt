/*
 * Checks, under Robolectric, three things: that the info menu item on the park list and park
 * screens starts the info screen, that every generated view binding hands back the same views its
 * root finds by id, and that each compiled resource has the id R gives it. The first test walks
 * each screen through menu creation, item selection and the started intent. The others reflect
 * over binding fields and R's nested classes.
 */
package de.pelberen.themeparkwaittimes

import android.app.Activity
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import de.pelberen.themeparkwaittimes.databinding.ActivityInfoBinding
import de.pelberen.themeparkwaittimes.databinding.ActivityMainBinding
import de.pelberen.themeparkwaittimes.databinding.ActivityParkBinding
import de.pelberen.themeparkwaittimes.databinding.AttractionListCategoryBinding
import de.pelberen.themeparkwaittimes.databinding.AttractionListElementBinding
import de.pelberen.themeparkwaittimes.databinding.ParkListCompanyBinding
import de.pelberen.themeparkwaittimes.databinding.ParkListElementBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InfoAndBindingsTest {
    @Test
    fun infoItemOpensTheInfoScreenFromBothScreens() {
        // Points the API at port 1 of the local host, so the downloads these screens start on
        // creation never reach the real server.
        System.setProperty("queuetimes.url", "http://127.0.0.1:1")
        for (screen in listOf(MainActivity::class.java, ParkActivity::class.java)) {
            val activity: Activity = Robolectric.buildActivity(screen).setup().get()
            // A PopupMenu is used only to get an empty Menu that onCreateOptionsMenu can fill.
            val menu = PopupMenu(activity, null).menu
            activity.onCreateOptionsMenu(menu)
            // True means the activity handled the item itself.
            assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.info_button)))
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(InfoActivity::class.java.name, intent.component!!.className)

            val info = Robolectric.buildActivity(InfoActivity::class.java, intent).setup().get()
            // The info layout reuses the id main_last_refreshed for its text view, so the lookup
            // goes by that id.
            assertEquals(info.getString(R.string.information_text),
                info.findViewById<TextView>(R.id.main_last_refreshed).text.toString())
        }
    }

    @Test
    fun eachBindingHandsBackTheViewsOfItsLayout() {
        val inflater = Robolectric.buildActivity(InfoActivity::class.java).setup().get().layoutInflater
        val bindings: List<ViewBinding> = listOf(
            ActivityInfoBinding.inflate(inflater), ActivityMainBinding.inflate(inflater),
            ActivityParkBinding.inflate(inflater), AttractionListCategoryBinding.inflate(inflater),
            AttractionListElementBinding.inflate(inflater), ParkListCompanyBinding.inflate(inflater),
            ParkListElementBinding.inflate(inflater)
        )
        for (binding in bindings) {
            // Only the public fields are read, and each one is a view of the layout.
            for (field in binding.javaClass.fields) {
                val view = field.get(binding) as View
                assertSame(view, binding.root.findViewById(view.id))
            }
        }
        val wrongLayout = ParkListCompanyBinding.inflate(inflater).root
        // Binding a layout that lacks a required id fails with a NullPointerException naming that
        // id.
        val error = assertThrows(NullPointerException::class.java) { ActivityInfoBinding.bind(wrongLayout) }
        assertEquals("Missing required view with ID: de.pelberen.themeparkwaittimes:id/main_last_refreshed", error.message)
    }

    @Test
    fun compiledResourcesCarryTheIdsOfRJava() {
        val resources = Robolectric.buildActivity(InfoActivity::class.java).get().resources
        var compiled = 0
        for (type in R::class.java.classes) {
            for (field in type.fields) {
                // Style names carry dots where R's fields carry underscores, so a field such as
                // A_B is looked up as A.B.
                val name = if (type.simpleName == "style") field.name.replace('_', '.') else field.name
                val id = resources.getIdentifier(name, type.simpleName, "de.pelberen.themeparkwaittimes")
                // getIdentifier gives 0 for a name with no compiled resource, and such fields are
                // skipped rather than failed.
                if (id != 0) {
                    assertEquals(name, field.getInt(null), id)
                    compiled++
                }
            }
        }
        // The count of resolved fields must match exactly, so adding or removing a resource
        // changes this number.
        assertEquals(39, compiled)
    }
}
