@file:JvmName("ViewModelErrorConsumer")

package com.caltavik.android.base.viewmodel

import com.caltavik.android.error.ScreenError
import io.reactivex.functions.Consumer

/** The view model's consumer that maps a throwable to its screen error (ViewModelErrorConsumerKt). */
fun BaseViewModel.errorConsumer(): Consumer<Throwable> = ViewModelErrorConsumerKt.errorConsumer(this)
