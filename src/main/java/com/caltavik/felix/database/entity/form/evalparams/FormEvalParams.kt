package com.caltavik.felix.database.entity.form.evalparams

import com.caltavik.felix.beans.enity.form.FormItemType
import com.caltavik.felix.beans.enity.form.Option
import com.caltavik.felix.beans.enity.form.Remediation
import com.caltavik.felix.beans.enums.EvalParamType
import com.squareup.sqldelight.ColumnAdapter

/**
 * equals and hashCode come from every constructor field, including the list and map fields.
 */
data class FormEvalParams(
    val id: String,
    /**
     * EvalParams version
     */
    val entityVersion: Int,
    /**
     * Type of evalParams
     */
    val type: EvalParamType,
    /**
     * Score representing lowest band
     */
    val low: Int?,
    /**
     * Score representing highest band
     */
    val high: Int?,
    /**
     * Form Id of form this evalParams belongs to
     */
    val entityId: String,
    /**
     * True if this EvalParam is mandatory
     */
    val mandatory: Boolean,
    /**
     * True if submission skip is allowed for this evalParams
     */
    val allowNA: Boolean,
    /**
     * Max score
     */
    val maxScore: Int,
    /**
     * Parent Id if any, null for root
     */
    val parentId: String?,
    /**
     * Order in evalParams list
     */
    val evalParamsOrder: Int,
    /**
     * List of [Option]s if exists
     */
    val options: List<Option>?,
    val isScoring: Boolean,
    /**
     * Type of static element
     */
    val staticType: FormItemType,
    val staticVersion: Int?,
    /**
     * Id of the static element, null if not static
     */
    val staticId: String?,
    /**
     * Name of the EvalParam
     */
    val name: String,
    /**
     * Description of the evalParam
     */
    val desc: String?,
    val allowRemediations: Boolean,
    /**
     * Flag representing if this evalparam is allowed to add comments or not
     */
    val allowComments: Boolean,
    /**
     * Guidance enabling bit
     */
    val guidanceEnabled: Boolean,
    /**
     * Guidance description
     */
    val guidanceDesc: String?,
    /**
     * A list of keywords
     */
    val keywords: List<@JvmSuppressWildcards String>?,
    /**
     * Maps Guidance of every language if there is any, null otherwise
     * key: langId , value: guidance which has to be shown
     */
    val guidance: Map<String, String>?,
    /**
     * A list of [Remediation]s
     */
    val remediations: List<@JvmSuppressWildcards Remediation>?
) {
    /**
     * Overrides the generated data-class toString, so a field added to the constructor is left out
     * of this output until it is added here too.
     */
    override fun toString(): String {
        // trimMargin strips everything up to and including each leading '|' and drops the blank
        // first and last lines, so the output starts at "FormEvalParams [" with one field per
        // line. Null fields print as "null".
        return """
      |FormEvalParams [
      |  id: $id
      |  entityVersion: $entityVersion
      |  type: $type
      |  low: $low
      |  high: $high
      |  entityId: $entityId
      |  mandatory: $mandatory
      |  allowNA: $allowNA
      |  maxScore: $maxScore
      |  parentId: $parentId
      |  evalParamsOrder: $evalParamsOrder
      |  options: $options
      |  isScoring: $isScoring
      |  staticType: $staticType
      |  staticVersion: $staticVersion
      |  staticId: $staticId
      |  name: $name
      |  desc: $desc
      |  allowRemediations: $allowRemediations
      |  allowComments: $allowComments
      |  guidanceEnabled: $guidanceEnabled
      |  guidanceDesc: $guidanceDesc
      |  keywords: $keywords
      |  guidance: $guidance
      |  remediations: $remediations
      |]
      """.trimMargin()
    }

    /**
     * Holds one converter per non-primitive field (type, options, staticType, keywords, guidance,
     * remediations), each paired with String. Nullable fields still take a non-null converter
     * type.
     */
    class Adapter(
        val typeAdapter: ColumnAdapter<EvalParamType, String>,
        val optionsAdapter: ColumnAdapter<List<Option>, String>,
        val staticTypeAdapter: ColumnAdapter<FormItemType, String>,
        val keywordsAdapter: ColumnAdapter<List<String>, String>,
        val guidanceAdapter: ColumnAdapter<Map<String, String>, String>,
        val remediationsAdapter: ColumnAdapter<List<Remediation>, String>
    )
}
