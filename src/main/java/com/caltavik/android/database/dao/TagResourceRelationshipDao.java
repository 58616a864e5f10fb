/*
 * Declares two tag-resource lookups: the resource ids for one tag, and the tags for a set of
 * resources.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.vos.tag.Tag;
import com.caltavik.android.vos.tag.TagResourceRelationship;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface TagResourceRelationshipDao extends GenericDao<TagResourceRelationship> {

    Observable<List<String>> observeResourceIdsByTagId(String tagId);

    /**
     * Returns a Single, so it emits once despite the observe prefix.
     */
    Single<List<Tag>> observeTagsByResourceIds(List<String> resourceIds);
}
