package com.caltavik.android.core.support;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import m.e.c.JsonArray;
import m.e.c.JsonElement;
import m.e.c.JsonParser;

import s.g0.d.Intrinsics;
import s.n0.StringsKt;

public final class ExtensionsKt {
    /**
     * hashCode may be overridden, so distinct but equal objects can get the same name, e.g.
     * "Foo(12345)".
     */
    public static final String getLogName(Object $this$getLogName) {
        Intrinsics.g($this$getLogName, "$this$getLogName");
        Class<?> cls = $this$getLogName.getClass();
        return cls.getSimpleName() + "(" + $this$getLogName.hashCode() + ")";
    }

    public static final void setTextColorRes(TextView $this$setTextColorRes, int colorRes) {
        Intrinsics.g($this$setTextColorRes, "$this$setTextColorRes");
        $this$setTextColorRes.setTextColor(ContextCompat.d($this$setTextColorRes.getContext(), colorRes));
    }

    /**
     * Null input, and input the check rejects, give an empty JsonArray without parsing. Any other
     * input must parse to a JSON array.
     */
    public static final JsonArray toJsonArray(String $this$toJsonArray) {
        if ($this$toJsonArray == null || StringsKt.w($this$toJsonArray)) {
            return new JsonArray();
        }
        JsonElement parse = new JsonParser().c($this$toJsonArray);
        Intrinsics.f(parse, "parser.parse(this)");
        JsonArray jsonArray = parse.j();
        Intrinsics.f(jsonArray, "parser.parse(this).asJsonArray");
        return jsonArray;
    }
}
