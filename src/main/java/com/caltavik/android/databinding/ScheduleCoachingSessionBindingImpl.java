/*
 * Binds a coaching-session scheduling screen. Forty-one layout slots go to the base binding's
 * fields, an included loading-view layout is kept as a child binding, and the back button and one
 * text view get click listeners. setViewModel stores a ScheduleCoachingSessionViewModel that the
 * listeners read on each click; a click on either view calls onBackClick when the model is not
 * null. The dirty flags have three bits, for the included binding, the view model and
 * invalidateAll. executeBindings attaches the listeners only when the invalidateAll bit is set,
 * then runs the included binding's pass every time. hasPendingBindings and invalidateAll both
 * reach into the included binding too, keeping the two in step.
 */
package com.caltavik.android.databinding;

import android.view.View;

public class ScheduleCoachingSessionBindingImpl extends ScheduleCoachingSessionBinding implements com.caltavik.android.binding.ClickListener.ClickCallback  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The includes table has one entry per slot, 42 in all. Slot 0, the root, contains one
        // include of the loading_view layout, and that include's binding is placed in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(42);
        sIncludes.setIncludes(0, new String[] {"loading_view"}, new int[] {3}, new int[] {com.splunk.android.R.layout.loading_view});
        // The id-mapped views take slots 4 to 41. Slots 1 and 2 are found by layout binding tags,
        // and slot 3 holds the included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.splunk.android.R.id.new_session_schedule_new_session, 4);
        sViewsWithIds.put(com.splunk.android.R.id.dataContainerView, 5);
        sViewsWithIds.put(com.splunk.android.R.id.row1, 6);
        sViewsWithIds.put(com.splunk.android.R.id.headerGuideline1, 7);
        sViewsWithIds.put(com.splunk.android.R.id.scheduleVerticalGuideline1, 8);
        sViewsWithIds.put(com.splunk.android.R.id.new_session_schedule_learner_name, 9);
        sViewsWithIds.put(com.splunk.android.R.id.new_session_schedule_learner_name_value, 10);
        sViewsWithIds.put(com.splunk.android.R.id.new_session_schedule_coaching_session, 11);
        sViewsWithIds.put(com.splunk.android.R.id.new_session_schedule_coaching_session_name, 12);
        sViewsWithIds.put(com.splunk.android.R.id.new_session_schedule_frequency_of_session, 13);
        sViewsWithIds.put(com.splunk.android.R.id.new_session_schedule_frequency_of_session_value, 14);
        sViewsWithIds.put(com.splunk.android.R.id.new_session_schedule_last_review_date, 15);
        sViewsWithIds.put(com.splunk.android.R.id.new_session_schedule_last_review_date_value, 16);
        sViewsWithIds.put(com.splunk.android.R.id.nextSessionDateBarrier, 17);
        sViewsWithIds.put(com.splunk.android.R.id.nextSessionSeperator, 18);
        sViewsWithIds.put(com.splunk.android.R.id.new_session_schedule_next_session_date, 19);
        sViewsWithIds.put(com.splunk.android.R.id.new_session_schedule_next_session_date_select, 20);
        sViewsWithIds.put(com.splunk.android.R.id.startTimeSeperator, 21);
        sViewsWithIds.put(com.splunk.android.R.id.new_session_schedule_start_time, 22);
        sViewsWithIds.put(com.splunk.android.R.id.new_session_schedule_start_time_select, 23);
        sViewsWithIds.put(com.splunk.android.R.id.endTimeSeperator, 24);
        sViewsWithIds.put(com.splunk.android.R.id.new_session_schedule_end_time, 25);
        sViewsWithIds.put(com.splunk.android.R.id.new_session_schedule_end_time_select, 26);
        sViewsWithIds.put(com.splunk.android.R.id.allDaySeperator, 27);
        sViewsWithIds.put(com.splunk.android.R.id.new_session_schedule_all_day, 28);
        sViewsWithIds.put(com.splunk.android.R.id.new_session_schedule_all_day_select, 29);
        sViewsWithIds.put(com.splunk.android.R.id.agendaSeperator, 30);
        sViewsWithIds.put(com.splunk.android.R.id.startEndTimeValidationInfoTv, 31);
        sViewsWithIds.put(com.splunk.android.R.id.startTimeValidationInfoTv, 32);
        sViewsWithIds.put(com.splunk.android.R.id.new_session_schedule_review_cycler_info_iv, 33);
        sViewsWithIds.put(com.splunk.android.R.id.new_session_schedule_review_cycler_info, 34);
        sViewsWithIds.put(com.splunk.android.R.id.new_session_schedule_agenda, 35);
        sViewsWithIds.put(com.splunk.android.R.id.new_session_schedule_agenda_value, 36);
        sViewsWithIds.put(com.splunk.android.R.id.headerGuideline, 37);
        sViewsWithIds.put(com.splunk.android.R.id.scheduleVerticalGuideline, 38);
        sViewsWithIds.put(com.splunk.android.R.id.bottomContentDividerView, 39);
        sViewsWithIds.put(com.splunk.android.R.id.tvSchedule, 40);
        sViewsWithIds.put(com.splunk.android.R.id.verticalGuideline, 41);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A text view held only in this class, not in the base binding; it receives the second click
     * listener.
     */
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * Both listeners are created once in the constructor and reused across passes. Each carries
     * the id that onItemClick switches on: 2 for this one, 1 for mCallback2.
     */
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback2;

    public ScheduleCoachingSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ScheduleCoachingSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the included loading-view binding,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.caltavik.android.databinding.ProgressLayoutBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (com.github.angads25.toggle.widget.LabeledSwitch) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.constraintlayout.widget.Guideline) bindings[41]
            );
        this.backButton.setTag(null);
        // Makes the included binding a child of this one, so a rebind it requests is scheduled
        // through this binding.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.caltavik.android.binding.ClickListener(this, 2);
        mCallback2 = new com.caltavik.android.binding.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        // A pending pass in the included binding also counts, so this method stays true until the
        // loading view is up to date as well.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
            return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole flag word with bit 0x4, dropping any earlier loadingView or
                // viewModel bits, and then invalidates the included binding too.
                mDirtyFlags = 0x4L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onLoadingViewChanged((com.caltavik.android.databinding.ProgressLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingViewChanged(com.caltavik.android.databinding.ProgressLayoutBinding LoadingView, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true to request a rebind. Any other field id
        // returns false, and nothing is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 79 is applied; any other id returns false.
        if (79 == variableId) {
            setViewModel((com.caltavik.android.reviewer.coaching.schedule.ScheduleCoachingSessionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.caltavik.android.reviewer.coaching.schedule.ScheduleCoachingSessionViewModel viewModel) {
        // The click handlers read this field directly, so a new model takes effect on the next
        // click without waiting for a binding pass.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidateAll bit attaches the listeners. Example: after setViewModel alone,
        // dirtyFlags is 0x2; 0x2 & 0x4 is 0, so the listeners already attached stay in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.backButton.setOnClickListener(mCallback2);
            this.mboundView2.setOnClickListener(mCallback3);
        }
        // Runs on every pass, whatever bits were set, so the included loading view can execute its
        // own pending bindings together with this screen.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int callbackVal, android.view.View callbackArg_0) {
        // Dispatches on the id the ClickListener was created with; callbackArg_0 is the clicked
        // view and is not read.
        switch(callbackVal) {
        case 1: {
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.caltavik.android.reviewer.coaching.schedule.ScheduleCoachingSessionViewModel viewModel = this.viewModel;



            // If no view model has been set yet, the click does nothing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.onBackClick();
            }
            break;
        }
        // Id 2 comes from mCallback3, the listener on mboundView2; this case also calls
        // onBackClick.
        case 2: {
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.caltavik.android.reviewer.coaching.schedule.ScheduleCoachingSessionViewModel viewModel = this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.onBackClick();
            }
            break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): loadingView
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
