/*
 * Lists education entries in one of two row layouts, picked for the whole adapter by the
 * itemViewType passed at construction. Type 1 gives a candidate row with course, institute, date
 * range and a matched label. Any other value gives a standard row with course and date range. The
 * list is the caller's own: add, remove and update change it in place with their notify calls, and
 * replaceEducations swaps it. Standard rows can show an edit button whose tap reports the entry to
 * the listener through an AdapterModel tagged "Education". The highlighted flag forces the row
 * image on.
 */
package app.profile.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ObjectConsumer;
import app.databinding.ActionItemBinding;
import app.databinding.ProfileHeaderBinding8;
import app.localization.DateUtils;
import app.localization.VernacularStrings;

import com.talririo.R;
import com.talririo.data.models.AdapterModel;
import com.talririo.data.network.response.Education;

import java.util.List;

public class EducationAdapter extends RecyclerView.Adapter {

    boolean editable;
    private List educations;
    private ObjectConsumer listener;
    /**
     * Stays false unless the six-argument constructor sets it.
     */
    boolean highlighted = false;
    /**
     * One value applies to every row. RecyclerView passes it back into onCreateViewHolder, so the
     * holder class created and the cast in onBindViewHolder always agree.
     */
    private int itemViewType;
    private VernacularStrings strings;

    public EducationAdapter(List educations, boolean editable, ObjectConsumer listener, int itemViewType, VernacularStrings strings) {
        this.educations = educations;
        this.listener = listener;
        this.editable = editable;
        this.itemViewType = itemViewType;
        this.strings = strings;
    }

    /**
     * Same as the first constructor, plus the highlighted flag.
     */
    public EducationAdapter(List educations, boolean editable, boolean highlighted, ObjectConsumer listener, int itemViewType, VernacularStrings strings) {
        this.educations = educations;
        this.listener = listener;
        this.editable = editable;
        this.highlighted = highlighted;
        this.itemViewType = itemViewType;
        this.strings = strings;
    }

    public void addEducation(Education education) {
        if (educations.size() >= 0 && education != null) {
            // The new entry is appended at the old size, for example index 2 in a two-item list,
            // and only that row is inserted.
            int position = educations.size();
            educations.add(education);
            notifyItemInserted(position);
        }
    }

    public void removeEducation(int position, Education education) {
        // position must be below the current size, or List.remove throws
        // IndexOutOfBoundsException.
        if (position >= 0 && educations.size() > 0) {
            educations.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void replaceEducations(List updateEducations) {
        // A null list is ignored. A non-null one replaces the current list and every row is
        // rebound.
        if (updateEducations != null) {
            educations = updateEducations;
            notifyDataSetChanged();
        }
    }

    public void updateEducation(int position, Education education) {
        // A null education is ignored. Otherwise the entry at position is replaced and that single
        // row refreshed.
        if (position >= 0 && educations.size() > 0 && education != null) {
            educations.set(position, education);
            notifyItemChanged(position);
        }
    }

    public List getEducations() {
        return educations;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows.
        return educations != null ? educations.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The position is not consulted, so all rows share the configured type.
        return itemViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // view type 1 uses the candidate education layout
        if (getItemViewType(position) == 1) {
            ((CandidateEducationViewHolder) viewHolder).bindCandidateEducation((Education) educations.get(position));
        } else {
            ((EducationViewHolder) viewHolder).bindEducation((Education) educations.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Only the value 1 selects the candidate layout; for example, both 0 and 2 fall through to
        // item_education.
        if (viewType == 1) {
            ProfileHeaderBinding8 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_candidate_education, parent, false);
            return new CandidateEducationViewHolder(binding);
        }

        ActionItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_education, parent, false);
        return new EducationViewHolder(binding);
    }

    class EducationViewHolder extends RecyclerView.ViewHolder {

        private app.databinding.ActionItemBinding binding;

        public EducationViewHolder(app.databinding.ActionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void onItemClicked(View view) {
            // getAbsoluteAdapterPosition is -1 when the row has no position yet, so the tap does
            // nothing. Reading it at tap time keeps the index current after list changes.
            if (listener != null && getAbsoluteAdapterPosition() >= 0 && educations.size() > 0) {
                AdapterModel model = new AdapterModel();
                model.setAdapterType(((Education) educations.get(getAbsoluteAdapterPosition())).getEducationParceler());
                model.setItemPosition(getAbsoluteAdapterPosition());
                model.setAdapterName("Education");
                listener.accept(model);
            }
        }

        void bindEducation(Education education) {

            binding.textViewSubtitle.setText(education.getCourse());

            // formatDateRange receives the start date, end date and the still-pursuing flag.
            String fromToDateString = DateUtils.formatDateRange(education.getStartDate(), education.getEndDate(), education.isCurrentlyPursuing());

            binding.textViewTitle.setText((fromToDateString));

            // Editable rows hide the image and keep the edit button; read-only rows do the
            // opposite.
            if (!editable) {
                binding.imageButton.setVisibility(View.GONE);
            } else {
                binding.imageView.setVisibility(View.GONE);
            }
            // This runs after the editable check, so a highlighted row shows its image even in
            // editable mode, where it was just hidden.
            if (highlighted) {
                binding.imageView.setVisibility(View.VISIBLE);
            }
            // The handler is a method reference on this holder, so it uses the holder's own
            // position at tap time.
            binding.imageButton.setOnClickListener(this::onItemClicked);
        }
    }

    class CandidateEducationViewHolder extends RecyclerView.ViewHolder {

        private ProfileHeaderBinding8 binding;

        public CandidateEducationViewHolder(ProfileHeaderBinding8 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindCandidateEducation(Education education) {
            binding.titleText.setText(education.getCourse());
            binding.subtitleText.setText(education.getInstitute());

            String fromToDateString = DateUtils.formatDateRange(education.getStartDate(), education.getEndDate(), education.isCurrentlyPursuing());

            binding.nameText.setText(fromToDateString);
            // The matched label shows only for matched entries. Its text comes from the localized
            // strings under the key "label_matched" either way.
            binding.statusText.setVisibility(education.isMatched() ? View.VISIBLE : View.GONE);
            binding.statusText.setText(strings.getString("label_matched"));
        }
    }
}
