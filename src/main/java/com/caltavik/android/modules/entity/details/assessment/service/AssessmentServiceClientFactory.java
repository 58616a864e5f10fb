/*
 * Dagger factory that builds a new AssessmentServiceClient on each get call, pulling the context
 * and both DAOs from their providers at that moment. create wraps the three providers, and
 * newInstance builds a client directly from values already in hand. Nothing is cached here, so any
 * scoping comes from the component that uses this factory.
 */
package com.caltavik.android.modules.entity.details.assessment.service;

import android.content.Context;

import com.caltavik.android.database.dao.CoachingDao;
import com.caltavik.android.database.dao.GamificationEntityDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssessmentServiceClientFactory implements Factory<AssessmentServiceClient> {
    private final Provider<Context> contextProvider;
    private final Provider<CoachingDao> entityPendingActionDaoProvider;
    private final Provider<GamificationEntityDao> gamificationEntityDaoProvider;

    public AssessmentServiceClientFactory(Provider<Context> contextProvider, Provider<CoachingDao> entityPendingActionDaoProvider, Provider<GamificationEntityDao> gamificationEntityDaoProvider) {
        this.contextProvider = contextProvider;
        this.entityPendingActionDaoProvider = entityPendingActionDaoProvider;
        this.gamificationEntityDaoProvider = gamificationEntityDaoProvider;
    }

    public static AssessmentServiceClientFactory create(Provider<Context> contextProvider, Provider<CoachingDao> entityPendingActionDaoProvider, Provider<GamificationEntityDao> gamificationEntityDaoProvider) {
        return new AssessmentServiceClientFactory(contextProvider, entityPendingActionDaoProvider, gamificationEntityDaoProvider);
    }

    public static AssessmentServiceClient newInstance(Context context, CoachingDao entityPendingActionDao, GamificationEntityDao gamificationEntityDao) {
        return new AssessmentServiceClient(context, entityPendingActionDao, gamificationEntityDao);
    }

    @Override
    public AssessmentServiceClient get() {
        // The providers are read on every call, so each client gets whatever those providers
        // return at that moment.
        return AssessmentServiceClientFactory.newInstance(this.contextProvider.get(), this.entityPendingActionDaoProvider.get(), this.gamificationEntityDaoProvider.get());
    }
}
