/*
 * Provides the LevelDao by asking DatabaseDaoModule to derive it from the MTDatabase that the
 * database provider yields.
 */
package com.caltavik.android.di;

import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.database.dao.LevelDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EntityDaoFactory implements Factory<LevelDao> {

	private final DatabaseDaoModule module;
	private final Provider<MTDatabase> databaseProvider;

	public EntityDaoFactory(DatabaseDaoModule module, Provider<MTDatabase> databaseProvider) {
		this.module = module;
		this.databaseProvider = databaseProvider;
	}

	public static EntityDaoFactory create(DatabaseDaoModule module, Provider<MTDatabase> databaseProvider){
		return new EntityDaoFactory(module, databaseProvider);
	}

	public static LevelDao provide(DatabaseDaoModule instance, MTDatabase database){
		LevelDao dao = instance.provideLevelDao(database);
		// A null DAO from the module throws NullPointerException here.
		Preconditions.checkNotNull(dao);
		return dao;
	}

	@Override
	public LevelDao get() {
		// The database provider is read on each request, not at construction.
		return provide(module, databaseProvider.get());
	}
}
