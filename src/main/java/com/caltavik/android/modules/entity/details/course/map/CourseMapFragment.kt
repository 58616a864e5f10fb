/*
 * Shows a course's levels as a tiled map, one level at a time. When the view model publishes map
 * data, setupMapView adds a MapView and renderLevel draws the level at viewModel.levelPosition: it
 * loads the background image and adds markers for each section of that level. The previous/next
 * arrows change levelPosition and redraw the same MapView. With config.mapType 2, topic labels sit
 * at path stops, shifted by an offset based on text width, and each label also gets a stop image;
 * other map types use the topic's own posXY. Tapping a marker opens a learning object through the
 * view model, and navigator is subscribed in subscribeViewModel and disposed in onDestroy.
 */
package com.caltavik.android.modules.entity.details.course.map

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.caltavik.android.core.network.NetworkMonitor
import com.caltavik.android.dialog.BaseBindingFragment
import com.caltavik.android.ui.base.vmProvider
import com.caltavik.android.databinding.IconPairBinding
import com.caltavik.android.util.handleThrowable
import com.caltavik.android.util.logMessage
import com.caltavik.android.modules.content.quiz.map.MapView
import com.caltavik.android.database.entities.content.course.Coordinate
import com.caltavik.android.database.entities.content.course.MapConfig
import com.caltavik.android.database.entities.content.course.Section
import com.caltavik.android.database.enums.LearningObjectState
import com.caltavik.android.database.enums.TopicState
import com.caltavik.android.vos.content.learningobjects.LearningObjectVo
import com.caltavik.android.vos.entity.CourseLevelVo
import com.qozix.tileview.markers.MarkerLayout
import com.splunk.android.R
import com.squareup.picasso.Picasso
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import kotlin.math.min

/** The level arrows' direction; CourseMapSwitchMaps maps it too. */
private typealias NavDirection = CourseMapFragment.Direction

/**
 * Takes its collaborators through the constructor; networkMonitor only decides whether stop images
 * are downloaded.
 */
class CourseMapFragment(
  private val navigator: CourseMapNavigator,
  private val viewModelFactory: CourseMapFragmentViewModel.Factory,
  private val networkMonitor: NetworkMonitor
) :
  BaseBindingFragment<IconPairBinding, CourseMapFragmentViewModel>(R.layout.course_map_fragment) {

  enum class Direction {
    NEXT, PREVIOUS
  }

  /**
   * levelPosition lives on this view model rather than in the fragment, so every render and
   * navigation step reads and writes it there.
   */
  override val viewModel: CourseMapFragmentViewModel by vmProvider { viewModelFactory }

  // Opens the first learning object that is not completed, or the first one when all are completed
  private val markerTapListener = MarkerLayout.MarkerTapListener { view, _, _ ->
    try {
      // Only section markers carry a Section tag; a tap on any other marker throws here and is
      // only logged by the catch below.
      val section = view.tag as Section
      // Counts the leading run of completed items, e.g. states [COMPLETED, COMPLETED, IN_PROGRESS,
      // COMPLETED] give 2, so index 2 is opened.
      var totalComplete = 0
      for (learningObject in section.items) {
        if (learningObject.state == LearningObjectState.COMPLETED) {
          totalComplete++
        } else {
          break
        }
      }

      // When every item is completed, totalComplete equals the size and the first item is
      // reopened; an empty section gives index 0 and throws, which is caught.
      var position = if (totalComplete != section.items.size) totalComplete else 0
      openLearningObject(section.items[position])
    } catch (e: Exception) {
      Timber.d(e)
    }
  }

  /**
   * Inflates one label marker and tags it with its section so markerTapListener can find the
   * items; what gets placed depends on config.mapType.
   */
  private fun addSectionMarker(
    config: MapConfig,
    section: Section,
    view: MapView
  ) {
    val markerOption = createMarkerView()
    markerOption.tag = section

    val mapOption = markerOption.findViewById<View>(R.id.mapItem) as RelativeLayout
    val mapOptionIcon = markerOption.findViewById<View>(R.id.map_option_icon) as ImageView
    val mapOptionTextViewLay = markerOption.findViewById<View>(R.id.mapOptionTextView) as TextView

    when (config.mapType) {
      2 -> {
        // A null order or path throws; loadLevelMap catches per section, so one bad section does
        // not stop the rest.
        val order = section.topicVo.order!!
        // A missing stop falls back to path index 0.
        val pathIDX = config.stops?.get(order)?.idx ?: 0

        val path = config.path?.get(pathIDX!!)

        placeTopicMarker(
          section, mapOptionTextViewLay, config, path!!, mapOptionIcon, markerOption, view
        )

        addStopMarker(config, path, view)
      }
      else -> {
        // Other map types use a fixed label box of margin_150 by margin_100, with margin_8 on the
        // top and sides but not the bottom.
        var width = resources.getDimension(R.dimen.margin_150).toInt()
        var height = resources.getDimension(R.dimen.margin_100).toInt()
        val margin = resources.getDimension(R.dimen.margin_8).toInt()

        val params = RelativeLayout.LayoutParams(width, height)
        params.setMargins(margin, margin, margin, 0)
        mapOptionTextViewLay.layoutParams = params
        mapOptionTextViewLay.gravity = Gravity.TOP or Gravity.START
        mapOption.layoutParams = ViewGroup.LayoutParams(width, height)
        mapOptionTextViewLay.text = section.topicVo.name
        updateMarkerStyle(section, mapOptionIcon, mapOptionTextViewLay)
        // The same listener instance is set again for every marker, so repeating it only replaces
        // it with itself.
        view.binding.tileView.markerLayout.setMarkerTapListener(markerTapListener)
        // With anchors 0f, 0f, TileView puts the marker's top-left corner on the topic's posXY.
        view.binding.tileView.addMarker(
          markerOption,
          section.topicVo.posXY!!.x.toDouble(),
          section.topicVo.posXY!!.y.toDouble(),
          0f, 0f
        )
      }
    }
  }

  private fun loadLevelMap(
    data: CourseMapData,
    currentLevelVo: CourseLevelVo,
    view: MapView
  ) {
    // Called from click listeners and observers; resources and activity are used below and need an
    // attached fragment.
    if (!isAdded()) {
      return
    }

    // Removes the previous level's markers before the new level's markers are added.
    view.clearMarkers()

    val currentMapConfig = currentLevelVo.map_config
    // processed_path is treated as scheme-relative, so only "https:" is prefixed.
    val uri = "https:${currentMapConfig.background?.obj?.processed_path}"

    Timber.i("%s", "loading detail level ")
    Timber.i("%s", "Url :$uri")
    view.loadMap(uri, 960, 430)

    // Sections are grouped by level id; a level without an entry gets only its background.
    data.levelIdVsSection[currentLevelVo.id]?.forEach { section ->
      try {
        addSectionMarker(currentMapConfig, section, view)
      } catch (e: Exception) {
        Timber.i(e)
      }
    }
  }

  private fun renderLevel(data: CourseMapData, view: MapView) {
    if (!isAdded()) {
      return
    }

    val totalSize = data.courseLevelList.size
    var position = viewModel.levelPosition
    // A stored position beyond the current list, for example after the list shrank, resets to the
    // first level and is written back.
    if (position >= totalSize) {
      position = 0
      viewModel.levelPosition = position
    }

    // INVISIBLE rather than GONE keeps the arrows' space; with a single level both arrows are
    // hidden.
    if (position == 0) {
      binding.previousLevel.visibility = INVISIBLE
    } else {
      binding.previousLevel.visibility = VISIBLE
    }
    if (position == totalSize - 1) {
      binding.nextLevel.visibility = INVISIBLE
    } else {
      binding.nextLevel.visibility = VISIBLE
    }

    val currentLevelVo = data.courseLevelList[position]

    var name: CharSequence = currentLevelVo.name
    // An unnamed level gets a page label numbered from 1, e.g. position 2 shows 3.
    if (name.isEmpty()) {
      name = getString(R.string.page_number_count, position + 1)
    }

    if (name.isNotEmpty()) {
      binding.levelName.text = name
      binding.levelName.visibility = VISIBLE
    } else {
      binding.levelName.visibility = GONE
    }

    loadLevelMap(data, currentLevelVo, view)
  }

  private fun placeTopicMarker(
    section: Section,
    mapOptionTextViewLay: TextView,
    config: MapConfig,
    path: Coordinate,
    mapOptionIcon: ImageView,
    markerOption: View,
    view: MapView
  ) {
    // Shares the stop index (order) with addSectionMarker, so the label offset and the stop
    // position come from the same stops entry.
    val order = section.topicVo.order!!
    val width = resources.getDimension(R.dimen.margin_150).toInt()
    val textWidth = mapOptionTextViewLay.paint.measureText(section.topicVo.name).toInt()

    // Uses a fifth of the measured text width, capped at margin_150; e.g. 400 px of text gives 80,
    // and 1000 px gives 200 unless the cap is lower.
    val actualTextWidth = min(textWidth / 5, width)
    val offset = computeStopOffset(actualTextWidth, config, order)

    // Forcing one line keeps the label on the line whose width was measured.
    mapOptionTextViewLay.isSingleLine = true
    mapOptionTextViewLay.setLines(1)
    mapOptionTextViewLay.maxLines = 1
    mapOptionTextViewLay.text = section.topicVo.name

    updateMarkerStyle(section, mapOptionIcon, mapOptionTextViewLay)
    view.binding.tileView.markerLayout.setMarkerTapListener(markerTapListener)

    logMessage("CourseMapFragment", "Topic Name ${section.topicVo.name}")
    logMessage("CourseMapFragment", "Topic X ${path.x}")
    logMessage("CourseMapFragment", "Topic Y ${path.y}")
    logMessage("CourseMapFragment", "Topic X ${offset.x}")
    logMessage("CourseMapFragment", "Topic Y ${offset.y}")

    // Places the label at the path point plus the offset from computeStopOffset.
    view.binding.tileView.addMarker(
      markerOption,
      (path.x + offset.x).toDouble(),
      (path.y + offset.y).toDouble(),
      0f, 0f
    )
  }

  private fun addStopMarker(
    config: MapConfig,
    stop: Coordinate,
    view: MapView
  ) {
    // A null stopCSS throws here, and loadLevelMap catches it for this section.
    val stopCss = config.stopCSS!!

    // With no stop background configured, no stop marker is added.
    if (TextUtils.isEmpty(stopCss.background)) {
      return
    }

    val stopInflate = LayoutInflater.from(activity).inflate(R.layout.course_map_stop, null)
    val stopBackground = stopInflate.findViewById<View>(R.id.stopImage) as ImageView

    // Scales the config's sizes by screen density into pixels, e.g. width 20 at density 2.0 gives
    // 40.
    val ratio = resources.displayMetrics.density
    val widthDp = (stopCss.width * ratio).toInt()
    val heightDp = (stopCss.height * ratio).toInt()

    val stopBackgroundLayoutParams = RelativeLayout.LayoutParams(widthDp, heightDp)
    stopBackground.layoutParams = stopBackgroundLayoutParams
    var cssStopIconBackground = stopCss.background
    // Drops the last character and then the first four, unwrapping a CSS-style value:
    // "url(//host/a.png)" becomes "//host/a.png"; values shorter than five characters throw and
    // are caught upstream.
    cssStopIconBackground = cssStopIconBackground.substring(0, cssStopIconBackground.length - 1)
    cssStopIconBackground = cssStopIconBackground.substring(4)

    // Offline, the stop view is still added but keeps no image.
    if (networkMonitor.isConnected() && cssStopIconBackground.isNotEmpty()) {
      if (!cssStopIconBackground.startsWith("http")) {
        cssStopIconBackground = "https:$cssStopIconBackground"
      }

      Picasso.with(activity)
        .load(cssStopIconBackground)
        .resize(widthDp, heightDp)
        .into(stopBackground, object : com.squareup.picasso.Callback {
          override fun onSuccess() {
          }

          override fun onError() {
          }

        })
    }

    view.binding.tileView.addMarker(
      stopInflate,
      stop.x.toDouble(),
      stop.y.toDouble(),
      0f, 0f
    )
  }

  private fun computeStopOffset(
    width: Int,
    config: MapConfig,
    order: Int
  ): Coordinate {
    // x is offset.x minus dir times the label width, and y is offset.y unchanged; e.g. offset (10,
    // -5), dir 1 and width 80 give (-70, -5), and dir -1 gives (90, -5).
    return Coordinate(
      config.stops?.get(order)?.offset!!.x - (config.stops!![order].dir * width),
      config.stops!![order].offset!!.y
    )
  }

  private fun createMarkerView(): View {
    // Inflated with a null parent, so the XML root's layout params are not applied; the callers
    // set sizes where they need them.
    return LayoutInflater.from(activity).inflate(
      R.layout.course_map_text_right, null
    )
  }

  private fun setupMapView(data: CourseMapData) {
    // Only one of the two buttons is shown; both trigger the same openContent call in
    // subscribeViewModel.
    if (data.isFullScreen) {
      binding.closeIv.visibility = VISIBLE
      binding.fullScreenMap.visibility = GONE
    } else {
      binding.fullScreenMap.visibility = VISIBLE
      binding.closeIv.visibility = GONE
    }

    val context = context

    if (context != null) {
      // Each emission adds a new MapView to iconContainer and rebinds both arrows to it, with the
      // data captured in the listeners.
      val view = MapView(context)
      binding.iconContainer.addView(view)
      renderLevel(data, view)
      binding.previousLevel.setOnClickListener { navigateLevel(NavDirection.PREVIOUS, data, view) }
      binding.nextLevel.setOnClickListener { navigateLevel(NavDirection.NEXT, data, view) }
    } else {
      Timber.i("%s", "context is null")
    }
  }

  private fun openLearningObject(vo: LearningObjectVo) {
    viewModel.openContentById(vo.contentId)
  }

  /**
   * Steps levelPosition and clamps only below 0 and above the list size; e.g. with 3 levels at
   * position 2, NEXT stores 3, and renderLevel then resets it to 0.
   */
  private fun navigateLevel(navDirection: NavDirection, data: CourseMapData, view: MapView) {
    val totalLevels = data.courseLevelList.size
    var currentLevel = viewModel.levelPosition

    if (!isAdded()) {
      return
    }

    try {
      when (navDirection) {
        NavDirection.NEXT -> viewModel.levelPosition = ++currentLevel
        NavDirection.PREVIOUS -> viewModel.levelPosition = --currentLevel
      }

      if (currentLevel < 0) {
        viewModel.levelPosition = 0
      }
      if (currentLevel > totalLevels) {
        viewModel.levelPosition = data.courseLevelList.size - 1
      }
      renderLevel(data, view)
    } catch (e: Exception) {
      Timber.d(e)
    }
  }

  private fun initMapContainer() {
    binding.iconContainer
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Ends the subscription made with navigator.subscribe in subscribeViewModel.
    navigator.dispose()
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    initMapContainer()

    // Bound to viewLifecycleOwner, so map updates stop once the view is destroyed.
    viewModel.mapData.observe(
      viewLifecycleOwner,
      Observer { setupMapView(it) })
  }

  override fun subscribeViewModel() {
    super.subscribeViewModel()

    navigator.subscribe(this, viewModel.navigationRelay)

    // Both buttons are merged into one stream that calls openContent; errors go to
    // handleThrowable, and the subscription is disposed with viewModelDisposables.
    val disposable = binding.fullScreenMap.clicks()
      .mergeWith(binding.closeIv.clicks())
      .subscribe({
        viewModel.openContent()
      }, ::handleThrowable)
    disposable.addTo(viewModelDisposables)
  }

  private fun updateMarkerStyle(
    section: Section,
    mapOptionIcon: ImageView,
    mapOptionTextViewLay: TextView
  ) {
    // Icons are only ever hidden here, never made visible again; every marker view is freshly
    // inflated, so it starts from the layout's default.
    when (section.topicVo.state) {
      TopicState.IN_PROGRESS -> {
        mapOptionIcon.visibility = GONE
        mapOptionTextViewLay.setBackgroundResource(R.drawable.bg_marker_label_incomplete)
      }
      TopicState.COMPLETED -> {
        mapOptionIcon.setImageResource(R.drawable.ic_learninng_object_completed)
        mapOptionTextViewLay.setBackgroundResource(R.drawable.rounded_corner_white)
      }
      TopicState.LOCKED -> {
        mapOptionIcon.setImageResource(R.drawable.lock_map)
        mapOptionTextViewLay.setBackgroundResource(R.drawable.rounded_corner_white)
      }
      else -> {
        // Any other state shows the lock icon only when unlockStrategy is 1 and otherwise hides
        // the icon.
        if (section.topicVo.unlockStrategy == 1) {
          mapOptionIcon.setImageResource(R.drawable.lock_map)
        } else {
          mapOptionIcon.visibility = GONE
        }
        mapOptionTextViewLay.setBackgroundResource(R.drawable.rounded_corner_white)
      }
    }
  }
}
