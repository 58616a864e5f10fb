/*
 * Declares the database root: one accessor per group of queries, plus the transaction entry points
 * inherited from SQLDelight's Transacter. Instances come from Companion.invoke, which takes a
 * driver and one column adapter per record type that needs custom type mapping.
 * Companion.getSchema supplies the schema that a driver uses to create or migrate the tables. Both
 * Companion methods delegate to CaltavikImplKt and pass the Kotlin class of this interface, so the
 * implementation built or described is the one generated for Caltavik.
 */
package com.caltavik.felix.database;

import com.caltavik.felix.database.entity.EntityLearner;
import com.caltavik.felix.database.entity.EntityQueries;
import com.caltavik.felix.database.entity.EntityStatic;
import com.caltavik.felix.database.entity.EntityVersionData;
import com.caltavik.felix.database.entity.ReviewerLearnerRelationship;
import com.caltavik.felix.database.entity.ReviewerLearnerRelationshipQueries;
import com.caltavik.felix.database.entity.activity.ActivityNode;
import com.caltavik.felix.database.entity.activity.ActivityNodeUser;
import com.caltavik.felix.database.entity.activity.NodeActivityQueries;
import com.caltavik.felix.database.entity.form.CoachingMissionForm;
import com.caltavik.felix.database.entity.form.FormQueries;
import com.caltavik.felix.database.entity.form.evalparams.EvalParamsQueries;
import com.caltavik.felix.database.entity.form.evalparams.FormEvalParams;
import com.caltavik.felix.database.entity.form.evalparams.FormEvalParmaUser;
import com.caltavik.felix.database.entity.form.node.Node;
import com.caltavik.felix.database.entity.form.node.NodeQueries;
import com.caltavik.felix.database.entity.form.section.FormSection;
import com.caltavik.felix.database.entity.form.section.FormSectionQueries;
import com.caltavik.felix.database.entity.summary.EntitySessionSummary;
import com.caltavik.felix.database.entity.summary.EntitySummary;
import com.caltavik.felix.database.entity.summary.EntitySummaryQueries;
import com.caltavik.felix.database.entity.summary.ReviewerSessionSummary;
import com.caltavik.felix.database.entity.summary.ReviewerSummary;
import com.caltavik.felix.database.entity.summary.ReviewerSummaryQueries;
import com.caltavik.felix.database.felix.CaltavikImplKt;
import com.caltavik.felix.database.media.Media;
import com.caltavik.felix.database.media.MediaQueries;
import com.caltavik.felix.database.media.SupportedDocument;
import com.caltavik.felix.database.reviewer.ReviewerDashboardQueries;
import com.caltavik.felix.database.reviewer.ReviewerModuleDetailsQueries;
import com.caltavik.felix.database.search.ReviewerEntitySearchQueries;
import com.caltavik.felix.database.submission.ReviewerFormSubmissionMeta;
import com.caltavik.felix.database.submission.ReviewerFormSubmissionQueries;
import com.caltavik.felix.database.user.UserQueries;

import com.squareup.sqldelight.Transacter;
import com.squareup.sqldelight.TransactionWithReturn;
import com.squareup.sqldelight.TransactionWithoutReturn;

import com.squareup.sqldelight.db.SqlDriver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public interface Caltavik extends Transacter {
    // Qualified so the initializer reads the nested class's instance, not this field
    public static final Companion Companion = Caltavik.Companion.$$INSTANCE;

    /**
     * Each getter returns the query group for one area of the data, such as entities, forms,
     * evaluation parameters, media, reviewer views or users.
     */
    EntityQueries getEntityQueries();

    EntitySummaryQueries getEntitySummaryQueries();

    EvalParamsQueries getEvalParamsQueries();

    FormQueries getFormQueries();

    FormSectionQueries getFormSectionQueries();

    MediaQueries getMediaQueries();

    NodeActivityQueries getNodeActivityQueries();

    NodeQueries getNodeQueries();

    ReviewerDashboardQueries getReviewerDashboardQueries();

    ReviewerEntitySearchQueries getReviewerEntitySearchQueries();

    ReviewerFormSubmissionQueries getReviewerFormSubmissionQueries();

    ReviewerLearnerRelationshipQueries getReviewerLearnerRelationshipQueries();

    ReviewerModuleDetailsQueries getReviewerModuleDetailsQueries();

    ReviewerSummaryQueries getReviewerSummaryQueries();

    UserQueries getUserQueries();

    /**
     * Per SQLDelight's Transacter contract, noEnclosing set to true makes the call fail when
     * another transaction is already open, and the body receives a handle it can use to roll back
     * or register commit and rollback callbacks.
     */
    @Override
    void transaction(boolean noEnclosing, Function1<? super TransactionWithoutReturn, Unit> body);

    /**
     * Works like transaction, but returns the body's value of type R once the transaction
     * completes.
     */
    @Override
    <R> R transactionWithResult(boolean noEnclosing, Function1<? super TransactionWithReturn<R>, ? extends R> bodyWithReturn);

    /**
     * Kotlin companion object in Java form: the private constructor leaves $$INSTANCE as the only
     * instance, and the interface's Companion field points at it.
     */
    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }

        /**
         * Looked up on each call and not cached here. Pass it to the driver so the tables exist
         * before any query group is used.
         */
        public final SqlDriver.Schema getSchema() {
            return CaltavikImplKt.getSchema(Reflection.getOrCreateKotlinClass(Caltavik.class));
        }

        /**
         * The adapters are positional and follow alphabetical order by record type name, and all
         * nineteen must be supplied. Record types without an adapter here, such as
         * CoachingMissionFormUser, need no custom column mapping.
         */
        public final Caltavik invoke(SqlDriver driver, ActivityNode.Adapter ActivityNodeAdapter, ActivityNodeUser.Adapter ActivityNodeUserAdapter, CoachingMissionForm.Adapter CoachingMissionFormAdapter, EntityLearner.Adapter EntityLearnerAdapter, EntitySessionSummary.Adapter EntitySessionSummaryAdapter, EntityStatic.Adapter EntityStaticAdapter, EntitySummary.Adapter EntitySummaryAdapter, EntityVersionData.Adapter EntityVersionDataAdapter, FormEvalParams.Adapter FormEvalParamsAdapter, FormEvalParmaUser.Adapter FormEvalParmaUserAdapter, FormSection.Adapter FormSectionAdapter, Media.Adapter MediaAdapter, Node.Adapter NodeAdapter, ReviewerFormSubmissionMeta.Adapter ReviewerFormSubmissionMetaAdapter, ReviewerLearnerRelationship.Adapter ReviewerLearnerRelationshipAdapter, ReviewerSessionSummary.Adapter ReviewerSessionSummaryAdapter, ReviewerSummary.Adapter ReviewerSummaryAdapter, SupportedDocument.Adapter SupportedDocumentAdapter) {
            // Forwards the driver and every adapter unchanged and in the same order, with the
            // Kotlin class reference selecting which generated implementation is built.
            return CaltavikImplKt.newInstance(Reflection.getOrCreateKotlinClass(Caltavik.class), driver, ActivityNodeAdapter, ActivityNodeUserAdapter, CoachingMissionFormAdapter, EntityLearnerAdapter, EntitySessionSummaryAdapter, EntityStaticAdapter, EntitySummaryAdapter, EntityVersionDataAdapter, FormEvalParamsAdapter, FormEvalParmaUserAdapter, FormSectionAdapter, MediaAdapter, NodeAdapter, ReviewerFormSubmissionMetaAdapter, ReviewerLearnerRelationshipAdapter, ReviewerSessionSummaryAdapter, ReviewerSummaryAdapter, SupportedDocumentAdapter);
        }
    }
}
