package com.talririo;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Resolves a layout id plus the view's root tag into a concrete ViewDataBinding for the item
 * layouts with ids 501 to 550. Each id is tied to exactly one tag string and one binding class.
 * The pairing is fixed by the case itself, not by matching names, so item_option yields
 * ImageTextItemBinding and item_shift yields ShiftItemBindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Returns a new binding for a known id whose tag matches. Throws IllegalArgumentException for
     * a known id whose tag does not match, and returns null for any other id. A caller therefore
     * has to tell "not handled here" (null) apart from "handled, but the view is wrong"
     * (exception).
     */
    private final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Each case either returns or throws, so no case falls through into the next one. A new
        // case has to end the same way, or an unmatched tag would run on into the following
        // layout's check. Case labels must stay unique, since Java rejects a duplicate label at
        // compile time.
        switch (layoutId) {
            // The id and the tag belong together. Moving a binding to another id without moving
            // its tag makes every inflation of that layout throw.
            case 501:
                // The literal goes on the left of equals, so a null tag simply fails the test and
                // reaches the throw with "Received: null", with no NullPointerException. The match
                // is exact and case sensitive, and only the "_0" form is accepted. A root tagged
                // "layout/item_no_show_1" or "layout-land/item_no_show_0" is rejected here even
                // though the layout name is right.
                if ("layout/item_no_show_0".equals(tag)) {
                    return new FrameBinding(component, view);
                }
                // The message names the layout without the "layout/" prefix and "_0" suffix, and
                // it appends the received tag as it was passed in, which helps spot a view
                // inflated from a different layout than the id claims.
                throw new IllegalArgumentException("The tag for item_no_show is invalid. Received: " + tag);
            case 502:
                if ("layout/item_notification_0".equals(tag)) {
                    return new NotificationItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
            case 503:
                if ("layout/item_office_locations_0".equals(tag)) {
                    return new LocationItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_office_locations is invalid. Received: " + tag);
            case 504:
                if ("layout/item_option_0".equals(tag)) {
                    return new ImageTextItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_option is invalid. Received: " + tag);
            case 505:
                if ("layout/item_overtime_method_0".equals(tag)) {
                    return new OvertimeMethodBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_overtime_method is invalid. Received: " + tag);
            case 506:
                if ("layout/item_package_feature_0".equals(tag)) {
                    return new TextItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_package_feature is invalid. Received: " + tag);
            case 507:
                if ("layout/item_payroll_state_meta_input_0".equals(tag)) {
                    return new PayrollStateFilterBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_payroll_state_meta_input is invalid. Received: " + tag);
            case 508:
                if ("layout/item_payslip_0".equals(tag)) {
                    return new PayrollItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_payslip is invalid. Received: " + tag);
            case 509:
                if ("layout/item_pending_leave_request_0".equals(tag)) {
                    return new LeaveItemBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for item_pending_leave_request is invalid. Received: " + tag);
            case 510:
                if ("layout/item_pending_salary_0".equals(tag)) {
                    return new MarkSalaryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_pending_salary is invalid. Received: " + tag);
            case 511:
                if ("layout/item_pending_salary_card_0".equals(tag)) {
                    // The class name differs in form from the neighbouring ones. It is used
                    // exactly as named, and keeping each case on its listed class is what keeps it
                    // aligned with its tag.
                    return new SalaryCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_pending_salary_card is invalid. Received: " + tag);
            case 512:
                if ("layout/item_perk_benefit_0".equals(tag)) {
                    return new SimpleTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_perk_benefit is invalid. Received: " + tag);
            case 513:
                if ("layout/item_perks_0".equals(tag)) {
                    return new PerksItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_perks is invalid. Received: " + tag);
            case 514:
                if ("layout/item_places_auto_complete_0".equals(tag)) {
                    return new TitleRowBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_places_auto_complete is invalid. Received: " + tag);
            case 515:
                if ("layout/item_poll_details_feature_0".equals(tag)) {
                    return new ContentIconHeadingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_poll_details_feature is invalid. Received: " + tag);
            case 516:
                if ("layout/item_poll_feature_0".equals(tag)) {
                    return new HeadingItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_poll_feature is invalid. Received: " + tag);
            case 517:
                if ("layout/item_posted_jobs_0".equals(tag)) {
                    return new JobDetailsBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_posted_jobs is invalid. Received: " + tag);
            case 518:
                if ("layout/item_profile_switch_0".equals(tag)) {
                    return new UserRoleItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_profile_switch is invalid. Received: " + tag);
            case 519:
                if ("layout/item_profile_view_0".equals(tag)) {
                    return new ProfileHeaderBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_profile_view is invalid. Received: " + tag);
            case 520:
                if ("layout/item_quick_update_summary_0".equals(tag)) {
                    return new TextCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_quick_update_summary is invalid. Received: " + tag);
            case 521:
                if ("layout/item_quiz_0".equals(tag)) {
                    return new QuizItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_quiz is invalid. Received: " + tag);
            case 522:
                if ("layout/item_quiz_option_image_0".equals(tag)) {
                    // This id and 523 use two different classes, OptionItemBinding for the image
                    // option and OptionItemBinding2 for the text option. Swapping them breaks both
                    // layouts.
                    return new OptionItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_quiz_option_image is invalid. Received: " + tag);
            case 523:
                if ("layout/item_quiz_option_text_0".equals(tag)) {
                    return new OptionItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_quiz_option_text is invalid. Received: " + tag);
            case 524:
                if ("layout/item_quiz_question_number_0".equals(tag)) {
                    // This is SimpleTextBindingImpl, a different class from the SimpleTextBinding
                    // used for id 512. The two are not interchangeable.
                    return new SimpleTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_quiz_question_number is invalid. Received: " + tag);
            case 525:
                if ("layout/item_radio_button_0".equals(tag)) {
                    return new VernacularRadioBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_radio_button is invalid. Received: " + tag);
            case 526:
                if ("layout/item_recommended_candidates_0".equals(tag)) {
                    return new CandidateJobCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_recommended_candidates is invalid. Received: " + tag);
            case 527:
                if ("layout/item_recruiter_0".equals(tag)) {
                    return new UserCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_recruiter is invalid. Received: " + tag);
            case 528:
                if ("layout/item_refer_work_0".equals(tag)) {
                    return new ReferHowItWorksBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_refer_work is invalid. Received: " + tag);
            case 529:
                if ("layout/item_referral_name_0".equals(tag)) {
                    return new ReferralTransactionItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_referral_name is invalid. Received: " + tag);
            case 530:
                if ("layout/item_referral_transaction_stage_0".equals(tag)) {
                    return new ReferralStageBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_referral_transaction_stage is invalid. Received: " + tag);
            case 531:
                if ("layout/item_resignation_request_0".equals(tag)) {
                    return new JalleLioItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_resignation_request is invalid. Received: " + tag);
            case 532:
                if ("layout/item_resignation_works_0".equals(tag)) {
                    return new KeyValueItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_resignation_works is invalid. Received: " + tag);
            case 533:
                if ("layout/item_review_attendance_list_0".equals(tag)) {
                    return new AttendanceListItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_review_attendance_list is invalid. Received: " + tag);
            case 534:
                if ("layout/item_rewards_job_select_0".equals(tag)) {
                    return new JobCardBinding5(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rewards_job_select is invalid. Received: " + tag);
            case 535:
                if ("layout/item_role_selection_pointer_0".equals(tag)) {
                    return new KeyValueBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_role_selection_pointer is invalid. Received: " + tag);
            case 536:
                if ("layout/item_salary_break_up_0".equals(tag)) {
                    return new BreakUpItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_salary_break_up is invalid. Received: " + tag);
            case 537:
                if ("layout/item_salary_break_up_edit_0".equals(tag)) {
                    return new TextInputFieldBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_salary_break_up_edit is invalid. Received: " + tag);
            case 538:
                if ("layout/item_salary_breakup_group_0".equals(tag)) {
                    return new SalaryComponentsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_salary_breakup_group is invalid. Received: " + tag);
            case 539:
                if ("layout/item_salary_compliance_0".equals(tag)) {
                    return new ComplianceStatusBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_salary_compliance is invalid. Received: " + tag);
            case 540:
                if ("layout/item_salary_component_edit_parent_0".equals(tag)) {
                    return new SalaryComponentsBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_salary_component_edit_parent is invalid. Received: " + tag);
            case 541:
                if ("layout/item_salary_revised_0".equals(tag)) {
                    return new PayrollListItemBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for item_salary_revised is invalid. Received: " + tag);
            case 542:
                if ("layout/item_search_bottom_card_0".equals(tag)) {
                    return new SearchCandidatesBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_bottom_card is invalid. Received: " + tag);
            case 543:
                if ("layout/item_search_company_view_0".equals(tag)) {
                    return new CompanyHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_company_view is invalid. Received: " + tag);
            case 544:
                if ("layout/item_select_job_unlock_0".equals(tag)) {
                    return new PostedJobItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_select_job_unlock is invalid. Received: " + tag);
            case 545:
                if ("layout/item_select_shift_0".equals(tag)) {
                    // This is ShiftItemBinding2 for item_select_shift. Id 550, item_shift, uses
                    // ShiftItemBindingImpl, so the two shift layouts do not share a binding.
                    return new ShiftItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_select_shift is invalid. Received: " + tag);
            case 546:
                if ("layout/item_select_staff_0".equals(tag)) {
                    // Ids 546 and 549 use two separate staff binding classes, StaffItemBinding2
                    // and StaffItemBinding3. Each one belongs only to its own tag.
                    return new StaffItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_select_staff is invalid. Received: " + tag);
            case 547:
                if ("layout/item_selectable_chip_0".equals(tag)) {
                    return new VernacularCheckBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_selectable_chip is invalid. Received: " + tag);
            case 548:
                if ("layout/item_selfie_photo_0".equals(tag)) {
                    return new PhotoStatusBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_selfie_photo is invalid. Received: " + tag);
            case 549:
                if ("layout/item_selfie_registered_staff_0".equals(tag)) {
                    return new StaffItemBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for item_selfie_registered_staff is invalid. Received: " + tag);
            case 550:
                if ("layout/item_shift_0".equals(tag)) {
                    return new ShiftItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shift is invalid. Received: " + tag);
        }
        // Reached only when the id is outside 501 to 550, because every listed case ends in a
        // return or a throw. Null here means this method does not handle the id, not that the tag
        // check failed.
        return null;
    }
}
