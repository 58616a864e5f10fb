package com.caltavik.felix.coaching.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Filter of ListReviewQuery. An empty list leaves its criterion open: userIds are the learners,
 * entityVersionList the session numbers, coachingIdList the module ids, coachingStates the states.
 */
data class ReviewFilter(
  val userIds: List<String>,
  val entityVersionList: List<Int>,
  val coachingIdList: List<String>,
  val coachingStates: List<CoachingEntityState>
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    writer.writeList("userIds") { listItemWriter ->
      this@ReviewFilter.userIds.forEach { value ->
        listItemWriter.writeCustom(CustomType.ID, value)
      }
    }
    writer.writeList("entityVersionList") { listItemWriter ->
      this@ReviewFilter.entityVersionList.forEach { value ->
        listItemWriter.writeInt(value)
      }
    }
    writer.writeList("coachingIdList") { listItemWriter ->
      this@ReviewFilter.coachingIdList.forEach { value ->
        listItemWriter.writeCustom(CustomType.ID, value)
      }
    }
    writer.writeList("coachingStates") { listItemWriter ->
      this@ReviewFilter.coachingStates.forEach { value ->
        listItemWriter.writeString(value.rawValue)
      }
    }
  }
}
