/*
 * Declares the accreditation store. It holds the generic entity operations, a paging factory of
 * accreditation view objects keyed by Integer position, and deletion of one row by its numeric id.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.database.entities.accreditation.Accreditation;
import com.caltavik.android.vos.accreditation.AccreditationVo;

public interface AccreditationDao extends GenericDao<Accreditation> {
    androidx.paging.DataSource.Factory<Integer, AccreditationVo> getAccreditationVoFactory();

    void deleteById(long id);
}
