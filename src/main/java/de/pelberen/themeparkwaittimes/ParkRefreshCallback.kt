package de.pelberen.themeparkwaittimes

import android.widget.Toast
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Holds the activity so it can update its views and reuse its file names.
 */
class ParkRefreshCallback(private val activity: MainActivity) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // Need to run on UI thread for accessing UI elements
        activity.runOnUiThread {
            // Stop the loading indicator
            activity.mainContainer.isRefreshing = false
            // Notify the user about the error
            Toast.makeText(
                activity.applicationContext,
                activity.getString(R.string.park_refresh_error),
                Toast.LENGTH_LONG
            ).show()
            // Falls back to the last saved data, if any.
            if (File(activity.filesDir, activity.parksfilename).exists()) activity.loadData()
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // An error status is a failed download, and its body is not park data
        if (!response.isSuccessful) {
            response.close()
            return onFailure(call, IOException("HTTP ${response.code}"))
        }
        // Save JSON contents to file
        File(activity.filesDir, activity.parksfilename).writeText(response.body!!.string())
        // Need to run on UI thread for accessing UI elements
        activity.runOnUiThread {
            // Stop the loading indicator
            activity.mainContainer.isRefreshing = false
            // Load data onto the screen
            activity.loadData()
        }
    }
}
