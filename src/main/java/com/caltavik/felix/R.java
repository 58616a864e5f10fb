package com.caltavik.felix;

public final class R {
    private R() {
    }
}
