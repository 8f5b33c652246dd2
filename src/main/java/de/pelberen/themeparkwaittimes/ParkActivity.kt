/*
 * Shows one park's attractions grouped by land, with wait times downloaded from the queue-times
 * service and cached as a per-park JSON file in app storage. onCreate wires up the views and
 * either shows a cache younger than ten minutes or starts a download through the swipe-refresh
 * listener. Each successful download overwrites the cache file and then calls loadData, which
 * rebuilds attractionsList from that file, applies the search text and favorites, and notifies the
 * adapter. Favorites are kept as a JSON array of ride ids in one file used by every park, read and
 * rewritten by isFavorite and toggleFavorite.
 */
package de.pelberen.themeparkwaittimes

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateFormat
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.io.File
import java.io.IOException
import java.util.Date
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject

class ParkActivity : AppCompatActivity() {
    lateinit var mainContainer : SwipeRefreshLayout;
    lateinit var mainListAttractions : RecyclerView;
    lateinit var searchBox : EditText;
    lateinit var refreshDate : TextView;
    lateinit var parkImage : ImageView;
    lateinit var parkImageBlender : ImageView;
    lateinit var parkSearchLayout : LinearLayout;
    lateinit var attractionsList : ArrayList<AttractionListElement>;
    lateinit var attractionsListAdapter : AttractionListAdapter
    /**
     * Name of the cache file, "<parkId>.json" inside filesDir; loadData and the refresh and search
     * callbacks all read or write it.
     */
    lateinit var parkfilename : String;
    private val okHttpClient = OkHttpClient();
    var attractionsfavsfilename = "attractionsfavorites.json"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_park)
        // A missing extra gives -1, so the cache file becomes "-1.json".
        val parkId = intent.getIntExtra("parkId", -1)
        title = intent.getStringExtra("parkName")
        parkfilename = parkId.toString() + ".json"
        mainContainer = findViewById(R.id.park_swipe_refresh)
        mainListAttractions = findViewById(R.id.park_list_attractions)
        searchBox = findViewById(R.id.park_search)
        refreshDate = findViewById(R.id.park_last_refreshed)
        parkImage = findViewById(R.id.park_image)
        parkSearchLayout = findViewById(R.id.park_search_layout)

        // getIdentifier returns 0 when no drawable named "park_<id>" exists, which selects the
        // generic park image on the next line.
        val imageId = resources.getIdentifier("park_" + parkId.toString(), "drawable", "de.pelberen.themeparkwaittimes")
        parkImage.setImageResource(if (imageId != 0) imageId else R.drawable.park);

        parkImageBlender = findViewById(R.id.park_image_blender)
        // The when has no else branch, so an undefined night mode leaves the blender image and the
        // search bar background unset.
        when (resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)) {
            Configuration.UI_MODE_NIGHT_NO -> {
                // Night mode is not active, we're using the light theme
                parkImageBlender.setImageResource(R.drawable.blend_white)
                parkSearchLayout.setBackgroundColor(Color.parseColor("#AAFFFFFF"))
            }
            Configuration.UI_MODE_NIGHT_YES -> {
                // Night mode is active, we're using dark theme
                parkImageBlender.setImageResource(R.drawable.blend_darkgrey)
                parkSearchLayout.setBackgroundColor(Color.parseColor("#77000000"))
            }
        }

        attractionsList = ArrayList()
        attractionsListAdapter = AttractionListAdapter(attractionsList, this)

        mainListAttractions.adapter = attractionsListAdapter

        val refreshListener = SwipeRefreshLayout.OnRefreshListener {
            Log.i("DOWNLOAD", "Downloading $parkId.json...")

            val request = Request.Builder()
                .url(queueTimesBaseUrl + "/de/parks/" + parkId + "/queue_times.json")
                .build()

            // OkHttp runs both callbacks off the main thread, so every view change is wrapped in
            // runOnUiThread.
            okHttpClient.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        mainContainer.isRefreshing = false;

                        Toast.makeText(applicationContext, getString(R.string.refresh_error), Toast.LENGTH_LONG).show()

                        // After a failed download the older cached data, if any, is still shown.
                        if (File(filesDir, parkfilename).exists())
                            loadData();
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    // An error status is a failed download, and its body is not park data.
                    if (!response.isSuccessful) {
                        response.close();
                        return onFailure(call, IOException("HTTP " + response.code));
                    }
                    // The cache file is written on the network thread before loadData runs, and
                    // its modification time becomes the "last refresh" time shown.
                    File(filesDir, parkfilename).writeText(response.body!!.string());

                    runOnUiThread {
                        mainContainer.isRefreshing = false;

                        loadData();
                    }
                }
            })
        }

        mainContainer.setOnRefreshListener(refreshListener)

        searchBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit to the search box rebuilds the whole list from the cache file; without
                // a cache nothing changes.
                if (File(filesDir, parkfilename).exists())
                    loadData();
            }
        })

        val oldJsonFile = File(filesDir, parkfilename);

        // Cached data younger than ten minutes is shown without downloading
        if (oldJsonFile.exists() and (System.currentTimeMillis() - oldJsonFile.lastModified() < 10*60*1000))
            loadData();
        else
            mainContainer.post {
                mainContainer.isRefreshing = true;
                refreshListener.onRefresh();
            }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.my_menu, menu)
        return true;
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.info_button -> {
                val intent = Intent(this.baseContext, InfoActivity::class.java)
                startActivity(intent)
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    fun toggleFavorite(attractionId : Int) {
        val favsJsonFile = File(filesDir, attractionsfavsfilename);
        // Reads the favorites file without checking that it exists, so it relies on loadData
        // having created it.
        val favsJSON = JSONArray(favsJsonFile.readText());
        var found = false;
        // Only the first matching id is removed; because ids are only added when absent, the array
        // holds each id at most once.
        for (i in 0..<favsJSON.length())
            if (favsJSON.getInt(i) == attractionId) {
                favsJSON.remove(i);
                found = true;
                break;
            }
        if (!found)
            favsJSON.put(attractionId)
        favsJsonFile.writeText(favsJSON.toString());
        loadData();
    }

    fun isFavorite(attractionId : Int) : Boolean {
        val favsJSON = JSONArray(File(filesDir, attractionsfavsfilename).readText());
        for (i in 0..<favsJSON.length())
            if (favsJSON.getInt(i) == attractionId)
                return true;
        return false;
    }

    fun loadData() {
        // Creates an empty favorites array on first use so that isFavorite can parse it.
        if (!File(filesDir, attractionsfavsfilename).exists())
            File(filesDir, attractionsfavsfilename).writeText("[]");

        val jsonFile = File(filesDir, parkfilename);
        val parkData = jsonFile.readText();
        val lastRefresh = Date(jsonFile.lastModified());
        refreshDate.text = getString(R.string.last_refresh) + ": " + DateFormat.getDateFormat(applicationContext).format(lastRefresh) + ", " + DateFormat.getTimeFormat(applicationContext).format(lastRefresh);

        attractionsList.clear();

        val fullJSON = JSONObject(parkData);

        var landsJSONText = fullJSON.getJSONArray("lands").toString()
        val ridesJSONText = fullJSON.getJSONArray("rides").toString()

        // Rides without a land are appended as an extra "others" land
        landsJSONText = landsJSONText.dropLast(1);
        if (fullJSON.getJSONArray("lands").length() > 0)
            landsJSONText += ", ";
        landsJSONText += "{\"id\":-1, \"name\":\"" + getString(R.string.others) + "\", rides:" + ridesJSONText + "}]";

        val landsJSON = JSONArray(landsJSONText);

        for (i in 0..<landsJSON.length()) {
            val land = landsJSON.getJSONObject(i);
            val landName = land.getString("name")
            val landId = land.getInt("id")

            // A land header entry with every ride field null; it is dropped again below if none of
            // its rides match the search.
            attractionsList.add(AttractionListElement(landId, landName, null, null, null, null, null));
            val landRidesJSON = land.getJSONArray("rides");

            var rideCount = 0;
            for (j in 0..landRidesJSON.length() - 1) {
                val ride = landRidesJSON.getJSONObject(j)
                val rideName = ride.getString("name")
                val rideWaitTimeS = ride.getString("wait_time")
                // wait_time is read as a string and parsed, so "15" gives 15 and is_open is read,
                // while any value that is not an integer marks the ride closed with no wait time.
                val rideWaitTime = rideWaitTimeS.toIntOrNull()
                var rideIsClosed = false
                var rideIsOpen = false
                if (rideWaitTime != null)
                    rideIsOpen = ride.getBoolean("is_open")
                else
                    rideIsClosed = true

                // Case-insensitive substring match; an empty search box matches every ride.
                if (rideName.lowercase().contains(searchBox.text.toString().lowercase())) {
                    val rideId = ride.getInt("id")
                    val isFav = isFavorite(rideId);

                    attractionsList.add(AttractionListElement(rideId, landName, rideName, rideIsOpen, rideIsClosed, rideWaitTime, isFav));
                    rideCount++;
                }
            }

            if (rideCount == 0)
                // No matching rides were added after this land's header, so the last element is
                // that header.
                attractionsList.removeLast();
            else {
                // Each favorite ride found in the list built so far is moved to index 0, so
                // favorites appear ahead of the land headers.
                for (j in 0..<attractionsList.size) {
                    val el : AttractionListElement = attractionsList[j];
                    if (el.favorite == true) {
                        attractionsList.removeAt(j);
                        attractionsList.add(0, el);
                    }
                }
            }
        }

        // One full notify after the rebuild, because the adapter shares this same list instance.
        attractionsListAdapter.notifyDataSetChanged();
    }
}
