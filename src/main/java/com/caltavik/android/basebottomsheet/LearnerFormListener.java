/*
 * Callbacks that receive changed form data and changed learner form data.
 */
package com.caltavik.android.basebottomsheet;

import com.caltavik.android.vos.coaching.FormData;
import com.caltavik.android.vos.coaching.learnerform.LearnerFormData;

public interface LearnerFormListener {

    void onFormDataChanged(FormData formData);

    void onLearnerFormChanged(LearnerFormData learnerFormData);
}
