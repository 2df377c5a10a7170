/*
 * Builds the sections of a job detail screen from a list of RecyclerViewModel items, with each
 * item's int type choosing one of eight layouts. getItemViewType reads that type,
 * onCreateViewHolder turns it into a matching holder, and onBindViewHolder casts the holder back
 * by the same type, calls its bindData, then spaces the section by d20 unless it is the first.
 * Each holder expects its own payload shape in data.getData(): a String array for salary, a
 * GenericKeyValueModel array for experience, lists for skills, languages and perks, and a single
 * GenericKeyValueModel for description, recruiter and company. Headings come from the shared
 * labels object.
 */
package app.jobdetail;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.talririo.R;
import com.talririo.data.models.GenericKeyValueModel;
import com.talririo.data.models.RecyclerViewModel;
import com.talririo.data.network.response.SearchData;
import com.talririo.ui.customviews.ChipView;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

import java.util.List;

import app.ui.base.BaseListAdapter;
import app.databinding.AbstractThreeTextBinding;
import app.databinding.DetailTableBinding;
import app.databinding.FilterChipsBinding2;
import app.databinding.ProfileHeaderBinding5;
import app.databinding.RecyclerContainerBinding2;
import app.databinding.TwoTextBinding2;

public class JobDetailAdapter extends BaseListAdapter<RecyclerViewModel, BaseListAdapter.BaseViewHolder> {

    /**
     * View type codes, compared against RecyclerViewModel.getIntType(); each code maps to one
     * holder class in both switches below.
     */
    private static final int EXPERIENCE_SALARY_VIEW = 0;
    private static final int REQUIRED_EXPERIENCE_VIEW = 1;
    private static final int REQUIRED_SKILL_VIEW = 2;
    private static final int REQUIRED_LANGUAGE_VIEW = 3;
    private static final int DESCRIPTION_VIEW = 4;
    private static final int PERK_BENEFIT_VIEW = 5;
    private static final int RECRUITER_VIEW = 6;
    private static final int COMPANY_VIEW = 7;

    /**
     * Pixel size of d20, read once in the constructor.
     */
    private int topMargin;
    /**
     * Used by the holders to build chips, the perk list's layout manager and adapter, and the
     * avatar placeholder drawable.
     */
    private Context context;
    /**
     * Source of every heading and label text the holders set, looked up by key.
     */
    private VernacularStrings labels;

    public JobDetailAdapter(Context context, VernacularStrings labels, ItemClickListener itemClickListener) {
        super(itemClickListener);
        this.context = context;
        this.labels = labels;
        Resources res = context.getResources();
        topMargin = res.getDimensionPixelSize(R.dimen.d20);
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own int type is the view type, so it must be one of the eight codes above for
        // a holder to be created.
        return getItem(position).getIntType();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 0 through 7 map one-to-one to holders; any other value reaches the null return
        // below.
        switch (viewType) {
            case EXPERIENCE_SALARY_VIEW:
                return createSalaryHolder(parent);
            case REQUIRED_EXPERIENCE_VIEW:
                return createKeyValueHolder(parent);
            case DESCRIPTION_VIEW:
                return createDescriptionHolder(parent);
            case REQUIRED_SKILL_VIEW:
                return createSkillChipsHolder(parent);
            case REQUIRED_LANGUAGE_VIEW:
                return createLanguageChipsHolder(parent);
            case PERK_BENEFIT_VIEW:
                return createPerkRecyclerHolder(parent);
            case RECRUITER_VIEW:
                return createRecruiterHolder(parent);
            case COMPANY_VIEW:
                return createCompanyHolder(parent);
        }
        return null;
    }

    private SalaryHolder createSalaryHolder(ViewGroup parent) {
        TwoTextBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_job_detail_salary, parent, false);
        return new SalaryHolder(binding);
    }

    private KeyValueHolder createKeyValueHolder(ViewGroup parent) {
        DetailTableBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_three_title_value, parent, false);
        return new KeyValueHolder(binding);
    }

    private DescriptionHolder createDescriptionHolder(ViewGroup parent) {
        AbstractThreeTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_title_description, parent, false);
        return new DescriptionHolder(binding);
    }

    /**
     * Skills and languages inflate the same item_title_chip_group layout but use different
     * holders, which differ in chip ids, chip text source and corner radius.
     */
    private SkillChipsHolder createSkillChipsHolder(ViewGroup parent) {
        FilterChipsBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_title_chip_group, parent, false);
        return new SkillChipsHolder(binding);
    }

    private LanguageChipsHolder createLanguageChipsHolder(ViewGroup parent) {
        FilterChipsBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_title_chip_group, parent, false);
        return new LanguageChipsHolder(binding);
    }

    private PerkRecyclerHolder createPerkRecyclerHolder(ViewGroup parent) {
        RecyclerContainerBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_title_recycler_view, parent, false);
        return new PerkRecyclerHolder(binding);
    }

    /**
     * Recruiter and company share item_title_basic_profile; their holders differ only in the
     * heading label key.
     */
    private RecruiterHolder createRecruiterHolder(ViewGroup parent) {
        ProfileHeaderBinding5 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_title_basic_profile, parent, false);
        return new RecruiterHolder(binding);
    }

    private CompanyHolder createCompanyHolder(ViewGroup parent) {
        ProfileHeaderBinding5 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_title_basic_profile, parent, false);
        return new CompanyHolder(binding);
    }

    /**
     * Swaps in margin params that copy only the width and height, so the other margins become 0.
     * It runs on every bind because a recycled section can move to a different position.
     */
    private void applyTopMargin(View view, int margin) {
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(view.getLayoutParams());
        params.setMargins(0, margin, 0, 0);
        view.setLayoutParams(params);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Each cast relies on onCreateViewHolder having built the holder class for the same type;
        // if the two switches drift apart, the cast throws ClassCastException.
        switch (getItemViewType(position)) {
            case EXPERIENCE_SALARY_VIEW:
                ((SalaryHolder) holder).bindData(getItem(position));
                break;
            case REQUIRED_EXPERIENCE_VIEW:
                ((KeyValueHolder) holder).bindData(getItem(position));
                break;
            case REQUIRED_SKILL_VIEW:
                ((SkillChipsHolder) holder).bindData(getItem(position));
                break;
            case REQUIRED_LANGUAGE_VIEW:
                ((LanguageChipsHolder) holder).bindData(getItem(position));
                break;
            case DESCRIPTION_VIEW:
                ((DescriptionHolder) holder).bindData(getItem(position));
                break;
            case PERK_BENEFIT_VIEW:
                ((PerkRecyclerHolder) holder).bindData(getItem(position));
                break;
            case RECRUITER_VIEW:
                ((RecruiterHolder) holder).bindData(getItem(position));
                break;
            case COMPANY_VIEW:
                ((CompanyHolder) holder).bindData(getItem(position));
                break;
        }
        // Every section after the first is spaced by d20. Position 0 gets no top margin.
        applyTopMargin(holder.itemView, position != 0 ? topMargin : 0);
    }

    /**
     * Fills the salary section from a String array.
     */
    private class SalaryHolder extends BaseViewHolder {
        private TwoTextBinding2 binding;
        private SalaryHolder(TwoTextBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        protected void bindData(RecyclerViewModel data) {
            // Any other payload type leaves both text views unchanged.
            if (data.getData() instanceof String[]) {
                String[] salaryArray = (String[]) data.getData();
                // Element 0 goes with the label_salary_type key into the subtitle and element 1
                // with label_job_type into the title, so the array needs at least two entries.
                binding.subtitleText.setText(labels.getString("label_salary_type", salaryArray[0]));
                binding.titleText.setText(labels.getString("label_job_type", salaryArray[1]));
            }
        }
    }

    /**
     * Shows up to three key/value pairs in one table layout.
     */
    private class KeyValueHolder extends BaseViewHolder {
        private DetailTableBinding binding;
        private KeyValueHolder(DetailTableBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Shows the key and value of the model, or hides both views when there is none
        private void bindKeyValue(AppCompatTextView key, AppCompatTextView value, GenericKeyValueModel model) {
            // Visibility is set in both branches because a recycled holder may have hidden the
            // pair for an earlier item.
            if (model != null) {
                key.setText(model.getKey());
                value.setText(model.getValue());
                key.setVisibility(View.VISIBLE);
                value.setVisibility(View.VISIBLE);
            } else {
                key.setVisibility(View.GONE);
                value.setVisibility(View.GONE);
            }
        }

        protected void bindData(RecyclerViewModel data) {
            // The array needs at least three entries: pair 0 fills titleText/dateText, pair 1
            // subtitleText/amountText and pair 2 valueText/statusText, and a null entry hides just
            // its pair. For example, an array of {a, null, c} shows the first and third rows only.
            if (data.getData() instanceof GenericKeyValueModel[]) {
                GenericKeyValueModel[] keyValues = (GenericKeyValueModel[]) data.getData();
                bindKeyValue(binding.titleText, binding.dateText, keyValues[0]);
                bindKeyValue(binding.subtitleText, binding.amountText, keyValues[1]);
                bindKeyValue(binding.valueText, binding.statusText, keyValues[2]);
            }
        }
    }

    /**
     * Shows a block of text with an optional heading and a sub-heading chosen from the model's
     * type.
     */
    private class DescriptionHolder extends BaseViewHolder {
        private AbstractThreeTextBinding binding;
        private DescriptionHolder(AbstractThreeTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        protected void bindData(RecyclerViewModel data) {
            if (data.getData() instanceof GenericKeyValueModel) {
                GenericKeyValueModel model = (GenericKeyValueModel) data.getData();
                // isShowHeader decides whether the label_job_description heading is visible, so
                // only items that set it show the heading.
                if (data.isShowHeader()) {
                    binding.thirdText.setText(labels.getString("label_job_description"));
                    binding.thirdText.setVisibility(View.VISIBLE);
                } else {
                    binding.thirdText.setVisibility(View.GONE);
                }
                // A null or empty type skips this block and leaves secondText unchanged. Otherwise
                // NON_EDITABLE picks label_basic_info, EDITABLE picks label_job_requirements, and
                // any other value picks label_job_summary; the match is case-sensitive, so a
                // lower-case editable falls to label_job_summary.
                if (!TextUtils.isEmpty(model.getType())) {
                    if (model.getType().equals("NON_EDITABLE")) {
                        binding.secondText.setText(labels.getString("label_basic_info"));
                    } else if (model.getType().equals("EDITABLE")) {
                        binding.secondText.setText(labels.getString("label_job_requirements"));
                    } else {
                        binding.secondText.setText(labels.getString("label_job_summary"));
                    }
                }
                // The model's value is the body text.
                binding.firstText.setText(model.getValue());
            }
        }
    }

    private class SkillChipsHolder extends BaseViewHolder {
        /**
         * Chip ids run from 1000 upward by list index, so three skills get 1000, 1001 and 1002.
         */
        private final int chipIdBase = 1000;
        private FilterChipsBinding2 binding;
        private SkillChipsHolder(FilterChipsBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        protected void bindData(RecyclerViewModel data) {
            binding.labelText.setText(labels.getString("label_skills_required"));
            // There is no instanceof check here: the payload must be a List whose elements are
            // SearchData, or binding fails with ClassCastException.
            List<SearchData> skills = (List<SearchData>) data.getData();
            // Clearing first stops a rebind from adding chips after the ones left by the previous
            // item.
            binding.chipGroup.removeAllViews();
            for (int i=0;i<skills.size();i++) {
                Chip chip = ChipView.getChipView(context)
                        .createMediumSelectableChip(skills.get(i).getValue(), chipIdBase + i);
                // Non-checkable chips only display the skill; tapping does not toggle them.
                chip.setCheckable(false);
                binding.chipGroup.addView(chip);
            }
        }
    }

    private class LanguageChipsHolder extends BaseViewHolder {
        /**
         * Language chip ids start at 2000, so index 0 gets 2000 and index 4 gets 2004.
         */
        private final int chipIdBase = 2000;
        private FilterChipsBinding2 binding;
        private LanguageChipsHolder(FilterChipsBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        protected void bindData(RecyclerViewModel data) {
            binding.labelText.setText(labels.getString("label_languages_required"));
            // The payload must be a List of String; each string is used as the chip text as it is.
            List<String> languages = (List<String>) data.getData();
            binding.chipGroup.removeAllViews();
            for (int i=0;i<languages.size();i++) {
                Chip chip = ChipView.getChipView(context)
                        .createMediumSelectableChip(languages.get(i), chipIdBase + i);
                // The radius is given in pixels, so language chips get 4px corners while skill
                // chips keep the default.
                chip.setChipCornerRadius(4f);
                chip.setCheckable(false);
                binding.chipGroup.addView(chip);
            }
        }
    }

    private class PerkRecyclerHolder extends BaseViewHolder {
        private RecyclerContainerBinding2 binding;
        private PerkRecyclerHolder(RecyclerContainerBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Shows the perks inside this section as a nested vertical list.
         */
        protected void bindData(RecyclerViewModel data) {
            binding.titleText.setText(labels.getString("label_perks_benefits"));
            List<String> perkBenefits = (List<String>) data.getData();
            // A new layout manager and a new PerkBenefitAdapter are created on every bind, so
            // nothing from a previous item's list carries over.
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context,
                    RecyclerView.VERTICAL, false));
            BaseListAdapter<String, PerkBenefitAdapter.PerkBenefitHolder> adapter = new PerkBenefitAdapter(context);
            binding.recyclerView.setAdapter(adapter);
            // The list is handed over after the adapter is attached; the payload must be a List of
            // String.
            adapter.setItems(perkBenefits);

        }
    }

    /**
     * Shows the recruiter's avatar, name and title under the label_recruiter_info heading.
     */
    private class RecruiterHolder extends BaseViewHolder {
        private ProfileHeaderBinding5 binding;
        private RecruiterHolder(ProfileHeaderBinding5 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        protected void bindData(RecyclerViewModel data) {
            if (data.getData() instanceof GenericKeyValueModel) {
                GenericKeyValueModel model = (GenericKeyValueModel) data.getData();
                binding.subtitleText.setText(labels.getString("label_recruiter_info"));
                // The model's url is the image source, and generic_user_icon is passed as the
                // drawable argument.
                ViewUtils.loadImage(binding.avatarImage, model.getUrl(), ContextCompat.getDrawable(context, R.drawable.generic_user_icon));
                // The key holds the name and the value holds the title line.
                binding.nameText.setText(model.getKey());
                binding.titleText.setText(model.getValue());
            }
        }
    }

    /**
     * Same binding as RecruiterHolder on the same layout, with label_company_info as the heading.
     */
    private class CompanyHolder extends BaseViewHolder {
        private ProfileHeaderBinding5 binding;
        private CompanyHolder(ProfileHeaderBinding5 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        protected void bindData(RecyclerViewModel data) {
            // Any payload other than a GenericKeyValueModel leaves the views unchanged.
            if (data.getData() instanceof GenericKeyValueModel) {
                GenericKeyValueModel model = (GenericKeyValueModel) data.getData();
                binding.subtitleText.setText(labels.getString("label_company_info"));
                ViewUtils.loadImage(binding.avatarImage, model.getUrl(), ContextCompat.getDrawable(context, R.drawable.generic_user_icon));
                binding.nameText.setText(model.getKey());
                binding.titleText.setText(model.getValue());
            }
        }
    }
}
