/*
 * Builds QRCodeScannerFragment objects for Dagger from a check-in view-model factory provider and
 * an IltCheckinNavigator provider. get reads both providers on each call and passes the values to
 * newInstance, which calls the fragment constructor. Nothing is cached, so each get yields a new
 * fragment.
 */
package com.caltavik.android.modules.entity.details.ilt.qrCode;

import com.caltavik.android.modules.entity.details.ilt.IltCheckinFragmentViewModel;
import com.caltavik.android.modules.entity.details.ilt.IltCheckinNavigator;

public final class QRCodeScannerFragmentFactory implements dagger.internal.Factory<QRCodeScannerFragment> {
    private final javax.inject.Provider<IltCheckinFragmentViewModel.Factory> checkinViewModelFactoryProvider;
    /**
     * Typed as IltCheckinNavigator, so any binding of that type, QRCodeScannerNavigator included,
     * fits here.
     */
    private final javax.inject.Provider<IltCheckinNavigator> navigatorProvider;


    public QRCodeScannerFragmentFactory(javax.inject.Provider<IltCheckinFragmentViewModel.Factory> checkinViewModelFactoryProvider,
                                        javax.inject.Provider<IltCheckinNavigator> navigatorProvider) {
        this.checkinViewModelFactoryProvider = checkinViewModelFactoryProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static QRCodeScannerFragmentFactory create(javax.inject.Provider<IltCheckinFragmentViewModel.Factory> checkinViewModelFactoryProvider,
                                                    javax.inject.Provider<IltCheckinNavigator> navigatorProvider) {
        return new QRCodeScannerFragmentFactory(checkinViewModelFactoryProvider, navigatorProvider);
    }

    /**
     * Takes resolved values directly; the parameter named detailsNavigator receives the
     * IltCheckinNavigator.
     */
    public static QRCodeScannerFragment newInstance(IltCheckinFragmentViewModel.Factory checkinViewModelFactory,
                                            IltCheckinNavigator detailsNavigator) {
        return new QRCodeScannerFragment(checkinViewModelFactory, detailsNavigator);
    }


    @Override
    public QRCodeScannerFragment get() {
        return newInstance(checkinViewModelFactoryProvider.get(),
                navigatorProvider.get());
    }
}
