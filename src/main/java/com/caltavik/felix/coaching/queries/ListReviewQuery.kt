/*
 * Sends a paged reviews query and turns the JSON reply back into typed Kotlin objects. The
 * constructor's filter and paging values become the operation's variables, and the companion holds
 * the query text, name and id that the request body is built from. Parsing runs from
 * SimpleOperationResponseParser through responseFieldMapper into Data(reader), then down through
 * each nested type's companion invoke, which reads its fields in RESPONSE_FIELDS order and takes
 * fragment data from the same reader. Each type's marshaller() writes those fields back in the
 * same order, so the readers, writers, field tables and query text must change together.
 */
package com.caltavik.felix.coaching.queries

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.caltavik.felix.coaching.fragment.EntitySessionSummaryGQL
import com.caltavik.felix.coaching.fragment.EntityStaticGQL
import com.caltavik.felix.coaching.fragment.EntitySummaryGQL
import com.caltavik.felix.coaching.fragment.EntityVersionDataGQL
import com.caltavik.felix.coaching.fragment.RLRGQL
import com.caltavik.felix.coaching.fragment.ReviewerSessionSummaryGQL
import com.caltavik.felix.coaching.type.ReviewFilter
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The reviews visible to the signed-in reviewer, filtered by reviewFilter and paged by from/size.
 * Each review carries its module (static and version data) and the learner's activity on it: the
 * attempts with their outcomes and the reviewer-learner relationships. Read by the mappers in
 * com.caltavik.felix.datasource.mappers.gql.
 */
data class ListReviewQuery(
  val reviewFilter: ReviewFilter,
  val from: Input<Int> = Input.absent(),
  val size: Input<Int> = Input.absent()
) : Query<ListReviewQuery.Data, ListReviewQuery.Data, Operation.Variables> {
  /**
   * Built only from the constructor properties and not itself a constructor parameter, so the data
   * class's equals, hashCode and copy ignore it; it reads the live properties each time it is
   * asked.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on every call; reviewFilter is always present because the query declares
    // it non-null (ReviewFilter!), while from and size appear only when their Input is defined.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["reviewFilter"] = this@ListReviewQuery.reviewFilter
      // An Input that is defined with a null value still passes this check and puts an explicit
      // null under "from", whereas Input.absent() leaves the key out entirely; the same holds for
      // size below.
      if (this@ListReviewQuery.from.defined) {
        this["from"] = this@ListReviewQuery.from.value
      }
      if (this@ListReviewQuery.size.defined) {
        this["size"] = this@ListReviewQuery.size.value
      }
    }

    // Writes the same variables as valueMap in the same order, nesting the filter through its own
    // marshaller, and uses the same defined checks so the JSON and the map never disagree about
    // which keys exist.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller.invoke { writer ->
        writer.writeObject("reviewFilter", this@ListReviewQuery.reviewFilter.marshaller())
        if (this@ListReviewQuery.from.defined) {
          writer.writeInt("from", this@ListReviewQuery.from.value)
        }
        if (this@ListReviewQuery.size.defined) {
          writer.writeInt("size", this@ListReviewQuery.size.value)
        }
      }
    }
  }

  /**
   * Returns the fixed hash string from the companion, used as-is; it is not derived here from
   * QUERY_DOCUMENT.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Identity mapping, because the query's Data and its wrapped type are the same class.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Entry point the parser uses to build the root object; every nested type is then built by
   * Data(reader) calling down into the companions below.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * The one overload that does real work; the other three parse overloads all end here.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so they can be read as a BufferedSource by the overload
   * above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so the query's custom scalars are handled only if the default
   * adapters cover them.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full query text and never asks for automatic persisted queries, whatever
   * adapters are passed in.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same as the overload above but with the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * The only form that lets the caller choose persisted-query mode or leave out the query text;
   * with withQueryDocument false the server must already know the operation.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Root of the reply. A null reviews means the field itself was null, which the field table
   * allows, and an entry inside the list may also be null.
   */
  data class Data(
    val reviews: List<Review?>?
  ) : Operation.Data {
    // Drops null entries but keeps a null list as null; for example [r1, null, r2] gives [r1, r2],
    // and a null reviews gives null rather than an empty list.
    fun reviewsFilterNotNull(): List<Review>? = reviews?.filterNotNull()

    // A null list is passed to writeList as null, and a null entry is written as
    // writeObject(null), so round-tripping keeps both kinds of null.
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeList(RESPONSE_FIELDS[0], this@Data.reviews) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())}
        }
      }
    }

    companion object {
      /**
       * Reads the "reviews" array and builds each element with Review(reader); readObject returns
       * null for a JSON null entry, which is why the element type is nullable.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val reviews = reader.readList<Review>(RESPONSE_FIELDS[0]) { reader ->
          reader.readObject<Review> { reader ->
            Review(reader)
          }
        }
        return Data(
            reviews = reviews
        )
      }

      /**
       * Same result as calling invoke directly, wrapped as a mapper for callers that need a
       * ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { reader ->
          Data(reader)
        }
      }

      /**
       * Each argument entry marks a query variable by name, so the field's arguments are resolved
       * from the variables at request time; the true flag makes the list nullable.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forList("reviews", "reviews", mapOf<String, Any>(
          "reviewFilter" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "reviewFilter"),
          "from" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "from"),
          "size" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "size")), true, null)
      )
    }
  }

  /**
   * The __typename default only applies when a Review is built by hand; when parsed, the value
   * comes from the reply.
   */
  data class Review(
    val __typename: String = "Review",
    val module: Module,
    val moduleActivity: ModuleActivity?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Review.__typename)
        writer.writeObject(RESPONSE_FIELDS[1], this@Review.module.marshaller())
        writer.writeObject(RESPONSE_FIELDS[2], this@Review.moduleActivity?.marshaller())
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Review {
        // The field table marks __typename as non-null, so a missing value stops parsing with a
        // NullPointerException here.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // module is required: a null module in the reply throws at this !! and fails the whole
        // parse.
        val module = reader.readObject<Module>(RESPONSE_FIELDS[1]) { reader ->
          Module(reader)
        }!!
        // moduleActivity may be null, and then none of the activity subtypes or their fragments
        // are read.
        val moduleActivity = reader.readObject<ModuleActivity>(RESPONSE_FIELDS[2]) { reader ->
          ModuleActivity(reader)
        }
        return Review(
            __typename = __typename,
            module = module,
            moduleActivity = moduleActivity
        )
      }

      /**
       * Indexes in this array are used by position in both invoke and marshaller, so reordering
       * entries without updating both breaks parsing.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("module", "module", null, false, null),
        ResponseField.forObject("moduleActivity", "moduleActivity", null, true, null)
      )
    }
  }

  /**
   * Holds the module's own __typename plus the two spread fragments, which share the module
   * object's fields rather than sitting under a key of their own.
   */
  data class Module(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Module.__typename)
        // Writes the fragment fields directly into the module's writer rather than as a nested
        // object, matching how the fragments were read.
        this@Module.fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Module {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Reads the fragments from the same reader as the module, after __typename, because a
        // fragment spread adds fields to the module object itself.
        val fragments = Fragments(reader)
        return Module(
            __typename = __typename,
            fragments = fragments
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    /**
     * Both fragments are always present once parsing succeeds, since each read below ends in !!.
     */
    data class Fragments(
      val entityStaticGQL: EntityStaticGQL,
      val entityVersionDataGQL: EntityVersionDataGQL
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(this@Fragments.entityStaticGQL.marshaller())
          writer.writeFragment(this@Fragments.entityVersionDataGQL.marshaller())
        }
      }

      companion object {
        operator fun invoke(reader: ResponseReader): Fragments {
          // The fragment field has no type condition, so the fragment is read from the current
          // object every time; a null result throws here.
          val entityStaticGQL = reader.readFragment<EntityStaticGQL>(RESPONSE_FIELDS[0]) { reader ->
            EntityStaticGQL(reader)
          }!!
          val entityVersionDataGQL = reader.readFragment<EntityVersionDataGQL>(RESPONSE_FIELDS[1]) { reader ->
            EntityVersionDataGQL(reader)
          }!!
          return Fragments(
              entityStaticGQL = entityStaticGQL,
              entityVersionDataGQL = entityVersionDataGQL
          )
        }

        /**
         * The two entries are the same unconditioned fragment field; they stay separate so each
         * index lines up with its own readFragment call.
         */
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null),
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }
  }

  /**
   * Activity whose concrete type is given by __typename. Each As... field is non-null only when
   * __typename matches its type condition, so with three distinct single-type conditions at most
   * one of them is set; fragments is read for every type.
   */
  data class ModuleActivity(
    val __typename: String,
    val asMissionActivity: AsMissionActivity?,
    val asCoachingSessionActivity: AsCoachingSessionActivity?,
    val asCompetencyAssesmentActivity: AsCompetencyAssesmentActivity?,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@ModuleActivity.__typename)
        // A null As... value gives a null marshaller, which writes nothing, so only the matching
        // subtype's fields reach the output.
        writer.writeFragment(this@ModuleActivity.asMissionActivity?.marshaller())
        writer.writeFragment(this@ModuleActivity.asCoachingSessionActivity?.marshaller())
        writer.writeFragment(this@ModuleActivity.asCompetencyAssesmentActivity?.marshaller())
        this@ModuleActivity.fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): ModuleActivity {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Type-conditioned read: it returns null unless the object's __typename is
        // MissionActivity; the next two reads work the same for their own types.
        val asMissionActivity = reader.readFragment<AsMissionActivity>(RESPONSE_FIELDS[1]) { reader ->
          AsMissionActivity(reader)
        }
        val asCoachingSessionActivity = reader.readFragment<AsCoachingSessionActivity>(RESPONSE_FIELDS[2]) { reader ->
          AsCoachingSessionActivity(reader)
        }
        val asCompetencyAssesmentActivity = reader.readFragment<AsCompetencyAssesmentActivity>(RESPONSE_FIELDS[3]) { reader ->
          AsCompetencyAssesmentActivity(reader)
        }
        // Read after the conditioned fragments, still from the same reader, because
        // ...EntitySummaryGQL is spread directly on moduleActivity.
        val fragments = Fragments(reader)
        return ModuleActivity(
            __typename = __typename,
            asMissionActivity = asMissionActivity,
            asCoachingSessionActivity = asCoachingSessionActivity,
            asCompetencyAssesmentActivity = asCompetencyAssesmentActivity,
            fragments = fragments
        )
      }

      /**
       * Entries 1 to 3 all use the __typename key; only their type conditions tell them apart, and
       * each must stay at the index its readFragment call uses.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("MissionActivity")))),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("CoachingSessionActivity")))),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("CompetencyAssesmentActivity"))))
      )
    }

    /**
     * Carries the summary fragment that every activity type has, whichever inline fragment
     * matched.
     */
    data class Fragments(
      val entitySummaryGQL: EntitySummaryGQL
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(this@Fragments.entitySummaryGQL.marshaller())
        }
      }

      companion object {
        operator fun invoke(reader: ResponseReader): Fragments {
          val entitySummaryGQL = reader.readFragment<EntitySummaryGQL>(RESPONSE_FIELDS[0]) { reader ->
            EntitySummaryGQL(reader)
          }!!
          return Fragments(
              entitySummaryGQL = entitySummaryGQL
          )
        }

        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }
  }

  /**
   * Mission-specific activity data. In the reply, attempts and outcome come under aliased keys
   * because the three activity types select fields with the same names but different result types,
   * and GraphQL rejects such conflicting selections in one object unless they are aliased.
   */
  data class AsMissionActivity(
    val __typename: String = "MissionActivity",
    val missionAttempts: List<MissionAttempt?>?,
    val missionOutcome: MissionOutcome?
  ) {
    /**
     * Drops null attempts but keeps a null list as null, as in Data.reviewsFilterNotNull.
     */
    fun missionAttemptsFilterNotNull(): List<MissionAttempt>? = missionAttempts?.filterNotNull()

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@AsMissionActivity.__typename)
        writer.writeList(RESPONSE_FIELDS[1], this@AsMissionActivity.missionAttempts) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())}
        }
        writer.writeObject(RESPONSE_FIELDS[2], this@AsMissionActivity.missionOutcome?.marshaller())
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): AsMissionActivity {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Looked up by the alias missionAttempts, the first argument to forList, not by the schema
        // field name attempts.
        val missionAttempts = reader.readList<MissionAttempt>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<MissionAttempt> { reader ->
            MissionAttempt(reader)
          }
        }
        val missionOutcome = reader.readObject<MissionOutcome>(RESPONSE_FIELDS[2]) { reader ->
          MissionOutcome(reader)
        }
        return AsMissionActivity(
            __typename = __typename,
            missionAttempts = missionAttempts,
            missionOutcome = missionOutcome
        )
      }

      /**
       * The first name is the key read from the JSON and the second the schema field; both must
       * match the aliased selection in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("missionAttempts", "attempts", null, true, null),
        ResponseField.forObject("missionOutcome", "outcome", null, true, null)
      )
    }
  }

  /**
   * A single mission attempt; unlike coaching and competency attempts, its outcome may be null.
   */
  data class MissionAttempt(
    val __typename: String = "MissionAttempt",
    val outcome: Outcome?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@MissionAttempt.__typename)
        writer.writeObject(RESPONSE_FIELDS[1], this@MissionAttempt.outcome?.marshaller())
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): MissionAttempt {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A null outcome is kept as null here, while CoachingAttempt and CompetencyAttempt throw
        // on the same case.
        val outcome = reader.readObject<Outcome>(RESPONSE_FIELDS[1]) { reader ->
          Outcome(reader)
        }
        return MissionAttempt(
            __typename = __typename,
            outcome = outcome
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("outcome", "outcome", null, true, null)
      )
    }
  }

  /**
   * Outcome of a mission attempt: its __typename plus two session-summary fragments read from the
   * same object.
   */
  data class Outcome(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Outcome.__typename)
        this@Outcome.fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Outcome {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Outcome(
            __typename = __typename,
            fragments = fragments
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    /**
     * Both session fragments are required; a null from either readFragment throws.
     */
    data class Fragments(
      val entitySessionSummaryGQL: EntitySessionSummaryGQL,
      val reviewerSessionSummaryGQL: ReviewerSessionSummaryGQL
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(this@Fragments.entitySessionSummaryGQL.marshaller())
          writer.writeFragment(this@Fragments.reviewerSessionSummaryGQL.marshaller())
        }
      }

      companion object {
        operator fun invoke(reader: ResponseReader): Fragments {
          val entitySessionSummaryGQL = reader.readFragment<EntitySessionSummaryGQL>(RESPONSE_FIELDS[0]) { reader ->
            EntitySessionSummaryGQL(reader)
          }!!
          val reviewerSessionSummaryGQL = reader.readFragment<ReviewerSessionSummaryGQL>(RESPONSE_FIELDS[1]) { reader ->
            ReviewerSessionSummaryGQL(reader)
          }!!
          return Fragments(
              entitySessionSummaryGQL = entitySessionSummaryGQL,
              reviewerSessionSummaryGQL = reviewerSessionSummaryGQL
          )
        }

        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null),
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }
  }

  /**
   * Unlike the coaching and competency outcomes, reviewers here has non-null elements, so no
   * filtering helper is offered.
   */
  data class MissionOutcome(
    val __typename: String = "MissionActivityOutcome",
    val reviewers: List<Reviewer>?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@MissionOutcome.__typename)
        // Calls marshaller() on each element without a null check, which the non-null element type
        // allows.
        writer.writeList(RESPONSE_FIELDS[1], this@MissionOutcome.reviewers) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())}
        }
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): MissionOutcome {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Every list entry is asserted non-null: a reply such as [r1, null] throws a
        // NullPointerException and fails the whole parse, while a null list stays null through the
        // ?.map.
        val reviewers = reader.readList<Reviewer>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Reviewer> { reader ->
            Reviewer(reader)
          }
        }?.map { it!! }
        return MissionOutcome(
            __typename = __typename,
            reviewers = reviewers
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("reviewers", "reviewers", null, true, null)
      )
    }
  }

  /**
   * One entry in a mission outcome's reviewers list; all data beyond __typename lives in the
   * RLRGQL fragment.
   */
  data class Reviewer(
    val __typename: String = "ReviewerLearnerRelationship",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Reviewer.__typename)
        this@Reviewer.fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Reviewer {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Reviewer(
            __typename = __typename,
            fragments = fragments
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    /**
     * The RLRGQL fragment is required and read from the reviewer object itself.
     */
    data class Fragments(
      val rLRGQL: RLRGQL
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(this@Fragments.rLRGQL.marshaller())
        }
      }

      companion object {
        operator fun invoke(reader: ResponseReader): Fragments {
          val rLRGQL = reader.readFragment<RLRGQL>(RESPONSE_FIELDS[0]) { reader ->
            RLRGQL(reader)
          }!!
          return Fragments(
              rLRGQL = rLRGQL
          )
        }

        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }
  }

  /**
   * Coaching-session activity, built only when __typename is CoachingSessionActivity; attempts and
   * outcome are aliased to coachingAttempts and coachingOutcome for the same field-conflict reason
   * as the mission case.
   */
  data class AsCoachingSessionActivity(
    val __typename: String = "CoachingSessionActivity",
    val coachingAttempts: List<CoachingAttempt?>?,
    val coachingOutcome: CoachingOutcome?
  ) {
    /**
     * Returns only the non-null attempts, or null if the list itself was null.
     */
    fun coachingAttemptsFilterNotNull(): List<CoachingAttempt>? = coachingAttempts?.filterNotNull()

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@AsCoachingSessionActivity.__typename)
        writer.writeList(RESPONSE_FIELDS[1], this@AsCoachingSessionActivity.coachingAttempts) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())}
        }
        writer.writeObject(RESPONSE_FIELDS[2], this@AsCoachingSessionActivity.coachingOutcome?.marshaller())
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): AsCoachingSessionActivity {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val coachingAttempts = reader.readList<CoachingAttempt>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<CoachingAttempt> { reader ->
            CoachingAttempt(reader)
          }
        }
        val coachingOutcome = reader.readObject<CoachingOutcome>(RESPONSE_FIELDS[2]) { reader ->
          CoachingOutcome(reader)
        }
        return AsCoachingSessionActivity(
            __typename = __typename,
            coachingAttempts = coachingAttempts,
            coachingOutcome = coachingOutcome
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("coachingAttempts", "attempts", null, true, null),
        ResponseField.forObject("coachingOutcome", "outcome", null, true, null)
      )
    }
  }

  /**
   * A coaching attempt always has an outcome: the field table marks it non-null and invoke asserts
   * it.
   */
  data class CoachingAttempt(
    val __typename: String = "CoachingSessionAttempt",
    val outcome: Outcome1
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@CoachingAttempt.__typename)
        writer.writeObject(RESPONSE_FIELDS[1], this@CoachingAttempt.outcome.marshaller())
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): CoachingAttempt {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A null outcome in the reply throws here and fails the parse, unlike MissionAttempt.
        val outcome = reader.readObject<Outcome1>(RESPONSE_FIELDS[1]) { reader ->
          Outcome1(reader)
        }!!
        return CoachingAttempt(
            __typename = __typename,
            outcome = outcome
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("outcome", "outcome", null, false, null)
      )
    }
  }

  /**
   * Same shape as Outcome, kept as a separate class because it sits under a different parent type.
   */
  data class Outcome1(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Outcome1.__typename)
        this@Outcome1.fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Outcome1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Outcome1(
            __typename = __typename,
            fragments = fragments
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    /**
     * Both session fragments are required, read in the same order as they are written.
     */
    data class Fragments(
      val entitySessionSummaryGQL: EntitySessionSummaryGQL,
      val reviewerSessionSummaryGQL: ReviewerSessionSummaryGQL
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(this@Fragments.entitySessionSummaryGQL.marshaller())
          writer.writeFragment(this@Fragments.reviewerSessionSummaryGQL.marshaller())
        }
      }

      companion object {
        operator fun invoke(reader: ResponseReader): Fragments {
          val entitySessionSummaryGQL = reader.readFragment<EntitySessionSummaryGQL>(RESPONSE_FIELDS[0]) { reader ->
            EntitySessionSummaryGQL(reader)
          }!!
          val reviewerSessionSummaryGQL = reader.readFragment<ReviewerSessionSummaryGQL>(RESPONSE_FIELDS[1]) { reader ->
            ReviewerSessionSummaryGQL(reader)
          }!!
          return Fragments(
              entitySessionSummaryGQL = entitySessionSummaryGQL,
              reviewerSessionSummaryGQL = reviewerSessionSummaryGQL
          )
        }

        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null),
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }
  }

  /**
   * Reviewers for a coaching outcome; both the list and its entries may be null, unlike
   * MissionOutcome.
   */
  data class CoachingOutcome(
    val __typename: String = "CoachingSessionActivityOutcome",
    val reviewers: List<Reviewer1?>?
  ) {
    /**
     * Drops null reviewer entries; [a, null] gives [a], and a null list gives null.
     */
    fun reviewersFilterNotNull(): List<Reviewer1>? = reviewers?.filterNotNull()

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@CoachingOutcome.__typename)
        writer.writeList(RESPONSE_FIELDS[1], this@CoachingOutcome.reviewers) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())}
        }
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): CoachingOutcome {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val reviewers = reader.readList<Reviewer1>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Reviewer1> { reader ->
            Reviewer1(reader)
          }
        }
        return CoachingOutcome(
            __typename = __typename,
            reviewers = reviewers
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("reviewers", "reviewers", null, true, null)
      )
    }
  }

  /**
   * Same shape as Reviewer, kept separate because its parent list is a different field type.
   */
  data class Reviewer1(
    val __typename: String = "ReviewerLearnerRelationship",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Reviewer1.__typename)
        this@Reviewer1.fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Reviewer1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Reviewer1(
            __typename = __typename,
            fragments = fragments
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    /**
     * Requires the RLRGQL fragment, as Reviewer.Fragments does.
     */
    data class Fragments(
      val rLRGQL: RLRGQL
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(this@Fragments.rLRGQL.marshaller())
        }
      }

      companion object {
        operator fun invoke(reader: ResponseReader): Fragments {
          val rLRGQL = reader.readFragment<RLRGQL>(RESPONSE_FIELDS[0]) { reader ->
            RLRGQL(reader)
          }!!
          return Fragments(
              rLRGQL = rLRGQL
          )
        }

        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }
  }

  /**
   * Competency-assessment activity, built only when __typename is CompetencyAssesmentActivity; its
   * attempts and outcome use the competency... aliases.
   */
  data class AsCompetencyAssesmentActivity(
    val __typename: String = "CompetencyAssesmentActivity",
    val competencyAttempts: List<CompetencyAttempt?>?,
    val competencyOutcome: CompetencyOutcome?
  ) {
    /**
     * Keeps non-null attempts only; a null list stays null.
     */
    fun competencyAttemptsFilterNotNull(): List<CompetencyAttempt>? = competencyAttempts?.filterNotNull()

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@AsCompetencyAssesmentActivity.__typename)
        writer.writeList(RESPONSE_FIELDS[1], this@AsCompetencyAssesmentActivity.competencyAttempts) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())}
        }
        writer.writeObject(RESPONSE_FIELDS[2], this@AsCompetencyAssesmentActivity.competencyOutcome?.marshaller())
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): AsCompetencyAssesmentActivity {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Looked up under the alias competencyAttempts; each non-null entry is built by
        // CompetencyAttempt(reader).
        val competencyAttempts = reader.readList<CompetencyAttempt>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<CompetencyAttempt> { reader ->
            CompetencyAttempt(reader)
          }
        }
        val competencyOutcome = reader.readObject<CompetencyOutcome>(RESPONSE_FIELDS[2]) { reader ->
          CompetencyOutcome(reader)
        }
        return AsCompetencyAssesmentActivity(
            __typename = __typename,
            competencyAttempts = competencyAttempts,
            competencyOutcome = competencyOutcome
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("competencyAttempts", "attempts", null, true, null),
        ResponseField.forObject("competencyOutcome", "outcome", null, true, null)
      )
    }
  }

  /**
   * A competency attempt must have an outcome; a null outcome throws during parsing.
   */
  data class CompetencyAttempt(
    val __typename: String = "CompetencyAssesmentAttempt",
    val outcome: Outcome2
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@CompetencyAttempt.__typename)
        writer.writeObject(RESPONSE_FIELDS[1], this@CompetencyAttempt.outcome.marshaller())
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): CompetencyAttempt {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val outcome = reader.readObject<Outcome2>(RESPONSE_FIELDS[1]) { reader ->
          Outcome2(reader)
        }!!
        return CompetencyAttempt(
            __typename = __typename,
            outcome = outcome
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("outcome", "outcome", null, false, null)
      )
    }
  }

  /**
   * Same fields and fragments as Outcome and Outcome1, under the competency attempt type.
   */
  data class Outcome2(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Outcome2.__typename)
        this@Outcome2.fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Outcome2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Outcome2(
            __typename = __typename,
            fragments = fragments
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    /**
     * Both session fragments are required and are written back in the order they are read.
     */
    data class Fragments(
      val entitySessionSummaryGQL: EntitySessionSummaryGQL,
      val reviewerSessionSummaryGQL: ReviewerSessionSummaryGQL
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(this@Fragments.entitySessionSummaryGQL.marshaller())
          writer.writeFragment(this@Fragments.reviewerSessionSummaryGQL.marshaller())
        }
      }

      companion object {
        operator fun invoke(reader: ResponseReader): Fragments {
          val entitySessionSummaryGQL = reader.readFragment<EntitySessionSummaryGQL>(RESPONSE_FIELDS[0]) { reader ->
            EntitySessionSummaryGQL(reader)
          }!!
          val reviewerSessionSummaryGQL = reader.readFragment<ReviewerSessionSummaryGQL>(RESPONSE_FIELDS[1]) { reader ->
            ReviewerSessionSummaryGQL(reader)
          }!!
          return Fragments(
              entitySessionSummaryGQL = entitySessionSummaryGQL,
              reviewerSessionSummaryGQL = reviewerSessionSummaryGQL
          )
        }

        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null),
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }
  }

  /**
   * Reviewers for a competency outcome; null entries are allowed and can be dropped with
   * reviewersFilterNotNull.
   */
  data class CompetencyOutcome(
    val __typename: String = "CompetencyAssesmentActivityOutcome",
    val reviewers: List<Reviewer2?>?
  ) {
    fun reviewersFilterNotNull(): List<Reviewer2>? = reviewers?.filterNotNull()

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@CompetencyOutcome.__typename)
        writer.writeList(RESPONSE_FIELDS[1], this@CompetencyOutcome.reviewers) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())}
        }
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): CompetencyOutcome {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val reviewers = reader.readList<Reviewer2>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Reviewer2> { reader ->
            Reviewer2(reader)
          }
        }
        return CompetencyOutcome(
            __typename = __typename,
            reviewers = reviewers
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("reviewers", "reviewers", null, true, null)
      )
    }
  }

  /**
   * Same shape as Reviewer and Reviewer1 under the competency outcome.
   */
  data class Reviewer2(
    val __typename: String = "ReviewerLearnerRelationship",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Reviewer2.__typename)
        this@Reviewer2.fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Reviewer2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Reviewer2(
            __typename = __typename,
            fragments = fragments
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    /**
     * Requires the RLRGQL fragment, read from the reviewer object itself.
     */
    data class Fragments(
      val rLRGQL: RLRGQL
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(this@Fragments.rLRGQL.marshaller())
        }
      }

      companion object {
        operator fun invoke(reader: ResponseReader): Fragments {
          val rLRGQL = reader.readFragment<RLRGQL>(RESPONSE_FIELDS[0]) { reader ->
            RLRGQL(reader)
          }!!
          return Fragments(
              rLRGQL = rLRGQL
          )
        }

        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }
  }

  /**
   * Shared constants returned by operationId, queryDocument and name; each is built once, when the
   * companion is first used.
   */
  companion object {
    /**
     * Returned by operationId(); the value is kept as a literal rather than computed in this
     * class.
     */
    const val OPERATION_ID: String =
        "98a6db2e225c8a5e386d66516b5743c9f85c22ae0f2f3cdcd9542d098f259b44"

    /**
     * The raw string uses ${'$'} to put literal dollar signs in front of the variable names,
     * trimMargin removes everything up to each leading pipe, and the six fragment definitions are
     * added after the query so every spread it uses is defined in the same document before the
     * minifier squeezes it.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query ListReview(${'$'}reviewFilter: ReviewFilter!, ${'$'}from: Int, ${'$'}size: Int) {
          |  reviews(reviewFilter: ${'$'}reviewFilter, from: ${'$'}from, size: ${'$'}size) {
          |    __typename
          |    module {
          |      __typename
          |      ...EntityStaticGQL
          |      ...EntityVersionDataGQL
          |    }
          |    moduleActivity {
          |      __typename
          |      ... on MissionActivity {
          |        __typename
          |        missionAttempts:attempts {
          |          __typename
          |          outcome {
          |            __typename
          |            ...EntitySessionSummaryGQL
          |            ...ReviewerSessionSummaryGQL
          |          }
          |        }
          |        missionOutcome:outcome {
          |          __typename
          |          reviewers {
          |            __typename
          |            ...RLRGQL
          |          }
          |        }
          |      }
          |      ... on CoachingSessionActivity {
          |        __typename
          |        coachingAttempts:attempts {
          |          __typename
          |          outcome {
          |            __typename
          |            ...EntitySessionSummaryGQL
          |            ...ReviewerSessionSummaryGQL
          |          }
          |        }
          |        coachingOutcome:outcome {
          |          __typename
          |          reviewers {
          |            __typename
          |            ...RLRGQL
          |          }
          |        }
          |      }
          |      ... on CompetencyAssesmentActivity {
          |        __typename
          |        competencyAttempts:attempts {
          |          __typename
          |          outcome {
          |            __typename
          |            ...EntitySessionSummaryGQL
          |            ...ReviewerSessionSummaryGQL
          |          }
          |        }
          |        competencyOutcome:outcome {
          |          __typename
          |          reviewers {
          |            __typename
          |            ...RLRGQL
          |          }
          |        }
          |      }
          |      ...EntitySummaryGQL
          |    }
          |  }
          |}
          |${EntityStaticGQL.FRAGMENT_DEFINITION}
          |${EntityVersionDataGQL.FRAGMENT_DEFINITION}
          |${EntitySummaryGQL.FRAGMENT_DEFINITION}
          |${EntitySessionSummaryGQL.FRAGMENT_DEFINITION}
          |${ReviewerSessionSummaryGQL.FRAGMENT_DEFINITION}
          |${RLRGQL.FRAGMENT_DEFINITION}
          """.trimMargin()
        )

    /**
     * Must match the operation name declared in QUERY_DOCUMENT, ListReview.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ListReview"
    }
  }
}
