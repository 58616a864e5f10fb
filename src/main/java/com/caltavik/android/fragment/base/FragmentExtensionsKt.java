/*
 * Static fragment helpers used by the base fragments: reading and writing arguments, finding views
 * in the current fragment view, rendering a UiState onto fixed container views, walking up parent
 * fragments, and showing error snackbars and toasts. BaseViewModelFragment.renderViewState calls
 * manageViewState by default, and its error consumer calls showErrorSnackBar$default. Each
 * $default method swaps in length -1 when bit 2 of its mask is set. Views are looked up by fixed
 * ids, and a missing view is skipped rather than treated as an error.
 */
package com.caltavik.android.fragment.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.caltavik.android.error.ScreenError;
import com.caltavik.android.fragmentargs.FragmentArgumentDelegate;
import com.caltavik.android.dialog.SnackbarExtKt;
import com.caltavik.android.state.UiState;
import com.caltavik.android.util.ErrorHandler;
import com.splunk.android.R;

import java.io.Serializable;

import io.reactivex.functions.Action;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentExtensionsKt {



    /**
     * Returns a property delegate keyed by the given bundle key, for reading and writing a
     * fragment argument.
     */
    public static final <T> kotlin.properties.ReadWriteProperty<Fragment, T> fragmentArgument(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return new FragmentArgumentDelegate<>(key);
    }


    /**
     * Never returns null; Bundle.EMPTY is shared and unmodifiable, so callers must not write into
     * the result.
     */
    public static final Bundle argumentsOrEmpty(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "$this$argumentsOrEmpty");
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            arguments = Bundle.EMPTY;
            Intrinsics.checkNotNullExpressionValue(arguments, "Bundle.EMPTY");
        }
        return arguments;
    }


    /**
     * Returns null when the fragment has no view yet or any more, or when no view has that id; the
     * generic type is unchecked, so a wrong type fails as a ClassCastException where the result is
     * assigned.
     */
    public static final <T extends View> T findInCurrentView(Fragment $this$findInCurrentView, int viewId) {
        Intrinsics.checkNotNullParameter($this$findInCurrentView, "$this$findInCurrentView");
        View view2 = $this$findInCurrentView.getView();
        return view2 != null ? view2.findViewById(viewId) : null;
    }


    /**
     * Does nothing when the fragment has no context. Each of the four containers gets a true flag
     * only for its own state kind: Loading for loadingContainerView, Idle for dataContainerView,
     * Empty for emptyContainerView and Error for errorContainerView. For an Empty state only
     * emptyContainerView gets true, and its image and text are then filled in.
     */
    public static final void manageViewState(Fragment fragment, UiState uiState) {
        Intrinsics.checkNotNullParameter(fragment, "$this$manageViewState");
        Intrinsics.checkNotNullParameter(uiState, "viewState");
        Context context = fragment.getContext();
        if (context != null) {
            View findInCurrentView = findInCurrentView(fragment, R.id.loadingContainerView);
            if (findInCurrentView != null) {
                findInCurrentView.setVisibility(ErrorHandler.toVisibility(uiState instanceof UiState.Loading));
            }
            if (uiState instanceof UiState.Loading) {
                TextView textView = (TextView) findInCurrentView(fragment, R.id.loadingViewText);
                if (textView != null) {
                    // The loading text is flagged visible only for a non-empty message; an empty
                    // message gives false and leaves the text blank.
                    textView.setVisibility(ErrorHandler.toVisibility(((UiState.Loading) uiState).getMessage().length() > 0));
                    textView.setText(((UiState.Loading) uiState).getMessage());
                }
            }
            View findInCurrentView2 = findInCurrentView(fragment, R.id.dataContainerView);
            if (findInCurrentView2 != null) {
                findInCurrentView2.setVisibility(ErrorHandler.toVisibility(uiState instanceof UiState.Idle));
            }
            View findInCurrentView3 = findInCurrentView(fragment, R.id.emptyContainerView);
            if (findInCurrentView3 != null) {
                findInCurrentView3.setVisibility(ErrorHandler.toVisibility(uiState instanceof UiState.Empty));
            }
            if (uiState instanceof UiState.Empty) {
                ImageView imageView = (ImageView) findInCurrentView(fragment, R.id.baseEmptyViewImage);
                if (imageView != null) {
                    imageView.setImageResource(((UiState.Empty) uiState).getEmptyImage());
                }
                TextView textView2 = (TextView) findInCurrentView(fragment, R.id.baseEmptyViewText);
                if (textView2 != null) {
                    textView2.setText(((UiState.Empty) uiState).getEmptyMessage());
                }
            }
            View findInCurrentView4 = findInCurrentView(fragment, R.id.errorContainerView);
            if (findInCurrentView4 != null) {
                findInCurrentView4.setVisibility(ErrorHandler.toVisibility(uiState instanceof UiState.Error));
            }
            if (uiState instanceof UiState.Error) {
                ImageView imageView2 = (ImageView) findInCurrentView(fragment, R.id.baseErrorViewImage);
                if (imageView2 != null) {
                    // A state without an icon leaves the current image unchanged and only logs.
                    Integer iconRes = ((UiState.Error) uiState).getBaseError().getIconRes();
                    if (iconRes != null) {
                        imageView2.setImageResource(iconRes.intValue());
                    } else {
                        timber.log.Timber.i("Image not present");
                    }
                }
                TextView textView3 = (TextView) findInCurrentView(fragment, R.id.baseErrorViewText);
                if (textView3 != null) {
                    ScreenError baseError = ((UiState.Error) uiState).getBaseError();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    textView3.setText(baseError.getMessageText(context));
                }
                TextView textView4 = (TextView) findInCurrentView(fragment, R.id.baseErrorViewRetry);
                if (textView4 != null) {
                    UiState.Error uiState2 = (UiState.Error) uiState;
                    ScreenError baseError2 = uiState2.getBaseError();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    textView4.setText(baseError2.getActionText(context));
                    // A retry listener is set only when the error carries an action.
                    if (uiState2.getBaseError().getAction() != null) {
                        textView4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                try {
                                    // The action is read from the captured state when the click
                                    // happens, not when the listener is set.
                                    Action action = ((UiState.Error) uiState).getBaseError().getAction();
                                    if (action != null) {
                                        action.run();
                                    }
                                } catch (Throwable throwable) {
                                    throw rethrow(throwable);
                                }
                            }

                            // Passes checked exceptions on without wrapping them
                            private <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
                                throw (E) thrown;
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Walks i levels up: depth 0 or less returns the fragment itself, and depth 2 returns its
     * grandparent. requireParentFragment throws IllegalStateException when a level has no parent
     * fragment.
     */
    public static final Fragment parentAtDepth(Fragment fragment, int i) {
        Intrinsics.checkNotNullParameter(fragment, "$this$parentAtDepth");
        int i2 = 0;
        Fragment fragment2 = fragment;
        while (i2 < i) {
            Fragment requireParentFragment = fragment2.requireParentFragment();
            Intrinsics.checkNotNullExpressionValue(requireParentFragment, "currentFragment.requireParentFragment()");
            i2++;
            fragment2 = requireParentFragment;
        }
        return fragment2;
    }

    /**
     * Order matters: String is tested before CharSequence so strings use putString, Bundle before
     * Parcelable because a Bundle is Parcelable, and Parcelable before Serializable so a class
     * that is both gets parceled. Arrays other than byte[] and char[] are Serializable and land in
     * putSerializable. A null value matches nothing and throws IllegalStateException.
     */
    public static final <T> void put(Bundle bundle, String str, T t) {

        Intrinsics.checkNotNullParameter(bundle, "$this$put");
        Intrinsics.checkNotNullParameter(str, "key");
        if (t instanceof Boolean) {
            bundle.putBoolean(str, ((Boolean) t).booleanValue());
        } else if (t instanceof String) {
            bundle.putString(str, (String) t);
        } else if (t instanceof Integer) {
            bundle.putInt(str, ((Number) t).intValue());
        } else if (t instanceof Short) {
            bundle.putShort(str, ((Number) t).shortValue());
        } else if (t instanceof Long) {
            bundle.putLong(str, ((Number) t).longValue());
        } else if (t instanceof Byte) {
            bundle.putByte(str, ((Number) t).byteValue());
        } else if (t instanceof byte[]) {
            bundle.putByteArray(str, (byte[]) t);
        } else if (t instanceof Character) {
            bundle.putChar(str, ((Character) t).charValue());
        } else if (t instanceof char[]) {
            bundle.putCharArray(str, (char[]) t);
        } else if (t instanceof CharSequence) {
            bundle.putCharSequence(str, (CharSequence) t);
        } else if (t instanceof Float) {
            bundle.putFloat(str, ((Number) t).floatValue());
        } else if (t instanceof Bundle) {
            bundle.putBundle(str, (Bundle) t);
        } else if (t instanceof Parcelable) {
            bundle.putParcelable(str, (Parcelable) t);
        } else if (t instanceof Serializable) {
            bundle.putSerializable(str, (Serializable) t);
        } else {
            throw new IllegalStateException("Type of property " + str + " is not supported");
        }
    }

    /**
     * Builds a snackbar with empty text and lets the custom layout supply the content; requireView
     * throws if the fragment has no view.
     */
    public static final void showCustomSnackBar(Fragment fragment, int customRes, int length) {
        Intrinsics.checkNotNullParameter(fragment, "$this$showCustomSnackBar");
        View view = fragment.requireView();
        Intrinsics.checkNotNullExpressionValue(view, "requireView()");
        Snackbar snackbar = Snackbar.make(view, "", length);
        Intrinsics.checkNotNullExpressionValue(snackbar, "Snackbar.make(this, message, length)");
        SnackbarExtKt.setCustomView(snackbar, customRes);
        snackbar.show();
    }

    /**
     * Bit 2 of the mask replaces the length with -1, Snackbar.LENGTH_SHORT; the trailing object is
     * ignored.
     */
    public static void showCustomSnackBar$default(Fragment fragment, int i, int i2, int i3, Object obj) {
        if ((i3 & 2) != 0) {
            i2 = -1;
        }
        showCustomSnackBar(fragment, i, i2);
    }

    /**
     * The message text comes from the error for the fragment's context, on a red_30 background; an
     * action button in white appears only when the error has an action.
     */
    public static final void showErrorSnackBar(Fragment fragment, ScreenError screenError, int length) {
        Intrinsics.checkNotNullParameter(fragment, "$this$showErrorSnackBar");
        Intrinsics.checkNotNullParameter(screenError, "error");
        View view = fragment.requireView();
        Intrinsics.checkNotNullExpressionValue(view, "requireView()");
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Snackbar snackbar = Snackbar.make(view, screenError.getMessageText(context), length);
        Intrinsics.checkNotNullExpressionValue(snackbar, "Snackbar.make(this, message, length)");
        SnackbarExtKt.setBackgroundColorRes(snackbar, R.color.red_30);
        if (screenError.getAction() != null) {
            Context snackbarContext = snackbar.getContext();
            Intrinsics.checkNotNullExpressionValue(snackbarContext, "context");
            // Runs the error's action when the snackbar action is clicked
            final class ActionClick extends Lambda<Unit> implements Function1<View, Unit> {
                ActionClick(Snackbar snackbar1) {
                    super(1);
                }

                public final void onClick(View it) {
                    try {
                        Intrinsics.checkNotNullParameter(it, "it");
                        Action action = screenError.getAction();
                        if (action != null) {
                            action.run();
                        }
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }

                /**
                 * setAction takes a Kotlin Function1, so invoke forwards the clicked view to
                 * onClick and returns Unit.
                 */
                @Override
                public Unit invoke(View view) {
                    onClick(view);
                    return Unit.INSTANCE;
                }

                // Passes checked exceptions on without wrapping them
                private <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
                    throw (E) thrown;
                }
            }
            SnackbarExtKt.setAction(snackbar, screenError.getActionText(snackbarContext),
                    ContextCompat.getColor(snackbar.getContext(), R.color.white), new ActionClick(snackbar));
        }
        snackbar.show();
    }

    /**
     * Plain-text variant with the same red background and no action button.
     */
    public static final void showErrorSnackBar(Fragment fragment, String error, int length) {
        Intrinsics.checkNotNullParameter(fragment, "$this$showErrorSnackBar");
        Intrinsics.checkNotNullParameter(error, "error");
        View view = fragment.requireView();
        Intrinsics.checkNotNullExpressionValue(view, "requireView()");
        Snackbar snackbar = Snackbar.make(view, error, length);
        Intrinsics.checkNotNullExpressionValue(snackbar, "Snackbar.make(this, message, length)");
        SnackbarExtKt.setBackgroundColorRes(snackbar, R.color.red_30);
        snackbar.show();
    }

    /**
     * Same default as above: mask bit 2 sets length -1, a short snackbar.
     */
    public static void showErrorSnackBar$default(Fragment fragment, ScreenError screenError, int i, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            i = -1;
        }
        showErrorSnackBar(fragment, screenError, i);
    }


    /**
     * String counterpart of the default above, with the same -1 length when bit 2 is set.
     */
    public static void showErrorSnackBar$default(Fragment fragment, String str, int i, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            i = -1;
        }
        showErrorSnackBar(fragment, str, i);
    }

    /**
     * requireContext throws when the fragment is detached, so the toast is never built with a null
     * context; length 1 is Toast.LENGTH_LONG.
     */
    public static final void showErrorToast(Fragment fragment, ScreenError screenError) {
        Intrinsics.checkNotNullParameter(fragment, "$this$showErrorToast");
        Intrinsics.checkNotNullParameter(screenError, "error");
        Context context = fragment.getContext();
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        Toast.makeText(context, screenError.getMessageText(requireContext), 1).show();
    }


}
