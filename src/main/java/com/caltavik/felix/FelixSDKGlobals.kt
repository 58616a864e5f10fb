@file:JvmName("FelixSDKKt")

package com.caltavik.felix

import com.caltavik.felix.core.database.Database
import com.caltavik.felix.core.network.FelixGQLClient
import com.caltavik.felix.core.network.FelixHttpClient
import java.util.concurrent.atomic.AtomicReference

// The felix SDK's shared handles: FelixSDK sets them when it starts, the repositories read them.
val globalDatabase = AtomicReference<Database>()

val globalFelixHttpClient = AtomicReference<FelixHttpClient>()

val globalFelixGQLClient = AtomicReference<FelixGQLClient>()
