/*
 * Backs an editable list of work experiences, each row showing the role and the formatted date
 * range beside an edit button. The caller's list is changed in place by addExperience,
 * removeExperience and updateExperience, each followed by its notify call. Entries may be null:
 * binding shows empty texts for them, and a tap on edit then sends a null parceler. The edit tap
 * wraps the parceler, the holder's current position and the tag "Experience" in an AdapterModel
 * for the listener.
 */
package app.profile.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ObjectConsumer;
import app.databinding.AbstractIconTextBinding;
import app.localization.CrashLogger;
import app.localization.DateUtils;

import com.talririo.R;
import com.talririo.data.models.AdapterModel;
import com.talririo.data.network.response.ExperienceResponse;

import java.util.List;

public class ExperienceEditAdapter extends RecyclerView.Adapter {

    /**
     * The log tag is the simple class name followed by ">>", giving "ExperienceEditAdapter>>".
     */
    private static final String TAG = ExperienceEditAdapter.class.getSimpleName() + ">>";
    private List experiences;
    private ObjectConsumer listener;

    public ExperienceEditAdapter(List experiences, ObjectConsumer listener) {
        this.experiences = experiences;
        this.listener = listener;
    }

    private void onEditClicked(ExperienceEditViewHolder holder, View view) {
        // Taps are ignored while the holder's position is -1 (not laid out), and the index is read
        // at tap time so it matches the row as currently shown.
        if (listener != null && holder.getAdapterPosition() >= 0 && experiences.size() > 0) {
            AdapterModel model = new AdapterModel();
            // A null entry yields a null parceler here instead of a NullPointerException.
            model.setAdapterType(experiences.get(holder.getAdapterPosition()) != null ? ((ExperienceResponse) experiences.get(holder.getAdapterPosition())).getExperienceParceler() : null);
            model.setItemPosition(holder.getAdapterPosition());
            model.setAdapterName("Experience");
            listener.accept(model);
        }
    }

    public void addExperience(ExperienceResponse experience) {
        if (experiences.size() >= 0 && experience != null) {
            // Appends at the old size, for example index 4 when four entries exist, and inserts
            // only that row.
            int position = experiences.size();
            experiences.add(experience);
            notifyItemInserted(position);
        }
    }

    public void removeExperience(int position, ExperienceResponse experience) {
        if (position >= 0 && experiences.size() > 0) {
            // The log reads the entry's designation before removal, since afterwards the same
            // index refers to the next entry.
            CrashLogger.logVerboseTagged(TAG, "deleteExperienceFromList: EditExp: removeIndex: " + position + "\n" + "mExperienceList.get(removeIndex).getDesignation(): " + ((ExperienceResponse) experiences.get(position)).getDesignation());
            // position must be below the list size; List.remove throws IndexOutOfBoundsException
            // otherwise.
            experiences.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void bindExperience(ExperienceEditViewHolder holder, int position) {

        ExperienceResponse experienceObject = (ExperienceResponse) experiences.get(position);

        // A null entry shows both texts empty, and only the edit button is wired.
        holder.getBinding().textName.setText("");
        holder.getBinding().textProvider.setText("");
        if (experienceObject != null) {
            // The role text needs both a job relevance and a role inside it; otherwise textName
            // stays at the empty string set above.
            if (experienceObject.getJobRelevance() != null && experienceObject.getJobRelevance().getRole() != null) {
                holder.getBinding().textName.setText(experienceObject.getJobRelevance().getRole().getRole());
            }
            // The date range is built from join date, leave date and the current-job flag.
            holder.getBinding().textProvider.setText(DateUtils.formatDateRange(experienceObject.getDoj(), experienceObject.getDol(), experienceObject.isCurrentJob()));
        }
        // The listener is attached even for null entries, and the holder resolves its position
        // when tapped.
        holder.getBinding().buttonEdit.setOnClickListener(view -> ExperienceEditAdapter.this.onEditClicked(holder, view));
    }

    @Override
    public ExperienceEditViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        AbstractIconTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_experience_edit, parent, false);

        return new ExperienceEditViewHolder(binding);
    }

    public void updateExperience(int position, ExperienceResponse experience) {
        // Null experiences are skipped. Otherwise the entry is replaced at the same index and only
        // that row is refreshed.
        if (position >= 0 && experiences.size() > 0 && experience != null) {
            experiences.set(position, experience);
            notifyItemChanged(position);
        }
    }

    public List getExperiences() {
        return experiences;
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows.
        return experiences != null ? experiences.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindExperience((ExperienceEditViewHolder) viewHolder, position);
    }

    /**
     * Wraps one row's binding so that bindExperience can reach textName, textProvider and
     * buttonEdit.
     */
    class ExperienceEditViewHolder extends RecyclerView.ViewHolder {


        private AbstractIconTextBinding binding;

        public ExperienceEditViewHolder(AbstractIconTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private AbstractIconTextBinding getBinding() {
            return binding;
        }
    }
}
