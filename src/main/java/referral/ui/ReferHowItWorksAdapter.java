/*
 * Displays a list of ReferHowItWorksModel items. Each row is inflated from item_refer_work and has
 * its image loaded into the row's imageView. Rows are separated by a bottom margin that is read
 * once from resources when the adapter is built.
 */
package referral.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talririo.R;
import com.talririo.data.models.ReferHowItWorksModel;
import com.talririo.ui.customviews.ViewUtils;

import app.ui.base.BaseListAdapter;
import app.databinding.ReferHowItWorksBinding;

public class ReferHowItWorksAdapter extends BaseListAdapter {

    /**
     * Pixel size of R.dimen.d16, resolved for the constructing context's density.
     */
    private int spacing;


    public ReferHowItWorksAdapter(Context context) {
        Resources resources = context.getResources();
        spacing = resources.getDimensionPixelSize(R.dimen.d16);
    }

    @Override
    public ReferHowItWorksHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ReferHowItWorksBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_refer_work, parent,
                false);
        return new ReferHowItWorksHolder(binding);
    }

    public void bindItem(ReferHowItWorksHolder viewHolder, final int position) {
        viewHolder.bind(getItem(position));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((ReferHowItWorksHolder) viewHolder, position);
    }

    protected class ReferHowItWorksHolder extends BaseViewHolder {

        private ReferHowItWorksBinding binding;

        public ReferHowItWorksHolder(ReferHowItWorksBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The model must be a ReferHowItWorksModel, or the cast throws. The bluish_black_60 color
         * drawable is passed to loadImage together with the image reference.
         */
        protected void bind(Object model) {
            ReferHowItWorksModel item = (ReferHowItWorksModel) model;
            binding.setModel(item);
            ViewUtils.loadImage(binding.imageView, item.getImage(),
                    ContextCompat.getDrawable(binding.imageView.getContext(), R.color
                            .bluish_black_60));
            // Every item except the last gets bottom spacing
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(binding.container.getLayoutParams());
            // For three items, positions 0 and 1 get the spacing and position 2 gets 0. The zero
            // branch is needed because holders are recycled: a holder that last showed a middle
            // row would otherwise keep its gap. The copied params keep only width and height, so
            // the other margins are always 0.
            if (getItemCount() - 1 != getAdapterPosition()) {
                params.setMargins(0, 0, 0, spacing);
            } else {
                params.setMargins(0, 0, 0, 0);
            }
            binding.container.setLayoutParams(params);
        }
    }
}
