/*
 * Abstract binding for a navigation drawer screen: it holds the drawer, the navigation view, the
 * toolbar and the content container, plus two fields that are themselves bindings of nested
 * layouts. It declares no variables, so a subclass only supplies the located views and nested
 * bindings through the constructor.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class NavDrawerBinding extends ViewDataBinding {
	// views
	@NonNull
	public final DrawerLayout drawerLayout;
	/**
	 * This is a nested binding, not a View, and its own views are reached through its fields.
	 */
	@NonNull
	public final TwoTextBinding appBarLayout;
	@NonNull
	public final ProgressLayoutBinding navContentLayout;
	@NonNull
	public final ConstraintLayout contentLayout;
	@NonNull
	public final NavigationView navigationView;
	@NonNull
	public final Toolbar toolbar;

	protected NavDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount
		, DrawerLayout drawerLayout
		, TwoTextBinding appBarLayout
		, ProgressLayoutBinding navContentLayout
		, ConstraintLayout contentLayout
		, NavigationView navigationView
		, Toolbar toolbar
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.drawerLayout = drawerLayout;
		this.appBarLayout = appBarLayout;
		this.navContentLayout = navContentLayout;
		this.contentLayout = contentLayout;
		this.navigationView = navigationView;
		this.toolbar = toolbar;
	}
}
