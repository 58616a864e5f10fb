package com.caltavik.android.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import com.caltavik.android.database.converters.CompletionStateConverter;
import com.caltavik.android.database.converters.CompletionStatusConverter;
import com.caltavik.android.database.converters.CatalogContentTypeConverter;
import com.caltavik.android.database.converters.DueDateTypeConverter;
import com.caltavik.android.database.converters.EmbeddLearningObjectStateConverter;
import com.caltavik.android.database.converters.EntityStateConverter;
import com.caltavik.android.database.converters.EntityStatusConverter;
import com.caltavik.android.database.converters.EntityTypeConverter;
import com.caltavik.android.database.converters.EvaluationTypeConverter;
import com.caltavik.android.database.converters.ExpiryActionConverter;
import com.caltavik.android.database.converters.LearnerSettingsConverter;
import com.caltavik.android.database.converters.LearningObjectStateConverter;
import com.caltavik.android.database.converters.LearningObjectTypeConverter;
import com.caltavik.android.database.converters.LikeDislikeStateConverter;
import com.caltavik.android.database.converters.MediaLoPreferenceConverter;
import com.caltavik.android.database.converters.ModuleRelevanceConverter;
import com.caltavik.android.database.converters.SearchColumnTypeConverter;
import com.caltavik.android.database.converters.SessionStateConverter;
import com.caltavik.android.database.converters.SmartSettingsConverter;
import com.caltavik.android.database.converters.StringListConverter;
import com.caltavik.android.database.converters.StringMapConverter;
import com.caltavik.android.database.converters.TranscriptionListConverter;
import com.caltavik.android.database.entities.content.CatalogContent;
import com.caltavik.android.database.entities.content.LearningObject;
import com.caltavik.android.database.entities.content.SupportingDocumentObject;
import com.caltavik.downloader.dao.DownloadStatusConverter;

/*
 * Room DAO implementation for learning objects, their supporting documents and catalog content.
 * Holds the type converters, insertion adapters and shared prepared statements.
 */
public final class LearningObjectDaoImpl implements LearningObjectDao {
  /**
   * Every adapter and shared statement in this class compiles against this database, so they are
   * valid only while it is open.
   */
  private final RoomDatabase database;

  /**
   * Each insertion adapter binds one entity type's fields to its own insert statement. Adding a
   * column to an entity means its adapter must bind it too.
   */
  private final EntityInsertionAdapter<LearningObject> insertionAdapterOfLearningObject;

  private final EntityInsertionAdapter<CatalogContent> insertionAdapterOfCatalogContent;

  private final EntityInsertionAdapter<SupportingDocumentObject> insertionAdapterOfSupportingDocumentObject;

  /**
   * Each shared statement keeps one compiled SQL statement that is reused across calls. Acquire it
   * before binding and release it in a finally block, so that later calls get the cached statement
   * instead of compiling a new one.
   */
  private final SharedSQLiteStatement firstSharedStatement;

  private final SharedSQLiteStatement secondSharedStatement;

  private final SharedSQLiteStatement thirdSharedStatement;

  private final SharedSQLiteStatement fourthSharedStatement;

  private final SharedSQLiteStatement fifthSharedStatement;

  private final SharedSQLiteStatement sixthSharedStatement;

  private final SharedSQLiteStatement seventhSharedStatement;

  /**
   * Each converter is created once with the DAO and shared by every insert and query made through
   * it, including calls on different threads. A converter therefore must not keep state from one
   * row to the next.
   */
  private final EvaluationTypeConverter evaluationTypeConverter = new EvaluationTypeConverter();

  /**
   * This converter comes from the downloader package, so its mapping decides how download status
   * is stored in these tables. Changing that mapping there changes how rows already written here
   * are read back.
   */
  private final DownloadStatusConverter downloadStatusConverter = new DownloadStatusConverter();

  private final CatalogContentTypeConverter catalogContentTypeConverter = new CatalogContentTypeConverter();

  private final StringListConverter stringListConverter = new StringListConverter();

  private final MediaLoPreferenceConverter mediaLoPreferenceConverter = new MediaLoPreferenceConverter();

  private final LearningObjectTypeConverter learningObjectTypeConverter = new LearningObjectTypeConverter();

  private final CompletionStateConverter completionStateConverter = new CompletionStateConverter();

  private final LearningObjectStateConverter learningObjectStateConverter = new LearningObjectStateConverter();

  private final EmbeddLearningObjectStateConverter embeddLearningObjectStateConverter = new EmbeddLearningObjectStateConverter();

  private final EntityTypeConverter entityTypeConverter = new EntityTypeConverter();

  private final LikeDislikeStateConverter likeDislikeStateConverter = new LikeDislikeStateConverter();

  private final TranscriptionListConverter transcriptionListConverter = new TranscriptionListConverter();

  private final SearchColumnTypeConverter searchColumnTypeConverter = new SearchColumnTypeConverter();

  private final EntityStateConverter entityStateConverter = new EntityStateConverter();

  private final SessionStateConverter sessionStateConverter = new SessionStateConverter();

  private final ModuleRelevanceConverter moduleRelevanceConverter = new ModuleRelevanceConverter();

  private final ExpiryActionConverter expiryActionConverter = new ExpiryActionConverter();

  private final DueDateTypeConverter dueDateTypeConverter = new DueDateTypeConverter();

  private final SmartSettingsConverter smartSettingsConverter = new SmartSettingsConverter();

  private final LearnerSettingsConverter learnerSettingsConverter = new LearnerSettingsConverter();

  private final EntityStatusConverter entityStatusConverter = new EntityStatusConverter();

  private final CompletionStatusConverter completionStatusConverter = new CompletionStatusConverter();

  private final StringMapConverter stringMapConverter = new StringMapConverter();
}
