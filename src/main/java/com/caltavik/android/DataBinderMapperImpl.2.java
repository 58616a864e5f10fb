package com.caltavik.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.databinding.AccreditationBinding;
import com.caltavik.android.databinding.AccreditationHeaderBinding2;
import com.caltavik.android.databinding.AssessmentBinding;
import com.caltavik.android.databinding.AssessmentDrawerLearningObjectBinding;
import com.caltavik.android.databinding.AssessmentSubmitBinding;
import com.caltavik.android.databinding.AssessmentSummaryItemBinding;
import com.caltavik.android.databinding.AssessmentSummaryScoreBoardItemBinding;
import com.caltavik.android.databinding.AssetFilterBadgeBinding;
import com.caltavik.android.databinding.AssetSearchItemBinding2;
import com.caltavik.android.databinding.AssetSearchItemBindingImpl;
import com.caltavik.android.databinding.AttachmentItemBinding2;
import com.caltavik.android.databinding.AttachmentsSummaryBindingImpl;
import com.caltavik.android.databinding.AnnoucementNotificationFragmentBinding;
import com.caltavik.android.databinding.BaseEmptyViewBinding2;
import com.caltavik.android.databinding.BaseErrorViewBinding3;
import com.caltavik.android.databinding.BottomSheetListBinding;
import com.caltavik.android.databinding.BottomSheetMenuBinding;
import com.caltavik.android.databinding.BrowseOptionsItemBinding2;
import com.caltavik.android.databinding.CardTextBinding;
import com.caltavik.android.databinding.CertificationItemBinding;
import com.caltavik.android.databinding.ChangePasswordBinding;
import com.caltavik.android.databinding.CheckinQrBindingImpl;
import com.caltavik.android.databinding.CloseCoachingConfirmationBinding;
import com.caltavik.android.databinding.CoachingEntityBinding2;
import com.caltavik.android.databinding.CoachingEntityBindingImpl;
import com.caltavik.android.databinding.CoachingLearnerBinding2;
import com.caltavik.android.databinding.CoachingReviewBlockedBinding;
import com.caltavik.android.databinding.CoachingSubmissionReviewBinding2;
import com.caltavik.android.databinding.CoachingSubmissionReviewBinding5;
import com.caltavik.android.databinding.ContentDetailFragmentBinding;
import com.caltavik.android.databinding.CourseDetailBinding;
import com.caltavik.android.databinding.FileListBinding;
import com.caltavik.android.databinding.HeadingDescriptionBinding;
import com.caltavik.android.databinding.InstructionItemBinding2;
import com.caltavik.android.databinding.LabelOptionBinding;
import com.caltavik.android.databinding.LabelItemBindingImpl2;
import com.caltavik.android.databinding.LearnerApprovalBinding;
import com.caltavik.android.databinding.LearnerFormBinding4;
import com.caltavik.android.databinding.LoginToolbarBinding;
import com.caltavik.android.databinding.MatchLabelBindingImpl;
import com.caltavik.android.databinding.PreviewFileBinding;
import com.caltavik.android.databinding.QuestionScoreBinding;
import com.caltavik.android.databinding.RecyclerViewBinding2;
import com.caltavik.android.databinding.ReviewerSessionBinding;
import com.caltavik.android.databinding.ScheduleCoachingSessionBindingImpl;
import com.caltavik.android.databinding.SubmissionBinding2;
import com.caltavik.android.databinding.SummaryLoBinding;
import com.caltavik.android.databinding.TabTitleItemBinding;
import com.caltavik.android.databinding.TabsLayoutBinding;
import com.caltavik.android.databinding.WebViewContainerBinding;

/**
 * Maps a numeric layout id, together with the tag found on a view, to one concrete binding class.
 * The case labels run in alphabetical order of layout name, from accreditation_header_item at 1 to
 * coaching_schedule_new_review_session_fragment at 50. When a layout is added or renamed, keep the
 * id, the expected tag string and the binding class together in one case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 1..50, checking the view's tag first.
  private final ViewDataBinding createBinding(DataBindingComponent component, View view,
                                              int tag, Object object) {
    // The id and the tag must agree. The id selects which tag string is expected, and the tag
    // confirms the view was inflated from that same layout. A right id with a tag from another
    // layout is rejected rather than bound to the wrong class. For example, 3 with
    // "layout/activity_login_0" yields a LoginToolbarBinding, while 3 with
    // "layout/activity_login_1" throws.
    switch(tag) {
      case 1: {
        // The check is an exact, case-sensitive String.equals, so the "layout/" prefix and "_0"
        // suffix are both required. Calling equals on the literal means a null tag fails the match
        // instead of raising a NullPointerException. A tag that is not a String never matches
        // either.
        if ("layout/accreditation_header_item_0".equals(object)) {
          // A new binding is constructed on every call; nothing here is cached or reused, so two
          // calls for the same view give two separate objects.
          return new AccreditationHeaderBinding2(component, view);
        }
        // Every mismatch ends here, so an id in range never returns null. The message carries the
        // received value, which reads "Received: null" when the view has no tag.
        throw new IllegalArgumentException("The tag for accreditation_header_item is invalid. Received: " + object);
      }
      case 2: {
        if ("layout/accreditation_list_item_0".equals(object)) {
          return new AccreditationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for accreditation_list_item is invalid. Received: " + object);
      }
      case 3: {
        if ("layout/activity_login_0".equals(object)) {
          return new LoginToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + object);
      }
      case 4: {
        // The tag string has to match the layout name character for character, spelling included,
        // so it must change whenever the layout is renamed.
        if ("layout/annoucement_notification_fragment_0".equals(object)) {
          return new AnnoucementNotificationFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for annoucement_notification_fragment is invalid. Received: " + object);
      }
      case 5: {
        if ("layout/approved_feedback_card_0".equals(object)) {
          return new CardTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for approved_feedback_card is invalid. Received: " + object);
      }
      case 6: {
        if ("layout/approved_feedback_card_reviewer_0".equals(object)) {
          return new LearnerApprovalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for approved_feedback_card_reviewer is invalid. Received: " + object);
      }
      case 7: {
        if ("layout/assessment_bottom_view_action_0".equals(object)) {
          return new AssessmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assessment_bottom_view_action is invalid. Received: " + object);
      }
      case 8: {
        if ("layout/assessment_drawer_fragment_0".equals(object)) {
          return new AssessmentSubmitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assessment_drawer_fragment is invalid. Received: " + object);
      }
      case 9: {
        if ("layout/assessment_drawer_learning_object_0".equals(object)) {
          return new AssessmentDrawerLearningObjectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assessment_drawer_learning_object is invalid. Received: " + object);
      }
      case 10: {
        if ("layout/assessment_instruction_item_0".equals(object)) {
          return new InstructionItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for assessment_instruction_item is invalid. Received: " + object);
      }
      case 11: {
        if ("layout/assessment_label_correct_match_view_0".equals(object)) {
          return new MatchLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assessment_label_correct_match_view is invalid. Received: " + object);
      }
      case 12: {
        if ("layout/assessment_label_image_option_0".equals(object)) {
          return new LabelOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assessment_label_image_option is invalid. Received: " + object);
      }
      case 13: {
        if ("layout/assessment_label_option_0".equals(object)) {
          return new LabelItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for assessment_label_option is invalid. Received: " + object);
      }
      case 14: {
        if ("layout/assessment_learning_object_content_bottom_bar_0".equals(object)) {
          return new ContentDetailFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assessment_learning_object_content_bottom_bar is invalid. Received: " + object);
      }
      case 15: {
        if ("layout/assessment_summary_item_0".equals(object)) {
          return new AssessmentSummaryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assessment_summary_item is invalid. Received: " + object);
      }
      case 16: {
        if ("layout/assessment_summary_learning_object_item_0".equals(object)) {
          return new SummaryLoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assessment_summary_learning_object_item is invalid. Received: " + object);
      }
      case 17: {
        if ("layout/assessment_summary_score_board_item_0".equals(object)) {
          return new AssessmentSummaryScoreBoardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assessment_summary_score_board_item is invalid. Received: " + object);
      }
      case 18: {
        if ("layout/assessment_tabs_options_0".equals(object)) {
          return new TabsLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assessment_tabs_options is invalid. Received: " + object);
      }
      case 19: {
        if ("layout/assessment_tabs_options_item_0".equals(object)) {
          return new TabTitleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assessment_tabs_options_item is invalid. Received: " + object);
      }
      case 20: {
        if ("layout/asset_filter_view_0".equals(object)) {
          return new AssetFilterBadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for asset_filter_view is invalid. Received: " + object);
      }
      case 21: {
        if ("layout/asset_hub_webview_fragment_0".equals(object)) {
          return new WebViewContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for asset_hub_webview_fragment is invalid. Received: " + object);
      }
      case 22: {
        if ("layout/asset_no_internet_empty_view_0".equals(object)) {
          // The layout name and the binding class name differ here, as in many cases. The class is
          // chosen by this mapping, not by the layout's name.
          return new BaseEmptyViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for asset_no_internet_empty_view is invalid. Received: " + object);
      }
      case 23: {
        if ("layout/asset_search_item_0".equals(object)) {
          // Cases 23 and 24 are distinct layouts with distinct classes, AssetSearchItemBinding2
          // here and AssetSearchItemBindingImpl under 24. Each tag is accepted only by its own
          // case.
          return new AssetSearchItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for asset_search_item is invalid. Received: " + object);
      }
      case 24: {
        if ("layout/asset_suggestion_item_0".equals(object)) {
          return new AssetSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for asset_suggestion_item is invalid. Received: " + object);
      }
      case 25: {
        if ("layout/attachment_layout_0".equals(object)) {
          return new AttachmentItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for attachment_layout is invalid. Received: " + object);
      }
      case 26: {
        if ("layout/attachments_more_layout_0".equals(object)) {
          return new AttachmentsSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attachments_more_layout is invalid. Received: " + object);
      }
      case 27: {
        if ("layout/base_files_fragment_0".equals(object)) {
          return new FileListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for base_files_fragment is invalid. Received: " + object);
      }
      case 28: {
        if ("layout/bottom_sheet_menu_fragment_0".equals(object)) {
          return new BottomSheetListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_menu_fragment is invalid. Received: " + object);
      }
      case 29: {
        if ("layout/bottom_sheet_menu_list_item_0".equals(object)) {
          return new BottomSheetMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_menu_list_item is invalid. Received: " + object);
      }
      case 30: {
        if ("layout/bottom_sheet_score_card_0".equals(object)) {
          return new QuestionScoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_score_card is invalid. Received: " + object);
      }
      case 31: {
        if ("layout/browse_options_fragment_0".equals(object)) {
          return new RecyclerViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for browse_options_fragment is invalid. Received: " + object);
      }
      case 32: {
        if ("layout/browse_options_fragment_item_0".equals(object)) {
          return new BrowseOptionsItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for browse_options_fragment_item is invalid. Received: " + object);
      }
      case 33: {
        if ("layout/catalog_content_player_0".equals(object)) {
          return new CourseDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for catalog_content_player is invalid. Received: " + object);
      }
      case 34: {
        if ("layout/centered_entity_view_error_0".equals(object)) {
          return new BaseErrorViewBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for centered_entity_view_error is invalid. Received: " + object);
      }
      case 35: {
        if ("layout/certifications_list_item_0".equals(object)) {
          return new CertificationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for certifications_list_item is invalid. Received: " + object);
      }
      case 36: {
        if ("layout/change_password_fragment_0".equals(object)) {
          return new ChangePasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for change_password_fragment is invalid. Received: " + object);
      }
      case 37: {
        if ("layout/checkin_chooser_popup_0".equals(object)) {
          return new CheckinQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkin_chooser_popup is invalid. Received: " + object);
      }
      case 38: {
        if ("layout/close_session_confirmation_popup_0".equals(object)) {
          return new HeadingDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for close_session_confirmation_popup is invalid. Received: " + object);
      }
      case 39: {
        if ("layout/coaching_active_entity_item_0".equals(object)) {
          // The active and closed coaching entity layouts use separate classes,
          // CoachingEntityBindingImpl here and CoachingEntityBinding2 under 40. A closed-item tag
          // arriving with id 39 throws rather than building this class.
          return new CoachingEntityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coaching_active_entity_item is invalid. Received: " + object);
      }
      case 40: {
        if ("layout/coaching_closed_entity_item_0".equals(object)) {
          return new CoachingEntityBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for coaching_closed_entity_item is invalid. Received: " + object);
      }
      case 41: {
        if ("layout/coaching_closing_criteria_dialog_0".equals(object)) {
          return new CloseCoachingConfirmationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for coaching_closing_criteria_dialog is invalid. Received: " + object);
      }
      case 42: {
        if ("layout/coaching_form_bottom_layout_0".equals(object)) {
          // Cases 42 and 46 build different classes, CoachingSubmissionReviewBinding2 and
          // CoachingSubmissionReviewBinding5. Keep each paired with its own layout string when
          // editing either one.
          return new CoachingSubmissionReviewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for coaching_form_bottom_layout is invalid. Received: " + object);
      }
      case 43: {
        if ("layout/coaching_form_edit_bottom_0".equals(object)) {
          return new CoachingReviewBlockedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for coaching_form_edit_bottom is invalid. Received: " + object);
      }
      case 44: {
        if ("layout/coaching_form_learner_submission_0".equals(object)) {
          return new CoachingLearnerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for coaching_form_learner_submission is invalid. Received: " + object);
      }
      case 45: {
        if ("layout/coaching_form_learner_top_layout_0".equals(object)) {
          return new LearnerFormBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for coaching_form_learner_top_layout is invalid. Received: " + object);
      }
      case 46: {
        if ("layout/coaching_form_submission_0".equals(object)) {
          return new CoachingSubmissionReviewBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for coaching_form_submission is invalid. Received: " + object);
      }
      case 47: {
        if ("layout/coaching_form_top_layout_0".equals(object)) {
          return new ReviewerSessionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for coaching_form_top_layout is invalid. Received: " + object);
      }
      case 48: {
        if ("layout/coaching_learner_bottom_layout_0".equals(object)) {
          return new PreviewFileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for coaching_learner_bottom_layout is invalid. Received: " + object);
      }
      case 49: {
        // As with every case, the literal must equal the layout name exactly, spelling included,
        // or valid views of this layout will throw.
        if ("layout/coaching_review_succesful_0".equals(object)) {
          return new SubmissionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for coaching_review_succesful is invalid. Received: " + object);
      }
      case 50: {
        if ("layout/coaching_schedule_new_review_session_fragment_0".equals(object)) {
          return new ScheduleCoachingSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coaching_schedule_new_review_session_fragment is invalid. Received: " + object);
      }
    }
    // Ids outside 1..50 return null instead of throwing, so callers must expect null for an
    // unknown id. Only an id in range with a wrong tag is treated as an error.
    return null;
  }
}
