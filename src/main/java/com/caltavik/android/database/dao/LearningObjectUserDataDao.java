/*
 * Declares reads and partial writes of per-user learning object data. Reads come as one-shot
 * Singles or blocking lists, selected by module, id list or entity. Most updates take the row id
 * first and a long modified stamp, and carry moduleId, userId, state enums, scores or attempt
 * counts. Three updates return an int, Completable forms exist for like/dislike and saving, and
 * unMarkDirty and getStaleIds take a time value beside their ids.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.database.entities.content.LearningObjectAllData;
import com.caltavik.android.database.entities.content.LearningObjectUserData;
import com.caltavik.android.database.enums.CompletionState;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.database.enums.LikeDislikeState;

import java.util.List;

public interface LearningObjectUserDataDao extends GenericDao<LearningObjectUserData> {

  io.reactivex.Single<List<LearningObjectAllData>> observeAllData(String moduleId);

  io.reactivex.Single<List<LearningObjectAllData>> observeAllDataByIds(List<String> ids);

  io.reactivex.Single<List<String>> observeAllIds();

  io.reactivex.Single<List<LearningObjectUserData>> getUserDataForEntity(String id);

  List<LearningObjectUserData> getUserDataByIds(List<String> ids);

  List<LearningObjectUserData> getUserDataByCourse(String moduleId);

  List<String> getIdsByCourseAndTime(String moduleId, long lastSync);

  /**
   * attemptNumber is a boxed Integer, unlike the int attempt counts in the other updates, so
   * callers can pass null. timeTaken, score and bestScore are passed as strings.
   */
  void updateAttemptDetails(
      String id,
      Integer attemptNumber,
      String moduleId,
      String userId,
      String attemptId,
      String timeTaken,
      String score,
      String bestScore,
      long modified);

  void updateFlag(String id, boolean is_bookmarked);

  void updateLastAccess(String id, long lastAccess);

  /**
   * updateStates, updateCompletionState and updateScores all take id, moduleId, userId and
   * modified, but differ in the state they carry. updateStates takes an int state, a score and
   * both enums. updateCompletionState takes an int is_completed and both enums. updateScores takes
   * an attempt count, bestScore then score, and only the CompletionState.
   */
  void updateStates(
      String id,
      int state,
      String moduleId,
      String userId,
      String score,
      LearningObjectState loState,
      CompletionState completionState,
      long modified);

  void updateCompletionState(
      String id,
      int is_completed,
      String moduleId,
      String userId,
      LearningObjectState loState,
      CompletionState completionState,
      long modified);

  void updateScores(
      String id,
      int attemptCount,
      String moduleId,
      String userId,
      String bestScore,
      String score,
      CompletionState completionState,
      long modified);

  /**
   * score comes before bestScore here, the reverse of updateScores. Completion is passed twice, as
   * a boolean and as an int.
   */
  void updateAttemptInfo(
      String id,
      boolean isCompleted,
      int is_completed,
      String moduleId,
      String userId,
      String score,
      String bestScore,
      long modified);

  void updateScoreData(
      String id,
      int attemptCount,
      String moduleId,
      String userId,
      String score,
      long modified);

  /**
   * updateAndGetCount, updateCountForUser and updateScoreAndState return an int, and their
   * argument lists differ. The first two put userId last, and the second takes attemptCount as a
   * String. The third has no module or user id and ends with both state enums.
   */
  int updateAndGetCount(String id, int attemptCount, String moduleId, long modified, String userId);

  int updateCountForUser(String id, String attemptCount, long modified, String userId);

  int updateScoreAndState(
      String id,
      int attemptCount,
      long modified,
      LearningObjectState state,
      CompletionState completionState);

  void updateProgress(String id, int progress, String moduleId, long modified);

  void updateKeys(String id, String tag);

  /**
   * This update names its scope argument courseId where the neighbouring updates say moduleId, and
   * it passes time as a String.
   */
  void updateTimeData(
      String id, int state, String courseId, String userId, String score, String time, long modified);

  void deleteByIds(List<String> ids);

  /**
   * unMarkDirty and updateStatesForIds act on a whole list of ids. updateStatesForIds also takes
   * an isProgressUpdate flag beside newProgress.
   */
  void unMarkDirty(List<String> ids, long lastSync);

  void updateStatesForIds(
      List<String> ids,
      CompletionState completionState,
      LearningObjectState state,
      int newProgress,
      String moduleId,
      boolean isProgressUpdate);

  /**
   * Takes both a LikeDislikeState and a separate isLike boolean, plus the modified stamp, and
   * reports completion as a Completable.
   */
  io.reactivex.Completable updateLikeDislikeAsync(
      String id, LikeDislikeState tempLikeDislikeState, boolean isLike, long modified);

  /**
   * Takes the same argument as saveUserData, but returns Completable instead of void.
   */
  io.reactivex.Completable saveUserDataAsync(LearningObjectUserData learningObjectUserData);

  void saveUserData(LearningObjectUserData learningObjectUserData);

  /** Ids of the entity's rows last synced before the cutoff. */
  List<String> getStaleIds(String entityId, long cutoff);

  /** The groups (series) that learning-object user data belongs to. */
  io.reactivex.Single<List<String>> getLearningObjectSeriesIds();
}
