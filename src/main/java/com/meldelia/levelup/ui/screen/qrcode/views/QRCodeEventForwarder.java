/*
 * Forwards each QrCodeEvent the listener receives to the QR code fragment's view model via
 * sendEvent.
 */
package com.meldelia.levelup.ui.screen.qrcode.views;

import app.ui.base2.EventListener2;

import app.qrcode2.QrCodeEvent;

import kotlin.jvm.internal.Intrinsics;

public final class QRCodeEventForwarder implements EventListener2 {
    public final QRCodeFragment fragment;

    public QRCodeEventForwarder(QRCodeFragment qRCodeFragment) {
        this.fragment = qRCodeFragment;
    }

    @Override
    public final void onEvent(Object obj) {
        // Any argument that is not a QrCodeEvent throws ClassCastException here, and a null passes
        // the cast but is rejected on the next line.
        QrCodeEvent qrCodeEvent = (QrCodeEvent) obj;
        Intrinsics.checkNotNullParameter(qrCodeEvent, "it");
        QRCodeFragment qRCodeFragment = this.fragment;
        // Forces class initialization of the fragment.
        // A null view model surfaces here as NullPointerException.
        qRCodeFragment.getViewModel().sendEvent(qrCodeEvent);
    }
}
