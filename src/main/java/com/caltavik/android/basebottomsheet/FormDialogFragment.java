/*
 * Full-screen form dialog whose body is a view chosen by the caller, set inside a fixed frame with
 * a title, two text buttons and a close button, all configured from fragment arguments.
 * onCreateView inflates the frame binding. onViewCreated then reads the arguments, inflates the
 * body from a "layoutId" argument when one is given, adds the body to the frame container and
 * wires the buttons. A tap on a text button is pushed to resultSubject as a ButtonEvent before the
 * dialog dismisses, so callers subscribe to getResultSubject() to learn the outcome. The body must
 * be set, by setMainView or "layoutId", before onViewCreated runs.
 */
package com.caltavik.android.basebottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.caltavik.android.databinding.BaseDialogFragmentBinding;
import com.caltavik.android.widgets.FullScreenDialogFragment;
import com.splunk.android.R;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public class FormDialogFragment extends FullScreenDialogFragment {

    /**
     * The outcomes a tap can report: the left text button emits FIRST_BUTTON_CLICKED, the right
     * one emits SECOND_BUTTON_CLICKED, and the close button emits nothing.
     */
    public enum ButtonEvent {
        CLOSE,
        FIRST_BUTTON_CLICKED,
        SECOND_BUTTON_CLICKED
    }

    // The class name is computed and null-checked, but not kept.
    static {
        Intrinsics.checkNotNullExpressionValue(FormDialogFragment.class.getName(),
                "FormDialogFragment::class.java.name");
    }

    /**
     * Set in onCreateView; onViewCreated does nothing at all when it is null.
     */
    private BaseDialogFragmentBinding binding;

    /**
     * Each instance gets its own stream in the constructor. Being a PublishSubject, it replays
     * nothing, so a subscriber sees only taps made after it subscribes.
     */
    private final PublishSubject<ButtonEvent> resultSubject;

    public FormDialogFragment() {
        PublishSubject<ButtonEvent> subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "PublishSubject.create()");
        this.resultSubject = subject;
    }

    private HashMap viewCache19;
    private View mainView;

    public final PublishSubject<ButtonEvent> getResultSubject() {
        return this.resultSubject;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL, so the standard dialog frame is kept and the
        // custom theme is applied on top.
        setStyle(0, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToParent is false because the fragment attaches the returned root itself.
        BaseDialogFragmentBinding inflate = BaseDialogFragmentBinding.inflate(layoutInflater, viewGroup, false);
        this.binding = inflate;
        Intrinsics.checkNotNull(inflate);
        return inflate.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        BaseDialogFragmentBinding baseDialogFragmentBinding = this.binding;
        if (baseDialogFragmentBinding != null) {
            Bundle arguments = getArguments();
            // With no arguments, no labels, visibilities or layoutId are applied, so the body must
            // already come from setMainView.
            if (arguments != null) {
                TextView textView = baseDialogFragmentBinding.leftTextView;
                Intrinsics.checkNotNullExpressionValue(textView, "leftTextView");
                // Each label is a string resource id read from the arguments, falling back to the
                // cancel, confirm and empty resources when its key is missing.
                textView.setText(getString(arguments.getInt("leftButtonString", R.string.cancel)));
                TextView textView2 = baseDialogFragmentBinding.rightTextView;
                Intrinsics.checkNotNullExpressionValue(textView2, "rightTextView");
                textView2.setText(getString(arguments.getInt("rightButtonString", R.string.confirm)));
                TextView textView3 = baseDialogFragmentBinding.tvTitle;
                Intrinsics.checkNotNullExpressionValue(textView3, "tvTitle");
                textView3.setText(getString(arguments.getInt("titleString", R.string.empty)));
                ViewGroup viewGroup = baseDialogFragmentBinding.bottomView;
                Intrinsics.checkNotNullExpressionValue(viewGroup, "bottomView");
                // "showButtons" drives both this bar and the
                // divider below, so they always show or hide together.
                viewGroup.setVisibility(arguments.getBoolean("showButtons", true) ? View.VISIBLE : View.GONE);
                ImageButton imageButton = baseDialogFragmentBinding.closeButton;
                Intrinsics.checkNotNullExpressionValue(imageButton, "closeButton");
                // The close button is controlled separately by "showCloseButtons", which is also
                // shown by default.
                imageButton.setVisibility(arguments.getBoolean("showCloseButtons", true) ? View.VISIBLE : View.GONE);
                View view2 = baseDialogFragmentBinding.bottomViewDivider;
                Intrinsics.checkNotNullExpressionValue(view2, "bottomViewDivider");
                view2.setVisibility(arguments.getBoolean("showButtons", true) ? View.VISIBLE : View.GONE);
                // A value of -1 means no layout was given. A given layout replaces any view set
                // earlier, because setMainView just overwrites the field.
                int layoutId = arguments.getInt("layoutId", -1);
                if (layoutId != -1) {
                    // Inflated with a null parent, so the resource root's layout params are not
                    // applied; addView then gives it the container's default params.
                    View inflate = View.inflate(requireContext(), layoutId, null);
                    Intrinsics.checkNotNullExpressionValue(inflate, "View.inflate(requireContext(), layoutId, null)");
                    setMainView(inflate);
                }
            }
            FrameLayout frameLayout = baseDialogFragmentBinding.frameContainer;
            View view3 = this.mainView;
            if (view3 != null) {
                // addView throws if the view already has a parent, so one view passed to
                // setMainView can back only one shown dialog.
                frameLayout.addView(view3);
                baseDialogFragmentBinding.leftTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // The event is emitted before dismiss runs, so subscribers see it first.
                        FormDialogFragment.this.getResultSubject().onNext(ButtonEvent.FIRST_BUTTON_CLICKED);
                        FormDialogFragment.this.dismiss();
                    }
                });
                baseDialogFragmentBinding.rightTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        FormDialogFragment.this.getResultSubject().onNext(ButtonEvent.SECOND_BUTTON_CLICKED);
                        FormDialogFragment.this.dismiss();
                    }
                });
                // Only dismisses and never calls onNext, so subscribers get no event when the
                // dialog is closed this way.
                baseDialogFragmentBinding.closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        FormDialogFragment.this.dismiss();
                    }
                });
                return;
            }
            // Reached when no body was set by setMainView or "layoutId"; this throws, so no button
            // listeners are wired.
            Intrinsics.throwUninitializedPropertyAccessException("mainView");
            throw null;
        }
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache19 != null) {
            this.viewCache19.clear();
        }
    }

    /**
     * Takes effect only if called before onViewCreated, and the view must not already have a
     * parent.
     */
    public final void setMainView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.mainView = view;
    }
}
