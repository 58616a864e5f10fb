package com.caltavik.android.widgets.adapter

import com.caltavik.android.widgets.adapter.base.BaseDelegate

/**
 * The name some adapters extend for the per-view-type delegate of a DelegationAdapter.
 */
typealias RecyclerAdapterBase<ID, T> = BaseDelegate<ID, T>
