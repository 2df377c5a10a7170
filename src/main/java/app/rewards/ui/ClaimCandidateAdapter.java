/*
 * Shows candidates in a list, each with a profile picture, name, status, a localized
 * application-state label, a card colour chosen by state, and a selection checkbox. One trailing
 * row shows a progress spinner that follows the adapter's loading flag. The state labels and
 * colours are read from RemoteConfig once, in the constructor, and looked up by application state
 * on every bind. Candidate lists come in through setCandidates, showCandidates or clearCandidates.
 * Taps and checkbox changes go to CandidateActionListener with the candidate and the holder's
 * current adapter position.
 */
package app.rewards.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talririo.R;
import com.talririo.base.RemoteConfig;
import com.talririo.data.network.response.ChatListCardLabelResponse;
import com.talririo.data.network.response.ClaimRewardsCandidateResponse;
import com.talririo.data.network.response.GenericKeyValueListResponse;
import com.talririo.data.network.response.GenericKeyValueResponse;
import com.talririo.data.prefs.UserPreference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callbacks.ObjectHandler;
import app.databinding.CandidateItemBinding;
import app.databinding.ProgressBinding;

public class ClaimCandidateAdapter extends RecyclerView.Adapter {

    /**
     * Only type 1 gets a candidate holder; onCreateViewHolder builds a loading holder for any
     * other type.
     */
    private final int viewTypeCandidate = 1;
    private final int viewTypeLoading = 2;
    private final int viewTypeEmpty = 3;

    private static final String TAG = ClaimCandidateAdapter.class.getSimpleName() + ">>";

    private List<ClaimRewardsCandidateResponse> candidates;
    private boolean loading;
    private ObjectHandler listener;
    private CandidateActionListener candidateListener;

    /**
     * These four lookups are assigned only in the constructor, so config changes after
     * construction are not seen by this adapter instance.
     */
    private ChatListCardLabelResponse chatLabelConfig;
    private HashMap<String, String> legacyStatusMap;
    private Map<String, GenericKeyValueListResponse> stateLabels;
    private Map<String, GenericKeyValueResponse> stateColors;

    /**
     * Keyed by candidate id, and read during each bind to decide whether a row's checkbox starts
     * checked.
     */
    private HashMap<String, ClaimRewardsCandidateResponse> selectedCandidates = new HashMap<>();

    public ClaimCandidateAdapter(ObjectHandler listener, CandidateActionListener candidateListener) {
        this.listener = listener;
        this.candidateListener = candidateListener;
        chatLabelConfig = RemoteConfig.getChatListCardLabel();
        legacyStatusMap = RemoteConfig.getIntermediateToApplicationStateMapping();
        stateColors = RemoteConfig.getJobApplicationStateColors();
        stateLabels = RemoteConfig.getJobApplicationStateFilterLabelMapping();
    }

    /**
     * An empty list, unlike null, still yields the trailing loading row, so getItemCount returns 1
     * here.
     */
    public void clearCandidates() {
        this.candidates = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 candidates, positions 0 to 2 are candidate rows and position 3, the extra row
        // from getItemCount, is the loading row.
        if (candidates == null) {
            return viewTypeLoading;
        } else if (position < candidates.size()) {
            return viewTypeCandidate;
        }
        return viewTypeLoading;
    }

    /**
     * A full refresh is needed so the trailing row rebinds and reads the new flag in
     * updateVisibility.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyDataSetChanged();
    }

    /**
     * A null argument keeps the current map. A new map is not pushed to rows already on screen; it
     * is read on their next bind.
     */
    public void setSelectedCandidates(HashMap<String, ClaimRewardsCandidateResponse> selected) {
        if (selected == null)
            return;
        selectedCandidates = selected;
    }

    /**
     * The fall-down layout animation is installed before the refresh, and scheduleLayoutAnimation
     * after it, so the newly laid-out rows play it.
     */
    public void showCandidates(RecyclerView recyclerViewMatchingProfiles, Context context, List<ClaimRewardsCandidateResponse> candidates) {
        this.candidates = candidates;

        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down);
        recyclerViewMatchingProfiles.setLayoutAnimation(animation);
        notifyDataSetChanged();
        notifyItemChanged(0, candidates);
        recyclerViewMatchingProfiles.scheduleLayoutAnimation();
    }

    public void setCandidates(List<ClaimRewardsCandidateResponse> candidates) {
        this.candidates = candidates;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Loading rows are only rebound to update spinner visibility, and they hold no item data.
        switch (getItemViewType(position)) {
            case viewTypeCandidate:
                ((CandidateViewHolder) holder).bindCandidate(candidates.get(position));
                break;
            case viewTypeLoading:
                ((CandidateLoadingViewHolder) holder).updateVisibility();
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case viewTypeCandidate:
                CandidateItemBinding candidateItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_candidate_mark_hired, parent, false);
                return new CandidateViewHolder(candidateItemBinding);
            default:
                ProgressBinding progressBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_loading, parent, false);
                return new CandidateLoadingViewHolder(progressBinding);
        }
    }

    // One extra row at the end holds the loading indicator
    @Override
    public int getItemCount() {
        // Null gives 0 rows, with no spinner row either; a list of n candidates gives n + 1 rows.
        return candidates == null ? 0 : candidates.size() + 1;
    }

    protected class CandidateViewHolder extends RecyclerView.ViewHolder {
        private CandidateItemBinding binding;

        private void bindCandidate(ClaimRewardsCandidateResponse candidate) {
            Glide.with(binding.badgeImage.getContext()).load(candidate.getProfilePicUrl()).placeholder(R.drawable.ic_candidate_placeholder).into(binding.badgeImage);
            binding.dateText.setText(candidate.getName());
            binding.roleText.setText(candidate.getCandidateStatus());

            // When stateLabels has an entry for the state, the text for UserPreference's current
            // language is shown; otherwise the raw state string is shown.
            binding.nameText.setText(stateLabels.containsKey(candidate.getApplicationState()) ? stateLabels.get(candidate.getApplicationState()).getValueForLanguage(UserPreference.getLanguage()).getValue() : candidate.getApplicationState());

            // The configured colour is used only if present and non-empty, and it must be a string
            // Color.parseColor accepts, such as "#RRGGBB"; otherwise colorPrimary is used.
            if (stateColors.containsKey(candidate.getApplicationState()) && !TextUtils.isEmpty(stateColors.get(candidate.getApplicationState()).getValue())) {
                binding.topCard.setCardBackgroundColor(Color.parseColor(stateColors.get(candidate.getApplicationState()).getValue()));
            } else {
                binding.topCard.setCardBackgroundColor(binding.topCard.getContext().getResources().getColor(R.color.colorPrimary));
            }

            // The click handler resolves the candidate from the adapter position at tap time, so a
            // recycled holder always reports the row it currently shows.
            binding.bottomCard.setOnClickListener(this::onCandidateClick);

            // Detaching the listener first stops the programmatic setChecked below from firing
            // onCandidateChecked while a recycled holder is being rebound.
            binding.checkBox.setOnCheckedChangeListener(null);
            // The box starts checked if the candidate's id is in selectedCandidates or its
            // application state equals "HIRED".
            binding.checkBox.setChecked(selectedCandidates.get(candidate.getCandidateId()) != null || candidate.getApplicationState().equals("HIRED"));
            binding.checkBox.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> onCandidateCheckedChanged(buttonView, isChecked));
        }

        private CandidateViewHolder(CandidateItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void onCandidateClick(View view) {
            // NO_POSITION arrives while the holder is being removed or a data change has not yet
            // been laid out, so the tap is dropped.
            int pos = this.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION)
                return;
            candidateListener.onCandidateClicked(candidates.get(pos), pos);
        }

        private void onCandidateCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            int pos = this.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION)
                return;
            candidateListener.onCandidateChecked(candidates.get(pos), pos, isChecked);
        }
    }

    protected class CandidateLoadingViewHolder extends RecyclerView.ViewHolder {
        private ProgressBinding binding;

        /**
         * Reads the adapter-wide loading flag, which is set through setLoading.
         */
        public void updateVisibility() {
            if (loading) {
                binding.progressBar.setVisibility(View.VISIBLE);
            } else {
                binding.progressBar.setVisibility(View.GONE);
            }
        }

        private CandidateLoadingViewHolder(ProgressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Both callbacks receive the candidate together with the position it held when the event
     * fired.
     */
    public interface CandidateActionListener {
        void onCandidateClicked(ClaimRewardsCandidateResponse chat, int pos);

        void onCandidateChecked(ClaimRewardsCandidateResponse candidate, int pos, boolean isChecked);
    }
}
