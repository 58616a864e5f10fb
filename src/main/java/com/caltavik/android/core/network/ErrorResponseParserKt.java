/*
 * Turns an OkHttp error response into an ErrorResponse while leaving the body readable. It buffers
 * the whole body from the response source, unzips gzip into a separate buffer and reads text only
 * from copies. A body it can't treat as text becomes EMPTY_ERROR_RESPONSE: no body, no content
 * type, an encoding other than identity or gzip, binary-looking bytes or an empty string. An HTML
 * body becomes INTERNAL_SERVER_ERROR, and any other text goes to Gson. isEncoded and isPlainText
 * decide whether the bytes are read at all.
 */
package com.caltavik.android.core.network;

import com.google.gson.Gson;
import com.caltavik.android.core.beans.error.ErrorCodes;
import com.caltavik.android.core.beans.error.ErrorResponse;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;

public final class ErrorResponseParserKt {

    public static final ErrorResponse parseErrorResponse(Response response, Gson gson) throws IOException {
        Buffer buffer;
        ResponseBody responseBody = response.body();
        Headers headers = response.headers();
        if (responseBody == null) {
            return new ErrorResponse(ErrorCodes.EMPTY_ERROR_RESPONSE, "", null);
        }

        // flow to read the byte stream
        if (HttpHeaders.promisesBody(response) && !isEncoded(headers)) {
            BufferedSource source = responseBody.source();
            // Requesting Long.MAX_VALUE bytes loads the entire body into the source's own buffer,
            // where later reads of the response body still find it.
            source.request(Long.MAX_VALUE);
            buffer = source.getBuffer();
            if ("gzip".equalsIgnoreCase(headers.get("Content-Encoding"))) {
                GzipSource gzippedResponseBody = null;
                try {
                    // Unzipping a clone leaves the compressed bytes in the source buffer. The
                    // finally block closes the gzip source even if unzipping throws.
                    gzippedResponseBody = new GzipSource(buffer.clone());
                    buffer = new Buffer();
                    buffer.writeAll(gzippedResponseBody);
                } finally {
                    if (gzippedResponseBody != null) {
                        gzippedResponseBody.close();
                    }
                }
            }
        } else {
            buffer = null;
        }

        MediaType contentType = responseBody.contentType();
        if (contentType == null) {
            return new ErrorResponse(ErrorCodes.EMPTY_ERROR_RESPONSE, "", null);
        }
        // If not plain text
        if (buffer == null || !isPlainText(buffer)) {
            return new ErrorResponse(ErrorCodes.EMPTY_ERROR_RESPONSE, "", null);
        }

        // The charset comes from the content type, with UTF-8 used when it declares none.
        Charset charset = contentType.charset(Charset.forName("UTF-8"));
        if (charset == null) {
            return new ErrorResponse(ErrorCodes.EMPTY_ERROR_RESPONSE, "", null);
        }

        // Reading from a clone leaves the buffered body in place.
        String errorBodyString = buffer.clone().readString(charset);
        if (errorBodyString.length() > 0) {
            // If Html
            if ("html".equals(contentType.subtype())) {
                return new ErrorResponse(ErrorCodes.INTERNAL_SERVER_ERROR, "", null);
            } else {
                // Any other text goes to Gson as it is; malformed JSON throws from here to the
                // caller.
                return gson.fromJson(errorBodyString, ErrorResponse.class);
            }
        } else {
            return new ErrorResponse(ErrorCodes.EMPTY_ERROR_RESPONSE, "", null);
        }
    }

    private static boolean isEncoded(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        // Example: "br" counts as encoded and is not read, while "gzip", "GZIP" or a missing
        // header are read.
        return contentEncoding != null
                && !contentEncoding.equalsIgnoreCase("identity")
                && !contentEncoding.equalsIgnoreCase("gzip");
    }

    private static boolean isPlainText(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // Checks at most the first 64 bytes and 16 code points. Tab, newline and other
            // whitespace controls pass, while any other ISO control character, such as a NUL byte,
            // rejects the body.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64L;
            buffer.copyTo(prefix, 0L, byteCount);
            for (int i = 0; i <= 15; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }
}
