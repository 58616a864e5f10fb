/*
 * Reads User rows by one id or by a set of ids, and writes them with insert-or-replace through the
 * SQLDelight driver passed in. Each read returns a lazy Query whose execute() binds the ids and
 * whose mapper turns each row's five columns, in SELECT order, into a User or a caller-chosen
 * type. Live queries register in the user and userByIds lists. insertUser then asks notifyQueries
 * to re-run those lists together with the query lists held by the reviewer module, dashboard and
 * entity search query classes of the same database. Transactions come from TransacterImpl, built
 * on the same driver.
 */
package com.caltavik.felix.database.felix;

import com.caltavik.felix.beans.Certificate;
import com.caltavik.felix.beans.ReviewerSettings;
import com.caltavik.felix.beans.enity.Children;
import com.caltavik.felix.beans.enity.CompletionCriteria;
import com.caltavik.felix.beans.enity.PassingCutoff;
import com.caltavik.felix.beans.enity.TargetRangeValue;
import com.caltavik.felix.beans.enity.form.EvalParamEvaluationVo;
import com.caltavik.felix.beans.enity.form.FormItemType;
import com.caltavik.felix.beans.enity.form.KeywordsToInclude;
import com.caltavik.felix.beans.enity.form.LearnerApproval;
import com.caltavik.felix.beans.enity.form.Option;
import com.caltavik.felix.beans.enity.form.Remediation;
import com.caltavik.felix.beans.enity.form.WordsToAvoid;
import com.caltavik.felix.beans.enums.CoachingSessionType;
import com.caltavik.felix.beans.enums.DisplayTopMissionsType;
import com.caltavik.felix.beans.enums.DueDateType;
import com.caltavik.felix.beans.enums.EntityState;
import com.caltavik.felix.beans.enums.EntityType;
import com.caltavik.felix.beans.enums.EvalParamType;
import com.caltavik.felix.beans.enums.ExpiryAction;
import com.caltavik.felix.beans.enums.LearnerState;
import com.caltavik.felix.beans.enums.MediaState;
import com.caltavik.felix.beans.enums.MediaType;
import com.caltavik.felix.beans.enums.NodeType;
import com.caltavik.felix.beans.enums.RelationshipState;
import com.caltavik.felix.beans.enums.ResultType;
import com.caltavik.felix.beans.enums.RevealAnswerLevel;
import com.caltavik.felix.beans.enums.ReviewerState;
import com.caltavik.felix.beans.enums.SessionState;
import com.caltavik.felix.beans.enums.TopSubmissionDisplayCriteria;
import com.caltavik.felix.beans.enums.UnitType;
import com.caltavik.felix.beans.enums.WrongPenaltyType;
import com.caltavik.felix.beans.media.CustomSubtitle;
import com.caltavik.felix.beans.media.Transcription;
import com.caltavik.felix.beans.media.VoiceOverDataMap;
import com.caltavik.felix.database.user.User;
import com.caltavik.felix.database.user.UserQueries;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import com.squareup.sqldelight.internal.FunctionsJvmKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.Lambda;

/**
 * Writes and reads the users.
 */
final class UserQueriesImpl extends TransacterImpl implements UserQueries {
  /**
   * Gives insertUser a way to reach the other query classes whose query lists must hear about User
   * writes.
   */
  private final CaltavikImpl database;

  private final SqlDriver driver;

  /**
   * Query objects from user() that currently have listeners are kept here, added and removed as
   * listeners come and go; a copy-on-write list lets notification iterate while that happens.
   */
  private final List<Query<?>> user = FunctionsJvmKt.copyOnWriteList();

  /**
   * The same registry, for queries built by userByIds.
   */
  private final List<Query<?>> userByIds = FunctionsJvmKt.copyOnWriteList();

  UserQueriesImpl(CaltavikImpl database, SqlDriver driver) {
    super(driver);
    this.database = database;
    this.driver = driver;
  }

  /**
   * Exposes the registry so the notification list built in insertUser can gather it.
   */
  public final List<Query<?>> getUser$felix_release() {
    return user;
  }

  public final List<Query<?>> getUserByIds$felix_release() {
    return userByIds;
  }

  @Override
  public Query<User> user(String userId) {
    // The default mapper passes id, userName, email, pic and state to the User constructor in that
    // order.
    return user(userId, (id_, userName_, email_, pic_, state_) -> new User(id_, userName_, email_, pic_, state_));
  }

  @Override
  public <T> Query<T> user(String userId, Function5<? super String, ? super String, ? super String, ? super String, ? super String, ? extends T> mapper) {
    return new Query<T>(user, new Function1<SqlCursor, T>() {
      @Override
      public T invoke(SqlCursor cursor) {
        // Runs once per row as the query is read; a NULL in any column throws NullPointerException
        // here before the mapper sees it.
        return mapper.invoke(Objects.requireNonNull(cursor.getString(0)),
            Objects.requireNonNull(cursor.getString(1)),
            Objects.requireNonNull(cursor.getString(2)),
            Objects.requireNonNull(cursor.getString(3)),
            Objects.requireNonNull(cursor.getString(4)));
      }
    }) {
      @Override
      public SqlCursor execute() {
        // The fixed identifier lets the driver reuse one prepared statement for this SQL text, and
        // the 1 is the number of placeholders bound below.
        return driver.executeQuery(172609636, "SELECT\n"
          + "  id,\n"
          + "  userName,\n"
          + "  email,\n"
          + "  pic,\n"
          + "  state\n"
          + "FROM User\n"
          + "WHERE id = ?", 1, new Function1<SqlPreparedStatement, Unit>() {
          @Override
          public Unit invoke(SqlPreparedStatement statement) {
            // Placeholders are numbered from 1, so the single id goes to index 1.
            int index = 1;
            statement.bindString(index++, userId);
            return Unit.INSTANCE;
          }
        });
      }

      @Override
      public String toString() {
        return "User.sq:user";
      }
    };
  }

  @Override
  public Query<User> userByIds(Collection<String> userIds) {
    return userByIds(userIds, (id_, userName_, email_, pic_, state_) -> new User(id_, userName_, email_, pic_, state_));
  }

  @Override
  public <T> Query<T> userByIds(Collection<String> userIds, Function5<? super String, ? super String, ? super String, ? super String, ? super String, ? extends T> mapper) {
    return new Query<T>(userByIds, new Function1<SqlCursor, T>() {
      @Override
      public T invoke(SqlCursor cursor) {
        // Maps each row the same way as user(), with the same NULL check on every column.
        return mapper.invoke(Objects.requireNonNull(cursor.getString(0)),
            Objects.requireNonNull(cursor.getString(1)),
            Objects.requireNonNull(cursor.getString(2)),
            Objects.requireNonNull(cursor.getString(3)),
            Objects.requireNonNull(cursor.getString(4)));
      }
    }) {
      @Override
      public SqlCursor execute() {
        // The SQL text changes with the number of ids, so no identifier is passed and the
        // statement is not cached; for three ids, createArguments yields (?, ?, ?) and the
        // parameter count is 3.
        return driver.executeQuery(null, "SELECT\n"
          + "  id,\n"
          + "  userName,\n"
          + "  email,\n"
          + "  pic,\n"
          + "  state\n"
          + "FROM User\n"
          + "WHERE id " + "IN " + createArguments(userIds.size()) + "", 0 + userIds.size(), new Function1<SqlPreparedStatement, Unit>() {
          @Override
          public Unit invoke(SqlPreparedStatement statement) {
            int index = 1;
            // Binds ids in the collection's iteration order to indices 1 through n. The
            // placeholder count came from size() above, and the collection is read again on every
            // execute, so it must not change during a run; changes between runs change what is
            // queried.
            for (String item : userIds) {
              statement.bindString(index++, item);
            }
            return Unit.INSTANCE;
          }
        });
      }

      @Override
      public String toString() {
        return "User.sq:userByIds";
      }
    };
  }

  @Override
  public void insertUser(User user) {
    // No column list is given, so the five binds must follow the table's column order; a row that
    // conflicts with an existing one replaces it.
    driver.execute(-1735889923, "INSERT OR REPLACE INTO User VALUES (?, ?, ?, ?, ?)", 5, new Function1<SqlPreparedStatement, Unit>() {
      @Override
      public Unit invoke(SqlPreparedStatement statement) {
        int index = 1;
        statement.bindString(index++, user.getId());
        statement.bindString(index++, user.getUserName());
        statement.bindString(index++, user.getEmail());
        statement.bindString(index++, user.getPic());
        statement.bindString(index++, user.getState());
        return Unit.INSTANCE;
      }
    });
    // Queries reading User are told to refresh.
    notifyQueries(-1735889923, new Function0<List<? extends Query<?>>>() {
      @Override
      public List<? extends Query<?>> invoke() {
        // Concatenates ten registries, starting with this class's two, into one list; the list is
        // built only when notifyQueries calls this block.
        return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.getUserQueries().getUser$felix_release(), (Iterable) database.getUserQueries().getUserByIds$felix_release()), (Iterable) database.getReviewerModuleDetailsQueries().getSubmitReview$felix_release()), (Iterable) database.getReviewerDashboardQueries().getLearnersByModuleType$felix_release()), (Iterable) database.getReviewerDashboardQueries().getModuleSummaryByType$felix_release()), (Iterable) database.getReviewerDashboardQueries().getCoachingSessions$felix_release()), (Iterable) database.getReviewerDashboardQueries().getOlderSessions$felix_release()), (Iterable) database.getReviewerDashboardQueries().getClosedMissionSession$felix_release()), (Iterable) database.getReviewerDashboardQueries().getPendingMissionSession$felix_release()), (Iterable) database.getReviewerEntitySearchQueries().getReviewerEntitySearch$felix_release());
      }
    });
  }
}
