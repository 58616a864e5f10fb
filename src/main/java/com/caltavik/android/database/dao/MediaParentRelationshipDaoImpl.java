package com.caltavik.android.database.dao;

import androidx.room.g0;
import androidx.room.h0;
import androidx.room.t0;
import com.caltavik.android.database.entities.content.MediaParentRelationShip;
import j.j.a.f;

import java.util.Collections;
import java.util.List;

/**
 * Stores media-to-parent links in mt_media_parent_relationship. Of the statements built here, only
 * the replace-insert is kept and used.
 */
public final class MediaParentRelationshipDaoImpl implements MediaParentRelationshipDao {
  private final t0 __db;

  private final h0<MediaParentRelationShip> __insertionAdapterOfMediaParentRelationShip;

  public MediaParentRelationshipDaoImpl(final t0 __db) {
    this.__db = __db;
    this.__insertionAdapterOfMediaParentRelationShip = new h0<MediaParentRelationShip>(__db) {
      @Override
      public String d() {
        // OR REPLACE makes a conflicting pair replace the existing row rather than abort the
        // insert.
        return "INSERT OR REPLACE INTO `mt_media_parent_relationship` (`mediaId`,`parentId`) VALUES (?,?)";
      }

      @Override
      public void g(final f statement, final MediaParentRelationShip entity) {
        if (entity.getMediaId() == null) {
          statement.O1(1);
        } else {
          statement.n(1, entity.getMediaId());
        }
        if (entity.getParentId() == null) {
          statement.O1(2);
        } else {
          statement.n(2, entity.getParentId());
        }
      }
    };
    // The following adapters are created but not kept.
    new h0<MediaParentRelationShip>(__db) {
      @Override
      public String d() {
        return "INSERT OR IGNORE INTO `mt_media_parent_relationship` (`mediaId`,`parentId`) VALUES (?,?)";
      }

      @Override
      public void g(final f statement, final MediaParentRelationShip entity) {
        if (entity.getMediaId() == null) {
          statement.O1(1);
        } else {
          statement.n(1, entity.getMediaId());
        }
        if (entity.getParentId() == null) {
          statement.O1(2);
        } else {
          statement.n(2, entity.getParentId());
        }
      }
    };
    new g0<MediaParentRelationShip>(__db) {
      @Override
      public String d() {
        return "DELETE FROM `mt_media_parent_relationship` WHERE `mediaId` = ? AND `parentId` = ?";
      }

      @Override
      public void g(final f statement, final MediaParentRelationShip entity) {
        if (entity.getMediaId() == null) {
          statement.O1(1);
        } else {
          statement.n(1, entity.getMediaId());
        }
        if (entity.getParentId() == null) {
          statement.O1(2);
        } else {
          statement.n(2, entity.getParentId());
        }
      }
    };
    new g0<MediaParentRelationShip>(__db) {
      @Override
      public String d() {
        return "UPDATE OR ABORT `mt_media_parent_relationship` SET `mediaId` = ?,`parentId` = ? WHERE `mediaId` = ? AND `parentId` = ?";
      }

      @Override
      public void g(final f statement, final MediaParentRelationShip entity) {
        if (entity.getMediaId() == null) {
          statement.O1(1);
        } else {
          statement.n(1, entity.getMediaId());
        }
        if (entity.getParentId() == null) {
          statement.O1(2);
        } else {
          statement.n(2, entity.getParentId());
        }
        if (entity.getMediaId() == null) {
          statement.O1(3);
        } else {
          statement.n(3, entity.getMediaId());
        }
        if (entity.getParentId() == null) {
          statement.O1(4);
        } else {
          statement.n(4, entity.getParentId());
        }
      }
    };
  }

  @Override
  public List<Long> insertList(final List<? extends MediaParentRelationShip> entities) {
    __db.b();
    __db.c();
    try {
      final List<Long> _result = __insertionAdapterOfMediaParentRelationShip.l(entities);
      __db.C();
      return _result;
    } finally {
      __db.h();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
