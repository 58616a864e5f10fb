/*
 * Turns a LabelVo's options into the flat list of items the label quiz shows, alternating left and
 * right entries. adjustLabel first builds a left list from each option's question and a right list
 * from its answer, both in option order. It then picks one of two passes by the learning object
 * state. The completed pass marks everything correct and keeps each answer beside its own
 * question. The in-progress pass reorders the right items by the stored shuffle list, adjusted for
 * correct matches, and may flag the latest wrong attempt.
 */
package com.caltavik.android.modules.content.quiz.label;

import com.caltavik.android.database.entities.content.LabelMatch;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.vos.content.quiz.QuizOptionState;
import com.caltavik.android.vos.content.quiz.label.LabelItem;
import com.caltavik.android.vos.content.quiz.label.LabelOptionType;
import com.caltavik.android.vos.content.quiz.label.LabelVo;
import com.caltavik.android.vos.content.quiz.label.TextLabelOptionVo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Interleaves left and right label items so that each pair sits side by side.
 */
public final class LabelAnswerMapper implements LabelOptionResolver {

    /**
     * Delegates to the resolver's default implementation; the in-progress pass calls it with the
     * shuffle list already adjusted for correct matches.
     */
    public List<LabelItem> shuffleItems(List<LabelItem> orderList,
                                        List<Integer> shuffleOrder) {
        Intrinsics.checkNotNullParameter(orderList, "$this$shuffle");
        Intrinsics.checkNotNullParameter(shuffleOrder, "shuffleOrder");
        return LabelOptionResolver.DefaultImpls.shuffleLabels(this, orderList, shuffleOrder);
    }

    /**
     * Index i of both returned lists is the question side and answer side of option i, sharing its
     * option id and image id; later steps rely on that shared index when they look items up by
     * match or option id. A null LabelVo or option list gives two empty lists.
     */
    private Pair<List<LabelItem>, List<LabelItem>> buildOptionPairs(LabelVo labelVo) {
        List<LabelItem> leftItems = new ArrayList<>();
        List<LabelItem> rightItems = new ArrayList<>();

        if (labelVo != null) {
            List<TextLabelOptionVo> options = labelVo.getOptions();
            if (options != null) {

                for (TextLabelOptionVo optionVo : options) {
                    String que = optionVo.getQue();
                    // Null text becomes an empty string; the LabelVo's type must be non-null
                    // because resolveOptionType rejects null.
                    LabelItem atob = new LabelItem(que != null ? que : "",
                            resolveOptionType(labelVo.getType(), true),
                            optionVo.getOptionId(), optionVo.getImgId(),
                            true, false, 32, null);

                    String ans = optionVo.getAns();
                    LabelItem btoa = new LabelItem(ans != null ? ans : "",
                            resolveOptionType(labelVo.getType(), false),
                            optionVo.getOptionId(), optionVo.getImgId(),
                            false, false, 32, null);


                    leftItems.add(atob);
                    rightItems.add(btoa);
                }
            }
        }

        return new Pair<>(leftItems, rightItems);
    }

    /**
     * Review pass for a finished quiz: every item is marked correct and completed, right items are
     * tagged by attempt outcome, and pairs are interleaved in plain option order, with no shuffle.
     */
    private LabelVo applyCompletedAttempts(LabelVo uncheckedLabel,
                                           Pair<? extends List<LabelItem>, ? extends List<LabelItem>> leftAndRightItems) {
        List<LabelItem> leftItems = leftAndRightItems.component1();
        List<LabelItem> rightItems = leftAndRightItems.component2();

        ArrayList<Unit> leftItemCompleteList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(leftItems, 10));

        for (LabelItem leftItem : leftItems) {
            leftItem.setState(QuizOptionState.CORRECT);
            leftItem.setCompleted(true);
            leftItemCompleteList.add(Unit.INSTANCE);
        }

        ArrayList<Unit> rightItemCompleteList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rightItems, 10));
        for (LabelItem rightItem : rightItems) {
            rightItem.setState(QuizOptionState.CORRECT);
            rightItem.setCompleted(true);
            rightItemCompleteList.add(Unit.INSTANCE);
        }

        // Attempt ids index straight into the lists, so an id at or past the option count throws
        // IndexOutOfBoundsException.
        List<LabelMatch> correctAttempts = uncheckedLabel.getCorrectAttempts();
        if (correctAttempts != null) {
            for (LabelMatch attempt : correctAttempts) {
                rightItems.get(attempt.getMatchId()).setCorrectAttempt(QuizOptionState.CORRECT);
            }
        }

        List<LabelMatch> wrongAttempts = uncheckedLabel.getWrongAttempts();
        if (wrongAttempts != null) {
            // A wrong attempt tags the right item at its option id, so the answer wrongly chosen
            // is the one marked.
            for (LabelMatch wrongAttempt : wrongAttempts) {
                wrongAttempt.getMatchId();
                rightItems.get(wrongAttempt.getOptionId()).setCorrectAttempt(QuizOptionState.WRONG);
            }
        }

        List<LabelItem> labelItems = new ArrayList<>();
        int counter = 0;

        // Produces L0, R0, L1, R1 and so on; the right list is read with the same counter, which
        // works because buildOptionPairs makes both lists the same length.
        for (LabelItem order : leftItems) {
            // The counter goes negative only by overflowing past Integer.MAX_VALUE, and then an
            // exception is raised instead of indexing.
            if (counter < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            labelItems.add(order);
            labelItems.add(rightItems.get(counter));
            counter++;
        }

        LabelVo finalLabelVo = uncheckedLabel.getCopy();
        finalLabelVo.setLabelItems(labelItems);
        return finalLabelVo;
    }

    /**
     * Builds the list while the quiz is being taken: correct matches are marked and moved into
     * their own row of the shuffle order, and the last wrong attempt may be highlighted.
     */
    private LabelVo applyInProgressAttempts(LabelVo uncheckedLabel,
                                            Pair<? extends List<LabelItem>, ? extends List<LabelItem>> leftAndRightItems,
                                            boolean isTakeQuiz) {

        List<Integer> shuffleList = uncheckedLabel.getShuffleList();
        // Copied to a new mutable list so the swaps below leave the LabelVo's stored shuffle list
        // unchanged.
        List<Integer> mutableListShuffle = shuffleList != null
                ? CollectionsKt.toMutableList(shuffleList)
                : null;
        List<LabelItem> leftItems = leftAndRightItems.component1();
        List<LabelItem> rightItems = leftAndRightItems.component2();

        List<LabelMatch> correctAttempts = uncheckedLabel.getCorrectAttempts();
        if (correctAttempts != null) {
            for (LabelMatch matchedLabel : correctAttempts) {
                int leftIndex = matchedLabel.getMatchId();
                leftItems.get(leftIndex).setState(QuizOptionState.CORRECT);
                rightItems.get(leftIndex).setState(QuizOptionState.CORRECT);
                // Swap the matched item into its own position in the shuffle order
                if (mutableListShuffle != null && !mutableListShuffle.isEmpty()) {
                    // Example: shuffle [2, 0, 1] and a correct match at 0 give correctAns 2 and
                    // wrongAns 1; the two sets yield [0, 2, 1], still a permutation. indexOf must
                    // run before the first set, or it would find the 0 just written at index 0.
                    int correctAns = mutableListShuffle.get(leftIndex).intValue();
                    int wrongAns = mutableListShuffle.indexOf(leftIndex);
                    mutableListShuffle.set(leftIndex, leftIndex);
                    mutableListShuffle.set(wrongAns, correctAns);
                }
            }
        }

        List<LabelMatch> wrongAttempts = uncheckedLabel.getWrongAttempts();

        // Only the last wrong attempt counts, and only when taking the quiz with the current
        // attempt flagged wrong. Left is read at the match id, right at the option id, and items
        // already CORRECT keep that state.
        if (wrongAttempts != null && !wrongAttempts.isEmpty()) {
            List<LabelMatch> wrongAttemptList = uncheckedLabel.getWrongAttempts();
            if (wrongAttemptList != null) {
                LabelMatch matchedLabel = CollectionsKt.lastOrNull(wrongAttemptList);
                if (matchedLabel != null) {
                    int leftAnsIndex = matchedLabel.getMatchId();
                    int rightAnsIndex = matchedLabel.getOptionId();

                    if (isTakeQuiz && uncheckedLabel.isCurrentAttemptWrong()) {
                        if (leftItems.get(leftAnsIndex).getState() != QuizOptionState.CORRECT) {
                            leftItems.get(leftAnsIndex).setState(QuizOptionState.WRONG);
                        }
                        if (rightItems.get(rightAnsIndex).getState() != QuizOptionState.CORRECT) {
                            rightItems.get(rightAnsIndex).setState(QuizOptionState.WRONG);
                        }
                    }
                }
            }
        }

        List<LabelItem> combinedItems = null;
        // A null or empty shuffle list leaves combinedItems null, and the checkNotNull below then
        // throws NullPointerException.
        if (mutableListShuffle != null && !mutableListShuffle.isEmpty()) {
            List<LabelItem> shuffledRightItems = shuffleItems(rightItems, mutableListShuffle);
            Collection<List<LabelItem>> pairedItems =
                    new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shuffledRightItems, 10));
            int index = 0;
            for (LabelItem rightItem : shuffledRightItems) {
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                pairedItems.add(CollectionsKt.listOf(leftItems.get(index), rightItem));
                index++;
            }
            combinedItems = CollectionsKt.flatten(pairedItems);
        }

        LabelVo finalLabelVo = uncheckedLabel.getCopy();
        // Cleared on the returned copy, so mapping that copy again will not mark the wrong pair a
        // second time.
        finalLabelVo.setCurrentAttemptWrong(false);
        Intrinsics.checkNotNull(combinedItems);
        finalLabelVo.setLabelItems(combinedItems);
        return finalLabelVo;

    }

    @Override
    public LabelVo adjustLabel(LabelVo labelVo, boolean isTakeQuiz) {
        Intrinsics.checkNotNullParameter(labelVo, "labelVo");

        Pair<List<LabelItem>, List<LabelItem>> pair = buildOptionPairs(labelVo);
        return labelVo.getLoState() == LearningObjectState.COMPLETED
                ? applyCompletedAttempts(labelVo, pair)
                : applyInProgressAttempts(labelVo, pair, isTakeQuiz);
    }

    public LabelOptionType resolveOptionType(LearningObjectType loType, boolean isOption1) {
        Intrinsics.checkNotNullParameter(loType, "loType");
        return LabelOptionResolver.DefaultImpls.optionTypeFor(this, loType, isOption1);
    }
}
