package com.caltavik.felix.core.network

/**
 * One page of a paged query: the offset of its first item and the number of items asked for.
 */
data class PageInfo(val from: Int, val size: Int)
