package com.caltavik.android.core.support;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.caltavik.android.core.beans.ApiResponse;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.Response;

/**
 * A failed call whose error body is a proxy's page, not JSON (the replacement server answers every error
 * in JSON, so no screen reaches this): the result is an Error without an ErrorResponse.
 */
public class ApiResponseKtTest {

    @Test
    public void anErrorBodyThatIsNotJsonGivesAnError() {
        Response<Object> badGateway = Response.error(502,
                ResponseBody.create(MediaType.get("text/html"), "<html><body>Bad Gateway</body></html>"));

        ApiResponse<Object> result = ApiResponseKt.toApiResponse(badGateway, new Gson());

        assertTrue(result instanceof ApiResponse.Error);
        assertNull(((ApiResponse.Error<Object>) result).getErrorResponse());
    }
}
