/*
 * Room DAO over the downloads table. It offers lookups by download id, path or parent
 * (generic_id), reactive observers, REPLACE inserts, targeted updates of the byte count and
 * status, and deletes. Status columns are compared as strings, so callers pass enum names such as
 * DownloadStatus.PROGRESS.name().
 */
package com.caltavik.downloader.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

import com.caltavik.downloader.model.DownloadRecord;

import io.reactivex.Observable;

@Dao
public interface DownloadDao {


    @Query("select * from downloads where generic_id = :parentId")
    Observable<List<Download>> observeChildren(String parentId);

    @Query("select * from downloads")
    List<Download> getAll();

    /**
     * Returns one row, or null when no row has this id.
     */
    @Query("select * from downloads where download_id = :downloadId")
    Download findById(String downloadId);

    @Query("select * from downloads where generic_id=:parentId")
    List<Download> getChildren(String parentId);

    @Query("select * from downloads where download_id= :downloadId")
    List<DownloadRecord> getRequests(String downloadId);

    /**
     * Emits a list; LocalDownloadDataSource turns an empty list into an empty Option and otherwise
     * keeps the first row.
     */
    @Transaction
    @Query("Select * from downloads where download_id =:downloadId")
    Observable<List<Download>> observeById(String downloadId);

    /**
     * The strings in statusList must match the stored status text, such as the enum names
     * LocalDownloadDataSource passes.
     */
    @Transaction
    @Query("select * from downloads where download_status in (:statusList)")
    Observable<List<Download>> observeByStatuses(List<String> statusList);

    /**
     * REPLACE means a row whose download_path already exists is overwritten rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<? extends Download> download);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Download download);

    @Query("select * from downloads where download_path= :downloadPath")
    Download findByPath(String downloadPath);

    @Query("UPDATE downloads SET downloaded_bytes=:downloadedBytes WHERE download_id =:downloadId")
    void updateDownloadedBytes(String downloadId, long downloadedBytes);

    /**
     * Returns the number of rows changed, which is 0 when no row has the id.
     */
    @Query("Update downloads SET downloaded_bytes=:downloadedBytes, download_status=:status Where download_id =:downloadId")
    int updateProgress(String downloadId, long downloadedBytes, String status);

    @Query("Delete from downloads where download_id=:downloadId")
    void deleteById(String downloadId);

    @Query("Delete FROM downloads")
    void deleteAll();

    /** Marks (or unmarks) the downloads of one parent entity as kept for the app's own use. */
    @Query("UPDATE download SET internalDownload = :flag WHERE parentId = :entityId")
    void setDownloadFlag(String entityId, boolean flag);
}
