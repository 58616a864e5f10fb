/*
 * Acts as the local store behind the series data source: it writes a synced JSON payload into the
 * database through a fixed chain of parsers, and it offers queries and deletions keyed by
 * timestamp, entity or visibility. syncSeries validates the payload, asks every parser in the
 * streams list for a Completable, and concatenates them so they run one after another in list
 * order once subscribed. Deletions go to specific DAOs of the shared MTDatabase, and the
 * multi-table ones run inside runInTransaction through small Runnable tasks. Read methods return
 * RxJava Singles straight from DAOs, with the id queries mapped or merged by the two function
 * classes at the end.
 */
package com.caltavik.android;

import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.database.dao.SeriesDao;
import com.caltavik.android.database.dao.TopicLearningObjectDao;
import com.caltavik.android.database.entities.content.LearningObjectUserData;
import com.caltavik.android.database.entities.series.Series;
import com.caltavik.android.database.entities.series.SeriesMilestone;
import com.caltavik.android.database.enums.VisibilityType;
import com.caltavik.android.datasource.SeriesLocalDataSource;
import com.caltavik.android.sync.store.UserSyncHandler;
import com.caltavik.android.parse.base.BaseParser;
import com.caltavik.android.learningobject.CatalogContentParser;
import com.caltavik.android.learningobject.CoachingNodeSyncHandler;
import com.caltavik.android.learningobject.CourseParser;
import com.caltavik.android.learningobject.LearningObjectParser;
import com.caltavik.android.learningobject.LearningObjectWriter;
import com.caltavik.android.learningobject.LevelMapper;
import com.caltavik.android.learningobject.MapConfigSyncHandler;
import com.caltavik.android.learningobject.MediaMapper;
import com.caltavik.android.learningobject.QuizSyncer;
import com.caltavik.android.learningobject.SupportingDocumentParser;
import com.caltavik.android.learningobject.TopicSyncHandler;
import com.caltavik.android.sync.handler.coaching.CoachingRlrSyncHandler;
import com.caltavik.android.coaching.activity.sync.ActivityMediaAdapter;
import com.caltavik.android.coaching.activity.sync.LearnerActivityAdapter;
import com.caltavik.android.coaching.activity.sync.LearnerActivityRecordAdapter;
import com.caltavik.android.coaching.activity.sync.UserActivityAdapter;
import com.caltavik.android.coaching.mission.evalparam.CoachingEvalSyncer;
import com.caltavik.android.coaching.mission.evalparam.CoachingMissionEvalParamHandler;
import com.caltavik.android.coaching.mission.form.CoachingMissionFormHandler;
import com.caltavik.android.coaching.mission.form.CoachingMissionFormUserHandler;
import com.caltavik.android.coaching.missionsection.sync.CoachingMissionSectionHandler;
import com.caltavik.android.coaching.missionsection.sync.CoachingMissionSectionUserHandler;
import com.caltavik.android.coaching.missionsession.sync.CoachingMissionEntitySummaryHandler;
import com.caltavik.android.coaching.missionsession.sync.CoachingMissionSessionSummaryHandler;
import com.caltavik.android.cache.reviewer.ReviewerSessionSummaryCache;
import com.caltavik.android.cache.reviewer.ReviewerSummaryCache;
import com.caltavik.android.sync.parse.featured.FeaturedCategoryCache;
import com.caltavik.android.sync.parse.featured.FeaturedCategoryTagCache;
import com.caltavik.android.sync.parse.featured.FeaturedCategoryTagSeriesDetailCache;
import com.caltavik.android.sync.gamification.AccreditationAggregateSyncer;
import com.caltavik.android.sync.gamification.AccreditationSyncer;
import com.caltavik.android.sync.gamification.DeactivatedEntityWriter;
import com.caltavik.android.sync.gamification.EntitySyncHandler;
import com.caltavik.android.sync.gamification.GameDataSyncHandler;
import com.caltavik.android.sync.gamification.GameStaticSyncHandler;
import com.caltavik.android.sync.gamification.GamificationEntityWriter;
import com.caltavik.android.sync.series.SeriesLoader;
import com.caltavik.android.sync.series.SeriesMilestoneWriter;
import com.caltavik.android.sync.series.SeriesSync;
import com.caltavik.android.sync.tags.TagResourceSync;
import com.caltavik.android.sync.tags.TagSync;
import com.caltavik.android.validation.JsonValidator;
import unnamed.DeactivatedEntityLearnerParser;
import unnamed.EntityDataParser;
import unnamed.EntityLearnerParser;
import unnamed.EntityParentParser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.Completable;
import io.reactivex.Single;

public final class SyncDbHelper implements SeriesLocalDataSource {

  private final MTDatabase database;


  /**
   * Parsers that receive the same payload on each sync. The order here is the order in which their
   * Completables are subscribed, each one only after the previous one has completed.
   */
  private final ArrayList<BaseParser> streams;
  private final com.google.gson.Gson gson;

  public SyncDbHelper(MTDatabase database, com.google.gson.Gson gson) {
    this.database = database;
    this.gson = gson;
    // Every parser shares this helper's database and Gson. LearningObjectWriter and
    // GameStaticSyncHandler each get their own SupportingDocumentParser instance.
    streams = kotlin.collections.CollectionsKt.arrayListOf(
        new MediaMapper(database, gson),
        new SeriesLoader(database, gson),
        new SeriesSync(database, gson),
        new SeriesMilestoneWriter(database, gson),
        new GameDataSyncHandler(database, gson),
        new GamificationEntityWriter(database, gson),
        new CourseParser(database, gson),
        new MapConfigSyncHandler(database, gson),
        new LevelMapper(database, gson),
        new TopicSyncHandler(database, gson),
        new LearningObjectWriter(database, gson, new SupportingDocumentParser(gson)),
        new LearningObjectParser(database, gson),
        new QuizSyncer(database, gson),
        new CoachingNodeSyncHandler(database, gson),
        new CoachingMissionFormHandler(database, gson),
        new CoachingMissionSectionHandler(database, gson),
        new CoachingMissionEvalParamHandler(database, gson),
        new CoachingMissionFormUserHandler(database, gson),
        new CoachingMissionSectionUserHandler(database, gson),
        new CoachingEvalSyncer(database, gson),
        new CoachingMissionEntitySummaryHandler(database, gson),
        new CoachingMissionSessionSummaryHandler(database, gson),
        new ReviewerSummaryCache(database, gson),
        new ReviewerSessionSummaryCache(database, gson),
        new CoachingRlrSyncHandler(database, gson),
        new LearnerActivityAdapter(database, gson),
        new LearnerActivityRecordAdapter(database, gson),
        new ActivityMediaAdapter(database, gson),
        new UserActivityAdapter(database, gson),
        new UserSyncHandler(database, gson),
        new CatalogContentParser(database, gson),
        new EntitySyncHandler(database, gson),
        new TagSync(database, gson),
        new TagResourceSync(database, gson),
        new EntityLearnerParser(database, gson),
        new GameStaticSyncHandler(database, gson, new SupportingDocumentParser(gson)),
        new EntityParentParser(database,gson),
        new EntityDataParser(database,gson),
        new DeactivatedEntityWriter(database,gson),
        new FeaturedCategoryCache(database,gson),
        new FeaturedCategoryTagCache(database,gson),
        new FeaturedCategoryTagSeriesDetailCache(database,gson),
        new AccreditationAggregateSyncer(database, gson),
        new AccreditationSyncer(database, gson),
        new DeactivatedEntityLearnerParser(database,gson)

    );
  }

  @Override public Completable syncSeries(com.google.gson.JsonObject json) {
    timber.log.Timber.i("Saving data to database from Sync DbHelper");

    Completable result;
    // An invalid payload short-circuits: no parser is called, and subscribers receive an error
    // instead.
    if (!JsonValidator.INSTANCE.isValid(json)) {
      result =   Completable.error(new Throwable("Unable to validate the data"));
    } else  {
      ArrayList<BaseParser> streams = this.streams;
      // The initial capacity is the number of parsers.
      Collection<Completable> arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(streams, 10));
      // parse is called on each parser right here, while syncSeries runs. The returned
      // Completables are only subscribed later, through concat.
      for (BaseParser it : streams) {
        arrayList.add(it.parse(json));
      }

      // concat subscribes to the Completables one at a time in list order and stops at the first
      // error, so parsers after a failing one do not run.
      result = Completable.concat(arrayList);
    }
    return result;
  }

  public final MTDatabase getDatabase() {
    return this.database;
  }

  @Override public void deleteSeries(long timestamp) {
    this.database.getSeriesCleanupDao().deleteSeries(timestamp);
  }

  @Override public void removeSeries(long timestamp) {
    this.database.getEntityCleanupDao().removeSeries(timestamp);
  }

  /**
   * Example: a currentTime of 10000 and a maxAge of 3000 give a cutoff of 7000 for the stale-id
   * queries. currentTime itself is also passed on, for the parent-entity deletion.
   */
  @Override public void deletePlayableObject(String entityId, long currentTime, long maxAge) {
    timber.log.Timber.tag("Assessment").d("Deleting data for EntityId - " + entityId + " with currentTime as " + currentTime
    );
    // Data older than currentTime - maxAge is removed
    this.database.runInTransaction(new AssessmentDeleteTask(this, entityId, currentTime - maxAge, currentTime));
  }

  @Override public Single<List<String>> getSeriesIdsForType(String entityId) {
    // LoIdMapper maps each LearningObjectUserData row for the entity to its id, keeping the row
    // order.
    Single result = this.database.getLearningObjectUserDataDao().getUserDataForEntity(entityId).map(LoIdMapper.INSTANCE);
    return result;
  }

  /**
   * Runs inside the transaction opened by deletePlayableObject. It first gathers stale ids from
   * five DAOs for one entity and cutoff, then deletes them through DeleteLoDataTask.
   */
  static final class AssessmentDeleteTask implements Runnable {
    final   long cutoff;
    final   String entityId;
    final   SyncDbHelper syncDbHelper;
    final   long currentTime;


    AssessmentDeleteTask(SyncDbHelper syncDbHelper,String entityId, long cutoff, long currentTime) {
      this.syncDbHelper = syncDbHelper;
      this.entityId = entityId;
      this.cutoff = cutoff;
      this.currentTime = currentTime;
    }

    @Override
    public final void run() {
      // All five id lists are read before any row is deleted, so no deletion can change what a
      // later stale-id query returns.
      List<String> loIds = this.syncDbHelper.getDatabase().getFeaturedCategoryDao().getStaleIds(this.entityId, this.cutoff);
      List<String> taskIds = this.syncDbHelper.getDatabase().getMissionDraftDao().getStaleIds(this.entityId, this.cutoff);
      List<String> gamificationIds = this.syncDbHelper.getDatabase().getGamificationDao().getStaleIds(this.entityId, this.cutoff);
      List<String> syncIds = this.syncDbHelper.getDatabase().getSyncDao().getStaleIds(this.entityId, this.cutoff);
      List<String> feedIds = this.syncDbHelper.getDatabase().getLearningObjectUserDataDao().getStaleIds(this.entityId, this.cutoff);
      // This nested runInTransaction call is made while the outer transaction from
      // deletePlayableObject is still open.
      this.syncDbHelper.getDatabase().runInTransaction(new DeleteLoDataTask(this, loIds, taskIds, gamificationIds, syncIds, feedIds));


    }

    /**
     * Deletes the ids gathered by its parent task. It logs the entity's static and user-data
     * learning-object ids before and after, so the effect shows in the logs.
     */
    static final class DeleteLoDataTask implements Runnable {
      final     List feedIds;
      final List loIds;
      final     AssessmentDeleteTask parent;
      final     List gamificationIds;
      final   List taskIds;
      final List syncIds;

      DeleteLoDataTask(AssessmentDeleteTask parent, List loIds, List taskIds, List gamificationIds, List syncIds, List feedIds) {
        this.parent = parent;
        this.loIds = loIds;
        this.taskIds = taskIds;
        this.gamificationIds = gamificationIds;
        this.syncIds = syncIds;
        this.feedIds = feedIds;
      }


      @Override
      public final void run() {
        timber.log.Timber.tag("assessment").d("LOS Before deletion");
        // joinToString with a limit of -1 prints every id without truncation.
        timber.log.Timber.tag("assessment").d("DB has Static LOS IDS " + kotlin.collections.CollectionsKt.joinToString(this.parent.syncDbHelper
                .getDatabase().getLearningObjectDao().getStaticLoIds(this.parent.entityId), ", ", "", "", -1, "...", null));
        timber.log.Timber.tag("assessment").d("DB has userData LO IDS " + kotlin.collections.CollectionsKt.joinToString(this.parent.syncDbHelper.getDatabase().getLearningObjectDao()
                .getUserDataLoIds(this.parent.entityId), ", ", "", "", -1, "...", null));

        // The featured-category ids drive deletion in both the category table and the tag table.
        // Likewise, the mission-draft ids below serve both the draft table and the task table.
        this.parent.syncDbHelper.getDatabase().getFeaturedCategoryDao().deleteByIds(loIds);
        this.parent.syncDbHelper.getDatabase().getFeaturedCategoryTagDao().deleteByIds(loIds);
        this.parent.syncDbHelper.getDatabase().getMissionDraftDao().deleteByIds(taskIds);
        this.parent.syncDbHelper.getDatabase().getTaskDao().deleteByIds(taskIds);
        this.parent.syncDbHelper.getDatabase().getGamificationDao().deleteByIds(gamificationIds);

        TopicLearningObjectDao topicDao = this.parent.syncDbHelper.getDatabase().getParentEntityDao();
        // Unlike the id-based deletions around it, this one is keyed by currentTime and the entity
        // id rather than by the cutoff.
        topicDao.deleteByLevelAndTopic(parent.currentTime,parent.entityId);

        this.parent.syncDbHelper.getDatabase().getSyncDao().deleteByIds(syncIds);
        this.parent.syncDbHelper.getDatabase().getLearningObjectUserDataDao().deleteByIds(feedIds);
        timber.log.Timber.tag("assessment").d("LOS after deletion");
        timber.log.Timber.tag("assessment").d("DB has Static LOS IDS " + kotlin.collections.CollectionsKt.joinToString(this.parent.syncDbHelper
                .getDatabase().getLearningObjectDao().getStaticLoIds(this.parent.entityId), ", ", "", "", -1, "...", null));
        timber.log.Timber.tag("assessment").d("DB has userData LO IDS " + kotlin.collections.CollectionsKt.joinToString(this.parent.syncDbHelper.getDatabase().getLearningObjectDao()
                .getUserDataLoIds(this.parent.entityId), ", ", "", "", -1, "...", null));
      }
    }
  }


  @Override public void setDownloadFlag(String entityId,boolean flag) {
    this.database.getDownloadDao().setDownloadFlag(entityId,flag);
  }

  @Override public Single<List<Series>> getSeriesList() {
    Single allSeries = this.database.getSubmissionSyncDao().getAllSeries();
    return allSeries;
  }

  @Override public Single<List<String>> getSeriesIds() {
        io.reactivex.rxkotlin.Singles singles = io.reactivex.rxkotlin.Singles.INSTANCE;
        // zip waits for all three queries and fails if any one of them fails. ResultSetMerger then
        // combines the three id lists.
        Single result = Single.zip(this.database.getSeriesEntityDao().getEntitySeriesIds(), this.database.getMilestoneDao().getMilestoneSeriesIds(), this.database.getLearningObjectUserDataDao().getLearningObjectSeriesIds(), new ResultSetMerger<>());
        return result;
  }
  @Override
  public void deleteMilestones(String seriesId, long timestamp) {
    Iterable defaultMilestone;
    // An empty seriesId selects milestones by timestamp alone instead of for a single series. A
    // null seriesId would throw on length().
    if(seriesId.length() == 0){
       defaultMilestone = this.database.getSubmissionSyncDao().getMilestonesBySeriesId(timestamp);
    }else{
       defaultMilestone = this.database.getSubmissionSyncDao().getMilestonesForSeries(seriesId, timestamp);
    }
    Iterable<SeriesMilestone> collection = defaultMilestone;
    // The milestone ids are collected first, so that a single deleteByIds call removes them all
    // and they can be logged.
    ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(collection, 10));
    for (SeriesMilestone it : collection) {
      arrayList.add(it.getId());
    }
    timber.log.Timber.i("Deleting milestones by ids " + kotlin.collections.CollectionsKt.joinToString(arrayList, ", ", "", "", -1, "...", null) + " ");
    this.database.getSubmissionSyncDao().deleteByIds(arrayList);
  }

  @Override public void updateSeriesName(long timestamp, String categoryID) {
    this.database.getCategoryDao().update(timestamp, categoryID);
  }

  @Override public void deleteSeriesByVisibility(VisibilityType visibilityType,long timestamp) {
    List<String> ids;
    // A null visibility type deletes nothing.
    if (visibilityType != null) {
      SeriesDao seriesDao = this.database.getSubmissionSyncDao();
      switch (visibilityType) {
        // INVITE_ONLY uses its own id query, and every other type shares getSeriesIds. Both
        // queries receive the enum name as a string.
        case INVITE_ONLY:
          ids = seriesDao.getIdsForSeries(timestamp, visibilityType.name());
          break;
        default:
          ids = seriesDao.getSeriesIds(timestamp, visibilityType.name());
          break;
      }
      // The id lookup runs outside the transaction; only the removal and archiving run inside it.
      this.database.runInTransaction(new SeriesDeleteTask(ids, seriesDao));
    }
  }
  /**
   * Applies two operations to the same id list, removeByIds and then archiveByIds, within the
   * caller's transaction.
   */
  static final class SeriesDeleteTask implements Runnable {
    final List ids;
    final SeriesDao seriesDao;

     SeriesDeleteTask(List<String> list, SeriesDao seriesDao) {
      this.ids = list;
      this.seriesDao = seriesDao;
    }


    @Override
    public final void run() {
       timber.log.Timber.i("Deleting series by ids-> " + kotlin.collections.CollectionsKt.joinToString(this.ids, ", ", "", "", -1, "...", null) + " ");
       this.seriesDao.removeByIds(this.ids);
       timber.log.Timber.i("Deleting mile stones by  series ids-> " + kotlin.collections.CollectionsKt.joinToString(this.ids, ", ", "", "", -1, "...", null) + " ");
       this.seriesDao.archiveByIds(this.ids);

    }
  }

  /**
   * A raw RxJava Function used as a stateless singleton. The Object overload casts the emitted
   * list and delegates to the typed apply.
   */
  static final class LoIdMapper<T,R> implements io.reactivex.functions.Function {
    public static final LoIdMapper INSTANCE = new LoIdMapper();

    @Override    public Object apply(Object obj) {
      return apply((List<LearningObjectUserData>) obj);
    }

    public final List<String> apply(List<LearningObjectUserData> learningObjectUserDataList) {
      // The capacity is the input list's size; an empty input yields an empty list.
      ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(learningObjectUserDataList, 10));
      for (LearningObjectUserData learningObjectUserData : learningObjectUserDataList) {
        arrayList.add(learningObjectUserData.getId());
      }
      return arrayList;
    }
  }

  // Combines the three id lists into one list without duplicates
  public static final class ResultSetMerger<T1, T2, T3,R> implements io.reactivex.functions.Function3<T1,T2,T3,R> {
    /**
     * Ids are inserted from the second list first, then the first, then the third, and
     * LinkedHashSet keeps each id at its first position. Example: t1 [a, b], t2 [b, c] and t3 [c,
     * d] yield [b, c, a, d]. The casts assume that all three inputs are List<String>.
     */
    @Override    public final R apply(T1 t1, T2 t2, T3 t3) {
      List<String> list = (List<String>) t3;
      List<String> list2 = (List<String>) t2;
      List<String>list3 = (List<String>) t1;
      Set linkedHashSet = new LinkedHashSet();
      linkedHashSet.addAll(list2);
      linkedHashSet.addAll(list3);
      linkedHashSet.addAll(list);
      // toList copies the set into a list, preserving insertion order.
      return (R) kotlin.collections.CollectionsKt.toList(linkedHashSet);
    }
  }
}
