/*
 * Declares the quiz queries on top of GenericDao<Quiz>. There is one blocking lookup of Quiz
 * entities by a list of ids. The other reads return a Single that builds a view object for each
 * quiz kind from a quiz id. Option lists for the multiple choice kinds are fetched separately by
 * question id rather than quiz id.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.database.entities.content.quiz.Quiz;
import com.caltavik.android.vos.content.quiz.MapQuizVO;
import com.caltavik.android.vos.content.quiz.TextAnswerVO;
import com.caltavik.android.vos.content.quiz.label.LabelVo;
import com.caltavik.android.vos.content.quiz.multiplechoice.mci.MCIOptionVO;
import com.caltavik.android.vos.content.quiz.multiplechoice.mci.MCIVO;
import com.caltavik.android.vos.content.quiz.multiplechoice.mcq.MCQOptionVO;
import com.caltavik.android.vos.content.quiz.multiplechoice.mcq.MCQVO;
import com.caltavik.android.vos.content.quiz.poll.TextFeedbackVO;
import com.caltavik.android.vos.content.quiz.truefalse.TrueFalseVO;

import io.reactivex.Single;

import java.util.List;

public interface QuizDao extends GenericDao<Quiz> {


  List<Quiz> getQuizzesByIds(List<String> listIds);

  Single<MCQVO> getMcqVo(String quizId);

  Single<List<MCQOptionVO>> getMcqOptions(String questionId);

  Single<MCIVO> getMciVo(String quizId);

  Single<List<MCIOptionVO>> getMciOptions(String questionId);

  Single<TrueFalseVO> getTrueFalse(String quizId);


  Single<TextAnswerVO> getTextAnswer(String quizId);


  Single<TextFeedbackVO> getTextFeedback(String quizId);

  Single<MapQuizVO> getMapQuiz(String quizId);

  Single<LabelVo> getLabel(String quizId);

}
