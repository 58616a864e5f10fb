/*
 * Maps ModuleRelevance to and from its constant name, passing null through unchanged both ways; an
 * unknown name makes valueOf throw.
 */
package com.caltavik.android.database.converters;

import com.caltavik.android.vos.series.ModuleRelevance;

public final class ModuleRelevanceConverter {
    public final ModuleRelevance toModuleRelevance(String value) {
        return value != null ? ModuleRelevance.valueOf(value) : null;
    }

    public final String fromModuleRelevance(ModuleRelevance value) {
        return value != null ? value.name() : null;
    }
}
