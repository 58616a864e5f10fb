/*
 * Dagger factory that builds MCViewModel from six providers. get pulls three dependencies for the
 * constructor, then sets the other three through BaseContentViewModelInjector, so those three
 * exist only after construction finishes. Each get call creates a new view model. create and the
 * public constructor are equivalent ways to build the factory.
 */
package com.caltavik.android.modules.content.quiz.multiplechoice;

import com.caltavik.android.datasource.entity.EntityRepository;
import com.caltavik.android.datasource.learningobject.CombinedContentDataSource;
import com.caltavik.android.modules.content.base.BaseContentViewModelInjector;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentPlayerDataHolder;
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay;
import com.caltavik.android.modules.content.learningobject.MediaCacheCleaner;
import com.caltavik.sync.manager.SyncRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MCViewModelFactory implements Factory<MCViewModel> {

	/**
	 * The field names do not match the types they supply; the wiring depends on the constructor's
	 * parameter order, not on these names.
	 */
	private final Provider<ContentEventRelay> contentRepositoryProvider;
	private final Provider<CombinedContentDataSource> dataSourceProvider;
	private final Provider<SyncRepository> syncManagerProvider;
	private final Provider<EntityRepository> quizRepositoryProvider;
	private final Provider<ContentPlayerDataHolder> detailProvider;
	private final Provider<MediaCacheCleaner> contentStoreProvider;

	public MCViewModelFactory(
			Provider<ContentEventRelay> contentRepositoryProvider,
			Provider<CombinedContentDataSource> dataSourceProvider,
			Provider<SyncRepository> syncManagerProvider,
			Provider<EntityRepository> quizRepositoryProvider,
			Provider<ContentPlayerDataHolder> detailProvider,
			Provider<MediaCacheCleaner> contentStoreProvider
	) {
		this.contentRepositoryProvider = contentRepositoryProvider;
		this.dataSourceProvider = dataSourceProvider;
		this.syncManagerProvider = syncManagerProvider;
		this.quizRepositoryProvider = quizRepositoryProvider;
		this.detailProvider = detailProvider;
		this.contentStoreProvider = contentStoreProvider;
	}

	public static MCViewModelFactory create(
			Provider<ContentEventRelay> contentRepositoryProvider,
			Provider<CombinedContentDataSource> dataSourceProvider,
			Provider<SyncRepository> syncManagerProvider,
			Provider<EntityRepository> quizRepositoryProvider,
			Provider<ContentPlayerDataHolder> detailProvider,
			Provider<MediaCacheCleaner> contentStoreProvider
	) {
		return new MCViewModelFactory(
				contentRepositoryProvider,
				dataSourceProvider,
				syncManagerProvider,
				quizRepositoryProvider,
				detailProvider,
				contentStoreProvider
		);
	}

	/**
	 * Builds the view model with only its constructor dependencies; an instance made here alone
	 * lacks the entity data source, content data provider and media helper that get sets
	 * afterwards.
	 */
	public static MCViewModel newViewModel(ContentEventRelay contentRepository, CombinedContentDataSource dataSource, SyncRepository syncManager) {
		return new MCViewModel(contentRepository, dataSource, syncManager);
	}

	@Override
	public MCViewModel get() {
		MCViewModel instance = newViewModel(
				contentRepositoryProvider.get(),
				dataSourceProvider.get(),
				syncManagerProvider.get()
		);
		// These are set after the constructor returns, so MCViewModel's constructor cannot use the
		// entity data source, content data provider or media helper.
		BaseContentViewModelInjector.setEntityDataSource(instance, quizRepositoryProvider.get());
		BaseContentViewModelInjector.setContentDataProvider(instance, detailProvider.get());
		BaseContentViewModelInjector.setMediaHelper(instance, contentStoreProvider.get());

		return instance;
	}
}
