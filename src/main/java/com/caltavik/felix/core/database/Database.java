/*
 * Opens the Caltavik SQLDelight database on a driver and keeps both. The constructors take either
 * a ready SqlDriver or a DatabaseDriverFactory whose createDriver builds one, and both paths end
 * in createDatabase. That method records the driver and builds a column adapter for each
 * custom-typed column from enum constant arrays or kotlinx.serialization serializers. It then
 * groups the adapters into per-table Adapter objects and hands the driver and Adapters to
 * Caltavik.Companion.invoke. Afterwards getDatabase returns the opened instance and getDriver the
 * recorded driver.
 */
package com.caltavik.felix.core.database;

import com.caltavik.felix.beans.Certificate;
import com.caltavik.felix.beans.ReviewerSettings;
import com.caltavik.felix.beans.enity.Children;
import com.caltavik.felix.beans.enity.CompletionCriteria;
import com.caltavik.felix.beans.enity.PassingCutoff;
import com.caltavik.felix.beans.enity.TargetRangeValue;
import com.caltavik.felix.beans.enity.form.EvalParamEvaluationVo;
import com.caltavik.felix.beans.enity.form.FormItemType;
import com.caltavik.felix.beans.enity.form.KeywordsToInclude;
import com.caltavik.felix.beans.enity.form.LearnerApproval;
import com.caltavik.felix.beans.enity.form.Option;
import com.caltavik.felix.beans.enity.form.Remediation;
import com.caltavik.felix.beans.enity.form.WordsToAvoid;
import com.caltavik.felix.beans.enums.CoachingSessionType;
import com.caltavik.felix.beans.enums.DisplayTopMissionsType;
import com.caltavik.felix.beans.enums.DueDateType;
import com.caltavik.felix.beans.enums.EntityState;
import com.caltavik.felix.beans.enums.EntityType;
import com.caltavik.felix.beans.enums.EvalParamType;
import com.caltavik.felix.beans.enums.ExpiryAction;
import com.caltavik.felix.beans.enums.LearnerState;
import com.caltavik.felix.beans.enums.MediaState;
import com.caltavik.felix.beans.enums.MediaType;
import com.caltavik.felix.beans.enums.NodeType;
import com.caltavik.felix.beans.enums.RelationshipState;
import com.caltavik.felix.beans.enums.ResultType;
import com.caltavik.felix.beans.enums.RevealAnswerLevel;
import com.caltavik.felix.beans.enums.ReviewerState;
import com.caltavik.felix.beans.enums.SessionState;
import com.caltavik.felix.beans.enums.TopSubmissionDisplayCriteria;
import com.caltavik.felix.beans.enums.UnitType;
import com.caltavik.felix.beans.enums.WrongPenaltyType;
import com.caltavik.felix.beans.media.CustomSubtitle;
import com.caltavik.felix.beans.media.Transcription;
import com.caltavik.felix.beans.media.VoiceOverDataMap;
import com.caltavik.felix.core.database.adapters.EnumColumnAdapter;
import com.caltavik.felix.core.database.adapters.MapStringColumnConverter;
import com.caltavik.felix.core.database.adapters.SimpleColumnAdapter;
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
import kotlin.jvm.internal.StringCompanionObject;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Owns the generated Caltavik database and its driver. Every table column with a custom type
 * gets its adapter here before the database opens.
 */
public final class Database {
    /**
     * createDatabase writes this field first, so it is set by the time either constructor returns;
     * setDriver or a direct write can replace it later.
     */
    public SqlDriver driver;
    /**
     * Assigned once in the constructor and final, so a later driver change never reaches it.
     */
    private final Caltavik database;

    /**
     * The factory reads AndroidConfig, so AndroidConfig.Companion.initialize must already have
     * run, or construction throws before any adapter exists.
     */
    public Database(DatabaseDriverFactory databaseDriverFactory) {
        Intrinsics.checkNotNullParameter(databaseDriverFactory, "databaseDriverFactory");
        this.database = createDatabase(databaseDriverFactory);
    }

    /**
     * Opens on the given driver as it is, with no dependency on AndroidConfig.
     */
    public Database(SqlDriver databaseDriver) {
        Intrinsics.checkNotNullParameter(databaseDriver, "databaseDriver");
        this.database = createDatabase(databaseDriver);
    }

    private final Caltavik createDatabase(DatabaseDriverFactory databaseDriverFactory) {
        return createDatabase(databaseDriverFactory.createDriver());
    }

    // Builds the column adapters of every table and opens the generated database on the driver.
    private final Caltavik createDatabase(SqlDriver driver) {
        // Set before anything else so that getDriver returns the same driver the database is
        // opened on.
        this.driver = driver;
        EnumColumnAdapter mediaTypeAdapter = new EnumColumnAdapter(MediaType.values());
        // serializer(StringCompanionObject.INSTANCE) is the String serializer, and ListSerializer
        // lifts it to List<String>. This one instance serves two Media columns, one FormEvalParams
        // column and one ActivityNode column.
        SimpleColumnAdapter stringAdapter = new SimpleColumnAdapter(BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE)));
        EnumColumnAdapter entityStateAdapter = new EnumColumnAdapter(EntityState.values());
        EnumColumnAdapter sessionStateAdapter = new EnumColumnAdapter(SessionState.values());
        EnumColumnAdapter entityTypeAdapter = new EnumColumnAdapter(EntityType.values());
        // This List<Children> adapter is shared by both CoachingMissionForm columns and the first
        // ActivityNode column; FormSection builds its own identical one.
        SimpleColumnAdapter childrenAdapter = new SimpleColumnAdapter(BuiltinSerializersKt.ListSerializer(Children.Companion.serializer()));
        // The due-date and expiry adapters are each passed three times to EntityStatic.Adapter,
        // once per pair of columns.
        EnumColumnAdapter dueDateTypeAdapter = new EnumColumnAdapter(DueDateType.values());
        EnumColumnAdapter expiryActionAdapter = new EnumColumnAdapter(ExpiryAction.values());
        // Held until the final invoke call, which builds the database.
        Caltavik.Companion companion = Caltavik.Companion;
        // This is a separate instance from the FormEvalParams converter, so the two tables do not
        // share one.
        MapStringColumnConverter mediaConverter = new MapStringColumnConverter();
        SimpleColumnAdapter voiceOverAdapter = new SimpleColumnAdapter(BuiltinSerializersKt.ListSerializer(VoiceOverDataMap.Companion.serializer()));
        SimpleColumnAdapter transcriptionAdapter = new SimpleColumnAdapter(BuiltinSerializersKt.ListSerializer(Transcription.Companion.serializer()));
        SimpleColumnAdapter customSubtitleAdapter = new SimpleColumnAdapter(BuiltinSerializersKt.ListSerializer(CustomSubtitle.Companion.serializer()));
        // Arguments are positional and must follow the Adapter's column order; here the
        // custom-subtitle adapter comes before the transcription one although it is built after
        // it. Swapping two raw SimpleColumnAdapter arguments still compiles, so the compiler does
        // not catch a wrong order.
        Media.Adapter mediaAdapter = new Media.Adapter(mediaTypeAdapter, mediaConverter, stringAdapter, stringAdapter, voiceOverAdapter, customSubtitleAdapter, transcriptionAdapter);
        // Entity state comes first and session state second; the summary tables reuse both enum
        // adapters.
        EntityLearner.Adapter entityLearnerAdapter = new EntityLearner.Adapter(entityStateAdapter, sessionStateAdapter);
        SimpleColumnAdapter certificateAdapter = new SimpleColumnAdapter(Certificate.Companion.serializer());
        EnumColumnAdapter wrongPenaltyTypeAdapter = new EnumColumnAdapter(WrongPenaltyType.values());
        SimpleColumnAdapter completionCriteriaAdapter = new SimpleColumnAdapter(CompletionCriteria.Companion.serializer());
        SimpleColumnAdapter passingCutoffAdapter = new SimpleColumnAdapter(PassingCutoff.Companion.serializer());
        EnumColumnAdapter displayTopMissionsTypeAdapter = new EnumColumnAdapter(DisplayTopMissionsType.values());
        EnumColumnAdapter unitTypeAdapter = new EnumColumnAdapter(UnitType.values());
        // Seven adapters, from entity type to unit type, in the order this Adapter constructor
        // expects.
        EntityVersionData.Adapter entityVersionDataAdapter = new EntityVersionData.Adapter(entityTypeAdapter, certificateAdapter, wrongPenaltyTypeAdapter, completionCriteriaAdapter, passingCutoffAdapter, displayTopMissionsTypeAdapter, unitTypeAdapter);
        // Both columns hold MediaType values, so one adapter serves both.
        SupportedDocument.Adapter supportedDocumentAdapter = new SupportedDocument.Adapter(mediaTypeAdapter, mediaTypeAdapter);
        EntitySessionSummary.Adapter entitySessionSummaryAdapter = new EntitySessionSummary.Adapter(sessionStateAdapter);
        EntitySummary.Adapter entitySummaryAdapter = new EntitySummary.Adapter(entityStateAdapter);
        EnumColumnAdapter reviewerStateAdapter = new EnumColumnAdapter(ReviewerState.values());
        SimpleColumnAdapter remediationAdapter = new SimpleColumnAdapter(BuiltinSerializersKt.ListSerializer(Remediation.Companion.serializer()));
        SimpleColumnAdapter learnerApprovalAdapter = new SimpleColumnAdapter(LearnerApproval.Companion.serializer());
        // Takes reviewer state, a List<Remediation> column and a single LearnerApproval object, in
        // that order.
        ReviewerSessionSummary.Adapter reviewerSessionSummaryAdapter = new ReviewerSessionSummary.Adapter(reviewerStateAdapter, remediationAdapter, learnerApprovalAdapter);
        ReviewerSummary.Adapter reviewerSummaryAdapter = new ReviewerSummary.Adapter(entityStateAdapter);
        // Built inline with the same List<Children> serializer as childrenAdapter, but as its own
        // instance.
        FormSection.Adapter formSectionAdapter = new FormSection.Adapter(new SimpleColumnAdapter(BuiltinSerializersKt.ListSerializer(Children.Companion.serializer())));
        SimpleColumnAdapter evalParamRemediationAdapter = new SimpleColumnAdapter(BuiltinSerializersKt.ListSerializer(Remediation.Companion.serializer()));
        MapStringColumnConverter evalParamConverter = new MapStringColumnConverter();
        SimpleColumnAdapter optionAdapter = new SimpleColumnAdapter(BuiltinSerializersKt.ListSerializer(Option.Companion.serializer()));
        EnumColumnAdapter formItemTypeAdapter = new EnumColumnAdapter(FormItemType.values());
        EnumColumnAdapter evalParamTypeAdapter = new EnumColumnAdapter(EvalParamType.values());
        // The argument order differs from construction order: type, options, item type, string
        // list, converter, remediation.
        FormEvalParams.Adapter formEvalParamsAdapter = new FormEvalParams.Adapter(evalParamTypeAdapter, optionAdapter, formItemTypeAdapter, stringAdapter, evalParamConverter, evalParamRemediationAdapter);
        CoachingMissionForm.Adapter coachingMissionFormAdapter = new CoachingMissionForm.Adapter(childrenAdapter, childrenAdapter);
        SimpleColumnAdapter evaluationAdapter = new SimpleColumnAdapter(EvalParamEvaluationVo.Companion.serializer());
        // Both evaluation adapters use the EvalParamEvaluationVo serializer, and the Adapter below
        // takes otherEvaluationAdapter first.
        SimpleColumnAdapter otherEvaluationAdapter = new SimpleColumnAdapter(EvalParamEvaluationVo.Companion.serializer());
        FormEvalParmaUser.Adapter formEvalParmaUserAdapter = new FormEvalParmaUser.Adapter(otherEvaluationAdapter, evaluationAdapter);
        Node.Adapter nodeAdapter = new Node.Adapter(new EnumColumnAdapter(NodeType.values()));
        SimpleColumnAdapter keywordsToIncludeAdapter = new SimpleColumnAdapter(KeywordsToInclude.Companion.serializer());
        SimpleColumnAdapter wordsToAvoidAdapter = new SimpleColumnAdapter(WordsToAvoid.Companion.serializer());
        SimpleColumnAdapter targetRangeAdapter = new SimpleColumnAdapter(TargetRangeValue.Companion.serializer());
        // A second TargetRangeValue adapter; ActivityNode takes the two range adapters as its last
        // two arguments, in this order.
        SimpleColumnAdapter otherTargetRangeAdapter = new SimpleColumnAdapter(TargetRangeValue.Companion.serializer());
        ActivityNode.Adapter activityNodeAdapter = new ActivityNode.Adapter(childrenAdapter, stringAdapter, keywordsToIncludeAdapter, wordsToAvoidAdapter, targetRangeAdapter, otherTargetRangeAdapter);
        // Only one column of this table needs conversion, and it holds LearnerState values.
        ActivityNodeUser.Adapter activityNodeUserAdapter = new ActivityNodeUser.Adapter(new EnumColumnAdapter(LearnerState.values()));
        EnumColumnAdapter coachingSessionTypeAdapter = new EnumColumnAdapter(CoachingSessionType.values());
        // Twelve arguments: the entity and session types, a ReviewerSettings object, the
        // reveal-answer level, and three due-date and expiry pairs that share the two adapters
        // above. Then come the top-submission criteria and a UnitType adapter separate from the
        // one EntityVersionData gets.
        EntityStatic.Adapter entityStaticAdapter = new EntityStatic.Adapter(entityTypeAdapter, coachingSessionTypeAdapter, new SimpleColumnAdapter(ReviewerSettings.Companion.serializer()), new EnumColumnAdapter(RevealAnswerLevel.values()), dueDateTypeAdapter, expiryActionAdapter, dueDateTypeAdapter, expiryActionAdapter, dueDateTypeAdapter, expiryActionAdapter, new EnumColumnAdapter(TopSubmissionDisplayCriteria.values()), new EnumColumnAdapter(UnitType.values()));
        // The RelationshipState and EntityType adapters are built fresh here, while the
        // entity-state adapter is shared.
        ReviewerLearnerRelationship.Adapter relationshipAdapter = new ReviewerLearnerRelationship.Adapter(new EnumColumnAdapter(RelationshipState.values()), entityStateAdapter, new EnumColumnAdapter(EntityType.values()));
        // After the driver, the eighteen table Adapters follow the tables' alphabetical order.
        // Each has its own type, so a misplaced one fails to compile, unlike a swap inside one
        // Adapter. ReviewerFormSubmissionMeta's Adapter is built inline with fresh enum adapters
        // for reviewer state, media state, media type and result type.
        return companion.invoke(driver, activityNodeAdapter, activityNodeUserAdapter, coachingMissionFormAdapter, entityLearnerAdapter, entitySessionSummaryAdapter, entityStaticAdapter, entitySummaryAdapter, entityVersionDataAdapter, formEvalParamsAdapter, formEvalParmaUserAdapter, formSectionAdapter, mediaAdapter, nodeAdapter, new ReviewerFormSubmissionMeta.Adapter(new EnumColumnAdapter(ReviewerState.values()), new EnumColumnAdapter(MediaState.values()), new EnumColumnAdapter(MediaType.values()), new EnumColumnAdapter(ResultType.values())), relationshipAdapter, reviewerSessionSummaryAdapter, reviewerSummaryAdapter, supportedDocumentAdapter);
    }

    /**
     * Returns the one instance built at construction, so every call gets the same object.
     */
    public final Caltavik getDatabase() {
        return this.database;
    }

    public final SqlDriver getDriver() {
        SqlDriver sqlDriver = this.driver;
        if (sqlDriver != null) {
            return sqlDriver;
        }
        // Throws UninitializedPropertyAccessException when the public field holds null, so the
        // null return is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("driver");
        return null;
    }

    /**
     * Rejects null and replaces only this field; the database stays bound to the driver it was
     * opened with.
     */
    public final void setDriver(SqlDriver sqlDriver) {
        Intrinsics.checkNotNullParameter(sqlDriver, "<set-?>");
        this.driver = sqlDriver;
    }
}
