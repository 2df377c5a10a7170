/*
 * Lists perks and benefits as plain text rows, one string per row in item_perk_benefit.
 * onBindViewHolder sets the text and spaces every row after the first by the d8 size read in the
 * constructor.
 */
package app.jobdetail;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.talririo.R;

import app.ui.base.BaseListAdapter;
import app.databinding.TitleTextBinding;

public class PerkBenefitAdapter extends BaseListAdapter<String, PerkBenefitAdapter.PerkBenefitHolder> {

    /**
     * Pixel size of d8, resolved once per adapter.
     */
    private int topMargin;

    public PerkBenefitAdapter(Context context) {
        Resources res = context.getResources();
        topMargin = res.getDimensionPixelSize(R.dimen.d8);
    }

    @NonNull
    @Override
    public PerkBenefitHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TitleTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_perk_benefit, parent, false);
        return new PerkBenefitHolder(binding);
    }

    /**
     * Swaps in margin params that copy only the width and height, which clears the other margins.
     * It runs on every bind so that a recycled row moved to position 0 loses its old margin.
     */
    private void applyTopMargin(View view, int margin) {
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(view.getLayoutParams());
        params.setMargins(0, margin, 0, 0);
        view.setLayoutParams(params);
    }

    @Override
    public void onBindViewHolder(@NonNull PerkBenefitHolder holder, int position) {
        holder.bindData(getItem(position));
        // Only rows after the first get the d8 top margin. Position 0 gets no top margin.
        applyTopMargin(holder.itemView, position != 0 ? topMargin : 0);
    }

    protected class PerkBenefitHolder extends BaseViewHolder {
        private TitleTextBinding binding;

        public PerkBenefitHolder(TitleTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Items must be Strings; the cast fails for any other type.
         */
        protected void bindData(Object segment) {
            binding.titleText.setText((String)segment);
        }
    }
}
