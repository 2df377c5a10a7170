/*
 * Only shows the staff salary layout; it reads no extras and has no listeners or state.
 */
package com.talririo.ui.activities.payment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.talririo.R

class StaffSalaryActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_staff_salary)

    }
}
