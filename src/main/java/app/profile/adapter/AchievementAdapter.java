/*
 * Shows achievement entries in a RecyclerView, one item_achievements row each, with the
 * achievement name and its issuing authority. The adapter works on the list the caller passes in.
 * Add, remove and update change that list in place and then send the matching notify call, so only
 * the affected rows redraw. In editable mode each row has an edit button; a tap packs the entry's
 * parceler, its current position and a section tag into an AdapterModel and hands it to the
 * listener.
 */
package app.profile.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ObjectConsumer;
import app.databinding.ToolbarBinding5;

import com.talririo.R;
import com.talririo.data.models.AdapterModel;
import com.talririo.data.network.response.Achievement;

import java.util.List;

public class AchievementAdapter extends RecyclerView.Adapter {

    /**
     * The constructor stores the caller's list here, so the caller and the adapter see the same
     * additions and removals.
     */
    private List achievements;
    private boolean editable;
    private ObjectConsumer listener;

    public AchievementAdapter(List reward, boolean editable, ObjectConsumer listener) {
        this.listener = listener;
        this.achievements = reward;
        this.editable = editable;
    }

    private void onEditClicked(AchievementViewHolder holder, View view) {
        // getAdapterPosition is -1 (RecyclerView.NO_POSITION) while the row has no settled
        // position, so such taps are dropped. Because the position is read at tap time, the index
        // stays right after earlier rows were inserted or removed.
        if (listener != null && holder.getAdapterPosition() >= 0 && achievements.size() > 0) {
            AdapterModel model = new AdapterModel();
            model.setAdapterType(((Achievement) achievements.get(holder.getAdapterPosition())).getAchievementParceler());
            model.setItemPosition(holder.getAdapterPosition());
            // The tag tells the listener which profile section the model came from.
            model.setAdapterName("REQUEST_CATEGORY_ACHIEVEMENT");
            listener.accept(model);
        }
    }

    public void addAchievement(Achievement achievement) {
        if (achievements.size() >= 0 && achievement != null) {
            // The new entry's index is the old size. With 3 entries it lands at index 3, and
            // notifyItemInserted(3) animates only that row.
            int position = achievements.size();
            achievements.add(achievement);
            notifyItemInserted(position);
        }
    }

    public void removeAchievement(int position, Achievement achievement) {
        // position must be below the list size; List.remove throws IndexOutOfBoundsException
        // otherwise.
        if (position >= 0 && achievements.size() > 0) {
            achievements.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void bindAchievement(AchievementViewHolder holder, int position) {
        Achievement achievement = (Achievement) achievements.get(position);
        holder.getBinding().subtitleView.setText(achievement.getAchievementName());
        holder.getBinding().titleView.setText(achievement.getIssuingAuthority());
        // Read-only lists hide the edit button, and editable lists hide the icon instead, so a row
        // shows one or the other.
        if (!editable) {
            holder.getBinding().backButton.setVisibility(View.GONE);
        } else {
            holder.getBinding().iconView.setVisibility(View.GONE);
        }

        // The lambda captures the holder rather than position, so onEditClicked looks up the row's
        // index when the tap happens.
        holder.getBinding().backButton.setOnClickListener(view -> AchievementAdapter.this.onEditClicked(holder, view));
    }

    @Override
    public AchievementAdapter.AchievementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ToolbarBinding5 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_achievements, parent, false);

        return new AchievementViewHolder(binding);
    }

    public void replaceAchievements(List updateAchievements) {
        // A null list is ignored and the current one is kept. notifyDataSetChanged redraws every
        // row because the old and new lists are not compared.
        if (updateAchievements != null) {
            achievements = updateAchievements;
            notifyDataSetChanged();
        }
    }

    public void updateAchievement(int position, Achievement achievement) {
        // The entry is replaced at the same index, and notifyItemChanged rebinds just that row.
        if (position >= 0 && achievements.size() > 0 && achievement != null) {
            achievements.set(position, achievement);
            notifyItemChanged(position);
        }
    }

    public List getAchievements() {
        return achievements;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return achievements != null ? achievements.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindAchievement((AchievementViewHolder) viewHolder, position);
    }

    /**
     * Keeps the row's data binding so that bindAchievement can reach its views directly.
     */
    public class AchievementViewHolder extends RecyclerView.ViewHolder {

        private ToolbarBinding5 binding;

        public AchievementViewHolder(ToolbarBinding5 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private ToolbarBinding5 getBinding() {
            return binding;
        }
    }
}
