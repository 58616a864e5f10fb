/*
 * Keeps the assessment drawer's model state in a BehaviorSubject and turns each new state into a
 * view state for the fragment. The setters read the latest state, copy it with one field changed
 * and push the copy; the subscription made in the constructor maps it through buildViewState and
 * sets it on the LiveData returned by getState. buildViewState lays out the entity header, then a
 * tabs row and the learning objects of the chosen tab, along with the filter counts and whether
 * submit is allowed. setContentPlayerData must run first: until then the other setters do nothing
 * and submitAssessment throws.
 */
package com.caltavik.android.modules.content.detail.fragment.drawer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.base.viewmodel.BaseViewModel;
import com.caltavik.android.base.viewmodel.factory.ViewModelCreator;
import com.caltavik.android.core.analytics.AnalyticsRegistry;
import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.database.enums.EntityStatus;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentPlayerData;
import com.caltavik.android.modules.entity.details.assessment.AssessmentAnalytics;
import com.caltavik.android.modules.entity.details.assessment.service.AssessmentServiceClient;
import com.caltavik.android.modules.vos.AssessmentDrawerLearningObject;
import com.caltavik.android.modules.vos.AssessmentDrawerTab;
import com.caltavik.android.modules.vos.AssessmentDrawerTabType;
import com.caltavik.android.modules.vos.AssessmentDrawerTabsRow;
import com.caltavik.android.modules.vos.DrawerEntityDetail;
import com.caltavik.android.parser.dwo.module.base.ActionStatus;
import com.caltavik.android.util.TitleNumberer;
import com.caltavik.android.vos.RecyclerRowItem;
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo;
import com.caltavik.android.vos.entity.EntityVo;
import com.splunk.android.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AssessmentDrawerFragmentViewModel extends BaseViewModel {
  private final ResourceProvider resourceHelper;

  private final TitleNumberer learningObjectHelper;

  private final AssessmentServiceClient assessmentManager;

  /**
   * Holds the latest model state; getValue is null until setContentPlayerData first runs.
   */
  private BehaviorSubject<AssessmentDrawerModelState> stateSubject;

  /**
   * Receives each view state from the subscription; the fragment observes it through getState.
   */
  private MutableLiveData<AssessmentDrawerViewState> stateLiveData;

  public final MutableLiveData<AssessmentDrawerViewState> getState() {
    return stateLiveData;
  }

  public AssessmentDrawerFragmentViewModel(
      SavedStateHandle handle,
      ResourceProvider resourceHelper, TitleNumberer learningObjectHelper,
      AssessmentServiceClient assessmentManager) {
    super();
    Intrinsics.checkNotNullParameter(handle, "handle");
    Intrinsics.checkNotNullParameter(resourceHelper, "resourceHelper");
    Intrinsics.checkNotNullParameter(learningObjectHelper, "learningObjectHelper");
    Intrinsics.checkNotNullParameter(assessmentManager, "assessmentManager");
    this.resourceHelper = resourceHelper;
    this.learningObjectHelper = learningObjectHelper;
    this.assessmentManager = assessmentManager;
    BehaviorSubject<AssessmentDrawerModelState> create = BehaviorSubject.create();
    Intrinsics.checkNotNullExpressionValue(create, "BehaviorSubject.create()");
    stateSubject = create;
    stateLiveData = new MutableLiveData<>();
    // With no schedulers, map and subscribe run on whichever thread calls onNext, and
    // LiveData.setValue must run on the main thread, so the setters must be called from there. The
    // subscription is added to the base class's disposables.
    Disposable subscribe = stateSubject.map(
        new Function<AssessmentDrawerModelState, AssessmentDrawerViewState>() {
          @Override
          public final AssessmentDrawerViewState apply(AssessmentDrawerModelState modelState) {
            Intrinsics.checkNotNullParameter(modelState, "modelState");
            return AssessmentDrawerFragmentViewModel.this.buildViewState(modelState);
          }
        }).subscribe(
        new Consumer<AssessmentDrawerViewState>() {
          @Override
          public final void accept(AssessmentDrawerViewState value) {
            AssessmentDrawerFragmentViewModel.getStateLiveData(AssessmentDrawerFragmentViewModel.this).setValue(
                value);
          }
        });
    Intrinsics.checkNotNullExpressionValue(subscribe, "inputStream\n            …alue(value)\n            }");
    DisposableKt.addTo(subscribe, getDisposables());
  }

  /**
   * Static accessor that lets the anonymous consumer above reach the private LiveData.
   */
  public static final MutableLiveData getStateLiveData(
      AssessmentDrawerFragmentViewModel model) {
    return model.stateLiveData;
  }

  /**
   * Completed items show the score out of the maximum, e.g. 3 and 5 passed to completion_points;
   * other items show only the maximum, e.g. 5 passed to lo_points.
   */
  private final String formatPoints(
      LearningObjectDetailVo learningObject) {
    return learningObject.getState().isCompleted() ? resourceHelper.getFormattedString(
        R.string.completion_points, Integer.valueOf(learningObject.getScore()),
        Integer.valueOf(learningObject.getMaxScore())) : resourceHelper.getFormattedString(
        R.string.lo_points, Integer.valueOf(learningObject.getMaxScore()));
  }

  /**
   * True only while the entity is not completed with a submission and the footer submit has not
   * been clicked; either condition alone disables submit.
   */
  private final boolean canSubmit(
      DrawerEntityDetail entityCardVo,
      AssessmentDrawerModelState modelState
  ) {
    if (!(entityCardVo.getEntityVo()
        .getStatus()
        .isCompletedWithSubmission()) && !modelState.getFooterSubmitViewClicked()) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Builds the filter tabs; each tab's flag records whether it matches the currently selected tab
   * type.
   */
  private final ArrayList<AssessmentDrawerTab> buildTabs(
      AssessmentDrawerModelState modelState,
      List<AssessmentDrawerLearningObject> visitLaterItems,
      List<AssessmentDrawerLearningObject> unAttemptedItems
  ) {
    EntityVo entityVo = modelState.getContentPlayerData().getEntityVo();
    boolean isEntityCompleted = false;
    // A missing entity or status counts as not completed, so the tabs are still shown.
    if (entityVo != null) {
      EntityStatus status = entityVo.getStatus();
      if (status != null && status.isCompleted()) {
        isEntityCompleted = true;
      }
    }
    // A completed entity shows no tabs
    if (isEntityCompleted) {
      return new ArrayList<>();
    }
    ArrayList<AssessmentDrawerTab> tabs = new ArrayList<>();
    // The all tab is present whenever tabs are shown; the other two appear only when they have
    // items.
    AssessmentDrawerTabType tabType = AssessmentDrawerTabType.ALL;
    tabs.add(
        new AssessmentDrawerTab(resourceHelper.getStringResource(R.string.tab_all),
            modelState.getSelectedTabType() == tabType, tabType));
    if (!visitLaterItems.isEmpty()) {
      tabType = AssessmentDrawerTabType.VISIT_LATER;
      // Counts above 99 are capped: 150 items show "99+", while 99 items show "99".
      tabs.add(new AssessmentDrawerTab(resourceHelper.getFormattedString(R.string.visit_later,
          visitLaterItems.size() > 99 ? "99+" : String.valueOf(visitLaterItems.size())),
          modelState.getSelectedTabType() == tabType, tabType));
    }
    if (!unAttemptedItems.isEmpty()) {
      tabType = AssessmentDrawerTabType.UN_ATTEMPTED;
      tabs.add(new AssessmentDrawerTab(resourceHelper.getFormattedString(R.string.unattempted,
          unAttemptedItems.size() > 99 ? "99+" : String.valueOf(unAttemptedItems.size())),
          modelState.getSelectedTabType() == tabType, tabType));
    }
    return tabs;
  }

  private final List<AssessmentDrawerLearningObject> mapLearningObjects(
      AssessmentDrawerModelState modelState) {
    // Numbers the learning objects by position; the list capacity falls back to 10 when the
    // iterable's size is unknown.
    Iterable learningObjects = modelState.getContentPlayerData().collectLearningObjects(
        learningObjectHelper);
    int nextIndex = 0;
    List<AssessmentDrawerLearningObject> items =
        new ArrayList<>(CollectionsKt.collectionSizeOrDefault(learningObjects, 10));
    Iterator iterator = learningObjects.iterator();
    while (iterator.hasNext()) {
      Object item = iterator.next();
      int index = nextIndex++;
      // Guards against the int counter wrapping past its maximum.
      if (index < 0) {
        CollectionsKt.throwIndexOverflow();
      }
      // Serial numbers start at 1
      int srNo = index + 1;
      LearningObjectDetailVo learningObject = (LearningObjectDetailVo) item;
      String itemId = learningObject.getItemId();
      String title = learningObject.getTitle();
      // A null title becomes an empty string so the bound text never shows "null".
      String titleText = title == null ? "" : title;
      String formattedPoints = formatPoints(learningObject);
      items.add(new AssessmentDrawerLearningObject(itemId, srNo, titleText, formattedPoints,
          learningObject.getAttempted(), learningObject.getVisitLater(), learningObject.getState(),
          learningObject.getCompletionState(), learningObject.getScore(),
          learningObject.getMaxScore(), learningObject.isSelected(), false, 2048, null));
    }
    return items;
  }

  /**
   * Appends the tabs row and the items of the selected tab after the entity header already in
   * rows; once the footer submit is clicked, this method adds nothing.
   */
  private final void addRows(
      AssessmentDrawerModelState modelState,
      List<AssessmentDrawerLearningObject> allItems,
      List<AssessmentDrawerLearningObject> visitLaterItems,
      List<AssessmentDrawerLearningObject> unAttemptedItems, ArrayList<RecyclerRowItem<String>> rows
  ) {
    if (modelState.getFooterSubmitViewClicked()) {
      return;
    }
    ArrayList<AssessmentDrawerTab> tabs = buildTabs(modelState, visitLaterItems, unAttemptedItems);
    // The tabs row always carries the id "1", even when buildTabs returns an empty list for a
    // completed entity.
    rows.add(new AssessmentDrawerTabsRow("1", tabs));
    switch (modelState.getSelectedTabType()) {
      case ALL:
        rows.addAll(allItems);
        break;
      case VISIT_LATER:
        rows.addAll(visitLaterItems);
        break;
      case UN_ATTEMPTED:
        rows.addAll(unAttemptedItems);
        break;
      default:
        break;
    }
  }

  public final void resetState() {
    AssessmentDrawerModelState assessmentDrawerModelState = stateSubject.getValue();
    if (assessmentDrawerModelState != null) {
      // The mask 14 (binary 1110) keeps the second to fourth fields from the current state, so
      // only the first field changes, here to false.
      AssessmentDrawerModelState nextState = AssessmentDrawerModelState.copy$default(assessmentDrawerModelState, false, false, null, null, 14, null);
      stateSubject.onNext(nextState);
    }
  }

  public final void setLoading(boolean isLoading) {
    AssessmentDrawerModelState assessmentDrawerModelState = stateSubject.getValue();
    if (assessmentDrawerModelState != null) {
      // Same mask as in resetState, so only the first field changes, to isLoading;
      // setLoading(false) therefore produces the same state as resetState.
      AssessmentDrawerModelState nextState = AssessmentDrawerModelState.copy$default(assessmentDrawerModelState, isLoading, false, null, null, 14, null);
      stateSubject.onNext(nextState);
    }
  }

  public final void setTab(
      AssessmentDrawerTabType assessmentDrawerTabType) {
    AssessmentDrawerModelState assessmentDrawerState;
    Intrinsics.checkNotNullParameter(assessmentDrawerTabType, "assessmentDrawerTabType");
    AssessmentDrawerModelState assessmentDrawerModelState = stateSubject.getValue();
    if (assessmentDrawerModelState != null) {
      // Mask 11 (binary 1011) keeps the first, second and fourth fields, so only the selected tab
      // type changes.
      assessmentDrawerState = AssessmentDrawerModelState.copy$default(assessmentDrawerModelState,
          false, false, assessmentDrawerTabType, null, 11, null);
    } else {
      assessmentDrawerState = null;
    }
    if (assessmentDrawerState != null) {
      stateSubject.onNext(assessmentDrawerState);
    }
  }

  public final void setContentPlayerData(
      ContentPlayerData contentPlayerData) {
    AssessmentDrawerModelState assessmentDrawerState;
    Intrinsics.checkNotNullParameter(contentPlayerData, "contentPlayerData");
    AssessmentDrawerModelState assessmentDrawerModelState = stateSubject.getValue();
    if (assessmentDrawerModelState != null) {
      // Mask 7 (binary 0111) keeps the first three fields and replaces only the content player
      // data.
      assessmentDrawerState = AssessmentDrawerModelState.copy$default(assessmentDrawerModelState,
          false, false, null, contentPlayerData, 7, null);
    } else {
      assessmentDrawerState = null;
    }
    if (assessmentDrawerState == null) {
      // With no prior state, the first three fields take their declared defaults.
      stateSubject.onNext(new AssessmentDrawerModelState(false, false, null, contentPlayerData, 7, null));
    } else {
      stateSubject.onNext(assessmentDrawerState);
    }
  }

  public final Observable<ActionStatus> submitAssessment() {
    Object value = stateSubject.getValue();
    // Throws if no state exists yet or if the entity or its id is missing, so call this only after
    // setContentPlayerData with an entity that has an id.
    Intrinsics.checkNotNull(value);
    AssessmentDrawerModelState modelState = (AssessmentDrawerModelState) value;
    AssessmentServiceClient assessmentServiceClient = assessmentManager;
    EntityVo entityVo = modelState.getContentPlayerData().getEntityVo();
    String entityId = entityVo != null ? entityVo.getId() : null;
    Intrinsics.checkNotNull(entityId);
    String seriesId = modelState.getContentPlayerData().getEntityVo().getSeriesId();
    // The submission starts before the status stream is returned; the stream is looked up by the
    // same entity id, so callers can subscribe only after the request has been made.
    assessmentServiceClient.submitAssessment(entityId, seriesId);
    AnalyticsRegistry.Analytics.track(AssessmentAnalytics.INSTANCE.assessmentReviewAndSubmitClickedEvent(modelState.getContentPlayerData().getEntityVo()));
    Observable actionStatusObservable = assessmentManager.observeActionStatus(modelState.getContentPlayerData().getEntityVo().getId());
    return actionStatusObservable;
  }

  public final AssessmentDrawerViewState buildViewState(
      AssessmentDrawerModelState assessmentDrawerModelState) {
    Intrinsics.checkNotNullParameter(assessmentDrawerModelState, "assessmentDrawerModelState");
    ArrayList rows = new ArrayList();
    // The entity header is always the first row and is collapsed on every rebuild.
    DrawerEntityDetail entityDetail = assessmentDrawerModelState.getContentPlayerData().toEntityInfo();
    entityDetail.setExpanded(false);
    rows.add(entityDetail);
    List<AssessmentDrawerLearningObject> all = mapLearningObjects(assessmentDrawerModelState);
    // Both filters run over the same mapped list, so an item can be counted both as visit later
    // and as unattempted.
    List<AssessmentDrawerLearningObject> visitLaterItems = new ArrayList<>();
    Iterator<AssessmentDrawerLearningObject> iterator = all.iterator();
    while (iterator.hasNext()) {
      AssessmentDrawerLearningObject item = iterator.next();
      if (item.getVisitLater()) {
        visitLaterItems.add(item);
      }
    }
    int visitLaterCount = visitLaterItems.size();
    List<AssessmentDrawerLearningObject> unAttemptedItems = new ArrayList<>();
    Iterator<AssessmentDrawerLearningObject> iterator2 = all.iterator();
    while (iterator2.hasNext()) {
      AssessmentDrawerLearningObject item = iterator2.next();
      if (!item.isAttempted()) {
        unAttemptedItems.add(item);
      }
    }
    int unAttemptedCount = unAttemptedItems.size();
    boolean isSubmitClicked = assessmentDrawerModelState.getFooterSubmitViewClicked();
    addRows(assessmentDrawerModelState, all, visitLaterItems, unAttemptedItems, rows);
    // Fall back to the "all" tab when the selected filter has nothing to show
    if (assessmentDrawerModelState.getSelectedTabType() == AssessmentDrawerTabType.VISIT_LATER && visitLaterItems.isEmpty() || assessmentDrawerModelState.getSelectedTabType() == AssessmentDrawerTabType.UN_ATTEMPTED && unAttemptedItems.isEmpty()) {
      // The selection is changed on the current state object in place rather than pushed through
      // stateSubject, so no new view state is emitted for it; later copies carry ALL forward.
      assessmentDrawerModelState.setSelectedTabType(AssessmentDrawerTabType.ALL);
      rows.addAll(all);
    }
    // The submit flag is passed as 1 or 0, and canSubmit is evaluated against the collapsed header
    // built above.
    return new AssessmentDrawerViewState(unAttemptedCount, visitLaterCount,
        (ArrayList<RecyclerRowItem<String>>) rows, isSubmitClicked ? 1 : 0,
        canSubmit(entityDetail, assessmentDrawerModelState));
  }

  /**
   * Creates the view model from a SavedStateHandle supplied at creation time;
   * AssessmentDrawerViewModelFactoryImpl implements it.
   */
  public interface Factory extends ViewModelCreator<AssessmentDrawerFragmentViewModel> {}
}
