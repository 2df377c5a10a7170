/*
 * Shows picker options given as an int array, where each code maps to a label and an icon: 1 is
 * Gallery, 2 is Camera and 3 is Pdf. A tap reports the row's option code to the listener rather
 * than its position. getItemCount is zero while the array is null, so rows appear only after
 * setOptions is called, and each setter redraws the whole list.
 */
package app.adapters2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talririo.R;

import app.databinding.ImageTextBaseBinding;

public class OptionAdapter extends RecyclerView.Adapter {
    private int[] options;
    private OnOptionSelectedListener listener;

    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) {
        this.listener = listener;
        // Holders read the listener when a click happens, so replacing it affects existing rows as
        // well.
        notifyDataSetChanged();
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageTextBaseBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_option,
                        parent,
                        false);
        return new OptionViewHolder(binding);
    }

    public void setOptions(int[] options) {
        this.options = options;
        notifyDataSetChanged();
    }

    /**
     * Position indexes straight into the array. For example, with options {2, 3}, position 0 shows
     * Camera and position 1 shows Pdf.
     */
    public void bindOption(OptionViewHolder holder, final int pos) {
        holder.bind(options[pos]);
    }

    @Override
    public int getItemCount() {
        return options == null ? 0 : options.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindOption((OptionViewHolder) holder, position);
    }

    public interface OnOptionSelectedListener {
        void onOptionSelected(int option);
    }

    protected class OptionViewHolder extends RecyclerView.ViewHolder {
        private ImageTextBaseBinding binding;

        private OptionViewHolder(ImageTextBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * bind passes the option code into pos, so with options {2, 3} tapping the first row
         * reports 2, not 0.
         */
        private void onItemClicked(int pos, View view) {
            if (listener != null)
                listener.onOptionSelected(pos);
        }

        public void bind(int option) {
            // A code outside 1 to 3 leaves the title and icon as they were on this view, which may
            // come from a recycled row. Such a row still gets a click listener that reports that
            // code.
            switch (option) {
                case 1:
                    binding.titleText.setText("Gallery");
                    binding.iconView.setImageResource(R.drawable.ic_gallary);
                    break;
                case 2:
                    binding.titleText.setText("Camera");
                    binding.iconView.setImageResource(R.drawable.ic_camera);
                    break;
                case 3:
                    binding.titleText.setText("Pdf");
                    binding.iconView.setImageResource(R.drawable.ic_pdf_document);
                    break;
            }
            binding.container.setOnClickListener(v -> onItemClicked(option, v));
        }
    }
}
