/*
 * Turns one Retrofit call into a stream of pages. The call's request URL is copied into a fresh
 * builder, the paging query parameters are set on it, and each resulting URL is fetched through
 * SyncApi until paging stops. The work runs synchronously on whatever thread subscribes, and each
 * new subscription starts again from startOffset.
 */
package app.sync.fetch;

import com.caltavik.android.vos.FetchObject;
import com.caltavik.sync.service.network.SyncApi;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.IOException;

import okhttp3.HttpUrl;

import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;

public final class FetchPaginationKt {
   /**
    * Accepts a raw Call and passes it on unchecked; every call returns a new builder, so the
    * original call's request is left as it was.
    */
   public static final HttpUrl.Builder getRequestBuilder(Call call) {
      return createRequestBuilder(call);
   }

   private static final HttpUrl.Builder createRequestBuilder(Call<FetchObject> call) {
      return call.request().url().newBuilder();
   }

   // Requests page after page, moving the start offset on by the page size, until a page
   // has an empty response or comes back smaller than the page size.
   public static final Observable<arrow.core.Option<FetchObject>> paginateAllPages(Call<FetchObject> call, final SyncApi syncAPI, final String startOffSetParameterName, final int startOffset, final String offSetParameterName, final int pageSize) {
      final Call<FetchObject> pagedCall = call;
      Observable observable = Observable.create(new ObservableOnSubscribe() {
         @Override
         public final void subscribe(ObservableEmitter emitter) throws IOException {
            int nextOffset = startOffset;

            boolean hasMore;
            do {
               // The original call is never executed; only its URL is reused as the template for
               // every page.
               HttpUrl.Builder requestBuilder = FetchPaginationKt.getRequestBuilder(pagedCall);
               // setQueryParameter replaces any existing value, so a start offset or page size
               // already in the template URL is overridden rather than duplicated.
               requestBuilder.setQueryParameter(startOffSetParameterName, String.valueOf(nextOffset));
               requestBuilder.setQueryParameter(offSetParameterName, String.valueOf(pageSize));
               String url = requestBuilder.build().url().toString();
               // A failing execute throws IOException, and the HttpException below also escapes
               // subscribe; Observable.create routes either one to the subscriber's onError, which
               // ends the stream.
               Response<FetchObject> response = syncAPI.fetchUrl(url).execute();
               if (!response.isSuccessful()) {
                  throw new HttpException(response);
               }

               FetchObject fetchObject = response.body();
               if (!fetchObject.getResponse().isJsonNull()) {
                  emitter.onNext(arrow.core.Option.Companion.just(fetchObject));
                  // With pageSize 50 and startOffset 0, a page of 50 items moves the offset to 50
                  // and loops again; a following page of 12 is still emitted but ends the loop.
                  hasMore = fetchObject.getSize() >= pageSize;
                  nextOffset += pageSize;
               } else {
                  // A JSON-null response is not emitted and ends paging.
                  hasMore = false;
               }
            } while(hasMore);

            emitter.onComplete();
         }
      });
      return observable;
   }
}
