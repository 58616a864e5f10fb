/*
 * Gives the Caltavik class two static entry points: one returns the database schema object, and
 * one builds a CaltavikImpl over a SqlDriver with one column adapter per table. Both take the
 * Caltavik class only as a receiver, which the null check labels "<this>" and which neither method
 * reads further.
 */
package com.caltavik.felix.database.felix;

import com.caltavik.felix.database.Caltavik;
import com.caltavik.felix.database.entity.EntityLearner;
import com.caltavik.felix.database.entity.EntityStatic;
import com.caltavik.felix.database.entity.EntityVersionData;
import com.caltavik.felix.database.entity.ReviewerLearnerRelationship;
import com.caltavik.felix.database.entity.activity.ActivityNode;
import com.caltavik.felix.database.entity.activity.ActivityNodeUser;
import com.caltavik.felix.database.entity.form.CoachingMissionForm;
import com.caltavik.felix.database.entity.form.evalparams.FormEvalParams;
import com.caltavik.felix.database.entity.form.evalparams.FormEvalParmaUser;
import com.caltavik.felix.database.entity.form.node.Node;
import com.caltavik.felix.database.entity.form.section.FormSection;
import com.caltavik.felix.database.entity.summary.EntitySessionSummary;
import com.caltavik.felix.database.entity.summary.EntitySummary;
import com.caltavik.felix.database.entity.summary.ReviewerSessionSummary;
import com.caltavik.felix.database.entity.summary.ReviewerSummary;
import com.caltavik.felix.database.media.Media;
import com.caltavik.felix.database.media.SupportedDocument;
import com.caltavik.felix.database.submission.ReviewerFormSubmissionMeta;

import com.squareup.sqldelight.db.SqlDriver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

/**
 * What Caltavik.Companion hands on to: the schema and a new database over a driver.
 */
public final class CaltavikImplKt {
    /**
     * Private, so this holder of static functions is never instantiated.
     */
    private CaltavikImplKt() {
    }

    /**
     * Returns the one shared schema singleton on every call, once the receiver is known to be
     * non-null.
     */
    public static final SqlDriver.Schema getSchema(KClass<Caltavik> kClass) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        return CaltavikImpl.Schema.INSTANCE;
    }

    public static final Caltavik newInstance(KClass<Caltavik> kClass, SqlDriver driver, ActivityNode.Adapter ActivityNodeAdapter, ActivityNodeUser.Adapter ActivityNodeUserAdapter, CoachingMissionForm.Adapter CoachingMissionFormAdapter, EntityLearner.Adapter EntityLearnerAdapter, EntitySessionSummary.Adapter EntitySessionSummaryAdapter, EntityStatic.Adapter EntityStaticAdapter, EntitySummary.Adapter EntitySummaryAdapter, EntityVersionData.Adapter EntityVersionDataAdapter, FormEvalParams.Adapter FormEvalParamsAdapter, FormEvalParmaUser.Adapter FormEvalParmaUserAdapter, FormSection.Adapter FormSectionAdapter, Media.Adapter MediaAdapter, Node.Adapter NodeAdapter, ReviewerFormSubmissionMeta.Adapter ReviewerFormSubmissionMetaAdapter, ReviewerLearnerRelationship.Adapter ReviewerLearnerRelationshipAdapter, ReviewerSessionSummary.Adapter ReviewerSessionSummaryAdapter, ReviewerSummary.Adapter ReviewerSummaryAdapter, SupportedDocument.Adapter SupportedDocumentAdapter) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        // Only the receiver and the driver are null-checked here. The eighteen adapters go through
        // as given, so this method does not reject a null adapter.
        Intrinsics.checkNotNullParameter(driver, "driver");
        // Every call constructs a new CaltavikImpl, so two calls over one driver give two separate
        // database objects. The adapters are passed in the same positional order they arrive in.
        return new CaltavikImpl(driver, ActivityNodeAdapter, ActivityNodeUserAdapter, CoachingMissionFormAdapter, EntityLearnerAdapter, EntitySessionSummaryAdapter, EntityStaticAdapter, EntitySummaryAdapter, EntityVersionDataAdapter, FormEvalParamsAdapter, FormEvalParmaUserAdapter, FormSectionAdapter, MediaAdapter, NodeAdapter, ReviewerFormSubmissionMetaAdapter, ReviewerLearnerRelationshipAdapter, ReviewerSessionSummaryAdapter, ReviewerSummaryAdapter, SupportedDocumentAdapter);
    }
}
