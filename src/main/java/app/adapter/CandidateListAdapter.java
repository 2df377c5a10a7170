/*
 * Feeds a RecyclerView with one card per candidate, followed by a single bottom row that shows
 * either a progress bar or a load-more button. The owner supplies data through setCandidates and
 * setCanLoadMore, and each of these calls rebinds every row. Avatars load only after setContext,
 * and the vaccination styling reads that same context. Candidate cards send taps on three areas to
 * the item, button and action listeners, and the candidate is looked up by the holder's adapter
 * position at tap time. One VernacularStrings instance supplies localized labels to both layouts
 * and to the text that bind formats.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talririo.R;
import com.talririo.base.RemoteConfig;
import com.talririo.data.network.response.CandidateListResponseModel;
import com.talririo.data.prefs.UserPreference;

import app.localization.CrashLogger;
import app.localization.StringUtils;
import app.localization.VernacularStrings;

import app.databinding.DocumentItemBinding2;
import app.databinding.ProgressButtonBinding;

import java.util.List;

public class CandidateListAdapter extends RecyclerView.Adapter {

    private static final String TAG = CandidateListAdapter.class.getSimpleName() + ">>";
    private final int VIEW_TYPE_CANDIDATE = 1;
    private final int VIEW_TYPE_BOTTOM = 2;
    private final int VIEW_TYPE_EXTRA = 3;
    /**
     * Read from RemoteConfig once, when the adapter is created. When it is false, every card hides
     * its action area and divider, and bind returns before the vaccination status and verification
     * blocks.
     */
    private boolean actionsEnabled = RemoteConfig.isWhatsAppAllowed();
    private OnCandidateClickListener itemClickListener;
    private OnCandidateButtonListener buttonClickListener;
    private OnCandidateActionListener actionListener;
    private List<CandidateListResponseModel> candidates;
    private OnLoadMoreListener loadMoreListener;
    /**
     * Defaults to false. It decides whether a missing list still shows the bottom row, and which
     * state that row is bound in.
     */
    private boolean canLoadMore;
    private Context context;
    /**
     * Set on both layouts when they are inflated and used by bind for formatted labels.
     * onCreateViewHolder rebuilds it if setCardConfig left it null.
     */
    private VernacularStrings cardConfig;

    public CandidateListAdapter(OnCandidateClickListener itemClickListener, OnCandidateButtonListener buttonClickListener, OnCandidateActionListener actionClickListener, OnLoadMoreListener loadMoreListener) {
        this.itemClickListener = itemClickListener;
        this.buttonClickListener = buttonClickListener;
        this.loadMoreListener = loadMoreListener;
        this.actionListener = actionClickListener;
        this.cardConfig = new VernacularStrings("app_content", "card_candidate", UserPreference.getLanguage());
    }

    @Override
    public int getItemCount() {
        // With no list, the bottom row appears only when canLoadMore is true, giving 0 or 1 rows.
        // With a list, the bottom row is always appended, so 5 candidates give 6 rows: positions 0
        // to 4 are cards and position 5 is the bottom row.
        return candidates == null && !canLoadMore ? 0 : candidates == null && canLoadMore ? 1 : candidates.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the bottom row. With a count of 1 (no list), the only position
        // is 0, which is not below count - 1, so it is bound as the bottom row too.
        if (position < getItemCount() - 1)
            return getItemCount() == 1 ? VIEW_TYPE_BOTTOM : VIEW_TYPE_CANDIDATE;
        else return VIEW_TYPE_BOTTOM;
    }

    public CandidateListResponseModel getCandidate(int position) {
        // Returns null instead of throwing for NO_POSITION, a missing or empty list, or any index
        // past the list. That includes the bottom row: with 5 candidates, position 5 gives null.
        return (position == RecyclerView.NO_POSITION || candidates == null || candidates.size() == 0 || position >= candidates.size()) ? null : candidates.get(position);
    }

    public void removeCandidate(int position) {
        if (position >= 0 && position < getItemCount()) {
            // The list is held by reference, so this also removes the entry from the caller's
            // list. notifyItemRemoved animates just this row, and every later row shifts up by
            // one.
            candidates.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void setCanLoadMore(boolean canLoadMore) {
        CrashLogger.logVerboseTagged(TAG, "canLoadMore :: " + canLoadMore);
        this.canLoadMore = canLoadMore;
        // A full refresh is needed because this flag can change the row count as well as how the
        // bottom row is drawn.
        notifyDataSetChanged();
    }

    public void setCandidates(List<CandidateListResponseModel> candidates) {
        this.candidates = candidates;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_CANDIDATE) {
            ((CandidateViewHolder) holder).bind(candidates.get(position));
        } else {
            ((BottomCardViewHolder) holder).bindLoadState(canLoadMore);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (cardConfig == null)
            cardConfig = new VernacularStrings("app_content", "card_candidate", UserPreference.getLanguage());

        // 17 is the data binding variable id the layouts use for the card config
        if (viewType == VIEW_TYPE_CANDIDATE) {
            DocumentItemBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_candidate_contact, parent, false);
            binding.setVariable(17, cardConfig);
            return new CandidateViewHolder(binding);
        } else {
            ProgressButtonBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_search_bottom_card, parent, false);
            binding.setVariable(17, cardConfig);
            return new BottomCardViewHolder(binding);
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setCardConfig(VernacularStrings cardConfig) {
        this.cardConfig = cardConfig;
    }

    public interface OnCandidateClickListener {
        void onCandidateClicked(CandidateListResponseModel candidate, int position);
    }

    public interface OnCandidateButtonListener {
        void onCandidateButtonClicked(CandidateListResponseModel candidate, int position);
    }

    public interface OnCandidateActionListener {
        void onCandidateActionClicked(CandidateListResponseModel candidate, int position);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    protected class CandidateViewHolder extends RecyclerView.ViewHolder {
        private DocumentItemBinding2 binding;

        private CandidateViewHolder(DocumentItemBinding2 v) {
            super(v.getRoot());
            this.binding = v;
        }

        /**
         * Each handler reads getAdapterPosition at click time rather than using the bound
         * position. It does nothing when that position is NO_POSITION (-1) or past the list, for
         * example while the row is being removed.
         */
        private void onItemClick(View v) {
            if (itemClickListener != null && getAdapterPosition() >= 0 && getAdapterPosition() < candidates.size()) {
                itemClickListener.onCandidateClicked(candidates.get(getAdapterPosition()), getAdapterPosition());
            }
        }

        private void onButtonClick(View v) {
            if (buttonClickListener != null && getAdapterPosition() >= 0 && getAdapterPosition() < candidates.size()) {
                buttonClickListener.onCandidateButtonClicked(candidates.get(getAdapterPosition()), getAdapterPosition());
            }
        }

        private void onActionClick(View v) {
            if (actionListener != null && getAdapterPosition() >= 0 && getAdapterPosition() < candidates.size()) {
                actionListener.onCandidateActionClicked(candidates.get(getAdapterPosition()), getAdapterPosition());
            }
        }

        void bind(CandidateListResponseModel candidate) {

            // Without a context set through setContext, no avatar request is made for this card.
            if (context != null) {
                Glide.with(context)
                        .load(candidate.getPictureUrl())
                        .placeholder(R.drawable.ic_candidate_placeholder)
                        .into(binding.imageAvatar);
            }

            binding.labelSubtitle.setText(candidate.getCandidateName());
            if (TextUtils.isEmpty(candidate.getDisplayText())) binding.labelHint.setVisibility(View.GONE);
            else {
                binding.labelHint.setVisibility(View.VISIBLE);
                binding.labelHint.setText(candidate.getDisplayText());

            }
            binding.footerLayout.labelQualification.setText(StringUtils.normalizeOtherLabel(candidate.getQualification()));
            binding.footerLayout.labelExperience.setText(candidate.getTotalExperience());

            // Skills are hidden when null or empty. Otherwise StringUtils.joinDistinctValues
            // receives the list, a limit of 3 and the localized skills label to build the text.
            binding.labelAction.setVisibility(candidate.getSkills() == null || candidate.getSkills().size() == 0 ? View.GONE : View.VISIBLE);
            binding.labelAction.setText(StringUtils.joinDistinctValues(candidate.getSkills(), 3, cardConfig.getString("label_skills")));
            binding.labelDate.setText(cardConfig.getString("label_last_seen", candidate.getLast_seen()));
            binding.labelTime.setText(candidate.getAddress());
            binding.labelValue.setText(cardConfig.getString("label_percent_matching", candidate.getMatchingScore()));

            if (candidate.getSkills() == null)
                binding.labelAction.setVisibility(View.GONE);

            binding.containerSecond.setOnClickListener(v -> onItemClick(v));
            binding.containerFirst.setOnClickListener(v -> onButtonClick(v));

            if (!actionsEnabled) {
                binding.containerLinear.setVisibility(View.GONE);
                binding.dividerTop.setVisibility(View.GONE);
                return;
            } else {
                binding.containerLinear.setOnClickListener(v -> onActionClick(v));
                String vaccinationStatus = candidate.getCovidVaccinationStatus();

                // Only the two known status strings get a colour, an icon and a background. A null
                // or any other value hides the label, and each branch sets visibility explicitly
                // because holders are recycled.
                if (vaccinationStatus != null) {
                    binding.labelStatus.setText(candidate.getCovidStatusDisplayValue());
                    if (vaccinationStatus.equals("FULLY_VACCINATED")) {
                        binding.labelStatus.setTextColor(ContextCompat.getColor(context, R.color.green_message_80));
                        binding.labelStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_injection_green), null, null, null);
                        binding.labelStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.fully_vaccinated_bg));
                        binding.labelStatus.setVisibility(View.VISIBLE);
                    } else if (vaccinationStatus.equals("PARTIALLY_VACCINATED")) {
                        binding.labelStatus.setTextColor(ContextCompat.getColor(context, R.color.posted_job_under_review));
                        binding.labelStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_injection_orange), null, null, null);
                        binding.labelStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.partially_vaccinated_bg));
                        binding.labelStatus.setVisibility(View.VISIBLE);
                    } else {
                        binding.labelStatus.setVisibility(View.GONE);
                    }
                } else {
                    binding.labelStatus.setVisibility(View.GONE);
                }

            }

            // getEqualVerified returns a Boolean that may be null, so it is checked before
            // unboxing. Only true shows the check-circle icon at the end of the name and the
            // imageArrow view; otherwise both are cleared.
            if (candidate.getEqualVerified() != null && candidate.getEqualVerified()) {
                binding.imageArrow.setVisibility(View.VISIBLE);
                Drawable rightArrowDrawable = binding.labelSubtitle.getContext().getResources().getDrawable(R.drawable.ic_check_circle_green);
                binding.labelSubtitle.setCompoundDrawablesWithIntrinsicBounds(null, null, rightArrowDrawable, null);
            } else {
                binding.imageArrow.setVisibility(View.GONE);
                binding.labelSubtitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }
    }

    protected class BottomCardViewHolder extends RecyclerView.ViewHolder {

        ProgressButtonBinding binding;

        private BottomCardViewHolder(ProgressButtonBinding v) {
            super(v.getRoot());
            this.binding = v;
        }

        private static void ignoreClick(View v) {

        }

        /**
         * isLoading receives canLoadMore. When it is true, the progress bar shows, the button
         * container hides, and the button's click becomes a no-op, which replaces any load-more
         * click left from an earlier bind of this recycled holder. When it is false, the button
         * appears only if a load-more listener was given.
         */
        void bindLoadState(boolean isLoading) {

            if (isLoading) {
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.buttonContainer.setVisibility(View.GONE);
                binding.actionButton.setOnClickListener(v -> ignoreClick(v));
            } else {
                binding.progressBar.setVisibility(View.GONE);
                binding.buttonContainer.setVisibility(View.VISIBLE);
                if (loadMoreListener == null)
                    binding.actionButton.setVisibility(View.GONE);
                else {
                    binding.actionButton.setVisibility(View.VISIBLE);
                    binding.actionButton.setOnClickListener(v -> onLoadMoreClick(v));
                }
            }

        }

        private void onLoadMoreClick(View v) {
            loadMoreListener.onLoadMore();
        }
    }
}
