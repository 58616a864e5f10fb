/*
 * Provides the CoachingMissionEntitySummaryDao by asking DatabaseDaoModule to derive it from the
 * MTDatabase supplied by the database provider, through the same get-then-provide path as the
 * other DAO factories.
 */
package com.caltavik.android.di;

import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.database.coaching.mission.session.dao.CoachingMissionEntitySummaryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecondDaoFactory implements Factory<CoachingMissionEntitySummaryDao> {

	private final DatabaseDaoModule module;
	private final Provider<MTDatabase> databaseProvider;

	public SecondDaoFactory(DatabaseDaoModule module, Provider<MTDatabase> databaseProvider) {
		this.module = module;
		this.databaseProvider = databaseProvider;
	}

	public static SecondDaoFactory create(DatabaseDaoModule module, Provider<MTDatabase> databaseProvider){
		return new SecondDaoFactory(module, databaseProvider);
	}

	public static CoachingMissionEntitySummaryDao provide(DatabaseDaoModule instance, MTDatabase database){
		CoachingMissionEntitySummaryDao dao = instance.provideCoachingMissionEntitySummaryDao(database);
		// A null DAO from the module throws NullPointerException here.
		Preconditions.checkNotNull(dao);
		return dao;
	}

	@Override
	public CoachingMissionEntitySummaryDao get() {
		// The database is resolved only when a DAO is asked for.
		return provide(module, databaseProvider.get());
	}
}
