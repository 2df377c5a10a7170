/*
 * Lets the user gather skills as removable chips and return them to the calling screen. Skills
 * arrive through onHandle, which adds a chip and appends the skill to selectedSkills. Closing a
 * chip removes it from that list and records it in removedSkills. Save returns the list under
 * "skills_list" with result code 2571 and finishes, but only when at least one skill is selected.
 * Back finishes without setting a result.
 */
package com.talririo.ui.activities.common;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.google.android.material.chip.Chip;
import com.talririo.R;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.customviews.ChipView;

import app.localization.AppUtils;

import java.util.ArrayList;

import app.databinding.SkillsSearchBaseBinding;

import app.callbacks.ObjectHandler;

import rx.Subscription;

@Deprecated
public class AutoCompleteActivity extends BaseActivity<SkillsSearchBaseBinding> implements ObjectHandler {
    ArrayList skills = new ArrayList();
    ArrayList removedSkills = new ArrayList();
    private ArrayList selectedSkills = new ArrayList();
    private boolean clearingInput = false;
    private String skillsKey = "skills";
    private String skillsPageKey = "skills_page";
    private ChipView chipView;
    Handler handler = new Handler();
    int delayMillis = 500;
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindLayout(R.layout.activity_auto_complete, "app_content", "common_data");
        chipView = ChipView.getChipView(this);

        binding.buttonSaveSkills.setOnClickListener((this::onSaveClicked));
        binding.imagebuttonClearText.setOnClickListener((this::onClearClicked));
        binding.buttonSkillsArrowBack.setOnClickListener((this::onBackClicked));
    }

    void clearInput() {
        clearingInput = true;
        binding.edittextSearchSkills.setText("");

    }

    void submitSkills() {
        Intent resultIntent = new Intent();
        // getSkills returns the same selectedSkills reference, so this keeps the list that the
        // chips have been adding to and removing from.
        selectedSkills = getSkills();
        // With an empty list nothing happens: no result is set and the screen stays open.
        if (selectedSkills.size() > 0) {
            resultIntent.putStringArrayListExtra("skills_list", selectedSkills);

            setResult(2571, resultIntent);
            finish();
        }
    }

    /**
     * Duplicates are not checked, so the same skill sent twice gives two chips and two list
     * entries, and closing either chip removes only the first matching entry.
     */
    public void addChip(String skill) {

        binding.buttonSaveSkills.setVisibility(View.VISIBLE);
        binding.imagebuttonClearText.setVisibility(View.GONE);
        binding.recyclerviewAutocomplete.setVisibility(View.GONE);
        binding.chipgroupAddedSkills.setVisibility(View.VISIBLE);

        final Chip chip = chipView.createCloseableChip(skill, getResources().getColor(R.color.white), getResources().getColorStateList(R.color.colorPrimaryDark));
        chip.setOnCloseIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.chipgroupAddedSkills.removeView(chip);
                removedSkills.add(skill);
                selectedSkills.remove(skill);
                // When the last chip is closed, the save button and chip group are hidden, which
                // matches submitSkills doing nothing on an empty list.
                if (selectedSkills.size() > 0) {
                    binding.buttonSaveSkills.setVisibility(View.VISIBLE);

                } else {
                    binding.buttonSaveSkills.setVisibility(View.GONE);
                    binding.chipgroupAddedSkills.setVisibility(View.GONE);
                }

            }
        });


        selectedSkills.add(skill);

        binding.chipgroupAddedSkills.addView(chip);
        clearingInput = false;

        binding.edittextSearchSkills.setText("");
    }

    @Override
    protected void onDestroy() {
        AppUtils.unsubscribeAll(new Subscription[]{subscription});
        super.onDestroy();
    }

    private void onSaveClicked(View view) {
        submitSkills();
    }

    private void onClearClicked(View view) {
        clearInput();
    }

    private void onBackClicked(View view) {
        closeScreen();
    }

    void closeScreen() {
        finish();
    }

    @Override
    public void onHandle(Object skill) {
        // The cast expects a String; any other object throws ClassCastException.
        addChip((String) skill);
    }


    private ArrayList getSkills() {
        return selectedSkills;
    }
}
