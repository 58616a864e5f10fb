/*
 * Turns a section-keyed ranking response into a list of SectionalRanking, copying each value with
 * the code and number parsed from its key. Key "A.3" gives sectionCode "A" and sectionNum "3". A
 * key with no dot, or one like "A." whose trailing empty part is dropped, throws
 * ArrayIndexOutOfBoundsException.
 */
package com.caltavik.android.datasource.modules.leaderboard.repository

import com.caltavik.android.beans.responses.leaderboard.SectionalRankingResponse
import com.caltavik.android.vos.leaderboard.SectionalRanking
import io.reactivex.functions.Function

object SectionalRankingMapper : Function<SectionalRankingResponse, ArrayList<SectionalRanking>> {
    override fun apply(t: SectionalRankingResponse): ArrayList<SectionalRanking> {
        return ArrayList<SectionalRanking>().apply {
            t.sectionMap.entries.forEach {
                // The map key is split on '.': the first part is the section code, the second the section number
                add(
                    it.value.copy(
                        sectionNum = it.key.split("\\.".toRegex())
                            .dropLastWhile { s -> s.isEmpty() }.toTypedArray()[1],
                        sectionCode = it.key.split("\\.".toRegex())
                            .dropLastWhile { s -> s.isEmpty() }.toTypedArray()[0]
                    )
                )
            }
        }
    }
}
