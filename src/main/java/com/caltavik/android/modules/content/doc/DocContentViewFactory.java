/*
 * Picks the viewer for document content from the content object stored at construction. Text
 * documents get a TextViewer, and every other subtype gets a PDFViewerHome.
 */
package com.caltavik.android.modules.content.doc;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.modules.content.BaseContentViewFactory;
import com.caltavik.android.modules.content.base.BaseContentViewModel;
import com.caltavik.android.modules.content.base.BaseView;
import com.caltavik.android.modules.content.doc.pdf.PDFViewerHome;
import com.caltavik.android.modules.content.text.TextViewer;
import com.caltavik.android.vos.content.ContentObject;

public final class DocContentViewFactory extends BaseContentViewFactory {
    private ContentObject contentObject;

    public DocContentViewFactory(ContentObject learningObjectVo) {
        this.contentObject = learningObjectVo;

    }

    @Override
    public BaseView<? extends BaseContentViewModel<?>, ? extends ViewDataBinding> createView(AppCompatActivity activity, ViewModelProvider.Factory viewModelFactory) {
        // Only the TEXT subtype is tested, by identity, so any other subtype, including null,
        // falls through to the PDF viewer.
        if (contentObject.getContentSubtype() == LearningObjectType.TEXT) {
            return new TextViewer(activity,contentObject,viewModelFactory);
        }
        return (BaseView) new PDFViewerHome(activity,contentObject,viewModelFactory);
    }

}
