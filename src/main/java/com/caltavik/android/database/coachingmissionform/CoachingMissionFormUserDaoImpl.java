/*
 * Maps CoachingMissionFormUser entities to mt_coaching_mission_form_user by passing an
 * insert-or-replace adapter and a delete adapter to the GenericDaoImpl base; the class adds no
 * queries. Each inserted row holds the learner's score and reviewer beside the form's maxScore.
 */
package com.caltavik.android.database.coachingmissionform;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caltavik.android.database.base.GenericDaoImpl;
import com.caltavik.android.database.converters.UserChildrenListConverter;
import com.caltavik.android.database.entities.coaching.nodes.form.CoachingMissionFormUser;

/**
 * The learner's form answers, one row per form, entity version, session and learner. The child
 * lists are stored as JSON text through UserChildrenListConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CoachingMissionFormUserDaoImpl extends GenericDaoImpl<CoachingMissionFormUser> implements CoachingMissionFormUserDao {
  private final UserChildrenListConverter __userChildrenListConverter = new UserChildrenListConverter();

  public CoachingMissionFormUserDaoImpl(RoomDatabase __db) {
    super(__db);
    setGenericAdapters(new EntityInsertionAdapter<CoachingMissionFormUser>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 10 follow this column order, with score placed before entityVersion,
        // so each bind index below must keep that order; a clashing unique key replaces the stored
        // row.
        return "INSERT OR REPLACE INTO `mt_coaching_mission_form_user` (`id`,`userId`,`children`,`optionalChildren`,`entityId`,`maxScore`,`score`,`entityVersion`,`sessionNumber`,`reviewerId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoachingMissionFormUser value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        // Both lists are bound without a null branch, and bindString rejects null, so the
        // converter must always return text.
        stmt.bindString(3, __userChildrenListConverter.fromUserChildrenList(value.getChildren()));
        stmt.bindString(4, __userChildrenListConverter.fromUserChildrenList(value.getOptionalChildren()));
        if (value.getEntityId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEntityId());
        }
        // maxScore and score are separate columns; for example, an answer scored 7 of 10 writes 10
        // at index 6 and 7 at index 7.
        stmt.bindLong(6, value.getMaxScore());
        stmt.bindLong(7, value.getScore());
        stmt.bindLong(8, value.getEntityVersion());
        // getSessionNo fills the sessionNumber column, both here and in the delete key.
        stmt.bindLong(9, value.getSessionNo());
        if (value.getReviewerId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getReviewerId());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<CoachingMissionFormUser>(__db) {
      @Override
      public String createQuery() {
        // Deletes only the row whose id, entityVersion, sessionNumber and userId all match the
        // passed entity; a null id or userId binds NULL and matches no row.
        return "DELETE FROM `mt_coaching_mission_form_user` WHERE `id` = ? AND `entityVersion` = ? AND `sessionNumber` = ? AND `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoachingMissionFormUser value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getEntityVersion());
        stmt.bindLong(3, value.getSessionNo());
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
      }
    });
  }
}
