/*
 * Derives the display settings for one content screen (skip, score, hint, attempt counter, title,
 * download, toolbar colours, full screen, orientation, more-options and PDF renderer) from a
 * learning-object detail and, optionally, a quiz or media item. Callers use the Companion
 * factories or their static forwards. Each factory computes a few flags, mostly gated on the item
 * being unlocked and on its completed state. It passes them with a bit mask to the synthetic
 * constructor, which swaps masked arguments for defaults before the primary constructor checks and
 * stores them. Fields are final; copy and copyDefault produce changed versions, and equals,
 * hashCode and toString cover all nineteen fields.
 */
package com.caltavik.android.modules.content.base;

import android.text.TextUtils;

import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo;
import com.caltavik.android.vos.content.learningobjects.PDFRendererType;
import com.caltavik.android.vos.content.media.MediaVo;
import com.caltavik.android.vos.content.quiz.IQuizVO;
import com.caltavik.android.vos.content.quiz.QuizWithOptions;
import com.splunk.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ContentViewConfig {
    private final boolean canSkip;
    private final String maxScore;
    private final String score;
    private final boolean showScore;
    private final boolean hasFactoPedia;
    private final boolean showHint;
    private final boolean showAttemptView;
    /**
     * Holds the allowed wrong-attempt count set by buildFromQuizWithOptions; every other factory
     * leaves it at 0.
     */
    private final int wrongAttemptCount;
    private final int consumedWrongAttemptCount;
    private final String title;
    private final boolean canDownload;
    private final boolean isDownloaded;
    private final boolean isFavourite;
    private final boolean isFullScreen;
    /**
     * Holds a colour resource id, not a colour value; every factory shown ends up with
     * R.color.white here.
     */
    private final int toolbarColor;
    private final int toolbarTitleColor;
    private final boolean isScreenOrientationChangeAllowed;
    private final boolean showMoreOptions;
    /**
     * Null from every factory shown; only copy or the primary constructor can set a renderer type.
     */
    private final PDFRendererType pdfRendererType;

    public static final Companion Companion = new Companion(null);

    // Static forms of the Companion factories, as Kotlin callers name them on the class.
    public static ContentViewConfig fromMedia(LearningObjectDetailVo content, MediaVo mediaVo) {
        return Companion.fromMedia(content, mediaVo);
    }

    public static ContentViewConfig fromQuiz(LearningObjectDetailVo content, IQuizVO quizVO) {
        return Companion.fromQuiz(content, quizVO);
    }

    public static ContentViewConfig empty() {
        return Companion.empty();
    }

    public static ContentViewConfig fromContent(LearningObjectDetailVo content) {
        return Companion.fromContent(content);
    }

    /**
     * Same result as fromContent, since both forward to Companion.fromContent, so a change there
     * affects both entry points.
     */
    public static ContentViewConfig build(LearningObjectDetailVo content) {
        return Companion.fromContent(content);
    }

    public static final class Companion {

        /**
         * Used by fromQuiz for any quiz that is not a QuizWithOptions; there is no attempt
         * counter, so showAttemptView and both counts stay off, and the title comes from
         * getLoTitle.
         */
        private final ContentViewConfig buildFromQuiz(LearningObjectDetailVo contentDetail, IQuizVO quiz) {
            String title = contentDetail.getLoTitle();
            String maxScore = String.valueOf(contentDetail.getMaxScore());
            // Skipping is offered only while the quiz is unfinished and the item is unlocked; for
            // example, allowSkip true with state COMPLETED gives false.
            boolean canSkip = contentDetail.getAllowSkip() && quiz.getState() != LearningObjectState.COMPLETED && !contentDetail.getLockedState();
            // Unlike canSkip, the fact panel and the score appear only after completion, and a
            // locked item hides both whatever its state.
            boolean hasFacto = contentDetail.getShowFacto() && !contentDetail.getLockedState() && quiz.getState() == LearningObjectState.COMPLETED;
            boolean showScore = quiz.getState() == LearningObjectState.COMPLETED && !contentDetail.getLockedState();
            String score = String.valueOf(quiz.getScoreValue());
            // A hint shows only when hint text is non-empty, the quiz is not completed and the
            // item is unlocked; TextUtils.isEmpty treats null as empty, so a missing hint never
            // shows.
            boolean showHint = !TextUtils.isEmpty(contentDetail.getHintText()) && quiz.getState() != LearningObjectState.COMPLETED && !contentDetail.getLockedState();
            // Mask 523648 sets bits 128 through 262144 except 512, so the counts become 0, the
            // colours white and title_color, showMoreOptions true and the PDF type null, while the
            // computed flags and the title pass through; a null loTitle therefore fails the
            // constructor's title check.
            return new ContentViewConfig(canSkip, maxScore, score, showScore, hasFacto, showHint,
                    false, 0, 0, title, false, false, false, false, 0, 0, false, false, null, 523648, null);
        }

        /**
         * Used by fromQuiz for a QuizWithOptions, adding an attempt counter to the rules of
         * buildFromQuiz; the title is left empty.
         */
        private final ContentViewConfig buildFromQuizWithOptions(LearningObjectDetailVo content, QuizWithOptions quiz) {
            // This local is only a 0/1 flag for the attempt view: it is 1 when getLoState is not
            // COMPLETED and more than one wrong attempt is allowed, so an allowance of 1 never
            // shows the counter.
            int wrongAttemptCount = quiz.getLoState() != LearningObjectState.COMPLETED && quiz.getAllowedWrongAttemptCount() > 1 ? 1 : 0;
            String maxScore = String.valueOf(content.getMaxScore());
            boolean canSkip = content.getAllowSkip() && quiz.getState() != LearningObjectState.COMPLETED && !content.getLockedState();
            boolean hasFacto = content.getShowFacto() && !content.getLockedState() && quiz.getState() == LearningObjectState.COMPLETED;
            boolean showScore = quiz.getState() == LearningObjectState.COMPLETED && !content.getLockedState();
            // The attempt view also stays hidden on a locked item; for example, an allowance of 3
            // on an unfinished but locked item gives false.
            boolean showAttemptView = wrongAttemptCount != 0 && !content.getLockedState();
            String score = String.valueOf(quiz.getScoreValue());
            // The stored wrongAttemptCount is the allowance itself, not the flag above; with an
            // allowance of 3 and 1 consumed, the view receives 3 and 1.
            int wrongAttemptCount2 = quiz.getAllowedWrongAttemptCount();
            int consumedCount = quiz.getConsumedWrongAttemptsCount();
            boolean showHint = !TextUtils.isEmpty(content.getHintText()) && quiz.getState() != LearningObjectState.COMPLETED && !content.getLockedState();
            // Mask 523776 sets every bit from 512 to 262144, so the null title becomes an empty
            // string, the colours fall back to white and title_color, showMoreOptions to true and
            // the PDF type to null, while the computed flags and both counts pass through.
            return new ContentViewConfig(canSkip, maxScore, score, showScore, hasFacto, showHint, showAttemptView, wrongAttemptCount2, consumedCount, null, false, false, false, false, 0, 0, false, false, null, 523776, null);
        }

        /**
         * Builds the plain view for content with no quiz or media item: only the score strings and
         * showScore come from content, and scores show when scoring is on and the item is
         * unlocked.
         */
        public final ContentViewConfig fromContent(LearningObjectDetailVo content) {
            Intrinsics.checkNotNullParameter(content, "content");
            boolean showScore = content.getContentScoring() && !content.getLockedState();
            String maxScore = String.valueOf(content.getMaxScore());
            String score = String.valueOf(content.getScore());
            // Mask 393201 leaves bit 131072 clear, so showMoreOptions stays false, unlike empty
            // and the quiz factories; the null title becomes an empty string and the colours
            // become white and title_color.
            return new ContentViewConfig(false, maxScore, score, showScore, false, false, false,
                    0, 0, null, false, false, false, false, 0, 0, false, false, null, 393201, null);
        }

        /**
         * Same values as empty except isFullScreen: mask 516033 leaves bit 8192 clear, so the
         * passed true survives.
         */
        public final ContentViewConfig fullScreen() {
            return new ContentViewConfig(false, "", "", false,
                    false, false, false, 0, 0, null,
                    false, false, false, true, 0, 0, false, false, null, 516033, null);
        }


        /**
         * Builds the view for a media item; unlike the quiz factories it allows downloading on an
         * unlocked item, allows orientation changes, and shows the fact panel regardless of
         * completion.
         */
        public final ContentViewConfig fromMedia(LearningObjectDetailVo content, MediaVo mediaVo) {
            Intrinsics.checkNotNullParameter(content, "content");
            Intrinsics.checkNotNullParameter(mediaVo, "mediaVo");

            // showScore follows the content's scoring switch, not the media state, so a completed
            // media item still hides its score when scoring is off.
            boolean showScore = content.getContentScoring() && !content.getLockedState();
            String maxScore = String.valueOf(content.getMaxScore());
            boolean canSkip = content.getAllowSkip() && mediaVo.getState() != LearningObjectState.COMPLETED && !content.getLockedState();
            boolean hasFacto = content.getShowFacto() && !content.getLockedState();
            String contentTitle = content.getTitle();
            // The content title wins and the media title is used only when it is null; if both are
            // null the constructor's title check fails, because mask 408000 leaves bit 512 clear.
            String title = contentTitle == null ? mediaVo.getTitle() : contentTitle;
            boolean canDownload = !content.getLockedState();
            String score = String.valueOf(mediaVo.getScoreValue());
            boolean showHint = !TextUtils.isEmpty(content.getHintText()) && mediaVo.getState() != LearningObjectState.COMPLETED && !content.getLockedState();
            // Mask 408000 sets bits 64, 128, 256, 2048, 4096, 8192, 131072 and 262144, so the
            // attempt fields, isDownloaded, isFavourite and isFullScreen become false or 0,
            // showMoreOptions true and the PDF type null; the explicit colours and the true
            // orientation flag pass through.
            return new ContentViewConfig(canSkip, maxScore, score, showScore, hasFacto, showHint,
                    false, 0, 0, title, canDownload, false, false,
                    false, R.color.white, R.color.title_color,
                    true, false, null, 408000, null);
        }

        /**
         * Neutral configuration with empty score strings and an empty title; mask 516033 makes
         * every flag false except showMoreOptions, which defaults to true.
         */
        public final ContentViewConfig empty() {
            return new ContentViewConfig(false, "", "", false,
                    false, false, false, 0, 0, null, false, false, false, false, 0, 0, false, false, null, 516033, null);
        }

        /**
         * Dispatches on the runtime type: a QuizWithOptions, including any subclass, goes to
         * buildFromQuizWithOptions, and any other IQuizVO goes to buildFromQuiz.
         */
        public final ContentViewConfig fromQuiz(LearningObjectDetailVo content, IQuizVO quizVO) {
            Intrinsics.checkNotNullParameter(content, "content");
            Intrinsics.checkNotNullParameter(quizVO, "quizVO");
            return (quizVO instanceof QuizWithOptions) ? buildFromQuizWithOptions(content, (QuizWithOptions) quizVO) : buildFromQuiz(content, quizVO);
        }

        /**
         * Uses nothing from content beyond the null check, returning the fromContent layout with
         * both scores fixed at "0" and showScore false.
         */
        public final ContentViewConfig fromZeroScores(LearningObjectDetailVo content) {
            Intrinsics.checkNotNullParameter(content, "content");
            return new ContentViewConfig(false, "0", "0",
                    false, false, false, false,
                    0, 0, null, false,
                    false, false, false, 0, 0, false,
                    false, null, 393201, null);
        }

        private Companion() {
        }

        /**
         * Ignores the marker and delegates to the private constructor; the static Companion field
         * is created through it with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Stores every value as given after rejecting a null maxScore, score or title; pdfRendererType
     * may be null, and counts and colour ids are not range-checked.
     */
    public ContentViewConfig(boolean canSkip, String maxScore, String score,
                             boolean showScore, boolean hasFactoPedia,
                             boolean showHint, boolean showAttemptView,
                             int wrongAttemptCount, int consumedWrongAttemptCount,
                             String title, boolean canDownload, boolean isDownloaded,
                             boolean isFavourite, boolean isFullScreen, int toolbarColor,
                             int toolbarTitleColor, boolean isScreenOrientationChangeAllowed, boolean showMoreOptions, PDFRendererType showPdfRenderIcon) {
        Intrinsics.checkNotNullParameter(maxScore, "maxScore");
        Intrinsics.checkNotNullParameter(score, "score");
        Intrinsics.checkNotNullParameter(title, "title");

        this.canSkip = canSkip;
        this.maxScore = maxScore;
        this.score = score;
        this.showScore = showScore;
        this.hasFactoPedia = hasFactoPedia;
        this.showHint = showHint;
        this.showAttemptView = showAttemptView;
        this.wrongAttemptCount = wrongAttemptCount;
        this.consumedWrongAttemptCount = consumedWrongAttemptCount;
        this.title = title;
        this.canDownload = canDownload;
        this.isDownloaded = isDownloaded;
        this.isFavourite = isFavourite;
        this.isFullScreen = isFullScreen;
        this.toolbarColor = toolbarColor;
        this.toolbarTitleColor = toolbarTitleColor;
        this.isScreenOrientationChangeAllowed = isScreenOrientationChangeAllowed;
        this.showMoreOptions = showMoreOptions;
        this.pdfRendererType = showPdfRenderIcon;
    }

    // Every bit set in i5 replaces the matching argument with its default value.
    public /* synthetic */ ContentViewConfig(boolean z, String str, String str2, boolean z2,
                                            boolean z3, boolean z4, boolean z5, int i, int i2,
                                            String str3, boolean z6, boolean z7, boolean z8,
                                            boolean z9, int i3, int i4, boolean z10, boolean z11, PDFRendererType pDFRendererType, int i5, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 2, 4 and 8 are never tested, so maxScore, score and showScore always come from the
        // arguments; bit 512 turns a null title into "", and showMoreOptions defaults to true
        // while every other flag defaults to false.
        this((i5 & 1) != 0 ? false : z, str, str2, z2,
                (i5 & 16) != 0 ? false : z3, (i5 & 32) != 0 ? false : z4,
                (i5 & 64) != 0 ? false : z5, (i5 & 128) != 0 ? 0 : i,
                (i5 & 256) != 0 ? 0 : i2, (i5 & 512) != 0 ? "" : str3,
                (i5 & 1024) != 0 ? false : z6, (i5 & 2048) != 0 ? false : z7,
                (i5 & 4096) != 0 ? false : z8, (i5 & 8192) != 0 ? false : z9,
                (i5 & 16384) != 0 ? R.color.white : i3, (32768 & i5) != 0 ? R.color.title_color : i4,
                (65536 & i5) != 0 ? false : z10, (131072 & i5) != 0 ? true : z11, (i5 & 262144) != 0 ? null : pDFRendererType);
    }

    // Every bit set in i5 keeps the current value of the matching field.
    public static /* synthetic */ ContentViewConfig copyDefault(ContentViewConfig contentViewConfig, boolean z, String str, String str2, boolean z2,
                                                               boolean z3, boolean z4, boolean z5, int i, int i2, String str3,
                                                               boolean z6, boolean z7, boolean z8, boolean z9, int i3,
                                                               int i4, boolean z10, boolean z11, PDFRendererType pDFRendererType, int i5, Object obj) {
        // For example, mask 4 returns a copy that keeps the current score while all other fields
        // take the passed values; the all-bits mask 524287 yields a copy equal to the original.
        return contentViewConfig.copy((i5 & 1) != 0 ? contentViewConfig.canSkip : z, (i5 & 2) != 0 ? contentViewConfig.maxScore : str, (i5 & 4) != 0 ? contentViewConfig.score : str2, (i5 & 8) != 0 ? contentViewConfig.showScore : z2,
                (i5 & 16) != 0 ? contentViewConfig.hasFactoPedia : z3, (i5 & 32) != 0 ? contentViewConfig.showHint : z4,
                (i5 & 64) != 0 ? contentViewConfig.showAttemptView : z5, (i5 & 128) != 0 ? contentViewConfig.wrongAttemptCount : i,
                (i5 & 256) != 0 ? contentViewConfig.consumedWrongAttemptCount : i2, (i5 & 512) != 0 ? contentViewConfig.title : str3,
                (i5 & 1024) != 0 ? contentViewConfig.canDownload : z6, (i5 & 2048) != 0 ? contentViewConfig.isDownloaded : z7,
                (i5 & 4096) != 0 ? contentViewConfig.isFavourite : z8, (i5 & 8192) != 0 ? contentViewConfig.isFullScreen : z9,
                (i5 & 16384) != 0 ? contentViewConfig.toolbarColor : i3, (32768 & i5) != 0 ? contentViewConfig.toolbarTitleColor : i4,
                (65536 & i5) != 0 ? contentViewConfig.isScreenOrientationChangeAllowed : z10, (131072 & i5) != 0 ? contentViewConfig.showMoreOptions : z11, (i5 & 262144) != 0 ? contentViewConfig.pdfRendererType : pDFRendererType);
    }

    public final ContentViewConfig copy(boolean z, String str, String str2, boolean z2,
                                        boolean z3, boolean z4, boolean z5, int i, int i2,
                                        String str3, boolean z6, boolean z7, boolean z8,
                                        boolean z9, int i3, int i4, boolean z10, boolean z11, PDFRendererType pDFRendererType) {
        // Unlike the synthetic constructor, copy has no defaults: every field comes from the
        // arguments after the same three null checks.
        Intrinsics.checkNotNullParameter(str, "maxScore");
        Intrinsics.checkNotNullParameter(str2, "score");
        Intrinsics.checkNotNullParameter(str3, "title");
        return new ContentViewConfig(z, str, str2, z2,
                z3, z4, z5, i, i2, str3, z6, z7, z8,
                z9, i3, i4,
                z10, z11, pDFRendererType);
    }

    public final boolean getCanSkip() {
        return this.canSkip;
    }

    public final int getConsumedWrongAttemptCount() {
        return this.consumedWrongAttemptCount;
    }

    public final boolean getHasFactoPedia() {
        return this.hasFactoPedia;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity returns true at once; otherwise the other object must be a ContentViewConfig
        // with all nineteen fields equal, with strings and the PDF type compared null-safely
        // through Intrinsics.areEqual.
        if (this != obj) {
            if (obj instanceof ContentViewConfig) {
                ContentViewConfig contentViewConfig = (ContentViewConfig) obj;
                if (this.canSkip == contentViewConfig.canSkip && Intrinsics.areEqual(this.maxScore, contentViewConfig.maxScore) && Intrinsics.areEqual(this.score, contentViewConfig.score) && this.showScore == contentViewConfig.showScore && this.hasFactoPedia == contentViewConfig.hasFactoPedia && this.showHint == contentViewConfig.showHint && this.showAttemptView == contentViewConfig.showAttemptView && this.wrongAttemptCount == contentViewConfig.wrongAttemptCount && this.consumedWrongAttemptCount == contentViewConfig.consumedWrongAttemptCount && Intrinsics.areEqual(this.title, contentViewConfig.title) && this.canDownload == contentViewConfig.canDownload && this.isDownloaded == contentViewConfig.isDownloaded && this.isFavourite == contentViewConfig.isFavourite && this.isFullScreen == contentViewConfig.isFullScreen && this.toolbarColor == contentViewConfig.toolbarColor && this.toolbarTitleColor == contentViewConfig.toolbarTitleColor && this.isScreenOrientationChangeAllowed == contentViewConfig.isScreenOrientationChangeAllowed && this.showMoreOptions == contentViewConfig.showMoreOptions && Intrinsics.areEqual(this.pdfRendererType, contentViewConfig.pdfRendererType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String getMaxScore() {
        return this.maxScore;
    }

    public final String getScore() {
        return this.score;
    }

    public final boolean getShowAttemptView() {
        return this.showAttemptView;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order as hash * 31 + value, with booleans as 1 or 0 and
        // null references as 0, which keeps it consistent with equals; int overflow simply wraps.
        int i3 = (this.canSkip ? 1 : 0) * 31;
        String str = this.maxScore;
        int hashCode = (i3 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.score;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        int i7 = (hashCode2 + (this.showScore ? 1 : 0)) * 31;
        int i11 = (i7 + (this.hasFactoPedia ? 1 : 0)) * 31;
        int i15 = (i11 + (this.showHint ? 1 : 0)) * 31;
        int i19 = (((((i15 + (this.showAttemptView ? 1 : 0)) * 31) + this.wrongAttemptCount) * 31) + this.consumedWrongAttemptCount) * 31;
        String str3 = this.title;
        int hashCode3 = (i19 + (str3 != null ? str3.hashCode() : 0)) * 31;
        int i23 = (hashCode3 + (this.canDownload ? 1 : 0)) * 31;
        int i27 = (i23 + (this.isDownloaded ? 1 : 0)) * 31;
        int i31 = (i27 + (this.isFavourite ? 1 : 0)) * 31;
        int i35 = (((((i31 + (this.isFullScreen ? 1 : 0)) * 31) + this.toolbarColor) * 31) + this.toolbarTitleColor) * 31;
        int i39 = (i35 + (this.isScreenOrientationChangeAllowed ? 1 : 0)) * 31;
        int i40 = (i39 + (this.showMoreOptions ? 1 : 0)) * 31;
        PDFRendererType pDFRendererType = this.pdfRendererType;
        return i40 + (pDFRendererType != null ? pDFRendererType.hashCode() : 0);
    }

    public final boolean getShowHint() {
        return this.showHint;
    }

    public final boolean getShowMoreOptions() {
        return this.showMoreOptions;
    }

    public final PDFRendererType getPdfRendererType() {
        return this.pdfRendererType;
    }

    public final boolean getShowScore() {
        return this.showScore;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getToolbarColor() {
        return this.toolbarColor;
    }

    public final int getToolbarTitleColor() {
        return this.toolbarTitleColor;
    }

    public final int getWrongAttemptCount() {
        return this.wrongAttemptCount;
    }

    public final boolean isFullScreen() {
        return this.isFullScreen;
    }

    public final boolean isScreenOrientationChangeAllowed() {
        return this.isScreenOrientationChangeAllowed;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order; the last two appear under the labels
        // showMoreOptons and showPdfRenderIcon rather than their field names.
        return "ContentViewConfig(canSkip=" + this.canSkip + ", maxScore=" + this.maxScore + ", score=" + this.score + ", showScore=" + this.showScore + ", hasFactoPedia=" + this.hasFactoPedia + ", showHint=" + this.showHint + ", showAttemptView=" + this.showAttemptView + ", wrongAttemptCount=" + this.wrongAttemptCount + ", consumedWrongAttemptCount=" + this.consumedWrongAttemptCount + ", title=" + this.title + ", canDownload=" + this.canDownload + ", isDownloaded=" + this.isDownloaded + ", isFavourite=" + this.isFavourite + ", isFullScreen=" + this.isFullScreen + ", toolbarColor=" + this.toolbarColor + ", toolbarTitleColor=" + this.toolbarTitleColor + ", isScreenOrientationChangeAllowed=" + this.isScreenOrientationChangeAllowed + ", showMoreOptons=" + this.showMoreOptions + ", showPdfRenderIcon=" + this.pdfRendererType + ")";
    }
}
