/*
 * Tests the scoring rules of four quiz types and one label helper, without any screen. The
 * true/false and text-feedback tests subscribe ContentStateManager.stateUpdates with a fetch that
 * always returns one fixed quiz object and a save callback that records each call in the saved
 * list, then publish answers and check both the recorded saves and the quiz object, which the
 * scoring changes in place. The text-answer and multiple-choice tests call the ScoringHelper
 * scorers directly on a ContentPair and read the same quiz object between calls, so attempts build
 * up from one call to the next. The io scheduler is swapped before each test and restored after
 * it, so the whole chain has run by the time publishPayload returns.
 */
package com.caltavik.android.modules.content.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.caltavik.android.UserSession;
import com.caltavik.android.database.enums.CompletionState;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.database.enums.OptionState;
import com.caltavik.android.error.ScoringHelper;
import com.caltavik.android.modules.content.quiz.label.LabelOptionResolver;
import com.caltavik.android.modules.content.quiz.multiplechoice.MCOptionItem;
import com.caltavik.android.modules.content.quiz.textanswer.TextAnswerSubmission;
import com.caltavik.android.modules.content.quiz.textanswer.TextAnswerWrapper;
import com.caltavik.android.modules.content.quiz.textfeedback.TextFeedbackAnswer;
import com.caltavik.android.modules.content.quiz.textfeedback.TextFeedbackQuizItem;
import com.caltavik.android.modules.content.quiz.truefalse.TrueFalseAnswer;
import com.caltavik.android.modules.content.quiz.truefalse.TrueFalseQuizItem;
import com.caltavik.android.vos.content.ContentObject;
import com.caltavik.android.vos.content.quiz.TextAnswerVO;
import com.caltavik.android.vos.content.quiz.label.LabelItem;
import com.caltavik.android.vos.content.quiz.label.LabelOptionType;
import com.caltavik.android.vos.content.quiz.multiplechoice.MCOptionVO;
import com.caltavik.android.vos.content.quiz.multiplechoice.MCVO;
import com.caltavik.android.vos.content.quiz.multiplechoice.mcq.MCQOptionVO;
import com.caltavik.android.vos.content.quiz.multiplechoice.mcq.MCQVO;
import com.caltavik.android.vos.content.quiz.poll.TextFeedbackVO;
import com.caltavik.android.vos.content.quiz.truefalse.TrueFalseOptionVO;
import com.caltavik.android.vos.content.quiz.truefalse.TrueFalseVO;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The rules a quiz answer goes through in the content player: the view model publishes the answer
 * to its ContentStateManager, which fetches the quiz, scores the answer with ScoringHelper, derives
 * the quiz state and saves it (the save is what marks the learning object for the dirty sync).
 */
public class QuizAnswerScoringTest {

    /** One saveState call: the quiz as saved and the ids the descriptor handed on. */
    private static final class Saved {
        /**
         * The quiz item the save callback received, kept as Object so that any quiz type fits; the
         * text-feedback test casts it back to TextFeedbackVO.
         */
        final Object vo;
        final String id;
        /**
         * The tests expect the entity id of the answer ("e1") here.
         */
        final String label;
        final int index;

        Saved(Object vo, String id, String label, int index) {
            this.vo = vo;
            this.id = id;
            this.label = label;
            this.index = index;
        }
    }

    /**
     * Only the save callbacks add to this list. JUnit builds a new instance for each test, so it
     * starts empty every time, and aCompletedQuizTakesNoMoreAnswers counts on that.
     */
    private final List<Saved> saved = new ArrayList<>();

    /**
     * The content object handed to stateUpdates: id "lo1", true/false subtype, a learning object,
     * scoring enabled.
     */
    private final ContentObject learningObject = new ContentObject() {
        @Override public String getContentId() { return "lo1"; }
        @Override public LearningObjectType getContentSubtype() { return LearningObjectType.QUIZ_TRUE_FALSE; }
        @Override public ContentType getContentType() { return ContentType.LEARNING_OBJECT; }
        @Override public boolean showFullScreenButton() { return false; }
        @Override public boolean isResponsivePDFEnabled(UserSession userContext) { return false; }
        @Override public boolean isScoringEnabled() { return true; }
    };

    /**
     * Replacing the io scheduler with trampoline makes work scheduled on Schedulers.io() run on
     * the calling thread. Without it the save could still be pending when the asserts run.
     */
    @Before
    public void runRxInline() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetRx() {
        // Removes the handler so later tests get the real io scheduler back.
        RxJavaPlugins.reset();
    }

    /**
     * Two statements, the first true (id 1) and the second false (id 2). The asserts in the first
     * test imply a full score of 10: one statement judged right out of two gives 5.
     */
    private TrueFalseVO trueFalseQuiz(LearningObjectState state) {
        TrueFalseVO vo = new TrueFalseVO("lo1", "e1", 10, null, null, null, null, 0, 0,
                "Is the sky blue?", state, CompletionState.NONE, null, 2);
        vo.setOptions(Arrays.asList(
                new TrueFalseOptionVO("Sky is blue", true, "lo1", 1),
                new TrueFalseOptionVO("Grass is red", false, "lo1", 2)));
        return vo;
    }

    /**
     * The fetch always returns the same object, so every answer is scored against it and changes
     * it. The save records each call. test() subscribes a TestObserver that counts the descriptors
     * the manager emits.
     */
    private TestObserver<ContentDescriptor<TrueFalseVO>> observeTrueFalse(
            ContentStateManager<TrueFalseAnswer, TrueFalseVO, TrueFalseQuizItem> manager, TrueFalseVO vo) {
        return manager.stateUpdates(ScoringHelper.getTrueFalseScorer(),
                learningObjectId -> Single.just(vo),
                (content, item, id, label, index) -> {
                    saved.add(new Saved(item, id, label, index));
                    return kotlin.Unit.INSTANCE;
                },
                learningObject).test();
    }

    /**
     * Trace: the first answer says "Sky is blue" is true, which is right, so the correct attempts
     * become [1] and the score 10 × 1/2 = 5, with a partial completion. The second answer says
     * "Grass is red" is true, which is wrong, so the wrong attempts become [2] and the score stays
     * 5. Both statements are now judged, so the quiz completes. Each answer gives one save and one
     * emission.
     */
    @Test
    public void trueFalseAnswersAreScoredAndSaved() {
        ContentStateManager<TrueFalseAnswer, TrueFalseVO, TrueFalseQuizItem> manager = new ContentStateManager<>();
        TrueFalseVO vo = trueFalseQuiz(LearningObjectState.IN_PROGRESS);
        TestObserver<ContentDescriptor<TrueFalseVO>> updates = observeTrueFalse(manager, vo);

        // A right answer: half of the statements judged, so half the score, still in progress.
        manager.publishPayload(new TrueFalseAnswer(vo.getOptions().get(0), true, "e1", "lo1"));
        assertEquals(1, saved.size());
        assertEquals("lo1", saved.get(0).id);
        assertEquals("e1", saved.get(0).label);
        assertEquals(5, vo.getScoreValue());
        assertEquals(Arrays.asList(1), vo.getCorrectAttempts());
        assertEquals(LearningObjectState.IN_PROGRESS, vo.getState());
        assertEquals(CompletionState.PARTIAL_CORRECT, vo.getCompletionState());

        // A wrong answer on the other statement keeps the score and completes the quiz.
        manager.publishPayload(new TrueFalseAnswer(vo.getOptions().get(1), true, "e1", "lo1"));
        assertEquals(2, saved.size());
        assertEquals(Arrays.asList(2), vo.getWrongAttempts());
        assertEquals(5, vo.getScoreValue());
        assertEquals(LearningObjectState.COMPLETED, vo.getState());
        updates.assertValueCount(2);
    }

    /**
     * On a quiz that is already COMPLETED, the answer is dropped before scoring: nothing is saved,
     * nothing is emitted, and the score stays at its starting 0.
     */
    @Test
    public void aCompletedQuizTakesNoMoreAnswers() {
        ContentStateManager<TrueFalseAnswer, TrueFalseVO, TrueFalseQuizItem> manager = new ContentStateManager<>();
        TrueFalseVO vo = trueFalseQuiz(LearningObjectState.COMPLETED);
        TestObserver<ContentDescriptor<TrueFalseVO>> updates = observeTrueFalse(manager, vo);

        manager.publishPayload(new TrueFalseAnswer(vo.getOptions().get(0), true, "e1", "lo1"));

        assertTrue(saved.isEmpty());
        updates.assertNoValues();
        assertEquals(0, vo.getScoreValue());
    }

    /**
     * The feedback quiz is built with 5 as its score. Submitting any text completes it as CORRECT
     * with that whole 5, and the flag passed in as true comes back as the edit flow.
     */
    @Test
    public void submittedTextFeedbackCompletesWithTheFullScore() {
        ContentStateManager<TextFeedbackAnswer, TextFeedbackVO, TextFeedbackQuizItem> manager = new ContentStateManager<>();
        TextFeedbackVO vo = new TextFeedbackVO("lo4", "e1", "How was it?", null, null, 5,
                LearningObjectState.IN_PROGRESS, CompletionState.NONE, true);
        manager.stateUpdates(ScoringHelper.INSTANCE.getTextFeedbackScorer(),
                learningObjectId -> Single.just(vo),
                (content, item, id, label, index) -> {
                    saved.add(new Saved(item, id, label, index));
                    return kotlin.Unit.INSTANCE;
                },
                learningObject).test();

        manager.publishPayload(new TextFeedbackAnswer("Great", true, "e1", "lo4"));

        assertEquals(1, saved.size());
        // The cast holds because the save callback receives the TextFeedbackVO itself, now
        // carrying the submitted text.
        TextFeedbackVO stored = (TextFeedbackVO) saved.get(0).vo;
        assertEquals("lo4", saved.get(0).id);
        assertEquals("e1", saved.get(0).label);
        assertEquals("Great", stored.getSubmittedText());
        assertEquals(Integer.valueOf(5), stored.getScore());
        assertEquals(LearningObjectState.COMPLETED, stored.getState());
        assertEquals(CompletionState.CORRECT, stored.getCompletionState());
        assertTrue(stored.isEditFlow());
    }

    /**
     * Expected answer "Paris". Each test builds a new object, so no attempts carry over between
     * tests.
     */
    private TextAnswerVO textQuiz() {
        // Max 10 (held so far), 3 points off per wrong attempt, 0 after 3 wrong attempts.
        return new TextAnswerVO("lo2", "e1", 10, 10, LearningObjectState.IN_PROGRESS, CompletionState.NONE,
                null, null, null, "Paris", false, null, 80, 0, 3, 2, 3, "Capital of France?", null,
                false, false);
    }

    /**
     * Skips the manager and calls the scorer straight on the pair. The scorer writes attempts and
     * score into vo and returns a wrapper with the option state for this answer.
     */
    private TextAnswerWrapper answer(TextAnswerVO vo, String text) {
        TextAnswerSubmission submission = new TextAnswerSubmission(text, "e1", "lo2");
        // As TextAnswerViewModel does outside assessments: the answer counts for the score.
        submission.setEnabled(true);
        return ScoringHelper.INSTANCE.getTextAnswerScorer().invoke(new ContentPair<>(submission, vo));
    }

    /**
     * Trace: "Lyon" is wrong and recorded once, and repeating it adds nothing, so one distinct
     * wrong attempt remains. "Pari" then counts as right, and the score is 10 − 1 × 3 = 7.
     */
    @Test
    public void aTextAnswerLosesThePenaltyOfEachWrongAttempt() {
        TextAnswerVO vo = textQuiz();

        assertEquals(OptionState.WRONG, answer(vo, "Lyon").getOptionState());
        // The same wrong answer again is not a new wrong attempt.
        answer(vo, "Lyon");
        assertEquals(Arrays.asList("Lyon"), vo.getWrongAttempts());

        // Close enough to the exact answer (80% of its letters in order).
        TextAnswerWrapper right = answer(vo, "Pari");
        assertEquals(OptionState.CORRECT, right.getOptionState());
        assertEquals("Pari", vo.getCorrectAttempt());
        assertEquals(7, vo.getScoreValue());
    }

    /**
     * Two wrong answers still leave the score at 10. The third wrong answer brings the used count
     * to the limit of 3, which sets the score to 0.
     */
    @Test
    public void aTextAnswerScoresNothingOnceTheWrongAttemptsAreUsedUp() {
        TextAnswerVO vo = textQuiz();

        answer(vo, "Lyon");
        answer(vo, "Nice");
        assertEquals(10, vo.getScoreValue());

        answer(vo, "Lille");
        assertEquals(3, vo.getConsumedWrongAttemptsCount());
        assertEquals(0, vo.getScoreValue());
    }

    /**
     * Trace: two wrong attempts take 2 × 6 = 12 off a maximum of 10. That would give −2, but the
     * score stays at 0 even though "Paris" is right.
     */
    @Test
    public void aTextAnswerNeverScoresBelowNothing() {
        // 6 points off per wrong attempt: two wrong attempts take more than the max of 10.
        TextAnswerVO vo = new TextAnswerVO("lo2", "e1", 10, 10, LearningObjectState.IN_PROGRESS, CompletionState.NONE,
                null, null, null, "Paris", false, null, 80, 0, 3, 2, 6, "Capital of France?", null,
                false, false);

        answer(vo, "Lyon");
        answer(vo, "Nice");
        assertEquals(OptionState.CORRECT, answer(vo, "Paris").getOptionState());
        assertEquals(0, vo.getScoreValue());
    }

    /**
     * Each tap is a new item for the same option. The returned state tells whether the tap picked
     * the option right, picked it wrong or took it back (NONE).
     */
    private OptionState tap(MCQVO vo, MCOptionVO option) {
        MCOptionItem tap = new MCOptionItem(option, "e1", "lo3");
        // As MCViewModel does outside assessments: the tap counts for the score.
        tap.setEnabled(true);
        return ScoringHelper.INSTANCE.getMcScorer().invoke(new ContentPair<MCOptionItem, MCVO>(tap, vo)).getOptionState();
    }

    /**
     * Trace: Red is one of two right options, so 10 × 1/2 = 5. Stone is a wrong pick, so 5 − 2 =
     * 3. Tapping Stone again gives NONE, leaves only Red's id 1 in the attempts, and puts the
     * score back to 5. Blue completes the right set, so 10.
     */
    @Test
    public void multipleChoiceScoresCorrectPicksLessThePenaltyAndATapDeselects() {
        // Two right options of three, max 10, 2 points off per wrong pick.
        MCQVO vo = new MCQVO("lo3", "e1", 10, "Colours", null, null, null, null,
                LearningObjectState.IN_PROGRESS, CompletionState.NONE, 0, 2, "Which are colours?", 0, 2, false, false);
        MCQOptionVO red = new MCQOptionVO("Red", true, false, "lo3", 1, false);
        MCQOptionVO blue = new MCQOptionVO("Blue", true, false, "lo3", 2, false);
        MCQOptionVO stone = new MCQOptionVO("Stone", false, false, "lo3", 3, false);
        vo.setOptions(Arrays.asList(red, blue, stone));
        vo.setMultipleChoice(true);

        assertEquals(OptionState.CORRECT, tap(vo, red));
        assertEquals(5, vo.getScoreValue());
        assertEquals(OptionState.WRONG, tap(vo, stone));
        assertEquals(3, vo.getScoreValue());

        // Tapping the wrong pick again takes it back, and its penalty with it.
        assertEquals(OptionState.NONE, tap(vo, stone));
        assertEquals(Arrays.asList(1), vo.getAllAttempts());
        assertEquals(5, vo.getScoreValue());
        assertEquals(OptionState.CORRECT, tap(vo, blue));
        assertEquals(10, vo.getScoreValue());
    }

    /**
     * The label at index j goes to position order[j]. With order [2, 0, 1], A goes to position 2,
     * B to 0 and C to 1, so the result reads B, C, A. The Kotlin interface's default method is
     * called through DefaultImpls with null as the instance.
     */
    @Test
    public void labelsArePlacedByTheirShuffleOrder() {
        List<LabelItem> labels = Arrays.asList(
                new LabelItem("A", LabelOptionType.TEXT, 1, null, true, false),
                new LabelItem("B", LabelOptionType.TEXT, 2, null, true, false),
                new LabelItem("C", LabelOptionType.TEXT, 3, null, true, false));

        List<LabelItem> shuffled = LabelOptionResolver.DefaultImpls.shuffleLabels(null, labels, Arrays.asList(2, 0, 1));

        assertEquals(Arrays.asList(labels.get(1), labels.get(2), labels.get(0)), shuffled);
    }
}
