/*
 * Renders a flat list of entries as a RecyclerView in which entries with no attraction name become
 * category headers and the rest become attraction rows with wait time and a favorite star.
 * getItemViewType returns 0 for headers and 1 for rows, and that value picks both the layout
 * inflated and the binding branch. Binding stores each entry's apiId in the star's tag, and the
 * star's click handler reads it back and passes it to toggleFavorite on the context, which must be
 * a ParkActivity.
 */
package de.pelberen.themeparkwaittimes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

class AttractionListAdapter(private val attractionList: ArrayList<AttractionListElement>, private val context: Context): RecyclerView.Adapter<AttractionListAdapter.AttractionListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttractionListViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(if(viewType == 0) R.layout.attraction_list_category else R.layout.attraction_list_element, parent, false)
        // The listener is attached once per created view, but it reads the tag at click time, so a
        // recycled view reports the apiId of the row currently bound to it.
        if(viewType == 1) view.findViewById<TextView>(R.id.attraction_list_element_favstar).setOnClickListener { (context as ParkActivity).toggleFavorite(it.tag as Int) }
        return AttractionListViewHolder(view)
    }

    /**
     * A null attractionName marks a category header.
     */
    override fun getItemViewType(position: Int): Int = if(attractionList[position].attractionName == null) 0 else 1

    override fun onBindViewHolder(holder: AttractionListViewHolder, position: Int) {
        if(getItemViewType(position) == 0){
            holder.categoryName!!.text = attractionList[position].categoryName
        } else {
            holder.attractionName!!.text = attractionList[position].attractionName
            // Unknown wins over closed: isOpen false with isUnknown true falls through to the "?"
            // branch.
            if(attractionList[position].isOpen == false && attractionList[position].isUnknown != true){
                holder.waitTime!!.text = "\u2716"
                holder.waitTime!!.setTextColor(TextView(context).textColors) // default text color
            } else if(attractionList[position].isUnknown == true){
                holder.waitTime!!.text = "?"
                holder.waitTime!!.setTextColor(TextView(context).textColors) // default text color
            } else {
                // A null waitTime would display as "null", and a null waitTimeColor throws here.
                holder.waitTime!!.text = attractionList[position].waitTime.toString()
                holder.waitTime!!.setTextColor(attractionList[position].waitTimeColor!!)
            }
            holder.itemView.findViewById<TextView>(R.id.attraction_list_element_favstar).tag = attractionList[position].apiId
            // Attraction rows require favorite to be non-null, or the !! throws.
            if(attractionList[position].favorite!!) holder.favoriteText!!.text = "\u2605"
            else holder.favoriteText!!.text = "\u2606"
        }
        holder.itemView.tag = attractionList[position].apiId
    }

    override fun getItemCount() = attractionList.size

    /**
     * Each field is nullable because each layout holds only some of these ids, so findViewById
     * returns null for the ones that are missing.
     */
    class AttractionListViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val categoryName: TextView? = itemView.findViewById<TextView>(R.id.attraction_list_category_name)
        val attractionName: TextView? = itemView.findViewById<TextView>(R.id.attraction_list_element_name)
        val waitTime: TextView? = itemView.findViewById<TextView>(R.id.attraction_list_element_waittime)
        val favoriteText: TextView? = itemView.findViewById<TextView>(R.id.attraction_list_element_favstar)
    }

}
