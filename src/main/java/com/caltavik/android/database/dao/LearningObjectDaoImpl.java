/*
 * Implements LearningObjectDao on a RoomDatabase for learning-object rows, their supporting
 * documents, catalog content and the related user-data, media and topic-link tables. Writes go
 * through insertion adapters and shared prepared statements built once in the constructor. Reads
 * build SQL, bind arguments by position into pooled RoomSQLiteQuery objects, and map cursor rows
 * to entities or view objects through type converter fields. Flowable, Observable and paging reads
 * wrap the cursor work so Room reruns it when a listed table changes, and they release their query
 * from finalize. Most blocking writes bind first, then execute between beginTransaction and
 * endTransaction.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDaoImpl;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import com.caltavik.android.database.converters.CompletionStateConverter;
import com.caltavik.android.database.converters.CompletionStatusConverter;
import com.caltavik.android.database.converters.CatalogContentTypeConverter;
import com.caltavik.android.database.converters.DueDateTypeConverter;
import com.caltavik.android.database.converters.EmbeddLearningObjectStateConverter;
import com.caltavik.android.database.converters.EntityStateConverter;
import com.caltavik.android.database.converters.EntityStatusConverter;
import com.caltavik.android.database.converters.EntityTypeConverter;
import com.caltavik.android.database.converters.EvaluationTypeConverter;
import com.caltavik.android.database.converters.ExpiryActionConverter;
import com.caltavik.android.database.converters.LearnerSettingsConverter;
import com.caltavik.android.database.converters.LearningObjectStateConverter;
import com.caltavik.android.database.converters.LearningObjectTypeConverter;
import com.caltavik.android.database.converters.LikeDislikeStateConverter;
import com.caltavik.android.database.converters.MediaLoPreferenceConverter;
import com.caltavik.android.database.converters.ModuleRelevanceConverter;
import com.caltavik.android.database.converters.SearchColumnTypeConverter;
import com.caltavik.android.database.converters.SessionStateConverter;
import com.caltavik.android.database.converters.SmartSettingsConverter;
import com.caltavik.android.database.converters.StringListConverter;
import com.caltavik.android.database.converters.StringMapConverter;
import com.caltavik.android.database.converters.TranscriptionListConverter;
import com.caltavik.android.database.entities.content.CatalogContent;
import com.caltavik.android.database.entities.content.LearningObject;
import com.caltavik.android.database.entities.content.SupportingDocumentObject;
import com.caltavik.downloader.dao.DownloadStatusConverter;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.caltavik.android.database.entities.media.MediaObj;
import android.database.Cursor;
import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.caltavik.android.database.entities.content.MediaLoPreference;
import com.caltavik.android.database.enums.CatalogContentType;
import com.caltavik.android.database.enums.CompletionState;
import com.caltavik.android.database.enums.EmbeddLearningObjectState;
import com.caltavik.android.database.enums.EvaluationType;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.vos.content.learningobjects.LearningObjectVo;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import androidx.room.paging.LimitOffsetDataSource;
import com.caltavik.android.database.entities.content.Transcription;
import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.database.enums.LikeDislikeState;
import com.caltavik.downloader.dao.DownloadStatus;
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo;
import com.caltavik.android.database.enums.CompletionStatus;
import com.caltavik.android.database.enums.DueDateType;
import com.caltavik.android.database.enums.EntityState;
import com.caltavik.android.database.enums.EntityStatus;
import com.caltavik.android.database.enums.ExpiryAction;
import com.caltavik.android.parser.dwo.coaching.session.SessionState;
import com.caltavik.android.parser.dwo.module.base.LearnerSettings;
import com.caltavik.android.parser.dwo.module.base.SmartSettings;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.vos.series.ModuleRelevance;
import io.reactivex.Completable;
import io.reactivex.Observable;
import java.util.Map;
import com.caltavik.android.vos.search.LearningObjectSearchVO;
import com.caltavik.android.vos.search.SearchColumnType;
import com.caltavik.android.database.base.DaoQueries;
/*
 * Room DAO implementation for learning objects, their supporting documents and catalog content.
 * Holds the type converters, insertion adapters and shared prepared statements.
 */
public final class LearningObjectDaoImpl extends GenericDaoImpl<LearningObject> implements LearningObjectDao {
  /**
   * The one database every method works against. It is passed to super, drives every transaction,
   * compiles the per-call DELETE statements, and is the target of every cursor query, including
   * those run later from reactive callables and paging sources.
   */
  private final RoomDatabase database;

  /**
   * INSERT OR REPLACE adapter for mt_learning_object_meta. insertAll uses it directly, and the
   * constructor also hands it to the base class through setGenericAdapters, so both paths bind
   * rows the same way.
   */
  private final EntityInsertionAdapter<LearningObject> insertionAdapterOfLearningObject;

  /**
   * INSERT OR REPLACE adapter for mt_learning_object_meta_catalog_content, used only by
   * insertCatalogContents. Rows written here are what the list and detail queries join on
   * lol.catalogSourceId to produce catalogSourceTitle.
   */
  private final EntityInsertionAdapter<CatalogContent> insertionAdapterOfCatalogContent;

  /**
   * INSERT OR REPLACE adapter for mt_supported_document, used only by insertSupportingDocuments.
   * Its parentId column links each document to a learning object for the downloadableFactoCount
   * sums and for deleteLearningObjectsByIds.
   */
  private final EntityInsertionAdapter<SupportingDocumentObject> insertionAdapterOfSupportingDocumentObject;

  /**
   * Shared statement that updateStatus acquires and releases. Room hands out one compiled instance
   * while it is free, so acquire and release must stay paired around every use.
   */
  private final SharedSQLiteStatement firstSharedStatement;

  /**
   * Shared statement behind updateDownloadStatus. It writes only the downloadStatus column of an
   * mt_media row.
   */
  private final SharedSQLiteStatement secondSharedStatement;

  /**
   * Shared statement behind updateStatusFlags. It writes starred, isDirty and updatedTime of an
   * mt_learning_object_user_data row.
   */
  private final SharedSQLiteStatement thirdSharedStatement;

  /**
   * Shared statement behind updateDownloadFlags. It writes visitLater, isDirty and updatedTime of
   * an mt_learning_object_user_data row.
   */
  private final SharedSQLiteStatement fourthSharedStatement;

  /**
   * Shared statement behind updateSyncTime. It sets visited to 1 and writes updatedTime on a
   * user-data row.
   */
  private final SharedSQLiteStatement fifthSharedStatement;

  /**
   * Shared statement behind deleteByCourseId. It clears lockedState on topic-link rows by
   * contentId.
   */
  private final SharedSQLiteStatement sixthSharedStatement;

  /**
   * Shared statement behind markSyncedCompletable. It sets isDirty to 1 and writes updatedTime on
   * a user-data row.
   */
  private final SharedSQLiteStatement seventhSharedStatement;

  /**
   * Decodes the stored evaluationType string into EvaluationType when full rows are read by
   * getLearningObject and getLearningObjectsByIds. The write path and getLearningObjectsByCourse
   * use the __evaluationTypeConverter instance instead.
   */
  private final EvaluationTypeConverter evaluationTypeConverter = new EvaluationTypeConverter();

  /**
   * parseStatus on this instance turns the media downloadStatus string into DownloadStatus in
   * observeLearningObjects, getLearningObject, observePagedLearningObjectsFiltered and
   * getLearningObjectsByIds.
   */
  private final DownloadStatusConverter downloadStatusConverter = new DownloadStatusConverter();

  /**
   * fromDatabase on this instance turns catalogSourceType strings back into CatalogContentType for
   * several readers, including the search-free list reads and observeLearningObjectDetail.
   */
  private final CatalogContentTypeConverter catalogContentTypeConverter = new CatalogContentTypeConverter();

  /**
   * Restores the refMediaIds list from its stored string form in getLearningObject and
   * getLearningObjectsByIds. Writes go through __stringListConverter.
   */
  private final StringListConverter stringListConverter = new StringListConverter();

  /**
   * Rebuilds MediaLoPreference from the stored string in getLearningObject,
   * observeLearningObjectDetail and getLearningObjectsByIds.
   */
  private final MediaLoPreferenceConverter mediaLoPreferenceConverter = new MediaLoPreferenceConverter();

  /**
   * Maps the integer type and subType columns to LearningObjectType. The same method handles both
   * columns, so a subType value is read with the same code table as a type value.
   */
  private final LearningObjectTypeConverter learningObjectTypeConverter = new LearningObjectTypeConverter();

  /**
   * Parses the completionState JSON stored on user-data rows. A NULL column is passed through as
   * null, so the converter decides what a missing user-data row becomes.
   */
  private final CompletionStateConverter completionStateConverter = new CompletionStateConverter();

  /**
   * Turns the user-data state string into LearningObjectState for the list, paged, search and
   * detail readers.
   */
  private final LearningObjectStateConverter learningObjectStateConverter = new LearningObjectStateConverter();

  private final EmbeddLearningObjectStateConverter embeddLearningObjectStateConverter = new EmbeddLearningObjectStateConverter();

  /**
   * Maps the integer embedEntityType column to EntityType inside observeLearningObjectDetail.
   */
  private final EntityTypeConverter entityTypeConverter = new EntityTypeConverter();

  /**
   * Converts the likeDislikeState string in observeLearningObjectDetail.
   */
  private final LikeDislikeStateConverter likeDislikeStateConverter = new LikeDislikeStateConverter();

  /**
   * Parses the mt_media transcriptionList JSON in observeLearningObjectDetail.
   */
  private final TranscriptionListConverter transcriptionListConverter = new TranscriptionListConverter();

  /**
   * Maps the computed searchColumn integer of searchLearningObjects to SearchColumnType.
   */
  private final SearchColumnTypeConverter searchColumnTypeConverter = new SearchColumnTypeConverter();

  private final EntityStateConverter entityStateConverter = new EntityStateConverter();

  private final SessionStateConverter sessionStateConverter = new SessionStateConverter();

  private final ModuleRelevanceConverter moduleRelevanceConverter = new ModuleRelevanceConverter();

  private final ExpiryActionConverter expiryActionConverter = new ExpiryActionConverter();

  private final DueDateTypeConverter dueDateTypeConverter = new DueDateTypeConverter();

  private final SmartSettingsConverter smartSettingsConverter = new SmartSettingsConverter();

  private final LearnerSettingsConverter learnerSettingsConverter = new LearnerSettingsConverter();

  private final EntityStatusConverter entityStatusConverter = new EntityStatusConverter();

  private final CompletionStatusConverter completionStatusConverter = new CompletionStatusConverter();

  private final StringMapConverter stringMapConverter = new StringMapConverter();











  /**
   * Converter used when binding LearningObject rows (toDatabase for slot 13) and when reading rows
   * in getLearningObjectsByCourse (fromDatabase). Output of one must be accepted by the other for
   * a round trip.
   */
  private final EvaluationTypeConverter __evaluationTypeConverter = new EvaluationTypeConverter();

  /**
   * formatStatus on this instance produces the stored string for downloadStatus when
   * learning-object rows are bound and in updateDownloadStatus. parseStatus reverses it in the
   * paged, catalog, detail and by-course readers.
   */
  private final DownloadStatusConverter __downloadStatusConverter = new DownloadStatusConverter();

  /**
   * toDatabase here writes LearningObject.getSource() into the catalogSourceType column. Readers
   * decode it again with fromDatabase.
   */
  private final CatalogContentTypeConverter __catalogContentTypeConverter = new CatalogContentTypeConverter();

  /**
   * Encodes refMediaIds for bind slot 32 and decodes it in getLearningObjectsByCourse. A null
   * string from toDatabase is stored as SQL NULL.
   */
  private final StringListConverter __stringListConverter = new StringListConverter();

  /**
   * fromMediaLoPreference encodes slot 34 on write, and toMediaLoPreference decodes it in
   * getLOsForCatalog and getLearningObjectsByCourse.
   */
  private final MediaLoPreferenceConverter __mediaLoPreferenceConverter = new MediaLoPreferenceConverter();

  /**
   * Builds every adapter and shared statement against the given database. Only objects are created
   * here; each statement's SQL is compiled by Room when it is first acquired, so a typo in a query
   * string fails at first use, not at construction.
   */
  public LearningObjectDaoImpl(RoomDatabase database) {
    // The base class receives the same database instance that this class keeps in its own field.
    super(database);
    this.database = database;
    // Adapter for supporting documents. Each call to insert binds one SupportingDocumentObject
    // through bind and executes the REPLACE statement.
    this.insertionAdapterOfSupportingDocumentObject = new EntityInsertionAdapter<SupportingDocumentObject>(database) {
      @Override
      public String createQuery() {
        // Seven columns, seven placeholders. Bind indexes 1 to 7 below follow this column order
        // exactly, so reordering either side misplaces values. OR REPLACE removes any existing row
        // that clashes on a unique key before inserting.
        return "INSERT OR REPLACE INTO `mt_supported_document` (`id`,`type`,`title`,`mediaId`,`mediaType`,`parentId`,`text`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SupportingDocumentObject value) {
        // Nullable string fields are written as SQL NULL instead of being passed to bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // type is bound with bindLong and no null branch, so the getter's value is written as a
        // number every time.
        stmt.bindLong(2, value.getType());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getMediaId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMediaId());
        }
        // mediaType is stored numerically. The list queries test sd.mediaType against a quoted
        // list of codes; SQLite's column affinity decides whether those text literals compare
        // equal to the stored numbers.
        stmt.bindLong(5, value.getMediaType());
        if (value.getParentId() == null) {
          stmt.bindNull(6);
        } else {
          // parentId holds the owning learning object's id. Reads join sd.parentId = lol.id, and
          // deleteLearningObjectsByIds deletes by this column.
          stmt.bindString(6, value.getParentId());
        }
        if (value.getText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getText());
        }
      }
    };

    // Adapter for catalog content rows, used by insertCatalogContents for a whole list inside one
    // transaction.
    this.insertionAdapterOfCatalogContent = new EntityInsertionAdapter<CatalogContent>(database) {
      @Override
      public String createQuery() {
        // Twenty-three columns matched in order by bind indexes 1 to 23. The id column is what
        // mt_learning_object_meta.catalogSourceId is later joined against.
        return "INSERT OR REPLACE INTO `mt_learning_object_meta_catalog_content` (`id`,`thumbnail`,`catalogType`,`publishedAt`,`level`,`topics`,`subjects`,`cname`,`libraries`,`webLaunchUrl`,`description`,`hasMedia`,`source`,`title`,`isActive`,`locale`,`orgId`,`skills`,`urn`,`ssoLaunchUrl`,`timeToComplete`,`authors`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CatalogContent value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // Every optional text field follows the same pattern: a null getter value binds SQL NULL.
        if (value.getThumbnail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getThumbnail());
        }
        if (value.getCatalogType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCatalogType());
        }
        // publishedAt is bound as a long with no null branch.
        stmt.bindLong(4, value.getPublishedAt());
        if (value.getLevel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLevel());
        }
        if (value.getTopics() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTopics());
        }
        if (value.getSubjects() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSubjects());
        }
        if (value.getCname() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCname());
        }
        if (value.getLibraries() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLibraries());
        }
        if (value.getWebLaunchUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWebLaunchUrl());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDescription());
        }
        // Booleans are stored as 1 or 0 because SQLite has no boolean type. hasMedia lands in slot
        // 12 and isActive in slot 15.
        stmt.bindLong(12, value.getHasMedia() ? 1L : 0L);
        if (value.getSource() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSource());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTitle());
        }
        stmt.bindLong(15, value.isActive() ? 1L : 0L);
        if (value.getLocale() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLocale());
        }
        if (value.getOrgId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getOrgId());
        }
        if (value.getSkills() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSkills());
        }
        if (value.getUrn() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUrn());
        }
        if (value.getSsoLaunchUrl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSsoLaunchUrl());
        }
        // timeToComplete and updatedAt (slot 23) are numeric and bound without null checks.
        stmt.bindLong(21, value.getTimeToComplete());
        if (value.getAuthors() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAuthors());
        }
        stmt.bindLong(23, value.getUpdatedAt());
      }
    };
    // Main adapter for mt_learning_object_meta rows. It binds 39 values per row, including the
    // three embedded media columns at the end.
    this.insertionAdapterOfLearningObject = new EntityInsertionAdapter<LearningObject>(database) {
      @Override
      public String createQuery() {
        // Slots 1 to 36 are plain or converted LearningObject fields. Slots 37 to 39 (subType,
        // mediaId, mediaTitle) come from the embedded MediaObj, and readers rebuild that object
        // from the same three columns.
        return "INSERT OR REPLACE INTO `mt_learning_object_meta` (`isDirty`,`updatedTime`,`id`,`type`,`isPublished`,`updatedAt`,`version`,`nextLearningObject`,`entityId`,`levelId`,`topicId`,`unlockStrategy`,`evaluationType`,`displayIndex`,`allowSkip`,`showFacto`,`contentScoring`,`maxScore`,`showResults`,`downloadProgress`,`downloadStatus`,`downloadId`,`isStar`,`textHint`,`editFeedBackAfterSubmit`,`syncTime`,`embedEntityType`,`embedEntityId`,`catalogSourceType`,`catalogSourceId`,`mapId`,`refMediaIds`,`staticNodeId`,`mediaLoPreference`,`assetId`,`assetVersion`,`subType`,`mediaId`,`mediaTitle`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LearningObject value) {
        // isDirty and updatedTime are not constructor arguments on the read side; readers restore
        // them with setDirty and setUpdatedTime after constructing the object.
        stmt.bindLong(1, value.isDirty() ? 1L : 0L);
        stmt.bindLong(2, value.getUpdatedTime());
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
        stmt.bindLong(4, value.getType());
        // isPublished is bound as a number; readers take it back with getInt into an int.
        stmt.bindLong(5, value.isPublished());
        stmt.bindLong(6, value.getUpdatedAt());
        // version may be null. observeLearningObjects and getLOsForCatalog filter on lol.version =
        // ?, and a NULL version never satisfies that comparison, so such rows never appear in
        // those lists.
        if (value.getVersion() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getVersion());
        }
        if (value.getNextLearningObject() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNextLearningObject());
        }
        if (value.getEntityId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEntityId());
        }
        if (value.getLevelId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLevelId());
        }
        if (value.getTopicId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTopicId());
        }
        stmt.bindLong(12, value.getUnlockStrategy());
        // The converter output, not the enum, is stored. If toDatabase returns null, slot 13
        // becomes NULL and readers pass null back to fromDatabase.
        final String _tmp = __evaluationTypeConverter.toDatabase(value.getEvaluationType());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        if (value.getDisplayIndex() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getDisplayIndex());
        }
        // allowSkip is a nullable Boolean kept as three states: null binds NULL, true binds 1,
        // false binds 0. getLearningObject reverses this, so null survives a round trip.
        final Integer _tmp_1;
        if(value.getAllowSkip() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getAllowSkip() ? 1: 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_1);
        }
        // showFacto, contentScoring, maxScore and showResults are primitives bound without null
        // branches; showFacto is also selected by every list query.
        stmt.bindLong(16, value.getShowFacto() ? 1L : 0L);
        stmt.bindLong(17, value.getContentScoring() ? 1L : 0L);
        stmt.bindLong(18, value.getMaxScore());
        stmt.bindLong(19, value.getShowResults() ? 1L : 0L);
        // downloadProgress on this table is separate from mt_media.downloadProgress; the list
        // queries read the media column, not this one.
        if (value.getDownloadProgress() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getDownloadProgress());
        }
        // formatStatus produces the stored text. A null result becomes NULL, which parseStatus
        // later receives as null.
        String _tmp_2 = __downloadStatusConverter.formatStatus(value.getDownloadStatus());
        if (_tmp_2 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_2);
        }
        if (value.getDownloadId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDownloadId());
        }
        // isStar uses the same three-state encoding as allowSkip: null, 1 or 0.
        final Integer _tmp_3;
        if(value.isStar() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isStar() ? 1: 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_3);
        }
        if (value.getTextHint() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTextHint());
        }
        stmt.bindLong(25, (long) (value.getEditFeedBackAfterSubmit() ? 1 : 0));
        // syncTime is the value that getLearningObjectIds and getStaleIds compare with a strict
        // less-than against a cutoff.
        stmt.bindLong(26, value.getSyncTime());
        if (value.getEmbedEntityType() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getEmbedEntityType());
        }
        if (value.getEmbedEntityId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getEmbedEntityId());
        }

        // The catalogSourceType column is filled from getSource() through the catalog converter.
        // Readers hand the decoded value back as the catalog source type argument of the
        // constructor.
        String _tmp_4 = __catalogContentTypeConverter.toDatabase(value.getSource());
        if (_tmp_4 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_4);
        }
        // getSourceId() fills catalogSourceId, the key that reads join to catalog content (cc.id)
        // to pick up catalogSourceTitle.
        if (value.getSourceId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSourceId());
        }
        if (value.getMapId() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getMapId());
        }
        // The id list is flattened to one string by the converter; a null list binds NULL.
        final String _tmp_5 = __stringListConverter.toDatabase(value.getRefMediaIds());
        if (_tmp_5 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_5);
        }
        // staticNodeId is one of the two keys (with mediaId) that observeEntities and
        // searchLearningObjects use to find tag links for a learning object.
        if (value.getStaticNodeId() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getStaticNodeId());
        }

        // The preference is stored as converter text in slot 34.
        String _tmp_6 = __mediaLoPreferenceConverter.fromMediaLoPreference(value.getMediaLoPreference());
        if (_tmp_6 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_6);
        }
        if (value.getAssetId() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getAssetId());
        }
        if (value.getAssetVersion() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getAssetVersion());
        }
        // The embedded media object supplies the last three columns. Its value field becomes
        // mediaId, which list queries join to mt_media.id.
        final MediaObj _tmp_7 = value.getMedia();
        if (_tmp_7 != null) {
          // MediaObj.getType() is stored in the subType column; readers turn subType into a
          // LearningObjectType and also pass it back as the MediaObj type.
          stmt.bindLong(37, _tmp_7.getType());
          if (_tmp_7.getValue() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmp_7.getValue());
          }

          if (_tmp_7.getTitle() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmp_7.getTitle());
          }
        } else {
          // With no media, all three columns are NULL, which is exactly the state the readers
          // check to rebuild a null MediaObj.
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
        }
      }
    };

    new EntityInsertionAdapter<LearningObject>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `mt_learning_object_meta` (`isDirty`,`updatedTime`,`id`,`type`,`isPublished`,`updatedAt`,`version`,`nextLearningObject`,`entityId`,`levelId`,`topicId`,`unlockStrategy`,`evaluationType`,`displayIndex`,`allowSkip`,`showFacto`,`contentScoring`,`maxScore`,`showResults`,`downloadProgress`,`downloadStatus`,`downloadId`,`isStar`,`textHint`,`editFeedBackAfterSubmit`,`syncTime`,`embedEntityType`,`embedEntityId`,`catalogSourceType`,`catalogSourceId`,`mapId`,`refMediaIds`,`staticNodeId`,`mediaLoPreference`,`assetId`,`assetVersion`,`subType`,`mediaId`,`mediaTitle`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LearningObject value) {
        stmt.bindLong(1, value.isDirty() ? 1L : 0L);
        stmt.bindLong(2, value.getUpdatedTime());
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
        stmt.bindLong(4, value.getType());
        stmt.bindLong(5, value.isPublished());
        stmt.bindLong(6, value.getUpdatedAt());
        if (value.getVersion() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getVersion());
        }
        if (value.getNextLearningObject() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNextLearningObject());
        }
        if (value.getEntityId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEntityId());
        }
        if (value.getLevelId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLevelId());
        }
        if (value.getTopicId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTopicId());
        }
        stmt.bindLong(12, value.getUnlockStrategy());
        final String _tmp = __evaluationTypeConverter.toDatabase(value.getEvaluationType());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        if (value.getDisplayIndex() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getDisplayIndex());
        }
        final Integer _tmp_1;
        if(value.getAllowSkip() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getAllowSkip() ? 1: 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_1);
        }
        stmt.bindLong(16, value.getShowFacto() ? 1L : 0L);
        stmt.bindLong(17, value.getContentScoring() ? 1L : 0L);
        stmt.bindLong(18, value.getMaxScore());
        stmt.bindLong(19, value.getShowResults() ? 1L : 0L);
        if (value.getDownloadProgress() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getDownloadProgress());
        }
        String _tmp_2 = __downloadStatusConverter.formatStatus(value.getDownloadStatus());
        if (_tmp_2 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_2);
        }
        if (value.getDownloadId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDownloadId());
        }
        final Integer _tmp_3;
        if(value.isStar() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isStar() ? 1: 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_3);
        }
        if (value.getTextHint() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTextHint());
        }
        stmt.bindLong(25, (long) (value.getEditFeedBackAfterSubmit() ? 1 : 0));
        stmt.bindLong(26, value.getSyncTime());
        if (value.getEmbedEntityType() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getEmbedEntityType());
        }
        if (value.getEmbedEntityId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getEmbedEntityId());
        }

        String _tmp_4 = __catalogContentTypeConverter.toDatabase(value.getSource());
        if (_tmp_4 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_4);
        }
        if (value.getSourceId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSourceId());
        }
        if (value.getMapId() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getMapId());
        }
        final String _tmp_5 = __stringListConverter.toDatabase(value.getRefMediaIds());
        if (_tmp_5 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_5);
        }
        if (value.getStaticNodeId() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getStaticNodeId());
        }

        String _tmp_6 = __mediaLoPreferenceConverter.fromMediaLoPreference(value.getMediaLoPreference());
        if (_tmp_6 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_6);
        }
        if (value.getAssetId() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getAssetId());
        }
        if (value.getAssetVersion() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getAssetVersion());
        }
        final MediaObj _tmp_7 = value.getMedia();
        if (_tmp_7 != null) {
          stmt.bindLong(37, _tmp_7.getType());
          if (_tmp_7.getValue() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmp_7.getValue());
          }

          if (_tmp_7.getTitle() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmp_7.getTitle());
          }
        } else {
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
        }
      }
    };
    // Registers the REPLACE insert adapter and an id-keyed DELETE adapter with the base class, so
    // generic insert and delete calls there work on mt_learning_object_meta.
    setGenericAdapters(insertionAdapterOfLearningObject, new EntityDeletionOrUpdateAdapter<LearningObject>(database) {
      @Override
      public String createQuery() {
        // Deletion matches on id only; other column values of the passed object are not compared.
        return "DELETE FROM `mt_learning_object_meta` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LearningObject value) {
        // Only the id is bound. A null id binds NULL, and id = NULL matches no row, so nothing is
        // deleted.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    });

    new EntityDeletionOrUpdateAdapter<LearningObject>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `mt_learning_object_meta` SET `isDirty` = ?,`updatedTime` = ?,`id` = ?,`type` = ?,`isPublished` = ?,`updatedAt` = ?,`version` = ?,`nextLearningObject` = ?,`entityId` = ?,`levelId` = ?,`topicId` = ?,`unlockStrategy` = ?,`evaluationType` = ?,`displayIndex` = ?,`allowSkip` = ?,`showFacto` = ?,`contentScoring` = ?,`maxScore` = ?,`showResults` = ?,`downloadProgress` = ?,`downloadStatus` = ?,`downloadId` = ?,`isStar` = ?,`textHint` = ?,`editFeedBackAfterSubmit` = ?,`syncTime` = ?,`embedEntityType` = ?,`embedEntityId` = ?,`catalogSourceType` = ?,`catalogSourceId` = ?,`mapId` = ?,`refMediaIds` = ?,`staticNodeId` = ?,`mediaLoPreference` = ?,`assetId` = ?,`assetVersion` = ?,`subType` = ?,`mediaId` = ?,`mediaTitle` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LearningObject value) {
        stmt.bindLong(1, value.isDirty() ? 1L : 0L);
        stmt.bindLong(2, value.getUpdatedTime());
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
        stmt.bindLong(4, value.getType());
        stmt.bindLong(5, value.isPublished());
        stmt.bindLong(6, value.getUpdatedAt());
        if (value.getVersion() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getVersion());
        }
        if (value.getNextLearningObject() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNextLearningObject());
        }
        if (value.getEntityId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEntityId());
        }
        if (value.getLevelId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLevelId());
        }
        if (value.getTopicId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTopicId());
        }
        stmt.bindLong(12, value.getUnlockStrategy());
        final String _tmp = __evaluationTypeConverter.toDatabase(value.getEvaluationType());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        if (value.getDisplayIndex() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getDisplayIndex());
        }
        final Integer _tmp_1;
        if(value.getAllowSkip() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getAllowSkip() ? 1: 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_1);
        }
        stmt.bindLong(16, value.getShowFacto() ? 1L : 0L);
        stmt.bindLong(17, value.getContentScoring() ? 1L : 0L);
        stmt.bindLong(18, value.getMaxScore());
        stmt.bindLong(19, value.getShowResults() ? 1L : 0L);
        if (value.getDownloadProgress() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getDownloadProgress());
        }
        String _tmp_2 = __downloadStatusConverter.formatStatus(value.getDownloadStatus());
        if (_tmp_2 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_2);
        }
        if (value.getDownloadId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDownloadId());
        }
        final Integer _tmp_3;
        if(value.isStar() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isStar() ? 1: 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_3);
        }
        if (value.getTextHint() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTextHint());
        }
        stmt.bindLong(25, (long) (value.getEditFeedBackAfterSubmit() ? 1 : 0));
        stmt.bindLong(26, value.getSyncTime());
        if (value.getEmbedEntityType() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getEmbedEntityType());
        }
        if (value.getEmbedEntityId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getEmbedEntityId());
        }

        String _tmp_4 = __catalogContentTypeConverter.toDatabase(value.getSource());
        if (_tmp_4 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_4);
        }
        if (value.getSourceId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSourceId());
        }
        if (value.getMapId() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getMapId());
        }
        final String _tmp_5 = __stringListConverter.toDatabase(value.getRefMediaIds());
        if (_tmp_5 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_5);
        }
        if (value.getStaticNodeId() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getStaticNodeId());
        }

        String _tmp_6 = __mediaLoPreferenceConverter.fromMediaLoPreference(value.getMediaLoPreference());
        if (_tmp_6 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_6);
        }
        if (value.getAssetId() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getAssetId());
        }
        if (value.getAssetVersion() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getAssetVersion());
        }
        final MediaObj _tmp_7 = value.getMedia();
        if (_tmp_7 != null) {
          stmt.bindLong(37, _tmp_7.getType());
          if (_tmp_7.getValue() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmp_7.getValue());
          }

          if (_tmp_7.getTitle() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmp_7.getTitle());
          }
        } else {
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
        }
        if (value.getId() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getId());
        }
      }
    };

    new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mt_learning_object_meta";
        return _query;
      }
    };

    new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mt_supported_document";
        return _query;
      }
    };
    // The status argument of updateStatus goes into downloadProgress, while downloadStatus is set
    // to the literal 'PROGRESS' on the same mt_media row.
    this.firstSharedStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE mt_media SET downloadProgress = ?, downloadStatus = 'PROGRESS' WHERE id = ?";
        return _query;
      }
    };
    // Binds the formatted status at 1 and the media id at 2; no other mt_media column changes.
    this.secondSharedStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE mt_media SET downloadStatus = ? WHERE id = ? ";
        return _query;
      }
    };
    // Positions: 1 starred, 2 isDirty, 3 updatedTime, 4 id. updateStatusFlags fills them in that
    // order.
    this.thirdSharedStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE mt_learning_object_user_data SET starred = ?, isDirty = ?, updatedTime = ? WHERE id = ?";
        return _query;
      }
    };
    // Positions: 1 visitLater, 2 isDirty, 3 updatedTime, 4 id. updateDownloadFlags fills them in
    // that order.
    this.fourthSharedStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE mt_learning_object_user_data SET visitLater = ?, isDirty = ?, updatedTime = ? WHERE id = ?";
        return _query;
      }
    };
    // visited is set to the literal 1, so this statement only marks a row visited; only
    // updatedTime (1) and id (2) are bound.
    this.fifthSharedStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE mt_learning_object_user_data SET visited = 1, updatedTime = ? WHERE id = ?";
        return _query;
      }
    };
    // Works on mt_topic_learning_object rather than the meta table: every link row with the given
    // contentId gets lockedState 0, which the list queries read as tlo.lockedState.
    this.sixthSharedStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE mt_topic_learning_object SET lockedState = 0 WHERE contentId = ? ";
        return _query;
      }
    };
    // isDirty is the literal 1; only updatedTime (1) and id (2) are bound.
    this.seventhSharedStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE mt_learning_object_user_data SET  isDirty = 1, updatedTime = ? WHERE id = ?";
        return _query;
      }
    };
  }




  /**
   * Converter for the user-data embedLoStatus string, used by observeLearningObjects,
   * observePagedLearningObjectsFiltered and observeLearningObjectDetail.
   */
  private final EmbeddLearningObjectStateConverter embeddStateConverter = new EmbeddLearningObjectStateConverter();

  // No type converters have to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Writes the whole list in one transaction, so an exception on any row rolls back every row of
   * the call. An empty list commits an empty transaction.
   */
  @Override
  public void insertCatalogContents(final List<CatalogContent> catalogContents) {
    // Room's guard against running this blocking write inside a suspending transaction; it runs
    // before any transaction is opened.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // The adapter loops over the list, binding each element with the catalog bind method and
      // executing the shared REPLACE statement.
      this.insertionAdapterOfCatalogContent.insert(catalogContents);
      this.database.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached; otherwise the inserts
      // are rolled back.
      this.database.endTransaction();
    }
  }

  /**
   * Despite its parameter name, the value written is user-data state: the fifth shared statement
   * sets visited = 1 and updatedTime = syncTime for the mt_learning_object_user_data row whose id
   * matches. The meta table's syncTime column is not touched. An id with no row updates nothing
   * and raises no error.
   */
  @Override
  public void updateSyncTime(final String learningObjectId, final long syncTime) {
    this.database.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; it must be released in the finally below so
    // later callers can reuse it.
    final SupportSQLiteStatement _stmt = this.fifthSharedStatement.acquire();
    // Position 1 of the fifth statement is updatedTime, so syncTime lands there.
    _stmt.bindLong(1, syncTime);
    // A null id binds NULL, and id = NULL matches no row, so the update changes nothing.
    if (learningObjectId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, learningObjectId);
    }
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      // Released after endTransaction, so the statement is reused only once this call has finished
      // with it, whether the update threw or not.
      this.fifthSharedStatement.release(_stmt);
    }
  }

  /**
   * One-shot read of learning-object ids for a set of entity ids. createSingle runs the query once
   * per subscription and does not rerun it when tables change.
   */
  @Override
  public Single<List<String>> observeIds(final List<String> entityIds) {
    // The IN list gets one placeholder per input id. For three ids the SQL ends with "entityId IN
    // (?,?,?) ".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id FROM mt_learning_object_meta WHERE  entityId IN (");
    final int _inputSize = entityIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    // Argument count equals the list size, with no fixed arguments.
    final int _argCount = 0 + _inputSize;
    // The pooled query object is sized for exactly _argCount bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids bind at positions 1 to n in list order. A null element binds NULL, which never matches
    // in an IN test.
    for (String _item : entityIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The callable runs on subscription; an exception inside it becomes an error of the Single.
    return RxRoom.createSingle(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // The list is presized to the row count; an empty match yields an empty list, not an
          // error.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item_1;
            // Only the id column is selected, so it is read by index 0.
            if (_cursor.isNull(0)) {
              _item_1 = null;
            } else {
              _item_1 = _cursor.getString(0);
            }
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // The cursor is closed even if reading a row throws; the query object is kept because
          // the Single may be subscribed again.
          _cursor.close();
        }
      }

      // The query is released only once the callable is no longer reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the learning objects of one entity at one version, one VO per learning object ordered by
   * displayIndex, and emits a fresh list whenever any of the eight tables named below changes.
   */
  @Override
  public Flowable<List<LearningObjectVo>> observeLearningObjects(final String entityId,
      final int version) {
    // Joins: user data, media and catalog content are LEFT joins and may be absent; the topic
    // link, topic and mt_entity_static are INNER joins, so a learning object lacking any of them
    // is left out. The supporting-document LEFT join multiplies rows, and GROUP BY lol.id folds
    // them back while the SUM counts documents whose mediaType is in the listed set. Example:
    // three documents, two in the set, give three joined rows and a count of 2; no documents give
    // one row with NULL mediaType and a count of 0.
    final String _sql = "SELECT lol.id, lol.entityId, lol.type, lol.subType, lol.maxScore, lol.displayIndex, me.downloadProgress,"
        + "me.downloadStatus,lol.catalogSourceType, lol.catalogSourceId, "
        + "lol.mediaTitle , lol.showFacto , lou.completionState, lou.state, lou.score, lou.starred, "
        + "lou.embedLoStatus, cc.title AS catalogSourceTitle, "
        + "tlo.lockedState, "
        + "lot.id as topicId, lot.name as topicName, "
        + "me.contentParts,es.allowMediaDownload, "
        + " SUM( CASE WHEN (sd.mediaType IN ('81', '83', '90', '93', '94', '95', '96') ) THEN 1 ELSE 0 END) AS downloadableFactoCount "
        + " FROM "
        + " mt_learning_object_meta lol "
        + "LEFT JOIN mt_learning_object_user_data lou ON lol.id = lou.id "
        + "INNER JOIN mt_topic_learning_object tlo ON tlo.contentId = lol.id "
        + "INNER JOIN mt_learning_object_topic lot ON lot.id= tlo.topicId "
        + "LEFT JOIN mt_media me ON lol.mediaId = me.id "
        + "LEFT JOIN mt_learning_object_meta_catalog_content cc ON lol.catalogSourceId == cc.id "
        + " INNER JOIN  mt_entity_static es "
        + " ON lol.entityId = es.entityId "
        + " LEFT JOIN mt_supported_document sd "
        + " ON sd.parentId = lol.id "
        + " WHERE lol.entityId = ? AND lol.version = ? GROUP BY lol.id ORDER BY lol.displayIndex ASC ";
    // Two arguments: entity id at 1, version at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null entity id binds NULL, and entityId = NULL matches nothing, so the Flowable emits
    // empty lists.
    if (entityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, version);
    // The table list tells Room which invalidations rerun the callable. A table joined in the SQL
    // but missing from this array would change without triggering a new emission.
    return RxRoom.createFlowable(this.database, false, new String[]{"mt_learning_object_meta","mt_learning_object_user_data","mt_topic_learning_object","mt_learning_object_topic","mt_media","mt_learning_object_meta_catalog_content","mt_entity_static","mt_supported_document"}, new Callable<List<LearningObjectVo>>() {
      @Override
      public List<LearningObjectVo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are found by name, so each alias in the SQL (catalogSourceTitle, topicId,
          // topicName, downloadableFactoCount) must match these strings or getColumnIndexOrThrow
          // throws when the callable runs.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
          final int _cursorIndexOfMaxScore = CursorUtil.getColumnIndexOrThrow(_cursor, "maxScore");
          final int _cursorIndexOfDisplayIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "displayIndex");
          final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
          final int _cursorIndexOfCatalogSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogSourceType");
          final int _cursorIndexOfCatalogSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogSourceId");
          final int _cursorIndexOfMediaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaTitle");
          final int _cursorIndexOfShowFacto = CursorUtil.getColumnIndexOrThrow(_cursor, "showFacto");
          final int _cursorIndexOfCompletionState = CursorUtil.getColumnIndexOrThrow(_cursor, "completionState");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "starred");
          final int _cursorIndexOfEmbedLoStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "embedLoStatus");
          final int _cursorIndexOfCatalogSourceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogSourceTitle");
          final int _cursorIndexOfLockedState = CursorUtil.getColumnIndexOrThrow(_cursor, "lockedState");
          final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
          final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "topicName");
          final int _cursorIndexOfContentParts = CursorUtil.getColumnIndexOrThrow(_cursor, "contentParts");
          final int _cursorIndexOfAllowMediaDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMediaDownload");
          final int _cursorIndexOfDownloadableFactoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadableFactoCount");
          final List<LearningObjectVo> _result = new ArrayList<LearningObjectVo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LearningObjectVo _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpEntityId;
            if (_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpEntityId = null;
            } else {
              _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
            }
            final int _tmp;
            // type and subType are both read as ints and converted by the same converter.
            _tmp = _cursor.getInt(_cursorIndexOfType);
            final LearningObjectType _tmpType = learningObjectTypeConverter.toLearningObjectType(_tmp);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSubType);
            final LearningObjectType _tmpSubType = learningObjectTypeConverter.toLearningObjectType(_tmp_1);
            final int _tmpMaxScore;
            _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
            final Integer _tmpDisplayIndex;
            if (_cursor.isNull(_cursorIndexOfDisplayIndex)) {
              _tmpDisplayIndex = null;
            } else {
              _tmpDisplayIndex = _cursor.getInt(_cursorIndexOfDisplayIndex);
            }
            final Integer _tmpDownloadProgress;
            if (_cursor.isNull(_cursorIndexOfDownloadProgress)) {
              _tmpDownloadProgress = null;
            } else {
              _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDownloadStatus);
            }
            // downloadStatus and downloadProgress come from the LEFT-joined mt_media row, not from
            // the meta table's own download columns.
            final com.caltavik.downloader.dao.DownloadStatus _tmpDownloadStatus = downloadStatusConverter.parseStatus(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCatalogSourceType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCatalogSourceType);
            }
            // The stored catalog type string is decoded; a NULL column reaches fromDatabase as
            // null.
            final CatalogContentType _tmpCatalogSourceType = catalogContentTypeConverter.fromDatabase(_tmp_3);
            final String _tmpCatalogSourceId;
            if (_cursor.isNull(_cursorIndexOfCatalogSourceId)) {
              _tmpCatalogSourceId = null;
            } else {
              _tmpCatalogSourceId = _cursor.getString(_cursorIndexOfCatalogSourceId);
            }
            final String _tmpMediaTitle;
            if (_cursor.isNull(_cursorIndexOfMediaTitle)) {
              _tmpMediaTitle = null;
            } else {
              _tmpMediaTitle = _cursor.getString(_cursorIndexOfMediaTitle);
            }
            final boolean _tmpShowFacto;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfShowFacto);
            // Stored 1/0 flags become booleans by comparing with zero.
            _tmpShowFacto = _tmp_4 != 0;
            final CompletionState _tmpCompletionState;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCompletionState)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCompletionState);
            }
            // completionState comes from user data; with no user-data row the column is NULL and
            // fromJson receives null.
            _tmpCompletionState = completionStateConverter.fromJson(_tmp_5);
            final LearningObjectState _tmpState;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfState);
            }
            _tmpState = learningObjectStateConverter.toLearningObjectState(_tmp_6);
            final int _tmpScore;
            _tmpScore = _cursor.getInt(_cursorIndexOfScore);
            final boolean _tmpStarred;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfStarred);
            _tmpStarred = _tmp_7 != 0;
            final EmbeddLearningObjectState _tmpEmbedLoStatus;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfEmbedLoStatus)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfEmbedLoStatus);
            }
            // The embedded status uses the embeddStateConverter instance declared after the
            // constructor.
            _tmpEmbedLoStatus = embeddStateConverter.toEmbeddLearningObjectState(_tmp_8);
            final String _tmpCatalogSourceTitle;
            if (_cursor.isNull(_cursorIndexOfCatalogSourceTitle)) {
              _tmpCatalogSourceTitle = null;
            } else {
              _tmpCatalogSourceTitle = _cursor.getString(_cursorIndexOfCatalogSourceTitle);
            }
            final boolean _tmpLockedState;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfLockedState);
            // lockedState comes from the INNER-joined topic link, so every returned row has a link
            // row to read it from.
            _tmpLockedState = _tmp_9 != 0;
            final String _tmpTopicId;
            if (_cursor.isNull(_cursorIndexOfTopicId)) {
              _tmpTopicId = null;
            } else {
              _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
            }
            final String _tmpTopicName;
            if (_cursor.isNull(_cursorIndexOfTopicName)) {
              _tmpTopicName = null;
            } else {
              _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
            }
            final int _tmpContentParts;
            _tmpContentParts = _cursor.getInt(_cursorIndexOfContentParts);
            final int _tmpAllowMediaDownload;
            _tmpAllowMediaDownload = _cursor.getInt(_cursorIndexOfAllowMediaDownload);
            final int _tmpDownloadableFactoCount;
            _tmpDownloadableFactoCount = _cursor.getInt(_cursorIndexOfDownloadableFactoCount);
            // Constructor arguments are positional and must follow the LearningObjectVo parameter
            // order; two slots are passed null here.
            _item = new LearningObjectVo(_tmpId,_tmpEntityId,_tmpType,_tmpMaxScore,_tmpState,_tmpCompletionState,_tmpScore,_tmpTopicId,_tmpTopicName,_tmpDisplayIndex,_tmpLockedState,_tmpSubType,_tmpMediaTitle,_tmpContentParts,_tmpDownloadStatus,_tmpDownloadProgress,null,_tmpStarred,_tmpEmbedLoStatus,_tmpCatalogSourceType,_tmpCatalogSourceId,_tmpCatalogSourceTitle,null,_tmpAllowMediaDownload,_tmpShowFacto,_tmpDownloadableFactoCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query cannot be released after one run, because Room may call this callable again on
        // every table change; releasing it on garbage collection keeps the bound arguments alive
        // for those reruns.
        _statement.release();
      }
    });
  }

  /**
   * One-shot read of the full mt_learning_object_meta row for an id. The Single errors with
   * EmptyResultSetException instead of emitting when the id has no row.
   */
  @Override
  public Single<LearningObject> getLearningObject(final String learningObjectId) {
    // SELECT * returns every column, so each index is looked up by name and the order of table
    // columns does not matter.
    final String _sql = "SELECT * FROM mt_learning_object_meta WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (learningObjectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, learningObjectId);
    }
    return RxRoom.createSingle(new Callable<LearningObject>() {
      @Override
      public LearningObject call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirty");
          final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublished");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfNextLearningObject = CursorUtil.getColumnIndexOrThrow(_cursor, "nextLearningObject");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
          final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
          final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
          final int _cursorIndexOfUnlockStrategy = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockStrategy");
          final int _cursorIndexOfEvaluationType = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationType");
          final int _cursorIndexOfDisplayIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "displayIndex");
          final int _cursorIndexOfAllowSkip = CursorUtil.getColumnIndexOrThrow(_cursor, "allowSkip");
          final int _cursorIndexOfShowFacto = CursorUtil.getColumnIndexOrThrow(_cursor, "showFacto");
          final int _cursorIndexOfContentScoring = CursorUtil.getColumnIndexOrThrow(_cursor, "contentScoring");
          final int _cursorIndexOfMaxScore = CursorUtil.getColumnIndexOrThrow(_cursor, "maxScore");
          final int _cursorIndexOfShowResults = CursorUtil.getColumnIndexOrThrow(_cursor, "showResults");
          final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
          final int _cursorIndexOfIsStar = CursorUtil.getColumnIndexOrThrow(_cursor, "isStar");
          final int _cursorIndexOfTextHint = CursorUtil.getColumnIndexOrThrow(_cursor, "textHint");
          final int _cursorIndexOfEditFeedBackAfterSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "editFeedBackAfterSubmit");
          final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
          final int _cursorIndexOfEmbedEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "embedEntityType");
          final int _cursorIndexOfEmbedEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "embedEntityId");
          final int _cursorIndexOfCatalogSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogSourceType");
          final int _cursorIndexOfCatalogSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogSourceId");
          final int _cursorIndexOfMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapId");
          final int _cursorIndexOfRefMediaIds = CursorUtil.getColumnIndexOrThrow(_cursor, "refMediaIds");
          final int _cursorIndexOfStaticNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "staticNodeId");
          final int _cursorIndexOfMediaLoPreference = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaLoPreference");
          final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
          final int _cursorIndexOfAssetVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "assetVersion");
          final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
          final int _cursorIndexOfMediaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaTitle");
          final LearningObject _result;
          // Only the first row is read; any further rows the query returned are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpType;
            // type and isPublished are read as plain ints with no null check.
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpPublished;
            _tmpPublished = _cursor.getInt(_cursorIndexOfPublished);
            final int _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getInt(_cursorIndexOfUpdatedAt);
            final Integer _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            }
            final String _tmpNextLearningObject;
            if (_cursor.isNull(_cursorIndexOfNextLearningObject)) {
              _tmpNextLearningObject = null;
            } else {
              _tmpNextLearningObject = _cursor.getString(_cursorIndexOfNextLearningObject);
            }
            final String _tmpEntityId;
            if (_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpEntityId = null;
            } else {
              _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
            }
            final String _tmpLevelId;
            if (_cursor.isNull(_cursorIndexOfLevelId)) {
              _tmpLevelId = null;
            } else {
              _tmpLevelId = _cursor.getString(_cursorIndexOfLevelId);
            }
            final String _tmpTopicId;
            if (_cursor.isNull(_cursorIndexOfTopicId)) {
              _tmpTopicId = null;
            } else {
              _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
            }
            final int _tmp_1;
            // unlockStrategy is read as an int and passed positionally as the tenth constructor
            // argument.
            _tmp_1 = _cursor.getInt(_cursorIndexOfUnlockStrategy);
            final EvaluationType _tmp_2;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEvaluationType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfEvaluationType);
            }
            // The converter receives null when the column is NULL, which is what binding a null
            // converter result produced.
            _tmp_2 = evaluationTypeConverter.fromDatabase(_tmp_3);
            final Integer _tmpDisplayIndex;
            if (_cursor.isNull(_cursorIndexOfDisplayIndex)) {
              _tmpDisplayIndex = null;
            } else {
              _tmpDisplayIndex = _cursor.getInt(_cursorIndexOfDisplayIndex);
            }
            final Integer _tmp_4;
            // allowSkip is restored as a three-state Boolean: NULL gives null, 0 gives false and
            // any other value gives true.
            if (_cursor.isNull(_cursorIndexOfAllowSkip)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfAllowSkip);
            }
            final Boolean _tmpAllowSkip;
            if(_tmp_4 == null) {
              _tmpAllowSkip = null;
            } else {
              _tmpAllowSkip = _tmp_4 != 0;
            }
            final boolean _tmpShowFacto;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfShowFacto);
            _tmpShowFacto = _tmp_5 != 0;
            final boolean _tmpContentScoring;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfContentScoring);
            _tmpContentScoring = _tmp_6 != 0;
            final int _tmpMaxScore;
            _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
            final boolean _tmpShowResults;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfShowResults);
            _tmpShowResults = _tmp_7 != 0;
            final Integer _tmpDownloadProgress;
            if (_cursor.isNull(_cursorIndexOfDownloadProgress)) {
              _tmpDownloadProgress = null;
            } else {
              _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
            }
            final com.caltavik.downloader.dao.DownloadStatus _tmpDownloadStatus;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfDownloadStatus);
            }
            // parseStatus receives null for a NULL column.
            _tmpDownloadStatus = downloadStatusConverter.parseStatus(_tmp_8);
            final String _tmpDownloadId;
            if (_cursor.isNull(_cursorIndexOfDownloadId)) {
              _tmpDownloadId = null;
            } else {
              _tmpDownloadId = _cursor.getString(_cursorIndexOfDownloadId);
            }
            final Integer _tmp_9;
            // isStar is decoded the same three-state way as allowSkip.
            if (_cursor.isNull(_cursorIndexOfIsStar)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsStar);
            }
            final Boolean _tmpIsStar;
            if(_tmp_9 == null) {
              _tmpIsStar = null;
            } else {
              _tmpIsStar = _tmp_9 != 0;
            }
            final String _tmpTextHint;
            if (_cursor.isNull(_cursorIndexOfTextHint)) {
              _tmpTextHint = null;
            } else {
              _tmpTextHint = _cursor.getString(_cursorIndexOfTextHint);
            }
            final boolean _tmpEditFeedBackAfterSubmit;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfEditFeedBackAfterSubmit);
            _tmpEditFeedBackAfterSubmit = _tmp_10 != 0;
            final long _tmpSyncTime;
            // syncTime is read as a long, matching the long compared in getLearningObjectIds.
            _tmpSyncTime = _cursor.getLong(_cursorIndexOfSyncTime);
            final Integer _tmpEmbedEntityType;
            if (_cursor.isNull(_cursorIndexOfEmbedEntityType)) {
              _tmpEmbedEntityType = null;
            } else {
              _tmpEmbedEntityType = _cursor.getInt(_cursorIndexOfEmbedEntityType);
            }
            final String _tmpEmbedEntityId;
            if (_cursor.isNull(_cursorIndexOfEmbedEntityId)) {
              _tmpEmbedEntityId = null;
            } else {
              _tmpEmbedEntityId = _cursor.getString(_cursorIndexOfEmbedEntityId);
            }
            final CatalogContentType _tmpCatalogSourceType;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfCatalogSourceType)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfCatalogSourceType);
            }
            _tmpCatalogSourceType = catalogContentTypeConverter.fromDatabase(_tmp_11);
            final String _tmpCatalogSourceId;
            if (_cursor.isNull(_cursorIndexOfCatalogSourceId)) {
              _tmpCatalogSourceId = null;
            } else {
              _tmpCatalogSourceId = _cursor.getString(_cursorIndexOfCatalogSourceId);
            }
            final String _tmpMapId;
            if (_cursor.isNull(_cursorIndexOfMapId)) {
              _tmpMapId = null;
            } else {
              _tmpMapId = _cursor.getString(_cursorIndexOfMapId);
            }
            final List<String> _tmpRefMediaIds;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfRefMediaIds)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfRefMediaIds);
            }
            // refMediaIds is decoded from the stored string; NULL reaches the converter as null.
            _tmpRefMediaIds = stringListConverter.fromDatabase(_tmp_12);
            final String _tmpStaticNodeId;
            if (_cursor.isNull(_cursorIndexOfStaticNodeId)) {
              _tmpStaticNodeId = null;
            } else {
              _tmpStaticNodeId = _cursor.getString(_cursorIndexOfStaticNodeId);
            }
            final MediaLoPreference _tmpMediaLoPreference;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfMediaLoPreference)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfMediaLoPreference);
            }
            // mediaLoPreference is decoded from its stored text.
            _tmpMediaLoPreference = mediaLoPreferenceConverter.toMediaLoPreference(_tmp_13);
            final String _tmpAssetId;
            if (_cursor.isNull(_cursorIndexOfAssetId)) {
              _tmpAssetId = null;
            } else {
              _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
            }
            final String _tmpAssetVersion;
            if (_cursor.isNull(_cursorIndexOfAssetVersion)) {
              _tmpAssetVersion = null;
            } else {
              _tmpAssetVersion = _cursor.getString(_cursorIndexOfAssetVersion);
            }
            // The embedded media is absent only when all of its columns are null.
            final MediaObj _tmpMedia;
            if (! (_cursor.isNull(_cursorIndexOfSubType) && _cursor.isNull(_cursorIndexOfMediaId) && _cursor.isNull(_cursorIndexOfMediaTitle))) {
              final int _tmpSubType;
              _tmpSubType = _cursor.getInt(_cursorIndexOfSubType);
              final String _tmpMediaId;
              if (_cursor.isNull(_cursorIndexOfMediaId)) {
                _tmpMediaId = null;
              } else {
                _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
              }
              final String _tmpMediaTitle;
              if (_cursor.isNull(_cursorIndexOfMediaTitle)) {
                _tmpMediaTitle = null;
              } else {
                _tmpMediaTitle = _cursor.getString(_cursorIndexOfMediaTitle);
              }
              // subType becomes the MediaObj type and mediaId its value, the reverse of bind slots
              // 37 and 38.
              _tmpMedia = new MediaObj(_tmpSubType,_tmpMediaId,_tmpMediaTitle);
            }  else  {
              _tmpMedia = null;
            }
            // The constructor takes 35 positional values; isDirty and updatedTime are not among
            // them and are set afterwards.
            _result = new LearningObject(_tmpId,_tmpType,_tmpPublished,_tmpUpdatedAt,_tmpVersion,_tmpNextLearningObject,_tmpEntityId,_tmpLevelId,_tmpTopicId,_tmp_1,_tmp_2,_tmpDisplayIndex,_tmpAllowSkip,_tmpShowFacto,_tmpContentScoring,_tmpMaxScore,_tmpShowResults,_tmpDownloadProgress,_tmpDownloadStatus,_tmpDownloadId,_tmpIsStar,_tmpTextHint,_tmpMedia,_tmpEditFeedBackAfterSubmit,_tmpSyncTime,_tmpEmbedEntityType,_tmpEmbedEntityId,_tmpCatalogSourceType,_tmpCatalogSourceId,_tmpMapId,_tmpRefMediaIds,_tmpStaticNodeId,_tmpMediaLoPreference,_tmpAssetId,_tmpAssetVersion);
            final int _tmpDirty;
            _tmpDirty = _cursor.getInt(_cursorIndexOfDirty);
            // isDirty was stored as 1/0 and is restored here, after construction.
            _result.setDirty(_tmpDirty != 0);
            final long _tmpUpdatedTime;
            _tmpUpdatedTime = _cursor.getLong(_cursorIndexOfUpdatedTime);
            _result.setUpdatedTime(_tmpUpdatedTime);
          } else {
            _result = null;
          }
          // RxJava 2 Single cannot emit null, so a missing row is turned into an exception whose
          // message carries the SQL.
          if (_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " +_statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same ownership rule as the other Rx reads: the pooled query lives as long as this
        // callable and is returned to the pool from finalize.
        _statement.release();
      }
    });
  }

  /**
   * Binds through the fourth shared statement, whose positions are visitLater, isDirty,
   * updatedTime and id. For (id "a", true, false, 500) the user-data row "a" gets visitLater 1,
   * isDirty 0 and updatedTime 500. A missing row updates nothing.
   */
  @Override
  public void updateDownloadFlags(final String learningObjectId, final boolean isNeedMedia,
      final boolean isObsolate, final long contentSize) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.fourthSharedStatement.acquire();
    int _argIndex = 1;
    // Booleans become 1 or 0 before binding, since the statement takes numbers.
    final int _tmp = isNeedMedia ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1 = isObsolate ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 3;
    // contentSize is the third bound value, which the statement writes to updatedTime.
    _stmt.bindLong(_argIndex, contentSize);
    _argIndex = 4;
    // A null id matches no row.
    if (learningObjectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, learningObjectId);
    }
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      // The shared statement goes back for reuse whether or not the update threw.
      this.fourthSharedStatement.release(_stmt);
    }
  }

  /**
   * Blocking read of the ids of one entity whose syncTime is strictly below the cutoff. With rows
   * at syncTime 90, 100 and 110 and a cutoff of 100, only the row at 90 is returned.
   */
  @Override
  public List<String> getLearningObjectIds(final String entityId, final long syncTime) {
    final String _sql = "SELECT id FROM mt_learning_object_meta WHERE entityId = ? AND syncTime <?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (entityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, syncTime);
    // The guard runs after binding but before the query touches the database.
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // The result keeps cursor order; the SQL has no ORDER BY, so callers should not rely on a
      // particular order.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the Rx reads, this query is finished after one use, so it goes back to the pool
      // right after the cursor closes.
      _statement.release();
    }
  }

  /**
   * Converter instance used by observePagedLearningObjects, getLOsForCatalog and
   * observePagedLearningObjectsSorted for type and subType.
   */
  private final LearningObjectTypeConverter __learningObjectTypeConverter = new LearningObjectTypeConverter();

  /**
   * Parses completionState JSON in the paged and catalog readers.
   */
  private final CompletionStateConverter __completionStateConverter = new CompletionStateConverter();

  /**
   * Decodes the user-data state string in the paged and catalog readers.
   */
  private final LearningObjectStateConverter __learningObjectStateConverter = new LearningObjectStateConverter();

  /**
   * Decodes embedLoStatus in the paged and catalog readers.
   */
  private final EmbeddLearningObjectStateConverter __embeddLearningObjectStateConverter = new EmbeddLearningObjectStateConverter();

  /**
   * Used for embedEntityType in getLOsForCatalog and for the type and settingtype columns in
   * observeEntities.
   */
  private final EntityTypeConverter __entityTypeConverter = new EntityTypeConverter();

  /**
   * Decodes likeDislikeState in getLOsForCatalog.
   */
  private final LikeDislikeStateConverter __likeDislikeStateConverter = new LikeDislikeStateConverter();

  /**
   * Parses transcriptionList JSON in getLOsForCatalog.
   */
  private final TranscriptionListConverter __transcriptionListConverter = new TranscriptionListConverter();

  /**
   * Builds one parameterised query and returns a paging factory. Every create() call makes a new
   * LimitOffsetDataSource around the same bound query object, so the filter values are fixed when
   * this method runs, not when a page loads.
   */
  @Override
  public androidx.paging.DataSource.Factory<Integer, LearningObjectVo> observePagedLearningObjects(boolean all, List<String> seriesIds, boolean allSubTypes, List<Integer> subTypesIds, List<String> tagIds,
      boolean allTags) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same columns and downloadable-document count as observeLearningObjects, with DISTINCT added
    // on top of the later GROUP BY.
    _stringBuilder.append("SELECT DISTINCT lol.id, lol.entityId, lol.type, lol.subType, lol.maxScore, lol.displayIndex, me.downloadProgress,me.downloadStatus,lol.catalogSourceType, lol.catalogSourceId, lol.mediaTitle , lol.showFacto , lou.completionState, lou.state, lou.score, lou.starred, lou.embedLoStatus, cc.title AS catalogSourceTitle, tlo.lockedState, lot.id as topicId, lot.name as topicName, me.contentParts,es.allowMediaDownload,  SUM( CASE WHEN (sd.mediaType IN ('81', '83', '90', '93', '94', '95', '96') ) THEN 1 ELSE 0 END) AS downloadableFactoCount ");
    _stringBuilder.append(" FROM ");
    _stringBuilder.append(" mt_learning_object_meta lol");
    _stringBuilder.append(" LEFT JOIN mt_learning_object_user_data lou ON lol.id = lou.id");
    _stringBuilder.append(" INNER JOIN mt_topic_learning_object tlo ON tlo.contentId = lol.id");
    _stringBuilder.append(" INNER JOIN mt_learning_object_topic lot ON lot.id= tlo.topicId");
    _stringBuilder.append(" LEFT JOIN mt_media me ON lol.mediaId = me.id");
    _stringBuilder.append(" LEFT JOIN mt_learning_object_meta_catalog_content cc ON lol.catalogSourceId == cc.id ");
    _stringBuilder.append(" INNER JOIN  mt_entity_static es ");
    _stringBuilder.append(" ON lol.entityId = es.entityId ");
    _stringBuilder.append(" LEFT JOIN mt_supported_document sd ");
    _stringBuilder.append(" ON sd.parentId = lol.id ");
    // The view join keeps only learning objects whose version equals the entity version in
    // VIEW_ENTITY_META, and supplies invitedOn for the ordering. The LEFT join to mt_entity_parent
    // gives the seriesId used by the series filter.
    _stringBuilder.append(" INNER JOIN VIEW_ENTITY_META et ON et.entityId = lol.entityId AND et.entityVersion = lol.version LEFT JOIN mt_entity_parent ep ON ep.entityId = lol.entityId ");
    // Tag links are reached through the media id, so a learning object is matched against the tags
    // of its media row.
    _stringBuilder.append(" LEFT JOIN mt_tag_resource_relationship tagResource ");
    _stringBuilder.append(" ON ");
    _stringBuilder.append(" tagResource.resourceId = me.id ");
    _stringBuilder.append(" LEFT JOIN mt_tag tag ");
    _stringBuilder.append(" ON ");
    _stringBuilder.append(" tag.id = tagResource.tagId ");
    // Only rows whose type is one of the two listed codes are kept.
    _stringBuilder.append(" WHERE (lol.type = 101  OR lol.type = 125) AND ( ");
    final String _str = "?";
    _stringBuilder.append(_str);
    // A learning object passes the series filter if the first flag is 1 or its parent seriesId is
    // in the list. With an empty list the IN test is false in SQLite, so only the flag can let
    // rows through.
    _stringBuilder.append(" = 1  OR ep.seriesId IN (");
    final int _inputSize = seriesIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ) AND ( ");
    final String _str_1 = "?";
    _stringBuilder.append(_str_1);
    // Same pattern for sub-types: a flag of 1, or lol.subType in the given integers.
    _stringBuilder.append(" = 1 OR lol.subType IN (");
    final int _inputSize_1 = subTypesIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") ) ");
    // Tag condition: the joined tag id is in the list, or the last flag is 0.
    _stringBuilder.append(" AND (tag.id IN (");
    final int _inputSize_2 = tagIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append(") OR ");
    final String _str_2 = "?";
    _stringBuilder.append(_str_2);
    _stringBuilder.append(" = 0 ) ");
    // GROUP BY lol.id collapses the rows multiplied by the document, tag and parent joins into one
    // row per learning object.
    _stringBuilder.append(" GROUP BY lol.id");
    // Most recent invitation first, using the invitedOn column of the joined view.
    _stringBuilder.append(" ORDER BY et.invitedOn DESC");
    final String _sql = _stringBuilder.toString();
    // One flag, the series ids, one flag, the sub-types, the tags and a final flag. For 2 series,
    // 3 sub-types and 1 tag this is 1+2+1+3+1+1 = 9 arguments.
    final int _argCount = 1 + _inputSize + 1 + _inputSize_1 + _inputSize_2 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // 1 in the first two flags turns the series / sub-type filter off; 0 in the last one turns the tag filter off
    int _argIndex = 1;
    _statement.bindLong(_argIndex, all ? 1 : 0);
    _argIndex = 2;
    // Series ids take positions 2 to 1+n in list order.
    for (String _item : seriesIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The sub-type flag sits right after the last series id: with 2 series ids it is bound at
    // position 4.
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, allSubTypes ? 1 : 0);
    // Sub-type ids start one position later: 5, 6 and 7 for 3 sub-types after 2 series ids.
    _argIndex = 2 + _inputSize + 1;
    for (Integer _item_1 : subTypesIds) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // Tag ids follow the sub-types: position 8 in the same example.
    _argIndex = 2 + _inputSize + 1 + _inputSize_1;
    for (String _item_2 : tagIds) {
      if (_item_2 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_2);
      }
      _argIndex++;
    }
    // The tag flag takes the last slot, 9 in the example, equal to _argCount.
    _argIndex = 2 + _inputSize + 1 + _inputSize_1 + _inputSize_2;
    _statement.bindLong(_argIndex, allTags ? 1 : 0);
    return new androidx.paging.DataSource.Factory<Integer, LearningObjectVo>() {
      @Override
      public LimitOffsetDataSource<LearningObjectVo> create() {
        // The data source pages this query with LIMIT and OFFSET and is invalidated when any of
        // the twelve listed tables changes; the list must name every table in the FROM clause, the
        // view included.
        return new LimitOffsetDataSource<LearningObjectVo>(database, _statement, false, true, "mt_learning_object_meta", "mt_learning_object_user_data", "mt_topic_learning_object", "mt_learning_object_topic", "mt_media", "mt_learning_object_meta_catalog_content", "mt_entity_static", "mt_supported_document", "VIEW_ENTITY_META", "mt_entity_parent", "mt_tag_resource_relationship", "mt_tag") {
          @Override
          protected List<LearningObjectVo> convertRows(Cursor cursor) {
            // convertRows runs once per loaded page, so the column lookups are repeated for each
            // page's cursor.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(cursor, "entityId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(cursor, "subType");
            final int _cursorIndexOfMaxScore = CursorUtil.getColumnIndexOrThrow(cursor, "maxScore");
            final int _cursorIndexOfDisplayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "displayIndex");
            final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(cursor, "downloadProgress");
            final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(cursor, "downloadStatus");
            final int _cursorIndexOfCatalogSourceType = CursorUtil.getColumnIndexOrThrow(cursor, "catalogSourceType");
            final int _cursorIndexOfCatalogSourceId = CursorUtil.getColumnIndexOrThrow(cursor, "catalogSourceId");
            final int _cursorIndexOfMediaTitle = CursorUtil.getColumnIndexOrThrow(cursor, "mediaTitle");
            final int _cursorIndexOfShowFacto = CursorUtil.getColumnIndexOrThrow(cursor, "showFacto");
            final int _cursorIndexOfCompletionState = CursorUtil.getColumnIndexOrThrow(cursor, "completionState");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(cursor, "score");
            final int _cursorIndexOfStarred = CursorUtil.getColumnIndexOrThrow(cursor, "starred");
            final int _cursorIndexOfEmbedLoStatus = CursorUtil.getColumnIndexOrThrow(cursor, "embedLoStatus");
            final int _cursorIndexOfCatalogSourceTitle = CursorUtil.getColumnIndexOrThrow(cursor, "catalogSourceTitle");
            final int _cursorIndexOfLockedState = CursorUtil.getColumnIndexOrThrow(cursor, "lockedState");
            final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(cursor, "topicId");
            final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(cursor, "topicName");
            final int _cursorIndexOfContentParts = CursorUtil.getColumnIndexOrThrow(cursor, "contentParts");
            final int _cursorIndexOfAllowMediaDownload = CursorUtil.getColumnIndexOrThrow(cursor, "allowMediaDownload");

            // The downloadable-document count is read from its alias like any other column.
            final int _cursorIndexOfDownaloadableFactoCount = CursorUtil.getColumnIndexOrThrow(cursor, "downloadableFactoCount");
            final List<LearningObjectVo> _result = new ArrayList<LearningObjectVo>(cursor.getCount());
            while(cursor.moveToNext()) {
              final LearningObjectVo _item;
              final String _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getString(_cursorIndexOfId);
              }
              final String _tmpEntityId;
              if (cursor.isNull(_cursorIndexOfEntityId)) {
                _tmpEntityId = null;
              } else {
                _tmpEntityId = cursor.getString(_cursorIndexOfEntityId);
              }
              final LearningObjectType _tmpType;
              final int _tmpType1;
              _tmpType1 = cursor.getInt(_cursorIndexOfType);
              // This factory uses the __ converter instances rather than the earlier ones.
              _tmpType = __learningObjectTypeConverter.toLearningObjectType(_tmpType1);
              final int _tmpSubType;
              final LearningObjectType _tmpSubType1;
              _tmpSubType = cursor.getInt(_cursorIndexOfSubType);
              _tmpSubType1 = __learningObjectTypeConverter.toLearningObjectType(_tmpSubType);
              final int _tmpMaxScore;
              _tmpMaxScore = cursor.getInt(_cursorIndexOfMaxScore);
              final Integer _tmpDisplayIndex;
              if (cursor.isNull(_cursorIndexOfDisplayIndex)) {
                _tmpDisplayIndex = null;
              } else {
                _tmpDisplayIndex = cursor.getInt(_cursorIndexOfDisplayIndex);
              }
              final Integer _tmpDownloadProgress;
              if (cursor.isNull(_cursorIndexOfDownloadProgress)) {
                _tmpDownloadProgress = null;
              } else {
                _tmpDownloadProgress = cursor.getInt(_cursorIndexOfDownloadProgress);
              }
              final String _tmpDownloadStatus;
              final DownloadStatus _tmpDownloadStatus1;
              if (cursor.isNull(_cursorIndexOfDownloadStatus)) {
                _tmpDownloadStatus = null;
              } else {
                _tmpDownloadStatus = cursor.getString(_cursorIndexOfDownloadStatus);
              }
              // Download status comes from the media row, parsed by the __ converter.
              _tmpDownloadStatus1 = __downloadStatusConverter.parseStatus(_tmpDownloadStatus);
              final String _tmpCatalogContentType;
              final CatalogContentType _tmpCatalogContentType1;
              if (cursor.isNull(_cursorIndexOfCatalogSourceType)) {
                _tmpCatalogContentType = null;
              } else {
                _tmpCatalogContentType = cursor.getString(_cursorIndexOfCatalogSourceType);
              }
              _tmpCatalogContentType1 = __catalogContentTypeConverter.fromDatabase(_tmpCatalogContentType);
              final String _tmpCatalogContentId;
              if (cursor.isNull(_cursorIndexOfCatalogSourceId)) {
                _tmpCatalogContentId = null;
              } else {
                _tmpCatalogContentId = cursor.getString(_cursorIndexOfCatalogSourceId);
              }
              final String _tmpMediaTitle;
              if (cursor.isNull(_cursorIndexOfMediaTitle)) {
                _tmpMediaTitle = null;
              } else {
                _tmpMediaTitle = cursor.getString(_cursorIndexOfMediaTitle);
              }
              final boolean _tmpShowFacto;
              final int _tmp_fieldShowFacto;
              _tmp_fieldShowFacto = cursor.getInt(_cursorIndexOfShowFacto);
              _tmpShowFacto = _tmp_fieldShowFacto != 0;
              final CompletionState _tmpCompletionState;
              final String _tmpCompletionState1;
              if (cursor.isNull(_cursorIndexOfCompletionState)) {
                _tmpCompletionState1 = null;
              } else {
                _tmpCompletionState1 = cursor.getString(_cursorIndexOfCompletionState);
              }
              _tmpCompletionState = __completionStateConverter.fromJson(_tmpCompletionState1);
              final LearningObjectState _tmpState;
              final String _tmpState1;
              if (cursor.isNull(_cursorIndexOfState)) {
                _tmpState1 = null;
              } else {
                _tmpState1 = cursor.getString(_cursorIndexOfState);
              }
              _tmpState = __learningObjectStateConverter.toLearningObjectState(_tmpState1);
              final int _tmpScore;
              _tmpScore = cursor.getInt(_cursorIndexOfScore);
              final boolean _tmpStarred;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfStarred);
              _tmpStarred = _tmp != 0;
              final EmbeddLearningObjectState _tmpEmbeddLoState;
              final String _tmpEmbeddLoState1;
              if (cursor.isNull(_cursorIndexOfEmbedLoStatus)) {
                _tmpEmbeddLoState1 = null;
              } else {
                _tmpEmbeddLoState1 = cursor.getString(_cursorIndexOfEmbedLoStatus);
              }
              _tmpEmbeddLoState = __embeddLearningObjectStateConverter.toEmbeddLearningObjectState(_tmpEmbeddLoState1);
              final String _tmpCatalogSourceTitle;
              if (cursor.isNull(_cursorIndexOfCatalogSourceTitle)) {
                _tmpCatalogSourceTitle = null;
              } else {
                _tmpCatalogSourceTitle = cursor.getString(_cursorIndexOfCatalogSourceTitle);
              }
              final boolean _tmpLockedState;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfLockedState);
              _tmpLockedState = _tmp_1 != 0;
              final String _tmpTopicId;
              if (cursor.isNull(_cursorIndexOfTopicId)) {
                _tmpTopicId = null;
              } else {
                _tmpTopicId = cursor.getString(_cursorIndexOfTopicId);
              }
              final String _tmpTopicName;
              if (cursor.isNull(_cursorIndexOfTopicName)) {
                _tmpTopicName = null;
              } else {
                _tmpTopicName = cursor.getString(_cursorIndexOfTopicName);
              }
              final int _tmpContentParts;
              _tmpContentParts = cursor.getInt(_cursorIndexOfContentParts);
              final int _tmpAllowMediaDownload;
              _tmpAllowMediaDownload = cursor.getInt(_cursorIndexOfAllowMediaDownload);
              final int _tmpDownloadableFactoCount;
              _tmpDownloadableFactoCount = cursor.getInt(_cursorIndexOfDownaloadableFactoCount);
              // Built in the same positional order as in observeLearningObjects, with the same two
              // null slots.
              _item = new LearningObjectVo(_tmpId,_tmpEntityId,_tmpType,_tmpMaxScore,_tmpState,_tmpCompletionState,_tmpScore,_tmpTopicId,_tmpTopicName,_tmpDisplayIndex,_tmpLockedState,_tmpSubType1,_tmpMediaTitle,_tmpContentParts,_tmpDownloadStatus1,_tmpDownloadProgress,null,_tmpStarred,_tmpEmbeddLoState,_tmpCatalogContentType1,_tmpCatalogContentId,_tmpCatalogSourceTitle,null,_tmpAllowMediaDownload,_tmpShowFacto, _tmpDownloadableFactoCount);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Blocks the calling thread until getLOsForCatalog delivers a list; if that Flowable fails
   * first, blockingFirst rethrows the error here.
   */
  @Override
  public List<LearningObjectDetailVo> getLearningObjectDetails(String entityId, int version) {
    // The blocking form reads the first result of the observed query.
    return getLOsForCatalog(entityId, version).blockingFirst();
  }

  /**
   * Like observeLearningObjects but builds LearningObjectDetailVo, adding version, allowSkip,
   * embed fields, textHint, mediaLoPreference, visitLater, visited, attempted, likeDislikeState
   * and the media transcriptionList. The same INNER joins decide which learning objects appear.
   */
  @Override
  public io.reactivex.Flowable<List<LearningObjectDetailVo>> getLOsForCatalog(String entityId,
      int version) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT");
    // The document count uses the same SUM over the LEFT-joined supporting documents as the other
    // list queries, so one grouped row per learning object carries it.
    _stringBuilder.append(" lol.id, lol.entityId, lol.version, lol.type, lol.subType, lol.maxScore, lol.allowSkip, lol.embedEntityId, lol.displayIndex, lol.embedEntityType, lol.showFacto, lol.contentScoring, lol.textHint, me.downloadProgress,me.downloadStatus,lol.catalogSourceType, lol.catalogSourceId, lol.mediaTitle , lol.mediaLoPreference , lou.visitLater , lou.completionState, lou.state, lou.score, lou.starred, lou.visited, lou.attempted, lou.embedLoStatus, lou.likeDislikeState, cc.title AS catalogSourceTitle, tlo.lockedState, lot.id as topicId, lot.name as topicName, me.contentParts,me.transcriptionList,es.allowMediaDownload,  SUM( CASE WHEN (sd.mediaType IN ('81', '83', '90', '93', '94', '95', '96') ) THEN 1 ELSE 0 END) AS downloadableFactoCount ");
    _stringBuilder.append(" FROM ");
    _stringBuilder.append(" mt_learning_object_meta lol");
    _stringBuilder.append(" LEFT JOIN mt_learning_object_user_data lou ON lol.id = lou.id");
    _stringBuilder.append(" INNER JOIN mt_topic_learning_object tlo ON tlo.contentId = lol.id");
    _stringBuilder.append(" INNER JOIN mt_learning_object_topic lot ON lot.id= tlo.topicId");
    _stringBuilder.append(" LEFT JOIN mt_media me ON lol.mediaId = me.id");
    _stringBuilder.append(" LEFT JOIN mt_learning_object_meta_catalog_content cc ON lol.catalogSourceId == cc.id ");
    _stringBuilder.append(" INNER JOIN  mt_entity_static es ");
    _stringBuilder.append(" ON lol.entityId = es.entityId ");
    _stringBuilder.append(" LEFT JOIN mt_supported_document sd ");
    _stringBuilder.append(" ON sd.parentId = lol.id ");
    // Rows match on both entity id and version; a NULL version never equals the bound value.
    _stringBuilder.append(" WHERE lol.entityId = ? AND lol.version = ?");
    _stringBuilder.append(" GROUP BY lol.id");
    _stringBuilder.append(" ORDER BY lol.displayIndex ASC ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + 1; // entity id and version
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (entityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, version);
    // Reruns on changes to the same eight tables as observeLearningObjects; tables read only
    // through the select list still have to appear here.
    return androidx.room.RxRoom.createFlowable(database, false, new String[]{"mt_learning_object_meta","mt_learning_object_user_data","mt_topic_learning_object","mt_learning_object_topic","mt_media","mt_learning_object_meta_catalog_content","mt_entity_static","mt_supported_document"}, new Callable<List<LearningObjectDetailVo>>() {
      @Override
      public List<LearningObjectDetailVo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Index lookup by alias; the embedEntityType column is stored under
          // _cursorIndexOfEntityType.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
          final int _cursorIndexOfMaxScore = CursorUtil.getColumnIndexOrThrow(_cursor, "maxScore");
          final int _cursorIndexOfAllowSkip = CursorUtil.getColumnIndexOrThrow(_cursor, "allowSkip");
          final int _cursorIndexOfEmbedEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "embedEntityId");
          final int _cursorIndexOfDisplayIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "displayIndex");
          final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "embedEntityType");
          final int _cursorIndexOfShowFacto = CursorUtil.getColumnIndexOrThrow(_cursor, "showFacto");
          final int _cursorIndexOfContentScoring = CursorUtil.getColumnIndexOrThrow(_cursor, "contentScoring");
          final int _cursorIndexOfTextHint = CursorUtil.getColumnIndexOrThrow(_cursor, "textHint");
          final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
          final int _cursorIndexOfCatalogSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogSourceType");
          final int _cursorIndexOfCatalogSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogSourceId");
          final int _cursorIndexOfMediaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaTitle");
          final int _cursorIndexOfMediaLoPreference = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaLoPreference");
          final int _cursorIndexOfVisitLater = CursorUtil.getColumnIndexOrThrow(_cursor, "visitLater");
          final int _cursorIndexOfCompletionState = CursorUtil.getColumnIndexOrThrow(_cursor, "completionState");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "starred");
          final int _cursorIndexOfVisited = CursorUtil.getColumnIndexOrThrow(_cursor, "visited");
          final int _cursorIndexOfAttempted = CursorUtil.getColumnIndexOrThrow(_cursor, "attempted");
          final int _cursorIndexOfEmbedLoStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "embedLoStatus");
          final int _cursorIndexOfLikeDislikeState = CursorUtil.getColumnIndexOrThrow(_cursor, "likeDislikeState");
          final int _cursorIndexOfCatalogSourceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogSourceTitle");
          final int _cursorIndexOfLockedState = CursorUtil.getColumnIndexOrThrow(_cursor, "lockedState");
          final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
          final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "topicName");
          final int _cursorIndexOfContentParts = CursorUtil.getColumnIndexOrThrow(_cursor, "contentParts");
          final int _cursorIndexOfTranscriptionList = CursorUtil.getColumnIndexOrThrow(_cursor, "transcriptionList");
          final int _cursorIndexOfAllowMediaDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMediaDownload");
          final int _cursorIndexOfDownaloadableFactoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadableFactoCount");
          final List<LearningObjectDetailVo> _result = new ArrayList<LearningObjectDetailVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LearningObjectDetailVo _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpEntityId;
            if (_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpEntityId = null;
            } else {
              _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
            }
            final int _tmpVersion;
            // version is read as a plain int; the WHERE clause already requires it to equal the
            // bound version, so it is never NULL here.
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            final LearningObjectType _tmpType;
            final int _tmpType1;
            _tmpType1 = _cursor.getInt(_cursorIndexOfType);
            _tmpType = __learningObjectTypeConverter.toLearningObjectType(_tmpType1);
            final LearningObjectType _tmpSubType;
            final int _tmpSubType1;
            _tmpSubType1 = _cursor.getInt(_cursorIndexOfSubType);
            _tmpSubType = __learningObjectTypeConverter.toLearningObjectType(_tmpSubType1);
            final int _tmpMaxScore;
            _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
            final boolean _tmpAllowSkip;
            final int _tmp;
            // allowSkip collapses to a plain boolean here, unlike the three-state Boolean of the
            // full-row readers: any non-zero value gives true.
            _tmp = _cursor.getInt(_cursorIndexOfAllowSkip);
            _tmpAllowSkip = _tmp != 0;
            final String _tmpEmbedEntityId;
            if (_cursor.isNull(_cursorIndexOfEmbedEntityId)) {
              _tmpEmbedEntityId = null;
            } else {
              _tmpEmbedEntityId = _cursor.getString(_cursorIndexOfEmbedEntityId);
            }
            final Integer _tmpDisplayIndex;
            if (_cursor.isNull(_cursorIndexOfDisplayIndex)) {
              _tmpDisplayIndex = null;
            } else {
              _tmpDisplayIndex = _cursor.getInt(_cursorIndexOfDisplayIndex);
            }
            final EntityType _tmpEmbedEntityType;
            final int _tmpEmbedEntityType1;
            // The integer embed type is converted to EntityType for the detail VO.
            _tmpEmbedEntityType1 = _cursor.getInt(_cursorIndexOfEntityType);
            _tmpEmbedEntityType = __entityTypeConverter.toEntityType(_tmpEmbedEntityType1);
            final boolean _tmpShowFacto;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowFacto);
            _tmpShowFacto = _tmp_1 != 0;
            final boolean _tmpContentScoring;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfContentScoring);
            _tmpContentScoring = _tmp_2 != 0;
            final String _tmpTextHint;
            if (_cursor.isNull(_cursorIndexOfTextHint)) {
              _tmpTextHint = null;
            } else {
              _tmpTextHint = _cursor.getString(_cursorIndexOfTextHint);
            }
            final Integer _tmpDownloadProgress;
            if (_cursor.isNull(_cursorIndexOfDownloadProgress)) {
              _tmpDownloadProgress = null;
            } else {
              _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
            }
            final DownloadStatus _tmpDownloadStatus;
            final String _tmpDownloadStatus1;
            if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
              _tmpDownloadStatus1 = null;
            } else {
              _tmpDownloadStatus1 = _cursor.getString(_cursorIndexOfDownloadStatus);
            }
            // Download status from mt_media via the __ converter.
            _tmpDownloadStatus = __downloadStatusConverter.parseStatus(_tmpDownloadStatus1);
            final CatalogContentType _tmpCatalogContentType;
            final String _tmpCatalogContentType1;
            if (_cursor.isNull(_cursorIndexOfCatalogSourceType)) {
              _tmpCatalogContentType1 = null;
            } else {
              _tmpCatalogContentType1 = _cursor.getString(_cursorIndexOfCatalogSourceType);
            }
            _tmpCatalogContentType = __catalogContentTypeConverter.fromDatabase(_tmpCatalogContentType1);
            final String _tmpCatalogContentId;
            if (_cursor.isNull(_cursorIndexOfCatalogSourceId)) {
              _tmpCatalogContentId = null;
            } else {
              _tmpCatalogContentId = _cursor.getString(_cursorIndexOfCatalogSourceId);
            }
            final String _tmpMediaTitle;
            if (_cursor.isNull(_cursorIndexOfMediaTitle)) {
              _tmpMediaTitle = null;
            } else {
              _tmpMediaTitle = _cursor.getString(_cursorIndexOfMediaTitle);
            }
            final String _tmpMediaPreference;
            if (_cursor.isNull(_cursorIndexOfMediaLoPreference)) {
              _tmpMediaPreference = null;
            } else {
              _tmpMediaPreference = _cursor.getString(_cursorIndexOfMediaLoPreference);
            }
            // The stored preference text is decoded into MediaLoPreference.
            final MediaLoPreference _tmpMediaLoPreference = __mediaLoPreferenceConverter.toMediaLoPreference(_tmpMediaPreference);
            final boolean _tmpVisitLater;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfVisitLater);
            // visitLater comes from the LEFT-joined user-data row.
            _tmpVisitLater = _tmp_3 != 0;
            final CompletionState _tmpCompletionState;
            final String _tmpCompletionState1;
            if (_cursor.isNull(_cursorIndexOfCompletionState)) {
              _tmpCompletionState1 = null;
            } else {
              _tmpCompletionState1 = _cursor.getString(_cursorIndexOfCompletionState);
            }
            // completionState is parsed from the user-data JSON.
            _tmpCompletionState = __completionStateConverter.fromJson(_tmpCompletionState1);
            final LearningObjectState _tmpState;
            final String _tmpState1;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState1 = null;
            } else {
              _tmpState1 = _cursor.getString(_cursorIndexOfState);
            }
            _tmpState = __learningObjectStateConverter.toLearningObjectState(_tmpState1);
            final int _tmpScore;
            _tmpScore = _cursor.getInt(_cursorIndexOfScore);
            final boolean _tmpVisited;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfVisited);
            // visited and attempted are user-data flags stored as 1/0.
            _tmpVisited = _tmp_5 != 0;
            final boolean _tmpAttempted;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfAttempted);
            _tmpAttempted = _tmp_6 != 0;
            final EmbeddLearningObjectState _tmpEmbeddLoState;
            final String _tmpEmbeddLoState1;
            if (_cursor.isNull(_cursorIndexOfEmbedLoStatus)) {
              _tmpEmbeddLoState1 = null;
            } else {
              _tmpEmbeddLoState1 = _cursor.getString(_cursorIndexOfEmbedLoStatus);
            }
            _tmpEmbeddLoState = __embeddLearningObjectStateConverter.toEmbeddLearningObjectState(_tmpEmbeddLoState1);
            final LikeDislikeState _tmpLikeDislikeState;
            final String _tmpLikeDislikeState1;
            if (_cursor.isNull(_cursorIndexOfLikeDislikeState)) {
              _tmpLikeDislikeState1 = null;
            } else {
              _tmpLikeDislikeState1 = _cursor.getString(_cursorIndexOfLikeDislikeState);
            }
            // likeDislikeState is decoded from its stored string.
            _tmpLikeDislikeState = __likeDislikeStateConverter.toLikeDislikeState(_tmpLikeDislikeState1);
            final String _tmpCatalogSourceTitle;
            if (_cursor.isNull(_cursorIndexOfCatalogSourceTitle)) {
              _tmpCatalogSourceTitle = null;
            } else {
              _tmpCatalogSourceTitle = _cursor.getString(_cursorIndexOfCatalogSourceTitle);
            }
            final boolean _tmpLockedState;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfLockedState);
            _tmpLockedState = _tmp_7 != 0;
            final String _tmpTopicId;
            if (_cursor.isNull(_cursorIndexOfTopicId)) {
              _tmpTopicId = null;
            } else {
              _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
            }
            final String _tmpTopicName;
            if (_cursor.isNull(_cursorIndexOfTopicName)) {
              _tmpTopicName = null;
            } else {
              _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
            }
            final int _tmpContentParts;
            _tmpContentParts = _cursor.getInt(_cursorIndexOfContentParts);
            final String _tmpTranscriptionListString;
            if (_cursor.isNull(_cursorIndexOfTranscriptionList)) {
              _tmpTranscriptionListString = null;
            } else {
              _tmpTranscriptionListString = _cursor.getString(_cursorIndexOfTranscriptionList);
            }
            // The transcription list lives on the media row and is parsed from JSON; a NULL column
            // reaches the converter as null.
            final List<Transcription> _tmpTransciptionLis = __transcriptionListConverter.fromJson(_tmpTranscriptionListString);

            final int _tmpAllowMediaDownload;
            _tmpAllowMediaDownload = _cursor.getInt(_cursorIndexOfAllowMediaDownload);

            final int _tmpDownaloadbleFactoCount;
            // The document count is read last and passed as the final constructor argument.
            _tmpDownaloadbleFactoCount = _cursor.getInt(_cursorIndexOfDownaloadableFactoCount);

            // Thirty-six positional arguments in LearningObjectDetailVo order; starred is not
            // among them.
            _item = new LearningObjectDetailVo(_tmpAllowSkip,_tmpContentScoring,_tmpAttempted,_tmpVisited,_tmpTextHint,_tmpEmbedEntityType,_tmpEmbedEntityId,_tmpVersion,_tmpVisitLater,_tmpMediaLoPreference,_tmpTransciptionLis,_tmpId,_tmpEntityId,_tmpType,_tmpMaxScore,_tmpState,_tmpCompletionState,_tmpScore,_tmpTopicId,_tmpTopicName,_tmpDisplayIndex,_tmpLockedState,_tmpSubType,_tmpMediaTitle,_tmpContentParts,_tmpEmbeddLoState,_tmpDownloadStatus,_tmpDownloadProgress,null,_tmpCatalogContentType,_tmpCatalogContentId,_tmpCatalogSourceTitle,_tmpLikeDislikeState,_tmpAllowMediaDownload,_tmpShowFacto, _tmpDownaloadbleFactoCount);
            final boolean _tmpStarred_1;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfStarred);
            _tmpStarred_1 = _tmp_8 != 0;
            // starred is applied through its setter after construction, since the constructor has
            // no slot for it.
            _item.setStarred(_tmpStarred_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released on garbage collection for the same reason as the other Flowable reads: Room may
        // rerun the callable after each table change.
        _statement.release();
      }
    });
  }




  /**
   * Converters from here to the map converter are used only by observeEntities, to decode view
   * columns into enums, settings objects and maps.
   */
  private final EntityStateConverter __entityStateConverter = new EntityStateConverter();

  private final SessionStateConverter __sessionStateConverter = new SessionStateConverter();

  private final ModuleRelevanceConverter __moduleRelevanceConverter = new ModuleRelevanceConverter();

  private final ExpiryActionConverter __expiryActionConverter = new ExpiryActionConverter();

  private final DueDateTypeConverter __dueDateTypeConverter = new DueDateTypeConverter();

  private final SmartSettingsConverter __smartSettingsConverter = new SmartSettingsConverter();

  private final LearnerSettingsConverter __learnerSettingsConverter = new LearnerSettingsConverter();

  private final EntityStatusConverter __entityStatusConverter = new EntityStatusConverter();

  private final CompletionStatusConverter __completionStatusConverter = new CompletionStatusConverter();

  private final StringMapConverter __stringMapConverter = new StringMapConverter();


  /**
   * Nothing runs until the Completable is subscribed. The write sets isDirty = 1 and updatedTime =
   * syncedOn on the user-data row with the given id, inside its own transaction. This path does
   * not call assertNotSuspendingTransaction.
   */
  @Override
  public Completable markSyncedCompletable(final String id, final long syncedOn) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared seventh statement is acquired inside the callable, so each subscription
        // acquires and releases it once.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = seventhSharedStatement.acquire();
        int _argIndex = 1;
        // Position 1 is updatedTime, position 2 the id.
        _stmt.bindLong(_argIndex, syncedOn);
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        // Execution and commit happen only after both values are bound; an exception skips
        // setTransactionSuccessful, so the update is rolled back and the Completable errors.
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          // Callable<Void> has to return something; Completable ignores the value.
          return null;
        } finally {
          database.endTransaction();
          seventhSharedStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * Emits entity view rows for learning objects linked to tags whose name contains the keyword,
   * optionally limited to given tag ids, and re-emits when any of the four named tables changes.
   */
  @Override
  public Observable<List<EntityVo>> observeEntities(final String keyword, final List<String> tagIds,
      final boolean filterByTags) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    // Tags are INNER-joined through either the learning object's staticNodeId or its mediaId, so
    // learning objects with no tag link are never returned. Most columns come from
    // VIEW_ENTITY_META. There is no GROUP BY or DISTINCT, so each matching
    // learning-object/tag-link pair yields its own EntityVo.
    _stringBuilder.append("SELECT seriesName, seriesId, sequentialUnlockingEnabled, vem.entityId AS entityId, addedOn, vem.maxScore AS maxScore,timeoutTime,currentState, sessionState, entityUserESignStatus_isESigned, entityUserESignStatus_eSignedOn, entityUserESignStatus_eSignCertificateUrl, moduleRelevance, entityVersion, vem.name AS name, vem.type AS type, dueDate, dueDateAction, canReattempt, numberOfAllowedReattempts, isHallofFame, isLocked, learnerDueDate_value,learnerDueDate_enabled, learnerDueDate_dueDateExpiryAction, learnerDueDate_dueDateType, smartSettings, learnerSettings, eSignEnabled, lastPublishedVersion, desc, allowMediaDownload, settingtype, lastActivityOn, invitedOn, completedOn, vem.status AS status,reattemptVersion,graceReattempts,completionStatus,percentageCompletion, displayOrder, missionEntityVersion, missionCoachingSubmittedOn, missionCoachingCompletedOn, sessionCurrentState, thumbUrl, totalLearningObjects, questionsPerSet, processedPathMap, introductionVideoContentParts, missionSessionNo  FROM mt_learning_object_meta lol  INNER JOIN  mt_tag_resource_relationship tagResource  ON  tagResource.resourceId = lol.staticNodeId OR tagResource.resourceId = lol.mediaId  INNER JOIN mt_tag tag  ON  tagResource.tagId = tag.id  INNER JOIN VIEW_ENTITY_META vem  ON  vem.entityId = lol.entityId  WHERE ( tag.name  LIKE '%' || ");
    _stringBuilder.append("?");
    // The keyword is wrapped as %keyword% with '/' as the escape character, so a literal % or _ in
    // the keyword acts as a wildcard unless preceded by '/'.
    _stringBuilder.append(" || '%' ESCAPE '/' COLLATE NOCASE )  AND ( ( tag.id  in (");
    final int _inputSize = tagIds.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // when the flag is bound as 0 the tag id filter is bypassed
    _stringBuilder.append(")  AND tagResource.status = 'ACTIVE' ) OR 0 = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ) ");
    final String _sql = _stringBuilder.toString();
    // The keyword, the tag ids, then the flag. With 2 tag ids: keyword at 1, tags at 2 and 3, flag
    // at 4, so 4 arguments.
    final int _argCount = 1 + _inputSize + 1;
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null keyword binds NULL; '%' || NULL || '%' is NULL in SQL, the LIKE is then never true,
    // and no rows are returned.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 2;
    for (String _item : tagIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 2 + _inputSize;
    // filterByTags true binds 1, making "0 = 1" false, so rows must have a tag id in the list and
    // an ACTIVE link status.
    _statement.bindLong(_argIndex, filterByTags ? 1 : 0);
    // createObservable reruns the callable when mt_learning_object_meta, the tag tables or
    // VIEW_ENTITY_META change.
    return androidx.room.RxRoom.createObservable(database, false, new String[]{"mt_learning_object_meta",
        "mt_tag_resource_relationship","mt_tag","VIEW_ENTITY_META"}, new Callable<List<EntityVo>>() {
      @Override
      public List<EntityVo> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          // Every selected column is looked up by name; the aliased ones (entityId, maxScore,
          // name, type, status) must keep the aliases given in the SQL.
          final int _cursorIndexOfSeriesName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
          final int _cursorIndexOfSeriesId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
          final int _cursorIndexOfSequentialUnlockingEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sequentialUnlockingEnabled");
          final int _cursorIndexOfEntityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
          final int _cursorIndexOfAddedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "addedOn");
          final int _cursorIndexOfMaxScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "maxScore");
          final int _cursorIndexOfTimeoutTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timeoutTime");
          final int _cursorIndexOfCurrentState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "currentState");
          final int _cursorIndexOfSessionState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sessionState");
          final int _cursorIndexOfEntityUserESignStatusIsESigned = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityUserESignStatus_isESigned");
          final int _cursorIndexOfEntityUserESignStatusESignedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityUserESignStatus_eSignedOn");
          final int _cursorIndexOfEntityUserESignStatusESignCertificateUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityUserESignStatus_eSignCertificateUrl");
          final int _cursorIndexOfModuleRelevance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "moduleRelevance");
          final int _cursorIndexOfEntityVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityVersion");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDueDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
          final int _cursorIndexOfDueDateAction = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dueDateAction");
          final int _cursorIndexOfCanReattempt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "canReattempt");
          final int _cursorIndexOfNumberOfAllowedReattempts = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfAllowedReattempts");
          final int _cursorIndexOfHallOfFame = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isHallofFame");
          final int _cursorIndexOfLocked = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
          final int _cursorIndexOfValue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_value");
          final int _cursorIndexOfEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_enabled");
          final int _cursorIndexOfDueDateExpiryAction = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_dueDateExpiryAction");
          final int _cursorIndexOfDueDateType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_dueDateType");
          final int _cursorIndexOfSmartSettingsJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "smartSettings");
          final int _cursorIndexOfLearnerSettings = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "learnerSettings");
          final int _cursorIndexOfEsignEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eSignEnabled");
          final int _cursorIndexOfLastPublishedVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastPublishedVersion");
          final int _cursorIndexOfDesc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfAllowMediaDownload = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "allowMediaDownload");
          final int _cursorIndexOfEntityType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "settingtype");
          final int _cursorIndexOfLastActivityOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivityOn");
          final int _cursorIndexOfInvitedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "invitedOn");
          final int _cursorIndexOfCompletedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "completedOn");
          final int _cursorIndexOfEntityStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfReattemptVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reattemptVersion");
          final int _cursorIndexOfGraceReattempts = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "graceReattempts");
          final int _cursorIndexOfCompletionStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "completionStatus");
          final int _cursorIndexOfPercentageCompletion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "percentageCompletion");
          final int _cursorIndexOfDisplayOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
          final int _cursorIndexOfMissionEntityVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "missionEntityVersion");
          final int _cursorIndexOfMissionCoachingSubmittedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "missionCoachingSubmittedOn");
          final int _cursorIndexOfMissionCoachingCompletedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "missionCoachingCompletedOn");
          final int _cursorIndexOfSessionCurrentState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sessionCurrentState");
          final int _cursorIndexOfThumbUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
          final int _cursorIndexOfTotalLearningObjects = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalLearningObjects");
          final int _cursorIndexOfQuestionsPerSet = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "questionsPerSet");
          final int _cursorIndexOfProccessedPathMap = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "processedPathMap");
          final int _cursorIndexOfIntroductionContentParts = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "introductionVideoContentParts");
          final int _cursorIndexOfMissionSessionNo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "missionSessionNo");
          final List<EntityVo> _result = new ArrayList<EntityVo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpSeriesName;
            if (_cursor.isNull(_cursorIndexOfSeriesName)) {
              _tmpSeriesName = null;
            } else {
              _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
            }
            final String _tmpSeriesId;
            if (_cursor.isNull(_cursorIndexOfSeriesId)) {
              _tmpSeriesId = null;
            } else {
              _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId);
            }
            // Nullable integer flags become nullable Booleans: NULL gives null, 0 false, other
            // values true.
            final Boolean _tmpIsSequentialLockingEnabled;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSequentialUnlockingEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSequentialUnlockingEnabled);
            }
            if (_tmp == null) {
              _tmpIsSequentialLockingEnabled = null;
            } else {
              _tmpIsSequentialLockingEnabled = _tmp != 0;
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfEntityId);
            }
            final long _tmpAddedOn;
            _tmpAddedOn = _cursor.getLong(_cursorIndexOfAddedOn);
            final int _tmpMaxScore;
            _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
            final Long _tmpTimeoutTime;
            if (_cursor.isNull(_cursorIndexOfTimeoutTime)) {
              _tmpTimeoutTime = null;
            } else {
              _tmpTimeoutTime = _cursor.getLong(_cursorIndexOfTimeoutTime);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCurrentState)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCurrentState);
            }
            final EntityState _tmpCurrentState;
            // currentState and sessionState are strings decoded by their converters.
            _tmpCurrentState = __entityStateConverter.toEntityState(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSessionState)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSessionState);
            }
            final SessionState _tmpSessionState;
            _tmpSessionState = __sessionStateConverter.toSessionState(_tmp_2);
            final Boolean _tmpIsESigned;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEntityUserESignStatusIsESigned)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfEntityUserESignStatusIsESigned);
            }
            if (_tmp_3 == null) {
              _tmpIsESigned = null;
            } else {
              _tmpIsESigned = _tmp_3 != 0;
            }
            final Long _tmpESignedOn;
            if (_cursor.isNull(_cursorIndexOfEntityUserESignStatusESignedOn)) {
              _tmpESignedOn = null;
            } else {
              _tmpESignedOn = _cursor.getLong(_cursorIndexOfEntityUserESignStatusESignedOn);
            }
            final String _tmpESignCertificateUrl;
            if (_cursor.isNull(_cursorIndexOfEntityUserESignStatusESignCertificateUrl)) {
              _tmpESignCertificateUrl = null;
            } else {
              _tmpESignCertificateUrl = _cursor.getString(_cursorIndexOfEntityUserESignStatusESignCertificateUrl);
            }
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfModuleRelevance)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfModuleRelevance);
            }
            final ModuleRelevance _tmpModuleRelevance;
            // moduleRelevance is decoded from its stored string.
            _tmpModuleRelevance = __moduleRelevanceConverter.toModuleRelevance(_tmp_4);
            final Integer _tmpEntityVersion;
            if (_cursor.isNull(_cursorIndexOfEntityVersion)) {
              _tmpEntityVersion = null;
            } else {
              _tmpEntityVersion = _cursor.getInt(_cursorIndexOfEntityVersion);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final EntityType _tmpType;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfType);
            // The entity type is read as an int and mapped through the same converter used for
            // embedEntityType elsewhere.
            _tmpType = __entityTypeConverter.toEntityType(_tmp_5);
            final long _tmpDueDate;
            _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
            final ExpiryAction _tmpDueDateAction;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDueDateAction)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfDueDateAction);
            }
            // dueDateAction and learnerDueDate_dueDateExpiryAction share the expiry converter.
            _tmpDueDateAction = __expiryActionConverter.fromDatabase(_tmp_6);
            final Boolean _tmpCanReattempt;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCanReattempt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfCanReattempt);
            }
            if (_tmp_7 == null) {
              _tmpCanReattempt = null;
            } else {
              _tmpCanReattempt = _tmp_7 != 0;
            }
            final Integer _tmpNumberOfAllowedReattempts;
            if (_cursor.isNull(_cursorIndexOfNumberOfAllowedReattempts)) {
              _tmpNumberOfAllowedReattempts = null;
            } else {
              _tmpNumberOfAllowedReattempts = _cursor.getInt(_cursorIndexOfNumberOfAllowedReattempts);
            }
            final Boolean _tmpIsHallofFame;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfHallOfFame)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfHallOfFame);
            }
            if (_tmp_8 == null) {
              _tmpIsHallofFame = null;
            } else {
              _tmpIsHallofFame = _tmp_8 != 0;
            }
            final boolean _tmpLocked;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfLocked);
            // isLocked is read as a plain boolean; the other flags nearby stay nullable.
            _tmpLocked = _tmp_9 != 0;
            final long _tmpValue;
            _tmpValue = _cursor.getLong(_cursorIndexOfValue);
            final Boolean _tmpEnabled;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfEnabled)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfEnabled);
            }
            if (_tmp_10 == null) {
              _tmpEnabled = null;
            } else {
              _tmpEnabled = _tmp_10 != 0;
            }
            final ExpiryAction _tmpDueDateExpiryAction;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfDueDateExpiryAction)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfDueDateExpiryAction);
            }
            _tmpDueDateExpiryAction = __expiryActionConverter.fromDatabase(_tmp_11);
            final DueDateType _tmpDueDateType;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfDueDateType)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfDueDateType);
            }
            _tmpDueDateType = __dueDateTypeConverter.toDueDateType(_tmp_12);
            final SmartSettings _tmpSmartSettings;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfSmartSettingsJson)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfSmartSettingsJson);
            }
            // smartSettings and learnerSettings are stored as text and decoded into their settings
            // objects.
            _tmpSmartSettings = __smartSettingsConverter.toSmartSettings(_tmp_13);
            final LearnerSettings _tmpLearnerSettings;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfLearnerSettings)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfLearnerSettings);
            }
            _tmpLearnerSettings = __learnerSettingsConverter.fromJson(_tmp_14);
            final Boolean _tmpEsignEnabled;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfEsignEnabled)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfEsignEnabled);
            }
            if (_tmp_15 == null) {
              _tmpEsignEnabled = null;
            } else {
              _tmpEsignEnabled = _tmp_15 != 0;
            }
            final int _tmpLastPublishedVersion;
            _tmpLastPublishedVersion = _cursor.getInt(_cursorIndexOfLastPublishedVersion);
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            final boolean _tmpAllowMediaDownload;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfAllowMediaDownload);
            _tmpAllowMediaDownload = _tmp_16 != 0;
            final EntityType _tmpEntityType;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfEntityType);
            // The settingtype column is converted to an EntityType, separate from the type column
            // above.
            _tmpEntityType = __entityTypeConverter.toEntityType(_tmp_17);
            final long _tmpLastActivityOn;
            _tmpLastActivityOn = _cursor.getLong(_cursorIndexOfLastActivityOn);
            final long _tmpInvitedOn;
            _tmpInvitedOn = _cursor.getLong(_cursorIndexOfInvitedOn);
            final long _tmpCompletedOn;
            _tmpCompletedOn = _cursor.getLong(_cursorIndexOfCompletedOn);
            final EntityStatus _tmpEntityStatus;
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfEntityStatus)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfEntityStatus);
            }
            _tmpEntityStatus = __entityStatusConverter.toEntityStatus(_tmp_18);
            final Integer _tmpReattemptVersion;
            if (_cursor.isNull(_cursorIndexOfReattemptVersion)) {
              _tmpReattemptVersion = null;
            } else {
              _tmpReattemptVersion = _cursor.getInt(_cursorIndexOfReattemptVersion);
            }
            final Integer _tmpGraceReattempts;
            if (_cursor.isNull(_cursorIndexOfGraceReattempts)) {
              _tmpGraceReattempts = null;
            } else {
              _tmpGraceReattempts = _cursor.getInt(_cursorIndexOfGraceReattempts);
            }
            final CompletionStatus _tmpCompletionStatus;
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfCompletionStatus)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfCompletionStatus);
            }
            _tmpCompletionStatus = __completionStatusConverter.fromJson(_tmp_19);
            final double _tmpPercentageCompletion;
            // percentageCompletion is read as a double.
            _tmpPercentageCompletion = _cursor.getDouble(_cursorIndexOfPercentageCompletion);
            final Long _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getLong(_cursorIndexOfDisplayOrder);
            }
            final Integer _tmpMissionEntityVersion;
            if (_cursor.isNull(_cursorIndexOfMissionEntityVersion)) {
              _tmpMissionEntityVersion = null;
            } else {
              _tmpMissionEntityVersion = _cursor.getInt(_cursorIndexOfMissionEntityVersion);
            }
            final Long _tmpMissionCoachingSubmittedOn;
            if (_cursor.isNull(_cursorIndexOfMissionCoachingSubmittedOn)) {
              _tmpMissionCoachingSubmittedOn = null;
            } else {
              _tmpMissionCoachingSubmittedOn = _cursor.getLong(_cursorIndexOfMissionCoachingSubmittedOn);
            }
            final Long _tmpMissionCoachingCompletedOn;
            if (_cursor.isNull(_cursorIndexOfMissionCoachingCompletedOn)) {
              _tmpMissionCoachingCompletedOn = null;
            } else {
              _tmpMissionCoachingCompletedOn = _cursor.getLong(_cursorIndexOfMissionCoachingCompletedOn);
            }
            final SessionState _tmpSessionCurrentState;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfSessionCurrentState)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfSessionCurrentState);
            }
            _tmpSessionCurrentState = __sessionStateConverter.toSessionState(_tmp_20);
            final String _tmpThumbUrl;
            if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
              _tmpThumbUrl = null;
            } else {
              _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            }
            final Integer _tmpTotalNumberOfQuestions;
            if (_cursor.isNull(_cursorIndexOfTotalLearningObjects)) {
              _tmpTotalNumberOfQuestions = null;
            } else {
              _tmpTotalNumberOfQuestions = _cursor.getInt(_cursorIndexOfTotalLearningObjects);
            }
            final Integer _tmpNumberOfQuestions;
            if (_cursor.isNull(_cursorIndexOfQuestionsPerSet)) {
              _tmpNumberOfQuestions = null;
            } else {
              _tmpNumberOfQuestions = _cursor.getInt(_cursorIndexOfQuestionsPerSet);
            }
            final Map<String, String> _tmpProccessedPathMap;
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfProccessedPathMap)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfProccessedPathMap);
            }
            // processedPathMap is decoded into a string map.
            _tmpProccessedPathMap = __stringMapConverter.toStringMap(_tmp_21);
            final Integer _tmpIntroductionContentParts;
            if (_cursor.isNull(_cursorIndexOfIntroductionContentParts)) {
              _tmpIntroductionContentParts = null;
            } else {
              _tmpIntroductionContentParts = _cursor.getInt(_cursorIndexOfIntroductionContentParts);
            }
            final Integer _tmpSessionNo;
            if (_cursor.isNull(_cursorIndexOfMissionSessionNo)) {
              _tmpSessionNo = null;
            } else {
              _tmpSessionNo = _cursor.getInt(_cursorIndexOfMissionSessionNo);
            }
            // EntityVo takes a long positional list; the null arguments fill constructor slots
            // this query does not select.
            final EntityVo _item = new EntityVo(_tmpId,_tmpName,_tmpDueDate,_tmpDueDateAction,_tmpDesc,_tmpType,_tmpAddedOn,_tmpCompletedOn,_tmpThumbUrl,_tmpLastActivityOn,_tmpEntityStatus,_tmpMaxScore,_tmpCurrentState,_tmpPercentageCompletion,null,_tmpOrder,_tmpSeriesName,_tmpSeriesId,_tmpIsSequentialLockingEnabled,_tmpProccessedPathMap,_tmpEntityVersion,_tmpAllowMediaDownload,_tmpValue,_tmpDueDateType,_tmpDueDateExpiryAction,_tmpEnabled,_tmpEntityType,_tmpLastPublishedVersion,_tmpMissionEntityVersion,_tmpSessionState,_tmpSessionCurrentState,_tmpMissionCoachingCompletedOn,_tmpMissionCoachingSubmittedOn,_tmpReattemptVersion,_tmpGraceReattempts,_tmpTimeoutTime,_tmpCompletionStatus,_tmpCanReattempt,_tmpIsHallofFame,_tmpNumberOfAllowedReattempts,null,null,null,null,null,null,_tmpModuleRelevance,null,null,null,_tmpLocked,_tmpSmartSettings,_tmpLearnerSettings,_tmpEsignEnabled,_tmpIsESigned,_tmpESignedOn,_tmpESignCertificateUrl,_tmpInvitedOn,_tmpNumberOfQuestions,_tmpTotalNumberOfQuestions,_tmpSessionNo,_tmpIntroductionContentParts);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Kept until garbage collection because the Observable may rerun the callable after each
        // table change.
        _statement.release();
      }
    });
  }

  /**
   * Deletes meta rows by id in one transaction. The statement is compiled per call because its
   * placeholder count depends on the list size, and it is not kept for reuse. An empty list
   * produces "IN ()", which matches nothing.
   */
  @Override
  public void deleteByIds(final List<String> ids) {
    database.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM mt_learning_object_meta WHERE id IN (");
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    // compileStatement prepares the SQL against the open database before any values are bound.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = database.compileStatement(_stringBuilder.toString());
    int _argIndex = 1;
    // Ids bind at 1 to n; a null id never matches.
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    database.beginTransaction();
    try {
      // executeUpdateDelete runs the DELETE once; the transaction commits only if it returns
      // without throwing.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Writes only downloadStatus on the mt_media row with the given id, using the second shared
   * statement.
   */
  @Override
  public void updateDownloadStatus(String id, DownloadStatus status) {
    database.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = secondSharedStatement.acquire();
    int _argIndex = 1;
    // The status is formatted by the same converter that the readers parse with; a null result
    // binds NULL.
    final String _tmp = __downloadStatusConverter.formatStatus(status);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // The shared statement is returned after the transaction ends, whether or not the update
      // threw.
      secondSharedStatement.release(_stmt);
    }
  }

  /**
   * Binds through the third shared statement: showPinned goes to starred, shown to isDirty and
   * lastActivityOn to updatedTime. For (id "a", true, true, 42) the user-data row "a" gets starred
   * 1, isDirty 1 and updatedTime 42.
   */
  @Override
  public void updateStatusFlags(String id, boolean showPinned, boolean shown, long lastActivityOn) {
    database.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = thirdSharedStatement.acquire();
    int _argIndex = 1;
    // Booleans are bound as 1 or 0.
    _stmt.bindLong(_argIndex, showPinned ? 1 : 0);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, shown ? 1 : 0);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, lastActivityOn);
    _argIndex = 4;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // The statement is released after endTransaction in every case.
      thirdSharedStatement.release(_stmt);
    }
  }

  /**
   * Inserts all values in one transaction and returns one row id per value, in argument order. A
   * value whose key clashes with an existing row replaces it, because the adapter uses INSERT OR
   * REPLACE.
   */
  @Override
  public List<Long> insertAll(LearningObject... values) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // insertAndReturnIdsList binds each value with the 39-slot bind method and collects the
      // rowid of each insert.
      List<Long> _result = insertionAdapterOfLearningObject.insertAndReturnIdsList(values);
      database.setTransactionSuccessful();
      // The ids are returned only after the transaction has been marked successful; endTransaction
      // in finally then commits.
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Deletes mt_supported_document rows whose parentId is in the list; mt_learning_object_meta rows
   * are not touched. Runs in one transaction with a per-call compiled statement.
   */
  @Override
  public void deleteLearningObjectsByIds(List<String> ids) {
    database.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    // The match is on parentId, the column the supporting-document adapter fills with the owning
    // learning object's id.
    _stringBuilder.append("DELETE FROM mt_supported_document WHERE parentId IN (");
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = database.compileStatement(_stringBuilder.toString());
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Inserts or replaces all supporting documents in one transaction; a failure on any element
   * rolls back the whole list.
   */
  @Override
  public void insertSupportingDocuments(List<SupportingDocumentObject> supportingDocumentObjects) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapterOfSupportingDocumentObject.insert(supportingDocumentObjects);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

    /**
     * Paged query like observePagedLearningObjects, with an added media download filter and
     * without the view-based ordering. Filter values are bound once here and shared by every data
     * source the factory creates.
     */
    @Override
    public androidx.paging.DataSource.Factory<java.lang.Integer, LearningObjectVo> observePagedLearningObjectsSorted(
            final boolean coHostedSeriesAllSelected, final List<java.lang.String> coHostedSeriesIds,
            final boolean coreAllSelected, final List<java.lang.Integer> coreIds, final List<java.lang.String> tagIds,
            final boolean filterByTags) {
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT DISTINCT ");
        _stringBuilder.append("lol.id, lol.entityId, lol.type, lol.subType, lol.maxScore, lol.displayIndex, me.downloadProgress,me.downloadStatus,lol.catalogSourceType, lol.catalogSourceId, lol.mediaTitle , lol.showFacto , lou.completionState, lou.state, lou.score, lou.starred, lou.embedLoStatus, cc.title AS catalogSourceTitle, tlo.lockedState, lot.id as topicId, lot.name as topicName, me.contentParts,");
        _stringBuilder.append("es.allowMediaDownload, ");
        _stringBuilder.append(" SUM( CASE WHEN (sd.mediaType IN ('81', '83', '90', '93', '94', '95', '96') ) THEN 1 ELSE 0 END) AS downloadableFactoCount ");
        _stringBuilder.append(" FROM ");
        _stringBuilder.append(" mt_learning_object_meta lol ");
        _stringBuilder.append("LEFT JOIN mt_learning_object_user_data lou ON lol.id = lou.id ");
        _stringBuilder.append("INNER JOIN mt_topic_learning_object tlo ON tlo.contentId = lol.id ");
        _stringBuilder.append("INNER JOIN mt_learning_object_topic lot ON lot.id= tlo.topicId ");
        _stringBuilder.append("LEFT JOIN mt_media me ON lol.mediaId = me.id ");
        _stringBuilder.append(
                "LEFT JOIN mt_learning_object_meta_catalog_content cc ON lol.catalogSourceId == cc.id ");
        _stringBuilder.append(" INNER JOIN ");
        _stringBuilder.append(" mt_entity_static es ");
        _stringBuilder.append(" ON lol.entityId = es.entityId ");
        _stringBuilder.append(" LEFT JOIN mt_supported_document sd ");
        _stringBuilder.append(" ON sd.parentId = lol.id ");
        // The view join again restricts rows to the entity version recorded in VIEW_ENTITY_META.
        _stringBuilder.append(
                " INNER JOIN VIEW_ENTITY_META et ON et.entityId = lol.entityId AND et.entityVersion = lol.version");
        _stringBuilder.append(" LEFT JOIN mt_entity_parent ep ON ep.entityId = lol.entityId ");
        _stringBuilder.append(" LEFT JOIN mt_tag_resource_relationship tagResource ");
        _stringBuilder.append(" ON ");
        _stringBuilder.append(" tagResource.resourceId = me.id ");
        _stringBuilder.append(" LEFT JOIN mt_tag tag ");
        _stringBuilder.append(" ON ");
        _stringBuilder.append(" tag.id = tagResource.tagId ");
        _stringBuilder.append("  WHERE (lol.type = 101 ");
        _stringBuilder.append(" OR lol.type = 125) ");
        // Only learning objects whose media row has downloadStatus 'SUCCESS' or 'PROGRESS' pass.
        // Because mt_media is LEFT-joined, a learning object with no media row has NULL status and
        // is dropped by this test.
        _stringBuilder.append(" AND me.downloadStatus IN ('SUCCESS', 'PROGRESS') ");
        _stringBuilder.append(" AND ( ");
        // Series filter: a first flag of 1 lets every series through; otherwise ep.seriesId must
        // be in the list.
        _stringBuilder.append("?");
        _stringBuilder.append(" = 1 ");
        _stringBuilder.append(" OR ep.seriesId IN (");
        final int _inputSize = coHostedSeriesIds.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ");
        _stringBuilder.append(") ");
        _stringBuilder.append(" AND ( ");
        _stringBuilder.append("?");
        _stringBuilder.append(" = 1 OR lol.subType IN (");
        final int _inputSize_1 = coreIds.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
        _stringBuilder.append(") ");
        _stringBuilder.append(") ");
        // Tag condition: the joined tag id is in the list, or the final flag is 0.
        _stringBuilder.append("  AND (tag.id IN (");
        final int _inputSize_2 = tagIds.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
        _stringBuilder.append(")");
        _stringBuilder.append(" OR ");
        _stringBuilder.append("?");
        _stringBuilder.append(" = 0 ");
        _stringBuilder.append(") ");
        _stringBuilder.append(" GROUP BY ");
        _stringBuilder.append("lol.id ");
        final String _sql = _stringBuilder.toString();
        // Same layout as observePagedLearningObjects: flag, series ids, flag, sub-types, tags,
        // flag. For 1 series, 2 sub-types and 2 tags that is 1+1+1+2+2+1 = 8.
        final int _argCount = 1 + _inputSize + 1 + _inputSize_1 + _inputSize_2 + 1;
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, coHostedSeriesAllSelected ? 1 : 0);
        _argIndex = 2;
        for (java.lang.String _item : coHostedSeriesIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        _argIndex = 2 + _inputSize;
        _statement.bindLong(_argIndex, coreAllSelected ? 1 : 0);
        // 3 + n is the same position as 2 + n + 1 in the other paged query: with 1 series id,
        // sub-types start at 4.
        _argIndex = 3 + _inputSize;
        for (java.lang.Integer _item_1 : coreIds) {
            if (_item_1 == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item_1);
            }
            _argIndex++;
        }
        // Tags start after the sub-types: position 6 for 1 series id and 2 sub-types.
        _argIndex = 3 + _inputSize + _inputSize_1;
        for (java.lang.String _item_2 : tagIds) {
            if (_item_2 == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item_2);
            }
            _argIndex++;
        }
        // When this flag is 0 the tag condition always holds, so no tag filter applies
        _argIndex = 3 + _inputSize + _inputSize_1 + _inputSize_2;
        _statement.bindLong(_argIndex, filterByTags ? 1 : 0);
        return new androidx.paging.DataSource.Factory<java.lang.Integer, LearningObjectVo>() {
            @Override
            public androidx.room.paging.LimitOffsetDataSource<LearningObjectVo> create() {
                // The source is invalidated when any of the twelve listed tables changes,
                // including mt_media, whose status column drives the filter above.
                return new androidx.room.paging.LimitOffsetDataSource<LearningObjectVo>(database, _statement, false, true, new String[]{"mt_learning_object_meta","mt_learning_object_user_data","mt_topic_learning_object","mt_learning_object_topic","mt_media","mt_learning_object_meta_catalog_content","mt_entity_static","mt_supported_document","VIEW_ENTITY_META","mt_entity_parent","mt_tag_resource_relationship","mt_tag"}) {
                    @Override
                    protected List<LearningObjectVo> convertRows(Cursor cursor) {
                        final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        final int _cursorIndexOfEntityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "entityId");
                        final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "type");
                        final int _cursorIndexOfSubType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subType");
                        final int _cursorIndexOfMaxScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "maxScore");
                        final int _cursorIndexOfDisplayIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "displayIndex");
                        final int _cursorIndexOfDownloadProgress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "downloadProgress");
                        final int _cursorIndexOfDownloadStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "downloadStatus");
                        final int _cursorIndexOfCatalogSourceType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "catalogSourceType");
                        final int _cursorIndexOfCatalogSourceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "catalogSourceId");
                        final int _cursorIndexOfMediaTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mediaTitle");
                        final int _cursorIndexOfShowFacto = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "showFacto");
                        final int _cursorIndexOfCompletionState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "completionState");
                        final int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "state");
                        final int _cursorIndexOfScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "score");
                        final int _cursorIndexOfStarred = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "starred");
                        final int _cursorIndexOfEmbedLoStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "embedLoStatus");
                        final int _cursorIndexOfCatalogSourceTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "catalogSourceTitle");
                        final int _cursorIndexOfLockedState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lockedState");
                        final int _cursorIndexOfTopicId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "topicId");
                        final int _cursorIndexOfTopicName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "topicName");
                        final int _cursorIndexOfContentParts = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contentParts");
                        final int _cursorIndexOfAllowMediaDownload = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "allowMediaDownload");
                        final int _cursorIndexOfDownloadableFactoCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "downloadableFactoCount");
                        final List<LearningObjectVo> _result = new ArrayList<LearningObjectVo>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            final java.lang.String _tmpId;
                            if (cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = cursor.getString(_cursorIndexOfId);
                            }
                            final java.lang.String _tmpEntityId;
                            if (cursor.isNull(_cursorIndexOfEntityId)) {
                                _tmpEntityId = null;
                            } else {
                                _tmpEntityId = cursor.getString(_cursorIndexOfEntityId);
                            }
                            final int _tmp;
                            _tmp = cursor.getInt(_cursorIndexOfType);
                            // Type and subType are converted by the __ instance in this reader.
                            final LearningObjectType _tmpType = __learningObjectTypeConverter.toLearningObjectType(_tmp);
                            final int _tmp_1;
                            _tmp_1 = cursor.getInt(_cursorIndexOfSubType);
                            final LearningObjectType _tmpSubType = __learningObjectTypeConverter.toLearningObjectType(_tmp_1);
                            final int _tmpMaxScore;
                            _tmpMaxScore = cursor.getInt(_cursorIndexOfMaxScore);
                            final java.lang.Integer _tmpDisplayIndex;
                            if (cursor.isNull(_cursorIndexOfDisplayIndex)) {
                                _tmpDisplayIndex = null;
                            } else {
                                _tmpDisplayIndex = cursor.getInt(_cursorIndexOfDisplayIndex);
                            }
                            final java.lang.Integer _tmpDownloadProgress;
                            if (cursor.isNull(_cursorIndexOfDownloadProgress)) {
                                _tmpDownloadProgress = null;
                            } else {
                                _tmpDownloadProgress = cursor.getInt(_cursorIndexOfDownloadProgress);
                            }
                            final java.lang.String _tmpDownloadStatus;
                            if (cursor.isNull(_cursorIndexOfDownloadStatus)) {
                                _tmpDownloadStatus = null;
                            } else {
                                _tmpDownloadStatus = cursor.getString(_cursorIndexOfDownloadStatus);
                            }
                            final DownloadStatus _tmpDownloadStatus_1;
                            _tmpDownloadStatus_1 = __downloadStatusConverter.parseStatus(_tmpDownloadStatus);
                            final java.lang.String _tmpCatalogSourceType;
                            if (cursor.isNull(_cursorIndexOfCatalogSourceType)) {
                                _tmpCatalogSourceType = null;
                            } else {
                                _tmpCatalogSourceType = cursor.getString(_cursorIndexOfCatalogSourceType);
                            }
                            final CatalogContentType _tmpCatalogSourceType_1;
                            _tmpCatalogSourceType_1 = __catalogContentTypeConverter.fromDatabase(_tmpCatalogSourceType);
                            final java.lang.String _tmpCatalogSourceId;
                            if (cursor.isNull(_cursorIndexOfCatalogSourceId)) {
                                _tmpCatalogSourceId = null;
                            } else {
                                _tmpCatalogSourceId = cursor.getString(_cursorIndexOfCatalogSourceId);
                            }
                            final java.lang.String _tmpMediaTitle;
                            if (cursor.isNull(_cursorIndexOfMediaTitle)) {
                                _tmpMediaTitle = null;
                            } else {
                                _tmpMediaTitle = cursor.getString(_cursorIndexOfMediaTitle);
                            }
                            final boolean _tmpShowFacto;
                            final int _tmp_2;
                            _tmp_2 = cursor.getInt(_cursorIndexOfShowFacto);
                            _tmpShowFacto = _tmp_2 != 0;
                            final java.lang.String _tmpCompletionState;
                            if (cursor.isNull(_cursorIndexOfCompletionState)) {
                                _tmpCompletionState = null;
                            } else {
                                _tmpCompletionState = cursor.getString(_cursorIndexOfCompletionState);
                            }
                            final CompletionState _tmpCompletionState_1;
                            _tmpCompletionState_1 = __completionStateConverter.fromJson(_tmpCompletionState);
                            final java.lang.String _tmpState;
                            if (cursor.isNull(_cursorIndexOfState)) {
                                _tmpState = null;
                            } else {
                                _tmpState = cursor.getString(_cursorIndexOfState);
                            }
                            final LearningObjectState _tmpState_1;
                            _tmpState_1 = __learningObjectStateConverter.toLearningObjectState(_tmpState);
                            final int _tmpScore;
                            _tmpScore = cursor.getInt(_cursorIndexOfScore);
                            final boolean _tmpIsStarred;
                            final int _tmp_3;
                            _tmp_3 = cursor.getInt(_cursorIndexOfStarred);
                            _tmpIsStarred = _tmp_3 != 0;
                            final java.lang.String _tmpEmbedLoStatus;
                            if (cursor.isNull(_cursorIndexOfEmbedLoStatus)) {
                                _tmpEmbedLoStatus = null;
                            } else {
                                _tmpEmbedLoStatus = cursor.getString(_cursorIndexOfEmbedLoStatus);
                            }
                            final EmbeddLearningObjectState _tmpEmbedLoStatus_1;
                            _tmpEmbedLoStatus_1 = __embeddLearningObjectStateConverter.toEmbeddLearningObjectState(_tmpEmbedLoStatus);
                            final java.lang.String _tmpCatalogSourceTitle;
                            if (cursor.isNull(_cursorIndexOfCatalogSourceTitle)) {
                                _tmpCatalogSourceTitle = null;
                            } else {
                                _tmpCatalogSourceTitle = cursor.getString(_cursorIndexOfCatalogSourceTitle);
                            }
                            final boolean _tmpLockedState;
                            final int _tmp_4;
                            _tmp_4 = cursor.getInt(_cursorIndexOfLockedState);
                            _tmpLockedState = _tmp_4 != 0;
                            final java.lang.String _tmpTopicId;
                            if (cursor.isNull(_cursorIndexOfTopicId)) {
                                _tmpTopicId = null;
                            } else {
                                _tmpTopicId = cursor.getString(_cursorIndexOfTopicId);
                            }
                            final java.lang.String _tmpTopicName;
                            if (cursor.isNull(_cursorIndexOfTopicName)) {
                                _tmpTopicName = null;
                            } else {
                                _tmpTopicName = cursor.getString(_cursorIndexOfTopicName);
                            }
                            final int _tmpContentParts;
                            _tmpContentParts = cursor.getInt(_cursorIndexOfContentParts);
                            final int _tmpAllowMediaDownload;
                            _tmpAllowMediaDownload = cursor.getInt(_cursorIndexOfAllowMediaDownload);
                            final int _tmpDownloadableFactoCount;
                            _tmpDownloadableFactoCount = cursor.getInt(_cursorIndexOfDownloadableFactoCount);
                            // VO built in the same positional order as in the other paged readers,
                            // with two null slots.
                            final LearningObjectVo _item = new LearningObjectVo(_tmpId,_tmpEntityId,_tmpType,_tmpMaxScore,_tmpState_1,_tmpCompletionState_1,_tmpScore,_tmpTopicId,_tmpTopicName,_tmpDisplayIndex,_tmpLockedState,_tmpSubType,_tmpMediaTitle,_tmpContentParts,_tmpDownloadStatus_1,_tmpDownloadProgress,null,_tmpIsStarred,_tmpEmbedLoStatus_1,_tmpCatalogSourceType_1,_tmpCatalogSourceId,_tmpCatalogSourceTitle,null,_tmpAllowMediaDownload,_tmpShowFacto,_tmpDownloadableFactoCount);
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };
    }

    /**
     * Blocking read of full meta rows whose own topicId column equals the argument, ordered by
     * displayIndex. SQLite sorts NULL displayIndex values first in ascending order.
     */
    @Override
    public List<LearningObject> getLearningObjectsByCourse(final String topicId) {
        final String _sql = "SELECT * FROM mt_learning_object_meta WHERE topicId = ? ORDER BY displayIndex";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (topicId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, topicId);
        }
        // The guard runs after binding but before the cursor is opened.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfIsDirty = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDirty");
            final int _cursorIndexOfUpdatedTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfIsPublished = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isPublished");
            final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfNextLearningObject = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nextLearningObject");
            final int _cursorIndexOfEntityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
            final int _cursorIndexOfLevelId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
            final int _cursorIndexOfTopicId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
            final int _cursorIndexOfUnlockStrategy = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "unlockStrategy");
            final int _cursorIndexOfEvaluationType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationType");
            final int _cursorIndexOfDisplayIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "displayIndex");
            final int _cursorIndexOfAllowSkip = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "allowSkip");
            final int _cursorIndexOfShowFacto = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "showFacto");
            final int _cursorIndexOfContentScoring = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contentScoring");
            final int _cursorIndexOfMaxScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "maxScore");
            final int _cursorIndexOfShowResults = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "showResults");
            final int _cursorIndexOfDownloadProgress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
            final int _cursorIndexOfDownloadStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
            final int _cursorIndexOfDownloadId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
            final int _cursorIndexOfIsStar = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isStar");
            final int _cursorIndexOfTextHint = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "textHint");
            final int _cursorIndexOfEditFeedBackAfterSubmit = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "editFeedBackAfterSubmit");
            final int _cursorIndexOfSyncTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
            final int _cursorIndexOfEmbedEntityType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "embedEntityType");
            final int _cursorIndexOfEmbedEntityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "embedEntityId");
            final int _cursorIndexOfCatalogSourceType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "catalogSourceType");
            final int _cursorIndexOfCatalogSourceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "catalogSourceId");
            final int _cursorIndexOfMapId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mapId");
            final int _cursorIndexOfRefMediaIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "refMediaIds");
            final int _cursorIndexOfStaticNodeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "staticNodeId");
            final int _cursorIndexOfMediaLoPreference = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mediaLoPreference");
            final int _cursorIndexOfAssetId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
            final int _cursorIndexOfAssetVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "assetVersion");
            final int _cursorIndexOfSubType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
            final int _cursorIndexOfMediaId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
            final int _cursorIndexOfMediaTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mediaTitle");
            final List<LearningObject> _result = new ArrayList<LearningObject>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final java.lang.String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final int _tmpIsPublished;
                _tmpIsPublished = _cursor.getInt(_cursorIndexOfIsPublished);
                final int _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getInt(_cursorIndexOfUpdatedAt);
                final java.lang.Integer _tmpVersion;
                if (_cursor.isNull(_cursorIndexOfVersion)) {
                    _tmpVersion = null;
                } else {
                    _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                }
                final java.lang.String _tmpNextLearningObject;
                if (_cursor.isNull(_cursorIndexOfNextLearningObject)) {
                    _tmpNextLearningObject = null;
                } else {
                    _tmpNextLearningObject = _cursor.getString(_cursorIndexOfNextLearningObject);
                }
                final java.lang.String _tmpEntityId;
                if (_cursor.isNull(_cursorIndexOfEntityId)) {
                    _tmpEntityId = null;
                } else {
                    _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
                }
                final java.lang.String _tmpLevelId;
                if (_cursor.isNull(_cursorIndexOfLevelId)) {
                    _tmpLevelId = null;
                } else {
                    _tmpLevelId = _cursor.getString(_cursorIndexOfLevelId);
                }
                final java.lang.String _tmpTopicId;
                if (_cursor.isNull(_cursorIndexOfTopicId)) {
                    _tmpTopicId = null;
                } else {
                    _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
                }
                final int _tmpUnlockStrategy;
                _tmpUnlockStrategy = _cursor.getInt(_cursorIndexOfUnlockStrategy);
                final java.lang.String _tmpEvaluationType;
                if (_cursor.isNull(_cursorIndexOfEvaluationType)) {
                    _tmpEvaluationType = null;
                } else {
                    _tmpEvaluationType = _cursor.getString(_cursorIndexOfEvaluationType);
                }
                final EvaluationType _tmpEvaluationType_1;
                // Uses the __ evaluation converter, the same instance that encodes this column on
                // write.
                _tmpEvaluationType_1 = __evaluationTypeConverter.fromDatabase(_tmpEvaluationType);
                final java.lang.Integer _tmpDisplayIndex;
                if (_cursor.isNull(_cursorIndexOfDisplayIndex)) {
                    _tmpDisplayIndex = null;
                } else {
                    _tmpDisplayIndex = _cursor.getInt(_cursorIndexOfDisplayIndex);
                }
                final java.lang.Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfAllowSkip)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfAllowSkip);
                }
                final java.lang.Boolean _tmpAllowSkip;
                if (_tmp_1 == null) {
                    _tmpAllowSkip = null;
                } else {
                    _tmpAllowSkip = _tmp_1 != 0;
                }
                final boolean _tmpShowFacto;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfShowFacto);
                _tmpShowFacto = _tmp_2 != 0;
                final boolean _tmpContentScoring;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfContentScoring);
                _tmpContentScoring = _tmp_3 != 0;
                final int _tmpMaxScore;
                _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
                final boolean _tmpShowResults;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfShowResults);
                _tmpShowResults = _tmp_4 != 0;
                final java.lang.Integer _tmpDownloadProgress;
                if (_cursor.isNull(_cursorIndexOfDownloadProgress)) {
                    _tmpDownloadProgress = null;
                } else {
                    _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
                }
                final java.lang.String _tmpDownloadStatus;
                if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
                    _tmpDownloadStatus = null;
                } else {
                    _tmpDownloadStatus = _cursor.getString(_cursorIndexOfDownloadStatus);
                }
                final DownloadStatus _tmpDownloadStatus_1;
                _tmpDownloadStatus_1 = __downloadStatusConverter.parseStatus(_tmpDownloadStatus);
                final java.lang.String _tmpDownloadId;
                if (_cursor.isNull(_cursorIndexOfDownloadId)) {
                    _tmpDownloadId = null;
                } else {
                    _tmpDownloadId = _cursor.getString(_cursorIndexOfDownloadId);
                }
                final java.lang.Integer _tmp_5;
                if (_cursor.isNull(_cursorIndexOfIsStar)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getInt(_cursorIndexOfIsStar);
                }
                final java.lang.Boolean _tmpIsStar;
                if (_tmp_5 == null) {
                    _tmpIsStar = null;
                } else {
                    _tmpIsStar = _tmp_5 != 0;
                }
                final java.lang.String _tmpTextHint;
                if (_cursor.isNull(_cursorIndexOfTextHint)) {
                    _tmpTextHint = null;
                } else {
                    _tmpTextHint = _cursor.getString(_cursorIndexOfTextHint);
                }
                final boolean _tmpEditFeedBackAfterSubmit;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfEditFeedBackAfterSubmit);
                _tmpEditFeedBackAfterSubmit = _tmp_6 != 0;
                final long _tmpSyncTime;
                _tmpSyncTime = _cursor.getLong(_cursorIndexOfSyncTime);
                final java.lang.Integer _tmpEmbedEntityType;
                if (_cursor.isNull(_cursorIndexOfEmbedEntityType)) {
                    _tmpEmbedEntityType = null;
                } else {
                    _tmpEmbedEntityType = _cursor.getInt(_cursorIndexOfEmbedEntityType);
                }
                final java.lang.String _tmpEmbedEntityId;
                if (_cursor.isNull(_cursorIndexOfEmbedEntityId)) {
                    _tmpEmbedEntityId = null;
                } else {
                    _tmpEmbedEntityId = _cursor.getString(_cursorIndexOfEmbedEntityId);
                }
                final java.lang.String _tmpCatalogSourceType;
                if (_cursor.isNull(_cursorIndexOfCatalogSourceType)) {
                    _tmpCatalogSourceType = null;
                } else {
                    _tmpCatalogSourceType = _cursor.getString(_cursorIndexOfCatalogSourceType);
                }
                final CatalogContentType _tmpCatalogSourceType_1;
                _tmpCatalogSourceType_1 = __catalogContentTypeConverter.fromDatabase(_tmpCatalogSourceType);
                final java.lang.String _tmpCatalogSourceId;
                if (_cursor.isNull(_cursorIndexOfCatalogSourceId)) {
                    _tmpCatalogSourceId = null;
                } else {
                    _tmpCatalogSourceId = _cursor.getString(_cursorIndexOfCatalogSourceId);
                }
                final java.lang.String _tmpMapId;
                if (_cursor.isNull(_cursorIndexOfMapId)) {
                    _tmpMapId = null;
                } else {
                    _tmpMapId = _cursor.getString(_cursorIndexOfMapId);
                }
                final java.lang.String _tmpRefMediaIds;
                if (_cursor.isNull(_cursorIndexOfRefMediaIds)) {
                    _tmpRefMediaIds = null;
                } else {
                    _tmpRefMediaIds = _cursor.getString(_cursorIndexOfRefMediaIds);
                }
                final List<java.lang.String> _tmpRefMediaIds_1;
                _tmpRefMediaIds_1 = __stringListConverter.fromDatabase(_tmpRefMediaIds);
                final java.lang.String _tmpStaticNodeId;
                if (_cursor.isNull(_cursorIndexOfStaticNodeId)) {
                    _tmpStaticNodeId = null;
                } else {
                    _tmpStaticNodeId = _cursor.getString(_cursorIndexOfStaticNodeId);
                }
                final java.lang.String _tmpMediaLoPreference;
                if (_cursor.isNull(_cursorIndexOfMediaLoPreference)) {
                    _tmpMediaLoPreference = null;
                } else {
                    _tmpMediaLoPreference = _cursor.getString(_cursorIndexOfMediaLoPreference);
                }
                final MediaLoPreference _tmpMediaLoPreference_1;
                _tmpMediaLoPreference_1 = __mediaLoPreferenceConverter.toMediaLoPreference(_tmpMediaLoPreference);
                final java.lang.String _tmpAssetId;
                if (_cursor.isNull(_cursorIndexOfAssetId)) {
                    _tmpAssetId = null;
                } else {
                    _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
                }
                final java.lang.String _tmpAssetVersion;
                if (_cursor.isNull(_cursorIndexOfAssetVersion)) {
                    _tmpAssetVersion = null;
                } else {
                    _tmpAssetVersion = _cursor.getString(_cursorIndexOfAssetVersion);
                }
                final MediaObj _tmpMedia;
                // Same media rule as the other full-row readers, written without the negation: all
                // three columns NULL gives a null MediaObj.
                if (_cursor.isNull(_cursorIndexOfSubType) && _cursor.isNull(_cursorIndexOfMediaId) && _cursor.isNull(_cursorIndexOfMediaTitle)) {
                    _tmpMedia = null;
                } else {
                    final int _tmpSubType;
                    _tmpSubType = _cursor.getInt(_cursorIndexOfSubType);
                    final java.lang.String _tmpMediaId;
                    if (_cursor.isNull(_cursorIndexOfMediaId)) {
                        _tmpMediaId = null;
                    } else {
                        _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
                    }
                    final java.lang.String _tmpMediaTitle;
                    if (_cursor.isNull(_cursorIndexOfMediaTitle)) {
                        _tmpMediaTitle = null;
                    } else {
                        _tmpMediaTitle = _cursor.getString(_cursorIndexOfMediaTitle);
                    }
                    _tmpMedia = new MediaObj(_tmpSubType,_tmpMediaId,_tmpMediaTitle);
                }
                // Same 35-argument constructor as getLearningObject; isDirty and updatedTime
                // follow through setters.
                final LearningObject _item = new LearningObject(_tmpId,_tmpType,_tmpIsPublished,_tmpUpdatedAt,_tmpVersion,_tmpNextLearningObject,_tmpEntityId,_tmpLevelId,_tmpTopicId,_tmpUnlockStrategy,_tmpEvaluationType_1,_tmpDisplayIndex,_tmpAllowSkip,_tmpShowFacto,_tmpContentScoring,_tmpMaxScore,_tmpShowResults,_tmpDownloadProgress,_tmpDownloadStatus_1,_tmpDownloadId,_tmpIsStar,_tmpTextHint,_tmpMedia,_tmpEditFeedBackAfterSubmit,_tmpSyncTime,_tmpEmbedEntityType,_tmpEmbedEntityId,_tmpCatalogSourceType_1,_tmpCatalogSourceId,_tmpMapId,_tmpRefMediaIds_1,_tmpStaticNodeId,_tmpMediaLoPreference_1,_tmpAssetId,_tmpAssetVersion);
                final int _tmpIsDirty;
                _tmpIsDirty = _cursor.getInt(_cursorIndexOfIsDirty);
                // isDirty is restored from 1/0 after construction.
                _item.setDirty(_tmpIsDirty != 0);
                final long _tmpUpdatedTime;
                _tmpUpdatedTime = _cursor.getLong(_cursorIndexOfUpdatedTime);
                _item.setUpdatedTime(_tmpUpdatedTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Released right after use since the query is not observed.
            _statement.release();
        }
    }

    /**
     * Paged list like observePagedLearningObjects restricted to starred user data, without an
     * ORDER BY. The bound query is shared by every data source the factory returns.
     */
    @Override
    public androidx.paging.DataSource.Factory<Integer, LearningObjectVo> observePagedLearningObjectsFiltered(boolean allSeries,
                                                                                   List<String> seriesId,
                                                                                   boolean allSubTypes,
                                                                                   List<Integer> subTypes,
                                                                                   List<String> tagIds,
                                                                                   boolean allTags
    ) {

        final StringBuilder stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        stringBuilder.append("SELECT DISTINCT lol.id, lol.entityId, lol.type, lol.subType, ")
                .append("lol.maxScore, lol.displayIndex, me.downloadProgress,me.downloadStatus,")
                .append("lol.catalogSourceType, lol.catalogSourceId, lol.mediaTitle , lol.showFacto , ")
                .append("lou.completionState, lou.state, lou.score, lou.starred, lou.embedLoStatus, ")
                .append("cc.title AS catalogSourceTitle, tlo.lockedState, lot.id as topicId, lot.name as topicName, ")
                .append("me.contentParts,es.allowMediaDownload, ")
                .append(" SUM( CASE WHEN (sd.mediaType IN ('81', '83', '90', '93', '94', '95', '96') ) THEN 1 ELSE 0 END) AS downloadableFactoCount ")
                .append(" FROM  mt_learning_object_meta lol LEFT JOIN mt_learning_object_user_data lou ON lol.id = lou.id")
                .append(" INNER JOIN mt_topic_learning_object tlo ON tlo.contentId = lol.id")
                .append(" INNER JOIN mt_learning_object_topic lot ON lot.id= tlo.topicId")
                .append(" LEFT JOIN mt_media me ON lol.mediaId = me.id")
                .append(" LEFT JOIN mt_learning_object_meta_catalog_content cc ON lol.catalogSourceId == cc.id ")
                .append(" INNER JOIN  mt_entity_static es  ON lol.entityId = es.entityId ")
                .append(" LEFT JOIN mt_supported_document sd  ON sd.parentId = lol.id ")
                .append(" INNER JOIN VIEW_ENTITY_META et ON et.entityId = lol.entityId")
                .append(" AND et.entityVersion = lol.version")
                .append(" LEFT JOIN mt_entity_parent ep ON ep.entityId = lol.entityId ")

                .append(" LEFT JOIN mt_tag_resource_relationship tagResource ")
                .append(" ON  tagResource.resourceId = me.id ")
                .append(" LEFT JOIN mt_tag tag ")
                .append(" ON  tag.id = tagResource.tagId  ");



        // lou is LEFT-joined, but requiring lou.starred = 1 drops learning objects that have no
        // user-data row as well as unstarred ones.
        stringBuilder.append(" WHERE (lol.type = 101  OR lol.type = 125)").append("  AND lou.starred = 1  AND ( ");
        stringBuilder.append("?");
        // A first flag of 1 bypasses the series list; otherwise the parent seriesId must be
        // listed.
        stringBuilder.append(" = 1  OR ep.seriesId IN (");
        final int _inputSeries = seriesId.size();
        androidx.room.util.StringUtil.appendPlaceholders(stringBuilder, _inputSeries);
        stringBuilder.append(") ) ")
        .append(" AND ( ");
        stringBuilder.append("?");
        stringBuilder.append(" = 1 OR lol.subType IN (");
        final int _inputSubType = subTypes.size();
        androidx.room.util.StringUtil.appendPlaceholders(stringBuilder, _inputSubType);
        // A sub-type flag of 1 bypasses the sub-type list.
        stringBuilder.append(") ) ");
        stringBuilder.append(" AND (tag.id IN (");
        final int _inputTag = tagIds.size();
        androidx.room.util.StringUtil.appendPlaceholders(stringBuilder, _inputTag);
        stringBuilder.append(") OR ");
        stringBuilder.append("?");
        // A final flag of 0 bypasses the tag list.
        stringBuilder.append(" = 0 ) ");
        stringBuilder.append(" GROUP BY lol.id ");


        final String _sql = stringBuilder.toString();
        // Bind order: allSeries, series ids, allSubTypes, sub types, tag ids, allTags
        final int _argCount = 3 + _inputSeries + _inputSubType + _inputTag;
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, allSeries ? 1 : 0);
        _argIndex = 2;
        for (String item : seriesId) {
            if (item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, item);
            }
            _argIndex++;
        }
        // The sub-type flag sits right after the series ids: with 2 series ids, at position 4.
        _statement.bindLong(_inputSeries + 2, allSubTypes ? 1 : 0);
        // Sub-type ids start one past the flag: 5 onward with 2 series ids.
        _argIndex = _inputSeries + 3;
        for (Integer item : subTypes) {
            if (item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, item);
            }
            _argIndex++;
        }
        // Tag ids follow: with 2 series ids and 3 sub-types, they start at 8.
        _argIndex = _inputSeries + _inputSubType + 3;
        for (String item : tagIds) {
            if (item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, item);
            }
            _argIndex++;
        }
        // The tag flag is bound at _argCount, the last slot: 3 + 2 + 3 + 1 = 9 in that example.
        _statement.bindLong(_argCount, allTags ? 1 : 0);

        return new androidx.paging.DataSource.Factory<Integer, LearningObjectVo>() {
            @Override
            public androidx.room.paging.LimitOffsetDataSource<LearningObjectVo> create() {
                // Invalidated when any of the twelve listed tables changes;
                // mt_learning_object_user_data is included because starred drives the filter.
                return new androidx.room.paging.LimitOffsetDataSource<LearningObjectVo>(database, _statement, false, true, new String[]{"mt_learning_object_meta", "mt_learning_object_user_data", "mt_topic_learning_object",
                        "mt_learning_object_topic", "mt_media", "mt_learning_object_meta_catalog_content", "mt_entity_static", "mt_supported_document",
                        "VIEW_ENTITY_META", "mt_entity_parent", "mt_tag_resource_relationship", "mt_tag"}) {
                    @Override
                    protected List<LearningObjectVo> convertRows(Cursor cursor) {
                        final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        final int _cursorIndexOfEntityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "entityId");
                        final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "type");
                        final int _cursorIndexOfSubType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subType");
                        final int _cursorIndexOfMaxScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "maxScore");
                        final int _cursorIndexOfDisplayIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "displayIndex");
                        final int _cursorIndexOfDownloadProgress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "downloadProgress");
                        final int _cursorIndexOfDownloadStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "downloadStatus");
                        final int _cursorIndexOfCatalogSourceType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "catalogSourceType");
                        final int _cursorIndexOfCatalogSourceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "catalogSourceId");
                        final int _cursorIndexOfMediaTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mediaTitle");
                        final int _cursorIndexOfShowFacto = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "showFacto");
                        final int _cursorIndexOfCompletionState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "completionState");
                        final int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "state");
                        final int _cursorIndexOfScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "score");
                        final int _cursorIndexOfStarred = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "starred");
                        final int _cursorIndexOfEmbedLoStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "embedLoStatus");
                        final int _cursorIndexOfCatalogSourceTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "catalogSourceTitle");
                        final int _cursorIndexOfLockedState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lockedState");
                        final int _cursorIndexOfTopicId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "topicId");
                        final int _cursorIndexOfTopicName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "topicName");
                        final int _cursorIndexOfContentParts = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contentParts");
                        final int _cursorIndexOfAllowMediaDownload = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "allowMediaDownload");
                        final int _cursorIndexOfDownloadableFactoCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "downloadableFactoCount");

                        final List<LearningObjectVo> _result = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            final LearningObjectVo _item;
                            final String _tmpId;
                            if (cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = cursor.getString(_cursorIndexOfId);
                            }
                            final String _tmpEntityId;
                            if (cursor.isNull(_cursorIndexOfEntityId)) {
                                _tmpEntityId = null;
                            } else {
                                _tmpEntityId = cursor.getString(_cursorIndexOfEntityId);
                            }
                            final LearningObjectType _tmpType;
                            final int _tmp;
                            _tmp = cursor.getInt(_cursorIndexOfType);
                            // This reader uses the non-__ converter instances.
                            _tmpType = learningObjectTypeConverter.toLearningObjectType(_tmp);
                            final LearningObjectType _tmpSubType;
                            final int _tmp_1;
                            _tmp_1 = cursor.getInt(_cursorIndexOfSubType);
                            _tmpSubType = learningObjectTypeConverter.toLearningObjectType(_tmp_1);
                            final int _tmpMaxScore;
                            _tmpMaxScore = cursor.getInt(_cursorIndexOfMaxScore);
                            final Integer _tmpDisplayIndex;
                            if (cursor.isNull(_cursorIndexOfDisplayIndex)) {
                                _tmpDisplayIndex = null;
                            } else {
                                _tmpDisplayIndex = cursor.getInt(_cursorIndexOfDisplayIndex);
                            }
                            final Integer _tmpDownloadProgress;
                            if (cursor.isNull(_cursorIndexOfDownloadProgress)) {
                                _tmpDownloadProgress = null;
                            } else {
                                _tmpDownloadProgress = cursor.getInt(_cursorIndexOfDownloadProgress);
                            }
                            final String _tmpDownloadStatus;
                            if (cursor.isNull(_cursorIndexOfDownloadStatus)) {
                                _tmpDownloadStatus = null;
                            } else {
                                _tmpDownloadStatus = cursor.getString(_cursorIndexOfDownloadStatus);
                            }
                            final DownloadStatus _tmpClientDownloadStatus;
                            _tmpClientDownloadStatus = downloadStatusConverter.parseStatus(_tmpDownloadStatus);
                            final CatalogContentType _tmpCatalogSourceType;
                            final String _tmp_2;
                            if (cursor.isNull(_cursorIndexOfCatalogSourceType)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = cursor.getString(_cursorIndexOfCatalogSourceType);
                            }
                            _tmpCatalogSourceType = catalogContentTypeConverter.fromDatabase(_tmp_2);
                            final String _tmpCatalogSourceId;
                            if (cursor.isNull(_cursorIndexOfCatalogSourceId)) {
                                _tmpCatalogSourceId = null;
                            } else {
                                _tmpCatalogSourceId = cursor.getString(_cursorIndexOfCatalogSourceId);
                            }
                            final String _tmpMediaTitle;
                            if (cursor.isNull(_cursorIndexOfMediaTitle)) {
                                _tmpMediaTitle = null;
                            } else {
                                _tmpMediaTitle = cursor.getString(_cursorIndexOfMediaTitle);
                            }
                            final boolean _tmpShowFacto;
                            final int _tmp_3;
                            _tmp_3 = cursor.getInt(_cursorIndexOfShowFacto);
                            _tmpShowFacto = _tmp_3 != 0;
                            final CompletionState _tmpCompletionState;
                            final String _tmp_4;
                            if (cursor.isNull(_cursorIndexOfCompletionState)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = cursor.getString(_cursorIndexOfCompletionState);
                            }
                            _tmpCompletionState = completionStateConverter.fromJson(_tmp_4);
                            final LearningObjectState _tmpState;
                            final String _tmp_5;
                            if (cursor.isNull(_cursorIndexOfState)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = cursor.getString(_cursorIndexOfState);
                            }
                            _tmpState = learningObjectStateConverter.toLearningObjectState(_tmp_5);
                            final int _tmpScore;
                            _tmpScore = cursor.getInt(_cursorIndexOfScore);
                            final boolean _tmpFavorite;
                            final int _tmp_6;
                            _tmp_6 = cursor.getInt(_cursorIndexOfStarred);
                            // starred is read into the favourite flag; under this query's filter
                            // it is 1 on every returned row.
                            _tmpFavorite = _tmp_6 != 0;
                            final EmbeddLearningObjectState _tmpEmbedLoStatus;
                            final String _tmp_7;
                            if (cursor.isNull(_cursorIndexOfEmbedLoStatus)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = cursor.getString(_cursorIndexOfEmbedLoStatus);
                            }
                            _tmpEmbedLoStatus = embeddStateConverter.toEmbeddLearningObjectState(_tmp_7);
                            final String _tmpCatalogSourceTitle;
                            if (cursor.isNull(_cursorIndexOfCatalogSourceTitle)) {
                                _tmpCatalogSourceTitle = null;
                            } else {
                                _tmpCatalogSourceTitle = cursor.getString(_cursorIndexOfCatalogSourceTitle);
                            }
                            final boolean _tmpLockedState;
                            final int _tmp_8;
                            _tmp_8 = cursor.getInt(_cursorIndexOfLockedState);
                            _tmpLockedState = _tmp_8 != 0;
                            final String _tmpTopicId;
                            if (cursor.isNull(_cursorIndexOfTopicId)) {
                                _tmpTopicId = null;
                            } else {
                                _tmpTopicId = cursor.getString(_cursorIndexOfTopicId);
                            }
                            final String _tmpTopicName;
                            if (cursor.isNull(_cursorIndexOfTopicName)) {
                                _tmpTopicName = null;
                            } else {
                                _tmpTopicName = cursor.getString(_cursorIndexOfTopicName);
                            }
                            final int _tmpContentPart;
                            _tmpContentPart = cursor.getInt(_cursorIndexOfContentParts);

                            final int _tmpAllowMediaDownload;
                            _tmpAllowMediaDownload = cursor.getInt(_cursorIndexOfAllowMediaDownload);
                            final int _tmpDownloadableFactoCount;
                            _tmpDownloadableFactoCount = cursor.getInt(_cursorIndexOfDownloadableFactoCount);

                            // Same positional order as the other paged VOs, with two null slots.
                            _item = new LearningObjectVo(_tmpId, _tmpEntityId, _tmpType, _tmpMaxScore,
                                    _tmpState, _tmpCompletionState, _tmpScore, _tmpTopicId, _tmpTopicName, _tmpDisplayIndex, _tmpLockedState, _tmpSubType,
                                    _tmpMediaTitle, _tmpContentPart, _tmpClientDownloadStatus, _tmpDownloadProgress, null, _tmpFavorite, _tmpEmbedLoStatus, _tmpCatalogSourceType, _tmpCatalogSourceId, _tmpCatalogSourceTitle,
                                    null, _tmpAllowMediaDownload, _tmpShowFacto, _tmpDownloadableFactoCount
                            );
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };
    }

    /**
     * Runs the sixth shared statement, an UPDATE: every mt_topic_learning_object row whose
     * contentId equals courseId gets lockedState 0. A null argument matches no row.
     */
    @Override
    public void deleteByCourseId(String courseId) {
        database.assertNotSuspendingTransaction();
        // The statement is taken from sixthSharedStatement and handed back in the finally block, so it
        // is returned even when execution throws.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = sixthSharedStatement.acquire();
        if (courseId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, courseId);
        }
        database.beginTransaction();
        // database.setTransactionSuccessful() runs only if _stmt.executeUpdateDelete() returns without throwing. database.endTransaction() runs in every
        // case.
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            sixthSharedStatement.release(_stmt);
        }
    }

    /**
     * Searches learning objects of the two listed type codes whose media title or joined tag name
     * contains the keyword, optionally restricted to tag ids, and re-emits when any of the ten
     * listed tables changes.
     */
    @Override
    public Flowable<List<LearningObjectSearchVO>> searchLearningObjects(String searchKeyword, List<String> tagId, boolean isTagSearch) {
        StringBuilder stringBuilder = StringUtil.newStringBuilder();
        // Selects a compact set of fields plus two computed columns, searchColumn and searchQuery.
        stringBuilder.append(" SELECT lol.id, lol.entityId, lol.mediaTitle , lol.type, lol.subType, me.contentParts, tlo.lockedState, lou.state, cc.title AS catalogSourceTitle , ");
        // searchColumn is 2 when the joined tag name contains the keyword and 3 otherwise; the
        // converter maps that integer to SearchColumnType.
        stringBuilder.append(" CASE WHEN tag.name LIKE '%'||");
        stringBuilder.append("?");
        stringBuilder.append("||'%' ESCAPE '/' COLLATE NOCASE   THEN 2 ELSE 3 END AS searchColumn,  ");
        // searchQuery echoes the bound keyword back as a column, so each result row carries the
        // text it was found with.
        stringBuilder.append("?");
        stringBuilder.append(" as searchQuery ");
        // Tag links are LEFT-joined through staticNodeId or the media id, so learning objects
        // without tags can still match on mediaTitle.
        stringBuilder.append(" FROM  mt_learning_object_meta lol LEFT JOIN mt_learning_object_user_data lou ON lol.id = lou.id INNER JOIN mt_topic_learning_object tlo ON tlo.contentId = lol.id INNER JOIN mt_learning_object_topic lot ON lot.id= tlo.topicId LEFT JOIN mt_media me ON lol.mediaId = me.id LEFT JOIN mt_learning_object_meta_catalog_content cc ON lol.catalogSourceId == cc.id  INNER JOIN  mt_entity_static es  ON lol.entityId = es.entityId  LEFT JOIN mt_supported_document sd  ON sd.parentId = lol.id   LEFT JOIN mt_tag_resource_relationship tagResource ON  tagResource.resourceId = lol.staticNodeId OR tagResource.resourceId =  me.id  LEFT JOIN mt_tag tag  ON  tagResource.tagId =  tag.id ");
        stringBuilder.append(" WHERE (");
        // The keyword is wrapped as %keyword% with '/' as escape, so an unescaped % or _ in it
        // acts as a wildcard.
        stringBuilder.append(" ( lol.mediaTitle LIKE '%'||");
        stringBuilder.append("?");
        stringBuilder.append("||'%' ESCAPE '/' COLLATE NOCASE  OR tag.name LIKE '%'||");
        stringBuilder.append("?");
        stringBuilder.append("||'%' ESCAPE '/' COLLATE NOCASE ) ");
        stringBuilder.append(" AND (lol.type = 101  OR lol.type = 125) )  AND ( (tag.id in (");
        int _inputSize = tagId.size();
        StringUtil.appendPlaceholders(stringBuilder, _inputSize);
        // With the flag at 1, only rows joined to a listed tag through an ACTIVE link remain.
        stringBuilder.append(")  AND tagResource.status = 'ACTIVE' ) OR 0 = ");
        stringBuilder.append("?");
        stringBuilder.append(" ) ");
        stringBuilder.append(" ");
        // One row per learning object; when several tags are joined, searchColumn comes from one
        // of the grouped rows.
        stringBuilder.append(" GROUP BY lol.id ");
        String _sql = stringBuilder.toString();
        // Four copies of the keyword, the tag ids and a flag. With 2 tag ids: keyword at 1 to 4,
        // tags at 5 and 6, flag at 7.
        final int _argCount = 4 + _inputSize + 1;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // The keyword fills all four placeholders in SQL order: the CASE, the searchQuery column,
        // the title LIKE and the tag LIKE. A null keyword makes every LIKE NULL, so no row
        // matches.
        if (searchKeyword == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, searchKeyword);
        }
        _argIndex = 2;
        if (searchKeyword == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, searchKeyword);
        }
        _argIndex = 3;
        if (searchKeyword == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, searchKeyword);
        }
        _argIndex = 4;
        if (searchKeyword == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, searchKeyword);
        }
        // A separate counter walks the tag ids from position 5.
        int _argIndex_ = 5;
        for (String _item : tagId) {
            if (_item == null) {
                _stmt.bindNull(_argIndex_);
            } else {
                _stmt.bindString(_argIndex_, _item);
            }
            _argIndex_++;
        }
        // The flag position is recomputed from the list size rather than taken from the loop
        // counter, which ends at the same value.
        _argIndex = 5 + _inputSize;
        // "0 = ?" skips the tag filter unless a tag search was requested
        _stmt.bindLong(_argIndex, (long) (isTagSearch ? 1 : 0));
        // Tag and tag-link tables are in the list, so editing tags reruns the search.
        return RxRoom.createFlowable(database, false, new String[]{"mt_learning_object_meta", "mt_learning_object_user_data", "mt_topic_learning_object", "mt_learning_object_topic", "mt_media", "mt_learning_object_meta_catalog_content", "mt_entity_static", "mt_supported_document", "mt_tag_resource_relationship", "mt_tag"}, new Callable<List<LearningObjectSearchVO>>() {
            @Override
            public List<LearningObjectSearchVO> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
                    final int _cursorIndexOfMediaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaTitle");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
                    final int _cursorIndexOfContentParts = CursorUtil.getColumnIndexOrThrow(_cursor, "contentParts");
                    final int _cursorIndexOfLockedState = CursorUtil.getColumnIndexOrThrow(_cursor, "lockedState");
                    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    final int _cursorIndexOfCatalogSourceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogSourceTitle");
                    final int _cursorIndexOfSearchColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "searchColumn");
                    final int _cursorIndexOfSearchQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "searchQuery");
                    final List<LearningObjectSearchVO> _result = new ArrayList<LearningObjectSearchVO>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LearningObjectSearchVO _item;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpEntityId;
                        if (_cursor.isNull(_cursorIndexOfEntityId)) {
                            _tmpEntityId = null;
                        } else {
                            _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
                        }
                        final String _tmpMediaTitle;
                        if (_cursor.isNull(_cursorIndexOfMediaTitle)) {
                            _tmpMediaTitle = null;
                        } else {
                            _tmpMediaTitle = _cursor.getString(_cursorIndexOfMediaTitle);
                        }
                        final LearningObjectType _tmpType;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfType);
                        // type and subType are decoded by the same converter.
                        _tmpType = learningObjectTypeConverter.toLearningObjectType(_tmp);
                        final LearningObjectType _tmpSubType;
                        final int _tmp_;
                        _tmp_ = _cursor.getInt(_cursorIndexOfSubType);
                        _tmpSubType = learningObjectTypeConverter.toLearningObjectType(_tmp_);
                        final int _tmpContentParts;
                        _tmpContentParts = _cursor.getInt(_cursorIndexOfContentParts);
                        final boolean _tmpLockedState;
                        final int __tmp;
                        __tmp = _cursor.getInt(_cursorIndexOfLockedState);
                        _tmpLockedState = __tmp != 0;
                        final LearningObjectState _tmpState;
                        final String _tmpState_;
                        if (_cursor.isNull(_cursorIndexOfState)) {
                            _tmpState_ = null;
                        } else {
                            _tmpState_ = _cursor.getString(_cursorIndexOfState);
                        }
                        _tmpState = learningObjectStateConverter.toLearningObjectState(_tmpState_);
                        final String _tmpCatlogSourceTitle;
                        if (_cursor.isNull(_cursorIndexOfCatalogSourceTitle)) {
                            _tmpCatlogSourceTitle = null;
                        } else {
                            _tmpCatlogSourceTitle = _cursor.getString(_cursorIndexOfCatalogSourceTitle);
                        }
                        final SearchColumnType _tmpSearchColumn;
                        final int _tmp__;
                        _tmp__ = _cursor.getInt(_cursorIndexOfSearchColumn);
                        // The computed 2 or 3 becomes a SearchColumnType.
                        _tmpSearchColumn = searchColumnTypeConverter.toSearchColumnType(_tmp__);
                        final String _tmpSearchQuery;
                        if (_cursor.isNull(_cursorIndexOfSearchQuery)) {
                            _tmpSearchQuery = null;
                        } else {
                            _tmpSearchQuery = _cursor.getString(_cursorIndexOfSearchQuery);
                        }
                        // Eleven positional arguments in LearningObjectSearchVO order.
                        _item = new LearningObjectSearchVO(_tmpId, _tmpEntityId, _tmpMediaTitle, _tmpType, _tmpSubType, _tmpContentParts, _tmpLockedState, _tmpState, _tmpCatlogSourceTitle, _tmpSearchColumn, _tmpSearchQuery);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Held until garbage collection because the Flowable may rerun the callable.
                _stmt.release();
            }
        });
    }

    /**
     * Emits the detail VO for one learning object id, rebuilt whenever any of the eight listed
     * tables changes. The same INNER joins as the list queries apply, so an id without a topic
     * link or entity-static row yields no row.
     */
    @Override
    public Flowable<LearningObjectDetailVo> observeLearningObjectDetail(final String loId) {
        // Same select list and joins as getLOsForCatalog, filtered by id instead of entity and
        // version.
        final String _sql = "SELECT lol.id, lol.entityId, lol.version, lol.type, lol.subType, lol.maxScore, lol.allowSkip, lol.embedEntityId, lol.displayIndex, lol.embedEntityType, lol.showFacto, lol.contentScoring, lol.textHint, me.downloadProgress,me.downloadStatus,lol.catalogSourceType, lol.catalogSourceId, lol.mediaTitle , lol.mediaLoPreference , lou.visitLater , lou.completionState, lou.state, lou.score, lou.starred, lou.visited, lou.attempted, lou.embedLoStatus, lou.likeDislikeState, cc.title AS catalogSourceTitle, tlo.lockedState, lot.id as topicId, lot.name as topicName, me.contentParts,me.transcriptionList,es.allowMediaDownload, "+
                 " SUM( CASE WHEN (sd.mediaType IN ('81', '83', '90', '93', '94', '95', '96') ) THEN 1 ELSE 0 END) AS downloadableFactoCount "+
                " FROM  mt_learning_object_meta lol LEFT JOIN mt_learning_object_user_data lou ON lol.id = lou.id INNER JOIN mt_topic_learning_object tlo ON tlo.contentId = lol.id INNER JOIN mt_learning_object_topic lot ON lot.id= tlo.topicId LEFT JOIN mt_media me ON lol.mediaId = me.id LEFT JOIN mt_learning_object_meta_catalog_content cc ON lol.catalogSourceId == cc.id  INNER JOIN  mt_entity_static es  ON lol.entityId = es.entityId  LEFT JOIN mt_supported_document sd  ON sd.parentId = lol.id "+
                " WHERE lol.id = ? GROUP BY lol.id ";
         final int _argCount = 1;
         final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
         int _argIndex = 1;
         if (loId == null) {
             _stmt.bindNull(_argIndex);
          } else {
             _stmt.bindString(_argIndex, loId);
          }
         return RxRoom.createFlowable(database, false, new String[]{"mt_learning_object_meta","mt_learning_object_user_data","mt_topic_learning_object","mt_learning_object_topic","mt_media","mt_learning_object_meta_catalog_content","mt_entity_static","mt_supported_document"}, new Callable<LearningObjectDetailVo>() {
           @Override
         public LearningObjectDetailVo call() throws Exception {
             final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
             try {
                 final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                 final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
                 final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                 final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                 final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
                 final int _cursorIndexOfMaxScore = CursorUtil.getColumnIndexOrThrow(_cursor, "maxScore");
                 final int _cursorIndexOfAllowSkip = CursorUtil.getColumnIndexOrThrow(_cursor, "allowSkip");
                 final int _cursorIndexOfEmbedEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "embedEntityId");
                 final int _cursorIndexOfDisplayIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "displayIndex");
                 final int _cursorIndexOfEmbedEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "embedEntityType");
                 final int _cursorIndexOfShowFacto = CursorUtil.getColumnIndexOrThrow(_cursor, "showFacto");
                 final int _cursorIndexOfContentScoring = CursorUtil.getColumnIndexOrThrow(_cursor, "contentScoring");
                 final int _cursorIndexOfTextHint = CursorUtil.getColumnIndexOrThrow(_cursor, "textHint");
                 final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
                 final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
                 final int _cursorIndexOfCatalogSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogSourceType");
                 final int _cursorIndexOfCatalogSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogSourceId");
                 final int _cursorIndexOfMediaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaTitle");
                 final int _cursorIndexOfMediaLoPreference = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaLoPreference");
                 final int _cursorIndexOfVisitLater = CursorUtil.getColumnIndexOrThrow(_cursor, "visitLater");
                 final int _cursorIndexOfCompletionState = CursorUtil.getColumnIndexOrThrow(_cursor, "completionState");
                 final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                 final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
                 final int _cursorIndexOfStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "starred");
                 final int _cursorIndexOfVisited = CursorUtil.getColumnIndexOrThrow(_cursor, "visited");
                 final int _cursorIndexOfAttempted = CursorUtil.getColumnIndexOrThrow(_cursor, "attempted");
                 final int _cursorIndexOfEmbedLoStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "embedLoStatus");
                 final int _cursorIndexOfLikeDislikeState = CursorUtil.getColumnIndexOrThrow(_cursor, "likeDislikeState");
                 final int _cursorIndexOfCatalogSourceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogSourceTitle");
                 final int _cursorIndexOfLockedState = CursorUtil.getColumnIndexOrThrow(_cursor, "lockedState");
                 final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
                 final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "topicName");
                 final int _cursorIndexOfContentParts = CursorUtil.getColumnIndexOrThrow(_cursor, "contentParts");
                 final int _cursorIndexOfTranscriptionList = CursorUtil.getColumnIndexOrThrow(_cursor, "transcriptionList");
                 final int _cursorIndexOfAllowMediaDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMediaDownload");
                 final int _cursorIndexOfDownloadableFactoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadableFactoCount");
                 final LearningObjectDetailVo _result;
                 // Only the first row is used; GROUP BY lol.id with an id filter leaves at most
                 // one.
                 if (_cursor.moveToFirst()) {
                     final String _tmpId;
                     if (_cursor.isNull(_cursorIndexOfId)) {
                         _tmpId = null;
                     } else {
                         _tmpId = _cursor.getString(_cursorIndexOfId);
                     }
                     final String _tmpEntityId;
                     if (_cursor.isNull(_cursorIndexOfEntityId)) {
                         _tmpEntityId = null;
                     } else {
                         _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
                     }
                     final int _tmpVersion;
                     _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                     final LearningObjectType _tmpType;
                     final int _tmp;
                     _tmp = _cursor.getInt(_cursorIndexOfType);
                     _tmpType = learningObjectTypeConverter.toLearningObjectType(_tmp);
                     final LearningObjectType _tmpSubType;
                     final int _tmp_;
                     _tmp_ = _cursor.getInt(_cursorIndexOfSubType);
                     _tmpSubType = learningObjectTypeConverter.toLearningObjectType(_tmp_);
                     final int _tmpMaxScore;
                     _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
                     final boolean _tmpAllowSkip;
                     final int __tmp;
                     __tmp = _cursor.getInt(_cursorIndexOfAllowSkip);
                     _tmpAllowSkip = __tmp != 0;
                     final String _tmpEmbedEntityId;
                     if (_cursor.isNull(_cursorIndexOfEmbedEntityId)) {
                         _tmpEmbedEntityId = null;
                     } else {
                         _tmpEmbedEntityId = _cursor.getString(_cursorIndexOfEmbedEntityId);
                     }
                     final Integer _tmpDisplayIndex;
                     if (_cursor.isNull(_cursorIndexOfDisplayIndex)) {
                         _tmpDisplayIndex = null;
                     } else {
                         _tmpDisplayIndex = _cursor.getInt(_cursorIndexOfDisplayIndex);
                     }
                     final EntityType _tmpEmbedEntityType;
                     final int _tmp__;
                     _tmp__ = _cursor.getInt(_cursorIndexOfEmbedEntityType);
                     // The integer embed type is converted with the non-__ entity type converter.
                     _tmpEmbedEntityType = entityTypeConverter.toEntityType(_tmp__);
                     final boolean _tmpShowFacto;
                     final int __tmp_;
                     __tmp_ = _cursor.getInt(_cursorIndexOfShowFacto);
                     _tmpShowFacto = __tmp_ != 0;
                     final boolean _tmpContentScoring;
                     final int __tmp_1;
                     __tmp_1 = _cursor.getInt(_cursorIndexOfContentScoring);
                     _tmpContentScoring = __tmp_1 != 0;
                     final String _tmpTextHint;
                     if (_cursor.isNull(_cursorIndexOfTextHint)) {
                         _tmpTextHint = null;
                     } else {
                         _tmpTextHint = _cursor.getString(_cursorIndexOfTextHint);
                     }
                     final Integer _tmpProgress;
                     if (_cursor.isNull(_cursorIndexOfDownloadProgress)) {
                         _tmpProgress = null;
                     } else {
                         _tmpProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
                     }
                     final DownloadStatus _tmpDownloadStatus;
                     final String _tmpDownloadStatus_;
                     if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
                         _tmpDownloadStatus_ = null;
                     } else {
                         _tmpDownloadStatus_ = _cursor.getString(_cursorIndexOfDownloadStatus);
                     }
                     // This reader mixes converter instances: download status uses the __ instance
                     // while most others use the non-__ ones.
                     _tmpDownloadStatus = __downloadStatusConverter.parseStatus(_tmpDownloadStatus_);
                     final CatalogContentType _tmpCatalogSourceType;
                     final String _tmpCatalogSourceType_;
                     if (_cursor.isNull(_cursorIndexOfCatalogSourceType)) {
                         _tmpCatalogSourceType_ = null;
                     } else {
                         _tmpCatalogSourceType_ = _cursor.getString(_cursorIndexOfCatalogSourceType);
                     }
                     _tmpCatalogSourceType = catalogContentTypeConverter.fromDatabase(_tmpCatalogSourceType_);
                     final String _tmpCatalogSourceId;
                     if (_cursor.isNull(_cursorIndexOfCatalogSourceId)) {
                         _tmpCatalogSourceId = null;
                     } else {
                         _tmpCatalogSourceId = _cursor.getString(_cursorIndexOfCatalogSourceId);
                     }
                     final String _tmpMediaTitle;
                     if (_cursor.isNull(_cursorIndexOfMediaTitle)) {
                         _tmpMediaTitle = null;
                     } else {
                         _tmpMediaTitle = _cursor.getString(_cursorIndexOfMediaTitle);
                     }
                     final MediaLoPreference _tmpMediaLoPreference;
                     final String _tmpMediaLoPreference_;
                     if (_cursor.isNull(_cursorIndexOfMediaLoPreference)) {
                         _tmpMediaLoPreference_ = null;
                     } else {
                         _tmpMediaLoPreference_ = _cursor.getString(_cursorIndexOfMediaLoPreference);
                     }
                     _tmpMediaLoPreference = mediaLoPreferenceConverter.toMediaLoPreference(_tmpMediaLoPreference_);
                     final boolean _tmpVisitLater;
                     final int __tmp_2;
                     __tmp_2 = _cursor.getInt(_cursorIndexOfVisitLater);
                     _tmpVisitLater = __tmp_2 != 0;
                     final CompletionState _tmpCompletionState;
                     final String _tmpCompletionState_;
                     if (_cursor.isNull(_cursorIndexOfCompletionState)) {
                         _tmpCompletionState_ = null;
                     } else {
                         _tmpCompletionState_ = _cursor.getString(_cursorIndexOfCompletionState);
                     }
                     _tmpCompletionState = completionStateConverter.fromJson(_tmpCompletionState_);
                     final LearningObjectState _tmpState;
                     final String _tmpState_;
                     if (_cursor.isNull(_cursorIndexOfState)) {
                         _tmpState_ = null;
                     } else {
                         _tmpState_ = _cursor.getString(_cursorIndexOfState);
                     }
                     _tmpState = learningObjectStateConverter.toLearningObjectState(_tmpState_);
                     final int _tmpScore;
                     _tmpScore = _cursor.getInt(_cursorIndexOfScore);
                     final boolean _tmpStarred;
                     final int __tmp_3;
                     __tmp_3 = _cursor.getInt(_cursorIndexOfStarred);
                     _tmpStarred = __tmp_3 != 0;
                     final boolean _tmpVisited;
                     final int __tmp_4;
                     __tmp_4 = _cursor.getInt(_cursorIndexOfVisited);
                     _tmpVisited = __tmp_4 != 0;
                     final boolean _tmpAttempted;
                     final int __tmp_5;
                     __tmp_5 = _cursor.getInt(_cursorIndexOfAttempted);
                     _tmpAttempted = __tmp_5 != 0;
                     final EmbeddLearningObjectState _tmpEmbedState;
                     final String _tmpEmbedState_;
                     if (_cursor.isNull(_cursorIndexOfEmbedLoStatus)) {
                         _tmpEmbedState_ = null;
                     } else {
                         _tmpEmbedState_ = _cursor.getString(_cursorIndexOfEmbedLoStatus);
                     }
                     // embedLoStatus is decoded with embeddStateConverter.
                     _tmpEmbedState = embeddStateConverter.toEmbeddLearningObjectState(_tmpEmbedState_);
                     final LikeDislikeState _tmpLikeDislikeState;
                     final String _tmpLikeDislikeState_;
                     if (_cursor.isNull(_cursorIndexOfLikeDislikeState)) {
                         _tmpLikeDislikeState_ = null;
                     } else {
                         _tmpLikeDislikeState_ = _cursor.getString(_cursorIndexOfLikeDislikeState);
                     }
                     _tmpLikeDislikeState = likeDislikeStateConverter.toLikeDislikeState(_tmpLikeDislikeState_);
                     final String _tmpCatalogSourceTitle;
                     if (_cursor.isNull(_cursorIndexOfCatalogSourceTitle)) {
                         _tmpCatalogSourceTitle = null;
                     } else {
                         _tmpCatalogSourceTitle = _cursor.getString(_cursorIndexOfCatalogSourceTitle);
                     }
                     final boolean _tmpLockedState;
                     final int __tmp_6;
                     __tmp_6 = _cursor.getInt(_cursorIndexOfLockedState);
                     _tmpLockedState = __tmp_6 != 0;
                     final String _tmpTopicId;
                     if (_cursor.isNull(_cursorIndexOfTopicId)) {
                         _tmpTopicId = null;
                     } else {
                         _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
                     }
                     final String _tmpTopicName;
                     if (_cursor.isNull(_cursorIndexOfTopicName)) {
                         _tmpTopicName = null;
                     } else {
                         _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
                     }
                     final int _tmpContentParts;
                     _tmpContentParts = _cursor.getInt(_cursorIndexOfContentParts);
                     final List<Transcription> _tmpTranscriptionList;
                     final String _tmpTranscriptionList_;
                     if (_cursor.isNull(_cursorIndexOfTranscriptionList)) {
                         _tmpTranscriptionList_ = null;
                     } else {
                         _tmpTranscriptionList_ = _cursor.getString(_cursorIndexOfTranscriptionList);
                     }
                     // The media transcription JSON is parsed into a list.
                     _tmpTranscriptionList = transcriptionListConverter.fromJson(_tmpTranscriptionList_);
                     final int _tmpAllowMediaDownload;
                     _tmpAllowMediaDownload = _cursor.getInt(_cursorIndexOfAllowMediaDownload);
                     final int _tmpDownloadableFactoCount;
                     _tmpDownloadableFactoCount = _cursor.getInt(_cursorIndexOfDownloadableFactoCount);
                     // Same positional order as getLOsForCatalog's detail VO.
                     _result = new LearningObjectDetailVo(_tmpAllowSkip, _tmpContentScoring, _tmpAttempted, _tmpVisited, _tmpTextHint, _tmpEmbedEntityType, _tmpEmbedEntityId, _tmpVersion, _tmpVisitLater, _tmpMediaLoPreference, _tmpTranscriptionList, _tmpId, _tmpEntityId, _tmpType, _tmpMaxScore, _tmpState, _tmpCompletionState, _tmpScore, _tmpTopicId,_tmpTopicName, _tmpDisplayIndex, _tmpLockedState, _tmpSubType, _tmpMediaTitle, _tmpContentParts, _tmpEmbedState, _tmpDownloadStatus, _tmpProgress, null, _tmpCatalogSourceType, _tmpCatalogSourceId, _tmpCatalogSourceTitle, _tmpLikeDislikeState,_tmpAllowMediaDownload,_tmpShowFacto,_tmpDownloadableFactoCount);
                     // starred is set after construction, as in getLOsForCatalog.
                     _result.setStarred(_tmpStarred);
                 } else {
                     // No matching row makes the callable return null rather than throw.
                     _result = null;
                 }
                 return _result;
             } finally {
                 _cursor.close();
             }
         }

         @Override
          protected void finalize() {
             // Kept until garbage collection for the Flowable's reruns.
             _stmt.release();
           }
       });
    }


    /**
     * One-shot read of the entity id of the learning object with id loId, returned as a list of
     * zero or one element. An id lacking a topic link, topic or entity-static row yields an empty
     * list because those joins are INNER.
     */
    @Override
    public Single<List<String>> observeIdsByCourse(final String loId) {
        // The joins mirror the list queries even though only lol.entityId is selected; GROUP BY
        // lol.id keeps the result to one row.
        final String _sql = "SELECT lol.entityId FROM  mt_learning_object_meta lol LEFT JOIN mt_learning_object_user_data lou ON lol.id = lou.id INNER JOIN mt_topic_learning_object tlo ON tlo.contentId = lol.id INNER JOIN mt_learning_object_topic lot ON lot.id= tlo.topicId LEFT JOIN mt_media me ON lol.mediaId = me.id LEFT JOIN mt_learning_object_meta_catalog_content cc ON lol.catalogSourceId == cc.id  INNER JOIN  mt_entity_static es  ON lol.entityId = es.entityId  LEFT JOIN mt_supported_document sd  ON sd.parentId = lol.id  WHERE lol.id = ? GROUP BY lol.id ";
        final int _argCount = 1;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (loId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, loId);
        }
        return RxRoom.createSingle(new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
                try {
                    // The only column selected is read by index 0.
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final String _item;
                        if (_cursor.isNull(0)) {
                            _item = null;
                        } else {
                            _item = _cursor.getString(0);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Released on garbage collection; the Single may run the callable again on a new
                // subscription.
                _stmt.release();
            }
        });
    }

    /**
     * Blocking read of full meta rows for a list of ids. The SQL has no ORDER BY, so rows come
     * back in SQLite's order, not the input order, and ids with no row are simply absent.
     */
    @Override
    public List<LearningObject> getLearningObjectsByIds(List<String> learningObjectIdList) {
        final StringBuilder stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        stringBuilder.append("SELECT * FROM mt_learning_object_meta WHERE id in (");
        final int _inputSize = learningObjectIdList.size();
        androidx.room.util.StringUtil.appendPlaceholders(stringBuilder, _inputSize);
        stringBuilder.append(")");
        final String _sql = stringBuilder.toString();
        // Argument count is just the list size; an empty list gives "IN ()" and an empty result.
        final int _argCount = 0 + _inputSize;
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : learningObjectIdList) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // The guard runs after binding but before the query.
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfIsDirty = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDirty");
            final int _cursorIndexOfUpdatedTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfIsPublished = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isPublished");
            final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfNextLearningObject = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nextLearningObject");
            final int _cursorIndexOfEntityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
            final int _cursorIndexOfLevelId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
            final int _cursorIndexOfTopicId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
            final int _cursorIndexOfUnlockStrategy = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "unlockStrategy");
            final int _cursorIndexOfEvaluationType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationType");
            final int _cursorIndexOfDisplayIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "displayIndex");
            final int _cursorIndexOfAllowSkip = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "allowSkip");
            final int _cursorIndexOfShowFacto = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "showFacto");
            final int _cursorIndexOfContentScoring = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contentScoring");
            final int _cursorIndexOfMaxScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "maxScore");
            final int _cursorIndexOfShowResults = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "showResults");
            final int _cursorIndexOfDownloadProgress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
            final int _cursorIndexOfDownloadStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
            final int _cursorIndexOfDownloadId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
            final int _cursorIndexOfIsStar = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isStar");
            final int _cursorIndexOfTextHint = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "textHint");
            final int _cursorIndexOfEditFeedBackAfterSubmit = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "editFeedBackAfterSubmit");
            final int _cursorIndexOfSyncTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
            final int _cursorIndexOfEmbedEntityType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "embedEntityType");
            final int _cursorIndexOfEmbedEntityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "embedEntityId");
            final int _cursorIndexOfCatalogSourceType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "catalogSourceType");
            final int _cursorIndexOfCatalogSourceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "catalogSourceId");
            final int _cursorIndexOfMapId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mapId");
            final int _cursorIndexOfRefMediaIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "refMediaIds");
            final int _cursorIndexOfStaticNodeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "staticNodeId");
            final int _cursorIndexOfMediaLoPreference = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mediaLoPreference");
            final int _cursorIndexOfAssetId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
            final int _cursorIndexOfAssetVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "assetVersion");
            final int _cursorIndexOfSubType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
            final int _cursorIndexOfMediaId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
            final int _cursorIndexOfMediaTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mediaTitle");
            final List<LearningObject> _result = new ArrayList<LearningObject>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final int _tmpIsPublished;
                _tmpIsPublished = _cursor.getInt(_cursorIndexOfIsPublished);
                final int _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getInt(_cursorIndexOfUpdatedAt);
                final Integer _tmpVersion;
                if (_cursor.isNull(_cursorIndexOfVersion)) {
                    _tmpVersion = null;
                } else {
                    _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                }
                final String _tmpNextLearningObject;
                if (_cursor.isNull(_cursorIndexOfNextLearningObject)) {
                    _tmpNextLearningObject = null;
                } else {
                    _tmpNextLearningObject = _cursor.getString(_cursorIndexOfNextLearningObject);
                }
                final String _tmpEntityId;
                if (_cursor.isNull(_cursorIndexOfEntityId)) {
                    _tmpEntityId = null;
                } else {
                    _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
                }
                final String _tmpLevelId;
                if (_cursor.isNull(_cursorIndexOfLevelId)) {
                    _tmpLevelId = null;
                } else {
                    _tmpLevelId = _cursor.getString(_cursorIndexOfLevelId);
                }
                final String _tmpTopicId;
                if (_cursor.isNull(_cursorIndexOfTopicId)) {
                    _tmpTopicId = null;
                } else {
                    _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
                }
                final int _tmpUnlockStrategy;
                _tmpUnlockStrategy = _cursor.getInt(_cursorIndexOfUnlockStrategy);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfEvaluationType)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfEvaluationType);
                }
                final EvaluationType _tmpEvaluationType;
                _tmpEvaluationType = evaluationTypeConverter.fromDatabase(_tmp);
                final Integer _tmpDisplayIndex;
                if (_cursor.isNull(_cursorIndexOfDisplayIndex)) {
                    _tmpDisplayIndex = null;
                } else {
                    _tmpDisplayIndex = _cursor.getInt(_cursorIndexOfDisplayIndex);
                }
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfAllowSkip)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfAllowSkip);
                }
                final Boolean _tmpAllowSkip;
                if (_tmp_1 == null) {
                    _tmpAllowSkip = null;
                } else {
                    _tmpAllowSkip = _tmp_1 != 0;
                }
                final boolean _tmpShowFacto;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfShowFacto);
                _tmpShowFacto = _tmp_2 != 0;
                final boolean _tmpContentScoring;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfContentScoring);
                _tmpContentScoring = _tmp_3 != 0;
                final int _tmpMaxScore;
                _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
                final boolean _tmpShowResults;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfShowResults);
                _tmpShowResults = _tmp_4 != 0;
                final Integer _tmpDownloadProgress;
                if (_cursor.isNull(_cursorIndexOfDownloadProgress)) {
                    _tmpDownloadProgress = null;
                } else {
                    _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
                }
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfDownloadStatus);
                }
                final DownloadStatus _tmpDownloadStatus;
                _tmpDownloadStatus = downloadStatusConverter.parseStatus(_tmp_5);
                final String _tmpDownloadId;
                if (_cursor.isNull(_cursorIndexOfDownloadId)) {
                    _tmpDownloadId = null;
                } else {
                    _tmpDownloadId = _cursor.getString(_cursorIndexOfDownloadId);
                }
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfIsStar)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getInt(_cursorIndexOfIsStar);
                }
                final Boolean _tmpIsStar;
                if (_tmp_6 == null) {
                    _tmpIsStar = null;
                } else {
                    _tmpIsStar = _tmp_6 != 0;
                }
                final String _tmpTextHint;
                if (_cursor.isNull(_cursorIndexOfTextHint)) {
                    _tmpTextHint = null;
                } else {
                    _tmpTextHint = _cursor.getString(_cursorIndexOfTextHint);
                }
                final boolean _tmpEditFeedBackAfterSubmit;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfEditFeedBackAfterSubmit);
                _tmpEditFeedBackAfterSubmit = _tmp_7 != 0;
                final long _tmpSyncTime;
                _tmpSyncTime = _cursor.getLong(_cursorIndexOfSyncTime);
                final Integer _tmpEmbedEntityType;
                if (_cursor.isNull(_cursorIndexOfEmbedEntityType)) {
                    _tmpEmbedEntityType = null;
                } else {
                    _tmpEmbedEntityType = _cursor.getInt(_cursorIndexOfEmbedEntityType);
                }
                final String _tmpEmbedEntityId;
                if (_cursor.isNull(_cursorIndexOfEmbedEntityId)) {
                    _tmpEmbedEntityId = null;
                } else {
                    _tmpEmbedEntityId = _cursor.getString(_cursorIndexOfEmbedEntityId);
                }
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfCatalogSourceType)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfCatalogSourceType);
                }
                final CatalogContentType _tmpCatalogSourceType;
                _tmpCatalogSourceType = catalogContentTypeConverter.fromDatabase(_tmp_8);
                final String _tmpCatalogSourceId;
                if (_cursor.isNull(_cursorIndexOfCatalogSourceId)) {
                    _tmpCatalogSourceId = null;
                } else {
                    _tmpCatalogSourceId = _cursor.getString(_cursorIndexOfCatalogSourceId);
                }
                final String _tmpMapId;
                if (_cursor.isNull(_cursorIndexOfMapId)) {
                    _tmpMapId = null;
                } else {
                    _tmpMapId = _cursor.getString(_cursorIndexOfMapId);
                }
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfRefMediaIds)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfRefMediaIds);
                }
                final List<String> _tmpRefMediaIds;
                // refMediaIds is decoded by the non-__ list converter.
                _tmpRefMediaIds = stringListConverter.fromDatabase(_tmp_9);
                final String _tmpStaticNodeId;
                if (_cursor.isNull(_cursorIndexOfStaticNodeId)) {
                    _tmpStaticNodeId = null;
                } else {
                    _tmpStaticNodeId = _cursor.getString(_cursorIndexOfStaticNodeId);
                }
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfMediaLoPreference)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfMediaLoPreference);
                }
                final MediaLoPreference _tmpMediaLoPreference;
                _tmpMediaLoPreference = mediaLoPreferenceConverter.toMediaLoPreference(_tmp_10);
                final String _tmpAssetId;
                if (_cursor.isNull(_cursorIndexOfAssetId)) {
                    _tmpAssetId = null;
                } else {
                    _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
                }
                final String _tmpAssetVersion;
                if (_cursor.isNull(_cursorIndexOfAssetVersion)) {
                    _tmpAssetVersion = null;
                } else {
                    _tmpAssetVersion = _cursor.getString(_cursorIndexOfAssetVersion);
                }
                // The embedded media object stays null only when all of its columns are null
                final MediaObj _tmpMediaObj;
                if (!(_cursor.isNull(_cursorIndexOfSubType) && _cursor.isNull(_cursorIndexOfMediaId) && _cursor.isNull(_cursorIndexOfMediaTitle))) {
                    final int _tmpSubType;
                    _tmpSubType = _cursor.getInt(_cursorIndexOfSubType);
                    final String _tmpId_1;
                    if (_cursor.isNull(_cursorIndexOfMediaId)) {
                        _tmpId_1 = null;
                    } else {
                        _tmpId_1 = _cursor.getString(_cursorIndexOfMediaId);
                    }
                    final String _tmpTitle;
                    if (_cursor.isNull(_cursorIndexOfMediaTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(_cursorIndexOfMediaTitle);
                    }
                    _tmpMediaObj = new MediaObj(_tmpSubType, _tmpId_1, _tmpTitle);
                } else {
                    _tmpMediaObj = null;
                }
                // Same 35-argument constructor as the other full-row readers.
                final LearningObject _item = new LearningObject(_tmpId, _tmpType, _tmpIsPublished, _tmpUpdatedAt, _tmpVersion, _tmpNextLearningObject, _tmpEntityId, _tmpLevelId, _tmpTopicId, _tmpUnlockStrategy, _tmpEvaluationType, _tmpDisplayIndex, _tmpAllowSkip, _tmpShowFacto, _tmpContentScoring, _tmpMaxScore, _tmpShowResults, _tmpDownloadProgress, _tmpDownloadStatus, _tmpDownloadId, _tmpIsStar, _tmpTextHint, _tmpMediaObj, _tmpEditFeedBackAfterSubmit, _tmpSyncTime, _tmpEmbedEntityType, _tmpEmbedEntityId, _tmpCatalogSourceType, _tmpCatalogSourceId, _tmpMapId, _tmpRefMediaIds, _tmpStaticNodeId, _tmpMediaLoPreference, _tmpAssetId, _tmpAssetVersion);
                // isDirty and updatedTime are read inline and applied through setters.
                _item.setDirty((_cursor.getInt(_cursorIndexOfIsDirty) != 0));
                _item.setUpdatedTime((_cursor.getLong(_cursorIndexOfUpdatedTime)));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Released in finally right after the cursor closes.
            _statement.release();
        }
    }

    /**
     * Binds status at position 1 and id at position 2 of firstSharedStatement's compiled statement,
     * then executes it once.
     */
    @Override
    public void updateStatus(final int status, final String id) {
        // Blocking write on mt_media, not on the meta table.
        this.database.assertNotSuspendingTransaction();
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = firstSharedStatement.acquire();
        int _argIndex = 1;
        // status goes to position 1, which is downloadProgress in the first shared statement;
        // downloadStatus becomes 'PROGRESS' regardless of the value.
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        // A null id matches no media row.
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        // Both values are bound before this call. C is reached only when W returns without
        // throwing, while endTransaction and release run in the finally either way.
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            firstSharedStatement.release(_stmt);
        }
    }

  /**
   * Delegates to DaoQueries.queryStrings with the same SQL as getLearningObjectIds: ids of one
   * entity whose syncTime is strictly below the cutoff, with entityId and cutoff as the arguments
   * in placeholder order.
   */
  @Override
  public List<String> getStaleIds(String entityId, long cutoff) {
    return DaoQueries.queryStrings(database, "SELECT id FROM mt_learning_object_meta WHERE entityId = ? AND syncTime < ?", entityId, cutoff);
  }
}
