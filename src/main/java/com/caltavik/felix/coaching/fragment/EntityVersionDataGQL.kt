/*
 * Parses a GraphQL module selection from an Apollo ResponseReader into nested immutable data
 * classes, and writes one back through a ResponseFieldMarshaller. The top-level companion invoke
 * reads the shared __typename and type, then calls readFragment once per inline fragment. Each
 * fragment's invoke reads its own scalars and hands every nested object to the invoke of a smaller
 * class, down to the Expiry leaves. Every class keeps a private RESPONSE_FIELDS array whose
 * indices are used by both its reader and its marshaller, so array order, read order, write order
 * and the FRAGMENT_DEFINITION selection must stay in step. Non-optional fields are unwrapped with
 * !!, so a null in any of them throws NullPointerException while parsing.
 */
package com.caltavik.felix.coaching.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.caltavik.felix.coaching.type.CustomType
import com.caltavik.felix.coaching.type.ModuleType
import com.caltavik.felix.coaching.type.TimePeriodUnitType
import com.caltavik.felix.coaching.type.TopMissionsDisplay

/**
 * Fragment model for the published version data of a module (version, playable object, completion
 * criteria, certificate expiry), one inline fragment per module kind. Read by EntityVersionDataKt.
 */
data class EntityVersionDataGQL(
  val __typename: String,
  val type: ModuleType,
  val asMission: AsMission?,
  val asCoachingSession: AsCoachingSession?,
  val asCompetencyAssesment: AsCompetencyAssesment?
) {
  /**
   * Writes the outer __typename and type at indices 0 and 1, then calls writeFragment once per
   * branch, in the same order that invoke reads the fragments. The fragment marshallers write into
   * this same writer, so a branch writes its own __typename and type again alongside the outer
   * ones. Only the branch that was populated when reading has a marshaller to pass; the other two
   * calls receive null.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@EntityVersionDataGQL.__typename)
      // type is written as its rawValue string because the field is declared with forEnum, and
      // invoke reads it back as a string before converting it.
      writer.writeString(RESPONSE_FIELDS[1], this@EntityVersionDataGQL.type.rawValue)
      writer.writeFragment(this@EntityVersionDataGQL.asMission?.marshaller())
      writer.writeFragment(this@EntityVersionDataGQL.asCoachingSession?.marshaller())
      writer.writeFragment(this@EntityVersionDataGQL.asCompetencyAssesment?.marshaller())
    }
  }

  /**
   * Holds the fields selected under "... on Mission". Unlike the other two branches, passingCutOff
   * and displayTopMissions are non-null here, no completionCriteria is selected, and the indices
   * run from 0 to 9 instead of 0 to 8.
   */
  data class AsMission(
    val __typename: String = "Mission",
    val moduleId: String,
    val version: Int,
    val type: ModuleType,
    val randomizationEnabled: Boolean?,
    val playableObjectId: String,
    val passingCutOff: PassingCutOff,
    val displayTopMissions: DisplayTopMissions,
    val certificateExpiryPeriodValue: CertificateExpiryPeriodValue?,
    val certificateExpiryPeriodUnit: CertificateExpiryPeriodUnit?
  ) {
    /**
     * Writes ten fields in RESPONSE_FIELDS order. moduleId and playableObjectId go through
     * writeCustom with the ID custom type, and each of the four nested objects is written through
     * its own marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@AsMission.__typename)
        // The cast is needed because RESPONSE_FIELDS is typed as plain ResponseField. It holds
        // only while indices 1 and 5 remain the entries built by forCustomType.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
            this@AsMission.moduleId)
        writer.writeInt(RESPONSE_FIELDS[2], this@AsMission.version)
        writer.writeString(RESPONSE_FIELDS[3], this@AsMission.type.rawValue)
        // randomizationEnabled is declared optional, so a null value is passed to the writer as
        // is.
        writer.writeBoolean(RESPONSE_FIELDS[4], this@AsMission.randomizationEnabled)
        writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField,
            this@AsMission.playableObjectId)
        // passingCutOff and displayTopMissions are non-null properties, so their marshallers are
        // called directly. The two certificate objects below use ?. and can hand the writer a null
        // marshaller.
        writer.writeObject(RESPONSE_FIELDS[6], this@AsMission.passingCutOff.marshaller())
        writer.writeObject(RESPONSE_FIELDS[7], this@AsMission.displayTopMissions.marshaller())
        writer.writeObject(RESPONSE_FIELDS[8], this@AsMission.certificateExpiryPeriodValue?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[9], this@AsMission.certificateExpiryPeriodUnit?.marshaller())
      }
    }

    companion object {
      /**
       * Reads each field by the same index the marshaller writes. moduleId, version, type,
       * playableObjectId, passingCutOff and displayTopMissions are non-optional and are unwrapped
       * with !!, so a null in any of them throws before the object is built.
       */
      operator fun invoke(reader: ResponseReader): AsMission {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val moduleId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        // version is a required Int. A null in the response throws here rather than defaulting to
        // 0.
        val version = reader.readInt(RESPONSE_FIELDS[2])!!
        // The ?.let leaves type null only when the raw string is null. A non-null string is
        // converted by ModuleType.safeValueOf, and the type!! in the constructor call below
        // rejects the null case.
        val type = reader.readString(RESPONSE_FIELDS[3])?.let{ ModuleType.safeValueOf(it) }
        val randomizationEnabled = reader.readBoolean(RESPONSE_FIELDS[4])
        val playableObjectId = reader.readCustomType<String>(RESPONSE_FIELDS[5] as
            ResponseField.CustomTypeField)!!
        // The lambda's reader parameter shadows the outer one and reads inside the nested
        // passingCutOff object, so PassingCutOff's indices refer to its own array, not to this
        // one.
        val passingCutOff = reader.readObject<PassingCutOff>(RESPONSE_FIELDS[6]) { reader ->
          PassingCutOff(reader)
        }!!
        val displayTopMissions = reader.readObject<DisplayTopMissions>(RESPONSE_FIELDS[7]) { reader ->
          DisplayTopMissions(reader)
        }!!
        // Both certificate objects are optional, so no !! follows. A Mission with no certificate
        // expiry gets null for both properties.
        val certificateExpiryPeriodValue = reader.readObject<CertificateExpiryPeriodValue>(RESPONSE_FIELDS[8]) { reader ->
          CertificateExpiryPeriodValue(reader)
        }
        val certificateExpiryPeriodUnit = reader.readObject<CertificateExpiryPeriodUnit>(RESPONSE_FIELDS[9]) { reader ->
          CertificateExpiryPeriodUnit(reader)
        }
        // __typename comes from the response, so the "Mission" default in the constructor only
        // applies when an instance is built by hand.
        return AsMission(
            __typename = __typename,
            moduleId = moduleId,
            version = version,
            type = type!!,
            randomizationEnabled = randomizationEnabled,
            playableObjectId = playableObjectId,
            passingCutOff = passingCutOff,
            displayTopMissions = displayTopMissions,
            certificateExpiryPeriodValue = certificateExpiryPeriodValue,
            certificateExpiryPeriodUnit = certificateExpiryPeriodUnit
        )
      }

      /**
       * Index order here fixes the order used by marshaller and invoke: 0 __typename, 1 moduleId,
       * 2 version, 3 type, 4 randomizationEnabled, 5 playableObjectId, 6 passingCutOff, 7
       * displayTopMissions, 8 and 9 the certificate objects. The fourth argument of each factory
       * marks whether the field may be null.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("moduleId", "moduleId", null, false, CustomType.ID, null),
        ResponseField.forInt("version", "version", null, false, null),
        ResponseField.forEnum("type", "type", null, false, null),
        ResponseField.forBoolean("randomizationEnabled", "randomizationEnabled", null, true, null),
        ResponseField.forCustomType("playableObjectId", "playableObjectId", null, false, CustomType.ID, null),
        ResponseField.forObject("passingCutOff", "passingCutOff", null, false, null),
        ResponseField.forObject("displayTopMissions", "displayTopMissions", null, false, null),
        ResponseField.forObject("certificateExpiryPeriodValue", "certificateExpiryPeriodValue", null, true, null),
        ResponseField.forObject("certificateExpiryPeriodUnit", "certificateExpiryPeriodUnit", null, true, null)
      )
    }
  }

  /**
   * Cut-off settings of a Mission. score may be null, while enabled is required: when reading, a
   * missing enabled throws, but a null score is kept.
   */
  data class PassingCutOff(
    val __typename: String = "PassingCutOff",
    val score: Int?,
    val enabled: Boolean
  ) {
    /**
     * Writes the three fields in index order. A null score is written as null.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@PassingCutOff.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@PassingCutOff.score)
        writer.writeBoolean(RESPONSE_FIELDS[2], this@PassingCutOff.enabled)
      }
    }

    companion object {
      /**
       * For example, { __typename: "PassingCutOff", score: null, enabled: false } reads as score =
       * null, enabled = false. The same input with enabled null throws at the !!.
       */
      operator fun invoke(reader: ResponseReader): PassingCutOff {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val score = reader.readInt(RESPONSE_FIELDS[1])
        val enabled = reader.readBoolean(RESPONSE_FIELDS[2])!!
        return PassingCutOff(
            __typename = __typename,
            score = score,
            enabled = enabled
        )
      }

      /**
       * score is the only optional entry, matching its nullable Int? property.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("score", "score", null, true, null),
        ResponseField.forBoolean("enabled", "enabled", null, false, null)
      )
    }
  }

  /**
   * Wraps the single required displayCriteria enum selected under a Mission's displayTopMissions.
   */
  data class DisplayTopMissions(
    val __typename: String = "DisplayTopMissions",
    val displayCriteria: TopMissionsDisplay
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@DisplayTopMissions.__typename)
        // Writes the enum as its rawValue, the same string form that invoke passes to
        // TopMissionsDisplay.safeValueOf.
        writer.writeString(RESPONSE_FIELDS[1], this@DisplayTopMissions.displayCriteria.rawValue)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): DisplayTopMissions {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Same pattern as type in AsMission: the value is null only when the string is absent, and
        // the !! below turns that case into a NullPointerException.
        val displayCriteria = reader.readString(RESPONSE_FIELDS[1])?.let{ TopMissionsDisplay.safeValueOf(it) }
        return DisplayTopMissions(
            __typename = __typename,
            displayCriteria = displayCriteria!!
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("displayCriteria", "displayCriteria", null, false, null)
      )
    }
  }

  /**
   * The selection under this field asks only for expiry.value. The sibling
   * certificateExpiryPeriodUnit asks only for expiry.unitType, so each of the two objects carries
   * one part of the expiry data.
   */
  data class CertificateExpiryPeriodValue(
    val __typename: String = "CertificateExpiry",
    val expiry: Expiry?
  ) {
    /**
     * Writes __typename and then the nested expiry. When expiry is null, the writer gets a null
     * marshaller at index 1.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@CertificateExpiryPeriodValue.__typename)
        writer.writeObject(RESPONSE_FIELDS[1], this@CertificateExpiryPeriodValue.expiry?.marshaller())
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): CertificateExpiryPeriodValue {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // expiry is optional, so { __typename: "CertificateExpiry", expiry: null } yields expiry =
        // null without throwing.
        val expiry = reader.readObject<Expiry>(RESPONSE_FIELDS[1]) { reader ->
          Expiry(reader)
        }
        return CertificateExpiryPeriodValue(
            __typename = __typename,
            expiry = expiry
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("expiry", "expiry", null, true, null)
      )
    }
  }

  /**
   * Leaf holding the optional number under a Mission's certificateExpiryPeriodValue.expiry. A
   * response value of 12 becomes value = 12, and null stays null.
   */
  data class Expiry(
    val __typename: String = "Expiry",
    val value: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Expiry.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@Expiry.value)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Expiry {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Read without !! because RESPONSE_FIELDS marks value as optional.
        val value = reader.readInt(RESPONSE_FIELDS[1])
        return Expiry(
            __typename = __typename,
            value = value
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("value", "value", null, true, null)
      )
    }
  }

  /**
   * Same shape as CertificateExpiryPeriodValue, but its expiry is Expiry1, which selects unitType
   * instead of value. The two classes cannot be assigned to each other even though both default
   * __typename to "CertificateExpiry".
   */
  data class CertificateExpiryPeriodUnit(
    val __typename: String = "CertificateExpiry",
    val expiry: Expiry1?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@CertificateExpiryPeriodUnit.__typename)
        writer.writeObject(RESPONSE_FIELDS[1], this@CertificateExpiryPeriodUnit.expiry?.marshaller())
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): CertificateExpiryPeriodUnit {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val expiry = reader.readObject<Expiry1>(RESPONSE_FIELDS[1]) { reader ->
          Expiry1(reader)
        }
        return CertificateExpiryPeriodUnit(
            __typename = __typename,
            expiry = expiry
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("expiry", "expiry", null, true, null)
      )
    }
  }

  /**
   * Leaf holding the optional unitType under a Mission's certificateExpiryPeriodUnit.expiry.
   */
  data class Expiry1(
    val __typename: String = "Expiry",
    val unitType: TimePeriodUnitType?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Expiry1.__typename)
        // A null unitType is written as a null string, because rawValue is reached through ?.
        writer.writeString(RESPONSE_FIELDS[1], this@Expiry1.unitType?.rawValue)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Expiry1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A null raw string skips safeValueOf and stays null. Unlike type in the fragment classes,
        // no !! follows, because this field is optional.
        val unitType = reader.readString(RESPONSE_FIELDS[1])?.let{ TimePeriodUnitType.safeValueOf(it) }
        return Expiry1(
            __typename = __typename,
            unitType = unitType
        )
      }

      /**
       * forEnum with optional set to true matches the nullable TimePeriodUnitType? property.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("unitType", "unitType", null, true, null)
      )
    }
  }

  /**
   * Holds the "... on CoachingSession" selection: the same six leading fields as AsMission, then
   * an optional completionCriteria in place of passingCutOff and displayTopMissions, then the two
   * optional certificate objects, so its indices run from 0 to 8.
   */
  data class AsCoachingSession(
    val __typename: String = "CoachingSession",
    val moduleId: String,
    val version: Int,
    val type: ModuleType,
    val randomizationEnabled: Boolean?,
    val playableObjectId: String,
    val completionCriteria: CompletionCriteria?,
    val certificateExpiryPeriodValue: CertificateExpiryPeriodValue1?,
    val certificateExpiryPeriodUnit: CertificateExpiryPeriodUnit1?
  ) {
    /**
     * Writes the same fields as AsMission through index 5. Index 6 is completionCriteria, and 7
     * and 8 are the certificate objects; all three may be written as null.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@AsCoachingSession.__typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
            this@AsCoachingSession.moduleId)
        writer.writeInt(RESPONSE_FIELDS[2], this@AsCoachingSession.version)
        writer.writeString(RESPONSE_FIELDS[3], this@AsCoachingSession.type.rawValue)
        writer.writeBoolean(RESPONSE_FIELDS[4], this@AsCoachingSession.randomizationEnabled)
        writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField,
            this@AsCoachingSession.playableObjectId)
        writer.writeObject(RESPONSE_FIELDS[6], this@AsCoachingSession.completionCriteria?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[7], this@AsCoachingSession.certificateExpiryPeriodValue?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[8], this@AsCoachingSession.certificateExpiryPeriodUnit?.marshaller())
      }
    }

    companion object {
      /**
       * Only __typename, moduleId, version, type and playableObjectId are unwrapped with !!.
       * completionCriteria and both certificate objects may come back null without failing the
       * parse.
       */
      operator fun invoke(reader: ResponseReader): AsCoachingSession {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val moduleId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val version = reader.readInt(RESPONSE_FIELDS[2])!!
        val type = reader.readString(RESPONSE_FIELDS[3])?.let{ ModuleType.safeValueOf(it) }
        val randomizationEnabled = reader.readBoolean(RESPONSE_FIELDS[4])
        val playableObjectId = reader.readCustomType<String>(RESPONSE_FIELDS[5] as
            ResponseField.CustomTypeField)!!
        // Builds CompletionCriteria, a separate type from the CompletionCriteria1 used by
        // AsCompetencyAssesment, even though both select the same fields.
        val completionCriteria = reader.readObject<CompletionCriteria>(RESPONSE_FIELDS[6]) { reader ->
          CompletionCriteria(reader)
        }
        val certificateExpiryPeriodValue = reader.readObject<CertificateExpiryPeriodValue1>(RESPONSE_FIELDS[7]) { reader ->
          CertificateExpiryPeriodValue1(reader)
        }
        val certificateExpiryPeriodUnit = reader.readObject<CertificateExpiryPeriodUnit1>(RESPONSE_FIELDS[8]) { reader ->
          CertificateExpiryPeriodUnit1(reader)
        }
        return AsCoachingSession(
            __typename = __typename,
            moduleId = moduleId,
            version = version,
            type = type!!,
            randomizationEnabled = randomizationEnabled,
            playableObjectId = playableObjectId,
            completionCriteria = completionCriteria,
            certificateExpiryPeriodValue = certificateExpiryPeriodValue,
            certificateExpiryPeriodUnit = certificateExpiryPeriodUnit
        )
      }

      /**
       * Lists the fields in the order of the CoachingSession branch of FRAGMENT_DEFINITION. Index
       * 6 here is completionCriteria, whereas in AsMission index 6 is passingCutOff, so indices
       * cannot be copied between branches.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("moduleId", "moduleId", null, false, CustomType.ID, null),
        ResponseField.forInt("version", "version", null, false, null),
        ResponseField.forEnum("type", "type", null, false, null),
        ResponseField.forBoolean("randomizationEnabled", "randomizationEnabled", null, true, null),
        ResponseField.forCustomType("playableObjectId", "playableObjectId", null, false, CustomType.ID, null),
        ResponseField.forObject("completionCriteria", "completionCriteria", null, true, null),
        ResponseField.forObject("certificateExpiryPeriodValue", "certificateExpiryPeriodValue", null, true, null),
        ResponseField.forObject("certificateExpiryPeriodUnit", "certificateExpiryPeriodUnit", null, true, null)
      )
    }
  }

  /**
   * All three criteria are nullable Ints and none is unwrapped. A response with only numofSessions
   * set to 3 reads as cutoffPercentage = null, cutoffScore = null, numofSessions = 3.
   */
  data class CompletionCriteria(
    val __typename: String = "CompletionCriteria",
    val cutoffPercentage: Int?,
    val cutoffScore: Int?,
    val numofSessions: Int?
  ) {
    /**
     * Writes the three Ints after __typename, in the order of RESPONSE_FIELDS. Each may be null.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@CompletionCriteria.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@CompletionCriteria.cutoffPercentage)
        writer.writeInt(RESPONSE_FIELDS[2], this@CompletionCriteria.cutoffScore)
        writer.writeInt(RESPONSE_FIELDS[3], this@CompletionCriteria.numofSessions)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): CompletionCriteria {
        // __typename is the only field here that is unwrapped, so an object with every criterion
        // null still parses.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val cutoffPercentage = reader.readInt(RESPONSE_FIELDS[1])
        val cutoffScore = reader.readInt(RESPONSE_FIELDS[2])
        val numofSessions = reader.readInt(RESPONSE_FIELDS[3])
        return CompletionCriteria(
            __typename = __typename,
            cutoffPercentage = cutoffPercentage,
            cutoffScore = cutoffScore,
            numofSessions = numofSessions
        )
      }

      /**
       * Every entry except __typename is optional.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("cutoffPercentage", "cutoffPercentage", null, true, null),
        ResponseField.forInt("cutoffScore", "cutoffScore", null, true, null),
        ResponseField.forInt("numofSessions", "numofSessions", null, true, null)
      )
    }
  }

  /**
   * CoachingSession counterpart of CertificateExpiryPeriodValue. It differs only in holding
   * Expiry2, so values from the Mission branch have to be rebuilt, not reused.
   */
  data class CertificateExpiryPeriodValue1(
    val __typename: String = "CertificateExpiry",
    val expiry: Expiry2?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@CertificateExpiryPeriodValue1.__typename)
        writer.writeObject(RESPONSE_FIELDS[1], this@CertificateExpiryPeriodValue1.expiry?.marshaller())
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): CertificateExpiryPeriodValue1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A null expiry skips Expiry2 entirely and is stored as null.
        val expiry = reader.readObject<Expiry2>(RESPONSE_FIELDS[1]) { reader ->
          Expiry2(reader)
        }
        return CertificateExpiryPeriodValue1(
            __typename = __typename,
            expiry = expiry
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("expiry", "expiry", null, true, null)
      )
    }
  }

  /**
   * Numeric expiry value under a CoachingSession's certificateExpiryPeriodValue. Null is kept as
   * null.
   */
  data class Expiry2(
    val __typename: String = "Expiry",
    val value: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Expiry2.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@Expiry2.value)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Expiry2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val value = reader.readInt(RESPONSE_FIELDS[1])
        return Expiry2(
            __typename = __typename,
            value = value
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("value", "value", null, true, null)
      )
    }
  }

  /**
   * CoachingSession counterpart of CertificateExpiryPeriodUnit, holding Expiry3.
   */
  data class CertificateExpiryPeriodUnit1(
    val __typename: String = "CertificateExpiry",
    val expiry: Expiry3?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@CertificateExpiryPeriodUnit1.__typename)
        writer.writeObject(RESPONSE_FIELDS[1], this@CertificateExpiryPeriodUnit1.expiry?.marshaller())
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): CertificateExpiryPeriodUnit1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val expiry = reader.readObject<Expiry3>(RESPONSE_FIELDS[1]) { reader ->
          Expiry3(reader)
        }
        return CertificateExpiryPeriodUnit1(
            __typename = __typename,
            expiry = expiry
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("expiry", "expiry", null, true, null)
      )
    }
  }

  /**
   * unitType leaf for the CoachingSession branch. It is read and written the same way as Expiry1.
   */
  data class Expiry3(
    val __typename: String = "Expiry",
    val unitType: TimePeriodUnitType?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Expiry3.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@Expiry3.unitType?.rawValue)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Expiry3 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A null raw string stays null. A non-null one is converted by
        // TimePeriodUnitType.safeValueOf.
        val unitType = reader.readString(RESPONSE_FIELDS[1])?.let{ TimePeriodUnitType.safeValueOf(it) }
        return Expiry3(
            __typename = __typename,
            unitType = unitType
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("unitType", "unitType", null, true, null)
      )
    }
  }

  /**
   * Holds the "... on CompetencyAssesment" selection, with the same fields and index layout as
   * AsCoachingSession. The default __typename and the outer type condition both use
   * "CompetencyAssesment" as written, and a response is routed here only when its __typename
   * equals that exact string.
   */
  data class AsCompetencyAssesment(
    val __typename: String = "CompetencyAssesment",
    val moduleId: String,
    val version: Int,
    val type: ModuleType,
    val randomizationEnabled: Boolean?,
    val playableObjectId: String,
    val completionCriteria: CompletionCriteria1?,
    val certificateExpiryPeriodValue: CertificateExpiryPeriodValue2?,
    val certificateExpiryPeriodUnit: CertificateExpiryPeriodUnit2?
  ) {
    /**
     * Writes indices 0 to 8 with the same layout as AsCoachingSession's marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@AsCompetencyAssesment.__typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
            this@AsCompetencyAssesment.moduleId)
        writer.writeInt(RESPONSE_FIELDS[2], this@AsCompetencyAssesment.version)
        writer.writeString(RESPONSE_FIELDS[3], this@AsCompetencyAssesment.type.rawValue)
        writer.writeBoolean(RESPONSE_FIELDS[4], this@AsCompetencyAssesment.randomizationEnabled)
        writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField,
            this@AsCompetencyAssesment.playableObjectId)
        writer.writeObject(RESPONSE_FIELDS[6], this@AsCompetencyAssesment.completionCriteria?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[7], this@AsCompetencyAssesment.certificateExpiryPeriodValue?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[8], this@AsCompetencyAssesment.certificateExpiryPeriodUnit?.marshaller())
      }
    }

    companion object {
      /**
       * Same reading rules as AsCoachingSession.invoke, but the nested objects are built as
       * CompletionCriteria1, CertificateExpiryPeriodValue2 and CertificateExpiryPeriodUnit2.
       */
      operator fun invoke(reader: ResponseReader): AsCompetencyAssesment {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val moduleId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val version = reader.readInt(RESPONSE_FIELDS[2])!!
        val type = reader.readString(RESPONSE_FIELDS[3])?.let{ ModuleType.safeValueOf(it) }
        val randomizationEnabled = reader.readBoolean(RESPONSE_FIELDS[4])
        val playableObjectId = reader.readCustomType<String>(RESPONSE_FIELDS[5] as
            ResponseField.CustomTypeField)!!
        val completionCriteria = reader.readObject<CompletionCriteria1>(RESPONSE_FIELDS[6]) { reader ->
          CompletionCriteria1(reader)
        }
        val certificateExpiryPeriodValue = reader.readObject<CertificateExpiryPeriodValue2>(RESPONSE_FIELDS[7]) { reader ->
          CertificateExpiryPeriodValue2(reader)
        }
        val certificateExpiryPeriodUnit = reader.readObject<CertificateExpiryPeriodUnit2>(RESPONSE_FIELDS[8]) { reader ->
          CertificateExpiryPeriodUnit2(reader)
        }
        return AsCompetencyAssesment(
            __typename = __typename,
            moduleId = moduleId,
            version = version,
            type = type!!,
            randomizationEnabled = randomizationEnabled,
            playableObjectId = playableObjectId,
            completionCriteria = completionCriteria,
            certificateExpiryPeriodValue = certificateExpiryPeriodValue,
            certificateExpiryPeriodUnit = certificateExpiryPeriodUnit
        )
      }

      /**
       * This array is separate from AsCoachingSession's, so editing one leaves the other
       * unchanged. Both must be kept in step with their own branch of FRAGMENT_DEFINITION.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("moduleId", "moduleId", null, false, CustomType.ID, null),
        ResponseField.forInt("version", "version", null, false, null),
        ResponseField.forEnum("type", "type", null, false, null),
        ResponseField.forBoolean("randomizationEnabled", "randomizationEnabled", null, true, null),
        ResponseField.forCustomType("playableObjectId", "playableObjectId", null, false, CustomType.ID, null),
        ResponseField.forObject("completionCriteria", "completionCriteria", null, true, null),
        ResponseField.forObject("certificateExpiryPeriodValue", "certificateExpiryPeriodValue", null, true, null),
        ResponseField.forObject("certificateExpiryPeriodUnit", "certificateExpiryPeriodUnit", null, true, null)
      )
    }
  }

  /**
   * The same three nullable criteria as CompletionCriteria, for the CompetencyAssesment branch.
   */
  data class CompletionCriteria1(
    val __typename: String = "CompletionCriteria",
    val cutoffPercentage: Int?,
    val cutoffScore: Int?,
    val numofSessions: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@CompletionCriteria1.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@CompletionCriteria1.cutoffPercentage)
        writer.writeInt(RESPONSE_FIELDS[2], this@CompletionCriteria1.cutoffScore)
        writer.writeInt(RESPONSE_FIELDS[3], this@CompletionCriteria1.numofSessions)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): CompletionCriteria1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val cutoffPercentage = reader.readInt(RESPONSE_FIELDS[1])
        val cutoffScore = reader.readInt(RESPONSE_FIELDS[2])
        val numofSessions = reader.readInt(RESPONSE_FIELDS[3])
        return CompletionCriteria1(
            __typename = __typename,
            cutoffPercentage = cutoffPercentage,
            cutoffScore = cutoffScore,
            numofSessions = numofSessions
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("cutoffPercentage", "cutoffPercentage", null, true, null),
        ResponseField.forInt("cutoffScore", "cutoffScore", null, true, null),
        ResponseField.forInt("numofSessions", "numofSessions", null, true, null)
      )
    }
  }

  /**
   * Holder of the numeric expiry in the CompetencyAssesment branch, through Expiry4.
   */
  data class CertificateExpiryPeriodValue2(
    val __typename: String = "CertificateExpiry",
    val expiry: Expiry4?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@CertificateExpiryPeriodValue2.__typename)
        writer.writeObject(RESPONSE_FIELDS[1], this@CertificateExpiryPeriodValue2.expiry?.marshaller())
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): CertificateExpiryPeriodValue2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val expiry = reader.readObject<Expiry4>(RESPONSE_FIELDS[1]) { reader ->
          Expiry4(reader)
        }
        return CertificateExpiryPeriodValue2(
            __typename = __typename,
            expiry = expiry
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("expiry", "expiry", null, true, null)
      )
    }
  }

  /**
   * Leaf holding the optional expiry value for the CompetencyAssesment branch.
   */
  data class Expiry4(
    val __typename: String = "Expiry",
    val value: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Expiry4.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@Expiry4.value)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Expiry4 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val value = reader.readInt(RESPONSE_FIELDS[1])
        return Expiry4(
            __typename = __typename,
            value = value
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("value", "value", null, true, null)
      )
    }
  }

  /**
   * Holder of the expiry unit in the CompetencyAssesment branch, through Expiry5.
   */
  data class CertificateExpiryPeriodUnit2(
    val __typename: String = "CertificateExpiry",
    val expiry: Expiry5?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@CertificateExpiryPeriodUnit2.__typename)
        writer.writeObject(RESPONSE_FIELDS[1], this@CertificateExpiryPeriodUnit2.expiry?.marshaller())
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): CertificateExpiryPeriodUnit2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val expiry = reader.readObject<Expiry5>(RESPONSE_FIELDS[1]) { reader ->
          Expiry5(reader)
        }
        return CertificateExpiryPeriodUnit2(
            __typename = __typename,
            expiry = expiry
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("expiry", "expiry", null, true, null)
      )
    }
  }

  /**
   * Leaf holding the optional unitType for the CompetencyAssesment branch. A null raw string stays
   * null on read and is written as null.
   */
  data class Expiry5(
    val __typename: String = "Expiry",
    val unitType: TimePeriodUnitType?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Expiry5.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@Expiry5.unitType?.rawValue)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Expiry5 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val unitType = reader.readString(RESPONSE_FIELDS[1])?.let{ TimePeriodUnitType.safeValueOf(it) }
        return Expiry5(
            __typename = __typename,
            unitType = unitType
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("unitType", "unitType", null, true, null)
      )
    }
  }

  companion object {
    /**
     * Reads __typename and type first, then the three fragments. readFragment compares the
     * response's __typename with each entry's type condition and returns null when it does not
     * match. For __typename "Mission", only asMission is built; for a type that matches none of
     * the three conditions, all three are null and only __typename and type are kept.
     */
    operator fun invoke(reader: ResponseReader): EntityVersionDataGQL {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // The outer type is required. The !! in the constructor call below throws when its raw
      // string is null.
      val type = reader.readString(RESPONSE_FIELDS[1])?.let{ ModuleType.safeValueOf(it) }
      // The lambda reads from the same response object as this level, so AsMission reads
      // __typename and type again, together with its own fields.
      val asMission = reader.readFragment<AsMission>(RESPONSE_FIELDS[2]) { reader ->
        AsMission(reader)
      }
      val asCoachingSession = reader.readFragment<AsCoachingSession>(RESPONSE_FIELDS[3]) { reader ->
        AsCoachingSession(reader)
      }
      val asCompetencyAssesment = reader.readFragment<AsCompetencyAssesment>(RESPONSE_FIELDS[4]) { reader ->
        AsCompetencyAssesment(reader)
      }
      return EntityVersionDataGQL(
          __typename = __typename,
          type = type!!,
          asMission = asMission,
          asCoachingSession = asCoachingSession,
          asCompetencyAssesment = asCompetencyAssesment
      )
    }

    /**
     * Wraps invoke in a ResponseFieldMapper, so a caller can pass this fragment's parsing to
     * Apollo without calling invoke directly.
     */
    fun Mapper(): ResponseFieldMapper<EntityVersionDataGQL> {
      return ResponseFieldMapper { reader ->
        EntityVersionDataGQL(reader)
      }
    }

    /**
     * Indices 2 to 4 are fragment entries keyed on __typename, each guarded by a single type
     * condition. Their order must match the asMission, asCoachingSession and asCompetencyAssesment
     * reads in invoke and the writeFragment calls in marshaller.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forEnum("type", "type", null, false, null),
      ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("Mission")))),
      ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("CoachingSession")))),
      ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("CompetencyAssesment"))))
    )

    /**
     * Selection text that the classes above mirror field for field. A field added to a branch here
     * also needs a matching property, RESPONSE_FIELDS entry, read and write in that branch's own
     * classes. trimIndent strips the common leading indentation of the literal.
     */
    val FRAGMENT_DEFINITION: String = """
          fragment EntityVersionDataGQL on Module {
            __typename
            type
            ... on Mission {
              __typename
              moduleId
              version
              type
              randomizationEnabled
              playableObjectId
              passingCutOff {
                __typename
                score
                enabled
              }
              displayTopMissions {
                __typename
                displayCriteria
              }
              certificateExpiryPeriodValue {
                __typename
                expiry {
                  __typename
                  value
                }
              }
              certificateExpiryPeriodUnit {
                __typename
                expiry {
                  __typename
                  unitType
                }
              }
            }
            ... on CoachingSession {
              __typename
              moduleId
              version
              type
              randomizationEnabled
              playableObjectId
              completionCriteria {
                __typename
                cutoffPercentage
                cutoffScore
                numofSessions
              }
              certificateExpiryPeriodValue {
                __typename
                expiry {
                  __typename
                  value
                }
              }
              certificateExpiryPeriodUnit {
                __typename
                expiry {
                  __typename
                  unitType
                }
              }
            }
            ... on CompetencyAssesment {
              __typename
              moduleId
              version
              type
              randomizationEnabled
              playableObjectId
              completionCriteria {
                __typename
                cutoffPercentage
                cutoffScore
                numofSessions
              }
              certificateExpiryPeriodValue {
                __typename
                expiry {
                  __typename
                  value
                }
              }
              certificateExpiryPeriodUnit {
                __typename
                expiry {
                  __typename
                  unitType
                }
              }
            }
          }
        """.trimIndent()
  }
}
