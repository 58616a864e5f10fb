/*
 * Stores quiz rows in mt_learning_object_quiz and reads the data each quiz screen needs for one
 * learning-object id. Each read joins the metadata, quiz, user-data, media and versioned-settings
 * tables. Writes go through an INSERT OR REPLACE adapter whose bind step turns lists and Booleans
 * into text and integers with the converter fields. The same converters turn stored text back into
 * lists when rows are read. The view-object getters return RxJava Singles that run their query on
 * every subscription, fail with EmptyResultSetException when no row matches, and release their
 * statement only in finalize. insertQuizzes and getQuizzesByIds run on the caller's thread
 * instead.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDaoImpl;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.caltavik.android.database.converters.CompletionStateConverter;
import com.caltavik.android.database.converters.IntListConverter;
import com.caltavik.android.database.converters.LabelMatchListConverter;
import com.caltavik.android.database.converters.LearningObjectStateConverter;
import com.caltavik.android.database.converters.LearningObjectTypeConverter;
import com.caltavik.android.database.converters.MapPositionListConverter;
import com.caltavik.android.database.converters.StringListConverter;
import com.caltavik.android.database.entities.content.LabelMatch;
import com.caltavik.android.database.entities.content.quiz.MapPosition;
import com.caltavik.android.database.entities.content.quiz.Quiz;
import com.caltavik.android.database.enums.CompletionState;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.vos.content.quiz.MapQuizVO;
import com.caltavik.android.vos.content.quiz.TextAnswerVO;
import com.caltavik.android.vos.content.quiz.label.LabelVo;
import com.caltavik.android.vos.content.quiz.multiplechoice.mci.MCIOptionVO;
import com.caltavik.android.vos.content.quiz.multiplechoice.mci.MCIVO;
import com.caltavik.android.vos.content.quiz.multiplechoice.mcq.MCQOptionVO;
import com.caltavik.android.vos.content.quiz.multiplechoice.mcq.MCQVO;
import com.caltavik.android.vos.content.quiz.poll.TextFeedbackVO;
import com.caltavik.android.vos.content.quiz.truefalse.TrueFalseOptionVO;
import com.caltavik.android.vos.content.quiz.truefalse.TrueFalseVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.Single;

/**
 * Data-access object for quiz rows, built on GenericDaoImpl<Quiz>. The constructor hands the base
 * class one insert adapter and one delete adapter. The QuizDao getters below are each a
 * self-contained query with its own column mapping. A change to a table's columns therefore has to
 * be repeated in every SQL string and cursor-index block that names that column.
 */
public final class QuizDaoImpl extends GenericDaoImpl<Quiz> implements QuizDao {
  /**
   * Database shared by the transaction in insertQuizzes, by getQuizzesByIds and by every query
   * callable. The callables reach it through the enclosing instance, so it must stay the same
   * database that the adapters were built with.
   */
  private final androidx.room.RoomDatabase database;

  /**
   * Used in both directions. toJson writes the options and shuffleList columns, and fromJson reads
   * them back, along with the integer attempt lists from the user-data table. Rows already stored
   * keep the text this converter produced, so any change to its format has to keep reading that
   * text.
   */
  private final IntListConverter integerListConverter = new IntListConverter();

  /**
   * Pairs toDatabase, used when binding variantAnswers, with fromDatabase, used when reading
   * variantAnswers and the text-answer wrongAttempts column. Both directions must agree on one
   * format.
   */
  private final StringListConverter stringListConverter = new StringListConverter();

  /**
   * Writes mapPositions with fromMapPositionList and reads it with toMapPositionList, in
   * getMapQuiz and getQuizzesByIds.
   */
  private final MapPositionListConverter mapPositionConverter = new MapPositionListConverter();

  /**
   * Used here only for reading. It maps the user-data state text to LearningObjectState. That text
   * is null whenever the LEFT JOIN finds no user-data row.
   */
  private final LearningObjectStateConverter learningObjectStateConverter = new LearningObjectStateConverter();

  /**
   * Used only for reading, through fromJson, on the user-data completionState column. That column
   * can be null for the same LEFT JOIN reason.
   */
  private final CompletionStateConverter completionStateConverter = new CompletionStateConverter();

  /**
   * Used only by getLabel, which converts the integer type column of the metadata row.
   */
  private final LearningObjectTypeConverter learningObjectTypeConverter = new LearningObjectTypeConverter();

  /**
   * Used only by getLabel, for its three label-attempt columns.
   */
  private final LabelMatchListConverter labelMatchListConverter = new LabelMatchListConverter();

  /**
   * The INSERT OR REPLACE adapter. insertQuizzes uses it directly, and it is also the insert
   * adapter passed to setGenericAdapters.
   */
  private final androidx.room.EntityInsertionAdapter<Quiz> quizInsertionAdapter;

  /**
   * The superclass receives the database first, as the language requires. quizInsertionAdapter
   * must be assigned before setGenericAdapters is called, because it is passed there by value.
   * Reordering those two steps would hand the base class a null adapter.
   */
  public QuizDaoImpl(androidx.room.RoomDatabase __db) {
    super(__db);
    this.database = __db;
    // Binds one Quiz into the 18 placeholders of the REPLACE insert. Index n in bind always
    // matches the nth column named in createQuery.
    this.quizInsertionAdapter = new androidx.room.EntityInsertionAdapter<Quiz>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when an inserted id collides with an existing row, SQLite deletes
        // the old row and writes the new one. Saving a quiz with a known id therefore overwrites
        // every column instead of failing. The column list fixes the bind indices 1 to 18.
        return "INSERT OR REPLACE INTO `mt_learning_object_quiz` (`id`,`options`,`quesText`,`numWrong`,`numLifelines`,`editedMaxWrong`,`textHint`,`defaultMaxWrong`,`exactAnswer`,`isIncludeVariant`,`variantAnswers`,`accuracy`,`answer`,`wrongAttemptPenalty`,`shuffleList`,`mapPositions`,`mapHeight`,`mapWidth`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Quiz value) {
        // bindString and bindLong take non-null values, so each nullable property branches to
        // bindNull instead. This keeps a missing Java value as SQL NULL rather than throwing
        // during the bind.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        String _tmp;
        // The option list is stored as one text column through integerListConverter.toJson. If the
        // converter returns null, for example for an absent list, the column is written as NULL.
        _tmp = integerListConverter.toJson(value.getOptions());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (value.getQuesText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getQuesText());
        }
        if (value.getNumWrong() == null) {
          statement.bindNull(4);
        } else {
          // The Integer is unboxed and widened to long for bindLong. A stored value of 3 reads
          // back as 3 through getInt.
          statement.bindLong(4, value.getNumWrong());
        }
        if (value.getNumLifelines() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getNumLifelines());
        }
        // SQLite has no boolean type, so the Boolean is stored in three states. true becomes 1,
        // false becomes 0, and null stays NULL. Readers turn any non-zero value back into true and
        // keep NULL as null, so all three states survive a round trip.
        final Integer _tmp_1;
        if (value.getEditedMaxWrong() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getEditedMaxWrong() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        if (value.getTextHint() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getTextHint());
        }
        if (value.getDefaultMaxWrong() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.getDefaultMaxWrong());
        }
        if (value.getExactAnswer() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getExactAnswer());
        }
        final Integer _tmp_2;
        // Same three-state mapping as editedMaxWrong. For example, isIncludeVariant false is
        // stored as 0 and reads back as false rather than null.
        if (value.isIncludeVariant() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isIncludeVariant() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_2);
        }
        String _tmp_3;
        // variantAnswers is written with toDatabase. getTextAnswer and getQuizzesByIds read it
        // back with fromDatabase on the same converter, so the two must stay paired.
        _tmp_3 = stringListConverter.toDatabase(value.getVariantAnswers());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_3);
        }
        if (value.getAccuracy() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, value.getAccuracy());
        }
        if (value.getAnswer() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getAnswer());
        }
        if (value.getWrongAttemptPenalty() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, value.getWrongAttemptPenalty());
        }
        String _tmp_4;
        // shuffleList shares the options converter. getLabel and getQuizzesByIds read it back with
        // integerListConverter.fromJson.
        _tmp_4 = integerListConverter.toJson(value.getShuffleList());
        if (_tmp_4 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_4);
        }
        String _tmp_5;
        // The list of positions is folded into one text column. getMapQuiz and getQuizzesByIds
        // restore it with toMapPositionList.
        _tmp_5 = mapPositionConverter.fromMapPositionList(value.getMapPositions());
        if (_tmp_5 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_5);
        }
        // mapHeight and mapWidth are stored as integers through bindLong. getQuizzesByIds reads
        // them back as Integer, while getMapQuiz reads the same columns as Float, so a stored 640
        // arrives there as 640.0f.
        if (value.getMapHeight() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, value.getMapHeight());
        }
        if (value.getMapWidth() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, value.getMapWidth());
        }
      }
    };
    new androidx.room.EntityInsertionAdapter<Quiz>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `mt_learning_object_quiz` (`id`,`options`,`quesText`,`numWrong`,`numLifelines`,`editedMaxWrong`,`textHint`,`defaultMaxWrong`,`exactAnswer`,`isIncludeVariant`,`variantAnswers`,`accuracy`,`answer`,`wrongAttemptPenalty`,`shuffleList`,`mapPositions`,`mapHeight`,`mapWidth`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Quiz value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        String _tmp;
        _tmp = integerListConverter.toJson(value.getOptions());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (value.getQuesText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getQuesText());
        }
        if (value.getNumWrong() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getNumWrong());
        }
        if (value.getNumLifelines() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getNumLifelines());
        }
        final Integer _tmp_1;
        if (value.getEditedMaxWrong() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getEditedMaxWrong() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        if (value.getTextHint() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getTextHint());
        }
        if (value.getDefaultMaxWrong() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.getDefaultMaxWrong());
        }
        if (value.getExactAnswer() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getExactAnswer());
        }
        final Integer _tmp_2;
        if (value.isIncludeVariant() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isIncludeVariant() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_2);
        }
        String _tmp_3;
        _tmp_3 = stringListConverter.toDatabase(value.getVariantAnswers());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_3);
        }
        if (value.getAccuracy() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, value.getAccuracy());
        }
        if (value.getAnswer() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getAnswer());
        }
        if (value.getWrongAttemptPenalty() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, value.getWrongAttemptPenalty());
        }
        String _tmp_4;
        _tmp_4 = integerListConverter.toJson(value.getShuffleList());
        if (_tmp_4 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_4);
        }
        String _tmp_5;
        _tmp_5 = mapPositionConverter.fromMapPositionList(value.getMapPositions());
        if (_tmp_5 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_5);
        }
        if (value.getMapHeight() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, value.getMapHeight());
        }
        if (value.getMapWidth() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, value.getMapWidth());
        }
      }
    };
    // The base class receives the REPLACE insert adapter and a delete adapter that removes rows by
    // primary key. Whatever GenericDaoImpl does with an entity goes through these two statements.
    setGenericAdapters(quizInsertionAdapter, new androidx.room.EntityDeletionOrUpdateAdapter<Quiz>(__db) {
      @Override
      public String createQuery() {
        // Only id is used to pick the row, so the other fields of the Quiz passed in do not affect
        // which row is deleted.
        return "DELETE FROM `mt_learning_object_quiz` WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Quiz value) {
        // A null id binds NULL. In SQL, `id = NULL` is never true, so such a delete removes no
        // row.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
      }
    });
    new androidx.room.EntityDeletionOrUpdateAdapter<Quiz>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `mt_learning_object_quiz` SET `id` = ?,`options` = ?,`quesText` = ?,`numWrong` = ?,`numLifelines` = ?,`editedMaxWrong` = ?,`textHint` = ?,`defaultMaxWrong` = ?,`exactAnswer` = ?,`isIncludeVariant` = ?,`variantAnswers` = ?,`accuracy` = ?,`answer` = ?,`wrongAttemptPenalty` = ?,`shuffleList` = ?,`mapPositions` = ?,`mapHeight` = ?,`mapWidth` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Quiz value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        String _tmp;
        _tmp = integerListConverter.toJson(value.getOptions());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (value.getQuesText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getQuesText());
        }
        if (value.getNumWrong() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getNumWrong());
        }
        if (value.getNumLifelines() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getNumLifelines());
        }
        final Integer _tmp_1;
        if (value.getEditedMaxWrong() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getEditedMaxWrong() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        if (value.getTextHint() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getTextHint());
        }
        if (value.getDefaultMaxWrong() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.getDefaultMaxWrong());
        }
        if (value.getExactAnswer() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getExactAnswer());
        }
        final Integer _tmp_2;
        if (value.isIncludeVariant() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isIncludeVariant() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_2);
        }
        String _tmp_3;
        _tmp_3 = stringListConverter.toDatabase(value.getVariantAnswers());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_3);
        }
        if (value.getAccuracy() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, value.getAccuracy());
        }
        if (value.getAnswer() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getAnswer());
        }
        if (value.getWrongAttemptPenalty() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, value.getWrongAttemptPenalty());
        }
        String _tmp_4;
        _tmp_4 = integerListConverter.toJson(value.getShuffleList());
        if (_tmp_4 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_4);
        }
        String _tmp_5;
        _tmp_5 = mapPositionConverter.fromMapPositionList(value.getMapPositions());
        if (_tmp_5 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_5);
        }
        if (value.getMapHeight() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, value.getMapHeight());
        }
        if (value.getMapWidth() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, value.getMapWidth());
        }
        if (value.getId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getId());
        }
      }
    };
    new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM mt_learning_object_quiz";
      }
    };
  }

  /**
   * Inserts or replaces every given quiz inside one transaction on the caller's thread. The result
   * has one rowid per quiz, in argument order. With no arguments, no row is written and the list
   * is empty.
   */
  public List<Long> insertQuizzes(Quiz... quizzes) {
    // Room's guard that stops this blocking call from running inside a suspending transaction on
    // the wrong thread. It runs before the transaction starts, so a rejected call leaves nothing
    // open.
    this.database.assertNotSuspendingTransaction();
    // The transaction is opened first so that all inserts commit or roll back together. For
    // example, with three quizzes where the second throws, setTransactionSuccessful is never
    // reached, and endTransaction in the finally block discards the first insert as well.
    this.database.beginTransaction();
    try {
      // Because of OR REPLACE, a quiz whose id already exists replaces the old row. The rowid
      // returned for it is the rowid of the newly written row.
      List<Long> _result = this.quizInsertionAdapter.insertAndReturnIdsList(quizzes);
      // Marking success just before returning means that only a run that finishes every insert is
      // committed.
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      // Always runs, so the transaction is closed on every path. It commits if it was marked
      // successful and rolls back otherwise.
      this.database.endTransaction();
    }
  }

  /**
   * Builds the image multiple-choice view for one learning-object id from a single joined row.
   * User-data columns are kept nullable, except that the lifeline count, default maximum wrong
   * count and penalty are read as plain ints.
   */
  @Override
  public Single<MCIVO> getMciVo(String  lolId) {
    // The INNER JOIN with the quiz table means a metadata row without a quiz row produces no
    // result. The LEFT JOINs keep the row when user data or versioned settings are missing and
    // leave those columns NULL. Versioned settings match only when both entityId and the version
    // equal the setting's entityId and settingversion. The media join adds no selected column.
    final String _sql = "SELECT lol.id, lol.entityId, lol.maxScore, lol.mediaId, loud.visited, loud.score, loud.state, loud.completionState, loud.wrongAttemptsInt, loud.correctAttemptsInt, loud.allAttemptsInt, loud.visitLater, ev.settingwrongAttemptPenalty, qz.numLifelines, qz.numWrong, qz.defaultMaxWrong, qz.quesText FROM mt_learning_object_meta lol  INNER JOIN mt_learning_object_quiz qz ON lol.id= qz.id LEFT JOIN mt_learning_object_user_data loud ON loud.id = lol.id LEFT JOIN mt_media md ON md.id = lol.mediaId  LEFT JOIN mt_entity_versioned_data ev ON lol.entityId = ev.entityId AND lol.version =  ev.settingversion WHERE lol.id = ?";
    // Takes a pooled statement sized for one argument. It is released back to the pool only in
    // finalize below, not after the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. Because `lol.id = NULL` matches nothing, the Single then fails with
    // EmptyResultSetException instead of emitting.
    if (lolId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lolId);
    }
    // RxRoom.createSingle wraps the callable. The query runs at subscription time, on whatever
    // thread subscribes, and runs again for each new subscriber, reusing the already-bound
    // statement.
    return RxRoom.createSingle(new Callable<MCIVO>() {
      @Override
      public MCIVO call() throws Exception {
        // Passes false for maybeCopy, so the live cursor is read directly, and null for a
        // cancellation signal. The cursor is walked only once here.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Indices are looked up by column name, and getColumnIndexOrThrow throws
          // IllegalArgumentException if a name is missing. Each name here must stay in step with
          // the SELECT list above.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
          final int _cursorIndexOfMaxScore = CursorUtil.getColumnIndexOrThrow(_cursor, "maxScore");
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
          final int _cursorIndexOfVisited = CursorUtil.getColumnIndexOrThrow(_cursor, "visited");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfCompletionState = CursorUtil.getColumnIndexOrThrow(_cursor, "completionState");
          final int _cursorIndexOfWrongAttemptsInt = CursorUtil.getColumnIndexOrThrow(_cursor, "wrongAttemptsInt");
          final int _cursorIndexOfCorrectAttemptsInt = CursorUtil.getColumnIndexOrThrow(_cursor, "correctAttemptsInt");
          final int _cursorIndexOfAllAttemptsInt = CursorUtil.getColumnIndexOrThrow(_cursor, "allAttemptsInt");
          final int _cursorIndexOfVisitLater = CursorUtil.getColumnIndexOrThrow(_cursor, "visitLater");
          final int _cursorIndexOfSettingWrongAttemptPenalty = CursorUtil.getColumnIndexOrThrow(_cursor, "settingwrongAttemptPenalty");
          final int _cursorIndexOfNumLifelines = CursorUtil.getColumnIndexOrThrow(_cursor, "numLifelines");
          final int _cursorIndexOfNumWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "numWrong");
          final int _cursorIndexOfDefaultMaxWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultMaxWrong");
          final int _cursorIndexOfQuesText = CursorUtil.getColumnIndexOrThrow(_cursor, "quesText");
          final MCIVO _result;
          // Only the first row is used. If more rows ever matched, the rest would be ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpLolId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpLolId = null;
            } else {
              _tmpLolId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpEntityId;
            if (_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpEntityId = null;
            } else {
              _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
            }
            final Integer _tmpMaxScore;
            if (_cursor.isNull(_cursorIndexOfMaxScore)) {
              _tmpMaxScore = null;
            } else {
              _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
            }
            final String _tmpMediaId;
            if (_cursor.isNull(_cursorIndexOfMediaId)) {
              _tmpMediaId = null;
            } else {
              _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
            }
            // Three-state read for visited. NULL, as when there is no user-data row, gives null, 0
            // gives false, and any other integer gives true, so a stored 2 reads as true.
            final Boolean _tmpVisited;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfVisited)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfVisited);
            }
            if (_tmp == null) {
              _tmpVisited = null;
            } else {
              _tmpVisited = _tmp != 0;
            }
            final Integer _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getInt(_cursorIndexOfScore);
            }
            // The state text is passed to the converter even when it is null. What a missing
            // user-data row becomes is therefore decided by learningObjectStateConverter.
            final LearningObjectState _tmpState;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfState);
            }
            _tmpState = learningObjectStateConverter.toLearningObjectState(_tmp_1);
            final CompletionState _tmpCompletionState;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCompletionState)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCompletionState);
            }
            _tmpCompletionState = completionStateConverter.fromJson(_tmp_2);
            // The three attempt lists are stored as text and decoded by
            // integerListConverter.fromJson. A NULL column passes null to the converter.
            final List<Integer> _tmpWrongAttemptsInt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWrongAttemptsInt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfWrongAttemptsInt);
            }
            _tmpWrongAttemptsInt = integerListConverter.fromJson(_tmp_3);
            final List<Integer> _tmpCorrectAttemptsInt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCorrectAttemptsInt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCorrectAttemptsInt);
            }
            _tmpCorrectAttemptsInt = integerListConverter.fromJson(_tmp_4);
            final List<Integer> _tmpAllAttemptsInt;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAllAttemptsInt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAllAttemptsInt);
            }
            _tmpAllAttemptsInt = integerListConverter.fromJson(_tmp_5);
            final Boolean _tmpVisitLater;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfVisitLater)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfVisitLater);
            }
            if (_tmp_6 == null) {
              _tmpVisitLater = null;
            } else {
              _tmpVisitLater = _tmp_6 != 0;
            }
            // Read as a plain int with no null check. When the versioned-settings LEFT JOIN finds
            // no match, Android's SQLite cursor returns 0 for the NULL column.
            final int _tmpSettingWrongAttemptPenalty;
            _tmpSettingWrongAttemptPenalty = _cursor.getInt(_cursorIndexOfSettingWrongAttemptPenalty);
            // numLifelines and defaultMaxWrong are plain ints too, so a NULL in the quiz row also
            // reads as 0.
            final int _tmpNumLifelines;
            _tmpNumLifelines = _cursor.getInt(_cursorIndexOfNumLifelines);
            // numWrong stays nullable in this getter. getMcqVo reads the same column as a plain
            // int.
            final Integer _tmpNumWrong;
            if (_cursor.isNull(_cursorIndexOfNumWrong)) {
              _tmpNumWrong = null;
            } else {
              _tmpNumWrong = _cursor.getInt(_cursorIndexOfNumWrong);
            }
            final int _tmpDefaultMaxWrong;
            _tmpDefaultMaxWrong = _cursor.getInt(_cursorIndexOfDefaultMaxWrong);
            final String _tmpQuesText;
            if (_cursor.isNull(_cursorIndexOfQuesText)) {
              _tmpQuesText = null;
            } else {
              _tmpQuesText = _cursor.getString(_cursorIndexOfQuesText);
            }
            // Arguments are positional and do not follow the SELECT order. numLifelines and the
            // penalty are both int, and visitLater and visited are both Boolean, so swapping
            // either pair still compiles but silently exchanges the values.
            _result = new MCIVO(_tmpLolId,_tmpEntityId,_tmpMaxScore,_tmpMediaId,_tmpScore,_tmpWrongAttemptsInt,_tmpCorrectAttemptsInt,_tmpAllAttemptsInt,_tmpState,_tmpCompletionState,_tmpNumLifelines,_tmpSettingWrongAttemptPenalty,_tmpQuesText,_tmpNumWrong,_tmpDefaultMaxWrong,_tmpVisitLater,_tmpVisited);
          } else {
            _result = null;
          }
          // An empty result is reported by throwing f0 with _statement.getSql() in the message, never
          // by returning null.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the statement to Room's pool once the callable is garbage-collected. Until then
      // the statement stays bound, which lets every resubscription run the same query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Builds the text multiple-choice view. It uses the same SQL as getMciVo and differs only in the
   * target type and in how numWrong is read.
   */
  @Override
  public Single<MCQVO> getMcqVo(String  lolId) {
    // Identical to the getMciVo query. A change to the joins or to the selected columns here
    // usually has to be made in both places.
    final String _sql = "SELECT lol.id, lol.entityId, lol.maxScore, lol.mediaId, loud.visited, loud.score, loud.state, loud.completionState, loud.wrongAttemptsInt, loud.correctAttemptsInt, loud.allAttemptsInt, loud.visitLater, ev.settingwrongAttemptPenalty, qz.numLifelines, qz.numWrong, qz.defaultMaxWrong, qz.quesText FROM mt_learning_object_meta lol  INNER JOIN mt_learning_object_quiz qz ON lol.id= qz.id LEFT JOIN mt_learning_object_user_data loud ON loud.id = lol.id LEFT JOIN mt_media md ON md.id = lol.mediaId  LEFT JOIN mt_entity_versioned_data ev ON lol.entityId = ev.entityId AND lol.version =  ev.settingversion WHERE lol.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lolId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lolId);
    }
    // The callable runs at subscription, and a failure inside it, including the empty-result
    // exception below, reaches subscribers as the Single's error.
    return RxRoom.createSingle(new Callable<MCQVO>() {
      @Override
      public MCQVO call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
          final int _cursorIndexOfMaxScore = CursorUtil.getColumnIndexOrThrow(_cursor, "maxScore");
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
          final int _cursorIndexOfVisited = CursorUtil.getColumnIndexOrThrow(_cursor, "visited");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfCompletionState = CursorUtil.getColumnIndexOrThrow(_cursor, "completionState");
          final int _cursorIndexOfWrongAttemptsInt = CursorUtil.getColumnIndexOrThrow(_cursor, "wrongAttemptsInt");
          final int _cursorIndexOfCorrectAttemptsInt = CursorUtil.getColumnIndexOrThrow(_cursor, "correctAttemptsInt");
          final int _cursorIndexOfAllAttemptsInt = CursorUtil.getColumnIndexOrThrow(_cursor, "allAttemptsInt");
          final int _cursorIndexOfVisitLater = CursorUtil.getColumnIndexOrThrow(_cursor, "visitLater");
          final int _cursorIndexOfSettingWrongAttemptPenalty = CursorUtil.getColumnIndexOrThrow(_cursor, "settingwrongAttemptPenalty");
          final int _cursorIndexOfNumLifelines = CursorUtil.getColumnIndexOrThrow(_cursor, "numLifelines");
          final int _cursorIndexOfNumWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "numWrong");
          final int _cursorIndexOfDefaultMaxWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultMaxWrong");
          final int _cursorIndexOfQuesText = CursorUtil.getColumnIndexOrThrow(_cursor, "quesText");
          // The result is built from the first row only, in the same way as in getMciVo.
          final MCQVO _result;
          if (_cursor.moveToFirst()) {
            final String _tmpLolId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpLolId = null;
            } else {
              _tmpLolId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpEntityId;
            if (_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpEntityId = null;
            } else {
              _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
            }
            final Integer _tmpMaxScore;
            if (_cursor.isNull(_cursorIndexOfMaxScore)) {
              _tmpMaxScore = null;
            } else {
              _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
            }
            final String _tmpMediaId;
            if (_cursor.isNull(_cursorIndexOfMediaId)) {
              _tmpMediaId = null;
            } else {
              _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
            }
            final Boolean _tmpVisited;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfVisited)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfVisited);
            }
            if (_tmp == null) {
              _tmpVisited = null;
            } else {
              _tmpVisited = _tmp != 0;
            }
            final Integer _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getInt(_cursorIndexOfScore);
            }
            final LearningObjectState _tmpState;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfState);
            }
            _tmpState = learningObjectStateConverter.toLearningObjectState(_tmp_1);
            final CompletionState _tmpCompletionState;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCompletionState)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCompletionState);
            }
            _tmpCompletionState = completionStateConverter.fromJson(_tmp_2);
            final List<Integer> _tmpWrongAttemptsInt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWrongAttemptsInt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfWrongAttemptsInt);
            }
            _tmpWrongAttemptsInt = integerListConverter.fromJson(_tmp_3);
            final List<Integer> _tmpCorrectAttemptsInt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCorrectAttemptsInt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCorrectAttemptsInt);
            }
            _tmpCorrectAttemptsInt = integerListConverter.fromJson(_tmp_4);
            final List<Integer> _tmpAllAttemptsInt;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAllAttemptsInt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAllAttemptsInt);
            }
            _tmpAllAttemptsInt = integerListConverter.fromJson(_tmp_5);
            final Boolean _tmpVisitLater;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfVisitLater)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfVisitLater);
            }
            if (_tmp_6 == null) {
              _tmpVisitLater = null;
            } else {
              _tmpVisitLater = _tmp_6 != 0;
            }
            final int _tmpSettingWrongAttemptPenalty;
            _tmpSettingWrongAttemptPenalty = _cursor.getInt(_cursorIndexOfSettingWrongAttemptPenalty);
            final int _tmpNumLifelines;
            _tmpNumLifelines = _cursor.getInt(_cursorIndexOfNumLifelines);
            // numWrong is read as a plain int here. A NULL column therefore becomes 0, while
            // getMciVo passes null for the same case.
            final int _tmpNumWrong;
            _tmpNumWrong = _cursor.getInt(_cursorIndexOfNumWrong);
            final int _tmpDefaultMaxWrong;
            _tmpDefaultMaxWrong = _cursor.getInt(_cursorIndexOfDefaultMaxWrong);
            final String _tmpQuesText;
            if (_cursor.isNull(_cursorIndexOfQuesText)) {
              _tmpQuesText = null;
            } else {
              _tmpQuesText = _cursor.getString(_cursorIndexOfQuesText);
            }
            // The positional argument list matches getMciVo's, so the same caution about
            // same-typed neighbouring arguments applies.
            _result = new MCQVO(_tmpLolId,_tmpEntityId,_tmpMaxScore,_tmpMediaId,_tmpScore,_tmpWrongAttemptsInt,_tmpCorrectAttemptsInt,_tmpAllAttemptsInt,_tmpState,_tmpCompletionState,_tmpNumLifelines,_tmpSettingWrongAttemptPenalty,_tmpQuesText,_tmpNumWrong,_tmpDefaultMaxWrong,_tmpVisitLater,_tmpVisited);
          } else {
            _result = null;
          }
          // No matching row, from an unknown id, a null id or a metadata row without a quiz row,
          // makes the Single fail instead of emitting.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is held for the callable's lifetime and released when the callable is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Lists every option row stored for a learning-object id, one MCQOptionVO per row. There is no
   * ORDER BY, so order is whatever SQLite returns. Unlike the view getters, no match gives an
   * empty list and not an error.
   */
  @Override
  public Single<List<MCQOptionVO>> getMcqOptions(String  lolId) {
    // SELECT * makes the cursor carry every column of mt_quiz_options, but only the five looked up
    // below are read.
    final String _sql = "SELECT * FROM mt_quiz_options WHERE lo_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lolId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lolId);
    }
    return RxRoom.createSingle(new Callable<List<MCQOptionVO>>() {
      @Override
      public List<MCQOptionVO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfLoId = CursorUtil.getColumnIndexOrThrow(_cursor, "lo_id");
          final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "option_id");
          final int _cursorIndexOfOption = CursorUtil.getColumnIndexOrThrow(_cursor, "option");
          final int _cursorIndexOfIsCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCorrect");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          // The list is presized to the row count, so it is never reallocated while filling.
          final List<MCQOptionVO> _result = new ArrayList<MCQOptionVO>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MCQOptionVO _item;
            final String _tmpLoId;
            if (_cursor.isNull(_cursorIndexOfLoId)) {
              _tmpLoId = null;
            } else {
              _tmpLoId = _cursor.getString(_cursorIndexOfLoId);
            }
            final int _tmpOptionId;
            // option_id is read as a plain int, so a NULL would arrive as 0.
            _tmpOptionId = _cursor.getInt(_cursorIndexOfOptionId);
            final String _tmpOption;
            if (_cursor.isNull(_cursorIndexOfOption)) {
              _tmpOption = null;
            } else {
              _tmpOption = _cursor.getString(_cursorIndexOfOption);
            }
            // isCorrect and isSelected keep three states. NULL gives null, 0 gives false, and
            // non-zero gives true.
            final Boolean _tmpIsCorrect;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsCorrect)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsCorrect);
            }
            if (_tmp == null) {
              _tmpIsCorrect = null;
            } else {
              _tmpIsCorrect = _tmp != 0;
            }
            final Boolean _tmpIsSelected;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsSelected)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
            }
            if (_tmp_1 == null) {
              _tmpIsSelected = null;
            } else {
              _tmpIsSelected = _tmp_1 != 0;
            }
            // The final constructor argument is always null for options read here.
            _item = new MCQOptionVO(_tmpOption,_tmpIsCorrect,_tmpIsSelected,_tmpLoId,_tmpOptionId,null);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Builds the free-text answer view. Its user attempts are strings, not integer lists, and it
   * carries the exact answer, the variant answers and the accuracy from the quiz row.
   */
  @Override
  public Single<TextAnswerVO> getTextAnswer(String  lolId) {
    // Selects the text-attempt columns wrongAttempts, correctAttempt, currentAttempt and
    // lastAttempt instead of the integer attempt lists. mediaId is selected, but no index is taken
    // for it below.
    final String _sql = "SELECT lol.id, lol.entityId, lol.maxScore, loud.visited, lol.mediaId, loud.score, loud.state, loud.completionState, loud.wrongAttempts, loud.correctAttempt, loud.currentAttempt, loud.lastAttempt, loud.visitLater, ev.settingwrongAttemptPenalty, qz.exactAnswer, qz.isIncludeVariant, qz.variantAnswers, qz.accuracy, qz.numLifelines, qz.numWrong, qz.defaultMaxWrong, qz.quesText FROM mt_learning_object_meta lol  INNER JOIN mt_learning_object_quiz qz ON lol.id= qz.id LEFT JOIN mt_learning_object_user_data loud ON loud.id = lol.id LEFT JOIN mt_media md ON md.id = lol.mediaId  LEFT JOIN mt_entity_versioned_data ev ON lol.entityId = ev.entityId AND lol.version =  ev.settingversion WHERE lol.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lolId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lolId);
    }
    return RxRoom.createSingle(new Callable<TextAnswerVO>() {
      @Override
      public TextAnswerVO call() throws Exception {
        // The cursor is read once from its first row, so maybeCopy is false as in the other
        // single-row getters.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
          final int _cursorIndexOfMaxScore = CursorUtil.getColumnIndexOrThrow(_cursor, "maxScore");
          final int _cursorIndexOfVisited = CursorUtil.getColumnIndexOrThrow(_cursor, "visited");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfCompletionState = CursorUtil.getColumnIndexOrThrow(_cursor, "completionState");
          final int _cursorIndexOfWrongAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "wrongAttempts");
          final int _cursorIndexOfCorrectAttempt = CursorUtil.getColumnIndexOrThrow(_cursor, "correctAttempt");
          final int _cursorIndexOfCurrentAttempt = CursorUtil.getColumnIndexOrThrow(_cursor, "currentAttempt");
          final int _cursorIndexOfLastAttempt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAttempt");
          final int _cursorIndexOfVisitLater = CursorUtil.getColumnIndexOrThrow(_cursor, "visitLater");
          final int _cursorIndexOfSettingWrongAttemptPenalty = CursorUtil.getColumnIndexOrThrow(_cursor, "settingwrongAttemptPenalty");
          final int _cursorIndexOfExactAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "exactAnswer");
          final int _cursorIndexOfIsIncludeVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "isIncludeVariant");
          final int _cursorIndexOfVariantAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "variantAnswers");
          final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
          final int _cursorIndexOfNumLifelines = CursorUtil.getColumnIndexOrThrow(_cursor, "numLifelines");
          final int _cursorIndexOfNumWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "numWrong");
          final int _cursorIndexOfDefaultMaxWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultMaxWrong");
          final int _cursorIndexOfQuesText = CursorUtil.getColumnIndexOrThrow(_cursor, "quesText");
          final TextAnswerVO _result;
          if (_cursor.moveToFirst()) {
            final String _tmpLolId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpLolId = null;
            } else {
              _tmpLolId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpEntityId;
            if (_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpEntityId = null;
            } else {
              _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
            }
            final Integer _tmpMaxScore;
            if (_cursor.isNull(_cursorIndexOfMaxScore)) {
              _tmpMaxScore = null;
            } else {
              _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
            }
            final Boolean _tmpVisited;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfVisited)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfVisited);
            }
            if (_tmp == null) {
              _tmpVisited = null;
            } else {
              _tmpVisited = _tmp != 0;
            }
            final Integer _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getInt(_cursorIndexOfScore);
            }
            final LearningObjectState _tmpState;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfState);
            }
            _tmpState = learningObjectStateConverter.toLearningObjectState(_tmp_1);
            final CompletionState _tmpCompletionState;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCompletionState)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCompletionState);
            }
            _tmpCompletionState = completionStateConverter.fromJson(_tmp_2);
            // wrongAttempts is decoded as a list of strings with stringListConverter.fromDatabase,
            // unlike the integer lists read in the multiple-choice getters.
            final List<String> _tmpWrongAttempts;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWrongAttempts)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfWrongAttempts);
            }
            _tmpWrongAttempts = stringListConverter.fromDatabase(_tmp_3);
            // correctAttempt, currentAttempt and lastAttempt are single nullable strings. Each is
            // null when there is no user-data row.
            final String _tmpCorrectAttempt;
            if (_cursor.isNull(_cursorIndexOfCorrectAttempt)) {
              _tmpCorrectAttempt = null;
            } else {
              _tmpCorrectAttempt = _cursor.getString(_cursorIndexOfCorrectAttempt);
            }
            final String _tmpCurrentAttempt;
            if (_cursor.isNull(_cursorIndexOfCurrentAttempt)) {
              _tmpCurrentAttempt = null;
            } else {
              _tmpCurrentAttempt = _cursor.getString(_cursorIndexOfCurrentAttempt);
            }
            final String _tmpLastAttempt;
            if (_cursor.isNull(_cursorIndexOfLastAttempt)) {
              _tmpLastAttempt = null;
            } else {
              _tmpLastAttempt = _cursor.getString(_cursorIndexOfLastAttempt);
            }
            final Boolean _tmpVisitLater;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfVisitLater)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfVisitLater);
            }
            if (_tmp_4 == null) {
              _tmpVisitLater = null;
            } else {
              _tmpVisitLater = _tmp_4 != 0;
            }
            // Penalty, lifelines and default maximum wrong count are plain ints here as well, so a
            // missing settings or quiz value reads as 0.
            final int _tmpSettingWrongAttemptPenalty;
            _tmpSettingWrongAttemptPenalty = _cursor.getInt(_cursorIndexOfSettingWrongAttemptPenalty);
            final String _tmpExactAnswer;
            if (_cursor.isNull(_cursorIndexOfExactAnswer)) {
              _tmpExactAnswer = null;
            } else {
              _tmpExactAnswer = _cursor.getString(_cursorIndexOfExactAnswer);
            }
            // Same three-state Boolean read as the bind step uses for writing. NULL, 0 and
            // non-zero give null, false and true.
            final Boolean _tmpIsIncludeVariant;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsIncludeVariant)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsIncludeVariant);
            }
            if (_tmp_5 == null) {
              _tmpIsIncludeVariant = null;
            } else {
              _tmpIsIncludeVariant = _tmp_5 != 0;
            }
            final List<String> _tmpVariantAnswers;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfVariantAnswers)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfVariantAnswers);
            }
            // Reverses the toDatabase call used by the insert adapter for the same column.
            _tmpVariantAnswers = stringListConverter.fromDatabase(_tmp_6);
            final Integer _tmpAccuracy;
            if (_cursor.isNull(_cursorIndexOfAccuracy)) {
              _tmpAccuracy = null;
            } else {
              _tmpAccuracy = _cursor.getInt(_cursorIndexOfAccuracy);
            }
            final int _tmpNumLifelines;
            _tmpNumLifelines = _cursor.getInt(_cursorIndexOfNumLifelines);
            final Integer _tmpNumWrong;
            if (_cursor.isNull(_cursorIndexOfNumWrong)) {
              _tmpNumWrong = null;
            } else {
              _tmpNumWrong = _cursor.getInt(_cursorIndexOfNumWrong);
            }
            final int _tmpDefaultMaxWrong;
            _tmpDefaultMaxWrong = _cursor.getInt(_cursorIndexOfDefaultMaxWrong);
            final String _tmpQuesText;
            if (_cursor.isNull(_cursorIndexOfQuesText)) {
              _tmpQuesText = null;
            } else {
              _tmpQuesText = _cursor.getString(_cursorIndexOfQuesText);
            }
            // Arguments are positional, and currentAttempt is passed near the end rather than
            // beside the other attempts. Several neighbouring arguments are Strings or ints, so a
            // reordering compiles silently.
            _result = new TextAnswerVO(_tmpLolId,_tmpEntityId,_tmpMaxScore,_tmpScore,_tmpState,_tmpCompletionState,_tmpWrongAttempts,_tmpCorrectAttempt,_tmpLastAttempt,_tmpExactAnswer,_tmpIsIncludeVariant,_tmpVariantAnswers,_tmpAccuracy,_tmpNumLifelines,_tmpNumWrong,_tmpDefaultMaxWrong,_tmpSettingWrongAttemptPenalty,_tmpQuesText,_tmpCurrentAttempt,_tmpVisitLater,_tmpVisited);
          } else {
            _result = null;
          }
          // The empty-result case behaves as in the other view getters, and no row means an error
          // on the Single.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Builds the true/false view and then attaches its options. A first pass over the cursor
   * collects the quiz ids, a second query loads the options for those ids, and a final read of the
   * first row builds the TrueFalseVO.
   */
  @Override
  public Single<TrueFalseVO> getTrueFalse(String  lolId) {
    // Selects the integer lists wrongAnswers and correctAnswers from user data. Neither visited
    // nor visitLater is selected.
    final String _sql = "SELECT lol.id, lol.entityId, lol.maxScore, lol.mediaId, loud.score, loud.state, loud.completionState, loud.wrongAnswers, loud.correctAnswers, ev.settingwrongAttemptPenalty, qz.numLifelines, qz.numWrong, qz.defaultMaxWrong, qz.quesText FROM mt_learning_object_meta lol  INNER JOIN mt_learning_object_quiz qz ON lol.id= qz.id LEFT JOIN mt_learning_object_user_data loud ON loud.id = lol.id LEFT JOIN mt_media md ON md.id = lol.mediaId  LEFT JOIN mt_entity_versioned_data ev ON lol.entityId = ev.entityId AND lol.version =  ev.settingversion WHERE lol.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lolId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lolId);
    }
    return RxRoom.createSingle(new Callable<TrueFalseVO>() {
      @Override
      public TrueFalseVO call() throws Exception {
        // The only query in this class that passes true for maybeCopy. This cursor is walked
        // twice, once to gather keys and once to build the result, and true lets DBUtil hold the
        // rows in memory where it can.
        final Cursor _cursor = DBUtil.query(database, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
          final int _cursorIndexOfMaxScore = CursorUtil.getColumnIndexOrThrow(_cursor, "maxScore");
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfCompletionState = CursorUtil.getColumnIndexOrThrow(_cursor, "completionState");
          final int _cursorIndexOfWrongAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "wrongAnswers");
          final int _cursorIndexOfCorrectAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "correctAnswers");
          final int _cursorIndexOfSettingWrongAttemptPenalty = CursorUtil.getColumnIndexOrThrow(_cursor, "settingwrongAttemptPenalty");
          final int _cursorIndexOfNumLifelines = CursorUtil.getColumnIndexOrThrow(_cursor, "numLifelines");
          final int _cursorIndexOfNumWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "numWrong");
          final int _cursorIndexOfDefaultMaxWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultMaxWrong");
          final int _cursorIndexOfQuesText = CursorUtil.getColumnIndexOrThrow(_cursor, "quesText");
          // Maps each quiz id to the list that will receive its options. The lists created here
          // are the ones later attached to the result.
          final androidx.collection.ArrayMap<String, ArrayList<TrueFalseOptionVO>> _collectionOptions = new androidx.collection.ArrayMap<String, ArrayList<TrueFalseOptionVO>>();
          // First pass. Each distinct id gets one empty list, and repeated ids reuse the list
          // already stored, so no option is fetched twice.
          while (_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfId);
            if (_collectionOptions.get(_tmpKey) == null) {
              _collectionOptions.put(_tmpKey, new ArrayList<TrueFalseOptionVO>());
            }
          }
          // Rewinds to before the first row once the key pass has moved the cursor to the end.
          _cursor.moveToPosition(-1);
          // Fills the lists in _collectionOptions in place from mt_quiz_options, matched on lo_id.
          // Quiz ids with no options keep an empty list.
          __fetchRelationshipmtQuizOptionsAsiaCaltavikAndroidVosContentQuizTrueFalseTrueFalseOptionVO(_collectionOptions);
          final TrueFalseVO _result;
          // Second pass. As in the other getters, only the first row is turned into the result.
          if (_cursor.moveToFirst()) {
            final String _tmpLolId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpLolId = null;
            } else {
              _tmpLolId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpEntityId;
            if (_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpEntityId = null;
            } else {
              _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
            }
            final Integer _tmpMaxScore;
            if (_cursor.isNull(_cursorIndexOfMaxScore)) {
              _tmpMaxScore = null;
            } else {
              _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
            }
            final String _tmpMediaId;
            if (_cursor.isNull(_cursorIndexOfMediaId)) {
              _tmpMediaId = null;
            } else {
              _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
            }
            final Integer _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getInt(_cursorIndexOfScore);
            }
            final LearningObjectState _tmpState;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfState);
            }
            _tmpState = learningObjectStateConverter.toLearningObjectState(_tmp);
            final CompletionState _tmpCompletionState;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCompletionState)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCompletionState);
            }
            _tmpCompletionState = completionStateConverter.fromJson(_tmp_1);
            final List<Integer> _tmpWrongAnswers;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWrongAnswers)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfWrongAnswers);
            }
            _tmpWrongAnswers = integerListConverter.fromJson(_tmp_2);
            final List<Integer> _tmpCorrectAnswers;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCorrectAnswers)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCorrectAnswers);
            }
            _tmpCorrectAnswers = integerListConverter.fromJson(_tmp_3);
            final int _tmpSettingWrongAttemptPenalty;
            _tmpSettingWrongAttemptPenalty = _cursor.getInt(_cursorIndexOfSettingWrongAttemptPenalty);
            final int _tmpNumLifelines;
            _tmpNumLifelines = _cursor.getInt(_cursorIndexOfNumLifelines);
            final Integer _tmpNumWrong;
            if (_cursor.isNull(_cursorIndexOfNumWrong)) {
              _tmpNumWrong = null;
            } else {
              _tmpNumWrong = _cursor.getInt(_cursorIndexOfNumWrong);
            }
            final int _tmpDefaultMaxWrong;
            _tmpDefaultMaxWrong = _cursor.getInt(_cursorIndexOfDefaultMaxWrong);
            final String _tmpQuesText;
            if (_cursor.isNull(_cursorIndexOfQuesText)) {
              _tmpQuesText = null;
            } else {
              _tmpQuesText = _cursor.getString(_cursorIndexOfQuesText);
            }
            // Looks the options up by this row's id. The fallback to a new empty list means
            // setOptions never receives null, even for a key that is absent from the map.
            final ArrayList<TrueFalseOptionVO> _tmpOptionsCollection = _collectionOptions.get(_cursor.getString(_cursorIndexOfId));
            final ArrayList<TrueFalseOptionVO> _tmpOptionsItem;
            if (_tmpOptionsCollection != null) {
              _tmpOptionsItem = _tmpOptionsCollection;
            } else {
              _tmpOptionsItem = new ArrayList<TrueFalseOptionVO>();
            }
            _result = new TrueFalseVO(_tmpLolId,_tmpEntityId,_tmpMaxScore,_tmpMediaId,_tmpScore,_tmpWrongAnswers,_tmpCorrectAnswers,_tmpNumLifelines,_tmpSettingWrongAttemptPenalty,_tmpQuesText,_tmpState,_tmpCompletionState,_tmpNumWrong,_tmpDefaultMaxWrong);
            // Options are not a constructor argument, so they are attached after the TrueFalseVO
            // is built.
            _result.setOptions(_tmpOptionsItem);
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the outer statement. The pooled statement used by the option fetch is not
        // released in this class.
        _statement.release();
      }
    });
  }

  /**
   * Builds the map quiz view. It carries the pin positions and map size from the quiz row and the
   * processed path of the media that the metadata's mapId points to.
   */
  @Override
  public Single<MapQuizVO> getMapQuiz(String  lolId) {
    // The media join uses lol.mapId instead of lol.mediaId, so processedPathMid belongs to the map
    // image. entityId is selected but not read below, and there is no mediaId column.
    final String _sql = "SELECT lol.id, lol.entityId, lol.maxScore, lol.mapId, loud.score, loud.state, loud.completionState, loud.correctAttemptsInt, loud.wrongAttemptsInt, ev.settingwrongAttemptPenalty, md.processedPathMid, qz.numLifelines, qz.numWrong, qz.defaultMaxWrong, qz.mapPositions, qz.mapWidth, qz.mapHeight, qz.quesText FROM mt_learning_object_meta lol INNER JOIN mt_learning_object_quiz qz ON lol.id= qz.id LEFT JOIN mt_learning_object_user_data loud ON loud.id = lol.id LEFT JOIN mt_media md ON md.id = lol.mapId  LEFT JOIN mt_entity_versioned_data ev ON lol.entityId = ev.entityId AND lol.version =  ev.settingversion  WHERE lol.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lolId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lolId);
    }
    return RxRoom.createSingle(new Callable<MapQuizVO>() {
      @Override
      public MapQuizVO call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMaxScore = CursorUtil.getColumnIndexOrThrow(_cursor, "maxScore");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfCompletionState = CursorUtil.getColumnIndexOrThrow(_cursor, "completionState");
          final int _cursorIndexOfCorrectAttemptsInt = CursorUtil.getColumnIndexOrThrow(_cursor, "correctAttemptsInt");
          final int _cursorIndexOfWrongAttemptsInt = CursorUtil.getColumnIndexOrThrow(_cursor, "wrongAttemptsInt");
          final int _cursorIndexOfSettingWrongAttemptPenalty = CursorUtil.getColumnIndexOrThrow(_cursor, "settingwrongAttemptPenalty");
          final int _cursorIndexOfProcessedPathMid = CursorUtil.getColumnIndexOrThrow(_cursor, "processedPathMid");
          final int _cursorIndexOfNumLifelines = CursorUtil.getColumnIndexOrThrow(_cursor, "numLifelines");
          final int _cursorIndexOfNumWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "numWrong");
          final int _cursorIndexOfDefaultMaxWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultMaxWrong");
          final int _cursorIndexOfMapPositions = CursorUtil.getColumnIndexOrThrow(_cursor, "mapPositions");
          final int _cursorIndexOfMapWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "mapWidth");
          final int _cursorIndexOfMapHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "mapHeight");
          final int _cursorIndexOfQuesText = CursorUtil.getColumnIndexOrThrow(_cursor, "quesText");
          final MapQuizVO _result;
          if (_cursor.moveToFirst()) {
            final String _tmpLolId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpLolId = null;
            } else {
              _tmpLolId = _cursor.getString(_cursorIndexOfId);
            }
            final Integer _tmpMaxScore;
            if (_cursor.isNull(_cursorIndexOfMaxScore)) {
              _tmpMaxScore = null;
            } else {
              _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
            }
            final Integer _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getInt(_cursorIndexOfScore);
            }
            final LearningObjectState _tmpState;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfState);
            }
            _tmpState = learningObjectStateConverter.toLearningObjectState(_tmp);
            final CompletionState _tmpCompletionState;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCompletionState)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCompletionState);
            }
            _tmpCompletionState = completionStateConverter.fromJson(_tmp_1);
            final List<Integer> _tmpCorrectAttemptsInt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCorrectAttemptsInt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCorrectAttemptsInt);
            }
            _tmpCorrectAttemptsInt = integerListConverter.fromJson(_tmp_2);
            final List<Integer> _tmpWrongAttemptsInt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWrongAttemptsInt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfWrongAttemptsInt);
            }
            _tmpWrongAttemptsInt = integerListConverter.fromJson(_tmp_3);
            final int _tmpSettingWrongAttemptPenalty;
            _tmpSettingWrongAttemptPenalty = _cursor.getInt(_cursorIndexOfSettingWrongAttemptPenalty);
            final String _tmpProcessedPathMid;
            if (_cursor.isNull(_cursorIndexOfProcessedPathMid)) {
              _tmpProcessedPathMid = null;
            } else {
              _tmpProcessedPathMid = _cursor.getString(_cursorIndexOfProcessedPathMid);
            }
            final int _tmpNumLifelines;
            _tmpNumLifelines = _cursor.getInt(_cursorIndexOfNumLifelines);
            final Integer _tmpNumWrong;
            if (_cursor.isNull(_cursorIndexOfNumWrong)) {
              _tmpNumWrong = null;
            } else {
              _tmpNumWrong = _cursor.getInt(_cursorIndexOfNumWrong);
            }
            final int _tmpDefaultMaxWrong;
            _tmpDefaultMaxWrong = _cursor.getInt(_cursorIndexOfDefaultMaxWrong);
            final List<MapPosition> _tmpMapPositions;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMapPositions)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMapPositions);
            }
            // Decodes the text written by fromMapPositionList in the insert adapter. A NULL column
            // passes null to the converter.
            _tmpMapPositions = mapPositionConverter.toMapPositionList(_tmp_4);
            // Width and height are read as Float here, although the insert adapter binds them as
            // integers. A stored 640 arrives as 640.0f, and NULL stays null.
            final Float _tmpMapWidth;
            if (_cursor.isNull(_cursorIndexOfMapWidth)) {
              _tmpMapWidth = null;
            } else {
              _tmpMapWidth = _cursor.getFloat(_cursorIndexOfMapWidth);
            }
            final Float _tmpMapHeight;
            if (_cursor.isNull(_cursorIndexOfMapHeight)) {
              _tmpMapHeight = null;
            } else {
              _tmpMapHeight = _cursor.getFloat(_cursorIndexOfMapHeight);
            }
            final String _tmpQuesText;
            if (_cursor.isNull(_cursorIndexOfQuesText)) {
              _tmpQuesText = null;
            } else {
              _tmpQuesText = _cursor.getString(_cursorIndexOfQuesText);
            }
            // The constructor takes height before width, which is the reverse of the SELECT order.
            // Both are Float, so swapping them compiles and silently transposes the map size.
            _result = new MapQuizVO(_tmpLolId,_tmpMaxScore,_tmpScore,_tmpState,_tmpCompletionState,_tmpMapPositions,_tmpWrongAttemptsInt,_tmpCorrectAttemptsInt,_tmpNumLifelines,_tmpSettingWrongAttemptPenalty,_tmpQuesText,_tmpNumWrong,_tmpDefaultMaxWrong,_tmpProcessedPathMid,_tmpMapHeight,_tmpMapWidth);
          } else {
            _result = null;
          }
          // No matching row, or a metadata row without a quiz row, ends in the Single's error as
          // in the other getters.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Builds the label-matching view. It adds the learning-object type, the shuffle order and three
   * lists of label matches, and it reads visited as a plain boolean.
   */
  @Override
  public Single<LabelVo> getLabel(String  lolId) {
    // Besides the usual columns, this query selects lol.type and qz.shuffleList and the
    // label-specific attempt columns from user data.
    final String _sql = "SELECT lol.id, lol.entityId, lol.maxScore, lol.mediaId, lol.type, loud.visited, loud.score, loud.wrongAttemptsLabel, loud.correctAttemptsLabel, loud.allAttemptsLabel, loud.visitLater, loud.state, loud.completionState, ev.settingwrongAttemptPenalty, qz.numLifelines, qz.quesText, qz.numWrong, qz.defaultMaxWrong, qz.shuffleList FROM mt_learning_object_meta lol  INNER JOIN mt_learning_object_quiz qz ON lol.id= qz.id LEFT JOIN mt_learning_object_user_data loud ON loud.id = lol.id LEFT JOIN mt_media md ON md.id = lol.mediaId  LEFT JOIN mt_entity_versioned_data ev ON lol.entityId = ev.entityId AND lol.version =  ev.settingversion WHERE lol.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lolId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lolId);
    }
    return RxRoom.createSingle(new Callable<LabelVo>() {
      @Override
      public LabelVo call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
          final int _cursorIndexOfMaxScore = CursorUtil.getColumnIndexOrThrow(_cursor, "maxScore");
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfVisited = CursorUtil.getColumnIndexOrThrow(_cursor, "visited");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfWrongAttemptsLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "wrongAttemptsLabel");
          final int _cursorIndexOfCorrectAttemptsLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "correctAttemptsLabel");
          final int _cursorIndexOfAllAttemptsLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "allAttemptsLabel");
          final int _cursorIndexOfVisitLater = CursorUtil.getColumnIndexOrThrow(_cursor, "visitLater");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfCompletionState = CursorUtil.getColumnIndexOrThrow(_cursor, "completionState");
          final int _cursorIndexOfSettingWrongAttemptPenalty = CursorUtil.getColumnIndexOrThrow(_cursor, "settingwrongAttemptPenalty");
          final int _cursorIndexOfNumLifelines = CursorUtil.getColumnIndexOrThrow(_cursor, "numLifelines");
          final int _cursorIndexOfQuesText = CursorUtil.getColumnIndexOrThrow(_cursor, "quesText");
          final int _cursorIndexOfNumWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "numWrong");
          final int _cursorIndexOfDefaultMaxWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultMaxWrong");
          final int _cursorIndexOfShuffleList = CursorUtil.getColumnIndexOrThrow(_cursor, "shuffleList");
          final LabelVo _result;
          if (_cursor.moveToFirst()) {
            final String _tmpLolId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpLolId = null;
            } else {
              _tmpLolId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpEntityId;
            if (_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpEntityId = null;
            } else {
              _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
            }
            final Integer _tmpMaxScore;
            if (_cursor.isNull(_cursorIndexOfMaxScore)) {
              _tmpMaxScore = null;
            } else {
              _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
            }
            final String _tmpMediaId;
            if (_cursor.isNull(_cursorIndexOfMediaId)) {
              _tmpMediaId = null;
            } else {
              _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
            }
            // type is read as an int before conversion, so a NULL type reaches
            // toLearningObjectType as 0.
            final LearningObjectType _tmpType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfType);
            _tmpType = learningObjectTypeConverter.toLearningObjectType(_tmp);
            // Unlike the other getters, visited is a plain boolean here. A missing user-data row
            // reads as 0 and therefore as false rather than null.
            final boolean _tmpVisited;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfVisited);
            _tmpVisited = _tmp_1 != 0;
            final Integer _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getInt(_cursorIndexOfScore);
            }
            // The wrong, correct and all label attempts are each decoded by
            // labelMatchListConverter.fromJson. A NULL column passes null to the converter.
            final List<LabelMatch> _tmpWrongAttemptsLabel;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWrongAttemptsLabel)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfWrongAttemptsLabel);
            }
            _tmpWrongAttemptsLabel = labelMatchListConverter.fromJson(_tmp_2);
            final List<LabelMatch> _tmpCorrectAttemptsLabel;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCorrectAttemptsLabel)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCorrectAttemptsLabel);
            }
            _tmpCorrectAttemptsLabel = labelMatchListConverter.fromJson(_tmp_3);
            final List<LabelMatch> _tmpAllAttemptsLabel;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAllAttemptsLabel)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAllAttemptsLabel);
            }
            _tmpAllAttemptsLabel = labelMatchListConverter.fromJson(_tmp_4);
            final Boolean _tmpVisitLater;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfVisitLater)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfVisitLater);
            }
            if (_tmp_5 == null) {
              _tmpVisitLater = null;
            } else {
              _tmpVisitLater = _tmp_5 != 0;
            }
            final LearningObjectState _tmpState;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfState);
            }
            _tmpState = learningObjectStateConverter.toLearningObjectState(_tmp_6);
            final CompletionState _tmpCompletionState;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCompletionState)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCompletionState);
            }
            _tmpCompletionState = completionStateConverter.fromJson(_tmp_7);
            final int _tmpSettingWrongAttemptPenalty;
            _tmpSettingWrongAttemptPenalty = _cursor.getInt(_cursorIndexOfSettingWrongAttemptPenalty);
            final int _tmpNumLifelines;
            _tmpNumLifelines = _cursor.getInt(_cursorIndexOfNumLifelines);
            final String _tmpQuesText;
            if (_cursor.isNull(_cursorIndexOfQuesText)) {
              _tmpQuesText = null;
            } else {
              _tmpQuesText = _cursor.getString(_cursorIndexOfQuesText);
            }
            final Integer _tmpNumWrong;
            if (_cursor.isNull(_cursorIndexOfNumWrong)) {
              _tmpNumWrong = null;
            } else {
              _tmpNumWrong = _cursor.getInt(_cursorIndexOfNumWrong);
            }
            final int _tmpDefaultMaxWrong;
            _tmpDefaultMaxWrong = _cursor.getInt(_cursorIndexOfDefaultMaxWrong);
            // The shuffle order is decoded with the same converter that wrote it in the insert
            // adapter.
            final List<Integer> _tmpShuffleList;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfShuffleList)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfShuffleList);
            }
            _tmpShuffleList = integerListConverter.fromJson(_tmp_8);
            // Arguments are positional and interleave several ints and Integers, so the order has
            // to follow LabelVo's constructor rather than the SELECT list.
            _result = new LabelVo(_tmpLolId,_tmpEntityId,_tmpMaxScore,_tmpMediaId,_tmpType,_tmpScore,_tmpState,_tmpWrongAttemptsLabel,_tmpCorrectAttemptsLabel,_tmpAllAttemptsLabel,_tmpNumWrong,_tmpDefaultMaxWrong,_tmpNumLifelines,_tmpSettingWrongAttemptPenalty,_tmpQuesText,_tmpCompletionState,_tmpShuffleList,_tmpVisitLater,_tmpVisited);
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Builds the free-text feedback view. It has no attempt lists, lifelines or penalty, only the
   * submitted text, the score, the state and whether feedback can be edited after submitting.
   */
  @Override
  public Single<TextFeedbackVO> getTextFeedback(String  lolId) {
    // There is no join on versioned settings here, since no penalty is read. The media join adds
    // no selected column.
    final String _sql = "SELECT lol.id, lol.entityId, lol.maxScore, lol.mediaId, lol.editFeedBackAfterSubmit, loud.score, loud.state, loud.completionState, loud.submittedText, qz.quesText FROM mt_learning_object_meta lol INNER JOIN mt_learning_object_quiz qz ON lol.id= qz.id LEFT JOIN mt_learning_object_user_data loud ON loud.id = lol.id LEFT JOIN mt_media md ON md.id = lol.mediaId WHERE lol.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lolId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lolId);
    }
    return RxRoom.createSingle(new Callable<TextFeedbackVO>() {
      @Override
      public TextFeedbackVO call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
          final int _cursorIndexOfMaxScore = CursorUtil.getColumnIndexOrThrow(_cursor, "maxScore");
          final int _cursorIndexOfEditFeedBackAfterSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "editFeedBackAfterSubmit");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfCompletionState = CursorUtil.getColumnIndexOrThrow(_cursor, "completionState");
          final int _cursorIndexOfSubmittedText = CursorUtil.getColumnIndexOrThrow(_cursor, "submittedText");
          final int _cursorIndexOfQuesText = CursorUtil.getColumnIndexOrThrow(_cursor, "quesText");
          final TextFeedbackVO _result;
          if (_cursor.moveToFirst()) {
            final String _tmpLolId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpLolId = null;
            } else {
              _tmpLolId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpEntityId;
            if (_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpEntityId = null;
            } else {
              _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
            }
            final Integer _tmpMaxScore;
            if (_cursor.isNull(_cursorIndexOfMaxScore)) {
              _tmpMaxScore = null;
            } else {
              _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
            }
            // editFeedBackAfterSubmit comes from the metadata row and is read as a plain boolean,
            // so a NULL reads as false.
            final boolean _tmpEditFeedbackAfterSubmit;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEditFeedBackAfterSubmit);
            _tmpEditFeedbackAfterSubmit = _tmp != 0;
            final Integer _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getInt(_cursorIndexOfScore);
            }
            final LearningObjectState _tmpState;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfState);
            }
            _tmpState = learningObjectStateConverter.toLearningObjectState(_tmp_1);
            final CompletionState _tmpCompletionState;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCompletionState)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCompletionState);
            }
            _tmpCompletionState = completionStateConverter.fromJson(_tmp_2);
            // submittedText is null when the user has no user-data row or has stored no text.
            final String _tmpSubmittedText;
            if (_cursor.isNull(_cursorIndexOfSubmittedText)) {
              _tmpSubmittedText = null;
            } else {
              _tmpSubmittedText = _cursor.getString(_cursorIndexOfSubmittedText);
            }
            final String _tmpQuesText;
            if (_cursor.isNull(_cursorIndexOfQuesText)) {
              _tmpQuesText = null;
            } else {
              _tmpQuesText = _cursor.getString(_cursorIndexOfQuesText);
            }
            // Positional arguments that start with ids, question and submitted text. Several
            // neighbours are Strings or Integers, so their order has to follow TextFeedbackVO's
            // constructor.
            _result = new TextFeedbackVO(_tmpLolId,_tmpEntityId,_tmpQuesText,_tmpSubmittedText,_tmpScore,_tmpMaxScore,_tmpState,_tmpCompletionState,_tmpEditFeedbackAfterSubmit);
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Lists the option rows for one quiz together with any linked media columns, one MCIOptionVO per
   * row. No match gives an empty list, not an error.
   */
  @Override
  public Single<List<MCIOptionVO>> getMciOptions(String  quizId) {
    // The LEFT JOIN keeps options that have no media, and for those rows the media columns,
    // including processedPathMid, read as NULL.
    final String _sql = "SELECT * FROM mt_quiz_options op LEFT JOIN mt_media md ON md.id = mediaId  WHERE lo_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (quizId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, quizId);
    }
    return RxRoom.createSingle(new Callable<List<MCIOptionVO>>() {
      @Override
      public List<MCIOptionVO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfLoId = CursorUtil.getColumnIndexOrThrow(_cursor, "lo_id");
          final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "option_id");
          final int _cursorIndexOfOption = CursorUtil.getColumnIndexOrThrow(_cursor, "option");
          final int _cursorIndexOfIsCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCorrect");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry");
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
          final int _cursorIndexOfProcessedPathMid = CursorUtil.getColumnIndexOrThrow(_cursor, "processedPathMid");
          // The list is presized to the row count, and rows are added in cursor order.
          final List<MCIOptionVO> _result = new ArrayList<MCIOptionVO>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MCIOptionVO _item;
            final String _tmpLoId;
            if (_cursor.isNull(_cursorIndexOfLoId)) {
              _tmpLoId = null;
            } else {
              _tmpLoId = _cursor.getString(_cursorIndexOfLoId);
            }
            final int _tmpOptionId;
            _tmpOptionId = _cursor.getInt(_cursorIndexOfOptionId);
            final String _tmpOption;
            if (_cursor.isNull(_cursorIndexOfOption)) {
              _tmpOption = null;
            } else {
              _tmpOption = _cursor.getString(_cursorIndexOfOption);
            }
            final Boolean _tmpIsCorrect;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsCorrect)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsCorrect);
            }
            if (_tmp == null) {
              _tmpIsCorrect = null;
            } else {
              _tmpIsCorrect = _tmp != 0;
            }
            final Boolean _tmpIsSelected;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsSelected)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
            }
            if (_tmp_1 == null) {
              _tmpIsSelected = null;
            } else {
              _tmpIsSelected = _tmp_1 != 0;
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            // expiry is nullable and read as a Long, so a missing value stays null instead of
            // becoming 0.
            final Long _tmpExpiry;
            if (_cursor.isNull(_cursorIndexOfExpiry)) {
              _tmpExpiry = null;
            } else {
              _tmpExpiry = _cursor.getLong(_cursorIndexOfExpiry);
            }
            final String _tmpMediaId;
            if (_cursor.isNull(_cursorIndexOfMediaId)) {
              _tmpMediaId = null;
            } else {
              _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
            }
            final String _tmpProcessedPathMid;
            if (_cursor.isNull(_cursorIndexOfProcessedPathMid)) {
              _tmpProcessedPathMid = null;
            } else {
              _tmpProcessedPathMid = _cursor.getString(_cursorIndexOfProcessedPathMid);
            }
            // The final constructor argument is always null for options read here.
            _item = new MCIOptionVO(_tmpExpiry,_tmpProcessedPathMid,_tmpOption,_tmpIsCorrect,_tmpIsSelected,_tmpText,_tmpLoId,_tmpOptionId,_tmpMediaId,null);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads full quiz rows for the given ids, synchronously on the caller's thread. Row order is
   * SQLite's, not the order of ids. Ids missing from the table are skipped, and repeating an id in
   * the list does not repeat its row.
   */
  @Override
  public List<Quiz> getQuizzesByIds(List<String> ids) {
    // One placeholder is appended per id. For ids ["a","b","c"] the SQL ends in "id in (?,?,?)"
    // and _argCount is 3. An empty list produces "in ()", which SQLite accepts and which matches
    // no row.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM  mt_learning_object_quiz WHERE id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final int _argCount = 0 + _inputSize;
    final String sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, _argCount);
    int _argIndex = 1;
    // Binds each id in list order to indices 1 to n. A null element binds NULL, and IN never
    // matches NULL, so it finds nothing.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The guard runs just before the blocking query. It rejects calls from inside a suspending
    // transaction on the wrong thread.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
      final int _cursorIndexOfQuesText = CursorUtil.getColumnIndexOrThrow(_cursor, "quesText");
      final int _cursorIndexOfNumWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "numWrong");
      final int _cursorIndexOfNumLifelines = CursorUtil.getColumnIndexOrThrow(_cursor, "numLifelines");
      final int _cursorIndexOfEditedMaxWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "editedMaxWrong");
      final int _cursorIndexOfTextHint = CursorUtil.getColumnIndexOrThrow(_cursor, "textHint");
      final int _cursorIndexOfDefaultMaxWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultMaxWrong");
      final int _cursorIndexOfExactAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "exactAnswer");
      final int _cursorIndexOfIsIncludeVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "isIncludeVariant");
      final int _cursorIndexOfVariantAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "variantAnswers");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfWrongAttemptPenalty = CursorUtil.getColumnIndexOrThrow(_cursor, "wrongAttemptPenalty");
      final int _cursorIndexOfShuffleList = CursorUtil.getColumnIndexOrThrow(_cursor, "shuffleList");
      final int _cursorIndexOfMapPositions = CursorUtil.getColumnIndexOrThrow(_cursor, "mapPositions");
      final int _cursorIndexOfMapHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "mapHeight");
      final int _cursorIndexOfMapWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "mapWidth");
      // Each row becomes one Quiz through a field-by-field mapping that mirrors the insert
      // adapter's bind.
      final List<Quiz> _result = new ArrayList<Quiz>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Quiz _item_1;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final List<Integer> _tmpOptions;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOptions)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOptions);
        }
        _tmpOptions = integerListConverter.fromJson(_tmp);
        final String _tmpQuesText;
        if (_cursor.isNull(_cursorIndexOfQuesText)) {
          _tmpQuesText = null;
        } else {
          _tmpQuesText = _cursor.getString(_cursorIndexOfQuesText);
        }
        final Integer _tmpNumWrong;
        if (_cursor.isNull(_cursorIndexOfNumWrong)) {
          _tmpNumWrong = null;
        } else {
          _tmpNumWrong = _cursor.getInt(_cursorIndexOfNumWrong);
        }
        final Integer _tmpNumLifelines;
        if (_cursor.isNull(_cursorIndexOfNumLifelines)) {
          _tmpNumLifelines = null;
        } else {
          _tmpNumLifelines = _cursor.getInt(_cursorIndexOfNumLifelines);
        }
        // editedMaxWrong and isIncludeVariant undo the 1/0/NULL encoding used when binding.
        final Boolean _tmpEditedMaxWrong;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEditedMaxWrong)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfEditedMaxWrong);
        }
        if (_tmp_1 == null) {
          _tmpEditedMaxWrong = null;
        } else {
          _tmpEditedMaxWrong = _tmp_1 != 0;
        }
        final String _tmpTextHint;
        if (_cursor.isNull(_cursorIndexOfTextHint)) {
          _tmpTextHint = null;
        } else {
          _tmpTextHint = _cursor.getString(_cursorIndexOfTextHint);
        }
        final Integer _tmpDefaultMaxWrong;
        if (_cursor.isNull(_cursorIndexOfDefaultMaxWrong)) {
          _tmpDefaultMaxWrong = null;
        } else {
          _tmpDefaultMaxWrong = _cursor.getInt(_cursorIndexOfDefaultMaxWrong);
        }
        final String _tmpExactAnswer;
        if (_cursor.isNull(_cursorIndexOfExactAnswer)) {
          _tmpExactAnswer = null;
        } else {
          _tmpExactAnswer = _cursor.getString(_cursorIndexOfExactAnswer);
        }
        final Boolean _tmpIsIncludeVariant;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsIncludeVariant)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsIncludeVariant);
        }
        if (_tmp_2 == null) {
          _tmpIsIncludeVariant = null;
        } else {
          _tmpIsIncludeVariant = _tmp_2 != 0;
        }
        final List<String> _tmpVariantAnswers;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfVariantAnswers)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfVariantAnswers);
        }
        _tmpVariantAnswers = stringListConverter.fromDatabase(_tmp_3);
        final Integer _tmpAccuracy;
        if (_cursor.isNull(_cursorIndexOfAccuracy)) {
          _tmpAccuracy = null;
        } else {
          _tmpAccuracy = _cursor.getInt(_cursorIndexOfAccuracy);
        }
        final String _tmpAnswer;
        if (_cursor.isNull(_cursorIndexOfAnswer)) {
          _tmpAnswer = null;
        } else {
          _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        }
        final Integer _tmpWrongAttemptPenalty;
        if (_cursor.isNull(_cursorIndexOfWrongAttemptPenalty)) {
          _tmpWrongAttemptPenalty = null;
        } else {
          _tmpWrongAttemptPenalty = _cursor.getInt(_cursorIndexOfWrongAttemptPenalty);
        }
        final List<Integer> _tmpShuffleList;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfShuffleList)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfShuffleList);
        }
        _tmpShuffleList = integerListConverter.fromJson(_tmp_4);
        final List<MapPosition> _tmpMapPositions;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfMapPositions)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfMapPositions);
        }
        _tmpMapPositions = mapPositionConverter.toMapPositionList(_tmp_5);
        // Height and width are read as Integer here, matching bindLong on write. getMapQuiz reads
        // the same columns as Float.
        final Integer _tmpMapHeight;
        if (_cursor.isNull(_cursorIndexOfMapHeight)) {
          _tmpMapHeight = null;
        } else {
          _tmpMapHeight = _cursor.getInt(_cursorIndexOfMapHeight);
        }
        final Integer _tmpMapWidth;
        if (_cursor.isNull(_cursorIndexOfMapWidth)) {
          _tmpMapWidth = null;
        } else {
          _tmpMapWidth = _cursor.getInt(_cursorIndexOfMapWidth);
        }
        // The Quiz constructor follows the column order of the table, which is also the bind order
        // in the insert adapter.
        _item_1 = new Quiz(_tmpId,_tmpOptions,_tmpQuesText,_tmpNumWrong,_tmpNumLifelines,_tmpEditedMaxWrong,_tmpTextHint,_tmpDefaultMaxWrong,_tmpExactAnswer,_tmpIsIncludeVariant,_tmpVariantAnswers,_tmpAccuracy,_tmpAnswer,_tmpWrongAttemptPenalty,_tmpShuffleList,_tmpMapPositions,_tmpMapHeight,_tmpMapWidth);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Unlike the Single getters, nothing outlives this call, so both the cursor and the pooled
      // statement are released in finally.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Adds TrueFalseOptionVO entries to the lists already stored in _map, keyed by lo_id. It writes
   * into the caller's map and returns nothing.
   */
  private void __fetchRelationshipmtQuizOptionsAsiaCaltavikAndroidVosContentQuizTrueFalseTrueFalseOptionVO(
      final androidx.collection.ArrayMap<String, ArrayList<TrueFalseOptionVO>> _map) {
    // With no keys there is nothing to look up, and an empty IN list would match nothing anyway.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Fetch in batches of 999 keys to stay within SQLite's bind parameter limit
    if (_map.size() > 999) {
      // Each batch map holds the same ArrayList values as _map, so options added during the
      // recursive calls land in the caller's lists. With 2000 keys the calls take 999, 999 and
      // then 2 keys, and each recursive call is small enough to reach the single-query path.
      androidx.collection.ArrayMap<String, ArrayList<TrueFalseOptionVO>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<TrueFalseOptionVO>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipmtQuizOptionsAsiaCaltavikAndroidVosContentQuizTrueFalseTrueFalseOptionVO(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<TrueFalseOptionVO>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the remaining partial batch. The loop only flushes when a batch reaches exactly 999
      // keys.
      if (_tmpIndex > 0) {
        __fetchRelationshipmtQuizOptionsAsiaCaltavikAndroidVosContentQuizTrueFalseTrueFalseOptionVO(_tmpInnerMap);
      }
      // Every key has already been handled through the batches, so the single-query path below
      // must not run again for the full map.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Reads only the four columns that TrueFalseOptionVO needs. lo_id does double duty as the
    // grouping key and as a field of the option.
    _stringBuilder.append("SELECT `text`,`isTrue`,`lo_id`,`option_id` FROM `mt_quiz_options` WHERE `lo_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in the map's key-set order to indices 1 to n. A null key binds NULL and
    // matches no row.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      // getColumnIndex returns -1 when the column is absent. In that case the method returns and
      // leaves every list as it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "lo_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfIsTrue = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrue");
      final int _cursorIndexOfLoId = CursorUtil.getColumnIndexOrThrow(_cursor, "lo_id");
      final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "option_id");
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose lo_id has no entry in _map are skipped. Within one list, options keep the
        // order in which the cursor returns them.
        final ArrayList<TrueFalseOptionVO> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final TrueFalseOptionVO _item_1;
          final String _tmpText;
          if (_cursor.isNull(_cursorIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _cursor.getString(_cursorIndexOfText);
          }
          // isTrue keeps three states. NULL gives null, 0 gives false, and non-zero gives true.
          final Boolean _tmpIsTrue;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfIsTrue)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfIsTrue);
          }
          if (_tmp == null) {
            _tmpIsTrue = null;
          } else {
            _tmpIsTrue = _tmp != 0;
          }
          final String _tmpLoId;
          if (_cursor.isNull(_cursorIndexOfLoId)) {
            _tmpLoId = null;
          } else {
            _tmpLoId = _cursor.getString(_cursorIndexOfLoId);
          }
          final int _tmpOptionId;
          // option_id is read as a plain int, so a NULL would arrive as 0.
          _tmpOptionId = _cursor.getInt(_cursorIndexOfOptionId);
          _item_1 = new TrueFalseOptionVO(_tmpText,_tmpIsTrue,_tmpLoId,_tmpOptionId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Reports no extra converter classes. Every converter this DAO uses is created in its own
   * fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
