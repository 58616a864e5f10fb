/*
 * Provides the CoachingMissionSessionDao by asking DatabaseDaoModule to derive it from the
 * MTDatabase that the database provider yields.
 */
package com.caltavik.android.di;

import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.database.coaching.mission.session.dao.CoachingMissionSessionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoFactory implements Factory<CoachingMissionSessionDao> {

	private final DatabaseDaoModule module;
	private final Provider<MTDatabase> databaseProvider;

	public DaoFactory(DatabaseDaoModule module, Provider<MTDatabase> databaseProvider) {
		this.module = module;
		this.databaseProvider = databaseProvider;
	}

	public static DaoFactory create(DatabaseDaoModule module, Provider<MTDatabase> databaseProvider){
		return new DaoFactory(module, databaseProvider);
	}

	public static CoachingMissionSessionDao provide(DatabaseDaoModule instance, MTDatabase database){
		CoachingMissionSessionDao dao = instance.provideCoachingMissionSessionDao(database);
		// A null DAO from the module throws NullPointerException here rather than reaching the
		// caller.
		Preconditions.checkNotNull(dao);
		return dao;
	}

	@Override
	public CoachingMissionSessionDao get() {
		// The database is fetched only when a DAO is requested, not when the factory is built.
		return provide(module, databaseProvider.get());
	}
}
