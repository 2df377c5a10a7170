/*
 * Feeds a language choice list in one of two layouts, fixed at construction. The classic row shows
 * an image and a checkbox; the v2 row shows checkbox text only, with the checked language enlarged
 * and disabled. Binding records the checked item's position in selectedPosition, and setSelection
 * uses it to uncheck and redraw the previous choice before storing the new one. In both layouts
 * the whole row container is registered for clicks.
 */
package app.ui.language;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talririo.R;
import com.talririo.data.models.VernacularKeyValueContent;
import com.talririo.ui.customviews.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;

import app.databinding.CheckBoxBaseBinding;
import app.databinding.CheckableItemBinding3;
import app.ui.base.BaseListAdapter;

public class LanguageAdapter extends BaseListAdapter {
    /**
     * -1 means no checked item is known yet. It is written both by binding, when a checked item is
     * drawn, and by setSelection.
     */
    private int selectedPosition = -1;
    /**
     * Both onCreateViewHolder and bindViewHolder branch on this flag; the holder cast relies on
     * both taking the same branch.
     */
    private boolean useV2Layout;
    public LanguageAdapter(boolean useV2Layout, BaseListAdapter.ItemClickListener listener) {
        super(listener);
        this.useV2Layout = useV2Layout;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseViewHolder) holder, position);
    }

    /**
     * The whole row container, not just the checkbox, is passed to bindClickListeners, so a tap
     * anywhere on the row reaches the listener.
     */
    public void bindViewHolder(BaseViewHolder holder, int position) {
        if (useV2Layout) {
            LanguageV2ViewHolder pantryholder = (LanguageV2ViewHolder) holder;
            pantryholder.bind(getItem(position));
            pantryholder.bindClickListeners(new ArrayList<>(Collections.singletonList(pantryholder.binding.itemContainer)));
        }
        else {
            LanguageViewHolder pantryholder = (LanguageViewHolder) holder;
            pantryholder.bind(getItem(position));
            pantryholder.bindClickListeners(new ArrayList<>(Collections.singletonList(pantryholder.binding.itemContainer)));
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull android.view.ViewGroup parent, int viewType) {
        if (useV2Layout) {
            final CheckBoxBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_language_selection_v2, parent, false);
            return new LanguageV2ViewHolder(binding);
        }
        else {
            final CheckableItemBinding3 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_language_selection, parent, false);
            return new LanguageViewHolder(binding);
        }
    }

    protected class LanguageViewHolder extends BaseViewHolder {
        private CheckableItemBinding3 binding;
        LanguageViewHolder(CheckableItemBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Shows the image URL with a square placeholder. Binding a checked item moves
         * selectedPosition to this holder's adapter position.
         */
        protected void bind(Object item) {
            VernacularKeyValueContent content = (VernacularKeyValueContent) item;
            binding.setContent(content);
            ViewUtils.loadImage(binding.languageImage, content.getImageUrl(), ContextCompat.getDrawable(binding.languageImage.getContext(), R.drawable.ic_place_holder_square));
            binding.languageCheckBox.setChecked(content.isChecked());
            if (content.isChecked()) {
                selectedPosition = getAdapterPosition();
            }
        }
    }

    protected class LanguageV2ViewHolder extends BaseViewHolder {
        private CheckBoxBaseBinding binding;
        LanguageV2ViewHolder(CheckBoxBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * A checked language is drawn at 21sp and disabled so it cannot be tapped again; unchecked
         * ones are enabled at 12sp. Rebinding restores both states, because the holder is
         * recycled.
         */
        protected void bind(Object item) {
            VernacularKeyValueContent content = (VernacularKeyValueContent) item;
            binding.languageCheckBox.setText(content.getValue());
            binding.languageCheckBox.setChecked(content.isChecked());
            if (content.isChecked()) {
                binding.languageCheckBox.setEnabled(false);
                binding.languageCheckBox.setTextSize(21);
                selectedPosition = getAdapterPosition();
            }
            else {
                binding.languageCheckBox.setEnabled(true);    
                binding.languageCheckBox.setTextSize(12);
            }
        }
    }

    /**
     * Unchecks the stored item and redraws it, but never checks the new one, so the caller must
     * set that item's flag. For example, with 2 stored, setSelection(true, 5) clears item 2 and
     * stores 5. With false, the old item is cleared and the stored position stays unchanged.
     */
    public void setSelection(boolean selection, int pos) {
        if (selectedPosition != -1) {
            ((VernacularKeyValueContent) getItem(selectedPosition)).setChecked(false);
            notifyItemChanged(selectedPosition);
        }
        if (selection) {
            selectedPosition = pos;
        }
    }
}
