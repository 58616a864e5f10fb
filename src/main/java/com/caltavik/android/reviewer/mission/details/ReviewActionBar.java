/*
 * Base class for the review-screen bottom bars. A subclass hands its BottomBarVo to the
 * constructor and names the FormEvent for each button through primaryEvent and secondaryEvent.
 * observeButtonClicks takes the click stream from BottomBarView and converts each click into one
 * of those two events, so subscribers see only FormEvent values.
 */
package com.caltavik.android.reviewer.mission.details;

import android.content.Context;

import com.caltavik.android.basebottomsheet.FormEvent;
import com.caltavik.android.widgets.bottombar.BottomBarAction;
import com.caltavik.android.widgets.bottombar.BottomBarAction.LeftButton;
import com.caltavik.android.widgets.bottombar.BottomBarAction.PopupItem;
import com.caltavik.android.widgets.bottombar.BottomBarAction.RightButton;
import com.caltavik.android.widgets.bottombar.BottomBarView;
import com.caltavik.android.widgets.bottombar.BottomBarVo;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;

public abstract class ReviewActionBar extends BottomBarView {
    public ReviewActionBar(Context context, BottomBarVo bottomBarVo) {
        super(context, bottomBarVo);
    }

    /**
     * Returned for a LeftButton click; it is called at click time rather than captured when the
     * stream is built.
     */
    public abstract FormEvent primaryEvent();
    /**
     * Returned for a RightButton click, and also read at click time.
     */
    public abstract FormEvent secondaryEvent();

    // Maps each bottom bar button click to the form event configured for that button.
    public final Observable<FormEvent> observeButtonClicks() {
        // Each call wraps observeClicks() in a new map operator.
        Observable<FormEvent> events = this.observeClicks().map(new Function<BottomBarAction, FormEvent>() {
            @Override
            public final FormEvent apply(BottomBarAction event) {
                Intrinsics.checkNotNullParameter(event, "event");
                if (event instanceof RightButton) {
                    return ReviewActionBar.this.secondaryEvent();
                } else if (event instanceof LeftButton) {
                    return ReviewActionBar.this.primaryEvent();
                } else if (event instanceof PopupItem) {
                    throw new NotImplementedError();
                } else {
                    // Any other BottomBarAction type also ends the stream with an error.
                    throw new NoWhenBranchMatchedException();
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(events, "getButtonClickedEvent().\u2026)\n            }\n        }");
        return events;
    }
}
