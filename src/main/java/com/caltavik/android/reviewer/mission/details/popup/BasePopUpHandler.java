/*
 * Base class for the review bottom-sheet pop-ups. A subclass shows its sheet and passes the
 * sheet's event stream to toPopUpEvent, which turns each dialog event into a button action. Close
 * and center-button events map to fixed actions. First and second button clicks ask the subclass
 * through firstButtonAction and secondButtonAction.
 */
package com.caltavik.android.reviewer.mission.details.popup;

import com.caltavik.android.basebottomsheet.BaseFormBottomFragment;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class BasePopUpHandler {

    /**
     * The mapping runs only after subscription and translates each event as it arrives, so the
     * subclass methods are called once per click rather than once here. A null stream fails at
     * once.
     */
    protected final Observable<BaseFormBottomFragment.ButtonAction> toPopUpEvent(Observable<BaseFormBottomFragment.DialogEvent> bottomSheetEvents) {
        Intrinsics.checkNotNullParameter(bottomSheetEvents, "$this$toPopUpEvent");
        Observable<BaseFormBottomFragment.ButtonAction> map = bottomSheetEvents.map(new Function<BaseFormBottomFragment.DialogEvent, BaseFormBottomFragment.ButtonAction>() {

            @Override
            public final BaseFormBottomFragment.ButtonAction apply(BaseFormBottomFragment.DialogEvent bottomSheetEvent) {
                Intrinsics.checkNotNullParameter(bottomSheetEvent, "bottomSheetEvent");
                switch(bottomSheetEvent){

                    case CLOSE:
                        return BaseFormBottomFragment.ButtonAction.CANCEL;
                    case FIRST_BUTTON_CLICKED:
                        return firstButtonAction();
                    case SECOND_BUTTON_CLICKED:
                        return secondButtonAction();
                    case CENTER_BUTTON_CLICKED:
                        return BaseFormBottomFragment.ButtonAction.CENTER_BUTTON_CLICKED;
                    default:
                        // Any event constant other than the four handled ones fails the stream
                        // with this exception instead of emitting an action.
                        throw new NoWhenBranchMatchedException();
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(map, "this.map { bottomSheetEv\u2026D\n            }\n        }");
        return map;
    }

    public abstract BaseFormBottomFragment.ButtonAction firstButtonAction();

    public abstract BaseFormBottomFragment.ButtonAction secondButtonAction();
}
