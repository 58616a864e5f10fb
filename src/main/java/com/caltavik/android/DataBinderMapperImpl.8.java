package com.caltavik.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.caltavik.android.databinding.LoadingRetryBinding;
import com.caltavik.android.databinding.SeriesDetailsFragmentBinding;
import com.caltavik.android.databinding.FilterItemBinding;
import com.caltavik.android.databinding.TimePickerBinding2;
import com.caltavik.android.databinding.DetailedReviewBinding;
import com.caltavik.android.databinding.RemainingAnswerBinding;
import com.caltavik.android.databinding.RevealAnswerBinding;
import com.caltavik.android.databinding.SectionHeaderBinding;
import com.caltavik.android.databinding.SeriesItemBinding;
import com.caltavik.android.databinding.CustomTabsBinding2;
import com.caltavik.android.databinding.SearchTopResultsBinding;
import com.caltavik.android.databinding.VideoPlayerBinding;
import com.caltavik.android.databinding.OptionItemBinding;
import com.caltavik.android.databinding.LearningObjectItemBinding3;
import com.caltavik.android.databinding.SeriesListBinding;
import com.caltavik.android.databinding.FrameBinding2;
import com.caltavik.android.databinding.TopSubmissionItemBinding2;
import com.caltavik.android.databinding.ExitRecordingDialogBinding;
import com.caltavik.android.databinding.MissionCertificateBinding;
import com.caltavik.android.databinding.MaintenanceBannerBinding;
import com.caltavik.android.databinding.SeriesListItemBinding;
import com.caltavik.android.databinding.SupportedDocumentBinding;
import com.caltavik.android.databinding.MissionPlayerBinding;
import com.caltavik.android.databinding.MissionDraftBinding;
import com.caltavik.android.databinding.ReviewerActivityBinding;
import com.caltavik.android.databinding.EmptySearchResultsBinding;
import com.caltavik.android.databinding.SeriesMilestoneBinding2;
import com.caltavik.android.databinding.ThumbnailCardBinding;
import com.caltavik.android.databinding.TopicItemBinding;
import com.caltavik.android.databinding.VoiceOverDraftsBinding;
import com.caltavik.android.databinding.SessionsBinding;
import com.caltavik.android.databinding.SearchScreenBindingImpl;
import com.caltavik.android.databinding.SeriesListItemBindingImpl;
import com.caltavik.android.databinding.SupportedDocumentsBindingImpl;
import com.caltavik.android.databinding.TranscriptionLanguageItemBindingImpl;
import com.caltavik.android.databinding.MissionDraftSettingsBindingImpl;
import com.caltavik.android.databinding.SubmissionBindingImpl;
import com.caltavik.android.databinding.SearchItemBindingImpl;
import com.caltavik.android.databinding.SeriesSearchBindingImpl;
import com.caltavik.android.databinding.FilterSwitchBinding;
import com.caltavik.android.databinding.RecyclerBindingImpl;
import com.caltavik.android.databinding.VoiceOverPptMissionBinding;
import com.caltavik.android.databinding.VoiceOverPptFragmentBinding;
import com.caltavik.android.databinding.ScenarioDetailsBinding;
import com.caltavik.android.databinding.ReviewerSearchItemBinding2;
import com.caltavik.android.databinding.LoadingIndicatorBinding;
import com.caltavik.android.databinding.TagItemBinding;
import com.caltavik.android.databinding.TrueFalseBinding;
import com.caltavik.android.databinding.VoiceOverPPTRecordingFragmentBinding;
import com.caltavik.android.databinding.SearchResultsBinding4;
import com.caltavik.android.databinding.ManagerItemBinding;
import com.caltavik.android.databinding.SessionItemBinding;
import com.caltavik.android.databinding.FeedbackBinding2;
import com.caltavik.android.databinding.TrueFalseAnswerBinding;
import com.caltavik.android.databinding.MissionDraftBinding3;
import com.caltavik.android.databinding.OfflineReviewedBindingImpl;
import com.caltavik.android.databinding.StartTypingBindingImpl;
import com.caltavik.android.databinding.CoachingSessionBindingImpl;
import com.caltavik.android.databinding.TextAnswerBindingImpl;
import com.caltavik.android.databinding.TrueFalseBindingImpl;
import com.caltavik.android.databinding.MissionDraftItemBindingImpl;
import com.caltavik.android.databinding.RolePlayRecordingFragmentBinding;
import com.caltavik.android.databinding.SearchBinding2;
import com.caltavik.android.databinding.SettingsFragmentBinding;
import com.caltavik.android.databinding.TextAnswerBinding;
import com.caltavik.android.databinding.FormItemBinding13;
import com.caltavik.android.databinding.VoiceOverPptRecordingBinding2;
import com.caltavik.android.databinding.RolePlayRecordBinding;
import com.caltavik.android.databinding.TimerBinding;
import com.caltavik.android.databinding.SetupBinding;
import com.caltavik.android.databinding.TextFeedbackBinding2;
import com.caltavik.android.databinding.AudioPlayerBinding;
import com.caltavik.android.databinding.VoiceOverRecordingBinding2;
import com.caltavik.android.databinding.DraftOptionsBinding;
import com.caltavik.android.databinding.SendFeedbackFragmentBinding2;
import com.caltavik.android.databinding.FilterValueItemBinding3;
import com.caltavik.android.databinding.TextViewerFragmentBinding;
import com.caltavik.android.databinding.DashboardItemBinding2;
import com.caltavik.android.databinding.VoiceOverRecordingBinding3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout ids to this module's binding classes. getDataBinder first turns a layout id into a
 * small internal id through layoutIdLookup. That internal id and the root view's tag together then
 * pick the binding constructor. Layouts from other modules are delegated through
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {


  /**
   * Handles internal ids 301 through 350, the seventh block of fifty that getDataBinder routes
   * here. Every case compares the view's tag with one exact string of the form "layout/<name>_0".
   * A match builds the binding on the given view. Any other tag, null included, throws
   * IllegalArgumentException naming the layout and echoing the tag received. The method returns
   * null only when internalId has no case here.
   */
  private final ViewDataBinding inflateReviewToTextLayouts(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch (internalId) {
      case 301: {
        // The string literal is the receiver of equals. A null tag therefore yields false and
        // falls through to the throw rather than raising a NullPointerException.
        if("layout/reveal_answer_hidden_0".equals(tag)) {
          return new RevealAnswerBinding(bindingComponent, view);
        }
        // Throwing here rather than returning null makes a view whose tag names another layout
        // fail at once. Otherwise it would be wrapped by a binding class built for different child
        // views.
        throw new IllegalArgumentException("The tag for reveal_answer_hidden is invalid. Received: " + tag);
      }
      case 302: {
        if("layout/review_option_item_0".equals(tag)) {
          return new OptionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_option_item is invalid. Received: " + tag);
      }
      case 303: {
        if("layout/reviewer_coaching_form_result_layout_0".equals(tag)) {
          return new MissionCertificateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for reviewer_coaching_form_result_layout is invalid. Received: " + tag);
      }
      case 304: {
        if("layout/reviewer_home_activity_0".equals(tag)) {
          return new ReviewerActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for reviewer_home_activity is invalid. Received: " + tag);
      }
      case 305: {
        if("layout/reviewer_list_fragment_0".equals(tag)) {
          return new SessionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for reviewer_list_fragment is invalid. Received: " + tag);
      }
      case 306: {
        if("layout/reviewer_mission_submission_learner_submissions_block_0".equals(tag)) {
          return new SubmissionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for reviewer_mission_submission_learner_submissions_block is invalid. Received: " + tag);
      }
      case 307: {
        if("layout/reviewer_mission_submission_scenario_block_0".equals(tag)) {
          return new ScenarioDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for reviewer_mission_submission_scenario_block is invalid. Received: " + tag);
      }
      case 308: {
        if("layout/reviewer_search_fragment_0".equals(tag)) {
          return new SearchResultsBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for reviewer_search_fragment is invalid. Received: " + tag);
      }
      case 309: {
        if("layout/reviewer_submission_failure_block_0".equals(tag)) {
          return new OfflineReviewedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for reviewer_submission_failure_block is invalid. Received: " + tag);
      }
      case 310: {
        if("layout/role_play_recording_fragment_0".equals(tag)) {
          return new RolePlayRecordingFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for role_play_recording_fragment is invalid. Received: " + tag);
      }
      case 311: {
        if("layout/role_play_recording_fragment_multiple_draft_0".equals(tag)) {
          return new RolePlayRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for role_play_recording_fragment_multiple_draft is invalid. Received: " + tag);
      }
      case 312: {
        if("layout/role_play_recording_fragment_save_draft_0".equals(tag)) {
          return new DraftOptionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for role_play_recording_fragment_save_draft is invalid. Received: " + tag);
      }
      case 313: {
        if("layout/role_play_transcript_0".equals(tag)) {
          return new LoadingRetryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for role_play_transcript is invalid. Received: " + tag);
      }
      case 314: {
        if("layout/save_submission_review_info_0".equals(tag)) {
          return new SectionHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for save_submission_review_info is invalid. Received: " + tag);
      }
      case 315: {
        if("layout/saved_files_layout_0".equals(tag)) {
          return new LearningObjectItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_files_layout is invalid. Received: " + tag);
      }
      case 316: {
        if("layout/scheduled_maintenance_view_0".equals(tag)) {
          return new MaintenanceBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for scheduled_maintenance_view is invalid. Received: " + tag);
      }
      case 317: {
        if("layout/search_empty_results_0".equals(tag)) {
          return new EmptySearchResultsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_empty_results is invalid. Received: " + tag);
      }
      case 318: {
        if("layout/search_fragment_0".equals(tag)) {
          return new SearchScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
      }
      case 319: {
        if("layout/search_header_row_0".equals(tag)) {
          return new SearchItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_header_row is invalid. Received: " + tag);
      }
      case 320: {
        if("layout/search_item_reviewer_0".equals(tag)) {
          return new ReviewerSearchItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_item_reviewer is invalid. Received: " + tag);
      }
      case 321: {
        if("layout/search_manager_item_0".equals(tag)) {
          return new ManagerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_manager_item is invalid. Received: " + tag);
      }
      case 322: {
        if("layout/search_manager_start_syping_0".equals(tag)) {
          return new StartTypingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_manager_start_syping is invalid. Received: " + tag);
      }
      case 323: {
        if("layout/search_managers_fragment_0".equals(tag)) {
          return new SearchBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_managers_fragment is invalid. Received: " + tag);
      }
      case 324: {
        if("layout/seconds_view_0".equals(tag)) {
          return new TimerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for seconds_view is invalid. Received: " + tag);
      }
      case 325: {
        if("layout/send_feedback_fragment_0".equals(tag)) {
          return new SendFeedbackFragmentBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for send_feedback_fragment is invalid. Received: " + tag);
      }
      case 326: {
        if("layout/series_detail_fragment_0".equals(tag)) {
          return new SeriesDetailsFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for series_detail_fragment is invalid. Received: " + tag);
      }
      case 327: {
        if("layout/series_details_subscription_bottom_sheet_0".equals(tag)) {
          return new SeriesItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for series_details_subscription_bottom_sheet is invalid. Received: " + tag);
      }
      case 328: {
        if("layout/series_list_fragment_0".equals(tag)) {
          return new SeriesListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for series_list_fragment is invalid. Received: " + tag);
      }
      case 329: {
        if("layout/series_list_item_0".equals(tag)) {
          return new SeriesListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for series_list_item is invalid. Received: " + tag);
      }
      case 330: {
        if("layout/series_milestone_item_0".equals(tag)) {
          return new SeriesMilestoneBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for series_milestone_item is invalid. Received: " + tag);
      }
      case 331: {
        if("layout/series_ratings_view_0".equals(tag)) {
          return new SeriesListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for series_ratings_view is invalid. Received: " + tag);
      }
      case 332: {
        if("layout/series_search_item_0".equals(tag)) {
          return new SeriesSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for series_search_item is invalid. Received: " + tag);
      }
      case 333: {
        if("layout/series_search_item_error_0".equals(tag)) {
          return new LoadingIndicatorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for series_search_item_error is invalid. Received: " + tag);
      }
      case 334: {
        if("layout/session_list_item_learner_0".equals(tag)) {
          return new SessionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for session_list_item_learner is invalid. Received: " + tag);
      }
      case 335: {
        if("layout/session_list_item_reviewer_0".equals(tag)) {
          return new CoachingSessionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for session_list_item_reviewer is invalid. Received: " + tag);
      }
      case 336: {
        if("layout/settings_fragment_0".equals(tag)) {
          return new SettingsFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
      }
      case 337: {
        if("layout/setup_fragment_0".equals(tag)) {
          return new SetupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for setup_fragment is invalid. Received: " + tag);
      }
      case 338: {
        if("layout/single_select_disabled_item_0".equals(tag)) {
          return new FilterValueItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for single_select_disabled_item is invalid. Received: " + tag);
      }
      case 339: {
        if("layout/single_select_filter_item_0".equals(tag)) {
          return new FilterItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for single_select_filter_item is invalid. Received: " + tag);
      }
      case 340: {
        if("layout/summary_leaderboard_fragment_0".equals(tag)) {
          return new CustomTabsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for summary_leaderboard_fragment is invalid. Received: " + tag);
      }
      case 341: {
        if("layout/supported_document_activity_0".equals(tag)) {
          return new FrameBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for supported_document_activity is invalid. Received: " + tag);
      }
      case 342: {
        if("layout/supported_document_fragment_0".equals(tag)) {
          return new SupportedDocumentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for supported_document_fragment is invalid. Received: " + tag);
      }
      case 343: {
        if("layout/supported_document_list_item_0".equals(tag)) {
          return new ThumbnailCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for supported_document_list_item is invalid. Received: " + tag);
      }
      case 344: {
        if("layout/supported_document_view_0".equals(tag)) {
          return new SupportedDocumentsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for supported_document_view is invalid. Received: " + tag);
      }
      case 345: {
        if("layout/switch_filter_item_0".equals(tag)) {
          return new FilterSwitchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for switch_filter_item is invalid. Received: " + tag);
      }
      case 346: {
        if("layout/tag_details_title_item_0".equals(tag)) {
          return new TagItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tag_details_title_item is invalid. Received: " + tag);
      }
      case 347: {
        if("layout/take_feedback_0".equals(tag)) {
          return new FeedbackBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for take_feedback is invalid. Received: " + tag);
      }
      case 348: {
        if("layout/text_answer_0".equals(tag)) {
          return new TextAnswerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for text_answer is invalid. Received: " + tag);
      }
      case 349: {
        if("layout/text_answer_attempt_item_layout_0".equals(tag)) {
          return new TextAnswerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for text_answer_attempt_item_layout is invalid. Received: " + tag);
      }
      case 350: {
        if("layout/text_feedback_0".equals(tag)) {
          return new TextFeedbackBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for text_feedback is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId with no case above. getDataBinder routes only ids 301 to 350
    // here, and all of them have a case.
    return null;
  }

  /**
   * Handles internal ids 351 through 377, the eighth block routed by getDataBinder. The contract
   * is the same as inflateReviewToTextLayouts: an exact tag match builds the binding, and any
   * other tag throws IllegalArgumentException. An id with no case returns null.
   */
  private final ViewDataBinding inflateTextToVoiceOverLayouts(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    switch (internalId) {
      case  351: {
        if("layout/text_viewer_0".equals(tag)) {
          return new TextViewerFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for text_viewer is invalid. Received: " + tag);
      }
      case  352: {
        if("layout/time_picker_0".equals(tag)) {
          return new TimePickerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for time_picker is invalid. Received: " + tag);
      }
      case  353: {
        if("layout/top_results_layout_0".equals(tag)) {
          return new SearchTopResultsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for top_results_layout is invalid. Received: " + tag);
      }
      case  354: {
        if("layout/top_submission_item_0".equals(tag)) {
          return new TopSubmissionItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for top_submission_item is invalid. Received: " + tag);
      }
      case  355: {
        if("layout/top_submission_previewer_0".equals(tag)) {
          return new MissionPlayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for top_submission_previewer is invalid. Received: " + tag);
      }
      case  356: {
        if("layout/topic_row_item_0".equals(tag)) {
          return new TopicItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for topic_row_item is invalid. Received: " + tag);
      }
      case  357: {
        if("layout/transcript_item_0".equals(tag)) {
          return new TranscriptionLanguageItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for transcript_item is invalid. Received: " + tag);
      }
      case  358: {
        if("layout/transcription_popup_0".equals(tag)) {
          return new RecyclerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for transcription_popup is invalid. Received: " + tag);
      }
      case  359: {
        if("layout/true_false_answer_view_0".equals(tag)) {
          return new TrueFalseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for true_false_answer_view is invalid. Received: " + tag);
      }
      case  360: {
        if("layout/true_false_option_0".equals(tag)) {
          return new TrueFalseAnswerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for true_false_option is invalid. Received: " + tag);
      }
      case  361: {
        if("layout/true_false_view_0".equals(tag)) {
          return new TrueFalseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for true_false_view is invalid. Received: " + tag);
      }
      case  362: {
        if("layout/unfilled_form_item_0".equals(tag)) {
          return new FormItemBinding13(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for unfilled_form_item is invalid. Received: " + tag);
      }
      case  363: {
        if("layout/view_audio_0".equals(tag)) {
          return new AudioPlayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_audio is invalid. Received: " + tag);
      }
      case  364: {
        if("layout/view_dashboard_item_0".equals(tag)) {
          return new DashboardItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dashboard_item is invalid. Received: " + tag);
      }
      case  365: {
        if("layout/view_hide_detailed_review_view_0".equals(tag)) {
          return new DetailedReviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_hide_detailed_review_view is invalid. Received: " + tag);
      }
      case  366: {
        if("layout/view_video_0".equals(tag)) {
          return new VideoPlayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_video is invalid. Received: " + tag);
      }
      case  367: {
        if("layout/voice_over_ppt_delete_draft_dialog_0".equals(tag)) {
          return new ExitRecordingDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for voice_over_ppt_delete_draft_dialog is invalid. Received: " + tag);
      }
      case  368: {
        if("layout/voice_over_ppt_draft_0".equals(tag)) {
          return new MissionDraftBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for voice_over_ppt_draft is invalid. Received: " + tag);
      }
      case  369: {
        if("layout/voice_over_ppt_draft_fragment_0".equals(tag)) {
          return new VoiceOverDraftsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for voice_over_ppt_draft_fragment is invalid. Received: " + tag);
      }
      case  370: {
        if("layout/voice_over_ppt_draft_settings_0".equals(tag)) {
          return new MissionDraftSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for voice_over_ppt_draft_settings is invalid. Received: " + tag);
      }
      // Case 371 accepts two tags for the same layout name: the "layout/" variant and the
      // "layout-land/" variant. Each builds a different binding class, so the tag decides which
      // class is used, not the id. The two strings cannot both match, so the order of the checks
      // does not change the result.
      case  371: {
        if("layout/voice_over_ppt_fragment_0".equals(tag)) {
          return new VoiceOverPptMissionBinding(bindingComponent, view);
        }
        if("layout-land/voice_over_ppt_fragment_0".equals(tag)) {
          return new VoiceOverPptFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for voice_over_ppt_fragment is invalid. Received: " + tag);
      }
      case  372: {
        if("layout/voice_over_ppt_load_locally_0".equals(tag)) {
          return new VoiceOverPPTRecordingFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for voice_over_ppt_load_locally is invalid. Received: " + tag);
      }
      case  373: {
        if("layout/voice_over_ppt_mission_draft_entity_item_0".equals(tag)) {
          return new MissionDraftBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for voice_over_ppt_mission_draft_entity_item is invalid. Received: " + tag);
      }
      case  374: {
        if("layout/voice_over_ppt_mission_draft_item_0".equals(tag)) {
          return new MissionDraftItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for voice_over_ppt_mission_draft_item is invalid. Received: " + tag);
      }
      case  375: {
        // Same two-variant rule as case 371, with the "layout-land/" tag checked first. A tag
        // matching neither variant throws.
        if("layout-land/voice_over_ppt_recording_0".equals(tag)) {
          return new VoiceOverRecordingBinding2(bindingComponent, view);
        }
        if("layout/voice_over_ppt_recording_0".equals(tag)) {
          return new VoiceOverPptRecordingBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for voice_over_ppt_recording is invalid. Received: " + tag);
      }
      case  376: {
        if("layout/voice_over_ppt_recording_completed_0".equals(tag)) {
          return new VoiceOverRecordingBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for voice_over_ppt_recording_completed is invalid. Received: " + tag);
      }
      case  377: {
        if("layout/wrong_answer_selected_view_0".equals(tag)) {
          return new RemainingAnswerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wrong_answer_selected_view is invalid. Received: " + tag);
      }
    }
    // Reached for ids 378 to 400, which getDataBinder routes here but which have no case.
    return null;
  }



  /**
   * Returns the mappers of the modules this one depends on: the base adapters library and the
   * mediaplayer module. A new list is built on every call. The initial capacity of 2 matches the
   * two entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.caltavik.android.mediaplayer.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null when layoutId is not in layoutIdLookup. Throws when the root view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so 0 also means "not one of this module's
    // layouts".
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    // Internal ids start at 1, and this check keeps 0 away from the block arithmetic below. Java
    // integer division truncates toward zero, so (0 - 1) / 50 would be 0. An unknown layout would
    // then go to the first helper.
    if(localizedLayoutId > 0) {
      // The helpers pick the binding class by comparing this tag, so a view with no tag can never
      // be matched. Throwing here gives a clearer message than the IllegalArgumentException the
      // helpers would raise.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal layout ids are split across inflation helpers in blocks of 50
      switch((localizedLayoutId - 1) / 50) {
        // Id 1 gives 0 / 50 = 0 and id 50 gives 49 / 50 = 0, so ids 1 to 50 come here. Subtracting
        // 1 first keeps id 50 in this block; without it, 50 / 50 = 1 would send it to the next
        // block.
        case 0: {
          return createBinding(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return bindLayoutByTag(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return createBindingForLayout(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return inflateBinding(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return createBinding2(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return inflateLayoutBinding(component, view, localizedLayoutId, tag);
        }
        case 6: {
          // Ids 301 to 350 land here: 300 / 50 = 6 and 349 / 50 = 6.
          return inflateReviewToTextLayouts(component, view, localizedLayoutId, tag);
        }
        case 7: {
          // Ids 351 to 400 give 7. Id 377 is the largest that inflateTextToVoiceOverLayouts has a
          // case for, so 378 to 400 return null from it.
          return inflateTextToVoiceOverLayouts(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Also reached when the quotient is above 7. For example, id 401 gives 400 / 50 = 8, which
    // matches no case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked for presence.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for a tag not in the map. 0 is the "no layout"
    // result for callers.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key. That null is turned into 0 here instead of being
    // unboxed, so an unknown tag never throws.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class: sKeys is created when InnerLayoutIdLookup is first used, which is the first
   * getLayoutId call with a non-null tag. JVM class initialization runs that creation once, even
   * when several callers arrive together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(379);
  }
  /**
   * Keys are the layout ids passed to getDataBinder. Values are the internal ids switched on
   * above, and 0 means absent. getDataBinder splits those values into blocks of fifty.
   */
  private static final SparseIntArray layoutIdLookup = new SparseIntArray(377);

}
