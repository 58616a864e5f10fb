/*
 * Combines two lists into true when at least one of them has entries, for isInitialSyncDone's zip.
 */
package com.caltavik.sync.manager

import com.caltavik.android.database.entities.series.Series
import io.reactivex.functions.BiFunction

class EmptyCheckZipper : BiFunction<List<Series>, List<String>, Boolean> {
    override fun apply(
        seriesList: List<Series>,
        dirtySeriesIds: List<String>
    ): Boolean {
        return seriesList.isNotEmpty() || dirtySeriesIds.isNotEmpty()
    }
}
