package com.caltavik.android;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.caltavik.android.databinding.SubmissionSummaryItemBindingImpl;
import com.caltavik.android.databinding.FilterBottomSheetBindingImpl;
import com.caltavik.android.databinding.FormDataItemBindingImpl;
import com.caltavik.android.databinding.GamificationRankBinding;
import com.caltavik.android.databinding.FilterSheetBinding;
import com.caltavik.android.databinding.FormItemBinding3;
import com.caltavik.android.databinding.EntityWebviewBinding2;
import com.caltavik.android.databinding.EmptyViewBinding2;
import com.caltavik.android.databinding.TagSelectionBinding;
import com.caltavik.android.databinding.FormFilterBinding;
import com.caltavik.android.databinding.FragmentForgotUrlBindingImpl;
import com.caltavik.android.databinding.BaseErrorViewBinding2;
import com.caltavik.android.databinding.BaseErrorViewBinding4;
import com.caltavik.android.databinding.ExpandableMessageBinding;
import com.caltavik.android.databinding.FormResultLayoutBinding;
import com.caltavik.android.databinding.FragmentLearningBinding2;
import com.caltavik.android.databinding.ErrorViewBinding;
import com.caltavik.android.databinding.FooterBinding;
import com.caltavik.android.databinding.SectionItemBinding;
import com.caltavik.android.databinding.CheckMailBinding;
import com.caltavik.android.databinding.SimpleContainerBinding;
import com.caltavik.android.databinding.FormAnswerBinding;
import com.caltavik.android.databinding.FormDataBinding;
import com.caltavik.android.databinding.FormItemBinding5;
import com.caltavik.android.databinding.FormItemBinding7;
import com.caltavik.android.databinding.AccountPasswordFragmentBinding;
import com.caltavik.android.databinding.SignatureBinding;
import com.caltavik.android.databinding.EntityViewBinding;
import com.caltavik.android.databinding.ExpandableTitleSectionBinding2;
import com.caltavik.android.databinding.FormRadioItemBinding;
import com.caltavik.android.databinding.ToolbarDialogBinding;
import com.caltavik.android.databinding.DialogBottomBinding;
import com.caltavik.android.databinding.FormItemBinding10;
import com.caltavik.android.databinding.FilterScreenBindingImpl;
import com.caltavik.android.databinding.FormItemSeekBarBinding2;
import com.caltavik.android.databinding.CertificationsBinding;
import com.caltavik.android.databinding.FormItemBindingImpl;
import com.caltavik.android.databinding.FormItemBindingImpl2;
import com.caltavik.android.databinding.CoachingLearnerFormBinding;
import com.caltavik.android.databinding.FormItemBindingImpl3;
import com.caltavik.android.databinding.SummaryItemBinding;
import com.caltavik.android.databinding.FeedbackBinding3;
import com.caltavik.android.databinding.EntitySearchErrorItemBinding;
import com.caltavik.android.databinding.EntitySearchItemBindingImpl;
import com.caltavik.android.databinding.ListBindingImpl;
import com.caltavik.android.databinding.StatusIndicatorBindingImpl;
import com.caltavik.android.databinding.FeaturedCategoryTagBindingImpl;
import com.caltavik.android.databinding.TagDetailsBinding;
import com.caltavik.android.databinding.SamlWebViewBinding;
import com.caltavik.android.databinding.LoginOptionsFragmentBinding;

/**
 * Maps a layout id and its view's root tag to the binding class for that layout. Binding class
 * names do not follow the layout names (entity_summary_fragment gets ListBindingImpl,
 * form_item_text_disabled gets FormItemBindingImpl), so the pairing exists only in this switch and
 * has to be read case by case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 101 to 150 after checking the view's tag.
  private final ViewDataBinding createBindingForLayout(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // The tag check rejects a view from another layout, but it does not catch the wrong class in a
    // case. If two case bodies trade classes, every check still passes and each view gets a
    // binding built for the other layout. Keep each case's number, tag string and class together
    // as one unit.
    switch(layoutId) {
        // Every case either returns a binding or throws. No case falls through to the next one or
        // reaches the null return at the end.
        case 101: {
          // The literal is the receiver of equals, so a null tag does not raise
          // NullPointerException here. It fails the check and reaches the exception below, whose
          // message then reads "Received: null". Only the "_0" form of each tag is accepted, and
          // any other suffix on the same layout name is rejected.
          if ("layout/entity_search_error_item_0".equals(tag)) {
            return new EntitySearchErrorItemBinding(bindingComponent, view);
          }
          // A known id with a foreign tag throws instead of returning null, so a view inflated
          // from the wrong layout fails at once. For example, id 104 with tag
          // "layout/entity_summary_list_item_0" throws, even though that tag is accepted under
          // 105. The message names the layout without the "layout/" prefix and "_0" suffix.
          throw new IllegalArgumentException("The tag for entity_search_error_item is invalid. Received: " + tag);
        }
        case 102: {
          if ("layout/entity_search_item_0".equals(tag)) {
            return new EntitySearchItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for entity_search_item is invalid. Received: " + tag);
        }
        case 103: {
          if ("layout/entity_summary_esign_pending_item_0".equals(tag)) {
            return new SummaryItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for entity_summary_esign_pending_item is invalid. Received: " + tag);
        }
        case 104: {
          if ("layout/entity_summary_fragment_0".equals(tag)) {
            return new ListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for entity_summary_fragment is invalid. Received: " + tag);
        }
        case 105: {
          if ("layout/entity_summary_list_item_0".equals(tag)) {
            return new SubmissionSummaryItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for entity_summary_list_item is invalid. Received: " + tag);
        }
        case 106: {
          if ("layout/entity_user_score_view_0".equals(tag)) {
            return new GamificationRankBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for entity_user_score_view is invalid. Received: " + tag);
        }
        case 107: {
          if ("layout/entity_view_empty_0".equals(tag)) {
            return new EmptyViewBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for entity_view_empty is invalid. Received: " + tag);
        }
        // entity_view_error and entity_view_error_dark are separate layouts with separate ids and
        // binding classes. A view tagged for one is rejected under the other's id.
        case 108: {
          if ("layout/entity_view_error_0".equals(tag)) {
            return new BaseErrorViewBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for entity_view_error is invalid. Received: " + tag);
        }
        case 109: {
          if ("layout/entity_view_error_dark_0".equals(tag)) {
            return new ErrorViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for entity_view_error_dark is invalid. Received: " + tag);
        }
        case 110: {
          if ("layout/entity_view_loading_0".equals(tag)) {
            return new SimpleContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for entity_view_loading is invalid. Received: " + tag);
        }
        case 111: {
          if ("layout/error_view_blue_btn_0".equals(tag)) {
            return new BaseErrorViewBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for error_view_blue_btn is invalid. Received: " + tag);
        }
        case 112: {
          if ("layout/esign_bottomsheet_fragment_0".equals(tag)) {
            return new SignatureBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for esign_bottomsheet_fragment is invalid. Received: " + tag);
        }
        case 113: {
          if ("layout/expandable_title_0".equals(tag)) {
            return new ExpandableTitleSectionBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for expandable_title is invalid. Received: " + tag);
        }
        case 114: {
          if ("layout/featured_category_fragment_0".equals(tag)) {
            return new TagDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for featured_category_fragment is invalid. Received: " + tag);
        }
        case 115: {
          if ("layout/featured_category_tags_item_0".equals(tag)) {
            return new FeaturedCategoryTagBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for featured_category_tags_item is invalid. Received: " + tag);
        }
        case 116: {
          if ("layout/feedback_yes_no_view_0".equals(tag)) {
            return new FeedbackBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for feedback_yes_no_view is invalid. Received: " + tag);
        }
        case 117: {
          if ("layout/file_search_error_item_0".equals(tag)) {
            return new StatusIndicatorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for file_search_error_item is invalid. Received: " + tag);
        }
        case 118: {
          // The tag text must match the layout name character for character. The spelling
          // "fagment" has to stay as written while the layout keeps that name, and the same holds
          // for the names form_item_calender and fragment_accredidations_webview.
          if ("layout/filter_expandable_item_fagment_0".equals(tag)) {
            return new FilterBottomSheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for filter_expandable_item_fagment is invalid. Received: " + tag);
        }
        case 119: {
          if ("layout/filter_list_fragment_0".equals(tag)) {
            return new FilterSheetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for filter_list_fragment is invalid. Received: " + tag);
        }
        case 120: {
          if ("layout/filter_tag_fragment_0".equals(tag)) {
            return new TagSelectionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for filter_tag_fragment is invalid. Received: " + tag);
        }
        case 121: {
          if ("layout/flow_text_view_0".equals(tag)) {
            return new ExpandableMessageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for flow_text_view is invalid. Received: " + tag);
        }
        case 122: {
          if ("layout/footer_view_0".equals(tag)) {
            return new FooterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for footer_view is invalid. Received: " + tag);
        }
        case 123: {
          if ("layout/form_item_calender_0".equals(tag)) {
            return new FormAnswerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for form_item_calender is invalid. Received: " + tag);
        }
        case 124: {
          if ("layout/form_item_footer_0".equals(tag)) {
            return new FormItemBinding5(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for form_item_footer is invalid. Received: " + tag);
        }
        // form_item_footer and form_item_footer_disabled are distinct layouts with distinct ids
        // and classes. The same split holds for the mcq, seekbar and text items, so swapping an
        // item between its enabled and disabled form means using the other id, not just the other
        // view.
        case 125: {
          if ("layout/form_item_footer_disabled_0".equals(tag)) {
            return new FormItemBinding7(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for form_item_footer_disabled is invalid. Received: " + tag);
        }
        case 126: {
          if ("layout/form_item_mcq_0".equals(tag)) {
            return new FormRadioItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for form_item_mcq is invalid. Received: " + tag);
        }
        case 127: {
          if ("layout/form_item_mcq_disabled_0".equals(tag)) {
            return new FormItemBinding10(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for form_item_mcq_disabled is invalid. Received: " + tag);
        }
        case 128: {
          if ("layout/form_item_seekbar_0".equals(tag)) {
            return new FormItemBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for form_item_seekbar is invalid. Received: " + tag);
        }
        case 129: {
          if ("layout/form_item_seekbar_disabled_0".equals(tag)) {
            return new FormItemSeekBarBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for form_item_seekbar_disabled is invalid. Received: " + tag);
        }
        case 130: {
          if ("layout/form_item_text_0".equals(tag)) {
            return new FormItemBindingImpl3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for form_item_text is invalid. Received: " + tag);
        }
        case 131: {
          if ("layout/form_item_text_disabled_0".equals(tag)) {
            return new FormItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for form_item_text_disabled is invalid. Received: " + tag);
        }
        case 132: {
          if ("layout/form_item_title_0".equals(tag)) {
            return new FormItemBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for form_item_title is invalid. Received: " + tag);
        }
        case 133: {
          if ("layout/form_layout_0".equals(tag)) {
            return new FormFilterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for form_layout is invalid. Received: " + tag);
        }
        case 134: {
          if ("layout/form_result_layout_0".equals(tag)) {
            return new FormResultLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for form_result_layout is invalid. Received: " + tag);
        }
        case 135: {
          if ("layout/form_section_0".equals(tag)) {
            return new SectionItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for form_section is invalid. Received: " + tag);
        }
        case 136: {
          if ("layout/form_submission_layout_confirmation_0".equals(tag)) {
            return new FormDataBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for form_submission_layout_confirmation is invalid. Received: " + tag);
        }
        case 137: {
          if ("layout/fragment_account_password_0".equals(tag)) {
            return new AccountPasswordFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_password is invalid. Received: " + tag);
        }
        case 138: {
          if ("layout/fragment_accredidations_webview_0".equals(tag)) {
            return new EntityViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accredidations_webview is invalid. Received: " + tag);
        }
        case 139: {
          if ("layout/fragment_base_dialog_fragment_0".equals(tag)) {
            return new ToolbarDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_dialog_fragment is invalid. Received: " + tag);
        }
        case 140: {
          if ("layout/fragment_bottom_base_0".equals(tag)) {
            return new DialogBottomBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_base is invalid. Received: " + tag);
        }
        case 141: {
          if ("layout/fragment_bottom_sheet_dialog_0".equals(tag)) {
            return new FilterScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case 142: {
          if ("layout/fragment_certification_list_0".equals(tag)) {
            return new CertificationsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_certification_list is invalid. Received: " + tag);
        }
        case 143: {
          if ("layout/fragment_coaching_learner_0".equals(tag)) {
            return new CoachingLearnerFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coaching_learner is invalid. Received: " + tag);
        }
        case 144: {
          if ("layout/fragment_coaching_review_options_bottom_sheet_dialog_0".equals(tag)) {
            return new FormDataItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coaching_review_options_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case 145: {
          if ("layout/fragment_entity_webview_0".equals(tag)) {
            return new EntityWebviewBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_entity_webview is invalid. Received: " + tag);
        }
        case 146: {
          if ("layout/fragment_forgot_learning_url_0".equals(tag)) {
            return new FragmentForgotUrlBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_learning_url is invalid. Received: " + tag);
        }
        case 147: {
          if ("layout/fragment_learning_0".equals(tag)) {
            return new FragmentLearningBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_learning is invalid. Received: " + tag);
        }
        case 148: {
          if ("layout/fragment_login_check_mail_0".equals(tag)) {
            return new CheckMailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_check_mail is invalid. Received: " + tag);
        }
        case 149: {
          if ("layout/fragment_login_options_0".equals(tag)) {
            return new LoginOptionsFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_options is invalid. Received: " + tag);
        }
        case 150: {
          if ("layout/fragment_login_web_0".equals(tag)) {
            return new SamlWebViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_web is invalid. Received: " + tag);
        }
    }
    // Any id outside 101 to 150 reaches this line and yields null rather than an exception. The
    // caller gets null for every id this method does not cover and must check for it before use.
    return null;
  }

}
