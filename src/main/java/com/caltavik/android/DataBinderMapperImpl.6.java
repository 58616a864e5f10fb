package com.caltavik.android;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import com.caltavik.android.databinding.EmbeddMissionBinding2;
import com.caltavik.android.databinding.MapQuizPlayerBinding;
import com.caltavik.android.databinding.ReviewerLearnerSummaryBinding;
import com.caltavik.android.databinding.MissionReviewItemBinding;
import com.caltavik.android.databinding.FrameContainerBinding;
import com.caltavik.android.databinding.TileViewBinding2;
import com.caltavik.android.databinding.NoReviewerAssignedBinding;
import com.caltavik.android.databinding.SessionListBinding;
import com.caltavik.android.databinding.LearningObjectItemBinding2;
import com.caltavik.android.databinding.MultipleChoiceOptionBinding;
import com.caltavik.android.databinding.ReviewerInfoBinding;
import com.caltavik.android.databinding.SubmissionBinding;
import com.caltavik.android.databinding.RecyclerDataBindingImpl;
import com.caltavik.android.databinding.MciOptionBindingImpl;
import com.caltavik.android.databinding.ReviewerInfoBindingImpl;
import com.caltavik.android.databinding.ProgressErrorBinding;
import com.caltavik.android.databinding.MultipleChoiceBinding2;
import com.caltavik.android.databinding.MissionReviewerInfoBinding2;
import com.caltavik.android.databinding.LearnerSectionBinding2;
import com.caltavik.android.databinding.RandomizeLearningObjectBinding3;
import com.caltavik.android.databinding.McqOptionBinding;
import com.caltavik.android.databinding.MissionLearnerReviewerBinding;
import com.caltavik.android.databinding.LearnerOverallFeedbackItemBinding;
import com.caltavik.android.databinding.LearningObjectSearchItemBinding;
import com.caltavik.android.databinding.TooltipBinding;
import com.caltavik.android.databinding.MissionLearnerReviewDetailsBinding;
import com.caltavik.android.databinding.SearchResultsBinding2;
import com.caltavik.android.databinding.LearningDialogBinding;
import com.caltavik.android.databinding.InsightsBinding;
import com.caltavik.android.databinding.MissionReviewDetailsBinding;
import com.caltavik.android.databinding.SearchResultsBinding3;
import com.caltavik.android.databinding.TextVisibilityBinding;
import com.caltavik.android.databinding.MissionSubmissionBinding3;
import com.caltavik.android.databinding.MissionReviewDetailsBinding2;
import com.caltavik.android.databinding.LearnerFormQuestionBinding;
import com.caltavik.android.databinding.LoadingViewBinding;
import com.caltavik.android.databinding.MissionEntityDetailsBinding;
import com.caltavik.android.databinding.MissionReviewBinding;
import com.caltavik.android.databinding.ContentDetailFooterBindingImpl;
import com.caltavik.android.databinding.LoginOptionsBindingImpl;
import com.caltavik.android.databinding.MissionEntityDetailsBindingImpl;
import com.caltavik.android.databinding.MissionReviewCountBindingImpl;
import com.caltavik.android.databinding.QuestionScoreBinding2;
import com.caltavik.android.databinding.CheckInBinding;
import com.caltavik.android.databinding.TopSubmissionsBinding;
import com.caltavik.android.databinding.MissionReviewItemBinding2;
import com.caltavik.android.databinding.ContentDetailBinding3;
import com.caltavik.android.databinding.OptionItemBinding2;
import com.caltavik.android.databinding.UploadSupportingFileBinding;
import com.caltavik.android.databinding.MissionReviewsBinding;

/**
 * Maps layout ids in this range to their generated binding classes, each id being tied to exactly
 * one layout name and one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the bindings for the internal layout ids 201 to 250; any other id yields null.
  private final ViewDataBinding createBinding2(androidx.databinding.DataBindingComponent bindingComponent, 
      android.view.View view, int layoutId, java.lang.Object tag) {
    // Every case below ends in a return or a throw, so no case falls through into the next; a new
    // case must keep that shape or it would run the next layout's tag check.
    switch(layoutId) {
      // Each id must stay paired with the layout whose tag it checks; moving a class to another id
      // would bind a view to fields built for a different layout.
      case  201: {
        // Calling equals on the literal keeps a null tag from throwing NullPointerException; a
        // null tag fails the match and reaches the IllegalArgumentException below, with "null" in
        // the message.
        if ("layout/learner_form_section_0".equals(tag)) {
          return new LearnerSectionBinding2(bindingComponent, view);
        }
        // A known id with a wrong tag is an error, unlike an unknown id, which falls out of the
        // switch and yields null. The tag must match the whole string exactly, so any other prefix
        // or suffix on the same layout name is rejected too.
        throw new IllegalArgumentException("The tag for learner_form_section is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/learner_overall_feedback_item_0".equals(tag)) {
          return new LearnerOverallFeedbackItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for learner_overall_feedback_item is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/learner_search_child_layout_0".equals(tag)) {
          return new SearchResultsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for learner_search_child_layout is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/learner_search_fragment_0".equals(tag)) {
          return new SearchResultsBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for learner_search_fragment is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/learner_unfilled_form_item_0".equals(tag)) {
          return new LearnerFormQuestionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for learner_unfilled_form_item is invalid. Received: " + tag);
      }
      // Class names and layout names do not follow each other here, so the only record of which
      // class goes with which layout is this switch.
      case  206: {
        if ("layout/learning_object_content_bottom_bar_0".equals(tag)) {
          return new ContentDetailFooterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for learning_object_content_bottom_bar is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/learning_object_content_top_bar_0".equals(tag)) {
          return new QuestionScoreBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for learning_object_content_top_bar is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/learning_object_content_view_0".equals(tag)) {
          return new ContentDetailBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for learning_object_content_view is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/learning_object_embedd_mission_0".equals(tag)) {
          return new EmbeddMissionBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for learning_object_embedd_mission is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/learning_object_entity_summary_view_0".equals(tag)) {
          return new FrameContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for learning_object_entity_summary_view is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/learning_object_item_0".equals(tag)) {
          return new LearningObjectItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for learning_object_item is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/learning_object_list_fragment_0".equals(tag)) {
          return new RecyclerDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for learning_object_list_fragment is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/learning_object_locked_view_0".equals(tag)) {
          return new ProgressErrorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for learning_object_locked_view is invalid. Received: " + tag);
      }
      // Ids 212 and 213 return classes with unrelated names, so the class name gives no hint of
      // the layout a case belongs to; check the tag string instead.
      case  214: {
        if ("layout/learning_object_randomize_view_0".equals(tag)) {
          return new RandomizeLearningObjectBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for learning_object_randomize_view is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/learning_object_search_item_0".equals(tag)) {
          return new LearningObjectSearchItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for learning_object_search_item is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/learning_site_enter_0".equals(tag)) {
          return new LearningDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for learning_site_enter is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/learning_site_full_name_popup_0".equals(tag)) {
          return new TextVisibilityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for learning_site_full_name_popup is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/loading_view_0".equals(tag)) {
          return new LoadingViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for loading_view is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/login_options_item_0".equals(tag)) {
          return new LoginOptionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for login_options_item is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/manual_checkin_popup_0".equals(tag)) {
          return new CheckInBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for manual_checkin_popup is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/map_quiz_option_view_0".equals(tag)) {
          return new OptionItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for map_quiz_option_view is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/map_quiz_view_0".equals(tag)) {
          return new MapQuizPlayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for map_quiz_view is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/map_view_0".equals(tag)) {
          return new TileViewBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for map_view is invalid. Received: " + tag);
      }
      // Ids 224 and 225 are two layouts with similar names that get two different binding classes;
      // neither class is built for the other layout's tag.
      case  224: {
        if ("layout/mci_option_large_0".equals(tag)) {
          return new MultipleChoiceOptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mci_option_large is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/mci_options_small_0".equals(tag)) {
          return new MciOptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mci_options_small is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/mci_view_0".equals(tag)) {
          return new MultipleChoiceBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mci_view is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/mcq_option_0".equals(tag)) {
          return new McqOptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mcq_option is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/message_tooltip_popup_0".equals(tag)) {
          return new TooltipBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_tooltip_popup is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/mission_auto_review_insight_0".equals(tag)) {
          return new InsightsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mission_auto_review_insight is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/mission_bottom_view_action_0".equals(tag)) {
          return new MissionSubmissionBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mission_bottom_view_action is invalid. Received: " + tag);
      }
      // Ids 244 and 248 are the completed and pending entity items; they return
      // MissionReviewBinding and MissionReviewItemBinding, not one shared class.
      case  231: {
        if ("layout/mission_entity_details_fragment_0".equals(tag)) {
          // MissionReviewItemBinding2 at this id and MissionReviewItemBinding at 248 are separate
          // classes for separate layouts, even though their names differ only by the suffix.
          return new MissionEntityDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mission_entity_details_fragment is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/mission_entity_details_fragment_overview_0".equals(tag)) {
          return new MissionEntityDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mission_entity_details_fragment_overview is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/mission_entity_details_fragment_top_submission_0".equals(tag)) {
          return new TopSubmissionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mission_entity_details_fragment_top_submission is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/mission_form_bottom_layout_0".equals(tag)) {
          return new UploadSupportingFileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mission_form_bottom_layout is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/mission_form_submission_layout_confirmation_0".equals(tag)) {
          return new ReviewerLearnerSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mission_form_submission_layout_confirmation is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/mission_learner_no_reviewer_0".equals(tag)) {
          return new NoReviewerAssignedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mission_learner_no_reviewer is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/mission_learner_reviewer_review_bubble_0".equals(tag)) {
          return new ReviewerInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mission_learner_reviewer_review_bubble is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/mission_learner_reviewer_review_declined_0".equals(tag)) {
          return new ReviewerInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mission_learner_reviewer_review_declined is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/mission_learner_reviewer_review_form_0".equals(tag)) {
          return new MissionReviewerInfoBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mission_learner_reviewer_review_form is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/mission_learner_reviewer_review_fragment_0".equals(tag)) {
          return new MissionLearnerReviewerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mission_learner_reviewer_review_fragment is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/mission_learner_reviewer_review_score_completed_0".equals(tag)) {
          return new MissionLearnerReviewDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mission_learner_reviewer_review_score_completed is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/mission_learner_reviewer_review_score_declined_0".equals(tag)) {
          return new MissionReviewDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mission_learner_reviewer_review_score_declined is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/mission_learner_reviewer_review_score_pending_0".equals(tag)) {
          return new MissionReviewDetailsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mission_learner_reviewer_review_score_pending is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/mission_review_completed_entity_item_0".equals(tag)) {
          return new MissionReviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mission_review_completed_entity_item is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/mission_review_count_0".equals(tag)) {
          return new MissionReviewCountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mission_review_count is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/mission_review_details_item_0".equals(tag)) {
          return new MissionReviewItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mission_review_details_item is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/mission_review_fragment_0".equals(tag)) {
          return new MissionReviewsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mission_review_fragment is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/mission_review_pending_entity_item_0".equals(tag)) {
          return new MissionReviewItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mission_review_pending_entity_item is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/mission_session_list_fragment_0".equals(tag)) {
          return new SessionListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mission_session_list_fragment is invalid. Received: " + tag);
      }
      case  250: {
        if ("layout/mission_submission_item_0".equals(tag)) {
          return new SubmissionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mission_submission_item is invalid. Received: " + tag);
      }
    }
    // Reached only for ids that match no case, for example 200 or 251. A matched id never gets
    // here, because its case either returns a binding or throws.
    return null;
  }
}
