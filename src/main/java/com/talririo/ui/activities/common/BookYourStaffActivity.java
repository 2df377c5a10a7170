/*
 * Shows a fixed screen from the book-your-staff layout and "recruiter_plans" content, under a
 * toolbar titled "Book your staff".
 */
package com.talririo.ui.activities.common;

import android.os.Bundle;

import com.talririo.R;
import com.talririo.ui.activities.base.BaseActivity;

import app.databinding.ToolbarBinding2;

public class BookYourStaffActivity extends BaseActivity<ToolbarBinding2> {

    private void initToolbar() {
        binding.toolbar.setTitle("Book your staff");
        setupToolbar(binding.toolbar, Boolean.TRUE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_book_your_staff, "app_content", "recruiter_plans");
        // initToolbar reads binding.toolbar, so it is called after bindLayout.
        initToolbar();
    }
}
