/*
 * Binds each CallOptionModel to a radio button and sets margins by position so even and odd rows
 * read as two columns. Every check change goes to the OptionSelectedListener passed in, together
 * with the holder's position. The adapter remembers one position in selectedPosition: bind records
 * the position of any checked model, and selectItem unchecks the model at that position and
 * redraws its row before it stores the new one.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talririo.R;
import com.talririo.data.models.CallOptionModel;

import java.util.ArrayList;
import java.util.Collections;

import app.ui.base.BaseListAdapter;
import app.databinding.RadioOptionBinding2;

public class CallOptionAdapter extends BaseListAdapter {

    private final OptionSelectedListener callback;

    public CallOptionAdapter(OptionSelectedListener callback) {
        this.callback = callback;
    }

    /**
     * -1 means no position is remembered, and selectItem then skips the unchecking step.
     */
    private int selectedPosition = -1;

    public void bindItem(CallOptionViewHolder holder, int position) {
        holder.bind(getItem(position));
        ArrayList<View> radioButtonList = new ArrayList<>(Collections.singletonList(holder.binding.radioButton));
        holder.bindClickListeners(radioButtonList);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((CallOptionViewHolder) holder, position);
    }

    @NonNull
    @Override
    public CallOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RadioOptionBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_call_option, parent, false);
        return new CallOptionViewHolder(binding);
    }

    /**
     * Example: with 3 remembered, selectItem(true, 5) unchecks model 3, rebinds row 3 and
     * remembers 5. selectItem(false, 5) still unchecks model 3 but keeps 3 remembered.
     */
    public void selectItem(boolean checked, int position) {
        if (selectedPosition != -1) {
            ((CallOptionModel) getItem(selectedPosition)).setChecked(false);
            notifyItemChanged(selectedPosition);
        }
        if (checked) selectedPosition = position;
    }

    protected class CallOptionViewHolder extends BaseListAdapter.BaseViewHolder {
        private RadioOptionBinding2 binding;

        CallOptionViewHolder(RadioOptionBinding2 callButtonBinding) {
            super(callButtonBinding.getRoot());
            this.binding = callButtonBinding;
        }

        protected void bind(Object item) {
            CallOptionModel model = (CallOptionModel) item;
            // The existing params are reused so width, height and parent rules are kept and only
            // the margins change.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.radioButton.getLayoutParams();
            // Even positions get a 2 px right margin and odd ones a 2 px left margin, so positions
            // 4 and 5 sit 4 px apart. Both get 2 px at the bottom.
            if (getAdapterPosition() % 2 == 0) { // First column
                marginLayoutParams.setMargins(0, 0, 2, 2);
            } else { // Second column
                marginLayoutParams.setMargins(2, 0, 0, 2);
            }
            binding.radioButton.setLayoutParams(marginLayoutParams);
            binding.radioButton.setText(model.getValue());
            // The listener is removed first so that setChecked on a recycled holder does not
            // report a change for the model bound there before.
            binding.radioButton.setOnCheckedChangeListener(null);
            binding.radioButton.setChecked(model.isChecked());
            // The position is read when the change happens, not captured at bind time.
            binding.radioButton.setOnCheckedChangeListener((button, checked) ->
                    callback.onOptionSelected(getAdapterPosition(), button, model, checked));

            /* Keep track of selected item */
            if (model.isChecked())
                selectedPosition = getAdapterPosition();
        }
    }
}
