package com.caltavik.android.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.caltavik.android.database.converters.CatalogContentTypeConverter;
import com.caltavik.android.database.converters.EvaluationTypeConverter;
import com.caltavik.android.database.converters.MediaLoPreferenceConverter;
import com.caltavik.android.database.converters.StringListConverter;
import com.caltavik.android.database.entities.content.CatalogContent;
import com.caltavik.android.database.entities.content.LearningObject;
import com.caltavik.android.database.entities.content.SupportingDocumentObject;
import com.caltavik.android.database.entities.media.MediaObj;
import com.caltavik.downloader.dao.DownloadStatusConverter;

/**
 * Room-style DAO for learning-object data. It implements learningObjectUserDataDao and keeps one
 * insertion adapter per entity, plus shared statements that update rows in mt_media,
 * mt_learning_object_user_data and mt_topic_learning_object. Every bind index is 1-based and must
 * match the position of its `?` in the query text.
 */
public final class LearningObjectDaoImpl implements learningObjectUserDataDao {

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LearningObject> __insertionAdapterOfLearningObject;

  private final EntityInsertionAdapter<SupportingDocumentObject> __insertionAdapterOfSupportingDocumentObject;
  private final EntityInsertionAdapter<CatalogContent> __insertionAdapterOfCatalogContentObject;

  /**
   * Each SharedSQLiteStatement field holds a single compiled statement that is reused across
   * calls. Every use must bind all of its placeholders again, or a value from an earlier call
   * could be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfResetLockedState;

  private final SharedSQLiteStatement __preparedStmtOfMakeDirty;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSupportedDocuments;

  private final SharedSQLiteStatement __preparedStmtOfUpdateState;

  /**
   * The converters are created once per DAO and shared by every bind call. A converter that
   * returns null makes the matching column bind as NULL.
   */
  private final EvaluationTypeConverter __evaluationTypeConverter = new EvaluationTypeConverter();

  private final DownloadStatusConverter __downloadStatusConverter = new DownloadStatusConverter();

  private final CatalogContentTypeConverter __catalogContentTypeConverter = new CatalogContentTypeConverter();

  private final StringListConverter __stringListConverter = new StringListConverter();

  private final MediaLoPreferenceConverter __mediaLoPreferenceConverter = new MediaLoPreferenceConverter();

  /**
   * Everything built here is tied to the one database passed in. Adapters and statements from one
   * DAO instance are not shared with another.
   */
  public LearningObjectDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSupportingDocumentObject = new EntityInsertionAdapter<SupportingDocumentObject>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites the whole row when the key already exists. Columns not
        // taken from the object cannot survive a replace, because all seven are always bound.
        return "INSERT OR REPLACE INTO `mt_supported_document` (`id`,`type`,`title`,`mediaId`,`mediaType`,`parentId`,`text`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SupportingDocumentObject value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // type and mediaType come from primitive getters, so they are never bound as NULL, unlike
        // the string columns around them.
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
        stmt.bindLong(5, value.getMediaType());
        if (value.getParentId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getParentId());
        }
        if (value.getText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getText());
        }
      }
    };

    this.__insertionAdapterOfCatalogContentObject = new EntityInsertionAdapter<CatalogContent>(__db) {
      @Override
      public String createQuery() {
        // There are 23 columns and 23 placeholders. Adding or reordering a column means shifting
        // every later bind index in bind() to match.
        return "INSERT OR REPLACE INTO `mt_learning_object_meta_catalog_content` (`id`,`thumbnail`,`catalogType`,`publishedAt`,`level`,`topics`,`subjects`,`cname`,`libraries`,`webLaunchUrl`,`description`,`hasMedia`,`source`,`title`,`isActive`,`locale`,`orgId`,`skills`,`urn`,`ssoLaunchUrl`,`timeToComplete`,`authors`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CatalogContent value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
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
        // Booleans are stored as 1 for true and 0 for false. hasMedia and isActive can never be
        // NULL in this table.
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
        // publishedAt, timeToComplete and updatedAt come from primitive getters, so each row
        // always gets a number in these columns.
        stmt.bindLong(21, value.getTimeToComplete());
        if (value.getAuthors() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAuthors());
        }
        stmt.bindLong(23, value.getUpdatedAt());
      }
    };
    this.__insertionAdapterOfLearningObject = new EntityInsertionAdapter<LearningObject>(__db) {
      @Override
      public String createQuery() {
        // There are 39 columns and 39 placeholders, bound by position. For example, evaluationType
        // is the 13th column and is bound at index 13, and mediaTitle is the 39th. INSERT OR
        // REPLACE swaps the whole stored row for this object, so any stored field the object
        // leaves null or unset is lost on re-insert.
        return "INSERT OR REPLACE INTO `mt_learning_object_meta` (`isDirty`,`updatedTime`,`id`,`type`,`isPublished`,`updatedAt`,`version`,`nextLearningObject`,`entityId`,`levelId`,`topicId`,`unlockStrategy`,`evaluationType`,`displayIndex`,`allowSkip`,`showFacto`,`contentScoring`,`maxScore`,`showResults`,`downloadProgress`,`downloadStatus`,`downloadId`,`isStar`,`textHint`,`editFeedBackAfterSubmit`,`syncTime`,`embedEntityType`,`embedEntityId`,`catalogSourceType`,`catalogSourceId`,`mapId`,`refMediaIds`,`staticNodeId`,`mediaLoPreference`,`assetId`,`assetVersion`,`subType`,`mediaId`,`mediaTitle`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LearningObject value) {
        // isDirty is primitive and becomes 1 or 0. It is never NULL.
        stmt.bindLong(1, value.isDirty() ? 1L : 0L);
        stmt.bindLong(2, value.getUpdatedTime());
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
        stmt.bindLong(4, value.getType());
        // isPublished is bound as a number as is, with no boolean mapping.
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
        // The enum is stored as the converter's string. A null result from the converter binds
        // NULL instead of failing.
        final String _tmp = __evaluationTypeConverter.fromEvaluationType(value.getEvaluationType());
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
        // allowSkip is a nullable Boolean, and its three states stay distinct: null binds NULL,
        // true binds 1, false binds 0. Binding it through a primitive would make null fail on
        // unboxing.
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
        // These four flags come from primitive booleans and always bind 0 or 1.
        stmt.bindLong(16, value.getShowFacto() ? 1L : 0L);
        stmt.bindLong(17, value.getContentScoring() ? 1L : 0L);
        stmt.bindLong(18, value.getMaxScore());
        stmt.bindLong(19, value.getShowResults() ? 1L : 0L);
        if (value.getDownloadProgress() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getDownloadProgress());
        }
        // downloadStatus is stored as the converter's string, and a null result binds NULL. A
        // replace therefore also overwrites any status written earlier through the shared status
        // statements.
        String _tmp_2 = __downloadStatusConverter.fromDownloadStatus(value.getDownloadStatus());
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
        // isStar keeps the same null/1/0 mapping as allowSkip, so an unknown star state stays NULL
        // rather than becoming 0.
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
        // The explicit long cast gives the same 0/1 result as the other boolean columns.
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

        // The object's source is written to the catalogSourceType column through the catalog
        // converter. Its sourceId, below, goes into catalogSourceId.
        String _tmp_4 = __catalogContentTypeConverter.fromCatalogContentType(value.getSource());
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
        // The whole refMediaIds list goes into one string column through the list converter. A
        // null result stores NULL.
        final String _tmp_5 = __stringListConverter.fromList(value.getRefMediaIds());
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

        // mediaLoPreference is stored as the converter's string, or NULL when the converter
        // returns null.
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
        // The embedded media object fills the last three columns. Its type goes to subType, its
        // value to mediaId and its title to mediaTitle.
        final MediaObj _tmp_7 = value.getMedia();
        if (_tmp_7 != null) {
          // The media type is a primitive, so when media is present subType is always a number. It
          // is NULL only when the whole media object is absent.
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
          // Without media, all three media columns are set to NULL. A replace therefore clears any
          // media fields stored earlier for the same id.
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
        }
      }
    };

    new EntityInsertionAdapter<LearningObject>(__db) {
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
        final String _tmp = __evaluationTypeConverter.fromEvaluationType(value.getEvaluationType());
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
        String _tmp_2 = __downloadStatusConverter.fromDownloadStatus(value.getDownloadStatus());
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

        String _tmp_4 = __catalogContentTypeConverter.fromCatalogContentType(value.getSource());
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
        final String _tmp_5 = __stringListConverter.fromList(value.getRefMediaIds());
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
    new EntityDeletionOrUpdateAdapter<LearningObject>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `mt_learning_object_meta` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LearningObject value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };

    new EntityDeletionOrUpdateAdapter<LearningObject>(__db) {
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
        final String _tmp = __evaluationTypeConverter.fromEvaluationType(value.getEvaluationType());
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
        String _tmp_2 = __downloadStatusConverter.fromDownloadStatus(value.getDownloadStatus());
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

        String _tmp_4 = __catalogContentTypeConverter.fromCatalogContentType(value.getSource());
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
        final String _tmp_5 = __stringListConverter.fromList(value.getRefMediaIds());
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

    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mt_learning_object_meta";
        return _query;
      }
    };

    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mt_supported_document";
        return _query;
      }
    };
    // Sets a media row's progress and forces its status to the literal 'PROGRESS'. Bind the
    // progress at 1 and the media id at 2. An id with no matching row changes nothing and raises
    // no error.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE mt_media SET downloadProgress = ?, downloadStatus = 'PROGRESS' WHERE id = ?";
        return _query;
      }
    };
    // Sets only downloadStatus on one media row. Bind the status at 1 and the id at 2, and leave
    // progress untouched.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE mt_media SET downloadStatus = ? WHERE id = ? ";
        return _query;
      }
    };
    // Updates four columns on a user-data row. Bind starred at 1, isDirty at 2, updatedTime at 3
    // and id at 4. The caller supplies isDirty, so this statement does not itself mark the row
    // dirty.
    this.__preparedStmtOfResetLockedState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE mt_learning_object_user_data SET starred = ?, isDirty = ?, updatedTime = ? WHERE id = ?";
        return _query;
      }
    };
    // Same shape as the starred update, but for visitLater. Bind visitLater, isDirty, updatedTime
    // and id, in that order.
    this.__preparedStmtOfMakeDirty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE mt_learning_object_user_data SET visitLater = ?, isDirty = ?, updatedTime = ? WHERE id = ?";
        return _query;
      }
    };
    // visited is fixed to 1, so this statement can only set it, never clear it. Only updatedTime
    // (1) and id (2) are bound, and isDirty is left as it was.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE mt_learning_object_user_data SET visited = 1, updatedTime = ? WHERE id = ?";
        return _query;
      }
    };
    // Sets lockedState to 0 on every topic-learning-object row with the given contentId. One call
    // can change many rows, or none.
    this.__preparedStmtOfDeleteSupportedDocuments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE mt_topic_learning_object SET lockedState = 0 WHERE contentId = ? ";
        return _query;
      }
    };
    // isDirty is always set to 1 here. Only updatedTime (1) and id (2) are bound, and no other
    // user-data column changes.
    this.__preparedStmtOfUpdateState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE mt_learning_object_user_data SET  isDirty = 1, updatedTime = ? WHERE id = ?";
        return _query;
      }
    };
  }

}
