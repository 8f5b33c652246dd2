/*
 * Shows the information screen: on creation the activity only inflates its layout and does nothing
 * else.
 */
package de.pelberen.themeparkwaittimes

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class InfoActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout's text view shows the information text
        setContentView(R.layout.activity_info)
    }
}
