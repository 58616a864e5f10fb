package com.caltavik.android.util.paging

import com.caltavik.android.paging.PagingUtilsKt
import com.caltavik.android.vos.entity.EntityVo
import androidx.paging.PagedList
import io.reactivex.Observable

// Kotlin names for the paging helpers that PagingUtilsKt holds for Java callers.

fun Observable<List<EntityVo>>.filterEntitiesForExpiry(): Observable<List<EntityVo>> = PagingUtilsKt.filterEntitiesForExpiry(this)
fun <T : Any> List<T>.toPagedList(enablePlaceholders: Boolean = false): PagedList<T> = PagingUtilsKt.toPagedList(this, enablePlaceholders)
