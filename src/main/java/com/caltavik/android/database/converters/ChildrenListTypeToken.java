/*
 * Captures List<? extends Children> so that Gson can read list elements as Children.
 */
package com.caltavik.android.database.converters;

import com.google.gson.reflect.TypeToken;
import com.caltavik.android.parser.dwo.module.Children;

import java.util.List;

public final class ChildrenListTypeToken extends TypeToken<List<? extends Children>> {
    ChildrenListTypeToken() {
    }
}
