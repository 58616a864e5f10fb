package com.caltavik.android.database.dao;

import android.database.Cursor;

import com.caltavik.android.database.converters.CatalogContentTypeConverter;
import com.caltavik.android.database.converters.CompletionStateConverter;
import com.caltavik.android.database.converters.EmbeddLearningObjectStateConverter;
import com.caltavik.android.database.converters.EvaluationTypeConverter;
import com.caltavik.android.database.converters.IntListConverter;
import com.caltavik.android.database.converters.LabelMatchListConverter;
import com.caltavik.android.database.converters.LearningObjectStateConverter;
import com.caltavik.android.database.converters.LikeDislikeStateConverter;
import com.caltavik.android.database.converters.MediaLoPreferenceConverter;
import com.caltavik.android.database.converters.PlaySequenceListConverter;
import com.caltavik.android.database.converters.StringIntegerMapConverter;
import com.caltavik.android.database.converters.StringListConverter;
import com.caltavik.android.database.entities.content.LabelMatch;
import com.caltavik.android.database.entities.content.LearningObject;
import com.caltavik.android.database.entities.content.LearningObjectAllData;
import com.caltavik.android.database.entities.content.LearningObjectUserData;
import com.caltavik.android.database.entities.content.MediaLoPreference;
import com.caltavik.android.database.entities.content.media.PlaySequence;
import com.caltavik.android.database.entities.media.MediaObj;
import com.caltavik.android.database.enums.CatalogContentType;
import com.caltavik.android.database.enums.CompletionState;
import com.caltavik.android.database.enums.EmbeddLearningObjectState;
import com.caltavik.android.database.enums.EvaluationType;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.database.enums.LikeDislikeState;
import com.caltavik.downloader.dao.DownloadStatus;
import com.caltavik.downloader.dao.DownloadStatusConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Room DAO for mt_learning_object_user_data. Most update methods set isDirty = 1 and stamp
 * updatedTime. The dirty-only queries and markSynced depend on this pair, so a new update that
 * should be picked up must set both.
 */
public final class LearningObjectUserDataDaoImpl implements LearningObjectUserDataDao {
  private final IntListConverter __integerListConverter = new IntListConverter();

  private final CompletionStateConverter __completionStateConverter = new CompletionStateConverter();

  private final LearningObjectStateConverter __learningObjectStateConverter = new LearningObjectStateConverter();

  private final StringIntegerMapConverter __optionCountsConverter = new StringIntegerMapConverter();

  private final StringListConverter __stringListConverter = new StringListConverter();

  private final LabelMatchListConverter __labelMatchConverter = new LabelMatchListConverter();

  private final PlaySequenceListConverter __playSequenceConverter = new PlaySequenceListConverter();

  private final EmbeddLearningObjectStateConverter __embeddStateConverter = new EmbeddLearningObjectStateConverter();

  private final LikeDislikeStateConverter __likeDislikeConverter = new LikeDislikeStateConverter();

  private final EvaluationTypeConverter __evaluationTypeConverter = new EvaluationTypeConverter();

  private final DownloadStatusConverter __downloadStateConverter = new DownloadStatusConverter();

  private final CatalogContentTypeConverter __catalogContentTypeConverter = new CatalogContentTypeConverter();

  private final MediaLoPreferenceConverter __mediaLoPreferenceConverter = new MediaLoPreferenceConverter();

  private final androidx.room.t0 __db;

  private final androidx.room.h0<LearningObjectUserData> __insertionAdapterOfLearningObjectUserData;

  private final androidx.room.h0<LearningObjectUserData> __insertionAdapterOfLearningObjectUserData_1;

  private final androidx.room.b1 updateAttemptStringsStatement;

  private final androidx.room.b1 updateKeyboardKeysStatement;

  private final androidx.room.b1 updatePlaySequenceStatement;

  private final androidx.room.b1 updateScoreAndStateStatement;

  private final androidx.room.b1 updateAttemptIntsStatement;

  private final androidx.room.b1 updateAnswersStatement;

  private final androidx.room.b1 updateSubmittedTextStatement;

  private final androidx.room.b1 updateAttemptDetailsStatement;

  private final androidx.room.b1 updateSelectedOptionStatement;

  private final androidx.room.b1 updateAttemptLabelsStatement;

  private final androidx.room.b1 updateScoreAndCompletionStatement;

  private final androidx.room.b1 updateStateCompletionStatement;

  private final androidx.room.b1 updateHintUsedStatement;

  private final androidx.room.b1 updateLikeDislikeStatement;

  private final androidx.room.b1 updateAttemptedStatement;

  /**
   * Every statement and adapter is created once, here, with the DAO. The update methods below work
   * only with the ones stored in fields.
   */
  public LearningObjectUserDataDaoImpl(final androidx.room.t0 __db) {
    this.__db = __db;
    // The OR IGNORE adapter, used by insertIgnore and insertIgnoreAsync.
    this.__insertionAdapterOfLearningObjectUserData = new androidx.room.h0<LearningObjectUserData>(__db) {
      @Override
      public String d() {
        return "INSERT OR IGNORE INTO `mt_learning_object_user_data` (`lifelineAnswers`,`isDirty`,`updatedTime`,`syncTime`,`id`,`entityId`,`groupId`,`type`,`completionState`,`state`,`reattemptVersion`,`score`,`lifelinesUsed`,`hintUsed`,`likeDislikeState`,`visitLater`,`attempted`,`visited`,`size`,`answer`,`startTime`,`completionTime`,`correctAnswers`,`wrongAnswers`,`lifelineEliminations`,`selectedOption`,`optionCounts`,`allAttemptsInt`,`wrongAttemptsInt`,`correctAttemptsInt`,`wrongAttemptsString`,`correctAttemptsString`,`allAttemptsLabel`,`wrongAttemptsLabel`,`correctAttemptsLabel`,`keyboardKeysList`,`wrongAttempts`,`correctAttempt`,`currentAttempt`,`lastAttempt`,`playSequence`,`refMediaIds`,`submittedText`,`starred`,`embedLoStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(final j.j.a.f statement, final LearningObjectUserData entity) {
        bindUserData(statement, entity);
      }
    };
    // The OR REPLACE adapter, used by insert. It shares bindUserData, so both inserts bind
    // identical column positions.
    this.__insertionAdapterOfLearningObjectUserData_1 = new androidx.room.h0<LearningObjectUserData>(__db) {
      @Override
      public String d() {
        return "INSERT OR REPLACE INTO `mt_learning_object_user_data` (`lifelineAnswers`,`isDirty`,`updatedTime`,`syncTime`,`id`,`entityId`,`groupId`,`type`,`completionState`,`state`,`reattemptVersion`,`score`,`lifelinesUsed`,`hintUsed`,`likeDislikeState`,`visitLater`,`attempted`,`visited`,`size`,`answer`,`startTime`,`completionTime`,`correctAnswers`,`wrongAnswers`,`lifelineEliminations`,`selectedOption`,`optionCounts`,`allAttemptsInt`,`wrongAttemptsInt`,`correctAttemptsInt`,`wrongAttemptsString`,`correctAttemptsString`,`allAttemptsLabel`,`wrongAttemptsLabel`,`correctAttemptsLabel`,`keyboardKeysList`,`wrongAttempts`,`correctAttempt`,`currentAttempt`,`lastAttempt`,`playSequence`,`refMediaIds`,`submittedText`,`starred`,`embedLoStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(final j.j.a.f statement, final LearningObjectUserData entity) {
        bindUserData(statement, entity);
      }
    };
    new androidx.room.g0<LearningObjectUserData>(__db) {
      @Override
      public String d() {
        return "DELETE FROM `mt_learning_object_user_data` WHERE `id` = ?";
      }

      @Override
      public void g(final j.j.a.f statement, final LearningObjectUserData entity) {
        if (entity.getId() == null) {
          statement.O1(1);
        } else {
          statement.n(1, entity.getId());
        }
      }
    };
    new androidx.room.g0<LearningObjectUserData>(__db) {
      @Override
      public String d() {
        return "UPDATE OR ABORT `mt_learning_object_user_data` SET `lifelineAnswers` = ?,`isDirty` = ?,`updatedTime` = ?,`syncTime` = ?,`id` = ?,`entityId` = ?,`groupId` = ?,`type` = ?,`completionState` = ?,`state` = ?,`reattemptVersion` = ?,`score` = ?,`lifelinesUsed` = ?,`hintUsed` = ?,`likeDislikeState` = ?,`visitLater` = ?,`attempted` = ?,`visited` = ?,`size` = ?,`answer` = ?,`startTime` = ?,`completionTime` = ?,`correctAnswers` = ?,`wrongAnswers` = ?,`lifelineEliminations` = ?,`selectedOption` = ?,`optionCounts` = ?,`allAttemptsInt` = ?,`wrongAttemptsInt` = ?,`correctAttemptsInt` = ?,`wrongAttemptsString` = ?,`correctAttemptsString` = ?,`allAttemptsLabel` = ?,`wrongAttemptsLabel` = ?,`correctAttemptsLabel` = ?,`keyboardKeysList` = ?,`wrongAttempts` = ?,`correctAttempt` = ?,`currentAttempt` = ?,`lastAttempt` = ?,`playSequence` = ?,`refMediaIds` = ?,`submittedText` = ?,`starred` = ?,`embedLoStatus` = ? WHERE `id` = ?";
      }

      @Override
      public void g(final j.j.a.f statement, final LearningObjectUserData entity) {
        bindUserData(statement, entity);
        // The SET list already uses positions 1 to 45, so the WHERE id is the 46th placeholder. id
        // is also rewritten to itself at position 5.
        if (entity.getId() == null) {
          statement.O1(46);
        } else {
          statement.n(46, entity.getId());
        }
      }
    };
    new androidx.room.b1(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM mt_learning_object_user_data";
        return _query;
      }
    };
    this.updateAttemptStringsStatement = new androidx.room.b1(__db) {
      @Override
      public String d() {
        final String _query = "UPDATE mt_learning_object_user_data SET score = ? ,state = ?,completionState = ?,correctAttemptsString = ?,wrongAttemptsString = ?, isDirty = 1, updatedTime = ? WHERE id = ?";
        return _query;
      }
    };
    this.updateKeyboardKeysStatement = new androidx.room.b1(__db) {
      @Override
      public String d() {
        final String _query = "UPDATE mt_learning_object_user_data SET keyboardKeysList= ? WHERE id =?";
        return _query;
      }
    };
    this.updatePlaySequenceStatement = new androidx.room.b1(__db) {
      @Override
      public String d() {
        final String _query = "UPDATE mt_learning_object_user_data SET playSequence = ? , score = ?, isDirty = 1, updatedTime = ? WHERE id = ?";
        return _query;
      }
    };
    this.updateScoreAndStateStatement = new androidx.room.b1(__db) {
      @Override
      public String d() {
        final String _query = "UPDATE mt_learning_object_user_data SET score = ?, isDirty = 1, updatedTime = ?, state = ?, completionState = ? WHERE id = ?";
        return _query;
      }
    };
    this.updateAttemptIntsStatement = new androidx.room.b1(__db) {
      @Override
      public String d() {
        final String _query = "UPDATE mt_learning_object_user_data  SET isDirty = 1, attempted = 1, score = ?, wrongAttemptsInt = ?, correctAttemptsInt = ?, allAttemptsInt = ?, state = ?, completionState = ? , updatedTime = ? WHERE id = ? ";
        return _query;
      }
    };
    this.updateAnswersStatement = new androidx.room.b1(__db) {
      @Override
      public String d() {
        final String _query = "UPDATE mt_learning_object_user_data  SET  isDirty = 1,  score = ?,  wrongAnswers = ?,  correctAnswers = ?,  state = ?, updatedTime = ?,  completionState = ? WHERE id = ? ";
        return _query;
      }
    };
    new androidx.room.b1(__db) {
      @Override
      public String d() {
        final String _query = "UPDATE mt_learning_object_user_data SET score = ?, answer = ?, isDirty = 1 WHERE id = ?";
        return _query;
      }
    };
    this.updateSubmittedTextStatement = new androidx.room.b1(__db) {
      @Override
      public String d() {
        final String _query = "UPDATE mt_learning_object_user_data SET score = ?, submittedText = ?, isDirty = 1, completionState = ? ,updatedTime = ?, state = ? WHERE id = ?";
        return _query;
      }
    };
    this.updateAttemptDetailsStatement = new androidx.room.b1(__db) {
      @Override
      public String d() {
        final String _query = "UPDATE mt_learning_object_user_data SET score = ?, correctAttempt = ?, wrongAttempts = ?, isDirty = 1, attempted = 1, completionState = ? ,currentAttempt = ?, lastAttempt = ?, updatedTime = ?, state = ? WHERE id = ?";
        return _query;
      }
    };
    this.updateSelectedOptionStatement = new androidx.room.b1(__db) {
      @Override
      public String d() {
        final String _query = "UPDATE mt_learning_object_user_data SET attempted = ?,score = ?, state = ?,completionState = ?,selectedOption = ?,optionCounts = ?, isDirty = 1, updatedTime = ? WHERE id = ?";
        return _query;
      }
    };
    this.updateAttemptLabelsStatement = new androidx.room.b1(__db) {
      @Override
      public String d() {
        final String _query = "UPDATE mt_learning_object_user_data SET  score = ?, state = ?, wrongAttemptsLabel = ?, correctAttemptsLabel = ?, allAttemptsLabel = ?, completionState = ?, isDirty = 1, attempted = 1, updatedTime = ? WHERE id = ?";
        return _query;
      }
    };
    this.updateScoreAndCompletionStatement = new androidx.room.b1(__db) {
      @Override
      public String d() {
        final String _query = "UPDATE mt_learning_object_user_data SET score = ? ,state = ?,completionState = ?,isDirty = 1, updatedTime = ? WHERE id = ?";
        return _query;
      }
    };
    this.updateStateCompletionStatement = new androidx.room.b1(__db) {
      @Override
      public String d() {
        final String _query = "UPDATE mt_learning_object_user_data SET state = ?,completionState = ?,isDirty = 1, updatedTime = ? WHERE id = ?";
        return _query;
      }
    };
    this.updateHintUsedStatement = new androidx.room.b1(__db) {
      @Override
      public String d() {
        final String _query = "UPDATE mt_learning_object_user_data SET hintUsed = 1, updatedTime = ? WHERE id = ?";
        return _query;
      }
    };
    new androidx.room.b1(__db) {
      @Override
      public String d() {
        final String _query = "UPDATE mt_learning_object_user_data  SET  state = ?,  score = ?,  lifelinesUsed = ?,  hintUsed = ?,  completionState = ?,  embedLoStatus = ?,  starred = ?  WHERE  id = ?";
        return _query;
      }
    };
    this.updateLikeDislikeStatement = new androidx.room.b1(__db) {
      @Override
      public String d() {
        final String _query = "UPDATE mt_learning_object_user_data SET likeDislikeState = ?, isDirty = ?, updatedTime = ? WHERE id = ?";
        return _query;
      }
    };
    this.updateAttemptedStatement = new androidx.room.b1(__db) {
      @Override
      public String d() {
        final String _query = "UPDATE mt_learning_object_user_data  SET  isDirty = 1,  attempted = ?  WHERE  id = ?";
        return _query;
      }
    };
  }

  // Binds the 45 entity columns in table order; shared by the insert and update adapters.
  private void bindUserData(final j.j.a.f statement, final LearningObjectUserData entity) {
    // This order must match the column list in both INSERT strings and the UPDATE SET list. Adding
    // or moving a column means renumbering every index below, and the 46 used by the update
    // adapter. Booleans are stored as 1 and 0.
    final String _tmp = __integerListConverter.toColumn(entity.getLifelineAnswers());
    if (_tmp == null) {
      statement.O1(1);
    } else {
      statement.n(1, _tmp);
    }
    final int _tmp_1 = entity.isDirty() ? 1 : 0;
    statement.M0(2, _tmp_1);
    statement.M0(3, entity.getUpdatedTime());
    statement.M0(4, entity.getSyncTime());
    if (entity.getId() == null) {
      statement.O1(5);
    } else {
      statement.n(5, entity.getId());
    }
    if (entity.getEntityId() == null) {
      statement.O1(6);
    } else {
      statement.n(6, entity.getEntityId());
    }
    if (entity.getGroupId() == null) {
      statement.O1(7);
    } else {
      statement.n(7, entity.getGroupId());
    }
    if (entity.getType() == null) {
      statement.O1(8);
    } else {
      statement.n(8, entity.getType());
    }
    final String _tmp_2 = __completionStateConverter.toColumn(entity.getCompletionState());
    if (_tmp_2 == null) {
      statement.O1(9);
    } else {
      statement.n(9, _tmp_2);
    }
    final String _tmp_3 = __learningObjectStateConverter.toColumn(entity.getState());
    if (_tmp_3 == null) {
      statement.O1(10);
    } else {
      statement.n(10, _tmp_3);
    }
    statement.M0(11, entity.getReattemptVersion());
    statement.M0(12, entity.getScore());
    statement.M0(13, entity.getLifelinesUsed());
    final int _tmp_4 = entity.getHintUsed() ? 1 : 0;
    statement.M0(14, _tmp_4);
    if (entity.getLikeDislikeState() == null) {
      statement.O1(15);
    } else {
      statement.n(15, entity.getLikeDislikeState());
    }
    final int _tmp_5 = entity.getVisitLater() ? 1 : 0;
    statement.M0(16, _tmp_5);
    final int _tmp_6 = entity.getAttempted() ? 1 : 0;
    statement.M0(17, _tmp_6);
    final int _tmp_7 = entity.getVisited() ? 1 : 0;
    statement.M0(18, _tmp_7);
    statement.M0(19, entity.getSize());
    if (entity.getAnswer() == null) {
      statement.O1(20);
    } else {
      statement.n(20, entity.getAnswer());
    }
    statement.M0(21, entity.getStartTime());
    statement.M0(22, entity.getCompletionTime());
    final String _tmp_8 = __integerListConverter.toColumn(entity.getCorrectAnswers());
    if (_tmp_8 == null) {
      statement.O1(23);
    } else {
      statement.n(23, _tmp_8);
    }
    final String _tmp_9 = __integerListConverter.toColumn(entity.getWrongAnswers());
    if (_tmp_9 == null) {
      statement.O1(24);
    } else {
      statement.n(24, _tmp_9);
    }
    final String _tmp_10 = __integerListConverter.toColumn(entity.getLifelineEliminations());
    if (_tmp_10 == null) {
      statement.O1(25);
    } else {
      statement.n(25, _tmp_10);
    }
    final String _tmp_11 = __integerListConverter.toColumn(entity.getSelectedOption());
    if (_tmp_11 == null) {
      statement.O1(26);
    } else {
      statement.n(26, _tmp_11);
    }
    final String _tmp_12 = __optionCountsConverter.toColumn(entity.getOptionCounts());
    if (_tmp_12 == null) {
      statement.O1(27);
    } else {
      statement.n(27, _tmp_12);
    }
    final String _tmp_13 = __integerListConverter.toColumn(entity.getAllAttemptsInt());
    if (_tmp_13 == null) {
      statement.O1(28);
    } else {
      statement.n(28, _tmp_13);
    }
    final String _tmp_14 = __integerListConverter.toColumn(entity.getWrongAttemptsInt());
    if (_tmp_14 == null) {
      statement.O1(29);
    } else {
      statement.n(29, _tmp_14);
    }
    final String _tmp_15 = __integerListConverter.toColumn(entity.getCorrectAttemptsInt());
    if (_tmp_15 == null) {
      statement.O1(30);
    } else {
      statement.n(30, _tmp_15);
    }
    final String _tmp_16 = __stringListConverter.toColumn(entity.getWrongAttemptsString());
    if (_tmp_16 == null) {
      statement.O1(31);
    } else {
      statement.n(31, _tmp_16);
    }
    final String _tmp_17 = __stringListConverter.toColumn(entity.getCorrectAttemptsString());
    if (_tmp_17 == null) {
      statement.O1(32);
    } else {
      statement.n(32, _tmp_17);
    }
    final String _tmp_18 = __labelMatchConverter.toColumn(entity.getAllAttemptsLabel());
    if (_tmp_18 == null) {
      statement.O1(33);
    } else {
      statement.n(33, _tmp_18);
    }
    final String _tmp_19 = __labelMatchConverter.toColumn(entity.getWrongAttemptsLabel());
    if (_tmp_19 == null) {
      statement.O1(34);
    } else {
      statement.n(34, _tmp_19);
    }
    final String _tmp_20 = __labelMatchConverter.toColumn(entity.getCorrectAttemptsLabel());
    if (_tmp_20 == null) {
      statement.O1(35);
    } else {
      statement.n(35, _tmp_20);
    }
    final String _tmp_21 = __stringListConverter.toColumn(entity.getKeyboardKeysList());
    if (_tmp_21 == null) {
      statement.O1(36);
    } else {
      statement.n(36, _tmp_21);
    }
    final String _tmp_22 = __stringListConverter.toColumn(entity.getWrongAttempts());
    if (_tmp_22 == null) {
      statement.O1(37);
    } else {
      statement.n(37, _tmp_22);
    }
    if (entity.getCorrectAttempt() == null) {
      statement.O1(38);
    } else {
      statement.n(38, entity.getCorrectAttempt());
    }
    if (entity.getCurrentAttempt() == null) {
      statement.O1(39);
    } else {
      statement.n(39, entity.getCurrentAttempt());
    }
    if (entity.getLastAttempt() == null) {
      statement.O1(40);
    } else {
      statement.n(40, entity.getLastAttempt());
    }
    final String _tmp_23 = __playSequenceConverter.toColumn(entity.getPlaySequence());
    if (_tmp_23 == null) {
      statement.O1(41);
    } else {
      statement.n(41, _tmp_23);
    }
    final String _tmp_24 = __stringListConverter.toColumn(entity.getRefMediaIds());
    if (_tmp_24 == null) {
      statement.O1(42);
    } else {
      statement.n(42, _tmp_24);
    }
    if (entity.getSubmittedText() == null) {
      statement.O1(43);
    } else {
      statement.n(43, entity.getSubmittedText());
    }
    final int _tmp_25 = entity.getStarred() ? 1 : 0;
    statement.M0(44, _tmp_25);
    final String _tmp_26 = __embeddStateConverter.toColumn(entity.getEmbedLoStatus());
    if (_tmp_26 == null) {
      statement.O1(45);
    } else {
      statement.n(45, _tmp_26);
    }
  }

  /**
   * Fills a map keyed by learning object id whose values start as null. Each key with a row in
   * mt_learning_object_meta gets a LearningObject, and keys with no row stay mapped to null. An
   * empty map returns at once without a query.
   */
  private void fillLearningObjectMeta(final j.b.a<String, LearningObject> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Query in chunks of 999 to stay under SQLite's bound-variable limit.
    if (_map.size() > 999) {
      // With 2500 keys this makes chunks of 999, 999 and 502. Each chunk is filled by a recursive
      // call, which takes the direct path because its size is at most 999, and the results are
      // copied back into _map.
      final j.b.a<String, LearningObject> _tmpInnerMap = new j.b.a<String, LearningObject>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.j(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fillLearningObjectMeta(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fillLearningObjectMeta(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.f1.f.b();
    _stringBuilder.append("SELECT `isDirty`,`updatedTime`,`id`,`type`,`isPublished`,`updatedAt`,`version`,`nextLearningObject`,`entityId`,`levelId`,`topicId`,`unlockStrategy`,`evaluationType`,`displayIndex`,`allowSkip`,`showFacto`,`contentScoring`,`maxScore`,`showResults`,`downloadProgress`,`downloadStatus`,`downloadId`,`isStar`,`textHint`,`editFeedBackAfterSubmit`,`syncTime`,`embedEntityType`,`embedEntityId`,`catalogSourceType`,`catalogSourceId`,`mapId`,`refMediaIds`,`staticNodeId`,`mediaLoPreference`,`assetId`,`assetVersion`,`subType`,`mediaId`,`mediaTitle` FROM `mt_learning_object_meta` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    androidx.room.f1.f.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final androidx.room.w0 _stmt = androidx.room.w0.a(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.O1(_argIndex);
      } else {
        _stmt.n(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.f1.c.b(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = androidx.room.f1.b.d(_cursor, "id");
      // With a -1 key index the loop never runs, so every entry stays null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIsDirty = androidx.room.f1.b.e(_cursor, "isDirty");
      final int _cursorIndexOfUpdatedTime = androidx.room.f1.b.e(_cursor, "updatedTime");
      final int _cursorIndexOfId = androidx.room.f1.b.e(_cursor, "id");
      final int _cursorIndexOfType = androidx.room.f1.b.e(_cursor, "type");
      final int _cursorIndexOfIsPublished = androidx.room.f1.b.e(_cursor, "isPublished");
      final int _cursorIndexOfUpdatedAt = androidx.room.f1.b.e(_cursor, "updatedAt");
      final int _cursorIndexOfVersion = androidx.room.f1.b.e(_cursor, "version");
      final int _cursorIndexOfNextLearningObject = androidx.room.f1.b.e(_cursor, "nextLearningObject");
      final int _cursorIndexOfEntityId = androidx.room.f1.b.e(_cursor, "entityId");
      final int _cursorIndexOfLevelId = androidx.room.f1.b.e(_cursor, "levelId");
      final int _cursorIndexOfTopicId = androidx.room.f1.b.e(_cursor, "topicId");
      final int _cursorIndexOfUnlockStrategy = androidx.room.f1.b.e(_cursor, "unlockStrategy");
      final int _cursorIndexOfEvaluationType = androidx.room.f1.b.e(_cursor, "evaluationType");
      final int _cursorIndexOfDisplayIndex = androidx.room.f1.b.e(_cursor, "displayIndex");
      final int _cursorIndexOfAllowSkip = androidx.room.f1.b.e(_cursor, "allowSkip");
      final int _cursorIndexOfShowFacto = androidx.room.f1.b.e(_cursor, "showFacto");
      final int _cursorIndexOfContentScoring = androidx.room.f1.b.e(_cursor, "contentScoring");
      final int _cursorIndexOfMaxScore = androidx.room.f1.b.e(_cursor, "maxScore");
      final int _cursorIndexOfShowResults = androidx.room.f1.b.e(_cursor, "showResults");
      final int _cursorIndexOfDownloadProgress = androidx.room.f1.b.e(_cursor, "downloadProgress");
      final int _cursorIndexOfDownloadStatus = androidx.room.f1.b.e(_cursor, "downloadStatus");
      final int _cursorIndexOfDownloadId = androidx.room.f1.b.e(_cursor, "downloadId");
      final int _cursorIndexOfIsStar = androidx.room.f1.b.e(_cursor, "isStar");
      final int _cursorIndexOfTextHint = androidx.room.f1.b.e(_cursor, "textHint");
      final int _cursorIndexOfEditFeedBackAfterSubmit = androidx.room.f1.b.e(_cursor, "editFeedBackAfterSubmit");
      final int _cursorIndexOfSyncTime = androidx.room.f1.b.e(_cursor, "syncTime");
      final int _cursorIndexOfEmbedEntityType = androidx.room.f1.b.e(_cursor, "embedEntityType");
      final int _cursorIndexOfEmbedEntityId = androidx.room.f1.b.e(_cursor, "embedEntityId");
      final int _cursorIndexOfCatalogSourceType = androidx.room.f1.b.e(_cursor, "catalogSourceType");
      final int _cursorIndexOfCatalogSourceId = androidx.room.f1.b.e(_cursor, "catalogSourceId");
      final int _cursorIndexOfMapId = androidx.room.f1.b.e(_cursor, "mapId");
      final int _cursorIndexOfRefMediaIds = androidx.room.f1.b.e(_cursor, "refMediaIds");
      final int _cursorIndexOfStaticNodeId = androidx.room.f1.b.e(_cursor, "staticNodeId");
      final int _cursorIndexOfMediaLoPreference = androidx.room.f1.b.e(_cursor, "mediaLoPreference");
      final int _cursorIndexOfAssetId = androidx.room.f1.b.e(_cursor, "assetId");
      final int _cursorIndexOfAssetVersion = androidx.room.f1.b.e(_cursor, "assetVersion");
      final int _cursorIndexOfSubType = androidx.room.f1.b.e(_cursor, "subType");
      final int _cursorIndexOfMediaId = androidx.room.f1.b.e(_cursor, "mediaId");
      final int _cursorIndexOfMediaTitle = androidx.room.f1.b.e(_cursor, "mediaTitle");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose id is not a key in the map are skipped.
        if (_map.containsKey(_tmpKey)) {
          final LearningObject _item_1;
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
          final EvaluationType _tmpEvaluationType;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfEvaluationType)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfEvaluationType);
          }
          _tmpEvaluationType = __evaluationTypeConverter.fromColumn(_tmp);
          final Integer _tmpDisplayIndex;
          if (_cursor.isNull(_cursorIndexOfDisplayIndex)) {
            _tmpDisplayIndex = null;
          } else {
            _tmpDisplayIndex = _cursor.getInt(_cursorIndexOfDisplayIndex);
          }
          final Boolean _tmpAllowSkip;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAllowSkip)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfAllowSkip);
          }
          // allowSkip keeps three states. NULL stays null, 0 is false, and any other value is
          // true, so 2 reads as true. The non-null flags below only distinguish 0 from nonzero.
          if (_tmp_1 == null) {
            _tmpAllowSkip = null;
          } else {
            _tmpAllowSkip = _tmp_1 != 0;
          }
          final boolean _tmpShowFacto;
          _tmpShowFacto = _cursor.getInt(_cursorIndexOfShowFacto) != 0;
          final boolean _tmpContentScoring;
          _tmpContentScoring = _cursor.getInt(_cursorIndexOfContentScoring) != 0;
          final int _tmpMaxScore;
          _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
          final boolean _tmpShowResults;
          _tmpShowResults = _cursor.getInt(_cursorIndexOfShowResults) != 0;
          final Integer _tmpDownloadProgress;
          if (_cursor.isNull(_cursorIndexOfDownloadProgress)) {
            _tmpDownloadProgress = null;
          } else {
            _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
          }
          final DownloadStatus _tmpDownloadStatus;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfDownloadStatus);
          }
          _tmpDownloadStatus = __downloadStateConverter.fromColumn(_tmp_2);
          final String _tmpDownloadId;
          if (_cursor.isNull(_cursorIndexOfDownloadId)) {
            _tmpDownloadId = null;
          } else {
            _tmpDownloadId = _cursor.getString(_cursorIndexOfDownloadId);
          }
          final Boolean _tmpIsStar;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfIsStar)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsStar);
          }
          if (_tmp_3 == null) {
            _tmpIsStar = null;
          } else {
            _tmpIsStar = _tmp_3 != 0;
          }
          final String _tmpTextHint;
          if (_cursor.isNull(_cursorIndexOfTextHint)) {
            _tmpTextHint = null;
          } else {
            _tmpTextHint = _cursor.getString(_cursorIndexOfTextHint);
          }
          final boolean _tmpEditFeedBackAfterSubmit;
          _tmpEditFeedBackAfterSubmit = _cursor.getInt(_cursorIndexOfEditFeedBackAfterSubmit) != 0;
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
          final CatalogContentType _tmpCatalogSourceType;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfCatalogSourceType)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfCatalogSourceType);
          }
          _tmpCatalogSourceType = __catalogContentTypeConverter.fromColumn(_tmp_4);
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
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfRefMediaIds)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfRefMediaIds);
          }
          _tmpRefMediaIds = __stringListConverter.fromColumn(_tmp_5);
          final String _tmpStaticNodeId;
          if (_cursor.isNull(_cursorIndexOfStaticNodeId)) {
            _tmpStaticNodeId = null;
          } else {
            _tmpStaticNodeId = _cursor.getString(_cursorIndexOfStaticNodeId);
          }
          final MediaLoPreference _tmpMediaLoPreference;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfMediaLoPreference)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfMediaLoPreference);
          }
          _tmpMediaLoPreference = __mediaLoPreferenceConverter.fromColumn(_tmp_6);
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
          final MediaObj _tmpMedia;
          // A MediaObj is built only when at least one of subType, mediaId and mediaTitle is
          // non-null. All three NULL gives a null media rather than an empty object.
          if (!(_cursor.isNull(_cursorIndexOfSubType) && _cursor.isNull(_cursorIndexOfMediaId) && _cursor.isNull(_cursorIndexOfMediaTitle))) {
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
            _tmpMedia = new MediaObj(_tmpSubType,_tmpMediaId,_tmpMediaTitle);
          } else {
            _tmpMedia = null;
          }
          _item_1 = new LearningObject(_tmpId,_tmpType,_tmpIsPublished,_tmpUpdatedAt,_tmpVersion,_tmpNextLearningObject,_tmpEntityId,_tmpLevelId,_tmpTopicId,_tmpUnlockStrategy,_tmpEvaluationType,_tmpDisplayIndex,_tmpAllowSkip,_tmpShowFacto,_tmpContentScoring,_tmpMaxScore,_tmpShowResults,_tmpDownloadProgress,_tmpDownloadStatus,_tmpDownloadId,_tmpIsStar,_tmpTextHint,_tmpMedia,_tmpEditFeedBackAfterSubmit,_tmpSyncTime,_tmpEmbedEntityType,_tmpEmbedEntityId,_tmpCatalogSourceType,_tmpCatalogSourceId,_tmpMapId,_tmpRefMediaIds,_tmpStaticNodeId,_tmpMediaLoPreference,_tmpAssetId,_tmpAssetVersion);
          // isDirty and updatedTime are not constructor arguments, so they are set after
          // construction.
          final boolean _tmpIsDirty;
          _tmpIsDirty = _cursor.getInt(_cursorIndexOfIsDirty) != 0;
          _item_1.setDirty(_tmpIsDirty);
          final long _tmpUpdatedTime;
          _tmpUpdatedTime = _cursor.getLong(_cursorIndexOfUpdatedTime);
          _item_1.setUpdatedTime(_tmpUpdatedTime);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same contract as fillLearningObjectMeta, but for user data rows: values start as null, keys
   * without a row stay null, and an empty map returns without a query.
   */
  private void fillLearningObjectUserData(final j.b.a<String, LearningObjectUserData> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Query in chunks of 999 to stay under SQLite's bound-variable limit.
    if (_map.size() > 999) {
      // With 1000 keys this makes chunks of 999 and 1, each filled recursively and merged back.
      final j.b.a<String, LearningObjectUserData> _tmpInnerMap = new j.b.a<String, LearningObjectUserData>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.j(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fillLearningObjectUserData(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fillLearningObjectUserData(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.f1.f.b();
    _stringBuilder.append("SELECT `lifelineAnswers`,`isDirty`,`updatedTime`,`syncTime`,`id`,`entityId`,`groupId`,`type`,`completionState`,`state`,`reattemptVersion`,`score`,`lifelinesUsed`,`hintUsed`,`likeDislikeState`,`visitLater`,`attempted`,`visited`,`size`,`answer`,`startTime`,`completionTime`,`correctAnswers`,`wrongAnswers`,`lifelineEliminations`,`selectedOption`,`optionCounts`,`allAttemptsInt`,`wrongAttemptsInt`,`correctAttemptsInt`,`wrongAttemptsString`,`correctAttemptsString`,`allAttemptsLabel`,`wrongAttemptsLabel`,`correctAttemptsLabel`,`keyboardKeysList`,`wrongAttempts`,`correctAttempt`,`currentAttempt`,`lastAttempt`,`playSequence`,`refMediaIds`,`submittedText`,`starred`,`embedLoStatus` FROM `mt_learning_object_user_data` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    androidx.room.f1.f.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final androidx.room.w0 _stmt = androidx.room.w0.a(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.O1(_argIndex);
      } else {
        _stmt.n(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.f1.c.b(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = androidx.room.f1.b.d(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final UserDataColumns _columns = new UserDataColumns(_cursor);
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final LearningObjectUserData _item_1 = readUserData(_cursor, _columns);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Column indexes of the user data columns, looked up by name.
  private static final class UserDataColumns {
    final int lifelineAnswers;
    final int isDirty;
    final int updatedTime;
    final int syncTime;
    final int id;
    final int entityId;
    final int groupId;
    final int type;
    final int completionState;
    final int state;
    final int reattemptVersion;
    final int score;
    final int lifelinesUsed;
    final int hintUsed;
    final int likeDislikeState;
    final int visitLater;
    final int attempted;
    final int visited;
    final int size;
    final int answer;
    final int startTime;
    final int completionTime;
    final int correctAnswers;
    final int wrongAnswers;
    final int lifelineEliminations;
    final int selectedOption;
    final int optionCounts;
    final int allAttemptsInt;
    final int wrongAttemptsInt;
    final int correctAttemptsInt;
    final int wrongAttemptsString;
    final int correctAttemptsString;
    final int allAttemptsLabel;
    final int wrongAttemptsLabel;
    final int correctAttemptsLabel;
    final int keyboardKeysList;
    final int wrongAttempts;
    final int correctAttempt;
    final int currentAttempt;
    final int lastAttempt;
    final int playSequence;
    final int refMediaIds;
    final int submittedText;
    final int starred;
    final int embedLoStatus;

    /**
     * The indexes are looked up once per cursor, not once per row. Lookup by name lets one reader
     * serve queries that select the columns in a different order or add joined columns such as
     * lol.assetId, which are simply not read.
     */
    UserDataColumns(final Cursor _cursor) {
      lifelineAnswers = androidx.room.f1.b.e(_cursor, "lifelineAnswers");
      isDirty = androidx.room.f1.b.e(_cursor, "isDirty");
      updatedTime = androidx.room.f1.b.e(_cursor, "updatedTime");
      syncTime = androidx.room.f1.b.e(_cursor, "syncTime");
      id = androidx.room.f1.b.e(_cursor, "id");
      entityId = androidx.room.f1.b.e(_cursor, "entityId");
      groupId = androidx.room.f1.b.e(_cursor, "groupId");
      type = androidx.room.f1.b.e(_cursor, "type");
      completionState = androidx.room.f1.b.e(_cursor, "completionState");
      state = androidx.room.f1.b.e(_cursor, "state");
      reattemptVersion = androidx.room.f1.b.e(_cursor, "reattemptVersion");
      score = androidx.room.f1.b.e(_cursor, "score");
      lifelinesUsed = androidx.room.f1.b.e(_cursor, "lifelinesUsed");
      hintUsed = androidx.room.f1.b.e(_cursor, "hintUsed");
      likeDislikeState = androidx.room.f1.b.e(_cursor, "likeDislikeState");
      visitLater = androidx.room.f1.b.e(_cursor, "visitLater");
      attempted = androidx.room.f1.b.e(_cursor, "attempted");
      visited = androidx.room.f1.b.e(_cursor, "visited");
      size = androidx.room.f1.b.e(_cursor, "size");
      answer = androidx.room.f1.b.e(_cursor, "answer");
      startTime = androidx.room.f1.b.e(_cursor, "startTime");
      completionTime = androidx.room.f1.b.e(_cursor, "completionTime");
      correctAnswers = androidx.room.f1.b.e(_cursor, "correctAnswers");
      wrongAnswers = androidx.room.f1.b.e(_cursor, "wrongAnswers");
      lifelineEliminations = androidx.room.f1.b.e(_cursor, "lifelineEliminations");
      selectedOption = androidx.room.f1.b.e(_cursor, "selectedOption");
      optionCounts = androidx.room.f1.b.e(_cursor, "optionCounts");
      allAttemptsInt = androidx.room.f1.b.e(_cursor, "allAttemptsInt");
      wrongAttemptsInt = androidx.room.f1.b.e(_cursor, "wrongAttemptsInt");
      correctAttemptsInt = androidx.room.f1.b.e(_cursor, "correctAttemptsInt");
      wrongAttemptsString = androidx.room.f1.b.e(_cursor, "wrongAttemptsString");
      correctAttemptsString = androidx.room.f1.b.e(_cursor, "correctAttemptsString");
      allAttemptsLabel = androidx.room.f1.b.e(_cursor, "allAttemptsLabel");
      wrongAttemptsLabel = androidx.room.f1.b.e(_cursor, "wrongAttemptsLabel");
      correctAttemptsLabel = androidx.room.f1.b.e(_cursor, "correctAttemptsLabel");
      keyboardKeysList = androidx.room.f1.b.e(_cursor, "keyboardKeysList");
      wrongAttempts = androidx.room.f1.b.e(_cursor, "wrongAttempts");
      correctAttempt = androidx.room.f1.b.e(_cursor, "correctAttempt");
      currentAttempt = androidx.room.f1.b.e(_cursor, "currentAttempt");
      lastAttempt = androidx.room.f1.b.e(_cursor, "lastAttempt");
      playSequence = androidx.room.f1.b.e(_cursor, "playSequence");
      refMediaIds = androidx.room.f1.b.e(_cursor, "refMediaIds");
      submittedText = androidx.room.f1.b.e(_cursor, "submittedText");
      starred = androidx.room.f1.b.e(_cursor, "starred");
      embedLoStatus = androidx.room.f1.b.e(_cursor, "embedLoStatus");
    }
  }

  /**
   * SQL NULL becomes Java null, so nullable text columns and the input to the converters stay null
   * instead of holding whatever getString would return.
   */
  private static String readString(final Cursor _cursor, final int _index) {
    return _cursor.isNull(_index) ? null : _cursor.getString(_index);
  }

  // Builds one LearningObjectUserData from the cursor's current row.
  private LearningObjectUserData readUserData(final Cursor _cursor, final UserDataColumns _columns) {
    final String _tmpId = readString(_cursor, _columns.id);
    final String _tmpEntityId = readString(_cursor, _columns.entityId);
    final String _tmpGroupId = readString(_cursor, _columns.groupId);
    final String _tmpType = readString(_cursor, _columns.type);
    final CompletionState _tmpCompletionState = __completionStateConverter.fromColumn(readString(_cursor, _columns.completionState));
    final LearningObjectState _tmpState = __learningObjectStateConverter.fromColumn(readString(_cursor, _columns.state));
    final int _tmpReattemptVersion = _cursor.getInt(_columns.reattemptVersion);
    final int _tmpScore = _cursor.getInt(_columns.score);
    final int _tmpLifelinesUsed = _cursor.getInt(_columns.lifelinesUsed);
    final boolean _tmpHintUsed = _cursor.getInt(_columns.hintUsed) != 0;
    final String _tmpLikeDislikeState = readString(_cursor, _columns.likeDislikeState);
    final boolean _tmpVisitLater = _cursor.getInt(_columns.visitLater) != 0;
    final boolean _tmpAttempted = _cursor.getInt(_columns.attempted) != 0;
    final boolean _tmpVisited = _cursor.getInt(_columns.visited) != 0;
    final int _tmpSize = _cursor.getInt(_columns.size);
    final String _tmpAnswer = readString(_cursor, _columns.answer);
    final int _tmpStartTime = _cursor.getInt(_columns.startTime);
    final int _tmpCompletionTime = _cursor.getInt(_columns.completionTime);
    final List<Integer> _tmpCorrectAnswers = __integerListConverter.fromColumn(readString(_cursor, _columns.correctAnswers));
    final List<Integer> _tmpWrongAnswers = __integerListConverter.fromColumn(readString(_cursor, _columns.wrongAnswers));
    final List<Integer> _tmpLifelineEliminations = __integerListConverter.fromColumn(readString(_cursor, _columns.lifelineEliminations));
    final List<Integer> _tmpSelectedOption = __integerListConverter.fromColumn(readString(_cursor, _columns.selectedOption));
    final Map<String, Integer> _tmpOptionCounts = __optionCountsConverter.fromColumn(readString(_cursor, _columns.optionCounts));
    final List<Integer> _tmpAllAttemptsInt = __integerListConverter.fromColumn(readString(_cursor, _columns.allAttemptsInt));
    final List<Integer> _tmpWrongAttemptsInt = __integerListConverter.fromColumn(readString(_cursor, _columns.wrongAttemptsInt));
    final List<Integer> _tmpCorrectAttemptsInt = __integerListConverter.fromColumn(readString(_cursor, _columns.correctAttemptsInt));
    final List<String> _tmpWrongAttemptsString = __stringListConverter.fromColumn(readString(_cursor, _columns.wrongAttemptsString));
    final List<String> _tmpCorrectAttemptsString = __stringListConverter.fromColumn(readString(_cursor, _columns.correctAttemptsString));
    final List<LabelMatch> _tmpAllAttemptsLabel = __labelMatchConverter.fromColumn(readString(_cursor, _columns.allAttemptsLabel));
    final List<LabelMatch> _tmpWrongAttemptsLabel = __labelMatchConverter.fromColumn(readString(_cursor, _columns.wrongAttemptsLabel));
    final List<LabelMatch> _tmpCorrectAttemptsLabel = __labelMatchConverter.fromColumn(readString(_cursor, _columns.correctAttemptsLabel));
    final List<String> _tmpKeyboardKeysList = __stringListConverter.fromColumn(readString(_cursor, _columns.keyboardKeysList));
    final List<String> _tmpWrongAttempts = __stringListConverter.fromColumn(readString(_cursor, _columns.wrongAttempts));
    final String _tmpCorrectAttempt = readString(_cursor, _columns.correctAttempt);
    final String _tmpCurrentAttempt = readString(_cursor, _columns.currentAttempt);
    final String _tmpLastAttempt = readString(_cursor, _columns.lastAttempt);
    final List<PlaySequence> _tmpPlaySequence = __playSequenceConverter.fromColumn(readString(_cursor, _columns.playSequence));
    final List<String> _tmpRefMediaIds = __stringListConverter.fromColumn(readString(_cursor, _columns.refMediaIds));
    final String _tmpSubmittedText = readString(_cursor, _columns.submittedText);
    final boolean _tmpStarred = _cursor.getInt(_columns.starred) != 0;
    final EmbeddLearningObjectState _tmpEmbedLoStatus = __embeddStateConverter.fromColumn(readString(_cursor, _columns.embedLoStatus));
    final LearningObjectUserData _item = new LearningObjectUserData(_tmpId,_tmpEntityId,_tmpGroupId,_tmpType,_tmpCompletionState,_tmpState,_tmpReattemptVersion,_tmpScore,_tmpLifelinesUsed,_tmpHintUsed,_tmpLikeDislikeState,_tmpVisitLater,_tmpAttempted,_tmpVisited,_tmpSize,_tmpAnswer,_tmpStartTime,_tmpCompletionTime,_tmpCorrectAnswers,_tmpWrongAnswers,_tmpLifelineEliminations,_tmpSelectedOption,_tmpOptionCounts,_tmpAllAttemptsInt,_tmpWrongAttemptsInt,_tmpCorrectAttemptsInt,_tmpWrongAttemptsString,_tmpCorrectAttemptsString,_tmpAllAttemptsLabel,_tmpWrongAttemptsLabel,_tmpCorrectAttemptsLabel,_tmpKeyboardKeysList,_tmpWrongAttempts,_tmpCorrectAttempt,_tmpCurrentAttempt,_tmpLastAttempt,_tmpPlaySequence,_tmpRefMediaIds,_tmpSubmittedText,_tmpStarred,_tmpEmbedLoStatus);
    // lifelineAnswers, isDirty, updatedTime and syncTime are not constructor arguments. Without
    // these setters those four values would not come from the row.
    _item.setLifelineAnswers(__integerListConverter.fromColumn(readString(_cursor, _columns.lifelineAnswers)));
    _item.setDirty(_cursor.getInt(_columns.isDirty) != 0);
    _item.setUpdatedTime(_cursor.getLong(_columns.updatedTime));
    _item.setSyncTime(_cursor.getLong(_columns.syncTime));
    return _item;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Loads rows plus their meta and user data relations; shared by the two observe queries.
  private List<LearningObjectAllData> readAllData(final androidx.room.w0 _statement) {
    final Cursor _cursor = androidx.room.f1.c.b(__db, _statement, true, null);
    final List<LearningObjectAllData> _result;
    try {
      final int _cursorIndexOfId = androidx.room.f1.b.e(_cursor, "id");
      final int _cursorIndexOfEntityId = androidx.room.f1.b.e(_cursor, "entityId");
      final int _cursorIndexOfIsDirty = androidx.room.f1.b.e(_cursor, "isDirty");
      final int _cursorIndexOfDisplayIndex = androidx.room.f1.b.e(_cursor, "displayIndex");
      final j.b.a<String, LearningObject> _collectionMeta = new j.b.a<String, LearningObject>();
      final j.b.a<String, LearningObjectUserData> _collectionUserData = new j.b.a<String, LearningObjectUserData>();
      // The first pass only collects ids, so both relations load with one IN query per 999 ids
      // instead of one query per row. Duplicate ids collapse into a single map key.
      while (_cursor.moveToNext()) {
        _collectionMeta.put(_cursor.getString(_cursorIndexOfId), null);
        _collectionUserData.put(_cursor.getString(_cursorIndexOfId), null);
      }
      // Moves back before the first row so the second loop sees every row again. Without it the
      // second loop would read nothing.
      _cursor.moveToPosition(-1);
      fillLearningObjectMeta(_collectionMeta);
      fillLearningObjectUserData(_collectionUserData);
      _result = new ArrayList<LearningObjectAllData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpId = readString(_cursor, _cursorIndexOfId);
        final String _tmpEntityId = readString(_cursor, _cursorIndexOfEntityId);
        final boolean _tmpIsDirty = _cursor.getInt(_cursorIndexOfIsDirty) != 0;
        final Integer _tmpDisplayIndex = _cursor.isNull(_cursorIndexOfDisplayIndex) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfDisplayIndex));
        // A row with no meta entry gets a null LearningObject, which the LEFT JOIN allows.
        final LearningObject _tmpLearningObject = _collectionMeta.get(_cursor.getString(_cursorIndexOfId));
        final LearningObjectUserData _tmpUserData = _collectionUserData.get(_cursor.getString(_cursorIndexOfId));
        _result.add(new LearningObjectAllData(_tmpId,_tmpEntityId,_tmpDisplayIndex,_tmpIsDirty,_tmpLearningObject,_tmpUserData));
      }
    } finally {
      _cursor.close();
    }
    return _result;
  }

  /**
   * Maps every row through readUserData with a single column lookup. Shared by the course and id
   * queries.
   */
  private List<LearningObjectUserData> readUserDataList(final androidx.room.w0 _statement) {
    final Cursor _cursor = androidx.room.f1.c.b(__db, _statement, false, null);
    final List<LearningObjectUserData> _result;
    try {
      final UserDataColumns _columns = new UserDataColumns(_cursor);
      _result = new ArrayList<LearningObjectUserData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readUserData(_cursor, _columns));
      }
    } finally {
      _cursor.close();
    }
    return _result;
  }

  /**
   * The arguments are bound once here, so every re-run of the query uses these ids, and changing
   * the list afterwards has no effect. Each id takes one placeholder. An empty list produces IN
   * (), which SQLite accepts and which matches no row. Rows without a meta row have a NULL
   * displayIndex, and SQLite sorts NULLs first in ascending order.
   */
  @Override
  public p.b.v_2<List<LearningObjectAllData>> observeAllDataByIds(final List<String> learningObjectIds) {
    final StringBuilder _stringBuilder = androidx.room.f1.f.b();
    _stringBuilder.append("SELECT loud.id,loud.entityID,loud.isDirty,lol.displayIndex FROM mt_learning_object_user_data AS loud LEFT JOIN mt_learning_object_meta lol ON lol.id = loud.id WHERE loud.id in (");
    final int _inputSize = learningObjectIds.size();
    androidx.room.f1.f.a(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY lol.displayIndex");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final androidx.room.w0 _statement = androidx.room.w0.a(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : learningObjectIds) {
      if (_item == null) {
        _statement.O1(_argIndex);
      } else {
        _statement.n(_argIndex, _item);
      }
      _argIndex++;
    }
    return androidx.room.y0.e(new Callable<List<LearningObjectAllData>>() {
      @Override
      public List<LearningObjectAllData> call() throws Exception {
        return readAllData(_statement);
      }

      @Override
      protected void finalize() {
        _statement.k();
      }
    });
  }

  /**
   * Values are bound in the order their placeholders appear in the SQL, not in parameter order.
   * state is eighth, after updatedTime, and id is ninth, in the WHERE. Reordering the SET list
   * means renumbering every position below. The row always gets isDirty = 1 and attempted = 1
   * whatever the input. score is the only boxed number taken by the updates in this file.
   */
  @Override
  public void updateAttemptDetails(final String id, final Integer score, final String correctAttempt,
      final String wrongAttempts, final String state, final String completionState,
      final String currentAttempt, final String lastAttempt, final long updatedTime) {
    __db.b();
    final j.j.a.f stmt = updateAttemptDetailsStatement.a();
    if (score == null) {
      stmt.O1(1);
    } else {
      stmt.M0(1, score.intValue());
    }
    if (correctAttempt == null) {
      stmt.O1(2);
    } else {
      stmt.n(2, correctAttempt);
    }
    if (wrongAttempts == null) {
      stmt.O1(3);
    } else {
      stmt.n(3, wrongAttempts);
    }
    if (completionState == null) {
      stmt.O1(4);
    } else {
      stmt.n(4, completionState);
    }
    if (currentAttempt == null) {
      stmt.O1(5);
    } else {
      stmt.n(5, currentAttempt);
    }
    if (lastAttempt == null) {
      stmt.O1(6);
    } else {
      stmt.n(6, lastAttempt);
    }
    stmt.M0(7, updatedTime);
    if (state == null) {
      stmt.O1(8);
    } else {
      stmt.n(8, state);
    }
    if (id == null) {
      stmt.O1(9);
    } else {
      stmt.n(9, id);
    }
    __db.c();
    try {
      stmt.W();
      __db.C();
    } finally {
      __db.h();
      updateAttemptDetailsStatement.f(stmt);
    }
  }

  /**
   * Despite the name, returns only rows for that entityID with isDirty = 1. The joined assetId and
   * assetVersion columns are selected but never read by readUserData, and displayIndex matters
   * only through ORDER BY.
   */
  @Override
  public List<LearningObjectUserData> getUserDataByCourse(final String courseId) {
    final androidx.room.w0 _statement = androidx.room.w0.a("SELECT loud.lifelineAnswers,loud.isDirty,loud.updatedTime,loud.syncTime,loud.id,loud.entityID,loud.groupId,loud.type,loud.completionState,loud.state,loud.reattemptVersion,loud.score,loud.lifelinesUsed,loud.hintUsed,loud.likeDislikeState,loud.visitLater,loud.attempted,loud.visited,loud.size,loud.answer,loud.startTime,loud.completionTime,loud.correctAnswers,loud.wrongAnswers,loud.lifelineEliminations,loud.selectedOption,loud.optionCounts,loud.allAttemptsInt,loud.wrongAttemptsInt,loud.correctAttemptsInt,loud.wrongAttemptsString,loud.correctAttemptsString,loud.allAttemptsLabel,loud.wrongAttemptsLabel,loud.correctAttemptsLabel,loud.keyboardKeysList,loud.wrongAttempts,loud.correctAttempt,loud.currentAttempt,loud.lastAttempt,loud.playSequence,loud.refMediaIds,loud.submittedText,loud.starred,loud.embedLoStatus,lol.assetId,lol.assetVersion,lol.displayIndex FROM mt_learning_object_user_data AS loud LEFT JOIN mt_learning_object_meta lol ON lol.id = loud.id WHERE loud.entityID = ? and loud.isDirty = 1 ORDER BY lol.displayIndex", 1);
    if (courseId == null) {
      _statement.O1(1);
    } else {
      _statement.n(1, courseId);
    }
    __db.b();
    try {
      return readUserDataList(_statement);
    } finally {
      _statement.k();
    }
  }

  /**
   * playSequence must be in the form PlaySequenceListConverter reads. It binds first, before
   * score, matching the SQL.
   */
  @Override
  public void updatePlaySequence(final String id, final int score, final String playSequence,
      final long updatedTime) {
    __db.b();
    final j.j.a.f stmt = updatePlaySequenceStatement.a();
    if (playSequence == null) {
      stmt.O1(1);
    } else {
      stmt.n(1, playSequence);
    }
    stmt.M0(2, score);
    stmt.M0(3, updatedTime);
    if (id == null) {
      stmt.O1(4);
    } else {
      stmt.n(4, id);
    }
    __db.c();
    try {
      stmt.W();
      __db.C();
    } finally {
      __db.h();
      updatePlaySequenceStatement.f(stmt);
    }
  }

  /**
   * No isDirty filter here, unlike the course variants, so clean rows are returned too. The order
   * is by the joined displayIndex, with NULLs first.
   */
  @Override
  public List<LearningObjectUserData> getUserDataByIds(final List<String> learningObjectIds) {
    final StringBuilder _stringBuilder = androidx.room.f1.f.b();
    _stringBuilder.append("SELECT loud.lifelineAnswers,loud.isDirty,loud.updatedTime,loud.syncTime,loud.id,loud.entityID,loud.groupId,loud.type,loud.completionState,loud.state,loud.reattemptVersion,loud.score,loud.lifelinesUsed,loud.hintUsed,loud.likeDislikeState,loud.visitLater,loud.attempted,loud.visited,loud.size,loud.answer,loud.startTime,loud.completionTime,loud.correctAnswers,loud.wrongAnswers,loud.lifelineEliminations,loud.selectedOption,loud.optionCounts,loud.allAttemptsInt,loud.wrongAttemptsInt,loud.correctAttemptsInt,loud.wrongAttemptsString,loud.correctAttemptsString,loud.allAttemptsLabel,loud.wrongAttemptsLabel,loud.correctAttemptsLabel,loud.keyboardKeysList,loud.wrongAttempts,loud.correctAttempt,loud.currentAttempt,loud.lastAttempt,loud.playSequence,loud.refMediaIds,loud.submittedText,loud.starred,loud.embedLoStatus,lol.assetId,lol.assetVersion,lol.displayIndex FROM mt_learning_object_user_data AS loud LEFT JOIN mt_learning_object_meta lol ON lol.id = loud.id WHERE loud.id in (");
    final int _inputSize = learningObjectIds.size();
    androidx.room.f1.f.a(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY lol.displayIndex");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final androidx.room.w0 _statement = androidx.room.w0.a(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : learningObjectIds) {
      if (_item == null) {
        _statement.O1(_argIndex);
      } else {
        _statement.n(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.b();
    try {
      return readUserDataList(_statement);
    } finally {
      _statement.k();
    }
  }

  /**
   * The SQL sets wrongAnswers before correctAnswers, so wrongAnswers goes to position 2 and
   * correctAnswers to 3, although the parameters list them the other way round. updatedTime sits
   * at 5, between state and completionState. Swapping these binds would store each list in the
   * other column without any error.
   */
  @Override
  public void updateAnswers(final String id, final int score, final String correctAnswers,
      final String wrongAnswers, final LearningObjectState state,
      final CompletionState completionState, final long updatedTime) {
    __db.b();
    final j.j.a.f stmt = updateAnswersStatement.a();
    stmt.M0(1, score);
    if (wrongAnswers == null) {
      stmt.O1(2);
    } else {
      stmt.n(2, wrongAnswers);
    }
    if (correctAnswers == null) {
      stmt.O1(3);
    } else {
      stmt.n(3, correctAnswers);
    }
    // The enum goes through the same converter bindUserData uses, so the stored text matches what
    // readUserData converts back.
    final String _tmp = __learningObjectStateConverter.toColumn(state);
    if (_tmp == null) {
      stmt.O1(4);
    } else {
      stmt.n(4, _tmp);
    }
    stmt.M0(5, updatedTime);
    final String _tmp_1 = __completionStateConverter.toColumn(completionState);
    if (_tmp_1 == null) {
      stmt.O1(6);
    } else {
      stmt.n(6, _tmp_1);
    }
    if (id == null) {
      stmt.O1(7);
    } else {
      stmt.n(7, id);
    }
    __db.c();
    try {
      stmt.W();
      __db.C();
    } finally {
      __db.h();
      updateAnswersStatement.f(stmt);
    }
  }

  /**
   * The SQL order is wrong, correct, all at positions 3, 4 and 5, the reverse of the parameter
   * order. completionState is converted and goes to 6, and updatedTime to 7. attempted and isDirty
   * are always set to 1.
   */
  @Override
  public void updateAttemptLabels(final String id, final int score, final String state,
      final String correctAttemptsLabel, final String wrongAttemptsLabel,
      final String allAttemptsLabel, final CompletionState completionState, final long updatedTime) {
    __db.b();
    final j.j.a.f stmt = updateAttemptLabelsStatement.a();
    stmt.M0(1, score);
    if (state == null) {
      stmt.O1(2);
    } else {
      stmt.n(2, state);
    }
    if (wrongAttemptsLabel == null) {
      stmt.O1(3);
    } else {
      stmt.n(3, wrongAttemptsLabel);
    }
    if (correctAttemptsLabel == null) {
      stmt.O1(4);
    } else {
      stmt.n(4, correctAttemptsLabel);
    }
    if (allAttemptsLabel == null) {
      stmt.O1(5);
    } else {
      stmt.n(5, allAttemptsLabel);
    }
    final String _tmp = __completionStateConverter.toColumn(completionState);
    if (_tmp == null) {
      stmt.O1(6);
    } else {
      stmt.n(6, _tmp);
    }
    stmt.M0(7, updatedTime);
    if (id == null) {
      stmt.O1(8);
    } else {
      stmt.n(8, id);
    }
    __db.c();
    try {
      stmt.W();
      __db.C();
    } finally {
      __db.h();
      updateAttemptLabelsStatement.f(stmt);
    }
  }

  /**
   * Writes the same completionState, state, score, playSequence and isDirty to every listed row.
   * Unlike most updates here, isDirty comes from the caller, and updatedTime is left as it was.
   * The SQL is rebuilt on each call because the number of id placeholders changes with the list.
   */
  @Override
  public void updateStatesForIds(final List<String> ids, final CompletionState completionState,
      final LearningObjectState state, final int score, final String playSequence,
      final boolean isDirty) {
    __db.b();
    final StringBuilder _stringBuilder = androidx.room.f1.f.b();
    _stringBuilder.append("UPDATE mt_learning_object_user_data SET completionState = ");
    _stringBuilder.append("?");
    _stringBuilder.append(",state = ");
    _stringBuilder.append("?");
    _stringBuilder.append(",score = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ,playSequence = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ,isDirty = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id  IN(");
    androidx.room.f1.f.a(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final j.j.a.f stmt = __db.e(_sql);
    final String _tmp = __completionStateConverter.toColumn(completionState);
    if (_tmp == null) {
      stmt.O1(1);
    } else {
      stmt.n(1, _tmp);
    }
    final String _tmp_1 = __learningObjectStateConverter.toColumn(state);
    if (_tmp_1 == null) {
      stmt.O1(2);
    } else {
      stmt.n(2, _tmp_1);
    }
    stmt.M0(3, score);
    if (playSequence == null) {
      stmt.O1(4);
    } else {
      stmt.n(4, playSequence);
    }
    final int _tmp_2 = isDirty ? 1 : 0;
    stmt.M0(5, _tmp_2);
    // The five SET values take positions 1 to 5, so the ids start at 6. With two ids they go to 6
    // and 7.
    int _argIndex = 6;
    for (String _item : ids) {
      if (_item == null) {
        stmt.O1(_argIndex);
      } else {
        stmt.n(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.c();
    try {
      stmt.W();
      __db.C();
    } finally {
      __db.h();
    }
  }

  /**
   * completionState is at 3 and state at 5, with updatedTime between them. Both arrive as plain
   * strings, so callers must pass the same text form the state converters write, because
   * readUserData parses these columns with those converters.
   */
  @Override
  public void updateSubmittedText(final String id, final int score, final String submittedText,
      final String state, final String completionState, final long updatedTime) {
    __db.b();
    final j.j.a.f stmt = updateSubmittedTextStatement.a();
    stmt.M0(1, score);
    if (submittedText == null) {
      stmt.O1(2);
    } else {
      stmt.n(2, submittedText);
    }
    if (completionState == null) {
      stmt.O1(3);
    } else {
      stmt.n(3, completionState);
    }
    stmt.M0(4, updatedTime);
    if (state == null) {
      stmt.O1(5);
    } else {
      stmt.n(5, state);
    }
    if (id == null) {
      stmt.O1(6);
    } else {
      stmt.n(6, id);
    }
    __db.c();
    try {
      stmt.W();
      __db.C();
    } finally {
      __db.h();
      updateSubmittedTextStatement.f(stmt);
    }
  }

  /**
   * DISTINCT yields each entityID at most once, however many dirty rows it has. A NULL entityID on
   * a dirty row appears as one null element.
   */
  @Override
  public p.b.v_2<List<String>> observeDirtyEntityIds() {
    final androidx.room.w0 _statement = androidx.room.w0.a(" SELECT DISTINCT entityID FROM mt_learning_object_user_data WHERE isDirty = 1", 0);
    return androidx.room.y0.e(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = androidx.room.f1.c.b(__db, _statement, false, null);
        final List<String> _result;
        try {
          _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
          }
        } finally {
          _cursor.close();
        }
        return _result;
      }

      @Override
      protected void finalize() {
        _statement.k();
      }
    });
  }

  /**
   * The parameters arrive as all, correct, wrong, but the SQL wants wrong, correct, all at
   * positions 2, 3 and 4. Keep the binds in SQL order, or each list ends up in the wrong column.
   * The row also always gets isDirty = 1 and attempted = 1.
   */
  @Override
  public void updateAttemptIntsData(final String id, final int score, final String allAttempts,
      final String correctAttempts, final String wrongAttempts, final LearningObjectState state,
      final CompletionState completionState, final long updatedTime) {
    __db.b();
    final j.j.a.f stmt = updateAttemptIntsStatement.a();
    stmt.M0(1, score);
    if (wrongAttempts == null) {
      stmt.O1(2);
    } else {
      stmt.n(2, wrongAttempts);
    }
    if (correctAttempts == null) {
      stmt.O1(3);
    } else {
      stmt.n(3, correctAttempts);
    }
    if (allAttempts == null) {
      stmt.O1(4);
    } else {
      stmt.n(4, allAttempts);
    }
    final String _tmp = __learningObjectStateConverter.toColumn(state);
    if (_tmp == null) {
      stmt.O1(5);
    } else {
      stmt.n(5, _tmp);
    }
    final String _tmp_1 = __completionStateConverter.toColumn(completionState);
    if (_tmp_1 == null) {
      stmt.O1(6);
    } else {
      stmt.n(6, _tmp_1);
    }
    stmt.M0(7, updatedTime);
    if (id == null) {
      stmt.O1(8);
    } else {
      stmt.n(8, id);
    }
    __db.c();
    try {
      stmt.W();
      __db.C();
    } finally {
      __db.h();
      updateAttemptIntsStatement.f(stmt);
    }
  }

  /**
   * isDirty is always set to 1, and attempted takes the argument. updatedTime is left as it was,
   * so a later markSynced with a time at or after the row's last stamp clears the flag.
   */
  @Override
  public void updateAttempted(final String id, final boolean attempted) {
    __db.b();
    final j.j.a.f stmt = updateAttemptedStatement.a();
    final int _tmp = attempted ? 1 : 0;
    stmt.M0(1, _tmp);
    if (id == null) {
      stmt.O1(2);
    } else {
      stmt.n(2, id);
    }
    __db.c();
    try {
      stmt.W();
      __db.C();
    } finally {
      __db.h();
      updateAttemptedStatement.f(stmt);
    }
  }

  /**
   * state and completionState are taken as strings here, not enums. completionState is the last
   * parameter but binds at position 3, before updatedTime.
   */
  @Override
  public int updateScoreAndCompletion(final String id, final int score, final String state,
      final long updatedTime, final String completionState) {
    __db.b();
    final j.j.a.f stmt = updateScoreAndCompletionStatement.a();
    stmt.M0(1, score);
    if (state == null) {
      stmt.O1(2);
    } else {
      stmt.n(2, state);
    }
    if (completionState == null) {
      stmt.O1(3);
    } else {
      stmt.n(3, completionState);
    }
    stmt.M0(4, updatedTime);
    if (id == null) {
      stmt.O1(5);
    } else {
      stmt.n(5, id);
    }
    __db.c();
    final int _result;
    try {
      _result = stmt.W();
      __db.C();
    } finally {
      __db.h();
      updateScoreAndCompletionStatement.f(stmt);
    }
    return _result;
  }

  /**
   * Only keyboardKeysList changes. isDirty and updatedTime stay as they were. keys must be in the
   * form StringListConverter reads, because readUserData parses the column with it.
   */
  @Override
  public void updateKeyboardKeys(final String id, final String keys) {
    __db.b();
    final j.j.a.f stmt = updateKeyboardKeysStatement.a();
    if (keys == null) {
      stmt.O1(1);
    } else {
      stmt.n(1, keys);
    }
    if (id == null) {
      stmt.O1(2);
    } else {
      stmt.n(2, id);
    }
    __db.c();
    try {
      stmt.W();
      __db.C();
    } finally {
      __db.h();
      updateKeyboardKeysStatement.f(stmt);
    }
  }

  /**
   * Same dirty-only filter as getUserDataByCourse. courseId is bound once, so every re-run queries
   * the same course.
   */
  @Override
  public p.b.v_2<List<LearningObjectUserData>> observeUserDataByCourse(final String courseId) {
    final androidx.room.w0 _statement = androidx.room.w0.a("SELECT loud.lifelineAnswers,loud.isDirty,loud.updatedTime,loud.syncTime,loud.id,loud.entityID,loud.groupId,loud.type,loud.completionState,loud.state,loud.reattemptVersion,loud.score,loud.lifelinesUsed,loud.hintUsed,loud.likeDislikeState,loud.visitLater,loud.attempted,loud.visited,loud.size,loud.answer,loud.startTime,loud.completionTime,loud.correctAnswers,loud.wrongAnswers,loud.lifelineEliminations,loud.selectedOption,loud.optionCounts,loud.allAttemptsInt,loud.wrongAttemptsInt,loud.correctAttemptsInt,loud.wrongAttemptsString,loud.correctAttemptsString,loud.allAttemptsLabel,loud.wrongAttemptsLabel,loud.correctAttemptsLabel,loud.keyboardKeysList,loud.wrongAttempts,loud.correctAttempt,loud.currentAttempt,loud.lastAttempt,loud.playSequence,loud.refMediaIds,loud.submittedText,loud.starred,loud.embedLoStatus,lol.assetId,lol.assetVersion,lol.displayIndex FROM mt_learning_object_user_data AS loud LEFT JOIN mt_learning_object_meta lol ON lol.id = loud.id WHERE loud.entityID = ? and loud.isDirty = 1 ORDER BY lol.displayIndex", 1);
    if (courseId == null) {
      _statement.O1(1);
    } else {
      _statement.n(1, courseId);
    }
    return androidx.room.y0.e(new Callable<List<LearningObjectUserData>>() {
      @Override
      public List<LearningObjectUserData> call() throws Exception {
        return readUserDataList(_statement);
      }

      @Override
      protected void finalize() {
        _statement.k();
      }
    });
  }

  /**
   * Apart from id moving to the end for the WHERE, the bind positions follow the parameter order.
   * The attempt strings go into the correctAttemptsString and wrongAttemptsString columns, which
   * readUserData reads back with StringListConverter.
   */
  @Override
  public void updateAttemptStrings(final String id, final int score, final String state,
      final String completionState, final String correctAttempts, final String wrongAttempts,
      final long updatedTime) {
    __db.b();
    final j.j.a.f stmt = updateAttemptStringsStatement.a();
    stmt.M0(1, score);
    if (state == null) {
      stmt.O1(2);
    } else {
      stmt.n(2, state);
    }
    if (completionState == null) {
      stmt.O1(3);
    } else {
      stmt.n(3, completionState);
    }
    if (correctAttempts == null) {
      stmt.O1(4);
    } else {
      stmt.n(4, correctAttempts);
    }
    if (wrongAttempts == null) {
      stmt.O1(5);
    } else {
      stmt.n(5, wrongAttempts);
    }
    stmt.M0(6, updatedTime);
    if (id == null) {
      stmt.O1(7);
    } else {
      stmt.n(7, id);
    }
    __db.c();
    try {
      stmt.W();
      __db.C();
    } finally {
      __db.h();
      updateAttemptStringsStatement.f(stmt);
    }
  }

  /**
   * Same dirty-only filter as the other course queries. Meta and user data are then attached per
   * row by readAllData.
   */
  @Override
  public p.b.v_2<List<LearningObjectAllData>> observeAllDataByCourse(final String courseId) {
    final androidx.room.w0 _statement = androidx.room.w0.a("SELECT loud.id,loud.entityID,loud.isDirty,lol.displayIndex FROM mt_learning_object_user_data AS loud LEFT JOIN mt_learning_object_meta lol ON lol.id = loud.id WHERE loud.entityID = ? and loud.isDirty = 1 ORDER BY lol.displayIndex", 1);
    if (courseId == null) {
      _statement.O1(1);
    } else {
      _statement.n(1, courseId);
    }
    return androidx.room.y0.e(new Callable<List<LearningObjectAllData>>() {
      @Override
      public List<LearningObjectAllData> call() throws Exception {
        return readAllData(_statement);
      }

      @Override
      protected void finalize() {
        _statement.k();
      }
    });
  }

  /**
   * Uses the INSERT OR REPLACE adapter. A row that conflicts with one already stored replaces it
   * completely, including its isDirty, updatedTime and syncTime.
   */
  @Override
  public List<Long> insert(final LearningObjectUserData... learningObjectUserData) {
    __db.b();
    __db.c();
    final List<Long> _result;
    try {
      _result = __insertionAdapterOfLearningObjectUserData_1.m(learningObjectUserData);
      __db.C();
    } finally {
      __db.h();
    }
    return _result;
  }

  /**
   * Each id takes one placeholder. An empty list yields IN (), which deletes nothing.
   */
  @Override
  public void deleteByIds(final List<String> ids) {
    __db.b();
    final StringBuilder _stringBuilder = androidx.room.f1.f.b();
    _stringBuilder.append("DELETE FROM mt_learning_object_user_data WHERE id IN (");
    androidx.room.f1.f.a(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final j.j.a.f stmt = __db.e(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        stmt.O1(_argIndex);
      } else {
        stmt.n(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.c();
    try {
      stmt.W();
      __db.C();
    } finally {
      __db.h();
    }
  }

  /**
   * attempted comes from the argument, so false stores 0, whereas the attempt-detail, attempt-int
   * and attempt-label updates always store 1. selectedOption and optionCounts arrive as ready
   * strings. Their format must match what IntListConverter and StringIntegerMapConverter read,
   * since readUserData parses these columns with them.
   */
  @Override
  public void updateTriviaSelectedOptionAndScore(final String id, final boolean attempted,
      final int score, final String state, final String completionState,
      final String selectedOption, final String optionCounts, final long updatedTime) {
    __db.b();
    final j.j.a.f stmt = updateSelectedOptionStatement.a();
    final int _tmp = attempted ? 1 : 0;
    stmt.M0(1, _tmp);
    stmt.M0(2, score);
    if (state == null) {
      stmt.O1(3);
    } else {
      stmt.n(3, state);
    }
    if (completionState == null) {
      stmt.O1(4);
    } else {
      stmt.n(4, completionState);
    }
    if (selectedOption == null) {
      stmt.O1(5);
    } else {
      stmt.n(5, selectedOption);
    }
    if (optionCounts == null) {
      stmt.O1(6);
    } else {
      stmt.n(6, optionCounts);
    }
    stmt.M0(7, updatedTime);
    if (id == null) {
      stmt.O1(8);
    } else {
      stmt.n(8, id);
    }
    __db.c();
    try {
      stmt.W();
      __db.C();
    } finally {
      __db.h();
      updateSelectedOptionStatement.f(stmt);
    }
  }

  /**
   * isDirty comes from the caller. Passing false stores 0 and keeps the row out of the isDirty = 1
   * queries. This method only builds the Callable. The row is written when the callable is
   * invoked, not when this method returns.
   */
  @Override
  public p.b.b updateLikeDislikeState(final String id, final LikeDislikeState likeDislikeState,
      final boolean isDirty, final long updatedTime) {
    return p.b.b.n(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final j.j.a.f stmt = updateLikeDislikeStatement.a();
        final String _tmp = __likeDislikeConverter.toColumn(likeDislikeState);
        if (_tmp == null) {
          stmt.O1(1);
        } else {
          stmt.n(1, _tmp);
        }
        final int _tmp_1 = isDirty ? 1 : 0;
        stmt.M0(2, _tmp_1);
        stmt.M0(3, updatedTime);
        if (id == null) {
          stmt.O1(4);
        } else {
          stmt.n(4, id);
        }
        __db.c();
        try {
          stmt.W();
          __db.C();
        } finally {
          __db.h();
          updateLikeDislikeStatement.f(stmt);
        }
        return null;
      }
    });
  }

  /**
   * The comparison is a strict less-than. With syncTime 500, a row synced at 499 is returned and
   * one synced at 500 is not.
   */
  @Override
  public List<String> getIdsSyncedBefore(final String entityId, final long syncTime) {
    final androidx.room.w0 _statement = androidx.room.w0.a("SELECT id FROM mt_learning_object_user_data WHERE entityId = ? AND syncTime <?", 2);
    if (entityId == null) {
      _statement.O1(1);
    } else {
      _statement.n(1, entityId);
    }
    _statement.M0(2, syncTime);
    __db.b();
    final Cursor _cursor = androidx.room.f1.c.b(__db, _statement, false, null);
    final List<String> _result;
    try {
      _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
      }
    } finally {
      _cursor.close();
      _statement.k();
    }
    return _result;
  }

  /**
   * Clears isDirty for the listed ids, but only on rows whose updatedTime is not later than the
   * given time. A row edited again after the values were captured keeps isDirty = 1, so the newer
   * edit is picked up by a later pass. With updatedTime 1000, a row stamped 1000 is cleared and a
   * row stamped 1005 stays dirty.
   */
  @Override
  public void markSynced(final List<String> ids, final long updatedTime) {
    __db.b();
    final StringBuilder _stringBuilder = androidx.room.f1.f.b();
    _stringBuilder.append("UPDATE mt_learning_object_user_data SET isDirty = 0 WHERE id in (");
    final int _inputSize = ids.size();
    androidx.room.f1.f.a(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND updatedTime <= ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final j.j.a.f stmt = __db.e(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        stmt.O1(_argIndex);
      } else {
        stmt.n(_argIndex, _item);
      }
      _argIndex++;
    }
    // The ids fill placeholders 1 to n, so the time goes in the slot right after them. With three
    // ids it lands at position 4. Moving the time condition before the IN list would mean
    // renumbering both.
    stmt.M0(_inputSize + 1, updatedTime);
    __db.c();
    try {
      stmt.W();
      __db.C();
    } finally {
      __db.h();
    }
  }

  /**
   * Uses the INSERT OR IGNORE adapter. If a conflicting row already exists, the stored values stay
   * and the new entity is dropped without an error.
   */
  @Override
  public void insertIgnore(final LearningObjectUserData learningObjectUserData) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfLearningObjectUserData.i(learningObjectUserData);
      __db.C();
    } finally {
      __db.h();
    }
  }

  /**
   * Takes enums and converts them here, unlike updateScoreAndCompletion. In the SQL, updatedTime
   * comes second, before state and completionState, and this matches the parameter order.
   */
  @Override
  public int updateScoreAndState(final String id, final int score, final long updatedTime,
      final LearningObjectState state, final CompletionState completionState) {
    __db.b();
    final j.j.a.f stmt = updateScoreAndStateStatement.a();
    stmt.M0(1, score);
    stmt.M0(2, updatedTime);
    final String _tmp = __learningObjectStateConverter.toColumn(state);
    if (_tmp == null) {
      stmt.O1(3);
    } else {
      stmt.n(3, _tmp);
    }
    final String _tmp_1 = __completionStateConverter.toColumn(completionState);
    if (_tmp_1 == null) {
      stmt.O1(4);
    } else {
      stmt.n(4, _tmp_1);
    }
    if (id == null) {
      stmt.O1(5);
    } else {
      stmt.n(5, id);
    }
    __db.c();
    final int _result;
    try {
      _result = stmt.W();
      __db.C();
    } finally {
      __db.h();
      updateScoreAndStateStatement.f(stmt);
    }
    return _result;
  }

  /**
   * hintUsed is always set to 1. isDirty is left as it was, so this write alone does not put the
   * row into the isDirty = 1 queries.
   */
  @Override
  public void updateHintUsed(final String id, final long updatedTime) {
    __db.b();
    final j.j.a.f stmt = updateHintUsedStatement.a();
    stmt.M0(1, updatedTime);
    if (id == null) {
      stmt.O1(2);
    } else {
      stmt.n(2, id);
    }
    __db.c();
    try {
      stmt.W();
      __db.C();
    } finally {
      __db.h();
      updateHintUsedStatement.f(stmt);
    }
  }

  /**
   * The score is left unchanged. completionState is the last parameter but binds at position 2,
   * right after state.
   */
  @Override
  public int updateStateAndCompletion(final String id, final String state, final long updatedTime,
      final String completionState) {
    __db.b();
    final j.j.a.f stmt = updateStateCompletionStatement.a();
    if (state == null) {
      stmt.O1(1);
    } else {
      stmt.n(1, state);
    }
    if (completionState == null) {
      stmt.O1(2);
    } else {
      stmt.n(2, completionState);
    }
    stmt.M0(3, updatedTime);
    if (id == null) {
      stmt.O1(4);
    } else {
      stmt.n(4, id);
    }
    __db.c();
    final int _result;
    try {
      _result = stmt.W();
      __db.C();
    } finally {
      __db.h();
      updateStateCompletionStatement.f(stmt);
    }
    return _result;
  }

  /**
   * Same ignore rule as insertIgnore. The row is written when the callable is invoked, not when
   * this method returns.
   */
  @Override
  public p.b.b insertIgnoreAsync(final LearningObjectUserData learningObjectUserData) {
    return p.b.b.n(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.c();
        try {
          __insertionAdapterOfLearningObjectUserData.i(learningObjectUserData);
          __db.C();
        } finally {
          __db.h();
        }
        return null;
      }
    });
  }
}
