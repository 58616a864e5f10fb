/*
 * Provides a base fragment for search screens that list asset items, with a per-item options
 * bottom sheet and the actions behind it. showOptionsMenu opens a BottomSheetMenuFragment, and its
 * selections, observed on the main thread, go to handleMenuAction. handleMenuAction maps the menu
 * id to a ContentAction and either shows the description sheet, bookmarks through the view model,
 * or starts a download. A download first checks connectivity, then requests storage access and
 * waits for a granted result. It then builds a DownloadRequest and hands it to the shared
 * DownloadController. Activity results are republished on ActivityResultBus, and handleError adds
 * a snackbar for NoInternet errors.
 */
package com.caltavik.android.assethub;

import android.content.Context;
import android.content.Intent;
import android.webkit.MimeTypeMap;

import androidx.core.os.BundleKt;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.caltavik.android.UserSession;
import com.caltavik.android.base.viewmodel.BaseViewModel;
import com.caltavik.android.basebottomsheet.BaseFormBottomFragment;
import com.caltavik.android.basebottomsheet.BaseFormBottomFragment.BottomSheetFactory;
import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.modules.search.ContentAction;
import com.caltavik.android.modules.search.LearnerSearchViewModel;
import com.caltavik.android.error.NoInternet;
import com.caltavik.android.error.ScreenError;
import com.caltavik.android.fragment.base.FragmentExtensionsKt;
import com.caltavik.android.dialog.BaseBindingFragment;
import com.caltavik.android.util.ActivityResultBus;
import com.caltavik.android.util.ActivityResultEvent;
import com.caltavik.android.util.AppUtilsKt;
import com.caltavik.android.util.DocumentTreeAccess;
import com.caltavik.android.vos.search.AssetMedia;
import com.caltavik.android.vos.search.AssetSearchItem;
import com.caltavik.android.vos.search.File;
import com.caltavik.android.widgets.bottomsheet.BottomSheetMenuFragment;
import com.caltavik.android.widgets.bottomsheet.Menu;
import com.caltavik.downloader.DownloadController;
import com.caltavik.downloader.exception.NotEnoughMemoryException;
import com.caltavik.downloader.request.DownloadRequest;
import com.caltavik.downloader.request.DownloadRequestBuilder;
import com.splunk.android.R;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Subclasses choose the binding B and the view model VM, and pass the layout id straight to the
 * base binding fragment.
 */
public abstract class AssetSearchFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseBindingFragment<B, VM> {
    /**
     * Receives each DownloadRequest built in downloadAsset; this class only enqueues requests and
     * does not follow their progress.
     */
    private final DownloadController downloader;
    /**
     * Supplies the download directory, which is always the request's directory and, up to Android
     * 9, also its target path.
     */
    private final ResourceProvider resourceHelper;
    /**
     * Passed to the storage-access request; above Android 9 it also supplies the directory URI
     * used as the download target.
     */
    private final UserSession userContext;

    public AssetSearchFragment(int layoutId, DownloadController mtDownloader, ResourceProvider resourceHelper, UserSession userContext) {
        super((int)layoutId);
        this.downloader = mtDownloader;
        this.resourceHelper = resourceHelper;
        this.userContext = userContext;
    }

    /**
     * When offline, only the NoInternet snackbar is shown: no permission request and no download
     * happen. Otherwise it asks for write storage access, keeps only granted emissions, turns the
     * stream into a Single, and on success builds and enqueues the request. Errors go to the
     * shared throwable handler.
     */
    private final void downloadAsset(LearnerSearchViewModel viewModel, AssetSearchItem assetSearchItem) {
        if (!viewModel.isNetworkConnected()) {
            FragmentExtensionsKt.showErrorSnackBar$default(this, NoInternet.INSTANCE, 0, 2, null);
        } else {
            // GrantedFilter drops false results, so a denied request never reaches onGranted.
            Observable grantedObservable = DocumentTreeAccess.INSTANCE.requestStorageAccess(this, this.userContext, kotlin.collections.CollectionsKt.listOf(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})).filter(GrantedFilter.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(grantedObservable, "DirectorySelectionHelper\u2026 isGranted -> isGranted }");
            Single singleGrant = ObservableExtensions.toSingle(grantedObservable);
            Consumer<Boolean> onGranted = new Consumer<Boolean>() {
                @Override
                public final void accept(Boolean it) throws NotEnoughMemoryException {
                    // Above Android 9 the target is the directory URI stored in the session; on
                    // older versions it is the plain download directory path.
                    String downloadPath = AppUtilsKt.isAboveAndroid9() ? AssetSearchFragment.this.userContext.getDirectoryUri() : AssetSearchFragment.this.resourceHelper.getDownloadDir2(false);
                    File file = assetSearchItem.getFile();
                    String fileName = assetSearchItem.getName();
                    AssetMedia media = file.getMedia();
                    String url = media.getProcessed_path();
                    String guessFileName = fileName;
                    // getFileExtensionFromUrl returns an empty string when there is no extension.
                    // For example, the name "report" with the url ".../report_v2.pdf" becomes
                    // "report.pdf", while "notes.txt" is kept as is.
                    String extension = MimeTypeMap.getFileExtensionFromUrl(fileName);
                    // Take the extension from the media url when the name has none
                    if (StringsKt.isBlank(extension)) {
                        guessFileName = guessFileName + "." + MimeTypeMap.getFileExtensionFromUrl(url);
                    }

                    // The processed media path is the source URL; the media size and the computed
                    // target path travel with the request.
                    DownloadRequestBuilder download = new DownloadRequestBuilder(url, AssetSearchFragment.this.resourceHelper.getDownloadDir2(false), guessFileName, false, media.getSize(), downloadPath);
                    DownloadRequest builder = download.build();
                    // The media id becomes the request id, which links the download back to this
                    // asset.
                    builder.setRequestId(media.getId());
                    AssetSearchFragment.this.downloader.download(builder);
                }
            };
            // The singleton handler is wrapped in FunctionConsumer so the Kotlin function can
            // serve as the Rx error Consumer.
            Function1 errorHandler = DownloadErrorHandler.INSTANCE;
            Object onError = errorHandler;
            if (errorHandler != null) {
                onError = new FunctionConsumer(errorHandler);
            }

            Disposable disposable = singleGrant.subscribe(onGranted, (Consumer)onError);
            Intrinsics.checkNotNullExpressionValue(disposable, "DirectorySelectionHelper\u2026    }, ::handleThrowable)");
            // Added to the view disposables, so the grant subscription belongs to the view's
            // container rather than the view model's.
            DisposableKt.addTo(disposable, this.getViewDisposables());
        }
    }

    /**
     * Menu ids are compared with ContentAction ordinals, so each menu item must carry the ordinal
     * of its action, and reordering the enum changes the mapping. Ids that match no case are
     * ignored.
     */
    private final void handleMenuAction(Menu menuItem, final AssetSearchItem assetSearchItem, final LearnerSearchViewModel viewModel, BottomSheetMenuFragment menuFragment) {
        int menuId = menuItem.getId();
        if (menuId == ContentAction.Description.ordinal()) {
            // Only the description action dismisses the sheet, and it does so before opening a
            // second sheet on the same child fragment manager. Bookmark and download leave the
            // menu open.
            menuFragment.dismiss();
            this.showDescription(assetSearchItem);
        } else if (menuId == ContentAction.Bookmark.ordinal()) {
            viewModel.onAssetItemBookMarked(assetSearchItem);
        } else if (menuId == ContentAction.Download.ordinal()) {
            this.downloadAsset(viewModel, assetSearchItem);
            // The view model is notified after downloadAsset returns, even when that call only
            // showed the offline snackbar.
            viewModel.onAssetItemDownloadClicked(assetSearchItem);
        }

    }

    /**
     * Shows the description in a web-view bottom sheet under the tag "description"; a null
     * description is passed as an empty string.
     */
    private final void showDescription(AssetSearchItem assetSearchItem) {
        BottomSheetFactory factory = BaseFormBottomFragment.FACTORY;
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Integer titleRes = R.string.descriptions;
        String desc = assetSearchItem.getDescription();
        factory.createWebView(context, R.string.empty, R.string.empty, titleRes, false, true, desc != null ? desc : "").show(this.getChildFragmentManager(), "description");
    }

    /**
     * Builds the menu from viewModel.menuFor and a title formatted from the options label and the
     * item name, then subscribes to selections. Each selection runs handleMenuAction with the same
     * item, view model and sheet.
     */
    public final void showOptionsMenu(final AssetSearchItem assetSearchItem, final LearnerSearchViewModel viewModel) {
        Intrinsics.checkNotNullParameter(assetSearchItem, "assetSearchItem");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        final BottomSheetMenuFragment  menuFragment = new BottomSheetMenuFragment();
        menuFragment.setArguments(BundleKt.bundleOf(
                new Pair[]{TuplesKt.to("com.caltavik:ARGS:BottomSheetMenuFragment:MENU_LIST", viewModel.menuFor(assetSearchItem)),
                TuplesKt.to("com.caltavik:ARGS:BottomSheetMenuFragment:TITLE", String.format(this.getString(R.string.hyphen_two_strings), new Object[]{this.getString(R.string.options), assetSearchItem.getName()}))
                }));
        FragmentManager assetHubOptionsFragment = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(assetHubOptionsFragment, "childFragmentManager");


        // Selections move to the main thread before handling, since the handlers dismiss fragments
        // and show sheets or snackbars.
        Observable menuSelections = ObservableExtensions.observeOnMainThread(menuFragment.showMenu(assetHubOptionsFragment, "assetItemOptions"));
        Consumer<Pair<? extends Menu, ? extends Integer>> onMenuSelected = new Consumer<Pair<? extends Menu, ? extends Integer>>() {
            @Override
            public final void accept(Pair<? extends Menu, ? extends Integer> it) {
                // Only the Menu half of the emitted pair is used; the integer half is ignored.
                Menu menu = (Menu) it.getFirst();
                AssetSearchFragment.this.handleMenuAction(menu, assetSearchItem, viewModel, menuFragment);

            }
        };
        Function1 errorHandler = OptionsErrorHandler.INSTANCE;
        Object onError = errorHandler;
        if (errorHandler != null) {
            onError = new FunctionConsumer(errorHandler);
        }

        Disposable disposable = menuSelections.subscribe((Consumer)onMenuSelected, (Consumer)onError);
        Intrinsics.checkNotNullExpressionValue(disposable, "assetHubOptionsFragment\n\u2026    }, ::handleThrowable)");
        // This subscription goes to the view-model disposables, unlike the download grant, which
        // uses the view disposables.
        DisposableKt.addTo(disposable, this.getViewModelDisposables());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView, so the base teardown finishes before the cache is
        // cleared.
        this.clearViewCache();
    }

    @Override
    public void handleError(ScreenError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        super.handleError(error);
        // Beyond the base handling, a NoInternet error also shows the error snackbar.
        if (error instanceof NoInternet) {
            FragmentExtensionsKt.showErrorSnackBar$default(this, error, 0, 2, null);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each activity result is also pushed onto ActivityResultBus, so observers outside this
        // fragment receive it after the base handling.
        ActivityResultBus.INSTANCE.getResults().onNext(new ActivityResultEvent(requestCode, resultCode, data));
    }
}
