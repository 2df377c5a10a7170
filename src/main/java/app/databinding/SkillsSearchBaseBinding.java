package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of SkillsSearchBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class SkillsSearchBaseBinding extends ViewDataBinding {

    public final android.widget.Button buttonSaveSkills;
    public final android.widget.ImageButton buttonSkillsArrowBack;
    public final com.google.android.material.chip.ChipGroup chipgroupAddedSkills;
    public final android.widget.EditText edittextSearchSkills;
    public final android.widget.ImageButton imagebuttonClearText;
    public final android.widget.RelativeLayout layoutSearchRow;
    public final androidx.recyclerview.widget.RecyclerView recyclerviewAutocomplete;

    protected SkillsSearchBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button buttonSaveSkills
        , android.widget.ImageButton buttonSkillsArrowBack
        , com.google.android.material.chip.ChipGroup chipgroupAddedSkills
        , android.widget.EditText edittextSearchSkills
        , android.widget.ImageButton imagebuttonClearText
        , android.widget.RelativeLayout layoutSearchRow
        , androidx.recyclerview.widget.RecyclerView recyclerviewAutocomplete
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonSaveSkills = buttonSaveSkills;
        this.buttonSkillsArrowBack = buttonSkillsArrowBack;
        this.chipgroupAddedSkills = chipgroupAddedSkills;
        this.edittextSearchSkills = edittextSearchSkills;
        this.imagebuttonClearText = imagebuttonClearText;
        this.layoutSearchRow = layoutSearchRow;
        this.recyclerviewAutocomplete = recyclerviewAutocomplete;
    }
}
