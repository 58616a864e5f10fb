package com.caltavik.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.caltavik.android.databinding.AccountPasswordBinding3;
import com.caltavik.android.databinding.AggregatedLeaderboardFragmentBinding;
import com.caltavik.android.databinding.CustomTabsBinding;
import com.caltavik.android.databinding.CustomTabsBinding3;
import com.caltavik.android.databinding.EntityViewBinding2;
import com.caltavik.android.databinding.EntityWebViewBinding;
import com.caltavik.android.databinding.FeedbackBinding;
import com.caltavik.android.databinding.FeedbackRetryBinding;
import com.caltavik.android.databinding.FilterValueItemBindingImpl;
import com.caltavik.android.databinding.FormDataBinding2;
import com.caltavik.android.databinding.HandoutBindingImpl;
import com.caltavik.android.databinding.HangmanFragmentBinding;
import com.caltavik.android.databinding.HofLeaderboardListItemRankFirstBinding;
import com.caltavik.android.databinding.HofLeaderboardSelfListItemBinding;
import com.caltavik.android.databinding.ImageViewerBindingImpl;
import com.caltavik.android.databinding.ImageViewerItemBinding2;
import com.caltavik.android.databinding.InAppMessageBinding;
import com.caltavik.android.databinding.LabelItemBinding2;
import com.caltavik.android.databinding.LabelItemBinding3;
import com.caltavik.android.databinding.LabelItemBinding4;
import com.caltavik.android.databinding.LabelItemBinding6;
import com.caltavik.android.databinding.LabelItemBindingImpl;
import com.caltavik.android.databinding.LayoutMissionEmailTaskEditorBinding;
import com.caltavik.android.databinding.LeaderBoardItemBinding2;
import com.caltavik.android.databinding.LeaderBoardItemBinding4;
import com.caltavik.android.databinding.LeaderBoardItemBindingImpl;
import com.caltavik.android.databinding.LeaderBoardRankBinding;
import com.caltavik.android.databinding.LeaderboardFragmentBinding;
import com.caltavik.android.databinding.LearnerFormBinding2;
import com.caltavik.android.databinding.LearnerFormItemBinding2;
import com.caltavik.android.databinding.LearnerFormItemBinding4;
import com.caltavik.android.databinding.LearnerFormItemBinding8;
import com.caltavik.android.databinding.LearnerFormItemBinding10;
import com.caltavik.android.databinding.LearnerFormItemBinding11;
import com.caltavik.android.databinding.LearnerFormItemBinding14;
import com.caltavik.android.databinding.LearnerFormItemBinding15;
import com.caltavik.android.databinding.LearnerFormItemBindingImpl;
import com.caltavik.android.databinding.LearnerFormItemBindingImpl2;
import com.caltavik.android.databinding.LearnerFormItemBindingImpl3;
import com.caltavik.android.databinding.LearnerHomeBinding;
import com.caltavik.android.databinding.LearningTabsBindingImpl;
import com.caltavik.android.databinding.PermissionBinding;
import com.caltavik.android.databinding.ProfileBinding;
import com.caltavik.android.databinding.ResetPasswordFragmentBinding2;
import com.caltavik.android.databinding.SectionalRankingBinding2;
import com.caltavik.android.databinding.SingleTextBinding2;
import com.caltavik.android.databinding.SupportedDocumentBinding2;
import com.caltavik.android.databinding.TextOnlyBinding;
import com.caltavik.android.databinding.TimedResumeBinding;
import com.caltavik.android.databinding.WebContentBinding;

/**
 * Each case ties one internal id to one layout tag and one binding class, and the three must
 * change together. Renaming a layout means updating both the tag literal and the message in its
 * case. The case number must stay equal to the id the caller passes for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 151..200 after checking that the view's tag matches the layout.
  private final ViewDataBinding inflateBinding(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
    // Only ids 151 through 200 have a case here. Each case either returns a new binding or throws,
    // so control leaves the switch without a result only for an id outside that range.
    switch (internalId) {
      // Cases run in ascending id order, which follows the alphabetical order of the layout names
      // from fragment_password to learner_form_layout. That makes a gap or a misplaced id easy to
      // spot. A duplicated case label would not compile.
      case 151: {
        // The literal is the receiver of equals, so a null tag compares false and reaches the
        // throw below with "Received: null" rather than a NullPointerException. The match is
        // exact: the "layout/" prefix and the "_0" suffix must both be present, so any other
        // prefix or suffix on the same layout name is rejected too.
        if ("layout/fragment_password_0".equals(tag)) {
          return new AccountPasswordBinding3(bindingComponent, view);
        }
        // This is the only failure path in each case. It names the layout and echoes the tag it
        // received, so a mismatch between the id and the inflated view fails here instead of
        // returning a binding of the wrong class for that view.
        throw new java.lang.IllegalArgumentException("The tag for fragment_password is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/fragment_reset_password_0".equals(tag)) {
          return new ResetPasswordFragmentBinding2(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/full_screen_content_fragment_0".equals(tag)) {
          return new SupportedDocumentBinding2(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for full_screen_content_fragment is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/handout_viewer_0".equals(tag)) {
          return new HandoutBindingImpl(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for handout_viewer is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/hangman_view_0".equals(tag)) {
          return new HangmanFragmentBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for hangman_view is invalid. Received: " + tag);
      }
      case 156: {
        // Binding class names do not follow layout names: hof_fragment builds EntityViewBinding2
        // here. Find a layout's binding by its tag literal, not by its class name.
        if ("layout/hof_fragment_0".equals(tag)) {
          return new EntityViewBinding2(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for hof_fragment is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/hof_leaderboard_aggregated_fragment_0".equals(tag)) {
          return new AggregatedLeaderboardFragmentBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for hof_leaderboard_aggregated_fragment is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/hof_leaderboard_fragment_0".equals(tag)) {
          return new LeaderboardFragmentBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for hof_leaderboard_fragment is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/hof_leaderboard_list_item_0".equals(tag)) {
          return new LeaderBoardItemBindingImpl(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for hof_leaderboard_list_item is invalid. Received: " + tag);
      }
      case 160: {
        // The first, second and third rank rows (cases 160 to 162) use three distinct binding
        // classes. A view inflated from one rank layout fails the tag check of the other two.
        if ("layout/hof_leaderboard_list_item_rank_first_0".equals(tag)) {
          return new HofLeaderboardListItemRankFirstBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for hof_leaderboard_list_item_rank_first is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/hof_leaderboard_list_item_rank_second_0".equals(tag)) {
          return new LeaderBoardItemBinding2(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for hof_leaderboard_list_item_rank_second is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/hof_leaderboard_list_item_rank_third_0".equals(tag)) {
          return new LeaderBoardItemBinding4(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for hof_leaderboard_list_item_rank_third is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/hof_leaderboard_opt_out_list_item_0".equals(tag)) {
          return new LeaderBoardRankBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for hof_leaderboard_opt_out_list_item is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/hof_leaderboard_section_list_item_0".equals(tag)) {
          return new SectionalRankingBinding2(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for hof_leaderboard_section_list_item is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/hof_leaderboard_self_list_item_0".equals(tag)) {
          return new HofLeaderboardSelfListItemBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for hof_leaderboard_self_list_item is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/home_activity_0".equals(tag)) {
          return new LearnerHomeBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for home_activity is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/home_files_fragment_0".equals(tag)) {
          return new LearningTabsBindingImpl(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for home_files_fragment is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/home_performance_fragment_0".equals(tag)) {
          return new CustomTabsBinding3(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for home_performance_fragment is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/home_profile_fragment_0".equals(tag)) {
          return new ProfileBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for home_profile_fragment is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/home_series_fragment_0".equals(tag)) {
          return new CustomTabsBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for home_series_fragment is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/ilt_fragment_bottom_action_view_0".equals(tag)) {
          return new TextOnlyBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for ilt_fragment_bottom_action_view is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/image_viewer_0".equals(tag)) {
          return new ImageViewerBindingImpl(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for image_viewer is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/image_viewer_item_0".equals(tag)) {
          return new ImageViewerItemBinding2(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for image_viewer_item is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/in_app_notification_0".equals(tag)) {
          return new InAppMessageBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for in_app_notification is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/in_app_webview_fragment_0".equals(tag)) {
          return new EntityWebViewBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for in_app_webview_fragment is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/in_progress_assessment_view_0".equals(tag)) {
          return new TimedResumeBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for in_progress_assessment_view is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/info_description_webview_0".equals(tag)) {
          return new WebContentBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for info_description_webview is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/insight_details_fragment_0".equals(tag)) {
          return new FeedbackRetryBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for insight_details_fragment is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/introduction_video_tooltip_textview_0".equals(tag)) {
          return new SingleTextBinding2(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for introduction_video_tooltip_textview is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/item_expandable_filter_header_0".equals(tag)) {
          return new FilterValueItemBindingImpl(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_expandable_filter_header is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/label_image_option_0".equals(tag)) {
          return new LabelItemBinding4(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for label_image_option is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/label_image_option_correct_0".equals(tag)) {
          return new LabelItemBinding6(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for label_image_option_correct is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/label_option_0".equals(tag)) {
          return new LabelItemBinding2(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for label_option is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/label_option_correct_0".equals(tag)) {
          return new LabelItemBinding3(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for label_option_correct is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/label_view_0".equals(tag)) {
          return new LabelItemBindingImpl(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for label_view is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/layout_mission_email_task_editor_0".equals(tag)) {
          return new LayoutMissionEmailTaskEditorBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for layout_mission_email_task_editor is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/layout_permission_dialog_0".equals(tag)) {
          return new PermissionBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for layout_permission_dialog is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/layout_provide_feedback_message_0".equals(tag)) {
          return new FormDataBinding2(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for layout_provide_feedback_message is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/learner_form_comment_view_0".equals(tag)) {
          return new FeedbackBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for learner_form_comment_view is invalid. Received: " + tag);
      }
      case 190: {
        // The layout name is spelled "calender" in both the tag and the message. The tag literal
        // must match the inflated view's tag exactly, so changing the spelling here alone would
        // make case 190 always throw.
        if ("layout/learner_form_item_calender_0".equals(tag)) {
          return new LearnerFormItemBinding8(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for learner_form_item_calender is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/learner_form_item_footer_0".equals(tag)) {
          return new LearnerFormItemBinding10(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for learner_form_item_footer is invalid. Received: " + tag);
      }
      case 192: {
        // Enabled and disabled variants of a form item are separate layouts with separate cases
        // and classes. For example, footer is 191 and footer_disabled is 192, and a view from one
        // variant fails the other's tag check.
        if ("layout/learner_form_item_footer_disabled_0".equals(tag)) {
          return new LearnerFormItemBinding11(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for learner_form_item_footer_disabled is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/learner_form_item_mcq_0".equals(tag)) {
          return new LearnerFormItemBindingImpl3(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for learner_form_item_mcq is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/learner_form_item_mcq_disabled_0".equals(tag)) {
          return new LearnerFormItemBinding14(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for learner_form_item_mcq_disabled is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/learner_form_item_seekbar_0".equals(tag)) {
          return new LearnerFormItemBinding15(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for learner_form_item_seekbar is invalid. Received: " + tag);
      }
      case 196: {
        // The class numbering does not track the layout order. The seekbar_disabled row builds
        // LearnerFormItemBinding2, while the plain seekbar in case 195 builds
        // LearnerFormItemBinding15.
        if ("layout/learner_form_item_seekbar_disabled_0".equals(tag)) {
          return new LearnerFormItemBinding2(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for learner_form_item_seekbar_disabled is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/learner_form_item_text_0".equals(tag)) {
          return new LearnerFormItemBinding4(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for learner_form_item_text is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/learner_form_item_text_disabled_0".equals(tag)) {
          return new LearnerFormItemBindingImpl(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for learner_form_item_text_disabled is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/learner_form_item_title_0".equals(tag)) {
          return new LearnerFormItemBindingImpl2(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for learner_form_item_title is invalid. Received: " + tag);
      }
      // Case 200 is the top of this method's range. The form container builds LearnerFormBinding2,
      // while its item rows use the LearnerFormItem classes in cases 190 to 199.
      case 200: {
        if ("layout/learner_form_layout_0".equals(tag)) {
          return new LearnerFormBinding2(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for learner_form_layout is invalid. Received: " + tag);
      }
    }
    // Null is reached only for an id with no case above. A known id with a bad tag throws instead,
    // so null means the id is not handled here, which is distinct from a tag mismatch.
    return null;
  }

}
