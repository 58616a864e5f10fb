package com.caltavik.android.beans.request;

/**
 * Marker for request bodies. ApiModule registers InterfaceSerializer for it, so Gson writes each
 * request by its runtime class.
 */
public interface Request {
}
