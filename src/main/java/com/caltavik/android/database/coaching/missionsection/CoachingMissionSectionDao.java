/*
 * Declares mission section storage access beyond the generic operations: a one-time entity lookup
 * by a list of ids, and a stream of section view objects for a list of ids.
 */
package com.caltavik.android.database.coaching.missionsection;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.database.entities.coaching.nodes.section.CoachingMissionSection;
import com.caltavik.android.vos.coaching.SectionDO;

import java.util.List;

import io.reactivex.Flowable;

public interface CoachingMissionSectionDao extends GenericDao<CoachingMissionSection> {

    Flowable<List<SectionDO>> observeSectionDOsByIds(List<String> sectionId);

    List<CoachingMissionSection> getSectionsByIds(List<String> sectionIds);
}
