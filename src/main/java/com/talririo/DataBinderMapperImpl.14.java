package com.talririo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Initial capacity 634 matches the highest internal id stored below, so the table can hold every
   * mapping without growing.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(634);

  /**
   * Maps each generated layout resource id to an internal binding id. Internal ids must be unique
   * and greater than zero, because a lookup that finds nothing yields 0 and is treated as "not
   * handled here".
   */
  private static void populateLayoutBindingIds() {
    // The ids here run from 501 to 634 without gaps. A new id above 650 would fall outside every
    // switch block in getDataBinder and return null.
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
    layoutIds.put(R.layout.video_dialog, 634);
  }

  @Override
  public List collectDependencies() {
    // Capacity 1, because exactly one dependent mapper is added.
    ArrayList list = new ArrayList(1);
    // Adds the base adapters library mapper, so layouts it owns can be resolved through it rather
    // than through this table.
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return list;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so layouts not put into the table fail the
    // next check.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag must be present before a binding is built. A view without one is
      // rejected with an exception rather than returning null.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles one block of 50 internal layout ids.
      switch((localizedLayoutId - 1) / 50) {
        // Ids 1 to 50 land here. For example, 50 gives (50 - 1) / 50 = 0, while 51 gives 1.
        case 0: {
          return bindLayout(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBinding(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return createBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return createLayoutBinding2(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return createBinding3(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return createBinding4(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return createBindingForLayout(component, view, localizedLayoutId, tag);
        }
        case 7: {
          return createLayoutBinding4(component, view, localizedLayoutId, tag);
        }
        case 8: {
          return createLayoutBinding3(component, view, localizedLayoutId, tag);
        }
        case 9: {
          return createLayoutBinding(component, view, localizedLayoutId, tag);
        }
        // Ids 501 to 550 reach this case, item_no_show through item_shift. For example, 501 gives
        // (501 - 1) / 50 = 10.
        case 10: {
          return createItemLayoutBinding(component, view, localizedLayoutId, tag);
        }
        // Ids 551 to 600 reach this case. For example, 551 gives 550 / 50 = 11 and 600 gives 599 /
        // 50 = 11.
        case 11: {
          return bindItemAndLayoutTagsFirst(component, view, localizedLayoutId, tag);
        }
        // Ids 601 to 634 reach this case. For example, 634 gives 633 / 50 = 12.
        case 12: {
          return bindLayoutAndSheetTagsSecond(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout missing from the table, or for an id whose block has no case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same 0-means-unknown rule applies as in the single-view lookup.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A known layout whose first view has no tag throws.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
