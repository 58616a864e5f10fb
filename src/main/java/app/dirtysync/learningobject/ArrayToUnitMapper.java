/*
 * Maps the array of results from an RxJava zip to Unit and ignores every element, so the caller
 * learns only that all sources succeeded.
 */
package app.dirtysync.learningobject;

import kotlin.Unit;

import io.reactivex.functions.Function;

final class ArrayToUnitMapper implements Function {
    public static final ArrayToUnitMapper INSTANCE = new ArrayToUnitMapper();

    public final void ignore(Object[] it) {
    }

    @Override
    public Object apply(Object obj) {
        ignore((Object[]) obj);
        return Unit.INSTANCE;
    }
}
