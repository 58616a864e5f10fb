package com.caltavik.android.base.viewmodel

/**
 * Declares the screen's view model as a property, so that Kotlin subclasses of the Java base
 * screens can write `override val viewModel`; Java code reads it through getViewModel().
 */
interface ViewModelHolder<VM> {
    val viewModel: VM
}
