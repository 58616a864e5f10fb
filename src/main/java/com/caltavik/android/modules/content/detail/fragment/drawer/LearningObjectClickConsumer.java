/*
 * Handles a click on a learning-object row in the drawer. It emits a ToggleDrawer event, then
 * opens the clicked item through the shared view model and records its id as the fragment's
 * selected id.
 */
package com.caltavik.android.modules.content.detail.fragment.drawer;

import com.caltavik.android.modules.content.base.ContentEvent;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentDetailViewModel;
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay;
import com.caltavik.android.vos.content.learningobjects.BaseLearningObjectVo;
import com.caltavik.android.widgets.adapter.click.ClickEvent;

import io.reactivex.functions.Consumer;

final class LearningObjectClickConsumer<T> implements Consumer<ClickEvent>{
    final ContentDetailViewModel model;
    final ContentDrawerFragment contentDrawerFragment;

    LearningObjectClickConsumer(ContentDetailViewModel model, ContentDrawerFragment contentDrawerFragment) {
        this.model = model;
        this.contentDrawerFragment = contentDrawerFragment;
    }

    @Override
    public final void accept(ClickEvent event) {
        ContentEventRelay contentEventEmitter = ContentDrawerFragment.getContentEventEmitter(contentDrawerFragment);
        // The toggle is emitted before the null check, so it fires even when there is no item at
        // the clicked position.
        contentEventEmitter.emit(new ContentEvent.ToggleDrawer(null, 1, null));
        BaseLearningObjectVo particularLearningObject = (BaseLearningObjectVo)ContentDrawerFragment.getAdapter(contentDrawerFragment).getItemAt(event.getPosition());
        if (particularLearningObject != null) {
            model.openLearningObject(particularLearningObject.getId(), false);
            // The stored id is what the next submitLearningObjects call searches for when deciding
            // whether to scroll.
            ContentDrawerFragment.setSelectedLearningObjectId(contentDrawerFragment, particularLearningObject.getId());
        }
    }

}
