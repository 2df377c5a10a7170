package com.talririo;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
import app.databinding.RecyclerContainerBinding2;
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

/**
 * Maps the layout ids 551 to 634 to the binding class for each layout. The range is split between
 * two lookup methods at the 600/601 boundary. Each id has a case in exactly one of them, and the
 * other returns null for it. A new constant needs a case in the method that covers its value, or
 * lookups for it return null instead of a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The ids run from 551 to 634 without gaps, one per layout. They must stay compile-time
   * constants because the switch statements use them as case labels. Within one switch they must
   * also stay distinct, since two equal case labels do not compile.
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
   * 600 is the last id the first method handles, and 601 onward belong to the second. Moving a
   * value across this boundary means moving its case into the other switch too. Otherwise the
   * method that lacks the case returns null for it.
   */
  private static final int LAYOUT_LAYOUTLOCATIONNOTFOUND = 600;

  /**
   * First id handled by the second method; its case there opens that switch.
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
   * 634 is the highest id in the mapper and the last case of the second switch.
   */
  private static final int LAYOUT_VIDEODIALOG = 634;

  // Creates the binding for layout ids 551 to 600 once the view's tag matches the layout.
  private final ViewDataBinding bindItemAndLayoutTagsFirst(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The id alone picks the case, and the tag is checked only inside it. A known id with a wrong
    // tag throws, while an unknown id skips the switch and returns null. For example, id 577 with
    // tag "layout/job_details_subheader2_layout_0" yields a JobDetailsBinding5. Id 577 with a null
    // tag throws. Id 601 passed to this method returns null.
    switch(localizedLayoutId) {
      case  LAYOUT_ITEMSIMPLECARDWITHACTION: {
        // The literal is the receiver of equals, so a null tag compares as false instead of
        // throwing a NullPointerException, and control reaches the IllegalArgumentException below
        // with "Received: null". A tag that is not a String never equals the literal, even if its
        // toString() gives the same text. The match is exact and case-sensitive: the "layout/"
        // prefix, the layout name and the "_0" suffix must all be present.
        if ("layout/item_simple_card_with_action_0".equals(tag)) {
          // Binding class names do not follow layout names in this mapper; this layout builds
          // ActionMessageBinding. The pairing exists only in this case, so look a layout up by its
          // name, not by a guessed class name. The component and view are passed to the
          // constructor exactly as received.
          return new ActionMessageBinding(component, view);
        }
        // Every case ends in a return or a throw, so no case falls through into the next. A case
        // added without either would run on into the following case's tag check and fail there
        // with that other layout's name in the message. The message carries the expected layout
        // name and the tag actually received.
        throw new IllegalArgumentException("The tag for item_simple_card_with_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSLAFEATURES: {
        if ("layout/item_sla_features_0".equals(tag)) {
          return new PackageFeaturesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sla_features is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTAFFCHATLIST: {
        if ("layout/item_staff_chat_list_0".equals(tag)) {
          return new ChatItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_staff_chat_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTAFFLISTVIEW: {
        if ("layout/item_staff_list_view_0".equals(tag)) {
          return new StaffListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_staff_list_view is invalid. Received: " + tag);
      }
      // This case and the next use near-identical binding names with the words swapped.
      // item_staff_payroll_list_details_v2 builds StaffPayrollItemBinding3, while
      // item_staff_payroll_list_view builds PayrollStaffItemBinding.
      case  LAYOUT_ITEMSTAFFPAYROLLLISTDETAILSV2: {
        if ("layout/item_staff_payroll_list_details_v2_0".equals(tag)) {
          return new StaffPayrollItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_staff_payroll_list_details_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTAFFPAYROLLLISTVIEW: {
        if ("layout/item_staff_payroll_list_view_0".equals(tag)) {
          return new PayrollStaffItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_staff_payroll_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTAFFREVIEWTYPE: {
        if ("layout/item_staff_review_type_0".equals(tag)) {
          return new StaffReviewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_staff_review_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTAFFSALARYTYPE: {
        if ("layout/item_staff_salary_type_0".equals(tag)) {
          return new EnumItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_staff_salary_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTAFFSHIFT: {
        if ("layout/item_staff_shift_0".equals(tag)) {
          return new StaffShiftBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_staff_shift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXTSUBTITLE: {
        if ("layout/item_text_sub_title_0".equals(tag)) {
          return new HeadingTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_sub_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXTVIEW: {
        if ("layout/item_textview_0".equals(tag)) {
          return new SingleTextBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_textview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHREETITLEVALUE: {
        if ("layout/item_three_title_value_0".equals(tag)) {
          return new SummaryRowsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_three_title_value is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMELINE: {
        if ("layout/item_timeline_0".equals(tag)) {
          return new RuleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTITLEBASICPROFILE: {
        if ("layout/item_title_basic_profile_0".equals(tag)) {
          return new BasicProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_basic_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTITLECHIPGROUP: {
        if ("layout/item_title_chip_group_0".equals(tag)) {
          return new ChipGroupSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_chip_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTITLEDESCRIPTION: {
        if ("layout/item_title_description_0".equals(tag)) {
          return new TitleDescriptionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_description is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTITLERECYCLERVIEW: {
        if ("layout/item_title_recycler_view_0".equals(tag)) {
          return new RecyclerContainerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_recycler_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPIC: {
        if ("layout/item_topic_0".equals(tag)) {
          return new BlogTopicItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSACTIONHISTORY: {
        if ("layout/item_transaction_history_0".equals(tag)) {
          return new TransactionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUNIDENTIFIEDCLOCKINS: {
        if ("layout/item_unidentified_clockins_0".equals(tag)) {
          return new AttendanceItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unidentified_clockins is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPCOMINGLEAVE: {
        if ("layout/item_upcoming_leave_0".equals(tag)) {
          return new UpcomingLeaveItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upcoming_leave is invalid. Received: " + tag);
      }
      // DocumentTypeItemBindingImpl is the only class here built under an Impl name. Like the
      // others, it is handed back typed as ViewDataBinding.
      case  LAYOUT_ITEMUPLOADDOCUMENTTYPE: {
        if ("layout/item_upload_document_type_0".equals(tag)) {
          return new DocumentTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upload_document_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERPROFILE: {
        if ("layout/item_user_profile_0".equals(tag)) {
          return new ProfileItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERREVIEW: {
        if ("layout/item_user_review_0".equals(tag)) {
          return new ReviewItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEEKDAYGRID: {
        if ("layout/item_week_day_grid_0".equals(tag)) {
          return new UpcomingLeaveItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_week_day_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWHITECARDWITHACTION: {
        if ("layout/item_white_card_with_action_0".equals(tag)) {
          return new MessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_white_card_with_action is invalid. Received: " + tag);
      }
      // The "2" belongs to the layout name job_details_subheader2_layout, and the tag must repeat
      // it before the "_0" suffix.
      case  LAYOUT_JOBDETAILSSUBHEADER2LAYOUT: {
        if ("layout/job_details_subheader2_layout_0".equals(tag)) {
          return new JobDetailsBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for job_details_subheader2_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_JOBLOADER: {
        if ("layout/job_loader_0".equals(tag)) {
          return new ShimmerJobItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for job_loader is invalid. Received: " + tag);
      }
      case  LAYOUT_LANGUAGESLAYOUT: {
        if ("layout/languages_layout_0".equals(tag)) {
          return new LanguagesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for languages_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBLOGVIEW: {
        if ("layout/layout_blog_view_0".equals(tag)) {
          return new BlogItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_blog_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETFEATUREINFO: {
        if ("layout/layout_bottomsheet_feature_info_0".equals(tag)) {
          return new ExploreFeaturesBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottomsheet_feature_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCANDIDATEDETAILS: {
        if ("layout/layout_candidate_details_0".equals(tag)) {
          return new SelfieVerificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_candidate_details is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCANDIDATEWELCOMEDIALOG: {
        if ("layout/layout_candidate_welcome_dialog_0".equals(tag)) {
          return new WelcomeCandidateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_candidate_welcome_dialog is invalid. Received: " + tag);
      }
      // layout_confirm_bottom_sheet builds ConfirmDialogBinding, while
      // layout_generic_info_bottom_sheet further down builds ConfirmDialogBinding3. Each class
      // belongs to its own case.
      case  LAYOUT_LAYOUTCONFIRMBOTTOMSHEET: {
        if ("layout/layout_confirm_bottom_sheet_0".equals(tag)) {
          return new ConfirmDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_confirm_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGROLESELECTFULLSCREEN: {
        if ("layout/layout_dialog_role_select_full_screen_0".equals(tag)) {
          return new PostJobBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_role_select_full_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGSELFIEEXITCODE: {
        if ("layout/layout_dialog_selfie_exit_code_0".equals(tag)) {
          return new ItemActivationCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_selfie_exit_code is invalid. Received: " + tag);
      }
      // Four welcome layouts map to four different classes. layout_dialog_welcome builds
      // WelcomeBinding and layout_candidate_welcome_dialog builds WelcomeCandidateBinding.
      // layout_welcome_container builds WelcomeBinding2, and layout_welcome_video builds
      // WelcomeDialogBinding.
      case  LAYOUT_LAYOUTDIALOGWELCOME: {
        if ("layout/layout_dialog_welcome_0".equals(tag)) {
          return new WelcomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFILLPROFILE: {
        if ("layout/layout_fill_profile_0".equals(tag)) {
          return new ProfileStartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fill_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFILTERVIEW: {
        if ("layout/layout_filter_view_0".equals(tag)) {
          return new SortFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_filter_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFILTERWITHTABS: {
        if ("layout/layout_filter_with_tabs_0".equals(tag)) {
          return new SearchTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_filter_with_tabs is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGENERICINFOBOTTOMSHEET: {
        if ("layout/layout_generic_info_bottom_sheet_0".equals(tag)) {
          return new ConfirmDialogBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_generic_info_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEPROFILEPROGRESS: {
        if ("layout/layout_home_profile_progress_0".equals(tag)) {
          return new ShimmerProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_profile_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTICONKEYVALUE: {
        if ("layout/layout_icon_key_value_0".equals(tag)) {
          return new BannerTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_icon_key_value is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINAPPVIDEODIALOG: {
        if ("layout/layout_inapp_video_dialog_0".equals(tag)) {
          return new VideoCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_inapp_video_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINFOBOTTOMSHEET: {
        if ("layout/layout_info_bottom_sheet_0".equals(tag)) {
          return new GotItDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_info_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINNAPPINFODIALOG: {
        if ("layout/layout_innapp_info_dialog_0".equals(tag)) {
          return new CardActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_innapp_info_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINPUTCLOCKINDETAILS: {
        if ("layout/layout_input_clockin_details_0".equals(tag)) {
          return new ClockInFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_input_clockin_details is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINPUTREPORTSBOTTOMSHEET: {
        if ("layout/layout_input_reports_bottom_sheet_0".equals(tag)) {
          return new SelectDateRangeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_input_reports_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMLOADER: {
        if ("layout/layout_item_loader_0".equals(tag)) {
          return new ShimmerPlaceholderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_loader is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOCATIONNOTFOUND: {
        if ("layout/layout_location_not_found_0".equals(tag)) {
          return new AddLocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_location_not_found is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 551 to 600, because every case above either returns or throws.
    // A null here means the id is not one this method knows, which is different from a tag
    // mismatch; a mismatch always throws and never comes back as null.
    return null;
  }

  // Creates the binding for layout ids 601 to 634 once the view's tag matches the layout.
  private final ViewDataBinding bindLayoutAndSheetTagsSecond(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Same rule as the first method: the id chooses the case, and the tag must then equal that
    // layout's string exactly or the case throws.
    switch(localizedLayoutId) {
      case  LAYOUT_LAYOUTMATCHING: {
        if ("layout/layout_matching_0".equals(tag)) {
          return new MatchingProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_matching is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMESSAGE: {
        if ("layout/layout_message_0".equals(tag)) {
          return new ProgressMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_message is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNEXTQUIZ: {
        if ("layout/layout_next_quiz_0".equals(tag)) {
          return new NextQuizCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_next_quiz is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOCANDIDATES: {
        if ("layout/layout_no_candidates_0".equals(tag)) {
          return new JobsErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_candidates is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOITEMS: {
        if ("layout/layout_no_items_0".equals(tag)) {
          return new EmptyItemsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_items is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOJOBS: {
        if ("layout/layout_no_jobs_0".equals(tag)) {
          return new RecommendedJobsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_jobs is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOLLPOPUP: {
        if ("layout/layout_poll_popup_0".equals(tag)) {
          return new InlinePollBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poll_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROFILEPROGRESS: {
        if ("layout/layout_profile_progress_0".equals(tag)) {
          return new ProgressCircleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREFERCARD: {
        if ("layout/layout_refer_card_0".equals(tag)) {
          return new ShareCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_refer_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRESTRICTEDLOCATIONINFOBOTTOMSHEET: {
        if ("layout/layout_restricted_location_info_bottom_sheet_0".equals(tag)) {
          return new AttendanceDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_restricted_location_info_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHFILTERCONTAINER: {
        if ("layout/layout_search_filter_container_0".equals(tag)) {
          return new VernacularSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_filter_container is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHARECARD: {
        if ("layout/layout_share_card_0".equals(tag)) {
          return new ItemShareCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTAFFINVITATION: {
        if ("layout/layout_staff_invitation_0".equals(tag)) {
          return new InviteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_staff_invitation is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTARTFACEATTENDANCE: {
        if ("layout/layout_start_face_attendance_0".equals(tag)) {
          return new RequestStepBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_start_face_attendance is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTEXTSEARCHBAR: {
        if ("layout/layout_text_search_bar_0".equals(tag)) {
          return new SearchPlaceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_text_search_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWALLETBALANCE: {
        if ("layout/layout_wallet_balance_0".equals(tag)) {
          return new WalletCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wallet_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWELCOMECONTAINER: {
        if ("layout/layout_welcome_container_0".equals(tag)) {
          return new WelcomeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_welcome_container is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWELCOMEVIDEO: {
        if ("layout/layout_welcome_video_0".equals(tag)) {
          return new WelcomeDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_welcome_video is invalid. Received: " + tag);
      }
      // Numeric suffixes on the binding classes do not track layout versions.
      // multi_choice_bottom_sheet builds MultiChoiceBinding2, while multi_choice_bottom_sheet_v2
      // below builds MultiChoiceBinding. Keep each pairing as it stands when editing either case.
      case  LAYOUT_MULTICHOICEBOTTOMSHEET: {
        if ("layout/multi_choice_bottom_sheet_0".equals(tag)) {
          return new MultiChoiceBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for multi_choice_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_MULTICHOICEBOTTOMSHEETV2: {
        if ("layout/multi_choice_bottom_sheet_v2_0".equals(tag)) {
          return new MultiChoiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for multi_choice_bottom_sheet_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_OPTIONSPOSTEDJOBSBOTTOMSHEET: {
        if ("layout/options_posted_jobs_bottom_sheet_0".equals(tag)) {
          return new JobOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for options_posted_jobs_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_REDTITLECARD: {
        if ("layout/red_title_card_0".equals(tag)) {
          return new ItemCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for red_title_card is invalid. Received: " + tag);
      }
      case  LAYOUT_REWARDSCLAIMEDBOTTOMSHEET: {
        if ("layout/rewards_claimed_bottom_sheet_0".equals(tag)) {
          return new RewardsClaimedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rewards_claimed_bottom_sheet is invalid. Received: " + tag);
      }
      // rewards_fragment builds HomeBinding, and row_item_loader below builds UserItemBinding.
      // When tracing which binding a layout receives, search for the layout name, not the class
      // name.
      case  LAYOUT_REWARDSFRAGMENT: {
        if ("layout/rewards_fragment_0".equals(tag)) {
          return new HomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rewards_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWITEMKEYSUBSCRIPTION: {
        if ("layout/row_item_key_subscription_0".equals(tag)) {
          return new PackagePlanBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_key_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWITEMLOADER: {
        if ("layout/row_item_loader_0".equals(tag)) {
          return new UserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_loader is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMERCOMPANYDETAILS: {
        if ("layout/shimmer_company_details_0".equals(tag)) {
          return new CompanyShimmerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_company_details is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMERJOBDETAILBASICV2: {
        if ("layout/shimmer_job_detail_basic_v2_0".equals(tag)) {
          return new ShimmerJobBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_job_detail_basic_v2 is invalid. Received: " + tag);
      }
      // The three single-choice sheets map to unrelated names. single_choice_bottom_sheet builds
      // BottomSheetChoiceBinding, its v2 builds FilterSheetBinding3, and
      // single_choice_filter_bottom_sheet builds SortBottomSheetBinding.
      case  LAYOUT_SINGLECHOICEBOTTOMSHEET: {
        if ("layout/single_choice_bottom_sheet_0".equals(tag)) {
          return new BottomSheetChoiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for single_choice_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLECHOICEBOTTOMSHEETV2: {
        if ("layout/single_choice_bottom_sheet_v2_0".equals(tag)) {
          return new FilterSheetBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for single_choice_bottom_sheet_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLECHOICEFILTERBOTTOMSHEET: {
        if ("layout/single_choice_filter_bottom_sheet_0".equals(tag)) {
          return new SortBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for single_choice_filter_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_SLAFEATURESBOTTOMSHEET: {
        if ("layout/sla_features_bottom_sheet_0".equals(tag)) {
          return new FeatureListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sla_features_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_SLIDERCARD: {
        if ("layout/slider_card_0".equals(tag)) {
          return new CardBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for slider_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEODIALOG: {
        if ("layout/video_dialog_0".equals(tag)) {
          return new VideoPlayerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for video_dialog is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 601 to 634, because every case above returns or throws. For
    // example, id 551 passed here returns null rather than an ActionMessageBinding.
    return null;
  }

}
