/*
 * Declares learner-account access beyond the generic DAO: RxJava Single and synchronous reads, a
 * Flowable stream, an integer status update and a varargs update.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.database.entities.user.LearnerAccount;

public interface LearnerAccountDao extends GenericDao<LearnerAccount> {

    io.reactivex.Single<LearnerAccount> loadAccount();

    LearnerAccount getAccount();

    io.reactivex.Flowable<LearnerAccount> observeAccount();

    void updateStatus(int status);

    void update(LearnerAccount... accounts);
}
