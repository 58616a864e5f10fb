/*
 * Immutable quiz row that holds a multiple-choice value object together with its option state, two
 * identifiers and position, and exposes them through the QuizBase accessors.
 */
package com.caltavik.android.modules.content.quiz.multiplechoice;

import androidx.annotation.NonNull;

import com.caltavik.android.database.enums.OptionState;
import com.caltavik.android.modules.content.quiz.QuizBase;
import com.caltavik.android.vos.content.quiz.multiplechoice.MCVO;

public class MCItem<VO extends MCVO> extends QuizBase<VO> {

	private final String entityId;
	private final String learningObjectId;
	private final int position;
	private final VO vo;
	private final OptionState optionState;

	public MCItem(VO vo, OptionState optionState, String entityIdVal, String learningObjectIdVal, int position) {
		super();
		this.vo = vo;
		this.optionState = optionState;
		this.entityId = entityIdVal;
		this.learningObjectId = learningObjectIdVal;
		this.position = position;
	}

	@Override
	public String getId() {
		// The id reported to QuizBase is the learning object id, not the entity id.
		return this.learningObjectId;
	}

	@Override
	public int getIndex() {
		return this.position;
	}

	@Override
	public String getLabel() {
		// getLabel returns the entity id given to the constructor, not any text taken from the
		// value object.
		return this.entityId;
	}

	public OptionState getOptionState() {
		return this.optionState;
	}

	@NonNull
	@Override
	public VO getItem() {
		return this.vo;
	}

	/**
	 * Returns the same object as getItem, but is final and carries no NonNull annotation.
	 */
	public final VO getVoItem() { return vo; }

}
