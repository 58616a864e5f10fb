/*
 * Builds a changed copy of an evaluation value; the input object itself is not modified.
 */
package com.caltavik.felix.beans.enity.form;

public final class EvalParamEvaluationVoKt {
  /**
   * Copies the evaluation with isNA switched off.
   * */
  public static final EvalParamEvaluationVo disableIsNA(EvalParamEvaluationVo evalParamEvaluationVo) {
    // Every other field is carried over by getter in constructor order, so a parameter added to
    // that constructor must be added here too. A null argument fails on the first getter call.
    return new EvalParamEvaluationVo(evalParamEvaluationVo.getId(), evalParamEvaluationVo.getType(), evalParamEvaluationVo.getScore(), evalParamEvaluationVo.getComment(), evalParamEvaluationVo.getSendRemediation(), evalParamEvaluationVo.getRemediations(), evalParamEvaluationVo.getMaxScore(),
        Boolean.FALSE, evalParamEvaluationVo.getEvaluationVersion());
  }
}
