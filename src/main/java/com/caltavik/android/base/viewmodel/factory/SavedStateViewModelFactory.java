/*
 * Saved-state ViewModel factory: the superclass supplies a SavedStateHandle for each request, and
 * create passes it to the ViewModelCreator after filling in only the defaults the handle lacks, so
 * values already in the handle win over defaults.
 */
package com.caltavik.android.base.viewmodel.factory;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.internal.Intrinsics;

public final class SavedStateViewModelFactory<T extends ViewModel> extends AbstractSavedStateViewModelFactory {
    private final ViewModelCreator<T> factory;
    private final Bundle defaultArgs;

    @Override
    protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(handle, "handle");
        ViewModelCreator creator = this.factory;
        // defaultArgs go to the superclass and any key the handle does not already hold is copied
        // into the handle passed to the creator.
        SavedStateHandle handleWithArgs = SavedStateArgsKt.withArgs(handle, argsMissingFrom(handle));
        T model = (T) creator.create(handleWithArgs);
        // The creator's result is checked at run time because the generic cast cannot be; a null
        // result fails this test and throws.
        if (model instanceof ViewModel) {
            return model;
        } else {
            throw new IllegalStateException("Unknown ViewModel class '" + modelClass.getSimpleName() + "'");
        }
    }

    private Bundle argsMissingFrom(SavedStateHandle handle) {
        // Copies defaultArgs and drops keys the handle holds: defaults {a, b} with a handle
        // holding a leave {b}, and defaultArgs itself stays unchanged.
        Bundle missing = new Bundle(this.defaultArgs);
        for (String argKey : this.defaultArgs.keySet()) {
            if (handle.contains(argKey)) {
                missing.remove(argKey);
            }
        }
        return missing;
    }

    public SavedStateViewModelFactory(ViewModelCreator<T> factory, SavedStateRegistryOwner owner, Bundle defaultArgs) {
        // super must come first, so the superclass receives owner and defaultArgs before the null
        // checks below run.
        super(owner, defaultArgs);
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(defaultArgs, "defaultArgs");
        this.factory = factory;
        this.defaultArgs = defaultArgs;
    }
}
