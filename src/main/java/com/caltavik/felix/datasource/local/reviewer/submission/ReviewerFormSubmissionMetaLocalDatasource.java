/*
 * Gives the reviewer side local read and write access to form submission metadata, dirty flags and
 * media cleanup. Every method fetches the current global `Database` and calls its reviewer form
 * submission queries, so the class holds no state of its own beyond the shared database. The two
 * batch updates apply a list of key tuples row by row inside a transaction. `mediasToDelete`
 * follows each form result to its learner submission's media, adds that media's sub-medias and the
 * query's own delete candidates, and keeps only items that have a downloaded file path.
 */
package com.caltavik.felix.datasource.local.reviewer.submission;

import com.caltavik.felix.FelixSDKKt;
import com.caltavik.felix.beans.enity.form.FormActionResult;
import com.caltavik.felix.beans.enums.ResultType;
import com.caltavik.felix.beans.media.MediaExtKt;
import com.caltavik.felix.core.database.Database;
import com.caltavik.felix.core.touple.NTuple4;
import com.caltavik.felix.core.touple.NTuple5;
import com.caltavik.felix.database.Caltavik;
import com.caltavik.felix.database.media.Media;
import com.caltavik.felix.database.reviewer.LernerSubmissions;
import com.caltavik.felix.database.submission.DirtySubmissions;
import com.caltavik.felix.database.submission.ReviewerFormSubmissionMeta;
import com.caltavik.felix.database.submission.ReviewerFormSubmissionQueries;
import com.caltavik.felix.datasource.repository.MediaRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Singleton reached through `INSTANCE`; the private constructor blocks other instances.
 */
public final class ReviewerFormSubmissionMetaLocalDatasource
{ 
   private ReviewerFormSubmissionMetaLocalDatasource()
   {
   }

   /**
    * Returns the query without running it, so the caller picks how to execute or observe it; the
    * arguments reach `selectById` in the order learnerId, entityId, sessionNo, reviewerId.
    */
   public final Query<ReviewerFormSubmissionMeta> getFormSubmissionMetaById$felix_release(String learnerId,
      String entityId, int sessionNo, String reviewerId)
   {
      return ((Database)FelixSDKKt.getGlobalDatabase ().get()) .  getDatabase() .  getReviewerFormSubmissionQueries () .  selectById(learnerId,entityId,sessionNo,reviewerId);
   }

   public final void insert$felix_release(ReviewerFormSubmissionMeta reviewerFormSubmissionMeta)
   {
      ((Database)FelixSDKKt.getGlobalDatabase ().get()) .  getDatabase() .  getReviewerFormSubmissionQueries () .  insert(reviewerFormSubmissionMeta);
   }

   public final Query<ReviewerFormSubmissionMeta> pendingSupportingDoc$felix_release()
   {
      return ((Database)FelixSDKKt.getGlobalDatabase ().get()) .  getDatabase() .  getReviewerFormSubmissionQueries () .  pendingSupportingDoc();
   }

   /**
    * Each tuple holds four key parts in T1 to T4 (T4 an integer) and the new result type in T5; an
    * empty list opens a transaction that issues no statements.
    */
   public final void updateResultType$felix_release(final List<NTuple5<String, String, String, Integer, ResultType>> ids)
   {
      final Caltavik database = ((Database)FelixSDKKt.getGlobalDatabase ().get()) .  getDatabase() ;
      Objects.requireNonNull(database);
      // runs all updates inside one database transaction
      database.transaction(false,new Function1()
         {
            @Override
            public Object invoke(Object $this$transaction)
            {
               List id = ids;
               Caltavik db = database;
               Iterator it = id.iterator();
               while (it.hasNext())
               {
                  NTuple5 $dstr$entityId$submittedOn$reviewerId$sessionNo$resultType = (NTuple5)it.next();
                  ReviewerFormSubmissionQueries queries = db.getReviewerFormSubmissionQueries();
                  // `updateResultType` takes the result type first and then the four keys, so T5
                  // is passed ahead of T1 to T4; T4 goes through `Number` to become an int.
                  queries.updateResultType((ResultType)$dstr$entityId$submittedOn$reviewerId$sessionNo$resultType.getT5(),(String)$dstr$entityId$submittedOn$reviewerId$sessionNo$resultType.getT1(),(String)$dstr$entityId$submittedOn$reviewerId$sessionNo$resultType.getT2(),(String)$dstr$entityId$submittedOn$reviewerId$sessionNo$resultType.getT3(),((Number)$dstr$entityId$submittedOn$reviewerId$sessionNo$resultType.getT4()) .  intValue());
               }

               return Unit.INSTANCE;
            }

         }
      );
   }

   /**
    * Takes the same four-part key as `updateResultType`, without a result type, and clears the
    * dirty flag of each matching row; these are the rows that `searchDirty` lists.
    */
   public final void markUndirty$felix_release(final List<NTuple4<String, String, String, Integer>> ids)
   {
      final Caltavik database = ((Database)FelixSDKKt.getGlobalDatabase ().get()) .  getDatabase() ;
      Objects.requireNonNull(database);
      // runs all updates inside one database transaction
      database.transaction(false,new Function1()
         {
            @Override
            public Object invoke(Object $this$transaction)
            {
               List id = ids;
               Caltavik db = database;
               Iterator it = id.iterator();
               while (it.hasNext())
               {
                  NTuple4 $dstr$entityId$submittedOn$reviewerId$sessionNo = (NTuple4)it.next();
                  ReviewerFormSubmissionQueries queries = db.getReviewerFormSubmissionQueries();
                  queries.markUndirty((String)$dstr$entityId$submittedOn$reviewerId$sessionNo.getT1(),(String)$dstr$entityId$submittedOn$reviewerId$sessionNo.getT2(),(String)$dstr$entityId$submittedOn$reviewerId$sessionNo.getT3(),((Number)$dstr$entityId$submittedOn$reviewerId$sessionNo.getT4()) .  intValue());
               }

               return Unit.INSTANCE;
            }

         }
      );
   }

   /**
    * Builds the list of downloaded medias to remove for the given form results; results with no
    * matching learner submission add nothing, and duplicate medias are not merged.
    */
   public final List<Media> mediasToDelete$felix_release(List<FormActionResult> parentIds)
   {
      final Caltavik database = ((Database)FelixSDKKt.getGlobalDatabase ().get()) .  getDatabase() ;
      Objects.requireNonNull(database);
      // Holds every candidate before filtering: the submission medias with their sub-medias, then
      // the rows from `factosToDelete`.
      final ArrayList<Media> list = new ArrayList<Media> ();
      // Media ids gathered inside the per-result transactions and resolved to `Media` objects only
      // after the loop.
      final ArrayList<String> mediaIds = new ArrayList<String> ();
      Iterator<FormActionResult> it = parentIds.iterator();
      while (it.hasNext())
      {
         final FormActionResult result = it.next();
         // collects the media id of the learner submission behind each result
         database.transaction(false,new Function1()
            {
               @Override
               public Object invoke(Object $this$transaction)
               {
                  LernerSubmissions submissions = (LernerSubmissions)database.getReviewerModuleDetailsQueries().lernerSubmissions(result.getEntityId(),result.getSessionNo(),result.getEntityVersion(),result.getLearnerId()).executeAsOneOrNull();
                  if (submissions != null)
                  {
                     mediaIds.add(submissions.getMediaId());
                  }

                  return Unit.INSTANCE;
               }

            }
         );
      }

      // Resolves all collected ids through the repository in a single call, outside any
      // transaction.
      Iterable mediaList = new MediaRepository().getMediaList(mediaIds);
      ArrayList<Media> mediasWithSubMedias = new ArrayList<Media> ();
      for (Media media : (Iterable<Media>) mediaList)
      {
         // Adds each media's sub-medias first and then the media itself; a media with two
         // sub-medias adds three entries.
         CollectionsKt.addAll(mediasWithSubMedias, CollectionsKt.plus(MediaExtKt.getSubMedias(media), CollectionsKt.listOf(media)));
      }

      list.addAll(mediasWithSubMedias);
      // These rows are added whatever `parentIds` holds, so even an empty input list can return
      // medias.
      list.addAll(database.getReviewerFormSubmissionQueries().factosToDelete().executeAsList());
      ArrayList<Media> destination = new ArrayList<Media> ();
      Iterator<Media> mediaIterator = list.iterator();
      while (mediaIterator.hasNext())
      {
         Media media = mediaIterator.next();
         CharSequence downloadedUrlPath = media.getDownloadedUrlPath();
         // only medias that were actually downloaded have something to delete
         if (downloadedUrlPath != null && downloadedUrlPath.length () != 0)
         {
            destination.add(media);
         }
      }

      return destination;
   }

   /**
    * Clears the submission-downloaded state in one query call.
    */
   public final void clearDownloadedState$felix_release()
   {
      ((Database)FelixSDKKt.getGlobalDatabase ().get()) .  getDatabase() .  getReviewerFormSubmissionQueries () .  clearIsSubmissionDownloadedState();
   }

   /**
    * Returns the unexecuted query for submissions still marked dirty.
    */
   public final Query<DirtySubmissions> searchDirty$felix_release()
   {
      return ((Database)FelixSDKKt.getGlobalDatabase ().get()) .  getDatabase() .  getReviewerFormSubmissionQueries () .  dirtySubmissions();
   }

   public static final ReviewerFormSubmissionMetaLocalDatasource INSTANCE = new ReviewerFormSubmissionMetaLocalDatasource();
}
