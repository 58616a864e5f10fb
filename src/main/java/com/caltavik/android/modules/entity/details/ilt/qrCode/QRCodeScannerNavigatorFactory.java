/*
 * Dependency-free Dagger factory for QRCodeScannerNavigator.
 */
package com.caltavik.android.modules.entity.details.ilt.qrCode;

public final class QRCodeScannerNavigatorFactory implements dagger.internal.Factory<QRCodeScannerNavigator> {
    public static QRCodeScannerNavigatorFactory create() {
        // The holder class is initialized on first use, which creates exactly one factory even
        // when the first calls run concurrently.
        return QRCodeScannerNavigatorFactory.InstanceHolder.INSTANCE;
    }

    public static QRCodeScannerNavigator newInstance() {
        return new QRCodeScannerNavigator();
    }

    @Override
    public QRCodeScannerNavigator get() {
        // The factory is shared, but each get builds a new navigator.
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final QRCodeScannerNavigatorFactory INSTANCE = new QRCodeScannerNavigatorFactory();
    }
}
