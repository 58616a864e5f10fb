/*
 * Captures the generic type List<? extends Certification> so that Gson can deserialize typed list
 * elements.
 */
package com.caltavik.android.database.converters;

import com.google.gson.reflect.TypeToken;
import com.caltavik.android.database.entities.user.Certification;

import java.util.List;

public final class CertificationListTypeToken extends TypeToken<List<? extends Certification>> {
    CertificationListTypeToken() {
    }
}
