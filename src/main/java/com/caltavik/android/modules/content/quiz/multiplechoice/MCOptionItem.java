/*
 * Row item that pairs one multiple-choice option value object with an entity id and a learning
 * object id, which go to the QuizContentBase constructor.
 */
package com.caltavik.android.modules.content.quiz.multiplechoice;

import com.caltavik.android.modules.content.quiz.QuizContentBase;
import com.caltavik.android.vos.content.quiz.multiplechoice.MCOptionVO;

public final class MCOptionItem extends QuizContentBase {

	private final MCOptionVO option;

	public MCOptionItem(MCOptionVO option, String entityId, String learningObjectId) {
		super(entityId, learningObjectId);
		this.option = option;
	}

	public final MCOptionVO getOption() {
		return option;
	}

}
