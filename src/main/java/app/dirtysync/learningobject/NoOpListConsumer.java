/*
 * Does nothing with the list of strings it receives; NotificationReadTask passes it to
 * doOnSuccess.
 */
package app.dirtysync.learningobject;

import java.util.List;

import io.reactivex.functions.Consumer;

final class NoOpListConsumer implements Consumer<List<String>> {
    public static final NoOpListConsumer INSTANCE = new NoOpListConsumer();

    @Override
    public final void accept(List<String> list) {
    }
}
