/*
 * Turns an inflated layout into its binding object and answers the reverse lookups around it.
 * getDataBinder converts a layout resource id into an internal code from 1 to 377 and splits those
 * codes into eight blocks of 50. It hands each block to one private helper, and that helper
 * compares the root view's tag with the single string it expects before calling the binding's
 * constructor. A few codes build their binding by class name through newBindingByName and can
 * yield null. getLayoutId goes from a tag string back to a layout resource id through
 * LayoutIdLookup, and convertBrIdToString names the variable ids in InnerBrLookup; every table is
 * filled in a static initializer and only read afterwards.
 */
package com.caltavik.android;

import android.view.View;
import android.util.SparseArray;
import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.caltavik.android.databinding.AccreditationBinding;
import com.caltavik.android.databinding.AccreditationHeaderBinding2;
import com.caltavik.android.databinding.AssessmentBinding;
import com.caltavik.android.databinding.AssessmentDrawerLearningObjectBinding;
import com.caltavik.android.databinding.AssessmentSubmitBinding;
import com.caltavik.android.databinding.AssessmentSummaryItemBinding;
import com.caltavik.android.databinding.SummaryScoreBoardBindingImpl;
import com.caltavik.android.databinding.BadgeFabBindingImpl;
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
import com.caltavik.android.databinding.CatalogContentBindingImpl;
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
import com.caltavik.android.databinding.CoachingSessionCountBinding2;
import com.caltavik.android.databinding.SessionListFragmentBindingImpl;
import com.caltavik.android.databinding.CoachingSessionItemBindingImpl;
import com.caltavik.android.databinding.CoachingSessionItemBinding;
import com.caltavik.android.databinding.SessionOverflowMenuBinding;
import com.caltavik.android.databinding.SessionOverflowMenuBinding2;
import com.caltavik.android.databinding.PlainBindingImpl;
import com.caltavik.android.databinding.CoachingFormReviewBindingImpl;
import com.caltavik.android.databinding.CoachingSessionBinding;
import com.caltavik.android.databinding.TitleDescriptionBinding;
import com.caltavik.android.databinding.MasterDrawerBinding;
import com.caltavik.android.databinding.ContentProgressBinding;
import com.caltavik.android.databinding.LearningObjectsBindingImpl;
import com.caltavik.android.databinding.LearningObjectDetailBinding2;
import com.caltavik.android.databinding.TopicItemBindingImpl;
import com.caltavik.android.databinding.RemainingAnswerBindingImpl;
import com.caltavik.android.databinding.TimerSecondsBinding;
import com.caltavik.android.databinding.MapActionButtonBinding;
import com.caltavik.android.databinding.EmptyStateBinding;
import com.caltavik.android.databinding.CourseMapBinding;
import com.caltavik.android.databinding.DashboardFragmentBindingImpl;
import com.caltavik.android.databinding.DashboardContainerBinding;
import com.caltavik.android.databinding.DashboardNoDataBinding;
import com.caltavik.android.databinding.DashboardWebViewBinding2;
import com.caltavik.android.databinding.ActionItemBindingImpl;
import com.caltavik.android.databinding.DeleteContentDialogBinding;
import com.caltavik.android.databinding.TopicDetailsBindingImpl;
import com.caltavik.android.databinding.CardTextBindingImpl;
import com.caltavik.android.databinding.DisapproveResultBinding;
import com.caltavik.android.databinding.SelectionBarBinding;
import com.caltavik.android.databinding.LinkDialogBinding;
import com.caltavik.android.databinding.AttachmentCardBinding;
import com.caltavik.android.databinding.WebViewFragmentBindingImpl;
import com.caltavik.android.databinding.SearchEmptyStateBinding;
import com.caltavik.android.databinding.EmptyViewV2BindingImpl;
import com.caltavik.android.databinding.AssessmentScoreBinding;
import com.caltavik.android.databinding.ActionButtonBindingImpl;
import com.caltavik.android.databinding.CourseProgressBinding;
import com.caltavik.android.databinding.BaseEmptyViewBinding3;
import com.caltavik.android.databinding.EntityDetailBindingImpl;
import com.caltavik.android.databinding.UploadingSubmissionBindingImpl;
import com.caltavik.android.databinding.EntityItemBinding;
import com.caltavik.android.databinding.WebViewScreenBinding;
import com.caltavik.android.databinding.QrCodeScannerBinding2;
import com.caltavik.android.databinding.EntityListBinding;
import com.caltavik.android.databinding.EntityItemBinding4;
import com.caltavik.android.databinding.EntityProgressBinding2;
import com.caltavik.android.databinding.ModuleProgressBinding2;
import com.caltavik.android.databinding.SubmissionSummaryItemBindingImpl;
import com.caltavik.android.databinding.FilterBottomSheetBindingImpl;
import com.caltavik.android.databinding.FormDataItemBindingImpl;
import com.caltavik.android.databinding.GamificationRankBinding;
import com.caltavik.android.databinding.FilterSheetBinding;
import com.caltavik.android.databinding.FormItemBinding3;
import com.caltavik.android.databinding.EntityWebviewBinding2;
import com.caltavik.android.databinding.EmptyViewBinding;
import com.caltavik.android.databinding.TagSelectionBinding;
import com.caltavik.android.databinding.FormFilterBinding;
import com.caltavik.android.databinding.FragmentForgotUrlBindingImpl;
import com.caltavik.android.databinding.BaseErrorViewBinding2;
import com.caltavik.android.databinding.BaseErrorViewBinding;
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
import com.caltavik.android.databinding.LoadingStatusBinding2;
import com.caltavik.android.databinding.EntitySearchItemBindingImpl;
import com.caltavik.android.databinding.ListBindingImpl;
import com.caltavik.android.databinding.StatusIndicatorBindingImpl;
import com.caltavik.android.databinding.FeaturedCategoryTagBindingImpl;
import com.caltavik.android.databinding.TagDetailsBinding;
import com.caltavik.android.databinding.SamlWebViewBinding;
import com.caltavik.android.databinding.LoginOptionsFragmentBinding;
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
import com.caltavik.android.databinding.EmbeddMissionBinding2;
import com.caltavik.android.databinding.MapQuizPlayerBinding;
import com.caltavik.android.databinding.ReviewerLearnerSummaryBinding;
import com.caltavik.android.databinding.MissionReviewItemBinding;
import com.caltavik.android.databinding.FrameContainerBinding;
import com.caltavik.android.databinding.TileViewBinding2;
import com.caltavik.android.databinding.NoReviewerAssignedBinding;
import com.caltavik.android.databinding.SessionListBinding;
import com.caltavik.android.databinding.LearningObjectItemBindingImpl;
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
import com.caltavik.android.databinding.NotificationTabsBinding;
import com.caltavik.android.databinding.OverviewCardBinding;
import com.caltavik.android.databinding.ProfileEditManagerFieldBindingImpl;
import com.caltavik.android.databinding.RetryErrorBinding;
import com.caltavik.android.databinding.NotificationListBinding;
import com.caltavik.android.databinding.CompletionChartBinding;
import com.caltavik.android.databinding.ProfileFieldBinding;
import com.caltavik.android.databinding.NotificationItemBinding2;
import com.caltavik.android.databinding.PerformanceSeriesBinding;
import com.caltavik.android.databinding.RandomizeLearningObjectBinding2;
import com.caltavik.android.databinding.ReviewSubmissionBindingImpl;
import com.caltavik.android.databinding.LearningLottieBindingImpl;
import com.caltavik.android.databinding.PerformanceSeriesItemBindingImpl;
import com.caltavik.android.databinding.RandomizeTopicBindingImpl;
import com.caltavik.android.databinding.MissionFormBinding;
import com.caltavik.android.databinding.OutOfSpaceBinding;
import com.caltavik.android.databinding.PermissionBinding2;
import com.caltavik.android.databinding.RecentSearchItemBinding;
import com.caltavik.android.databinding.MissionReviewDialogBinding;
import com.caltavik.android.databinding.OverallFeedbackItemBindingImpl;
import com.caltavik.android.databinding.QuizOptionBinding2;
import com.caltavik.android.databinding.EntityItemBinding5;
import com.caltavik.android.databinding.EntityItemBinding6;
import com.caltavik.android.databinding.CompletionItemBinding;
import com.caltavik.android.databinding.PdfViewBindingImpl;
import com.caltavik.android.databinding.PollBinding;
import com.caltavik.android.databinding.QuizOptionBindingImpl;
import com.caltavik.android.databinding.SeriesListItemBinding3Impl;
import com.caltavik.android.databinding.CompletionItemBinding2;
import com.caltavik.android.databinding.FrameContainerBinding3;
import com.caltavik.android.databinding.DescriptionBinding;
import com.caltavik.android.databinding.SubmissionsListBinding;
import com.caltavik.android.databinding.PdfViewBinding;
import com.caltavik.android.databinding.PopupWindowBinding;
import com.caltavik.android.databinding.ThreeLineTextBindingImpl;
import com.caltavik.android.databinding.ProgramOverviewBindingImpl;
import com.caltavik.android.databinding.ContentViewerBindingImpl;
import com.caltavik.android.databinding.FilterValueBinding2;
import com.caltavik.android.databinding.PerformanceEntityBinding;
import com.caltavik.android.databinding.ProfileEditDropdownBindingImpl;
import com.caltavik.android.databinding.RecyclerViewTitleBinding;
import com.caltavik.android.databinding.UnsupportedContentBinding;
import com.caltavik.android.databinding.PerformanceModuleBinding;
import com.caltavik.android.databinding.NotificationHeaderItemBinding;
import com.caltavik.android.databinding.PerformanceOverviewFragmentBinding;
import com.caltavik.android.databinding.RetryErrorBinding2;
import com.caltavik.android.databinding.LoadingRetryBinding;
import com.caltavik.android.databinding.SeriesDetailsFragmentBinding;
import com.caltavik.android.databinding.FilterItemBinding;
import com.caltavik.android.databinding.TimePickerBinding2;
import com.caltavik.android.databinding.DetailedReviewBinding;
import com.caltavik.android.databinding.RemainingAnswerBinding;
import com.caltavik.android.databinding.RevealAnswerBinding;
import com.caltavik.android.databinding.SectionHeaderBinding;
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
import com.caltavik.android.databinding.FilterItemBindingImpl;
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
import com.caltavik.android.databinding.SettingsFragmentBindingImpl;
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
import com.splunk.android.BR;
import com.splunk.android.R;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout ids to this module's binding classes. getDataBinder first turns a layout id into a
 * small internal id through layoutIdLookup. That internal id and the root view's tag together then
 * pick the binding constructor. Layouts from other modules are delegated through
 * collectDependencies.
 * The static initializer fills layoutIdLookup once, when the class is initialised. Class initialisation
 * makes every put below visible to any thread that then uses the class. SparseIntArray has no
 * locking of its own, so any put made after that point would need outside synchronisation to stay
 * visible and consistent.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  // Maps layout resource ids to the integer codes of the generated bindings.
  private static final SparseIntArray layoutIdLookup = new SparseIntArray(377);

  static {
    // Codes start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
    // getDataBinder reads 0 as an unknown layout. A layout stored under 0 could therefore never
    // get a binding. This entry sends accreditation_header_item to block (1 - 1) / 50 = 0, which
    // is createBinding.
    layoutIdLookup.put(R.layout.accreditation_header_item, 1);
    layoutIdLookup.put(R.layout.accreditation_list_item, 2);
    // The code a layout gets here only means something together with the helper case of the same
    // number. activity_login is 3 here, and case 3 in createBinding is the one that checks for
    // "layout/activity_login_0" and builds LoginToolbarBinding. Changing one number without the
    // other hands the view to a different case, which then throws because the tag does not match.
    layoutIdLookup.put(R.layout.activity_login, 3);
    layoutIdLookup.put(R.layout.annoucement_notification_fragment, 4);
    layoutIdLookup.put(R.layout.approved_feedback_card, 5);
    layoutIdLookup.put(R.layout.approved_feedback_card_reviewer, 6);
    layoutIdLookup.put(R.layout.assessment_bottom_view_action, 7);
    layoutIdLookup.put(R.layout.assessment_drawer_fragment, 8);
    layoutIdLookup.put(R.layout.assessment_drawer_learning_object, 9);
    layoutIdLookup.put(R.layout.assessment_instruction_item, 10);
    layoutIdLookup.put(R.layout.assessment_label_correct_match_view, 11);
    layoutIdLookup.put(R.layout.assessment_label_image_option, 12);
    layoutIdLookup.put(R.layout.assessment_label_option, 13);
    layoutIdLookup.put(R.layout.assessment_learning_object_content_bottom_bar, 14);
    layoutIdLookup.put(R.layout.assessment_summary_item, 15);
    layoutIdLookup.put(R.layout.assessment_summary_learning_object_item, 16);
    layoutIdLookup.put(R.layout.assessment_summary_score_board_item, 17);
    layoutIdLookup.put(R.layout.assessment_tabs_options, 18);
    layoutIdLookup.put(R.layout.assessment_tabs_options_item, 19);
    layoutIdLookup.put(R.layout.asset_filter_view, 20);
    layoutIdLookup.put(R.layout.asset_hub_webview_fragment, 21);
    layoutIdLookup.put(R.layout.asset_no_internet_empty_view, 22);
    layoutIdLookup.put(R.layout.asset_search_item, 23);
    layoutIdLookup.put(R.layout.asset_suggestion_item, 24);
    layoutIdLookup.put(R.layout.attachment_layout, 25);
    layoutIdLookup.put(R.layout.attachments_more_layout, 26);
    // base_files_fragment gets code 27. Case 27 in createBinding builds its binding by class name
    // through newBindingByName rather than by a direct constructor call, so this layout can yield
    // null even though it is listed here.
    layoutIdLookup.put(R.layout.base_files_fragment, 27);
    layoutIdLookup.put(R.layout.bottom_sheet_menu_fragment, 28);
    layoutIdLookup.put(R.layout.bottom_sheet_menu_list_item, 29);
    layoutIdLookup.put(R.layout.bottom_sheet_score_card, 30);
    layoutIdLookup.put(R.layout.browse_options_fragment, 31);
    layoutIdLookup.put(R.layout.browse_options_fragment_item, 32);
    layoutIdLookup.put(R.layout.catalog_content_player, 33);
    layoutIdLookup.put(R.layout.centered_entity_view_error, 34);
    layoutIdLookup.put(R.layout.certifications_list_item, 35);
    layoutIdLookup.put(R.layout.change_password_fragment, 36);
    layoutIdLookup.put(R.layout.checkin_chooser_popup, 37);
    layoutIdLookup.put(R.layout.close_session_confirmation_popup, 38);
    layoutIdLookup.put(R.layout.coaching_active_entity_item, 39);
    layoutIdLookup.put(R.layout.coaching_closed_entity_item, 40);
    layoutIdLookup.put(R.layout.coaching_closing_criteria_dialog, 41);
    layoutIdLookup.put(R.layout.coaching_form_bottom_layout, 42);
    layoutIdLookup.put(R.layout.coaching_form_edit_bottom, 43);
    layoutIdLookup.put(R.layout.coaching_form_learner_submission, 44);
    layoutIdLookup.put(R.layout.coaching_form_learner_top_layout, 45);
    layoutIdLookup.put(R.layout.coaching_form_submission, 46);
    layoutIdLookup.put(R.layout.coaching_form_top_layout, 47);
    layoutIdLookup.put(R.layout.coaching_learner_bottom_layout, 48);
    layoutIdLookup.put(R.layout.coaching_review_succesful, 49);
    // Code 50 is the last one createBinding handles, since (50 - 1) / 50 = 0. Without the minus
    // one in getDataBinder, 50 / 50 would be 1. The code would then land in
    // getDataBinderForLayouts51To100, which has no case 50 and returns null.
    layoutIdLookup.put(R.layout.coaching_schedule_new_review_session_fragment, 50);
    // Code 51 opens the second block: (51 - 1) / 50 = 1, so getDataBinderForLayouts51To100 handles
    // coaching_session_count.
    layoutIdLookup.put(R.layout.coaching_session_count, 51);
    layoutIdLookup.put(R.layout.coaching_session_fragment, 52);
    layoutIdLookup.put(R.layout.coaching_session_item_active, 53);
    layoutIdLookup.put(R.layout.coaching_session_item_closed, 54);
    layoutIdLookup.put(R.layout.coaching_session_item_overflow, 55);
    layoutIdLookup.put(R.layout.coaching_session_item_overflow_closed, 56);
    layoutIdLookup.put(R.layout.coaching_stats_view, 57);
    layoutIdLookup.put(R.layout.coaching_submission_review_fragment, 58);
    layoutIdLookup.put(R.layout.competency_assessment_session_item_active, 59);
    layoutIdLookup.put(R.layout.confirm_bottom_sheet, 60);
    layoutIdLookup.put(R.layout.content_detail_activity, 61);
    layoutIdLookup.put(R.layout.content_drawer_entity_detail, 62);
    layoutIdLookup.put(R.layout.content_drawer_fragment, 63);
    layoutIdLookup.put(R.layout.content_drawer_learning_object_list_item, 64);
    layoutIdLookup.put(R.layout.content_drawer_topic_list_item, 65);
    layoutIdLookup.put(R.layout.correct_answer_selected_view, 66);
    layoutIdLookup.put(R.layout.count_down_timer_view, 67);
    layoutIdLookup.put(R.layout.course_fragment_bottom_view, 68);
    layoutIdLookup.put(R.layout.course_fragment_popup_reattempt, 69);
    layoutIdLookup.put(R.layout.course_map_fragment, 70);
    layoutIdLookup.put(R.layout.dashboard_fragment, 71);
    layoutIdLookup.put(R.layout.dashboard_home_fragment, 72);
    layoutIdLookup.put(R.layout.dashboard_no_data_available, 73);
    layoutIdLookup.put(R.layout.dashboard_title_item, 74);
    layoutIdLookup.put(R.layout.dashboard_webview_fragment, 75);
    layoutIdLookup.put(R.layout.dashboard_webview_sticky, 76);
    layoutIdLookup.put(R.layout.delete_saved_content_dialog, 77);
    layoutIdLookup.put(R.layout.delete_submission_review, 78);
    layoutIdLookup.put(R.layout.disapproved_feedback_card, 79);
    layoutIdLookup.put(R.layout.disapproved_feedback_card_reviewer, 80);
    layoutIdLookup.put(R.layout.download_layout, 81);
    layoutIdLookup.put(R.layout.email_add_link_popup, 82);
    layoutIdLookup.put(R.layout.email_task_attachment_list_item, 83);
    layoutIdLookup.put(R.layout.embedded_media_player, 84);
    layoutIdLookup.put(R.layout.empty_results_search, 85);
    layoutIdLookup.put(R.layout.empty_view_v2, 86);
    layoutIdLookup.put(R.layout.entity_assessment_fragment, 87);
    layoutIdLookup.put(R.layout.entity_course_fragment, 88);
    layoutIdLookup.put(R.layout.entity_course_progress_view, 89);
    layoutIdLookup.put(R.layout.entity_details_empty_view, 90);
    layoutIdLookup.put(R.layout.entity_details_fragment, 91);
    layoutIdLookup.put(R.layout.entity_details_mission_submission_view, 92);
    layoutIdLookup.put(R.layout.entity_details_row_item_details, 93);
    layoutIdLookup.put(R.layout.entity_ilt_fragment, 94);
    layoutIdLookup.put(R.layout.entity_ilt_qrcode_fragment, 95);
    layoutIdLookup.put(R.layout.entity_list_fragment, 96);
    layoutIdLookup.put(R.layout.entity_list_item, 97);
    layoutIdLookup.put(R.layout.entity_locked_content_fragment, 98);
    layoutIdLookup.put(R.layout.entity_progress_summary_list_item, 99);
    // Code 100 is the last of the second block, since (100 - 1) / 50 = 1, so
    // entity_quick_update_fragment is handled by getDataBinderForLayouts51To100 and not by the
    // next helper.
    layoutIdLookup.put(R.layout.entity_quick_update_fragment, 100);
    // Code 101 moves to block 2, since (101 - 1) / 50 = 2. createBindingForLayout therefore
    // handles entity_search_error_item and every code up to 150.
    layoutIdLookup.put(R.layout.entity_search_error_item, 101);
    layoutIdLookup.put(R.layout.entity_search_item, 102);
    layoutIdLookup.put(R.layout.entity_summary_esign_pending_item, 103);
    layoutIdLookup.put(R.layout.entity_summary_fragment, 104);
    layoutIdLookup.put(R.layout.entity_summary_list_item, 105);
    layoutIdLookup.put(R.layout.entity_user_score_view, 106);
    layoutIdLookup.put(R.layout.entity_view_empty, 107);
    layoutIdLookup.put(R.layout.entity_view_error, 108);
    layoutIdLookup.put(R.layout.entity_view_error_dark, 109);
    layoutIdLookup.put(R.layout.entity_view_loading, 110);
    layoutIdLookup.put(R.layout.error_view_blue_btn, 111);
    layoutIdLookup.put(R.layout.esign_bottomsheet_fragment, 112);
    layoutIdLookup.put(R.layout.expandable_title, 113);
    layoutIdLookup.put(R.layout.featured_category_fragment, 114);
    layoutIdLookup.put(R.layout.featured_category_tags_item, 115);
    layoutIdLookup.put(R.layout.feedback_yes_no_view, 116);
    layoutIdLookup.put(R.layout.file_search_error_item, 117);
    layoutIdLookup.put(R.layout.filter_expandable_item_fagment, 118);
    layoutIdLookup.put(R.layout.filter_list_fragment, 119);
    layoutIdLookup.put(R.layout.filter_tag_fragment, 120);
    layoutIdLookup.put(R.layout.flow_text_view, 121);
    layoutIdLookup.put(R.layout.footer_view, 122);
    layoutIdLookup.put(R.layout.form_item_calender, 123);
    layoutIdLookup.put(R.layout.form_item_footer, 124);
    layoutIdLookup.put(R.layout.form_item_footer_disabled, 125);
    layoutIdLookup.put(R.layout.form_item_mcq, 126);
    layoutIdLookup.put(R.layout.form_item_mcq_disabled, 127);
    layoutIdLookup.put(R.layout.form_item_seekbar, 128);
    layoutIdLookup.put(R.layout.form_item_seekbar_disabled, 129);
    layoutIdLookup.put(R.layout.form_item_text, 130);
    layoutIdLookup.put(R.layout.form_item_text_disabled, 131);
    layoutIdLookup.put(R.layout.form_item_title, 132);
    layoutIdLookup.put(R.layout.form_layout, 133);
    layoutIdLookup.put(R.layout.form_result_layout, 134);
    layoutIdLookup.put(R.layout.form_section, 135);
    layoutIdLookup.put(R.layout.form_submission_layout_confirmation, 136);
    layoutIdLookup.put(R.layout.fragment_account_password, 137);
    layoutIdLookup.put(R.layout.fragment_accredidations_webview, 138);
    layoutIdLookup.put(R.layout.fragment_base_dialog_fragment, 139);
    layoutIdLookup.put(R.layout.fragment_bottom_base, 140);
    layoutIdLookup.put(R.layout.fragment_bottom_sheet_dialog, 141);
    layoutIdLookup.put(R.layout.fragment_certification_list, 142);
    layoutIdLookup.put(R.layout.fragment_coaching_learner, 143);
    layoutIdLookup.put(R.layout.fragment_coaching_review_options_bottom_sheet_dialog, 144);
    layoutIdLookup.put(R.layout.fragment_entity_webview, 145);
    layoutIdLookup.put(R.layout.fragment_forgot_learning_url, 146);
    layoutIdLookup.put(R.layout.fragment_learning, 147);
    layoutIdLookup.put(R.layout.fragment_login_check_mail, 148);
    layoutIdLookup.put(R.layout.fragment_login_options, 149);
    // fragment_login_web at 150 gives (150 - 1) / 50 = 2 and still belongs to
    // createBindingForLayout; 151, on the next line, is the first code inflateBinding sees.
    layoutIdLookup.put(R.layout.fragment_login_web, 150);
    // (151 - 1) / 50 = 3, so fragment_password and the codes through 200 go to inflateBinding.
    layoutIdLookup.put(R.layout.fragment_password, 151);
    layoutIdLookup.put(R.layout.fragment_reset_password, 152);
    layoutIdLookup.put(R.layout.full_screen_content_fragment, 153);
    layoutIdLookup.put(R.layout.handout_viewer, 154);
    layoutIdLookup.put(R.layout.hangman_view, 155);
    layoutIdLookup.put(R.layout.hof_fragment, 156);
    layoutIdLookup.put(R.layout.hof_leaderboard_aggregated_fragment, 157);
    layoutIdLookup.put(R.layout.hof_leaderboard_fragment, 158);
    layoutIdLookup.put(R.layout.hof_leaderboard_list_item, 159);
    layoutIdLookup.put(R.layout.hof_leaderboard_list_item_rank_first, 160);
    layoutIdLookup.put(R.layout.hof_leaderboard_list_item_rank_second, 161);
    layoutIdLookup.put(R.layout.hof_leaderboard_list_item_rank_third, 162);
    layoutIdLookup.put(R.layout.hof_leaderboard_opt_out_list_item, 163);
    layoutIdLookup.put(R.layout.hof_leaderboard_section_list_item, 164);
    layoutIdLookup.put(R.layout.hof_leaderboard_self_list_item, 165);
    layoutIdLookup.put(R.layout.home_activity, 166);
    layoutIdLookup.put(R.layout.home_files_fragment, 167);
    layoutIdLookup.put(R.layout.home_performance_fragment, 168);
    layoutIdLookup.put(R.layout.home_profile_fragment, 169);
    layoutIdLookup.put(R.layout.home_series_fragment, 170);
    layoutIdLookup.put(R.layout.ilt_fragment_bottom_action_view, 171);
    layoutIdLookup.put(R.layout.image_viewer, 172);
    layoutIdLookup.put(R.layout.image_viewer_item, 173);
    layoutIdLookup.put(R.layout.in_app_notification, 174);
    layoutIdLookup.put(R.layout.in_app_webview_fragment, 175);
    layoutIdLookup.put(R.layout.in_progress_assessment_view, 176);
    layoutIdLookup.put(R.layout.info_description_webview, 177);
    layoutIdLookup.put(R.layout.insight_details_fragment, 178);
    layoutIdLookup.put(R.layout.introduction_video_tooltip_textview, 179);
    layoutIdLookup.put(R.layout.item_expandable_filter_header, 180);
    layoutIdLookup.put(R.layout.label_image_option, 181);
    layoutIdLookup.put(R.layout.label_image_option_correct, 182);
    layoutIdLookup.put(R.layout.label_option, 183);
    layoutIdLookup.put(R.layout.label_option_correct, 184);
    layoutIdLookup.put(R.layout.label_view, 185);
    layoutIdLookup.put(R.layout.layout_mission_email_task_editor, 186);
    layoutIdLookup.put(R.layout.layout_permission_dialog, 187);
    layoutIdLookup.put(R.layout.layout_provide_feedback_message, 188);
    layoutIdLookup.put(R.layout.learner_form_comment_view, 189);
    layoutIdLookup.put(R.layout.learner_form_item_calender, 190);
    layoutIdLookup.put(R.layout.learner_form_item_footer, 191);
    layoutIdLookup.put(R.layout.learner_form_item_footer_disabled, 192);
    layoutIdLookup.put(R.layout.learner_form_item_mcq, 193);
    layoutIdLookup.put(R.layout.learner_form_item_mcq_disabled, 194);
    layoutIdLookup.put(R.layout.learner_form_item_seekbar, 195);
    layoutIdLookup.put(R.layout.learner_form_item_seekbar_disabled, 196);
    layoutIdLookup.put(R.layout.learner_form_item_text, 197);
    layoutIdLookup.put(R.layout.learner_form_item_text_disabled, 198);
    layoutIdLookup.put(R.layout.learner_form_item_title, 199);
    // learner_form_layout at 200 closes block 3, since (200 - 1) / 50 = 3; one more layout before
    // it would push this code to 201 and move it into createBinding2's range.
    layoutIdLookup.put(R.layout.learner_form_layout, 200);
    // (201 - 1) / 50 = 4, so learner_form_section opens the block that createBinding2 handles.
    layoutIdLookup.put(R.layout.learner_form_section, 201);
    layoutIdLookup.put(R.layout.learner_overall_feedback_item, 202);
    layoutIdLookup.put(R.layout.learner_search_child_layout, 203);
    layoutIdLookup.put(R.layout.learner_search_fragment, 204);
    layoutIdLookup.put(R.layout.learner_unfilled_form_item, 205);
    layoutIdLookup.put(R.layout.learning_object_content_bottom_bar, 206);
    layoutIdLookup.put(R.layout.learning_object_content_top_bar, 207);
    layoutIdLookup.put(R.layout.learning_object_content_view, 208);
    layoutIdLookup.put(R.layout.learning_object_embedd_mission, 209);
    layoutIdLookup.put(R.layout.learning_object_entity_summary_view, 210);
    layoutIdLookup.put(R.layout.learning_object_item, 211);
    layoutIdLookup.put(R.layout.learning_object_list_fragment, 212);
    layoutIdLookup.put(R.layout.learning_object_locked_view, 213);
    layoutIdLookup.put(R.layout.learning_object_randomize_view, 214);
    layoutIdLookup.put(R.layout.learning_object_search_item, 215);
    layoutIdLookup.put(R.layout.learning_site_enter, 216);
    layoutIdLookup.put(R.layout.learning_site_full_name_popup, 217);
    layoutIdLookup.put(R.layout.loading_view, 218);
    layoutIdLookup.put(R.layout.login_options_item, 219);
    layoutIdLookup.put(R.layout.manual_checkin_popup, 220);
    layoutIdLookup.put(R.layout.map_quiz_option_view, 221);
    layoutIdLookup.put(R.layout.map_quiz_view, 222);
    layoutIdLookup.put(R.layout.map_view, 223);
    layoutIdLookup.put(R.layout.mci_option_large, 224);
    layoutIdLookup.put(R.layout.mci_options_small, 225);
    layoutIdLookup.put(R.layout.mci_view, 226);
    layoutIdLookup.put(R.layout.mcq_option, 227);
    layoutIdLookup.put(R.layout.message_tooltip_popup, 228);
    layoutIdLookup.put(R.layout.mission_auto_review_insight, 229);
    layoutIdLookup.put(R.layout.mission_bottom_view_action, 230);
    layoutIdLookup.put(R.layout.mission_entity_details_fragment, 231);
    layoutIdLookup.put(R.layout.mission_entity_details_fragment_overview, 232);
    layoutIdLookup.put(R.layout.mission_entity_details_fragment_top_submission, 233);
    layoutIdLookup.put(R.layout.mission_form_bottom_layout, 234);
    layoutIdLookup.put(R.layout.mission_form_submission_layout_confirmation, 235);
    layoutIdLookup.put(R.layout.mission_learner_no_reviewer, 236);
    layoutIdLookup.put(R.layout.mission_learner_reviewer_review_bubble, 237);
    layoutIdLookup.put(R.layout.mission_learner_reviewer_review_declined, 238);
    layoutIdLookup.put(R.layout.mission_learner_reviewer_review_form, 239);
    layoutIdLookup.put(R.layout.mission_learner_reviewer_review_fragment, 240);
    layoutIdLookup.put(R.layout.mission_learner_reviewer_review_score_completed, 241);
    layoutIdLookup.put(R.layout.mission_learner_reviewer_review_score_declined, 242);
    layoutIdLookup.put(R.layout.mission_learner_reviewer_review_score_pending, 243);
    layoutIdLookup.put(R.layout.mission_review_completed_entity_item, 244);
    layoutIdLookup.put(R.layout.mission_review_count, 245);
    layoutIdLookup.put(R.layout.mission_review_details_item, 246);
    layoutIdLookup.put(R.layout.mission_review_fragment, 247);
    layoutIdLookup.put(R.layout.mission_review_pending_entity_item, 248);
    layoutIdLookup.put(R.layout.mission_session_list_fragment, 249);
    // mission_submission_item at 250 is the last code createBinding2 switches on, since (250 - 1)
    // / 50 = 4.
    layoutIdLookup.put(R.layout.mission_submission_item, 250);
    // (251 - 1) / 50 = 5, so mission_submission_review_details and the codes up to 300 go to
    // createBindingForLayouts251To300.
    layoutIdLookup.put(R.layout.mission_submission_review_details, 251);
    layoutIdLookup.put(R.layout.mission_submission_review_fragment, 252);
    layoutIdLookup.put(R.layout.mission_submission_review_fragment_popup_submission_unrelevant, 253);
    layoutIdLookup.put(R.layout.mission_submission_review_fragment_popup_submit_review_submitted, 254);
    layoutIdLookup.put(R.layout.mission_submission_review_fragment_popup_submit_review_submitted_offline, 255);
    layoutIdLookup.put(R.layout.mission_submission_review_fragment_submission_list, 256);
    layoutIdLookup.put(R.layout.mission_submission_review_fragment_submission_list_item, 257);
    layoutIdLookup.put(R.layout.next_filter_item, 258);
    layoutIdLookup.put(R.layout.not_supported_content, 259);
    layoutIdLookup.put(R.layout.notificatioj_header_list_item, 260);
    layoutIdLookup.put(R.layout.notification_fragment, 261);
    layoutIdLookup.put(R.layout.notification_list_fragment, 262);
    layoutIdLookup.put(R.layout.notification_list_item, 263);
    layoutIdLookup.put(R.layout.onboarding_imageview_layout, 264);
    layoutIdLookup.put(R.layout.out_of_space, 265);
    layoutIdLookup.put(R.layout.overall_feedback_item, 266);
    layoutIdLookup.put(R.layout.pdf_viewer, 267);
    layoutIdLookup.put(R.layout.pdf_viewer_home, 268);
    layoutIdLookup.put(R.layout.pdf_viewer_responsive, 269);
    layoutIdLookup.put(R.layout.performance_certification, 270);
    layoutIdLookup.put(R.layout.performance_entity_list_item, 271);
    layoutIdLookup.put(R.layout.performance_module, 272);
    layoutIdLookup.put(R.layout.performance_overview, 273);
    layoutIdLookup.put(R.layout.performance_overview_user_data_list_item, 274);
    layoutIdLookup.put(R.layout.performance_pverview_modules_summary_list_item, 275);
    layoutIdLookup.put(R.layout.performance_series, 276);
    layoutIdLookup.put(R.layout.performance_series_list_item, 277);
    layoutIdLookup.put(R.layout.permission_screen, 278);
    layoutIdLookup.put(R.layout.poll_item, 279);
    layoutIdLookup.put(R.layout.poll_list_item_with_votes, 280);
    layoutIdLookup.put(R.layout.poll_view, 281);
    layoutIdLookup.put(R.layout.popup_window_view, 282);
    layoutIdLookup.put(R.layout.ppt_mission_player_view, 283);
    layoutIdLookup.put(R.layout.profile_edit_dropdown, 284);
    layoutIdLookup.put(R.layout.profile_edit_edittext, 285);
    // profile_edit_edittext (285) and profile_edit_fragment (286) both have cases that build the
    // binding by class name, so a correctly tagged view of either can still come back from
    // getDataBinder as null.
    layoutIdLookup.put(R.layout.profile_edit_fragment, 286);
    layoutIdLookup.put(R.layout.profile_edit_manager_field, 287);
    layoutIdLookup.put(R.layout.profile_edit_pic, 288);
    layoutIdLookup.put(R.layout.random_question_drawer_layout, 289);
    layoutIdLookup.put(R.layout.random_question_message_layout, 290);
    layoutIdLookup.put(R.layout.recent_search_row, 291);
    layoutIdLookup.put(R.layout.recently_assigned_grid_item_entity, 292);
    layoutIdLookup.put(R.layout.recently_assigned_grid_item_series, 293);
    layoutIdLookup.put(R.layout.recently_assigned_list_fragment, 294);
    layoutIdLookup.put(R.layout.recently_assigned_list_item_entity, 295);
    layoutIdLookup.put(R.layout.recently_assigned_list_item_series, 296);
    layoutIdLookup.put(R.layout.recycler_view_title, 297);
    layoutIdLookup.put(R.layout.reopen_confirmation_popup, 298);
    layoutIdLookup.put(R.layout.retry_screen, 299);
    // retry_screen_dark at 300 is still in block 5, since (300 - 1) / 50 = 5.
    layoutIdLookup.put(R.layout.retry_screen_dark, 300);
    // (301 - 1) / 50 = 6, so reveal_answer_hidden and the codes through 350 go to
    // inflateReviewToTextLayouts.
    layoutIdLookup.put(R.layout.reveal_answer_hidden, 301);
    layoutIdLookup.put(R.layout.review_option_item, 302);
    layoutIdLookup.put(R.layout.reviewer_coaching_form_result_layout, 303);
    layoutIdLookup.put(R.layout.reviewer_home_activity, 304);
    layoutIdLookup.put(R.layout.reviewer_list_fragment, 305);
    layoutIdLookup.put(R.layout.reviewer_mission_submission_learner_submissions_block, 306);
    layoutIdLookup.put(R.layout.reviewer_mission_submission_scenario_block, 307);
    layoutIdLookup.put(R.layout.reviewer_search_fragment, 308);
    layoutIdLookup.put(R.layout.reviewer_submission_failure_block, 309);
    layoutIdLookup.put(R.layout.role_play_recording_fragment, 310);
    layoutIdLookup.put(R.layout.role_play_recording_fragment_multiple_draft, 311);
    layoutIdLookup.put(R.layout.role_play_recording_fragment_save_draft, 312);
    layoutIdLookup.put(R.layout.role_play_transcript, 313);
    layoutIdLookup.put(R.layout.save_submission_review_info, 314);
    layoutIdLookup.put(R.layout.saved_files_layout, 315);
    layoutIdLookup.put(R.layout.scheduled_maintenance_view, 316);
    layoutIdLookup.put(R.layout.search_empty_results, 317);
    layoutIdLookup.put(R.layout.search_fragment, 318);
    layoutIdLookup.put(R.layout.search_header_row, 319);
    layoutIdLookup.put(R.layout.search_item_reviewer, 320);
    layoutIdLookup.put(R.layout.search_manager_item, 321);
    layoutIdLookup.put(R.layout.search_manager_start_syping, 322);
    layoutIdLookup.put(R.layout.search_managers_fragment, 323);
    layoutIdLookup.put(R.layout.seconds_view, 324);
    layoutIdLookup.put(R.layout.send_feedback_fragment, 325);
    layoutIdLookup.put(R.layout.series_detail_fragment, 326);
    layoutIdLookup.put(R.layout.series_details_subscription_bottom_sheet, 327);
    layoutIdLookup.put(R.layout.series_list_fragment, 328);
    layoutIdLookup.put(R.layout.series_list_item, 329);
    layoutIdLookup.put(R.layout.series_milestone_item, 330);
    layoutIdLookup.put(R.layout.series_ratings_view, 331);
    layoutIdLookup.put(R.layout.series_search_item, 332);
    layoutIdLookup.put(R.layout.series_search_item_error, 333);
    layoutIdLookup.put(R.layout.session_list_item_learner, 334);
    layoutIdLookup.put(R.layout.session_list_item_reviewer, 335);
    layoutIdLookup.put(R.layout.settings_fragment, 336);
    layoutIdLookup.put(R.layout.setup_fragment, 337);
    layoutIdLookup.put(R.layout.single_select_disabled_item, 338);
    layoutIdLookup.put(R.layout.single_select_filter_item, 339);
    layoutIdLookup.put(R.layout.summary_leaderboard_fragment, 340);
    layoutIdLookup.put(R.layout.supported_document_activity, 341);
    layoutIdLookup.put(R.layout.supported_document_fragment, 342);
    layoutIdLookup.put(R.layout.supported_document_list_item, 343);
    layoutIdLookup.put(R.layout.supported_document_view, 344);
    layoutIdLookup.put(R.layout.switch_filter_item, 345);
    layoutIdLookup.put(R.layout.tag_details_title_item, 346);
    layoutIdLookup.put(R.layout.take_feedback, 347);
    layoutIdLookup.put(R.layout.text_answer, 348);
    layoutIdLookup.put(R.layout.text_answer_attempt_item_layout, 349);
    // text_feedback at 350 closes block 6, since (350 - 1) / 50 = 6.
    layoutIdLookup.put(R.layout.text_feedback, 350);
    // text_viewer at 351 opens block 7, since (351 - 1) / 50 = 7, and is handled by
    // inflateTextToVoiceOverLayouts.
    layoutIdLookup.put(R.layout.text_viewer, 351);
    layoutIdLookup.put(R.layout.time_picker, 352);
    layoutIdLookup.put(R.layout.top_results_layout, 353);
    layoutIdLookup.put(R.layout.top_submission_item, 354);
    layoutIdLookup.put(R.layout.top_submission_previewer, 355);
    layoutIdLookup.put(R.layout.topic_row_item, 356);
    layoutIdLookup.put(R.layout.transcript_item, 357);
    layoutIdLookup.put(R.layout.transcription_popup, 358);
    layoutIdLookup.put(R.layout.true_false_answer_view, 359);
    layoutIdLookup.put(R.layout.true_false_option, 360);
    layoutIdLookup.put(R.layout.true_false_view, 361);
    layoutIdLookup.put(R.layout.unfilled_form_item, 362);
    layoutIdLookup.put(R.layout.view_audio, 363);
    layoutIdLookup.put(R.layout.view_dashboard_item, 364);
    layoutIdLookup.put(R.layout.view_hide_detailed_review_view, 365);
    layoutIdLookup.put(R.layout.view_video, 366);
    layoutIdLookup.put(R.layout.voice_over_ppt_delete_draft_dialog, 367);
    layoutIdLookup.put(R.layout.voice_over_ppt_draft, 368);
    layoutIdLookup.put(R.layout.voice_over_ppt_draft_fragment, 369);
    layoutIdLookup.put(R.layout.voice_over_ppt_draft_settings, 370);
    // voice_over_ppt_fragment has one code, 371, for both of its tags. A SparseIntArray key holds
    // only one value, so the split between the portrait tag and the layout-land tag has to happen
    // in case 371, which builds a different binding class for each.
    layoutIdLookup.put(R.layout.voice_over_ppt_fragment, 371);
    layoutIdLookup.put(R.layout.voice_over_ppt_load_locally, 372);
    layoutIdLookup.put(R.layout.voice_over_ppt_mission_draft_entity_item, 373);
    layoutIdLookup.put(R.layout.voice_over_ppt_mission_draft_item, 374);
    // voice_over_ppt_recording works like voice_over_ppt_fragment: it has one code, 375, and case
    // 375 accepts two tags.
    layoutIdLookup.put(R.layout.voice_over_ppt_recording, 375);
    layoutIdLookup.put(R.layout.voice_over_ppt_recording_completed, 376);
    // 377 is the highest code, so the 377 entries exactly fill the capacity given to
    // layoutIdLookup. (377 - 1) / 50 = 7, the last block, which holds only 27 codes, 351 to 377. A
    // layout added after this line would take 378 and still fall in block 7; code 401 would be the
    // first to need a ninth branch in getDataBinder.
    layoutIdLookup.put(R.layout.wrong_answer_selected_view, 377);
  }

  /**
   * Maps a numeric layout id, together with the tag found on a view, to one concrete binding class.
   * The case labels run in alphabetical order of layout name, from accreditation_header_item at 1 to
   * coaching_schedule_new_review_session_fragment at 50. When a layout is added or renamed, keep the
   * id, the expected tag string and the binding class together in one case.
   */
  // Creates the binding for layout ids 1..50, checking the view's tag first.
  private final ViewDataBinding createBinding(DataBindingComponent component, View view,
                                              int tag, Object object) {
    // The switch variable is named tag, but it holds the internal code from layoutIdLookup; the
    // view's tag arrives as object. Each case accepts one exact string, and equals is called on
    // the literal, so a tag of another type never matches and falls to the
    // IllegalArgumentException. For example, code 7 with "layout/assessment_bottom_view_action_0"
    // builds AssessmentBinding, while code 7 with "layout/assessment_drawer_fragment_0" throws.
    switch(tag) {
      // accreditation_header_item builds AccreditationHeaderBinding2, while the next code,
      // accreditation_list_item, builds AccreditationBinding. The numeric suffix in a class name
      // gives no hint of which layout the class belongs to, so look up the pairing by case number.
      case 1: {
        if ("layout/accreditation_header_item_0".equals(object)) {
          return new AccreditationHeaderBinding2(component, view);
        }
        // Reached when a view of one layout arrives with the code of another, for example a view
        // tagged "layout/accreditation_list_item_0" passed with code 1. The message names both the
        // layout this case expected and the tag actually found, which shows which side of the
        // pairing is off.
        throw new IllegalArgumentException("The tag for accreditation_header_item is invalid. Received: " + object);
      }
      case 2: {
        if ("layout/accreditation_list_item_0".equals(object)) {
          return new AccreditationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for accreditation_list_item is invalid. Received: " + object);
      }
      // activity_login pairs with LoginToolbarBinding. getLayoutId maps "layout/activity_login_0"
      // back to R.layout.activity_login, and that id turns into code 3 again here, so the two
      // lookups agree as long as the string is the same in both places.
      case 3: {
        if ("layout/activity_login_0".equals(object)) {
          return new LoginToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + object);
      }
      case 4: {
        if ("layout/annoucement_notification_fragment_0".equals(object)) {
          return new AnnoucementNotificationFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for annoucement_notification_fragment is invalid. Received: " + object);
      }
      // approved_feedback_card builds CardTextBinding, while disapproved_feedback_card at code 79
      // builds CardTextBindingImpl. The names differ only by the suffix, but they are separate
      // classes, so swapping them changes which binding a view gets.
      case 5: {
        if ("layout/approved_feedback_card_0".equals(object)) {
          return new CardTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for approved_feedback_card is invalid. Received: " + object);
      }
      // The reviewer variant of the approved card, code 6, builds LearnerApprovalBinding, a class
      // whose name has no link to the one built for code 5.
      case 6: {
        if ("layout/approved_feedback_card_reviewer_0".equals(object)) {
          return new LearnerApprovalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for approved_feedback_card_reviewer is invalid. Received: " + object);
      }
      // assessment_bottom_view_action builds AssessmentBinding, while mission_bottom_view_action
      // at 230 builds MissionSubmissionBinding3. The two bottom action layouts use separate
      // binding classes and are not interchangeable.
      case 7: {
        if ("layout/assessment_bottom_view_action_0".equals(object)) {
          return new AssessmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assessment_bottom_view_action is invalid. Received: " + object);
      }
      // assessment_drawer_fragment builds AssessmentSubmitBinding, while content_drawer_fragment
      // at 63 builds LearningObjectsBindingImpl; the drawer layouts do not share a class.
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
      // Codes 10 to 14 all belong to assessment layouts. They build InstructionItemBinding2,
      // MatchLabelBindingImpl, LabelOptionBinding, LabelItemBindingImpl2 and
      // ContentDetailFragmentBinding, and this switch is the only place that records the pairing.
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
      // assessment_label_option builds LabelItemBindingImpl2, whereas label_view at code 185
      // builds LabelItemBindingImpl. Mind the trailing 2 when editing either case.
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
      // The tag must be "layout/assessment_summary_score_board_item_0" exactly, with the layout/
      // folder prefix and the _0 suffix. Any other form of the name, even one naming the same
      // layout, makes this case throw.
      case 17: {
        if ("layout/assessment_summary_score_board_item_0".equals(object)) {
          return new SummaryScoreBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assessment_summary_score_board_item is invalid. Received: " + object);
      }
      // The tabs container (18) and its item (19) build TabsLayoutBinding and TabTitleItemBinding.
      // A view of the item layout passed with code 18 fails the check here rather than getting the
      // container's binding.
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
          return new BadgeFabBindingImpl(component, view);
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
          return new BaseEmptyViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for asset_no_internet_empty_view is invalid. Received: " + object);
      }
      // asset_search_item builds AssetSearchItemBinding2, while asset_suggestion_item at code 24
      // builds AssetSearchItemBindingImpl. These are two layouts and two classes that share a name
      // stem.
      case 23: {
        if ("layout/asset_search_item_0".equals(object)) {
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
      // Unlike its neighbours, this case does not call a constructor directly: newBindingByName
      // loads the class by its full name and calls its (DataBindingComponent, View) constructor.
      // If no class of that name can be loaded it returns null, and getDataBinder passes that null
      // on as it does for an unknown layout. The tag check above still runs first, so a wrong tag
      // throws as usual.
      case 27: {
        if ("layout/base_files_fragment_0".equals(object)) {
          // The string must hold the binding's fully qualified class name. A misspelt name still
          // compiles but is handled as a class that cannot be loaded, so this layout quietly gets
          // null.
          return newBindingByName("com.caltavik.android.databinding.FileListBinding", component, view);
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
          return new CatalogContentBindingImpl(component, view);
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
      // checkin_chooser_popup builds CheckinQrBindingImpl, while manual_checkin_popup at code 220
      // builds CheckInBinding; the two check-in popups use different binding classes.
      case 37: {
        if ("layout/checkin_chooser_popup_0".equals(object)) {
          return new CheckinQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkin_chooser_popup is invalid. Received: " + object);
      }
      // close_session_confirmation_popup builds HeadingDescriptionBinding. confirm_bottom_sheet
      // (60) builds TitleDescriptionBinding and reopen_confirmation_popup (298) builds
      // DescriptionBinding, so each confirmation layout has its own class.
      case 38: {
        if ("layout/close_session_confirmation_popup_0".equals(object)) {
          return new HeadingDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for close_session_confirmation_popup is invalid. Received: " + object);
      }
      // coaching_active_entity_item (39) builds CoachingEntityBindingImpl and
      // coaching_closed_entity_item (40) builds CoachingEntityBinding2. The active and closed item
      // layouts share a class-name stem but not a class.
      case 39: {
        if ("layout/coaching_active_entity_item_0".equals(object)) {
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
      // Codes 42 to 48 are the coaching form layouts. Code 42 builds
      // CoachingSubmissionReviewBinding2 and code 46 builds CoachingSubmissionReviewBinding5, so
      // the numeric suffix does not follow code order.
      case 42: {
        if ("layout/coaching_form_bottom_layout_0".equals(object)) {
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
      // coaching_form_learner_top_layout builds LearnerFormBinding4, while learner_form_layout at
      // 200 builds LearnerFormBinding2.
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
        if ("layout/coaching_review_succesful_0".equals(object)) {
          return new SubmissionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for coaching_review_succesful is invalid. Received: " + object);
      }
      // This is the last case of the block. Code 51 goes to getDataBinderForLayouts51To100, so a
      // case 51 added here would never be reached.
      case 50: {
        if ("layout/coaching_schedule_new_review_session_fragment_0".equals(object)) {
          return new ScheduleCoachingSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coaching_schedule_new_review_session_fragment is invalid. Received: " + object);
      }
    }
    // Reached only for a code with no case above. getDataBinder sends only codes 1 to 50 here,
    // each of them has a case, and each case either returns a binding or throws, so with the
    // current table this line is reached only if a caller passes some other code.
    return null;
  }

  // Creates the binding for layout ids 51 to 100 after checking the root view's tag.
  private final ViewDataBinding getDataBinderForLayouts51To100(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Works like createBinding for codes 51 to 100: the code picks a case, the case checks the
    // tag, and a matching tag gets a new binding. The cases do not check the range themselves; a
    // code outside 51 to 100 matches no case and the method returns null.
    switch(layoutId) {
        case  51: {
          if ("layout/coaching_session_count_0".equals(tag)) {
            return new CoachingSessionCountBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for coaching_session_count is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/coaching_session_fragment_0".equals(tag)) {
            return new SessionListFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for coaching_session_fragment is invalid. Received: " + tag);
        }
        // The active (53) and closed (54) session items build CoachingSessionItemBindingImpl and
        // CoachingSessionItemBinding. Their overflow variants, 55 and 56, build
        // SessionOverflowMenuBinding and SessionOverflowMenuBinding2.
        case  53: {
          if ("layout/coaching_session_item_active_0".equals(tag)) {
            return new CoachingSessionItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for coaching_session_item_active is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/coaching_session_item_closed_0".equals(tag)) {
            return new CoachingSessionItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for coaching_session_item_closed is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/coaching_session_item_overflow_0".equals(tag)) {
            return new SessionOverflowMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for coaching_session_item_overflow is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/coaching_session_item_overflow_closed_0".equals(tag)) {
            return new SessionOverflowMenuBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for coaching_session_item_overflow_closed is invalid. Received: " + tag);
        }
        // coaching_stats_view builds PlainBindingImpl, the same class as dashboard_title_item
        // (74), entity_locked_content_fragment (98) and learner_overall_feedback_item (202). One
        // binding class serves four layouts, so a change to PlainBindingImpl reaches all four.
        case  57: {
          if ("layout/coaching_stats_view_0".equals(tag)) {
            return new PlainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for coaching_stats_view is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/coaching_submission_review_fragment_0".equals(tag)) {
            return new CoachingFormReviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for coaching_submission_review_fragment is invalid. Received: " + tag);
        }
        // competency_assessment_session_item_active builds CoachingSessionBinding, while
        // session_list_item_reviewer at 335 builds CoachingSessionBindingImpl, a different class.
        case  59: {
          if ("layout/competency_assessment_session_item_active_0".equals(tag)) {
            return new CoachingSessionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for competency_assessment_session_item_active is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/confirm_bottom_sheet_0".equals(tag)) {
            return new TitleDescriptionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for confirm_bottom_sheet is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/content_detail_activity_0".equals(tag)) {
            return new MasterDrawerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_detail_activity is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/content_drawer_entity_detail_0".equals(tag)) {
            return new ContentProgressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_drawer_entity_detail is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/content_drawer_fragment_0".equals(tag)) {
            return new LearningObjectsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_drawer_fragment is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/content_drawer_learning_object_list_item_0".equals(tag)) {
            return new LearningObjectDetailBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_drawer_learning_object_list_item is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/content_drawer_topic_list_item_0".equals(tag)) {
            return new TopicItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_drawer_topic_list_item is invalid. Received: " + tag);
        }
        // correct_answer_selected_view (66) builds RemainingAnswerBindingImpl, and
        // wrong_answer_selected_view (377) builds RemainingAnswerBinding. The two answer views sit
        // in different helpers and their classes differ only by the Impl suffix.
        case  66: {
          if ("layout/correct_answer_selected_view_0".equals(tag)) {
            return new RemainingAnswerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for correct_answer_selected_view is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/count_down_timer_view_0".equals(tag)) {
            return new TimerSecondsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for count_down_timer_view is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/course_fragment_bottom_view_0".equals(tag)) {
            return new MapActionButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for course_fragment_bottom_view is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/course_fragment_popup_reattempt_0".equals(tag)) {
            return new EmptyStateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for course_fragment_popup_reattempt is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/course_map_fragment_0".equals(tag)) {
            return new CourseMapBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for course_map_fragment is invalid. Received: " + tag);
        }
        // Codes 71 to 73, the dashboard layouts, build DashboardFragmentBindingImpl,
        // DashboardContainerBinding and DashboardNoDataBinding. The webview layouts at 75 and 76
        // follow with their own classes.
        case  71: {
          if ("layout/dashboard_fragment_0".equals(tag)) {
            return new DashboardFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_fragment is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/dashboard_home_fragment_0".equals(tag)) {
            return new DashboardContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_home_fragment is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/dashboard_no_data_available_0".equals(tag)) {
            return new DashboardNoDataBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_no_data_available is invalid. Received: " + tag);
        }
        // dashboard_title_item shares PlainBindingImpl with codes 57, 98 and 202.
        case  74: {
          if ("layout/dashboard_title_item_0".equals(tag)) {
            return new PlainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_title_item is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/dashboard_webview_fragment_0".equals(tag)) {
            return new DashboardWebViewBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_webview_fragment is invalid. Received: " + tag);
        }
        // dashboard_webview_sticky builds ActionItemBindingImpl, while view_dashboard_item at 364
        // builds DashboardItemBinding2.
        case  76: {
          if ("layout/dashboard_webview_sticky_0".equals(tag)) {
            return new ActionItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_webview_sticky is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/delete_saved_content_dialog_0".equals(tag)) {
            return new DeleteContentDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for delete_saved_content_dialog is invalid. Received: " + tag);
        }
        // delete_submission_review builds TopicDetailsBindingImpl. The class name has no link to
        // the layout, so the tag literal is the only thing that ties them together.
        case  78: {
          if ("layout/delete_submission_review_0".equals(tag)) {
            return new TopicDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for delete_submission_review is invalid. Received: " + tag);
        }
        // disapproved_feedback_card builds CardTextBindingImpl, not the CardTextBinding built for
        // code 5.
        case  79: {
          if ("layout/disapproved_feedback_card_0".equals(tag)) {
            return new CardTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for disapproved_feedback_card is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/disapproved_feedback_card_reviewer_0".equals(tag)) {
            return new DisapproveResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for disapproved_feedback_card_reviewer is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/download_layout_0".equals(tag)) {
            return new SelectionBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for download_layout is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/email_add_link_popup_0".equals(tag)) {
            return new LinkDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for email_add_link_popup is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/email_task_attachment_list_item_0".equals(tag)) {
            return new AttachmentCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for email_task_attachment_list_item is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/embedded_media_player_0".equals(tag)) {
            return new WebViewFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for embedded_media_player is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/empty_results_search_0".equals(tag)) {
            return new SearchEmptyStateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for empty_results_search is invalid. Received: " + tag);
        }
        // empty_view_v2 builds EmptyViewV2BindingImpl, while entity_view_empty at 107 builds
        // EmptyViewBinding, a separate class.
        case  86: {
          if ("layout/empty_view_v2_0".equals(tag)) {
            return new EmptyViewV2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for empty_view_v2 is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/entity_assessment_fragment_0".equals(tag)) {
            return new AssessmentScoreBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for entity_assessment_fragment is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/entity_course_fragment_0".equals(tag)) {
            return new CourseProgressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for entity_course_fragment is invalid. Received: " + tag);
        }
        // entity_course_progress_view builds ActionButtonBindingImpl, while entity_course_fragment
        // at 88 builds CourseProgressBinding. The class whose name mentions progress belongs to
        // the fragment, not to the progress view.
        case  89: {
          if ("layout/entity_course_progress_view_0".equals(tag)) {
            return new ActionButtonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for entity_course_progress_view is invalid. Received: " + tag);
        }
        // entity_details_empty_view builds BaseEmptyViewBinding3, while
        // asset_no_internet_empty_view at code 22 builds BaseEmptyViewBinding2. Both are empty
        // views, but each has its own class.
        case  90: {
          if ("layout/entity_details_empty_view_0".equals(tag)) {
            return new BaseEmptyViewBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for entity_details_empty_view is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/entity_details_fragment_0".equals(tag)) {
            return new EntityDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for entity_details_fragment is invalid. Received: " + tag);
        }
        // entity_details_mission_submission_view builds UploadingSubmissionBindingImpl; as
        // elsewhere, only the tag literal links the layout name to this class.
        case  92: {
          if ("layout/entity_details_mission_submission_view_0".equals(tag)) {
            return new UploadingSubmissionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for entity_details_mission_submission_view is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/entity_details_row_item_details_0".equals(tag)) {
            return new EntityItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for entity_details_row_item_details is invalid. Received: " + tag);
        }
        case  94: {
          if ("layout/entity_ilt_fragment_0".equals(tag)) {
            return new WebViewScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for entity_ilt_fragment is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/entity_ilt_qrcode_fragment_0".equals(tag)) {
            return new QrCodeScannerBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for entity_ilt_qrcode_fragment is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/entity_list_fragment_0".equals(tag)) {
            return new EntityListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for entity_list_fragment is invalid. Received: " + tag);
        }
        // entity_list_item builds EntityItemBinding4. entity_details_row_item_details (93),
        // recently_assigned_grid_item_entity (292) and recently_assigned_list_item_entity (295)
        // build EntityItemBinding, EntityItemBinding5 and EntityItemBinding6.
        case  97: {
          if ("layout/entity_list_item_0".equals(tag)) {
            return new EntityItemBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for entity_list_item is invalid. Received: " + tag);
        }
        // This is the third layout built with PlainBindingImpl, after codes 57 and 74.
        case  98: {
          if ("layout/entity_locked_content_fragment_0".equals(tag)) {
            return new PlainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for entity_locked_content_fragment is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/entity_progress_summary_list_item_0".equals(tag)) {
            return new EntityProgressBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for entity_progress_summary_list_item is invalid. Received: " + tag);
        }
        // This is the last case of the block; the next code, 101, belongs to
        // createBindingForLayout.
        case  100: {
          if ("layout/entity_quick_update_fragment_0".equals(tag)) {
            return new ModuleProgressBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for entity_quick_update_fragment is invalid. Received: " + tag);
        }
    }
    // Every code from 51 to 100 has a case above that returns or throws, so this return is reached
    // only for a code outside that range.
    return null;
  }

  /**
   * Maps a layout id and its view's root tag to the binding class for that layout. Binding class
   * names do not follow the layout names (entity_summary_fragment gets ListBindingImpl,
   * form_item_text_disabled gets FormItemBindingImpl), so the pairing exists only in this switch and
   * has to be read case by case.
   */
  // Creates the binding for layout ids 101 to 150 after checking the view's tag.
  private final ViewDataBinding createBindingForLayout(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // Covers codes 101 to 150 with the same check-tag-then-construct pattern. The error views in
    // this range (108, 109, 111) build BaseErrorViewBinding, ErrorViewBinding and
    // BaseErrorViewBinding2, and centered_entity_view_error at code 34 builds
    // BaseErrorViewBinding3.
    switch(layoutId) {
        // entity_search_error_item builds LoadingStatusBinding2. file_search_error_item at 117
        // builds StatusIndicatorBindingImpl and series_search_item_error at 333 builds
        // LoadingIndicatorBinding, so the three search error rows share no class.
        case 101: {
          if ("layout/entity_search_error_item_0".equals(tag)) {
            return new LoadingStatusBinding2(bindingComponent, view);
          }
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
        // entity_user_score_view builds GamificationRankBinding; the tag literal is the only link
        // between the two names.
        case 106: {
          if ("layout/entity_user_score_view_0".equals(tag)) {
            return new GamificationRankBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for entity_user_score_view is invalid. Received: " + tag);
        }
        case 107: {
          if ("layout/entity_view_empty_0".equals(tag)) {
            return new EmptyViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for entity_view_empty is invalid. Received: " + tag);
        }
        case 108: {
          if ("layout/entity_view_error_0".equals(tag)) {
            return new BaseErrorViewBinding(bindingComponent, view);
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
        // featured_category_fragment builds TagDetailsBinding, while tag_details_title_item at 346
        // builds TagItemBinding.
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
        // The tag literal must repeat the layout file name character for character,
        // "filter_expandable_item_fagment" included. LayoutIdLookup uses the same key, so renaming
        // the file means changing both strings and the R.layout reference together.
        case 118: {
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
        // filter_tag_fragment builds TagSelectionBinding; filter_list_fragment just above builds
        // FilterSheetBinding.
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
        // Codes 123 to 132 are the form item layouts, and each enabled layout and its _disabled
        // twin get separate classes. For example, form_item_footer builds FormItemBinding5 and
        // form_item_footer_disabled builds FormItemBinding7.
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
        // form_item_seekbar builds FormItemBindingImpl2 and form_item_seekbar_disabled builds
        // FormItemSeekBarBinding2. form_item_text at 130 builds FormItemBindingImpl3, so the Impl
        // suffixes do not follow code order.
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
        // form_layout builds FormFilterBinding. form_submission_layout_confirmation (136) builds
        // FormDataBinding, and layout_provide_feedback_message at 188 builds FormDataBinding2.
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
        // fragment_accredidations_webview builds EntityViewBinding, while hof_fragment at code 156
        // builds EntityViewBinding2.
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
        // fragment_coaching_review_options_bottom_sheet_dialog builds FormDataItemBindingImpl.
        case 144: {
          if ("layout/fragment_coaching_review_options_bottom_sheet_dialog_0".equals(tag)) {
            return new FormDataItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coaching_review_options_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        // fragment_entity_webview builds EntityWebviewBinding2 with a lower-case v, while
        // in_app_webview_fragment at 175 builds EntityWebViewBinding with an upper-case V. The
        // names differ in letter case and in suffix, and they are separate classes.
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
        // fragment_learning builds FragmentLearningBinding2; the tag literal, not the class name,
        // decides which layout a view must come from.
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
        // fragment_login_options builds LoginOptionsFragmentBinding, while login_options_item at
        // 219 builds LoginOptionsBindingImpl.
        case 149: {
          if ("layout/fragment_login_options_0".equals(tag)) {
            return new LoginOptionsFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_options is invalid. Received: " + tag);
        }
        // This is the last case here; code 151 goes to inflateBinding.
        case 150: {
          if ("layout/fragment_login_web_0".equals(tag)) {
            return new SamlWebViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_web is invalid. Received: " + tag);
        }
    }
    // Every code from 101 to 150 has a case above, so this null is returned only for a code
    // outside that range.
    return null;
  }

  /**
   * Each case ties one internal id to one layout tag and one binding class, and the three must
   * change together. Renaming a layout means updating both the tag literal and the message in its
   * case. The case number must stay equal to the id the caller passes for that layout.
   */
  // Creates the binding for layout ids 151..200 after checking that the view's tag matches the layout.
  private final ViewDataBinding inflateBinding(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
    // Handles codes 151 to 200. Several leaderboard and label layouts here differ only by variant
    // (rank_first, rank_second and rank_third; label_option and label_option_correct). Each
    // variant has its own class, so a view inflated from one variant is never accepted by its
    // neighbour's case.
    switch (internalId) {
      // fragment_password builds AccountPasswordBinding3, while fragment_account_password at 137
      // builds AccountPasswordFragmentBinding.
      case 151: {
        if ("layout/fragment_password_0".equals(tag)) {
          return new AccountPasswordBinding3(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_password is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/fragment_reset_password_0".equals(tag)) {
          return new ResetPasswordFragmentBinding2(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
      }
      // full_screen_content_fragment builds SupportedDocumentBinding2. supported_document_fragment
      // at 342 builds SupportedDocumentBinding, and supported_document_view at 344 builds
      // SupportedDocumentsBindingImpl.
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
      // hof_leaderboard_list_item builds LeaderBoardItemBindingImpl. The second and third rank
      // rows (161, 162) build LeaderBoardItemBinding2 and LeaderBoardItemBinding4, and the first
      // rank row (160) has its own HofLeaderboardListItemRankFirstBinding.
      case 159: {
        if ("layout/hof_leaderboard_list_item_0".equals(tag)) {
          return new LeaderBoardItemBindingImpl(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for hof_leaderboard_list_item is invalid. Received: " + tag);
      }
      case 160: {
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
      // home_performance_fragment builds CustomTabsBinding3 and home_series_fragment (170) builds
      // CustomTabsBinding. summary_leaderboard_fragment at 340 builds CustomTabsBinding2.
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
      // insight_details_fragment builds FeedbackRetryBinding, while mission_auto_review_insight at
      // 229 builds InsightsBinding.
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
      // Codes 181 to 185 build the label classes. label_image_option builds LabelItemBinding4, its
      // _correct variant LabelItemBinding6, label_option LabelItemBinding2, label_option_correct
      // LabelItemBinding3 and label_view LabelItemBindingImpl.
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
      // learner_form_comment_view builds FeedbackBinding. feedback_yes_no_view (116) builds
      // FeedbackBinding3 and take_feedback (347) builds FeedbackBinding2.
      case 189: {
        if ("layout/learner_form_comment_view_0".equals(tag)) {
          return new FeedbackBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for learner_form_comment_view is invalid. Received: " + tag);
      }
      // Codes 190 to 199 are the learner_form_item layouts, parallel to the form_item layouts at
      // 123 to 132 but with their own classes. In code order they build LearnerFormItemBinding8,
      // 10, 11, LearnerFormItemBindingImpl3, LearnerFormItemBinding14, 15, 2, 4,
      // LearnerFormItemBindingImpl and LearnerFormItemBindingImpl2, and they never share a class
      // with the form_item family.
      case 190: {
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
        if ("layout/learner_form_item_footer_disabled_0".equals(tag)) {
          return new LearnerFormItemBinding11(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for learner_form_item_footer_disabled is invalid. Received: " + tag);
      }
      // learner_form_item_mcq builds LearnerFormItemBindingImpl3, while its disabled twin at 194
      // builds LearnerFormItemBinding14.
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
      // This is the last case of inflateBinding; code 201 belongs to createBinding2.
      case 200: {
        if ("layout/learner_form_layout_0".equals(tag)) {
          return new LearnerFormBinding2(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for learner_form_layout is invalid. Received: " + tag);
      }
    }
    // Every code from 151 to 200 has a case above, so a null here means a code outside that range.
    return null;
  }

  /**
   * Maps layout ids in this range to their generated binding classes, each id being tied to exactly
   * one layout name and one binding class.
   */
  // Creates the bindings for the internal layout ids 201 to 250; any other id yields null.
  private final ViewDataBinding createBinding2(androidx.databinding.DataBindingComponent bindingComponent, 
      android.view.View view, int layoutId, java.lang.Object tag) {
    // Covers codes 201 to 250. This helper spells out fully qualified parameter types, but they
    // are the same DataBindingComponent, View and Object as in the other helpers, so getDataBinder
    // calls it the same way.
    switch(layoutId) {
      case  201: {
        if ("layout/learner_form_section_0".equals(tag)) {
          return new LearnerSectionBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for learner_form_section is invalid. Received: " + tag);
      }
      // This is the fourth layout built with PlainBindingImpl, along with codes 57, 74 and 98.
      case  202: {
        if ("layout/learner_overall_feedback_item_0".equals(tag)) {
          return new PlainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for learner_overall_feedback_item is invalid. Received: " + tag);
      }
      // learner_search_child_layout builds SearchResultsBinding2 and learner_search_fragment (204)
      // builds SearchResultsBinding3. reviewer_search_fragment at 308 builds
      // SearchResultsBinding4.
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
      // learning_object_content_view builds ContentDetailBinding3. The assessment bottom bar at 14
      // builds ContentDetailFragmentBinding, and learning_object_content_bottom_bar at 206 builds
      // ContentDetailFooterBindingImpl.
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
      // learning_object_entity_summary_view builds FrameContainerBinding, while pdf_viewer_home at
      // 268 builds FrameContainerBinding3.
      case  210: {
        if ("layout/learning_object_entity_summary_view_0".equals(tag)) {
          return new FrameContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for learning_object_entity_summary_view is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/learning_object_item_0".equals(tag)) {
          return new LearningObjectItemBindingImpl(bindingComponent, view);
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
      // learning_object_randomize_view builds RandomizeLearningObjectBinding3, while
      // random_question_drawer_layout at 289 builds RandomizeLearningObjectBinding2.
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
      // map_view builds TileViewBinding2, map_quiz_view (222) builds MapQuizPlayerBinding and
      // map_quiz_option_view (221) builds OptionItemBinding2. review_option_item at 302 builds
      // OptionItemBinding.
      case  223: {
        if ("layout/map_view_0".equals(tag)) {
          return new TileViewBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for map_view is invalid. Received: " + tag);
      }
      // mci_option_large builds MultipleChoiceOptionBinding and mci_options_small (225) builds
      // MciOptionBindingImpl. The two layout names differ in option versus options, and each tag
      // literal must keep its own spelling.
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
      // mission_entity_details_fragment builds MissionEntityDetailsBinding, while its _overview
      // variant (232) builds MissionEntityDetailsBindingImpl.
      case  231: {
        if ("layout/mission_entity_details_fragment_0".equals(tag)) {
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
      // mission_form_submission_layout_confirmation builds ReviewerLearnerSummaryBinding, while
      // form_submission_layout_confirmation at 136 builds FormDataBinding.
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
      // The review bubble (237) builds ReviewerInfoBinding and the declined view (238) builds
      // ReviewerInfoBindingImpl.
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
      // Codes 241 to 243 are the score views for completed, declined and pending reviews. They
      // build MissionLearnerReviewDetailsBinding, MissionReviewDetailsBinding and
      // MissionReviewDetailsBinding2.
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
      // mission_review_completed_entity_item builds MissionReviewBinding.
      // mission_review_pending_entity_item at 248 builds MissionReviewItemBinding, and
      // mission_review_details_item at 246 builds MissionReviewItemBinding2.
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
      // mission_submission_item builds SubmissionBinding. coaching_review_succesful at 49 builds
      // SubmissionBinding2 and the reviewer learner-submissions block at 306 builds
      // SubmissionBindingImpl.
      case  250: {
        if ("layout/mission_submission_item_0".equals(tag)) {
          return new SubmissionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mission_submission_item is invalid. Received: " + tag);
      }
    }
    // Every code from 201 to 250 has a case above, so null is returned only for other codes.
    return null;
  }

  /**
   * Maps a layout id, together with the tag found on the root view, to the ViewDataBinding subclass
   * for that layout. The method below covers ids 251 to 300.
   */
  // Creates the binding for layouts 251 to 300 once the view's tag matches the layout.
  private final ViewDataBinding createBindingForLayouts251To300(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
      // Covers codes 251 to 300. Unlike the other helpers, this switch ends in an explicit default
      // that returns null, which gives the same result as falling out of the switch elsewhere. The
      // parameter is named localizedLayoutId after the variable in getDataBinder that supplies it.
      switch(localizedLayoutId) {
        case 251: {
          if ("layout/mission_submission_review_details_0".equals(tag)) {
            return new ReviewSubmissionBindingImpl(bindingComponent, view);
          }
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
        // The submitted (254) and submitted-offline (255) popups build CompletionItemBinding and
        // CompletionItemBinding2.
        case 254: {
          if ("layout/mission_submission_review_fragment_popup_submit_review_submitted_0".equals(tag)) {
            return new CompletionItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mission_submission_review_fragment_popup_submit_review_submitted is invalid. Received: " + tag);
        }
        case 255: {
          if ("layout/mission_submission_review_fragment_popup_submit_review_submitted_offline_0".equals(tag)) {
            return new CompletionItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mission_submission_review_fragment_popup_submit_review_submitted_offline is invalid. Received: " + tag);
        }
        case 256: {
          if ("layout/mission_submission_review_fragment_submission_list_0".equals(tag)) {
            return new SubmissionsListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mission_submission_review_fragment_submission_list is invalid. Received: " + tag);
        }
        // mission_submission_review_fragment_submission_list_item builds ThreeLineTextBindingImpl,
        // while the list itself at 256 builds SubmissionsListBinding.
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
        // The literal repeats the layout name exactly as the resource is named, and the same
        // string is a key in LayoutIdLookup. Changing it in only one of the two places makes
        // getLayoutId and this case disagree.
        case 260: {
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
        // onboarding_imageview_layout builds LearningLottieBindingImpl; the tag literal is the
        // only link between the two names.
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
            return new OverallFeedbackItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for overall_feedback_item is invalid. Received: " + tag);
        }
        // pdf_viewer builds PdfViewBindingImpl, pdf_viewer_home (268) builds
        // FrameContainerBinding3 and pdf_viewer_responsive (269) builds PdfViewBinding.
        case 267: {
          if ("layout/pdf_viewer_0".equals(tag)) {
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
        // performance_certification builds ProgramOverviewBindingImpl. Each performance layout
        // from 270 to 277 has its own class, so none of their cases accepts another's view.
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
        // The tag contains "pverview" just as the layout name does. This case and LayoutIdLookup
        // must keep the same string, or views of this layout fail here.
        case 275: {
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
            return new PerformanceSeriesItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for performance_series_list_item is invalid. Received: " + tag);
        }
        case 278: {
          if ("layout/permission_screen_0".equals(tag)) {
            return new PermissionBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for permission_screen is invalid. Received: " + tag);
        }
        // poll_item builds QuizOptionBinding2 and poll_list_item_with_votes (280) builds
        // QuizOptionBindingImpl.
        case 279: {
          if ("layout/poll_item_0".equals(tag)) {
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
        // ppt_mission_player_view builds ContentViewerBindingImpl, while top_submission_previewer
        // at 355 builds MissionPlayerBinding.
        case 283: {
          if ("layout/ppt_mission_player_view_0".equals(tag)) {
            return new ContentViewerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ppt_mission_player_view is invalid. Received: " + tag);
        }
        case 284: {
          if ("layout/profile_edit_dropdown_0".equals(tag)) {
            return new ProfileEditDropdownBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for profile_edit_dropdown is invalid. Received: " + tag);
        }
        // This case builds by class name; see newBindingByName. If the named class cannot be
        // loaded, a correctly tagged profile_edit_edittext view gets null from getDataBinder.
        case 285: {
          if ("layout/profile_edit_edittext_0".equals(tag)) {
            return newBindingByName("com.caltavik.android.databinding.ProfileEditFieldBinding", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for profile_edit_edittext is invalid. Received: " + tag);
        }
        // Works the same as code 285, for profile_edit_fragment: a correct tag can still give null
        // if the class cannot be loaded.
        case 286: {
          if ("layout/profile_edit_fragment_0".equals(tag)) {
            return newBindingByName("com.caltavik.android.databinding.ProfileEditFragmentBinding2", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for profile_edit_fragment is invalid. Received: " + tag);
        }
        case 287: {
          if ("layout/profile_edit_manager_field_0".equals(tag)) {
            return new ProfileEditManagerFieldBindingImpl(bindingComponent, view);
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
            return new EntityItemBinding5(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recently_assigned_grid_item_entity is invalid. Received: " + tag);
        }
        // recently_assigned_grid_item_series builds SeriesListItemBinding3Impl, the same class as
        // recently_assigned_list_item_series at 296. The grid and list series items share one
        // class, while the entity items at 292 and 295 use two.
        case 293: {
          if ("layout/recently_assigned_grid_item_series_0".equals(tag)) {
            return new SeriesListItemBinding3Impl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recently_assigned_grid_item_series is invalid. Received: " + tag);
        }
        // Built by class name, like codes 27, 285, 286 and 327; a null result here reaches the
        // caller unchanged.
        case 294: {
          if ("layout/recently_assigned_list_fragment_0".equals(tag)) {
            return newBindingByName("com.caltavik.android.databinding.RecentlyAssignedBinding", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recently_assigned_list_fragment is invalid. Received: " + tag);
        }
        case 295: {
          if ("layout/recently_assigned_list_item_entity_0".equals(tag)) {
            return new EntityItemBinding6(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recently_assigned_list_item_entity is invalid. Received: " + tag);
        }
        // Same class as code 293, so a change to SeriesListItemBinding3Impl affects both series
        // item layouts.
        case 296: {
          if ("layout/recently_assigned_list_item_series_0".equals(tag)) {
            return new SeriesListItemBinding3Impl(bindingComponent, view);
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
            return new DescriptionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for reopen_confirmation_popup is invalid. Received: " + tag);
        }
        // retry_screen builds RetryErrorBinding2 and retry_screen_dark (300) builds
        // RetryErrorBinding.
        case 299: {
          if ("layout/retry_screen_0".equals(tag)) {
            return new RetryErrorBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for retry_screen is invalid. Received: " + tag);
        }
        case 300: {
          if ("layout/retry_screen_dark_0".equals(tag)) {
            return new RetryErrorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for retry_screen_dark is invalid. Received: " + tag);
        }
        // Any code outside 251 to 300 lands here and yields null, the same result the other
        // helpers give.
        default:
          return null;
      }
  }

  /**
   * Covers codes 301 to 350, block 6 of getDataBinder. Each case returns a new binding for its one
   * expected tag and throws for any other tag; codes without a case return null.
   */
  private final ViewDataBinding inflateReviewToTextLayouts(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch (internalId) {
      case 301: {
        if("layout/reveal_answer_hidden_0".equals(tag)) {
          return new RevealAnswerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for reveal_answer_hidden is invalid. Received: " + tag);
      }
      case 302: {
        if("layout/review_option_item_0".equals(tag)) {
          return new OptionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_option_item is invalid. Received: " + tag);
      }
      // reviewer_coaching_form_result_layout builds MissionCertificateBinding, while
      // form_result_layout at 134 builds FormResultLayoutBinding.
      case 303: {
        if("layout/reviewer_coaching_form_result_layout_0".equals(tag)) {
          return new MissionCertificateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for reviewer_coaching_form_result_layout is invalid. Received: " + tag);
      }
      // reviewer_home_activity builds ReviewerActivityBinding, while home_activity at 166 builds
      // LearnerHomeBinding.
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
      // Codes 310 to 312 cover the role play recording screens. The base fragment builds
      // RolePlayRecordingFragmentBinding, the multiple-draft variant RolePlayRecordBinding and the
      // save-draft variant DraftOptionsBinding.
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
      // role_play_transcript builds LoadingRetryBinding, while transcript_item at 357 builds
      // TranscriptionLanguageItemBindingImpl.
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
      // saved_files_layout builds LearningObjectItemBinding3, while learning_object_item at 211
      // builds LearningObjectItemBindingImpl.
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
      // search_header_row builds SearchItemBindingImpl, while search_fragment (318) builds
      // SearchScreenBindingImpl.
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
      // The literal must keep the layout name exactly, "syping" included, as LayoutIdLookup does.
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
      // seconds_view builds TimerBinding, while count_down_timer_view at 67 builds
      // TimerSecondsBinding.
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
      // Built by class name like codes 27, 285, 286 and 294. A class that cannot be loaded gives
      // null for series_details_subscription_bottom_sheet.
      case 327: {
        if("layout/series_details_subscription_bottom_sheet_0".equals(tag)) {
          return newBindingByName("com.caltavik.android.databinding.SeriesItemBinding", bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for series_details_subscription_bottom_sheet is invalid. Received: " + tag);
      }
      case 328: {
        if("layout/series_list_fragment_0".equals(tag)) {
          return new SeriesListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for series_list_fragment is invalid. Received: " + tag);
      }
      // series_list_item builds SeriesListItemBinding and series_ratings_view (331) builds
      // SeriesListItemBindingImpl. The recently assigned series items use yet another class,
      // SeriesListItemBinding3Impl.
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
      // session_list_item_reviewer builds CoachingSessionBindingImpl, while the learner variant
      // (334) builds SessionItemBinding.
      case 335: {
        if("layout/session_list_item_reviewer_0".equals(tag)) {
          return new CoachingSessionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for session_list_item_reviewer is invalid. Received: " + tag);
      }
      case 336: {
        if("layout/settings_fragment_0".equals(tag)) {
          return new SettingsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
      }
      case 337: {
        if("layout/setup_fragment_0".equals(tag)) {
          return new SetupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for setup_fragment is invalid. Received: " + tag);
      }
      // single_select_disabled_item builds FilterValueItemBinding3, single_select_filter_item
      // (339) builds FilterItemBinding and switch_filter_item (345) builds FilterItemBindingImpl.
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
      // supported_document_activity builds FrameBinding2; the document layouts from 341 to 344
      // each build a different class.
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
          return new FilterItemBindingImpl(bindingComponent, view);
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
      // text_answer builds TextAnswerBinding and text_answer_attempt_item_layout (349) builds
      // TextAnswerBindingImpl.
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
    // Every code from 301 to 350 has a case above, so a null here means a code outside that range.
    return null;
  }

  /**
   * Covers codes 351 to 377, block 7 of getDataBinder. This is the only block that does not fill
   * all 50 slots. It is also the only one with cases that accept two tags (371 and 375), one for
   * each resource folder.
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
      // transcript_item builds TranscriptionLanguageItemBindingImpl and transcription_popup (358)
      // builds RecyclerBindingImpl.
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
      // true_false_answer_view builds TrueFalseBinding, true_false_option (360) builds
      // TrueFalseAnswerBinding and true_false_view (361) builds TrueFalseBindingImpl.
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
      // view_audio builds AudioPlayerBinding and view_video (366) builds VideoPlayerBinding.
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
      // Codes 367 to 370 cover the draft screens. The delete draft dialog builds
      // ExitRecordingDialogBinding, the draft MissionDraftBinding, the draft fragment
      // VoiceOverDraftsBinding and the draft settings MissionDraftSettingsBindingImpl.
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
      // Code 371 is reached for both tags that LayoutIdLookup maps to
      // R.layout.voice_over_ppt_fragment. The portrait tag builds VoiceOverPptMissionBinding, and
      // the check below sends the layout-land tag to VoiceOverPptFragmentBinding. Both checks are
      // exact matches on distinct strings, so their order does not change the result.
      case  371: {
        if("layout/voice_over_ppt_fragment_0".equals(tag)) {
          return new VoiceOverPptMissionBinding(bindingComponent, view);
        }
        // Reached only when the portrait tag did not match. A view inflated from the landscape
        // resource folder carries this tag and gets its own binding class.
        if("layout-land/voice_over_ppt_fragment_0".equals(tag)) {
          return new VoiceOverPptFragmentBinding(bindingComponent, view);
        }
        // Any third tag lands here. A new folder variant of this layout needs its own check in
        // this case and its own key in LayoutIdLookup, or its views throw at this line.
        throw new IllegalArgumentException("The tag for voice_over_ppt_fragment is invalid. Received: " + tag);
      }
      // voice_over_ppt_load_locally builds VoiceOverPPTRecordingFragmentBinding. That name also
      // differs in letter case from VoiceOverPptRecordingBinding2 at 375, and the two are separate
      // classes.
      case  372: {
        if("layout/voice_over_ppt_load_locally_0".equals(tag)) {
          return new VoiceOverPPTRecordingFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for voice_over_ppt_load_locally is invalid. Received: " + tag);
      }
      // voice_over_ppt_mission_draft_entity_item builds MissionDraftBinding3, while
      // voice_over_ppt_mission_draft_item (374) builds MissionDraftItemBindingImpl.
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
      // Code 375 with the layout-land tag builds VoiceOverRecordingBinding2. Here the landscape
      // check comes first, the reverse of code 371, which makes no difference because a tag can
      // equal only one of the two literals.
      case  375: {
        if("layout-land/voice_over_ppt_recording_0".equals(tag)) {
          return new VoiceOverRecordingBinding2(bindingComponent, view);
        }
        // The portrait tag for voice_over_ppt_recording builds VoiceOverPptRecordingBinding2.
        if("layout/voice_over_ppt_recording_0".equals(tag)) {
          return new VoiceOverPptRecordingBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for voice_over_ppt_recording is invalid. Received: " + tag);
      }
      // voice_over_ppt_recording_completed builds VoiceOverRecordingBinding3, while the landscape
      // recording view at 375 builds VoiceOverRecordingBinding2.
      case  376: {
        if("layout/voice_over_ppt_recording_completed_0".equals(tag)) {
          return new VoiceOverRecordingBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for voice_over_ppt_recording_completed is invalid. Received: " + tag);
      }
      // This is the last code in the table. Its correct-answer counterpart at code 66 builds
      // RemainingAnswerBindingImpl.
      case  377: {
        if("layout/wrong_answer_selected_view_0".equals(tag)) {
          return new RemainingAnswerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wrong_answer_selected_view is invalid. Received: " + tag);
      }
    }
    // Every code from 351 to 377 has a case above. Codes 378 to 400 would also reach this helper,
    // since (n - 1) / 50 = 7, and would get null until a case is added for them.
    return null;
  }



  /**
   * Builds a binding whose class is still left out of the build (it waits on a class of another part,
   * see left-out.txt) by its name, so that its case maps it once it compiles. Until then there is no
   * binding for that layout and null is returned, as for a layout this mapper does not know.
   */
  private static ViewDataBinding newBindingByName(String className, DataBindingComponent component, View view) {
    // When the class is present this gives the same result as a direct constructor call. The class
    // is found by its full name, its public constructor taking (DataBindingComponent, View) is
    // looked up and called, and the new object is cast to ViewDataBinding. A loaded class that is
    // not a ViewDataBinding raises ClassCastException at the cast, which no catch below handles.
    try {
      // getConstructor finds only public constructors with exactly these two parameter types. If
      // there is none it raises NoSuchMethodException, which the last catch turns into
      // IllegalStateException.
      return (ViewDataBinding) Class.forName(className)
          .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
    } catch (ClassNotFoundException e) {
      // A class that cannot be found maps to null rather than an exception, the same result
      // getDataBinder gives for a layout it does not know.
      return null;
    } catch (java.lang.reflect.InvocationTargetException e) {
      // the binding's own failure, as a direct constructor call would raise it
      throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
    } catch (ReflectiveOperationException e) {
      // Any other reflective failure, such as a missing constructor, an abstract class or a
      // constructor that cannot be accessed, is wrapped in IllegalStateException so that callers
      // see an unchecked exception.
      throw new IllegalStateException(e);
    }
  }

  /**
   * Each call returns a new list with two new mapper instances: first the base adapters mapper
   * from the data binding library, then the mapper in the mediaplayer package. Nothing is cached,
   * so repeated calls give distinct objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.caltavik.android.mediaplayer.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a layout resource id into a binding for the view. The resource id is first turned into
   * an internal code, and the tag is read only after that, so a view of an unknown layout needs no
   * tag and simply gets null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that was never put, which is why every stored code is
    // at least 1.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. It is what each helper case compares with its
      // expected string.
      final Object tag = view.getTag();
      if(tag == null) {
        // No case could match a known layout whose root view has no tag. The call therefore fails
        // here with a plain RuntimeException rather than with an IllegalArgumentException from a
        // helper.
        throw new RuntimeException("view must have a tag");
      }
      // Internal layout ids are split across inflation helpers in blocks of 50
      switch((localizedLayoutId - 1) / 50) {
        // (code - 1) / 50 maps 1 to 50 onto 0, 51 to 100 onto 1, and so on, up to 351 to 400 onto
        // 7. For example, code 150 gives 149 / 50 = 2 and goes to createBindingForLayout, while
        // 151 gives 3 and goes to inflateBinding. Codes start at 1, so the quotient is never
        // negative.
        case 0: {
          return createBinding(component, view, localizedLayoutId, tag);
        }
        // Block 1 holds codes 51 to 100; for example, code 73 gives 72 / 50 = 1.
        case 1: {
          return getDataBinderForLayouts51To100(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Block 2 holds codes 101 to 150; for example, code 131 gives 130 / 50 = 2.
          return createBindingForLayout(component, view, localizedLayoutId, tag);
        }
        case 3: {
          // Block 3 holds codes 151 to 200; for example, code 200 gives 199 / 50 = 3.
          return inflateBinding(component, view, localizedLayoutId, tag);
        }
        case 4: {
          // Block 4 holds codes 201 to 250; for example, code 201 gives 200 / 50 = 4.
          return createBinding2(component, view, localizedLayoutId, tag);
        }
        case 5: {
          // Block 5 holds codes 251 to 300; for example, code 285 gives 284 / 50 = 5, and its case
          // can return null through newBindingByName.
          return createBindingForLayouts251To300(component, view, localizedLayoutId, tag);
        }
        case 6: {
          // Block 6 holds codes 301 to 350; for example, code 327 gives 326 / 50 = 6.
          return inflateReviewToTextLayouts(component, view, localizedLayoutId, tag);
        }
        case 7: {
          // Block 7 covers 351 to 400, but only 351 to 377 exist. Code 401 would give quotient 8,
          // match no case and fall through to the null below.
          return inflateTextToVoiceOverLayouts(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts absent from layoutIdLookup and for a quotient with no case. Either way
    // the caller gets null rather than an exception.
    return null;
  }

  /**
   * Takes an array of root views. Null or empty input gives null. For a known layout the first
   * view's tag must be present, and after that check every path still returns null, so no binding
   * is built from an array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes before views[0] is read, so an empty array gives null instead of
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      Object tag = views[0].getTag();
      if(tag == null) {
        // This uses the same exception type and message as the single-view getDataBinder.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for every input that gets past the checks above.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to a layout resource id, read from
   * LayoutIdLookup; both null and an unknown tag give 0. For example, "layout/text_viewer_0" gives
   * R.layout.text_viewer. Both "layout/voice_over_ppt_recording_0" and
   * "layout-land/voice_over_ppt_recording_0" give R.layout.voice_over_ppt_recording.
   */
  @Override
  public int getLayoutId(String tag) {
    // No null key is ever stored in the map, so 0 is returned at once without a lookup.
    if (tag == null) {
      return 0;
    }
    // The first use of LayoutIdLookup runs its static initializer, which fills the map once. JVM
    // class initialization makes that fill visible to every thread that later calls this method.
    Integer tmpVal = LayoutIdLookup.layoutIdsByKey.get(tag);
    // The null test must come before unboxing, since unboxing a null Integer throws
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class: sKeys is created when InnerLayoutIdLookup is first used. JVM class
   * initialization runs that creation once, even when several callers arrive together. The tag
   * keys themselves are in LayoutIdLookup, which getLayoutId reads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Its capacity, 379, equals the number of keys LayoutIdLookup holds: 377 layouts plus two
     * layout-land tags.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(379);
  }

  /**
   * Data binding mapper for the layouts listed below. Its nested lookup turns a layout tag string
   * into a layout resource id, so a tag with no entry here has no id to resolve to.
   */
  // Maps layout tag keys to their layout resource ids.
  private static class LayoutIdLookup {

    /**
     * Holds 379 keys: one "layout/<name>_0" tag for each of the 377 layouts, plus the two
     * "layout-land/" tags for voice_over_ppt_fragment and voice_over_ppt_recording. The values are
     * R.layout ids, the same ids layoutIdLookup keys on, so getLayoutId's result can be passed
     * straight to getDataBinder.
     */
    static final HashMap<String, Integer> layoutIdsByKey = new HashMap<>(379);

    static  {
      // Each key must equal, character for character, the literal the matching helper case
      // compares against. If the two differ, getLayoutId returns 0 for the view's real tag while
      // getDataBinder still accepts it, or the other way round.
      layoutIdsByKey.put("layout/accreditation_header_item_0", com.splunk.android.R.layout.accreditation_header_item);
      layoutIdsByKey.put("layout/accreditation_list_item_0", com.splunk.android.R.layout.accreditation_list_item);
      layoutIdsByKey.put("layout/activity_login_0", com.splunk.android.R.layout.activity_login);
      layoutIdsByKey.put("layout/annoucement_notification_fragment_0", com.splunk.android.R.layout.annoucement_notification_fragment);
      layoutIdsByKey.put("layout/approved_feedback_card_0", com.splunk.android.R.layout.approved_feedback_card);
      layoutIdsByKey.put("layout/approved_feedback_card_reviewer_0", com.splunk.android.R.layout.approved_feedback_card_reviewer);
      layoutIdsByKey.put("layout/assessment_bottom_view_action_0", com.splunk.android.R.layout.assessment_bottom_view_action);
      layoutIdsByKey.put("layout/assessment_drawer_fragment_0", com.splunk.android.R.layout.assessment_drawer_fragment);
      layoutIdsByKey.put("layout/assessment_drawer_learning_object_0", com.splunk.android.R.layout.assessment_drawer_learning_object);
      layoutIdsByKey.put("layout/assessment_instruction_item_0", com.splunk.android.R.layout.assessment_instruction_item);
      layoutIdsByKey.put("layout/assessment_label_correct_match_view_0", com.splunk.android.R.layout.assessment_label_correct_match_view);
      layoutIdsByKey.put("layout/assessment_label_image_option_0", com.splunk.android.R.layout.assessment_label_image_option);
      layoutIdsByKey.put("layout/assessment_label_option_0", com.splunk.android.R.layout.assessment_label_option);
      layoutIdsByKey.put("layout/assessment_learning_object_content_bottom_bar_0", com.splunk.android.R.layout.assessment_learning_object_content_bottom_bar);
      layoutIdsByKey.put("layout/assessment_summary_item_0", com.splunk.android.R.layout.assessment_summary_item);
      layoutIdsByKey.put("layout/assessment_summary_learning_object_item_0", com.splunk.android.R.layout.assessment_summary_learning_object_item);
      layoutIdsByKey.put("layout/assessment_summary_score_board_item_0", com.splunk.android.R.layout.assessment_summary_score_board_item);
      layoutIdsByKey.put("layout/assessment_tabs_options_0", com.splunk.android.R.layout.assessment_tabs_options);
      layoutIdsByKey.put("layout/assessment_tabs_options_item_0", com.splunk.android.R.layout.assessment_tabs_options_item);
      layoutIdsByKey.put("layout/asset_filter_view_0", com.splunk.android.R.layout.asset_filter_view);
      layoutIdsByKey.put("layout/asset_hub_webview_fragment_0", com.splunk.android.R.layout.asset_hub_webview_fragment);
      layoutIdsByKey.put("layout/asset_no_internet_empty_view_0", com.splunk.android.R.layout.asset_no_internet_empty_view);
      layoutIdsByKey.put("layout/asset_search_item_0", com.splunk.android.R.layout.asset_search_item);
      layoutIdsByKey.put("layout/asset_suggestion_item_0", com.splunk.android.R.layout.asset_suggestion_item);
      layoutIdsByKey.put("layout/attachment_layout_0", com.splunk.android.R.layout.attachment_layout);
      layoutIdsByKey.put("layout/attachments_more_layout_0", com.splunk.android.R.layout.attachments_more_layout);
      // This key maps to base_files_fragment even though its case builds the binding by class
      // name. getLayoutId does not know whether a binding can be built and returns the id either
      // way.
      layoutIdsByKey.put("layout/base_files_fragment_0", com.splunk.android.R.layout.base_files_fragment);
      layoutIdsByKey.put("layout/bottom_sheet_menu_fragment_0", com.splunk.android.R.layout.bottom_sheet_menu_fragment);
      layoutIdsByKey.put("layout/bottom_sheet_menu_list_item_0", com.splunk.android.R.layout.bottom_sheet_menu_list_item);
      layoutIdsByKey.put("layout/bottom_sheet_score_card_0", com.splunk.android.R.layout.bottom_sheet_score_card);
      layoutIdsByKey.put("layout/browse_options_fragment_0", com.splunk.android.R.layout.browse_options_fragment);
      layoutIdsByKey.put("layout/browse_options_fragment_item_0", com.splunk.android.R.layout.browse_options_fragment_item);
      layoutIdsByKey.put("layout/catalog_content_player_0", com.splunk.android.R.layout.catalog_content_player);
      layoutIdsByKey.put("layout/centered_entity_view_error_0", com.splunk.android.R.layout.centered_entity_view_error);
      layoutIdsByKey.put("layout/certifications_list_item_0", com.splunk.android.R.layout.certifications_list_item);
      layoutIdsByKey.put("layout/change_password_fragment_0", com.splunk.android.R.layout.change_password_fragment);
      layoutIdsByKey.put("layout/checkin_chooser_popup_0", com.splunk.android.R.layout.checkin_chooser_popup);
      layoutIdsByKey.put("layout/close_session_confirmation_popup_0", com.splunk.android.R.layout.close_session_confirmation_popup);
      layoutIdsByKey.put("layout/coaching_active_entity_item_0", com.splunk.android.R.layout.coaching_active_entity_item);
      layoutIdsByKey.put("layout/coaching_closed_entity_item_0", com.splunk.android.R.layout.coaching_closed_entity_item);
      layoutIdsByKey.put("layout/coaching_closing_criteria_dialog_0", com.splunk.android.R.layout.coaching_closing_criteria_dialog);
      layoutIdsByKey.put("layout/coaching_form_bottom_layout_0", com.splunk.android.R.layout.coaching_form_bottom_layout);
      layoutIdsByKey.put("layout/coaching_form_edit_bottom_0", com.splunk.android.R.layout.coaching_form_edit_bottom);
      layoutIdsByKey.put("layout/coaching_form_learner_submission_0", com.splunk.android.R.layout.coaching_form_learner_submission);
      layoutIdsByKey.put("layout/coaching_form_learner_top_layout_0", com.splunk.android.R.layout.coaching_form_learner_top_layout);
      layoutIdsByKey.put("layout/coaching_form_submission_0", com.splunk.android.R.layout.coaching_form_submission);
      layoutIdsByKey.put("layout/coaching_form_top_layout_0", com.splunk.android.R.layout.coaching_form_top_layout);
      layoutIdsByKey.put("layout/coaching_learner_bottom_layout_0", com.splunk.android.R.layout.coaching_learner_bottom_layout);
      layoutIdsByKey.put("layout/coaching_review_succesful_0", com.splunk.android.R.layout.coaching_review_succesful);
      layoutIdsByKey.put("layout/coaching_schedule_new_review_session_fragment_0", com.splunk.android.R.layout.coaching_schedule_new_review_session_fragment);
      layoutIdsByKey.put("layout/coaching_session_count_0", com.splunk.android.R.layout.coaching_session_count);
      layoutIdsByKey.put("layout/coaching_session_fragment_0", com.splunk.android.R.layout.coaching_session_fragment);
      layoutIdsByKey.put("layout/coaching_session_item_active_0", com.splunk.android.R.layout.coaching_session_item_active);
      layoutIdsByKey.put("layout/coaching_session_item_closed_0", com.splunk.android.R.layout.coaching_session_item_closed);
      layoutIdsByKey.put("layout/coaching_session_item_overflow_0", com.splunk.android.R.layout.coaching_session_item_overflow);
      layoutIdsByKey.put("layout/coaching_session_item_overflow_closed_0", com.splunk.android.R.layout.coaching_session_item_overflow_closed);
      layoutIdsByKey.put("layout/coaching_stats_view_0", com.splunk.android.R.layout.coaching_stats_view);
      layoutIdsByKey.put("layout/coaching_submission_review_fragment_0", com.splunk.android.R.layout.coaching_submission_review_fragment);
      layoutIdsByKey.put("layout/competency_assessment_session_item_active_0", com.splunk.android.R.layout.competency_assessment_session_item_active);
      layoutIdsByKey.put("layout/confirm_bottom_sheet_0", com.splunk.android.R.layout.confirm_bottom_sheet);
      layoutIdsByKey.put("layout/content_detail_activity_0", com.splunk.android.R.layout.content_detail_activity);
      layoutIdsByKey.put("layout/content_drawer_entity_detail_0", com.splunk.android.R.layout.content_drawer_entity_detail);
      layoutIdsByKey.put("layout/content_drawer_fragment_0", com.splunk.android.R.layout.content_drawer_fragment);
      layoutIdsByKey.put("layout/content_drawer_learning_object_list_item_0", com.splunk.android.R.layout.content_drawer_learning_object_list_item);
      layoutIdsByKey.put("layout/content_drawer_topic_list_item_0", com.splunk.android.R.layout.content_drawer_topic_list_item);
      layoutIdsByKey.put("layout/correct_answer_selected_view_0", com.splunk.android.R.layout.correct_answer_selected_view);
      layoutIdsByKey.put("layout/count_down_timer_view_0", com.splunk.android.R.layout.count_down_timer_view);
      layoutIdsByKey.put("layout/course_fragment_bottom_view_0", com.splunk.android.R.layout.course_fragment_bottom_view);
      layoutIdsByKey.put("layout/course_fragment_popup_reattempt_0", com.splunk.android.R.layout.course_fragment_popup_reattempt);
      layoutIdsByKey.put("layout/course_map_fragment_0", com.splunk.android.R.layout.course_map_fragment);
      layoutIdsByKey.put("layout/dashboard_fragment_0", com.splunk.android.R.layout.dashboard_fragment);
      layoutIdsByKey.put("layout/dashboard_home_fragment_0", com.splunk.android.R.layout.dashboard_home_fragment);
      layoutIdsByKey.put("layout/dashboard_no_data_available_0", com.splunk.android.R.layout.dashboard_no_data_available);
      layoutIdsByKey.put("layout/dashboard_title_item_0", com.splunk.android.R.layout.dashboard_title_item);
      layoutIdsByKey.put("layout/dashboard_webview_fragment_0", com.splunk.android.R.layout.dashboard_webview_fragment);
      layoutIdsByKey.put("layout/dashboard_webview_sticky_0", com.splunk.android.R.layout.dashboard_webview_sticky);
      layoutIdsByKey.put("layout/delete_saved_content_dialog_0", com.splunk.android.R.layout.delete_saved_content_dialog);
      layoutIdsByKey.put("layout/delete_submission_review_0", com.splunk.android.R.layout.delete_submission_review);
      layoutIdsByKey.put("layout/disapproved_feedback_card_0", com.splunk.android.R.layout.disapproved_feedback_card);
      layoutIdsByKey.put("layout/disapproved_feedback_card_reviewer_0", com.splunk.android.R.layout.disapproved_feedback_card_reviewer);
      layoutIdsByKey.put("layout/download_layout_0", com.splunk.android.R.layout.download_layout);
      layoutIdsByKey.put("layout/email_add_link_popup_0", com.splunk.android.R.layout.email_add_link_popup);
      layoutIdsByKey.put("layout/email_task_attachment_list_item_0", com.splunk.android.R.layout.email_task_attachment_list_item);
      layoutIdsByKey.put("layout/embedded_media_player_0", com.splunk.android.R.layout.embedded_media_player);
      layoutIdsByKey.put("layout/empty_results_search_0", com.splunk.android.R.layout.empty_results_search);
      layoutIdsByKey.put("layout/empty_view_v2_0", com.splunk.android.R.layout.empty_view_v2);
      layoutIdsByKey.put("layout/entity_assessment_fragment_0", com.splunk.android.R.layout.entity_assessment_fragment);
      layoutIdsByKey.put("layout/entity_course_fragment_0", com.splunk.android.R.layout.entity_course_fragment);
      layoutIdsByKey.put("layout/entity_course_progress_view_0", com.splunk.android.R.layout.entity_course_progress_view);
      layoutIdsByKey.put("layout/entity_details_empty_view_0", com.splunk.android.R.layout.entity_details_empty_view);
      layoutIdsByKey.put("layout/entity_details_fragment_0", com.splunk.android.R.layout.entity_details_fragment);
      layoutIdsByKey.put("layout/entity_details_mission_submission_view_0", com.splunk.android.R.layout.entity_details_mission_submission_view);
      layoutIdsByKey.put("layout/entity_details_row_item_details_0", com.splunk.android.R.layout.entity_details_row_item_details);
      layoutIdsByKey.put("layout/entity_ilt_fragment_0", com.splunk.android.R.layout.entity_ilt_fragment);
      layoutIdsByKey.put("layout/entity_ilt_qrcode_fragment_0", com.splunk.android.R.layout.entity_ilt_qrcode_fragment);
      layoutIdsByKey.put("layout/entity_list_fragment_0", com.splunk.android.R.layout.entity_list_fragment);
      layoutIdsByKey.put("layout/entity_list_item_0", com.splunk.android.R.layout.entity_list_item);
      layoutIdsByKey.put("layout/entity_locked_content_fragment_0", com.splunk.android.R.layout.entity_locked_content_fragment);
      layoutIdsByKey.put("layout/entity_progress_summary_list_item_0", com.splunk.android.R.layout.entity_progress_summary_list_item);
      layoutIdsByKey.put("layout/entity_quick_update_fragment_0", com.splunk.android.R.layout.entity_quick_update_fragment);
      layoutIdsByKey.put("layout/entity_search_error_item_0", com.splunk.android.R.layout.entity_search_error_item);
      layoutIdsByKey.put("layout/entity_search_item_0", com.splunk.android.R.layout.entity_search_item);
      layoutIdsByKey.put("layout/entity_summary_esign_pending_item_0", com.splunk.android.R.layout.entity_summary_esign_pending_item);
      layoutIdsByKey.put("layout/entity_summary_fragment_0", com.splunk.android.R.layout.entity_summary_fragment);
      layoutIdsByKey.put("layout/entity_summary_list_item_0", com.splunk.android.R.layout.entity_summary_list_item);
      layoutIdsByKey.put("layout/entity_user_score_view_0", com.splunk.android.R.layout.entity_user_score_view);
      layoutIdsByKey.put("layout/entity_view_empty_0", com.splunk.android.R.layout.entity_view_empty);
      layoutIdsByKey.put("layout/entity_view_error_0", com.splunk.android.R.layout.entity_view_error);
      layoutIdsByKey.put("layout/entity_view_error_dark_0", com.splunk.android.R.layout.entity_view_error_dark);
      layoutIdsByKey.put("layout/entity_view_loading_0", com.splunk.android.R.layout.entity_view_loading);
      layoutIdsByKey.put("layout/error_view_blue_btn_0", com.splunk.android.R.layout.error_view_blue_btn);
      layoutIdsByKey.put("layout/esign_bottomsheet_fragment_0", com.splunk.android.R.layout.esign_bottomsheet_fragment);
      layoutIdsByKey.put("layout/expandable_title_0", com.splunk.android.R.layout.expandable_title);
      layoutIdsByKey.put("layout/featured_category_fragment_0", com.splunk.android.R.layout.featured_category_fragment);
      layoutIdsByKey.put("layout/featured_category_tags_item_0", com.splunk.android.R.layout.featured_category_tags_item);
      layoutIdsByKey.put("layout/feedback_yes_no_view_0", com.splunk.android.R.layout.feedback_yes_no_view);
      layoutIdsByKey.put("layout/file_search_error_item_0", com.splunk.android.R.layout.file_search_error_item);
      layoutIdsByKey.put("layout/filter_expandable_item_fagment_0", com.splunk.android.R.layout.filter_expandable_item_fagment);
      layoutIdsByKey.put("layout/filter_list_fragment_0", com.splunk.android.R.layout.filter_list_fragment);
      layoutIdsByKey.put("layout/filter_tag_fragment_0", com.splunk.android.R.layout.filter_tag_fragment);
      layoutIdsByKey.put("layout/flow_text_view_0", com.splunk.android.R.layout.flow_text_view);
      layoutIdsByKey.put("layout/footer_view_0", com.splunk.android.R.layout.footer_view);
      layoutIdsByKey.put("layout/form_item_calender_0", com.splunk.android.R.layout.form_item_calender);
      layoutIdsByKey.put("layout/form_item_footer_0", com.splunk.android.R.layout.form_item_footer);
      layoutIdsByKey.put("layout/form_item_footer_disabled_0", com.splunk.android.R.layout.form_item_footer_disabled);
      layoutIdsByKey.put("layout/form_item_mcq_0", com.splunk.android.R.layout.form_item_mcq);
      layoutIdsByKey.put("layout/form_item_mcq_disabled_0", com.splunk.android.R.layout.form_item_mcq_disabled);
      layoutIdsByKey.put("layout/form_item_seekbar_0", com.splunk.android.R.layout.form_item_seekbar);
      layoutIdsByKey.put("layout/form_item_seekbar_disabled_0", com.splunk.android.R.layout.form_item_seekbar_disabled);
      layoutIdsByKey.put("layout/form_item_text_0", com.splunk.android.R.layout.form_item_text);
      layoutIdsByKey.put("layout/form_item_text_disabled_0", com.splunk.android.R.layout.form_item_text_disabled);
      layoutIdsByKey.put("layout/form_item_title_0", com.splunk.android.R.layout.form_item_title);
      layoutIdsByKey.put("layout/form_layout_0", com.splunk.android.R.layout.form_layout);
      layoutIdsByKey.put("layout/form_result_layout_0", com.splunk.android.R.layout.form_result_layout);
      layoutIdsByKey.put("layout/form_section_0", com.splunk.android.R.layout.form_section);
      layoutIdsByKey.put("layout/form_submission_layout_confirmation_0", com.splunk.android.R.layout.form_submission_layout_confirmation);
      layoutIdsByKey.put("layout/fragment_account_password_0", com.splunk.android.R.layout.fragment_account_password);
      layoutIdsByKey.put("layout/fragment_accredidations_webview_0", com.splunk.android.R.layout.fragment_accredidations_webview);
      layoutIdsByKey.put("layout/fragment_base_dialog_fragment_0", com.splunk.android.R.layout.fragment_base_dialog_fragment);
      layoutIdsByKey.put("layout/fragment_bottom_base_0", com.splunk.android.R.layout.fragment_bottom_base);
      layoutIdsByKey.put("layout/fragment_bottom_sheet_dialog_0", com.splunk.android.R.layout.fragment_bottom_sheet_dialog);
      layoutIdsByKey.put("layout/fragment_certification_list_0", com.splunk.android.R.layout.fragment_certification_list);
      layoutIdsByKey.put("layout/fragment_coaching_learner_0", com.splunk.android.R.layout.fragment_coaching_learner);
      layoutIdsByKey.put("layout/fragment_coaching_review_options_bottom_sheet_dialog_0", com.splunk.android.R.layout.fragment_coaching_review_options_bottom_sheet_dialog);
      layoutIdsByKey.put("layout/fragment_entity_webview_0", com.splunk.android.R.layout.fragment_entity_webview);
      layoutIdsByKey.put("layout/fragment_forgot_learning_url_0", com.splunk.android.R.layout.fragment_forgot_learning_url);
      layoutIdsByKey.put("layout/fragment_learning_0", com.splunk.android.R.layout.fragment_learning);
      layoutIdsByKey.put("layout/fragment_login_check_mail_0", com.splunk.android.R.layout.fragment_login_check_mail);
      layoutIdsByKey.put("layout/fragment_login_options_0", com.splunk.android.R.layout.fragment_login_options);
      layoutIdsByKey.put("layout/fragment_login_web_0", com.splunk.android.R.layout.fragment_login_web);
      layoutIdsByKey.put("layout/fragment_password_0", com.splunk.android.R.layout.fragment_password);
      layoutIdsByKey.put("layout/fragment_reset_password_0", com.splunk.android.R.layout.fragment_reset_password);
      layoutIdsByKey.put("layout/full_screen_content_fragment_0", com.splunk.android.R.layout.full_screen_content_fragment);
      layoutIdsByKey.put("layout/handout_viewer_0", com.splunk.android.R.layout.handout_viewer);
      layoutIdsByKey.put("layout/hangman_view_0", com.splunk.android.R.layout.hangman_view);
      layoutIdsByKey.put("layout/hof_fragment_0", com.splunk.android.R.layout.hof_fragment);
      layoutIdsByKey.put("layout/hof_leaderboard_aggregated_fragment_0", com.splunk.android.R.layout.hof_leaderboard_aggregated_fragment);
      layoutIdsByKey.put("layout/hof_leaderboard_fragment_0", com.splunk.android.R.layout.hof_leaderboard_fragment);
      layoutIdsByKey.put("layout/hof_leaderboard_list_item_0", com.splunk.android.R.layout.hof_leaderboard_list_item);
      layoutIdsByKey.put("layout/hof_leaderboard_list_item_rank_first_0", com.splunk.android.R.layout.hof_leaderboard_list_item_rank_first);
      layoutIdsByKey.put("layout/hof_leaderboard_list_item_rank_second_0", com.splunk.android.R.layout.hof_leaderboard_list_item_rank_second);
      layoutIdsByKey.put("layout/hof_leaderboard_list_item_rank_third_0", com.splunk.android.R.layout.hof_leaderboard_list_item_rank_third);
      layoutIdsByKey.put("layout/hof_leaderboard_opt_out_list_item_0", com.splunk.android.R.layout.hof_leaderboard_opt_out_list_item);
      layoutIdsByKey.put("layout/hof_leaderboard_section_list_item_0", com.splunk.android.R.layout.hof_leaderboard_section_list_item);
      layoutIdsByKey.put("layout/hof_leaderboard_self_list_item_0", com.splunk.android.R.layout.hof_leaderboard_self_list_item);
      layoutIdsByKey.put("layout/home_activity_0", com.splunk.android.R.layout.home_activity);
      layoutIdsByKey.put("layout/home_files_fragment_0", com.splunk.android.R.layout.home_files_fragment);
      layoutIdsByKey.put("layout/home_performance_fragment_0", com.splunk.android.R.layout.home_performance_fragment);
      layoutIdsByKey.put("layout/home_profile_fragment_0", com.splunk.android.R.layout.home_profile_fragment);
      layoutIdsByKey.put("layout/home_series_fragment_0", com.splunk.android.R.layout.home_series_fragment);
      layoutIdsByKey.put("layout/ilt_fragment_bottom_action_view_0", com.splunk.android.R.layout.ilt_fragment_bottom_action_view);
      layoutIdsByKey.put("layout/image_viewer_0", com.splunk.android.R.layout.image_viewer);
      layoutIdsByKey.put("layout/image_viewer_item_0", com.splunk.android.R.layout.image_viewer_item);
      layoutIdsByKey.put("layout/in_app_notification_0", com.splunk.android.R.layout.in_app_notification);
      layoutIdsByKey.put("layout/in_app_webview_fragment_0", com.splunk.android.R.layout.in_app_webview_fragment);
      layoutIdsByKey.put("layout/in_progress_assessment_view_0", com.splunk.android.R.layout.in_progress_assessment_view);
      layoutIdsByKey.put("layout/info_description_webview_0", com.splunk.android.R.layout.info_description_webview);
      layoutIdsByKey.put("layout/insight_details_fragment_0", com.splunk.android.R.layout.insight_details_fragment);
      layoutIdsByKey.put("layout/introduction_video_tooltip_textview_0", com.splunk.android.R.layout.introduction_video_tooltip_textview);
      layoutIdsByKey.put("layout/item_expandable_filter_header_0", com.splunk.android.R.layout.item_expandable_filter_header);
      layoutIdsByKey.put("layout/label_image_option_0", com.splunk.android.R.layout.label_image_option);
      layoutIdsByKey.put("layout/label_image_option_correct_0", com.splunk.android.R.layout.label_image_option_correct);
      layoutIdsByKey.put("layout/label_option_0", com.splunk.android.R.layout.label_option);
      layoutIdsByKey.put("layout/label_option_correct_0", com.splunk.android.R.layout.label_option_correct);
      layoutIdsByKey.put("layout/label_view_0", com.splunk.android.R.layout.label_view);
      layoutIdsByKey.put("layout/layout_mission_email_task_editor_0", com.splunk.android.R.layout.layout_mission_email_task_editor);
      layoutIdsByKey.put("layout/layout_permission_dialog_0", com.splunk.android.R.layout.layout_permission_dialog);
      layoutIdsByKey.put("layout/layout_provide_feedback_message_0", com.splunk.android.R.layout.layout_provide_feedback_message);
      layoutIdsByKey.put("layout/learner_form_comment_view_0", com.splunk.android.R.layout.learner_form_comment_view);
      layoutIdsByKey.put("layout/learner_form_item_calender_0", com.splunk.android.R.layout.learner_form_item_calender);
      layoutIdsByKey.put("layout/learner_form_item_footer_0", com.splunk.android.R.layout.learner_form_item_footer);
      layoutIdsByKey.put("layout/learner_form_item_footer_disabled_0", com.splunk.android.R.layout.learner_form_item_footer_disabled);
      layoutIdsByKey.put("layout/learner_form_item_mcq_0", com.splunk.android.R.layout.learner_form_item_mcq);
      layoutIdsByKey.put("layout/learner_form_item_mcq_disabled_0", com.splunk.android.R.layout.learner_form_item_mcq_disabled);
      layoutIdsByKey.put("layout/learner_form_item_seekbar_0", com.splunk.android.R.layout.learner_form_item_seekbar);
      layoutIdsByKey.put("layout/learner_form_item_seekbar_disabled_0", com.splunk.android.R.layout.learner_form_item_seekbar_disabled);
      layoutIdsByKey.put("layout/learner_form_item_text_0", com.splunk.android.R.layout.learner_form_item_text);
      layoutIdsByKey.put("layout/learner_form_item_text_disabled_0", com.splunk.android.R.layout.learner_form_item_text_disabled);
      layoutIdsByKey.put("layout/learner_form_item_title_0", com.splunk.android.R.layout.learner_form_item_title);
      layoutIdsByKey.put("layout/learner_form_layout_0", com.splunk.android.R.layout.learner_form_layout);
      layoutIdsByKey.put("layout/learner_form_section_0", com.splunk.android.R.layout.learner_form_section);
      layoutIdsByKey.put("layout/learner_overall_feedback_item_0", com.splunk.android.R.layout.learner_overall_feedback_item);
      layoutIdsByKey.put("layout/learner_search_child_layout_0", com.splunk.android.R.layout.learner_search_child_layout);
      layoutIdsByKey.put("layout/learner_search_fragment_0", com.splunk.android.R.layout.learner_search_fragment);
      layoutIdsByKey.put("layout/learner_unfilled_form_item_0", com.splunk.android.R.layout.learner_unfilled_form_item);
      layoutIdsByKey.put("layout/learning_object_content_bottom_bar_0", com.splunk.android.R.layout.learning_object_content_bottom_bar);
      layoutIdsByKey.put("layout/learning_object_content_top_bar_0", com.splunk.android.R.layout.learning_object_content_top_bar);
      layoutIdsByKey.put("layout/learning_object_content_view_0", com.splunk.android.R.layout.learning_object_content_view);
      layoutIdsByKey.put("layout/learning_object_embedd_mission_0", com.splunk.android.R.layout.learning_object_embedd_mission);
      layoutIdsByKey.put("layout/learning_object_entity_summary_view_0", com.splunk.android.R.layout.learning_object_entity_summary_view);
      layoutIdsByKey.put("layout/learning_object_item_0", com.splunk.android.R.layout.learning_object_item);
      layoutIdsByKey.put("layout/learning_object_list_fragment_0", com.splunk.android.R.layout.learning_object_list_fragment);
      layoutIdsByKey.put("layout/learning_object_locked_view_0", com.splunk.android.R.layout.learning_object_locked_view);
      layoutIdsByKey.put("layout/learning_object_randomize_view_0", com.splunk.android.R.layout.learning_object_randomize_view);
      layoutIdsByKey.put("layout/learning_object_search_item_0", com.splunk.android.R.layout.learning_object_search_item);
      layoutIdsByKey.put("layout/learning_site_enter_0", com.splunk.android.R.layout.learning_site_enter);
      layoutIdsByKey.put("layout/learning_site_full_name_popup_0", com.splunk.android.R.layout.learning_site_full_name_popup);
      layoutIdsByKey.put("layout/loading_view_0", com.splunk.android.R.layout.loading_view);
      layoutIdsByKey.put("layout/login_options_item_0", com.splunk.android.R.layout.login_options_item);
      layoutIdsByKey.put("layout/manual_checkin_popup_0", com.splunk.android.R.layout.manual_checkin_popup);
      layoutIdsByKey.put("layout/map_quiz_option_view_0", com.splunk.android.R.layout.map_quiz_option_view);
      layoutIdsByKey.put("layout/map_quiz_view_0", com.splunk.android.R.layout.map_quiz_view);
      layoutIdsByKey.put("layout/map_view_0", com.splunk.android.R.layout.map_view);
      layoutIdsByKey.put("layout/mci_option_large_0", com.splunk.android.R.layout.mci_option_large);
      layoutIdsByKey.put("layout/mci_options_small_0", com.splunk.android.R.layout.mci_options_small);
      layoutIdsByKey.put("layout/mci_view_0", com.splunk.android.R.layout.mci_view);
      layoutIdsByKey.put("layout/mcq_option_0", com.splunk.android.R.layout.mcq_option);
      layoutIdsByKey.put("layout/message_tooltip_popup_0", com.splunk.android.R.layout.message_tooltip_popup);
      layoutIdsByKey.put("layout/mission_auto_review_insight_0", com.splunk.android.R.layout.mission_auto_review_insight);
      layoutIdsByKey.put("layout/mission_bottom_view_action_0", com.splunk.android.R.layout.mission_bottom_view_action);
      layoutIdsByKey.put("layout/mission_entity_details_fragment_0", com.splunk.android.R.layout.mission_entity_details_fragment);
      layoutIdsByKey.put("layout/mission_entity_details_fragment_overview_0", com.splunk.android.R.layout.mission_entity_details_fragment_overview);
      layoutIdsByKey.put("layout/mission_entity_details_fragment_top_submission_0", com.splunk.android.R.layout.mission_entity_details_fragment_top_submission);
      layoutIdsByKey.put("layout/mission_form_bottom_layout_0", com.splunk.android.R.layout.mission_form_bottom_layout);
      layoutIdsByKey.put("layout/mission_form_submission_layout_confirmation_0", com.splunk.android.R.layout.mission_form_submission_layout_confirmation);
      layoutIdsByKey.put("layout/mission_learner_no_reviewer_0", com.splunk.android.R.layout.mission_learner_no_reviewer);
      layoutIdsByKey.put("layout/mission_learner_reviewer_review_bubble_0", com.splunk.android.R.layout.mission_learner_reviewer_review_bubble);
      layoutIdsByKey.put("layout/mission_learner_reviewer_review_declined_0", com.splunk.android.R.layout.mission_learner_reviewer_review_declined);
      layoutIdsByKey.put("layout/mission_learner_reviewer_review_form_0", com.splunk.android.R.layout.mission_learner_reviewer_review_form);
      layoutIdsByKey.put("layout/mission_learner_reviewer_review_fragment_0", com.splunk.android.R.layout.mission_learner_reviewer_review_fragment);
      layoutIdsByKey.put("layout/mission_learner_reviewer_review_score_completed_0", com.splunk.android.R.layout.mission_learner_reviewer_review_score_completed);
      layoutIdsByKey.put("layout/mission_learner_reviewer_review_score_declined_0", com.splunk.android.R.layout.mission_learner_reviewer_review_score_declined);
      layoutIdsByKey.put("layout/mission_learner_reviewer_review_score_pending_0", com.splunk.android.R.layout.mission_learner_reviewer_review_score_pending);
      layoutIdsByKey.put("layout/mission_review_completed_entity_item_0", com.splunk.android.R.layout.mission_review_completed_entity_item);
      layoutIdsByKey.put("layout/mission_review_count_0", com.splunk.android.R.layout.mission_review_count);
      layoutIdsByKey.put("layout/mission_review_details_item_0", com.splunk.android.R.layout.mission_review_details_item);
      layoutIdsByKey.put("layout/mission_review_fragment_0", com.splunk.android.R.layout.mission_review_fragment);
      layoutIdsByKey.put("layout/mission_review_pending_entity_item_0", com.splunk.android.R.layout.mission_review_pending_entity_item);
      layoutIdsByKey.put("layout/mission_session_list_fragment_0", com.splunk.android.R.layout.mission_session_list_fragment);
      layoutIdsByKey.put("layout/mission_submission_item_0", com.splunk.android.R.layout.mission_submission_item);
      layoutIdsByKey.put("layout/mission_submission_review_details_0", com.splunk.android.R.layout.mission_submission_review_details);
      layoutIdsByKey.put("layout/mission_submission_review_fragment_0", com.splunk.android.R.layout.mission_submission_review_fragment);
      layoutIdsByKey.put("layout/mission_submission_review_fragment_popup_submission_unrelevant_0", com.splunk.android.R.layout.mission_submission_review_fragment_popup_submission_unrelevant);
      layoutIdsByKey.put("layout/mission_submission_review_fragment_popup_submit_review_submitted_0", com.splunk.android.R.layout.mission_submission_review_fragment_popup_submit_review_submitted);
      layoutIdsByKey.put("layout/mission_submission_review_fragment_popup_submit_review_submitted_offline_0", com.splunk.android.R.layout.mission_submission_review_fragment_popup_submit_review_submitted_offline);
      layoutIdsByKey.put("layout/mission_submission_review_fragment_submission_list_0", com.splunk.android.R.layout.mission_submission_review_fragment_submission_list);
      layoutIdsByKey.put("layout/mission_submission_review_fragment_submission_list_item_0", com.splunk.android.R.layout.mission_submission_review_fragment_submission_list_item);
      layoutIdsByKey.put("layout/next_filter_item_0", com.splunk.android.R.layout.next_filter_item);
      layoutIdsByKey.put("layout/not_supported_content_0", com.splunk.android.R.layout.not_supported_content);
      // The key keeps the layout's name exactly as written in the literal of case 260. This
      // string, that literal and the R.layout reference must change together.
      layoutIdsByKey.put("layout/notificatioj_header_list_item_0", com.splunk.android.R.layout.notificatioj_header_list_item);
      layoutIdsByKey.put("layout/notification_fragment_0", com.splunk.android.R.layout.notification_fragment);
      layoutIdsByKey.put("layout/notification_list_fragment_0", com.splunk.android.R.layout.notification_list_fragment);
      layoutIdsByKey.put("layout/notification_list_item_0", com.splunk.android.R.layout.notification_list_item);
      layoutIdsByKey.put("layout/onboarding_imageview_layout_0", com.splunk.android.R.layout.onboarding_imageview_layout);
      layoutIdsByKey.put("layout/out_of_space_0", com.splunk.android.R.layout.out_of_space);
      layoutIdsByKey.put("layout/overall_feedback_item_0", com.splunk.android.R.layout.overall_feedback_item);
      layoutIdsByKey.put("layout/pdf_viewer_0", com.splunk.android.R.layout.pdf_viewer);
      layoutIdsByKey.put("layout/pdf_viewer_home_0", com.splunk.android.R.layout.pdf_viewer_home);
      layoutIdsByKey.put("layout/pdf_viewer_responsive_0", com.splunk.android.R.layout.pdf_viewer_responsive);
      layoutIdsByKey.put("layout/performance_certification_0", com.splunk.android.R.layout.performance_certification);
      layoutIdsByKey.put("layout/performance_entity_list_item_0", com.splunk.android.R.layout.performance_entity_list_item);
      layoutIdsByKey.put("layout/performance_module_0", com.splunk.android.R.layout.performance_module);
      layoutIdsByKey.put("layout/performance_overview_0", com.splunk.android.R.layout.performance_overview);
      layoutIdsByKey.put("layout/performance_overview_user_data_list_item_0", com.splunk.android.R.layout.performance_overview_user_data_list_item);
      layoutIdsByKey.put("layout/performance_pverview_modules_summary_list_item_0", com.splunk.android.R.layout.performance_pverview_modules_summary_list_item);
      layoutIdsByKey.put("layout/performance_series_0", com.splunk.android.R.layout.performance_series);
      layoutIdsByKey.put("layout/performance_series_list_item_0", com.splunk.android.R.layout.performance_series_list_item);
      layoutIdsByKey.put("layout/permission_screen_0", com.splunk.android.R.layout.permission_screen);
      layoutIdsByKey.put("layout/poll_item_0", com.splunk.android.R.layout.poll_item);
      layoutIdsByKey.put("layout/poll_list_item_with_votes_0", com.splunk.android.R.layout.poll_list_item_with_votes);
      layoutIdsByKey.put("layout/poll_view_0", com.splunk.android.R.layout.poll_view);
      layoutIdsByKey.put("layout/popup_window_view_0", com.splunk.android.R.layout.popup_window_view);
      layoutIdsByKey.put("layout/ppt_mission_player_view_0", com.splunk.android.R.layout.ppt_mission_player_view);
      layoutIdsByKey.put("layout/profile_edit_dropdown_0", com.splunk.android.R.layout.profile_edit_dropdown);
      layoutIdsByKey.put("layout/profile_edit_edittext_0", com.splunk.android.R.layout.profile_edit_edittext);
      layoutIdsByKey.put("layout/profile_edit_fragment_0", com.splunk.android.R.layout.profile_edit_fragment);
      layoutIdsByKey.put("layout/profile_edit_manager_field_0", com.splunk.android.R.layout.profile_edit_manager_field);
      layoutIdsByKey.put("layout/profile_edit_pic_0", com.splunk.android.R.layout.profile_edit_pic);
      layoutIdsByKey.put("layout/random_question_drawer_layout_0", com.splunk.android.R.layout.random_question_drawer_layout);
      layoutIdsByKey.put("layout/random_question_message_layout_0", com.splunk.android.R.layout.random_question_message_layout);
      layoutIdsByKey.put("layout/recent_search_row_0", com.splunk.android.R.layout.recent_search_row);
      layoutIdsByKey.put("layout/recently_assigned_grid_item_entity_0", com.splunk.android.R.layout.recently_assigned_grid_item_entity);
      layoutIdsByKey.put("layout/recently_assigned_grid_item_series_0", com.splunk.android.R.layout.recently_assigned_grid_item_series);
      layoutIdsByKey.put("layout/recently_assigned_list_fragment_0", com.splunk.android.R.layout.recently_assigned_list_fragment);
      layoutIdsByKey.put("layout/recently_assigned_list_item_entity_0", com.splunk.android.R.layout.recently_assigned_list_item_entity);
      layoutIdsByKey.put("layout/recently_assigned_list_item_series_0", com.splunk.android.R.layout.recently_assigned_list_item_series);
      layoutIdsByKey.put("layout/recycler_view_title_0", com.splunk.android.R.layout.recycler_view_title);
      layoutIdsByKey.put("layout/reopen_confirmation_popup_0", com.splunk.android.R.layout.reopen_confirmation_popup);
      layoutIdsByKey.put("layout/retry_screen_0", com.splunk.android.R.layout.retry_screen);
      layoutIdsByKey.put("layout/retry_screen_dark_0", com.splunk.android.R.layout.retry_screen_dark);
      layoutIdsByKey.put("layout/reveal_answer_hidden_0", com.splunk.android.R.layout.reveal_answer_hidden);
      layoutIdsByKey.put("layout/review_option_item_0", com.splunk.android.R.layout.review_option_item);
      layoutIdsByKey.put("layout/reviewer_coaching_form_result_layout_0", com.splunk.android.R.layout.reviewer_coaching_form_result_layout);
      layoutIdsByKey.put("layout/reviewer_home_activity_0", com.splunk.android.R.layout.reviewer_home_activity);
      layoutIdsByKey.put("layout/reviewer_list_fragment_0", com.splunk.android.R.layout.reviewer_list_fragment);
      layoutIdsByKey.put("layout/reviewer_mission_submission_learner_submissions_block_0", com.splunk.android.R.layout.reviewer_mission_submission_learner_submissions_block);
      layoutIdsByKey.put("layout/reviewer_mission_submission_scenario_block_0", com.splunk.android.R.layout.reviewer_mission_submission_scenario_block);
      layoutIdsByKey.put("layout/reviewer_search_fragment_0", com.splunk.android.R.layout.reviewer_search_fragment);
      layoutIdsByKey.put("layout/reviewer_submission_failure_block_0", com.splunk.android.R.layout.reviewer_submission_failure_block);
      layoutIdsByKey.put("layout/role_play_recording_fragment_0", com.splunk.android.R.layout.role_play_recording_fragment);
      layoutIdsByKey.put("layout/role_play_recording_fragment_multiple_draft_0", com.splunk.android.R.layout.role_play_recording_fragment_multiple_draft);
      layoutIdsByKey.put("layout/role_play_recording_fragment_save_draft_0", com.splunk.android.R.layout.role_play_recording_fragment_save_draft);
      layoutIdsByKey.put("layout/role_play_transcript_0", com.splunk.android.R.layout.role_play_transcript);
      layoutIdsByKey.put("layout/save_submission_review_info_0", com.splunk.android.R.layout.save_submission_review_info);
      layoutIdsByKey.put("layout/saved_files_layout_0", com.splunk.android.R.layout.saved_files_layout);
      layoutIdsByKey.put("layout/scheduled_maintenance_view_0", com.splunk.android.R.layout.scheduled_maintenance_view);
      layoutIdsByKey.put("layout/search_empty_results_0", com.splunk.android.R.layout.search_empty_results);
      layoutIdsByKey.put("layout/search_fragment_0", com.splunk.android.R.layout.search_fragment);
      layoutIdsByKey.put("layout/search_header_row_0", com.splunk.android.R.layout.search_header_row);
      layoutIdsByKey.put("layout/search_item_reviewer_0", com.splunk.android.R.layout.search_item_reviewer);
      layoutIdsByKey.put("layout/search_manager_item_0", com.splunk.android.R.layout.search_manager_item);
      // The same rule holds for "search_manager_start_syping": this key, the R.layout name and the
      // literal in case 322 must change together.
      layoutIdsByKey.put("layout/search_manager_start_syping_0", com.splunk.android.R.layout.search_manager_start_syping);
      layoutIdsByKey.put("layout/search_managers_fragment_0", com.splunk.android.R.layout.search_managers_fragment);
      layoutIdsByKey.put("layout/seconds_view_0", com.splunk.android.R.layout.seconds_view);
      layoutIdsByKey.put("layout/send_feedback_fragment_0", com.splunk.android.R.layout.send_feedback_fragment);
      layoutIdsByKey.put("layout/series_detail_fragment_0", com.splunk.android.R.layout.series_detail_fragment);
      layoutIdsByKey.put("layout/series_details_subscription_bottom_sheet_0", com.splunk.android.R.layout.series_details_subscription_bottom_sheet);
      layoutIdsByKey.put("layout/series_list_fragment_0", com.splunk.android.R.layout.series_list_fragment);
      layoutIdsByKey.put("layout/series_list_item_0", com.splunk.android.R.layout.series_list_item);
      layoutIdsByKey.put("layout/series_milestone_item_0", com.splunk.android.R.layout.series_milestone_item);
      layoutIdsByKey.put("layout/series_ratings_view_0", com.splunk.android.R.layout.series_ratings_view);
      layoutIdsByKey.put("layout/series_search_item_0", com.splunk.android.R.layout.series_search_item);
      layoutIdsByKey.put("layout/series_search_item_error_0", com.splunk.android.R.layout.series_search_item_error);
      layoutIdsByKey.put("layout/session_list_item_learner_0", com.splunk.android.R.layout.session_list_item_learner);
      layoutIdsByKey.put("layout/session_list_item_reviewer_0", com.splunk.android.R.layout.session_list_item_reviewer);
      layoutIdsByKey.put("layout/settings_fragment_0", com.splunk.android.R.layout.settings_fragment);
      layoutIdsByKey.put("layout/setup_fragment_0", com.splunk.android.R.layout.setup_fragment);
      layoutIdsByKey.put("layout/single_select_disabled_item_0", com.splunk.android.R.layout.single_select_disabled_item);
      layoutIdsByKey.put("layout/single_select_filter_item_0", com.splunk.android.R.layout.single_select_filter_item);
      layoutIdsByKey.put("layout/summary_leaderboard_fragment_0", com.splunk.android.R.layout.summary_leaderboard_fragment);
      layoutIdsByKey.put("layout/supported_document_activity_0", com.splunk.android.R.layout.supported_document_activity);
      layoutIdsByKey.put("layout/supported_document_fragment_0", com.splunk.android.R.layout.supported_document_fragment);
      layoutIdsByKey.put("layout/supported_document_list_item_0", com.splunk.android.R.layout.supported_document_list_item);
      layoutIdsByKey.put("layout/supported_document_view_0", com.splunk.android.R.layout.supported_document_view);
      layoutIdsByKey.put("layout/switch_filter_item_0", com.splunk.android.R.layout.switch_filter_item);
      layoutIdsByKey.put("layout/tag_details_title_item_0", com.splunk.android.R.layout.tag_details_title_item);
      layoutIdsByKey.put("layout/take_feedback_0", com.splunk.android.R.layout.take_feedback);
      layoutIdsByKey.put("layout/text_answer_0", com.splunk.android.R.layout.text_answer);
      layoutIdsByKey.put("layout/text_answer_attempt_item_layout_0", com.splunk.android.R.layout.text_answer_attempt_item_layout);
      layoutIdsByKey.put("layout/text_feedback_0", com.splunk.android.R.layout.text_feedback);
      layoutIdsByKey.put("layout/text_viewer_0", com.splunk.android.R.layout.text_viewer);
      layoutIdsByKey.put("layout/time_picker_0", com.splunk.android.R.layout.time_picker);
      layoutIdsByKey.put("layout/top_results_layout_0", com.splunk.android.R.layout.top_results_layout);
      layoutIdsByKey.put("layout/top_submission_item_0", com.splunk.android.R.layout.top_submission_item);
      layoutIdsByKey.put("layout/top_submission_previewer_0", com.splunk.android.R.layout.top_submission_previewer);
      layoutIdsByKey.put("layout/topic_row_item_0", com.splunk.android.R.layout.topic_row_item);
      layoutIdsByKey.put("layout/transcript_item_0", com.splunk.android.R.layout.transcript_item);
      layoutIdsByKey.put("layout/transcription_popup_0", com.splunk.android.R.layout.transcription_popup);
      layoutIdsByKey.put("layout/true_false_answer_view_0", com.splunk.android.R.layout.true_false_answer_view);
      layoutIdsByKey.put("layout/true_false_option_0", com.splunk.android.R.layout.true_false_option);
      layoutIdsByKey.put("layout/true_false_view_0", com.splunk.android.R.layout.true_false_view);
      layoutIdsByKey.put("layout/unfilled_form_item_0", com.splunk.android.R.layout.unfilled_form_item);
      layoutIdsByKey.put("layout/view_audio_0", com.splunk.android.R.layout.view_audio);
      layoutIdsByKey.put("layout/view_dashboard_item_0", com.splunk.android.R.layout.view_dashboard_item);
      layoutIdsByKey.put("layout/view_hide_detailed_review_view_0", com.splunk.android.R.layout.view_hide_detailed_review_view);
      layoutIdsByKey.put("layout/view_video_0", com.splunk.android.R.layout.view_video);
      layoutIdsByKey.put("layout/voice_over_ppt_delete_draft_dialog_0", com.splunk.android.R.layout.voice_over_ppt_delete_draft_dialog);
      layoutIdsByKey.put("layout/voice_over_ppt_draft_0", com.splunk.android.R.layout.voice_over_ppt_draft);
      layoutIdsByKey.put("layout/voice_over_ppt_draft_fragment_0", com.splunk.android.R.layout.voice_over_ppt_draft_fragment);
      layoutIdsByKey.put("layout/voice_over_ppt_draft_settings_0", com.splunk.android.R.layout.voice_over_ppt_draft_settings);
      // The id is read once and stored under both the portrait and the layout-land tag, so both
      // tags resolve to the same resource id. getDataBinder turns that id into code 371, and the
      // case there picks the binding class from the tag.
      int tmpVar = com.splunk.android.R.layout.voice_over_ppt_fragment;
      layoutIdsByKey.put("layout/voice_over_ppt_fragment_0", tmpVar);
      // Without this key, getLayoutId would return 0 for a view inflated from the landscape
      // resource folder, even though getDataBinder accepts that view.
      layoutIdsByKey.put("layout-land/voice_over_ppt_fragment_0", tmpVar);
      layoutIdsByKey.put("layout/voice_over_ppt_load_locally_0", com.splunk.android.R.layout.voice_over_ppt_load_locally);
      layoutIdsByKey.put("layout/voice_over_ppt_mission_draft_entity_item_0", com.splunk.android.R.layout.voice_over_ppt_mission_draft_entity_item);
      layoutIdsByKey.put("layout/voice_over_ppt_mission_draft_item_0", com.splunk.android.R.layout.voice_over_ppt_mission_draft_item);
      // tmpVar is reused for the second layout with two tags, voice_over_ppt_recording, which is
      // code 375 in layoutIdLookup.
      tmpVar = com.splunk.android.R.layout.voice_over_ppt_recording;
      layoutIdsByKey.put("layout-land/voice_over_ppt_recording_0", tmpVar);
      layoutIdsByKey.put("layout/voice_over_ppt_recording_0", tmpVar);
      layoutIdsByKey.put("layout/voice_over_ppt_recording_completed_0", com.splunk.android.R.layout.voice_over_ppt_recording_completed);
      // This is the last entry; the map now holds 379 keys, filling the capacity it was given.
      layoutIdsByKey.put("layout/wrong_answer_selected_view_0", com.splunk.android.R.layout.wrong_answer_selected_view);
    }
  }

  /**
   * Turns a variable id into its name through InnerBrLookup, which is filled on first use. Only
   * the five ids listed there resolve.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // An id with no entry gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // SparseArray.get returns null for a key it does not hold, so an unknown id gives null here.
    return tmpVal;
  }

  // Names of the data binding variable ids (BR) that the app's code sets by id.
  private static class InnerBrLookup {
    /**
     * The capacity of 5 matches the five puts below. SparseArray keeps its keys sorted and finds
     * them by binary search.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // _all is stored with a name like the other ids, so convertBrIdToString resolves it too.
      sKeys.put(BR._all, "_all");
      // A new variable id needs its own put in this block, or convertBrIdToString returns null for
      // it.
      sKeys.put(BR.isLoading, "isLoading");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.searchPageType, "searchPageType");
      sKeys.put(BR.totalAssets, "totalAssets");
    }
  }
}
