/*
 * Contract that turns a dirty-sync request and a job string into deferred API responses.
 */
package app.sync.dirty;

import com.caltavik.android.core.beans.ApiResponse;

import java.util.List;

import io.reactivex.Single;

public interface DirtySyncService {
    Single<List<ApiResponse>> syncRequest(DirtySyncRequest dirtySyncRequest, String job);
}
