/*
 * Shows a read-only list of work experiences. Its two row layouts are chosen for all rows by the
 * viewType given at construction. Type 1 gives a candidate row with role, a matched label,
 * company, an HTML line of specialization and category, dates, duration and a verified mark. Any
 * other value gives a standard row with category, specialization, role at company, dates, duration
 * and a verified icon. Rows have no click handling. Both row kinds build the date range from join
 * date, leave date and the current-job flag, and show the duration only when it is not empty.
 */
package app.profile.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemInfoBinding;
import app.databinding.RewardsItemBinding;
import app.localization.DateUtils;
import app.localization.VernacularStrings;

import com.talririo.R;
import com.talririo.data.network.response.ExperienceResponse;
import com.talririo.data.network.response.JobRelevanceResponse;

import java.util.List;

public class ExperienceAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list, kept by reference and changed in place by addExperience.
     */
    private List experiences;
    private int viewType;
    private VernacularStrings strings;

    public ExperienceAdapter(List experiences, int viewType, VernacularStrings strings) {
        this.experiences = experiences;
        this.viewType = viewType;
        this.strings = strings;
    }

    public void addExperience(ExperienceResponse experience) {
        if (experiences.size() >= 0 && experience != null) {
            // The new entry goes at the old size: a list of 5 gets it at index 5, and only that
            // row is inserted.
            int position = experiences.size();
            experiences.add(experience);
            notifyItemInserted(position);
        }
    }

    public void replaceExperiences(List updatedExperiences) {
        // A null argument leaves the current list in place. Otherwise the list is swapped and
        // every row rebound.
        if (updatedExperiences != null) {
            experiences = updatedExperiences;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // view type 1 uses the candidate experience layout
        if (getItemViewType(position) == 1) {
            ((CandidateExperienceViewHolder) viewHolder).bindCandidateExperience((ExperienceResponse) experiences.get(position));
        } else {
            ((ExperienceViewHolder) viewHolder).bindExperience((ExperienceResponse) experiences.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType 1 inflates item_candidate_experience; every other value inflates
        // item_experience.
        if (viewType == 1) {
            RewardsItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_candidate_experience, parent, false);
            return new CandidateExperienceViewHolder(binding);
        }

        ItemInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_experience, parent, false);
        return new ExperienceViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return experiences != null ? experiences.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, which keeps onCreateViewHolder and the casts in
        // onBindViewHolder matched.
        return viewType;
    }

    class CandidateExperienceViewHolder extends RecyclerView.ViewHolder {

        private RewardsItemBinding binding;

        public CandidateExperienceViewHolder(RewardsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindCandidateExperience(ExperienceResponse experience) {
            // Without job relevance there is nothing to show, so the method returns before
            // touching any view.
            if (experience == null || experience.getJobRelevance() == null) {
                return;
            }

            JobRelevanceResponse jobRelevance = experience.getJobRelevance();
            // A missing role gives an empty status text instead of a NullPointerException.
            binding.textViewStatus.setText(jobRelevance.getRole() != null ? jobRelevance.getRole().getRole() : "");

            // Only role-matched entries show the localized "label_matched" text; the text is set
            // regardless of visibility.
            binding.textViewDescription.setVisibility(experience.isRoleMatched() ? View.VISIBLE : View.GONE);
            binding.textViewDescription.setText(strings.getString("label_matched"));

            binding.textViewSubtitle.setText(experience.getCompany());
            // Builds "<specialization> in <b>[<category>]</b>" and renders it as HTML, so the
            // bracketed category appears bold. For example, specialization Java and category IT
            // display as "Java in [IT]". Missing parts become empty strings, leaving " in []".
            binding.textViewTitle.setText(Html.fromHtml((jobRelevance.getSpecialization() != null ? jobRelevance.getSpecialization().getSpecializationValue() : "") + " in " + "<b>[" + (jobRelevance.getCategory() != null ? jobRelevance.getCategory().getValue() : "") + "]</b>"));
            binding.textViewDate.setText(DateUtils.formatDateRange(experience.getDoj(), experience.getDol(), experience.isCurrentJob()));
            // TextUtils.isEmpty is true for both null and "", so either one hides the duration
            // view.
            if (TextUtils.isEmpty(experience.getDisplayDuration())) {
                binding.textViewAmount.setVisibility(View.GONE);
            } else {
                binding.textViewAmount.setVisibility(View.VISIBLE);
            }
            binding.textViewAmount.setText(experience.getDisplayDuration());

            // Only verified experiences show the arrow image.
            if (experience.isVerified()) {
                binding.imageViewArrow.setVisibility(View.VISIBLE);
            } else {
                binding.imageViewArrow.setVisibility(View.GONE);
            }
        }
    }

    class ExperienceViewHolder extends RecyclerView.ViewHolder {

        private ItemInfoBinding binding;

        public ExperienceViewHolder(ItemInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Category, specialization and role are each optional. A missing one leaves its text
         * empty.
         */
        void bindExperience(ExperienceResponse experienceObject) {
            // A null entry returns early and leaves the row's views as they were.
            if (experienceObject == null) {
                return;
            }
            // The three texts are cleared first, so a recycled row does not keep an earlier
            // entry's value for a part the current entry lacks.
            binding.titleText.setText("");
            binding.detailText.setText("");
            binding.actionText.setText("");
            JobRelevanceResponse jobCategory = experienceObject.getJobRelevance();
            if (jobCategory != null) {
                if (jobCategory.getCategory() != null) {
                    binding.titleText.setText(jobCategory.getCategory().getValue());
                }
                if (jobCategory.getSpecialization() != null) {
                    binding.detailText.setText(jobCategory.getSpecialization().getSpecializationValue());
                }
                if (jobCategory.getRole() != null) {
                    // Combines role and company, for example role Tester and company Foo give
                    // "Tester @ Foo". It is only written when a role exists.
                    binding.actionText.setText(jobCategory.getRole().getRole() + " @ " + experienceObject.getCompany());
                }
            }

            binding.valueText.setText(DateUtils.formatDateRange(experienceObject.getDoj(), experienceObject.getDol(), experienceObject.isCurrentJob()));
            // An empty or null duration hides the subtitle view; otherwise it is shown with that
            // text.
            if (TextUtils.isEmpty(experienceObject.getDisplayDuration())) {
                binding.subtitleText.setVisibility(View.GONE);
            } else {
                binding.subtitleText.setVisibility(View.VISIBLE);
            }
            binding.subtitleText.setText(experienceObject.getDisplayDuration());

            // The icon marks verified experiences and is hidden for the rest.
            if (experienceObject.isVerified()) {
                binding.iconImage.setVisibility(View.VISIBLE);
            } else {
                binding.iconImage.setVisibility(View.GONE);
            }
        }
    }
}
