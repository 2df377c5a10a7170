/*
 * Shows the stages of one referral transaction, choosing for each stage which texts and which
 * action button are visible. Only the action button is registered for clicks, so the listener
 * given to the constructor fires only for stages that show the add-UPI or remind-recruiter button.
 * Every stage row gets the same bottom margin, the last one included.
 */
package referral.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talririo.R;
import com.talririo.data.models.ReferralTransactionStageModel;

import app.localization.VernacularStrings;

import java.util.Collections;

import app.ui.base.BaseListAdapter;
import app.databinding.ReferralStageBinding;

public class ReferralTransactionStageAdapter extends BaseListAdapter {

    /**
     * Pixel size of R.dimen.d8, resolved once in the constructor.
     */
    private int spacing;

    private VernacularStrings stringProvider;

    public ReferralTransactionStageAdapter(Context context, VernacularStrings stringProvider, ItemClickListener onItemClickListener) {
        super(onItemClickListener);
        Resources resources = context.getResources();
        spacing = resources.getDimensionPixelSize(R.dimen.d8);
        this.stringProvider = stringProvider;
    }

    @Override
    public ReferralTransactionStageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ReferralStageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_referral_transaction_stage, parent,
                false);
        return new ReferralTransactionStageHolder(binding);
    }

    public void bindItem(ReferralTransactionStageHolder viewHolder, final int position) {
        viewHolder.bindModel(getItem(position));
        // Only actionButton is wired to the item click listener, so taps elsewhere in a stage row
        // report nothing.
        viewHolder.bindClickListeners(Collections.singletonList(viewHolder.binding.actionButton));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((ReferralTransactionStageHolder) viewHolder, position);
    }

    protected class ReferralTransactionStageHolder extends BaseViewHolder {

        private ReferralStageBinding binding;

        public ReferralTransactionStageHolder(ReferralStageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        protected void bindModel(Object model) {
            ReferralTransactionStageModel item = (ReferralTransactionStageModel) model;
            binding.setModel(item);
            binding.setStrings(stringProvider);
            // The amount label is computed by the model using the string provider, so it follows
            // the current localization.
            binding.amountText.setText(item.getTypeLabel(stringProvider));
            // The four cases are checked in order and the first match wins. An exact stage "No UPI
            // Found" shows only the add button. Referred-by stages show all texts and no button.
            // Remind-recruiter stages hide the subtitle and show the button. Everything else shows
            // all texts and no button. For example, a stage that is both referred-by and
            // remind-recruiter takes the second branch and gets no button. Every branch sets all
            // four views, because holders are recycled.
            if (item.getStage().equals("No UPI Found")) {
                binding.titleText.setVisibility(View.GONE);
                binding.subtitleText.setVisibility(View.GONE);
                binding.amountText.setVisibility(View.GONE);
                binding.actionButton.setVisibility(View.VISIBLE);
                // The tag holds the same localized label as the button text, so the clicked view
                // itself carries which action it represents.
                binding.actionButton.setTag(stringProvider.getString("button_add_upi"));
                binding.actionButton.setText(stringProvider.getString("button_add_upi"));
            } else if (item.isReferredBy()) {
                binding.titleText.setVisibility(View.VISIBLE);
                binding.subtitleText.setVisibility(View.VISIBLE);
                binding.amountText.setVisibility(View.VISIBLE);
                binding.actionButton.setVisibility(View.GONE);
            } else if (item.isShowRemindRecruiterButton()) {
                binding.titleText.setVisibility(View.VISIBLE);
                binding.subtitleText.setVisibility(View.GONE);
                binding.amountText.setVisibility(View.VISIBLE);
                binding.actionButton.setVisibility(View.VISIBLE);
                binding.actionButton.setTag(stringProvider.getString("button_remind_recruiter"));
                binding.actionButton.setText(stringProvider.getString("button_remind_recruiter"));
            } else {
                binding.titleText.setVisibility(View.VISIBLE);
                binding.subtitleText.setVisibility(View.VISIBLE);
                binding.amountText.setVisibility(View.VISIBLE);
                binding.actionButton.setVisibility(View.GONE);
            }
            // The status drawable is placed at the start of the title, and passing 0 for the other
            // sides clears any drawables left from a previous bind.
            binding.titleText.setCompoundDrawablesWithIntrinsicBounds(item.getStatusDrawable(), 0, 0, 0);
            // Unlike ReferHowItWorksAdapter, no last-item check is made, so the final stage gets
            // the bottom spacing as well.
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(binding.container.getLayoutParams());
            params.setMargins(0, 0, 0, spacing);
            binding.container.setLayoutParams(params);
        }
    }
}
