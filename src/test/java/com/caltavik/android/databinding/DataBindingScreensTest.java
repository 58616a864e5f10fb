package com.caltavik.android.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.LayoutsInflateTest;
import com.caltavik.android.modules.content.quiz.truefalse.TrueFalseAnswerView;
import com.caltavik.android.modules.content.quiz.truefalse.TrueFalseOptionAdapter;
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder;
import com.splunk.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Screens get their binding classes from the app's data binding mapper (androidx's
 * DataBinderMapperImpl hands every layout to com.caltavik.android.DataBinderMapperImpl): the login
 * activity's content view as BaseActivity sets it, and a true/false quiz option row as its adapter
 * creates it, with the answer views that bind their own layout in turn.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingScreensTest {

    @Test
    public void layoutsInflateIntoTheirBindingClasses() {
        AppCompatActivity activity = Robolectric.buildActivity(LayoutsInflateTest.Host.class).create().get();

        // BaseActivity.bindContentView, as LoginActivity calls it
        ViewDataBinding login = DataBindingUtil.setContentView(activity, R.layout.activity_login);
        assertTrue(login instanceof LoginToolbarBinding);
        assertNotNull(((LoginToolbarBinding) login).toolbar);

        BindingViewHolder row = (BindingViewHolder) new TrueFalseOptionAdapter().createViewHolder(new FrameLayout(activity), 0);
        assertTrue(row.getBinding() instanceof TrueFalseAnswerBinding);
        TrueFalseAnswerView answer = row.itemView.findViewById(R.id.answerTrue);
        assertTrue(answer.getBinding() instanceof TrueFalseBinding);
    }
}
