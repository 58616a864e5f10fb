// Part of the apollo-runtime-kotlin stand-in (see com.apollographql.apollo.ApolloClient): the
// call's response as a flow, as executeQuery collects it. The request runs on the IO dispatcher.
@file:JvmName("ApolloCallFlow")

package com.apollographql.apollo.coroutines

import com.apollographql.apollo.ApolloQueryCall
import com.apollographql.apollo.api.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

fun <T> ApolloQueryCall<T>.toFlow(): Flow<Response<T>> = flow { emit(execute()) }.flowOn(Dispatchers.IO)
