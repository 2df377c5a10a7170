/*
 * Runs the checkout screen for a staff-management package: it reads the package from the launching
 * intent, lists its pricing options and shows a bill breakdown for the chosen one. Choosing a
 * period stores it in selectedPricing and asks HrmsPackageViewModel for a bill split, and the
 * LiveData reply fills the summary views. Pay sends an initiate-payment request. The reply either
 * goes to TransparentPaymentActivity under request code 1001 or, when the amount is not above
 * zero, is captured at once. A captured payment opens the success screen and closes this one; the
 * view model must exist before any pricing is selected.
 */
package com.talririo.ui.activities.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter2.BillingPeriodAdapter
import app.databinding.PayrollDetailBinding
import app.localization.CrashLogger
import com.talririo.R
import com.talririo.data.network.request.InitiatePaymentRequest
import com.talririo.data.network.request.PostPaymentDataRequest
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.InitiatePaymentResponse
import com.talririo.data.network.response.ManageStaffPackageItem
import com.talririo.data.network.response.PostPaymentDataResponse
import com.talririo.data.network.response.PricingResponseModel
import com.talririo.data.network.response.SlaBillSplitResponse
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.HrmsPackageViewModel
import com.talririo.enums.ApiResponseCode
import com.talririo.enums.SnackbarColorEnum
import com.talririo.ui.activities.base.BaseActivity
import app.ui.base.BaseListAdapter
import java.util.Locale
import org.json.JSONObject

class ManageStaffSlaCheckOutActivity : BaseActivity<PayrollDetailBinding>() {
    /**
     * Assigned only in onPaymentInitiated; onActivityResult reads it to build the capture request,
     * so the gateway result path relies on an initiate reply having reached this instance first.
     */
    private lateinit var mOrderModel: InitiatePaymentResponse
    /**
     * Read from the intent in initialize and null if the extra is absent; every later read uses a
     * safe call, so a null shows as empty text and leaves out the analytics values.
     */
    private var packageItem: ManageStaffPackageItem? = null
    /**
     * Last pricing passed to selectPricing; while it is null, onPayClicked returns without sending
     * any request.
     */
    private var selectedPricing: PricingResponseModel? = null
    private lateinit var mSlaViewModel: HrmsPackageViewModel
    private lateinit var mBillingPeriodAdapter: BillingPeriodAdapter

    /**
     * Casts the adapter's untyped data to PricingResponseModel? and forwards it with the row
     * position.
     */
    private val billingPeriodListener: BaseListAdapter.ItemClickListener = object : BaseListAdapter.ItemClickListener {
        override fun onItemClick(pos: Int, view: View, data: Any?) {
            onBillingPeriodChosen(pos, view, data as PricingResponseModel?)
        }
    }

    companion object {
        /**
         * Reuses the caller's bundle when one is given, so any keys already in it also reach the
         * activity; the "intent_args_sla_detail" key must match the one read in initialize.
         */
        fun createIntent(context: Context, slaPackageItem: ManageStaffPackageItem, bundle: Bundle?): Intent {
            val args = bundle ?: Bundle()
            args.putString("SCREEN", "staffDetail")
            args.putParcelable("intent_args_sla_detail", slaPackageItem)
            args.putString("intent_args_sla_id", slaPackageItem.packageId)
            return Intent(context, ManageStaffSlaCheckOutActivity::class.java).putExtras(args)
        }
    }

    /**
     * Order matters: observeViewModel assigns mSlaViewModel, and setupBillingPeriods preselects a
     * period through selectPricing, which uses it; reversing them would hit an uninitialized
     * lateinit property.
     */
    private fun initialize() {
        packageItem = intent.getParcelableExtra("intent_args_sla_detail")
        observeViewModel()
        bindPlanHeader()
        setupBillingPeriods()
        setupClickListeners()
    }

    /**
     * A null selection is ignored. The adapter row at position is marked checked and redrawn, and
     * updateSelection then receives the clicked period's isChecked flag. selectPricing then starts
     * a new bill-split load.
     */
    private fun onBillingPeriodChosen(position: Int, view: View, selectedPeriod: PricingResponseModel?) {
        val period = selectedPeriod ?: return
        CrashLogger.logVerboseTagged(
            "ManageStaffSlaCheckOutActivity >>",
            "-- billingPeriodChooseListener --"
        )
        (mBillingPeriodAdapter.getItem(position) as PricingResponseModel).isChecked = true
        mBillingPeriodAdapter.notifyItemChanged(position)
        mBillingPeriodAdapter.updateSelection(period.isChecked, position)
        selectPricing(period)
    }

    private fun setupBillingPeriods() {
        val plans = packageItem?.pricingModels

        val recyclerView = binding.itemsList
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        val adapter = BillingPeriodAdapter(vernacularHelper, billingPeriodListener)
        recyclerView.adapter = adapter

        mBillingPeriodAdapter = adapter
        // The first billing period is preselected
        plans?.get(0)?.isChecked = true
        plans?.get(0)?.also(::selectPricing)
        adapter.setItems(plans)
    }

    private fun setupClickListeners() {
        // The view names do not match their roles here: submitButton navigates back, while
        // valueThree starts payment.
        binding.submitButton.setOnClickListener(::onBackClicked)
        binding.valueThree.setOnClickListener(::onPayClicked)
    }

    private fun onBackClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        onBackPressed()
    }

    /**
     * Sends the package id and the chosen pricing id, with no merchant set. The loading dialog
     * opens after the request is queued and is dismissed by the order, initiation or
     * capture-failure observers.
     */
    private fun onPayClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        val currentPricing = selectedPricing ?: return
        mSlaViewModel.initiateManageStaffPayment(
            InitiatePaymentRequest().apply {
                slaId = packageItem?.packageId
                slaPricingId = currentPricing.id
                paymentMerchant = null
            },
        )
        showLoadingDialog(getLocalizedString("message_generating_order"), true)
    }

    /**
     * All observers use this activity as lifecycle owner. The failure observer is one shared
     * ApiFailureHandler instance, and loadMyPackage is called only after every observer is
     * registered.
     */
    private fun observeViewModel() {
        mSlaViewModel = ViewModelProvider(this).get(HrmsPackageViewModel::class.java)
        mSlaViewModel.hasError.observe(this, ApiFailureHandler.instance)
        mSlaViewModel.billSplitResult.observe(this) { onBillDetailsResult(it) }
        mSlaViewModel.billSplitResponse.observe(this) { onBillSplitLoaded(it) }
        mSlaViewModel.paymentOrderResponse.observe(this) { onOrderGenerated(it) }
        mSlaViewModel.initiatePaymentResponse.observe(this) { onPaymentInitiated(it) }
        mSlaViewModel.processPaymentResult.observe(this) { onSubscriptionOrderResult(it) }
        mSlaViewModel.processPaymentResponse.observe(this) { onPaymentCaptured(it) }
        mSlaViewModel.processPaymentError.observe(this) { onPaymentCaptureFailed(it) }
        // Shows the subscriber's current plan. A null emission is ignored, and an expired plan
        // hides cardBottom entirely. Otherwise the plan name, amount already paid, a formatted
        // change-plan message and the plan's feature list are displayed.
        mSlaViewModel.myPackage.observe(
            this@ManageStaffSlaCheckOutActivity,
        ) { response ->
            if (response == null) return@observe

            val activePlan = response.manageStaffPackageItem
            if (response.expired) {
                binding.cardBottom.visibility = View.GONE
            } else {
                binding.cardBottom.visibility = View.VISIBLE
                binding.payableDaysLabel.setText(activePlan.planName)
                binding.valueTwo.setText("Paid  : ₹" + response.getAmountPaidForManageSla())
                binding.totalLabel.setText(
                    java.lang.String.format(
                        Locale.getDefault(),
                        getString(R.string.info_change_plan),
                        activePlan.planName,
                    ),
                )
                // Clearing first keeps repeated emissions from stacking duplicate feature rows.
                binding.contentContainer.removeAllViews()
                for (feature in activePlan.planFeatures!!) {
                    // Each feature gets its own inflated item_package_feature view, not attached
                    // on inflation, then added to the container.
                    var textView = LayoutInflater.from(binding.contentContainer.context).inflate(
                        R.layout.item_package_feature,
                        binding.contentContainer,
                        false,
                    )
                    (textView as AppCompatTextView).setText(feature)
                    binding.contentContainer.addView(textView as View)
                }
            }
        }
        mSlaViewModel.loadMyPackage()
    }

    /**
     * Only a non-success code produces a message; a success code is a no-op here because the bill
     * itself arrives through billSplitResponse.
     */
    private fun onBillDetailsResult(baseResponse: BaseResponse<*>?) {
        if (baseResponse == null) {
            return
        }
        if (baseResponse.code != ApiResponseCode.SUCCESS.code) {
            showSnackbar(getLocalizedString("error_bill_details"), SnackbarColorEnum.NEGATIVE, 0)
        }
    }

    private fun onBillSplitLoaded(slaBillSplitResponse: SlaBillSplitResponse?) {
        slaBillSplitResponse ?: return
        showBillSummary(slaBillSplitResponse)
    }

    private fun onOrderGenerated(baseResponse: BaseResponse<*>?) {
        if (baseResponse == null) {
            return
        }
        dismissProgressDialog()
        // Both SUCCESS and CREATED count as a generated order; any other code shows the
        // order-generation error.
        if (baseResponse.code != ApiResponseCode.SUCCESS.code && baseResponse.code != ApiResponseCode.CREATED.code) {
            showSnackbar(getLocalizedString("error_generate_order"), SnackbarColorEnum.NEGATIVE, 0)
        }
    }

    private fun onPaymentInitiated(initiatePaymentResponse: InitiatePaymentResponse?) {
        initiatePaymentResponse ?: return
        dismissProgressDialog()
        mOrderModel = initiatePaymentResponse
        // The amount decides the path: an amount of 499 opens the payment gateway, while 0 or a
        // negative value (for example a downgrade covered by credit) is captured straight away.
        val shouldOpenPaymentGateway = initiatePaymentResponse.amount.toDouble() > 0.0
        if (shouldOpenPaymentGateway) {
            openPaymentGateway(initiatePaymentResponse)
        } else {
            // Nothing to pay, so the order is captured without the payment gateway
            val request = PostPaymentDataRequest()
            request.order_id = mOrderModel.getId()
            request.slaId = mOrderModel.getSlaId()
            showLoadingDialog(getLocalizedString("message_payment_capture"), true)
            mSlaViewModel.processManageStaffPayment2(request)
        }
        // String values go in even when null, while the int and double values are added only when
        // their source object exists. The same bundle is passed for both attribute arguments.
        val eventAttributes = Bundle().apply {
            putString("ACTION", "BUY")
            putString("PLAN_NAME", packageItem?.planName)
            putString("ACTIVE_PLAN_NAME", mSlaViewModel.myPackage.value?.manageStaffPackageItem?.planName)
            packageItem?.let { putInt("STAFF_COUNT_PLAN", it.allowedStaff) }
            putString("PLAN_BILLING_FREQUENCY", selectedPricing?.pricingType)
            selectedPricing?.let { putDouble("PLAN_DISCOUNT", it.discount) }
            selectedPricing?.let { putDouble("PLAN_PRICE", it.sellingPrice) }
        }
        logConversionEvent(
            "subscription_payment_initiated",
            "manage_staff_packages",
            false,
            null,
            eventAttributes,
            eventAttributes,
        )
    }

    /**
     * Applies the same SUCCESS/CREATED rule as onOrderGenerated to the processPaymentResult
     * stream.
     */
    private fun onSubscriptionOrderResult(baseResponse: BaseResponse<*>?) {
        if (baseResponse == null) {
            return
        }
        dismissProgressDialog()
        if (baseResponse.code != ApiResponseCode.SUCCESS.code && baseResponse.code != ApiResponseCode.CREATED.code) {
            showSnackbar(getLocalizedString("error_generate_order"), SnackbarColorEnum.NEGATIVE, 0)
        }
    }

    /**
     * After a capture the success screen opens with the "PURCHASE_PACKAGE" type, and finish
     * removes this checkout so back does not return to it.
     */
    private fun onPaymentCaptured(postPaymentDataResponse: PostPaymentDataResponse?) {
        postPaymentDataResponse ?: return
        startActivity(
            FullScreenSuccessActivity.createPurchaseSuccessIntent(this, postPaymentDataResponse, "PURCHASE_PACKAGE",
                    Bundle(),),
        )
        finish()
    }

    /**
     * The throwable's own message is shown, and a null throwable is ignored.
     */
    private fun onPaymentCaptureFailed(throwable: Throwable?) {
        throwable ?: return
        dismissProgressDialog()
        showSnackbar(throwable.message, SnackbarColorEnum.NEGATIVE, 0)
    }

    private fun bindPlanHeader() {
        binding.valueFive.setText(packageItem?.planName)
        binding.titleLabel.setText(packageItem?.subTitle)
    }

    private fun selectPricing(pricingModel: PricingResponseModel) {
        selectedPricing = pricingModel
        mSlaViewModel.loadSlaBillSplit(pricingModel.id)
    }

    /**
     * order_amount fills both total views and mrp fills amountValue. The discount section appears
     * only when the selected pricing has a discount above zero, and with no selection it stays
     * hidden. GST percentage and amount are always written.
     */
    private fun showBillSummary(slaBillSplitResponse: SlaBillSplitResponse) {
        binding.valueFour.setText("₹ " + slaBillSplitResponse.order_amount)
        binding.valueSeven.setText("₹ " + slaBillSplitResponse.order_amount)
        binding.amountValue.setText("₹ " + slaBillSplitResponse.mrp)
        selectedPricing?.let { pricing ->
            if (pricing.discount > 0.0) {
                binding.sectionTwo.visibility = View.VISIBLE
                binding.actualCtcLabel.setText(pricing.discountText)
                binding.discountValueLabel.setText("- ₹ " + pricing.discountValue)
            } else {
                binding.sectionTwo.visibility = View.GONE
            }
        } ?: run {
            binding.sectionTwo.visibility = View.GONE
        }
        binding.deductionLabel.setText(slaBillSplitResponse.gst_percentage.toString() + " %")
        binding.netLabel.setText("+ ₹" + slaBillSplitResponse.gst_amount)
        // An old-plan adjustment shows only when present and positive. For example, 200.0 shows "-
        // ₹ 200.0", while null or 0.0 hides both related views.
        val oldAmount = slaBillSplitResponse.adjustment_old_amount
        if (oldAmount != null && oldAmount > 0.0) {
            binding.headerContainer.visibility = View.VISIBLE
            binding.subtitleLabel.setText(
                "- ₹ " + slaBillSplitResponse.adjustment_old_amount,
            )
            binding.valueNine.visibility = View.VISIBLE
        } else {
            binding.headerContainer.visibility = View.GONE
            binding.valueNine.visibility = View.GONE
        }
        // A zero or negative order total shows the downgrade warning filled with the package's
        // allowed and active staff counts; any positive total hides it.
        if (slaBillSplitResponse.order_amount <= 0.0) {
            binding.taxLabel.visibility = View.VISIBLE
            binding.taxLabel.setText(
                getLocalizedString(
                    "warning_downgrade_plan", packageItem?.allowedStaff,
                    packageItem?.activeStaff,),
            )
        } else {
            binding.taxLabel.visibility = View.GONE
        }
    }

    /**
     * Builds the gateway options: the order amount converted to a double, INR currency and the
     * order id, plus the user's name, email and mobile from UserPreference, repeated under
     * "prefill". Any exception is only logged and no activity starts. The loading dialog was
     * already dismissed in onPaymentInitiated, so the screen just stays as it is.
     */
    private fun openPaymentGateway(orderModel: InitiatePaymentResponse) {
        try {
            val options = JSONObject()
            options.put("name", getLocalizedString("label_company_name"))
            options.put("description", orderModel.getPaymentDescription())
            options.put("currency", "INR")
            options.put("amount", orderModel.getAmount().toDouble())
            options.put("email", UserPreference.getUserEmail())
            options.put("mobile", UserPreference.getUserMobile())
            options.put("order_id", orderModel.getOrder_id())
            val prefill = JSONObject()
            prefill.put("name", UserPreference.getUserName())
            prefill.put("email", UserPreference.getUserEmail())
            prefill.put("contact", UserPreference.getUserMobile())
            options.put("prefill", prefill)
            startActivityForResult(
                TransparentPaymentActivity.buildIntent(this, options),
                1001,
            )
        } catch (e: Exception) {
            CrashLogger.recordException("ManageStaffSlaCheckOutActivity >>", e, true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        CrashLogger.logVerboseTagged(
            "ManageStaffSlaCheckOutActivity >>",
            "onActivityResult, requestCode :: $requestCode , resultCode :: $resultCode",
        )
        // 1001 is the request code used in openPaymentGateway. Only RESULT_OK proceeds to capture,
        // and every other result code shows the cancellation message.
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                CrashLogger.logVerboseTagged(
                    "ManageStaffSlaCheckOutActivity >>",
                    "Order ID :: " + data!!.getStringExtra("_ORDER_ID"),
                )
                CrashLogger.logVerboseTagged(
                    "ManageStaffSlaCheckOutActivity >>",
                    "Payment ID :: " + data.getStringExtra("_PAYMENT_ID"),
                )
                CrashLogger.logVerboseTagged(
                    "ManageStaffSlaCheckOutActivity >>",
                    "Signature :: " + data.getStringExtra("_SIGNATURE"),
                )
                // The capture request combines the order id and SLA id from the stored initiate
                // reply with the payment id returned by the gateway activity; its reply arrives
                // through onPaymentCaptured or onPaymentCaptureFailed.
                val request = PostPaymentDataRequest()
                request.order_id = mOrderModel.getId()
                request.slaId = mOrderModel.getSlaId()
                request.payment_id = data.getStringExtra("_PAYMENT_ID")
                showLoadingDialog(getLocalizedString("message_payment_capture"), true)
                mSlaViewModel.processManageStaffPayment2(request)
                // Built the same way as the initiation event, but with ACTION set to
                // PAYMENT_SUCCESS and the boolean argument true.
                val attributes = Bundle().apply {
                    putString("ACTION", "PAYMENT_SUCCESS")
                    putString("PLAN_NAME", packageItem?.planName)
                    putString("ACTIVE_PLAN_NAME", mSlaViewModel.myPackage.value?.manageStaffPackageItem?.planName)
                    packageItem?.let { putInt("STAFF_COUNT_PLAN", it.allowedStaff) }
                    putString("PLAN_BILLING_FREQUENCY", selectedPricing?.pricingType)
                    selectedPricing?.let { putDouble("PLAN_DISCOUNT", it.discount) }
                    selectedPricing?.let { putDouble("PLAN_PRICE", it.sellingPrice) }
                }
                logConversionEvent(
                    "subscription_payment_done",
                    "manage_staff_packages",
                    true,
                    null,
                    attributes,
                    attributes,
                )
            } else {
                showSnackbar(
                    getLocalizedString("error_payment_cancelled"),
                    SnackbarColorEnum.NEGATIVE,
                    0,
                )
            }
        }
    }

    /**
     * Public and taking a View, so it fits a click-handler signature; it does the same as
     * onBackClicked.
     */
    fun onClickedBack(view: View) {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // screen is set before bindLayout, and initialize runs last because its steps read views
        // through binding.
        screen = "manage_sla_check_out"
        bindLayout(R.layout.activity_manage_staff_sla_check_out, "sla_content", null)
        initialize()
    }

    /**
     * Logs an error whenever the API failure flag turns true and ignores false. The private
     * constructor means the companion's single instance is the only one.
     */
    private class ApiFailureHandler private constructor() : Observer<Boolean> {
        override fun onChanged(failed: Boolean) {
            if (failed) {
                CrashLogger.logError(
                    "SLA Api Failed",
                    Exception("Could not packages"),
                )
            }
        }

        companion object {
            val instance: ManageStaffSlaCheckOutActivity.ApiFailureHandler =
                ManageStaffSlaCheckOutActivity.ApiFailureHandler()
        }
    }
}
