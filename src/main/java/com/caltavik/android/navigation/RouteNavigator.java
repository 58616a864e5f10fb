package com.caltavik.android.navigation;

import android.content.Context;

import androidx.navigation.NavController;

import com.caltavik.android.core.base.BaseFragment;

/**
 * Consumes NavEvent streams; observeEvents receives the Context and NavController per call.
 */
public interface RouteNavigator {
    void dispose();

    void subscribe(BaseFragment baseFragment, p.b.o_2<NavEvent> observable);

    p.b.b0.c observeEvents(Context context, NavController navController, p.b.o_2<NavEvent> observable);
}
