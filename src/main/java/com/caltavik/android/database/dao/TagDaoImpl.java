package com.caltavik.android.database.dao;

import androidx.room.g0;
import androidx.room.h0;
import androidx.room.t0;

import com.caltavik.android.vos.tag.Tag;

import j.j.a.f;

import java.util.Collections;
import java.util.List;

/**
 * Writes Tag rows into mt_tag. insertAndReturnIds is the only operation implemented here.
 */
@SuppressWarnings("unchecked")
public final class TagDaoImpl implements TagDao {
  private final t0 __db;

  /**
   * INSERT OR REPLACE: under SQLite, a row that clashes on a unique key is removed and rewritten
   * with all five new column values.
   */
  private final h0<Tag> __insertionAdapterOfTag;

  public TagDaoImpl(t0 __db) {
    this.__db = __db;
    this.__insertionAdapterOfTag = new h0<Tag>(__db) {
      @Override
      public String d() {
        return "INSERT OR REPLACE INTO `mt_tag` (`id`,`name`,`description`,`tagType`,`created`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void g(f statement, Tag entity) {
        // Bind indexes follow the column list in d(): 1 id, 2 name, 3 description, 4 tagType, 5
        // created.
        if (entity.getId() == null) {
          statement.O1(1);
        } else {
          statement.n(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.O1(2);
        } else {
          statement.n(2, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.O1(3);
        } else {
          statement.n(3, entity.getDescription());
        }
        if (entity.getTagType() == null) {
          statement.O1(4);
        } else {
          statement.n(4, entity.getTagType());
        }
        // created is bound without a null check, unlike the four string columns before it.
        statement.M0(5, entity.getCreated());
      }
    };
    // These adapters are created but never kept or used.
    new h0<Tag>(__db) {
      @Override
      public String d() {
        return "INSERT OR IGNORE INTO `mt_tag` (`id`,`name`,`description`,`tagType`,`created`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void g(f statement, Tag entity) {
        if (entity.getId() == null) {
          statement.O1(1);
        } else {
          statement.n(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.O1(2);
        } else {
          statement.n(2, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.O1(3);
        } else {
          statement.n(3, entity.getDescription());
        }
        if (entity.getTagType() == null) {
          statement.O1(4);
        } else {
          statement.n(4, entity.getTagType());
        }
        statement.M0(5, entity.getCreated());
      }
    };
    new g0<Tag>(__db) {
      @Override
      public String d() {
        return "DELETE FROM `mt_tag` WHERE `id` = ?";
      }

      @Override
      public void g(f statement, Tag entity) {
        if (entity.getId() == null) {
          statement.O1(1);
        } else {
          statement.n(1, entity.getId());
        }
      }
    };
    new g0<Tag>(__db) {
      @Override
      public String d() {
        return "UPDATE OR ABORT `mt_tag` SET `id` = ?,`name` = ?,`description` = ?,`tagType` = ?,`created` = ? WHERE `id` = ?";
      }

      @Override
      public void g(f statement, Tag entity) {
        if (entity.getId() == null) {
          statement.O1(1);
        } else {
          statement.n(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.O1(2);
        } else {
          statement.n(2, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.O1(3);
        } else {
          statement.n(3, entity.getDescription());
        }
        if (entity.getTagType() == null) {
          statement.O1(4);
        } else {
          statement.n(4, entity.getTagType());
        }
        statement.M0(5, entity.getCreated());
        if (entity.getId() == null) {
          statement.O1(6);
        } else {
          statement.n(6, entity.getId());
        }
      }
    };
  }

  @Override
  public List<Long> insertAndReturnIds(final Tag... tags) {
    // Order matters: b() and c() run before the try, and C() only after m() returns normally. h()
    // in finally runs on every path.
    __db.b();
    __db.c();
    try {
      List<Long> _result = __insertionAdapterOfTag.m(tags);
      __db.C();
      return _result;
    } finally {
      __db.h();
    }
  }

  /**
   * Returns an empty list; this class uses no converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
