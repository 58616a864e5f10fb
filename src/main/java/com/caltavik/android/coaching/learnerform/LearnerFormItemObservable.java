/*
 * Exposes one learner form item to data binding and keeps its value object in step with user
 * actions on comments and remediations. Each action first updates a flag or field on the wrapped
 * item, then calls notifyChange, which here also runs the binding's pending bindings at once. The
 * two remediation actions also report an analytics event, but only when the item carries analytics
 * data; a missing remediation, entity id, section or section id is sent as an empty string.
 */
package com.caltavik.android.coaching.learnerform;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.parser.dwo.coaching.Remediation;
import com.caltavik.android.vos.coaching.analytics.CoachingAnalyticsData;
import com.caltavik.android.vos.coaching.analytics.CoachingAnalyticsLogger;
import com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO;
import com.caltavik.android.vos.coaching.learnerform.LearnerSectionVo;

import kotlin.jvm.internal.Intrinsics;

public final class LearnerFormItemObservable extends BaseObservable {

    private final LearnerFormItemVO formItem;
    private final ViewDataBinding binding;

    public LearnerFormItemObservable(LearnerFormItemVO formItemVO, ViewDataBinding binding) {
        Intrinsics.checkNotNullParameter(formItemVO, "formItemVO");
        Intrinsics.checkNotNullParameter(binding, "binding");
        formItem = formItemVO;
        this.binding = binding;
    }

    /**
     * Calls the base notification first, then executes pending bindings synchronously so the views
     * show the new state before the caller continues.
     */
    @Override
    public void notifyChange() {
        super.notifyChange();
        binding.executePendingBindings();
    }


    public final void markCommentAdded() {
        formItem.setCommentAdded(true);
        notifyChange();
    }

    public final void logRemediationAdded() {
        formItem.setRemediationAdded(true);
        CoachingAnalyticsData data = formItem.getCoachingAnalyticsData();
        if (data != null) {
            Remediation remediation = formItem.getRemediation();
            String entityId;
            // A null remediation and a null entity id both end as an empty string, so the logger
            // never gets a null id here.
            if (remediation == null || (entityId = remediation.getEntityId()) == null) {
                entityId = "";
            }
            LearnerSectionVo section = formItem.getSection();
            String sectionId;
            if (section == null || (sectionId = section.getId()) == null) {
                sectionId = "";
            }
            CoachingAnalyticsLogger.INSTANCE.logModuleRemediationAdded(data,
                    entityId, "",
                    sectionId, formItem.getId());
        }

        notifyChange();
    }


    public final void clearComment() {
        formItem.setComment("");
        formItem.setCommentAdded(false);

        notifyChange();
    }

    public final void logRemediationDeleted() {
        CoachingAnalyticsData data = formItem.getCoachingAnalyticsData();
        if (data != null) {
            Remediation remediation = formItem.getRemediation();
            String entityId;
            if (remediation == null || (entityId = remediation.getEntityId()) == null) {
                entityId = "";
            }
            LearnerSectionVo section = formItem.getSection();
            String sectionId;
            if (section == null || (sectionId = section.getId()) == null) {
                sectionId = "";
            }
            CoachingAnalyticsLogger.INSTANCE.logModuleRemediationDeleted(data,
                    entityId, "",
                    sectionId, formItem.getId());
        }
        // The flag is cleared only after the deletion event is logged, whereas logRemediationAdded
        // sets its flag before logging.
        formItem.setRemediationAdded(false);
        notifyChange();
    }
}
