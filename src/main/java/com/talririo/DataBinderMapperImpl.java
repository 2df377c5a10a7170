/*
 * Turns a layout resource id and the root view inflated from it into the matching generated
 * ViewDataBinding. A static SparseIntArray, filled once by putFirstLayoutIds and
 * populateLayoutBindingIds when the class loads, maps each R.layout id to an internal index from 1
 * to 634. getDataBinder reads that index and requires the view to carry a tag. It then picks one
 * of thirteen helpers by the block of 50 the index falls in. That helper compares the tag with the
 * exact "layout/<name>_0" literal for the index and either constructs the binding or throws;
 * getLayoutId goes the other way, from such a tag back to a resource id, by reflection on
 * R.layout.
 */
package com.talririo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.AddAchievementBinding;
import app.databinding.AddCertificateBinding2;
import app.databinding.ApprovePayrollBinding;
import app.databinding.SkillsSearchBinding;
import app.databinding.CompanyProfileBinding;
import app.databinding.PayslipBinding;
import app.databinding.GstFormBinding;
import app.databinding.CompanyDetailsBinding;
import app.databinding.DeductionHistoryBinding;
import app.databinding.VerificationBinding;
import app.databinding.HomeActivityBindingImpl;
import app.databinding.FragmentHostBinding2;
import app.databinding.BranchListBinding;
import app.databinding.SaveButtonBinding;
import app.databinding.NextButtonPagerBinding;
import app.databinding.LeaveRequestBinding;
import app.databinding.BusinessAccountBinding;
import app.databinding.CompanyFormBinding;
import app.databinding.AddExperienceBinding2;
import app.databinding.StaffDetailsBindingImpl;
import app.databinding.ShiftCreateBinding;
import app.databinding.ToolbarPagerBinding2;
import app.databinding.CandidateDetailsBindingImpl;
import app.databinding.DepartmentListBindingImpl;
import app.databinding.LocationListBinding;
import app.databinding.CandidateProfileBinding;
import app.databinding.PrineLinBinding2;
import app.databinding.WizardStepBinding;
import app.databinding.LocationListBinding2;
import app.databinding.CandidateProfileBinding2;
import app.databinding.DocumentListBinding2;
import app.databinding.InvitationDetailsBinding;
import app.databinding.PayrollConfigBinding;
import app.databinding.LocationSettingsBinding;
import app.databinding.ChatListBinding;
import app.databinding.SubCategoryBinding;
import app.databinding.SettingsFragmentBinding;
import app.databinding.ChatActionsBinding;
import app.databinding.LeaveRequestBinding2;
import app.databinding.VerificationHistoryBinding;
import app.databinding.CompanyDetailsBinding7;
import app.databinding.ResignationBinding3;
import app.databinding.ResignationStatusBinding;
import app.databinding.OfficeEditBinding;
import app.databinding.JobSelectionBinding;
import app.databinding.FragmentContainerBinding3Impl;
import app.databinding.ToolbarBindingImpl;
import app.databinding.LocationEditBinding;
import app.databinding.ContactOptionsBinding;
import app.databinding.RoleFormBindingImpl;
import app.databinding.NotificationsBindingImpl;
import app.databinding.HireFindJobBindingImpl;
import app.databinding.MainPagerBindingImpl;
import app.databinding.SalaryStructureBinding;
import app.databinding.AttendanceSettingsBinding2;
import app.databinding.JobCategoryBinding;
import app.databinding.PlanCheckoutBinding;
import app.databinding.StaffEditBinding;
import app.databinding.ExploreFeaturesBinding;
import app.databinding.JobIndustryBinding;
import app.databinding.AddressSearchBinding;
import app.databinding.AddEducationBinding2;
import app.databinding.CheckSelfiesSettingBinding;
import app.databinding.JobDetailsBinding4;
import app.databinding.LeaveApplyBinding;
import app.databinding.FragmentContainerBinding2;
import app.databinding.SelfieModeActivationBinding;
import app.databinding.KeysBankBinding;
import app.databinding.LoaderListBinding;
import app.databinding.DocumentUploadBinding2;
import app.databinding.FreeTextSearchBinding2;
import app.databinding.KeyHistoryBinding;
import app.databinding.JobPostBinding;
import app.databinding.AppBarSearchBinding;
import app.databinding.SuccessScreenBinding;
import app.databinding.LanguageListBinding;
import app.databinding.NoInternetBinding;
import app.databinding.AttendanceReportBinding;
import app.databinding.GeofencingBinding;
import app.databinding.CollapsingHeaderBinding;
import app.databinding.StepperSkipBinding;
import app.databinding.PayslipDownloadBinding2;
import app.databinding.CurrentLocationBinding;
import app.databinding.LeaveWeekBinding;
import app.databinding.OvertimeSettingsBinding;
import app.databinding.ProfileEditBinding3;
import app.databinding.HelpBinding;
import app.databinding.LeaveDetailBinding3;
import app.databinding.PayslipBinding2;
import app.databinding.CompanyDetailsBinding6;
import app.databinding.RewardsScreenBindingImpl;
import app.databinding.LeaveHistoryBindingImpl;
import app.databinding.EmploymentHistoryBinding2;
import app.databinding.HomeBinding3;
import app.databinding.HeaderListBinding;
import app.databinding.EditCompanyBinding3;
import app.databinding.ToolbarFeatureBinding;
import app.databinding.JalleLioHowItWorksBinding;
import app.databinding.AddressFormBinding2;
import app.databinding.EditCompanyBinding4;
import app.databinding.LocationSearchBinding;
import app.databinding.JobDetailsBinding;
import app.databinding.AddCompanyBinding;
import app.databinding.StaffDetailBinding;
import app.databinding.PollDetailsBinding;
import app.databinding.JobDetailBinding;
import app.databinding.CompanySearchBinding;
import app.databinding.StaffProfileBinding;
import app.databinding.PostJobBinding;
import app.databinding.RecruiterProfileBinding;
import app.databinding.AppBarBinding;
import app.databinding.CompanyDetailsBinding2;
import app.databinding.PostedJobsBinding2;
import app.databinding.ReferEarnBinding;
import app.databinding.SendFeedbackBinding;
import app.databinding.PayrollBinding;
import app.databinding.WaitingDialogBinding;
import app.databinding.PhotosBinding;
import app.databinding.ServerMaintenanceBinding;
import app.databinding.PayslipDownloadBinding;
import app.databinding.ActivityProfileBinding;
import app.databinding.ActivityReportCompanyBinding;
import app.databinding.ActivitySettingsBinding;
import app.databinding.ActivityPersonalInfoBinding;
import app.databinding.OnboardingBinding;
import app.databinding.ReportJobBinding;
import app.databinding.ShareAndEarnBinding;
import app.databinding.ResignationBinding;
import app.databinding.StaffResignationBinding;
import app.databinding.QuizItemBinding2;
import app.databinding.ShiftDetailBinding;
import app.databinding.StaffReviewBinding3;
import app.databinding.QuizBinding;
import app.databinding.AppBarBinding3;
import app.databinding.ShiftsBinding;
import app.databinding.QuestionPageBinding;
import app.databinding.SalaryHistoryBinding;
import app.databinding.HomeAppBarBinding;
import app.databinding.PayrollSettingsBindingImpl;
import app.databinding.QuizResultBindingImpl;
import app.databinding.RoleHomeBinding;
import app.databinding.StaffListBinding3;
import app.databinding.PendingActionsBinding;
import app.databinding.RecommendedCandidatesBinding2;
import app.databinding.SalaryStructureBinding2;
import app.databinding.HeaderFragmentBinding;
import app.databinding.LeaveMenuBinding;
import app.databinding.ProfileEditBinding5;
import app.databinding.SearchBarBinding;
import app.databinding.ChatActivityBinding;
import app.databinding.WebViewBinding;
import app.databinding.FeedbackDialogBinding;
import app.databinding.PostedJobsBinding;
import app.databinding.TopCategoriesBinding;
import app.databinding.TopicDetailBinding;
import app.databinding.FilterSheetBinding2;
import app.databinding.OptionsDialogBinding;
import app.databinding.EditProfileBinding;
import app.databinding.JalleLioBinding2;
import app.databinding.CovidStatusSheetBinding;
import app.databinding.ProfileFillLoaderBinding;
import app.databinding.StepperBinding2;
import app.databinding.VideoPlayerBinding4;
import app.databinding.DatePickerBinding2;
import app.databinding.ProfileHeaderBinding3;
import app.databinding.PayrollStaffItemBindingImpl;
import app.databinding.BlogDetailBinding;
import app.databinding.ImageHeadingListBinding;
import app.databinding.TimePickerBinding;
import app.databinding.ActivitiesEmptyBinding;
import app.databinding.WalletBinding;
import app.databinding.FilterOptionsBinding;
import app.databinding.LeaveTypeDialogBinding;
import app.databinding.OrganisationInfoBinding;
import app.databinding.WebViewBinding2;
import app.databinding.OptionsBinding;
import app.databinding.StatusBinding;
import app.databinding.ContentLayoutBinding;
import app.databinding.StaffIncompleteBinding;
import app.databinding.TextInputDialogBinding;
import app.databinding.PendingDocumentsBinding2;
import app.databinding.AdBannerBinding;
import app.databinding.RecyclerBinding2;
import app.databinding.LanguageSelectBinding;
import app.databinding.ResignationBinding2;
import app.databinding.ConfirmDialogBinding2;
import app.databinding.RoleItemBinding2;
import app.databinding.RecyclerSheetBinding;
import app.databinding.ShimmerListBinding10;
import app.databinding.ComplianceBinding;
import app.databinding.PendingRequestsBinding;
import app.databinding.CarouselItemBinding;
import app.databinding.CompanyInfoBinding4;
import app.databinding.AchievementsBinding;
import app.databinding.JaldaDorBinding;
import app.databinding.StaffShiftsBinding;
import app.databinding.RequestAccessBinding;
import app.databinding.SalaryBinding;
import app.databinding.VerifyDialogBinding;
import app.databinding.AllowanceBinding;
import app.databinding.JobActionsBinding;
import app.databinding.ExperienceBinding;
import app.databinding.WorkDateRangeBinding;
import app.databinding.LiveStatsBinding;
import app.databinding.JobDetailsInfoBinding;
import app.databinding.ProfileViewsBinding;
import app.databinding.BuyNowBinding;
import app.databinding.DocumentListBinding;
import app.databinding.JobCardBinding3;
import app.databinding.ResumeItemBinding;
import app.databinding.SalaryPreferenceBinding;
import app.databinding.ProfileEditBinding2;
import app.databinding.JobPreferenceBinding;
import app.databinding.CertificateSectionBinding;
import app.databinding.ProfileViewsBinding2;
import app.databinding.EducationSectionBinding;
import app.databinding.WorkingDaysCardBinding;
import app.databinding.RatingBinding;
import app.databinding.SingleChoiceBinding;
import app.databinding.StaffListBinding2;
import app.databinding.ManagePlansBinding;
import app.databinding.SortChoiceBinding;
import app.databinding.EmptyJobsBinding;
import app.databinding.ThumbnailLoaderBinding;
import app.databinding.UserProfileBinding2;
import app.databinding.ReviewListBinding;
import app.databinding.WorkExperienceBinding;
import app.databinding.LocationSearchBinding2;
import app.databinding.ProfileProgressBinding;
import app.databinding.CompanyDetailsBinding4;
import app.databinding.ExperienceFilterBinding;
import app.databinding.JobMapBinding;
import app.databinding.UserProfileBinding3;
import app.databinding.CompanyInfoBinding2;
import app.databinding.HeaderBackBinding;
import app.databinding.QualificationBinding;
import app.databinding.CompanyJobsBinding;
import app.databinding.PerksBinding;
import app.databinding.ToolbarBinding8;
import app.databinding.CandidateProfileBinding3;
import app.databinding.EditCompanyPhotosBinding;
import app.databinding.EmptyJobsBinding2;
import app.databinding.SimpleLayoutBinding;
import app.databinding.GenderDobBinding;
import app.databinding.RatingBinding2;
import app.databinding.ProfileSectionsBinding;
import app.databinding.SingleViewBinding;
import app.databinding.ApplicationStatusBinding;
import app.databinding.ReviewsBinding;
import app.databinding.PerksBinding2;
import app.databinding.SeeMoreBinding;
import app.databinding.ManualHoursBinding;
import app.databinding.RatingDialogBinding;
import app.databinding.ApprovePayoutBinding;
import app.databinding.FeedbackBinding;
import app.databinding.AddDeductionFormBinding;
import app.databinding.RatingFeedbackBinding;
import app.databinding.DialogContainerBinding2;
import app.databinding.ProfileShareBinding;
import app.databinding.HomeDashboardBinding;
import app.databinding.QuitDialogBinding;
import app.databinding.DateReasonFilterBinding;
import app.databinding.SimilarJobsBinding;
import app.databinding.ContainerBinding;
import app.databinding.QuizTimeUpBinding;
import app.databinding.JobDetailsFormBinding;
import app.databinding.SkillsSectionBinding;
import app.databinding.VerifyEmailOtpBinding;
import app.databinding.AddAdvanceBinding;
import app.databinding.EditAttendanceBinding;
import app.databinding.ReviewInfoDialogBinding;
import app.databinding.ReferralBinding;
import app.databinding.ViewLoaderBinding;
import app.databinding.StartEndTimeFormBinding;
import app.databinding.LogoutDialogBinding;
import app.databinding.JobFilterBinding;
import app.databinding.StaffInvitationBinding;
import app.databinding.CreditsSummaryBinding;
import app.databinding.WalletBinding2;
import app.databinding.OtpBinding;
import app.databinding.DialogMessageBinding2;
import app.databinding.ExperienceFormBinding2;
import app.databinding.PollSuccessBinding;
import app.databinding.JobPostedByBinding;
import app.databinding.PostedJobDetailsBinding;
import app.databinding.BonusReasonBinding;
import app.databinding.ImageTextBinding4;
import app.databinding.RecruiterAccountBinding;
import app.databinding.IssueDescriptionBinding;
import app.databinding.DeductionBinding;
import app.databinding.RulesDialogBinding;
import app.databinding.IssueDescriptionBinding2;
import app.databinding.LeaveRequestBinding3;
import app.databinding.ProgressTextBinding;
import app.databinding.FragmentPostedJobsBinding;
import app.databinding.DocumentCategoryBinding;
import app.databinding.ActivationCodeBinding2;
import app.databinding.RatingDialogBinding3;
import app.databinding.FormSuccessBinding;
import app.databinding.TextInputDialogBinding2;
import app.databinding.AddAttendanceBinding;
import app.databinding.AddExperienceFormBinding;
import app.databinding.AppBarBinding2;
import app.databinding.AppBarTabsBinding;
import app.databinding.ChatHeaderListBinding;
import app.databinding.ChipGroupBinding2;
import app.databinding.DashboardBinding4;
import app.databinding.DashboardBinding6;
import app.databinding.DialogContainerBinding;
import app.databinding.DialogStackBinding;
import app.databinding.ErrorStateBinding;
import app.databinding.ExitReviewBinding;
import app.databinding.FilterChipsBinding;
import app.databinding.FilterSheetBinding;
import app.databinding.IncludedDialogsBinding;
import app.databinding.InviteListBinding;
import app.databinding.JobFormBinding3;
import app.databinding.JobListBinding;
import app.databinding.JobListBinding2;
import app.databinding.KeysUnlockedBinding;
import app.databinding.LoaderListBinding2;
import app.databinding.LoginPhoneBinding;
import app.databinding.MessageCreditsBinding;
import app.databinding.NotificationsBinding;
import app.databinding.OfficeLocationsBinding;
import app.databinding.OtpVerifyBinding2;
import app.databinding.PayrollBinding2;
import app.databinding.PayrollListBinding;
import app.databinding.PlanDetailsBinding;
import app.databinding.QuizCompletedBinding;
import app.databinding.QuizOptionBinding;
import app.databinding.QuizOptionBinding2;
import app.databinding.QuizResultBinding;
import app.databinding.RatingsBinding;
import app.databinding.RecommendedPackageBinding;
import app.databinding.RecommendedPackagesBinding;
import app.databinding.RecruiterHomeBinding;
import app.databinding.RegisterScreenBinding;
import app.databinding.RetryErrorBinding;
import app.databinding.ReviewEditBinding;
import app.databinding.RewardsCandidateSelectionBinding2;
import app.databinding.RewardsJobSelectionBinding2;
import app.databinding.RewardsLandingBinding2;
import app.databinding.RewardsUploadDocumentFragmentBinding;
import app.databinding.SalaryGroupHeaderBinding;
import app.databinding.ScoreBinding;
import app.databinding.SearchCandidatesBinding;
import app.databinding.SearchStaffBinding;
import app.databinding.SpendHistoryBinding;
import app.databinding.StaffDetailBinding2;
import app.databinding.AttendanceItemBinding;
import app.databinding.ExperienceItemBinding;
import app.databinding.ConversationItemBinding;
import app.databinding.StaffListBinding;
import app.databinding.AttendanceSettingItemBinding;
import app.databinding.JobCardBinding;
import app.databinding.JobStateCardBinding;
import app.databinding.PackagePlanBinding;
import app.databinding.AttendanceNotificationBinding;
import app.databinding.CandidateItemBinding2;
import app.databinding.ChatMessageBinding;
import app.databinding.PendingDocumentsBinding;
import app.databinding.AttendanceLedgerDetailsBindingImpl;
import app.databinding.ProfileInfoBindingImpl;
import app.databinding.VernacularCheckBoxBindingImpl;
import app.databinding.ActivationCodeBinding;
import app.databinding.BillingPeriodBinding;
import app.databinding.CandidateCardBinding;
import app.databinding.VernacularCheckBinding;
import app.databinding.ReviewFormBinding;
import app.databinding.CameraBinding;
import app.databinding.ImageTextItemBinding3;
import app.databinding.CheckboxItemBinding2;
import app.databinding.DialogBinding2;
import app.databinding.VideoItemBinding;
import app.databinding.ShimmerLoaderBinding;
import app.databinding.CheckboxItemBinding3;
import app.databinding.ItemIconTextBinding;
import app.databinding.BlogViewBinding;
import app.databinding.CertificateItemBinding;
import app.databinding.UserRoleCardBinding;
import app.databinding.AchievementBinding;
import app.databinding.BusinessCardBinding;
import app.databinding.ActionItemBinding2;
import app.databinding.StaffItemBinding5;
import app.databinding.ClockInCardBinding;
import app.databinding.RadioItemBinding;
import app.databinding.TitleDescriptionBinding;
import app.databinding.CompanyInfoBinding3;
import app.databinding.ComponentValueBinding;
import app.databinding.CandidateCardBinding2;
import app.databinding.InterviewCardBinding;
import app.databinding.WorkLifeRatingBinding;
import app.databinding.AttendanceAdjustmentBinding2;
import app.databinding.CandidateCardBinding3;
import app.databinding.SimpleCardBinding;
import app.databinding.VernacularOptionBinding2;
import app.databinding.AttendanceDetailsBinding;
import app.databinding.EducationItemBinding2;
import app.databinding.MapItemBinding;
import app.databinding.ButtonItemBinding;
import app.databinding.DescriptionItemBinding;
import app.databinding.CheckBoxItemBinding;
import app.databinding.PayrollListItemBinding2;
import app.databinding.HelpVideoBinding;
import app.databinding.IconHeadingBinding;
import app.databinding.ImageTextItemBinding2;
import app.databinding.EducationItemBinding;
import app.databinding.CountTitleBinding;
import app.databinding.LeaveDetailBinding;
import app.databinding.SalaryBreakUpCardBinding;
import app.databinding.ClockInBinding;
import app.databinding.JobCardBindingImpl;
import app.databinding.LoadingBindingImpl;
import app.databinding.DeductionsBinding;
import app.databinding.UpgradeCardBinding;
import app.databinding.VernacularTextBinding;
import app.databinding.PlanItemBinding;
import app.databinding.ExplanationDetailBinding;
import app.databinding.AttendanceDateBinding;
import app.databinding.ItemCountBinding;
import app.databinding.PackageCardBinding;
import app.databinding.DocumentDetailBinding;
import app.databinding.PayrollComponentBinding2;
import app.databinding.JobCardBinding7;
import app.databinding.CheckableRowBinding2;
import app.databinding.DocumentTypeArrayBinding;
import app.databinding.ExperienceItemBinding2;
import app.databinding.CategoryItemBinding;
import app.databinding.LeaveItemBindingImpl;
import app.databinding.DocumentItemBinding;
import app.databinding.ExperienceItemBinding3;
import app.databinding.JobSummaryBinding;
import app.databinding.ReportItemBinding;
import app.databinding.HelpItemBinding;
import app.databinding.FeatureItemBinding;
import app.databinding.JobCategoryItemBinding;
import app.databinding.ReportsConfigItemBinding;
import app.databinding.DocumentTypeItemBinding2;
import app.databinding.ListHeaderBinding2;
import app.databinding.InvoiceCardBinding;
import app.databinding.DocumentUploadBinding3;
import app.databinding.BannerCardBinding;
import app.databinding.PlanCardBinding2;
import app.databinding.IconListItemBinding;
import app.databinding.QuizItemBinding3;
import app.databinding.PlanCardBinding3;
import app.databinding.VernacularItemBinding3;
import app.databinding.AttendanceReportDatesBinding;
import app.databinding.ListItemCardBinding;
import app.databinding.AttendanceListItemBinding;
import app.databinding.BreakUpItemBinding;
import app.databinding.CandidateJobCardBinding;
import app.databinding.ComplianceStatusBinding;
import app.databinding.CompanyHeaderBinding;
import app.databinding.ContentIconHeadingBinding;
import app.databinding.FrameBinding;
import app.databinding.HeadingItemBinding;
import app.databinding.ImageTextItemBinding;
import app.databinding.JobCardBinding5;
import app.databinding.JobDetailsBinding2;
import app.databinding.KeyValueBinding;
import app.databinding.KeyValueItemBinding;
import app.databinding.LeaveItemBinding3;
import app.databinding.LocationItemBinding;
import app.databinding.MarkSalaryBinding;
import app.databinding.NotificationItemBinding;
import app.databinding.OptionItemBinding;
import app.databinding.OptionItemBinding2;
import app.databinding.OvertimeMethodBinding;
import app.databinding.PayrollItemBinding;
import app.databinding.PayrollListItemBinding3;
import app.databinding.PayrollStateFilterBinding2;
import app.databinding.PerksItemBinding;
import app.databinding.PhotoStatusBinding;
import app.databinding.PostedJobItemBinding;
import app.databinding.ProfileHeaderBinding2;
import app.databinding.QuizItemBinding;
import app.databinding.ReferHowItWorksBinding2;
import app.databinding.ReferralStageBinding2;
import app.databinding.ReferralTransactionItemBinding;
import app.databinding.SalaryCardBindingImpl;
import app.databinding.SalaryComponentsBinding;
import app.databinding.SalaryComponentsBinding2;
import app.databinding.SearchCandidatesBinding2;
import app.databinding.ShiftItemBinding2;
import app.databinding.ShiftItemBindingImpl;
import app.databinding.SimpleTextBinding;
import app.databinding.SimpleTextBindingImpl;
import app.databinding.JalleLioItemBinding;
import app.databinding.StaffItemBinding2;
import app.databinding.StaffItemBinding3;
import app.databinding.TextCardBinding;
import app.databinding.TextInputFieldBindingImpl;
import app.databinding.TextItemBinding;
import app.databinding.TitleRowBinding;
import app.databinding.UserCardBinding;
import app.databinding.UserRoleItemBinding;
import app.databinding.VernacularCheckBinding2;
import app.databinding.VernacularRadioBinding;
import app.databinding.ActionMessageBinding;
import app.databinding.VideoCardBinding;
import app.databinding.InlinePollBinding;
import app.databinding.MultiChoiceBinding;
import app.databinding.CardBannerBinding;
import app.databinding.PayrollStaffItemBinding;
import app.databinding.TransactionItemBinding;
import app.databinding.SelfieVerificationBinding;
import app.databinding.GotItDialogBinding;
import app.databinding.ProgressCircleBinding;
import app.databinding.JobOptionsBinding;
import app.databinding.VideoPlayerBinding2;
import app.databinding.StaffReviewBinding2;
import app.databinding.AttendanceItemBinding2;
import app.databinding.WelcomeCandidateBinding;
import app.databinding.CardActionBinding;
import app.databinding.ShareCardBinding;
import app.databinding.ItemCardBinding;
import app.databinding.EnumItemBinding;
import app.databinding.UpcomingLeaveItemBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ClockInFormBinding;
import app.databinding.AttendanceDialogBinding;
import app.databinding.RewardsClaimedBinding;
import app.databinding.StaffShiftBinding2;
import app.databinding.DocumentTypeItemBindingImpl;
import app.databinding.PostJobBinding2;
import app.databinding.SelectDateRangeBinding;
import app.databinding.VernacularSearchBinding;
import app.databinding.HomeBinding;
import app.databinding.HeadingTextBinding;
import app.databinding.ProfileItemBinding;
import app.databinding.ItemActivationCodeBinding;
import app.databinding.ShimmerPlaceholderBinding;
import app.databinding.ItemShareCardBinding;
import app.databinding.PackagePlanBinding2;
import app.databinding.SingleTextBinding3;
import app.databinding.ReviewItemBinding;
import app.databinding.WelcomeBinding;
import app.databinding.AddLocationBinding;
import app.databinding.InviteBinding;
import app.databinding.UserItemBinding;
import app.databinding.SummaryRowsBinding;
import app.databinding.UpcomingLeaveItemBinding2;
import app.databinding.ProfileStartBinding;
import app.databinding.MatchingProgressBinding;
import app.databinding.RequestStepBinding;
import app.databinding.CompanyShimmerBinding;
import app.databinding.RuleItemBinding;
import app.databinding.MessageItemBinding;
import app.databinding.SortFilterBinding;
import app.databinding.ProgressMessageBinding;
import app.databinding.SearchPlaceBinding;
import app.databinding.ShimmerJobBinding;
import app.databinding.BasicProfileBinding;
import app.databinding.JobDetailsBinding5;
import app.databinding.SearchTabsBinding;
import app.databinding.NextQuizCardBinding;
import app.databinding.WalletCardBinding;
import app.databinding.BottomSheetChoiceBinding;
import app.databinding.PackageFeaturesBinding;
import app.databinding.ChipGroupSectionBinding;
import app.databinding.ShimmerJobItemBinding;
import app.databinding.ConfirmDialogBinding3;
import app.databinding.JobsErrorBinding;
import app.databinding.WelcomeBinding2;
import app.databinding.FilterSheetBinding3;
import app.databinding.ChatItemBinding;
import app.databinding.TitleDescriptionBinding2;
import app.databinding.LanguagesBinding;
import app.databinding.RecyclerContainerBinding2Impl;
import app.databinding.ShimmerProfileBinding;
import app.databinding.EmptyItemsBinding;
import app.databinding.WelcomeDialogBinding;
import app.databinding.SortBottomSheetBinding;
import app.databinding.StaffListItemBinding;
import app.databinding.BlogItemBinding;
import app.databinding.BannerTextBinding;
import app.databinding.RecommendedJobsBinding2;
import app.databinding.MultiChoiceBinding2;
import app.databinding.FeatureListBinding;
import app.databinding.StaffPayrollItemBinding3;
import app.databinding.BlogTopicItemBinding;
import app.databinding.ExploreFeaturesBinding2;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps a layout's internal id to the binding class for that layout. Each LAYOUT_* constant names
 * one layout, and getDataBinderForLayouts1To50 pairs it with exactly one expected root tag and one binding type.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Each LAYOUT_ value equals the index putFirstLayoutIds stores for the layout of the same name,
   * so activity_achievement is 1 in both places; if the two disagreed, that layout would reach
   * another case, whose tag check would then throw.
   */
  private static final int LAYOUT_ACTIVITYACHIEVEMENT = 1;

  /**
   * Value 2 is the one stored for R.layout.activity_add_attendance_location; the constants rise by
   * one in the same alphabetical order as the put calls.
   */
  private static final int LAYOUT_ACTIVITYADDATTENDANCELOCATION = 2;

  private static final int LAYOUT_ACTIVITYADDCERTIFICATE = 3;

  private static final int LAYOUT_ACTIVITYADDCOMPANYDEPARTMENT = 4;

  private static final int LAYOUT_ACTIVITYADDEXITDETAILS = 5;

  private static final int LAYOUT_ACTIVITYADDEXPERIENCE = 6;

  private static final int LAYOUT_ACTIVITYADDOFFICELOCATION = 7;

  private static final int LAYOUT_ACTIVITYADDSHIFT = 8;

  private static final int LAYOUT_ACTIVITYADDSTAFF = 9;

  private static final int LAYOUT_ACTIVITYADDSTAFFDEPARTMENTCONFIG = 10;

  private static final int LAYOUT_ACTIVITYADDSTAFFPAYROLLCONFIG = 11;

  private static final int LAYOUT_ACTIVITYAPPLYLEAVE = 12;

  private static final int LAYOUT_ACTIVITYAPPLYRESIGNATION = 13;

  private static final int LAYOUT_ACTIVITYAPPROVEPAYROLL = 14;

  private static final int LAYOUT_ACTIVITYAPPROVEDPAYSLIPDETAILS = 15;

  private static final int LAYOUT_ACTIVITYASSIGNSTAFFTOSHIFT = 16;

  private static final int LAYOUT_ACTIVITYATS = 17;

  private static final int LAYOUT_ACTIVITYATSHOLDER = 18;

  private static final int LAYOUT_ACTIVITYATTENDANCE = 19;

  private static final int LAYOUT_ACTIVITYATTENDANCEADJUST = 20;

  private static final int LAYOUT_ACTIVITYATTENDANCEADJUSTMENTREQUEST = 21;

  private static final int LAYOUT_ACTIVITYATTENDANCELOCATION = 22;

  private static final int LAYOUT_ACTIVITYATTENDANCELOCATIONLIST = 23;

  private static final int LAYOUT_ACTIVITYATTENDANCESETTINGS = 24;

  /**
   * activity_attendance_settings_v2 gets its own index, 25, one above the plain settings layout,
   * so the two layouts never share a case.
   */
  private static final int LAYOUT_ACTIVITYATTENDANCESETTINGSV2 = 25;

  private static final int LAYOUT_ACTIVITYATTENDANCEVERIFICATIONREQUEST = 26;

  private static final int LAYOUT_ACTIVITYAUTOCOMPLETE = 27;

  private static final int LAYOUT_ACTIVITYBILLINGDETAIL = 28;

  private static final int LAYOUT_ACTIVITYBONUSDEDUCTIONSHISTORY = 29;

  private static final int LAYOUT_ACTIVITYBOOKYOURSTAFF = 30;

  private static final int LAYOUT_ACTIVITYBRANCHLIST = 31;

  private static final int LAYOUT_ACTIVITYBUSINESSACCOUNTS = 32;

  private static final int LAYOUT_ACTIVITYCAMERA = 33;

  private static final int LAYOUT_ACTIVITYCANDIDATEDETAILS = 34;

  private static final int LAYOUT_ACTIVITYCANDIDATEEDITPROFILE = 35;

  private static final int LAYOUT_ACTIVITYCANDIDATEPROFILE = 36;

  private static final int LAYOUT_ACTIVITYCHATLISTHOLDER = 37;

  private static final int LAYOUT_ACTIVITYCHATWINDOWCANDIDATE = 38;

  private static final int LAYOUT_ACTIVITYCOMPANYDETAILS = 39;

  /**
   * activity_company_details_v2 is 40, while activity_company_details is 39; each has a separate
   * tag literal and binding class.
   */
  private static final int LAYOUT_ACTIVITYCOMPANYDETAILSV2 = 40;

  private static final int LAYOUT_ACTIVITYCOMPANYSETTINGS = 41;

  private static final int LAYOUT_ACTIVITYCOMPANYVERIFICATION = 42;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 43;

  private static final int LAYOUT_ACTIVITYCOVIDSTATUS = 44;

  private static final int LAYOUT_ACTIVITYCREATECOMPANY = 45;

  private static final int LAYOUT_ACTIVITYCURRENTEMPLOYMENT = 46;

  private static final int LAYOUT_ACTIVITYDEPARTMENTLIST = 47;

  private static final int LAYOUT_ACTIVITYDOCUMENTLOCKERCATEGORY = 48;

  private static final int LAYOUT_ACTIVITYDOCUMENTLOCKEREDIT = 49;

  /**
   * 50 closes the first block: (50 - 1) / 50 is 0, so getDataBinder still sends this index to
   * getDataBinderForLayouts1To50, while 51 moves on to the next helper.
   */
  private static final int LAYOUT_ACTIVITYDOCUMENTSUBCATEGORYLIST = 50;

  /**
   * Keyed by R.layout resource id and valued by internal index 1 to 634. The initial capacity
   * equals the 634 entries that the two fill methods add, so filling never has to grow the arrays.
   * A key that was never put reads back as 0, which getDataBinder treats as an unknown layout.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(634);

  // Layout ids are registered by two helpers declared elsewhere in this class.
  static {
    // The field is initialised above this block, so the fill methods see a live array; if the
    // block came before the field declaration, they would find null and class loading would fail.
    putFirstLayoutIds();
    // Runs second and adds indexes 501 to 634; the two methods fill disjoint index ranges for
    // distinct layouts, so no entry written by the first call is overwritten.
    populateLayoutBindingIds();
  }

  /**
   * Called only by getDataBinder, for indexes where (index - 1) / 50 is 0. Each case compares the
   * root tag with one literal, builds that layout's binding on a match and throws on anything
   * else, including a tag that names a different layout.
   */
  private final ViewDataBinding getDataBinderForLayouts1To50(DataBindingComponent component, View view, int internalId, Object tag) {
    // The cases use the named constants, so each case label and the matching put call in
    // putFirstLayoutIds have to agree on the number.
    switch (internalId) {
      // Value 1, stored for R.layout.activity_achievement; a view tagged for any other layout
      // throws here instead of being wrapped in AddAchievementBinding.
      case  LAYOUT_ACTIVITYACHIEVEMENT: {
        if ("layout/activity_achievement_0".equals(tag)) {
          return new AddAchievementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_achievement is invalid. Received: " + tag);
      }
      // Index 2 for R.layout.activity_add_attendance_location; the binding class name differs from
      // the layout name, so the tag literal is the only link between them.
      case  LAYOUT_ACTIVITYADDATTENDANCELOCATION: {
        if ("layout/activity_add_attendance_location_0".equals(tag)) {
          return new LocationEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_attendance_location is invalid. Received: " + tag);
      }
      // Index 3, R.layout.activity_add_certificate; equals, not startsWith, is used, so a tag with
      // a different numeric suffix is rejected.
      case  LAYOUT_ACTIVITYADDCERTIFICATE: {
        if ("layout/activity_add_certificate_0".equals(tag)) {
          return new AddCertificateBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_certificate is invalid. Received: " + tag);
      }
      // Index 4, R.layout.activity_add_company_department; the only path that constructs
      // RoleFormBindingImpl in this block.
      case  LAYOUT_ACTIVITYADDCOMPANYDEPARTMENT: {
        if ("layout/activity_add_company_department_0".equals(tag)) {
          return new RoleFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_company_department is invalid. Received: " + tag);
      }
      // Index 5, R.layout.activity_add_exit_details; fragment_add_exit_details has its own index,
      // 299, and maps to a different class.
      case  LAYOUT_ACTIVITYADDEXITDETAILS: {
        if ("layout/activity_add_exit_details_0".equals(tag)) {
          return new NextButtonPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_exit_details is invalid. Received: " + tag);
      }
      // Index 6, R.layout.activity_add_experience; the fragment_experience_onboarding layout at
      // 337 builds AddExperienceBinding, not this numbered variant.
      case  LAYOUT_ACTIVITYADDEXPERIENCE: {
        if ("layout/activity_add_experience_0".equals(tag)) {
          return new AddExperienceBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_experience is invalid. Received: " + tag);
      }
      // Index 7, R.layout.activity_add_office_location; the thrown message includes the tag that
      // actually arrived, which helps trace the wrong inflation.
      case  LAYOUT_ACTIVITYADDOFFICELOCATION: {
        if ("layout/activity_add_office_location_0".equals(tag)) {
          return new OfficeEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_office_location is invalid. Received: " + tag);
      }
      // Index 8, R.layout.activity_add_shift; reaching here needs both the registered resource id
      // and the matching root tag.
      case  LAYOUT_ACTIVITYADDSHIFT: {
        if ("layout/activity_add_shift_0".equals(tag)) {
          return new ShiftCreateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_shift is invalid. Received: " + tag);
      }
      // Index 9, R.layout.activity_add_staff; the fragment_add_staff_1 to _3 layouts sit at 304 to
      // 306 with separate bindings.
      case  LAYOUT_ACTIVITYADDSTAFF: {
        if ("layout/activity_add_staff_0".equals(tag)) {
          return new WizardStepBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_staff is invalid. Received: " + tag);
      }
      // Index 10, R.layout.activity_add_staff_department_config; a null tag never gets this far
      // because getDataBinder throws first.
      case  LAYOUT_ACTIVITYADDSTAFFDEPARTMENTCONFIG: {
        if ("layout/activity_add_staff_department_config_0".equals(tag)) {
          return new InvitationDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_staff_department_config is invalid. Received: " + tag);
      }
      // Index 11, R.layout.activity_add_staff_payroll_config; like every case here, it either
      // returns a new binding or throws, never null.
      case  LAYOUT_ACTIVITYADDSTAFFPAYROLLCONFIG: {
        if ("layout/activity_add_staff_payroll_config_0".equals(tag)) {
          return new PayrollConfigBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_staff_payroll_config is invalid. Received: " + tag);
      }
      // Index 12, R.layout.activity_apply_leave; LeaveRequestBinding without a suffix belongs to
      // index 20, and LeaveRequestBinding3 to 270.
      case  LAYOUT_ACTIVITYAPPLYLEAVE: {
        if ("layout/activity_apply_leave_0".equals(tag)) {
          return new LeaveRequestBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_leave is invalid. Received: " + tag);
      }
      // Index 13, R.layout.activity_apply_resignation; ResignationBinding2 is used at 152 for
      // another layout.
      case  LAYOUT_ACTIVITYAPPLYRESIGNATION: {
        if ("layout/activity_apply_resignation_0".equals(tag)) {
          return new ResignationBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_resignation is invalid. Received: " + tag);
      }
      // Index 14, R.layout.activity_approve_payroll; content_approve_payroll, at 197, is a
      // separate layout with a different class.
      case  LAYOUT_ACTIVITYAPPROVEPAYROLL: {
        if ("layout/activity_approve_payroll_0".equals(tag)) {
          return new ApprovePayrollBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approve_payroll is invalid. Received: " + tag);
      }
      // Index 15, R.layout.activity_approved_payslip_details; PayslipBinding2 is the class for
      // activity_pay_slip at 100.
      case  LAYOUT_ACTIVITYAPPROVEDPAYSLIPDETAILS: {
        if ("layout/activity_approved_payslip_details_0".equals(tag)) {
          return new PayslipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approved_payslip_details is invalid. Received: " + tag);
      }
      // Index 16, R.layout.activity_assign_staff_to_shift; a fresh binding is constructed on every
      // call, and nothing is cached in this mapper.
      case  LAYOUT_ACTIVITYASSIGNSTAFFTOSHIFT: {
        if ("layout/activity_assign_staff_to_shift_0".equals(tag)) {
          return new ToolbarPagerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assign_staff_to_shift is invalid. Received: " + tag);
      }
      // Index 17, R.layout.activity_ats; activity_ats_holder, one index later, is checked against
      // its own longer tag.
      case  LAYOUT_ACTIVITYATS: {
        if ("layout/activity_ats_0".equals(tag)) {
          return new HomeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ats is invalid. Received: " + tag);
      }
      // Index 18, R.layout.activity_ats_holder; since the tag must match exactly, the shorter
      // activity_ats tag cannot satisfy this case.
      case  LAYOUT_ACTIVITYATSHOLDER: {
        if ("layout/activity_ats_holder_0".equals(tag)) {
          return new FragmentHostBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ats_holder is invalid. Received: " + tag);
      }
      // Index 19, R.layout.activity_attendance; fragment_attendance at 314 maps to a class from
      // the databinding package instead.
      case  LAYOUT_ACTIVITYATTENDANCE: {
        if ("layout/activity_attendance_0".equals(tag)) {
          return new StaffDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attendance is invalid. Received: " + tag);
      }
      // Index 20, R.layout.activity_attendance_adjust; the longer
      // activity_attendance_adjustment_request is index 21.
      case  LAYOUT_ACTIVITYATTENDANCEADJUST: {
        if ("layout/activity_attendance_adjust_0".equals(tag)) {
          return new LeaveRequestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attendance_adjust is invalid. Received: " + tag);
      }
      // Index 21, R.layout.activity_attendance_adjustment_request; its item counterpart,
      // item_attendance_adjustment_request, is 412.
      case  LAYOUT_ACTIVITYATTENDANCEADJUSTMENTREQUEST: {
        if ("layout/activity_attendance_adjustment_request_0".equals(tag)) {
          return new JobSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attendance_adjustment_request is invalid. Received: " + tag);
      }
      // Index 22, R.layout.activity_attendance_location; the _list variant at 23 builds the
      // suffixed LocationListBinding2.
      case  LAYOUT_ACTIVITYATTENDANCELOCATION: {
        if ("layout/activity_attendance_location_0".equals(tag)) {
          return new LocationListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attendance_location is invalid. Received: " + tag);
      }
      // Index 23, R.layout.activity_attendance_location_list; reached only through block 0 of the
      // dispatch.
      case  LAYOUT_ACTIVITYATTENDANCELOCATIONLIST: {
        if ("layout/activity_attendance_location_list_0".equals(tag)) {
          return new LocationListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attendance_location_list is invalid. Received: " + tag);
      }
      // Index 24, R.layout.activity_attendance_settings; the v2 layout at 25 is checked against
      // its own literal.
      case  LAYOUT_ACTIVITYATTENDANCESETTINGS: {
        if ("layout/activity_attendance_settings_0".equals(tag)) {
          return new LocationSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attendance_settings is invalid. Received: " + tag);
      }
      // Index 25, R.layout.activity_attendance_settings_v2; a tag for the non-v2 layout would
      // throw here.
      case  LAYOUT_ACTIVITYATTENDANCESETTINGSV2: {
        if ("layout/activity_attendance_settings_v2_0".equals(tag)) {
          return new SettingsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attendance_settings_v2 is invalid. Received: " + tag);
      }
      // Index 26, R.layout.activity_attendance_verification_request;
      // item_attendance_verification_request is 416.
      case  LAYOUT_ACTIVITYATTENDANCEVERIFICATIONREQUEST: {
        if ("layout/activity_attendance_verification_request_0".equals(tag)) {
          return new VerificationHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attendance_verification_request is invalid. Received: " + tag);
      }
      // Index 27, R.layout.activity_auto_complete; the tag is compared with the literal's equals,
      // so the tag object may be of any type.
      case  LAYOUT_ACTIVITYAUTOCOMPLETE: {
        if ("layout/activity_auto_complete_0".equals(tag)) {
          return new SkillsSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_complete is invalid. Received: " + tag);
      }
      // Index 28, R.layout.activity_billing_detail; builds GstFormBinding when the root tag
      // matches.
      case  LAYOUT_ACTIVITYBILLINGDETAIL: {
        if ("layout/activity_billing_detail_0".equals(tag)) {
          return new GstFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_billing_detail is invalid. Received: " + tag);
      }
      // Index 29, R.layout.activity_bonus_deductions_history; the mapping is fixed at class load
      // and cannot change at runtime.
      case  LAYOUT_ACTIVITYBONUSDEDUCTIONSHISTORY: {
        if ("layout/activity_bonus_deductions_history_0".equals(tag)) {
          return new DeductionHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bonus_deductions_history is invalid. Received: " + tag);
      }
      // Index 30, R.layout.activity_book_your_staff; ToolbarBindingImpl is built only here in this
      // file.
      case  LAYOUT_ACTIVITYBOOKYOURSTAFF: {
        if ("layout/activity_book_your_staff_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_your_staff is invalid. Received: " + tag);
      }
      // Index 31, R.layout.activity_branch_list; any mismatching tag gives an
      // IllegalArgumentException naming the layout.
      case  LAYOUT_ACTIVITYBRANCHLIST: {
        if ("layout/activity_branch_list_0".equals(tag)) {
          return new BranchListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_branch_list is invalid. Received: " + tag);
      }
      // Index 32, R.layout.activity_business_accounts; the list-item layout
      // item_business_account_list is 421.
      case  LAYOUT_ACTIVITYBUSINESSACCOUNTS: {
        if ("layout/activity_business_accounts_0".equals(tag)) {
          return new BusinessAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_accounts is invalid. Received: " + tag);
      }
      // Index 33, R.layout.activity_camera; fragment_camera_layout at 319 and item_blank_photo at
      // 418 have separate bindings.
      case  LAYOUT_ACTIVITYCAMERA: {
        if ("layout/activity_camera_0".equals(tag)) {
          return new FragmentContainerBinding3Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
      }
      // Index 34, R.layout.activity_candidate_details; content_candidate_details is 205 and
      // layout_candidate_details is 582.
      case  LAYOUT_ACTIVITYCANDIDATEDETAILS: {
        if ("layout/activity_candidate_details_0".equals(tag)) {
          return new CandidateDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_candidate_details is invalid. Received: " + tag);
      }
      // Index 35, R.layout.activity_candidate_edit_profile; shares the CandidateProfileBinding
      // family with 36 and 205 but uses the unsuffixed class.
      case  LAYOUT_ACTIVITYCANDIDATEEDITPROFILE: {
        if ("layout/activity_candidate_edit_profile_0".equals(tag)) {
          return new CandidateProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_candidate_edit_profile is invalid. Received: " + tag);
      }
      // Index 36, R.layout.activity_candidate_profile; builds the 2-suffixed member of that
      // family.
      case  LAYOUT_ACTIVITYCANDIDATEPROFILE: {
        if ("layout/activity_candidate_profile_0".equals(tag)) {
          return new CandidateProfileBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_candidate_profile is invalid. Received: " + tag);
      }
      // Index 37, R.layout.activity_chat_list_holder; fragment_chat_list at 329 is handled by
      // another block.
      case  LAYOUT_ACTIVITYCHATLISTHOLDER: {
        if ("layout/activity_chat_list_holder_0".equals(tag)) {
          return new ChatListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_list_holder is invalid. Received: " + tag);
      }
      // Index 38, R.layout.activity_chat_window_candidate; a mismatch throws before any binding
      // object exists.
      case  LAYOUT_ACTIVITYCHATWINDOWCANDIDATE: {
        if ("layout/activity_chat_window_candidate_0".equals(tag)) {
          return new ChatActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_window_candidate is invalid. Received: " + tag);
      }
      // Index 39, R.layout.activity_company_details; CompanyDetailsBinding without a suffix
      // belongs to activity_company_settings at 41.
      case  LAYOUT_ACTIVITYCOMPANYDETAILS: {
        if ("layout/activity_company_details_0".equals(tag)) {
          return new CompanyDetailsBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_details is invalid. Received: " + tag);
      }
      // Index 40, R.layout.activity_company_details_v2; a different class from index 39 despite
      // the shared base name.
      case  LAYOUT_ACTIVITYCOMPANYDETAILSV2: {
        if ("layout/activity_company_details_v2_0".equals(tag)) {
          return new CompanyProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_details_v2 is invalid. Received: " + tag);
      }
      // Index 41, R.layout.activity_company_settings; maps to the unsuffixed
      // CompanyDetailsBinding.
      case  LAYOUT_ACTIVITYCOMPANYSETTINGS: {
        if ("layout/activity_company_settings_0".equals(tag)) {
          return new CompanyDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_settings is invalid. Received: " + tag);
      }
      // Index 42, R.layout.activity_company_verification; the crn verification fragment at 333 is
      // separate.
      case  LAYOUT_ACTIVITYCOMPANYVERIFICATION: {
        if ("layout/activity_company_verification_0".equals(tag)) {
          return new VerificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_verification is invalid. Received: " + tag);
      }
      // Index 43, R.layout.activity_contact_us; reached only when the SparseIntArray lookup
      // returned 43.
      case  LAYOUT_ACTIVITYCONTACTUS: {
        if ("layout/activity_contact_us_0".equals(tag)) {
          return new ContactOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      }
      // Index 44, R.layout.activity_covid_status; bottom_sheet_covid_status is 171 and
      // item_covid_status is 450.
      case  LAYOUT_ACTIVITYCOVIDSTATUS: {
        if ("layout/activity_covid_status_0".equals(tag)) {
          return new SaveButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_covid_status is invalid. Received: " + tag);
      }
      // Index 45, R.layout.activity_create_company; the tag literal and the error message name the
      // same layout.
      case  LAYOUT_ACTIVITYCREATECOMPANY: {
        if ("layout/activity_create_company_0".equals(tag)) {
          return new CompanyFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_company is invalid. Received: " + tag);
      }
      // Index 46, R.layout.activity_current_employment; content_employment_history at 225 is
      // unrelated to this case.
      case  LAYOUT_ACTIVITYCURRENTEMPLOYMENT: {
        if ("layout/activity_current_employment_0".equals(tag)) {
          return new ResignationStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_current_employment is invalid. Received: " + tag);
      }
      // Index 47, R.layout.activity_department_list; one of the Impl-suffixed classes in this
      // block.
      case  LAYOUT_ACTIVITYDEPARTMENTLIST: {
        if ("layout/activity_department_list_0".equals(tag)) {
          return new DepartmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_department_list is invalid. Received: " + tag);
      }
      // Index 48, R.layout.activity_document_locker_category; content_document_locker_category is
      // 222 with its own check.
      case  LAYOUT_ACTIVITYDOCUMENTLOCKERCATEGORY: {
        if ("layout/activity_document_locker_category_0".equals(tag)) {
          return new PrineLinBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_document_locker_category is invalid. Received: " + tag);
      }
      // The locker edit layout builds DocumentListBinding2, while the category layout above builds
      // PrineLinBinding2.
      case  LAYOUT_ACTIVITYDOCUMENTLOCKEREDIT: {
        // Index 49, R.layout.activity_document_locker_edit; like the rest, the expected tag ends
        // in _0.
        if ("layout/activity_document_locker_edit_0".equals(tag)) {
          return new DocumentListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_document_locker_edit is invalid. Received: " + tag);
      }
      // Index 50, the last case of this helper; (50 - 1) / 50 is 0, which is why it lives here and
      // not in the next block.
      case  LAYOUT_ACTIVITYDOCUMENTSUBCATEGORYLIST: {
        if ("layout/activity_document_sub_category_list_0".equals(tag)) {
          return new SubCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_document_sub_category_list is invalid. Received: " + tag);
      }
    }
    // Only an index from 1 to 50 with no case above could reach this, and getDataBinder hands such
    // a null straight to its caller.
    return null;
  }



    // Creates the binding for layout ids 51 to 100, after checking the view's layout tag.
    private final ViewDataBinding getDataBinderForLayouts51To100(DataBindingComponent bindingComponent, View view,
            int internalId, Object tag) {
        // The numeric labels must equal the values putFirstLayoutIds assigns from
        // activity_edit_company onward; the helper is chosen for indexes where (index - 1) / 50 is
        // 1.
        switch (internalId) {
                    // 51 is stored for R.layout.activity_edit_company, which makes it the first
                    // index this helper serves.
                    case  51: {
                        if ("layout/activity_edit_company_0".equals(tag)) {
                            return new EditCompanyBinding3(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_edit_company is invalid. Received: " + tag);
                    }
                    // 52 is R.layout.activity_edit_company_v2; it builds EditCompanyBinding4 while
                    // 51 builds the 3 variant, so a v1 tag arriving here throws.
                    case  52: {
                        if ("layout/activity_edit_company_v2_0".equals(tag)) {
                            return new EditCompanyBinding4(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_edit_company_v2 is invalid. Received: " + tag);
                    }
                    // 53 is R.layout.activity_edit_salary_structure;
                    // activity_salary_calculator_view at 128 uses the 2 variant.
                    case  53: {
                        if ("layout/activity_edit_salary_structure_0".equals(tag)) {
                            return new SalaryStructureBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_edit_salary_structure is invalid. Received: " + tag);
                    }
                    // 54 is R.layout.activity_edit_staff; activity_staff_edit_profile, at 144, is
                    // a different layout.
                    case  54: {
                        if ("layout/activity_edit_staff_0".equals(tag)) {
                            return new StaffEditBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_edit_staff is invalid. Received: " + tag);
                    }
                    // 55 is R.layout.activity_education; content_education and item_education have
                    // indexes 224 and 466.
                    case  55: {
                        if ("layout/activity_education_0".equals(tag)) {
                            return new AddEducationBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_education is invalid. Received: " + tag);
                    }
                    // 56 is R.layout.activity_employee_list; the tag comparison is case-sensitive,
                    // as String.equals is.
                    case  56: {
                        if ("layout/activity_employee_list_0".equals(tag)) {
                            return new FragmentContainerBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_employee_list is invalid. Received: " + tag);
                    }
                    // 57 is R.layout.activity_employee_upload_document; the document locker upload
                    // item at 462 uses DocumentUploadBinding3.
                    case  57: {
                        if ("layout/activity_employee_upload_document_0".equals(tag)) {
                            return new DocumentUploadBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_employee_upload_document is invalid. Received: " + tag);
                    }
                    // 58 is R.layout.activity_employees_on_leave; the view must already carry its
                    // tag when this runs.
                    case  58: {
                        if ("layout/activity_employees_on_leave_0".equals(tag)) {
                            return new AppBarSearchBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_employees_on_leave is invalid. Received: " + tag);
                    }
                    // 59 is R.layout.activity_employer_attendance_reports; on a match, a new
                    // binding is returned per call.
                    case  59: {
                        if ("layout/activity_employer_attendance_reports_0".equals(tag)) {
                            return new AttendanceReportBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_employer_attendance_reports is invalid. Received: " + tag);
                    }
                    // 60 is R.layout.activity_employer_payslips_report; the staff payslips report
                    // at 147 builds the unsuffixed class.
                    case  60: {
                        if ("layout/activity_employer_payslips_report_0".equals(tag)) {
                            return new PayslipDownloadBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_employer_payslips_report is invalid. Received: " + tag);
                    }
                    // 61 is R.layout.activity_employer_personal_info; other ProfileEditBinding
                    // variants appear at 116 and 223.
                    case  61: {
                        if ("layout/activity_employer_personal_info_0".equals(tag)) {
                            return new ProfileEditBinding3(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_employer_personal_info is invalid. Received: " + tag);
                    }
                    // 62 is R.layout.activity_employer_profile; one of several
                    // CompanyDetailsBinding variants spread across blocks.
                    case  62: {
                        if ("layout/activity_employer_profile_0".equals(tag)) {
                            return new CompanyDetailsBinding6(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_employer_profile is invalid. Received: " + tag);
                    }
                    // 63 is R.layout.activity_employment_history; item_employment_history is 467.
                    case  63: {
                        if ("layout/activity_employment_history_0".equals(tag)) {
                            return new EmploymentHistoryBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_employment_history is invalid. Received: " + tag);
                    }
                    // 64 is R.layout.activity_end_to_end_hiring_info; a wrong tag raises
                    // IllegalArgumentException naming this layout.
                    case  64: {
                        if ("layout/activity_end_to_end_hiring_info_0".equals(tag)) {
                            return new ToolbarFeatureBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_end_to_end_hiring_info is invalid. Received: " + tag);
                    }
                    // 65 is R.layout.activity_entry_exit_tracking_notifications;
                    // fragment_notification_list at 359 builds the non-Impl class.
                    case  65: {
                        if ("layout/activity_entry_exit_tracking_notifications_0".equals(tag)) {
                            return new NotificationsBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_entry_exit_tracking_notifications is invalid. Received: " + tag);
                    }
                    // 66 is R.layout.activity_entry_exit_tracking_settings; adjacent to 65, but
                    // with its own tag literal.
                    case  66: {
                        if ("layout/activity_entry_exit_tracking_settings_0".equals(tag)) {
                            return new AttendanceSettingsBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_entry_exit_tracking_settings is invalid. Received: " + tag);
                    }
                    // 67 is R.layout.activity_explore_app_component; the fragment of the same name
                    // is 338.
                    case  67: {
                        if ("layout/activity_explore_app_component_0".equals(tag)) {
                            return new ExploreFeaturesBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_explore_app_component is invalid. Received: " + tag);
                    }
                    // 68 is R.layout.activity_face_attendance; the _enabled variant at 69 has a
                    // longer tag that cannot match here.
                    case  68: {
                        if ("layout/activity_face_attendance_0".equals(tag)) {
                            return new CheckSelfiesSettingBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_face_attendance is invalid. Received: " + tag);
                    }
                    // 69 is R.layout.activity_face_attendance_enabled; it is checked independently
                    // of 68.
                    case  69: {
                        if ("layout/activity_face_attendance_enabled_0".equals(tag)) {
                            return new SelfieModeActivationBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_face_attendance_enabled is invalid. Received: " + tag);
                    }
                    // 70 is R.layout.activity_free_text_search; reached through block 1 of the
                    // dispatch.
                    case  70: {
                        if ("layout/activity_free_text_search_0".equals(tag)) {
                            return new FreeTextSearchBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_free_text_search is invalid. Received: " + tag);
                    }
                    // 71 is R.layout.activity_full_screen_success; the tag must equal the literal
                    // exactly.
                    case  71: {
                        if ("layout/activity_full_screen_success_0".equals(tag)) {
                            return new SuccessScreenBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_full_screen_success is invalid. Received: " + tag);
                    }
                    // 72 is R.layout.activity_geofencing_locations; any other tag is reported back
                    // in the exception message.
                    case  72: {
                        if ("layout/activity_geofencing_locations_0".equals(tag)) {
                            return new GeofencingBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_geofencing_locations is invalid. Received: " + tag);
                    }
                    // 73 is R.layout.activity_google_places_search; activity_places_search at 104
                    // is a separate entry.
                    case  73: {
                        if ("layout/activity_google_places_search_0".equals(tag)) {
                            return new CurrentLocationBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_google_places_search is invalid. Received: " + tag);
                    }
                    // 74 is R.layout.activity_help; returns a new binding only for a matching root
                    // tag.
                    case  74: {
                        if ("layout/activity_help_0".equals(tag)) {
                            return new HelpBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
                    }
                    // 75 is R.layout.activity_hiring_rewards; content_hiring_rewards at 231 uses a
                    // different class.
                    case  75: {
                        if ("layout/activity_hiring_rewards_0".equals(tag)) {
                            return new RewardsScreenBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_hiring_rewards is invalid. Received: " + tag);
                    }
                    // 76 is R.layout.activity_home; getLayoutId maps the tag
                    // "layout/activity_home_0" back to this resource id.
                    case  76: {
                        if ("layout/activity_home_0".equals(tag)) {
                            return new HomeBinding3(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                    }
                    // 77 is R.layout.activity_initiate_exit; activity_update_exit at 158 builds a
                    // related-looking but distinct class.
                    case  77: {
                        if ("layout/activity_initiate_exit_0".equals(tag)) {
                            return new JalleLioHowItWorksBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_initiate_exit is invalid. Received: " + tag);
                    }
                    // 78 is R.layout.activity_intermediate_login; activity_login is 91.
                    case  78: {
                        if ("layout/activity_intermediate_login_0".equals(tag)) {
                            return new HireFindJobBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_intermediate_login is invalid. Received: " + tag);
                    }
                    // 79 is R.layout.activity_job_category; the multi-select variant at 80 maps
                    // elsewhere.
                    case  79: {
                        if ("layout/activity_job_category_0".equals(tag)) {
                            return new JobCategoryBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_job_category is invalid. Received: " + tag);
                    }
                    // 80 is R.layout.activity_job_category_multi_select; the fragment and item
                    // variants are at 345 and 485.
                    case  80: {
                        if ("layout/activity_job_category_multi_select_0".equals(tag)) {
                            return new JobIndustryBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_job_category_multi_select is invalid. Received: " + tag);
                    }
                    // 81 is R.layout.activity_job_detail; the recruiter job detail layouts are at
                    // 117 and 118.
                    case  81: {
                        if ("layout/activity_job_detail_0".equals(tag)) {
                            return new JobDetailsBinding4(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_job_detail is invalid. Received: " + tag);
                    }
                    // 82 is R.layout.activity_keys_bank; content_keys_bank at 238 and
                    // fragment_keys_bank at 350 differ.
                    case  82: {
                        if ("layout/activity_keys_bank_0".equals(tag)) {
                            return new KeysBankBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_keys_bank is invalid. Received: " + tag);
                    }
                    // 83 is R.layout.activity_keys_history; a mismatch throws rather than
                    // returning null.
                    case  83: {
                        if ("layout/activity_keys_history_0".equals(tag)) {
                            return new KeyHistoryBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_keys_history is invalid. Received: " + tag);
                    }
                    // 84 is R.layout.activity_language_selection; the v2 layout at 85 needs its
                    // own tag.
                    case  84: {
                        if ("layout/activity_language_selection_0".equals(tag)) {
                            return new LanguageListBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_language_selection is invalid. Received: " + tag);
                    }
                    // 85 is R.layout.activity_language_selection_v2; it is not interchangeable
                    // with 84.
                    case  85: {
                        if ("layout/activity_language_selection_v2_0".equals(tag)) {
                            return new CollapsingHeaderBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_language_selection_v2 is invalid. Received: " + tag);
                    }
                    // 86 is R.layout.activity_leave_calender, spelt as in the resource name; the
                    // tag literal uses the same spelling.
                    case  86: {
                        if ("layout/activity_leave_calender_0".equals(tag)) {
                            return new LeaveWeekBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_leave_calender is invalid. Received: " + tag);
                    }
                    // 87 is R.layout.activity_leave_detail; item_leave_request at 493 builds the
                    // unsuffixed LeaveDetailBinding.
                    case  87: {
                        if ("layout/activity_leave_detail_0".equals(tag)) {
                            return new LeaveDetailBinding3(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_leave_detail is invalid. Received: " + tag);
                    }
                    // 88 is R.layout.activity_leave_request; the name of the class built here is
                    // not tied to the layout name.
                    case  88: {
                        if ("layout/activity_leave_request_0".equals(tag)) {
                            return new LeaveHistoryBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_leave_request is invalid. Received: " + tag);
                    }
                    // 89 is R.layout.activity_list; the short tag still has to match exactly,
                    // suffix included.
                    case  89: {
                        if ("layout/activity_list_0".equals(tag)) {
                            return new HeaderListBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
                    }
                    // 90 is R.layout.activity_location; content_location at 240 is a separate
                    // case.
                    case  90: {
                        if ("layout/activity_location_0".equals(tag)) {
                            return new AddressFormBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
                    }
                    // 91 is R.layout.activity_login; reached only when the view's root tag names
                    // activity_login.
                    case  91: {
                        if ("layout/activity_login_0".equals(tag)) {
                            return new MainPagerBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                    }
                    // 92 is R.layout.activity_manage_staff_sla_check_out; it builds
                    // PlanCheckoutBinding on a match.
                    case  92: {
                        if ("layout/activity_manage_staff_sla_check_out_0".equals(tag)) {
                            return new PlanCheckoutBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_manage_staff_sla_check_out is invalid. Received: " + tag);
                    }
                    // 93 is R.layout.activity_maps; content_map_display at 241 maps to a different
                    // class.
                    case  93: {
                        if ("layout/activity_maps_0".equals(tag)) {
                            return new AddressSearchBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_maps is invalid. Received: " + tag);
                    }
                    // 94 is R.layout.activity_my_leave; item_my_leave is 498.
                    case  94: {
                        if ("layout/activity_my_leave_0".equals(tag)) {
                            return new LeaveApplyBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_my_leave is invalid. Received: " + tag);
                    }
                    // 95 is R.layout.activity_my_reports; item_my_reports and its heading are 499
                    // and 500.
                    case  95: {
                        if ("layout/activity_my_reports_0".equals(tag)) {
                            return new LoaderListBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_my_reports is invalid. Received: " + tag);
                    }
                    // 96 is R.layout.activity_new_edit_job; activity_post_job at 106 uses
                    // PostJobBinding.
                    case  96: {
                        if ("layout/activity_new_edit_job_0".equals(tag)) {
                            return new JobPostBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_new_edit_job is invalid. Received: " + tag);
                    }
                    // 97 is R.layout.activity_no_internet; the check happens before any view
                    // lookup inside the binding.
                    case  97: {
                        if ("layout/activity_no_internet_0".equals(tag)) {
                            return new NoInternetBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_no_internet is invalid. Received: " + tag);
                    }
                    // 98 is R.layout.activity_onboarding; the candidate onboarding fragments sit
                    // in the 320s.
                    case  98: {
                        if ("layout/activity_onboarding_0".equals(tag)) {
                            return new StepperSkipBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
                    }
                    // 99 is R.layout.activity_overtime_settings; item_overtime_method at 505 is a
                    // list row.
                    case  99: {
                        if ("layout/activity_overtime_settings_0".equals(tag)) {
                            return new OvertimeSettingsBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_overtime_settings is invalid. Received: " + tag);
                    }
                    // 100 is R.layout.activity_pay_slip; (100 - 1) / 50 is 1, so it is still this
                    // helper's last case.
                    case  100: {
                        if ("layout/activity_pay_slip_0".equals(tag)) {
                            return new PayslipBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_pay_slip is invalid. Received: " + tag);
                    }
        }
        // Reached only by an index in 51 to 100 without a case; the null goes back through
        // getDataBinder.
        return null;
    }

  /*
   * Resolves a layout index together with the root view's tag to a newly constructed ViewDataBinding
   * for that layout. This method covers indices 101 to 150 only.
   */
  // Maps layout indices 101 to 150 to their generated binding classes after checking the view's tag.
  private final ViewDataBinding getDataBinderForLayouts101To150(DataBindingComponent bindingComponent, View view,
      int layoutIndex, Object tag) {
    // The default branch returns null inside the switch, where other helpers return after it;
    // either way, an index without a case yields null.
    switch(layoutIndex) {
      // 101 is R.layout.activity_payroll_settings; (101 - 1) / 50 is 2, which selects this helper.
      case 101: {
        if ("layout/activity_payroll_settings_0".equals(tag)) {
          return new PayrollSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_payroll_settings is invalid. Received: " + tag);
      }
      // 102 is R.layout.activity_pending_actions; content_pending_actions at 244 is separate.
      case 102: {
        if ("layout/activity_pending_actions_0".equals(tag)) {
          return new PendingActionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pending_actions is invalid. Received: " + tag);
      }
      // 103 is R.layout.activity_pending_request; card_pending_requests at 191 has its own
      // binding.
      case 103: {
        if ("layout/activity_pending_request_0".equals(tag)) {
          return new LeaveMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pending_request is invalid. Received: " + tag);
      }
      // 104 is R.layout.activity_places_search; item_places_auto_complete is 514.
      case 104: {
        if ("layout/activity_places_search_0".equals(tag)) {
          return new LocationSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_places_search is invalid. Received: " + tag);
      }
      // 105 is R.layout.activity_poll_details; item_poll_details_feature is 515.
      case 105: {
        if ("layout/activity_poll_details_0".equals(tag)) {
          return new PollDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_poll_details is invalid. Received: " + tag);
      }
      // 106 is R.layout.activity_post_job; layout_dialog_role_select_full_screen at 585 builds the
      // 2 variant.
      case 106: {
        if ("layout/activity_post_job_0".equals(tag)) {
          return new PostJobBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_job is invalid. Received: " + tag);
      }
      // 107 is R.layout.activity_posted_jobs; bottom_sheet_select_job at 182 builds the unsuffixed
      // PostedJobsBinding.
      case 107: {
        if ("layout/activity_posted_jobs_0".equals(tag)) {
          return new PostedJobsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_posted_jobs is invalid. Received: " + tag);
      }
      // 108 is R.layout.activity_profile_loading; any other tag is rejected with a message naming
      // this layout.
      case 108: {
        if ("layout/activity_profile_loading_0".equals(tag)) {
          return new WaitingDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_loading is invalid. Received: " + tag);
      }
      // 109 is R.layout.activity_profile_stats; content_profile_stats is 249.
      case 109: {
        if ("layout/activity_profile_stats_0".equals(tag)) {
          return new ActivityProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_stats is invalid. Received: " + tag);
      }
      // 110 is R.layout.activity_quick_profile_update; the quick update fragments are at 366 to
      // 368.
      case 110: {
        if ("layout/activity_quick_profile_update_0".equals(tag)) {
          return new OnboardingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_quick_profile_update is invalid. Received: " + tag);
      }
      // 111 is R.layout.activity_quiz_detail; item_quiz and item_full_quiz build other
      // QuizItemBinding variants.
      case 111: {
        if ("layout/activity_quiz_detail_0".equals(tag)) {
          return new QuizItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_quiz_detail is invalid. Received: " + tag);
      }
      // 112 is R.layout.activity_quiz_list; on a match, a new QuizBinding is returned.
      case 112: {
        if ("layout/activity_quiz_list_0".equals(tag)) {
          return new QuizBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_quiz_list is invalid. Received: " + tag);
      }
      // 113 is R.layout.activity_quiz_play; fragment_quiz_play at 369 builds a different class.
      case 113: {
        if ("layout/activity_quiz_play_0".equals(tag)) {
          return new QuestionPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_quiz_play is invalid. Received: " + tag);
      }
      // 114 is R.layout.activity_quiz_result; fragment_quiz_play_again at 370 builds the non-Impl
      // QuizResultBinding.
      case 114: {
        if ("layout/activity_quiz_result_0".equals(tag)) {
          return new QuizResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_quiz_result is invalid. Received: " + tag);
      }
      // 115 is R.layout.activity_recommended_candidates; the fragment variant is 375.
      case 115: {
        if ("layout/activity_recommended_candidates_0".equals(tag)) {
          return new RecommendedCandidatesBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommended_candidates is invalid. Received: " + tag);
      }
      // 116 is R.layout.activity_recruiter_edit_profile; one of the ProfileEditBinding variants.
      case 116: {
        if ("layout/activity_recruiter_edit_profile_0".equals(tag)) {
          return new ProfileEditBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recruiter_edit_profile is invalid. Received: " + tag);
      }
      // 117 is R.layout.activity_recruiter_job_detail; the v2 layout at 118 builds a differently
      // named class.
      case 117: {
        if ("layout/activity_recruiter_job_detail_0".equals(tag)) {
          return new JobDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recruiter_job_detail is invalid. Received: " + tag);
      }
      // 118 is R.layout.activity_recruiter_job_detail_v2; a tag for 117 fails this equality check.
      case 118: {
        if ("layout/activity_recruiter_job_detail_v2_0".equals(tag)) {
          return new JobDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recruiter_job_detail_v2 is invalid. Received: " + tag);
      }
      // 119 is R.layout.activity_recruiter_profile; the view must carry its layout tag.
      case 119: {
        if ("layout/activity_recruiter_profile_0".equals(tag)) {
          return new RecruiterProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recruiter_profile is invalid. Received: " + tag);
      }
      // 120 is R.layout.activity_refer_earn; builds ReferEarnBinding only on an exact match.
      case 120: {
        if ("layout/activity_refer_earn_0".equals(tag)) {
          return new ReferEarnBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_refer_earn is invalid. Received: " + tag);
      }
      // 121 is R.layout.activity_register_selfie; item_selfie_photo is 548.
      case 121: {
        if ("layout/activity_register_selfie_0".equals(tag)) {
          return new PhotosBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_selfie is invalid. Received: " + tag);
      }
      // 122 is R.layout.activity_report_company; content_report_company at 256 builds
      // IssueDescriptionBinding.
      case 122: {
        if ("layout/activity_report_company_0".equals(tag)) {
          return new ActivityReportCompanyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_company is invalid. Received: " + tag);
      }
      // 123 is R.layout.activity_report_job; content_report_job at 257 is separate.
      case 123: {
        if ("layout/activity_report_job_0".equals(tag)) {
          return new ReportJobBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_job is invalid. Received: " + tag);
      }
      // 124 is R.layout.activity_resignation_request; the class is written with its full package
      // name, which needs no import.
      case 124: {
        if ("layout/activity_resignation_request_0".equals(tag)) {
          return new app.databinding.ListScreenBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_resignation_request is invalid. Received: " + tag);
      }
      // 125 is R.layout.activity_restrcited_camera, spelt as in the resource; the tag literal uses
      // the same spelling.
      case 125: {
        if ("layout/activity_restrcited_camera_0".equals(tag)) {
          return new AppBarBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_restrcited_camera is invalid. Received: " + tag);
      }
      // 126 is R.layout.activity_revised_salary_history; item_salary_revised is 541.
      case 126: {
        if ("layout/activity_revised_salary_history_0".equals(tag)) {
          return new SalaryHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_revised_salary_history is invalid. Received: " + tag);
      }
      // 127 is R.layout.activity_role_selection; item_role_selection_pointer is 535.
      case 127: {
        if ("layout/activity_role_selection_0".equals(tag)) {
          return new RoleHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_role_selection is invalid. Received: " + tag);
      }
      // 128 is R.layout.activity_salary_calculator_view; it shares the SalaryStructureBinding base
      // name with 53.
      case 128: {
        if ("layout/activity_salary_calculator_view_0".equals(tag)) {
          return new SalaryStructureBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_salary_calculator_view is invalid. Received: " + tag);
      }
      // 129 is R.layout.activity_search; content_activity_search at 195 is separate.
      case 129: {
        if ("layout/activity_search_0".equals(tag)) {
          return new SearchBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      // 130 is R.layout.activity_search_company; item_search_company_view is 543.
      case 130: {
        if ("layout/activity_search_company_0".equals(tag)) {
          return new AddCompanyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_company is invalid. Received: " + tag);
      }
      // 131 is R.layout.activity_search_data; an exact tag match is required.
      case 131: {
        if ("layout/activity_search_data_0".equals(tag)) {
          return new CompanySearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_data is invalid. Received: " + tag);
      }
      // 132 is R.layout.activity_select_staff; AppBarBinding2 and AppBarBinding3 serve 392 and
      // 125.
      case 132: {
        if ("layout/activity_select_staff_0".equals(tag)) {
          return new AppBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_staff is invalid. Received: " + tag);
      }
      // 133 is R.layout.activity_send_feedback; content_send_feedback at 259 builds
      // FeedbackBinding.
      case 133: {
        if ("layout/activity_send_feedback_0".equals(tag)) {
          return new SendFeedbackBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_feedback is invalid. Received: " + tag);
      }
      // 134 is R.layout.activity_server_maintenance; on a match, a new binding is returned.
      case 134: {
        if ("layout/activity_server_maintenance_0".equals(tag)) {
          return new ServerMaintenanceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_server_maintenance is invalid. Received: " + tag);
      }
      // 135 is R.layout.activity_settings; activity_company_settings is 41.
      case 135: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      // 136 is R.layout.activity_share_and_earn; content_share_and_earn is 260.
      case 136: {
        if ("layout/activity_share_and_earn_0".equals(tag)) {
          return new ShareAndEarnBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_and_earn is invalid. Received: " + tag);
      }
      // 137 is R.layout.activity_shift_detail; a wrong tag throws with the tag it carried.
      case 137: {
        if ("layout/activity_shift_detail_0".equals(tag)) {
          return new ShiftDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shift_detail is invalid. Received: " + tag);
      }
      // 138 is R.layout.activity_shift_list; activity_staff_shift_list at 154 is separate.
      case 138: {
        if ("layout/activity_shift_list_0".equals(tag)) {
          return new ShiftsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shift_list is invalid. Received: " + tag);
      }
      // 139 is R.layout.activity_similar_jobs; content_similar_jobs at 261 builds
      // SimilarJobsBinding.
      case 139: {
        if ("layout/activity_similar_jobs_0".equals(tag)) {
          return new HomeAppBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_similar_jobs is invalid. Received: " + tag);
      }
      // 140 is R.layout.activity_staff_by_attendance_location; the v2 layout is 141.
      case 140: {
        if ("layout/activity_staff_by_attendance_location_0".equals(tag)) {
          return new StaffListBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_staff_by_attendance_location is invalid. Received: " + tag);
      }
      // 141 is the v2 of 140 and builds a different class; tags for the two are not
      // interchangeable.
      case 141: {
        if ("layout/activity_staff_by_attendance_location_v2_0".equals(tag)) {
          return new HeaderFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_staff_by_attendance_location_v2 is invalid. Received: " + tag);
      }
      // 142 is R.layout.activity_staff_chat_messaging; fragment_staff_chat_list is 393.
      case 142: {
        if ("layout/activity_staff_chat_messaging_0".equals(tag)) {
          return new ChatActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_staff_chat_messaging is invalid. Received: " + tag);
      }
      // 143 is R.layout.activity_staff_detail; StaffDetailBinding2 serves 394.
      case 143: {
        if ("layout/activity_staff_detail_0".equals(tag)) {
          return new StaffDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_staff_detail is invalid. Received: " + tag);
      }
      // 144 is R.layout.activity_staff_edit_profile; it builds StaffProfileBinding on a match.
      case 144: {
        if ("layout/activity_staff_edit_profile_0".equals(tag)) {
          return new StaffProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_staff_edit_profile is invalid. Received: " + tag);
      }
      // 145 is R.layout.activity_staff_packages_contact_form; another CompanyDetailsBinding
      // variant.
      case 145: {
        if ("layout/activity_staff_packages_contact_form_0".equals(tag)) {
          return new CompanyDetailsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_staff_packages_contact_form is invalid. Received: " + tag);
      }
      // 146 is R.layout.activity_staff_payout; fragment_staff_payout at 398 builds
      // PayrollBinding2.
      case 146: {
        if ("layout/activity_staff_payout_0".equals(tag)) {
          return new PayrollBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_staff_payout is invalid. Received: " + tag);
      }
      // 147 is R.layout.activity_staff_payslips_report; the employer report at 60 uses the 2
      // variant.
      case 147: {
        if ("layout/activity_staff_payslips_report_0".equals(tag)) {
          return new PayslipDownloadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_staff_payslips_report is invalid. Received: " + tag);
      }
      // 148 is R.layout.activity_staff_profile; a mismatching tag throws.
      case 148: {
        if ("layout/activity_staff_profile_0".equals(tag)) {
          return new ActivityPersonalInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_staff_profile is invalid. Received: " + tag);
      }
      // 149 is R.layout.activity_staff_resignation; activity_apply_resignation is 13.
      case 149: {
        if ("layout/activity_staff_resignation_0".equals(tag)) {
          return new StaffResignationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_staff_resignation is invalid. Received: " + tag);
      }
      // 150 is R.layout.activity_staff_review; (150 - 1) / 50 is 2, so it is the last index here.
      case 150: {
        if ("layout/activity_staff_review_0".equals(tag)) {
          return new StaffReviewBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_staff_review is invalid. Received: " + tag);
      }
      // No index from 101 to 150 lacks a case above, so this branch is reached only for an index
      // outside the cases.
      default:
        return null;
    }
  }


  // Creates the binding for layout ids 151 to 200 after checking the view's tag.
  private final ViewDataBinding getDataBinderForLayouts151To200(DataBindingComponent component, View view, int layoutId, Object tag) {
      // The cases have no braces, yet none can fall through: each one either returns the new
      // binding or throws.
      switch (layoutId) {
          // 151 is R.layout.activity_staff_salary; (151 - 1) / 50 is 3, which selects this helper.
          case 151:
              if ("layout/activity_staff_salary_0".equals(tag)) {
                  return new SalaryBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_staff_salary is invalid. Received: " + tag);
          // 152 is R.layout.activity_staff_search_job; it builds ResignationBinding2 on an exact
          // tag.
          case 152:
              if ("layout/activity_staff_search_job_0".equals(tag)) {
                  return new ResignationBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_staff_search_job is invalid. Received: " + tag);
          // 153 is R.layout.activity_staff_selfies; fragment_staff_selfie at 401 builds
          // StaffListBinding.
          case 153:
              if ("layout/activity_staff_selfies_0".equals(tag)) {
                  return new JaldaDorBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_staff_selfies is invalid. Received: " + tag);
          // 154 is R.layout.activity_staff_shift_list; item_staff_shift is 559.
          case 154:
              if ("layout/activity_staff_shift_list_0".equals(tag)) {
                  return new StaffShiftsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_staff_shift_list is invalid. Received: " + tag);
          // 155 is R.layout.activity_start_face_recognition; layout_start_face_attendance is 614.
          case 155:
              if ("layout/activity_start_face_recognition_0".equals(tag)) {
                  return new RequestAccessBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_start_face_recognition is invalid. Received: " + tag);
          // 156 is R.layout.activity_support_chat; activity_webview at 162 builds the 2 variant.
          case 156:
              if ("layout/activity_support_chat_0".equals(tag)) {
                  return new WebViewBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_support_chat is invalid. Received: " + tag);
          // 157 is R.layout.activity_topic_detail; item_topic is 568.
          case 157:
              if ("layout/activity_topic_detail_0".equals(tag)) {
                  return new TopicDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_topic_detail is invalid. Received: " + tag);
          // 158 is R.layout.activity_update_exit; it builds JalleLioBinding2 when the tag matches.
          case 158:
              if ("layout/activity_update_exit_0".equals(tag)) {
                  return new JalleLioBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_update_exit is invalid. Received: " + tag);
          // 159 is R.layout.activity_video; video_dialog at 634 builds VideoPlayerBinding2.
          case 159:
              if ("layout/activity_video_0".equals(tag)) {
                  return new VideoPlayerBinding4(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
          // 160 is R.layout.activity_video_blog_detail; layout_blog_view at 580 builds
          // BlogItemBinding.
          case 160:
              if ("layout/activity_video_blog_detail_0".equals(tag)) {
                  return new BlogDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_video_blog_detail is invalid. Received: " + tag);
          // 161 is R.layout.activity_wallet; content_wallet at 265 builds WalletBinding2.
          case 161:
              if ("layout/activity_wallet_0".equals(tag)) {
                  return new WalletBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
          // 162 is R.layout.activity_webview; distinct from the support chat at 156.
          case 162:
              if ("layout/activity_webview_0".equals(tag)) {
                  return new WebViewBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
          // 163 is R.layout.activity_write_review; fragment_write_review is 405.
          case 163:
              if ("layout/activity_write_review_0".equals(tag)) {
                  return new ContentLayoutBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_write_review is invalid. Received: " + tag);
          // 164 is R.layout.ad_banner_layout, the first layout here without the activity_ prefix.
          case 164:
              if ("layout/ad_banner_layout_0".equals(tag)) {
                  return new AdBannerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for ad_banner_layout is invalid. Received: " + tag);
          // 165 is R.layout.alert_dialog; custom_alert_dialog at 266 is separate.
          case 165:
              if ("layout/alert_dialog_0".equals(tag)) {
                  return new ConfirmDialogBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for alert_dialog is invalid. Received: " + tag);
          // 166 is R.layout.autocomplete_text_adapter_layout; it builds RoleItemBinding2 on a
          // match.
          case 166:
              if ("layout/autocomplete_text_adapter_layout_0".equals(tag)) {
                  return new RoleItemBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for autocomplete_text_adapter_layout is invalid. Received: " + tag);
          // 167 is R.layout.bottom_sheet_add_field; the bottom sheets run in alphabetical order up
          // to 187.
          case 167:
              if ("layout/bottom_sheet_add_field_0".equals(tag)) {
                  return new VerifyDialogBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_add_field is invalid. Received: " + tag);
          // 168 is R.layout.bottom_sheet_add_staff_allowance; an exact tag is required.
          case 168:
              if ("layout/bottom_sheet_add_staff_allowance_0".equals(tag)) {
                  return new AllowanceBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_add_staff_allowance is invalid. Received: " + tag);
          // 169 is R.layout.bottom_sheet_call_feedback; custom_feedback_dialog is 267.
          case 169:
              if ("layout/bottom_sheet_call_feedback_0".equals(tag)) {
                  return new FeedbackDialogBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_call_feedback is invalid. Received: " + tag);
          // 170 is R.layout.bottom_sheet_chat_filter; other FilterSheetBinding variants serve 400
          // and 630.
          case 170:
              if ("layout/bottom_sheet_chat_filter_0".equals(tag)) {
                  return new FilterSheetBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_chat_filter is invalid. Received: " + tag);
          // 171 is R.layout.bottom_sheet_covid_status; activity_covid_status is 44.
          case 171:
              if ("layout/bottom_sheet_covid_status_0".equals(tag)) {
                  return new CovidStatusSheetBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_covid_status is invalid. Received: " + tag);
          // 172 is R.layout.bottom_sheet_date_picker; fragment_assign_staff_confirmation builds
          // DatePickerBinding3.
          case 172:
              if ("layout/bottom_sheet_date_picker_0".equals(tag)) {
                  return new DatePickerBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_date_picker is invalid. Received: " + tag);
          // 173 is R.layout.bottom_sheet_employer_onboarding_intro; it is reached through block 3.
          case 173:
              if ("layout/bottom_sheet_employer_onboarding_intro_0".equals(tag)) {
                  return new ImageHeadingListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_employer_onboarding_intro is invalid. Received: " + tag);
          // 174 is R.layout.bottom_sheet_filter; a wrong tag throws with the received value.
          case 174:
              if ("layout/bottom_sheet_filter_0".equals(tag)) {
                  return new FilterOptionsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_filter is invalid. Received: " + tag);
          // 175 is R.layout.bottom_sheet_generic_single_selection_grid; it builds OptionsBinding.
          case 175:
              if ("layout/bottom_sheet_generic_single_selection_grid_0".equals(tag)) {
                  return new OptionsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_generic_single_selection_grid is invalid. Received: " + tag);
          // 176 is R.layout.bottom_sheet_incomplete_staff; on a match, a new binding is returned.
          case 176:
              if ("layout/bottom_sheet_incomplete_staff_0".equals(tag)) {
                  return new StaffIncompleteBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_incomplete_staff is invalid. Received: " + tag);
          // 177 is R.layout.bottom_sheet_item_info; the tag must match exactly.
          case 177:
              if ("layout/bottom_sheet_item_info_0".equals(tag)) {
                  return new RecyclerBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_item_info is invalid. Received: " + tag);
          // 178 is R.layout.bottom_sheet_language_selection; the activity variants are 84 and 85.
          case 178:
              if ("layout/bottom_sheet_language_selection_0".equals(tag)) {
                  return new LanguageSelectBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_language_selection is invalid. Received: " + tag);
          // 179 is R.layout.bottom_sheet_options; it builds RecyclerSheetBinding.
          case 179:
              if ("layout/bottom_sheet_options_0".equals(tag)) {
                  return new RecyclerSheetBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_options is invalid. Received: " + tag);
          // 180 is R.layout.bottom_sheet_profile_switch; item_profile_switch is 518.
          case 180:
              if ("layout/bottom_sheet_profile_switch_0".equals(tag)) {
                  return new ShimmerListBinding10(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_profile_switch is invalid. Received: " + tag);
          // 181 is R.layout.bottom_sheet_salary_compliance; item_salary_compliance is 539.
          case 181:
              if ("layout/bottom_sheet_salary_compliance_0".equals(tag)) {
                  return new ComplianceBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_salary_compliance is invalid. Received: " + tag);
          // 182 is R.layout.bottom_sheet_select_job; activity_posted_jobs builds the 2 variant.
          case 182:
              if ("layout/bottom_sheet_select_job_0".equals(tag)) {
                  return new PostedJobsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_select_job is invalid. Received: " + tag);
          // 183 is R.layout.bottom_sheet_select_option; it builds OptionsDialogBinding.
          case 183:
              if ("layout/bottom_sheet_select_option_0".equals(tag)) {
                  return new OptionsDialogBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_select_option is invalid. Received: " + tag);
          // 184 is R.layout.bottom_sheet_short_profile; an exact tag is required.
          case 184:
              if ("layout/bottom_sheet_short_profile_0".equals(tag)) {
                  return new ProfileFillLoaderBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_short_profile is invalid. Received: " + tag);
          // 185 is R.layout.bottom_sheet_staff_exist; item_profile_view at 519 builds
          // ProfileHeaderBinding2.
          case 185:
              if ("layout/bottom_sheet_staff_exist_0".equals(tag)) {
                  return new ProfileHeaderBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_staff_exist is invalid. Received: " + tag);
          // 186 is R.layout.bottom_sheet_time_picker; the date picker is 172.
          case 186:
              if ("layout/bottom_sheet_time_picker_0".equals(tag)) {
                  return new TimePickerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_time_picker is invalid. Received: " + tag);
          // 187 is R.layout.bottom_sheet_update_leave_request, the last of the bottom_sheet_ run.
          case 187:
              if ("layout/bottom_sheet_update_leave_request_0".equals(tag)) {
                  return new LeaveTypeDialogBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_update_leave_request is invalid. Received: " + tag);
          // 188 is R.layout.bottomsheet_info_with_picture_layout, spelt without the underscore,
          // and so is its tag literal.
          case 188:
              if ("layout/bottomsheet_info_with_picture_layout_0".equals(tag)) {
                  return new StatusBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for bottomsheet_info_with_picture_layout is invalid. Received: " + tag);
          // 189 is R.layout.bottomsheet_text_input; dialog_text_input at 293 builds the 2 variant.
          case 189:
              if ("layout/bottomsheet_text_input_0".equals(tag)) {
                  return new TextInputDialogBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for bottomsheet_text_input is invalid. Received: " + tag);
          // 190 is R.layout.card_pending_documents; fragment_user_pending_documents builds the
          // unsuffixed class.
          case 190:
              if ("layout/card_pending_documents_0".equals(tag)) {
                  return new PendingDocumentsBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for card_pending_documents is invalid. Received: " + tag);
          // 191 is R.layout.card_pending_requests; it builds PendingRequestsBinding.
          case 191:
              if ("layout/card_pending_requests_0".equals(tag)) {
                  return new PendingRequestsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for card_pending_requests is invalid. Received: " + tag);
          // 192 is R.layout.carousal_data_layout, spelt as in the resource.
          case 192:
              if ("layout/carousal_data_layout_0".equals(tag)) {
                  return new CarouselItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for carousal_data_layout is invalid. Received: " + tag);
          // 193 is R.layout.content_about_company_job_details, the first content_ layout; the run
          // lasts up to 265.
          case 193:
              if ("layout/content_about_company_job_details_0".equals(tag)) {
                  return new CompanyInfoBinding4(component, view);
              }
              throw new IllegalArgumentException("The tag for content_about_company_job_details is invalid. Received: " + tag);
          // 194 is R.layout.content_achievement; item_achievements is 408.
          case 194:
              if ("layout/content_achievement_0".equals(tag)) {
                  return new AchievementsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for content_achievement is invalid. Received: " + tag);
          // 195 is R.layout.content_activity_search; it builds TopCategoriesBinding on a match.
          case 195:
              if ("layout/content_activity_search_0".equals(tag)) {
                  return new TopCategoriesBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for content_activity_search is invalid. Received: " + tag);
          // 196 is R.layout.content_add_profile_info_layout; an exact tag is required.
          case 196:
              if ("layout/content_add_profile_info_layout_0".equals(tag)) {
                  return new EditProfileBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for content_add_profile_info_layout is invalid. Received: " + tag);
          // 197 is R.layout.content_approve_payroll; activity_approve_payroll is 14.
          case 197:
              if ("layout/content_approve_payroll_0".equals(tag)) {
                  return new StepperBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for content_approve_payroll is invalid. Received: " + tag);
          // 198 is R.layout.content_approved_payslip; item_staff_payroll_list_view at 556 builds
          // the non-Impl class.
          case 198:
              if ("layout/content_approved_payslip_0".equals(tag)) {
                  return new PayrollStaffItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for content_approved_payslip is invalid. Received: " + tag);
          // 199 is R.layout.content_ats; activity_ats is 17.
          case 199:
              if ("layout/content_ats_0".equals(tag)) {
                  return new ActivitiesEmptyBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for content_ats is invalid. Received: " + tag);
          // 200 is R.layout.content_basic_company_info; (200 - 1) / 50 is 3, so it is the last
          // case here.
          case 200:
              if ("layout/content_basic_company_info_0".equals(tag)) {
                  return new OrganisationInfoBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for content_basic_company_info is invalid. Received: " + tag);
          // No case means null, which getDataBinder returns unchanged.
          default:
              return null;
      }
  }


  /**
   * Serves indexes where (index - 1) / 50 is 4, that is, 201 to 250, all content_ layouts
   * registered by putFirstLayoutIds. On a tag match the named binding is constructed; any other
   * tag throws, and an index with no case yields null.
   */
  private final ViewDataBinding getDataBinderForLayouts201To250(DataBindingComponent component, View view, int localizedLayoutId,
                                               Object tag) {
    // The labels are plain numbers, so each one has to equal the put value for the layout in the
    // tag literal below it.
    switch(localizedLayoutId) {
          // 201 is R.layout.content_basic_user_info; content_basic_company_info is 200 in the
          // previous block.
          case  201: {
        if ("layout/content_basic_user_info_0".equals(tag)) {
          return new UserProfileBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for content_basic_user_info is invalid. Received: " + tag);
      }
          // 202 is R.layout.content_candidate_acc_profile_details; it builds
          // ProfileProgressBinding.
          case  202: {
        if ("layout/content_candidate_acc_profile_details_0".equals(tag)) {
          return new ProfileProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_candidate_acc_profile_details is invalid. Received: " + tag);
      }
          // 203 is R.layout.content_candidate_account; fragment_candidate_account is 320.
          case  203: {
        if ("layout/content_candidate_account_0".equals(tag)) {
          return new UserProfileBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for content_candidate_account is invalid. Received: " + tag);
      }
          // 204 is R.layout.content_candidate_data; an exact tag is required.
          case  204: {
        if ("layout/content_candidate_data_0".equals(tag)) {
          return new QualificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_candidate_data is invalid. Received: " + tag);
      }
          // 205 is R.layout.content_candidate_details; it builds the 3 variant of
          // CandidateProfileBinding.
          case  205: {
        if ("layout/content_candidate_details_0".equals(tag)) {
          return new CandidateProfileBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for content_candidate_details is invalid. Received: " + tag);
      }
          // 206 is R.layout.content_candidate_info; content_candidate_information at 207 is a
          // longer, separate tag.
          case  206: {
        if ("layout/content_candidate_info_0".equals(tag)) {
          return new GenderDobBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_candidate_info is invalid. Received: " + tag);
      }
          // 207 is R.layout.content_candidate_information; it cannot be matched by the 206 tag.
          case  207: {
        if ("layout/content_candidate_information_0".equals(tag)) {
          return new ApplicationStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_candidate_information is invalid. Received: " + tag);
      }
          // 208 is R.layout.content_candidate_profile_basic_info; it builds ExperienceBinding.
          case  208: {
        if ("layout/content_candidate_profile_basic_info_0".equals(tag)) {
          return new ExperienceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_candidate_profile_basic_info is invalid. Received: " + tag);
      }
          // 209 is R.layout.content_candidate_profile_views; content_profile_stats at 249 builds
          // the 2 variant.
          case  209: {
        if ("layout/content_candidate_profile_views_0".equals(tag)) {
          return new ProfileViewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_candidate_profile_views is invalid. Received: " + tag);
      }
          // 210 is R.layout.content_candidate_resume_info; a wrong tag throws.
          case  210: {
        if ("layout/content_candidate_resume_info_0".equals(tag)) {
          return new ResumeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_candidate_resume_info is invalid. Received: " + tag);
      }
          // 211 is R.layout.content_certificate; item_certificate is 433.
          case  211: {
        if ("layout/content_certificate_0".equals(tag)) {
          return new CertificateSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_certificate is invalid. Received: " + tag);
      }
          // 212 is R.layout.content_choice_header; the sort header at 213 is separate.
          case  212: {
        if ("layout/content_choice_header_0".equals(tag)) {
          return new SingleChoiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_choice_header is invalid. Received: " + tag);
      }
          // 213 is R.layout.content_choice_sort_header; it builds SortChoiceBinding.
          case  213: {
        if ("layout/content_choice_sort_header_0".equals(tag)) {
          return new SortChoiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_choice_sort_header is invalid. Received: " + tag);
      }
          // 214 is R.layout.content_common_list; an exact tag is required.
          case  214: {
        if ("layout/content_common_list_0".equals(tag)) {
          return new ReviewListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_common_list is invalid. Received: " + tag);
      }
          // 215 is R.layout.content_company_details; another CompanyDetailsBinding variant.
          case  215: {
        if ("layout/content_company_details_0".equals(tag)) {
          return new CompanyDetailsBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for content_company_details is invalid. Received: " + tag);
      }
          // 216 is R.layout.content_company_info; fragment_company_info is 330.
          case  216: {
        if ("layout/content_company_info_0".equals(tag)) {
          return new CompanyInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for content_company_info is invalid. Received: " + tag);
      }
          // 217 is R.layout.content_company_jobs; it builds CompanyJobsBinding.
          case  217: {
        if ("layout/content_company_jobs_0".equals(tag)) {
          return new CompanyJobsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_company_jobs is invalid. Received: " + tag);
      }
          // 218 is R.layout.content_company_pic_layout; a mismatching tag throws.
          case  218: {
        if ("layout/content_company_pic_layout_0".equals(tag)) {
          return new EditCompanyPhotosBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_company_pic_layout is invalid. Received: " + tag);
      }
          // 219 is R.layout.content_company_rating_reviews; content_rating_layout at 250 builds
          // the unsuffixed class.
          case  219: {
        if ("layout/content_company_rating_reviews_0".equals(tag)) {
          return new RatingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for content_company_rating_reviews is invalid. Received: " + tag);
      }
          // 220 is R.layout.content_company_review; it builds ReviewsBinding.
          case  220: {
        if ("layout/content_company_review_0".equals(tag)) {
          return new ReviewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_company_review is invalid. Received: " + tag);
      }
          // 221 is R.layout.content_date_layout; an exact tag is required.
          case  221: {
        if ("layout/content_date_layout_0".equals(tag)) {
          return new WorkDateRangeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_date_layout is invalid. Received: " + tag);
      }
          // 222 is R.layout.content_document_locker_category; the activity with the same stem is
          // 48.
          case  222: {
        if ("layout/content_document_locker_category_0".equals(tag)) {
          return new DocumentListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_document_locker_category is invalid. Received: " + tag);
      }
          // 223 is R.layout.content_edit_profile; another ProfileEditBinding variant.
          case  223: {
        if ("layout/content_edit_profile_0".equals(tag)) {
          return new ProfileEditBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for content_edit_profile is invalid. Received: " + tag);
      }
          // 224 is R.layout.content_education; item_education is 466.
          case  224: {
        if ("layout/content_education_0".equals(tag)) {
          return new EducationSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_education is invalid. Received: " + tag);
      }
          // 225 is R.layout.content_employment_history; activity_employment_history is 63.
          case  225: {
        if ("layout/content_employment_history_0".equals(tag)) {
          return new StaffListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for content_employment_history is invalid. Received: " + tag);
      }
          // 226 is R.layout.content_empty_job_state; content_no_jobs_posted at 243 builds the 2
          // variant.
          case  226: {
        if ("layout/content_empty_job_state_0".equals(tag)) {
          return new EmptyJobsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_empty_job_state is invalid. Received: " + tag);
      }
          // 227 is R.layout.content_experience; content_experience_required is 228.
          case  227: {
        if ("layout/content_experience_0".equals(tag)) {
          return new WorkExperienceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_experience is invalid. Received: " + tag);
      }
          // 228 is R.layout.content_experience_required; the tag differs from 227 by its suffix.
          case  228: {
        if ("layout/content_experience_required_0".equals(tag)) {
          return new ExperienceFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_experience_required is invalid. Received: " + tag);
      }
          // 229 is R.layout.content_header_layout; the v2 layout is 230.
          case  229: {
        if ("layout/content_header_layout_0".equals(tag)) {
          return new HeaderBackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_header_layout is invalid. Received: " + tag);
      }
          // 230 is R.layout.content_header_layout_v2; a v1 tag would throw here.
          case  230: {
        if ("layout/content_header_layout_v2_0".equals(tag)) {
          return new ToolbarBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for content_header_layout_v2 is invalid. Received: " + tag);
      }
          // 231 is R.layout.content_hiring_rewards; activity_hiring_rewards is 75.
          case  231: {
        if ("layout/content_hiring_rewards_0".equals(tag)) {
          return new SimpleLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_hiring_rewards is invalid. Received: " + tag);
      }
          // 232 is R.layout.content_horizontal_stripe; content_vertical_stripe is 264.
          case  232: {
        if ("layout/content_horizontal_stripe_0".equals(tag)) {
          return new SingleViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_horizontal_stripe is invalid. Received: " + tag);
      }
          // 233 is R.layout.content_job_actions; it builds JobActionsBinding.
          case  233: {
        if ("layout/content_job_actions_0".equals(tag)) {
          return new JobActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_job_actions is invalid. Received: " + tag);
      }
          // 234 is R.layout.content_job_basic_details; fragment_job_basic_info is 344.
          case  234: {
        if ("layout/content_job_basic_details_0".equals(tag)) {
          return new JobDetailsInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_job_basic_details is invalid. Received: " + tag);
      }
          // 235 is R.layout.content_job_info; other JobCardBinding variants serve 427, 484 and
          // 534.
          case  235: {
        if ("layout/content_job_info_0".equals(tag)) {
          return new JobCardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for content_job_info is invalid. Received: " + tag);
      }
          // 236 is R.layout.content_job_preference; fragment_job_preference_onboarding is 348.
          case  236: {
        if ("layout/content_job_preference_0".equals(tag)) {
          return new JobPreferenceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_job_preference is invalid. Received: " + tag);
      }
          // 237 is R.layout.content_job_working_details; an exact tag is required.
          case  237: {
        if ("layout/content_job_working_details_0".equals(tag)) {
          return new WorkingDaysCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_job_working_details is invalid. Received: " + tag);
      }
          // 238 is R.layout.content_keys_bank; activity_keys_bank is 82.
          case  238: {
        if ("layout/content_keys_bank_0".equals(tag)) {
          return new ManagePlansBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_keys_bank is invalid. Received: " + tag);
      }
          // 239 is R.layout.content_loader; a wrong tag throws with its value.
          case  239: {
        if ("layout/content_loader_0".equals(tag)) {
          return new ThumbnailLoaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_loader is invalid. Received: " + tag);
      }
          // 240 is R.layout.content_location; activity_places_search builds the unsuffixed
          // LocationSearchBinding.
          case  240: {
        if ("layout/content_location_0".equals(tag)) {
          return new LocationSearchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for content_location is invalid. Received: " + tag);
      }
          // 241 is R.layout.content_map_display; it builds JobMapBinding.
          case  241: {
        if ("layout/content_map_display_0".equals(tag)) {
          return new JobMapBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_map_display is invalid. Received: " + tag);
      }
          // 242 is R.layout.content_multi_choice_header; content_perks_benefits at 245 builds
          // PerksBinding2.
          case  242: {
        if ("layout/content_multi_choice_header_0".equals(tag)) {
          return new PerksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_multi_choice_header is invalid. Received: " + tag);
      }
          // 243 is R.layout.content_no_jobs_posted; it builds the 2 variant of EmptyJobsBinding.
          case  243: {
        if ("layout/content_no_jobs_posted_0".equals(tag)) {
          return new EmptyJobsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for content_no_jobs_posted is invalid. Received: " + tag);
      }
          // 244 is R.layout.content_pending_actions; activity_pending_actions is 102.
          case  244: {
        if ("layout/content_pending_actions_0".equals(tag)) {
          return new ProfileSectionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_pending_actions is invalid. Received: " + tag);
      }
          // 245 is R.layout.content_perks_benefits; item_perks is 513.
          case  245: {
        if ("layout/content_perks_benefits_0".equals(tag)) {
          return new PerksBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for content_perks_benefits is invalid. Received: " + tag);
      }
          // 246 is R.layout.content_plan_details; content_plan_price is 247.
          case  246: {
        if ("layout/content_plan_details_0".equals(tag)) {
          return new LiveStatsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_plan_details is invalid. Received: " + tag);
      }
          // 247 is R.layout.content_plan_price; it builds BuyNowBinding.
          case  247: {
        if ("layout/content_plan_price_0".equals(tag)) {
          return new BuyNowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_plan_price is invalid. Received: " + tag);
      }
          // 248 is R.layout.content_preferences; an exact tag is required.
          case  248: {
        if ("layout/content_preferences_0".equals(tag)) {
          return new SalaryPreferenceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_preferences is invalid. Received: " + tag);
      }
          // 249 is R.layout.content_profile_stats; activity_profile_stats is 109.
          case  249: {
        if ("layout/content_profile_stats_0".equals(tag)) {
          return new ProfileViewsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for content_profile_stats is invalid. Received: " + tag);
      }
          // 250 is R.layout.content_rating_layout; (250 - 1) / 50 is 4, the top of this block.
          case  250: {
        if ("layout/content_rating_layout_0".equals(tag)) {
          return new RatingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_rating_layout is invalid. Received: " + tag);
      }
    }
    // Null for an index in 201 to 250 without a case.
    return null;
  }



  /**
   * The constants pick up again at 251 for getDataBinderForLayouts251To300;
   * content_recruiter_account is 251 in putFirstLayoutIds as well.
   */
  private static final int LAYOUT_CONTENTRECRUITERACCOUNT = 251;

  private static final int LAYOUT_CONTENTRECRUITERHOMEHEADER = 252;

  private static final int LAYOUT_CONTENTRECRUITERHOMETOPHEADER = 253;

  private static final int LAYOUT_CONTENTRECRUITERINFO = 254;

  private static final int LAYOUT_CONTENTRECRUITERJOBDETAILS = 255;

  private static final int LAYOUT_CONTENTREPORTCOMPANY = 256;

  private static final int LAYOUT_CONTENTREPORTJOB = 257;

  private static final int LAYOUT_CONTENTSEEALLTEXTEXPANDER = 258;

  private static final int LAYOUT_CONTENTSENDFEEDBACK = 259;

  private static final int LAYOUT_CONTENTSHAREANDEARN = 260;

  private static final int LAYOUT_CONTENTSIMILARJOBS = 261;

  private static final int LAYOUT_CONTENTSKILLSREQUIRED = 262;

  private static final int LAYOUT_CONTENTSUBCATEGORYACTIVITY = 263;

  private static final int LAYOUT_CONTENTVERTICALSTRIPE = 264;

  private static final int LAYOUT_CONTENTWALLET = 265;

  /**
   * 266 starts the custom_ dialogs; the values stay in the same alphabetical order as the put
   * calls.
   */
  private static final int LAYOUT_CUSTOMALERTDIALOG = 266;

  private static final int LAYOUT_CUSTOMFEEDBACKDIALOG = 267;

  /**
   * 268 starts the dialog_ run, which ends at LAYOUT_DIALOGTEXTINPUT, 293.
   */
  private static final int LAYOUT_DIALOGADDBONUSALLOWANCE = 268;

  private static final int LAYOUT_DIALOGADDDEDUCTION = 269;

  private static final int LAYOUT_DIALOGADDLEAVE = 270;

  private static final int LAYOUT_DIALOGADDOVERTIMELATEFINE = 271;

  private static final int LAYOUT_DIALOGADDWORK = 272;

  private static final int LAYOUT_DIALOGAPPUPDATE = 273;

  private static final int LAYOUT_DIALOGCAROUSELCARD = 274;

  private static final int LAYOUT_DIALOGCHOOSEEMAILLOGIN = 275;

  private static final int LAYOUT_DIALOGEDITATTENDANCE = 276;

  private static final int LAYOUT_DIALOGEDITWORKINGHOURS = 277;

  private static final int LAYOUT_DIALOGENTEROTP = 278;

  private static final int LAYOUT_DIALOGFULLSCREENEDITTEXT = 279;

  private static final int LAYOUT_DIALOGHRMSFORMSUCCESS = 280;

  private static final int LAYOUT_DIALOGIMAGETEXT = 281;

  private static final int LAYOUT_DIALOGJOBPOSTINGRULES = 282;

  private static final int LAYOUT_DIALOGLOADING = 283;

  private static final int LAYOUT_DIALOGMESSAGE = 284;

  private static final int LAYOUT_DIALOGPLAYSTORERATING = 285;

  private static final int LAYOUT_DIALOGQUIZQUIT = 286;

  private static final int LAYOUT_DIALOGQUIZTIMEUP = 287;

  private static final int LAYOUT_DIALOGRECORDADVANCE = 288;

  private static final int LAYOUT_DIALOGREVIEWINFO = 289;

  private static final int LAYOUT_DIALOGSTAFFEXITVIEW = 290;

  private static final int LAYOUT_DIALOGSTAFFINVITATION = 291;

  private static final int LAYOUT_DIALOGSUCCESSANIM = 292;

  private static final int LAYOUT_DIALOGTEXTINPUT = 293;

  /**
   * 294 starts the fragment_ layouts, which carry on into the numeric cases from 301 onward.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTRECRUITER = 294;

  private static final int LAYOUT_FRAGMENTACTIVATIONCODE = 295;

  private static final int LAYOUT_FRAGMENTACTIVEJOBS = 296;

  private static final int LAYOUT_FRAGMENTADDALLOWANCEMIDDLEWAREBOTTOMSHEET = 297;

  private static final int LAYOUT_FRAGMENTADDDEDUCTIONMIDDLEWAREBOTTOMSHEET = 298;

  private static final int LAYOUT_FRAGMENTADDEXITDETAILS = 299;

  /**
   * This is the upper bound of the block. A constant added after it, such as 301, also needs its
   * own case in getDataBinderForLayouts251To300; without one, that id silently returns null instead of a binding.
   */
  private static final int LAYOUT_FRAGMENTADDJOBDETAILS = 300;

  // Creates the binding for layouts 251..300 after checking the root view's tag.
  private final ViewDataBinding getDataBinderForLayouts251To300(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // The cases use constants, so each label's number is fixed by the declarations above; (index -
    // 1) / 50 is 5 for every one of them.
    switch (internalId) {
      // 251, R.layout.content_recruiter_account; fragment_account_recruiter at 294 builds
      // RecruiterAccountBinding.
      case LAYOUT_CONTENTRECRUITERACCOUNT: {
        if ("layout/content_recruiter_account_0".equals(tag)) {
          return new ReferralBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_recruiter_account is invalid. Received: " + tag);
      }
      // 252, R.layout.content_recruiter_home_header; the top header at 253 is separate.
      case LAYOUT_CONTENTRECRUITERHOMEHEADER: {
        if ("layout/content_recruiter_home_header_0".equals(tag)) {
          return new JobFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_recruiter_home_header is invalid. Received: " + tag);
      }
      // 253, R.layout.content_recruiter_home_top_header; it builds CreditsSummaryBinding.
      case LAYOUT_CONTENTRECRUITERHOMETOPHEADER: {
        if ("layout/content_recruiter_home_top_header_0".equals(tag)) {
          return new CreditsSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_recruiter_home_top_header is invalid. Received: " + tag);
      }
      // 254, R.layout.content_recruiter_info; item_recruiter is 527.
      case LAYOUT_CONTENTRECRUITERINFO: {
        if ("layout/content_recruiter_info_0".equals(tag)) {
          return new JobPostedByBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_recruiter_info is invalid. Received: " + tag);
      }
      // 255, R.layout.content_recruiter_job_details; an exact tag is required.
      case LAYOUT_CONTENTRECRUITERJOBDETAILS: {
        if ("layout/content_recruiter_job_details_0".equals(tag)) {
          return new PostedJobDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_recruiter_job_details is invalid. Received: " + tag);
      }
      // 256, R.layout.content_report_company; activity_report_company is 122.
      case LAYOUT_CONTENTREPORTCOMPANY: {
        if ("layout/content_report_company_0".equals(tag)) {
          return new IssueDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_report_company is invalid. Received: " + tag);
      }
      // 257, R.layout.content_report_job; it builds the 2 variant of IssueDescriptionBinding.
      case LAYOUT_CONTENTREPORTJOB: {
        if ("layout/content_report_job_0".equals(tag)) {
          return new IssueDescriptionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for content_report_job is invalid. Received: " + tag);
      }
      // 258, R.layout.content_see_all_text_expander; it builds SeeMoreBinding.
      case LAYOUT_CONTENTSEEALLTEXTEXPANDER: {
        if ("layout/content_see_all_text_expander_0".equals(tag)) {
          return new SeeMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_see_all_text_expander is invalid. Received: " + tag);
      }
      // 259, R.layout.content_send_feedback; activity_send_feedback is 133.
      case LAYOUT_CONTENTSENDFEEDBACK: {
        if ("layout/content_send_feedback_0".equals(tag)) {
          return new FeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_send_feedback is invalid. Received: " + tag);
      }
      // 260, R.layout.content_share_and_earn; activity_share_and_earn is 136.
      case LAYOUT_CONTENTSHAREANDEARN: {
        if ("layout/content_share_and_earn_0".equals(tag)) {
          return new ProfileShareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_share_and_earn is invalid. Received: " + tag);
      }
      // 261, R.layout.content_similar_jobs; activity_similar_jobs is 139.
      case LAYOUT_CONTENTSIMILARJOBS: {
        if ("layout/content_similar_jobs_0".equals(tag)) {
          return new SimilarJobsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_similar_jobs is invalid. Received: " + tag);
      }
      // 262, R.layout.content_skills_required; fragment_skills at 391 builds FilterChipsBinding.
      case LAYOUT_CONTENTSKILLSREQUIRED: {
        if ("layout/content_skills_required_0".equals(tag)) {
          return new SkillsSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_skills_required is invalid. Received: " + tag);
      }
      // 263, R.layout.content_sub_category_activity; activity_document_sub_category_list is 50.
      case LAYOUT_CONTENTSUBCATEGORYACTIVITY: {
        if ("layout/content_sub_category_activity_0".equals(tag)) {
          return new DocumentCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_sub_category_activity is invalid. Received: " + tag);
      }
      // 264, R.layout.content_vertical_stripe; it builds ViewLoaderBinding.
      case LAYOUT_CONTENTVERTICALSTRIPE: {
        if ("layout/content_vertical_stripe_0".equals(tag)) {
          return new ViewLoaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_vertical_stripe is invalid. Received: " + tag);
      }
      // 265, R.layout.content_wallet, the last content_ layout.
      case LAYOUT_CONTENTWALLET: {
        if ("layout/content_wallet_0".equals(tag)) {
          return new WalletBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for content_wallet is invalid. Received: " + tag);
      }
      // 266, R.layout.custom_alert_dialog; alert_dialog is 165.
      case LAYOUT_CUSTOMALERTDIALOG: {
        if ("layout/custom_alert_dialog_0".equals(tag)) {
          return new DialogMessageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_alert_dialog is invalid. Received: " + tag);
      }
      // 267, R.layout.custom_feedback_dialog; dialog_message at 284 builds the unsuffixed
      // RatingDialogBinding.
      case LAYOUT_CUSTOMFEEDBACKDIALOG: {
        if ("layout/custom_feedback_dialog_0".equals(tag)) {
          return new RatingDialogBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_feedback_dialog is invalid. Received: " + tag);
      }
      // 268, R.layout.dialog_add_bonus_allowance; it builds BonusReasonBinding.
      case LAYOUT_DIALOGADDBONUSALLOWANCE: {
        if ("layout/dialog_add_bonus_allowance_0".equals(tag)) {
          return new BonusReasonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_bonus_allowance is invalid. Received: " + tag);
      }
      // 269, R.layout.dialog_add_deduction; the middleware bottom sheet at 298 is separate.
      case LAYOUT_DIALOGADDDEDUCTION: {
        if ("layout/dialog_add_deduction_0".equals(tag)) {
          return new DeductionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_deduction is invalid. Received: " + tag);
      }
      // 270, R.layout.dialog_add_leave; it builds the 3 variant of LeaveRequestBinding.
      case LAYOUT_DIALOGADDLEAVE: {
        if ("layout/dialog_add_leave_0".equals(tag)) {
          return new LeaveRequestBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_leave is invalid. Received: " + tag);
      }
      // 271, R.layout.dialog_add_over_time_late_fine; the middleware sheet variant is 302.
      case LAYOUT_DIALOGADDOVERTIMELATEFINE: {
        if ("layout/dialog_add_over_time_late_fine_0".equals(tag)) {
          return new ManualHoursBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_over_time_late_fine is invalid. Received: " + tag);
      }
      // 272, R.layout.dialog_add_work; it builds AddDeductionFormBinding.
      case LAYOUT_DIALOGADDWORK: {
        if ("layout/dialog_add_work_0".equals(tag)) {
          return new AddDeductionFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_work is invalid. Received: " + tag);
      }
      // 273, R.layout.dialog_app_update; fragment_employer_home at 335 builds
      // HomeDashboardBinding2.
      case LAYOUT_DIALOGAPPUPDATE: {
        if ("layout/dialog_app_update_0".equals(tag)) {
          return new HomeDashboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
      }
      // 274, R.layout.dialog_carousel_card; fragment_carousel_view is 328.
      case LAYOUT_DIALOGCAROUSELCARD: {
        if ("layout/dialog_carousel_card_0".equals(tag)) {
          return new ContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_carousel_card is invalid. Received: " + tag);
      }
      // 275, R.layout.dialog_choose_email_login; an exact tag is required.
      case LAYOUT_DIALOGCHOOSEEMAILLOGIN: {
        if ("layout/dialog_choose_email_login_0".equals(tag)) {
          return new VerifyEmailOtpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_email_login is invalid. Received: " + tag);
      }
      // 276, R.layout.dialog_edit_attendance; the middleware sheet at 334 builds DialogsBinding.
      case LAYOUT_DIALOGEDITATTENDANCE: {
        if ("layout/dialog_edit_attendance_0".equals(tag)) {
          return new EditAttendanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_attendance is invalid. Received: " + tag);
      }
      // 277, R.layout.dialog_edit_working_hours; it builds StartEndTimeFormBinding.
      case LAYOUT_DIALOGEDITWORKINGHOURS: {
        if ("layout/dialog_edit_working_hours_0".equals(tag)) {
          return new StartEndTimeFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_working_hours is invalid. Received: " + tag);
      }
      // 278, R.layout.dialog_enter_otp; fragment_otp at 361 builds OtpVerifyBinding2.
      case LAYOUT_DIALOGENTEROTP: {
        if ("layout/dialog_enter_otp_0".equals(tag)) {
          return new OtpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_enter_otp is invalid. Received: " + tag);
      }
      // 279, R.layout.dialog_full_screen_edittext; a wrong tag throws.
      case LAYOUT_DIALOGFULLSCREENEDITTEXT: {
        if ("layout/dialog_full_screen_edittext_0".equals(tag)) {
          return new ExperienceFormBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_full_screen_edittext is invalid. Received: " + tag);
      }
      // 280, R.layout.dialog_hrms_form_success; it builds FormSuccessBinding.
      case LAYOUT_DIALOGHRMSFORMSUCCESS: {
        if ("layout/dialog_hrms_form_success_0".equals(tag)) {
          return new FormSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hrms_form_success is invalid. Received: " + tag);
      }
      // 281, R.layout.dialog_image_text; an exact tag is required.
      case LAYOUT_DIALOGIMAGETEXT: {
        if ("layout/dialog_image_text_0".equals(tag)) {
          return new ImageTextBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_image_text is invalid. Received: " + tag);
      }
      // 282, R.layout.dialog_job_posting_rules; it builds RulesDialogBinding.
      case LAYOUT_DIALOGJOBPOSTINGRULES: {
        if ("layout/dialog_job_posting_rules_0".equals(tag)) {
          return new RulesDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_job_posting_rules is invalid. Received: " + tag);
      }
      // 283, R.layout.dialog_loading; item_loading at 494 builds LoadingBindingImpl.
      case LAYOUT_DIALOGLOADING: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new ProgressTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      // 284, R.layout.dialog_message; layout_message at 602 builds ProgressMessageBinding.
      case LAYOUT_DIALOGMESSAGE: {
        if ("layout/dialog_message_0".equals(tag)) {
          return new RatingDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
      }
      // 285, R.layout.dialog_playstore_rating; fragment_rating is 374.
      case LAYOUT_DIALOGPLAYSTORERATING: {
        if ("layout/dialog_playstore_rating_0".equals(tag)) {
          return new RatingFeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_playstore_rating is invalid. Received: " + tag);
      }
      // 286, R.layout.dialog_quiz_quit; the time-up dialog is 287.
      case LAYOUT_DIALOGQUIZQUIT: {
        if ("layout/dialog_quiz_quit_0".equals(tag)) {
          return new QuitDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_quiz_quit is invalid. Received: " + tag);
      }
      // 287, R.layout.dialog_quiz_time_up; it builds QuizTimeUpBinding.
      case LAYOUT_DIALOGQUIZTIMEUP: {
        if ("layout/dialog_quiz_time_up_0".equals(tag)) {
          return new QuizTimeUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_quiz_time_up is invalid. Received: " + tag);
      }
      // 288, R.layout.dialog_record_advance; the middleware sheet variant is 377.
      case LAYOUT_DIALOGRECORDADVANCE: {
        if ("layout/dialog_record_advance_0".equals(tag)) {
          return new AddAdvanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_record_advance is invalid. Received: " + tag);
      }
      // 289, R.layout.dialog_review_info; fragment_review_info is 384.
      case LAYOUT_DIALOGREVIEWINFO: {
        if ("layout/dialog_review_info_0".equals(tag)) {
          return new ReviewInfoDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_review_info is invalid. Received: " + tag);
      }
      // 290, R.layout.dialog_staff_exit_view; it builds LogoutDialogBinding.
      case LAYOUT_DIALOGSTAFFEXITVIEW: {
        if ("layout/dialog_staff_exit_view_0".equals(tag)) {
          return new LogoutDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_staff_exit_view is invalid. Received: " + tag);
      }
      // 291, R.layout.dialog_staff_invitation; layout_staff_invitation is 613.
      case LAYOUT_DIALOGSTAFFINVITATION: {
        if ("layout/dialog_staff_invitation_0".equals(tag)) {
          return new StaffInvitationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_staff_invitation is invalid. Received: " + tag);
      }
      // 292, R.layout.dialog_success_anim; it builds PollSuccessBinding.
      case LAYOUT_DIALOGSUCCESSANIM: {
        if ("layout/dialog_success_anim_0".equals(tag)) {
          return new PollSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_success_anim is invalid. Received: " + tag);
      }
      // 293, R.layout.dialog_text_input, the last dialog_ layout.
      case LAYOUT_DIALOGTEXTINPUT: {
        if ("layout/dialog_text_input_0".equals(tag)) {
          return new TextInputDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_text_input is invalid. Received: " + tag);
      }
      // 294, R.layout.fragment_account_recruiter; content_recruiter_account is 251.
      case LAYOUT_FRAGMENTACCOUNTRECRUITER: {
        if ("layout/fragment_account_recruiter_0".equals(tag)) {
          return new RecruiterAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_recruiter is invalid. Received: " + tag);
      }
      // 295, R.layout.fragment_activation_code; fragment_verify_activation_code at 404 builds the
      // unsuffixed class.
      case LAYOUT_FRAGMENTACTIVATIONCODE: {
        if ("layout/fragment_activation_code_0".equals(tag)) {
          return new ActivationCodeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activation_code is invalid. Received: " + tag);
      }
      // 296, R.layout.fragment_active_jobs; fragment_inactive_jobs is 342.
      case LAYOUT_FRAGMENTACTIVEJOBS: {
        if ("layout/fragment_active_jobs_0".equals(tag)) {
          return new FragmentPostedJobsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_active_jobs is invalid. Received: " + tag);
      }
      // 297, R.layout.fragment_add_allowance_middleware_bottom_sheet; it builds
      // ApprovePayoutBinding.
      case LAYOUT_FRAGMENTADDALLOWANCEMIDDLEWAREBOTTOMSHEET: {
        if ("layout/fragment_add_allowance_middleware_bottom_sheet_0".equals(tag)) {
          return new ApprovePayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_allowance_middleware_bottom_sheet is invalid. Received: " + tag);
      }
      // 298, R.layout.fragment_add_deduction_middleware_bottom_sheet;
      // fragment_override_attendance_middleware_bottom_sheet at 362 builds the unsuffixed
      // DialogContainerBinding.
      case LAYOUT_FRAGMENTADDDEDUCTIONMIDDLEWAREBOTTOMSHEET: {
        if ("layout/fragment_add_deduction_middleware_bottom_sheet_0".equals(tag)) {
          return new DialogContainerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_deduction_middleware_bottom_sheet is invalid. Received: " + tag);
      }
      // 299, R.layout.fragment_add_exit_details; activity_add_exit_details is 5.
      case LAYOUT_FRAGMENTADDEXITDETAILS: {
        if ("layout/fragment_add_exit_details_0".equals(tag)) {
          return new DateReasonFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_exit_details is invalid. Received: " + tag);
      }
      // 300, R.layout.fragment_add_job_details; (300 - 1) / 50 is 5, so this is the block's last
      // case.
      case LAYOUT_FRAGMENTADDJOBDETAILS: {
        if ("layout/fragment_add_job_details_0".equals(tag)) {
          return new JobDetailsFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_job_details is invalid. Received: " + tag);
      }
    }
    // Null for an index in 251 to 300 without a case.
    return null;
  }



  /**
   * Serves 301 to 350. Every binding here is written with its full package name, which lets it be
   * used without an import; several come from a package named databinding rather than
   * app.databinding.
   */
  private final ViewDataBinding getDataBinderForLayouts301To350(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // The numeric labels continue from the fragment_ constants above; they must equal the put
    // values from fragment_add_leave_middleware_bottom_sheet onward.
    switch(layoutId) {
      // 301 is R.layout.fragment_add_leave_middleware_bottom_sheet; (301 - 1) / 50 is 6, which
      // selects this helper.
      case 301: {
        if ("layout/fragment_add_leave_middleware_bottom_sheet_0".equals(tag)) {
          return new app.databinding.LeaveDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_leave_middleware_bottom_sheet is invalid. Received: " + tag);
      }
      // 302 is R.layout.fragment_add_over_time_late_fine_middleware_bottom_sheet;
      // dialog_add_over_time_late_fine is 271.
      case 302: {
        if ("layout/fragment_add_over_time_late_fine_middleware_bottom_sheet_0".equals(tag)) {
          return new app.databinding.OverTimeDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_over_time_late_fine_middleware_bottom_sheet is invalid. Received: " + tag);
      }
      // 303 is R.layout.fragment_add_skills; the class comes from the databinding package.
      case 303: {
        if ("layout/fragment_add_skills_0".equals(tag)) {
          return new databinding.FragmentAddSkillsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_skills is invalid. Received: " + tag);
      }
      // 304 is R.layout.fragment_add_staff_1; _2 and _3 follow at 305 and 306.
      case 304: {
        if ("layout/fragment_add_staff_1_0".equals(tag)) {
          return new app.databinding.AddStaffBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_staff_1 is invalid. Received: " + tag);
      }
      // 305 is R.layout.fragment_add_staff_2; activity_attendance at 19 builds
      // StaffDetailsBindingImpl.
      case 305: {
        if ("layout/fragment_add_staff_2_0".equals(tag)) {
          return new app.databinding.StaffDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_staff_2 is invalid. Received: " + tag);
      }
      // 306 is R.layout.fragment_add_staff_3; it builds HolidaySettingsBinding.
      case 306: {
        if ("layout/fragment_add_staff_3_0".equals(tag)) {
          return new app.databinding.HolidaySettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_staff_3 is invalid. Received: " + tag);
      }
      // 307 is R.layout.fragment_additional_details; a databinding-package class.
      case 307: {
        if ("layout/fragment_additional_details_0".equals(tag)) {
          return new databinding.FragmentAdditionalDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_additional_details is invalid. Received: " + tag);
      }
      // 308 is R.layout.fragment_all_staff; an exact tag is required.
      case 308: {
        if ("layout/fragment_all_staff_0".equals(tag)) {
          return new app.databinding.AllStaffBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_staff is invalid. Received: " + tag);
      }
      // 309 is R.layout.fragment_approve_payout_additional_components; the approve_payout
      // fragments run up to 312.
      case 309: {
        if ("layout/fragment_approve_payout_additional_components_0".equals(tag)) {
          return new app.databinding.ApprovePayoutComponentsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_approve_payout_additional_components is invalid. Received: " + tag);
      }
      // 310 is R.layout.fragment_approve_payout_approved; it builds ApprovePayoutApprovedBinding.
      case 310: {
        if ("layout/fragment_approve_payout_approved_0".equals(tag)) {
          return new app.databinding.ApprovePayoutApprovedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_approve_payout_approved is invalid. Received: " + tag);
      }
      // 311 is R.layout.fragment_approve_payout_pending_actions; a databinding-package class.
      case 311: {
        if ("layout/fragment_approve_payout_pending_actions_0".equals(tag)) {
          return new databinding.FragmentApprovePayoutPendingActionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_approve_payout_pending_actions is invalid. Received: " + tag);
      }
      // 312 is R.layout.fragment_approve_payout_preview_calculation; it builds
      // PayoutCalculationBinding.
      case 312: {
        if ("layout/fragment_approve_payout_preview_calculation_0".equals(tag)) {
          return new app.databinding.PayoutCalculationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_approve_payout_preview_calculation is invalid. Received: " + tag);
      }
      // 313 is R.layout.fragment_assign_staff_confirmation; activity_assign_staff_to_shift is 16.
      case 313: {
        if ("layout/fragment_assign_staff_confirmation_0".equals(tag)) {
          return new app.databinding.DatePickerBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assign_staff_confirmation is invalid. Received: " + tag);
      }
      // 314 is R.layout.fragment_attendance; activity_attendance is 19.
      case 314: {
        if ("layout/fragment_attendance_0".equals(tag)) {
          return new databinding.FragmentAttendanceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attendance is invalid. Received: " + tag);
      }
      // 315 is R.layout.fragment_attendance_detail; item_attendance_detail is 413.
      case 315: {
        if ("layout/fragment_attendance_detail_0".equals(tag)) {
          return new app.databinding.AttendanceDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attendance_detail is invalid. Received: " + tag);
      }
      // 316 is R.layout.fragment_attendance_location_bottom_sheet; a databinding-package class.
      case 316: {
        if ("layout/fragment_attendance_location_bottom_sheet_0".equals(tag)) {
          return new databinding.FragmentAttendanceLocationBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attendance_location_bottom_sheet is invalid. Received: " + tag);
      }
      // 317 is R.layout.fragment_attendance_middleware_bottom_sheet; a wrong tag throws.
      case 317: {
        if ("layout/fragment_attendance_middleware_bottom_sheet_0".equals(tag)) {
          return new databinding.FragmentAttendanceMiddlewareBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attendance_middleware_bottom_sheet is invalid. Received: " + tag);
      }
      // 318 is R.layout.fragment_bifurcated_skills; a databinding-package class.
      case 318: {
        if ("layout/fragment_bifurcated_skills_0".equals(tag)) {
          return new databinding.FragmentBifurcatedSkillsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bifurcated_skills is invalid. Received: " + tag);
      }
      // 319 is R.layout.fragment_camera_layout; activity_camera is 33.
      case 319: {
        if ("layout/fragment_camera_layout_0".equals(tag)) {
          return new app.databinding.CameraClockBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera_layout is invalid. Received: " + tag);
      }
      // 320 is R.layout.fragment_candidate_account; content_candidate_account is 203.
      case 320: {
        if ("layout/fragment_candidate_account_0".equals(tag)) {
          return new app.databinding.CandidateAccountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_candidate_account is invalid. Received: " + tag);
      }
      // 321 is R.layout.fragment_candidate_basic_info_onboarding; it builds
      // RegisterCandidateBinding.
      case 321: {
        if ("layout/fragment_candidate_basic_info_onboarding_0".equals(tag)) {
          return new app.databinding.RegisterCandidateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_candidate_basic_info_onboarding is invalid. Received: " + tag);
      }
      // 322 is R.layout.fragment_candidate_chat_list; fragment_chat_list at 329 is separate.
      case 322: {
        if ("layout/fragment_candidate_chat_list_0".equals(tag)) {
          return new app.databinding.ViewPagerTabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_candidate_chat_list is invalid. Received: " + tag);
      }
      // 323 is R.layout.fragment_candidate_education_onboarding; it builds EducationBinding.
      case 323: {
        if ("layout/fragment_candidate_education_onboarding_0".equals(tag)) {
          return new app.databinding.EducationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_candidate_education_onboarding is invalid. Received: " + tag);
      }
      // 324 is R.layout.fragment_candidate_experience_status_onboarding; an exact tag is required.
      case 324: {
        if ("layout/fragment_candidate_experience_status_onboarding_0".equals(tag)) {
          return new app.databinding.ExperienceDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_candidate_experience_status_onboarding is invalid. Received: " + tag);
      }
      // 325 is R.layout.fragment_candidate_home; a databinding-package class.
      case 325: {
        if ("layout/fragment_candidate_home_0".equals(tag)) {
          return new databinding.FragmentTeldaZaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_candidate_home is invalid. Received: " + tag);
      }
      // 326 is R.layout.fragment_candidate_search; a databinding-package class.
      case 326: {
        if ("layout/fragment_candidate_search_0".equals(tag)) {
          return new databinding.FragmentCandidateSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_candidate_search is invalid. Received: " + tag);
      }
      // 327 is R.layout.fragment_candidate_skills_onboarding; it builds ProfileLoaderBinding.
      case 327: {
        if ("layout/fragment_candidate_skills_onboarding_0".equals(tag)) {
          return new app.databinding.ProfileLoaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_candidate_skills_onboarding is invalid. Received: " + tag);
      }
      // 328 is R.layout.fragment_carousel_view; dialog_carousel_card is 274.
      case 328: {
        if ("layout/fragment_carousel_view_0".equals(tag)) {
          return new databinding.FragmentCarouselViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_carousel_view is invalid. Received: " + tag);
      }
      // 329 is R.layout.fragment_chat_list; activity_chat_list_holder is 37.
      case 329: {
        if ("layout/fragment_chat_list_0".equals(tag)) {
          return new databinding.FragmentChatListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_list is invalid. Received: " + tag);
      }
      // 330 is R.layout.fragment_company_info; content_company_info is 216.
      case 330: {
        if ("layout/fragment_company_info_0".equals(tag)) {
          return new databinding.FragmentCompanyInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_info is invalid. Received: " + tag);
      }
      // 331 is R.layout.fragment_covid_question; it builds QuestionBinding.
      case 331: {
        if ("layout/fragment_covid_question_0".equals(tag)) {
          return new app.databinding.QuestionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_covid_question is invalid. Received: " + tag);
      }
      // 332 is R.layout.fragment_credit_plan_bottom_sheet; item_credit_plan_card is 451.
      case 332: {
        if ("layout/fragment_credit_plan_bottom_sheet_0".equals(tag)) {
          return new databinding.FragmentCreditPlanBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_plan_bottom_sheet is invalid. Received: " + tag);
      }
      // 333 is R.layout.fragment_crn_verification; a databinding-package class.
      case 333: {
        if ("layout/fragment_crn_verification_0".equals(tag)) {
          return new databinding.FragmentCrnVerificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_crn_verification is invalid. Received: " + tag);
      }
      // 334 is R.layout.fragment_edit_attendnace_middleware_bottom_sheet, spelt as in the
      // resource.
      case 334: {
        if ("layout/fragment_edit_attendnace_middleware_bottom_sheet_0".equals(tag)) {
          return new app.databinding.DialogsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_attendnace_middleware_bottom_sheet is invalid. Received: " + tag);
      }
      // 335 is R.layout.fragment_employer_home; fragment_staff_home is 396.
      case 335: {
        if ("layout/fragment_employer_home_0".equals(tag)) {
          return new app.databinding.HomeDashboardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_employer_home is invalid. Received: " + tag);
      }
      // 336 is R.layout.fragment_error_bottom_bottom_sheet; a databinding-package class.
      case 336: {
        if ("layout/fragment_error_bottom_bottom_sheet_0".equals(tag)) {
          return new databinding.FragmentErrorBottomBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_error_bottom_bottom_sheet is invalid. Received: " + tag);
      }
      // 337 is R.layout.fragment_experience_onboarding; activity_add_experience builds the 2
      // variant.
      case 337: {
        if ("layout/fragment_experience_onboarding_0".equals(tag)) {
          return new app.databinding.AddExperienceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_experience_onboarding is invalid. Received: " + tag);
      }
      // 338 is R.layout.fragment_explore_app_component; the activity of the same stem is 67.
      case 338: {
        if ("layout/fragment_explore_app_component_0".equals(tag)) {
          return new app.databinding.ExploreAlnotraBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore_app_component is invalid. Received: " + tag);
      }
      // 339 is R.layout.fragment_feeds; item_feed is 475.
      case 339: {
        if ("layout/fragment_feeds_0".equals(tag)) {
          return new app.databinding.FeedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feeds is invalid. Received: " + tag);
      }
      // 340 is R.layout.fragment_generic_dialog_bottom_sheet; generic_dialog is 406.
      case 340: {
        if ("layout/fragment_generic_dialog_bottom_sheet_0".equals(tag)) {
          return new databinding.FragmentGenericDialogBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_generic_dialog_bottom_sheet is invalid. Received: " + tag);
      }
      // 341 is R.layout.fragment_in_app_notification; a databinding-package class.
      case 341: {
        if ("layout/fragment_in_app_notification_0".equals(tag)) {
          return new databinding.FragmentInAppNotificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_in_app_notification is invalid. Received: " + tag);
      }
      // 342 is R.layout.fragment_inactive_jobs; fragment_active_jobs is 296.
      case 342: {
        if ("layout/fragment_inactive_jobs_0".equals(tag)) {
          return new databinding.FragmentInactiveJobsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inactive_jobs is invalid. Received: " + tag);
      }
      // 343 is R.layout.fragment_inline_poll_component; layout_poll_popup at 607 builds
      // InlinePollBinding.
      case 343: {
        if ("layout/fragment_inline_poll_component_0".equals(tag)) {
          return new databinding.FragmentInlinePollComponentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inline_poll_component is invalid. Received: " + tag);
      }
      // 344 is R.layout.fragment_job_basic_info; a databinding-package class.
      case 344: {
        if ("layout/fragment_job_basic_info_0".equals(tag)) {
          return new databinding.FragmentJobBasicInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_job_basic_info is invalid. Received: " + tag);
      }
      // 345 is R.layout.fragment_job_category_multi_select; fragment_quick_qualification_update
      // builds ChipGroupBinding2.
      case 345: {
        if ("layout/fragment_job_category_multi_select_0".equals(tag)) {
          return new app.databinding.ChipGroupBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_job_category_multi_select is invalid. Received: " + tag);
      }
      // 346 is R.layout.fragment_job_description; an exact tag is required.
      case 346: {
        if ("layout/fragment_job_description_0".equals(tag)) {
          return new app.databinding.JobDescriptionBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_job_description is invalid. Received: " + tag);
      }
      // 347 is R.layout.fragment_job_details_bottom_sheet; a databinding-package class.
      case 347: {
        if ("layout/fragment_job_details_bottom_sheet_0".equals(tag)) {
          return new databinding.FragmentJobDetailsBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_job_details_bottom_sheet is invalid. Received: " + tag);
      }
      // 348 is R.layout.fragment_job_preference_onboarding; it builds SalaryRangeBinding2.
      case 348: {
        if ("layout/fragment_job_preference_onboarding_0".equals(tag)) {
          return new app.databinding.SalaryRangeBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_job_preference_onboarding is invalid. Received: " + tag);
      }
      // 349 is R.layout.fragment_job_search; a databinding-package class.
      case 349: {
        if ("layout/fragment_job_search_0".equals(tag)) {
          return new databinding.FragmentJobSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_job_search is invalid. Received: " + tag);
      }
      // 350 is R.layout.fragment_keys_bank; (350 - 1) / 50 is 6, the block's upper end.
      case 350: {
        if ("layout/fragment_keys_bank_0".equals(tag)) {
          return new app.databinding.FragmentBuyCreditsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_keys_bank is invalid. Received: " + tag);
      }
    }
    // Null for an index in 301 to 350 without a case.
    return null;
  }


  // This file is one part of a larger class. It holds the lookup that maps internal layout indexes 351 to 400
  // to their matching generated binding classes, checking each layout tag and returning null otherwise.
  private final ViewDataBinding getDataBinderForLayouts351To400(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Chosen when (index - 1) / 50 is 7; the labels must equal the values putFirstLayoutIds stores
    // from fragment_keys_purchased onward.
    switch (layoutId) {
      // 351 is R.layout.fragment_keys_purchased; item_keys_purchased is 488.
      case 351: {
        if ("layout/fragment_keys_purchased_0".equals(tag)) {
          return new SpendHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_keys_purchased is invalid. Received: " + tag);
      }
      // 352 is R.layout.fragment_keys_unlocked; item_keys_unlocked is 489.
      case 352: {
        if ("layout/fragment_keys_unlocked_0".equals(tag)) {
          return new KeysUnlockedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_keys_unlocked is invalid. Received: " + tag);
      }
      // 353 is R.layout.fragment_learn; it builds DashboardBinding4.
      case 353: {
        if ("layout/fragment_learn_0".equals(tag)) {
          return new DashboardBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_learn is invalid. Received: " + tag);
      }
      // 354 is R.layout.fragment_manage_packages_history; activity_my_reports builds the
      // unsuffixed LoaderListBinding.
      case 354: {
        if ("layout/fragment_manage_packages_history_0".equals(tag)) {
          return new LoaderListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_packages_history is invalid. Received: " + tag);
      }
      // 355 is R.layout.fragment_manage_staff_packages; item_manage_staff_package is 496.
      case 355: {
        if ("layout/fragment_manage_staff_packages_0".equals(tag)) {
          return new PlanDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_staff_packages is invalid. Received: " + tag);
      }
      // 356 is R.layout.fragment_mark_attendance; the middleware sheet is 357.
      case 356: {
        if ("layout/fragment_mark_attendance_0".equals(tag)) {
          return new AddAttendanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mark_attendance is invalid. Received: " + tag);
      }
      // 357 is R.layout.fragment_mark_attendance_middleware_bottom_sheet; a wrong tag throws.
      case 357: {
        if ("layout/fragment_mark_attendance_middleware_bottom_sheet_0".equals(tag)) {
          return new IncludedDialogsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mark_attendance_middleware_bottom_sheet is invalid. Received: " + tag);
      }
      // 358 is R.layout.fragment_my_candidates; fragment_recruiter_job_list builds the unsuffixed
      // JobListBinding.
      case 358: {
        if ("layout/fragment_my_candidates_0".equals(tag)) {
          return new JobListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_candidates is invalid. Received: " + tag);
      }
      // 359 is R.layout.fragment_notification_list; item_notification is 502.
      case 359: {
        if ("layout/fragment_notification_list_0".equals(tag)) {
          return new NotificationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_list is invalid. Received: " + tag);
      }
      // 360 is R.layout.fragment_office_locations; item_office_locations is 503.
      case 360: {
        if ("layout/fragment_office_locations_0".equals(tag)) {
          return new OfficeLocationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_office_locations is invalid. Received: " + tag);
      }
      // 361 is R.layout.fragment_otp; dialog_enter_otp is 278.
      case 361: {
        if ("layout/fragment_otp_0".equals(tag)) {
          return new OtpVerifyBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
      }
      // 362 is R.layout.fragment_override_attendance_middleware_bottom_sheet; an exact tag is
      // required.
      case 362: {
        if ("layout/fragment_override_attendance_middleware_bottom_sheet_0".equals(tag)) {
          return new DialogContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_override_attendance_middleware_bottom_sheet is invalid. Received: " + tag);
      }
      // 363 is R.layout.fragment_packages_tabs; it builds AppBarTabsBinding.
      case 363: {
        if ("layout/fragment_packages_tabs_0".equals(tag)) {
          return new AppBarTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_packages_tabs is invalid. Received: " + tag);
      }
      // 364 is R.layout.fragment_payroll; it builds PayrollListBinding.
      case 364: {
        if ("layout/fragment_payroll_0".equals(tag)) {
          return new PayrollListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payroll is invalid. Received: " + tag);
      }
      // 365 is R.layout.fragment_phone_number; it builds LoginPhoneBinding.
      case 365: {
        if ("layout/fragment_phone_number_0".equals(tag)) {
          return new LoginPhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_number is invalid. Received: " + tag);
      }
      // 366 is R.layout.fragment_quick_experience_addition; activity_quick_profile_update is 110.
      case 366: {
        if ("layout/fragment_quick_experience_addition_0".equals(tag)) {
          return new AddExperienceFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_experience_addition is invalid. Received: " + tag);
      }
      // 367 is R.layout.fragment_quick_job_preference_update; it builds RetryErrorBinding.
      case 367: {
        if ("layout/fragment_quick_job_preference_update_0".equals(tag)) {
          return new RetryErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_job_preference_update is invalid. Received: " + tag);
      }
      // 368 is R.layout.fragment_quick_qualification_update; an exact tag is required.
      case 368: {
        if ("layout/fragment_quick_qualification_update_0".equals(tag)) {
          return new ChipGroupBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_qualification_update is invalid. Received: " + tag);
      }
      // 369 is R.layout.fragment_quiz_play; the again and wait variants are 370 and 371.
      case 369: {
        if ("layout/fragment_quiz_play_0".equals(tag)) {
          return new QuizCompletedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quiz_play is invalid. Received: " + tag);
      }
      // 370 is R.layout.fragment_quiz_play_again; the tag is longer than 369's and cannot match
      // it.
      case 370: {
        if ("layout/fragment_quiz_play_again_0".equals(tag)) {
          return new QuizResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quiz_play_again is invalid. Received: " + tag);
      }
      // 371 is R.layout.fragment_quiz_play_wait; it builds ScoreBinding.
      case 371: {
        if ("layout/fragment_quiz_play_wait_0".equals(tag)) {
          return new ScoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quiz_play_wait is invalid. Received: " + tag);
      }
      // 372 is R.layout.fragment_quiz_question_image; the text variant at 373 builds
      // QuizOptionBinding2.
      case 372: {
        if ("layout/fragment_quiz_question_image_0".equals(tag)) {
          return new QuizOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quiz_question_image is invalid. Received: " + tag);
      }
      // 373 is R.layout.fragment_quiz_question_text; item_quiz_option_text is 523.
      case 373: {
        if ("layout/fragment_quiz_question_text_0".equals(tag)) {
          return new QuizOptionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quiz_question_text is invalid. Received: " + tag);
      }
      // 374 is R.layout.fragment_rating; it builds RatingsBinding.
      case 374: {
        if ("layout/fragment_rating_0".equals(tag)) {
          return new RatingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rating is invalid. Received: " + tag);
      }
      // 375 is R.layout.fragment_recommended_candidates; activity_recommended_candidates is 115.
      case 375: {
        if ("layout/fragment_recommended_candidates_0".equals(tag)) {
          return new SearchCandidatesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommended_candidates is invalid. Received: " + tag);
      }
      // 376 is R.layout.fragment_recommended_packages; the highlight fragment at 380 builds the
      // singular RecommendedPackageBinding.
      case 376: {
        if ("layout/fragment_recommended_packages_0".equals(tag)) {
          return new RecommendedPackagesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommended_packages is invalid. Received: " + tag);
      }
      // 377 is R.layout.fragment_record_advance_middleware_bottom_sheet; dialog_record_advance is
      // 288.
      case 377: {
        if ("layout/fragment_record_advance_middleware_bottom_sheet_0".equals(tag)) {
          return new DialogStackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record_advance_middleware_bottom_sheet is invalid. Received: " + tag);
      }
      // 378 is R.layout.fragment_recruiter_home; content_recruiter_home_header is 252.
      case 378: {
        if ("layout/fragment_recruiter_home_0".equals(tag)) {
          return new RecruiterHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recruiter_home is invalid. Received: " + tag);
      }
      // 379 is R.layout.fragment_recruiter_job_detail; activity_recruiter_job_detail is 117.
      case 379: {
        if ("layout/fragment_recruiter_job_detail_0".equals(tag)) {
          return new ErrorStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recruiter_job_detail is invalid. Received: " + tag);
      }
      // 380 is R.layout.fragment_recruiter_job_highlight; it builds RecommendedPackageBinding.
      case 380: {
        if ("layout/fragment_recruiter_job_highlight_0".equals(tag)) {
          return new RecommendedPackageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recruiter_job_highlight is invalid. Received: " + tag);
      }
      // 381 is R.layout.fragment_recruiter_job_list; it builds JobListBinding.
      case 381: {
        if ("layout/fragment_recruiter_job_list_0".equals(tag)) {
          return new JobListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recruiter_job_list is invalid. Received: " + tag);
      }
      // 382 is R.layout.fragment_recruiter_onboarding; it builds RegisterScreenBinding.
      case 382: {
        if ("layout/fragment_recruiter_onboarding_0".equals(tag)) {
          return new RegisterScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recruiter_onboarding is invalid. Received: " + tag);
      }
      // 383 is R.layout.fragment_recruiter_sla_bottom_sheet; sla_features_bottom_sheet is 632.
      case 383: {
        if ("layout/fragment_recruiter_sla_bottom_sheet_0".equals(tag)) {
          return new MessageCreditsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recruiter_sla_bottom_sheet is invalid. Received: " + tag);
      }
      // 384 is R.layout.fragment_review_info; dialog_review_info is 289.
      case 384: {
        if ("layout/fragment_review_info_0".equals(tag)) {
          return new JobFormBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_info is invalid. Received: " + tag);
      }
      // 385 is R.layout.fragment_rewards_candidate_selection; the rewards fragments run up to 388.
      case 385: {
        if ("layout/fragment_rewards_candidate_selection_0".equals(tag)) {
          return new RewardsCandidateSelectionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rewards_candidate_selection is invalid. Received: " + tag);
      }
      // 386 is R.layout.fragment_rewards_job_selection; item_rewards_job_select is 534.
      case 386: {
        if ("layout/fragment_rewards_job_selection_0".equals(tag)) {
          return new RewardsJobSelectionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rewards_job_selection is invalid. Received: " + tag);
      }
      // 387 is R.layout.fragment_rewards_landing; rewards_fragment is 624.
      case 387: {
        if ("layout/fragment_rewards_landing_0".equals(tag)) {
          return new RewardsLandingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rewards_landing is invalid. Received: " + tag);
      }
      // 388 is R.layout.fragment_rewards_upload_document; an exact tag is required.
      case 388: {
        if ("layout/fragment_rewards_upload_document_0".equals(tag)) {
          return new RewardsUploadDocumentFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rewards_upload_document is invalid. Received: " + tag);
      }
      // 389 is R.layout.fragment_role_invitation_list; it builds InviteListBinding.
      case 389: {
        if ("layout/fragment_role_invitation_list_0".equals(tag)) {
          return new InviteListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_role_invitation_list is invalid. Received: " + tag);
      }
      // 390 is R.layout.fragment_salary_components_bottom_sheet; it builds
      // SalaryGroupHeaderBinding.
      case 390: {
        if ("layout/fragment_salary_components_bottom_sheet_0".equals(tag)) {
          return new SalaryGroupHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_salary_components_bottom_sheet is invalid. Received: " + tag);
      }
      // 391 is R.layout.fragment_skills; fragment_add_skills is 303.
      case 391: {
        if ("layout/fragment_skills_0".equals(tag)) {
          return new FilterChipsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_skills is invalid. Received: " + tag);
      }
      // 392 is R.layout.fragment_staff; the staff fragments run up to 401.
      case 392: {
        if ("layout/fragment_staff_0".equals(tag)) {
          return new AppBarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_staff is invalid. Received: " + tag);
      }
      // 393 is R.layout.fragment_staff_chat_list; item_staff_chat_list is 553.
      case 393: {
        if ("layout/fragment_staff_chat_list_0".equals(tag)) {
          return new ChatHeaderListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_staff_chat_list is invalid. Received: " + tag);
      }
      // 394 is R.layout.fragment_staff_exit_past_details; activity_staff_detail builds the
      // unsuffixed class.
      case 394: {
        if ("layout/fragment_staff_exit_past_details_0".equals(tag)) {
          return new StaffDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_staff_exit_past_details is invalid. Received: " + tag);
      }
      // 395 is R.layout.fragment_staff_exit_review; it builds ExitReviewBinding.
      case 395: {
        if ("layout/fragment_staff_exit_review_0".equals(tag)) {
          return new ExitReviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_staff_exit_review is invalid. Received: " + tag);
      }
      // 396 is R.layout.fragment_staff_home; it builds DashboardBinding6.
      case 396: {
        if ("layout/fragment_staff_home_0".equals(tag)) {
          return new DashboardBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_staff_home is invalid. Received: " + tag);
      }
      // 397 is R.layout.fragment_staff_list; item_staff_list_view is 554.
      case 397: {
        if ("layout/fragment_staff_list_0".equals(tag)) {
          return new SearchStaffBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_staff_list is invalid. Received: " + tag);
      }
      // 398 is R.layout.fragment_staff_payout; activity_staff_payout is 146.
      case 398: {
        if ("layout/fragment_staff_payout_0".equals(tag)) {
          return new PayrollBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_staff_payout is invalid. Received: " + tag);
      }
      // 399 is R.layout.fragment_staff_review; activity_staff_review is 150.
      case 399: {
        if ("layout/fragment_staff_review_0".equals(tag)) {
          return new ReviewEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_staff_review is invalid. Received: " + tag);
      }
      // 400 is R.layout.fragment_staff_search_filter_bottom_sheet; (400 - 1) / 50 is 7, the last
      // case here.
      case 400: {
        if ("layout/fragment_staff_search_filter_bottom_sheet_0".equals(tag)) {
          return new FilterSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_staff_search_filter_bottom_sheet is invalid. Received: " + tag);
      }
    }
    // Null for an index in 351 to 400 without a case.
    return null;
  }


  /**
   * Serves indexes where (index - 1) / 50 is 8, that is, 401 to 450; the final modifiers on view
   * and layoutId do not change how it behaves compared with the other helpers.
   */
  private final ViewDataBinding getDataBinderForLayouts401To450(DataBindingComponent component, final View view, final int layoutId, Object tag) {
    // The labels must equal the values putFirstLayoutIds stores, from fragment_staff_selfie to
    // item_covid_status.
    switch(layoutId) {
      // 401 is R.layout.fragment_staff_selfie; (401 - 1) / 50 is 8.
      case 401: {
        if ("layout/fragment_staff_selfie_0".equals(tag)) {
          return new StaffListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_staff_selfie is invalid. Received: " + tag);
      }
      // 402 is R.layout.fragment_subscription_card; row_item_key_subscription at 625 builds the 2
      // variant.
      case 402: {
        if ("layout/fragment_subscription_card_0".equals(tag)) {
          return new PackagePlanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_card is invalid. Received: " + tag);
      }
      // 403 is R.layout.fragment_user_pending_documents; card_pending_documents is 190.
      case 403: {
        if ("layout/fragment_user_pending_documents_0".equals(tag)) {
          return new PendingDocumentsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_pending_documents is invalid. Received: " + tag);
      }
      // 404 is R.layout.fragment_verify_activation_code; fragment_activation_code is 295.
      case 404: {
        if ("layout/fragment_verify_activation_code_0".equals(tag)) {
          return new ActivationCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_activation_code is invalid. Received: " + tag);
      }
      // 405 is R.layout.fragment_write_review; activity_write_review is 163.
      case 405: {
        if ("layout/fragment_write_review_0".equals(tag)) {
          return new ReviewFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_write_review is invalid. Received: " + tag);
      }
      // 406 is R.layout.generic_dialog; it builds DialogBinding2.
      case 406: {
        if ("layout/generic_dialog_0".equals(tag)) {
          return new DialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for generic_dialog is invalid. Received: " + tag);
      }
      // 407 is R.layout.icon_title_desc_arrow_card; an exact tag is required.
      case 407: {
        if ("layout/icon_title_desc_arrow_card_0".equals(tag)) {
          return new ItemIconTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for icon_title_desc_arrow_card is invalid. Received: " + tag);
      }
      // 408 is R.layout.item_achievements, the first item_ layout; the item_ run lasts up to 576.
      case 408: {
        if ("layout/item_achievements_0".equals(tag)) {
          return new AchievementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_achievements is invalid. Received: " + tag);
      }
      // 409 is R.layout.item_add_attendance; fragment_mark_attendance is 356.
      case 409: {
        if ("layout/item_add_attendance_0".equals(tag)) {
          return new ClockInCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_attendance is invalid. Received: " + tag);
      }
      // 410 is R.layout.item_additional_payroll_component; it builds ComponentValueBinding.
      case 410: {
        if ("layout/item_additional_payroll_component_0".equals(tag)) {
          return new ComponentValueBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_additional_payroll_component is invalid. Received: " + tag);
      }
      // 411 is R.layout.item_attendance; the longer item_attendance_ tags are separate cases.
      case 411: {
        if ("layout/item_attendance_0".equals(tag)) {
          return new AttendanceDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attendance is invalid. Received: " + tag);
      }
      // 412 is R.layout.item_attendance_adjustment_request; activity_attendance_adjustment_request
      // is 21.
      case 412: {
        if ("layout/item_attendance_adjustment_request_0".equals(tag)) {
          return new AttendanceAdjustmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attendance_adjustment_request is invalid. Received: " + tag);
      }
      // 413 is R.layout.item_attendance_detail; item_unidentified_clockins at 570 builds
      // AttendanceItemBinding2.
      case 413: {
        if ("layout/item_attendance_detail_0".equals(tag)) {
          return new AttendanceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attendance_detail is invalid. Received: " + tag);
      }
      // 414 is R.layout.item_attendance_settings; activity_attendance_settings is 24.
      case 414: {
        if ("layout/item_attendance_settings_0".equals(tag)) {
          return new AttendanceSettingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attendance_settings is invalid. Received: " + tag);
      }
      // 415 is R.layout.item_attendance_tracking_notification; a wrong tag throws.
      case 415: {
        if ("layout/item_attendance_tracking_notification_0".equals(tag)) {
          return new AttendanceNotificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attendance_tracking_notification is invalid. Received: " + tag);
      }
      // 416 is R.layout.item_attendance_verification_request;
      // activity_attendance_verification_request is 26.
      case 416: {
        if ("layout/item_attendance_verification_request_0".equals(tag)) {
          return new AttendanceLedgerDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attendance_verification_request is invalid. Received: " + tag);
      }
      // 417 is R.layout.item_billing_period; activity_billing_detail is 28.
      case 417: {
        if ("layout/item_billing_period_0".equals(tag)) {
          return new BillingPeriodBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_billing_period is invalid. Received: " + tag);
      }
      // 418 is R.layout.item_blank_photo; it builds CameraBinding.
      case 418: {
        if ("layout/item_blank_photo_0".equals(tag)) {
          return new CameraBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blank_photo is invalid. Received: " + tag);
      }
      // 419 is R.layout.item_blog; item_blog_full_view at 420 is a separate tag.
      case 419: {
        if ("layout/item_blog_0".equals(tag)) {
          return new VideoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blog is invalid. Received: " + tag);
      }
      // 420 is R.layout.item_blog_full_view; layout_blog_view is 580.
      case 420: {
        if ("layout/item_blog_full_view_0".equals(tag)) {
          return new BlogViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blog_full_view is invalid. Received: " + tag);
      }
      // 421 is R.layout.item_business_account_list; activity_business_accounts is 32.
      case 421: {
        if ("layout/item_business_account_list_0".equals(tag)) {
          return new BusinessCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_business_account_list is invalid. Received: " + tag);
      }
      // 422 is R.layout.item_call_option; it builds RadioItemBinding.
      case 422: {
        if ("layout/item_call_option_0".equals(tag)) {
          return new RadioItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_call_option is invalid. Received: " + tag);
      }
      // 423 is R.layout.item_candidate_card; 424 and 430 build other CandidateCardBinding
      // variants.
      case 423: {
        if ("layout/item_candidate_card_0".equals(tag)) {
          return new CandidateCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_candidate_card is invalid. Received: " + tag);
      }
      // 424 is R.layout.item_candidate_contact; it builds CandidateCardBinding3.
      case 424: {
        if ("layout/item_candidate_contact_0".equals(tag)) {
          return new CandidateCardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_candidate_contact is invalid. Received: " + tag);
      }
      // 425 is R.layout.item_candidate_education; item_education at 466 builds the unsuffixed
      // class.
      case 425: {
        if ("layout/item_candidate_education_0".equals(tag)) {
          return new EducationItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_candidate_education is invalid. Received: " + tag);
      }
      // 426 is R.layout.item_candidate_experience; item_experience at 471 builds
      // ExperienceItemBinding2.
      case 426: {
        if ("layout/item_candidate_experience_0".equals(tag)) {
          return new ExperienceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_candidate_experience is invalid. Received: " + tag);
      }
      // 427 is R.layout.item_candidate_job_list_card; it builds the unsuffixed JobCardBinding.
      case 427: {
        if ("layout/item_candidate_job_list_card_0".equals(tag)) {
          return new JobCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_candidate_job_list_card is invalid. Received: " + tag);
      }
      // 428 is R.layout.item_candidate_mark_hired; an exact tag is required.
      case 428: {
        if ("layout/item_candidate_mark_hired_0".equals(tag)) {
          return new CandidateItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_candidate_mark_hired is invalid. Received: " + tag);
      }
      // 429 is R.layout.item_candidate_personal_info; it builds ProfileInfoBindingImpl.
      case 429: {
        if ("layout/item_candidate_personal_info_0".equals(tag)) {
          return new ProfileInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_candidate_personal_info is invalid. Received: " + tag);
      }
      // 430 is R.layout.item_candidate_upload_document; it builds CandidateCardBinding.
      case 430: {
        if ("layout/item_candidate_upload_document_0".equals(tag)) {
          return new CandidateCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_candidate_upload_document is invalid. Received: " + tag);
      }
      // 431 is R.layout.item_card_icon_button; 453 and 504 build other ImageTextItemBinding
      // variants.
      case 431: {
        if ("layout/item_card_icon_button_0".equals(tag)) {
          return new ImageTextItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_icon_button is invalid. Received: " + tag);
      }
      // 432 is R.layout.item_card_loader; it builds ShimmerLoaderBinding.
      case 432: {
        if ("layout/item_card_loader_0".equals(tag)) {
          return new ShimmerLoaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_loader is invalid. Received: " + tag);
      }
      // 433 is R.layout.item_certificate; content_certificate is 211.
      case 433: {
        if ("layout/item_certificate_0".equals(tag)) {
          return new CertificateItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_certificate is invalid. Received: " + tag);
      }
      // 434 is R.layout.item_chat_card_ats; the chat card items run to 437.
      case 434: {
        if ("layout/item_chat_card_ats_0".equals(tag)) {
          return new ActionItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_card_ats is invalid. Received: " + tag);
      }
      // 435 is R.layout.item_chat_card_info; item_title_description at 566 builds
      // TitleDescriptionBinding2.
      case 435: {
        if ("layout/item_chat_card_info_0".equals(tag)) {
          return new TitleDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_card_info is invalid. Received: " + tag);
      }
      // 436 is R.layout.item_chat_card_interview; it builds InterviewCardBinding.
      case 436: {
        if ("layout/item_chat_card_interview_0".equals(tag)) {
          return new InterviewCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_card_interview is invalid. Received: " + tag);
      }
      // 437 is R.layout.item_chat_card_person; it builds SimpleCardBinding.
      case 437: {
        if ("layout/item_chat_card_person_0".equals(tag)) {
          return new SimpleCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_card_person is invalid. Received: " + tag);
      }
      // 438 is R.layout.item_chat_left; item_chat_right at 441 is separate.
      case 438: {
        if ("layout/item_chat_left_0".equals(tag)) {
          return new MapItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_left is invalid. Received: " + tag);
      }
      // 439 is R.layout.item_chat_list; item_staff_chat_list is 553.
      case 439: {
        if ("layout/item_chat_list_0".equals(tag)) {
          return new ConversationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_list is invalid. Received: " + tag);
      }
      // 440 is R.layout.item_chat_recuriter_job, spelt as in the resource.
      case 440: {
        if ("layout/item_chat_recuriter_job_0".equals(tag)) {
          return new JobStateCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_recuriter_job is invalid. Received: " + tag);
      }
      // 441 is R.layout.item_chat_right; it builds ChatMessageBinding.
      case 441: {
        if ("layout/item_chat_right_0".equals(tag)) {
          return new ChatMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_right is invalid. Received: " + tag);
      }
      // 442 is R.layout.item_checkable_black_blue_chip; the round variant at 443 is a longer tag.
      case 442: {
        if ("layout/item_checkable_black_blue_chip_0".equals(tag)) {
          return new VernacularCheckBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkable_black_blue_chip is invalid. Received: " + tag);
      }
      // 443 is R.layout.item_checkable_black_blue_round_chip; item_selectable_chip at 547 builds
      // VernacularCheckBinding2.
      case 443: {
        if ("layout/item_checkable_black_blue_round_chip_0".equals(tag)) {
          return new VernacularCheckBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkable_black_blue_round_chip is invalid. Received: " + tag);
      }
      // 444 is R.layout.item_checkbox; the sub-title variant at 445 builds CheckboxItemBinding3.
      case 444: {
        if ("layout/item_checkbox_0".equals(tag)) {
          return new CheckboxItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkbox is invalid. Received: " + tag);
      }
      // 445 is R.layout.item_checkbox_with_sub_title; an exact tag is required.
      case 445: {
        if ("layout/item_checkbox_with_sub_title_0".equals(tag)) {
          return new CheckboxItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkbox_with_sub_title is invalid. Received: " + tag);
      }
      // 446 is R.layout.item_choose_profile_layout; it builds UserRoleCardBinding.
      case 446: {
        if ("layout/item_choose_profile_layout_0".equals(tag)) {
          return new UserRoleCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_profile_layout is invalid. Received: " + tag);
      }
      // 447 is R.layout.item_choose_staff; it builds StaffItemBinding5.
      case 447: {
        if ("layout/item_choose_staff_0".equals(tag)) {
          return new StaffItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_staff is invalid. Received: " + tag);
      }
      // 448 is R.layout.item_company_card; 193 and 216 build other CompanyInfoBinding variants.
      case 448: {
        if ("layout/item_company_card_0".equals(tag)) {
          return new CompanyInfoBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_company_card is invalid. Received: " + tag);
      }
      // 449 is R.layout.item_company_rating; it builds WorkLifeRatingBinding.
      case 449: {
        if ("layout/item_company_rating_0".equals(tag)) {
          return new WorkLifeRatingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_company_rating is invalid. Received: " + tag);
      }
      // 450 is R.layout.item_covid_status; (450 - 1) / 50 is 8, the block's top.
      case 450: {
        if ("layout/item_covid_status_0".equals(tag)) {
          return new VernacularOptionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_covid_status is invalid. Received: " + tag);
      }
    }
    // Null for an index in 401 to 450 without a case.
    return null;
  }

  /*
   * Maps internal layout ids to their generated binding classes, after checking
   * that the view's tag matches the expected layout.
   */

  private final ViewDataBinding getDataBinderForLayouts451To500(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Selected when (index - 1) / 50 is 9; the labels run from item_credit_plan_card at 451 to
    // item_my_reports_heading at 500.
    switch(internalId) {
      // 451 is R.layout.item_credit_plan_card; item_keys_unlocked at 489 builds PlanCardBinding2.
      case 451: {
        if ("layout/item_credit_plan_card_0".equals(tag)) {
          return new PlanCardBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_credit_plan_card is invalid. Received: " + tag);
      }
      // 452 is R.layout.item_dark_card_white_button; it builds ButtonItemBinding.
      case 452: {
        if ("layout/item_dark_card_white_button_0".equals(tag)) {
          return new ButtonItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dark_card_white_button is invalid. Received: " + tag);
      }
      // 453 is R.layout.item_date_switcher; it builds ImageTextItemBinding2.
      case 453: {
        if ("layout/item_date_switcher_0".equals(tag)) {
          return new ImageTextItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_date_switcher is invalid. Received: " + tag);
      }
      // 454 is R.layout.item_deductions_break_up; the group variant at 455 is separate.
      case 454: {
        if ("layout/item_deductions_break_up_0".equals(tag)) {
          return new SalaryBreakUpCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_deductions_break_up is invalid. Received: " + tag);
      }
      // 455 is R.layout.item_deductions_breakup_group; item_salary_breakup_group is 538.
      case 455: {
        if ("layout/item_deductions_breakup_group_0".equals(tag)) {
          return new DeductionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_deductions_breakup_group is invalid. Received: " + tag);
      }
      // 456 is R.layout.item_detail_chip; it builds ExplanationDetailBinding.
      case 456: {
        if ("layout/item_detail_chip_0".equals(tag)) {
          return new ExplanationDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_chip is invalid. Received: " + tag);
      }
      // 457 is R.layout.item_document; the longer item_document_ tags are separate cases.
      case 457: {
        if ("layout/item_document_0".equals(tag)) {
          return new DocumentItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_document is invalid. Received: " + tag);
      }
      // 458 is R.layout.item_document_array_child; its container at 459 is a different tag.
      case 458: {
        if ("layout/item_document_array_child_0".equals(tag)) {
          return new DocumentDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_document_array_child is invalid. Received: " + tag);
      }
      // 459 is R.layout.item_document_array_child_container; it builds DocumentTypeArrayBinding.
      case 459: {
        if ("layout/item_document_array_child_container_0".equals(tag)) {
          return new DocumentTypeArrayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_document_array_child_container is invalid. Received: " + tag);
      }
      // 460 is R.layout.item_document_category; it builds HelpItemBinding.
      case 460: {
        if ("layout/item_document_category_0".equals(tag)) {
          return new HelpItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_document_category is invalid. Received: " + tag);
      }
      // 461 is R.layout.item_document_child; item_upload_document_type at 572 builds
      // DocumentTypeItemBindingImpl.
      case 461: {
        if ("layout/item_document_child_0".equals(tag)) {
          return new DocumentTypeItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_document_child is invalid. Received: " + tag);
      }
      // 462 is R.layout.item_document_locker_upload_doc; an exact tag is required.
      case 462: {
        if ("layout/item_document_locker_upload_doc_0".equals(tag)) {
          return new DocumentUploadBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_document_locker_upload_doc is invalid. Received: " + tag);
      }
      // 463 is R.layout.item_document_sub_category; it builds IconListItemBinding.
      case 463: {
        if ("layout/item_document_sub_category_0".equals(tag)) {
          return new IconListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_document_sub_category is invalid. Received: " + tag);
      }
      // 464 is R.layout.item_download_attendance; item_download_payslip is 465.
      case 464: {
        if ("layout/item_download_attendance_0".equals(tag)) {
          return new AttendanceReportDatesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_download_attendance is invalid. Received: " + tag);
      }
      // 465 is R.layout.item_download_payslip; item_salary_revised at 541 builds
      // PayrollListItemBinding3.
      case 465: {
        if ("layout/item_download_payslip_0".equals(tag)) {
          return new PayrollListItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_download_payslip is invalid. Received: " + tag);
      }
      // 466 is R.layout.item_education; item_candidate_education is 425.
      case 466: {
        if ("layout/item_education_0".equals(tag)) {
          return new EducationItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_education is invalid. Received: " + tag);
      }
      // 467 is R.layout.item_employment_history; it builds ClockInBinding.
      case 467: {
        if ("layout/item_employment_history_0".equals(tag)) {
          return new ClockInBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_employment_history is invalid. Received: " + tag);
      }
      // 468 is R.layout.item_exceeded_staff; it builds UpgradeCardBinding.
      case 468: {
        if ("layout/item_exceeded_staff_0".equals(tag)) {
          return new UpgradeCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_exceeded_staff is invalid. Received: " + tag);
      }
      // 469 is R.layout.item_exit_attendance_detail; item_exit_payroll_detail is 470.
      case 469: {
        if ("layout/item_exit_attendance_detail_0".equals(tag)) {
          return new AttendanceDateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_exit_attendance_detail is invalid. Received: " + tag);
      }
      // 470 is R.layout.item_exit_payroll_detail; it builds PayrollComponentBinding2.
      case 470: {
        if ("layout/item_exit_payroll_detail_0".equals(tag)) {
          return new PayrollComponentBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_exit_payroll_detail is invalid. Received: " + tag);
      }
      // 471 is R.layout.item_experience; the edit variant at 472 builds ExperienceItemBinding3.
      case 471: {
        if ("layout/item_experience_0".equals(tag)) {
          return new ExperienceItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_experience is invalid. Received: " + tag);
      }
      // 472 is R.layout.item_experience_edit; an exact tag is required.
      case 472: {
        if ("layout/item_experience_edit_0".equals(tag)) {
          return new ExperienceItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_experience_edit is invalid. Received: " + tag);
      }
      // 473 is R.layout.item_explore_app; item_explore_app_features at 474 is a longer tag.
      case 473: {
        if ("layout/item_explore_app_0".equals(tag)) {
          return new FeatureItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_explore_app is invalid. Received: " + tag);
      }
      // 474 is R.layout.item_explore_app_features; it builds ListHeaderBinding2.
      case 474: {
        if ("layout/item_explore_app_features_0".equals(tag)) {
          return new ListHeaderBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_explore_app_features is invalid. Received: " + tag);
      }
      // 475 is R.layout.item_feed; fragment_feeds is 339.
      case 475: {
        if ("layout/item_feed_0".equals(tag)) {
          return new BannerCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_feed is invalid. Received: " + tag);
      }
      // 476 is R.layout.item_full_quiz; item_quiz at 521 builds the unsuffixed QuizItemBinding.
      case 476: {
        if ("layout/item_full_quiz_0".equals(tag)) {
          return new QuizItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_full_quiz is invalid. Received: " + tag);
      }
      // 477 is R.layout.item_generic_detailed_listing; it builds ListItemCardBinding.
      case 477: {
        if ("layout/item_generic_detailed_listing_0".equals(tag)) {
          return new ListItemCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_generic_detailed_listing is invalid. Received: " + tag);
      }
      // 478 is R.layout.item_generic_feature_description; it builds DescriptionItemBinding.
      case 478: {
        if ("layout/item_generic_feature_description_0".equals(tag)) {
          return new DescriptionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_generic_feature_description is invalid. Received: " + tag);
      }
      // 479 is R.layout.item_help_video; activity_help is 74.
      case 479: {
        if ("layout/item_help_video_0".equals(tag)) {
          return new HelpVideoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_help_video is invalid. Received: " + tag);
      }
      // 480 is R.layout.item_highlight; it builds CountTitleBinding.
      case 480: {
        if ("layout/item_highlight_0".equals(tag)) {
          return new CountTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_highlight is invalid. Received: " + tag);
      }
      // 481 is R.layout.item_home_job_card; item_job_card at 484 builds JobCardBinding7.
      case 481: {
        if ("layout/item_home_job_card_0".equals(tag)) {
          return new JobCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_job_card is invalid. Received: " + tag);
      }
      // 482 is R.layout.item_info; it builds VernacularTextBinding.
      case 482: {
        if ("layout/item_info_0".equals(tag)) {
          return new VernacularTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_info is invalid. Received: " + tag);
      }
      // 483 is R.layout.item_job_application_filter; it builds ItemCountBinding.
      case 483: {
        if ("layout/item_job_application_filter_0".equals(tag)) {
          return new ItemCountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_job_application_filter is invalid. Received: " + tag);
      }
      // 484 is R.layout.item_job_card; a wrong tag throws.
      case 484: {
        if ("layout/item_job_card_0".equals(tag)) {
          return new JobCardBinding7(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_job_card is invalid. Received: " + tag);
      }
      // 485 is R.layout.item_job_category_multi_select; the fragment variant is 345.
      case 485: {
        if ("layout/item_job_category_multi_select_0".equals(tag)) {
          return new CategoryItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_job_category_multi_select is invalid. Received: " + tag);
      }
      // 486 is R.layout.item_job_detail_salary; it builds JobSummaryBinding.
      case 486: {
        if ("layout/item_job_detail_salary_0".equals(tag)) {
          return new JobSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_job_detail_salary is invalid. Received: " + tag);
      }
      // 487 is R.layout.item_job_prefs; it builds JobCategoryItemBinding.
      case 487: {
        if ("layout/item_job_prefs_0".equals(tag)) {
          return new JobCategoryItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_job_prefs is invalid. Received: " + tag);
      }
      // 488 is R.layout.item_keys_purchased; fragment_keys_purchased is 351.
      case 488: {
        if ("layout/item_keys_purchased_0".equals(tag)) {
          return new InvoiceCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_keys_purchased is invalid. Received: " + tag);
      }
      // 489 is R.layout.item_keys_unlocked; fragment_keys_unlocked is 352.
      case 489: {
        if ("layout/item_keys_unlocked_0".equals(tag)) {
          return new PlanCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_keys_unlocked is invalid. Received: " + tag);
      }
      // 490 is R.layout.item_language_selection; the v2 item at 491 builds CheckBoxItemBinding.
      case 490: {
        if ("layout/item_language_selection_0".equals(tag)) {
          return new VernacularItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_language_selection is invalid. Received: " + tag);
      }
      // 491 is R.layout.item_language_selection_v2; a non-v2 tag throws here.
      case 491: {
        if ("layout/item_language_selection_v2_0".equals(tag)) {
          return new CheckBoxItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_language_selection_v2 is invalid. Received: " + tag);
      }
      // 492 is R.layout.item_layout_image_and_text; it builds IconHeadingBinding.
      case 492: {
        if ("layout/item_layout_image_and_text_0".equals(tag)) {
          return new IconHeadingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_image_and_text is invalid. Received: " + tag);
      }
      // 493 is R.layout.item_leave_request; activity_leave_detail builds LeaveDetailBinding3.
      case 493: {
        if ("layout/item_leave_request_0".equals(tag)) {
          return new LeaveDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_leave_request is invalid. Received: " + tag);
      }
      // 494 is R.layout.item_loading; it builds LoadingBindingImpl.
      case 494: {
        if ("layout/item_loading_0".equals(tag)) {
          return new LoadingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
      }
      // 495 is R.layout.item_manage_package_purchased; it builds PlanItemBinding.
      case 495: {
        if ("layout/item_manage_package_purchased_0".equals(tag)) {
          return new PlanItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_manage_package_purchased is invalid. Received: " + tag);
      }
      // 496 is R.layout.item_manage_staff_package; it builds PackageCardBinding.
      case 496: {
        if ("layout/item_manage_staff_package_0".equals(tag)) {
          return new PackageCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_manage_staff_package is invalid. Received: " + tag);
      }
      // 497 is R.layout.item_multi_selection; it builds CheckableRowBinding2.
      case 497: {
        if ("layout/item_multi_selection_0".equals(tag)) {
          return new CheckableRowBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_selection is invalid. Received: " + tag);
      }
      // 498 is R.layout.item_my_leave; activity_my_leave is 94.
      case 498: {
        if ("layout/item_my_leave_0".equals(tag)) {
          return new LeaveItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_leave is invalid. Received: " + tag);
      }
      // 499 is R.layout.item_my_reports; the heading variant is 500.
      case 499: {
        if ("layout/item_my_reports_0".equals(tag)) {
          return new ReportItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_reports is invalid. Received: " + tag);
      }
      // 500 is R.layout.item_my_reports_heading and the last value put by putFirstLayoutIds; (500
      // - 1) / 50 is 9.
      case 500: {
        if ("layout/item_my_reports_heading_0".equals(tag)) {
          return new ReportsConfigItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_reports_heading is invalid. Received: " + tag);
      }
    }
    // Null for an index in 451 to 500 without a case.
    return null;
  }


    /**
     * Serves 501 to 550, the first entries stored by populateLayoutBindingIds rather than
     * putFirstLayoutIds; each matching tag yields a new binding and any other tag throws.
     */
    private final ViewDataBinding getDataBinderForLayouts501To550(DataBindingComponent component, View view, int layoutId, Object tag) {
        // The cases have no braces, but every one ends in a return or a throw, so control never
        // runs into the next label.
        switch (layoutId) {
            // 501 is R.layout.item_no_show; (501 - 1) / 50 is 10, which selects this helper.
            case 501:
                if ("layout/item_no_show_0".equals(tag)) {
                    return new FrameBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_no_show is invalid. Received: " + tag);
            // 502 is R.layout.item_notification; fragment_notification_list is 359.
            case 502:
                if ("layout/item_notification_0".equals(tag)) {
                    return new NotificationItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
            // 503 is R.layout.item_office_locations; fragment_office_locations is 360.
            case 503:
                if ("layout/item_office_locations_0".equals(tag)) {
                    return new LocationItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_office_locations is invalid. Received: " + tag);
            // 504 is R.layout.item_option; it builds the unsuffixed ImageTextItemBinding.
            case 504:
                if ("layout/item_option_0".equals(tag)) {
                    return new ImageTextItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_option is invalid. Received: " + tag);
            // 505 is R.layout.item_overtime_method; activity_overtime_settings is 99.
            case 505:
                if ("layout/item_overtime_method_0".equals(tag)) {
                    return new OvertimeMethodBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_overtime_method is invalid. Received: " + tag);
            // 506 is R.layout.item_package_feature; it builds TextItemBinding.
            case 506:
                if ("layout/item_package_feature_0".equals(tag)) {
                    return new TextItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_package_feature is invalid. Received: " + tag);
            // 507 is R.layout.item_payroll_state_meta_input; it builds PayrollStateFilterBinding2.
            case 507:
                if ("layout/item_payroll_state_meta_input_0".equals(tag)) {
                    return new PayrollStateFilterBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_payroll_state_meta_input is invalid. Received: " + tag);
            // 508 is R.layout.item_payslip; it builds PayrollItemBinding.
            case 508:
                if ("layout/item_payslip_0".equals(tag)) {
                    return new PayrollItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_payslip is invalid. Received: " + tag);
            // 509 is R.layout.item_pending_leave_request; item_my_leave builds
            // LeaveItemBindingImpl.
            case 509:
                if ("layout/item_pending_leave_request_0".equals(tag)) {
                    return new LeaveItemBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for item_pending_leave_request is invalid. Received: " + tag);
            // 510 is R.layout.item_pending_salary; the card variant at 511 is a longer tag.
            case 510:
                if ("layout/item_pending_salary_0".equals(tag)) {
                    return new MarkSalaryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_pending_salary is invalid. Received: " + tag);
            // 511 is R.layout.item_pending_salary_card; it builds SalaryCardBindingImpl.
            case 511:
                if ("layout/item_pending_salary_card_0".equals(tag)) {
                    return new SalaryCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_pending_salary_card is invalid. Received: " + tag);
            // 512 is R.layout.item_perk_benefit; item_quiz_question_number at 524 builds
            // SimpleTextBindingImpl.
            case 512:
                if ("layout/item_perk_benefit_0".equals(tag)) {
                    return new SimpleTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_perk_benefit is invalid. Received: " + tag);
            // 513 is R.layout.item_perks; item_perk_benefit at 512 is separate.
            case 513:
                if ("layout/item_perks_0".equals(tag)) {
                    return new PerksItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_perks is invalid. Received: " + tag);
            // 514 is R.layout.item_places_auto_complete; it builds TitleRowBinding.
            case 514:
                if ("layout/item_places_auto_complete_0".equals(tag)) {
                    return new TitleRowBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_places_auto_complete is invalid. Received: " + tag);
            // 515 is R.layout.item_poll_details_feature; item_poll_feature at 516 is separate.
            case 515:
                if ("layout/item_poll_details_feature_0".equals(tag)) {
                    return new ContentIconHeadingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_poll_details_feature is invalid. Received: " + tag);
            // 516 is R.layout.item_poll_feature; it builds HeadingItemBinding.
            case 516:
                if ("layout/item_poll_feature_0".equals(tag)) {
                    return new HeadingItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_poll_feature is invalid. Received: " + tag);
            // 517 is R.layout.item_posted_jobs; it builds JobDetailsBinding2.
            case 517:
                if ("layout/item_posted_jobs_0".equals(tag)) {
                    return new JobDetailsBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_posted_jobs is invalid. Received: " + tag);
            // 518 is R.layout.item_profile_switch; bottom_sheet_profile_switch is 180.
            case 518:
                if ("layout/item_profile_switch_0".equals(tag)) {
                    return new UserRoleItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_profile_switch is invalid. Received: " + tag);
            // 519 is R.layout.item_profile_view; it builds ProfileHeaderBinding2.
            case 519:
                if ("layout/item_profile_view_0".equals(tag)) {
                    return new ProfileHeaderBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_profile_view is invalid. Received: " + tag);
            // 520 is R.layout.item_quick_update_summary; it builds TextCardBinding.
            case 520:
                if ("layout/item_quick_update_summary_0".equals(tag)) {
                    return new TextCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_quick_update_summary is invalid. Received: " + tag);
            // 521 is R.layout.item_quiz; the option items follow at 522 and 523.
            case 521:
                if ("layout/item_quiz_0".equals(tag)) {
                    return new QuizItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_quiz is invalid. Received: " + tag);
            // 522 is R.layout.item_quiz_option_image; the text variant builds OptionItemBinding2.
            case 522:
                if ("layout/item_quiz_option_image_0".equals(tag)) {
                    return new OptionItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_quiz_option_image is invalid. Received: " + tag);
            // 523 is R.layout.item_quiz_option_text; an exact tag is required.
            case 523:
                if ("layout/item_quiz_option_text_0".equals(tag)) {
                    return new OptionItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_quiz_option_text is invalid. Received: " + tag);
            // 524 is R.layout.item_quiz_question_number; item_perk_benefit builds the non-Impl
            // SimpleTextBinding.
            case 524:
                if ("layout/item_quiz_question_number_0".equals(tag)) {
                    return new SimpleTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_quiz_question_number is invalid. Received: " + tag);
            // 525 is R.layout.item_radio_button; it builds VernacularRadioBinding.
            case 525:
                if ("layout/item_radio_button_0".equals(tag)) {
                    return new VernacularRadioBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_radio_button is invalid. Received: " + tag);
            // 526 is R.layout.item_recommended_candidates; it builds CandidateJobCardBinding.
            case 526:
                if ("layout/item_recommended_candidates_0".equals(tag)) {
                    return new CandidateJobCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_recommended_candidates is invalid. Received: " + tag);
            // 527 is R.layout.item_recruiter; it builds UserCardBinding.
            case 527:
                if ("layout/item_recruiter_0".equals(tag)) {
                    return new UserCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_recruiter is invalid. Received: " + tag);
            // 528 is R.layout.item_refer_work; it builds ReferHowItWorksBinding2.
            case 528:
                if ("layout/item_refer_work_0".equals(tag)) {
                    return new ReferHowItWorksBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_refer_work is invalid. Received: " + tag);
            // 529 is R.layout.item_referral_name; the transaction stage item is 530.
            case 529:
                if ("layout/item_referral_name_0".equals(tag)) {
                    return new ReferralTransactionItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_referral_name is invalid. Received: " + tag);
            // 530 is R.layout.item_referral_transaction_stage; it builds ReferralStageBinding2.
            case 530:
                if ("layout/item_referral_transaction_stage_0".equals(tag)) {
                    return new ReferralStageBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_referral_transaction_stage is invalid. Received: " + tag);
            // 531 is R.layout.item_resignation_request; activity_resignation_request is 124.
            case 531:
                if ("layout/item_resignation_request_0".equals(tag)) {
                    return new JalleLioItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_resignation_request is invalid. Received: " + tag);
            // 532 is R.layout.item_resignation_works; item_role_selection_pointer builds the
            // shorter KeyValueBinding.
            case 532:
                if ("layout/item_resignation_works_0".equals(tag)) {
                    return new KeyValueItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_resignation_works is invalid. Received: " + tag);
            // 533 is R.layout.item_review_attendance_list; it builds AttendanceListItemBinding.
            case 533:
                if ("layout/item_review_attendance_list_0".equals(tag)) {
                    return new AttendanceListItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_review_attendance_list is invalid. Received: " + tag);
            // 534 is R.layout.item_rewards_job_select; it builds JobCardBinding5.
            case 534:
                if ("layout/item_rewards_job_select_0".equals(tag)) {
                    return new JobCardBinding5(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rewards_job_select is invalid. Received: " + tag);
            // 535 is R.layout.item_role_selection_pointer; activity_role_selection is 127.
            case 535:
                if ("layout/item_role_selection_pointer_0".equals(tag)) {
                    return new KeyValueBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_role_selection_pointer is invalid. Received: " + tag);
            // 536 is R.layout.item_salary_break_up; the edit variant at 537 is a longer tag.
            case 536:
                if ("layout/item_salary_break_up_0".equals(tag)) {
                    return new BreakUpItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_salary_break_up is invalid. Received: " + tag);
            // 537 is R.layout.item_salary_break_up_edit; it builds TextInputFieldBindingImpl.
            case 537:
                if ("layout/item_salary_break_up_edit_0".equals(tag)) {
                    return new TextInputFieldBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_salary_break_up_edit is invalid. Received: " + tag);
            // 538 is R.layout.item_salary_breakup_group; item_salary_component_edit_parent builds
            // SalaryComponentsBinding2.
            case 538:
                if ("layout/item_salary_breakup_group_0".equals(tag)) {
                    return new SalaryComponentsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_salary_breakup_group is invalid. Received: " + tag);
            // 539 is R.layout.item_salary_compliance; bottom_sheet_salary_compliance is 181.
            case 539:
                if ("layout/item_salary_compliance_0".equals(tag)) {
                    return new ComplianceStatusBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_salary_compliance is invalid. Received: " + tag);
            // 540 is R.layout.item_salary_component_edit_parent; an exact tag is required.
            case 540:
                if ("layout/item_salary_component_edit_parent_0".equals(tag)) {
                    return new SalaryComponentsBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_salary_component_edit_parent is invalid. Received: " + tag);
            // 541 is R.layout.item_salary_revised; activity_revised_salary_history is 126.
            case 541:
                if ("layout/item_salary_revised_0".equals(tag)) {
                    return new PayrollListItemBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for item_salary_revised is invalid. Received: " + tag);
            // 542 is R.layout.item_search_bottom_card; fragment_recommended_candidates builds the
            // unsuffixed SearchCandidatesBinding.
            case 542:
                if ("layout/item_search_bottom_card_0".equals(tag)) {
                    return new SearchCandidatesBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_bottom_card is invalid. Received: " + tag);
            // 543 is R.layout.item_search_company_view; it builds CompanyHeaderBinding.
            case 543:
                if ("layout/item_search_company_view_0".equals(tag)) {
                    return new CompanyHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_company_view is invalid. Received: " + tag);
            // 544 is R.layout.item_select_job_unlock; it builds PostedJobItemBinding.
            case 544:
                if ("layout/item_select_job_unlock_0".equals(tag)) {
                    return new PostedJobItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_select_job_unlock is invalid. Received: " + tag);
            // 545 is R.layout.item_select_shift; item_shift at 550 builds ShiftItemBindingImpl.
            case 545:
                if ("layout/item_select_shift_0".equals(tag)) {
                    return new ShiftItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_select_shift is invalid. Received: " + tag);
            // 546 is R.layout.item_select_staff; activity_select_staff is 132.
            case 546:
                if ("layout/item_select_staff_0".equals(tag)) {
                    return new StaffItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_select_staff is invalid. Received: " + tag);
            // 547 is R.layout.item_selectable_chip; it builds VernacularCheckBinding2.
            case 547:
                if ("layout/item_selectable_chip_0".equals(tag)) {
                    return new VernacularCheckBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_selectable_chip is invalid. Received: " + tag);
            // 548 is R.layout.item_selfie_photo; it builds PhotoStatusBinding.
            case 548:
                if ("layout/item_selfie_photo_0".equals(tag)) {
                    return new PhotoStatusBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_selfie_photo is invalid. Received: " + tag);
            // 549 is R.layout.item_selfie_registered_staff; it builds StaffItemBinding3.
            case 549:
                if ("layout/item_selfie_registered_staff_0".equals(tag)) {
                    return new StaffItemBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for item_selfie_registered_staff is invalid. Received: " + tag);
            // 550 is R.layout.item_shift; (550 - 1) / 50 is 10, the block's top.
            case 550:
                if ("layout/item_shift_0".equals(tag)) {
                    return new ShiftItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shift is invalid. Received: " + tag);
        }
        // Null for an index in 501 to 550 without a case.
        return null;
    }


  /**
   * The named constants resume at 551 for the last two helpers; each equals the index
   * populateLayoutBindingIds stores for the layout of the same name.
   */
  private static final int LAYOUT_ITEMSIMPLECARDWITHACTION = 551;

  private static final int LAYOUT_ITEMSLAFEATURES = 552;

  private static final int LAYOUT_ITEMSTAFFCHATLIST = 553;

  private static final int LAYOUT_ITEMSTAFFLISTVIEW = 554;

  private static final int LAYOUT_ITEMSTAFFPAYROLLLISTDETAILSV2 = 555;

  private static final int LAYOUT_ITEMSTAFFPAYROLLLISTVIEW = 556;

  private static final int LAYOUT_ITEMSTAFFREVIEWTYPE = 557;

  private static final int LAYOUT_ITEMSTAFFSALARYTYPE = 558;

  private static final int LAYOUT_ITEMSTAFFSHIFT = 559;

  private static final int LAYOUT_ITEMTEXTSUBTITLE = 560;

  private static final int LAYOUT_ITEMTEXTVIEW = 561;

  private static final int LAYOUT_ITEMTHREETITLEVALUE = 562;

  private static final int LAYOUT_ITEMTIMELINE = 563;

  private static final int LAYOUT_ITEMTITLEBASICPROFILE = 564;

  private static final int LAYOUT_ITEMTITLECHIPGROUP = 565;

  private static final int LAYOUT_ITEMTITLEDESCRIPTION = 566;

  private static final int LAYOUT_ITEMTITLERECYCLERVIEW = 567;

  private static final int LAYOUT_ITEMTOPIC = 568;

  private static final int LAYOUT_ITEMTRANSACTIONHISTORY = 569;

  private static final int LAYOUT_ITEMUNIDENTIFIEDCLOCKINS = 570;

  private static final int LAYOUT_ITEMUPCOMINGLEAVE = 571;

  private static final int LAYOUT_ITEMUPLOADDOCUMENTTYPE = 572;

  private static final int LAYOUT_ITEMUSERPROFILE = 573;

  private static final int LAYOUT_ITEMUSERREVIEW = 574;

  private static final int LAYOUT_ITEMWEEKDAYGRID = 575;

  private static final int LAYOUT_ITEMWHITECARDWITHACTION = 576;

  /**
   * 577 starts the layouts after the item_ run; the alphabetical order of the put calls still
   * holds.
   */
  private static final int LAYOUT_JOBDETAILSSUBHEADER2LAYOUT = 577;

  private static final int LAYOUT_JOBLOADER = 578;

  private static final int LAYOUT_LANGUAGESLAYOUT = 579;

  private static final int LAYOUT_LAYOUTBLOGVIEW = 580;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETFEATUREINFO = 581;

  private static final int LAYOUT_LAYOUTCANDIDATEDETAILS = 582;

  private static final int LAYOUT_LAYOUTCANDIDATEWELCOMEDIALOG = 583;

  private static final int LAYOUT_LAYOUTCONFIRMBOTTOMSHEET = 584;

  private static final int LAYOUT_LAYOUTDIALOGROLESELECTFULLSCREEN = 585;

  private static final int LAYOUT_LAYOUTDIALOGSELFIEEXITCODE = 586;

  private static final int LAYOUT_LAYOUTDIALOGWELCOME = 587;

  private static final int LAYOUT_LAYOUTFILLPROFILE = 588;

  private static final int LAYOUT_LAYOUTFILTERVIEW = 589;

  private static final int LAYOUT_LAYOUTFILTERWITHTABS = 590;

  private static final int LAYOUT_LAYOUTGENERICINFOBOTTOMSHEET = 591;

  private static final int LAYOUT_LAYOUTHOMEPROFILEPROGRESS = 592;

  private static final int LAYOUT_LAYOUTICONKEYVALUE = 593;

  private static final int LAYOUT_LAYOUTINAPPVIDEODIALOG = 594;

  private static final int LAYOUT_LAYOUTINFOBOTTOMSHEET = 595;

  private static final int LAYOUT_LAYOUTINNAPPINFODIALOG = 596;

  private static final int LAYOUT_LAYOUTINPUTCLOCKINDETAILS = 597;

  private static final int LAYOUT_LAYOUTINPUTREPORTSBOTTOMSHEET = 598;

  private static final int LAYOUT_LAYOUTITEMLOADER = 599;

  /**
   * 600 is the top of getDataBinderForLayouts551To600, since (600 - 1) / 50 is 11.
   */
  private static final int LAYOUT_LAYOUTLOCATIONNOTFOUND = 600;

  /**
   * 601 opens block 12, the last helper, which covers only 601 to 634.
   */
  private static final int LAYOUT_LAYOUTMATCHING = 601;

  private static final int LAYOUT_LAYOUTMESSAGE = 602;

  private static final int LAYOUT_LAYOUTNEXTQUIZ = 603;

  private static final int LAYOUT_LAYOUTNOCANDIDATES = 604;

  private static final int LAYOUT_LAYOUTNOITEMS = 605;

  private static final int LAYOUT_LAYOUTNOJOBS = 606;

  private static final int LAYOUT_LAYOUTPOLLPOPUP = 607;

  private static final int LAYOUT_LAYOUTPROFILEPROGRESS = 608;

  private static final int LAYOUT_LAYOUTREFERCARD = 609;

  private static final int LAYOUT_LAYOUTRESTRICTEDLOCATIONINFOBOTTOMSHEET = 610;

  private static final int LAYOUT_LAYOUTSEARCHFILTERCONTAINER = 611;

  private static final int LAYOUT_LAYOUTSHARECARD = 612;

  private static final int LAYOUT_LAYOUTSTAFFINVITATION = 613;

  private static final int LAYOUT_LAYOUTSTARTFACEATTENDANCE = 614;

  private static final int LAYOUT_LAYOUTTEXTSEARCHBAR = 615;

  private static final int LAYOUT_LAYOUTWALLETBALANCE = 616;

  private static final int LAYOUT_LAYOUTWELCOMECONTAINER = 617;

  private static final int LAYOUT_LAYOUTWELCOMEVIDEO = 618;

  private static final int LAYOUT_MULTICHOICEBOTTOMSHEET = 619;

  private static final int LAYOUT_MULTICHOICEBOTTOMSHEETV2 = 620;

  private static final int LAYOUT_OPTIONSPOSTEDJOBSBOTTOMSHEET = 621;

  private static final int LAYOUT_REDTITLECARD = 622;

  private static final int LAYOUT_REWARDSCLAIMEDBOTTOMSHEET = 623;

  private static final int LAYOUT_REWARDSFRAGMENT = 624;

  private static final int LAYOUT_ROWITEMKEYSUBSCRIPTION = 625;

  private static final int LAYOUT_ROWITEMLOADER = 626;

  private static final int LAYOUT_SHIMMERCOMPANYDETAILS = 627;

  private static final int LAYOUT_SHIMMERJOBDETAILBASICV2 = 628;

  private static final int LAYOUT_SINGLECHOICEBOTTOMSHEET = 629;

  private static final int LAYOUT_SINGLECHOICEBOTTOMSHEETV2 = 630;

  private static final int LAYOUT_SINGLECHOICEFILTERBOTTOMSHEET = 631;

  private static final int LAYOUT_SLAFEATURESBOTTOMSHEET = 632;

  private static final int LAYOUT_SLIDERCARD = 633;

  /**
   * 634 is the highest index; it equals both the SparseIntArray capacity and the last value
   * populateLayoutBindingIds puts.
   */
  private static final int LAYOUT_VIDEODIALOG = 634;

  // Creates the binding for layout ids 551 to 600 once the view's tag matches the layout.
  private final ViewDataBinding getDataBinderForLayouts551To600(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Selected for (index - 1) / 50 equal to 11; the case constants are declared just above.
    switch(localizedLayoutId) {
      // 551, R.layout.item_simple_card_with_action; item_white_card_with_action at 576 builds
      // MessageItemBinding.
      case  LAYOUT_ITEMSIMPLECARDWITHACTION: {
        if ("layout/item_simple_card_with_action_0".equals(tag)) {
          return new ActionMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_card_with_action is invalid. Received: " + tag);
      }
      // 552, R.layout.item_sla_features; sla_features_bottom_sheet is 632.
      case  LAYOUT_ITEMSLAFEATURES: {
        if ("layout/item_sla_features_0".equals(tag)) {
          return new PackageFeaturesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sla_features is invalid. Received: " + tag);
      }
      // 553, R.layout.item_staff_chat_list; fragment_staff_chat_list is 393.
      case  LAYOUT_ITEMSTAFFCHATLIST: {
        if ("layout/item_staff_chat_list_0".equals(tag)) {
          return new ChatItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_staff_chat_list is invalid. Received: " + tag);
      }
      // 554, R.layout.item_staff_list_view; fragment_staff_list is 397.
      case  LAYOUT_ITEMSTAFFLISTVIEW: {
        if ("layout/item_staff_list_view_0".equals(tag)) {
          return new StaffListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_staff_list_view is invalid. Received: " + tag);
      }
      // 555, R.layout.item_staff_payroll_list_details_v2; the list-view item at 556 is separate.
      case  LAYOUT_ITEMSTAFFPAYROLLLISTDETAILSV2: {
        if ("layout/item_staff_payroll_list_details_v2_0".equals(tag)) {
          return new StaffPayrollItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_staff_payroll_list_details_v2 is invalid. Received: " + tag);
      }
      // 556, R.layout.item_staff_payroll_list_view; content_approved_payslip builds
      // PayrollStaffItemBindingImpl.
      case  LAYOUT_ITEMSTAFFPAYROLLLISTVIEW: {
        if ("layout/item_staff_payroll_list_view_0".equals(tag)) {
          return new PayrollStaffItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_staff_payroll_list_view is invalid. Received: " + tag);
      }
      // 557, R.layout.item_staff_review_type; activity_staff_review builds StaffReviewBinding3.
      case  LAYOUT_ITEMSTAFFREVIEWTYPE: {
        if ("layout/item_staff_review_type_0".equals(tag)) {
          return new StaffReviewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_staff_review_type is invalid. Received: " + tag);
      }
      // 558, R.layout.item_staff_salary_type; it builds EnumItemBinding.
      case  LAYOUT_ITEMSTAFFSALARYTYPE: {
        if ("layout/item_staff_salary_type_0".equals(tag)) {
          return new EnumItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_staff_salary_type is invalid. Received: " + tag);
      }
      // 559, R.layout.item_staff_shift; activity_staff_shift_list is 154.
      case  LAYOUT_ITEMSTAFFSHIFT: {
        if ("layout/item_staff_shift_0".equals(tag)) {
          return new StaffShiftBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_staff_shift is invalid. Received: " + tag);
      }
      // 560, R.layout.item_text_sub_title; it builds HeadingTextBinding.
      case  LAYOUT_ITEMTEXTSUBTITLE: {
        if ("layout/item_text_sub_title_0".equals(tag)) {
          return new HeadingTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_sub_title is invalid. Received: " + tag);
      }
      // 561, R.layout.item_textview; it builds SingleTextBinding3.
      case  LAYOUT_ITEMTEXTVIEW: {
        if ("layout/item_textview_0".equals(tag)) {
          return new SingleTextBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_textview is invalid. Received: " + tag);
      }
      // 562, R.layout.item_three_title_value; it builds SummaryRowsBinding.
      case  LAYOUT_ITEMTHREETITLEVALUE: {
        if ("layout/item_three_title_value_0".equals(tag)) {
          return new SummaryRowsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_three_title_value is invalid. Received: " + tag);
      }
      // 563, R.layout.item_timeline; it builds RuleItemBinding.
      case  LAYOUT_ITEMTIMELINE: {
        if ("layout/item_timeline_0".equals(tag)) {
          return new RuleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline is invalid. Received: " + tag);
      }
      // 564, R.layout.item_title_basic_profile; it builds BasicProfileBinding.
      case  LAYOUT_ITEMTITLEBASICPROFILE: {
        if ("layout/item_title_basic_profile_0".equals(tag)) {
          return new BasicProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_basic_profile is invalid. Received: " + tag);
      }
      // 565, R.layout.item_title_chip_group; an exact tag is required.
      case  LAYOUT_ITEMTITLECHIPGROUP: {
        if ("layout/item_title_chip_group_0".equals(tag)) {
          return new ChipGroupSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_chip_group is invalid. Received: " + tag);
      }
      // 566, R.layout.item_title_description; item_chat_card_info builds the unsuffixed
      // TitleDescriptionBinding.
      case  LAYOUT_ITEMTITLEDESCRIPTION: {
        if ("layout/item_title_description_0".equals(tag)) {
          return new TitleDescriptionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_description is invalid. Received: " + tag);
      }
      // 567, R.layout.item_title_recycler_view; it builds RecyclerContainerBinding2Impl.
      case  LAYOUT_ITEMTITLERECYCLERVIEW: {
        if ("layout/item_title_recycler_view_0".equals(tag)) {
          return new RecyclerContainerBinding2Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_recycler_view is invalid. Received: " + tag);
      }
      // 568, R.layout.item_topic; activity_topic_detail is 157.
      case  LAYOUT_ITEMTOPIC: {
        if ("layout/item_topic_0".equals(tag)) {
          return new BlogTopicItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic is invalid. Received: " + tag);
      }
      // 569, R.layout.item_transaction_history; it builds TransactionItemBinding.
      case  LAYOUT_ITEMTRANSACTIONHISTORY: {
        if ("layout/item_transaction_history_0".equals(tag)) {
          return new TransactionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_history is invalid. Received: " + tag);
      }
      // 570, R.layout.item_unidentified_clockins; item_attendance_detail builds the unsuffixed
      // AttendanceItemBinding.
      case  LAYOUT_ITEMUNIDENTIFIEDCLOCKINS: {
        if ("layout/item_unidentified_clockins_0".equals(tag)) {
          return new AttendanceItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unidentified_clockins is invalid. Received: " + tag);
      }
      // 571, R.layout.item_upcoming_leave; item_week_day_grid at 575 builds the 2 variant.
      case  LAYOUT_ITEMUPCOMINGLEAVE: {
        if ("layout/item_upcoming_leave_0".equals(tag)) {
          return new UpcomingLeaveItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upcoming_leave is invalid. Received: " + tag);
      }
      // 572, R.layout.item_upload_document_type; it builds DocumentTypeItemBindingImpl.
      case  LAYOUT_ITEMUPLOADDOCUMENTTYPE: {
        if ("layout/item_upload_document_type_0".equals(tag)) {
          return new DocumentTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upload_document_type is invalid. Received: " + tag);
      }
      // 573, R.layout.item_user_profile; it builds ProfileItemBinding.
      case  LAYOUT_ITEMUSERPROFILE: {
        if ("layout/item_user_profile_0".equals(tag)) {
          return new ProfileItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_profile is invalid. Received: " + tag);
      }
      // 574, R.layout.item_user_review; it builds ReviewItemBinding.
      case  LAYOUT_ITEMUSERREVIEW: {
        if ("layout/item_user_review_0".equals(tag)) {
          return new ReviewItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_review is invalid. Received: " + tag);
      }
      // 575, R.layout.item_week_day_grid; it builds UpcomingLeaveItemBinding2.
      case  LAYOUT_ITEMWEEKDAYGRID: {
        if ("layout/item_week_day_grid_0".equals(tag)) {
          return new UpcomingLeaveItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_week_day_grid is invalid. Received: " + tag);
      }
      // 576, R.layout.item_white_card_with_action, the last item_ layout.
      case  LAYOUT_ITEMWHITECARDWITHACTION: {
        if ("layout/item_white_card_with_action_0".equals(tag)) {
          return new MessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_white_card_with_action is invalid. Received: " + tag);
      }
      // 577, R.layout.job_details_subheader2_layout; it builds JobDetailsBinding5.
      case  LAYOUT_JOBDETAILSSUBHEADER2LAYOUT: {
        if ("layout/job_details_subheader2_layout_0".equals(tag)) {
          return new JobDetailsBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for job_details_subheader2_layout is invalid. Received: " + tag);
      }
      // 578, R.layout.job_loader; shimmer_job_detail_basic_v2 at 628 builds ShimmerJobBinding.
      case  LAYOUT_JOBLOADER: {
        if ("layout/job_loader_0".equals(tag)) {
          return new ShimmerJobItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for job_loader is invalid. Received: " + tag);
      }
      // 579, R.layout.languages_layout; it builds LanguagesBinding.
      case  LAYOUT_LANGUAGESLAYOUT: {
        if ("layout/languages_layout_0".equals(tag)) {
          return new LanguagesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for languages_layout is invalid. Received: " + tag);
      }
      // 580, R.layout.layout_blog_view, the first layout_ entry; the layout_ run lasts up to 618.
      case  LAYOUT_LAYOUTBLOGVIEW: {
        if ("layout/layout_blog_view_0".equals(tag)) {
          return new BlogItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_blog_view is invalid. Received: " + tag);
      }
      // 581, R.layout.layout_bottomsheet_feature_info; activity_explore_app_component builds the
      // unsuffixed ExploreFeaturesBinding.
      case  LAYOUT_LAYOUTBOTTOMSHEETFEATUREINFO: {
        if ("layout/layout_bottomsheet_feature_info_0".equals(tag)) {
          return new ExploreFeaturesBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottomsheet_feature_info is invalid. Received: " + tag);
      }
      // 582, R.layout.layout_candidate_details; it builds SelfieVerificationBinding.
      case  LAYOUT_LAYOUTCANDIDATEDETAILS: {
        if ("layout/layout_candidate_details_0".equals(tag)) {
          return new SelfieVerificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_candidate_details is invalid. Received: " + tag);
      }
      // 583, R.layout.layout_candidate_welcome_dialog; layout_dialog_welcome is 587.
      case  LAYOUT_LAYOUTCANDIDATEWELCOMEDIALOG: {
        if ("layout/layout_candidate_welcome_dialog_0".equals(tag)) {
          return new WelcomeCandidateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_candidate_welcome_dialog is invalid. Received: " + tag);
      }
      // 584, R.layout.layout_confirm_bottom_sheet; other ConfirmDialogBinding variants serve 165
      // and 591.
      case  LAYOUT_LAYOUTCONFIRMBOTTOMSHEET: {
        if ("layout/layout_confirm_bottom_sheet_0".equals(tag)) {
          return new ConfirmDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_confirm_bottom_sheet is invalid. Received: " + tag);
      }
      // 585, R.layout.layout_dialog_role_select_full_screen; it builds PostJobBinding2.
      case  LAYOUT_LAYOUTDIALOGROLESELECTFULLSCREEN: {
        if ("layout/layout_dialog_role_select_full_screen_0".equals(tag)) {
          return new PostJobBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_role_select_full_screen is invalid. Received: " + tag);
      }
      // 586, R.layout.layout_dialog_selfie_exit_code; it builds ItemActivationCodeBinding.
      case  LAYOUT_LAYOUTDIALOGSELFIEEXITCODE: {
        if ("layout/layout_dialog_selfie_exit_code_0".equals(tag)) {
          return new ItemActivationCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_selfie_exit_code is invalid. Received: " + tag);
      }
      // 587, R.layout.layout_dialog_welcome; layout_welcome_container at 617 builds
      // WelcomeBinding2.
      case  LAYOUT_LAYOUTDIALOGWELCOME: {
        if ("layout/layout_dialog_welcome_0".equals(tag)) {
          return new WelcomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_welcome is invalid. Received: " + tag);
      }
      // 588, R.layout.layout_fill_profile; it builds ProfileStartBinding.
      case  LAYOUT_LAYOUTFILLPROFILE: {
        if ("layout/layout_fill_profile_0".equals(tag)) {
          return new ProfileStartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fill_profile is invalid. Received: " + tag);
      }
      // 589, R.layout.layout_filter_view; the tabs variant is 590.
      case  LAYOUT_LAYOUTFILTERVIEW: {
        if ("layout/layout_filter_view_0".equals(tag)) {
          return new SortFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_filter_view is invalid. Received: " + tag);
      }
      // 590, R.layout.layout_filter_with_tabs; it builds SearchTabsBinding.
      case  LAYOUT_LAYOUTFILTERWITHTABS: {
        if ("layout/layout_filter_with_tabs_0".equals(tag)) {
          return new SearchTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_filter_with_tabs is invalid. Received: " + tag);
      }
      // 591, R.layout.layout_generic_info_bottom_sheet; it builds ConfirmDialogBinding3.
      case  LAYOUT_LAYOUTGENERICINFOBOTTOMSHEET: {
        if ("layout/layout_generic_info_bottom_sheet_0".equals(tag)) {
          return new ConfirmDialogBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_generic_info_bottom_sheet is invalid. Received: " + tag);
      }
      // 592, R.layout.layout_home_profile_progress; layout_profile_progress is 608.
      case  LAYOUT_LAYOUTHOMEPROFILEPROGRESS: {
        if ("layout/layout_home_profile_progress_0".equals(tag)) {
          return new ShimmerProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_profile_progress is invalid. Received: " + tag);
      }
      // 593, R.layout.layout_icon_key_value; it builds BannerTextBinding.
      case  LAYOUT_LAYOUTICONKEYVALUE: {
        if ("layout/layout_icon_key_value_0".equals(tag)) {
          return new BannerTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_icon_key_value is invalid. Received: " + tag);
      }
      // 594, R.layout.layout_inapp_video_dialog; video_dialog is 634.
      case  LAYOUT_LAYOUTINAPPVIDEODIALOG: {
        if ("layout/layout_inapp_video_dialog_0".equals(tag)) {
          return new VideoCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_inapp_video_dialog is invalid. Received: " + tag);
      }
      // 595, R.layout.layout_info_bottom_sheet; it builds GotItDialogBinding.
      case  LAYOUT_LAYOUTINFOBOTTOMSHEET: {
        if ("layout/layout_info_bottom_sheet_0".equals(tag)) {
          return new GotItDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_info_bottom_sheet is invalid. Received: " + tag);
      }
      // 596, R.layout.layout_innapp_info_dialog, spelt as in the resource.
      case  LAYOUT_LAYOUTINNAPPINFODIALOG: {
        if ("layout/layout_innapp_info_dialog_0".equals(tag)) {
          return new CardActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_innapp_info_dialog is invalid. Received: " + tag);
      }
      // 597, R.layout.layout_input_clockin_details; it builds ClockInFormBinding.
      case  LAYOUT_LAYOUTINPUTCLOCKINDETAILS: {
        if ("layout/layout_input_clockin_details_0".equals(tag)) {
          return new ClockInFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_input_clockin_details is invalid. Received: " + tag);
      }
      // 598, R.layout.layout_input_reports_bottom_sheet; it builds SelectDateRangeBinding.
      case  LAYOUT_LAYOUTINPUTREPORTSBOTTOMSHEET: {
        if ("layout/layout_input_reports_bottom_sheet_0".equals(tag)) {
          return new SelectDateRangeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_input_reports_bottom_sheet is invalid. Received: " + tag);
      }
      // 599, R.layout.layout_item_loader; row_item_loader is 626.
      case  LAYOUT_LAYOUTITEMLOADER: {
        if ("layout/layout_item_loader_0".equals(tag)) {
          return new ShimmerPlaceholderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_loader is invalid. Received: " + tag);
      }
      // 600, R.layout.layout_location_not_found; (600 - 1) / 50 is 11, so it is the last case
      // here.
      case  LAYOUT_LAYOUTLOCATIONNOTFOUND: {
        if ("layout/layout_location_not_found_0".equals(tag)) {
          return new AddLocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_location_not_found is invalid. Received: " + tag);
      }
    }
    // Null for an index in 551 to 600 without a case.
    return null;
  }

  // Creates the binding for layout ids 601 to 634 once the view's tag matches the layout.
  private final ViewDataBinding getDataBinderForLayouts601To634(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Selected for (index - 1) / 50 equal to 12; 634 is the largest index, so this block holds 34
    // cases rather than 50.
    switch(localizedLayoutId) {
      // 601, R.layout.layout_matching; (601 - 1) / 50 is 12.
      case  LAYOUT_LAYOUTMATCHING: {
        if ("layout/layout_matching_0".equals(tag)) {
          return new MatchingProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_matching is invalid. Received: " + tag);
      }
      // 602, R.layout.layout_message; dialog_message is 284.
      case  LAYOUT_LAYOUTMESSAGE: {
        if ("layout/layout_message_0".equals(tag)) {
          return new ProgressMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_message is invalid. Received: " + tag);
      }
      // 603, R.layout.layout_next_quiz; it builds NextQuizCardBinding.
      case  LAYOUT_LAYOUTNEXTQUIZ: {
        if ("layout/layout_next_quiz_0".equals(tag)) {
          return new NextQuizCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_next_quiz is invalid. Received: " + tag);
      }
      // 604, R.layout.layout_no_candidates; it builds JobsErrorBinding.
      case  LAYOUT_LAYOUTNOCANDIDATES: {
        if ("layout/layout_no_candidates_0".equals(tag)) {
          return new JobsErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_candidates is invalid. Received: " + tag);
      }
      // 605, R.layout.layout_no_items; it builds EmptyItemsBinding.
      case  LAYOUT_LAYOUTNOITEMS: {
        if ("layout/layout_no_items_0".equals(tag)) {
          return new EmptyItemsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_items is invalid. Received: " + tag);
      }
      // 606, R.layout.layout_no_jobs; content_no_jobs_posted is 243.
      case  LAYOUT_LAYOUTNOJOBS: {
        if ("layout/layout_no_jobs_0".equals(tag)) {
          return new RecommendedJobsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_jobs is invalid. Received: " + tag);
      }
      // 607, R.layout.layout_poll_popup; fragment_inline_poll_component is 343.
      case  LAYOUT_LAYOUTPOLLPOPUP: {
        if ("layout/layout_poll_popup_0".equals(tag)) {
          return new InlinePollBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poll_popup is invalid. Received: " + tag);
      }
      // 608, R.layout.layout_profile_progress; it builds ProgressCircleBinding.
      case  LAYOUT_LAYOUTPROFILEPROGRESS: {
        if ("layout/layout_profile_progress_0".equals(tag)) {
          return new ProgressCircleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_progress is invalid. Received: " + tag);
      }
      // 609, R.layout.layout_refer_card; layout_share_card at 612 builds ItemShareCardBinding.
      case  LAYOUT_LAYOUTREFERCARD: {
        if ("layout/layout_refer_card_0".equals(tag)) {
          return new ShareCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_refer_card is invalid. Received: " + tag);
      }
      // 610, R.layout.layout_restricted_location_info_bottom_sheet; it builds
      // AttendanceDialogBinding.
      case  LAYOUT_LAYOUTRESTRICTEDLOCATIONINFOBOTTOMSHEET: {
        if ("layout/layout_restricted_location_info_bottom_sheet_0".equals(tag)) {
          return new AttendanceDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_restricted_location_info_bottom_sheet is invalid. Received: " + tag);
      }
      // 611, R.layout.layout_search_filter_container; it builds VernacularSearchBinding.
      case  LAYOUT_LAYOUTSEARCHFILTERCONTAINER: {
        if ("layout/layout_search_filter_container_0".equals(tag)) {
          return new VernacularSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_filter_container is invalid. Received: " + tag);
      }
      // 612, R.layout.layout_share_card; an exact tag is required.
      case  LAYOUT_LAYOUTSHARECARD: {
        if ("layout/layout_share_card_0".equals(tag)) {
          return new ItemShareCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_card is invalid. Received: " + tag);
      }
      // 613, R.layout.layout_staff_invitation; dialog_staff_invitation is 291.
      case  LAYOUT_LAYOUTSTAFFINVITATION: {
        if ("layout/layout_staff_invitation_0".equals(tag)) {
          return new InviteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_staff_invitation is invalid. Received: " + tag);
      }
      // 614, R.layout.layout_start_face_attendance; activity_start_face_recognition is 155.
      case  LAYOUT_LAYOUTSTARTFACEATTENDANCE: {
        if ("layout/layout_start_face_attendance_0".equals(tag)) {
          return new RequestStepBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_start_face_attendance is invalid. Received: " + tag);
      }
      // 615, R.layout.layout_text_search_bar; it builds SearchPlaceBinding.
      case  LAYOUT_LAYOUTTEXTSEARCHBAR: {
        if ("layout/layout_text_search_bar_0".equals(tag)) {
          return new SearchPlaceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_text_search_bar is invalid. Received: " + tag);
      }
      // 616, R.layout.layout_wallet_balance; it builds WalletCardBinding.
      case  LAYOUT_LAYOUTWALLETBALANCE: {
        if ("layout/layout_wallet_balance_0".equals(tag)) {
          return new WalletCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wallet_balance is invalid. Received: " + tag);
      }
      // 617, R.layout.layout_welcome_container; it builds WelcomeBinding2.
      case  LAYOUT_LAYOUTWELCOMECONTAINER: {
        if ("layout/layout_welcome_container_0".equals(tag)) {
          return new WelcomeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_welcome_container is invalid. Received: " + tag);
      }
      // 618, R.layout.layout_welcome_video, the last layout_ entry.
      case  LAYOUT_LAYOUTWELCOMEVIDEO: {
        if ("layout/layout_welcome_video_0".equals(tag)) {
          return new WelcomeDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_welcome_video is invalid. Received: " + tag);
      }
      // 619, R.layout.multi_choice_bottom_sheet; the v2 layout at 620 builds the unsuffixed
      // MultiChoiceBinding.
      case  LAYOUT_MULTICHOICEBOTTOMSHEET: {
        if ("layout/multi_choice_bottom_sheet_0".equals(tag)) {
          return new MultiChoiceBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for multi_choice_bottom_sheet is invalid. Received: " + tag);
      }
      // 620, R.layout.multi_choice_bottom_sheet_v2; a non-v2 tag throws here.
      case  LAYOUT_MULTICHOICEBOTTOMSHEETV2: {
        if ("layout/multi_choice_bottom_sheet_v2_0".equals(tag)) {
          return new MultiChoiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for multi_choice_bottom_sheet_v2 is invalid. Received: " + tag);
      }
      // 621, R.layout.options_posted_jobs_bottom_sheet; it builds JobOptionsBinding.
      case  LAYOUT_OPTIONSPOSTEDJOBSBOTTOMSHEET: {
        if ("layout/options_posted_jobs_bottom_sheet_0".equals(tag)) {
          return new JobOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for options_posted_jobs_bottom_sheet is invalid. Received: " + tag);
      }
      // 622, R.layout.red_title_card; it builds ItemCardBinding.
      case  LAYOUT_REDTITLECARD: {
        if ("layout/red_title_card_0".equals(tag)) {
          return new ItemCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for red_title_card is invalid. Received: " + tag);
      }
      // 623, R.layout.rewards_claimed_bottom_sheet; it builds RewardsClaimedBinding.
      case  LAYOUT_REWARDSCLAIMEDBOTTOMSHEET: {
        if ("layout/rewards_claimed_bottom_sheet_0".equals(tag)) {
          return new RewardsClaimedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rewards_claimed_bottom_sheet is invalid. Received: " + tag);
      }
      // 624, R.layout.rewards_fragment; it builds HomeBinding.
      case  LAYOUT_REWARDSFRAGMENT: {
        if ("layout/rewards_fragment_0".equals(tag)) {
          return new HomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rewards_fragment is invalid. Received: " + tag);
      }
      // 625, R.layout.row_item_key_subscription; fragment_subscription_card builds the unsuffixed
      // PackagePlanBinding.
      case  LAYOUT_ROWITEMKEYSUBSCRIPTION: {
        if ("layout/row_item_key_subscription_0".equals(tag)) {
          return new PackagePlanBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_key_subscription is invalid. Received: " + tag);
      }
      // 626, R.layout.row_item_loader; it builds UserItemBinding.
      case  LAYOUT_ROWITEMLOADER: {
        if ("layout/row_item_loader_0".equals(tag)) {
          return new UserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_loader is invalid. Received: " + tag);
      }
      // 627, R.layout.shimmer_company_details; it builds CompanyShimmerBinding.
      case  LAYOUT_SHIMMERCOMPANYDETAILS: {
        if ("layout/shimmer_company_details_0".equals(tag)) {
          return new CompanyShimmerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_company_details is invalid. Received: " + tag);
      }
      // 628, R.layout.shimmer_job_detail_basic_v2; it builds ShimmerJobBinding.
      case  LAYOUT_SHIMMERJOBDETAILBASICV2: {
        if ("layout/shimmer_job_detail_basic_v2_0".equals(tag)) {
          return new ShimmerJobBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_job_detail_basic_v2 is invalid. Received: " + tag);
      }
      // 629, R.layout.single_choice_bottom_sheet; its v2 and filter variants are 630 and 631.
      case  LAYOUT_SINGLECHOICEBOTTOMSHEET: {
        if ("layout/single_choice_bottom_sheet_0".equals(tag)) {
          return new BottomSheetChoiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for single_choice_bottom_sheet is invalid. Received: " + tag);
      }
      // 630, R.layout.single_choice_bottom_sheet_v2; it builds FilterSheetBinding3.
      case  LAYOUT_SINGLECHOICEBOTTOMSHEETV2: {
        if ("layout/single_choice_bottom_sheet_v2_0".equals(tag)) {
          return new FilterSheetBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for single_choice_bottom_sheet_v2 is invalid. Received: " + tag);
      }
      // 631, R.layout.single_choice_filter_bottom_sheet; it builds SortBottomSheetBinding.
      case  LAYOUT_SINGLECHOICEFILTERBOTTOMSHEET: {
        if ("layout/single_choice_filter_bottom_sheet_0".equals(tag)) {
          return new SortBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for single_choice_filter_bottom_sheet is invalid. Received: " + tag);
      }
      // 632, R.layout.sla_features_bottom_sheet; item_sla_features is 552.
      case  LAYOUT_SLAFEATURESBOTTOMSHEET: {
        if ("layout/sla_features_bottom_sheet_0".equals(tag)) {
          return new FeatureListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sla_features_bottom_sheet is invalid. Received: " + tag);
      }
      // 633, R.layout.slider_card; it builds CardBannerBinding.
      case  LAYOUT_SLIDERCARD: {
        if ("layout/slider_card_0".equals(tag)) {
          return new CardBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for slider_card is invalid. Received: " + tag);
      }
      // 634, R.layout.video_dialog, the highest index of all; activity_video builds
      // VideoPlayerBinding4.
      case  LAYOUT_VIDEODIALOG: {
        if ("layout/video_dialog_0".equals(tag)) {
          return new VideoPlayerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for video_dialog is invalid. Received: " + tag);
      }
    }
    // Null for an index in 601 to 634 without a case.
    return null;
  }




  // Maps layout resource ids to their binding indexes 1 to 500.
  private static void putFirstLayoutIds() {
    // A local alias for the static field, so every put below writes straight into the shared
    // array.
    SparseIntArray layoutIds = DataBinderMapperImpl.layoutIds;
    // Keys are generated R.layout ids and values count up from 1; each value has to equal the case
    // label that builds that layout's binding.
    layoutIds.put(R.layout.activity_achievement, 1);
    layoutIds.put(R.layout.activity_add_attendance_location, 2);
    layoutIds.put(R.layout.activity_add_certificate, 3);
    layoutIds.put(R.layout.activity_add_company_department, 4);
    layoutIds.put(R.layout.activity_add_exit_details, 5);
    layoutIds.put(R.layout.activity_add_experience, 6);
    layoutIds.put(R.layout.activity_add_office_location, 7);
    layoutIds.put(R.layout.activity_add_shift, 8);
    layoutIds.put(R.layout.activity_add_staff, 9);
    layoutIds.put(R.layout.activity_add_staff_department_config, 10);
    layoutIds.put(R.layout.activity_add_staff_payroll_config, 11);
    layoutIds.put(R.layout.activity_apply_leave, 12);
    layoutIds.put(R.layout.activity_apply_resignation, 13);
    layoutIds.put(R.layout.activity_approve_payroll, 14);
    layoutIds.put(R.layout.activity_approved_payslip_details, 15);
    layoutIds.put(R.layout.activity_assign_staff_to_shift, 16);
    layoutIds.put(R.layout.activity_ats, 17);
    layoutIds.put(R.layout.activity_ats_holder, 18);
    layoutIds.put(R.layout.activity_attendance, 19);
    layoutIds.put(R.layout.activity_attendance_adjust, 20);
    layoutIds.put(R.layout.activity_attendance_adjustment_request, 21);
    layoutIds.put(R.layout.activity_attendance_location, 22);
    layoutIds.put(R.layout.activity_attendance_location_list, 23);
    layoutIds.put(R.layout.activity_attendance_settings, 24);
    layoutIds.put(R.layout.activity_attendance_settings_v2, 25);
    layoutIds.put(R.layout.activity_attendance_verification_request, 26);
    layoutIds.put(R.layout.activity_auto_complete, 27);
    layoutIds.put(R.layout.activity_billing_detail, 28);
    layoutIds.put(R.layout.activity_bonus_deductions_history, 29);
    layoutIds.put(R.layout.activity_book_your_staff, 30);
    layoutIds.put(R.layout.activity_branch_list, 31);
    layoutIds.put(R.layout.activity_business_accounts, 32);
    layoutIds.put(R.layout.activity_camera, 33);
    layoutIds.put(R.layout.activity_candidate_details, 34);
    layoutIds.put(R.layout.activity_candidate_edit_profile, 35);
    layoutIds.put(R.layout.activity_candidate_profile, 36);
    layoutIds.put(R.layout.activity_chat_list_holder, 37);
    layoutIds.put(R.layout.activity_chat_window_candidate, 38);
    layoutIds.put(R.layout.activity_company_details, 39);
    layoutIds.put(R.layout.activity_company_details_v2, 40);
    layoutIds.put(R.layout.activity_company_settings, 41);
    layoutIds.put(R.layout.activity_company_verification, 42);
    layoutIds.put(R.layout.activity_contact_us, 43);
    layoutIds.put(R.layout.activity_covid_status, 44);
    layoutIds.put(R.layout.activity_create_company, 45);
    layoutIds.put(R.layout.activity_current_employment, 46);
    layoutIds.put(R.layout.activity_department_list, 47);
    layoutIds.put(R.layout.activity_document_locker_category, 48);
    layoutIds.put(R.layout.activity_document_locker_edit, 49);
    layoutIds.put(R.layout.activity_document_sub_category_list, 50);
    // The values from 51 onward are served by getDataBinderForLayouts51To100.
    layoutIds.put(R.layout.activity_edit_company, 51);
    layoutIds.put(R.layout.activity_edit_company_v2, 52);
    layoutIds.put(R.layout.activity_edit_salary_structure, 53);
    layoutIds.put(R.layout.activity_edit_staff, 54);
    layoutIds.put(R.layout.activity_education, 55);
    layoutIds.put(R.layout.activity_employee_list, 56);
    layoutIds.put(R.layout.activity_employee_upload_document, 57);
    layoutIds.put(R.layout.activity_employees_on_leave, 58);
    layoutIds.put(R.layout.activity_employer_attendance_reports, 59);
    layoutIds.put(R.layout.activity_employer_payslips_report, 60);
    layoutIds.put(R.layout.activity_employer_personal_info, 61);
    layoutIds.put(R.layout.activity_employer_profile, 62);
    layoutIds.put(R.layout.activity_employment_history, 63);
    layoutIds.put(R.layout.activity_end_to_end_hiring_info, 64);
    layoutIds.put(R.layout.activity_entry_exit_tracking_notifications, 65);
    layoutIds.put(R.layout.activity_entry_exit_tracking_settings, 66);
    layoutIds.put(R.layout.activity_explore_app_component, 67);
    layoutIds.put(R.layout.activity_face_attendance, 68);
    layoutIds.put(R.layout.activity_face_attendance_enabled, 69);
    layoutIds.put(R.layout.activity_free_text_search, 70);
    layoutIds.put(R.layout.activity_full_screen_success, 71);
    layoutIds.put(R.layout.activity_geofencing_locations, 72);
    layoutIds.put(R.layout.activity_google_places_search, 73);
    layoutIds.put(R.layout.activity_help, 74);
    layoutIds.put(R.layout.activity_hiring_rewards, 75);
    layoutIds.put(R.layout.activity_home, 76);
    layoutIds.put(R.layout.activity_initiate_exit, 77);
    layoutIds.put(R.layout.activity_intermediate_login, 78);
    layoutIds.put(R.layout.activity_job_category, 79);
    layoutIds.put(R.layout.activity_job_category_multi_select, 80);
    layoutIds.put(R.layout.activity_job_detail, 81);
    layoutIds.put(R.layout.activity_keys_bank, 82);
    layoutIds.put(R.layout.activity_keys_history, 83);
    layoutIds.put(R.layout.activity_language_selection, 84);
    layoutIds.put(R.layout.activity_language_selection_v2, 85);
    layoutIds.put(R.layout.activity_leave_calender, 86);
    layoutIds.put(R.layout.activity_leave_detail, 87);
    layoutIds.put(R.layout.activity_leave_request, 88);
    layoutIds.put(R.layout.activity_list, 89);
    layoutIds.put(R.layout.activity_location, 90);
    layoutIds.put(R.layout.activity_login, 91);
    layoutIds.put(R.layout.activity_manage_staff_sla_check_out, 92);
    layoutIds.put(R.layout.activity_maps, 93);
    layoutIds.put(R.layout.activity_my_leave, 94);
    layoutIds.put(R.layout.activity_my_reports, 95);
    layoutIds.put(R.layout.activity_new_edit_job, 96);
    layoutIds.put(R.layout.activity_no_internet, 97);
    layoutIds.put(R.layout.activity_onboarding, 98);
    layoutIds.put(R.layout.activity_overtime_settings, 99);
    layoutIds.put(R.layout.activity_pay_slip, 100);
    // From 101, (index - 1) / 50 becomes 2, so these layouts go to
    // getDataBinderForLayouts101To150.
    layoutIds.put(R.layout.activity_payroll_settings, 101);
    layoutIds.put(R.layout.activity_pending_actions, 102);
    layoutIds.put(R.layout.activity_pending_request, 103);
    layoutIds.put(R.layout.activity_places_search, 104);
    layoutIds.put(R.layout.activity_poll_details, 105);
    layoutIds.put(R.layout.activity_post_job, 106);
    layoutIds.put(R.layout.activity_posted_jobs, 107);
    layoutIds.put(R.layout.activity_profile_loading, 108);
    layoutIds.put(R.layout.activity_profile_stats, 109);
    layoutIds.put(R.layout.activity_quick_profile_update, 110);
    layoutIds.put(R.layout.activity_quiz_detail, 111);
    layoutIds.put(R.layout.activity_quiz_list, 112);
    layoutIds.put(R.layout.activity_quiz_play, 113);
    layoutIds.put(R.layout.activity_quiz_result, 114);
    layoutIds.put(R.layout.activity_recommended_candidates, 115);
    layoutIds.put(R.layout.activity_recruiter_edit_profile, 116);
    layoutIds.put(R.layout.activity_recruiter_job_detail, 117);
    layoutIds.put(R.layout.activity_recruiter_job_detail_v2, 118);
    layoutIds.put(R.layout.activity_recruiter_profile, 119);
    layoutIds.put(R.layout.activity_refer_earn, 120);
    layoutIds.put(R.layout.activity_register_selfie, 121);
    layoutIds.put(R.layout.activity_report_company, 122);
    layoutIds.put(R.layout.activity_report_job, 123);
    layoutIds.put(R.layout.activity_resignation_request, 124);
    layoutIds.put(R.layout.activity_restrcited_camera, 125);
    layoutIds.put(R.layout.activity_revised_salary_history, 126);
    layoutIds.put(R.layout.activity_role_selection, 127);
    layoutIds.put(R.layout.activity_salary_calculator_view, 128);
    layoutIds.put(R.layout.activity_search, 129);
    layoutIds.put(R.layout.activity_search_company, 130);
    layoutIds.put(R.layout.activity_search_data, 131);
    layoutIds.put(R.layout.activity_select_staff, 132);
    layoutIds.put(R.layout.activity_send_feedback, 133);
    layoutIds.put(R.layout.activity_server_maintenance, 134);
    layoutIds.put(R.layout.activity_settings, 135);
    layoutIds.put(R.layout.activity_share_and_earn, 136);
    layoutIds.put(R.layout.activity_shift_detail, 137);
    layoutIds.put(R.layout.activity_shift_list, 138);
    layoutIds.put(R.layout.activity_similar_jobs, 139);
    layoutIds.put(R.layout.activity_staff_by_attendance_location, 140);
    layoutIds.put(R.layout.activity_staff_by_attendance_location_v2, 141);
    layoutIds.put(R.layout.activity_staff_chat_messaging, 142);
    layoutIds.put(R.layout.activity_staff_detail, 143);
    layoutIds.put(R.layout.activity_staff_edit_profile, 144);
    layoutIds.put(R.layout.activity_staff_packages_contact_form, 145);
    layoutIds.put(R.layout.activity_staff_payout, 146);
    layoutIds.put(R.layout.activity_staff_payslips_report, 147);
    layoutIds.put(R.layout.activity_staff_profile, 148);
    layoutIds.put(R.layout.activity_staff_resignation, 149);
    layoutIds.put(R.layout.activity_staff_review, 150);
    // From 151 the entries belong to getDataBinderForLayouts151To200.
    layoutIds.put(R.layout.activity_staff_salary, 151);
    layoutIds.put(R.layout.activity_staff_search_job, 152);
    layoutIds.put(R.layout.activity_staff_selfies, 153);
    layoutIds.put(R.layout.activity_staff_shift_list, 154);
    layoutIds.put(R.layout.activity_start_face_recognition, 155);
    layoutIds.put(R.layout.activity_support_chat, 156);
    layoutIds.put(R.layout.activity_topic_detail, 157);
    layoutIds.put(R.layout.activity_update_exit, 158);
    layoutIds.put(R.layout.activity_video, 159);
    layoutIds.put(R.layout.activity_video_blog_detail, 160);
    layoutIds.put(R.layout.activity_wallet, 161);
    layoutIds.put(R.layout.activity_webview, 162);
    layoutIds.put(R.layout.activity_write_review, 163);
    layoutIds.put(R.layout.ad_banner_layout, 164);
    layoutIds.put(R.layout.alert_dialog, 165);
    layoutIds.put(R.layout.autocomplete_text_adapter_layout, 166);
    layoutIds.put(R.layout.bottom_sheet_add_field, 167);
    layoutIds.put(R.layout.bottom_sheet_add_staff_allowance, 168);
    layoutIds.put(R.layout.bottom_sheet_call_feedback, 169);
    layoutIds.put(R.layout.bottom_sheet_chat_filter, 170);
    layoutIds.put(R.layout.bottom_sheet_covid_status, 171);
    layoutIds.put(R.layout.bottom_sheet_date_picker, 172);
    layoutIds.put(R.layout.bottom_sheet_employer_onboarding_intro, 173);
    layoutIds.put(R.layout.bottom_sheet_filter, 174);
    layoutIds.put(R.layout.bottom_sheet_generic_single_selection_grid, 175);
    layoutIds.put(R.layout.bottom_sheet_incomplete_staff, 176);
    layoutIds.put(R.layout.bottom_sheet_item_info, 177);
    layoutIds.put(R.layout.bottom_sheet_language_selection, 178);
    layoutIds.put(R.layout.bottom_sheet_options, 179);
    layoutIds.put(R.layout.bottom_sheet_profile_switch, 180);
    layoutIds.put(R.layout.bottom_sheet_salary_compliance, 181);
    layoutIds.put(R.layout.bottom_sheet_select_job, 182);
    layoutIds.put(R.layout.bottom_sheet_select_option, 183);
    layoutIds.put(R.layout.bottom_sheet_short_profile, 184);
    layoutIds.put(R.layout.bottom_sheet_staff_exist, 185);
    layoutIds.put(R.layout.bottom_sheet_time_picker, 186);
    layoutIds.put(R.layout.bottom_sheet_update_leave_request, 187);
    layoutIds.put(R.layout.bottomsheet_info_with_picture_layout, 188);
    layoutIds.put(R.layout.bottomsheet_text_input, 189);
    layoutIds.put(R.layout.card_pending_documents, 190);
    layoutIds.put(R.layout.card_pending_requests, 191);
    layoutIds.put(R.layout.carousal_data_layout, 192);
    layoutIds.put(R.layout.content_about_company_job_details, 193);
    layoutIds.put(R.layout.content_achievement, 194);
    layoutIds.put(R.layout.content_activity_search, 195);
    layoutIds.put(R.layout.content_add_profile_info_layout, 196);
    layoutIds.put(R.layout.content_approve_payroll, 197);
    layoutIds.put(R.layout.content_approved_payslip, 198);
    layoutIds.put(R.layout.content_ats, 199);
    layoutIds.put(R.layout.content_basic_company_info, 200);
    // From 201, getDataBinderForLayouts201To250 takes over.
    layoutIds.put(R.layout.content_basic_user_info, 201);
    layoutIds.put(R.layout.content_candidate_acc_profile_details, 202);
    layoutIds.put(R.layout.content_candidate_account, 203);
    layoutIds.put(R.layout.content_candidate_data, 204);
    layoutIds.put(R.layout.content_candidate_details, 205);
    layoutIds.put(R.layout.content_candidate_info, 206);
    layoutIds.put(R.layout.content_candidate_information, 207);
    layoutIds.put(R.layout.content_candidate_profile_basic_info, 208);
    layoutIds.put(R.layout.content_candidate_profile_views, 209);
    layoutIds.put(R.layout.content_candidate_resume_info, 210);
    layoutIds.put(R.layout.content_certificate, 211);
    layoutIds.put(R.layout.content_choice_header, 212);
    layoutIds.put(R.layout.content_choice_sort_header, 213);
    layoutIds.put(R.layout.content_common_list, 214);
    layoutIds.put(R.layout.content_company_details, 215);
    layoutIds.put(R.layout.content_company_info, 216);
    layoutIds.put(R.layout.content_company_jobs, 217);
    layoutIds.put(R.layout.content_company_pic_layout, 218);
    layoutIds.put(R.layout.content_company_rating_reviews, 219);
    layoutIds.put(R.layout.content_company_review, 220);
    layoutIds.put(R.layout.content_date_layout, 221);
    layoutIds.put(R.layout.content_document_locker_category, 222);
    layoutIds.put(R.layout.content_edit_profile, 223);
    layoutIds.put(R.layout.content_education, 224);
    layoutIds.put(R.layout.content_employment_history, 225);
    layoutIds.put(R.layout.content_empty_job_state, 226);
    layoutIds.put(R.layout.content_experience, 227);
    layoutIds.put(R.layout.content_experience_required, 228);
    layoutIds.put(R.layout.content_header_layout, 229);
    layoutIds.put(R.layout.content_header_layout_v2, 230);
    layoutIds.put(R.layout.content_hiring_rewards, 231);
    layoutIds.put(R.layout.content_horizontal_stripe, 232);
    layoutIds.put(R.layout.content_job_actions, 233);
    layoutIds.put(R.layout.content_job_basic_details, 234);
    layoutIds.put(R.layout.content_job_info, 235);
    layoutIds.put(R.layout.content_job_preference, 236);
    layoutIds.put(R.layout.content_job_working_details, 237);
    layoutIds.put(R.layout.content_keys_bank, 238);
    layoutIds.put(R.layout.content_loader, 239);
    layoutIds.put(R.layout.content_location, 240);
    layoutIds.put(R.layout.content_map_display, 241);
    layoutIds.put(R.layout.content_multi_choice_header, 242);
    layoutIds.put(R.layout.content_no_jobs_posted, 243);
    layoutIds.put(R.layout.content_pending_actions, 244);
    layoutIds.put(R.layout.content_perks_benefits, 245);
    layoutIds.put(R.layout.content_plan_details, 246);
    layoutIds.put(R.layout.content_plan_price, 247);
    layoutIds.put(R.layout.content_preferences, 248);
    layoutIds.put(R.layout.content_profile_stats, 249);
    layoutIds.put(R.layout.content_rating_layout, 250);
    // From 251 the values match the LAYOUT_CONTENT, LAYOUT_DIALOG and LAYOUT_FRAGMENT constants.
    layoutIds.put(R.layout.content_recruiter_account, 251);
    layoutIds.put(R.layout.content_recruiter_home_header, 252);
    layoutIds.put(R.layout.content_recruiter_home_top_header, 253);
    layoutIds.put(R.layout.content_recruiter_info, 254);
    layoutIds.put(R.layout.content_recruiter_job_details, 255);
    layoutIds.put(R.layout.content_report_company, 256);
    layoutIds.put(R.layout.content_report_job, 257);
    layoutIds.put(R.layout.content_see_all_text_expander, 258);
    layoutIds.put(R.layout.content_send_feedback, 259);
    layoutIds.put(R.layout.content_share_and_earn, 260);
    layoutIds.put(R.layout.content_similar_jobs, 261);
    layoutIds.put(R.layout.content_skills_required, 262);
    layoutIds.put(R.layout.content_sub_category_activity, 263);
    layoutIds.put(R.layout.content_vertical_stripe, 264);
    layoutIds.put(R.layout.content_wallet, 265);
    layoutIds.put(R.layout.custom_alert_dialog, 266);
    layoutIds.put(R.layout.custom_feedback_dialog, 267);
    layoutIds.put(R.layout.dialog_add_bonus_allowance, 268);
    layoutIds.put(R.layout.dialog_add_deduction, 269);
    layoutIds.put(R.layout.dialog_add_leave, 270);
    layoutIds.put(R.layout.dialog_add_over_time_late_fine, 271);
    layoutIds.put(R.layout.dialog_add_work, 272);
    layoutIds.put(R.layout.dialog_app_update, 273);
    layoutIds.put(R.layout.dialog_carousel_card, 274);
    layoutIds.put(R.layout.dialog_choose_email_login, 275);
    layoutIds.put(R.layout.dialog_edit_attendance, 276);
    layoutIds.put(R.layout.dialog_edit_working_hours, 277);
    layoutIds.put(R.layout.dialog_enter_otp, 278);
    layoutIds.put(R.layout.dialog_full_screen_edittext, 279);
    layoutIds.put(R.layout.dialog_hrms_form_success, 280);
    layoutIds.put(R.layout.dialog_image_text, 281);
    layoutIds.put(R.layout.dialog_job_posting_rules, 282);
    layoutIds.put(R.layout.dialog_loading, 283);
    layoutIds.put(R.layout.dialog_message, 284);
    layoutIds.put(R.layout.dialog_playstore_rating, 285);
    layoutIds.put(R.layout.dialog_quiz_quit, 286);
    layoutIds.put(R.layout.dialog_quiz_time_up, 287);
    layoutIds.put(R.layout.dialog_record_advance, 288);
    layoutIds.put(R.layout.dialog_review_info, 289);
    layoutIds.put(R.layout.dialog_staff_exit_view, 290);
    layoutIds.put(R.layout.dialog_staff_invitation, 291);
    layoutIds.put(R.layout.dialog_success_anim, 292);
    layoutIds.put(R.layout.dialog_text_input, 293);
    layoutIds.put(R.layout.fragment_account_recruiter, 294);
    layoutIds.put(R.layout.fragment_activation_code, 295);
    layoutIds.put(R.layout.fragment_active_jobs, 296);
    layoutIds.put(R.layout.fragment_add_allowance_middleware_bottom_sheet, 297);
    layoutIds.put(R.layout.fragment_add_deduction_middleware_bottom_sheet, 298);
    layoutIds.put(R.layout.fragment_add_exit_details, 299);
    layoutIds.put(R.layout.fragment_add_job_details, 300);
    // From 301, getDataBinderForLayouts301To350 handles these entries with numeric case labels.
    layoutIds.put(R.layout.fragment_add_leave_middleware_bottom_sheet, 301);
    layoutIds.put(R.layout.fragment_add_over_time_late_fine_middleware_bottom_sheet, 302);
    layoutIds.put(R.layout.fragment_add_skills, 303);
    layoutIds.put(R.layout.fragment_add_staff_1, 304);
    layoutIds.put(R.layout.fragment_add_staff_2, 305);
    layoutIds.put(R.layout.fragment_add_staff_3, 306);
    layoutIds.put(R.layout.fragment_additional_details, 307);
    layoutIds.put(R.layout.fragment_all_staff, 308);
    layoutIds.put(R.layout.fragment_approve_payout_additional_components, 309);
    layoutIds.put(R.layout.fragment_approve_payout_approved, 310);
    layoutIds.put(R.layout.fragment_approve_payout_pending_actions, 311);
    layoutIds.put(R.layout.fragment_approve_payout_preview_calculation, 312);
    layoutIds.put(R.layout.fragment_assign_staff_confirmation, 313);
    layoutIds.put(R.layout.fragment_attendance, 314);
    layoutIds.put(R.layout.fragment_attendance_detail, 315);
    layoutIds.put(R.layout.fragment_attendance_location_bottom_sheet, 316);
    layoutIds.put(R.layout.fragment_attendance_middleware_bottom_sheet, 317);
    layoutIds.put(R.layout.fragment_bifurcated_skills, 318);
    layoutIds.put(R.layout.fragment_camera_layout, 319);
    layoutIds.put(R.layout.fragment_candidate_account, 320);
    layoutIds.put(R.layout.fragment_candidate_basic_info_onboarding, 321);
    layoutIds.put(R.layout.fragment_candidate_chat_list, 322);
    layoutIds.put(R.layout.fragment_candidate_education_onboarding, 323);
    layoutIds.put(R.layout.fragment_candidate_experience_status_onboarding, 324);
    layoutIds.put(R.layout.fragment_candidate_home, 325);
    layoutIds.put(R.layout.fragment_candidate_search, 326);
    layoutIds.put(R.layout.fragment_candidate_skills_onboarding, 327);
    layoutIds.put(R.layout.fragment_carousel_view, 328);
    layoutIds.put(R.layout.fragment_chat_list, 329);
    layoutIds.put(R.layout.fragment_company_info, 330);
    layoutIds.put(R.layout.fragment_covid_question, 331);
    layoutIds.put(R.layout.fragment_credit_plan_bottom_sheet, 332);
    layoutIds.put(R.layout.fragment_crn_verification, 333);
    layoutIds.put(R.layout.fragment_edit_attendnace_middleware_bottom_sheet, 334);
    layoutIds.put(R.layout.fragment_employer_home, 335);
    layoutIds.put(R.layout.fragment_error_bottom_bottom_sheet, 336);
    layoutIds.put(R.layout.fragment_experience_onboarding, 337);
    layoutIds.put(R.layout.fragment_explore_app_component, 338);
    layoutIds.put(R.layout.fragment_feeds, 339);
    layoutIds.put(R.layout.fragment_generic_dialog_bottom_sheet, 340);
    layoutIds.put(R.layout.fragment_in_app_notification, 341);
    layoutIds.put(R.layout.fragment_inactive_jobs, 342);
    layoutIds.put(R.layout.fragment_inline_poll_component, 343);
    layoutIds.put(R.layout.fragment_job_basic_info, 344);
    layoutIds.put(R.layout.fragment_job_category_multi_select, 345);
    layoutIds.put(R.layout.fragment_job_description, 346);
    layoutIds.put(R.layout.fragment_job_details_bottom_sheet, 347);
    layoutIds.put(R.layout.fragment_job_preference_onboarding, 348);
    layoutIds.put(R.layout.fragment_job_search, 349);
    layoutIds.put(R.layout.fragment_keys_bank, 350);
    // From 351 the entries belong to getDataBinderForLayouts351To400.
    layoutIds.put(R.layout.fragment_keys_purchased, 351);
    layoutIds.put(R.layout.fragment_keys_unlocked, 352);
    layoutIds.put(R.layout.fragment_learn, 353);
    layoutIds.put(R.layout.fragment_manage_packages_history, 354);
    layoutIds.put(R.layout.fragment_manage_staff_packages, 355);
    layoutIds.put(R.layout.fragment_mark_attendance, 356);
    layoutIds.put(R.layout.fragment_mark_attendance_middleware_bottom_sheet, 357);
    layoutIds.put(R.layout.fragment_my_candidates, 358);
    layoutIds.put(R.layout.fragment_notification_list, 359);
    layoutIds.put(R.layout.fragment_office_locations, 360);
    layoutIds.put(R.layout.fragment_otp, 361);
    layoutIds.put(R.layout.fragment_override_attendance_middleware_bottom_sheet, 362);
    layoutIds.put(R.layout.fragment_packages_tabs, 363);
    layoutIds.put(R.layout.fragment_payroll, 364);
    layoutIds.put(R.layout.fragment_phone_number, 365);
    layoutIds.put(R.layout.fragment_quick_experience_addition, 366);
    layoutIds.put(R.layout.fragment_quick_job_preference_update, 367);
    layoutIds.put(R.layout.fragment_quick_qualification_update, 368);
    layoutIds.put(R.layout.fragment_quiz_play, 369);
    layoutIds.put(R.layout.fragment_quiz_play_again, 370);
    layoutIds.put(R.layout.fragment_quiz_play_wait, 371);
    layoutIds.put(R.layout.fragment_quiz_question_image, 372);
    layoutIds.put(R.layout.fragment_quiz_question_text, 373);
    layoutIds.put(R.layout.fragment_rating, 374);
    layoutIds.put(R.layout.fragment_recommended_candidates, 375);
    layoutIds.put(R.layout.fragment_recommended_packages, 376);
    layoutIds.put(R.layout.fragment_record_advance_middleware_bottom_sheet, 377);
    layoutIds.put(R.layout.fragment_recruiter_home, 378);
    layoutIds.put(R.layout.fragment_recruiter_job_detail, 379);
    layoutIds.put(R.layout.fragment_recruiter_job_highlight, 380);
    layoutIds.put(R.layout.fragment_recruiter_job_list, 381);
    layoutIds.put(R.layout.fragment_recruiter_onboarding, 382);
    layoutIds.put(R.layout.fragment_recruiter_sla_bottom_sheet, 383);
    layoutIds.put(R.layout.fragment_review_info, 384);
    layoutIds.put(R.layout.fragment_rewards_candidate_selection, 385);
    layoutIds.put(R.layout.fragment_rewards_job_selection, 386);
    layoutIds.put(R.layout.fragment_rewards_landing, 387);
    layoutIds.put(R.layout.fragment_rewards_upload_document, 388);
    layoutIds.put(R.layout.fragment_role_invitation_list, 389);
    layoutIds.put(R.layout.fragment_salary_components_bottom_sheet, 390);
    layoutIds.put(R.layout.fragment_skills, 391);
    layoutIds.put(R.layout.fragment_staff, 392);
    layoutIds.put(R.layout.fragment_staff_chat_list, 393);
    layoutIds.put(R.layout.fragment_staff_exit_past_details, 394);
    layoutIds.put(R.layout.fragment_staff_exit_review, 395);
    layoutIds.put(R.layout.fragment_staff_home, 396);
    layoutIds.put(R.layout.fragment_staff_list, 397);
    layoutIds.put(R.layout.fragment_staff_payout, 398);
    layoutIds.put(R.layout.fragment_staff_review, 399);
    layoutIds.put(R.layout.fragment_staff_search_filter_bottom_sheet, 400);
    // From 401 the entries go to getDataBinderForLayouts401To450.
    layoutIds.put(R.layout.fragment_staff_selfie, 401);
    layoutIds.put(R.layout.fragment_subscription_card, 402);
    layoutIds.put(R.layout.fragment_user_pending_documents, 403);
    layoutIds.put(R.layout.fragment_verify_activation_code, 404);
    layoutIds.put(R.layout.fragment_write_review, 405);
    layoutIds.put(R.layout.generic_dialog, 406);
    layoutIds.put(R.layout.icon_title_desc_arrow_card, 407);
    layoutIds.put(R.layout.item_achievements, 408);
    layoutIds.put(R.layout.item_add_attendance, 409);
    layoutIds.put(R.layout.item_additional_payroll_component, 410);
    layoutIds.put(R.layout.item_attendance, 411);
    layoutIds.put(R.layout.item_attendance_adjustment_request, 412);
    layoutIds.put(R.layout.item_attendance_detail, 413);
    layoutIds.put(R.layout.item_attendance_settings, 414);
    layoutIds.put(R.layout.item_attendance_tracking_notification, 415);
    layoutIds.put(R.layout.item_attendance_verification_request, 416);
    layoutIds.put(R.layout.item_billing_period, 417);
    layoutIds.put(R.layout.item_blank_photo, 418);
    layoutIds.put(R.layout.item_blog, 419);
    layoutIds.put(R.layout.item_blog_full_view, 420);
    layoutIds.put(R.layout.item_business_account_list, 421);
    layoutIds.put(R.layout.item_call_option, 422);
    layoutIds.put(R.layout.item_candidate_card, 423);
    layoutIds.put(R.layout.item_candidate_contact, 424);
    layoutIds.put(R.layout.item_candidate_education, 425);
    layoutIds.put(R.layout.item_candidate_experience, 426);
    layoutIds.put(R.layout.item_candidate_job_list_card, 427);
    layoutIds.put(R.layout.item_candidate_mark_hired, 428);
    layoutIds.put(R.layout.item_candidate_personal_info, 429);
    layoutIds.put(R.layout.item_candidate_upload_document, 430);
    layoutIds.put(R.layout.item_card_icon_button, 431);
    layoutIds.put(R.layout.item_card_loader, 432);
    layoutIds.put(R.layout.item_certificate, 433);
    layoutIds.put(R.layout.item_chat_card_ats, 434);
    layoutIds.put(R.layout.item_chat_card_info, 435);
    layoutIds.put(R.layout.item_chat_card_interview, 436);
    layoutIds.put(R.layout.item_chat_card_person, 437);
    layoutIds.put(R.layout.item_chat_left, 438);
    layoutIds.put(R.layout.item_chat_list, 439);
    layoutIds.put(R.layout.item_chat_recuriter_job, 440);
    layoutIds.put(R.layout.item_chat_right, 441);
    layoutIds.put(R.layout.item_checkable_black_blue_chip, 442);
    layoutIds.put(R.layout.item_checkable_black_blue_round_chip, 443);
    layoutIds.put(R.layout.item_checkbox, 444);
    layoutIds.put(R.layout.item_checkbox_with_sub_title, 445);
    layoutIds.put(R.layout.item_choose_profile_layout, 446);
    layoutIds.put(R.layout.item_choose_staff, 447);
    layoutIds.put(R.layout.item_company_card, 448);
    layoutIds.put(R.layout.item_company_rating, 449);
    layoutIds.put(R.layout.item_covid_status, 450);
    // From 451 the entries go to getDataBinderForLayouts451To500.
    layoutIds.put(R.layout.item_credit_plan_card, 451);
    layoutIds.put(R.layout.item_dark_card_white_button, 452);
    layoutIds.put(R.layout.item_date_switcher, 453);
    layoutIds.put(R.layout.item_deductions_break_up, 454);
    layoutIds.put(R.layout.item_deductions_breakup_group, 455);
    layoutIds.put(R.layout.item_detail_chip, 456);
    layoutIds.put(R.layout.item_document, 457);
    layoutIds.put(R.layout.item_document_array_child, 458);
    layoutIds.put(R.layout.item_document_array_child_container, 459);
    layoutIds.put(R.layout.item_document_category, 460);
    layoutIds.put(R.layout.item_document_child, 461);
    layoutIds.put(R.layout.item_document_locker_upload_doc, 462);
    layoutIds.put(R.layout.item_document_sub_category, 463);
    layoutIds.put(R.layout.item_download_attendance, 464);
    layoutIds.put(R.layout.item_download_payslip, 465);
    layoutIds.put(R.layout.item_education, 466);
    layoutIds.put(R.layout.item_employment_history, 467);
    layoutIds.put(R.layout.item_exceeded_staff, 468);
    layoutIds.put(R.layout.item_exit_attendance_detail, 469);
    layoutIds.put(R.layout.item_exit_payroll_detail, 470);
    layoutIds.put(R.layout.item_experience, 471);
    layoutIds.put(R.layout.item_experience_edit, 472);
    layoutIds.put(R.layout.item_explore_app, 473);
    layoutIds.put(R.layout.item_explore_app_features, 474);
    layoutIds.put(R.layout.item_feed, 475);
    layoutIds.put(R.layout.item_full_quiz, 476);
    layoutIds.put(R.layout.item_generic_detailed_listing, 477);
    layoutIds.put(R.layout.item_generic_feature_description, 478);
    layoutIds.put(R.layout.item_help_video, 479);
    layoutIds.put(R.layout.item_highlight, 480);
    layoutIds.put(R.layout.item_home_job_card, 481);
    layoutIds.put(R.layout.item_info, 482);
    layoutIds.put(R.layout.item_job_application_filter, 483);
    layoutIds.put(R.layout.item_job_card, 484);
    layoutIds.put(R.layout.item_job_category_multi_select, 485);
    layoutIds.put(R.layout.item_job_detail_salary, 486);
    layoutIds.put(R.layout.item_job_prefs, 487);
    layoutIds.put(R.layout.item_keys_purchased, 488);
    layoutIds.put(R.layout.item_keys_unlocked, 489);
    layoutIds.put(R.layout.item_language_selection, 490);
    layoutIds.put(R.layout.item_language_selection_v2, 491);
    layoutIds.put(R.layout.item_layout_image_and_text, 492);
    layoutIds.put(R.layout.item_leave_request, 493);
    layoutIds.put(R.layout.item_loading, 494);
    layoutIds.put(R.layout.item_manage_package_purchased, 495);
    layoutIds.put(R.layout.item_manage_staff_package, 496);
    layoutIds.put(R.layout.item_multi_selection, 497);
    layoutIds.put(R.layout.item_my_leave, 498);
    layoutIds.put(R.layout.item_my_reports, 499);
    // 500 is the last value written here; populateLayoutBindingIds continues at 501.
    layoutIds.put(R.layout.item_my_reports_heading, 500);
  }




  /**
   * Adds indexes 501 to 634 to the same static array after putFirstLayoutIds has run; unlike that
   * method, it writes to the field directly.
   */
  private static void populateLayoutBindingIds() {
    // The values from 501 go to getDataBinderForLayouts501To550.
    layoutIds.put(R.layout.item_no_show, 501);
    layoutIds.put(R.layout.item_notification, 502);
    layoutIds.put(R.layout.item_office_locations, 503);
    layoutIds.put(R.layout.item_option, 504);
    layoutIds.put(R.layout.item_overtime_method, 505);
    layoutIds.put(R.layout.item_package_feature, 506);
    layoutIds.put(R.layout.item_payroll_state_meta_input, 507);
    layoutIds.put(R.layout.item_payslip, 508);
    layoutIds.put(R.layout.item_pending_leave_request, 509);
    layoutIds.put(R.layout.item_pending_salary, 510);
    layoutIds.put(R.layout.item_pending_salary_card, 511);
    layoutIds.put(R.layout.item_perk_benefit, 512);
    layoutIds.put(R.layout.item_perks, 513);
    layoutIds.put(R.layout.item_places_auto_complete, 514);
    layoutIds.put(R.layout.item_poll_details_feature, 515);
    layoutIds.put(R.layout.item_poll_feature, 516);
    layoutIds.put(R.layout.item_posted_jobs, 517);
    layoutIds.put(R.layout.item_profile_switch, 518);
    layoutIds.put(R.layout.item_profile_view, 519);
    layoutIds.put(R.layout.item_quick_update_summary, 520);
    layoutIds.put(R.layout.item_quiz, 521);
    layoutIds.put(R.layout.item_quiz_option_image, 522);
    layoutIds.put(R.layout.item_quiz_option_text, 523);
    layoutIds.put(R.layout.item_quiz_question_number, 524);
    layoutIds.put(R.layout.item_radio_button, 525);
    layoutIds.put(R.layout.item_recommended_candidates, 526);
    layoutIds.put(R.layout.item_recruiter, 527);
    layoutIds.put(R.layout.item_refer_work, 528);
    layoutIds.put(R.layout.item_referral_name, 529);
    layoutIds.put(R.layout.item_referral_transaction_stage, 530);
    layoutIds.put(R.layout.item_resignation_request, 531);
    layoutIds.put(R.layout.item_resignation_works, 532);
    layoutIds.put(R.layout.item_review_attendance_list, 533);
    layoutIds.put(R.layout.item_rewards_job_select, 534);
    layoutIds.put(R.layout.item_role_selection_pointer, 535);
    layoutIds.put(R.layout.item_salary_break_up, 536);
    layoutIds.put(R.layout.item_salary_break_up_edit, 537);
    layoutIds.put(R.layout.item_salary_breakup_group, 538);
    layoutIds.put(R.layout.item_salary_compliance, 539);
    layoutIds.put(R.layout.item_salary_component_edit_parent, 540);
    layoutIds.put(R.layout.item_salary_revised, 541);
    layoutIds.put(R.layout.item_search_bottom_card, 542);
    layoutIds.put(R.layout.item_search_company_view, 543);
    layoutIds.put(R.layout.item_select_job_unlock, 544);
    layoutIds.put(R.layout.item_select_shift, 545);
    layoutIds.put(R.layout.item_select_staff, 546);
    layoutIds.put(R.layout.item_selectable_chip, 547);
    layoutIds.put(R.layout.item_selfie_photo, 548);
    layoutIds.put(R.layout.item_selfie_registered_staff, 549);
    layoutIds.put(R.layout.item_shift, 550);
    // From 551 the values match the LAYOUT_ITEM and later constants.
    layoutIds.put(R.layout.item_simple_card_with_action, 551);
    layoutIds.put(R.layout.item_sla_features, 552);
    layoutIds.put(R.layout.item_staff_chat_list, 553);
    layoutIds.put(R.layout.item_staff_list_view, 554);
    layoutIds.put(R.layout.item_staff_payroll_list_details_v2, 555);
    layoutIds.put(R.layout.item_staff_payroll_list_view, 556);
    layoutIds.put(R.layout.item_staff_review_type, 557);
    layoutIds.put(R.layout.item_staff_salary_type, 558);
    layoutIds.put(R.layout.item_staff_shift, 559);
    layoutIds.put(R.layout.item_text_sub_title, 560);
    layoutIds.put(R.layout.item_textview, 561);
    layoutIds.put(R.layout.item_three_title_value, 562);
    layoutIds.put(R.layout.item_timeline, 563);
    layoutIds.put(R.layout.item_title_basic_profile, 564);
    layoutIds.put(R.layout.item_title_chip_group, 565);
    layoutIds.put(R.layout.item_title_description, 566);
    layoutIds.put(R.layout.item_title_recycler_view, 567);
    layoutIds.put(R.layout.item_topic, 568);
    layoutIds.put(R.layout.item_transaction_history, 569);
    layoutIds.put(R.layout.item_unidentified_clockins, 570);
    layoutIds.put(R.layout.item_upcoming_leave, 571);
    layoutIds.put(R.layout.item_upload_document_type, 572);
    layoutIds.put(R.layout.item_user_profile, 573);
    layoutIds.put(R.layout.item_user_review, 574);
    layoutIds.put(R.layout.item_week_day_grid, 575);
    layoutIds.put(R.layout.item_white_card_with_action, 576);
    layoutIds.put(R.layout.job_details_subheader2_layout, 577);
    layoutIds.put(R.layout.job_loader, 578);
    layoutIds.put(R.layout.languages_layout, 579);
    layoutIds.put(R.layout.layout_blog_view, 580);
    layoutIds.put(R.layout.layout_bottomsheet_feature_info, 581);
    layoutIds.put(R.layout.layout_candidate_details, 582);
    layoutIds.put(R.layout.layout_candidate_welcome_dialog, 583);
    layoutIds.put(R.layout.layout_confirm_bottom_sheet, 584);
    layoutIds.put(R.layout.layout_dialog_role_select_full_screen, 585);
    layoutIds.put(R.layout.layout_dialog_selfie_exit_code, 586);
    layoutIds.put(R.layout.layout_dialog_welcome, 587);
    layoutIds.put(R.layout.layout_fill_profile, 588);
    layoutIds.put(R.layout.layout_filter_view, 589);
    layoutIds.put(R.layout.layout_filter_with_tabs, 590);
    layoutIds.put(R.layout.layout_generic_info_bottom_sheet, 591);
    layoutIds.put(R.layout.layout_home_profile_progress, 592);
    layoutIds.put(R.layout.layout_icon_key_value, 593);
    layoutIds.put(R.layout.layout_inapp_video_dialog, 594);
    layoutIds.put(R.layout.layout_info_bottom_sheet, 595);
    layoutIds.put(R.layout.layout_innapp_info_dialog, 596);
    layoutIds.put(R.layout.layout_input_clockin_details, 597);
    layoutIds.put(R.layout.layout_input_reports_bottom_sheet, 598);
    layoutIds.put(R.layout.layout_item_loader, 599);
    layoutIds.put(R.layout.layout_location_not_found, 600);
    // From 601 the values go to getDataBinderForLayouts601To634.
    layoutIds.put(R.layout.layout_matching, 601);
    layoutIds.put(R.layout.layout_message, 602);
    layoutIds.put(R.layout.layout_next_quiz, 603);
    layoutIds.put(R.layout.layout_no_candidates, 604);
    layoutIds.put(R.layout.layout_no_items, 605);
    layoutIds.put(R.layout.layout_no_jobs, 606);
    layoutIds.put(R.layout.layout_poll_popup, 607);
    layoutIds.put(R.layout.layout_profile_progress, 608);
    layoutIds.put(R.layout.layout_refer_card, 609);
    layoutIds.put(R.layout.layout_restricted_location_info_bottom_sheet, 610);
    layoutIds.put(R.layout.layout_search_filter_container, 611);
    layoutIds.put(R.layout.layout_share_card, 612);
    layoutIds.put(R.layout.layout_staff_invitation, 613);
    layoutIds.put(R.layout.layout_start_face_attendance, 614);
    layoutIds.put(R.layout.layout_text_search_bar, 615);
    layoutIds.put(R.layout.layout_wallet_balance, 616);
    layoutIds.put(R.layout.layout_welcome_container, 617);
    layoutIds.put(R.layout.layout_welcome_video, 618);
    layoutIds.put(R.layout.multi_choice_bottom_sheet, 619);
    layoutIds.put(R.layout.multi_choice_bottom_sheet_v2, 620);
    layoutIds.put(R.layout.options_posted_jobs_bottom_sheet, 621);
    layoutIds.put(R.layout.red_title_card, 622);
    layoutIds.put(R.layout.rewards_claimed_bottom_sheet, 623);
    layoutIds.put(R.layout.rewards_fragment, 624);
    layoutIds.put(R.layout.row_item_key_subscription, 625);
    layoutIds.put(R.layout.row_item_loader, 626);
    layoutIds.put(R.layout.shimmer_company_details, 627);
    layoutIds.put(R.layout.shimmer_job_detail_basic_v2, 628);
    layoutIds.put(R.layout.single_choice_bottom_sheet, 629);
    layoutIds.put(R.layout.single_choice_bottom_sheet_v2, 630);
    layoutIds.put(R.layout.single_choice_filter_bottom_sheet, 631);
    layoutIds.put(R.layout.sla_features_bottom_sheet, 632);
    layoutIds.put(R.layout.slider_card, 633);
    // The 634th entry, which fills the array to its initial capacity.
    layoutIds.put(R.layout.video_dialog, 634);
  }

  /**
   * Lists the library's base adapters mapper as this mapper's single dependency.
   */
  @Override
  public List collectDependencies() {
    // A capacity of 1 fits the single mapper added below.
    ArrayList list = new ArrayList(1);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return list;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a layout id that was never put, so an unregistered layout
    // fails the test below and the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for a known layout; each helper compares it with the
      // "layout/<name>_0" literal for that index.
      Object tag = view.getTag();
      if(tag == null) {
        // For a registered layout, a missing tag is an error here rather than a null result.
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles one block of 50 internal layout ids.
      switch((localizedLayoutId - 1) / 50) {
        // Worked examples: index 1 gives 0 / 50 = 0 and index 50 gives 49 / 50 = 0, both handled
        // here; index 51 gives 50 / 50 = 1 and goes to the next case.
        case 0: {
          return getDataBinderForLayouts1To50(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Index 100 gives 99 / 50 = 1, so it stays here, while 101 gives 2.
          return getDataBinderForLayouts51To100(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return getDataBinderForLayouts101To150(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return getDataBinderForLayouts151To200(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return getDataBinderForLayouts201To250(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return getDataBinderForLayouts251To300(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return getDataBinderForLayouts301To350(component, view, localizedLayoutId, tag);
        }
        case 7: {
          return getDataBinderForLayouts351To400(component, view, localizedLayoutId, tag);
        }
        case 8: {
          return getDataBinderForLayouts401To450(component, view, localizedLayoutId, tag);
        }
        case 9: {
          return getDataBinderForLayouts451To500(component, view, localizedLayoutId, tag);
        }
        case 10: {
          return getDataBinderForLayouts501To550(component, view, localizedLayoutId, tag);
        }
        case 11: {
          return getDataBinderForLayouts551To600(component, view, localizedLayoutId, tag);
        }
        case 12: {
          // Index 634 gives 633 / 50 = 12, the largest block; no stored index produces a higher
          // quotient.
          return getDataBinderForLayouts601To634(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unregistered layout, or when a helper returned nothing.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is read only when at
    // least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as in the single-view overload; 0 means the layout is unknown.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a registered layout, only the first view's tag is checked.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A root tag is "layout/<name>_0"; the layout id is R.layout.<name> when this mapper knows it.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      // Example: "layout/activity_home" has no _0 suffix and returns 0 here, and so does a null
      // tag.
      return 0;
    }
    try {
      // Worked example: "layout/activity_home_0" loses its first 7 characters and its last 2,
      // leaving "activity_home", whose static int field in R.layout is read by reflection.
      int id = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A layout that exists in R.layout but was never put into layoutIds still gives 0; for
      // activity_home the stored index is 76, so its resource id is returned.
      return layoutIds.get(id) > 0 ? id : 0;
    } catch (ReflectiveOperationException e) {
      // A name with no field in R.layout arrives here as NoSuchFieldException, a
      // ReflectiveOperationException, and yields 0.
      return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The name of a BR id, as the compiler's lookup table gives it; 0 is "_all".
    for (java.lang.reflect.Field field : BR.class.getFields()) {
      try {
        // getInt(null) reads each static field; the first field whose value equals localId wins,
        // in whatever order getFields returns them.
        if (field.getInt(null) == localId) {
          return field.getName();
        }
      } catch (IllegalAccessException e) {
        // An access failure on any field ends the scan with null instead of moving on to the next
        // field.
        return null;
      }
    }
    // Returned when no BR field holds localId.
    return null;
  }
}
