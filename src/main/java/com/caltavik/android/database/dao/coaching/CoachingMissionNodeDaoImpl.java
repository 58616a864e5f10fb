package com.caltavik.android.database.dao.coaching;

import androidx.room.b1;
import androidx.room.g0;
import androidx.room.h0;
import androidx.room.t0;

import com.caltavik.android.database.converters.CoachingMissionNodeTypeConverter;
import com.caltavik.android.database.entities.coaching.nodes.CoachingMissionNode;

import j.j.a.f;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for mt_coaching_mission_node. The WHERE clauses below identify a row by the id and
 * child pair, not by id alone, so one id may appear with many children.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CoachingMissionNodeDaoImpl implements CoachingMissionNodeDao {
  private final t0 __db;

  private final h0<CoachingMissionNode> __insertionAdapterOfCoachingMissionNode;

  // Turns the node type into the integer written to the type column, so every write of that column
  // must go through this same mapping.
  private final CoachingMissionNodeTypeConverter typeConverter = new CoachingMissionNodeTypeConverter();

  public CoachingMissionNodeDaoImpl(final t0 __db) {
    this.__db = __db;
    this.__insertionAdapterOfCoachingMissionNode = new h0<CoachingMissionNode>(__db) {
      @Override
      public String d() {
        // REPLACE deletes any row that clashes on a unique key and writes the new one in its
        // place, so a repeated node overwrites type rather than failing.
        return "INSERT OR REPLACE INTO `mt_coaching_mission_node` (`id`,`child`,`type`) VALUES (?,?,?)";
      }

      @Override
      public void g(f statement,
          CoachingMissionNode value) {
        if (value.getId() == null) {
          statement.O1(1);
        } else {
          statement.n(1, value.getId());
        }
        if (value.getChild() == null) {
          statement.O1(2);
        } else {
          statement.n(2, value.getChild());
        }
        statement.M0(3, typeConverter.toInt(value.getType()));
      }
    };
    new h0<CoachingMissionNode>(__db) {
      @Override
      public String d() {
        return "INSERT OR IGNORE INTO `mt_coaching_mission_node` (`id`,`child`,`type`) VALUES (?,?,?)";
      }

      @Override
      public void g(f statement,
          CoachingMissionNode value) {
        if (value.getId() == null) {
          statement.O1(1);
        } else {
          statement.n(1, value.getId());
        }
        if (value.getChild() == null) {
          statement.O1(2);
        } else {
          statement.n(2, value.getChild());
        }
        statement.M0(3, typeConverter.toInt(value.getType()));
      }
    };
    new g0<CoachingMissionNode>(__db) {
      @Override
      public String d() {
        return "DELETE FROM `mt_coaching_mission_node` WHERE `id` = ? AND `child` = ?";
      }

      @Override
      public void g(f statement,
          CoachingMissionNode value) {
        if (value.getId() == null) {
          statement.O1(1);
        } else {
          statement.n(1, value.getId());
        }
        if (value.getChild() == null) {
          statement.O1(2);
        } else {
          statement.n(2, value.getChild());
        }
      }
    };
    new g0<CoachingMissionNode>(__db) {
      @Override
      public String d() {
        // SET and WHERE take id and child from the same object, so this update cannot move a row
        // to another key; in effect only type changes.
        return "UPDATE OR ABORT `mt_coaching_mission_node` SET `id` = ?,`child` = ?,`type` = ? WHERE `id` = ? AND `child` = ?";
      }

      @Override
      public void g(f statement,
          CoachingMissionNode value) {
        if (value.getId() == null) {
          statement.O1(1);
        } else {
          statement.n(1, value.getId());
        }
        if (value.getChild() == null) {
          statement.O1(2);
        } else {
          statement.n(2, value.getChild());
        }
        statement.M0(3, typeConverter.toInt(value.getType()));
        if (value.getId() == null) {
          statement.O1(4);
        } else {
          statement.n(4, value.getId());
        }
        if (value.getChild() == null) {
          statement.O1(5);
        } else {
          statement.n(5, value.getChild());
        }
      }
    };
    new b1(__db) {
      @Override
      public String d() {
        final String query = "DELETE FROM mt_coaching_mission_node";
        return query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<Long> insertAndReturnIds(final CoachingMissionNode... args) {
    __db.b();
    __db.c();
    try {
      final List<Long> _result = __insertionAdapterOfCoachingMissionNode.m(args);
      __db.C();
      return _result;
    } finally {
      // Runs whether or not the insert throws; an exception reaches the caller only after this
      // step.
      __db.h();
    }
  }
}
