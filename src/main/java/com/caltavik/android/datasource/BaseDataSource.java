package com.caltavik.android.datasource;

import java.util.HashMap;

/**
 * Base for the local data sources; it declares no fields, so subclasses inherit no state.
 */
public class BaseDataSource {
    public BaseDataSource() {
        // The map is created but never kept.
        new HashMap<>();
    }
}
