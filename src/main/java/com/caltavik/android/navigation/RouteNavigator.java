package com.caltavik.android.navigation;

import android.content.Context;

import androidx.navigation.NavController;

import com.caltavik.android.core.base.BaseFragment;

/**
 * Consumes NavEvent streams; observeEvents receives the Context and NavController per call.
 */
public interface RouteNavigator {
    void dispose();

    void subscribe(BaseFragment baseFragment, io.reactivex.Observable<NavEvent> observable);

    io.reactivex.disposables.Disposable observeEvents(Context context, NavController navController, io.reactivex.Observable<NavEvent> observable);
}
