package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.database.entities.user.LearnerAccount;

public interface LearnerAccountDao extends GenericDao<LearnerAccount> {

    p.b.v_2<LearnerAccount> loadAccount();

    /**
     * Returns the account directly rather than wrapped, so the caller waits for the result.
     */
    LearnerAccount getAccount();

    p.b.h<LearnerAccount> observeAccount();

    void updateStatus(int status);
}
