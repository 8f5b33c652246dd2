/*
 * Shows a flat list that mixes company header rows and park rows in a RecyclerView.
 * getItemViewType picks type 0 for entries whose parkName is null and type 1 otherwise.
 * onCreateViewHolder inflates the matching layout and, for park rows only, attaches the click
 * listeners. onBindViewHolder fills the views and stores each entry's apiId in view tags. The
 * listeners later read those tags to open ParkActivity or to call toggleFavorite, so context must
 * be a MainActivity.
 */
package de.pelberen.themeparkwaittimes

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

class ParkListAdapter(private val parkList:ArrayList<ParkListElement>, private val context: Context): RecyclerView.Adapter<ParkListAdapter.ParkListViewHolder>() {
    class ParkListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // only the views of the inflated layout exist, the others stay null
        val companyName: TextView?
        val parkName:TextView?
        val parkImage:ImageView?
        val favoriteText:TextView?
        init {
            companyName = itemView.findViewById(R.id.park_list_company_name)
            parkName = itemView.findViewById(R.id.park_list_element_name)
            parkImage = itemView.findViewById(R.id.park_list_element_image)
            favoriteText = itemView.findViewById(R.id.park_list_element_favstar)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParkListViewHolder {
        // Type 0 uses the company header layout, and any other type gets the park layout.
        val layoutId = if (viewType==0) R.layout.park_list_company else R.layout.park_list_element
        val view = LayoutInflater.from(parent.context).inflate(layoutId,parent,false)
        if (viewType == 1) {
            // Listeners are attached once per inflated view, so they take the park id from the tag
            // written at bind time instead of capturing a position.
            view.setOnClickListener{
                val intent = Intent(context, ParkActivity::class.java)
                intent.putExtra("parkId", it.tag as Int)
                intent.putExtra("parkName",it.findViewById<TextView>(R.id.park_list_element_name).text)
                context.startActivity(intent)
            }
            val favStar = view.findViewById<TextView>(R.id.park_list_element_favstar)
            favStar.setOnClickListener {
                (context as MainActivity).toggleFavorite(it.tag as Int)
            }
        }
        return ParkListViewHolder(view)
    }

    override fun onBindViewHolder(holder: ParkListViewHolder, position: Int) {
        if (getItemViewType(position) == 0) {
            //view is a company element
            holder.companyName!!.text = parkList[position].companyName
        } else {
            holder.parkName!!.text = parkList[position].parkName
            holder.parkImage!!.setImageResource(parkList[position].img!!)
            // The star gets its own copy of apiId because its listener receives the star view, not
            // the row.
            holder.itemView.findViewById<TextView>(R.id.park_list_element_favstar).tag = parkList[position].apiId
            // favorite must be non-null for park rows: favourites show a filled star, and the
            // others show an outlined one.
            if (parkList[position].favorite!!)
                holder.favoriteText!!.text = "\u2605"
            else
                holder.favoriteText!!.text = "\u2606"
        }
        holder.itemView.tag = parkList[position].apiId  //for both parks and company titles

    }

    override fun getItemCount(): Int = parkList.count()

    override fun getItemViewType(position: Int): Int {
        // For example, ParkListElement(3, "X", null, null, null) has no parkName, so it becomes a
        // company header.
        if (parkList[position].parkName == null)
            return 0    //company element
        else
            return 1    //park element
    }
}
