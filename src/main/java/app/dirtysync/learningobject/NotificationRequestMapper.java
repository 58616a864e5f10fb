/*
 * Turns a list of notification ids into request data that marks each one READ, keeping the input
 * order.
 */
package app.dirtysync.learningobject;

import com.caltavik.android.beans.request.NotificationRequestData;
import com.caltavik.android.database.enums.NotificationState;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import io.reactivex.functions.Function;

final class NotificationRequestMapper implements Function<List<String>, List<NotificationRequestData>> {
    public static final NotificationRequestMapper INSTANCE = new NotificationRequestMapper();

    @Override
    public final List<NotificationRequestData> apply(List<String> notificationIds) {
        // Sizes the list to the input's size; collectionSizeOrDefault uses 10 only for iterables
        // that are not collections.
        ArrayList<NotificationRequestData> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(notificationIds, 10));
        for (String str : notificationIds) {
            // One request per id, so duplicate ids give duplicate requests.
            list.add(new NotificationRequestData(str, NotificationState.READ));
        }
        return list;
    }
}
