/*
 * Describes an HTTP call as path segments, an optional body, query parameters and headers, built
 * through mutable builders. PostRequestBuilder collects the parts: path appends segments, and
 * queryParams and headers hand its own maps to a caller block to fill. build then wraps them in a
 * Request. GetRequestBuilder is the same builder with no body set by its constructors.
 */
package com.caltavik.felix.core.network;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class Request {
    private final Object body;
    private final Map<String, String> headers;
    private final List<String> path;
    private final Map<String, Object> queryParameter;

    public Request() {
        this((List) null, (Object) null, (Map) null, (Map) null, 15, (DefaultConstructorMarker) null);
    }

    /**
     * Kotlin default-argument form: each set bit of mask swaps in a default, with bit 1 for path
     * (new ArrayList), 2 for body (null), and 4 for the query map and 8 for headers (both empty
     * maps). Mask 15 from the no-argument constructor defaults all four.
     */
    public Request(List list, Object obj, Map map, Map map2, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new ArrayList() : list, (mask & 2) != 0 ? null : obj, (mask & 4) != 0 ? MapsKt.emptyMap() : map, (mask & 8) != 0 ? MapsKt.emptyMap() : map2);
    }

    /**
     * The list and maps are stored as given, not copied.
     */
    public Request(List<String> path, Object body, Map<String, ? extends Object> queryParameter, Map<String, String> headers) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(queryParameter, "queryParameter");
        Intrinsics.checkNotNullParameter(headers, "headers");
        this.path = path;
        this.body = body;
        this.queryParameter = (Map<String, Object>) queryParameter;
        this.headers = headers;
    }

    public final Object getBody() {
        return this.body;
    }

    public final Map<String, String> getHeaders() {
        return this.headers;
    }

    public final List<String> getPath() {
        return this.path;
    }

    public final Map<String, Object> getQueryParameter() {
        return this.queryParameter;
    }

    public static class PostRequestBuilder<T> {
        private T body;
        private final Map<String, String> headers;
        private List<String> path;
        private final Map<String, Object> queryParameter;

        /**
         * Unlike Request, the builder's defaults are new LinkedHashMaps, so the queryParams and
         * headers blocks can add entries to them.
         */
        public PostRequestBuilder(List list, Object obj, Map map, Map map2, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? new ArrayList() : list, (T) ((mask & 2) != 0 ? null : obj), (mask & 4) != 0 ? new LinkedHashMap() : map, (mask & 8) != 0 ? new LinkedHashMap() : map2);
        }

        public PostRequestBuilder(List<String> path, T body, Map<String, Object> queryParameter, Map<String, String> headers) {
            Intrinsics.checkNotNullParameter(path, "path");
            Intrinsics.checkNotNullParameter(queryParameter, "queryParameter");
            Intrinsics.checkNotNullParameter(headers, "headers");
            this.path = path;
            this.body = body;
            this.queryParameter = queryParameter;
            this.headers = headers;
        }

        public PostRequestBuilder() {
            this((List) null, (Object) null, (Map) null, (Map) null, 15, (DefaultConstructorMarker) null);
        }

        public final T getBody() {
            return this.body;
        }

        public final void setBody(T body) {
            this.body = body;
        }

        public final Map<String, String> getHeaders() {
            return this.headers;
        }

        public final List<String> getPath() {
            return this.path;
        }

        public final void setPath(List<String> list) {
            Intrinsics.checkNotNullParameter(list, "<set-?>");
            this.path = list;
        }

        public final Map<String, Object> getQueryParameter() {
            return this.queryParameter;
        }

        /**
         * Appends segments in order to the current path list; path("v1") then path("users", "42")
         * yields [v1, users, 42].
         */
        public final void path(String... components) {
            Intrinsics.checkNotNullParameter(components, "components");
            CollectionsKt.addAll(this.path, components);
        }

        /**
         * The block receives the builder's own map, so what it puts there becomes the request's
         * query parameters.
         */
        public final void queryParams(Function1<? super Map<String, Object>, Unit> block) {
            Intrinsics.checkNotNullParameter(block, "block");
            block.invoke(getQueryParameter());
        }

        public final void headers(Function1<? super Map<String, String>, Unit> block) {
            Intrinsics.checkNotNullParameter(block, "block");
            block.invoke(getHeaders());
        }

        /**
         * The built Request gets the builder's own list and maps, so later calls to path,
         * queryParams or headers on this builder also show in requests already built.
         */
        public final Request build() {
            return new Request(this.path, this.body, this.queryParameter, this.headers);
        }
    }

    public static final class GetRequestBuilder extends PostRequestBuilder {
        /**
         * Same mask scheme with three bits: 1 for path, 2 for the query map and 4 for headers. The
         * no-argument constructor passes 7 to default all of them.
         */
        public GetRequestBuilder(List list, Map map, Map map2, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? new ArrayList() : list, (mask & 2) != 0 ? new LinkedHashMap() : map, (mask & 4) != 0 ? new LinkedHashMap() : map2);
        }

        public GetRequestBuilder(List<String> path, Map<String, Object> queryParameter, Map<String, String> headers) {
            // Body is fixed to null here; setBody inherited from the base builder can still set
            // one.
            super(path, null, queryParameter, headers);
            Intrinsics.checkNotNullParameter(path, "path");
            Intrinsics.checkNotNullParameter(queryParameter, "queryParameter");
            Intrinsics.checkNotNullParameter(headers, "headers");
        }

        public GetRequestBuilder() {
            this((List) null, (Map) null, (Map) null, 7, (DefaultConstructorMarker) null);
        }
    }
}
