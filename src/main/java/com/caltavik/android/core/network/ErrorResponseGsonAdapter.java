/*
 * Gson type adapter that converts error JSON to ErrorResponse and back. read accepts several
 * spellings of the code and message fields and maps the raw strings to ErrorCodes and UserState
 * through their parsers. write emits errorCode, errorMessage and userState, substituting non-null
 * values where needed, in a form that read accepts again.
 */
package com.caltavik.android.core.network;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.caltavik.android.core.beans.UserState;
import com.caltavik.android.core.beans.error.ErrorCodes;
import com.caltavik.android.core.beans.error.ErrorResponse;

import java.io.IOException;

public final class ErrorResponseGsonAdapter extends TypeAdapter<ErrorResponse> {
    @Override
    public ErrorResponse read(JsonReader input) throws IOException {
        String errorCode = null;
        String errorMessage = null;
        String userState = null;
        // A null reader skips parsing and builds the ErrorResponse from null values, so the code
        // and user state come from the from and parse fallbacks.
        if (input != null) {
            input.beginObject();
            while (input.hasNext()) {
                String name = input.nextName();
                if (input.peek() == JsonToken.NULL) {
                    // A JSON null is treated like an absent field.
                    input.nextNull();
                    continue;
                }
                // Names match without regard to case. statusCode and errorCode share one slot, so
                // when both appear the later one wins: {"statusCode":"A","errorCode":"B"} keeps B.
                // nextString also accepts a JSON number and returns its text.
                if (name.equalsIgnoreCase("statusCode") || name.equalsIgnoreCase("errorCode")) {
                    errorCode = input.nextString();
                } else if (name.equalsIgnoreCase("errorMessage") || name.equalsIgnoreCase("statusMessage")) {
                    errorMessage = input.nextString();
                } else if (name.equalsIgnoreCase("userState")) {
                    userState = input.nextString();
                } else {
                    // Unknown field
                    input.skipValue();
                }
            }

            // endObject requires every member to have been consumed, which the skipValue branch
            // ensures for unknown fields.
            input.endObject();
        }

        // UserStateParser turns a null or unrecognized state into UNKNOWN.
        return new ErrorResponse(
            ErrorCodes.Companion.from(errorCode),
            errorMessage,
            UserStateParser.Companion.parse(userState)
        );
    }

    @Override
    public void write(JsonWriter out, ErrorResponse value) throws IOException {
        if (value == null) {
            if (out != null) {
                out.nullValue();
            }
            return;
        }
        if (out != null) {
            out.beginObject();
            // Output always uses the errorCode name, so it reads back through the errorCode branch
            // of read.
            out.name("errorCode").value(value.getErrorCode().name());
            String errorMessage = value.getErrorMessage();
            out.name("errorMessage").value(errorMessage == null ? "" : errorMessage);
            UserState userState = value.getUserState();
            // A null userState is written as UNKNOWN, the same value read produces for a missing
            // state.
            out.name("userState").value(userState == null ? UserState.UNKNOWN.name() : userState.name());
            out.endObject();
        }
    }
}
