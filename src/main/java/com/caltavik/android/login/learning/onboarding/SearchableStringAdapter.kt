/*
 * An ArrayAdapter for strings that narrows its rows by a case-insensitive substring match. It
 * keeps the full list in itemsAll and a separate visibleItems list, and getItem and getCount read
 * only from visibleItems. The base ArrayAdapter is given no items. visibleItems starts as a copy
 * of itemsAll and is replaced each time the filter publishes non-null results. performFiltering
 * runs when getFilter().filter is called, and publishResults then swaps the list and notifies
 * observers.
 */
package com.caltavik.android.login.learning.onboarding

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import com.caltavik.android.util.toArrayList

class SearchableStringAdapter(context: Context,  resource: Int, private val itemsAll: List<String>)
    : ArrayAdapter<String>(context, resource) {

    /**
     * Each publish replaces this list as a whole and never edits it in place, so getItem and
     * getCount always see one consistent list.
     */
    private var visibleItems: ArrayList<String> = ArrayList()

    private val filter: Filter

    init {
        // Copying here lets the filter swap visibleItems without ever touching itemsAll.
        visibleItems = itemsAll.toArrayList()
        filter = object : Filter() {
            override fun performFiltering(sequence : CharSequence?): FilterResults {
                if (sequence != null) {
                    val matches = ArrayList<String>()
                    itemsAll.forEach {
                        // Example: the query "Lon" matches "London" and also "Barcelona", because
                        // both contain "lon" once lowercased. An empty query matches every string,
                        // which brings back the full list.
                        if(it.lowercase().contains(sequence.toString().lowercase())) {
                            matches.add(it)
                        }
                    }
                    val filterResults = FilterResults()
                    filterResults.values = matches
                    filterResults.count = matches.size
                    return filterResults
                } else {
                    // A null query leaves visibleItems as it was and reports no values, so
                    // publishResults does not refresh the list.
                    return FilterResults()
                }
            }

            override fun publishResults(sequence : CharSequence?, results: FilterResults) {
                // Only non-null values are applied, so a null query keeps whatever list was shown
                // before.
                if (results.values != null) {
                    @Suppress("UNCHECKED_CAST")
                    visibleItems = results.values as ArrayList<String>
                    notifyDataSetChanged()
                }
            }

        }
    }

    override fun getItem(position: Int): String {
        return visibleItems[position]
    }

    override fun getCount(): Int {
        return visibleItems.size
    }

    override fun getFilter(): Filter {
        return filter
    }
}
