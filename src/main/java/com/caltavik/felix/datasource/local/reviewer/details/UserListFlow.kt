/*
 * Executes each SQLDelight query emitted upstream and forwards all resulting User rows as one
 * list, so each emission carries a complete snapshot.
 */
package com.caltavik.felix.datasource.local.reviewer.details

import com.caltavik.felix.database.user.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.squareup.sqldelight.Query

class UserListFlow(private val `$this_mapToList`: Flow<Query<User>>) : Flow<List<User>> {
  override suspend fun collect(collector: FlowCollector<List<User>>) {
    `$this_mapToList`.collect(object : FlowCollector<Query<User>> {
      suspend override fun emit(`value`: Query<User>) {
        // An exception from executeAsList propagates out of collect and ends the flow.
        return collector.emit(`value`.executeAsList())
      }
    })
  }
}
