/*
 * Chooses the page view for an entity summary: only the ENTITY_SUMMARY_SCREEN subtype gets an
 * EntitySummaryView, and any other subtype, or none at all, gets a NoSupportedContentView.
 */
package com.caltavik.android.modules.content.entitysummary;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.modules.content.BaseContentViewFactory;
import com.caltavik.android.modules.content.base.BaseContentViewModel;
import com.caltavik.android.modules.content.base.BaseView;
import com.caltavik.android.modules.content.development.NoSupportedContentView;
import com.caltavik.android.vos.content.EntitySummaryVO;

public final class EntitySummaryViewFactory extends BaseContentViewFactory {
    private EntitySummaryVO entitySummary;

    public EntitySummaryViewFactory(EntitySummaryVO entitySummaryVO) {
        entitySummary = entitySummaryVO;
    }

    @Override
    public BaseView<? extends BaseContentViewModel<?>, ? extends ViewDataBinding> createView(AppCompatActivity activity, ViewModelProvider.Factory viewModelFactory) {
        LearningObjectType contentSubtype = entitySummary.getContentSubtype();
        // Switching on a null enum throws NullPointerException, so a missing subtype must bypass
        // the switch and reach the fallback below.
        if (contentSubtype != null) {
            switch (contentSubtype) {
            case ENTITY_SUMMARY_SCREEN:
                return new EntitySummaryView(activity, entitySummary, viewModelFactory);
            // Every other subtype leaves the switch with nothing returned and drops to the
            // fallback.
            default:
            }
        }
        return new NoSupportedContentView(activity, entitySummary, viewModelFactory);
    }
}
