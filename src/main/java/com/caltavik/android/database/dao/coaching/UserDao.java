package com.caltavik.android.database.dao.coaching;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.database.entities.coaching.User;

import java.util.List;

/**
 * Define all the operation that we want to perform on user table
 */
public interface UserDao extends GenericDao<User> {

    /**
     * Looks users up by id; ids with no row produce no entry.
     */
    List<User> findUsersByIds(List<String> ids);
}
