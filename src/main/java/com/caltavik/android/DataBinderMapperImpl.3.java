package com.caltavik.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.caltavik.android.databinding.CoachingSessionCountBindingImpl;
import com.caltavik.android.databinding.CoachingSessionFragmentBindingImpl;
import com.caltavik.android.databinding.CoachingSessionItemActiveBindingImpl;
import com.caltavik.android.databinding.CoachingSessionItemClosedBindingImpl;
import com.caltavik.android.databinding.CoachingSessionItemOverflowBindingImpl;
import com.caltavik.android.databinding.CoachingSessionItemOverflowClosedBindingImpl;
import com.caltavik.android.databinding.CoachingStatsViewBindingImpl;
import com.caltavik.android.databinding.CoachingSubmissionReviewFragmentBindingImpl;
import com.caltavik.android.databinding.CompetencyAssessmentSessionItemActiveBindingImpl;
import com.caltavik.android.databinding.ConfirmBottomSheetBindingImpl;
import com.caltavik.android.databinding.ContentDetailActivityBindingImpl;
import com.caltavik.android.databinding.ContentDrawerEntityDetailBindingImpl;
import com.caltavik.android.databinding.ContentDrawerFragmentBindingImpl;
import com.caltavik.android.databinding.ContentDrawerLearningObjectListItemBindingImpl;
import com.caltavik.android.databinding.ContentDrawerTopicListItemBindingImpl;
import com.caltavik.android.databinding.CorrectAnswerSelectedViewBindingImpl;
import com.caltavik.android.databinding.CountDownTimerViewBindingImpl;
import com.caltavik.android.databinding.CourseFragmentBottomViewBindingImpl;
import com.caltavik.android.databinding.CourseFragmentPopupReattemptBindingImpl;
import com.caltavik.android.databinding.CourseMapFragmentBindingImpl;
import com.caltavik.android.databinding.DashboardFragmentBindingImpl;
import com.caltavik.android.databinding.DashboardHomeFragmentBindingImpl;
import com.caltavik.android.databinding.DashboardNoDataAvailableBindingImpl;
import com.caltavik.android.databinding.DashboardTitleItemBindingImpl;
import com.caltavik.android.databinding.DashboardWebviewFragmentBindingImpl;
import com.caltavik.android.databinding.DashboardWebviewStickyBindingImpl;
import com.caltavik.android.databinding.DeleteSavedContentDialogBindingImpl;
import com.caltavik.android.databinding.DeleteSubmissionReviewBindingImpl;
import com.caltavik.android.databinding.DisapprovedFeedbackCardBindingImpl;
import com.caltavik.android.databinding.DisapprovedFeedbackCardReviewerBindingImpl;
import com.caltavik.android.databinding.DownloadLayoutBindingImpl;
import com.caltavik.android.databinding.EmailAddLinkPopupBindingImpl;
import com.caltavik.android.databinding.EmailTaskAttachmentListItemBindingImpl;
import com.caltavik.android.databinding.EmbeddedMediaPlayerBindingImpl;
import com.caltavik.android.databinding.EmptyResultsSearchBindingImpl;
import com.caltavik.android.databinding.EmptyViewV2BindingImpl;
import com.caltavik.android.databinding.EntityAssessmentFragmentBindingImpl;
import com.caltavik.android.databinding.EntityCourseFragmentBindingImpl;
import com.caltavik.android.databinding.EntityCourseProgressViewBindingImpl;
import com.caltavik.android.databinding.EntityDetailsEmptyViewBindingImpl;
import com.caltavik.android.databinding.EntityDetailsFragmentBindingImpl;
import com.caltavik.android.databinding.EntityDetailsMissionSubmissionViewBindingImpl;
import com.caltavik.android.databinding.EntityDetailsRowItemDetailsBindingImpl;
import com.caltavik.android.databinding.EntityIltFragmentBindingImpl;
import com.caltavik.android.databinding.EntityIltQrcodeFragmentBindingImpl;
import com.caltavik.android.databinding.EntityListFragmentBindingImpl;
import com.caltavik.android.databinding.EntityListItemBindingImpl;
import com.caltavik.android.databinding.EntityLockedContentFragmentBindingImpl;
import com.caltavik.android.databinding.EntityProgressSummaryListItemBindingImpl;
import com.caltavik.android.databinding.EntityQuickUpdateFragmentBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 51 to 100 after checking the root view's tag.
  private final ViewDataBinding getDataBinderForLayouts51To100(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next
    // one. Ids 51 to 100 follow the alphabetical order of the layout names, from
    // coaching_session_count at 51 to entity_quick_update_fragment at 100. The ids passed in must
    // use this same numbering. If they don't, the view is checked against another layout's tag and
    // rejected.
    switch(layoutId) {
        case  51: {
          // The constant string is the receiver of equals, so a null or non-String tag does not
          // throw a NullPointerException here. It fails the match and reaches the throw below. A
          // root view with no tag, for example, produces "Received: null" in the message.
          if ("layout/coaching_session_count_0".equals(tag)) {
            // The binding receives the same bindingComponent and root view that were passed in. A
            // new instance is built on every call; nothing is reused between calls with the same
            // id.
            return new CoachingSessionCountBindingImpl(bindingComponent, view);
          }
          // A wrong tag is a hard failure, unlike an id with no case here, which returns null. The
          // message names the layout without the "layout/" prefix and the "_0" suffix. So
          // coaching_session_count here stands for the expected tag
          // "layout/coaching_session_count_0".
          throw new IllegalArgumentException("The tag for coaching_session_count is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/coaching_session_fragment_0".equals(tag)) {
            return new CoachingSessionFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for coaching_session_fragment is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/coaching_session_item_active_0".equals(tag)) {
            return new CoachingSessionItemActiveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for coaching_session_item_active is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/coaching_session_item_closed_0".equals(tag)) {
            return new CoachingSessionItemClosedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for coaching_session_item_closed is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/coaching_session_item_overflow_0".equals(tag)) {
            return new CoachingSessionItemOverflowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for coaching_session_item_overflow is invalid. Received: " + tag);
        }
        case  56: {
          // Exact equality keeps layouts with overlapping names apart. Id 55 accepts only
          // "layout/coaching_session_item_overflow_0" and id 56 accepts only
          // "layout/coaching_session_item_overflow_closed_0". A view inflated from one of them is
          // therefore never bound with the other's class.
          if ("layout/coaching_session_item_overflow_closed_0".equals(tag)) {
            return new CoachingSessionItemOverflowClosedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for coaching_session_item_overflow_closed is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/coaching_stats_view_0".equals(tag)) {
            return new CoachingStatsViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for coaching_stats_view is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/coaching_submission_review_fragment_0".equals(tag)) {
            return new CoachingSubmissionReviewFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for coaching_submission_review_fragment is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/competency_assessment_session_item_active_0".equals(tag)) {
            return new CompetencyAssessmentSessionItemActiveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for competency_assessment_session_item_active is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/confirm_bottom_sheet_0".equals(tag)) {
            return new ConfirmBottomSheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for confirm_bottom_sheet is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/content_detail_activity_0".equals(tag)) {
            return new ContentDetailActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_detail_activity is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/content_drawer_entity_detail_0".equals(tag)) {
            return new ContentDrawerEntityDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_drawer_entity_detail is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/content_drawer_fragment_0".equals(tag)) {
            return new ContentDrawerFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_drawer_fragment is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/content_drawer_learning_object_list_item_0".equals(tag)) {
            return new ContentDrawerLearningObjectListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_drawer_learning_object_list_item is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/content_drawer_topic_list_item_0".equals(tag)) {
            return new ContentDrawerTopicListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_drawer_topic_list_item is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/correct_answer_selected_view_0".equals(tag)) {
            return new CorrectAnswerSelectedViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for correct_answer_selected_view is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/count_down_timer_view_0".equals(tag)) {
            return new CountDownTimerViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for count_down_timer_view is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/course_fragment_bottom_view_0".equals(tag)) {
            return new CourseFragmentBottomViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for course_fragment_bottom_view is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/course_fragment_popup_reattempt_0".equals(tag)) {
            return new CourseFragmentPopupReattemptBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for course_fragment_popup_reattempt is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/course_map_fragment_0".equals(tag)) {
            return new CourseMapFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for course_map_fragment is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/dashboard_fragment_0".equals(tag)) {
            return new DashboardFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_fragment is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/dashboard_home_fragment_0".equals(tag)) {
            return new DashboardHomeFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_home_fragment is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/dashboard_no_data_available_0".equals(tag)) {
            return new DashboardNoDataAvailableBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_no_data_available is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/dashboard_title_item_0".equals(tag)) {
            return new DashboardTitleItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_title_item is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/dashboard_webview_fragment_0".equals(tag)) {
            return new DashboardWebviewFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_webview_fragment is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/dashboard_webview_sticky_0".equals(tag)) {
            return new DashboardWebviewStickyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_webview_sticky is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/delete_saved_content_dialog_0".equals(tag)) {
            return new DeleteSavedContentDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for delete_saved_content_dialog is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/delete_submission_review_0".equals(tag)) {
            return new DeleteSubmissionReviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for delete_submission_review is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/disapproved_feedback_card_0".equals(tag)) {
            return new DisapprovedFeedbackCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for disapproved_feedback_card is invalid. Received: " + tag);
        }
        case  80: {
          // Same rule as the overflow pair. A view tagged "layout/disapproved_feedback_card_0"
          // that arrives with id 80 is rejected rather than bound with the reviewer variant's
          // class.
          if ("layout/disapproved_feedback_card_reviewer_0".equals(tag)) {
            return new DisapprovedFeedbackCardReviewerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for disapproved_feedback_card_reviewer is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/download_layout_0".equals(tag)) {
            return new DownloadLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for download_layout is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/email_add_link_popup_0".equals(tag)) {
            return new EmailAddLinkPopupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for email_add_link_popup is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/email_task_attachment_list_item_0".equals(tag)) {
            return new EmailTaskAttachmentListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for email_task_attachment_list_item is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/embedded_media_player_0".equals(tag)) {
            return new EmbeddedMediaPlayerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for embedded_media_player is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/empty_results_search_0".equals(tag)) {
            return new EmptyResultsSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for empty_results_search is invalid. Received: " + tag);
        }
        case  86: {
          // The "_v2" is part of the layout name, and the tag still ends in the usual "_0". That
          // gives "layout/empty_view_v2_0", and the error message names empty_view_v2.
          if ("layout/empty_view_v2_0".equals(tag)) {
            return new EmptyViewV2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for empty_view_v2 is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/entity_assessment_fragment_0".equals(tag)) {
            return new EntityAssessmentFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for entity_assessment_fragment is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/entity_course_fragment_0".equals(tag)) {
            return new EntityCourseFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for entity_course_fragment is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/entity_course_progress_view_0".equals(tag)) {
            return new EntityCourseProgressViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for entity_course_progress_view is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/entity_details_empty_view_0".equals(tag)) {
            return new EntityDetailsEmptyViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for entity_details_empty_view is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/entity_details_fragment_0".equals(tag)) {
            return new EntityDetailsFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for entity_details_fragment is invalid. Received: " + tag);
        }
        case  92: {
          if ("layout/entity_details_mission_submission_view_0".equals(tag)) {
            return new EntityDetailsMissionSubmissionViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for entity_details_mission_submission_view is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/entity_details_row_item_details_0".equals(tag)) {
            return new EntityDetailsRowItemDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for entity_details_row_item_details is invalid. Received: " + tag);
        }
        case  94: {
          if ("layout/entity_ilt_fragment_0".equals(tag)) {
            return new EntityIltFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for entity_ilt_fragment is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/entity_ilt_qrcode_fragment_0".equals(tag)) {
            return new EntityIltQrcodeFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for entity_ilt_qrcode_fragment is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/entity_list_fragment_0".equals(tag)) {
            return new EntityListFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for entity_list_fragment is invalid. Received: " + tag);
        }
        case  97: {
          if ("layout/entity_list_item_0".equals(tag)) {
            return new EntityListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for entity_list_item is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/entity_locked_content_fragment_0".equals(tag)) {
            return new EntityLockedContentFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for entity_locked_content_fragment is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/entity_progress_summary_list_item_0".equals(tag)) {
            return new EntityProgressSummaryListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for entity_progress_summary_list_item is invalid. Received: " + tag);
        }
        case  100: {
          // This is the last id handled here. A layout whose name sorts after
          // entity_quick_update_fragment gets an id above 100 and returns null from this method.
          if ("layout/entity_quick_update_fragment_0".equals(tag)) {
            return new EntityQuickUpdateFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for entity_quick_update_fragment is invalid. Received: " + tag);
        }
    }
    // This is reached only for ids that have no case above, meaning anything below 51 or above
    // 100. A null here means the id is outside this block, not that the tag was wrong. Callers
    // must check for null before using the result.
    return null;
  }

}
