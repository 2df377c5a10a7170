/*
 * Renders referral transactions. Each row shows the transaction, a status icon and a nested
 * vertical list of its stages built with ReferralTransactionStageAdapter. Taps on the whole row go
 * to the listener given to ClickListenerAdapter. Taps inside a nested stage list are forwarded to
 * stageClickListener. The divider views are hidden on the last row only.
 */
package referral.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talririo.R;
import com.talririo.data.models.ReferralTransactionModel;
import com.talririo.data.models.ReferralTransactionStageModel;

import app.localization.VernacularStrings;
import app.ui.adapter.ClickListenerAdapter;
import app.ui.base.BaseListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.databinding.ReferralTransactionBinding;

public class ReferralTransactionAdapter extends ClickListenerAdapter {

    /**
     * Receives clicks forwarded from the nested stage lists, together with the stage model that
     * was tapped.
     */
    private BaseListAdapter.ItemClickListener stageClickListener;

    /**
     * Shared with every nested stage adapter and also bound into each row, so all text comes from
     * the same localized source.
     */
    private VernacularStrings stringProvider;

    public ReferralTransactionAdapter(VernacularStrings stringProvider, ClickListenerAdapter.ItemClickListener clickListener, BaseListAdapter.ItemClickListener stageClickListener) {
        super(ReferralTransactionModel.DIFF_CALLBACK, clickListener);
        this.stringProvider = stringProvider;
        this.stageClickListener = stageClickListener;
    }

    @Override
    public ReferralTransactionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ReferralTransactionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_referral_name, parent,
                false);
        return new ReferralTransactionHolder(binding);
    }

    public void bindItem(ReferralTransactionHolder viewHolder, final int position) {
        // The item comes from ClickListenerAdapter's adapterHelper, which is built with
        // ReferralTransactionModel.DIFF_CALLBACK.
        viewHolder.bindModel(adapterHelper.getItem(position));
        viewHolder.binding.setViewModel(stringProvider);
        // Only the row's root view is registered for clicks. The singleton list is wrapped in a
        // mutable ArrayList.
        viewHolder.bindClickListeners(new ArrayList<>(Collections.singletonList(viewHolder.itemView)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((ReferralTransactionHolder) viewHolder, position);
    }

    public class ReferralTransactionHolder extends ClickViewHolder {

        private ReferralTransactionBinding binding;

        public ReferralTransactionHolder(ReferralTransactionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void setupStages(List<ReferralTransactionStageModel> stages) {
            // A new layout manager and a new stage adapter are created on every bind. A recycled
            // row therefore never keeps the previous transaction's stage list or its click lambda.
            LinearLayoutManager layoutManager = new LinearLayoutManager(binding.itemsList.getContext(), LinearLayoutManager.VERTICAL, false);
            binding.itemsList.setLayoutManager(layoutManager);
            BaseListAdapter stageAdapter = new ReferralTransactionStageAdapter(binding.getRoot().getContext(), stringProvider, (position, view, item) -> onStageClicked(position, view, (ReferralTransactionStageModel) item));
            binding.itemsList.setAdapter(stageAdapter);
            stageAdapter.setItems(stages);
        }

        protected void bindModel(Object model) {
            ReferralTransactionModel item = (ReferralTransactionModel) model;
            // A null item is logged to Crashlytics, and the method returns before touching any
            // view, leaving the row's views as they were last bound.
            if (item == null) {
                FirebaseCrashlytics.getInstance().recordException(new Throwable("ReferralTransactionModel is null in ReferralTransactionAdapter"));
                return;
            }
            binding.setReferral(item);
            // The last row hides both dividers, and every other row shows them again. Both
            // branches are needed because holders are reused across positions.
            if (getAdapterPosition() == getItemCount() - 1) {
                binding.bottomDivider.setVisibility(View.GONE);
                binding.middleDivider.setVisibility(View.GONE);
            } else {
                binding.bottomDivider.setVisibility(View.VISIBLE);
                binding.middleDivider.setVisibility(View.VISIBLE);
            }
            // getStatusDrawable supplies a drawable resource id, which is resolved against the
            // row's context.
            binding.iconView.setImageDrawable(ContextCompat.getDrawable(binding.getRoot().getContext(), item.getStatusDrawable()));
            setupStages(item.getStageList());
        }

        // Stage clicks are reported with the position of the transaction row
        private void onStageClicked(int position, View view, ReferralTransactionStageModel item) {
            stageClickListener.onItemClick(getAdapterPosition(), view, item);
        }
    }
}
