/*
 * Stores coaching-mission evaluation parameters in a Room table that flattens two embedded parts
 * into prefixed columns: a user section under `user_` and a static section under `static_`. The
 * constructor builds an INSERT OR REPLACE adapter, keeps it, and hands it to the GenericDaoImpl
 * base through setGenericAdapters together with a delete-by-id adapter. insertEvalParams runs that
 * insert as one transaction. On write, nested lists, maps and objects pass through the converter
 * fields and become text columns. getLearnerFormItems reverses that on read: it joins each
 * parameter with its row in mt_coaching_mission_eval_param_user and emits LearnerFormItemVO lists
 * on a Flowable that queries again whenever either table changes.
 */
package com.caltavik.android.database.coaching.mission.evalparam;

import com.caltavik.android.database.base.GenericDaoImpl;

import android.database.Cursor;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import com.caltavik.android.database.entities.coaching.nodes.evalparam.CoachingMissionEvalParam;
import com.caltavik.android.database.enums.FormItemType;
import com.caltavik.android.database.converters.StringListConverter;
import com.caltavik.android.database.converters.FormItemTypeConverter;
import com.caltavik.android.database.converters.RatingGuideListConverter;
import com.caltavik.android.database.converters.RemediationListConverter;
import com.caltavik.android.database.converters.GsonHolder;
import com.caltavik.android.database.converters.ReviewerEvaluationConverter;
import com.caltavik.android.database.converters.StringMapConverter;
import com.caltavik.android.database.converters.EvalParamOptionListConverter;
import com.caltavik.android.database.converters.ChildrenListConverter;
import com.caltavik.android.database.converters.StaticNodeConverter;
import com.caltavik.android.parser.dwo.coaching.EvalParamOption;
import com.caltavik.android.parser.dwo.coaching.Remediation;
import com.caltavik.android.parser.dwo.coaching.StaticEvalParam;
import com.caltavik.android.parser.dwo.coaching.UserEvalParam;
import com.caltavik.android.parser.dwo.coaching.session.ReviewerEvaluationVo;
import com.caltavik.android.vos.coaching.RatingGuide;
import com.caltavik.android.vos.coaching.SessionInfo;
import com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;

/**
 * The base class is given two adapters in the constructor: the insert adapter held here and a
 * delete adapter held only by the base. Any generic insert or delete it performs therefore runs
 * the SQL written in this class.
 */
public final class CoachingMissionEvalParamDao_Impl extends GenericDaoImpl<CoachingMissionEvalParam> implements CoachingMissionEvalParamDao {
    /**
     * Drives the transaction calls in insertEvalParams and is the database that the Flowable in
     * getLearnerFormItems queries and watches for table changes.
     */
    private final RoomDatabase __db;

    /**
     * The one insert adapter this class calls directly. Its bind routine must fill all 28
     * placeholders in the exact order of the column list in its INSERT statement.
     */
    private final EntityInsertionAdapter<CoachingMissionEvalParam> __insertionAdapterOfCoachingMissionEvalParam;

    /**
     * Write-only converter. It turns the user section's children into the text stored at position
     * 6, user_children. getLearnerFormItems never reads that column back.
     */
    private final ChildrenListConverter childrenConverter = new ChildrenListConverter();

    /**
     * Used in both directions: fromEvalParamOptionList produces the user_options text on write,
     * and toEvalParamOptionList rebuilds the option list when getLearnerFormItems reads a row.
     */
    private final EvalParamOptionListConverter optionsConverter = new EvalParamOptionListConverter();

    /**
     * Serialises the user section's static node into user_staticNode at position 14. The query in
     * this class does not select that column.
     */
    private final StaticNodeConverter staticNodeConverter = new StaticNodeConverter();

    /**
     * Write-only converter that turns the static section's keywords into the text for
     * static_keywords at position 25.
     */
    private final StringListConverter keywordsConverter = new StringListConverter();

    /**
     * Used in both directions for static_guidance. fromStringMap writes the map as text;
     * toStringMap reads it back, and that map is then handed to ratingGuideConverter.
     */
    private final StringMapConverter guidanceConverter = new StringMapConverter();

    /**
     * Used in both directions for static_remediations: toJson on write, fromJson on read.
     */
    private final RemediationListConverter remediationsConverter = new RemediationListConverter();

    /**
     * Read-only converter. It parses both the reviewerEvaluationVo and the
     * draftReviewerEvaluationVo text columns that come from the joined user table.
     */
    private final ReviewerEvaluationConverter reviewerEvaluationConverter;

    /**
     * Turns the guidance map from guidanceConverter into the list of RatingGuide objects stored in
     * each LearnerFormItemVO.
     */
    private final RatingGuideListConverter ratingGuideConverter;

    /**
     * Turns the integer in static_type into a FormItemType when a row is read.
     */
    private final FormItemTypeConverter formItemTypeConverter;

    /**
     * Builds every statement object against the given database. Only two adapters stay referenced
     * once the constructor returns: the INSERT OR REPLACE adapter kept in a field and the delete
     * adapter passed to setGenericAdapters.
     */
    public CoachingMissionEvalParamDao_Impl(RoomDatabase __db) {
        super(__db);
        new GsonHolder();
        this.reviewerEvaluationConverter = new ReviewerEvaluationConverter();
        this.ratingGuideConverter = new RatingGuideListConverter();
        this.formItemTypeConverter = new FormItemTypeConverter();
        this.__db = __db;
        this.__insertionAdapterOfCoachingMissionEvalParam = new EntityInsertionAdapter<CoachingMissionEvalParam>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes SQLite remove any existing row with a conflicting key before
                // inserting. Inserting a parameter whose id already exists therefore overwrites
                // every column instead of failing.
                return "INSERT OR REPLACE INTO `mt_coaching_mission_eval_param` (`id`,`user_type`,`user_id`,`user_low`,`user_high`,`user_children`,`user_gameId`,`user_mandatory`,`user_allowNA`,`user_maxScore`,`user_parentId`,`user_order`,`user_options`,`user_staticNode`,`user_isScoring`,`static_type`,`static_id`,`static_name`,`static_desc`,`static_staticVersion`,`static_allowRemediations`,`static_allowComments`,`static_guidanceEnabled`,`static_guidanceDesc`,`static_keywords`,`static_guidance`,`static_remediations`,`static_allowNA`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CoachingMissionEvalParam entity) {
                // A null id is bound as SQL NULL rather than passed to bindString; the same null
                // check guards each nullable text value below.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                // The section is read once into a local, so the null check and every getter below
                // work on the same object.
                final UserEvalParam _tmpUserSection = entity.getUserSection();
                if (_tmpUserSection != null) {
                    // Type, max score and order are primitives and are bound without a null
                    // branch. Only a missing section as a whole makes these columns NULL.
                    statement.bindLong(2, _tmpUserSection.getType());
                    if (_tmpUserSection.getId() == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(3, _tmpUserSection.getId());
                    }
                    // Low and high are nullable numbers, so an absent bound is stored as NULL and
                    // stays distinct from 0. For example, low null and high 5 bind NULL at
                    // position 4 and 5 at position 5.
                    if (_tmpUserSection.getLow() == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindLong(4, _tmpUserSection.getLow());
                    }
                    if (_tmpUserSection.getHigh() == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindLong(5, _tmpUserSection.getHigh());
                    }
                    // A null result from the converter is stored as NULL, so the column holds
                    // either the converter's text or nothing.
                    final String _tmp = childrenConverter.toDatabase(_tmpUserSection.getChildren());
                    if (_tmp == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, _tmp);
                    }
                    if (_tmpUserSection.getGameId() == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, _tmpUserSection.getGameId());
                    }
                    // SQLite has no boolean type, so flags are stored as 1 or 0; a mandatory item
                    // binds 1 at position 8.
                    final int _tmp_1 = _tmpUserSection.getMandatory() ? 1 : 0;
                    statement.bindLong(8, _tmp_1);
                    final int _tmp_2 = _tmpUserSection.getAllowNA() ? 1 : 0;
                    statement.bindLong(9, _tmp_2);
                    statement.bindLong(10, _tmpUserSection.getMaxScore());
                    if (_tmpUserSection.getParentId() == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindString(11, _tmpUserSection.getParentId());
                    }
                    statement.bindLong(12, _tmpUserSection.getOrder());
                    // The options list is stored as converter text. getLearnerFormItems reads the
                    // same column back through toEvalParamOptionList.
                    final String _tmp_3 = optionsConverter.fromEvalParamOptionList(_tmpUserSection.getOptions());
                    if (_tmp_3 == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindString(13, _tmp_3);
                    }
                    final String _tmp_4 = staticNodeConverter.fromStaticNode(_tmpUserSection.getStaticNode());
                    if (_tmp_4 == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindString(14, _tmp_4);
                    }
                    // The scoring flag fills position 15, the last user-section column, as 1 or 0.
                    final int _tmp_5 = _tmpUserSection.isScoring() ? 1 : 0;
                    statement.bindLong(15, _tmp_5);
                } else {
                    // With no user section, all fourteen user columns, positions 2 to 15, are
                    // bound NULL so that no placeholder is left unbound. That includes the numeric
                    // and flag columns that are never NULL when a section is present.
                    statement.bindNull(2);
                    statement.bindNull(3);
                    statement.bindNull(4);
                    statement.bindNull(5);
                    statement.bindNull(6);
                    statement.bindNull(7);
                    statement.bindNull(8);
                    statement.bindNull(9);
                    statement.bindNull(10);
                    statement.bindNull(11);
                    statement.bindNull(12);
                    statement.bindNull(13);
                    statement.bindNull(14);
                    statement.bindNull(15);
                }
                // The static section follows the same pattern as the user section and fills
                // positions 16 to 28.
                final StaticEvalParam _tmpStaticSection = entity.getStaticSection();
                if (_tmpStaticSection != null) {
                    statement.bindLong(16, _tmpStaticSection.getType());
                    if (_tmpStaticSection.getId() == null) {
                        statement.bindNull(17);
                    } else {
                        statement.bindString(17, _tmpStaticSection.getId());
                    }
                    if (_tmpStaticSection.getName() == null) {
                        statement.bindNull(18);
                    } else {
                        statement.bindString(18, _tmpStaticSection.getName());
                    }
                    if (_tmpStaticSection.getDesc() == null) {
                        statement.bindNull(19);
                    } else {
                        statement.bindString(19, _tmpStaticSection.getDesc());
                    }
                    // The static version is a primitive and is bound directly at position 20.
                    statement.bindLong(20, _tmpStaticSection.getStaticVersion());
                    final int _tmp_6 = _tmpStaticSection.getAllowRemediations() ? 1 : 0;
                    statement.bindLong(21, _tmp_6);
                    final int _tmp_7 = _tmpStaticSection.getAllowComments() ? 1 : 0;
                    statement.bindLong(22, _tmp_7);
                    // The guidance-enabled flag is stored as 1 or 0 at position 23.
                    // getLearnerFormItems does not select this column.
                    final int _tmp_8 = _tmpStaticSection.getGuidanceEnabled() ? 1 : 0;
                    statement.bindLong(23, _tmp_8);
                    if (_tmpStaticSection.getGuidanceDesc() == null) {
                        statement.bindNull(24);
                    } else {
                        statement.bindString(24, _tmpStaticSection.getGuidanceDesc());
                    }
                    // Keywords, guidance and remediations each go through their own converter, and
                    // each converter uses a different method name for the write direction.
                    final String _tmp_9 = keywordsConverter.toDatabase(_tmpStaticSection.getKeywords());
                    if (_tmp_9 == null) {
                        statement.bindNull(25);
                    } else {
                        statement.bindString(25, _tmp_9);
                    }
                    final String _tmp_10 = guidanceConverter.fromStringMap(_tmpStaticSection.getGuidance());
                    if (_tmp_10 == null) {
                        statement.bindNull(26);
                    } else {
                        statement.bindString(26, _tmp_10);
                    }
                    final String _tmp_11 = remediationsConverter.toJson(_tmpStaticSection.getRemediations());
                    if (_tmp_11 == null) {
                        statement.bindNull(27);
                    } else {
                        statement.bindString(27, _tmp_11);
                    }
                    // static_allowNA is a separate column from user_allowNA at position 9.
                    // getLearnerFormItems reads only the user one.
                    final int _tmp_12 = _tmpStaticSection.getAllowNA() ? 1 : 0;
                    statement.bindLong(28, _tmp_12);
                } else {
                    // With no static section, positions 16 to 28 are all bound NULL, so a stored
                    // row then has no name, description or type data.
                    statement.bindNull(16);
                    statement.bindNull(17);
                    statement.bindNull(18);
                    statement.bindNull(19);
                    statement.bindNull(20);
                    statement.bindNull(21);
                    statement.bindNull(22);
                    statement.bindNull(23);
                    statement.bindNull(24);
                    statement.bindNull(25);
                    statement.bindNull(26);
                    statement.bindNull(27);
                    statement.bindNull(28);
                }
            }
        };
        // The statements below are created but not kept by this DAO.
        new EntityInsertionAdapter<CoachingMissionEvalParam>(__db) {
            @Override
            public String createQuery() {
                // With OR IGNORE, SQLite skips a row whose key already exists and leaves the
                // stored row as it was. Its bind routine fills the same 28 positions in the same
                // order as the REPLACE adapter.
                return "INSERT OR IGNORE INTO `mt_coaching_mission_eval_param` (`id`,`user_type`,`user_id`,`user_low`,`user_high`,`user_children`,`user_gameId`,`user_mandatory`,`user_allowNA`,`user_maxScore`,`user_parentId`,`user_order`,`user_options`,`user_staticNode`,`user_isScoring`,`static_type`,`static_id`,`static_name`,`static_desc`,`static_staticVersion`,`static_allowRemediations`,`static_allowComments`,`static_guidanceEnabled`,`static_guidanceDesc`,`static_keywords`,`static_guidance`,`static_remediations`,`static_allowNA`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CoachingMissionEvalParam entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                final UserEvalParam _tmpUserSection = entity.getUserSection();
                if (_tmpUserSection != null) {
                    statement.bindLong(2, _tmpUserSection.getType());
                    if (_tmpUserSection.getId() == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(3, _tmpUserSection.getId());
                    }
                    if (_tmpUserSection.getLow() == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindLong(4, _tmpUserSection.getLow());
                    }
                    if (_tmpUserSection.getHigh() == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindLong(5, _tmpUserSection.getHigh());
                    }
                    final String _tmp = childrenConverter.toDatabase(_tmpUserSection.getChildren());
                    if (_tmp == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, _tmp);
                    }
                    if (_tmpUserSection.getGameId() == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, _tmpUserSection.getGameId());
                    }
                    final int _tmp_1 = _tmpUserSection.getMandatory() ? 1 : 0;
                    statement.bindLong(8, _tmp_1);
                    final int _tmp_2 = _tmpUserSection.getAllowNA() ? 1 : 0;
                    statement.bindLong(9, _tmp_2);
                    statement.bindLong(10, _tmpUserSection.getMaxScore());
                    if (_tmpUserSection.getParentId() == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindString(11, _tmpUserSection.getParentId());
                    }
                    statement.bindLong(12, _tmpUserSection.getOrder());
                    final String _tmp_3 = optionsConverter.fromEvalParamOptionList(_tmpUserSection.getOptions());
                    if (_tmp_3 == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindString(13, _tmp_3);
                    }
                    final String _tmp_4 = staticNodeConverter.fromStaticNode(_tmpUserSection.getStaticNode());
                    if (_tmp_4 == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindString(14, _tmp_4);
                    }
                    final int _tmp_5 = _tmpUserSection.isScoring() ? 1 : 0;
                    statement.bindLong(15, _tmp_5);
                } else {
                    statement.bindNull(2);
                    statement.bindNull(3);
                    statement.bindNull(4);
                    statement.bindNull(5);
                    statement.bindNull(6);
                    statement.bindNull(7);
                    statement.bindNull(8);
                    statement.bindNull(9);
                    statement.bindNull(10);
                    statement.bindNull(11);
                    statement.bindNull(12);
                    statement.bindNull(13);
                    statement.bindNull(14);
                    statement.bindNull(15);
                }
                final StaticEvalParam _tmpStaticSection = entity.getStaticSection();
                if (_tmpStaticSection != null) {
                    statement.bindLong(16, _tmpStaticSection.getType());
                    if (_tmpStaticSection.getId() == null) {
                        statement.bindNull(17);
                    } else {
                        statement.bindString(17, _tmpStaticSection.getId());
                    }
                    if (_tmpStaticSection.getName() == null) {
                        statement.bindNull(18);
                    } else {
                        statement.bindString(18, _tmpStaticSection.getName());
                    }
                    if (_tmpStaticSection.getDesc() == null) {
                        statement.bindNull(19);
                    } else {
                        statement.bindString(19, _tmpStaticSection.getDesc());
                    }
                    statement.bindLong(20, _tmpStaticSection.getStaticVersion());
                    final int _tmp_6 = _tmpStaticSection.getAllowRemediations() ? 1 : 0;
                    statement.bindLong(21, _tmp_6);
                    final int _tmp_7 = _tmpStaticSection.getAllowComments() ? 1 : 0;
                    statement.bindLong(22, _tmp_7);
                    final int _tmp_8 = _tmpStaticSection.getGuidanceEnabled() ? 1 : 0;
                    statement.bindLong(23, _tmp_8);
                    if (_tmpStaticSection.getGuidanceDesc() == null) {
                        statement.bindNull(24);
                    } else {
                        statement.bindString(24, _tmpStaticSection.getGuidanceDesc());
                    }
                    final String _tmp_9 = keywordsConverter.toDatabase(_tmpStaticSection.getKeywords());
                    if (_tmp_9 == null) {
                        statement.bindNull(25);
                    } else {
                        statement.bindString(25, _tmp_9);
                    }
                    final String _tmp_10 = guidanceConverter.fromStringMap(_tmpStaticSection.getGuidance());
                    if (_tmp_10 == null) {
                        statement.bindNull(26);
                    } else {
                        statement.bindString(26, _tmp_10);
                    }
                    final String _tmp_11 = remediationsConverter.toJson(_tmpStaticSection.getRemediations());
                    if (_tmp_11 == null) {
                        statement.bindNull(27);
                    } else {
                        statement.bindString(27, _tmp_11);
                    }
                    final int _tmp_12 = _tmpStaticSection.getAllowNA() ? 1 : 0;
                    statement.bindLong(28, _tmp_12);
                } else {
                    statement.bindNull(16);
                    statement.bindNull(17);
                    statement.bindNull(18);
                    statement.bindNull(19);
                    statement.bindNull(20);
                    statement.bindNull(21);
                    statement.bindNull(22);
                    statement.bindNull(23);
                    statement.bindNull(24);
                    statement.bindNull(25);
                    statement.bindNull(26);
                    statement.bindNull(27);
                    statement.bindNull(28);
                }
            }
        };
        // The delete adapter is created inline and handed straight to the base class together with
        // the kept insert adapter. No field in this class refers to it.
        setGenericAdapters(__insertionAdapterOfCoachingMissionEvalParam, new EntityDeletionOrUpdateAdapter<CoachingMissionEvalParam>(__db) {
            @Override
            public String createQuery() {
                // The delete matches on id alone. A null id binds NULL, and in SQL `id = NULL` is
                // never true, so such an entity deletes nothing.
                return "DELETE FROM `mt_coaching_mission_eval_param` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CoachingMissionEvalParam entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
            }
        });
        new EntityDeletionOrUpdateAdapter<CoachingMissionEvalParam>(__db) {
            @Override
            public String createQuery() {
                // The update has 29 placeholders: 28 SET values in the same order as the insert,
                // then the key for the WHERE clause. An entity with id a binds a at position 1 and
                // again at 29, so that row is rewritten in place. OR ABORT means a constraint
                // violation stops the statement and undoes its changes.
                return "UPDATE OR ABORT `mt_coaching_mission_eval_param` SET `id` = ?,`user_type` = ?,`user_id` = ?,`user_low` = ?,`user_high` = ?,`user_children` = ?,`user_gameId` = ?,`user_mandatory` = ?,`user_allowNA` = ?,`user_maxScore` = ?,`user_parentId` = ?,`user_order` = ?,`user_options` = ?,`user_staticNode` = ?,`user_isScoring` = ?,`static_type` = ?,`static_id` = ?,`static_name` = ?,`static_desc` = ?,`static_staticVersion` = ?,`static_allowRemediations` = ?,`static_allowComments` = ?,`static_guidanceEnabled` = ?,`static_guidanceDesc` = ?,`static_keywords` = ?,`static_guidance` = ?,`static_remediations` = ?,`static_allowNA` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CoachingMissionEvalParam entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                final UserEvalParam _tmpUserSection = entity.getUserSection();
                if (_tmpUserSection != null) {
                    statement.bindLong(2, _tmpUserSection.getType());
                    if (_tmpUserSection.getId() == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(3, _tmpUserSection.getId());
                    }
                    if (_tmpUserSection.getLow() == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindLong(4, _tmpUserSection.getLow());
                    }
                    if (_tmpUserSection.getHigh() == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindLong(5, _tmpUserSection.getHigh());
                    }
                    final String _tmp = childrenConverter.toDatabase(_tmpUserSection.getChildren());
                    if (_tmp == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, _tmp);
                    }
                    if (_tmpUserSection.getGameId() == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, _tmpUserSection.getGameId());
                    }
                    final int _tmp_1 = _tmpUserSection.getMandatory() ? 1 : 0;
                    statement.bindLong(8, _tmp_1);
                    final int _tmp_2 = _tmpUserSection.getAllowNA() ? 1 : 0;
                    statement.bindLong(9, _tmp_2);
                    statement.bindLong(10, _tmpUserSection.getMaxScore());
                    if (_tmpUserSection.getParentId() == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindString(11, _tmpUserSection.getParentId());
                    }
                    statement.bindLong(12, _tmpUserSection.getOrder());
                    final String _tmp_3 = optionsConverter.fromEvalParamOptionList(_tmpUserSection.getOptions());
                    if (_tmp_3 == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindString(13, _tmp_3);
                    }
                    final String _tmp_4 = staticNodeConverter.fromStaticNode(_tmpUserSection.getStaticNode());
                    if (_tmp_4 == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindString(14, _tmp_4);
                    }
                    final int _tmp_5 = _tmpUserSection.isScoring() ? 1 : 0;
                    statement.bindLong(15, _tmp_5);
                } else {
                    statement.bindNull(2);
                    statement.bindNull(3);
                    statement.bindNull(4);
                    statement.bindNull(5);
                    statement.bindNull(6);
                    statement.bindNull(7);
                    statement.bindNull(8);
                    statement.bindNull(9);
                    statement.bindNull(10);
                    statement.bindNull(11);
                    statement.bindNull(12);
                    statement.bindNull(13);
                    statement.bindNull(14);
                    statement.bindNull(15);
                }
                final StaticEvalParam _tmpStaticSection = entity.getStaticSection();
                if (_tmpStaticSection != null) {
                    statement.bindLong(16, _tmpStaticSection.getType());
                    if (_tmpStaticSection.getId() == null) {
                        statement.bindNull(17);
                    } else {
                        statement.bindString(17, _tmpStaticSection.getId());
                    }
                    if (_tmpStaticSection.getName() == null) {
                        statement.bindNull(18);
                    } else {
                        statement.bindString(18, _tmpStaticSection.getName());
                    }
                    if (_tmpStaticSection.getDesc() == null) {
                        statement.bindNull(19);
                    } else {
                        statement.bindString(19, _tmpStaticSection.getDesc());
                    }
                    statement.bindLong(20, _tmpStaticSection.getStaticVersion());
                    final int _tmp_6 = _tmpStaticSection.getAllowRemediations() ? 1 : 0;
                    statement.bindLong(21, _tmp_6);
                    final int _tmp_7 = _tmpStaticSection.getAllowComments() ? 1 : 0;
                    statement.bindLong(22, _tmp_7);
                    final int _tmp_8 = _tmpStaticSection.getGuidanceEnabled() ? 1 : 0;
                    statement.bindLong(23, _tmp_8);
                    if (_tmpStaticSection.getGuidanceDesc() == null) {
                        statement.bindNull(24);
                    } else {
                        statement.bindString(24, _tmpStaticSection.getGuidanceDesc());
                    }
                    final String _tmp_9 = keywordsConverter.toDatabase(_tmpStaticSection.getKeywords());
                    if (_tmp_9 == null) {
                        statement.bindNull(25);
                    } else {
                        statement.bindString(25, _tmp_9);
                    }
                    final String _tmp_10 = guidanceConverter.fromStringMap(_tmpStaticSection.getGuidance());
                    if (_tmp_10 == null) {
                        statement.bindNull(26);
                    } else {
                        statement.bindString(26, _tmp_10);
                    }
                    final String _tmp_11 = remediationsConverter.toJson(_tmpStaticSection.getRemediations());
                    if (_tmp_11 == null) {
                        statement.bindNull(27);
                    } else {
                        statement.bindString(27, _tmp_11);
                    }
                    final int _tmp_12 = _tmpStaticSection.getAllowNA() ? 1 : 0;
                    statement.bindLong(28, _tmp_12);
                } else {
                    statement.bindNull(16);
                    statement.bindNull(17);
                    statement.bindNull(18);
                    statement.bindNull(19);
                    statement.bindNull(20);
                    statement.bindNull(21);
                    statement.bindNull(22);
                    statement.bindNull(23);
                    statement.bindNull(24);
                    statement.bindNull(25);
                    statement.bindNull(26);
                    statement.bindNull(27);
                    statement.bindNull(28);
                }
                // Position 29 is the WHERE key and uses the same entity id as the SET value. A
                // null id matches no row, so the update changes nothing.
                if (entity.getId() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, entity.getId());
                }
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so running it would remove every evaluation-parameter row.
                return "DELETE FROM mt_coaching_mission_eval_param";
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Targets the joined user table, not the main one. It binds the evaluation text at
                // position 1 and the row id at position 2.
                return " UPDATE mt_coaching_mission_eval_param_user  SET reviewerEvaluationVo = ?  WHERE  id = ?";
            }
        };
    }

    /**
     * Returns the shared immutable empty list from Collections; calling add on it throws
     * UnsupportedOperationException.
     */
    public static List<Class<?>> emptyClassList() {
        return Collections.emptyList();
    }

    /**
     * Inserts all given parameters through the REPLACE adapter inside one transaction and returns
     * one row id per argument, in argument order. Three parameters yield a list of three ids. If
     * any insert throws, the whole batch is rolled back.
     */
    public List<Long> insertEvalParams(CoachingMissionEvalParam... evalParams) {
        // Room throws here if the call is made on a thread that holds a suspending transaction,
        // which keeps this blocking transaction from deadlocking with it.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            List<Long> _result = __insertionAdapterOfCoachingMissionEvalParam.insertAndReturnIdsList(evalParams);
            // Marks the transaction for commit only after every row has been inserted. Without
            // this call, endTransaction in the finally block rolls the batch back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Flowable<List<LearnerFormItemVO>> getLearnerFormItems(List<String> ids) {
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        // The LEFT JOIN returns every matching parameter row even when it has no user row; the
        // joined columns are then NULL. Only ep.id is selected, so the cursor column named id is
        // unambiguous. The select list uses plain column names because the cursor below looks
        // columns up by those names.
        _stringBuilder.append("SELECT  ep.id ,  ep.static_name,  ep.user_order,  ep.user_allowNA,  ep.user_maxScore,  ep.user_low,  ep.user_high,  ep.user_isScoring,  ep.static_desc,  ep.static_allowComments,  ep.static_allowRemediations,  ep.static_guidanceDesc,  ep.user_options,  epUser.reviewerEvaluationVo,  epUser.draftReviewerEvaluationVo,  epUser.reviewerId,  epUser.userId,  epUser.sessionNo,  ep.static_guidance,  ep.user_mandatory,  ep.static_remediations,  ep.static_type FROM mt_coaching_mission_eval_param ep LEFT JOIN mt_coaching_mission_eval_param_user epUser  ON  epUser.id = ep.id  WHERE ep.id IN (");
        final int _inputSize = ids.size();
        // Appends one placeholder per id, separated by commas, so ids a and b give IN (?,?). An
        // empty list gives IN (), which SQLite accepts and which matches no row.
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ");
        final String _sql = _stringBuilder.toString();
        // The ids are the only arguments, so the placeholder count equals the list size.
        final int _argCount = 0 + _inputSize;
        // Takes a pooled query object sized for the arguments. It is kept for the Flowable's
        // lifetime, because each re-run reuses the same bound statement.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binds the ids in list order starting at position 1. A null id binds NULL, which IN never
        // matches. A repeated id does not repeat rows, because IN only tests membership.
        for (String _item : ids) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // The second argument is false, so each run is not wrapped in a transaction. The table
        // array names what the Flowable watches. The table array has to list both joined tables,
        // or changes to user evaluations would not trigger a new emission.
        return RxRoom.createFlowable(__db, false, new String[] {"mt_coaching_mission_eval_param","mt_coaching_mission_eval_param_user"}, new Callable<List<LearnerFormItemVO>>() {
            @Override
            public List<LearnerFormItemVO> call() throws Exception {
                // Runs the prepared statement with no cancellation signal. A new cursor is opened
                // on every emission.
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per run. getColumnIndexOrThrow
                    // throws IllegalArgumentException if a name is missing, so renaming a column
                    // in the SQL without changing it here fails at query time.
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfStaticName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "static_name");
                    final int _cursorIndexOfUserOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_order");
                    final int _cursorIndexOfUserAllowNA = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_allowNA");
                    final int _cursorIndexOfUserMaxScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_maxScore");
                    final int _cursorIndexOfUserLow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_low");
                    final int _cursorIndexOfUserHigh = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_high");
                    final int _cursorIndexOfUserIsScoring = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_isScoring");
                    final int _cursorIndexOfStaticDesc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "static_desc");
                    final int _cursorIndexOfStaticAllowComments = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "static_allowComments");
                    final int _cursorIndexOfStaticAllowRemediations = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "static_allowRemediations");
                    final int _cursorIndexOfStaticGuidanceDesc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "static_guidanceDesc");
                    final int _cursorIndexOfUserOptions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_options");
                    final int _cursorIndexOfReviewerEvaluationVo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reviewerEvaluationVo");
                    final int _cursorIndexOfDraftReviewerEvaluationVo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "draftReviewerEvaluationVo");
                    final int _cursorIndexOfReviewerId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reviewerId");
                    final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfSessionNo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sessionNo");
                    final int _cursorIndexOfStaticGuidance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "static_guidance");
                    final int _cursorIndexOfUserMandatory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_mandatory");
                    final int _cursorIndexOfStaticRemediations = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "static_remediations");
                    final int _cursorIndexOfStaticType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "static_type");
                    // The list is pre-sized to the cursor's row count, because each row produces
                    // exactly one item.
                    final List<LearnerFormItemVO> _result = new ArrayList<LearnerFormItemVO>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LearnerFormItemVO _item;
                        final String _tmpId;
                        // Text columns are checked with isNull before reading, so a NULL becomes a
                        // Java null.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpItemTitle;
                        if (_cursor.isNull(_cursorIndexOfStaticName)) {
                            _tmpItemTitle = null;
                        } else {
                            _tmpItemTitle = _cursor.getString(_cursorIndexOfStaticName);
                        }
                        final int _tmpOrder;
                        // Order and max score are read as primitive ints with no null check. A
                        // NULL in these columns therefore does not come back as null.
                        _tmpOrder = _cursor.getInt(_cursorIndexOfUserOrder);
                        final Boolean _tmpAllowNA;
                        // allowNA is read in three states: NULL becomes null, 0 becomes false and
                        // any other value becomes true. A stored 1 yields TRUE.
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfUserAllowNA)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfUserAllowNA);
                        }
                        if (_tmp == null) {
                            _tmpAllowNA = null;
                        } else {
                            _tmpAllowNA = _tmp != 0;
                        }
                        final int _tmpMaxScore;
                        _tmpMaxScore = _cursor.getInt(_cursorIndexOfUserMaxScore);
                        // Low and high keep their nullable type, mirroring the write side, so an
                        // absent bound stays null rather than becoming 0.
                        final Integer _tmpLow;
                        if (_cursor.isNull(_cursorIndexOfUserLow)) {
                            _tmpLow = null;
                        } else {
                            _tmpLow = _cursor.getInt(_cursorIndexOfUserLow);
                        }
                        final Integer _tmpHigh;
                        if (_cursor.isNull(_cursorIndexOfUserHigh)) {
                            _tmpHigh = null;
                        } else {
                            _tmpHigh = _cursor.getInt(_cursorIndexOfUserHigh);
                        }
                        // Boolean columns read with getInt treat any nonzero value as true.
                        final boolean _tmpIsScoring;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfUserIsScoring);
                        _tmpIsScoring = _tmp_1 != 0;
                        final String _tmpItemDesc;
                        if (_cursor.isNull(_cursorIndexOfStaticDesc)) {
                            _tmpItemDesc = null;
                        } else {
                            _tmpItemDesc = _cursor.getString(_cursorIndexOfStaticDesc);
                        }
                        final boolean _tmpAllowComments;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfStaticAllowComments);
                        _tmpAllowComments = _tmp_2 != 0;
                        final boolean _tmpAllowRemediations;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfStaticAllowRemediations);
                        _tmpAllowRemediations = _tmp_3 != 0;
                        final String _tmpGuidanceDescription;
                        if (_cursor.isNull(_cursorIndexOfStaticGuidanceDesc)) {
                            _tmpGuidanceDescription = null;
                        } else {
                            _tmpGuidanceDescription = _cursor.getString(_cursorIndexOfStaticGuidanceDesc);
                        }
                        final List<EvalParamOption> _tmpOptions;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfUserOptions)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfUserOptions);
                        }
                        // When the column is NULL the converter receives null, and whatever it
                        // returns for null is placed in the item.
                        _tmpOptions = optionsConverter.toEvalParamOptionList(_tmp_4);
                        final ReviewerEvaluationVo _tmpReviewerEvaluationVo;
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfReviewerEvaluationVo)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfReviewerEvaluationVo);
                        }
                        // Both evaluation columns come from the joined user row. When no user row
                        // exists, both texts are null before conversion.
                        _tmpReviewerEvaluationVo = reviewerEvaluationConverter.toReviewerEvaluationVo(_tmp_5);
                        final ReviewerEvaluationVo _tmpDraftReviewerEvaluationVo;
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfDraftReviewerEvaluationVo)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfDraftReviewerEvaluationVo);
                        }
                        _tmpDraftReviewerEvaluationVo = reviewerEvaluationConverter.toReviewerEvaluationVo(_tmp_6);
                        final List<RatingGuide> _tmpRatingGuides;
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfStaticGuidance)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfStaticGuidance);
                        }
                        // Guidance takes two steps: the stored text becomes a string map, and that
                        // map becomes the list of rating guides.
                        final Map<String, String> _tmp_8;
                        _tmp_8 = guidanceConverter.toStringMap(_tmp_7);
                        _tmpRatingGuides = ratingGuideConverter.fromMap(_tmp_8);
                        final boolean _tmpIsMandatory;
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfUserMandatory);
                        _tmpIsMandatory = _tmp_9 != 0;
                        final List<Remediation> _tmpRemediations;
                        final String _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfStaticRemediations)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getString(_cursorIndexOfStaticRemediations);
                        }
                        _tmpRemediations = remediationsConverter.fromJson(_tmp_10);
                        final FormItemType _tmpType;
                        final int _tmp_11;
                        // static_type is read as a primitive int and mapped to FormItemType by the
                        // converter.
                        _tmp_11 = _cursor.getInt(_cursorIndexOfStaticType);
                        _tmpType = formItemTypeConverter.fromDatabase(_tmp_11);
                        final SessionInfo _tmpSessionInfo;
                        // SessionInfo is left null only when reviewerId, userId and sessionNo are
                        // all NULL. That is the result the LEFT JOIN gives when a parameter has no
                        // user row. If any of the three is present the object is built, with the
                        // missing ids passed as null.
                        if (_cursor.isNull(_cursorIndexOfReviewerId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfSessionNo)) {
                            _tmpSessionInfo = null;
                        } else {
                            final String _tmpReviewerId;
                            if (_cursor.isNull(_cursorIndexOfReviewerId)) {
                                _tmpReviewerId = null;
                            } else {
                                _tmpReviewerId = _cursor.getString(_cursorIndexOfReviewerId);
                            }
                            final String _tmpUserId;
                            if (_cursor.isNull(_cursorIndexOfUserId)) {
                                _tmpUserId = null;
                            } else {
                                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                            }
                            final int _tmpSessionNo;
                            // sessionNo is read as a primitive int with no null check, even when
                            // only the reviewer or user id is present.
                            _tmpSessionNo = _cursor.getInt(_cursorIndexOfSessionNo);
                            _tmpSessionInfo = new SessionInfo(_tmpReviewerId,_tmpUserId,_tmpSessionNo);
                        }
                        // Constructor arguments are positional and follow a different order from
                        // the select list; for example, max score is the fourth argument but the
                        // fifth column. Any change must keep each value in its parameter slot.
                        _item = new LearnerFormItemVO(_tmpId,_tmpItemTitle,_tmpOrder,_tmpMaxScore,_tmpLow,_tmpHigh,_tmpItemDesc,_tmpOptions,_tmpReviewerEvaluationVo,_tmpDraftReviewerEvaluationVo,_tmpRatingGuides,_tmpIsMandatory,_tmpType,_tmpRemediations,_tmpAllowRemediations,_tmpAllowComments,_tmpSessionInfo,_tmpGuidanceDescription,_tmpAllowNA,_tmpIsScoring);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed in finally on every run, including when a converter
                    // throws partway through a row.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query is returned only when the Callable is finalised, because the
                // Flowable may run it again on every table change until then.
                _statement.release();
            }
        });
    }
}
