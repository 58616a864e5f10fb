/*
 * Maps a LabelVo into the alternating left and right item list for a matching quiz, driven by its
 * full attempt history. adjustLabel builds question and answer lists in option order, then runs
 * the completed or in-progress pass by learning object state. Both passes replay every attempt
 * against a copy of the shuffle list: a correct attempt puts option i at row i and a wrong one
 * puts the chosen option at the matched row. Row i then pairs left item i with right item
 * shuffle[i]. The completed pass also inserts the right answer after each row not answered
 * correctly.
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
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LabelQuizMapper implements LabelOptionResolver {

    /**
     * Review pass for a finished quiz. Every item is marked completed, then attempts are replayed
     * in list order, each swap acting on the result of those before.
     */
    private LabelVo applyCompletedAttempts(LabelVo uncheckedLabel,
                                           Pair<? extends List<LabelItem>, ? extends List<LabelItem>> leftAndRightItems) {
        List<LabelItem> leftItems = leftAndRightItems.component1();
        List<LabelItem> rightItems = leftAndRightItems.component2();
        List<Integer> shuffleList = uncheckedLabel.getShuffleList();
        List<Integer> mutableListShuffle = shuffleList != null
                ? CollectionsKt.toMutableList(shuffleList)
                : null;
        ArrayList<Unit> leftItemCompleteList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(leftItems, 10));
        for (LabelItem leftItem : leftItems) {
            leftItem.setCompleted(true);
            leftItemCompleteList.add(Unit.INSTANCE);
        }
        ArrayList<Unit> rightItemCompleteList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rightItems, 10));
        for (LabelItem rightItem : rightItems) {
            rightItem.setCompleted(true);
            rightItemCompleteList.add(Unit.INSTANCE);
        }
        List<LabelMatch> allAttemptList = uncheckedLabel.getAllAttempts();
        if (allAttemptList != null) {
            for (LabelMatch attempt : allAttemptList) {
                int matchId = attempt.getMatchId();
                int optionId = attempt.getOptionId();
                if (attempt.isCorrect()) {
                    // Swap the option into its own position in the shuffle order
                    if (mutableListShuffle != null && !mutableListShuffle.isEmpty()) {
                        // Example: shuffle [2, 0, 1] and a correct option 1 give correctShuffleId
                        // 0 and positionOfValue 2; the sets yield [2, 1, 0]. A correct attempt
                        // uses its option id as both row and item index.
                        int correctShuffleId = mutableListShuffle.get(optionId).intValue();
                        int positionOfValue = mutableListShuffle.indexOf(optionId);
                        mutableListShuffle.set(optionId, optionId);
                        mutableListShuffle.set(positionOfValue, correctShuffleId);
                    }
                    leftItems.get(optionId).setCorrectAttempt(QuizOptionState.CORRECT);
                    leftItems.get(optionId).setState(QuizOptionState.CORRECT);
                    rightItems.get(optionId).setCorrectAttempt(QuizOptionState.CORRECT);
                    rightItems.get(optionId).setState(QuizOptionState.CORRECT);
                } else {
                    // Swap the chosen option into the matched position in the shuffle order
                    if (mutableListShuffle != null && !mutableListShuffle.isEmpty()) {
                        // Example: shuffle [2, 0, 1] with match id 0 and option id 1 gives
                        // positionOfValue 2 and correctShuffleId 2; the result [1, 0, 2] shows
                        // answer 1 in row 0 and moves the displaced 2 to row 2.
                        int positionOfValue = mutableListShuffle.indexOf(optionId);
                        int correctShuffleId = mutableListShuffle.get(matchId).intValue();
                        mutableListShuffle.set(matchId, optionId);
                        mutableListShuffle.set(positionOfValue, correctShuffleId);
                    }
                    // CORRECT is never downgraded to WRONG, and a later correct attempt overwrites
                    // WRONG, so a pair matched correctly at any point ends CORRECT whatever the
                    // order.
                    if (leftItems.get(matchId).getState() != QuizOptionState.CORRECT) {
                        leftItems.get(matchId).setState(QuizOptionState.WRONG);
                    }
                    if (rightItems.get(optionId).getState() != QuizOptionState.CORRECT) {
                        rightItems.get(optionId).setState(QuizOptionState.WRONG);
                    }
                }
            }
        }

        List<LabelItem> combinedCorrectAnsList = null;
        if (mutableListShuffle != null && !mutableListShuffle.isEmpty()) {
            Collection<List<LabelItem>> pairedItems =
                    new ArrayList<>(CollectionsKt.collectionSizeOrDefault(leftItems, 10));
            int index = 0;
            // Row i pairs left item i with the right item at index shuffle[i]; a shuffle shorter
            // than the left list throws IndexOutOfBoundsException.
            for (LabelItem leftItem : leftItems) {
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                pairedItems.add(CollectionsKt.listOf(
                        leftItems.get(index),
                        rightItems.get(mutableListShuffle.get(index).intValue())));
                index++;
            }
            combinedCorrectAnsList = CollectionsKt.flatten(pairedItems);
        }

        // Correct answers to insert after each left item that was not matched correctly
        Map<Integer, LabelItem> randomMap = new LinkedHashMap<>();
        if (combinedCorrectAnsList != null) {
            int counter = 0;
            for (LabelItem labelItem : combinedCorrectAnsList) {
                int index = counter++;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                // Even positions hold left items, and indexOf finds the first position equal to
                // the item. A left item not CORRECT gets its own option's answer, found by option
                // id, queued at index + 2, just after its row; with no matching option the text is
                // empty and the id is -1.
                if (combinedCorrectAnsList.indexOf(labelItem) % 2 == 0
                        && labelItem.getState() != QuizOptionState.CORRECT) {
                    Iterator<TextLabelOptionVo> optionIterator = uncheckedLabel.getOptions().iterator();
                    TextLabelOptionVo correctLabelOption = null;
                    while (optionIterator.hasNext()) {
                        TextLabelOptionVo textOptionVo = optionIterator.next();
                        if (textOptionVo.getOptionId() == labelItem.getOptionId()) {
                            correctLabelOption = textOptionVo;
                            break;
                        }
                    }

                    String correctAns = correctLabelOption != null ? correctLabelOption.getAns() : null;
                    if (correctAns == null) {
                        correctAns = "";
                    }
                    randomMap.put(index + 2,
                            new LabelItem(correctAns,
                                    LabelOptionType.CORRECT_MATCH,
                                    correctLabelOption != null
                                            ? correctLabelOption.getOptionId()
                                            : -1, QuizOptionState.DEFAULT,
                                    null, false, false, 64, null));
                }
            }
        }

        List<LabelItem> finalList = combinedCorrectAnsList != null
                ? CollectionsKt.toMutableList(combinedCorrectAnsList)
                : null;
        // Insert from the highest position down so lower positions stay valid
        Map<Integer, LabelItem> randomMapCorrectAnsList = MapsKt.toSortedMap(randomMap,
                new DescendingIntComparator<>());
        if (randomMapCorrectAnsList != null) {
            // Example: three rows where left items 0 and 2 are not correct give keys 2 and 6 on a
            // list of size 6. Key 6 is not below the size, so it is appended; key 2 is then
            // inserted at 2, giving L0, R, C0, L1, R, L2, R, C2.
            for (Map.Entry<Integer, LabelItem> entry : randomMapCorrectAnsList.entrySet()) {
                int randomKey = entry.getKey().intValue();
                Integer listSize = finalList != null ? finalList.size() : null;
                Intrinsics.checkNotNull(listSize);
                if (randomKey >= listSize.intValue()) {
                    LabelItem value = entry.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "entry.value");
                    finalList.add(value);
                } else {
                    int intValue = entry.getKey().intValue();
                    LabelItem value2 = entry.getValue();
                    Intrinsics.checkNotNullExpressionValue(value2, "entry.value");
                    finalList.add(intValue, value2);
                }
            }
        }
        LabelVo finalLabelVo = uncheckedLabel.getCopy();
        // A null or empty shuffle list leaves finalList null, and this check throws
        // NullPointerException.
        Intrinsics.checkNotNull(finalList);
        finalLabelVo.setLabelItems(finalList);
        return finalLabelVo;
    }

    /**
     * In-progress pass: replays the same shuffle swaps as the completed pass but marks attempted
     * items MATCH rather than correct or wrong.
     */
    private LabelVo applyInProgressAttempts(LabelVo uncheckedLabel,
                                            Pair<? extends List<LabelItem>, ? extends List<LabelItem>> leftAndRightItems,
                                            boolean isTakeQuiz) {
        List<LabelItem> leftItems = leftAndRightItems.component1();
        List<LabelItem> rightItems = leftAndRightItems.component2();
        List<Integer> shuffleList = uncheckedLabel.getShuffleList();
        List<Integer> mutableListShuffle = shuffleList != null
                ? CollectionsKt.toMutableList(shuffleList)
                : null;
        List<LabelMatch> allAttemptList = uncheckedLabel.getAllAttempts();
        if (allAttemptList != null) {
            for (LabelMatch attempt : allAttemptList) {
                int matchId = attempt.getMatchId();
                int optionId = attempt.getOptionId();
                if (attempt.isCorrect()) {
                    if (mutableListShuffle != null && !mutableListShuffle.isEmpty()) {
                        int correctShuffleId = mutableListShuffle.get(optionId).intValue();
                        int positionOfValue = mutableListShuffle.indexOf(optionId);
                        mutableListShuffle.set(optionId, optionId);
                        mutableListShuffle.set(positionOfValue, correctShuffleId);
                    }
                    leftItems.get(optionId).setState(QuizOptionState.MATCH);
                    rightItems.get(optionId).setState(QuizOptionState.MATCH);
                } else {
                    if (mutableListShuffle != null && !mutableListShuffle.isEmpty()) {
                        int positionOfValue = mutableListShuffle.indexOf(optionId);
                        int correctShuffleId = mutableListShuffle.get(matchId).intValue();
                        mutableListShuffle.set(matchId, optionId);
                        mutableListShuffle.set(positionOfValue, correctShuffleId);
                    }

                }
                // Runs for every attempt, so the left item at the match id and the right item at
                // the option id end MATCH whether or not the attempt was correct.
                leftItems.get(matchId).setState(QuizOptionState.MATCH);
                rightItems.get(optionId).setState(QuizOptionState.MATCH);
            }
        }
        List<LabelItem> combinedCorrectAnsList = null;
        if (mutableListShuffle != null && !mutableListShuffle.isEmpty()) {
            Collection<List<LabelItem>> pairedItems =
                    new ArrayList<>(CollectionsKt.collectionSizeOrDefault(leftItems, 10));
            int index = 0;
            for (LabelItem leftItem : leftItems) {
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                pairedItems.add(CollectionsKt.listOf(
                        leftItems.get(index),
                        rightItems.get(mutableListShuffle.get(index).intValue())));
                index++;
            }
            combinedCorrectAnsList = CollectionsKt.flatten(pairedItems);
        }

        LabelVo finalLabelVo = uncheckedLabel.getCopy();
        // As in the completed pass, a null or empty shuffle list leaves the list null and this
        // check throws.
        Intrinsics.checkNotNull(combinedCorrectAnsList);
        finalLabelVo.setLabelItems(combinedCorrectAnsList);
        return finalLabelVo;
    }

    /**
     * Index i of both lists is option i's question and answer sides, sharing option id and image
     * id, with null text as empty strings. The option list must be non-null, since it is iterated
     * without a check.
     */
    private Pair<List<LabelItem>, List<LabelItem>> buildLabelPairs(LabelVo uncheckedLabel) {
        List<LabelItem> leftItems = new ArrayList<>();
        List<LabelItem> rightItems = new ArrayList<>();
        for (TextLabelOptionVo option : uncheckedLabel.getOptions()) {
            String que = option.getQue();
            String ans;
            LabelItem atob;
            LabelItem btoa;
            atob = new LabelItem(que != null
                    ? que : "", resolveOptionType(uncheckedLabel.getType(), true),
                    option.getOptionId(), option.getImgId(), true, false, 32, null);
            ans = option.getAns();
            btoa = new LabelItem(ans != null
                    ? ans : "", resolveOptionType(uncheckedLabel.getType(), false),
                    option.getOptionId(), option.getImgId(), false, false, 32, null);
            leftItems.add(atob);
            rightItems.add(btoa);
        }
        return new Pair<>(leftItems, rightItems);
    }

    @Override
    public LabelVo adjustLabel(LabelVo labelVo, boolean isTakeQuiz) {
        Intrinsics.checkNotNullParameter(labelVo, "labelVo");

        Pair<List<LabelItem>, List<LabelItem>> pair = buildLabelPairs(labelVo);
        return labelVo.getLoState() == LearningObjectState.COMPLETED
                ? applyCompletedAttempts(labelVo, pair)
                : applyInProgressAttempts(labelVo, pair, isTakeQuiz);
    }

    /**
     * Resolves the item type from the LabelVo's type; buildLabelPairs passes true for questions
     * and false for answers.
     */
    public LabelOptionType resolveOptionType(LearningObjectType loType, boolean isOption1) {
        Intrinsics.checkNotNullParameter(loType, "loType");

        return LabelOptionResolver.DefaultImpls.optionTypeFor(this, loType, isOption1);
    }

    /**
     * Orders integer keys from largest to smallest.
     */
    public static final class DescendingIntComparator<T> implements Comparator<T> {
        /**
         * Comparing b to a reverses the natural order, so larger keys come first; keys that are
         * not Numbers throw ClassCastException.
         */
        @Override
        public final int compare(T a, T b) {
            return ComparisonsKt.compareValues(((Number) b).intValue(),
                    ((Number) a).intValue());
        }
    }
}
