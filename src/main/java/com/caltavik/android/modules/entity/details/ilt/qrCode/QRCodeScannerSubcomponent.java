/*
 * Dagger Android injector for QRCodeScannerFragment, with an abstract Builder that Dagger
 * implements.
 */
package com.caltavik.android.modules.entity.details.ilt.qrCode;

public interface QRCodeScannerSubcomponent extends dagger.android.AndroidInjector<QRCodeScannerFragment> {
    public static abstract class Builder extends dagger.android.AndroidInjector.Builder<QRCodeScannerFragment> {}
}
