package com.caltavik.android.base.activity

import androidx.databinding.ViewDataBinding

/**
 * The base of the home activities, whose screens are fragments of a navigation graph.
 */
abstract class BaseFragmentActivity<Binding : ViewDataBinding> : BaseActivity<Binding>()
