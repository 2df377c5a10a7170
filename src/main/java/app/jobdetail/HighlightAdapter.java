/*
 * Shows a list of key/value highlights as rows, each row putting the item's value in the title and
 * a display label for its key in the subtitle. The constructor reads the d10 spacing and builds
 * the key-to-label map once. onCreateViewHolder inflates item_highlight into a HighlightHolder,
 * and onBindViewHolder fills it, hands its root view to the click wiring and resets its top
 * margin.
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
import com.talririo.base.RemoteConfig;
import com.talririo.data.network.response.GenericKeyValueListResponse;
import com.talririo.data.network.response.GenericKeyValueResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import app.ui.base.BaseListAdapter;
import app.databinding.TextPairBinding2;

public class HighlightAdapter extends BaseListAdapter<GenericKeyValueResponse, HighlightAdapter.HighlightHolder> {

    /**
     * Pixel size of d10, resolved once in the constructor and applied above every row but the
     * first.
     */
    private int topMargin;
    // Display labels for the highlight keys, taken from remote config
    private Map<String, GenericKeyValueListResponse> keyMap;

    public HighlightAdapter(Context context, ItemClickListener itemClickListener) {
        super(itemClickListener);
        Resources res = context.getResources();
        topMargin = res.getDimensionPixelSize(R.dimen.d10);
        keyMap = GenericKeyValueListResponse.getKeyMap(RemoteConfig.getRecJobStatsLabelMappings());
    }

    @NonNull
    @Override
    public HighlightHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextPairBinding2 itemHighlightBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_highlight, parent, false);
        return new HighlightHolder(itemHighlightBinding);
    }

    /**
     * Replaces the view's layout params with new margin params that keep only its width and
     * height, so the left, right and bottom margins become 0 and only the top margin is set. It
     * runs on every bind because recycled rows move between positions.
     */
    private void applyTopMargin(View view, int margin) {
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(view.getLayoutParams());
        params.setMargins(0, margin, 0, 0);
        view.setLayoutParams(params);
    }

    @Override
    public void onBindViewHolder(@NonNull HighlightHolder holder, int position) {
        holder.bindData(getItem(position));
        // Hands the row's root view, in a one-element list, to the inherited click wiring.
        holder.bindClickListeners(new ArrayList<>(Collections.singletonList(holder.itemView)));
        // Rows after the first get topMargin above them. Position 0 has no top margin.
        applyTopMargin(holder.itemView, position != 0 ? topMargin : 0);
    }

    protected class HighlightHolder extends BaseViewHolder {

        private TextPairBinding2 itemHighlightBinding;

        public HighlightHolder(TextPairBinding2 itemHighlightBinding) {
            super(itemHighlightBinding.getRoot());
            this.itemHighlightBinding = itemHighlightBinding;
        }

        /**
         * The payload must be a GenericKeyValueResponse; any other type fails at the cast.
         */
        protected void bindData(Object data) {
            GenericKeyValueResponse genericKeyValueResponse = (GenericKeyValueResponse) data;
            itemHighlightBinding.titleText.setText(genericKeyValueResponse.getValue());
            // A key with no entry in keyMap gets an empty label.
            GenericKeyValueListResponse label = keyMap.get(genericKeyValueResponse.getKey());
            itemHighlightBinding.subtitleText.setText(label != null ? label.getDisplayValue() : "");
        }
    }
}
