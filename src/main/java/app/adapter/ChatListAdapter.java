/*
 * Renders chat room cards in a RecyclerView list, styling each one from remote-config maps that
 * the constructor reads once and that are keyed by the room's application state. setItems supplies
 * the rooms, setContext supplies the fragment used for Glide loads and resources, and setListener
 * supplies the receiver of clicks. Binding goes through ChatViewHolder.bind, which first resets
 * the shared views and then fills either the outbound or the inbound card depending on
 * UserPreference.isLoginType. Up to five per-state action buttons are filled by bindActions, and
 * tapping one reports the action's intermediate state through ChatActionListener.onStateChanged.
 */
package app.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talririo.R;
import com.talririo.base.RemoteConfig;
import com.talririo.data.db.firestoremodels.CandidateProfile;
import com.talririo.data.db.firestoremodels.ChatRoom;
import com.talririo.data.db.firestoremodels.JobDetails;
import com.talririo.data.network.response.ActionResponse;
import com.talririo.data.network.response.ChatListCardLabelResponse;
import com.talririo.data.network.response.GenericKeyValueListResponse;
import com.talririo.data.network.response.GenericKeyValueResponse;
import com.talririo.data.network.response.JobApplicationStateActionsResponse;
import com.talririo.data.prefs.UserPreference;

import app.databinding.ProfileSummaryBinding;
import app.localization.DateUtils;
import app.localization.StringUtils;
import app.ui.fragment.BaseFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatListAdapter extends RecyclerView.Adapter {

    /**
     * Maps a state string to a GenericKeyValueResponse whose value is a color string; bind uses it
     * for the avatar card background.
     */
    private Map stateColors;
    /**
     * Maps a state string to localized status text; bind shows a state that has no entry as its
     * raw string.
     */
    private Map statusLabels;
    private List items;
    /**
     * Filled from the employment type map; inbound cards use it to translate a job's employment
     * type.
     */
    private Map reasonLabels;
    /**
     * Fragment passed to Glide.with and used for resource colors. bind checks it for null only for
     * the fallback card color, and the Glide calls use it as is.
     */
    private BaseFragment context;
    /**
     * Receives every click callback; while it is null, each click handler below does nothing.
     */
    private ChatActionListener listener;
    /**
     * Localized fixed texts for the card, such as the detail, link, new and timestamp labels.
     */
    private ChatListCardLabelResponse  labels;
    /**
     * Maps a state string to the JobApplicationStateActionsResponse that lists the buttons a card
     * in that state shows.
     */
    private HashMap actionsByState;


    /**
     * Reads all remote-config mappings once, so a later config change reaches this adapter only
     * when a new instance is created.
     */
    public ChatListAdapter() {
        super();
        labels = RemoteConfig.getChatListCardLabel();
        actionsByState = RemoteConfig.getChatListStateActionMapping();
        stateColors = RemoteConfig.getJobApplicationStateColors();
        statusLabels = RemoteConfig.getJobApplicationStateFilterLabelMapping();
        reasonLabels = RemoteConfig.getEmploymentTypeMap();
    }

    /**
     * Casts the raw list entry to ChatRoom, so the list given to setItems must hold only ChatRoom
     * objects or a ClassCastException follows.
     */
    public void bindItem(ChatViewHolder holder, int position) {
        holder.bind((ChatRoom) items.get(position), position);
    }

    @NonNull
    @Override
    public ChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // Inflates item_chat_list through data binding; the same layout serves both the inbound
        // and the outbound card, and bind switches between them.
        ProfileSummaryBinding profileListItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_chat_list, parent, false);

        return new ChatViewHolder(profileListItemBinding);
    }

    /**
     * Keeps the given list itself, not a copy, and redraws every row; later edits to that list
     * show only after another notify call.
     */
    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data arrives.
        return items == null ? 0 : items.size();
    }

    public void setContext(BaseFragment context) {
        this.context = context;
    }

    public void setListener(ChatActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        bindItem(((ChatViewHolder) viewHolder), i);
    }

    /**
     * Callbacks for taps on a card; each receives the room and the position captured when the row
     * was last bound.
     */
    public interface ChatActionListener {
        void onStateChanged(ChatRoom chatRoom, int position, String newState);

        void onItemClicked(ChatRoom candidate, int position);

        void onCallClicked(ChatRoom candidate, int position);

        void onClaimRewardsClicked(ChatRoom candidate, int position);

        void onViewJobClicked(ChatRoom candidate, int position);

        void onViewProfileClicked(ChatRoom candidate, int position);
    }

    public class ChatViewHolder extends RecyclerView.ViewHolder {
        private ProfileSummaryBinding binding;
        /**
         * Stores the first text color seen for each action label view, so a recycled row can drop
         * a color that an earlier row's action style applied before it applies the current one.
         */
        private final Map<TextView, ColorStateList> defaultTextColors = new HashMap<>();
        /**
         * Stores the first background seen for each action slot layout, for the same reset before
         * styling.
         */
        private final Map<View, Drawable> defaultBackgrounds = new HashMap<>();

        public ChatViewHolder(ProfileSummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Shows one action slot and fills its icon and label, hiding either one when it is empty.
         * It restores the cached default text color and background before applying the action's
         * optional style, so a slot reused for an unstyled action does not keep another action's
         * colors. Style colors go through Color.parseColor, which throws IllegalArgumentException
         * on a string it cannot parse.
         */
        private void bindActionButton(ActionResponse action, ChatRoom chatRoom,
                                      int position,
                                      ConstraintLayout layout,
                                      ImageView imageView,
                                      TextView textView, String language) {
            layout.setVisibility(View.VISIBLE);

            if (TextUtils.isEmpty(action.getIconUrl())) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                Glide.with(context).load(action.getIconUrl()).into(imageView);
            }

            if (TextUtils.isEmpty(action.getLabel(language))) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
                textView.setText(action.getLabel(language));
            }

            // The cache is filled only on first sight, so the stored default is the view's own
            // color and never one applied by a style.
            if (!defaultTextColors.containsKey(textView)) {
                defaultTextColors.put(textView, textView.getTextColors());
            }
            if (!defaultBackgrounds.containsKey(layout)) {
                defaultBackgrounds.put(layout, layout.getBackground());
            }
            textView.setTextColor(defaultTextColors.get(textView));
            layout.setBackground(defaultBackgrounds.get(layout));

            if (action.getStyle() != null) {
                if (!TextUtils.isEmpty(action.getStyle().getTextColor())) {
                    textView.setTextColor(Color.parseColor(action.getStyle().getTextColor()));
                }
                if (!TextUtils.isEmpty(action.getStyle().getBackgroundColor())) {
                    layout.setBackground(new ColorDrawable(Color.parseColor(action.getStyle().getBackgroundColor())));
                }
            }
            // The listener captures this bind's room, position and action; the next bind replaces
            // it.
            layout.setOnClickListener(v -> this.onActionClicked(chatRoom, position, action, v));
        }

        /**
         * Looks up the actions for the room's state. With no mapping or an empty one it returns
         * early, so the divider and every slot stay hidden as bind left them.
         */
        private void bindActions(ChatRoom chatRoom,
                                 int position, String language) {
            JobApplicationStateActionsResponse stateActions = (JobApplicationStateActionsResponse) actionsByState.get(chatRoom.getState());
            if (stateActions == null || !stateActions.hasActions()) {
                return;
            }

            binding.dividerTop.setVisibility(View.VISIBLE);

            // The index is raised before the switch, so action 0 lands in case 1 (the header slot)
            // and action 4 lands in case 5, with at most five shown. The loop ends at the first
            // null from getAction: with three actions, slots one to three are filled and slots
            // four and five stay hidden.
            int i = 0;
            while (stateActions.getAction(i) != null && i < 5) {
                ActionResponse action = stateActions.getAction(i++);
                switch (i) {

                    case 1:
                        bindActionButton(action, chatRoom, position,
                                binding.layoutHeader, binding.imageViewOne, binding.textViewName, language);
                        break;
                    case 2:
                        bindActionButton(action, chatRoom, position,
                                binding.layoutDetails, binding.imageViewTwo, binding.textViewDetails, language);
                        break;
                    case 3:
                        bindActionButton(action, chatRoom, position,
                                binding.layoutContact, binding.imageViewThree, binding.textViewLocation, language);
                        break;
                    case 4:
                        bindActionButton(action, chatRoom, position,
                                binding.layoutSocial, binding.imageViewFour, binding.textViewEmail, language);
                        break;
                    case 5:
                        bindActionButton(action, chatRoom, position,
                                binding.layoutRating, binding.imageViewBadge, binding.textViewPhone, language);
                        break;
                }
            }
        }

        /**
         * Fills the card for a user who is not of the login type: job details from the room's
         * additional data, which must be a JobDetails or null, plus a direction arrow and the
         * view-job link.
         */
        private void bindInboundCard(ChatRoom chatRoom, int position, String language) {
            // Hides the view that outbound cards show for locked rooms, because a recycled holder
            // may still be showing it.
            binding.imageViewSeven.setVisibility(View.GONE);
            JobDetails jobDetails = ((JobDetails) chatRoom.getAdditionalData());
            if (jobDetails != null) {
                binding.textViewSkills.setText("" + jobDetails.getSalary());
                // Uses the localized employment label when the map knows the type, and the raw
                // type string otherwise.
                binding.textViewEducation.setText(reasonLabels.containsKey(jobDetails.getEmploymentType()) ? ((GenericKeyValueListResponse) reasonLabels.get(jobDetails.getEmploymentType())).getValueForLanguage(language).getValue() : jobDetails.getEmploymentType());
                binding.textViewReviews.setText(jobDetails.getCompanyName());
            }
            int[] colors;
            // Bound type recruiter_inbound gets the outbound arrow tinted red; any other value,
            // including empty or null, gets the inbound arrow tinted green.
            if (!TextUtils.isEmpty(chatRoom.getBoundType()) &&
                    chatRoom.getBoundType().equals("recruiter_inbound")) {
                binding.imageViewFive.setImageResource(R.drawable.ic_arrow_outbound);
                colors = new int[]{
                        Color.parseColor("#E02020")
                };
            } else {
                binding.imageViewFive.setImageResource(R.drawable.ic_arrow_inbound);
                colors = new int[]{
                        Color.parseColor("#44D7B6")
                };
            }
            int[][] states = new int[][]{
                    new int[]{android.R.attr.state_enabled}, // enabled
            };


            // The tint is rebuilt on every bind so that the arrow color from the row this holder
            // showed before does not carry over.
            ColorStateList colorStateList = new ColorStateList(states, colors);
            binding.imageViewFive.setImageTintList(colorStateList);

            // The view-job link is wired before the unlock check, so it works on locked rooms too.
            // Actions are bound only for unlocked rooms.
            binding.textViewAwards.setOnClickListener(view -> onViewJobClick
                    (chatRoom, position, view));

            if (!chatRoom.isUnlocked()) {
                return;
            }

            bindActions(chatRoom, position, language);
        }

        /**
         * Fills the card for a login-type user: candidate details, the skills line, locked styling
         * and the view-profile link. Unlike the inbound card, it binds actions whether or not the
         * room is unlocked.
         */
        private void bindOutboundCard(ChatRoom chatRoom, int position, String language) {
            // Shown here and hidden again below when the candidate has no skills.
            binding.textViewNotes.setVisibility(View.VISIBLE);
            binding.textViewAwards.setOnClickListener(view -> onViewProfileClick
                    (chatRoom, position, view));

            // A locked room gets a grey avatar card, which overrides the state color that bind set
            // before calling this method.
            if (chatRoom.isUnlocked()) {
                binding.imageViewSeven.setVisibility(View.GONE);
            } else {
                binding.imageViewSeven.setVisibility(View.VISIBLE);
                binding.cardAvatar.setCardBackgroundColor(Color.parseColor("#9e9e9e"));
            }

            // The room's additional data must be a CandidateProfile or null for this cast.
            CandidateProfile candidateProfile = ((CandidateProfile) chatRoom.getAdditionalData());
            if (candidateProfile != null) {
                binding.textViewReviews.setText(candidateProfile.getSub());
                binding.textViewSkills.setText(candidateProfile.getQualification());
                binding.textViewEducation.setText(candidateProfile.getTotalExperience());

                // A null or empty skills list hides the skills line.
                if (candidateProfile.getSkills() == null || candidateProfile.getSkills().size() == 0) {
                    binding.textViewNotes.setVisibility(View.GONE);
                } else {
                    binding.textViewNotes.setText(StringUtils.joinValuesWithPrefix(candidateProfile.getSkills(), 3, "Skills: "));
                }
            }


            int[] colors;
            // Follows the same arrow rule as the inbound card, but keyed on recruiter_outbound.
            if (!TextUtils.isEmpty(chatRoom.getBoundType()) &&
                    chatRoom.getBoundType().equals("recruiter_outbound")) {
                binding.imageViewFive.setImageResource(R.drawable.ic_arrow_outbound);
                colors = new int[]{
                        Color.parseColor("#E02020")
                };
            } else {
                binding.imageViewFive.setImageResource(R.drawable.ic_arrow_inbound);
                colors = new int[]{
                        Color.parseColor("#44D7B6")
                };
            }
            int[][] states = new int[][]{
                    new int[]{android.R.attr.state_enabled}, // enabled
            };


            ColorStateList colorStateList = new ColorStateList(states, colors);
            binding.imageViewFive.setImageTintList(colorStateList);

            bindActions(chatRoom, position, language);
        }

        /**
         * Reports the action's intermediate state and leaves it to the listener to apply it;
         * getMeta must be non-null for any action that can be tapped.
         */
        private void onActionClicked(ChatRoom item, int position, ActionResponse action, View view) {
            if (listener != null) {
                listener.onStateChanged(item, position, action.getMeta().getIntermediateState());
            }
        }

        /**
         * Like the handlers below, it ignores taps until a listener is set.
         */
        private void onItemClick(ChatRoom chatRoom, int position, View view) {
            if (listener != null)
                listener.onItemClicked(chatRoom, position);
        }

        /**
         * Wired to imageViewSix in bind.
         */
        private void onCallClick(ChatRoom chatRoom, int position, View view) {
            if (listener != null)
                listener.onCallClicked(chatRoom, position);
        }

        /**
         * Wired to the footer, which bind shows only for HIRED rooms whose reward is unclaimed.
         */
        private void onClaimRewardsClick(ChatRoom chatRoom, int position, View view) {
            if (listener != null)
                listener.onClaimRewardsClicked(chatRoom, position);
        }

        /**
         * Used by the link on inbound cards.
         */
        private void onViewJobClick(ChatRoom chatRoom, int position, View view) {
            if (listener != null)
                listener.onViewJobClicked(chatRoom, position);
        }

        /**
         * Used by the link on outbound cards.
         */
        private void onViewProfileClick(ChatRoom chatRoom, int position, View view) {
            if (listener != null)
                listener.onViewProfileClicked(chatRoom, position);
        }

        /**
         * Placeholder footer listener that bind sets first and replaces later.
         */
        private static void noOp(View view) {
            //no-op
        }

        public void bind(ChatRoom item, int position) {
            // Read once per bind so that every label on a card uses the same language.
            String language = UserPreference.getLanguage();

            binding.layoutActions.setOnClickListener(view -> onItemClick
                    (item, position, view));
            binding.layoutBottom.setOnClickListener(view -> noOp(view));

            // Every optional part is hidden first because holders are recycled; the card variants
            // then show only what applies to this room.
            binding.dividerTop.setVisibility(View.GONE);
            binding.layoutHeader.setVisibility(View.GONE);
            binding.layoutDetails.setVisibility(View.GONE);
            binding.layoutContact.setVisibility(View.GONE);
            binding.layoutSocial.setVisibility(View.GONE);
            binding.layoutRating.setVisibility(View.GONE);

            binding.textViewNotes.setVisibility(View.GONE);
            binding.textViewRating.setVisibility(View.GONE);

            binding.textViewInterests.setText(item.getName());

            // logic to show footer state


            if (UserPreference.isLoginType()) {
                // For login-type users the footer shows only for a HIRED room whose reward is
                // unclaimed, and missing application meta counts as unclaimed. HIRED with null
                // meta shows it, HIRED with a claimed reward hides it, and any other state hides
                // it.
                binding.layoutBottom.setVisibility((item.getApplicationMeta() == null || !item.getApplicationMeta().isHireRewardClaimed()) ? View.VISIBLE : View.GONE);
                if (!item.getState().equals("HIRED"))
                    binding.layoutBottom.setVisibility(View.GONE);
            } else {
                binding.layoutBottom.setVisibility(View.GONE);
            }
            // Shows the localized status when the state is mapped, and the raw state string
            // otherwise.
            if (statusLabels.containsKey(item.getState())) {
                binding.textViewWebsite.setText(((GenericKeyValueListResponse) statusLabels.get(item.getState())).getValueForLanguage(language).getValue());
            } else {
                binding.textViewWebsite.setText(item.getState());
            }
            binding.textViewExperience.setText(labels.getDetail_1_Label(language));
            binding.textViewLanguages.setText(labels.getDetail_2_Label(language));
            binding.textViewAwards.setText(labels.getLinkLabel(language));
            binding.textViewHobbies.setText(labels.getNewLabel(language));

            // The candidate placeholder shows both while the badge image loads and when loading
            // fails.
            Glide.with(context)
                    .load(item.getBadgeImage())
                    .placeholder(R.drawable.ic_candidate_placeholder)
                    .error(R.drawable.ic_candidate_placeholder)
                    .into(binding.imageViewAvatar);

            // English puts the label before the date and other languages put it after, so label L
            // and date D give "L D" or "D L". A room without a creation time gets empty text, so a
            // recycled row drops its old date.
            if (item.getCreatedAt() != null) {
                String label = labels.getTimestampLabel(language);
                if (language.toLowerCase().equals("en")) {
                    binding.textViewCertificates.setText(label.concat(" " + DateUtils.formatDate(item.getCreatedAt().toDate(), "dd MMM")));
                } else {
                    binding.textViewCertificates.setText(DateUtils.formatDate(item.getCreatedAt().toDate(), "dd MMM").concat(" " + label));
                }
            } else {
                binding.textViewCertificates.setText("");
            }

            // Uses the state color from remote config when it exists and is non-empty; otherwise
            // colorPrimary, or a fixed blue when no context has been set.
            if (stateColors.containsKey(item.getState()) && !TextUtils.isEmpty(((GenericKeyValueResponse) stateColors.get(item.getState())).getValue())) {
                binding.cardAvatar.setCardBackgroundColor(Color.parseColor(((GenericKeyValueResponse) stateColors.get(item.getState())).getValue()));
            } else {
                binding.cardAvatar.setCardBackgroundColor(context != null ? context.getResources().getColor(R.color.colorPrimary) : Color.parseColor("#2269ff"));

            }


            // Counts of ten or more show as 9+, so 12 shows 9+ and 7 shows 7, while zero hides the
            // badge.
            if (item.getUnreadMessages() > 0) {
                binding.textViewFooter.setVisibility(View.VISIBLE);

                if (item.getUnreadMessages() >= 10) {
                    binding.textViewFooter.setText("9+");
                } else {
                    binding.textViewFooter.setText(item.getUnreadMessages() + "");
                }

            } else {
                binding.textViewFooter.setVisibility(View.GONE);
            }

            // The new label is visible only for rooms that are new.
            if (item.isNew()) {
                binding.textViewHobbies.setVisibility(View.VISIBLE);
            } else {
                binding.textViewHobbies.setVisibility(View.GONE);
            }


            binding.imageViewSix.setOnClickListener(view -> onCallClick(item, position, view));

            // Replaces the no-op listener set at the start of bind, so the footer opens the hiring rewards.
            binding.layoutBottom.setOnClickListener(view -> onClaimRewardsClick(item, position, view));

            // Login type picks the variant. This runs last so the variant can override shared
            // settings made above, such as the avatar card color of a locked room.
            if (UserPreference.isLoginType()) {
                bindOutboundCard(item, position, language);
            } else {
                bindInboundCard(item, position, language);
            }
        }
    }
}
