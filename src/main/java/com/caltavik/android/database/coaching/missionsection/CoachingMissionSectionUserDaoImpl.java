/*
 * Maps CoachingMissionSectionUser entities to mt_coaching_mission_section_user by building an
 * insert-or-replace adapter and a delete adapter and passing both to the GenericDaoImpl base
 * through setGenericAdapters. The class adds no queries of its own, so every statement it defines
 * is set up in the constructor.
 */
package com.caltavik.android.database.coaching.missionsection;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caltavik.android.database.base.GenericDaoImpl;
import com.caltavik.android.database.converters.UserChildrenListConverter;
import com.caltavik.android.database.entities.coaching.nodes.section.CoachingMissionSectionUser;

/**
 * The learner's section results, one row per section, entity version, session and learner. The
 * children are stored as JSON text through UserChildrenListConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CoachingMissionSectionUserDaoImpl extends GenericDaoImpl<CoachingMissionSectionUser> implements CoachingMissionSectionUserDao {
  // One converter instance serves every insert bind and turns the children list into the text of
  // the children column.
  private final UserChildrenListConverter __userChildrenListConverter = new UserChildrenListConverter();

  public CoachingMissionSectionUserDaoImpl(RoomDatabase __db) {
    super(__db);
    setGenericAdapters(new EntityInsertionAdapter<CoachingMissionSectionUser>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 10 follow this column order, and each bind index below must match it;
        // a row that clashes with a unique key replaces the stored one instead of failing.
        return "INSERT OR REPLACE INTO `mt_coaching_mission_section_user` (`id`,`userId`,`type`,`children`,`entityId`,`maxScore`,`entityVersion`,`sessionNo`,`score`,`reviewerId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoachingMissionSectionUser value) {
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
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        // Bound without a null branch, and bindString rejects null, so the converter must return
        // text even when there are no children.
        stmt.bindString(4, __userChildrenListConverter.fromUserChildrenList(value.getChildren()));
        if (value.getEntityId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEntityId());
        }
        // The four numbers take no null branch and are always written as integers.
        stmt.bindLong(6, value.getMaxScore());
        stmt.bindLong(7, value.getEntityVersion());
        stmt.bindLong(8, value.getSessionNo());
        stmt.bindLong(9, value.getScore());
        if (value.getReviewerId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getReviewerId());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<CoachingMissionSectionUser>(__db) {
      @Override
      public String createQuery() {
        // Only a row matching id, entityVersion, sessionNo and userId together is deleted, so the
        // same section under another version, session or learner stays; a null id or userId binds
        // NULL, which equals nothing in SQL, so nothing is deleted.
        return "DELETE FROM `mt_coaching_mission_section_user` WHERE `id` = ? AND `entityVersion` = ? AND `sessionNo` = ? AND `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoachingMissionSectionUser value) {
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
