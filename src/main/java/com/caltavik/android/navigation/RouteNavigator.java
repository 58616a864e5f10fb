package com.caltavik.android.navigation;

import android.content.Context;

import androidx.navigation.NavController;

import com.caltavik.android.core.base.BaseFragment;

/**
 * Consumes Destination streams; observeEvents receives the Context and NavController per call.
 */
public interface RouteNavigator {
    void dispose();

    void subscribe(BaseFragment baseFragment, io.reactivex.Observable<Destination> observable);

    io.reactivex.disposables.Disposable observeEvents(Context context, NavController navController, io.reactivex.Observable<Destination> observable);
}
