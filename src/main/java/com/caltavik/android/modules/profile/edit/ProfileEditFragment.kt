/*
 * Shows the user's profile as a list of rows and lets the user edit them. Rows come from a
 * delegation adapter whose delegates choose a layout per row type. Clicks from the list, the
 * dropdown delegate and the manager delegate are merged into one stream, which passes only
 * editable rows and only while the view model reports edit mode. Dropdown rows open a filter
 * sheet, manager rows open a manager search sheet, and picture rows start the photo flow:
 * permission check, gallery or camera, crop, then upload through the view model. View-model
 * streams drive the list content, title, progress dialogs and refresh spinner, and the navigator
 * is bound in subscribeViewModel and unbound in onStop.
 */
package com.caltavik.android.modules.profile.edit

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.TooltipCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.caltavik.android.R
import com.caltavik.android.base.viewmodel.factory.SavedStateViewModelFactory
import com.caltavik.android.core.pagetracking.PageDataProvider
import com.caltavik.android.core.support.NetworkUtils as ConnectivityChecker
import com.caltavik.android.core.rx.ioToMainThread
import com.caltavik.android.core.rx.observeOnIO
import com.caltavik.android.core.rx.observeOnMainThread
import com.caltavik.android.core.rx.throttleViewClick
import com.caltavik.android.database.entities.user.ManagerField
import com.caltavik.android.database.entities.user.ProfileFields
import com.caltavik.android.databinding.LayoutPermissionDialogBinding
import com.caltavik.android.databinding.ProfileEditFragmentBinding
import com.caltavik.android.modules.profile.search.managers.SearchManagersBottomSheetFragment
import com.caltavik.android.profile.adapters.ManagerFieldAdapter
import com.caltavik.android.profile.adapters.ProfileDropdownAdapter
import com.caltavik.android.profile.edit.delegates.ProfileTextFieldAdapter
import com.caltavik.android.error.NoInternet
import com.caltavik.android.error.ScreenError
import com.caltavik.android.error.UnexpectedErrorNoData
import com.caltavik.android.dialog.BaseBindingFragment
import com.caltavik.android.base.fragment.showErrorSnackBar
import com.caltavik.android.fragment.base.showErrorToast
import com.caltavik.android.util.PermissionState
import com.caltavik.android.util.PermissionStateChange
import com.caltavik.android.util.getPermissionState
import com.caltavik.android.util.handleThrowable
import com.caltavik.android.util.hideKeyboard
import com.caltavik.android.util.showPermissionInfo
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.profile.ProfileMode
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager
import com.caltavik.android.widgets.adapter.DelegationAdapter
import com.caltavik.android.widgets.adapter.base.PredicateDelegate
import com.caltavik.android.widgets.browse.BrowseOptionsFragment
import com.caltavik.android.widgets.browse.BrowseOptionsVo
import com.caltavik.android.widgets.filter.Filter
import com.caltavik.android.widgets.filter.FilterBottomSheetFragment
import com.caltavik.android.widgets.filter.FilterValue
import com.tbruyelle.rxpermissions2.RxPermissions
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import timber.log.Timber

/**
 * The constructor takes the view-model factory and the navigator, so the fragment has no
 * no-argument constructor and must be created by a fragment factory that supplies both, including
 * when the system recreates it.
 */
class ProfileEditFragment(
    private val viewModelFactory: ProfileEditFragmentViewModel.ViewModelFactory,
    private val navigator: ProfileEditNavigator,
) :
    BaseBindingFragment<ProfileEditFragmentBinding, ProfileEditFragmentViewModel>(
        R.layout.profile_edit_fragment
    ), PageDataProvider {
    /**
     * Page-tracking values are fixed: a single "stream" entry, whatever the screen state.
     */
    override fun getValues(): Map<String, String> = mapOf("stream" to "Readiness")

    /**
     * The view model is scoped to this fragment's own store. The injected factory is wrapped with
     * saved-state support, and an empty bundle is used when the fragment has no arguments.
     */
    override val viewModel: ProfileEditFragmentViewModel by createViewModelLazy(
        ProfileEditFragmentViewModel::class,
        { viewModelStore },
        { SavedStateViewModelFactory(viewModelFactory, this, arguments ?: Bundle.EMPTY) }
    )

    /**
     * Assigned in setupRecyclerView, which onViewCreated runs. The profile subscriber calls
     * setItems on it, so it must be set before getProfileEditVo first emits.
     */
    private lateinit var itemizedPagedNonPagedRecyclerAdapter: DelegationAdapter<String, RecyclerRowItem<String>>
    /**
     * Kept so that a later permission result can dismiss the dialog already showing before it
     * builds a new one.
     */
    private var permissionDialog: AlertDialog? = null
    /**
     * Holds the file that openCamera returned. handleCameraResult reads it when the camera
     * returns, so it must live from launch until the result arrives.
     */
    private var currentPhotoPath: File? = null

    override fun getPageName(): String {
        return "learner_edit_profile_page"
    }

    override fun onStop() {
        super.onStop()
        // Pairs with navigator.bind in subscribeViewModel, so navigation events stop reaching the
        // navigator once the fragment is stopped.
        navigator.unbind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the binding setup so the adapter field exists before any list data arrives.
        setupRecyclerView()
        binding?.apply {
            bottomBar.visibility = View.GONE
            viewModel = this@ProfileEditFragment.viewModel
            refreshLayout.setOnRefreshListener {
                // A pull to refresh only asks the view model to reload. The spinner is stopped
                // later by fetchDataActionStream, not here.
                this@ProfileEditFragment.viewModel.refresh()
            }
        }

        // The Up button starts disabled. Each profile emission afterwards enables it in view mode
        // and disables it in edit mode.
        setSearchEnabled(false)
        // Starts false. updateTitleForEditMode later sets it to the opposite of edit mode.
        userVisibleHint = false
    }

    override fun handleError(screenError: ScreenError) {
        // Only the no-internet and unexpected-no-data errors show a snackbar. Every other screen
        // error is ignored here.
        when (screenError) {
            is NoInternet -> showErrorSnackBar(screenError)
            is UnexpectedErrorNoData -> showErrorSnackBar(screenError)
            else -> {}
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Each permission result list is handled by handleStoragePermissions, which resumes a
        // pending photo pick or explains what is missing.
        viewModel.permissionResultStream().subscribe(
            { permissionResults -> handleStoragePermissions(permissionResults) },
            ::handleThrowable
        ).addTo(compositeDisposable)

        // The emitted items are ignored and only errors are handled.
        viewModel.triggerStream()
            .subscribe({ }, ::handleThrowable)
            .addTo(compositeDisposable)

        // The work runs on an IO thread and results arrive on the main thread. Each emission
        // rebinds the screen data, updates the title and Up button for the current mode, and
        // replaces the whole list.
        viewModel.getProfileEditVo()
            .ioToMainThread()
            .subscribe { profileData ->
                // 48 is the generated binding variable id of the screen data
                binding?.setVariable(48, profileData)
                binding?.executePendingBindings()
                updateTitleForEditMode(viewModel.isEditMode())
                setSearchEnabled(!viewModel.isEditMode())
                itemizedPagedNonPagedRecyclerAdapter.setItems(profileData.getUIList())
                // setItems replaces every row, so the whole list is redrawn rather than single
                // rows.
                itemizedPagedNonPagedRecyclerAdapter.notifyDataSetChanged()
                // Posted so the scroll runs after the list has laid out the new items. A position
                // of 0 or less leaves the scroll where it is.
                binding?.itemList?.post {
                    if (profileData.scrollToPosition > 0) {
                        binding?.itemList?.scrollToPosition(profileData.scrollToPosition)
                    }
                }
            }.addTo(compositeDisposable)

        // Null states are skipped. IN_PROGRESS shows the loading dialog, while DONE and ERROR both
        // close it without a message.
        viewModel.saveDataActionStream().observeOnMainThread().subscribe { state ->
            state?.let {
                when (it) {
                    UploadStatus.IN_PROGRESS -> showProgressDialog(R.string.loading, R.string.app_name)
                    UploadStatus.DONE, UploadStatus.ERROR -> dismissProgressDialog()
                    else -> {}
                }
            }
        }.addTo(compositeDisposable)

        // Same dialog handling as saving, except that an upload ERROR also shows a short error
        // toast after the dialog closes.
        viewModel.uploadPicActionStream().observeOnMainThread().subscribe { state ->
            state?.let {
                when (it) {
                    UploadStatus.IN_PROGRESS -> showProgressDialog(R.string.loading, R.string.app_name)
                    UploadStatus.DONE -> dismissProgressDialog()
                    UploadStatus.ERROR -> {
                        dismissProgressDialog()
                        Toast.makeText(context, R.string.error_upload_profile_pic, Toast.LENGTH_SHORT).show()
                    }
                    else -> {
                    }
                }
            }
        }.addTo(compositeDisposable)

        // The refresh spinner follows the fetch state: on for IN_PROGRESS, off for DONE or ERROR,
        // unchanged for null or other states.
        viewModel.fetchDataActionStream().observeOnMainThread().subscribe { state ->
            Timber.wtf("fetchDataActionStream state :$state ")
            state?.let {
                when (it) {
                    UploadStatus.IN_PROGRESS -> binding?.refreshLayout?.isRefreshing = true
                    UploadStatus.DONE -> binding?.refreshLayout?.isRefreshing = false
                    UploadStatus.ERROR -> binding?.refreshLayout?.isRefreshing = false
                    else -> {}
                }
            }
        }.addTo(compositeDisposable)

        viewModel.hideKeyboardStream().observeOnMainThread().subscribe({
            // The keyboard is hidden only while the fragment still has a view with a context.
            view?.context?.let {
                it.hideKeyboard(requireView())
            }
        }, ::handleThrowable)
            .addTo(compositeDisposable)

        // The navigator receives the view model's navigation stream until onStop unbinds it.
        navigator.bind(this, viewModel.getNavigationStream())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Pan mode shifts the window so that a focused text field stays visible above the
        // keyboard, instead of resizing the layout.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // While this fragment is at least started, every back press goes to
        // viewModel.onBackPressed in place of the default back handling.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onBackPressed()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is never invoked and the edit action never
        // appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_profile_fragment, menu)
        val item = menu.findItem(R.id.edit)
        // Clicks are wired only when the edit item has an action view. Each throttled click
        // switches to edit mode and scrolls the list back to the top once the rows are laid out.
        item.actionView?.let {
            it.clicks()
                .throttleViewClick()
                .subscribe {
                    viewModel.changeMode(ProfileMode.EDIT)
                    binding!!.itemList.post {
                        binding!!.itemList.scrollToPosition(0)
                    }
                }.addTo(compositeDisposable)
            super.onCreateOptionsMenu(menu, inflater)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val item = menu.findItem(R.id.edit)
        // Gives the custom action view the menu item's title as its tooltip.
        item.actionView?.apply {
            TooltipCompat.setTooltipText(this, item.title)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are routed by request code: camera, gallery, and the crop screen started by
        // those two. Any other code is ignored.
        when (requestCode) {
            CAMERA_REQ -> {
                handleCameraResult(resultCode)
            }
            GALLERY_REQ -> {
                handleGalleryResult(resultCode, data)
            }
            CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                val result = CropImage.getActivityResult(data)
                handleCropResult(result, resultCode)
            }
        }
    }

    private fun showImagePickerDialog() {
        // Option ids are 0 for gallery and 1 for camera. The listener below relies on these ids.
        val items = arrayListOf(
            BrowseOptionsVo(0, R.drawable.ic_gallery, getString(R.string.gallery)),
            BrowseOptionsVo(1, R.drawable.ic_camera, getString(R.string.camera))
        )
        val bottomSheet: BrowseOptionsFragment =
            BrowseOptionsFragment.newInstance(R.string.empty, items)
        bottomSheet.show(childFragmentManager, "browse")

        // For either source, read storage, write storage and camera must all be granted before
        // anything opens.
        bottomSheet.getPositions().subscribe {
            val read = RxPermissions(this).getPermissionState(this, Manifest.permission.READ_EXTERNAL_STORAGE)
            val write = RxPermissions(this).getPermissionState(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val camera = RxPermissions(this).getPermissionState(this, Manifest.permission.CAMERA)

            if (read == PermissionState.GRANTED &&
                write == PermissionState.GRANTED &&
                camera == PermissionState.GRANTED
            ) {
                // Id 0 picks the gallery. Any other value, including null, picks the camera.
                if (it?.toInt() == 0) {
                    viewModel.setPhotoSource(PhotoSource.GALLERY)
                    openGallery()
                } else {
                    viewModel.setPhotoSource(PhotoSource.CAMERA)
                    // Stored for handleCameraResult, which crops this file once the camera reports
                    // success.
                    currentPhotoPath = openCamera()
                }
            } else {
                // Nothing is opened when any permission is missing. The chosen source is stored
                // here, so handleStoragePermissions can resume it once access is granted.
                viewModel.setPhotoSource(if (it?.toInt() == 0) PhotoSource.GALLERY else PhotoSource.CAMERA)
                viewModel.getNavigationSubject().onNext(ProfileEditNavigation.OpenFragment(this, false, true))
                bottomSheet.dismiss()
            }
        }.addTo(compositeDisposable)
    }

    private fun getItemClickListener(binding: ProfileEditFragmentBinding):
        Observable<RecyclerRowItem<String>> {
        // Maps each click's adapter position to the row item at that position, so that list clicks
        // can be merged with the delegate click streams.
        return binding.itemList.getItemClickObserver()
            .map {
                itemizedPagedNonPagedRecyclerAdapter.getItemAt(it.position)
            }
    }

    private fun setupRecyclerView() {
        // One adapter serves every row type. Each delegate registered on the manager handles the
        // row types it accepts.
        val delegatesManager = AdapterDelegatesManager<String, RecyclerRowItem<String>>()

        itemizedPagedNonPagedRecyclerAdapter =
            DelegationAdapter(delegatesManager)

        val delegateAdapter = ProfileDropdownAdapter()
        val managerFieldAdapter = ManagerFieldAdapter()

        delegatesManager.addDelegate(delegateAdapter)
        delegatesManager.addDelegate(ProfileTextFieldAdapter(viewModel))

        // Matches only ProfileFields rows whose displayType is "PIC" and gives them the picture
        // layout. For example, a ProfileFields row with displayType "DROPDOWN" is not matched
        // here.
        delegatesManager.addDelegate(
            PredicateDelegate(
                { item: RecyclerRowItem<String> ->
                    item is ProfileFields && item.displayType == "PIC"
                },
                R.layout.profile_edit_pic
            )
        )
        delegatesManager.addDelegate(managerFieldAdapter)

        binding?.apply {
            itemList.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            itemList.adapter = itemizedPagedNonPagedRecyclerAdapter
            // The three click sources share one throttle, so fast taps across different rows still
            // count as one. For example, in edit mode a ManagerField with learnersCanEdit false is
            // dropped, and in view mode every row is dropped.
            getItemClickListener(this)
                .mergeWith(delegateAdapter.clickSubject)
                .mergeWith(managerFieldAdapter.clickSubject)
                .throttleViewClick()
                .filter {
                    viewModel.isEditMode() &&
                        ((it is ProfileFields && it.learnersCanEdit) || (it is ManagerField && it.learnersCanEdit))
                }
                .subscribe(
                    {
                        when (it) {
                            is ProfileFields -> {
                                // Any displayType other than DROPDOWN or PIC does nothing when
                                // clicked.
                                when (it.displayType) {
                                    "DROPDOWN" -> showFilterSheet(it)
                                    "PIC" -> showImagePickerDialog()
                                }
                            }
                            is ManagerField -> {
                                showManagerSheet(it)
                            }
                        }
                    },
                    { Timber.e(it, "Error while handling profile action ") }
                ).addTo(viewDisposables)
        }
    }

    private fun showFilterSheet(item: ProfileFields) {
        // The same list is passed both as the options and as the selected filter. The sheet's
        // title is the field's display name.
        val bottomSheet: FilterBottomSheetFragment = FilterBottomSheetFragment()
        val list = item.toFilterList()
        val args: Bundle = bundleOf(
            "com.caltavik:ARGS:FilterBottomSheetFragment:SHOW_FILTER" to true,
            "com.caltavik:ARGS:FilterBottomSheetFragment:FILTER_LIST" to list,
            "com.caltavik:ARGS:FilterBottomSheetFragment:TITLE" to item.displayName,
            "com.caltavik:ARGS:FilterBottomSheetFragment:SELECTED_FILTER" to list
        )
        bottomSheet.arguments = args
        // A private disposable handles exactly one result: after the first result is applied, the
        // sheet is dismissed and the subscription ends.
        val disposable = CompositeDisposable()
        bottomSheet.showForResults(childFragmentManager, bottomSheet.tag)
            .subscribe(
                { result ->
                    applyFilterResult(result, item)
                    bottomSheet.dismiss()
                    disposable.dispose()
                },
                ::handleThrowable
            ).addTo(disposable)
    }

    /**
     * Takes the first selected value of the first filter. With an empty result, an optional field
     * gets "" (cleared) and a required field keeps its current value. For example, if nothing is
     * chosen for a required field whose value is "Sales", "Sales" is sent back unchanged.
     */
    private fun applyFilterResult(
        result: List<Filter>,
        it: ProfileFields
    ) {
        val selectedValue = if (result.isNotEmpty()) {
            val selectedItems = result[0].selectedValues
            val listOfSelectedItems = selectedItems.toList()
            (listOfSelectedItems[0] as FilterValue).getValue()
        } else {
            if (result.isEmpty() && !it.isRequired)
                ""
            else
                it.value
        }
        viewModel.updateProfileField(selectedValue, it)
    }

    private fun showManagerSheet(it: ManagerField) {
        // When offline, the no-internet toast is shown and no sheet opens.
        if (!ConnectivityChecker.isConnected(requireContext())) {
            showErrorToast(NoInternet.INSTANCE)
            return
        }

        val fragmentManager = parentFragmentManager
        val fragmentFactory = fragmentManager.fragmentFactory
        // Created through the parent manager's fragment factory, so the sheet gets whatever
        // constructor dependencies that factory supplies.
        val managerSheet = fragmentFactory.instantiate(
            ProfileEditFragment::class.java.classLoader!!,
            SearchManagersBottomSheetFragment::class.java.name
        ) as SearchManagersBottomSheetFragment
        managerSheet.show(childFragmentManager, "SearchManagersBottomSheetFragment")
        // The chosen manager is written through updateManager on an IO thread. The sheet is then
        // dismissed on the main thread. The subscription ends with the view.
        managerSheet.managerClickSubject
            .observeOnIO()
            .map { selectedManager ->
                viewModel.updateManager(it, selectedManager)
                selectedManager
            }
            .observeOnMainThread()
            .subscribe(
                {
                    managerSheet.dismiss()
                },
                ::handleThrowable
            ).addTo(viewDisposables)
    }

    /**
     * Casts the host to AppCompatActivity, so any other host type fails here. The home button and
     * the Up arrow are toggled together.
     */
    private fun setSearchEnabled(enabled: Boolean) {
        (activity as AppCompatActivity).supportActionBar?.apply {
            setHomeButtonEnabled(enabled)
            setDisplayHomeAsUpEnabled(enabled)
        }
    }

    /**
     * true means edit mode: the title becomes "edit profile" and the visible hint is cleared.
     * false shows the full-profile title and sets the hint.
     */
    private fun updateTitleForEditMode(mode: Boolean) {
        userVisibleHint = !mode
        if (mode) {
            (activity as AppCompatActivity).supportActionBar?.apply {
                setTitle(R.string.edit_profile)
            }
        } else {
            (activity as AppCompatActivity).supportActionBar?.apply {
                setTitle(R.string.view_full_profile)
            }
        }
    }

    private fun handleCameraResult(resultCode: Int) {
        // Cropping starts only when the camera succeeded and a capture file is stored. Every other
        // case falls through to the log line.
        if (resultCode == Activity.RESULT_OK) {
            currentPhotoPath?.let {
                // IMAGE_MAX_SIZE is passed as the crop output's compression quality, and crop
                // guidelines are always shown.
                CropImage.activity(Uri.fromFile(it)).setOutputCompressQuality(IMAGE_MAX_SIZE)
                    .setGuidelines(CropImageView.Guidelines.ON).start(activity as Activity)
                return
            }
        }
        Timber.wtf("User has canceled or some erroroccurredd while fetching data")
    }

    private fun handleGalleryResult(resultCode: Int, data: Intent?) {
        // A successful pick with a content URI goes to cropping. A success without a URI is
        // logged, and a cancelled pick does nothing.
        if (resultCode == Activity.RESULT_OK) {
            data?.data?.let {
                CropImage.activity(it).setOutputCompressQuality(IMAGE_MAX_SIZE)
                    .setGuidelines(CropImageView.Guidelines.ON).start(activity as Activity)
                return
            }
            Timber.wtf("Received data is null. Can not go further")
        }
    }

    private fun handleCropResult(result: CropImage.ActivityResult, resultCode: Int) {
        // A crop error shows a toast. Any other result that is not OK, such as a cancel, ends
        // quietly.
        if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
            Toast.makeText(requireContext(), R.string.error_choose_profile_pic, Toast.LENGTH_SHORT).show()
            return
        }
        if (resultCode != Activity.RESULT_OK) return

        try {
            // The cropped image is saved to a file first, and that file is what gets uploaded.
            // File errors while saving show the same toast as a crop error and skip the upload.
            viewModel.uploadProfilePic(
                requireActivity().saveBitmapToFile(result.uri)
            )
        } catch (e: FileNotFoundException) {
            Timber.w(e)
            Toast.makeText(requireContext(), R.string.error_choose_profile_pic, Toast.LENGTH_SHORT).show()
        } catch (e: IOException) {
            Timber.w(e)
            Toast.makeText(requireContext(), R.string.error_choose_profile_pic, Toast.LENGTH_SHORT).show()
        }
    }

    private fun handleStoragePermissions(results: List<PermissionStateChange>) {
        // An earlier dialog is closed first, so permission dialogs never stack.
        permissionDialog?.apply {
            if (isShowing) {
                dismiss()
            }
        }

        // Permissions are checked again here rather than trusted from the result list, and all
        // three must be granted before the photo source stored earlier is resumed.
        val read = RxPermissions(this).getPermissionState(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        val write = RxPermissions(this).getPermissionState(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val camera = RxPermissions(this).getPermissionState(this, Manifest.permission.CAMERA)

        if (read == PermissionState.GRANTED && write == PermissionState.GRANTED && camera == PermissionState.GRANTED) {
            when (viewModel.getPhotoSource()) {
                PhotoSource.GALLERY -> openGallery()
                PhotoSource.CAMERA -> currentPhotoPath = openCamera()
                // NONE means no pick is pending, so a grant opens nothing.
                PhotoSource.NONE -> {}
            }
        } else {
            // The fragment's root view is used only for layout parameters, since the binding is
            // not attached to it. This cast requires that root view to be a ViewGroup.
            val permissionBinding = LayoutPermissionDialogBinding.inflate(
                layoutInflater,
                view as ViewGroup,
                false
            )
            val dialogView = permissionBinding.root

            val builder = AlertDialog.Builder(context)
            builder.setCancelable(true)
            // The result list decides what the dialog's view shows about each permission.
            results.showPermissionInfo(dialogView)

            // The second navigation argument is true only when the message text currently equals
            // the "go to settings" string. Any other text sends false.
            permissionBinding.messageText.setOnClickListener {
                val goToSettings = getString(R.string.go_to_settings)
                viewModel.getNavigationSubject().onNext(
                    ProfileEditNavigation.OpenFragment(this, (it as AppCompatTextView).text.toString() == goToSettings, true)
                )
            }

            builder.setView(dialogView)
            permissionDialog = builder.create()
            permissionDialog!!.show()
        }
    }

    /**
     * The two request codes only need to differ from each other and from the crop code, because
     * onActivityResult routes by them.
     */
    companion object {
        const val CAMERA_REQ = 1100
        const val GALLERY_REQ = 1101
        const val IMAGE_MAX_SIZE = 60
    }
}
