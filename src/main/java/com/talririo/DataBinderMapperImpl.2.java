package com.talririo;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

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

/**
 * Maps internal layout ids to their binding classes. A binding is built only when the view's tag
 * names the layout expected for that id; otherwise the call throws IllegalArgumentException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 51 to 100, after checking the view's layout tag.
    private final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view,
            int internalId, Object tag) {
        // Each case either returns a new binding or throws, so control never falls through to the
        // next case. Any case added here must also end in a return or a throw.
        switch (internalId) {
                    case  51: {
                        // The tag must equal the whole string, including the "layout/" prefix and
                        // the "_0" suffix. A null tag also ends in the throw below, because the
                        // literal's equals returns false for null.
                        if ("layout/activity_edit_company_0".equals(tag)) {
                            return new EditCompanyBinding3(bindingComponent, view);
                        }
                        // The message names the layout without the "layout/" prefix and the "_0"
                        // suffix, followed by whatever tag was received. A tag of null is printed
                        // as "Received: null".
                        throw new IllegalArgumentException("The tag for activity_edit_company is invalid. Received: " + tag);
                    }
                    case  52: {
                        // The "_v2" layout has its own id and tag. Because equals compares whole
                        // strings, the tag for id 51 ("activity_edit_company_0") never matches
                        // here, and this case builds a different binding class.
                        if ("layout/activity_edit_company_v2_0".equals(tag)) {
                            return new EditCompanyBinding4(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_edit_company_v2 is invalid. Received: " + tag);
                    }
                    case  53: {
                        // The id and the tag must agree. For example, id 53 with the tag
                        // "layout/activity_edit_staff_0" throws, even though id 54 accepts that
                        // same tag.
                        if ("layout/activity_edit_salary_structure_0".equals(tag)) {
                            return new SalaryStructureBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_edit_salary_structure is invalid. Received: " + tag);
                    }
                    case  54: {
                        if ("layout/activity_edit_staff_0".equals(tag)) {
                            return new StaffEditBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_edit_staff is invalid. Received: " + tag);
                    }
                    case  55: {
                        if ("layout/activity_education_0".equals(tag)) {
                            return new AddEducationBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_education is invalid. Received: " + tag);
                    }
                    case  56: {
                        // activity_employee_list is bound by FragmentContainerBinding2, a class
                        // named after its content rather than after the layout.
                        if ("layout/activity_employee_list_0".equals(tag)) {
                            return new FragmentContainerBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_employee_list is invalid. Received: " + tag);
                    }
                    case  57: {
                        if ("layout/activity_employee_upload_document_0".equals(tag)) {
                            return new DocumentUploadBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_employee_upload_document is invalid. Received: " + tag);
                    }
                    case  58: {
                        // The binding class name does not follow the layout name here:
                        // activity_employees_on_leave is bound by AppBarSearchBinding. Search by
                        // the tag string, not the class name, to find which class a layout gets.
                        if ("layout/activity_employees_on_leave_0".equals(tag)) {
                            return new AppBarSearchBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_employees_on_leave is invalid. Received: " + tag);
                    }
                    case  59: {
                        if ("layout/activity_employer_attendance_reports_0".equals(tag)) {
                            return new AttendanceReportBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_employer_attendance_reports is invalid. Received: " + tag);
                    }
                    case  60: {
                        if ("layout/activity_employer_payslips_report_0".equals(tag)) {
                            return new PayslipDownloadBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_employer_payslips_report is invalid. Received: " + tag);
                    }
                    case  61: {
                        if ("layout/activity_employer_personal_info_0".equals(tag)) {
                            return new ProfileEditBinding3(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_employer_personal_info is invalid. Received: " + tag);
                    }
                    case  62: {
                        // activity_employer_profile is bound by CompanyDetailsBinding6.
                        // activity_edit_company (ids 51 and 52) uses the EditCompanyBinding
                        // classes instead.
                        if ("layout/activity_employer_profile_0".equals(tag)) {
                            return new CompanyDetailsBinding6(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_employer_profile is invalid. Received: " + tag);
                    }
                    case  63: {
                        if ("layout/activity_employment_history_0".equals(tag)) {
                            return new EmploymentHistoryBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_employment_history is invalid. Received: " + tag);
                    }
                    case  64: {
                        if ("layout/activity_end_to_end_hiring_info_0".equals(tag)) {
                            return new ToolbarFeatureBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_end_to_end_hiring_info is invalid. Received: " + tag);
                    }
                    case  65: {
                        // activity_entry_exit_tracking_notifications is bound by
                        // NotificationsBindingImpl. This class is matched only by this tag.
                        if ("layout/activity_entry_exit_tracking_notifications_0".equals(tag)) {
                            return new NotificationsBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_entry_exit_tracking_notifications is invalid. Received: " + tag);
                    }
                    case  66: {
                        // activity_entry_exit_tracking_settings is bound by
                        // AttendanceSettingsBinding2. The class name does not follow the layout
                        // name, so this case is found by its tag.
                        if ("layout/activity_entry_exit_tracking_settings_0".equals(tag)) {
                            return new AttendanceSettingsBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_entry_exit_tracking_settings is invalid. Received: " + tag);
                    }
                    case  67: {
                        if ("layout/activity_explore_app_component_0".equals(tag)) {
                            return new ExploreFeaturesBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_explore_app_component is invalid. Received: " + tag);
                    }
                    case  68: {
                        if ("layout/activity_face_attendance_0".equals(tag)) {
                            return new CheckSelfiesSettingBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_face_attendance is invalid. Received: " + tag);
                    }
                    case  69: {
                        if ("layout/activity_face_attendance_enabled_0".equals(tag)) {
                            return new SelfieModeActivationBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_face_attendance_enabled is invalid. Received: " + tag);
                    }
                    case  70: {
                        if ("layout/activity_free_text_search_0".equals(tag)) {
                            return new FreeTextSearchBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_free_text_search is invalid. Received: " + tag);
                    }
                    case  71: {
                        if ("layout/activity_full_screen_success_0".equals(tag)) {
                            return new SuccessScreenBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_full_screen_success is invalid. Received: " + tag);
                    }
                    case  72: {
                        if ("layout/activity_geofencing_locations_0".equals(tag)) {
                            return new GeofencingBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_geofencing_locations is invalid. Received: " + tag);
                    }
                    case  73: {
                        // activity_google_places_search is bound by CurrentLocationBinding. Only
                        // this exact tag selects it.
                        if ("layout/activity_google_places_search_0".equals(tag)) {
                            return new CurrentLocationBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_google_places_search is invalid. Received: " + tag);
                    }
                    case  74: {
                        if ("layout/activity_help_0".equals(tag)) {
                            return new HelpBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
                    }
                    case  75: {
                        if ("layout/activity_hiring_rewards_0".equals(tag)) {
                            return new RewardsScreenBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_hiring_rewards is invalid. Received: " + tag);
                    }
                    case  76: {
                        if ("layout/activity_home_0".equals(tag)) {
                            return new HomeBinding3(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                    }
                    case  77: {
                        if ("layout/activity_initiate_exit_0".equals(tag)) {
                            return new JalleLioHowItWorksBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_initiate_exit is invalid. Received: " + tag);
                    }
                    case  78: {
                        // activity_intermediate_login is bound by HireFindJobBindingImpl, a
                        // different class from the one for activity_login at id 91.
                        if ("layout/activity_intermediate_login_0".equals(tag)) {
                            return new HireFindJobBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_intermediate_login is invalid. Received: " + tag);
                    }
                    case  79: {
                        if ("layout/activity_job_category_0".equals(tag)) {
                            return new JobCategoryBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_job_category is invalid. Received: " + tag);
                    }
                    case  80: {
                        if ("layout/activity_job_category_multi_select_0".equals(tag)) {
                            return new JobIndustryBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_job_category_multi_select is invalid. Received: " + tag);
                    }
                    case  81: {
                        if ("layout/activity_job_detail_0".equals(tag)) {
                            return new JobDetailsBinding4(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_job_detail is invalid. Received: " + tag);
                    }
                    case  82: {
                        if ("layout/activity_keys_bank_0".equals(tag)) {
                            return new KeysBankBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_keys_bank is invalid. Received: " + tag);
                    }
                    case  83: {
                        if ("layout/activity_keys_history_0".equals(tag)) {
                            return new KeyHistoryBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_keys_history is invalid. Received: " + tag);
                    }
                    case  84: {
                        if ("layout/activity_language_selection_0".equals(tag)) {
                            return new LanguageListBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_language_selection is invalid. Received: " + tag);
                    }
                    case  85: {
                        // The "_v2" language layout has its own id and class,
                        // CollapsingHeaderBinding. The tag for id 84 is a different string and is
                        // rejected here.
                        if ("layout/activity_language_selection_v2_0".equals(tag)) {
                            return new CollapsingHeaderBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_language_selection_v2 is invalid. Received: " + tag);
                    }
                    case  86: {
                        // The tag keeps the resource name exactly as spelled, "calender". Renaming
                        // either the layout or this string alone makes every inflation of the
                        // layout throw.
                        if ("layout/activity_leave_calender_0".equals(tag)) {
                            return new LeaveWeekBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_leave_calender is invalid. Received: " + tag);
                    }
                    case  87: {
                        if ("layout/activity_leave_detail_0".equals(tag)) {
                            return new LeaveDetailBinding3(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_leave_detail is invalid. Received: " + tag);
                    }
                    case  88: {
                        // activity_leave_request is bound by LeaveHistoryBindingImpl, while
                        // activity_my_leave (id 94) is bound by LeaveApplyBinding. The leave class
                        // names do not line up with the layout names.
                        if ("layout/activity_leave_request_0".equals(tag)) {
                            return new LeaveHistoryBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_leave_request is invalid. Received: " + tag);
                    }
                    case  89: {
                        if ("layout/activity_list_0".equals(tag)) {
                            return new HeaderListBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
                    }
                    case  90: {
                        if ("layout/activity_location_0".equals(tag)) {
                            return new AddressFormBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
                    }
                    case  91: {
                        // activity_login is bound by MainPagerBindingImpl. A change to that class
                        // affects the login layout.
                        if ("layout/activity_login_0".equals(tag)) {
                            return new MainPagerBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                    }
                    case  92: {
                        // activity_manage_staff_sla_check_out is bound by PlanCheckoutBinding. The
                        // full tag must match, including "sla_check_out".
                        if ("layout/activity_manage_staff_sla_check_out_0".equals(tag)) {
                            return new PlanCheckoutBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_manage_staff_sla_check_out is invalid. Received: " + tag);
                    }
                    case  93: {
                        // activity_maps is bound by AddressSearchBinding, while activity_location
                        // (id 90) is bound by AddressFormBinding2.
                        if ("layout/activity_maps_0".equals(tag)) {
                            return new AddressSearchBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_maps is invalid. Received: " + tag);
                    }
                    case  94: {
                        if ("layout/activity_my_leave_0".equals(tag)) {
                            return new LeaveApplyBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_my_leave is invalid. Received: " + tag);
                    }
                    case  95: {
                        if ("layout/activity_my_reports_0".equals(tag)) {
                            return new LoaderListBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_my_reports is invalid. Received: " + tag);
                    }
                    case  96: {
                        if ("layout/activity_new_edit_job_0".equals(tag)) {
                            return new JobPostBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_new_edit_job is invalid. Received: " + tag);
                    }
                    case  97: {
                        if ("layout/activity_no_internet_0".equals(tag)) {
                            return new NoInternetBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_no_internet is invalid. Received: " + tag);
                    }
                    case  98: {
                        // activity_onboarding is bound by StepperSkipBinding. The class is matched
                        // only through this tag.
                        if ("layout/activity_onboarding_0".equals(tag)) {
                            return new StepperSkipBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
                    }
                    case  99: {
                        if ("layout/activity_overtime_settings_0".equals(tag)) {
                            return new OvertimeSettingsBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_overtime_settings is invalid. Received: " + tag);
                    }
                    case  100: {
                        if ("layout/activity_pay_slip_0".equals(tag)) {
                            return new PayslipBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_pay_slip is invalid. Received: " + tag);
                    }
        }
        // Ids outside 51 to 100 reach this line and get null instead of an exception. The caller
        // must check for null before using the result.
        return null;
    }
}
