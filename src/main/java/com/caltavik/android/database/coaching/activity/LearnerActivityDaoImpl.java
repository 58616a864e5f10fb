/*
 * Stores coaching mission activities in mt_coaching_mission_activity through Room and reads them
 * back. The constructor builds an INSERT OR REPLACE adapter and a DELETE adapter keyed on ID,
 * gameId and version, and registers both with GenericDaoImpl. insertActivities and the inherited
 * insert methods therefore share one insert statement, and deleteAll uses the DELETE.
 * observeActivities rebuilds whole LearnerActivity objects with the same converter instances the
 * writer used, and runs again when the table changes. getAdminVopInfo and findSerializedActivity
 * join mt_media for a document URL, and getActivityData reads pptMediaId synchronously.
 */
package com.caltavik.android.database.coaching.activity;

import com.caltavik.android.database.base.GenericDaoImpl;

import android.database.Cursor;

import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import com.caltavik.android.database.converters.CoachingChildrenListConverter;
import com.caltavik.android.database.converters.DocumentUploadCriteriaTypeConverter;
import com.caltavik.android.database.converters.KeywordsToIncludeConverter;
import com.caltavik.android.database.converters.PassingCutoffConverter;
import com.caltavik.android.database.converters.StringListConverter;
import com.caltavik.android.database.converters.TargetRangeValueConverter;
import com.caltavik.android.database.converters.WordsToAvoidConverter;
import com.caltavik.android.database.entities.coaching.activities.DocumentUploadCriteria;
import com.caltavik.android.database.entities.coaching.activities.KeywordsToInclude;
import com.caltavik.android.database.entities.coaching.activities.LearnerActivity;
import com.caltavik.android.database.entities.coaching.activities.LearnerActivityStatic;
import com.caltavik.android.database.entities.coaching.activities.TargetRange;
import com.caltavik.android.database.entities.coaching.activities.WordsToAvoid;
import com.caltavik.android.parser.dwo.coaching.Children;
import com.caltavik.android.vos.reviewer.mission.AdminVOPInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Observable;

/**
 * Reads and writes the mt_coaching_mission_activity table. One LearnerActivity maps to a row of 31
 * columns: its own fields first, then the static node as staticNode-prefixed columns, then the
 * upload criteria as documentUploadCriteria_ columns. The binding code and the row reader must
 * agree on this layout.
 */
public final class LearnerActivityDaoImpl extends GenericDaoImpl<LearnerActivity> implements LearnerActivityDao {
    /**
     * The converters are instance fields, set right after super(database) returns and before the
     * constructor body builds the adapters. The binders reach them through
     * LearnerActivityDaoImpl.this and the row reader uses the same instances, so one converter
     * object both encodes and decodes each column.
     */
    private final CoachingChildrenListConverter childrenConverter = new CoachingChildrenListConverter();
    private final StringListConverter documentListConverter = new StringListConverter();
    private final KeywordsToIncludeConverter keywordsConverter = new KeywordsToIncludeConverter();
    private final WordsToAvoidConverter wordsToAvoidConverter = new WordsToAvoidConverter();
    private final TargetRangeValueConverter targetRangeConverter = new TargetRangeValueConverter();
    private final DocumentUploadCriteriaTypeConverter documentUploadCriteriaConverter = new DocumentUploadCriteriaTypeConverter();
    /**
     * This is the same database given to super. It is kept here because GenericDaoImpl's copy is
     * private, and insertActivities and every read method use it.
     */
    private final RoomDatabase database;
    /**
     * The INSERT OR REPLACE adapter. It is also the insertion adapter passed to
     * setGenericAdapters, so insertActivities and every inherited insert method write rows with
     * this one statement text.
     */
    private final EntityInsertionAdapter<LearnerActivity> insertAdapter;

    /**
     * setGenericAdapters is called at the end of the constructor, after insertAdapter is assigned.
     * Once construction returns, the inherited write methods find both adapters set.
     */
    public LearnerActivityDaoImpl(RoomDatabase database) {
        super(database);
        this.database = database;
        new PassingCutoffConverter();
        // Room compiles createQuery once and calls bind for each entity in a batch on the same
        // statement, without clearing bindings in between. bind must therefore write every one of
        // the 31 slots on every call. A slot skipped for one entity would keep the previous
        // entity's value.
        this.insertAdapter = new EntityInsertionAdapter<LearnerActivity>(database) {
            // Fills slots 1 to 31 in the order of the column list in the statement below. Adding
            // or moving a column means renumbering every later slot, including the static-node and
            // upload-criteria blocks.
            @Override
            public void bind(SupportSQLiteStatement statement, LearnerActivity learnerActivity) {
                // A null id is stored as NULL. The DELETE adapter matches with ID = ?, which is
                // never true for NULL, so a row stored this way cannot be removed through
                // deleteAll.
                if (learnerActivity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, learnerActivity.getId());
                }
                // isPublished is passed as its raw value, unlike the published boolean next to it,
                // and the reader keeps it as an int.
                statement.bindLong(2, learnerActivity.getVersion());
                // The children list is stored as one text column. When the converter returns null
                // for the list, slot 3 takes the null branch.
                String children = LearnerActivityDaoImpl.this.childrenConverter.fromChildrenList(learnerActivity.getChildren());
                if (children == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, children);
                }
                // type and unlockStrategy are stored as plain numbers and read back with getInt,
                // with no conversion on either side.
                statement.bindLong(4, learnerActivity.getType());
                // gameId is one of the three delete keys and the filter of every read here. A NULL
                // stored in this slot makes the row unreachable by observeActivities,
                // getAdminVopInfo, findSerializedActivity, getActivityData and deleteAll.
                if (learnerActivity.getGameId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, learnerActivity.getGameId());
                }
                statement.bindLong(6, learnerActivity.isPublished());
                // Plain booleans are stored as 1 or 0 and read back as non-zero. Any other
                // non-zero value found in these columns therefore also counts as true.
                statement.bindLong(7, learnerActivity.getPublished() ? 1L : 0L);
                statement.bindLong(8, learnerActivity.getPublishedBefore() ? 1L : 0L);
                statement.bindLong(9, learnerActivity.getUnlockStrategy());
                // evaluationType and pptMediaId are nullable text. A null value binds NULL and is
                // read back as null through an isNull test.
                if (learnerActivity.getEvaluationType() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, learnerActivity.getEvaluationType());
                }
                statement.bindLong(11, learnerActivity.getHasUnpublishedChanges() ? 1L : 0L);
                statement.bindLong(12, learnerActivity.getPptUploadByAdmin() ? 1L : 0L);
                // pptMediaId is the key that getAdminVopInfo and findSerializedActivity join
                // against mt_media.id, and the value getActivityData returns. A NULL here means
                // those queries find no document URL.
                if (learnerActivity.getPptMediaId() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, learnerActivity.getPptMediaId());
                }
                // The document list is stored as one text column through
                // StringListConverter.toDatabase. It is decoded by fromDatabase on the same
                // instance when read.
                String documentList = LearnerActivityDaoImpl.this.documentListConverter.toDatabase(learnerActivity.getDocumentList());
                if (documentList == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, documentList);
                }
                // The static node is flattened into slots 15 to 28, the columns prefixed with
                // staticNode.
                LearnerActivityStatic staticNode = learnerActivity.getStaticNode();
                if (staticNode != null) {
                    // The node's id, desc and name are nullable text, and each one binds NULL on
                    // its own when absent.
                    if (staticNode.getId() == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindString(15, staticNode.getId());
                    }
                    if (staticNode.getDesc() == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindString(16, staticNode.getDesc());
                    }
                    if (staticNode.getName() == null) {
                        statement.bindNull(17);
                    } else {
                        statement.bindString(17, staticNode.getName());
                    }
                    // staticVersion, type, updatedAt and targetLength are bound as numbers
                    // whenever a node exists, so slots 18 to 21 are never NULL for such a row. The
                    // reader's all-null test then fails and a node is rebuilt, even when every
                    // nullable node field was null.
                    statement.bindLong(18, staticNode.getStaticVersion());
                    statement.bindLong(19, staticNode.getType());
                    statement.bindLong(20, staticNode.getUpdatedAt());
                    statement.bindLong(21, staticNode.getTargetLength());
                    Boolean compareSubmissionLength = staticNode.getCompareSubmissionLength();
                    // Declared up front and assigned only when compareFillerWords is non-null, so
                    // it ends up in the same three states as the other two flags.
                    Integer fillerWordsValue = null;
                    // The nullable flags stay three-valued: true is written as 1, false as 0, and
                    // a missing flag takes the null branch. For example, compareSubmissionLength =
                    // false stores 0, not null, and reads back as false.
                    Integer submissionLengthValue = compareSubmissionLength == null ? null : Integer.valueOf(staticNode.getCompareSubmissionLength().booleanValue() ? 1 : 0);
                    if (submissionLengthValue == null) {
                        statement.bindNull(22);
                    } else {
                        statement.bindLong(22, submissionLengthValue.intValue());
                    }
                    // compareSpeechPace is encoded inline the same way as compareSubmissionLength.
                    // Its getter is read twice: once for the null test and once for the value.
                    Integer speechPaceValue = staticNode.getCompareSpeechPace() == null ? null : Integer.valueOf(staticNode.getCompareSpeechPace().booleanValue() ? 1 : 0);
                    if (speechPaceValue == null) {
                        statement.bindNull(23);
                    } else {
                        statement.bindLong(23, speechPaceValue.intValue());
                    }
                    if (staticNode.getCompareFillerWords() != null) {
                        fillerWordsValue = Integer.valueOf(staticNode.getCompareFillerWords().booleanValue() ? 1 : 0);
                    }
                    if (fillerWordsValue == null) {
                        statement.bindNull(24);
                    } else {
                        statement.bindLong(24, fillerWordsValue.intValue());
                    }
                    // Keywords and words-to-avoid are stored as converter text in slots 25 and 26.
                    // They are decoded by fromJson and toWordsToAvoid on the same converter
                    // instances, and a converter that returns null stores NULL.
                    String keywords = LearnerActivityDaoImpl.this.keywordsConverter.toJson(staticNode.getKeywordsToInclude());
                    if (keywords == null) {
                        statement.bindNull(25);
                    } else {
                        statement.bindString(25, keywords);
                    }
                    String wordsToAvoid = LearnerActivityDaoImpl.this.wordsToAvoidConverter.fromWordsToAvoid(staticNode.getWordsToAvoid());
                    if (wordsToAvoid == null) {
                        statement.bindNull(26);
                    } else {
                        statement.bindString(26, wordsToAvoid);
                    }
                    // Both bounds go through the same converter into slots 27 and 28. A missing
                    // range fills both slots, so neither keeps an old value.
                    TargetRange targetRange = staticNode.getTargetRange();
                    if (targetRange != null) {
                        // Each bound is converted separately, so one can be NULL while the other
                        // holds text. For example, if high converts to null, slot 27 gets text and
                        // slot 28 gets NULL. The reader then sees one non-null column and rebuilds
                        // a range with high decoded from null.
                        String low = LearnerActivityDaoImpl.this.targetRangeConverter.toDatabase(targetRange.getLow());
                        if (low == null) {
                            statement.bindNull(27);
                        } else {
                            statement.bindString(27, low);
                        }
                        String high = LearnerActivityDaoImpl.this.targetRangeConverter.toDatabase(targetRange.getHigh());
                        // The null test here is the reverse of the low bound's test, with the same
                        // outcome: text when the converter returns some, NULL otherwise.
                        if (high != null) {
                            statement.bindString(28, high);
                        } else {
                            statement.bindNull(28);
                        }
                    } else {
                        statement.bindNull(27);
                        statement.bindNull(28);
                    }
                } else {
                    // All fourteen static-node slots, 15 to 28, are still filled when there is no
                    // node. The reader rebuilds a node only if at least one of those columns is
                    // non-null.
                    statement.bindNull(15);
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
                // The upload criteria are flattened into slots 29 to 31, the columns prefixed with
                // documentUploadCriteria_.
                DocumentUploadCriteria documentUploadCriteria = learnerActivity.getDocumentUploadCriteria();
                if (documentUploadCriteria != null) {
                    String criteriaType = LearnerActivityDaoImpl.this.documentUploadCriteriaConverter.fromDocumentUploadCriteriaType(documentUploadCriteria.getType());
                    if (criteriaType == null) {
                        statement.bindNull(29);
                    } else {
                        statement.bindString(29, criteriaType);
                    }
                    // min is bound as a number whenever criteria exist, so slot 30 is never NULL
                    // for such a row, and the reader always rebuilds criteria for it. Because the
                    // absent branch nulls all three columns, a NULL min occurs only when type and
                    // max are NULL too.
                    statement.bindLong(30, documentUploadCriteria.getMin());
                    // max is nullable. A present value is unboxed into slot 31 and read back as an
                    // Integer, so max = 0 and a missing max stay distinct.
                    if (documentUploadCriteria.getMax() != null) {
                        statement.bindLong(31, documentUploadCriteria.getMax().intValue());
                        // Returning here keeps slot 31 from being written twice. Without it,
                        // control falls through to the shared statement after the if/else, which
                        // is meant only for a null max or a missing criteria object.
                        return;
                    }
                } else {
                    statement.bindNull(29);
                    statement.bindNull(30);
                }
                // Reached in two cases: criteria present with a null max, or criteria absent after
                // slots 29 and 30. Either way, slot 31 is the last slot filled.
                statement.bindNull(31);
            }

            @Override
            public String createQuery() {
                // With OR REPLACE, a row that conflicts on a unique or primary key is deleted and
                // the new row is inserted. Re-inserting an activity therefore overwrites the
                // stored copy instead of failing. The 31 placeholders must match the 31 listed
                // columns and the slot numbers used above.
                return "INSERT OR REPLACE INTO `mt_coaching_mission_activity` (`ID`,`version`,`children`,`type`,`gameId`,`isPublished`,`published`,`publishedBefore`,`unlockStrategy`,`evaluationType`,`hasUnpublishedChanges`,`pptUploadByAdmin`,`pptMediaId`,`documentList`,`staticNodeid`,`staticNodedesc`,`staticNodename`,`staticNodestaticVersion`,`staticNodetype`,`staticNodeupdatedAt`,`staticNodetargetLength`,`staticNodecompareSubmissionLength`,`staticNodecompareSpeechPace`,`staticNodecompareFillerWords`,`staticNodekeywordsToInclude`,`staticNodewordsToAvoid`,`staticNodetargetRange_low`,`staticNodetargetRange_high`,`documentUploadCriteria_type`,`documentUploadCriteria_min`,`documentUploadCriteria_max`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        new EntityInsertionAdapter<LearnerActivity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, LearnerActivity learnerActivity) {
                if (learnerActivity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, learnerActivity.getId());
                }
                statement.bindLong(2, learnerActivity.getVersion());
                String children = LearnerActivityDaoImpl.this.childrenConverter.fromChildrenList(learnerActivity.getChildren());
                if (children == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, children);
                }
                statement.bindLong(4, learnerActivity.getType());
                if (learnerActivity.getGameId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, learnerActivity.getGameId());
                }
                statement.bindLong(6, learnerActivity.isPublished());
                statement.bindLong(7, learnerActivity.getPublished() ? 1L : 0L);
                statement.bindLong(8, learnerActivity.getPublishedBefore() ? 1L : 0L);
                statement.bindLong(9, learnerActivity.getUnlockStrategy());
                if (learnerActivity.getEvaluationType() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, learnerActivity.getEvaluationType());
                }
                statement.bindLong(11, learnerActivity.getHasUnpublishedChanges() ? 1L : 0L);
                statement.bindLong(12, learnerActivity.getPptUploadByAdmin() ? 1L : 0L);
                if (learnerActivity.getPptMediaId() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, learnerActivity.getPptMediaId());
                }
                String documentList = LearnerActivityDaoImpl.this.documentListConverter.toDatabase(learnerActivity.getDocumentList());
                if (documentList == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, documentList);
                }
                LearnerActivityStatic staticNode = learnerActivity.getStaticNode();
                if (staticNode != null) {
                    if (staticNode.getId() == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindString(15, staticNode.getId());
                    }
                    if (staticNode.getDesc() == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindString(16, staticNode.getDesc());
                    }
                    if (staticNode.getName() == null) {
                        statement.bindNull(17);
                    } else {
                        statement.bindString(17, staticNode.getName());
                    }
                    statement.bindLong(18, staticNode.getStaticVersion());
                    statement.bindLong(19, staticNode.getType());
                    statement.bindLong(20, staticNode.getUpdatedAt());
                    statement.bindLong(21, staticNode.getTargetLength());
                    Boolean compareSubmissionLength = staticNode.getCompareSubmissionLength();
                    Integer fillerWordsValue = null;
                    Integer submissionLengthValue = compareSubmissionLength == null ? null : Integer.valueOf(staticNode.getCompareSubmissionLength().booleanValue() ? 1 : 0);
                    if (submissionLengthValue == null) {
                        statement.bindNull(22);
                    } else {
                        statement.bindLong(22, submissionLengthValue.intValue());
                    }
                    Integer speechPaceValue = staticNode.getCompareSpeechPace() == null ? null : Integer.valueOf(staticNode.getCompareSpeechPace().booleanValue() ? 1 : 0);
                    if (speechPaceValue == null) {
                        statement.bindNull(23);
                    } else {
                        statement.bindLong(23, speechPaceValue.intValue());
                    }
                    if (staticNode.getCompareFillerWords() != null) {
                        fillerWordsValue = Integer.valueOf(staticNode.getCompareFillerWords().booleanValue() ? 1 : 0);
                    }
                    if (fillerWordsValue == null) {
                        statement.bindNull(24);
                    } else {
                        statement.bindLong(24, fillerWordsValue.intValue());
                    }
                    String keywords = LearnerActivityDaoImpl.this.keywordsConverter.toJson(staticNode.getKeywordsToInclude());
                    if (keywords == null) {
                        statement.bindNull(25);
                    } else {
                        statement.bindString(25, keywords);
                    }
                    String wordsToAvoid = LearnerActivityDaoImpl.this.wordsToAvoidConverter.fromWordsToAvoid(staticNode.getWordsToAvoid());
                    if (wordsToAvoid == null) {
                        statement.bindNull(26);
                    } else {
                        statement.bindString(26, wordsToAvoid);
                    }
                    TargetRange targetRange = staticNode.getTargetRange();
                    if (targetRange != null) {
                        String low = LearnerActivityDaoImpl.this.targetRangeConverter.toDatabase(targetRange.getLow());
                        if (low == null) {
                            statement.bindNull(27);
                        } else {
                            statement.bindString(27, low);
                        }
                        String high = LearnerActivityDaoImpl.this.targetRangeConverter.toDatabase(targetRange.getHigh());
                        if (high != null) {
                            statement.bindString(28, high);
                        } else {
                            statement.bindNull(28);
                        }
                    } else {
                        statement.bindNull(27);
                        statement.bindNull(28);
                    }
                } else {
                    statement.bindNull(15);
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
                DocumentUploadCriteria documentUploadCriteria = learnerActivity.getDocumentUploadCriteria();
                if (documentUploadCriteria != null) {
                    String criteriaType = LearnerActivityDaoImpl.this.documentUploadCriteriaConverter.fromDocumentUploadCriteriaType(documentUploadCriteria.getType());
                    if (criteriaType == null) {
                        statement.bindNull(29);
                    } else {
                        statement.bindString(29, criteriaType);
                    }
                    statement.bindLong(30, documentUploadCriteria.getMin());
                    if (documentUploadCriteria.getMax() != null) {
                        statement.bindLong(31, documentUploadCriteria.getMax().intValue());
                        return;
                    }
                } else {
                    statement.bindNull(29);
                    statement.bindNull(30);
                }
                statement.bindNull(31);
            }

            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `mt_coaching_mission_activity` (`ID`,`version`,`children`,`type`,`gameId`,`isPublished`,`published`,`publishedBefore`,`unlockStrategy`,`evaluationType`,`hasUnpublishedChanges`,`pptUploadByAdmin`,`pptMediaId`,`documentList`,`staticNodeid`,`staticNodedesc`,`staticNodename`,`staticNodestaticVersion`,`staticNodetype`,`staticNodeupdatedAt`,`staticNodetargetLength`,`staticNodecompareSubmissionLength`,`staticNodecompareSpeechPace`,`staticNodecompareFillerWords`,`staticNodekeywordsToInclude`,`staticNodewordsToAvoid`,`staticNodetargetRange_low`,`staticNodetargetRange_high`,`documentUploadCriteria_type`,`documentUploadCriteria_min`,`documentUploadCriteria_max`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // The insertion adapter registered here is the insertAdapter field, so GenericDaoImpl's
        // inserts and insertActivities run identical INSERT OR REPLACE SQL. The DELETE adapter
        // defined inline becomes the base class's deletion adapter.
        setGenericAdapters(insertAdapter, new EntityDeletionOrUpdateAdapter<LearnerActivity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, LearnerActivity learnerActivity) {
                // The three slots follow the WHERE clause order: ID, gameId, version. A null ID or
                // gameId binds NULL, and = never matches NULL, so deleting such an entity removes
                // no row and raises no error.
                if (learnerActivity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, learnerActivity.getId());
                }
                if (learnerActivity.getGameId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, learnerActivity.getGameId());
                }
                statement.bindLong(3, learnerActivity.getVersion());
            }

            @Override
            public String createQuery() {
                // All three keys must match. A stored row with the same ID and gameId but another
                // version stays in place, so deleting version 3 keeps version 2.
                return "DELETE FROM `mt_coaching_mission_activity` WHERE `ID` = ? AND `gameId` = ? AND `version` = ?";
            }
        });
        new EntityDeletionOrUpdateAdapter<LearnerActivity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, LearnerActivity learnerActivity) {
                if (learnerActivity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, learnerActivity.getId());
                }
                statement.bindLong(2, learnerActivity.getVersion());
                String children = LearnerActivityDaoImpl.this.childrenConverter.fromChildrenList(learnerActivity.getChildren());
                if (children == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, children);
                }
                statement.bindLong(4, learnerActivity.getType());
                if (learnerActivity.getGameId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, learnerActivity.getGameId());
                }
                statement.bindLong(6, learnerActivity.isPublished());
                statement.bindLong(7, learnerActivity.getPublished() ? 1L : 0L);
                statement.bindLong(8, learnerActivity.getPublishedBefore() ? 1L : 0L);
                statement.bindLong(9, learnerActivity.getUnlockStrategy());
                if (learnerActivity.getEvaluationType() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, learnerActivity.getEvaluationType());
                }
                statement.bindLong(11, learnerActivity.getHasUnpublishedChanges() ? 1L : 0L);
                statement.bindLong(12, learnerActivity.getPptUploadByAdmin() ? 1L : 0L);
                if (learnerActivity.getPptMediaId() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, learnerActivity.getPptMediaId());
                }
                String documentList = LearnerActivityDaoImpl.this.documentListConverter.toDatabase(learnerActivity.getDocumentList());
                if (documentList == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, documentList);
                }
                LearnerActivityStatic staticNode = learnerActivity.getStaticNode();
                if (staticNode != null) {
                    if (staticNode.getId() == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindString(15, staticNode.getId());
                    }
                    if (staticNode.getDesc() == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindString(16, staticNode.getDesc());
                    }
                    if (staticNode.getName() == null) {
                        statement.bindNull(17);
                    } else {
                        statement.bindString(17, staticNode.getName());
                    }
                    statement.bindLong(18, staticNode.getStaticVersion());
                    statement.bindLong(19, staticNode.getType());
                    statement.bindLong(20, staticNode.getUpdatedAt());
                    statement.bindLong(21, staticNode.getTargetLength());
                    Boolean compareSubmissionLength = staticNode.getCompareSubmissionLength();
                    Integer fillerWordsValue = null;
                    Integer submissionLengthValue = compareSubmissionLength == null ? null : Integer.valueOf(staticNode.getCompareSubmissionLength().booleanValue() ? 1 : 0);
                    if (submissionLengthValue == null) {
                        statement.bindNull(22);
                    } else {
                        statement.bindLong(22, submissionLengthValue.intValue());
                    }
                    Integer speechPaceValue = staticNode.getCompareSpeechPace() == null ? null : Integer.valueOf(staticNode.getCompareSpeechPace().booleanValue() ? 1 : 0);
                    if (speechPaceValue == null) {
                        statement.bindNull(23);
                    } else {
                        statement.bindLong(23, speechPaceValue.intValue());
                    }
                    if (staticNode.getCompareFillerWords() != null) {
                        fillerWordsValue = Integer.valueOf(staticNode.getCompareFillerWords().booleanValue() ? 1 : 0);
                    }
                    if (fillerWordsValue == null) {
                        statement.bindNull(24);
                    } else {
                        statement.bindLong(24, fillerWordsValue.intValue());
                    }
                    String keywords = LearnerActivityDaoImpl.this.keywordsConverter.toJson(staticNode.getKeywordsToInclude());
                    if (keywords == null) {
                        statement.bindNull(25);
                    } else {
                        statement.bindString(25, keywords);
                    }
                    String wordsToAvoid = LearnerActivityDaoImpl.this.wordsToAvoidConverter.fromWordsToAvoid(staticNode.getWordsToAvoid());
                    if (wordsToAvoid == null) {
                        statement.bindNull(26);
                    } else {
                        statement.bindString(26, wordsToAvoid);
                    }
                    TargetRange targetRange = staticNode.getTargetRange();
                    if (targetRange != null) {
                        String low = LearnerActivityDaoImpl.this.targetRangeConverter.toDatabase(targetRange.getLow());
                        if (low == null) {
                            statement.bindNull(27);
                        } else {
                            statement.bindString(27, low);
                        }
                        String high = LearnerActivityDaoImpl.this.targetRangeConverter.toDatabase(targetRange.getHigh());
                        if (high != null) {
                            statement.bindString(28, high);
                        } else {
                            statement.bindNull(28);
                        }
                    } else {
                        statement.bindNull(27);
                        statement.bindNull(28);
                    }
                } else {
                    statement.bindNull(15);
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
                DocumentUploadCriteria documentUploadCriteria = learnerActivity.getDocumentUploadCriteria();
                if (documentUploadCriteria != null) {
                    String criteriaType = LearnerActivityDaoImpl.this.documentUploadCriteriaConverter.fromDocumentUploadCriteriaType(documentUploadCriteria.getType());
                    if (criteriaType == null) {
                        statement.bindNull(29);
                    } else {
                        statement.bindString(29, criteriaType);
                    }
                    statement.bindLong(30, documentUploadCriteria.getMin());
                    if (documentUploadCriteria.getMax() != null) {
                        statement.bindLong(31, documentUploadCriteria.getMax().intValue());
                    } else {
                        statement.bindNull(31);
                    }
                } else {
                    statement.bindNull(29);
                    statement.bindNull(30);
                    statement.bindNull(31);
                }
                if (learnerActivity.getId() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, learnerActivity.getId());
                }
                if (learnerActivity.getGameId() == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, learnerActivity.getGameId());
                }
                statement.bindLong(34, learnerActivity.getVersion());
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `mt_coaching_mission_activity` SET `ID` = ?,`version` = ?,`children` = ?,`type` = ?,`gameId` = ?,`isPublished` = ?,`published` = ?,`publishedBefore` = ?,`unlockStrategy` = ?,`evaluationType` = ?,`hasUnpublishedChanges` = ?,`pptUploadByAdmin` = ?,`pptMediaId` = ?,`documentList` = ?,`staticNodeid` = ?,`staticNodedesc` = ?,`staticNodename` = ?,`staticNodestaticVersion` = ?,`staticNodetype` = ?,`staticNodeupdatedAt` = ?,`staticNodetargetLength` = ?,`staticNodecompareSubmissionLength` = ?,`staticNodecompareSpeechPace` = ?,`staticNodecompareFillerWords` = ?,`staticNodekeywordsToInclude` = ?,`staticNodewordsToAvoid` = ?,`staticNodetargetRange_low` = ?,`staticNodetargetRange_high` = ?,`documentUploadCriteria_type` = ?,`documentUploadCriteria_min` = ?,`documentUploadCriteria_max` = ? WHERE `ID` = ? AND `gameId` = ? AND `version` = ?";
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM mt_coaching_mission_activity";
            }
        };
    }

    /**
     * Empty because every converter this class uses is created as an instance field.
     */
    public static List<Class<?>> requiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Emits every activity stored for one gameId and version. The query object is built once and
     * reused by each run of call().
     */
    @Override
    public io.reactivex.Flowable<List<LearnerActivity>> observeActivities(String gameId, int version) {
        // The query is acquired once per call of observeActivities, not once per run of call().
        // Its two placeholders are filled just below, before any subscriber exists.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM mt_coaching_mission_activity WHERE gameId = ? AND version = ?", 2);
        // `gameId = ?` is never true when either side is NULL in SQL, so rows whose stored gameId
        // is NULL never match this query.
        if (gameId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, gameId);
        }
        query.bindLong(2, version);
        // These table names are the ones the SQL reads. Keep them in step with the FROM and JOIN
        // clauses if the query changes.
        return RxRoom.createFlowable(this.database, false, new String[]{"mt_coaching_mission_activity"}, new Callable<List<LearnerActivity>>() {
            // RxRoom runs call() on subscription and again each time Room reports a change to the
            // listed table. A write through insertActivities or deleteAll therefore produces a
            // fresh list for the same gameId and version.
            @Override
            public List<LearnerActivity> call() throws Exception {
                // The two extra arguments request a live cursor rather than a copied one and pass
                // no cancellation signal.
                Cursor cursor = DBUtil.query(LearnerActivityDaoImpl.this.database, query, false, null);
                try {
                    // SELECT * returns columns in table order, so each index is looked up by name.
                    // getColumnIndexOrThrow fails the run if a column named here is missing from
                    // the table.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ID");
                    int versionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "version");
                    int childrenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "children");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int gameIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gameId");
                    int isPublishedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPublished");
                    int publishedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "published");
                    int publishedBeforeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "publishedBefore");
                    int unlockStrategyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unlockStrategy");
                    int evaluationTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "evaluationType");
                    int hasUnpublishedChangesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasUnpublishedChanges");
                    int pptUploadByAdminIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pptUploadByAdmin");
                    int pptMediaIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pptMediaId");
                    int documentListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "documentList");
                    int staticIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "staticNodeid");
                    int staticDescIndex = CursorUtil.getColumnIndexOrThrow(cursor, "staticNodedesc");
                    int staticNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "staticNodename");
                    int staticVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "staticNodestaticVersion");
                    int staticTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "staticNodetype");
                    int staticUpdatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "staticNodeupdatedAt");
                    int targetLengthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "staticNodetargetLength");
                    int compareSubmissionLengthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "staticNodecompareSubmissionLength");
                    int compareSpeechPaceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "staticNodecompareSpeechPace");
                    int compareFillerWordsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "staticNodecompareFillerWords");
                    int keywordsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "staticNodekeywordsToInclude");
                    int wordsToAvoidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "staticNodewordsToAvoid");
                    int targetRangeLowIndex = CursorUtil.getColumnIndexOrThrow(cursor, "staticNodetargetRange_low");
                    int targetRangeHighIndex = CursorUtil.getColumnIndexOrThrow(cursor, "staticNodetargetRange_high");
                    int criteriaTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "documentUploadCriteria_type");
                    int criteriaMinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "documentUploadCriteria_min");
                    int criteriaMaxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "documentUploadCriteria_max");
                    // Presized to the row count. With no matching rows the result is an empty
                    // list, never null.
                    ArrayList<LearnerActivity> activities = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        // version, type and unlockStrategy are read as plain ints with no isNull
                        // test, because the writer always binds them as numbers.
                        int activityVersion = cursor.getInt(versionIndex);
                        String childrenJson = cursor.isNull(childrenIndex) ? null : cursor.getString(childrenIndex);
                        // The children text, or null, goes back through toChildrenList on the same
                        // converter instance that encoded it.
                        List<Children> childrenList = LearnerActivityDaoImpl.this.childrenConverter.toChildrenList(childrenJson);
                        int type = cursor.getInt(typeIndex);
                        String activityGameId = cursor.isNull(gameIdIndex) ? null : cursor.getString(gameIdIndex);
                        // Kept as an int, while published and publishedBefore are turned into
                        // booleans. Changing one side of this mapping means changing the writer
                        // too.
                        int isPublished = cursor.getInt(isPublishedIndex);
                        // published and publishedBefore become booleans through != 0, matching the
                        // 1 or 0 the writer stores. hasUnpublishedChanges and pptUploadByAdmin
                        // below are decoded the same way.
                        boolean published = cursor.getInt(publishedIndex) != 0;
                        boolean publishedBefore = cursor.getInt(publishedBeforeIndex) != 0;
                        int unlockStrategy = cursor.getInt(unlockStrategyIndex);
                        String evaluationType = cursor.isNull(evaluationTypeIndex) ? null : cursor.getString(evaluationTypeIndex);
                        boolean hasUnpublishedChanges = cursor.getInt(hasUnpublishedChangesIndex) != 0;
                        boolean pptUploadByAdmin = cursor.getInt(pptUploadByAdminIndex) != 0;
                        String pptMediaId = cursor.isNull(pptMediaIdIndex) ? null : cursor.getString(pptMediaIdIndex);
                        String documentListJson = cursor.isNull(documentListIndex) ? null : cursor.getString(documentListIndex);
                        // Decoded by fromDatabase on the StringListConverter that encoded it. A
                        // NULL column hands null to the converter.
                        List<String> documentList = LearnerActivityDaoImpl.this.documentListConverter.fromDatabase(documentListJson);
                        LearnerActivityStatic learnerActivityStatic;
                        // The embedded static node is absent only when every one of its columns is null
                        if (cursor.isNull(staticIdIndex) && cursor.isNull(staticDescIndex) && cursor.isNull(staticNameIndex)
                                && cursor.isNull(staticVersionIndex) && cursor.isNull(staticTypeIndex)
                                && cursor.isNull(staticUpdatedAtIndex) && cursor.isNull(targetLengthIndex)
                                && cursor.isNull(compareSubmissionLengthIndex) && cursor.isNull(compareSpeechPaceIndex)
                                && cursor.isNull(compareFillerWordsIndex) && cursor.isNull(keywordsIndex)
                                && cursor.isNull(wordsToAvoidIndex) && cursor.isNull(targetRangeLowIndex)
                                && cursor.isNull(targetRangeHighIndex)) {
                            // The writer's no-node branch fills all fourteen of these slots, which
                            // lets a missing node come back as null here. A node whose stored
                            // columns all happen to be null also reads back as null.
                            learnerActivityStatic = null;
                        } else {
                            // This branch runs when any one of the fourteen node columns is
                            // non-null. Each nullable column is still tested on its own, so a row
                            // with only some node columns set yields a node with the others null.
                            String staticId = cursor.isNull(staticIdIndex) ? null : cursor.getString(staticIdIndex);
                            String staticDesc = cursor.isNull(staticDescIndex) ? null : cursor.getString(staticDescIndex);
                            String staticName = cursor.isNull(staticNameIndex) ? null : cursor.getString(staticNameIndex);
                            // The four numeric node fields are read with getInt and no isNull
                            // test. This matches the writer, which binds them as numbers whenever
                            // a node exists.
                            int staticVersion = cursor.getInt(staticVersionIndex);
                            int staticType = cursor.getInt(staticTypeIndex);
                            int staticUpdatedAt = cursor.getInt(staticUpdatedAtIndex);
                            int targetLength = cursor.getInt(targetLengthIndex);
                            Integer submissionLengthValue = cursor.isNull(compareSubmissionLengthIndex) ? null : Integer.valueOf(cursor.getInt(compareSubmissionLengthIndex));
                            // Any non-zero stored value reads back as true, so 1 and 5 both give
                            // true. A null column stays null rather than becoming false.
                            Boolean compareSubmissionLength = submissionLengthValue == null ? null : Boolean.valueOf(submissionLengthValue.intValue() != 0);
                            // The speech-pace and filler-word flags use the same two-step decode
                            // as compareSubmissionLength.
                            Integer speechPaceValue = cursor.isNull(compareSpeechPaceIndex) ? null : Integer.valueOf(cursor.getInt(compareSpeechPaceIndex));
                            Boolean compareSpeechPace = speechPaceValue == null ? null : Boolean.valueOf(speechPaceValue.intValue() != 0);
                            Integer fillerWordsValue = cursor.isNull(compareFillerWordsIndex) ? null : Integer.valueOf(cursor.getInt(compareFillerWordsIndex));
                            Boolean compareFillerWords = fillerWordsValue == null ? null : Boolean.valueOf(fillerWordsValue.intValue() != 0);
                            String keywordsJson = cursor.isNull(keywordsIndex) ? null : cursor.getString(keywordsIndex);
                            // Decoded with the keywords and words-to-avoid converters that wrote
                            // slots 25 and 26. A NULL column passes null to them.
                            KeywordsToInclude keywordsToInclude = LearnerActivityDaoImpl.this.keywordsConverter.fromJson(keywordsJson);
                            String wordsToAvoidJson = cursor.isNull(wordsToAvoidIndex) ? null : cursor.getString(wordsToAvoidIndex);
                            WordsToAvoid wordsToAvoid = LearnerActivityDaoImpl.this.wordsToAvoidConverter.toWordsToAvoid(wordsToAvoidJson);
                            TargetRange targetRange;
                            // A range is rebuilt when either bound is present. The missing bound
                            // is passed to the converter as null, so low and high may each be
                            // absent independently.
                            if (cursor.isNull(targetRangeLowIndex) && cursor.isNull(targetRangeHighIndex)) {
                                // No range is rebuilt when both bounds are NULL. This is also what
                                // the writer stores for a node without a range.
                                targetRange = null;
                            } else {
                                String low = cursor.isNull(targetRangeLowIndex) ? null : cursor.getString(targetRangeLowIndex);
                                // The high bound's text is read inline in the constructor call.
                                // Both bounds go through fromDatabase on the same
                                // TargetRangeValueConverter.
                                targetRange = new TargetRange(LearnerActivityDaoImpl.this.targetRangeConverter.fromDatabase(low), LearnerActivityDaoImpl.this.targetRangeConverter.fromDatabase(cursor.isNull(targetRangeHighIndex) ? null : cursor.getString(targetRangeHighIndex)));
                            }
                            // The argument order differs from the column order here too.
                            // targetRange comes right after targetLength, ahead of the three
                            // compare flags and the two word lists, although its columns are the
                            // last two of the node.
                            learnerActivityStatic = new LearnerActivityStatic(staticId, staticDesc, staticName, staticVersion, staticType, staticUpdatedAt, targetLength, targetRange, compareSubmissionLength, compareSpeechPace, compareFillerWords, keywordsToInclude, wordsToAvoid);
                        }
                        DocumentUploadCriteria documentUploadCriteria;
                        // The upload criteria follow the same rule and are dropped only when type,
                        // min and max are all null. Max stays a nullable Integer, while min is
                        // read as a primitive int.
                        if (cursor.isNull(criteriaTypeIndex) && cursor.isNull(criteriaMinIndex) && cursor.isNull(criteriaMaxIndex)) {
                            // This branch matches the writer's no-criteria path, which nulls type,
                            // min and max.
                            documentUploadCriteria = null;
                        } else {
                            documentUploadCriteria = new DocumentUploadCriteria(LearnerActivityDaoImpl.this.documentUploadCriteriaConverter.toDocumentUploadCriteriaType(cursor.isNull(criteriaTypeIndex) ? null : cursor.getString(criteriaTypeIndex)), cursor.getInt(criteriaMinIndex), cursor.isNull(criteriaMaxIndex) ? null : Integer.valueOf(cursor.getInt(criteriaMaxIndex)));
                        }
                        // The constructor order differs from the column order. The static node is
                        // passed before pptUploadByAdmin, pptMediaId and documentList, and the
                        // upload criteria come last. Match arguments by name when columns are
                        // added.
                        activities.add(new LearnerActivity(id, activityVersion, childrenList, type, activityGameId, isPublished, published, publishedBefore, unlockStrategy, evaluationType, hasUnpublishedChanges, learnerActivityStatic, pptUploadByAdmin, pptMediaId, documentList, documentUploadCriteria));
                    }
                    // The list holds one LearnerActivity per row, in cursor order. The SQL has no
                    // ORDER BY, so SQLite decides that order.
                    return activities;
                } finally {
                    // Closed in finally, so a converter that throws while decoding a row still
                    // leaves the cursor closed.
                    cursor.close();
                }
            }

            // finalize runs only when the garbage collector reclaims this callable. The pooled
            // query stays held for as long as the Flowable keeps the callable reachable.
            @Override
            protected void finalize() {
                // Not done inside call(), because every run of call() reuses this same query
                // object.
                query.release();
            }
        });
    }

    /**
     * Uses the same transaction pattern and the same adapter as GenericDaoImpl.insertAll, so both
     * give the same result. The returned list holds one row id per entity in argument order, and
     * an empty call returns an empty list.
     */
    public List<Long> insertActivities(LearnerActivity... learnerActivities) {
        // Room's check that this blocking call is not made inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        // One transaction covers the whole batch, so a failure on any entity makes endTransaction
        // roll back the ones already written.
        this.database.beginTransaction();
        try {
            List<Long> ids = this.insertAdapter.insertAndReturnIdsList(learnerActivities);
            // C() must stay after the insert call and inside the try. If m throws, C() is skipped
            // and no ids are returned, while h() in the finally block runs on every path.
            this.database.setTransactionSuccessful();
            return ids;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns the media docUrl for the activity's pptMediaId together with the pptUploadByAdmin
     * flag.
     */
    @Override
    public Observable<AdminVOPInfo> getAdminVopInfo(String gameId, int version) {
        // The LEFT JOIN keeps the activity row when pptMediaId is null or matches no media row.
        // docUrl is then null, while pptUploadByAdmin is still read from the activity.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT me.docUrl, learnerActivity.pptUploadByAdmin FROM  mt_coaching_mission_activity learnerActivity  LEFT JOIN mt_media me ON me.id = learnerActivity.pptMediaId   WHERE learnerActivity.gameId = ?  AND learnerActivity.version = ?", 2);
        // As in observeActivities, a null gameId binds NULL and matches no row.
        if (gameId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, gameId);
        }
        query.bindLong(2, version);
        // Both tables are listed, so a change to mt_media re-runs the query, for example a new
        // media row for the activity's pptMediaId. RxRoom's observable skips a null result of
        // call() instead of emitting it, so nothing is emitted until a matching activity row
        // exists.
        return RxRoom.createObservable(this.database, false, new String[]{"mt_coaching_mission_activity", "mt_media"}, new Callable<AdminVOPInfo>() {
            @Override
            public AdminVOPInfo call() throws Exception {
                // Stays null when the cursor has no row, and RxRoom drops that null result.
                AdminVOPInfo adminVOPInfo = null;
                Cursor cursor = DBUtil.query(LearnerActivityDaoImpl.this.database, query, false, null);
                try {
                    // These are the bare result column names of the SELECT, so docUrl carries no
                    // me. prefix in the cursor.
                    int docUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "docUrl");
                    int pptUploadByAdminIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pptUploadByAdmin");
                    // Only the first row is used. With no matching activity, call() returns null.
                    if (cursor.moveToFirst()) {
                        // pptUploadByAdmin becomes true for any non-zero value, matching the 1 or
                        // 0 the writer stores in slot 12.
                        adminVOPInfo = new AdminVOPInfo(cursor.isNull(docUrlIndex) ? null : cursor.getString(docUrlIndex), cursor.getInt(pptUploadByAdminIndex) != 0);
                    }
                    return adminVOPInfo;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    /**
     * Matches on gameId alone. If several versions are stored for one gameId, the docUrl of an
     * unspecified one comes back, because the SQL has no ORDER BY.
     */
    @Override
    public Observable<String> findSerializedActivity(String gameId) {
        // The query selects a single column, so the result is read by position 0 rather than by
        // name.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT me.docUrl FROM mt_coaching_mission_activity learnerActivity  LEFT JOIN mt_media me ON me.id = learnerActivity.pptMediaId  WHERE learnerActivity.gameId = ? ", 1);
        if (gameId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, gameId);
        }
        // As with getAdminVopInfo, a change to either table re-runs call(). A null return is not
        // emitted, so a missing URL produces no item rather than a null one.
        return RxRoom.createObservable(this.database, false, new String[]{"mt_coaching_mission_activity", "mt_media"}, new Callable<String>() {
            @Override
            public String call() throws Exception {
                Cursor cursor = DBUtil.query(LearnerActivityDaoImpl.this.database, query, false, null);
                try {
                    // Null when there is no activity row, or when its docUrl is null. That covers
                    // a null pptMediaId, a missing media row and a stored null URL.
                    if (!cursor.moveToFirst() || cursor.isNull(0)) {
                        return null;
                    }
                    return cursor.getString(0);
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    /**
     * Unlike the other reads, the result is returned directly, so the query runs before this
     * method returns.
     */
    @Override
    public String getActivityData(String gameId, int version) {
        // The query runs on the calling thread. Room's query path rejects it on the main thread
        // unless the database allows main-thread queries.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT pptMediaId FROM mt_coaching_mission_activity  WHERE gameId = ?  AND version = ?", 2);
        if (gameId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, gameId);
        }
        query.bindLong(2, version);
        this.database.assertNotSuspendingTransaction();
        String mediaId = null;
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Null both when no row matches and when the row's pptMediaId is null. Callers cannot
            // tell these two cases apart.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                mediaId = cursor.getString(0);
            }
            return mediaId;
        } finally {
            // Both steps sit in finally, so they also run when reading the column throws.
            cursor.close();
            // This query object is used once, so k() follows the cursor close here instead of
            // sitting in a finalize().
            query.release();
        }
    }
}
