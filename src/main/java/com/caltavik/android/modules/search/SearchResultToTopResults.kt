/*
 * An Rx function that unwraps the top results from a search result by casting it to a success, so
 * only success inputs yield data.
 */
package com.caltavik.android.modules.search

import com.caltavik.android.core.beans.Result
import com.caltavik.android.vos.search.TopResultsVo
import io.reactivex.functions.Function

internal object SearchResultToTopResults : Function<Result<TopResultsVo>, TopResultsVo> {
    override fun apply(input: Result<TopResultsVo>): TopResultsVo =
        (input as Result.Success<TopResultsVo>).data
}
