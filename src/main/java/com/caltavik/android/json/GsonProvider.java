/*
 * Holds a Gson configured with custom adapters for ErrorResponse, LoginResponse and StopCSS, plus
 * an annotation-based exclusion strategy. Callers get the shared instance through
 * Companion.getInstance, which builds it on the first call. The constructor is public, so separate
 * instances with the same setup can also be made.
 */
package com.caltavik.android.json;

import com.caltavik.android.beans.responses.login.LoginResponse;
import com.caltavik.android.core.beans.error.ErrorResponse;
import com.caltavik.android.core.network.ErrorResponseGsonAdapter;
import com.caltavik.android.core.support.AnnotationFilter;
import com.caltavik.android.database.entities.content.course.StopCSS;
import com.caltavik.android.database.entities.content.course.StopCssDeserializer;
import com.caltavik.android.utils.adapter.LoginResponseTypeAdapter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class GsonProvider {

    private static GsonProvider instance;

    /**
     * Set once in the constructor and never reassigned.
     */
    private Gson gson;

    public GsonProvider() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(ErrorResponse.class, new ErrorResponseGsonAdapter());
        gsonBuilder.registerTypeAdapter(LoginResponse.class, new LoginResponseTypeAdapter());
        gsonBuilder.registerTypeAdapter(StopCSS.class, new StopCssDeserializer());
        // Exclusion strategies set this way apply to both serialization and deserialization.
        gsonBuilder.setExclusionStrategies(new AnnotationFilter());
        Gson createEntityGson = gsonBuilder.create();
        gson = createEntityGson;
    }

    public static final Companion Companion = new Companion();

    public final Gson getGson() {
        return this.gson;
    }

    public static final class Companion {
        private Companion() {
        }

        public final GsonProvider getInstance() {
            // The first call creates the instance; later calls return that same object.
            if (GsonProvider.instance == null) {
                GsonProvider.instance = new GsonProvider();
            }
            GsonProvider gsonProvider = GsonProvider.instance;
            return gsonProvider;
        }
    }
}
