/*
 * Stores and reads per-learner progress rows for learning objects in the SQLite table
 * mt_learning_object_user_data, covering score, state, attempts, answers and dirty or sync
 * bookkeeping. Whole rows are written through two insert adapters, one that ignores a conflict and
 * one that replaces the row, and both bind columns through one shared binder. Single fields are
 * patched through reusable shared statements, and most of these set isDirty to 1 and stamp
 * updatedTime. Reads map cursor rows to entities through a column-index holder and one row reader.
 * The "all data" reads also batch-load matching meta and user-data rows by id, in chunks of at
 * most 999 keys, and attach them to each result row.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDaoImpl;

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

import com.caltavik.android.database.base.DaoQueries;
/**
 * Hands the table's replace-insert adapter and delete-by-id adapter to GenericDaoImpl in the
 * constructor, and implements the LearningObjectUserDataDao methods against
 * mt_learning_object_user_data. Meta columns come from mt_learning_object_meta, either through a
 * LEFT JOIN on the shared id or through a separate IN lookup keyed by id.
 */
public final class LearningObjectUserDataDaoImpl extends GenericDaoImpl<LearningObjectUserData> implements LearningObjectUserDataDao {
  /**
   * Converters are built once per DAO and reused for every bind and read. This integer-list
   * converter serves all eight List<Integer> columns: lifelineAnswers, correctAnswers,
   * wrongAnswers, lifelineEliminations, selectedOption and the three *AttemptsInt columns.
   */
  private final IntListConverter __integerListConverter = new IntListConverter();

  /**
   * Used in both directions: toJson when binding completionState and fromJson in readUserData, so
   * the stored text must round-trip through the same converter.
   */
  private final CompletionStateConverter __completionStateConverter = new CompletionStateConverter();

  /**
   * Writes state with fromLearningObjectState and reads it back with toLearningObjectState. The
   * update methods that take a LearningObjectState convert through it, while those that take a
   * String bind the caller's text unchanged.
   */
  private final LearningObjectStateConverter __learningObjectStateConverter = new LearningObjectStateConverter();

  /**
   * Maps the Map<String, Integer> of optionCounts to its column text with toDatabase and back with
   * fromDatabase.
   */
  private final StringIntegerMapConverter __optionCountsConverter = new StringIntegerMapConverter();

  /**
   * Shared by the five List<String> columns: wrongAttemptsString, correctAttemptsString,
   * keyboardKeysList, wrongAttempts and refMediaIds. It also reads refMediaIds from the meta table
   * in fillLearningObjectMeta.
   */
  private final StringListConverter __stringListConverter = new StringListConverter();

  /**
   * Serves the three List<LabelMatch> columns: allAttemptsLabel, wrongAttemptsLabel and
   * correctAttemptsLabel.
   */
  private final LabelMatchListConverter __labelMatchConverter = new LabelMatchListConverter();

  private final PlaySequenceListConverter __playSequenceConverter = new PlaySequenceListConverter();

  private final EmbeddLearningObjectStateConverter __embeddStateConverter = new EmbeddLearningObjectStateConverter();

  /**
   * Used only by updateLikeDislikeAsync. When a whole entity is bound, likeDislikeState is already
   * a String and is written without this converter.
   */
  private final LikeDislikeStateConverter __likeDislikeConverter = new LikeDislikeStateConverter();

  /**
   * This converter and the next three (download status, catalog content type, media preference)
   * are used only when rebuilding LearningObject meta rows in fillLearningObjectMeta.
   */
  private final EvaluationTypeConverter __evaluationTypeConverter = new EvaluationTypeConverter();

  private final DownloadStatusConverter __downloadStateConverter = new DownloadStatusConverter();

  private final CatalogContentTypeConverter __catalogContentTypeConverter = new CatalogContentTypeConverter();

  private final MediaLoPreferenceConverter __mediaLoPreferenceConverter = new MediaLoPreferenceConverter();

  /**
   * Database handle used for every query, transaction and statement compile in this class.
   */
  private final androidx.room.RoomDatabase __db;

  /**
   * INSERT OR IGNORE adapter, used by saveUserData and saveUserDataAsync. When a row hits a
   * constraint conflict, the stored row is kept and the new values are dropped.
   */
  private final androidx.room.EntityInsertionAdapter<LearningObjectUserData> __insertionAdapterOfLearningObjectUserData;

  /**
   * INSERT OR REPLACE adapter, used by insert and handed to the base class. On a conflict the old
   * row is replaced by all 45 columns of the new entity.
   */
  private final androidx.room.EntityInsertionAdapter<LearningObjectUserData> __insertionAdapterOfLearningObjectUserData_1;

  /**
   * Each shared statement below holds one fixed UPDATE. Its acquire returns a compiled statement
   * that is reused while not in use, and every caller releases it in a finally block. This one
   * serves updateTimeData.
   */
  private final androidx.room.SharedSQLiteStatement updateAttemptStringsStatement;

  /**
   * Serves updateKeys. It is the only shared UPDATE that changes neither isDirty nor updatedTime.
   */
  private final androidx.room.SharedSQLiteStatement updateKeyboardKeysStatement;

  /**
   * Serves updateProgress, which writes playSequence and score together.
   */
  private final androidx.room.SharedSQLiteStatement updatePlaySequenceStatement;

  /**
   * Serves updateScoreAndState, which passes typed enums instead of strings.
   */
  private final androidx.room.SharedSQLiteStatement updateScoreAndStateStatement;

  /**
   * Serves updateStates. Its SQL also forces attempted to 1.
   */
  private final androidx.room.SharedSQLiteStatement updateAttemptIntsStatement;

  /**
   * Serves updateCompletionState, which writes the correctAnswers and wrongAnswers columns.
   */
  private final androidx.room.SharedSQLiteStatement updateAnswersStatement;

  /**
   * Serves updateScoreData, which writes submittedText.
   */
  private final androidx.room.SharedSQLiteStatement updateSubmittedTextStatement;

  /**
   * Serves updateAttemptDetails, which writes correctAttempt, wrongAttempts, currentAttempt and
   * lastAttempt.
   */
  private final androidx.room.SharedSQLiteStatement updateAttemptDetailsStatement;

  /**
   * Serves updateAttemptInfo, which writes selectedOption and optionCounts and takes attempted
   * from its parameter.
   */
  private final androidx.room.SharedSQLiteStatement updateSelectedOptionStatement;

  /**
   * Serves updateScores, which writes the three label columns.
   */
  private final androidx.room.SharedSQLiteStatement updateAttemptLabelsStatement;

  /**
   * Serves updateAndGetCount, which returns how many rows matched.
   */
  private final androidx.room.SharedSQLiteStatement updateScoreAndCompletionStatement;

  /**
   * Serves updateCountForUser. It changes state and completionState but leaves score alone.
   */
  private final androidx.room.SharedSQLiteStatement updateStateCompletionStatement;

  private final androidx.room.SharedSQLiteStatement updateHintUsedStatement;

  /**
   * Serves updateLikeDislikeAsync, where isDirty is bound from the caller instead of being forced
   * to 1.
   */
  private final androidx.room.SharedSQLiteStatement updateLikeDislikeStatement;

  /**
   * Serves updateFlag. It sets isDirty to 1 but leaves updatedTime unchanged.
   */
  private final androidx.room.SharedSQLiteStatement updateAttemptedStatement;

  /**
   * Builds every adapter and shared statement once, for the lifetime of the DAO. The SQL text is
   * fixed here, and compilation happens later, when a statement is first used.
   */
  public LearningObjectUserDataDaoImpl(final androidx.room.RoomDatabase __db) {
    super(__db);
    this.__db = __db;
    this.__insertionAdapterOfLearningObjectUserData = new androidx.room.EntityInsertionAdapter<LearningObjectUserData>(__db) {
      @Override
      public String createQuery() {
        // The column list order is the contract with bindUserData: the position of each name here
        // is the bind index used there, from 1 to 45. There are exactly 45 placeholders.
        return "INSERT OR IGNORE INTO `mt_learning_object_user_data` (`lifelineAnswers`,`isDirty`,`updatedTime`,`syncTime`,`id`,`entityId`,`groupId`,`type`,`completionState`,`state`,`reattemptVersion`,`score`,`lifelinesUsed`,`hintUsed`,`likeDislikeState`,`visitLater`,`attempted`,`visited`,`size`,`answer`,`startTime`,`completionTime`,`correctAnswers`,`wrongAnswers`,`lifelineEliminations`,`selectedOption`,`optionCounts`,`allAttemptsInt`,`wrongAttemptsInt`,`correctAttemptsInt`,`wrongAttemptsString`,`correctAttemptsString`,`allAttemptsLabel`,`wrongAttemptsLabel`,`correctAttemptsLabel`,`keyboardKeysList`,`wrongAttempts`,`correctAttempt`,`currentAttempt`,`lastAttempt`,`playSequence`,`refMediaIds`,`submittedText`,`starred`,`embedLoStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final LearningObjectUserData entity) {
        // Both insert adapters bind through the same method, so a column added to one INSERT
        // string must also be added to the other string, the UPDATE string and bindUserData, all
        // at the same position.
        bindUserData(statement, entity);
      }
    };
    this.__insertionAdapterOfLearningObjectUserData_1 = new androidx.room.EntityInsertionAdapter<LearningObjectUserData>(__db) {
      @Override
      public String createQuery() {
        // REPLACE overwrites the stored row completely, including isDirty, updatedTime and
        // syncTime, with whatever the entity carries.
        return "INSERT OR REPLACE INTO `mt_learning_object_user_data` (`lifelineAnswers`,`isDirty`,`updatedTime`,`syncTime`,`id`,`entityId`,`groupId`,`type`,`completionState`,`state`,`reattemptVersion`,`score`,`lifelinesUsed`,`hintUsed`,`likeDislikeState`,`visitLater`,`attempted`,`visited`,`size`,`answer`,`startTime`,`completionTime`,`correctAnswers`,`wrongAnswers`,`lifelineEliminations`,`selectedOption`,`optionCounts`,`allAttemptsInt`,`wrongAttemptsInt`,`correctAttemptsInt`,`wrongAttemptsString`,`correctAttemptsString`,`allAttemptsLabel`,`wrongAttemptsLabel`,`correctAttemptsLabel`,`keyboardKeysList`,`wrongAttempts`,`correctAttempt`,`currentAttempt`,`lastAttempt`,`playSequence`,`refMediaIds`,`submittedText`,`starred`,`embedLoStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final LearningObjectUserData entity) {
        bindUserData(statement, entity);
      }
    };
    // The base class receives the replace adapter for inserts and a delete adapter that binds only
    // the id at index 1.
    setGenericAdapters(__insertionAdapterOfLearningObjectUserData_1, new androidx.room.EntityDeletionOrUpdateAdapter<LearningObjectUserData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `mt_learning_object_user_data` WHERE `id` = ?";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final LearningObjectUserData entity) {
        // A null id binds NULL. Because `id = NULL` is never true in SQL, such an entity deletes
        // nothing.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    });
    new androidx.room.EntityDeletionOrUpdateAdapter<LearningObjectUserData>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `mt_learning_object_user_data` SET `lifelineAnswers` = ?,`isDirty` = ?,`updatedTime` = ?,`syncTime` = ?,`id` = ?,`entityId` = ?,`groupId` = ?,`type` = ?,`completionState` = ?,`state` = ?,`reattemptVersion` = ?,`score` = ?,`lifelinesUsed` = ?,`hintUsed` = ?,`likeDislikeState` = ?,`visitLater` = ?,`attempted` = ?,`visited` = ?,`size` = ?,`answer` = ?,`startTime` = ?,`completionTime` = ?,`correctAnswers` = ?,`wrongAnswers` = ?,`lifelineEliminations` = ?,`selectedOption` = ?,`optionCounts` = ?,`allAttemptsInt` = ?,`wrongAttemptsInt` = ?,`correctAttemptsInt` = ?,`wrongAttemptsString` = ?,`correctAttemptsString` = ?,`allAttemptsLabel` = ?,`wrongAttemptsLabel` = ?,`correctAttemptsLabel` = ?,`keyboardKeysList` = ?,`wrongAttempts` = ?,`correctAttempt` = ?,`currentAttempt` = ?,`lastAttempt` = ?,`playSequence` = ?,`refMediaIds` = ?,`submittedText` = ?,`starred` = ?,`embedLoStatus` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final LearningObjectUserData entity) {
        bindUserData(statement, entity);
        if (entity.getId() == null) {
          // The WHERE id takes index 46, one past the 45 SET columns that bindUserData fills.
          statement.bindNull(46);
        } else {
          statement.bindString(46, entity.getId());
        }
      }
    };
    new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mt_learning_object_user_data";
        return _query;
      }
    };
    this.updateAttemptStringsStatement = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is score, state, completionState, correctAttemptsString,
        // wrongAttemptsString, updatedTime, id. The update method binds in exactly this order.
        final String _query = "UPDATE mt_learning_object_user_data SET score = ? ,state = ?,completionState = ?,correctAttemptsString = ?,wrongAttemptsString = ?, isDirty = 1, updatedTime = ? WHERE id = ?";
        return _query;
      }
    };
    this.updateKeyboardKeysStatement = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only keyboardKeysList changes. The row keeps its dirty flag and timestamp, so
        // unMarkDirty's time check is not affected by this write.
        final String _query = "UPDATE mt_learning_object_user_data SET keyboardKeysList= ? WHERE id =?";
        return _query;
      }
    };
    this.updatePlaySequenceStatement = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is playSequence, score, updatedTime, id. isDirty is fixed to 1 in the
        // SQL text.
        final String _query = "UPDATE mt_learning_object_user_data SET playSequence = ? , score = ?, isDirty = 1, updatedTime = ? WHERE id = ?";
        return _query;
      }
    };
    this.updateScoreAndStateStatement = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // In this statement updatedTime comes second, before state and completionState. That is
        // why updateScoreAndState binds the time at index 2.
        final String _query = "UPDATE mt_learning_object_user_data SET score = ?, isDirty = 1, updatedTime = ?, state = ?, completionState = ? WHERE id = ?";
        return _query;
      }
    };
    this.updateAttemptIntsStatement = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // attempted and isDirty are fixed to 1. The bound order is score, wrongAttemptsInt,
        // correctAttemptsInt, allAttemptsInt, state, completionState, updatedTime, id.
        final String _query = "UPDATE mt_learning_object_user_data  SET isDirty = 1, attempted = 1, score = ?, wrongAttemptsInt = ?, correctAttemptsInt = ?, allAttemptsInt = ?, state = ?, completionState = ? , updatedTime = ? WHERE id = ? ";
        return _query;
      }
    };
    this.updateAnswersStatement = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The bound order puts wrongAnswers before correctAnswers and updatedTime before
        // completionState. The binding method must follow this order and not its own parameter
        // order.
        final String _query = "UPDATE mt_learning_object_user_data  SET  isDirty = 1,  score = ?,  wrongAnswers = ?,  correctAnswers = ?,  state = ?, updatedTime = ?,  completionState = ? WHERE id = ? ";
        return _query;
      }
    };
    new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE mt_learning_object_user_data SET score = ?, answer = ?, isDirty = 1 WHERE id = ?";
        return _query;
      }
    };
    this.updateSubmittedTextStatement = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Bound order is score, submittedText, completionState, updatedTime, state, id, so state
        // comes after the time.
        final String _query = "UPDATE mt_learning_object_user_data SET score = ?, submittedText = ?, isDirty = 1, completionState = ? ,updatedTime = ?, state = ? WHERE id = ?";
        return _query;
      }
    };
    this.updateAttemptDetailsStatement = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Nine placeholders; state is the eighth and id the ninth. attempted and isDirty are
        // forced to 1 in the text.
        final String _query = "UPDATE mt_learning_object_user_data SET score = ?, correctAttempt = ?, wrongAttempts = ?, isDirty = 1, attempted = 1, completionState = ? ,currentAttempt = ?, lastAttempt = ?, updatedTime = ?, state = ? WHERE id = ?";
        return _query;
      }
    };
    this.updateSelectedOptionStatement = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the other attempt statements, attempted here is a placeholder, so a caller can
        // write 0.
        final String _query = "UPDATE mt_learning_object_user_data SET attempted = ?,score = ?, state = ?,completionState = ?,selectedOption = ?,optionCounts = ?, isDirty = 1, updatedTime = ? WHERE id = ?";
        return _query;
      }
    };
    this.updateAttemptLabelsStatement = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Bound order is score, state, wrongAttemptsLabel, correctAttemptsLabel, allAttemptsLabel,
        // completionState, updatedTime, id.
        final String _query = "UPDATE mt_learning_object_user_data SET  score = ?, state = ?, wrongAttemptsLabel = ?, correctAttemptsLabel = ?, allAttemptsLabel = ?, completionState = ?, isDirty = 1, attempted = 1, updatedTime = ? WHERE id = ?";
        return _query;
      }
    };
    this.updateScoreAndCompletionStatement = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Five placeholders: score, state, completionState, updatedTime, id. The row count it
        // affects is returned to the caller.
        final String _query = "UPDATE mt_learning_object_user_data SET score = ? ,state = ?,completionState = ?,isDirty = 1, updatedTime = ? WHERE id = ?";
        return _query;
      }
    };
    this.updateStateCompletionStatement = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Four placeholders: state, completionState, updatedTime, id.
        final String _query = "UPDATE mt_learning_object_user_data SET state = ?,completionState = ?,isDirty = 1, updatedTime = ? WHERE id = ?";
        return _query;
      }
    };
    this.updateHintUsedStatement = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE mt_learning_object_user_data SET hintUsed = 1, updatedTime = ? WHERE id = ?";
        return _query;
      }
    };
    new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE mt_learning_object_user_data  SET  state = ?,  score = ?,  lifelinesUsed = ?,  hintUsed = ?,  completionState = ?,  embedLoStatus = ?,  starred = ?  WHERE  id = ?";
        return _query;
      }
    };
    this.updateLikeDislikeStatement = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Four placeholders: likeDislikeState, isDirty, updatedTime, id. The dirty flag is
        // caller-controlled here.
        final String _query = "UPDATE mt_learning_object_user_data SET likeDislikeState = ?, isDirty = ?, updatedTime = ? WHERE id = ?";
        return _query;
      }
    };
    this.updateAttemptedStatement = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Two placeholders: attempted, id.
        final String _query = "UPDATE mt_learning_object_user_data  SET  isDirty = 1,  attempted = ?  WHERE  id = ?";
        return _query;
      }
    };
  }

  // Binds the 45 entity columns in table order; shared by the insert and update adapters.
  private void bindUserData(final androidx.sqlite.db.SupportSQLiteStatement statement, final LearningObjectUserData entity) {
    // Every converted column follows this pattern: the converter's result is bound as text, and a
    // null result binds SQL NULL instead.
    final String _tmp = __integerListConverter.toJson(entity.getLifelineAnswers());
    if (_tmp == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, _tmp);
    }
    // Booleans are stored as 1 or 0. The same mapping applies to hintUsed, visitLater, attempted,
    // visited and starred, and readUserData maps any nonzero value back to true.
    final int _tmp_1 = entity.isDirty() ? 1 : 0;
    statement.bindLong(2, _tmp_1);
    // Primitive long and int fields have no null path and are bound directly.
    statement.bindLong(3, entity.getUpdatedTime());
    statement.bindLong(4, entity.getSyncTime());
    // The id is bound here at index 5 for the INSERT and UPDATE column lists. The UPDATE adapter
    // binds it a second time at index 46 for its WHERE clause.
    if (entity.getId() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getId());
    }
    if (entity.getEntityId() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getEntityId());
    }
    if (entity.getGroupId() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getGroupId());
    }
    if (entity.getType() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getType());
    }
    final String _tmp_2 = __completionStateConverter.toJson(entity.getCompletionState());
    if (_tmp_2 == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, _tmp_2);
    }
    // Uses the same state converter as the update methods that take an enum, so rows written
    // either way compare equal when queried.
    final String _tmp_3 = __learningObjectStateConverter.fromLearningObjectState(entity.getState());
    if (_tmp_3 == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, _tmp_3);
    }
    statement.bindLong(11, entity.getReattemptVersion());
    statement.bindLong(12, entity.getScore());
    statement.bindLong(13, entity.getLifelinesUsed());
    final int _tmp_4 = entity.getHintUsed() ? 1 : 0;
    statement.bindLong(14, _tmp_4);
    // Bound as raw text with no converter, unlike updateLikeDislikeAsync, which converts an enum
    // first.
    if (entity.getLikeDislikeState() == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, entity.getLikeDislikeState());
    }
    final int _tmp_5 = entity.getVisitLater() ? 1 : 0;
    statement.bindLong(16, _tmp_5);
    final int _tmp_6 = entity.getAttempted() ? 1 : 0;
    statement.bindLong(17, _tmp_6);
    final int _tmp_7 = entity.getVisited() ? 1 : 0;
    statement.bindLong(18, _tmp_7);
    statement.bindLong(19, entity.getSize());
    if (entity.getAnswer() == null) {
      statement.bindNull(20);
    } else {
      statement.bindString(20, entity.getAnswer());
    }
    statement.bindLong(21, entity.getStartTime());
    statement.bindLong(22, entity.getCompletionTime());
    final String _tmp_8 = __integerListConverter.toJson(entity.getCorrectAnswers());
    if (_tmp_8 == null) {
      statement.bindNull(23);
    } else {
      statement.bindString(23, _tmp_8);
    }
    final String _tmp_9 = __integerListConverter.toJson(entity.getWrongAnswers());
    if (_tmp_9 == null) {
      statement.bindNull(24);
    } else {
      statement.bindString(24, _tmp_9);
    }
    final String _tmp_10 = __integerListConverter.toJson(entity.getLifelineEliminations());
    if (_tmp_10 == null) {
      statement.bindNull(25);
    } else {
      statement.bindString(25, _tmp_10);
    }
    final String _tmp_11 = __integerListConverter.toJson(entity.getSelectedOption());
    if (_tmp_11 == null) {
      statement.bindNull(26);
    } else {
      statement.bindString(26, _tmp_11);
    }
    // The option-count map goes through its own converter, toDatabase, not the JSON list
    // converter.
    final String _tmp_12 = __optionCountsConverter.toDatabase(entity.getOptionCounts());
    if (_tmp_12 == null) {
      statement.bindNull(27);
    } else {
      statement.bindString(27, _tmp_12);
    }
    final String _tmp_13 = __integerListConverter.toJson(entity.getAllAttemptsInt());
    if (_tmp_13 == null) {
      statement.bindNull(28);
    } else {
      statement.bindString(28, _tmp_13);
    }
    final String _tmp_14 = __integerListConverter.toJson(entity.getWrongAttemptsInt());
    if (_tmp_14 == null) {
      statement.bindNull(29);
    } else {
      statement.bindString(29, _tmp_14);
    }
    final String _tmp_15 = __integerListConverter.toJson(entity.getCorrectAttemptsInt());
    if (_tmp_15 == null) {
      statement.bindNull(30);
    } else {
      statement.bindString(30, _tmp_15);
    }
    final String _tmp_16 = __stringListConverter.toDatabase(entity.getWrongAttemptsString());
    if (_tmp_16 == null) {
      statement.bindNull(31);
    } else {
      statement.bindString(31, _tmp_16);
    }
    final String _tmp_17 = __stringListConverter.toDatabase(entity.getCorrectAttemptsString());
    if (_tmp_17 == null) {
      statement.bindNull(32);
    } else {
      statement.bindString(32, _tmp_17);
    }
    // The three label lists share one converter and take indexes 33 to 35, in all, wrong, correct
    // order.
    final String _tmp_18 = __labelMatchConverter.toJson(entity.getAllAttemptsLabel());
    if (_tmp_18 == null) {
      statement.bindNull(33);
    } else {
      statement.bindString(33, _tmp_18);
    }
    final String _tmp_19 = __labelMatchConverter.toJson(entity.getWrongAttemptsLabel());
    if (_tmp_19 == null) {
      statement.bindNull(34);
    } else {
      statement.bindString(34, _tmp_19);
    }
    final String _tmp_20 = __labelMatchConverter.toJson(entity.getCorrectAttemptsLabel());
    if (_tmp_20 == null) {
      statement.bindNull(35);
    } else {
      statement.bindString(35, _tmp_20);
    }
    final String _tmp_21 = __stringListConverter.toDatabase(entity.getKeyboardKeysList());
    if (_tmp_21 == null) {
      statement.bindNull(36);
    } else {
      statement.bindString(36, _tmp_21);
    }
    final String _tmp_22 = __stringListConverter.toDatabase(entity.getWrongAttempts());
    if (_tmp_22 == null) {
      statement.bindNull(37);
    } else {
      statement.bindString(37, _tmp_22);
    }
    if (entity.getCorrectAttempt() == null) {
      statement.bindNull(38);
    } else {
      statement.bindString(38, entity.getCorrectAttempt());
    }
    if (entity.getCurrentAttempt() == null) {
      statement.bindNull(39);
    } else {
      statement.bindString(39, entity.getCurrentAttempt());
    }
    if (entity.getLastAttempt() == null) {
      statement.bindNull(40);
    } else {
      statement.bindString(40, entity.getLastAttempt());
    }
    // The play sequence list is stored as converter text at index 41. updateProgress and
    // updateStatesForIds write this same column from caller-supplied strings.
    final String _tmp_23 = __playSequenceConverter.toJson(entity.getPlaySequence());
    if (_tmp_23 == null) {
      statement.bindNull(41);
    } else {
      statement.bindString(41, _tmp_23);
    }
    final String _tmp_24 = __stringListConverter.toDatabase(entity.getRefMediaIds());
    if (_tmp_24 == null) {
      statement.bindNull(42);
    } else {
      statement.bindString(42, _tmp_24);
    }
    if (entity.getSubmittedText() == null) {
      statement.bindNull(43);
    } else {
      statement.bindString(43, entity.getSubmittedText());
    }
    final int _tmp_25 = entity.getStarred() ? 1 : 0;
    statement.bindLong(44, _tmp_25);
    // The last column, 45, is the embed status enum converted to text.
    final String _tmp_26 = __embeddStateConverter.fromEmbeddLearningObjectState(entity.getEmbedLoStatus());
    if (_tmp_26 == null) {
      statement.bindNull(45);
    } else {
      statement.bindString(45, _tmp_26);
    }
  }

  /**
   * Fills the values of a map keyed by meta id with LearningObject rows read from
   * mt_learning_object_meta. A key with no matching row keeps its null value. Callers pre-load the
   * keys with null values and read the results from the same map afterwards.
   */
  private void fillLearningObjectMeta(final androidx.collection.ArrayMap<String, LearningObject> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no query, so an empty IN () list is never built.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Query in chunks of 999 to stay under SQLite's bound-variable limit.
    if (_map.size() > 999) {
      // Splits a large key set into chunks of at most 999. For example, 2,500 keys become chunks
      // of 999, 999 and 502. Each recursive call has 999 keys or fewer and takes the direct query
      // path below.
      final androidx.collection.ArrayMap<String, LearningObject> _tmpInnerMap = new androidx.collection.ArrayMap<String, LearningObject>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Walks the outer map by position. Inner values stay null until the recursive call fills
        // them.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fillLearningObjectMeta(_tmpInnerMap);
          // Copies the filled values back under the same keys. Keys left unmatched are copied back
          // as null, which the outer map already held.
          _map.putAll((java.util.Map<String, LearningObject>) _tmpInnerMap);
          // The inner map is cleared and reused for the next chunk instead of being reallocated.
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      // Flushes the final partial chunk. In the 2,500-key example this is the last 502 keys.
      if (_tmpIndex > 0) {
        fillLearningObjectMeta(_tmpInnerMap);
        _map.putAll((java.util.Map<String, LearningObject>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `isDirty`,`updatedTime`,`id`,`type`,`isPublished`,`updatedAt`,`version`,`nextLearningObject`,`entityId`,`levelId`,`topicId`,`unlockStrategy`,`evaluationType`,`displayIndex`,`allowSkip`,`showFacto`,`contentScoring`,`maxScore`,`showResults`,`downloadProgress`,`downloadStatus`,`downloadId`,`isStar`,`textHint`,`editFeedBackAfterSubmit`,`syncTime`,`embedEntityType`,`embedEntityId`,`catalogSourceType`,`catalogSourceId`,`mapId`,`refMediaIds`,`staticNodeId`,`mediaLoPreference`,`assetId`,`assetVersion`,`subType`,`mediaId`,`mediaTitle` FROM `mt_learning_object_meta` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per key. At this point the count is 999 or fewer because of the chunking
    // above.
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Bind positions follow the key set's iteration order; the IN clause does not depend on order.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // false means the cursor is used in place rather than copied, since it is read in a single
    // pass.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "id");
      // If the result has no id column, no row can be matched to a key, and the map is left as it
      // was.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Every other column is required. A missing name makes the lookup throw instead of returning
      // -1.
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
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose id is not one of the requested keys are skipped.
        if (_map.containsKey(_tmpKey)) {
          final LearningObject _item_1;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final int _tmpType;
          // Non-null integer columns are read with getInt directly, with no null check.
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
          // The raw text, possibly null, is handed to the converter. The converter decides what a
          // NULL column becomes.
          _tmpEvaluationType = __evaluationTypeConverter.fromDatabase(_tmp);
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
          // A nullable flag has three states: NULL gives null, 0 gives false, and any other value
          // gives true. For example, a stored 2 reads as true.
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
          // Download status text is parsed by the downloader's converter, which comes from a
          // separate package.
          _tmpDownloadStatus = __downloadStateConverter.parseStatus(_tmp_2);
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
          _tmpCatalogSourceType = __catalogContentTypeConverter.fromDatabase(_tmp_4);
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
          // refMediaIds in the meta table is stored in the same string-list form as the user-data
          // column and decoded with the same converter.
          _tmpRefMediaIds = __stringListConverter.fromDatabase(_tmp_5);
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
          _tmpMediaLoPreference = __mediaLoPreferenceConverter.toMediaLoPreference(_tmp_6);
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
          // A MediaObj is built when at least one of subType, mediaId or mediaTitle is non-NULL,
          // and is null only when all three are NULL. For example, subType 3 with both strings
          // NULL gives MediaObj(3, null, null).
          if (!(_cursor.isNull(_cursorIndexOfSubType) && _cursor.isNull(_cursorIndexOfMediaId) && _cursor.isNull(_cursorIndexOfMediaTitle))) {
            final int _tmpSubType;
            // subType is read with getInt even when it is NULL, as long as another media column is
            // present.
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
          // The constructor takes 35 values. isDirty and updatedTime are not among them and are
          // applied with setters just after.
          _item_1 = new LearningObject(_tmpId,_tmpType,_tmpIsPublished,_tmpUpdatedAt,_tmpVersion,_tmpNextLearningObject,_tmpEntityId,_tmpLevelId,_tmpTopicId,_tmpUnlockStrategy,_tmpEvaluationType,_tmpDisplayIndex,_tmpAllowSkip,_tmpShowFacto,_tmpContentScoring,_tmpMaxScore,_tmpShowResults,_tmpDownloadProgress,_tmpDownloadStatus,_tmpDownloadId,_tmpIsStar,_tmpTextHint,_tmpMedia,_tmpEditFeedBackAfterSubmit,_tmpSyncTime,_tmpEmbedEntityType,_tmpEmbedEntityId,_tmpCatalogSourceType,_tmpCatalogSourceId,_tmpMapId,_tmpRefMediaIds,_tmpStaticNodeId,_tmpMediaLoPreference,_tmpAssetId,_tmpAssetVersion);
          final boolean _tmpIsDirty;
          _tmpIsDirty = _cursor.getInt(_cursorIndexOfIsDirty) != 0;
          _item_1.setDirty(_tmpIsDirty);
          final long _tmpUpdatedTime;
          _tmpUpdatedTime = _cursor.getLong(_cursorIndexOfUpdatedTime);
          _item_1.setUpdatedTime(_tmpUpdatedTime);
          // Replaces the null placeholder for this key with the built object.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Mirrors fillLearningObjectMeta for user-data rows: same chunking at 999, same null
   * placeholders and same copy-back. It reads each row through UserDataColumns and readUserData.
   */
  private void fillLearningObjectUserData(final androidx.collection.ArrayMap<String, LearningObjectUserData> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Query in chunks of 999 to stay under SQLite's bound-variable limit.
    if (_map.size() > 999) {
      final androidx.collection.ArrayMap<String, LearningObjectUserData> _tmpInnerMap = new androidx.collection.ArrayMap<String, LearningObjectUserData>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fillLearningObjectUserData(_tmpInnerMap);
          _map.putAll((java.util.Map<String, LearningObjectUserData>) _tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fillLearningObjectUserData(_tmpInnerMap);
        _map.putAll((java.util.Map<String, LearningObjectUserData>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `lifelineAnswers`,`isDirty`,`updatedTime`,`syncTime`,`id`,`entityId`,`groupId`,`type`,`completionState`,`state`,`reattemptVersion`,`score`,`lifelinesUsed`,`hintUsed`,`likeDislikeState`,`visitLater`,`attempted`,`visited`,`size`,`answer`,`startTime`,`completionTime`,`correctAnswers`,`wrongAnswers`,`lifelineEliminations`,`selectedOption`,`optionCounts`,`allAttemptsInt`,`wrongAttemptsInt`,`correctAttemptsInt`,`wrongAttemptsString`,`correctAttemptsString`,`allAttemptsLabel`,`wrongAttemptsLabel`,`correctAttemptsLabel`,`keyboardKeysList`,`wrongAttempts`,`correctAttempt`,`currentAttempt`,`lastAttempt`,`playSequence`,`refMediaIds`,`submittedText`,`starred`,`embedLoStatus` FROM `mt_learning_object_user_data` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false, null);
    try {
      // If the id column is missing, the method returns and leaves every value null.
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Column indexes are resolved once per cursor, not once per row.
      final UserDataColumns _columns = new UserDataColumns(_cursor);
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          // Builds the full entity for the current row and replaces the key's null placeholder.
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
    /**
     * Each field holds the cursor position of the column with the same name. All 45 are resolved
     * in the constructor.
     */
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
     * Any of the 45 names missing from the cursor makes this throw. Every query fed to
     * readUserData must therefore select all 45 columns; extra columns, such as assetId or
     * displayIndex, are ignored.
     */
    UserDataColumns(final Cursor _cursor) {
      lifelineAnswers = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lifelineAnswers");
      isDirty = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDirty");
      updatedTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
      syncTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
      id = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      entityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      groupId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      type = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      completionState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "completionState");
      state = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      reattemptVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reattemptVersion");
      score = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      lifelinesUsed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lifelinesUsed");
      hintUsed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hintUsed");
      likeDislikeState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "likeDislikeState");
      visitLater = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "visitLater");
      attempted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "attempted");
      visited = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "visited");
      size = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      answer = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      startTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      completionTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "completionTime");
      correctAnswers = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "correctAnswers");
      wrongAnswers = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "wrongAnswers");
      lifelineEliminations = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lifelineEliminations");
      selectedOption = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOption");
      optionCounts = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "optionCounts");
      allAttemptsInt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "allAttemptsInt");
      wrongAttemptsInt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "wrongAttemptsInt");
      correctAttemptsInt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "correctAttemptsInt");
      wrongAttemptsString = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "wrongAttemptsString");
      correctAttemptsString = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "correctAttemptsString");
      allAttemptsLabel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "allAttemptsLabel");
      wrongAttemptsLabel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "wrongAttemptsLabel");
      correctAttemptsLabel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "correctAttemptsLabel");
      keyboardKeysList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "keyboardKeysList");
      wrongAttempts = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "wrongAttempts");
      correctAttempt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "correctAttempt");
      currentAttempt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "currentAttempt");
      lastAttempt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastAttempt");
      playSequence = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "playSequence");
      refMediaIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "refMediaIds");
      submittedText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "submittedText");
      starred = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "starred");
      embedLoStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "embedLoStatus");
    }
  }

  /**
   * Returns null for a NULL column and the text otherwise. Every nullable string in the row
   * readers goes through it.
   */
  private static String readString(final Cursor _cursor, final int _index) {
    return _cursor.isNull(_index) ? null : _cursor.getString(_index);
  }

  // Builds one LearningObjectUserData from the cursor's current row.
  private LearningObjectUserData readUserData(final Cursor _cursor, final UserDataColumns _columns) {
    // Reads every column by the index resolved in UserDataColumns, so the query's select order
    // does not matter.
    final String _tmpId = readString(_cursor, _columns.id);
    final String _tmpEntityId = readString(_cursor, _columns.entityId);
    final String _tmpGroupId = readString(_cursor, _columns.groupId);
    final String _tmpType = readString(_cursor, _columns.type);
    // Decoding mirrors bindUserData: completionState through fromJson, and state through
    // toLearningObjectState.
    final CompletionState _tmpCompletionState = __completionStateConverter.fromJson(readString(_cursor, _columns.completionState));
    final LearningObjectState _tmpState = __learningObjectStateConverter.toLearningObjectState(readString(_cursor, _columns.state));
    final int _tmpReattemptVersion = _cursor.getInt(_columns.reattemptVersion);
    final int _tmpScore = _cursor.getInt(_columns.score);
    final int _tmpLifelinesUsed = _cursor.getInt(_columns.lifelinesUsed);
    // Each boolean is rebuilt as nonzero means true, matching the 1 or 0 written by bindUserData
    // and the UPDATE statements.
    final boolean _tmpHintUsed = _cursor.getInt(_columns.hintUsed) != 0;
    final String _tmpLikeDislikeState = readString(_cursor, _columns.likeDislikeState);
    final boolean _tmpVisitLater = _cursor.getInt(_columns.visitLater) != 0;
    final boolean _tmpAttempted = _cursor.getInt(_columns.attempted) != 0;
    final boolean _tmpVisited = _cursor.getInt(_columns.visited) != 0;
    final int _tmpSize = _cursor.getInt(_columns.size);
    final String _tmpAnswer = readString(_cursor, _columns.answer);
    final int _tmpStartTime = _cursor.getInt(_columns.startTime);
    final int _tmpCompletionTime = _cursor.getInt(_columns.completionTime);
    final List<Integer> _tmpCorrectAnswers = __integerListConverter.fromJson(readString(_cursor, _columns.correctAnswers));
    final List<Integer> _tmpWrongAnswers = __integerListConverter.fromJson(readString(_cursor, _columns.wrongAnswers));
    final List<Integer> _tmpLifelineEliminations = __integerListConverter.fromJson(readString(_cursor, _columns.lifelineEliminations));
    final List<Integer> _tmpSelectedOption = __integerListConverter.fromJson(readString(_cursor, _columns.selectedOption));
    final Map<String, Integer> _tmpOptionCounts = __optionCountsConverter.fromDatabase(readString(_cursor, _columns.optionCounts));
    final List<Integer> _tmpAllAttemptsInt = __integerListConverter.fromJson(readString(_cursor, _columns.allAttemptsInt));
    final List<Integer> _tmpWrongAttemptsInt = __integerListConverter.fromJson(readString(_cursor, _columns.wrongAttemptsInt));
    final List<Integer> _tmpCorrectAttemptsInt = __integerListConverter.fromJson(readString(_cursor, _columns.correctAttemptsInt));
    final List<String> _tmpWrongAttemptsString = __stringListConverter.fromDatabase(readString(_cursor, _columns.wrongAttemptsString));
    final List<String> _tmpCorrectAttemptsString = __stringListConverter.fromDatabase(readString(_cursor, _columns.correctAttemptsString));
    final List<LabelMatch> _tmpAllAttemptsLabel = __labelMatchConverter.fromJson(readString(_cursor, _columns.allAttemptsLabel));
    final List<LabelMatch> _tmpWrongAttemptsLabel = __labelMatchConverter.fromJson(readString(_cursor, _columns.wrongAttemptsLabel));
    final List<LabelMatch> _tmpCorrectAttemptsLabel = __labelMatchConverter.fromJson(readString(_cursor, _columns.correctAttemptsLabel));
    final List<String> _tmpKeyboardKeysList = __stringListConverter.fromDatabase(readString(_cursor, _columns.keyboardKeysList));
    final List<String> _tmpWrongAttempts = __stringListConverter.fromDatabase(readString(_cursor, _columns.wrongAttempts));
    final String _tmpCorrectAttempt = readString(_cursor, _columns.correctAttempt);
    final String _tmpCurrentAttempt = readString(_cursor, _columns.currentAttempt);
    final String _tmpLastAttempt = readString(_cursor, _columns.lastAttempt);
    final List<PlaySequence> _tmpPlaySequence = __playSequenceConverter.fromJson(readString(_cursor, _columns.playSequence));
    final List<String> _tmpRefMediaIds = __stringListConverter.fromDatabase(readString(_cursor, _columns.refMediaIds));
    final String _tmpSubmittedText = readString(_cursor, _columns.submittedText);
    final boolean _tmpStarred = _cursor.getInt(_columns.starred) != 0;
    final EmbeddLearningObjectState _tmpEmbedLoStatus = __embeddStateConverter.toEmbeddLearningObjectState(readString(_cursor, _columns.embedLoStatus));
    // The constructor takes 41 values. The remaining four columns (lifelineAnswers, isDirty,
    // updatedTime and syncTime) are applied with setters just below, giving all 45.
    final LearningObjectUserData _item = new LearningObjectUserData(_tmpId,_tmpEntityId,_tmpGroupId,_tmpType,_tmpCompletionState,_tmpState,_tmpReattemptVersion,_tmpScore,_tmpLifelinesUsed,_tmpHintUsed,_tmpLikeDislikeState,_tmpVisitLater,_tmpAttempted,_tmpVisited,_tmpSize,_tmpAnswer,_tmpStartTime,_tmpCompletionTime,_tmpCorrectAnswers,_tmpWrongAnswers,_tmpLifelineEliminations,_tmpSelectedOption,_tmpOptionCounts,_tmpAllAttemptsInt,_tmpWrongAttemptsInt,_tmpCorrectAttemptsInt,_tmpWrongAttemptsString,_tmpCorrectAttemptsString,_tmpAllAttemptsLabel,_tmpWrongAttemptsLabel,_tmpCorrectAttemptsLabel,_tmpKeyboardKeysList,_tmpWrongAttempts,_tmpCorrectAttempt,_tmpCurrentAttempt,_tmpLastAttempt,_tmpPlaySequence,_tmpRefMediaIds,_tmpSubmittedText,_tmpStarred,_tmpEmbedLoStatus);
    // lifelineAnswers is decoded with the same integer-list converter that bindUserData uses at
    // index 1.
    _item.setLifelineAnswers(__integerListConverter.fromJson(readString(_cursor, _columns.lifelineAnswers)));
    _item.setDirty(_cursor.getInt(_columns.isDirty) != 0);
    _item.setUpdatedTime(_cursor.getLong(_columns.updatedTime));
    _item.setSyncTime(_cursor.getLong(_columns.syncTime));
    return _item;
  }

  /**
   * Returns an empty list: this class declares no type converters for outside use.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Loads rows plus their meta and user data relations; shared by the two observe queries.
  private List<LearningObjectAllData> readAllData(final androidx.room.RoomSQLiteQuery _statement) {
    // Passing true lets DBUtil return an in-memory copy of the cursor. The cursor is walked twice
    // below.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, true, null);
    final List<LearningObjectAllData> _result;
    try {
      // All four columns must be in the select. Both callers select id, entityID, isDirty and
      // displayIndex.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEntityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfIsDirty = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDirty");
      final int _cursorIndexOfDisplayIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "displayIndex");
      final androidx.collection.ArrayMap<String, LearningObject> _collectionMeta = new androidx.collection.ArrayMap<String, LearningObject>();
      final androidx.collection.ArrayMap<String, LearningObjectUserData> _collectionUserData = new androidx.collection.ArrayMap<String, LearningObjectUserData>();
      // First pass: each row's id becomes a key in both relation maps, with a null value.
      // Duplicate ids collapse to one key.
      while (_cursor.moveToNext()) {
        _collectionMeta.put(_cursor.getString(_cursorIndexOfId), null);
        _collectionUserData.put(_cursor.getString(_cursorIndexOfId), null);
      }
      // Rewinds to before the first row so that the second loop starts again at row 0.
      _cursor.moveToPosition(-1);
      // Batch-loads the related rows for all collected ids. An id with no meta row keeps a null
      // LearningObject, which matches the LEFT JOIN in the callers.
      fillLearningObjectMeta(_collectionMeta);
      fillLearningObjectUserData(_collectionUserData);
      // Sized from the row count, so the result has one element per cursor row, in the query's
      // order.
      _result = new ArrayList<LearningObjectAllData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpId = readString(_cursor, _cursorIndexOfId);
        final String _tmpEntityId = readString(_cursor, _cursorIndexOfEntityId);
        final boolean _tmpIsDirty = _cursor.getInt(_cursorIndexOfIsDirty) != 0;
        final Integer _tmpDisplayIndex = _cursor.isNull(_cursorIndexOfDisplayIndex) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfDisplayIndex));
        // Looks up the relation by the row's id. Rows that repeat an id receive the same related
        // objects.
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
   * Maps every row of a full user-data query to an entity, in cursor order. The query must select
   * all 45 user-data columns or the column lookup throws.
   */
  private List<LearningObjectUserData> readUserDataList(final androidx.room.RoomSQLiteQuery _statement) {
    // false means the cursor is read once, in place.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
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
   * Returns a Single that, on each subscription, loads the listed ids with their meta and
   * user-data relations. Only rows present in the user-data table appear, in display order.
   */
  @Override
  public io.reactivex.Single<List<LearningObjectAllData>> observeAllDataByIds(final List<String> learningObjectIds) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    // The LEFT JOIN keeps user-data rows that have no meta row; their displayIndex is NULL, and
    // SQLite sorts NULLs first in ascending order.
    _stringBuilder.append("SELECT loud.id,loud.entityID,loud.isDirty,lol.displayIndex FROM mt_learning_object_user_data AS loud LEFT JOIN mt_learning_object_meta lol ON lol.id = loud.id WHERE loud.id in (");
    final int _inputSize = learningObjectIds.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY lol.displayIndex");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size. For example, three ids give three placeholders,
    // bound at 1, 2 and 3.
    final int _argCount = 0 + _inputSize;
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : learningObjectIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The query runs on each subscription. The statement is released only when the callable is
    // finalized, so every subscription reuses the same bound query.
    return androidx.room.RxRoom.createSingle(new Callable<List<LearningObjectAllData>>() {
      @Override
      public List<LearningObjectAllData> call() throws Exception {
        return readAllData(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * state and completionState arrive as strings already converted by the caller. Binding follows
   * the SQL placeholder order, not the parameter order.
   */
  @Override
  public void updateAttemptDetails(final String id, final Integer score, final String correctAttempt,
      final String wrongAttempts, final String state, final String completionState,
      final String currentAttempt, final String lastAttempt, final long updatedTime) {
    // A Room check that the call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement stmt = updateAttemptDetailsStatement.acquire();
    // score is an Integer and may be null, in which case the column is set to NULL.
    if (score == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, score.intValue());
    }
    if (correctAttempt == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, correctAttempt);
    }
    if (wrongAttempts == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, wrongAttempts);
    }
    if (completionState == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, completionState);
    }
    if (currentAttempt == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, currentAttempt);
    }
    if (lastAttempt == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, lastAttempt);
    }
    // updatedTime goes to index 7 and state to index 8, because the SQL lists state after the
    // time.
    stmt.bindLong(7, updatedTime);
    if (state == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, state);
    }
    if (id == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, id);
    }
    // One statement inside a transaction. If the update throws, setTransactionSuccessful is never
    // reached, endTransaction in finally rolls back, and the statement is still released for
    // reuse.
    __db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      updateAttemptDetailsStatement.release(stmt);
    }
  }

  /**
   * Returns the dirty rows of one entityID as full entities, ordered by display index. The extra
   * meta columns in the select are ignored by the row reader.
   */
  @Override
  public List<LearningObjectUserData> getUserDataByCourse(final String courseId) {
    // One placeholder: the course id, matched against entityID. Only rows with isDirty = 1 are
    // returned.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT loud.lifelineAnswers,loud.isDirty,loud.updatedTime,loud.syncTime,loud.id,loud.entityID,loud.groupId,loud.type,loud.completionState,loud.state,loud.reattemptVersion,loud.score,loud.lifelinesUsed,loud.hintUsed,loud.likeDislikeState,loud.visitLater,loud.attempted,loud.visited,loud.size,loud.answer,loud.startTime,loud.completionTime,loud.correctAnswers,loud.wrongAnswers,loud.lifelineEliminations,loud.selectedOption,loud.optionCounts,loud.allAttemptsInt,loud.wrongAttemptsInt,loud.correctAttemptsInt,loud.wrongAttemptsString,loud.correctAttemptsString,loud.allAttemptsLabel,loud.wrongAttemptsLabel,loud.correctAttemptsLabel,loud.keyboardKeysList,loud.wrongAttempts,loud.correctAttempt,loud.currentAttempt,loud.lastAttempt,loud.playSequence,loud.refMediaIds,loud.submittedText,loud.starred,loud.embedLoStatus,lol.assetId,lol.assetVersion,lol.displayIndex FROM mt_learning_object_user_data AS loud LEFT JOIN mt_learning_object_meta lol ON lol.id = loud.id WHERE loud.entityID = ? and loud.isDirty = 1 ORDER BY lol.displayIndex", 1);
    if (courseId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, courseId);
    }
    __db.assertNotSuspendingTransaction();
    try {
      return readUserDataList(_statement);
    } finally {
      // The query is acquired per call and released in finally, unlike the Single variants, which
      // keep it until finalization.
      _statement.release();
    }
  }

  /**
   * Writes playSequence and score for one id, sets isDirty to 1 and stamps updatedTime. The play
   * sequence arrives as text already serialized by the caller.
   */
  @Override
  public void updateProgress(final String id, final int score, final String playSequence,
      final long updatedTime) {
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement stmt = updatePlaySequenceStatement.acquire();
    if (playSequence == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, playSequence);
    }
    stmt.bindLong(2, score);
    stmt.bindLong(3, updatedTime);
    if (id == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, id);
    }
    __db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      updatePlaySequenceStatement.release(stmt);
    }
  }

  /**
   * Returns full entities for the listed ids in display order. Unlike the by-course reads, it does
   * not filter on isDirty.
   */
  @Override
  public List<LearningObjectUserData> getUserDataByIds(final List<String> learningObjectIds) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT loud.lifelineAnswers,loud.isDirty,loud.updatedTime,loud.syncTime,loud.id,loud.entityID,loud.groupId,loud.type,loud.completionState,loud.state,loud.reattemptVersion,loud.score,loud.lifelinesUsed,loud.hintUsed,loud.likeDislikeState,loud.visitLater,loud.attempted,loud.visited,loud.size,loud.answer,loud.startTime,loud.completionTime,loud.correctAnswers,loud.wrongAnswers,loud.lifelineEliminations,loud.selectedOption,loud.optionCounts,loud.allAttemptsInt,loud.wrongAttemptsInt,loud.correctAttemptsInt,loud.wrongAttemptsString,loud.correctAttemptsString,loud.allAttemptsLabel,loud.wrongAttemptsLabel,loud.correctAttemptsLabel,loud.keyboardKeysList,loud.wrongAttempts,loud.correctAttempt,loud.currentAttempt,loud.lastAttempt,loud.playSequence,loud.refMediaIds,loud.submittedText,loud.starred,loud.embedLoStatus,lol.assetId,lol.assetVersion,lol.displayIndex FROM mt_learning_object_user_data AS loud LEFT JOIN mt_learning_object_meta lol ON lol.id = loud.id WHERE loud.id in (");
    final int _inputSize = learningObjectIds.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY lol.displayIndex");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : learningObjectIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    try {
      return readUserDataList(_statement);
    } finally {
      _statement.release();
    }
  }

  /**
   * Converts the typed state and completion state through the class converters before binding. The
   * answer lists arrive as caller-serialized strings.
   */
  @Override
  public void updateCompletionState(final String id, final int score, final String correctAnswers,
      final String wrongAnswers, final LearningObjectState state,
      final CompletionState completionState, final long updatedTime) {
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement stmt = updateAnswersStatement.acquire();
    stmt.bindLong(1, score);
    // wrongAnswers is bound at index 2, before correctAnswers at index 3, because that is the
    // SQL's SET order.
    if (wrongAnswers == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, wrongAnswers);
    }
    if (correctAnswers == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, correctAnswers);
    }
    final String _tmp = __learningObjectStateConverter.fromLearningObjectState(state);
    if (_tmp == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, _tmp);
    }
    stmt.bindLong(5, updatedTime);
    final String _tmp_1 = __completionStateConverter.toJson(completionState);
    if (_tmp_1 == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, _tmp_1);
    }
    if (id == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, id);
    }
    __db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      updateAnswersStatement.release(stmt);
    }
  }

  /**
   * Sets score, state, the three label lists and completion state for one id, and marks the row
   * dirty and attempted.
   */
  @Override
  public void updateScores(final String id, final int score, final String state,
      final String correctAttemptsLabel, final String wrongAttemptsLabel,
      final String allAttemptsLabel, final CompletionState completionState, final long updatedTime) {
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement stmt = updateAttemptLabelsStatement.acquire();
    stmt.bindLong(1, score);
    if (state == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, state);
    }
    // Bound order is wrong, correct, all, following the SQL, although the parameters list correct
    // first.
    if (wrongAttemptsLabel == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, wrongAttemptsLabel);
    }
    if (correctAttemptsLabel == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, correctAttemptsLabel);
    }
    if (allAttemptsLabel == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, allAttemptsLabel);
    }
    final String _tmp = __completionStateConverter.toJson(completionState);
    if (_tmp == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, _tmp);
    }
    stmt.bindLong(7, updatedTime);
    if (id == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, id);
    }
    __db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      updateAttemptLabelsStatement.release(stmt);
    }
  }

  /**
   * Applies one set of values to many ids. The statement is compiled per call, because its
   * placeholder count depends on ids.size().
   */
  @Override
  public void updateStatesForIds(final List<String> ids, final CompletionState completionState,
      final LearningObjectState state, final int score, final String playSequence,
      final boolean isDirty) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    // The SET list has five fixed placeholders. isDirty comes from the caller, and updatedTime is
    // not changed.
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
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final androidx.sqlite.db.SupportSQLiteStatement stmt = __db.compileStatement(_sql);
    final String _tmp = __completionStateConverter.toJson(completionState);
    if (_tmp == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, _tmp);
    }
    final String _tmp_1 = __learningObjectStateConverter.fromLearningObjectState(state);
    if (_tmp_1 == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, _tmp_1);
    }
    stmt.bindLong(3, score);
    if (playSequence == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, playSequence);
    }
    final int _tmp_2 = isDirty ? 1 : 0;
    stmt.bindLong(5, _tmp_2);
    // Id binding starts after the five SET values. For example, three ids bind at 6, 7 and 8.
    int _argIndex = 6;
    for (String _item : ids) {
      if (_item == null) {
        stmt.bindNull(_argIndex);
      } else {
        stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets score, submittedText, completion state, state and time for one id and marks it dirty. The
   * states arrive as strings.
   */
  @Override
  public void updateScoreData(final String id, final int score, final String submittedText,
      final String state, final String completionState, final long updatedTime) {
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement stmt = updateSubmittedTextStatement.acquire();
    stmt.bindLong(1, score);
    if (submittedText == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, submittedText);
    }
    if (completionState == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, completionState);
    }
    // The time is bound at index 4, between completionState and state, following the SQL order.
    stmt.bindLong(4, updatedTime);
    if (state == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, state);
    }
    if (id == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, id);
    }
    __db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      updateSubmittedTextStatement.release(stmt);
    }
  }

  /**
   * Returns a Single of the distinct entityID values that have at least one dirty row. A NULL
   * entityID appears as a null element.
   */
  @Override
  public io.reactivex.Single<List<String>> observeAllIds() {
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(" SELECT DISTINCT entityID FROM mt_learning_object_user_data WHERE isDirty = 1", 0);
    return androidx.room.RxRoom.createSingle(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        final List<String> _result;
        try {
          _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // The single selected column is read by position 0, not by name.
            _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
          }
        } finally {
          _cursor.close();
        }
        return _result;
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Writes the attempt strings into the *AttemptsInt columns, sets state and completion, and
   * forces attempted and isDirty to 1.
   */
  @Override
  public void updateStates(final String id, final int score, final String allAttempts,
      final String correctAttempts, final String wrongAttempts, final LearningObjectState state,
      final CompletionState completionState, final long updatedTime) {
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement stmt = updateAttemptIntsStatement.acquire();
    stmt.bindLong(1, score);
    // Bound as wrong, correct, all at indexes 2 to 4, the reverse of the parameter order, to match
    // the SQL.
    if (wrongAttempts == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, wrongAttempts);
    }
    if (correctAttempts == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, correctAttempts);
    }
    if (allAttempts == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, allAttempts);
    }
    final String _tmp = __learningObjectStateConverter.fromLearningObjectState(state);
    if (_tmp == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, _tmp);
    }
    final String _tmp_1 = __completionStateConverter.toJson(completionState);
    if (_tmp_1 == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, _tmp_1);
    }
    stmt.bindLong(7, updatedTime);
    if (id == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, id);
    }
    __db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      updateAttemptIntsStatement.release(stmt);
    }
  }

  /**
   * Sets attempted for one id and marks the row dirty without changing updatedTime. unMarkDirty's
   * time comparison therefore still uses the earlier stamp.
   */
  @Override
  public void updateFlag(final String id, final boolean attempted) {
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement stmt = updateAttemptedStatement.acquire();
    final int _tmp = attempted ? 1 : 0;
    stmt.bindLong(1, _tmp);
    if (id == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, id);
    }
    __db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      updateAttemptedStatement.release(stmt);
    }
  }

  /**
   * Returns the number of rows changed. It is 0 when no row has this id, and a caller can use that
   * to tell a missing row from an update.
   */
  @Override
  public int updateAndGetCount(final String id, final int score, final String state,
      final long updatedTime, final String completionState) {
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement stmt = updateScoreAndCompletionStatement.acquire();
    stmt.bindLong(1, score);
    if (state == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, state);
    }
    if (completionState == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, completionState);
    }
    stmt.bindLong(4, updatedTime);
    if (id == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, id);
    }
    __db.beginTransaction();
    final int _result;
    try {
      // executeUpdateDelete reports the affected row count, which is returned after the
      // transaction commits.
      _result = stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      updateScoreAndCompletionStatement.release(stmt);
    }
    return _result;
  }

  /**
   * Stores the caller's keyboard-key text for one id. Neither dirty state nor time changes.
   */
  @Override
  public void updateKeys(final String id, final String keys) {
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement stmt = updateKeyboardKeysStatement.acquire();
    if (keys == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, keys);
    }
    if (id == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, id);
    }
    __db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      updateKeyboardKeysStatement.release(stmt);
    }
  }

  /**
   * Same query as getUserDataByCourse, deferred into a Single that reads the dirty rows of the
   * entity when subscribed.
   */
  @Override
  public io.reactivex.Single<List<LearningObjectUserData>> getUserDataForEntity(final String courseId) {
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT loud.lifelineAnswers,loud.isDirty,loud.updatedTime,loud.syncTime,loud.id,loud.entityID,loud.groupId,loud.type,loud.completionState,loud.state,loud.reattemptVersion,loud.score,loud.lifelinesUsed,loud.hintUsed,loud.likeDislikeState,loud.visitLater,loud.attempted,loud.visited,loud.size,loud.answer,loud.startTime,loud.completionTime,loud.correctAnswers,loud.wrongAnswers,loud.lifelineEliminations,loud.selectedOption,loud.optionCounts,loud.allAttemptsInt,loud.wrongAttemptsInt,loud.correctAttemptsInt,loud.wrongAttemptsString,loud.correctAttemptsString,loud.allAttemptsLabel,loud.wrongAttemptsLabel,loud.correctAttemptsLabel,loud.keyboardKeysList,loud.wrongAttempts,loud.correctAttempt,loud.currentAttempt,loud.lastAttempt,loud.playSequence,loud.refMediaIds,loud.submittedText,loud.starred,loud.embedLoStatus,lol.assetId,lol.assetVersion,lol.displayIndex FROM mt_learning_object_user_data AS loud LEFT JOIN mt_learning_object_meta lol ON lol.id = loud.id WHERE loud.entityID = ? and loud.isDirty = 1 ORDER BY lol.displayIndex", 1);
    if (courseId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, courseId);
    }
    return androidx.room.RxRoom.createSingle(new Callable<List<LearningObjectUserData>>() {
      @Override
      public List<LearningObjectUserData> call() throws Exception {
        return readUserDataList(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Sets score, state, completion and the correct and wrong attempt strings for one id, marks it
   * dirty and stamps the time.
   */
  @Override
  public void updateTimeData(final String id, final int score, final String state,
      final String completionState, final String correctAttempts, final String wrongAttempts,
      final long updatedTime) {
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement stmt = updateAttemptStringsStatement.acquire();
    stmt.bindLong(1, score);
    if (state == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, state);
    }
    if (completionState == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, completionState);
    }
    if (correctAttempts == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, correctAttempts);
    }
    if (wrongAttempts == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, wrongAttempts);
    }
    stmt.bindLong(6, updatedTime);
    if (id == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, id);
    }
    __db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      updateAttemptStringsStatement.release(stmt);
    }
  }

  /**
   * Returns a Single of the dirty rows of one entityID, each with its meta and user-data
   * relations, ordered by display index.
   */
  @Override
  public io.reactivex.Single<List<LearningObjectAllData>> observeAllData(final String courseId) {
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT loud.id,loud.entityID,loud.isDirty,lol.displayIndex FROM mt_learning_object_user_data AS loud LEFT JOIN mt_learning_object_meta lol ON lol.id = loud.id WHERE loud.entityID = ? and loud.isDirty = 1 ORDER BY lol.displayIndex", 1);
    if (courseId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, courseId);
    }
    return androidx.room.RxRoom.createSingle(new Callable<List<LearningObjectAllData>>() {
      @Override
      public List<LearningObjectAllData> call() throws Exception {
        return readAllData(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Writes all given entities in one transaction through the replace adapter and returns one row
   * id per entity, in argument order. If any insert throws, the whole batch rolls back.
   */
  public List<Long> insert(final LearningObjectUserData... learningObjectUserData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    final List<Long> _result;
    try {
      _result = __insertionAdapterOfLearningObjectUserData_1.insertAndReturnIdsList(learningObjectUserData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  /**
   * Deletes the listed ids in one statement. The statement is compiled per call because the IN
   * list length varies.
   */
  @Override
  public void deleteByIds(final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM mt_learning_object_user_data WHERE id IN (");
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final androidx.sqlite.db.SupportSQLiteStatement stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        stmt.bindNull(_argIndex);
      } else {
        stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets attempted from its parameter, together with score, states, selectedOption and
   * optionCounts, then marks the row dirty and stamps the time.
   */
  @Override
  public void updateAttemptInfo(final String id, final boolean attempted,
      final int score, final String state, final String completionState,
      final String selectedOption, final String optionCounts, final long updatedTime) {
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement stmt = updateSelectedOptionStatement.acquire();
    final int _tmp = attempted ? 1 : 0;
    // attempted is bound as 1 or 0 at index 1, the first SET column in this statement.
    stmt.bindLong(1, _tmp);
    stmt.bindLong(2, score);
    if (state == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, state);
    }
    if (completionState == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, completionState);
    }
    if (selectedOption == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, selectedOption);
    }
    if (optionCounts == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, optionCounts);
    }
    stmt.bindLong(7, updatedTime);
    if (id == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, id);
    }
    __db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      updateSelectedOptionStatement.release(stmt);
    }
  }

  /**
   * Returns a Completable; nothing is bound or written until it is subscribed. The enum is
   * converted with the like/dislike converter, and the dirty flag is taken from the caller.
   */
  @Override
  public io.reactivex.Completable updateLikeDislikeAsync(final String id, final LikeDislikeState likeDislikeState,
      final boolean isDirty, final long updatedTime) {
    return io.reactivex.Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final androidx.sqlite.db.SupportSQLiteStatement stmt = updateLikeDislikeStatement.acquire();
        final String _tmp = __likeDislikeConverter.fromLikeDislikeState(likeDislikeState);
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final int _tmp_1 = isDirty ? 1 : 0;
        stmt.bindLong(2, _tmp_1);
        stmt.bindLong(3, updatedTime);
        if (id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, id);
        }
        __db.beginTransaction();
        try {
          stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          updateLikeDislikeStatement.release(stmt);
        }
        // Completable.fromCallable ignores the returned value, so null only signals completion.
        return null;
      }
    });
  }

  /**
   * Returns the ids of one entity whose syncTime is strictly below the given value. For example,
   * with 500, a row with syncTime 499 is returned and a row with 500 is not.
   */
  @Override
  public List<String> getIdsByCourseAndTime(final String entityId, final long syncTime) {
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT id FROM mt_learning_object_user_data WHERE entityId = ? AND syncTime <?", 2);
    if (entityId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, entityId);
    }
    _statement.bindLong(2, syncTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    final List<String> _result;
    try {
      _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Reads the id by position 0. A NULL id appears as a null element.
        _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    return _result;
  }

  /**
   * Clears isDirty for the listed ids, but only where updatedTime is at most the given time. For
   * example, with 1000, a row stamped 1200 by a later update stays dirty.
   */
  @Override
  public void unMarkDirty(final List<String> ids, final long updatedTime) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE mt_learning_object_user_data SET isDirty = 0 WHERE id in (");
    final int _inputSize = ids.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND updatedTime <= ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final androidx.sqlite.db.SupportSQLiteStatement stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        stmt.bindNull(_argIndex);
      } else {
        stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The time placeholder comes after the id list. For example, four ids bind at 1 to 4 and the
    // time at 5.
    stmt.bindLong(_inputSize + 1, updatedTime);
    __db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes one entity through the ignore adapter inside a transaction. If a conflicting row
   * exists, it is left unchanged.
   */
  @Override
  public void saveUserData(final LearningObjectUserData learningObjectUserData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLearningObjectUserData.insert(learningObjectUserData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets score, time, state and completion for one id, converting the enums, and returns the
   * number of rows changed.
   */
  @Override
  public int updateScoreAndState(final String id, final int score, final long updatedTime,
      final LearningObjectState state, final CompletionState completionState) {
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement stmt = updateScoreAndStateStatement.acquire();
    stmt.bindLong(1, score);
    // The time is bound at index 2 because this SQL lists updatedTime right after score.
    stmt.bindLong(2, updatedTime);
    final String _tmp = __learningObjectStateConverter.fromLearningObjectState(state);
    if (_tmp == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, _tmp);
    }
    final String _tmp_1 = __completionStateConverter.toJson(completionState);
    if (_tmp_1 == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, _tmp_1);
    }
    if (id == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, id);
    }
    __db.beginTransaction();
    final int _result;
    try {
      _result = stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      updateScoreAndStateStatement.release(stmt);
    }
    return _result;
  }

  @Override
  public void updateLastAccess(final String id, final long updatedTime) {
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement stmt = updateHintUsedStatement.acquire();
    stmt.bindLong(1, updatedTime);
    if (id == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, id);
    }
    __db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      updateHintUsedStatement.release(stmt);
    }
  }

  /**
   * Sets state and completion strings and the time for one id, marks it dirty and returns how many
   * rows matched, which is 0 for an unknown id.
   */
  @Override
  public int updateCountForUser(final String id, final String state, final long updatedTime,
      final String completionState) {
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement stmt = updateStateCompletionStatement.acquire();
    if (state == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, state);
    }
    if (completionState == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, completionState);
    }
    stmt.bindLong(3, updatedTime);
    if (id == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, id);
    }
    __db.beginTransaction();
    final int _result;
    try {
      _result = stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      updateStateCompletionStatement.release(stmt);
    }
    return _result;
  }

  /**
   * Deferred form of saveUserData: the ignore-insert runs in its own transaction only when the
   * Completable is subscribed.
   */
  @Override
  public io.reactivex.Completable saveUserDataAsync(final LearningObjectUserData learningObjectUserData) {
    return io.reactivex.Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLearningObjectUserData.insert(learningObjectUserData);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  /**
   * Runs the same query as getIdsByCourseAndTime, with entityId and cutoff as its two arguments,
   * through DaoQueries.queryStrings.
   */
  @Override
  public List<String> getStaleIds(String entityId, long cutoff) {
    return DaoQueries.queryStrings(__db, "SELECT id FROM mt_learning_object_user_data WHERE entityId = ? AND syncTime < ?", entityId, cutoff);
  }

  /**
   * The SQL selects each distinct non-null groupId once, via DaoQueries.singleStrings.
   */
  @Override
  public io.reactivex.Single<List<String>> getLearningObjectSeriesIds() {
    return DaoQueries.singleStrings(__db, "SELECT DISTINCT groupId FROM mt_learning_object_user_data WHERE groupId IS NOT NULL");
  }
}
