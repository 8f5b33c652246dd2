/*
 * Holds one list entry, which is either a category header with a null attractionName or an
 * attraction with its open status, wait time, color and favorite flag. The secondary constructor
 * takes the same values minus the color and computes the color from the wait time.
 */
package de.pelberen.themeparkwaittimes

import android.graphics.Color

data class AttractionListElement(var apiId: Int,
                            var categoryName: String,
                            var attractionName: String?,
                            var isOpen: Boolean?,
                            var isUnknown: Boolean?,
                            var waitTime: Int?,
                            var waitTimeColor: Int?,
                            var favorite: Boolean?){

    // Derives the wait time color from the wait time
    constructor(apiId: Int,
                categoryName: String,
                attractionName: String?,
                isOpen: Boolean?,
                isUnknown: Boolean?,
                waitTime: Int?,
                favorite: Boolean?) : this(apiId, categoryName, attractionName, isOpen, isUnknown, waitTime,
                            when{
                                // The checks run top to bottom with strict comparisons. 46 or more
                                // gives red, 31 to 45 the first parsed color, 16 to 30 the second,
                                // and 15 or less, including zero and negatives, green. For
                                // example, 30 fails > 30 but passes > 15, so it gets the second
                                // parsed color.
                                waitTime == null -> null
                                waitTime > 45 -> Color.RED
                                waitTime > 30 -> Color.parseColor("#ffa500")
                                waitTime > 15 -> Color.parseColor("#edd900")
                                else -> Color.GREEN
                            },
                            favorite)
}
