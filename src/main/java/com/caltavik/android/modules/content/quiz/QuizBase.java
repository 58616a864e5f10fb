/*
 * Abstract quiz descriptor base that ties ContentDescriptor to quiz value objects and adds nothing
 * else.
 */
package com.caltavik.android.modules.content.quiz;

import com.caltavik.android.modules.content.base.ContentDescriptor;
import com.caltavik.android.vos.content.quiz.IQuizVO;

public abstract class QuizBase<T extends IQuizVO> implements ContentDescriptor<T> {
}
