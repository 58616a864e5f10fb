/*
 * Declares the data access for quiz options: rows get generic persistence from GenericDao, and are
 * deleted, listed or read as image-label or text-label option views, each picked by a quiz id.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.database.entities.content.quiz.Options;
import com.caltavik.android.vos.content.quiz.label.ImageLabelOptionVo;
import com.caltavik.android.vos.content.quiz.label.TextLabelOptionVo;

import java.util.List;

public interface OptionsDao extends GenericDao<Options> {
    void deleteOptions(String quizID);

    List<Options> getOptions(String quizId);

    io.reactivex.Single<List<ImageLabelOptionVo>> observeImageLabelOptions(String quizId);

    io.reactivex.Single<List<TextLabelOptionVo>> observeTextLabelOptions(String quizId);
}
