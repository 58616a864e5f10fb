/*
 * Defines the events that content screens exchange, each one a final nested subclass of one
 * abstract base. Events that carry no data are singletons reached through INSTANCE, so they are
 * compared by identity. Events that carry data take their values through constructors that call
 * Intrinsics.checkNotNullParameter on required references, which throws on null. Most data events
 * follow one pattern: field-by-field equals, a hashCode that folds fields with the multiplier 31,
 * and a toString of the form NAME(field=value). Extra constructors that take an int mask and a
 * DefaultConstructorMarker supply default values for the arguments whose bit is set in the mask.
 */
package com.caltavik.android.modules.content.base;

import com.caltavik.android.database.enums.OptionState;
import com.caltavik.android.vos.content.ContentObject;
import com.caltavik.android.vos.content.learningobjects.PDFRendererType;
import com.caltavik.android.vos.content.learningobjects.SupportedDocumentVo;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base of every event. Its constructors are a private no-argument one and a public one that takes
 * a marker, and each subclass calls the public one with null.
 */
public abstract class ContentEvent {
  private ContentEvent() {}

  /**
   * The marker argument is ignored. It only gives subclasses a reachable constructor that is
   * distinct from the private one.
   */
  public ContentEvent(DefaultConstructorMarker marker) {
    this();
  }

  /**
   * Wraps a ContentViewConfig, and both equality and hash depend on that config alone, so Config
   * events with equal configs behave as the same map key.
   */
  public static final class Config extends ContentEvent {
    private final ContentViewConfig contentViewConfig;

    public Config(ContentViewConfig contentViewConfig) {
      super(null);
      Intrinsics.checkNotNullParameter(contentViewConfig, "contentViewConfig");
      this.contentViewConfig = contentViewConfig;
    }

    public final ContentViewConfig getContentViewConfig() {
      return this.contentViewConfig;
    }

    @Override
    public boolean equals(Object o) {
      // A same-reference check short-circuits to true. Otherwise the argument must be a Config
      // whose config is equal according to Intrinsics.areEqual, which also treats two nulls as
      // equal. The other events repeat this shape.
      if (this != o) {
        if (o instanceof Config) {
          Config other = (Config)o;
          if (Intrinsics.areEqual(this.contentViewConfig, other.contentViewConfig)) {
            return true;
          }
        }

        return false;
      } else {
        return true;
      }
    }

    @Override
    public int hashCode() {
      ContentViewConfig config = this.contentViewConfig;
      // Agrees with equals because both read only the config.
      return config != null ? config.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "CONFIG(contentViewConfig=" + this.contentViewConfig + ")";
    }
  }

  /**
   * Carries no data: the private constructor plus the single INSTANCE means callers can compare by
   * reference, and the inherited Object equals is enough.
   */
  public static final class Refresh extends ContentEvent {
    public static final Refresh INSTANCE = new Refresh();

    private Refresh() {
      super(null);
    }
  }

  /**
   * To close the content
   */
  public static final class Close extends ContentEvent {
    /**
     * Singleton with no fields, like Refresh.
     */
    public static final Close INSTANCE = new Close();

    private Close() {
      super(null);
    }
  }

  /**
   * Moves the content pager to the next page.
   */
  public static final class MoveToNext extends ContentEvent {
    public static final MoveToNext INSTANCE = new MoveToNext();

    private MoveToNext() {
      super(null);
    }
  }

  /**
   * Plays the learning-object completion animation.
   */
  public static final class ShowCompletionAnimation extends ContentEvent {
    public static final ShowCompletionAnimation INSTANCE = new ShowCompletionAnimation();

    private ShowCompletionAnimation() {
      super(null);
    }
  }

  /**
   * To toggle drawer state
   */
  public static final class ToggleDrawer extends ContentEvent {
    private final String tag;

    /**
     * Rejects a null tag, and the tag is the only value compared, hashed and printed.
     */
    public ToggleDrawer(String tag) {
      super(null);
      Intrinsics.checkNotNullParameter(tag, "tag");
      this.tag = tag;
    }

    public ToggleDrawer() {
      // Passes mask 1 so the three-argument constructor swaps the null for the default before the
      // null check runs; for example, new ToggleDrawer() ends up with tag "Toggle".
      this(null, 1, null);
    }

    // Default-argument constructor: bit 1 of the mask selects the default tag
    public ToggleDrawer(String tag, int mask, DefaultConstructorMarker marker) {
      // With mask 1, (1 & 1) is non-zero and the given tag is discarded. With mask 0 the caller's
      // tag passes through and must then be non-null.
      this((mask & 1) != 0 ? "Toggle" : tag);
    }

    @Override
    public boolean equals(Object o) {
      if (this != o) {
        if (o instanceof ToggleDrawer) {
          ToggleDrawer other = (ToggleDrawer)o;
          if (Intrinsics.areEqual(this.tag, other.tag)) {
            return true;
          }
        }

        return false;
      } else {
        return true;
      }
    }

    @Override
    public int hashCode() {
      String tag = this.tag;
      return tag != null ? tag.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "TOGGLE_DRAWER(tag=" + this.tag + ")";
    }
  }

  /**
   * To lock drawer state
   */
  public static final class LockDrawer extends ContentEvent {
    /**
     * Holds the requested drawer lock state, which is the only value used for equality.
     */
    private final boolean lock;

    public LockDrawer(boolean lock) {
      super(null);
      this.lock = lock;
    }

    public final boolean getLock() {
      return this.lock;
    }

    @Override
    public boolean equals(Object o) {
      if (this != o) {
        if (o instanceof LockDrawer) {
          LockDrawer other = (LockDrawer)o;
          if (this.lock == other.lock) {
            return true;
          }
        }

        return false;
      } else {
        return true;
      }
    }

    @Override
    public int hashCode() {
      // Maps true to 1 and false to 0, so equal events always hash equal. ToggleFullscreen,
      // ViewPagerSwipe and MediaPlayerFullscreen use the same two-value hash.
      boolean lock = this.lock;
      int result = 1;
      if (!lock) {
        result = 0;
      }

      return result;
    }

    @Override
    public String toString() {
      return "LOCK_DRAWER(lock=" + this.lock + ")";
    }
  }

  /**
   * Holds whether system UI should be hidden, and compares and hashes this flag in the same way as
   * LockDrawer.
   */
  public static final class ToggleFullscreen extends ContentEvent {
    private final boolean hideSystemUI;

    public ToggleFullscreen(boolean hideSystemUI) {
      super(null);
      this.hideSystemUI = hideSystemUI;
    }

    @Override
    public boolean equals(Object o) {
      if (this != o) {
        if (o instanceof ToggleFullscreen) {
          ToggleFullscreen other = (ToggleFullscreen)o;
          if (this.hideSystemUI == other.hideSystemUI) {
            return true;
          }
        }

        return false;
      } else {
        return true;
      }
    }

    @Override
    public int hashCode() {
      boolean hideSystemUI = this.hideSystemUI;
      int result = 1;
      if (!hideSystemUI) {
        result = 0;
      }

      return result;
    }

    @Override
    public String toString() {
      return "TOGGLE_FULLSCREEN(hideSystemUI=" + this.hideSystemUI + ")";
    }
  }

  /**
   * Holds whether pager swiping is enabled. Equality rests only on that flag.
   */
  public static final class ViewPagerSwipe extends ContentEvent {
    private final boolean enabled;

    public ViewPagerSwipe(boolean enabled) {
      super(null);
      this.enabled = enabled;
    }

    public final boolean getEnabled() {
      return this.enabled;
    }

    @Override
    public boolean equals(Object o) {
      if (this != o) {
        if (o instanceof ViewPagerSwipe) {
          ViewPagerSwipe viewPagerSwipe = (ViewPagerSwipe)o;
          if (this.enabled == viewPagerSwipe.enabled) {
            return true;
          }
        }

        return false;
      } else {
        return true;
      }
    }

    @Override
    public int hashCode() {
      boolean enabled = this.enabled;
      int result = 1;
      if (!enabled) {
        result = 0;
      }

      return result;
    }

    @Override
    public String toString() {
      return "VIEW_PAGER_SWIPE(enabled=" + this.enabled + ")";
    }
  }

  /**
   * Selected answer state
   */

  public static final class SelectedAnswer extends ContentEvent {
    private final OptionState optionState;
    private final int remainingAnswers;
    private final int allowedWrongAttempts;
    private final int consumedWrongAttempts;
    private final boolean showCorrectView;

    /**
     * All five values take part in equals, hashCode and toString, and only optionState is checked
     * for null.
     */
    public SelectedAnswer(OptionState optionState, int remainingAnswers, int allowedWrongAttempts, int consumedWrongAttempts, boolean showCorrectView) {
      super(null);
      Intrinsics.checkNotNullParameter(optionState, "optionState");
      this.optionState = optionState;
      this.remainingAnswers = remainingAnswers;
      this.allowedWrongAttempts = allowedWrongAttempts;
      this.consumedWrongAttempts = consumedWrongAttempts;
      this.showCorrectView = showCorrectView;
    }

    // showCorrectView defaults to false
    public SelectedAnswer(OptionState optionState, int remainingAnswers, int allowedWrongAttempts, int consumedWrongAttempts) {
      // For example, new SelectedAnswer(state, 2, 3, 1) is equal to new SelectedAnswer(state, 2,
      // 3, 1, false).
      this(optionState, remainingAnswers, allowedWrongAttempts, consumedWrongAttempts, false);
    }

    // Default-argument constructor: bit 16 of the mask defaults showCorrectView to false
    public SelectedAnswer(OptionState optionState, int remainingAnswers, int allowedWrongAttempts, int consumedWrongAttempts, boolean showCorrectView, int mask, DefaultConstructorMarker marker) {
      // Bit 16 belongs to the fifth argument. For example, (16 & 16) is non-zero so a passed true
      // still becomes false, while mask 0 keeps the caller's value.
      this(optionState, remainingAnswers, allowedWrongAttempts, consumedWrongAttempts, (mask & 16) != 0 ? false : showCorrectView);
    }

    public final OptionState getOptionState() {
      return this.optionState;
    }

    public final int getRemainingAnswers() {
      return this.remainingAnswers;
    }

    public final int getAllowedWrongAttempts() {
      return this.allowedWrongAttempts;
    }

    public final int getConsumedWrongAttempts() {
      return this.consumedWrongAttempts;
    }

    public final boolean getShowCorrectView() {
      return this.showCorrectView;
    }

    @Override
    public boolean equals(Object o) {
      if (this != o) {
        if (o instanceof SelectedAnswer) {
          SelectedAnswer other = (SelectedAnswer)o;
          if (Intrinsics.areEqual(this.optionState, other.optionState) && this.remainingAnswers == other.remainingAnswers && this.allowedWrongAttempts == other.allowedWrongAttempts && this.consumedWrongAttempts == other.consumedWrongAttempts && this.showCorrectView == other.showCorrectView) {
            return true;
          }
        }

        return false;
      } else {
        return true;
      }
    }

    @Override
    public int hashCode() {
      OptionState optionState = this.optionState;
      // Folds the fields left to right as h = h * 31 + field, with showCorrectView added as 1 or
      // 0. With remainingAnswers 2, allowedWrongAttempts 3, consumedWrongAttempts 1 and
      // showCorrectView true, the result is h * 923521 + 62497, where h is optionState's hash; int
      // overflow simply wraps, which is harmless for hashing.
      int result = ((((optionState != null ? optionState.hashCode() : 0) * 31 + this.remainingAnswers) * 31 + this.allowedWrongAttempts) * 31 + this.consumedWrongAttempts) * 31;
      return result + (this.showCorrectView ? 1 : 0);
    }

    @Override
    public String toString() {
      return "SELECTED_ANSWER(optionState=" + this.optionState + ", remainingAnswers=" + this.remainingAnswers + ", allowedWrongAttempts=" + this.allowedWrongAttempts + ", consumedWrongAttempts=" + this.consumedWrongAttempts + ", showCorrectView=" + this.showCorrectView + ")";
    }
  }

  /**
   * Indicates progress of the current content player.
   */
  public static final class Progress extends ContentEvent {
    private final int prevScore;
    private final int score;
    private final int maxScore;
    private final String learningObjectId;
    /**
     * The only nullable value in this event. Equality compares it through Intrinsics.areEqual, and
     * a null hashes as 0.
     */
    private final Integer wrongAttemptCount;
    private final boolean isScoringEnabled;

    /**
     * learningObjectId must be non-null, while wrongAttemptCount may be null. All six values
     * decide equality.
     */
    public Progress(int prevScore, int score, int maxScore, String learningObjectId, Integer wrongAttemptCount, boolean isScoringEnabled) {
      super(null);
      Intrinsics.checkNotNullParameter(learningObjectId, "learningObjectId");
      this.prevScore = prevScore;
      this.score = score;
      this.maxScore = maxScore;
      this.learningObjectId = learningObjectId;
      this.wrongAttemptCount = wrongAttemptCount;
      this.isScoringEnabled = isScoringEnabled;
    }

    // Default-argument constructor: bit 16 of the mask defaults wrongAttemptCount to null
    public Progress(int prevScore, int score, int maxScore, String learningObjectId, Integer wrongAttemptCount, boolean isScoringEnabled, int mask, DefaultConstructorMarker marker) {
      // Only bit 16, the fifth argument, is tested, so setting any other bit changes nothing. For
      // example, mask 16 forces wrongAttemptCount to null even if a count was passed.
      this(prevScore, score, maxScore, learningObjectId, (mask & 16) != 0 ? null : wrongAttemptCount, isScoringEnabled);
    }

    public final int getScore() {
      return this.score;
    }

    public final int getMaxScore() {
      return this.maxScore;
    }

    public final Integer getWrongAttemptCount() {
      return this.wrongAttemptCount;
    }

    public final boolean isScoringEnabled() {
      return this.isScoringEnabled;
    }

    @Override
    public boolean equals(Object o) {
      if (this != o) {
        if (o instanceof Progress) {
          Progress progress = (Progress)o;
          if (this.prevScore == progress.prevScore && this.score == progress.score && this.maxScore == progress.maxScore &&
              Intrinsics.areEqual(this.learningObjectId, progress.learningObjectId)
              && Intrinsics.areEqual(this.wrongAttemptCount, progress.wrongAttemptCount) && isScoringEnabled == progress.isScoringEnabled) {
            return true;
          }
        }

        return false;
      } else {
        return true;
      }
    }

    @Override
    public int hashCode() {
      // Starts the same 31-based fold with prevScore, score and maxScore, and then mixes in the
      // id, the nullable count and finally the scoring flag as 1 or 0.
      int result = ((this.prevScore * 31 + this.score) * 31 + this.maxScore) * 31;
      String learningObjectId = this.learningObjectId;
      result = (result + (learningObjectId != null ? learningObjectId.hashCode() : 0)) * 31;
      Integer wrongAttemptCount = this.wrongAttemptCount;
      result = (result + (wrongAttemptCount != null ? wrongAttemptCount.hashCode() : 0)) * 31;
      return result + (this.isScoringEnabled ? 1 : 0);
    }

    @Override
    public String toString() {
      return "PROGRESS(prevScore=" + this.prevScore + ", score=" + this.score + ", maxScore=" + this.maxScore + ", learningObjectId=" + this.learningObjectId + ", wrongAttemptCount=" + this.wrongAttemptCount + ", isScoringEnabled=" + this.isScoringEnabled
          + ")";
    }
  }

  /**
   * Indicates that content player has completed.
   */
  public static final class Complete extends ContentEvent {
    private final String id;
    private final int score;
    private final int maxScore;
    private final boolean showScore;

    /**
     * Rejects a null id. The id, score, maxScore and showScore values together decide equality.
     */
    public Complete(String id, int score, int maxScore, boolean showScore) {
      super(null);
      Intrinsics.checkNotNullParameter(id, "id");
      this.id = id;
      this.score = score;
      this.maxScore = maxScore;
      this.showScore = showScore;
    }

    public final int getScore() {
      return this.score;
    }

    public final int getMaxScore() {
      return this.maxScore;
    }

    public final boolean getShowScore() {
      return this.showScore;
    }

    @Override
    public boolean equals(Object o) {
      if (this != o) {
        if (o instanceof Complete) {
          Complete complete = (Complete)o;
          if (Intrinsics.areEqual(this.id, complete.id) && this.score == complete.score && this.maxScore == complete.maxScore && showScore == complete.showScore
          ) {
            return true;
          }
        }

        return false;
      } else {
        return true;
      }
    }

    @Override
    public int hashCode() {
      String id = this.id;
      // Folds id, score and maxScore with 31 and then adds showScore as 1 or 0, the same order
      // that equals checks them.
      int result = (((id != null ? id.hashCode() : 0) * 31 + this.score) * 31 + this.maxScore) * 31;
      return result + (this.showScore ? 1 : 0);
    }

    @Override
    public String toString() {
      return "COMPLETE(id=" + this.id + ", score=" + this.score + ", maxScore=" + this.maxScore + ", showScore=" + this.showScore + ")";
    }
  }

  // download current content
  public static final class Download extends ContentEvent {
    /**
     * The content to download. Only this argument is checked for null in the constructor.
     */
    private final ContentObject contentObject;
    private final boolean internalDownload;
    /**
     * May be null, and is compared and hashed null-tolerantly.
     */
    private final String notificationDeeplink;

    public Download(ContentObject contentObject, boolean internalDownload, String notificationDeeplink) {
      super(null);
      Intrinsics.checkNotNullParameter(contentObject, "contentObject");
      this.contentObject = contentObject;
      this.internalDownload = internalDownload;
      this.notificationDeeplink = notificationDeeplink;
    }

    // Default-argument constructor: bits 2 and 4 of the mask select the defaults
    public Download(ContentObject contentObject, boolean internalDownload, String notificationDeeplink, int mask, DefaultConstructorMarker marker) {
      // Bit 2 defaults internalDownload to false and bit 4 defaults notificationDeeplink to null.
      // For example, mask 6 (2 | 4) gives false and null whatever was passed, while mask 2 keeps
      // the caller's deeplink.
      this(contentObject, (mask & 2) != 0 ? false : internalDownload, (mask & 4) != 0 ? null : notificationDeeplink);
    }

    public final ContentObject getContentObject() {
      return this.contentObject;
    }

    public final boolean getInternalDownload() {
      return this.internalDownload;
    }

    public final String getNotificationDeeplink() {
      return this.notificationDeeplink;
    }

    @Override
    public boolean equals(Object o) {
      if (this != o) {
        if (o instanceof Download) {
          Download download = (Download)o;
          if (Intrinsics.areEqual(this.contentObject, download.contentObject) && this.internalDownload == download.internalDownload && Intrinsics.areEqual(
              this.notificationDeeplink,
              download.notificationDeeplink
          )) {
            return true;
          }
        }

        return false;
      } else {
        return true;
      }
    }

    @Override
    public int hashCode() {
      ContentObject contentObject = this.contentObject;
      // internalDownload contributes 1 or 0 between the two reference hashes, so swapping the flag
      // changes the result.
      int result = (contentObject != null ? contentObject.hashCode() : 0) * 31;
      result = (result + (this.internalDownload ? 1 : 0)) * 31;
      String notificationDeeplink = this.notificationDeeplink;
      return result + (notificationDeeplink != null ? notificationDeeplink.hashCode() : 0);
    }

    @Override
    public String toString() {
      return "DOWNLOAD(contentObject=" + this.contentObject + ", internalDownload=" + this.internalDownload + ", notificationDeeplink=" + this.notificationDeeplink + ")";
    }
  }

  /**
   * Opens the supported documents
   */
  public static final class OpenSupportedDocs extends ContentEvent {
    private ArrayList<SupportedDocumentVo> supportedDocuments;

    protected OpenSupportedDocs() {
      super(null);
    }

    public final ArrayList<SupportedDocumentVo> getSupportedDocuments() {
      return this.supportedDocuments;
    }

    @Override
    public boolean equals(Object o) {
      if (this != o) {
        // Two instances are equal when their lists are equal element by element according to
        // ArrayList.equals, or when both lists are null.
        if (o instanceof OpenSupportedDocs) {
          OpenSupportedDocs other = (OpenSupportedDocs)o;
          if (Intrinsics.areEqual(this.supportedDocuments, other.supportedDocuments)) {
            return true;
          }
        }

        return false;
      } else {
        return true;
      }
    }

    @Override
    public int hashCode() {
      ArrayList<SupportedDocumentVo> documents = this.supportedDocuments;
      // A null list hashes as 0, consistent with equals treating two nulls as equal.
      return documents != null ? documents.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "OPEN_SUPPORRTED_DOCS(supportedDocuments=" + this.supportedDocuments + ")";
    }
  }

  public static final class Dismiss extends ContentEvent {
    /**
     * Singleton with no fields, compared by reference.
     */
    public static final Dismiss INSTANCE = new Dismiss();

    private Dismiss() {
      super(null);
    }
  }

  public static final class Retry extends ContentEvent {
    /**
     * Singleton with no fields, compared by reference.
     */
    public static final Retry INSTANCE = new Retry();

    private Retry() {
      super(null);
    }
  }

  public static final class MediaPlayerFullscreen extends ContentEvent {
    /**
     * Holds whether the media player should expand. It is compared and hashed by this single flag.
     */
    private final boolean toExpand;

    public MediaPlayerFullscreen(boolean toExpand) {
      super(null);
      this.toExpand = toExpand;
    }

    public final boolean getToExpand() {
      return this.toExpand;
    }

    @Override
    public boolean equals(Object o) {
      if (this != o) {
        if (o instanceof MediaPlayerFullscreen) {
          MediaPlayerFullscreen other = (MediaPlayerFullscreen)o;
          if (this.toExpand == other.toExpand) {
            return true;
          }
        }

        return false;
      } else {
        return true;
      }
    }

    @Override
    public int hashCode() {
      boolean toExpand = this.toExpand;
      int result = 1;
      if (!toExpand) {
        result = 0;
      }

      return result;
    }

    @Override
    public String toString() {
      return "MEDIA_PLAYER_FULLSCREEN(toExpand=" + this.toExpand + ")";
    }
  }

  public static final class GoToMission extends ContentEvent {
    private final String entityId;
    private final String seriesId;

    /**
     * Both ids are required and both decide equality.
     */
    public GoToMission(String entityId, String seriesId) {
      super(null);
      Intrinsics.checkNotNullParameter(entityId, "entityId");
      Intrinsics.checkNotNullParameter(seriesId, "seriesId");
      this.entityId = entityId;
      this.seriesId = seriesId;
    }

    public final String getEntityId() {
      return this.entityId;
    }

    public final String getSeriesId() {
      return this.seriesId;
    }

    @Override
    public boolean equals(Object o) {
      if (this != o) {
        if (o instanceof GoToMission) {
          GoToMission goToMission = (GoToMission)o;
          if (Intrinsics.areEqual(this.entityId, goToMission.entityId)
              && Intrinsics.areEqual(this.seriesId, goToMission.seriesId)) {
            return true;
          }
        }

        return false;
      } else {
        return true;
      }
    }

    @Override
    public int hashCode() {
      String value = this.entityId;
      int seriesHash = 0;
      int entityHash;
      if (value != null) {
        entityHash = value.hashCode();
      } else {
        entityHash = 0;
      }

      value = this.seriesId;
      if (value != null) {
        seriesHash = value.hashCode();
      }

      // Same 31-based fold as the other events, for example entityHash 5 and seriesHash 7 give 5 *
      // 31 + 7 = 162.
      return entityHash * 31 + seriesHash;
    }

    @Override
    public String toString() {
      return "GO_TO_MISSION(entityId=" + this.entityId + ", seriesId=" + this.seriesId + ")";
    }
  }

  public static final class OpenPdf extends ContentEvent {
    private final String contentId;
    private final PDFRendererType pdfRendererType;

    /**
     * Both arguments are required. No equals override is present, so two OpenPdf events are equal
     * only when they are the same object.
     */
    public OpenPdf(String contentId, PDFRendererType pdfRendererType) {
      super(null);
      Intrinsics.checkNotNullParameter(contentId, "contentId");
      Intrinsics.checkNotNullParameter(pdfRendererType, "pdfRendererType");
      this.contentId = contentId;
      this.pdfRendererType = pdfRendererType;
    }

    public final String getContentId() {
      return this.contentId;
    }

    public final PDFRendererType getPdfRendererType() {
      return this.pdfRendererType;
    }
  }
}
