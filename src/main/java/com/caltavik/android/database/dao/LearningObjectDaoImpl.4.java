package com.caltavik.android.database.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.caltavik.android.database.entities.content.LearningObject;
import com.caltavik.android.database.entities.content.MediaLoPreference;
import com.caltavik.android.database.entities.content.Transcription;
import com.caltavik.android.database.enums.CatalogContentType;
import com.caltavik.android.database.enums.CompletionState;
import com.caltavik.android.database.enums.EmbeddLearningObjectState;
import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.database.enums.LikeDislikeState;
import com.caltavik.android.database.converters.StringListConverter;
import com.caltavik.android.database.converters.TranscriptionListConverter;
import com.caltavik.android.database.converters.EvaluationTypeConverter;
import com.caltavik.android.database.converters.CatalogContentTypeConverter;
import com.caltavik.android.database.converters.MediaLoPreferenceConverter;
import com.caltavik.android.database.converters.LearningObjectTypeConverter;
import com.caltavik.android.database.converters.CompletionStateConverter;
import com.caltavik.android.database.converters.LearningObjectStateConverter;
import com.caltavik.android.database.converters.EmbeddLearningObjectStateConverter;
import com.caltavik.android.database.converters.EntityTypeConverter;
import com.caltavik.android.database.converters.LikeDislikeStateConverter;
import com.caltavik.downloader.dao.DownloadStatus;
import com.caltavik.downloader.dao.DownloadStatusConverter;
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo;
import com.caltavik.android.vos.content.learningobjects.LearningObjectVo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for learning objects. Each query's SQL is built by hand and its arguments are bound by
 * position. Each result row is mapped into a value object, and the stored strings and ints are
 * turned into enums by the converter fields. Both queries share the same join core, so a column
 * added to one select list usually needs a matching cursor lookup and constructor argument there
 * as well.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LearningObjectDaoImpl implements LearningObjectDao {
  private final RoomDatabase __db;

  private final androidx.room.EntityInsertionAdapter<LearningObject> __insertionAdapterOfLearningObject;

  private final EvaluationTypeConverter __evaluationTypeConverter = new EvaluationTypeConverter();

  private final DownloadStatusConverter __downloadStatusConverter = new DownloadStatusConverter();

  private final CatalogContentTypeConverter __catalogContentTypeConverter = new CatalogContentTypeConverter();

  private final StringListConverter __stringListConverter = new StringListConverter();

  private final MediaLoPreferenceConverter __mediaLoPreferenceConverter = new MediaLoPreferenceConverter();

  private final LearningObjectTypeConverter __learningObjectTypeConverter = new LearningObjectTypeConverter();

  private final CompletionStateConverter __completionStateConverter = new CompletionStateConverter();

  private final LearningObjectStateConverter __learningObjectStateConverter = new LearningObjectStateConverter();

  private final EmbeddLearningObjectStateConverter __embeddLearningObjectStateConverter = new EmbeddLearningObjectStateConverter();

  private final EntityTypeConverter __entityTypeConverter = new EntityTypeConverter();

  private final LikeDislikeStateConverter __likeDislikeStateConverter = new LikeDislikeStateConverter();

  private final TranscriptionListConverter __transcriptionListConverter = new TranscriptionListConverter();

  private final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteByIds;

  private final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteByUnits;

  private final androidx.room.SharedSQLiteStatement __preparedStmtOfUpdateTotalScoreByEntityId;

  @Override
  public androidx.paging.DataSource.Factory<Integer, LearningObjectVo> observePagedLearningObjects(boolean all, List<String> seriesIds, boolean allSubTypes, List<Integer> subTypesIds, List<String> tagIds,
      boolean allTags) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Each joined document row whose mediaType is one of the listed string codes adds 1 to
    // downloadableFactoCount. With no documents, the LEFT JOIN still gives one row with a NULL
    // mediaType, so the count is 0. Every column name and alias here must match a name looked up
    // in convertRows.
    _stringBuilder.append("SELECT DISTINCT lol.id, lol.entityId, lol.type, lol.subType, lol.maxScore, lol.displayIndex, me.downloadProgress,me.downloadStatus,lol.catalogSourceType, lol.catalogSourceId, lol.mediaTitle , lol.showFacto , lou.completionState, lou.state, lou.score, lou.starred, lou.embedLoStatus, cc.title AS catalogSourceTitle, tlo.lockedState, lot.id as topicId, lot.name as topicName, me.contentParts,es.allowMediaDownload,  SUM( CASE WHEN (sd.mediaType IN ('81', '83', '90', '93', '94', '95', '96') ) THEN 1 ELSE 0 END) AS downloadableFactoCount ");
    _stringBuilder.append(" FROM ");
    _stringBuilder.append(" mt_learning_object_meta lol");
    _stringBuilder.append(" LEFT JOIN mt_learning_object_user_data lou ON lol.id = lou.id");
    // The INNER JOINs drop any learning object that has no topic link, no topic row or no entity
    // static row.
    _stringBuilder.append(" INNER JOIN mt_topic_learning_object tlo ON tlo.contentId = lol.id");
    _stringBuilder.append(" INNER JOIN mt_learning_object_topic lot ON lot.id= tlo.topicId");
    _stringBuilder.append(" LEFT JOIN mt_media me ON lol.mediaId = me.id");
    _stringBuilder.append(" LEFT JOIN mt_learning_object_meta_catalog_content cc ON lol.catalogSourceId == cc.id ");
    _stringBuilder.append(" INNER JOIN  mt_entity_static es ");
    _stringBuilder.append(" ON lol.entityId = es.entityId ");
    _stringBuilder.append(" LEFT JOIN mt_supported_document sd ");
    _stringBuilder.append(" ON sd.parentId = lol.id ");
    // The INNER JOIN on entityVersion keeps only learning objects whose version matches the entity
    // meta row. The parent join is LEFT, so with the series flag set, objects without a parent row
    // still appear.
    _stringBuilder.append(" INNER JOIN VIEW_ENTITY_META et ON et.entityId = lol.entityId AND et.entityVersion = lol.version LEFT JOIN mt_entity_parent ep ON ep.entityId = lol.entityId ");
    _stringBuilder.append(" LEFT JOIN mt_tag_resource_relationship tagResource ");
    _stringBuilder.append(" ON ");
    // Tags are matched against the media id, not the learning object id. Objects with no media row
    // therefore never satisfy the tag list.
    _stringBuilder.append(" tagResource.resourceId = me.id ");
    _stringBuilder.append(" LEFT JOIN mt_tag tag ");
    _stringBuilder.append(" ON ");
    _stringBuilder.append(" tag.id = tagResource.tagId ");
    _stringBuilder.append(" WHERE (lol.type = 101  OR lol.type = 125) AND ( ");
    final String _str = "?";
    _stringBuilder.append(_str);
    _stringBuilder.append(" = 1  OR ep.seriesId IN (");
    // The list must be non-null because size() is called on it. An empty list appends no
    // placeholders and yields "IN ()", which SQLite accepts and which matches nothing. With no
    // ids, only the flag can let rows through.
    final int _inputSize = seriesIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ) AND ( ");
    final String _str_1 = "?";
    _stringBuilder.append(_str_1);
    _stringBuilder.append(" = 1 OR lol.subType IN (");
    final int _inputSize_1 = subTypesIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") ) ");
    // Tags come from LEFT JOINs, so a learning object without tags has tag.id NULL. Such objects
    // pass only when the tag flag switches this filter off.
    _stringBuilder.append(" AND (tag.id IN (");
    final int _inputSize_2 = tagIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append(") OR ");
    final String _str_2 = "?";
    _stringBuilder.append(_str_2);
    _stringBuilder.append(" = 0 ) ");
    // The topic, document, parent and tag joins can each repeat a learning object. GROUP BY
    // collapses those repeats to one row per id, and that grouping is what lets the SUM below
    // aggregate.
    _stringBuilder.append(" GROUP BY lol.id");
    // Newest invitation first. Rows with equal invitedOn have no defined order between them.
    _stringBuilder.append(" ORDER BY et.invitedOn DESC");
    final String _sql = _stringBuilder.toString();
    // This must equal the number of '?' marks appended above, in the same order: flag, series ids,
    // flag, sub-type ids, tag ids, flag. For example, 2 series, 3 sub-types and 1 tag give 1 + 2 +
    // 1 + 3 + 1 + 1 = 9 arguments.
    final int _argCount = 1 + _inputSize + 1 + _inputSize_1 + _inputSize_2 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // 1 in the first two flags turns the series / sub-type filter off; 0 in the last one turns the tag filter off
    int _argIndex = 1;
    _statement.bindLong(_argIndex, all ? 1 : 0);
    _argIndex = 2;
    for (String _item : seriesIds) {
      // A null element is bound as SQL NULL. "IN (NULL)" never matches, so a null id filters
      // nothing in and nothing out.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Indices are recomputed from the list sizes rather than taken from the loop counter. With 2
    // series, 3 sub-types and 1 tag, the layout is: all at 1, series at 2-3, allSubTypes at 4,
    // sub-types at 5-7, the tag at 8 and allTags at 9.
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, allSubTypes ? 1 : 0);
    _argIndex = 2 + _inputSize + 1;
    for (Integer _item_1 : subTypesIds) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex++;
    }
    _argIndex = 2 + _inputSize + 1 + _inputSize_1;
    for (String _item_2 : tagIds) {
      if (_item_2 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_2);
      }
      _argIndex++;
    }
    _argIndex = 2 + _inputSize + 1 + _inputSize_1 + _inputSize_2;
    _statement.bindLong(_argIndex, allTags ? 1 : 0);
    // All arguments are bound once, before this object is returned. Every data source built from
    // it runs the same filter values.
    return new androidx.paging.DataSource.Factory<Integer, LearningObjectVo>() {
      @Override
      public LimitOffsetDataSource<LearningObjectVo> d() {
        // The table names repeat every table the query reads. A join added to the SQL needs its
        // table added here as well.
        return new LimitOffsetDataSource<LearningObjectVo>(__db, _statement, false, true, "mt_learning_object_meta", "mt_learning_object_user_data", "mt_topic_learning_object", "mt_learning_object_topic", "mt_media", "mt_learning_object_meta_catalog_content", "mt_entity_static", "mt_supported_document", "VIEW_ENTITY_META", "mt_entity_parent", "mt_tag_resource_relationship", "mt_tag") {
          @Override
          protected List<LearningObjectVo> convertRows(Cursor cursor) {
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

            final int _cursorIndexOfDownaloadableFactoCount = CursorUtil.getColumnIndexOrThrow(cursor, "downloadableFactoCount");
            // The capacity comes from the rows in this cursor. With paging, that is the size of
            // one page, not the size of the whole result.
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
              // The type, sub-type, score, starred, lockedState, contentParts and
              // allowMediaDownload columns are read with getInt and no isNull check. Several of
              // them come from LEFT JOINs. A NULL therefore arrives as whatever getInt gives for
              // it, which is 0 on the SQLite cursor. For example, an object with no user-data row
              // shows score 0 and not starred.
              _tmpType1 = cursor.getInt(_cursorIndexOfType);
              _tmpType = __learningObjectTypeConverter.toLearningObjectType(_tmpType1);
              final int _tmpSubType;
              final LearningObjectType _tmpSubType1;
              _tmpSubType = cursor.getInt(_cursorIndexOfSubType);
              // The local names are swapped here: the int is _tmpSubType and the enum is
              // _tmpSubType1. The enum is the one passed to the constructor.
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
              _tmpDownloadStatus1 = __downloadStatusConverter.toDownloadStatus(_tmpDownloadStatus);
              final String _tmpCatalogContentType;
              final CatalogContentType _tmpCatalogContentType1;
              if (cursor.isNull(_cursorIndexOfCatalogSourceType)) {
                _tmpCatalogContentType = null;
              } else {
                _tmpCatalogContentType = cursor.getString(_cursorIndexOfCatalogSourceType);
              }
              _tmpCatalogContentType1 = __catalogContentTypeConverter.toCatalogContentType(_tmpCatalogContentType);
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
              _tmpCompletionState = __completionStateConverter.toCompletionState(_tmpCompletionState1);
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
              // The arguments are positional and must follow the constructor's parameter order.
              // Two slots receive null because nothing in this query fills them.
              _item = new LearningObjectVo(_tmpId,_tmpEntityId,_tmpType,_tmpMaxScore,_tmpState,_tmpCompletionState,_tmpScore,_tmpTopicId,_tmpTopicName,_tmpDisplayIndex,_tmpLockedState,_tmpSubType1,_tmpMediaTitle,_tmpContentParts,_tmpDownloadStatus1,_tmpDownloadProgress,null,_tmpStarred,_tmpEmbeddLoState,_tmpCatalogContentType1,_tmpCatalogContentId,_tmpCatalogSourceTitle,null,_tmpAllowMediaDownload,_tmpShowFacto, _tmpDownloadableFactoCount);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public io.reactivex.Flowable<List<LearningObjectDetailVo>> getLearningObjectDetails(String entityId,
      int version) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT");
    // The select list has no tag joins. Repeats come only from topic links and documents, and
    // GROUP BY collapses them. downloadableFactoCount is derived as in the paged query: 0 when
    // there are no documents.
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
    // Only learning objects of exactly this entity and version are returned. No series, sub-type
    // or tag filtering is applied.
    _stringBuilder.append(" WHERE lol.entityId = ? AND lol.version = ?");
    _stringBuilder.append(" GROUP BY lol.id");
    // SQLite sorts NULL first in ascending order, so objects without a displayIndex come before
    // the numbered ones.
    _stringBuilder.append(" ORDER BY lol.displayIndex ASC ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + 1; // entity id and version
    // The statement is bound once, outside call(). Every run of the callable reuses these two
    // arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null entityId is bound as NULL. "lol.entityId = NULL" is never true, so the result is an
    // empty list.
    if (entityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, version);
    // This list repeats the tables named in the FROM and JOIN clauses above and must be kept in
    // step with them. Unlike the paged query, the entity meta view, parent and tag tables are not
    // read here.
    return androidx.room.RxRoom.createFlowable(__db, false, new String[]{"mt_learning_object_meta","mt_learning_object_user_data","mt_topic_learning_object","mt_learning_object_topic","mt_media","mt_learning_object_meta_catalog_content","mt_entity_static","mt_supported_document"}, new Callable<List<LearningObjectDetailVo>>() {
      @Override
      public List<LearningObjectDetailVo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
            _tmpDownloadStatus = __downloadStatusConverter.toDownloadStatus(_tmpDownloadStatus1);
            final CatalogContentType _tmpCatalogContentType;
            final String _tmpCatalogContentType1;
            if (_cursor.isNull(_cursorIndexOfCatalogSourceType)) {
              _tmpCatalogContentType1 = null;
            } else {
              _tmpCatalogContentType1 = _cursor.getString(_cursorIndexOfCatalogSourceType);
            }
            _tmpCatalogContentType = __catalogContentTypeConverter.toCatalogContentType(_tmpCatalogContentType1);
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
            // The preference string may be null when the column is NULL. The converter receives it
            // as is.
            final MediaLoPreference _tmpMediaLoPreference = __mediaLoPreferenceConverter.toMediaLoPreference(_tmpMediaPreference);
            final boolean _tmpVisitLater;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfVisitLater);
            _tmpVisitLater = _tmp_3 != 0;
            final CompletionState _tmpCompletionState;
            final String _tmpCompletionState1;
            if (_cursor.isNull(_cursorIndexOfCompletionState)) {
              _tmpCompletionState1 = null;
            } else {
              _tmpCompletionState1 = _cursor.getString(_cursorIndexOfCompletionState);
            }
            _tmpCompletionState = __completionStateConverter.toCompletionState(_tmpCompletionState1);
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
            // A NULL transcription column reaches the converter as null. Whether the list comes
            // back empty or null is up to toTranscriptionList.
            final List<Transcription> _tmpTransciptionLis = __transcriptionListConverter.toTranscriptionList(_tmpTranscriptionListString);

            final int _tmpAllowMediaDownload;
            _tmpAllowMediaDownload = _cursor.getInt(_cursorIndexOfAllowMediaDownload);

            final int _tmpDownaloadbleFactoCount;
            _tmpDownaloadbleFactoCount = _cursor.getInt(_cursorIndexOfDownaloadableFactoCount);

            // The starred flag is not among the constructor arguments. It is read below and
            // applied through setStarred, which must stay after the object exists.
            _item = new LearningObjectDetailVo(_tmpAllowSkip,_tmpContentScoring,_tmpAttempted,_tmpVisited,_tmpTextHint,_tmpEmbedEntityType,_tmpEmbedEntityId,_tmpVersion,_tmpVisitLater,_tmpMediaLoPreference,_tmpTransciptionLis,_tmpId,_tmpEntityId,_tmpType,_tmpMaxScore,_tmpState,_tmpCompletionState,_tmpScore,_tmpTopicId,_tmpTopicName,_tmpDisplayIndex,_tmpLockedState,_tmpSubType,_tmpMediaTitle,_tmpContentParts,_tmpEmbeddLoState,_tmpDownloadStatus,_tmpDownloadProgress,null,_tmpCatalogContentType,_tmpCatalogContentId,_tmpCatalogSourceTitle,_tmpLikeDislikeState,_tmpAllowMediaDownload,_tmpShowFacto, _tmpDownaloadbleFactoCount);
            final boolean _tmpStarred_1;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfStarred);
            _tmpStarred_1 = _tmp_8 != 0;
            _item.setStarred(_tmpStarred_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a converter or constructor throws partway through the
          // rows.
          _cursor.close();
        }
      }

      // finalize runs only when the callable is garbage collected, not after each call(). The
      // statement must therefore stay usable across repeated runs.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

}
