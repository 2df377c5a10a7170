/*
 * Lets the user pick an attendance location, name it and set its radius, then returns all of this
 * to the caller. If _ARG_LOCATION_ID is present, the screen opens in edit mode and prefills the
 * name, address and radius from the extras. Without that ID, the precise location picker opens at
 * once. Picker results arrive in onActivityResult under locationRequestCode and replace
 * mAddressModel, which returnResult later reads. Saving needs a name of at least three characters.
 * It then finishes with RESULT_OK and an intent carrying the address fields, the name, the
 * whole-meter radius and, in edit mode, the ID.
 */
package com.talririo.ui.activities.attendance

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.BaseScreenBinding
import app.localization.CrashLogger
import attendance.AttendanceLocationViewModel
import com.google.android.material.slider.LabelFormatter
import com.google.android.material.slider.Slider
import com.talririo.R
import com.talririo.data.db.entities.UserAddress
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.activities.location.LocationActivity
import kotlin.math.floor
import kotlin.math.roundToInt

class AddAttendanceLocationActivity : BaseActivity<BaseScreenBinding>() {
    private lateinit var locationViewModel: AttendanceLocationViewModel
    /**
     * Set from _ARG_LOCATION_ADDRESS_OBJ or from a picker result. openLocationPicker and
     * returnResult read it, so it must be set before either runs.
     */
    private lateinit var mAddressModel: UserAddress

    private val radiusRequestCode = 1001
    private val confirmRequestCode = 1002

    /**
     * Shared by both picker launches, so onActivityResult handles their results the same way.
     */
    private val locationRequestCode = 1003
    private val latitudeKey = "_ARG_LATITUDE"
    private val longitudeKey = "_ARG_LONGITUDE"
    private val locationModeKey = "_ARG_LOCATION_MODE"
    /**
     * setupFromIntent runs first because it configures the slider and may launch the picker.
     */
    private fun initialize() {
        setupFromIntent()
        initViewModel()

    }

    /**
     * valueFrom and valueTo are set before value because the Material Slider rejects a value
     * outside its range or off the 5-step grid.
     */
    private fun setupRadiusSlider() {
        binding.footerText.text ="5m"
        binding.counterText.text ="1000m"
        binding.ratingSlider.valueFrom = 5f   // min
        binding.ratingSlider.valueTo = 1000f    // max
        binding.ratingSlider.value = 5f
        binding.ratingSlider.stepSize = 5f
        binding.ratingSlider.labelBehavior =
            LabelFormatter.LABEL_FLOATING
        binding.ratingSlider.setLabelFormatter { formatRadiusLabel(it) }
        binding.ratingSlider.addOnChangeListener { slider, value, fromUser ->
            onRadiusChanged(slider, value, fromUser)
        }
    }

    // Rounds the value to the nearest multiple of step.
    fun snapToRadiusStep(value: Double, step: Int): Double {
        val half = step / 2.0
        return floor((value + half) / step) * step
    }

    private fun formatRadiusLabel(value: Float): String {
        // View.setTooltipText exists only from API 26 (O), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.ratingSlider.tooltipText = "${value.roundToInt()}m"
        }
        return "${value.roundToInt()}m"
    }

    fun onRadiusChanged(slider: Slider, value: Float, fromUser: Boolean) {
         Log.d("AddALocationActivity >>","addOnChangeListener >> ${slider.value}")
        // value is a Float, so the text reads like "250.0m" rather than "250m".
        binding.detailText.text = "Location Radius (In meters) : ${value}m"
    }



    private fun setupFromIntent() {
        // The slider is configured before any prefilled radius is assigned, so the stored value
        // lands inside the new range.
        setupRadiusSlider()

        if (intent.hasExtra("_ARG_LOCATION_ID")) {
            binding.labelText.text = "Edit Attendance Location"

            binding.descriptionInput.setText(intent.getStringExtra("_ARG_LOCATION_NAME"))
            binding.titleText.text = intent.getStringExtra("_ARG_LOCATION_ADDRESS")

            if (intent.hasExtra("_ARG_LOCATION_RADIUS")) {
              // A stored radius such as 12 is snapped to 10 before assignment, because the slider
              // accepts only multiples of 5.
              val radiusValue =intent.getIntExtra("_ARG_LOCATION_RADIUS",5)

                binding.ratingSlider.value = snapToRadiusStep(radiusValue.toDouble(), 5).toFloat()
                 binding.detailText.text = "Location Radius (In meters) : ${binding.ratingSlider.value}m"
            }

        }else{
            // Add mode: with no ID, the picker opens immediately and mAddressModel stays unset
            // until it returns.
            openAdditionalLocationPicker();
        }

        if (intent.hasExtra("_ARG_LOCATION_ADDRESS_OBJ")) {
            mAddressModel =intent.getSerializableExtra("_ARG_LOCATION_ADDRESS_OBJ") as UserAddress
        }

        // Reopens the picker centred on mAddressModel, so an address must already be known when
        // this is tapped.
        binding.backButton.setOnClickListener { it:View ->
            openLocationPicker(it)
        }
        binding.subtitleText.setOnClickListener { it: View ->
            onSaveClicked(it)
        }
    }

    private fun openLocationPicker(view: View) {
      // Starts in precise mode at the current coordinates, and its result returns under
      // locationRequestCode.
      val intentData=    LocationActivity.LocationIntentBuilder()
            .enablePreciseMode()
            .setLocation(
                mAddressModel.locationModel.getLatitude(),
                mAddressModel.locationModel.getLongitude()
            )
            .setButtonText("Confirm Location")
            .buildIntentWithMode( this,"_ARG_LOCATION_MODE_PRECISE")

        startActivityForResultWithFlow(intentData, null, locationRequestCode)
    }


    private fun onSaveClicked(v: View?) {
        logFlowEvent(this, "SAVE", null)
        var isValid = true

        // Validate description
        if (!TextUtils.isEmpty(binding.descriptionInput.getText()) &&  binding.descriptionInput.getText()!!.length >= 3) {
            binding.emailInputLayout.setErrorEnabled(false)
        } else {
            binding.emailInputLayout.setError("Enter valid attendance location name")
            isValid = false
        }

         if (!isValid) return


          returnResult()
    }

     /**
      * radiusFloat.toInt() is exact here because slider values are whole multiples of 5.
      */
     private fun returnResult(){
         val resultIntent = Intent()

         resultIntent.putExtra("latitude",mAddressModel.getLocationModel().latitude)
         resultIntent.putExtra("longitude", mAddressModel.getLocationModel().longitude)
         resultIntent.putExtra("city", mAddressModel.getCity())
         resultIntent.putExtra("address", mAddressModel.getAddress())
         resultIntent.putExtra("sub_locality_locality", mAddressModel.getLocality())
         resultIntent.putExtra("street", mAddressModel.getStreet())
         resultIntent.putExtra("state", mAddressModel.getState())
         resultIntent.putExtra("zip_code", mAddressModel.getZip())
         resultIntent.putExtra("__model", mAddressModel)
         resultIntent.putExtra("location_name",binding.descriptionInput.text.toString())
         resultIntent.putExtra("attendance_radius",binding.ratingSlider.value.toInt())

         // ID is preserved only for the edit flow.
         if (this.getIntent().hasExtra("_ARG_LOCATION_ID")) {
             resultIntent.putExtra(
                 "_ARG_LOCATION_ID",
                 this.getIntent().getStringExtra("_ARG_LOCATION_ID")
             )
         }
         // An activity embedded in a parent must set the result on that parent for the caller to
         // receive it.
         if (this.getParent() != null) {
             this.getParent().setResult(Activity.RESULT_OK, resultIntent)
         } else {
             setResult(Activity.RESULT_OK, resultIntent)
         }
         finish()

     }


    private fun openAdditionalLocationPicker() {


         // Unlike openLocationPicker, this supplies no starting coordinates, since no address
         // exists yet.
         val intent = LocationActivity.LocationIntentBuilder()
             .enablePreciseMode()
             .setButtonText("Confirm Location")
             .buildIntentWithMode(this, "_ARG_LOCATION_MODE_ADDITIONAL")

        startActivityForResultWithFlow(intent, null, locationRequestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == locationRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // A RESULT_OK from the picker is assumed to carry data holding a "__model"
                // UserAddress.
                mAddressModel = data!!.getSerializableExtra("__model") as UserAddress
                CrashLogger.logVerboseTagged("AddALocationActivity >>", "model address : " + mAddressModel.getAddress())
                CrashLogger.logVerboseTagged(
                    "AddALocationActivity >>", "model cityDisplayAddress : "
                            + mAddressModel.getCityDisplayAddress()
                )

                CrashLogger.logVerboseTagged(
                    "AddALocationActivity >>", "model Radius : "
                            +  data.getIntExtra("attendance_radius",5)
                )
                CrashLogger.logVerboseTagged(
                    "AddALocationActivity >>", "Name : "
                            +  data.getStringExtra("location_name")
                )
                binding.titleText.text = (mAddressModel.getAddress())
            } else {
                // A cancelled pick closes this screen only when no location has been chosen yet.
                if (!::mAddressModel.isInitialized) {
                    onBackPressed()
                }
            }
        }
        // super runs for every request code, including results this screen does not handle.
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * The extras are copied unchanged, so passing _ARG_LOCATION_ID and related keys opens the
         * screen in edit mode.
         */
        fun createIntent(c: Context, extras: Bundle?): Intent {
            val intent = Intent(c, AddAttendanceLocationActivity::class.java)
            if (extras != null) {
                intent.putExtras(extras)
            }
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is bound before initialize because every setup step reads binding.
        bindLayout(R.layout.activity_add_attendance_location, "attendance_settings_content", null)
        initialize()
    }

    @Suppress("UNUSED_PARAMETER")
    fun onClickedBack(view: View?) {
        onBackPressed()
    }
    private fun initViewModel() {
        // A provider scoped to this activity returns the same ViewModel across configuration
        // changes.
        locationViewModel = ViewModelProvider(this).get(
            AttendanceLocationViewModel::class.java
        )
    }
}
