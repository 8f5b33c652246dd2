package de.pelberen.themeparkwaittimes

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateFormat
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.io.File
import java.util.Date
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray

class MainActivity : AppCompatActivity() {
    lateinit var mainContainer: SwipeRefreshLayout
    lateinit var mainListParks: RecyclerView
    lateinit var searchBox: EditText
    lateinit var refreshDate: TextView

    /**
     * The adapter holds this same list instance, and loadData changes it in place, so it must
     * never be reassigned.
     */
    lateinit var parksList: ArrayList<ParkListElement>
    lateinit var parkListAdapter: ParkListAdapter

    var parksfilename = "parks.json"
    var parksfavsfilename = "parksfavorites.json"

    private val okHttpClient = OkHttpClient()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Get references to UI elements
        mainContainer = findViewById(R.id.main_swipe_refresh)
        mainListParks = findViewById(R.id.main_list_parks)
        searchBox = findViewById(R.id.main_search)
        refreshDate = findViewById(R.id.main_last_refreshed)

        // Create list containing all parks as objects
        parksList = ArrayList()
        parkListAdapter = ParkListAdapter(parksList, this)
        mainListParks.adapter = parkListAdapter

        val onRefreshListener = SwipeRefreshLayout.OnRefreshListener {
            Log.i("DOWNLOAD", "Downloading parks.json...")
            //Download parks.json
            val request = Request.Builder().url("$queueTimesBaseUrl/de/parks.json").build()
            // enqueue returns at once, and ParkRefreshCallback runs on an OkHttp background
            // thread.
            okHttpClient.newCall(request).enqueue(ParkRefreshCallback(this))
        }
        mainContainer.setOnRefreshListener(onRefreshListener)

        searchBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // Do nothing here
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Do nothing here
            }

            // Rebuilds the whole list from the saved file on every edit, and the filter runs
            // inside loadData.
            override fun afterTextChanged(s: Editable?) {
                // Load new data, if any has been downloaded yet
                if (File(filesDir, parksfilename).exists()) loadData()
            }
        })

        // Load json data from file storage
        if (File(filesDir, parksfilename).exists()) loadData()
        else {
            // Data not available, show user that an update is in progress
            mainContainer.post {
                // Animate swipe refresh pull down
                mainContainer.isRefreshing = true
                // Do manual refresh
                onRefreshListener.onRefresh()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Load menu items from layout
        menuInflater.inflate(R.menu.my_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.info_button -> {
                val intent = Intent(baseContext, InfoActivity::class.java)
                startActivity(intent)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    fun toggleFavorite(parkId: Int) {
        // Requires the favorites file to exist, and loadData creates it before any row can be
        // shown.
        val content = File(filesDir, parksfavsfilename).readText()
        val favoritesJSON = JSONArray(content)
        var favoriteIndex: Int = -1

        for(i in 0..<favoritesJSON.length()) {
            if(favoritesJSON.getInt(i) == parkId) {
                favoriteIndex = i
                break
            }
        }

        // Ids are only added when absent, so each id appears at most once and the first match is
        // the only one.
        if(favoriteIndex == -1) {
            favoritesJSON.put(parkId)
        } else {
            favoritesJSON.remove(favoriteIndex)
        }

        File(filesDir, parksfavsfilename).writeText(favoritesJSON.toString())

        // Rebuilds the list so the changed favorite moves to or from the top.
        loadData()
    }

    fun isFavorite(parkId: Int): Boolean {
        val content = File(filesDir, parksfavsfilename).readText()

        val favoritesJSON = JSONArray(content)

        for(i in 0..<favoritesJSON.length()) {
            if(favoritesJSON.getInt(i) == parkId) {
                return true
            }
        }

        return false
    }

    fun loadData() {
        // Load park data from file
        if (!File(filesDir, parksfavsfilename).exists()) {
            // Creates an empty favorites array so isFavorite and toggleFavorite can always read
            // and parse it.
            File(filesDir, parksfavsfilename).writeText("[]")
        }

        val jsonfile = File(filesDir, parksfilename)
        val jsonContent = jsonfile.readText()

        //Show last refresh timestamp
        val lastRefresh = Date(jsonfile.lastModified())
        refreshDate.text = "${getString(R.string.last_refresh)}: ${
            DateFormat.getDateFormat(applicationContext).format(lastRefresh)
        }, ${
            DateFormat.getTimeFormat(applicationContext).format(lastRefresh)
        }"

        // Construct park data list from JSON contents
        parksList.clear()
        // Expected shape is an array of companies with name, id and parks, where each park has id
        // and name.
        val companiesJSON = JSONArray(jsonContent)
        for (i in 0 until companiesJSON.length()) {
            // Iterate over all theme park companies in the list
            val company = companiesJSON.getJSONObject(i)
            // Extract company name and add it to the list
            val companyName = company.getString("name")
            val companyId = company.getInt("id")

            // Company header row, with null park name, image and favorite, so it is never moved to
            // the top.
            parksList.add(ParkListElement(companyId, companyName, null, null, null))
            // Extract list of theme parks of a company
            val parksJSON = company.getJSONArray("parks")
            // Check if any of its parks meet the search criteria
            var foundParks = 0
            for (j in 0 until parksJSON.length()) {
                // Iterate over all parks from a theme park company
                val park = parksJSON.getJSONObject(j)
                // Check if search criteria is met
                val parkname = park.getString("name").lowercase()
                // An empty search matches every park, because contains("") is true.
                val searchText = searchBox.text.toString().lowercase()
                if (parkname.contains(searchText)) {
                    foundParks++
                    // If so, add it to the list of displayed elements
                    val parkId = park.getInt("id")

                    // Check for image linked to the park
                    var parkImageId = resources.getIdentifier(
                        "park_$parkId", "drawable", "de.pelberen.themeparkwaittimes"
                    )
                    // If no image found, show generic park image.
                    if (parkImageId == 0) parkImageId = R.drawable.park
                    parksList.add(
                        ParkListElement(
                            parkId,
                            companyName,
                            park.getString("name"),
                            parkImageId,
                            isFavorite(parkId)
                        )
                    )
                }
            }
            // Check if no parks matched the search criteria
            if (foundParks == 0) {
                // No parks matched the search criteria, remove company from list
                parksList.removeAt(parksList.lastIndex)
            } else {
                // At least one park matched the search criteria
                // Bring all current favorites to the top
                val length = parksList.size
                // Scans the whole list built so far, including earlier companies. Moving row k to
                // index 0 leaves the later rows at their own indices, so none is skipped, e.g. [C,
                // A*, B] becomes [A*, C, B] at k=1.
                for(k in 0..<length) {
                    if(parksList[k].favorite == true) {
                        val tmp = parksList[k]
                        parksList.removeAt(k)
                        parksList.add(0, tmp)
                    }
                }
            }
        }

        // Push changes to screen
        parkListAdapter.notifyDataSetChanged()
    }
}
