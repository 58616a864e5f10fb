package app.dirtysync.learningobject;

import com.caltavik.android.core.beans.ApiResponse;

import java.util.List;

/**
 * abstraction of a sync task
 *
 */
public interface SyncTask {

    /**
     * get all sub tasks which need to be processed
     * before this task.
     *
     * @return [List]: get tasks to be synced before executing this task
     */
    List<SyncTask> getSubTasks();

    /**
     * if the task blocks the queue processing
     *
     * @return [Boolean]
     */
    boolean isBlocking();

    /**
     * does the task has any pending changes for processing
     *
     * @return [Boolean]
     */
    boolean hasPendingChanges();

    /**
     * implement the task processing here. This method will be called post
     * execution of sub tasks
     *
     * @return the response of the task
     */
    ApiResponse execute();
}
