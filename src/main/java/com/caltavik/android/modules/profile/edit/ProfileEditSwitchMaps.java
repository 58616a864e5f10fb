/*
 * Lookup tables that turn an enum constant's ordinal into a small case number for switch
 * statements over UploadStatus and PhotoSource. Because of this lookup, a switch stays correct
 * even if the enum's declaration order changes. The three UploadStatus tables hold identical
 * contents, and all four tables are filled once in the static initializer.
 */
package com.caltavik.android.modules.profile.edit;

public final class ProfileEditSwitchMaps {
    /**
     * Sized from values(), so every ordinal has a slot. NONE is never assigned and stays 0, which
     * matches no case, so a switch on NONE falls to default.
     */
    public static final int[] $SwitchMap$com$caltavik$android$modules$profile$edit$UploadStatus = new int[UploadStatus.values().length];
    public static final int[] $SwitchMap$com$caltavik$android$modules$profile$edit$UploadStatus$;
    public static final int[] $SwitchMap$com$caltavik$android$modules$profile$edit$UploadStatus$$;
    public static final int[] $SwitchMap$com$caltavik$android$modules$profile$edit$ImageSource;

    static {
        UploadStatus inProgress = UploadStatus.IN_PROGRESS;
        $SwitchMap$com$caltavik$android$modules$profile$edit$UploadStatus[inProgress.ordinal()] = 1;
        UploadStatus done = UploadStatus.DONE;
        $SwitchMap$com$caltavik$android$modules$profile$edit$UploadStatus[done.ordinal()] = 2;
        UploadStatus error = UploadStatus.ERROR;
        $SwitchMap$com$caltavik$android$modules$profile$edit$UploadStatus[error.ordinal()] = 3;
        $SwitchMap$com$caltavik$android$modules$profile$edit$UploadStatus$ = new int[UploadStatus.values().length];
        $SwitchMap$com$caltavik$android$modules$profile$edit$UploadStatus$[inProgress.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$modules$profile$edit$UploadStatus$[done.ordinal()] = 2;
        $SwitchMap$com$caltavik$android$modules$profile$edit$UploadStatus$[error.ordinal()] = 3;
        $SwitchMap$com$caltavik$android$modules$profile$edit$UploadStatus$$ = new int[UploadStatus.values().length];
        $SwitchMap$com$caltavik$android$modules$profile$edit$UploadStatus$$[inProgress.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$modules$profile$edit$UploadStatus$$[done.ordinal()] = 2;
        $SwitchMap$com$caltavik$android$modules$profile$edit$UploadStatus$$[error.ordinal()] = 3;
        // GALLERY maps to 1 and CAMERA to 2; any other PhotoSource constant keeps 0.
        $SwitchMap$com$caltavik$android$modules$profile$edit$ImageSource = new int[PhotoSource.values().length];
        $SwitchMap$com$caltavik$android$modules$profile$edit$ImageSource[PhotoSource.GALLERY.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$modules$profile$edit$ImageSource[PhotoSource.CAMERA.ordinal()] = 2;
    }
}
