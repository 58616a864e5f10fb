package com.caltavik.android;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import com.caltavik.android.databinding.NotificationTabsBinding;
import com.caltavik.android.databinding.OverviewCardBinding;
import com.caltavik.android.databinding.ProfileEditManagerFieldBinding;
import com.caltavik.android.databinding.RetryErrorBinding;
import com.caltavik.android.databinding.NotificationListBinding;
import com.caltavik.android.databinding.CompletionChartBinding;
import com.caltavik.android.databinding.ProfileFieldBinding;
import com.caltavik.android.databinding.NotificationItemBinding2;
import com.caltavik.android.databinding.PerformanceSeriesBinding;
import com.caltavik.android.databinding.RandomizeLearningObjectBinding2;
import com.caltavik.android.databinding.ReviewSubmissionBindingImpl;
import com.caltavik.android.databinding.LearningLottieBindingImpl;
import com.caltavik.android.databinding.PerformanceSeriesListItemBinding;
import com.caltavik.android.databinding.RandomizeTopicBindingImpl;
import com.caltavik.android.databinding.MissionFormBinding;
import com.caltavik.android.databinding.OutOfSpaceBinding;
import com.caltavik.android.databinding.PermissionBinding2;
import com.caltavik.android.databinding.RecentSearchItemBinding;
import com.caltavik.android.databinding.MissionReviewDialogBinding;
import com.caltavik.android.databinding.OverallFeedbackItemBinding;
import com.caltavik.android.databinding.QuizOptionBinding2;
import com.caltavik.android.databinding.EntityItemBinding5;
import com.caltavik.android.databinding.EntityItemBinding6;
import com.caltavik.android.databinding.CompletionItemBinding;
import com.caltavik.android.databinding.PdfViewBindingImpl;
import com.caltavik.android.databinding.PollBinding;
import com.caltavik.android.databinding.QuizOptionBindingImpl;
import com.caltavik.android.databinding.RecentlyAssignedBinding;
import com.caltavik.android.databinding.RecentlyAssignedGridItemSeriesBinding;
import com.caltavik.android.databinding.RecentlyAssignedListItemSeriesBinding;
import com.caltavik.android.databinding.MissionSubmissionReviewSubmittedOfflineBinding;
import com.caltavik.android.databinding.FrameContainerBinding3;
import com.caltavik.android.databinding.ReopenConfirmationPopupBinding;
import com.caltavik.android.databinding.SubmissionsListBinding;
import com.caltavik.android.databinding.PdfViewBinding;
import com.caltavik.android.databinding.PopupWindowBinding;
import com.caltavik.android.databinding.ThreeLineTextBindingImpl;
import com.caltavik.android.databinding.ProgramOverviewBindingImpl;
import com.caltavik.android.databinding.ContentViewerBindingImpl;
import com.caltavik.android.databinding.FilterValueBinding2;
import com.caltavik.android.databinding.PerformanceEntityBinding;
import com.caltavik.android.databinding.ProfileEditDropdownBinding2;
import com.caltavik.android.databinding.RecyclerViewTitleBinding;
import com.caltavik.android.databinding.UnsupportedContentBinding;
import com.caltavik.android.databinding.PerformanceModuleBinding;
import com.caltavik.android.databinding.ProfileEditFieldBinding;
import com.caltavik.android.databinding.NotificationHeaderItemBinding;
import com.caltavik.android.databinding.PerformanceOverviewFragmentBinding;
import com.caltavik.android.databinding.ProfileEditFragmentBinding2;
import com.caltavik.android.databinding.RetryErrorBinding2;

/**
 * Maps a layout id, together with the tag found on the root view, to the ViewDataBinding subclass
 * for that layout. The method below covers ids 251 to 300.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layouts 251 to 300 once the view's tag matches the layout.
  private final ViewDataBinding createBindingForLayouts251To300(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
      // Two failures are kept apart here. An id outside 251 to 300 falls to default and yields
      // null. An id inside the range whose tag does not match throws. For example, id 258 with tag
      // "layout/next_filter_item_0" gives a FilterValueBinding2. The same id with
      // "layout/next_filter_item_1" throws IllegalArgumentException. Id 301 returns null whatever
      // the tag is.
      switch(localizedLayoutId) {
        // The order of cases does not matter, since the switch jumps straight to the matching
        // label. Every id may appear only once, and the language rejects a second case with the
        // same value.
        case 251: {
          // The string literal is the receiver of equals, so a null tag, or a tag that is not a
          // String, fails the match instead of raising a NullPointerException. It then reaches the
          // throw below, whose message ends in "Received: null" for a null tag. The match is exact
          // and case-sensitive, and only the "_0" suffix is accepted.
          if ("layout/mission_submission_review_details_0".equals(tag)) {
            // Each successful match builds a new binding object from the given view and component.
            // Nothing here caches or reuses a binding between calls.
            return new ReviewSubmissionBindingImpl(bindingComponent, view);
          }
          // The tag is joined into the message by string conversion, so whatever object was on the
          // view shows up in the error text as its string form.
          throw new IllegalArgumentException("The tag for mission_submission_review_details is invalid. Received: " + tag);
        }
        case 252: {
          if ("layout/mission_submission_review_fragment_0".equals(tag)) {
            return new MissionFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mission_submission_review_fragment is invalid. Received: " + tag);
        }
        case 253: {
          if ("layout/mission_submission_review_fragment_popup_submission_unrelevant_0".equals(tag)) {
            return new MissionReviewDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mission_submission_review_fragment_popup_submission_unrelevant is invalid. Received: " + tag);
        }
        case 254: {
          if ("layout/mission_submission_review_fragment_popup_submit_review_submitted_0".equals(tag)) {
            // The case decides which class is built, not the class name. CompletionItemBinding is
            // what mission_submission_review_fragment_popup_submit_review_submitted gets. Renaming
            // classes or moving cases must keep each id paired with the class it returns today.
            return new CompletionItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mission_submission_review_fragment_popup_submit_review_submitted is invalid. Received: " + tag);
        }
        case 255: {
          if ("layout/mission_submission_review_fragment_popup_submit_review_submitted_offline_0".equals(tag)) {
            return new MissionSubmissionReviewSubmittedOfflineBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mission_submission_review_fragment_popup_submit_review_submitted_offline is invalid. Received: " + tag);
        }
        case 256: {
          if ("layout/mission_submission_review_fragment_submission_list_0".equals(tag)) {
            return new SubmissionsListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mission_submission_review_fragment_submission_list is invalid. Received: " + tag);
        }
        case 257: {
          if ("layout/mission_submission_review_fragment_submission_list_item_0".equals(tag)) {
            return new ThreeLineTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mission_submission_review_fragment_submission_list_item is invalid. Received: " + tag);
        }
        case 258: {
          if ("layout/next_filter_item_0".equals(tag)) {
            return new FilterValueBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for next_filter_item is invalid. Received: " + tag);
        }
        case 259: {
          if ("layout/not_supported_content_0".equals(tag)) {
            return new UnsupportedContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for not_supported_content is invalid. Received: " + tag);
        }
        case 260: {
          // equals compares character by character, so this literal must stay spelled exactly as
          // the tag on the view, "notificatioj" included. If the literal changes without the tag,
          // this case always throws.
          if ("layout/notificatioj_header_list_item_0".equals(tag)) {
            return new NotificationHeaderItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notificatioj_header_list_item is invalid. Received: " + tag);
        }
        case 261: {
          if ("layout/notification_fragment_0".equals(tag)) {
            return new NotificationTabsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notification_fragment is invalid. Received: " + tag);
        }
        case 262: {
          if ("layout/notification_list_fragment_0".equals(tag)) {
            return new NotificationListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notification_list_fragment is invalid. Received: " + tag);
        }
        case 263: {
          if ("layout/notification_list_item_0".equals(tag)) {
            return new NotificationItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notification_list_item is invalid. Received: " + tag);
        }
        case 264: {
          if ("layout/onboarding_imageview_layout_0".equals(tag)) {
            return new LearningLottieBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_imageview_layout is invalid. Received: " + tag);
        }
        case 265: {
          if ("layout/out_of_space_0".equals(tag)) {
            return new OutOfSpaceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for out_of_space is invalid. Received: " + tag);
        }
        case 266: {
          if ("layout/overall_feedback_item_0".equals(tag)) {
            return new OverallFeedbackItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for overall_feedback_item is invalid. Received: " + tag);
        }
        case 267: {
          if ("layout/pdf_viewer_0".equals(tag)) {
            // pdf_viewer uses PdfViewBindingImpl, while pdf_viewer_responsive in case 269 uses
            // PdfViewBinding. The two are not interchangeable here.
            return new PdfViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pdf_viewer is invalid. Received: " + tag);
        }
        case 268: {
          if ("layout/pdf_viewer_home_0".equals(tag)) {
            return new FrameContainerBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pdf_viewer_home is invalid. Received: " + tag);
        }
        case 269: {
          if ("layout/pdf_viewer_responsive_0".equals(tag)) {
            return new PdfViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pdf_viewer_responsive is invalid. Received: " + tag);
        }
        case 270: {
          if ("layout/performance_certification_0".equals(tag)) {
            return new ProgramOverviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for performance_certification is invalid. Received: " + tag);
        }
        case 271: {
          if ("layout/performance_entity_list_item_0".equals(tag)) {
            return new PerformanceEntityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for performance_entity_list_item is invalid. Received: " + tag);
        }
        case 272: {
          if ("layout/performance_module_0".equals(tag)) {
            return new PerformanceModuleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for performance_module is invalid. Received: " + tag);
        }
        case 273: {
          if ("layout/performance_overview_0".equals(tag)) {
            return new PerformanceOverviewFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for performance_overview is invalid. Received: " + tag);
        }
        case 274: {
          if ("layout/performance_overview_user_data_list_item_0".equals(tag)) {
            return new OverviewCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for performance_overview_user_data_list_item is invalid. Received: " + tag);
        }
        case 275: {
          // This literal, with "pverview", must match the view's tag character for character, or
          // every view with this id is rejected.
          if ("layout/performance_pverview_modules_summary_list_item_0".equals(tag)) {
            return new CompletionChartBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for performance_pverview_modules_summary_list_item is invalid. Received: " + tag);
        }
        case 276: {
          if ("layout/performance_series_0".equals(tag)) {
            return new PerformanceSeriesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for performance_series is invalid. Received: " + tag);
        }
        case 277: {
          if ("layout/performance_series_list_item_0".equals(tag)) {
            return new PerformanceSeriesListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for performance_series_list_item is invalid. Received: " + tag);
        }
        case 278: {
          if ("layout/permission_screen_0".equals(tag)) {
            return new PermissionBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for permission_screen is invalid. Received: " + tag);
        }
        case 279: {
          if ("layout/poll_item_0".equals(tag)) {
            // poll_item gets QuizOptionBinding2 and poll_list_item_with_votes in case 280 gets
            // QuizOptionBindingImpl. Each id must keep its own class.
            return new QuizOptionBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for poll_item is invalid. Received: " + tag);
        }
        case 280: {
          if ("layout/poll_list_item_with_votes_0".equals(tag)) {
            return new QuizOptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for poll_list_item_with_votes is invalid. Received: " + tag);
        }
        case 281: {
          if ("layout/poll_view_0".equals(tag)) {
            return new PollBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for poll_view is invalid. Received: " + tag);
        }
        case 282: {
          if ("layout/popup_window_view_0".equals(tag)) {
            return new PopupWindowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popup_window_view is invalid. Received: " + tag);
        }
        case 283: {
          if ("layout/ppt_mission_player_view_0".equals(tag)) {
            return new ContentViewerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ppt_mission_player_view is invalid. Received: " + tag);
        }
        case 284: {
          if ("layout/profile_edit_dropdown_0".equals(tag)) {
            return new ProfileEditDropdownBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for profile_edit_dropdown is invalid. Received: " + tag);
        }
        case 285: {
          if ("layout/profile_edit_edittext_0".equals(tag)) {
            return new ProfileEditFieldBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for profile_edit_edittext is invalid. Received: " + tag);
        }
        case 286: {
          if ("layout/profile_edit_fragment_0".equals(tag)) {
            return new ProfileEditFragmentBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for profile_edit_fragment is invalid. Received: " + tag);
        }
        case 287: {
          if ("layout/profile_edit_manager_field_0".equals(tag)) {
            return new ProfileEditManagerFieldBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for profile_edit_manager_field is invalid. Received: " + tag);
        }
        case 288: {
          if ("layout/profile_edit_pic_0".equals(tag)) {
            return new ProfileFieldBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for profile_edit_pic is invalid. Received: " + tag);
        }
        case 289: {
          if ("layout/random_question_drawer_layout_0".equals(tag)) {
            return new RandomizeLearningObjectBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for random_question_drawer_layout is invalid. Received: " + tag);
        }
        case 290: {
          if ("layout/random_question_message_layout_0".equals(tag)) {
            return new RandomizeTopicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for random_question_message_layout is invalid. Received: " + tag);
        }
        case 291: {
          if ("layout/recent_search_row_0".equals(tag)) {
            return new RecentSearchItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recent_search_row is invalid. Received: " + tag);
        }
        case 292: {
          if ("layout/recently_assigned_grid_item_entity_0".equals(tag)) {
            // The grid entity item uses EntityItemBinding5 and the list entity item in case 295
            // uses EntityItemBinding6. Mixing them up pairs a view with a binding for the other
            // layout.
            return new EntityItemBinding5(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recently_assigned_grid_item_entity is invalid. Received: " + tag);
        }
        case 293: {
          if ("layout/recently_assigned_grid_item_series_0".equals(tag)) {
            return new RecentlyAssignedGridItemSeriesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recently_assigned_grid_item_series is invalid. Received: " + tag);
        }
        case 294: {
          if ("layout/recently_assigned_list_fragment_0".equals(tag)) {
            return new RecentlyAssignedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recently_assigned_list_fragment is invalid. Received: " + tag);
        }
        case 295: {
          if ("layout/recently_assigned_list_item_entity_0".equals(tag)) {
            return new EntityItemBinding6(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recently_assigned_list_item_entity is invalid. Received: " + tag);
        }
        case 296: {
          if ("layout/recently_assigned_list_item_series_0".equals(tag)) {
            return new RecentlyAssignedListItemSeriesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recently_assigned_list_item_series is invalid. Received: " + tag);
        }
        case 297: {
          if ("layout/recycler_view_title_0".equals(tag)) {
            return new RecyclerViewTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_view_title is invalid. Received: " + tag);
        }
        case 298: {
          if ("layout/reopen_confirmation_popup_0".equals(tag)) {
            return new ReopenConfirmationPopupBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for reopen_confirmation_popup is invalid. Received: " + tag);
        }
        case 299: {
          if ("layout/retry_screen_0".equals(tag)) {
            // retry_screen and retry_screen_dark use different classes, RetryErrorBinding2 here
            // and RetryErrorBinding in case 300. Swapping them would build a binding for a layout
            // it was not made for.
            return new RetryErrorBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for retry_screen is invalid. Received: " + tag);
        }
        // 300 is the top of the range this method handles. An id added above it would never reach
        // this switch unless the range named in the method's comment is widened as well.
        case 300: {
          if ("layout/retry_screen_dark_0".equals(tag)) {
            return new RetryErrorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for retry_screen_dark is invalid. Received: " + tag);
        }
        // Returning null rather than throwing lets a caller tell an id this method does not cover
        // apart from a view whose tag is wrong. A caller must check for null before using the
        // result.
        default:
          return null;
      }
  }
}
