/*
 * Reuses the base delegate for binding and then exposes a row's delete and favorite taps as two
 * streams. Each bound row pushes its item into the matching subject, and whoever subscribes
 * through the getters handles the deletion or favoriting.
 */
package com.caltavik.android.modules.files;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.vos.content.learningobjects.BaseLearningObjectVo;
import com.caltavik.android.widgets.adapter.base.ViewTypeDelegate;
import com.splunk.android.R;

import io.reactivex.subjects.PublishSubject;

import org.jetbrains.annotations.NotNull;

import java.util.Arrays;

public final class SavedFilesAdapter extends ViewTypeDelegate<String, BaseLearningObjectVo> {
    /**
     * Hot subject with no replay, so a subscriber sees only taps made after it subscribes.
     */
    private final PublishSubject<BaseLearningObjectVo> deleteSubject = PublishSubject.create();
    private final PublishSubject<BaseLearningObjectVo> favoriteSubject = PublishSubject.create();

    public SavedFilesAdapter() {
        super(R.layout.saved_files_layout, null);
    }

    public PublishSubject<BaseLearningObjectVo> getDeleteSubject() {
        return deleteSubject;
    }

    public PublishSubject<BaseLearningObjectVo> getFavoriteSubject() {
        return favoriteSubject;
    }

    @Override
    public void bind(@NotNull BaseLearningObjectVo item, int position, @NotNull RecyclerView.ViewHolder holder, @NotNull Object... payloads) {
        // The base class gets a copy of the payload array. It runs before the listeners are
        // attached.
        super.bind(item,position,holder,Arrays.copyOf(payloads, payloads.length));
        ImageView delete = holder.itemView.findViewById(R.id.ivDelete);
        // Rebinding a recycled holder replaces the listener, so a tap always reports the item
        // bound most recently.
        delete.setOnClickListener(view -> deleteSubject.onNext(item));
        ImageView favorite = holder.itemView.findViewById(R.id.favoriteImageView);
        favorite.setOnClickListener(view -> favoriteSubject.onNext(item));
    }
}
