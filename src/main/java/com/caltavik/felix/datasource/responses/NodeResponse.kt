/*
 * Decodes a JSON object whose keys name node kinds and whose values are arrays of those nodes,
 * then turns them into database entities. parse() must run first: it sorts each known key's array
 * into one of five private lists, and each mapTo method only reads its own list. The lists exist
 * only in memory. mapToSection also reads the parsed forms to find each section's parent, so
 * sections and forms have to arrive in the same response. Keys that match no branch are skipped.
 */
package com.caltavik.felix.datasource.responses

import com.caltavik.felix.beans.enity.form.FormItemType
import com.caltavik.felix.beans.enums.EvalParamType
import com.caltavik.felix.beans.enums.NodeType
import com.caltavik.felix.core.logging.Logger
import com.caltavik.felix.database.entity.activity.ActivityNode
import com.caltavik.felix.database.entity.form.CoachingMissionForm
import com.caltavik.felix.database.entity.form.evalparams.FormEvalParams
import com.caltavik.felix.database.entity.form.node.Node
import com.caltavik.felix.database.entity.form.section.FormSection
import com.caltavik.felix.datasource.dto.entity.activities.LearnerActivity
import com.caltavik.felix.datasource.dto.entity.form.FormDto
import com.caltavik.felix.datasource.dto.entity.form.NodeDto
import com.caltavik.felix.datasource.dto.entity.form.evalparam.EvalParamDto
import com.caltavik.felix.datasource.dto.entity.form.section.FormSectionDto
import com.caltavik.felix.format
import com.caltavik.felix.mapNullableValueToEmptyString
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.serializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlin.collections.toMutableList

@Serializable
class NodeResponse(
    private val response: JsonElement
) {
    /**
     * Collects the arrays under every EVAL_PARAM_* key that parse() recognizes, in key order. Read
     * only by mapToEvalParams.
     */
    private val evalParams: MutableList<EvalParamDto> = mutableListOf()
    /**
     * SECTION and OVERALL_FEEDBACK_SECTION entries share this list, so the section type is not
     * recorded here.
     */
    private val sections: MutableList<FormSectionDto> = mutableListOf()
    /**
     * Holds the FORM entries. mapToForm reads them, and mapToSection uses them to resolve each
     * section's parentId.
     */
    private val forms: MutableList<FormDto> = mutableListOf()
    /**
     * Holds entries from the five *_ACTIVITY keys, decoded as LearnerActivity.
     */
    private val activity: MutableList<LearnerActivity> = mutableListOf()
    /**
     * Holds the collection and root nodes whose children become parent/child rows in mapToNode.
     */
    private val nodes: MutableList<NodeDto> = mutableListOf()

    /**
     * Each call appends to the lists and never clears them, so a second call on the same instance
     * adds every entry again. It returns this so a mapTo call can follow directly.
     */
    fun parse(): NodeResponse {
        Logger.i("NodeResponse", "--> Parsing node response starts")
        // A response that is not a JSON object throws ClassCastException here, before anything is
        // added to the lists.
        val jsonObject = this.response as JsonObject

        jsonObject.keys.forEach {
            val each = jsonObject.getValue(it)

            // Several keys share one decoder branch. Any key not listed is ignored without a log
            // entry.
            when (it) {
                //Eval param
                "EVAL_PARAM_MCQ",
                "EVAL_PARAM_NUMERIC_TEXT",
                "EVAL_PARAM_EPOCH_TEXT",
                "EVAL_PARAM_ALPHA_TEXT",
                "EVAL_PARAM_MCQ_MS",
                "EVAL_PARAM_TEXT",
                "EVAL_PARAM_RATING" -> {
                    // If a value is not an array of the expected shape, decodeFromJsonElement
                    // throws and parse stops. Lists already filled keep what they got.
                    this.evalParams.addAll(
                        format.decodeFromJsonElement(ListSerializer(EvalParamDto.serializer()), each).toMutableList()
                    )
                }
                //Section
                "SECTION",
                "OVERALL_FEEDBACK_SECTION" -> {
                    // Uses the reified serializer<FormSectionDto>() lookup, which resolves to the
                    // same generated serializer as FormSectionDto.serializer().
                    this.sections.addAll(
                        format.decodeFromJsonElement(ListSerializer(serializer<FormSectionDto>()), each).toMutableList()
                    )
                }
                //Form
                "FORM", -> {
                    this.forms.addAll(
                        format.decodeFromJsonElement(ListSerializer(FormDto.serializer()), each).toMutableList()
                    )
                }
                "SCREEN_CAPTURE_ACTIVITY",
                "ONE_TO_ONE_ACTIVITY",
                "VOICE_OVER_PPT_ACTIVITY",
                "TASK_EVALUATION_ACTIVITY",
                "VIDEO_PITCH_ACTIVITY" -> {
                    this.activity.addAll(
                        format.decodeFromJsonElement(ListSerializer(LearnerActivity.serializer()), each).toMutableList()
                    )
                }
                "FORM_COLLECTION",
                "COACHING_ROOT",
                "ACTIVITY_COLLECTION" -> {
                    // The decoded list is added directly because addAll does not need a mutable
                    // copy.
                    this.nodes.addAll(
                        format.decodeFromJsonElement(ListSerializer(NodeDto.serializer()), each)
                    )
                }
            }
        }
        Logger.i("NodeResponse", "<-- Parsing node response Ends")
        return this
    }

    /**
     * Builds one Node for each parent/child pair, then flattens the result. For a node with id "A"
     * and children [c1, c2] it yields (A, c1) and (A, c2). A node with no children produces no
     * rows.
     */
    fun mapToNode(): List<Node> = this.nodes.map { f ->
        f.children.map {
            Node(
                id = f.id,
                child = it.id,
                type = NodeType.from(f.type),
                entityVersion = f.version,
                entityId = f.entityId
            )
        }
    }.flatten()

    /**
     * A section's parent is the form that lists it among its children or optional children, or
     * null when no form in this response does. A missing static name becomes "" and a missing
     * showSection flag becomes true.
     */
    fun mapToSection(): List<FormSection> = this.sections.map {
        // When more than one form lists the same section, the first matching form in parse order
        // becomes the parent.
        FormSection(
            id = it.id,
            type = it.type,
            entityVersion = it.version,
            entityId = it.entityId,
            children = it.children,
            maxScore = it.maxScore,
            parentId = forms.firstOrNull { f -> (f.children + f.optionalChildren).any { c -> c.id == it.id } }?.id,
            sectionOrder = it.order,
            desc = it.staticNode.obj.desc,
            staticType = it.staticNode.type,
            staticId = it.staticNode.id,
            name = it.staticNode.obj.name ?: "",
            staticVersion = it.staticNode.obj.staticVersion,
            showSection = it.staticNode.obj.showSection ?: true
        )
    }

    /**
     * Copies each form field for field. No defaults are applied here, unlike the section and
     * eval-param mappings.
     */
    fun mapToForm(): List<CoachingMissionForm> = this.forms.map {
        CoachingMissionForm(
            id = it.id,
            type = it.type,
            entityVersion = it.version,
            entityId = it.entityId,
            children = it.children,
            optionalChildren = it.optionalChildren,
            maxScore = it.maxScore,
            showSection = it.showSection
        )
    }

    /**
     * Null mandatory, allowNA and isScoring flags become false. Name becomes "" when the static
     * object or its name is missing.
     */
    fun mapToEvalParams(): List<FormEvalParams> = this.evalParams.map {
        // When allowRemediation is absent, allowRemediations is true only if the remediation list
        // is non-empty. For example, null plus ["r1"] gives true. A missing static object gives
        // false, because the null remediation list counts as empty.
        FormEvalParams(
            id = it.id,
            type = EvalParamType.from(it.type),
            low = it.low,
            high = it.high,
            entityId = it.entityId,
            mandatory = it.mandatory ?: false,
            allowNA = it.allowNA ?: false,
            maxScore = it.maxScore,
            parentId = it.parentId,
            evalParamsOrder = it.order,
            options = it.options,
            isScoring = it.isScoring ?: false,
            staticType = FormItemType.from(it.staticNode.type),
            staticId = it.staticNode.id,
            name = it.staticNode.obj?.name ?: "",
            desc = it.staticNode.obj?.desc,
            entityVersion = it.version,
            staticVersion = it.staticNode.obj?.staticVersion,
            allowRemediations = it.staticNode.obj?.allowRemediation
                ?: (!it.staticNode.obj?.remediation.isNullOrEmpty()),
            allowComments = it.staticNode.obj?.allowComments ?: false,
            guidanceEnabled = it.staticNode.obj?.guidanceEnabled ?: false,
            guidanceDesc = it.staticNode.obj?.guidanceDesc,
            keywords = it.staticNode.obj?.keywords,
            guidance = it.staticNode.obj?.guidance?.mapNullableValueToEmptyString(),
            remediations = it.staticNode.obj?.remediation
        )
    }

    /**
     * The activity's gameId is stored as entityId. The static object is accessed without a null
     * check, and targetRange high and low become null when the range is absent.
     */
    fun mapToActivity(): List<ActivityNode> = this.activity.map {
        ActivityNode(
            id = it.id,
            entityVersion = it.version,
            type = it.type,
            entityId = it.gameId,
            pptUploadByAdmin = it.pptUploadByAdmin,
            pptMediaId = it.pptMediaId,
            compareFillerWords = it.staticNode.obj.compareFillerWords,
            compareSpeechPace = it.staticNode.obj.compareSpeechPace,
            compareSubmissionLength = it.staticNode.obj.compareSubmissionLength,
            documentList = it.documentList,
            staticNodeid = it.staticNode.id,
            staticNodetype = it.staticNode.type,
            desc = it.staticNode.obj.desc,
            name = it.staticNode.obj.name,
            targetLength = it.staticNode.obj.targetLength,
            staticVersion = it.staticNode.obj.staticVersion,
            updatedAt = it.staticNode.obj.updatedAt,
            wordsToAvoid = it.staticNode.obj.wordsToAvoid,
            targetRangeHigh = it.staticNode.obj.targetRange?.high,
            targetRangeLow = it.staticNode.obj.targetRange?.low,
            keywordsToInclude = it.staticNode.obj.keywordsToInclude,
            children = it.children
        )
    }
}
