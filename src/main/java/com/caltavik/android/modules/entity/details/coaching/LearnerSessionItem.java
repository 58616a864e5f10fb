/*
 * Binds MinSessionVo rows to the learner session list layout and offers a static helper that picks
 * a flag icon from the session's learner approval. The static method only forwards to the
 * companion instance.
 */
package com.caltavik.android.modules.entity.details.coaching;

import android.widget.ImageView;

import com.caltavik.android.parser.dwo.coaching.session.LearnerApproval;
import com.caltavik.android.vos.coaching.session.MinSessionVo;
import com.caltavik.android.widgets.adapter.base.ViewTypeDelegate;
import com.splunk.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

public final class LearnerSessionItem extends ViewTypeDelegate<String, MinSessionVo> {
    public static final Companion Companion = new Companion(null);

    public LearnerSessionItem() {
        super(R.layout.session_list_item_learner, Reflection.getOrCreateKotlinClass(MinSessionVo.class));
    }

    public static final void setApprovalFlag(ImageView imageView, MinSessionVo session) {
        Companion.setApprovalFlag(imageView, session);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Approved shows the green flag and not approved shows the red one; with no approval the
         * image view keeps whatever image it already had.
         */
        public final void setApprovalFlag(ImageView imageView, MinSessionVo session) {
            LearnerApproval learnerApproval = session.getLearnerApproval();
            if (learnerApproval != null) {
                if (learnerApproval.getApproved()) {
                    imageView.setImageResource(R.drawable.ic_green_flag);
                } else {
                    imageView.setImageResource(R.drawable.ic_red_flag);
                }
            }
        }
    }
}
