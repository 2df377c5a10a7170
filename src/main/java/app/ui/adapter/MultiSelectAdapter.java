/*
 * Shows a flat item list as checkbox rows, and any position found in headerPositions becomes a
 * text header row instead. Checked state is stored per position in checkedStates. It is first
 * filled from preselectedKeys, matched against each item's toString, the first time a row is
 * bound, and after that by the one shared checkChangeListener. That listener also hands the item
 * to the ObjectHandler. getCheckedItems reads the states back against items by position, so the
 * result depends on the list keeping its order.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talririo.R;
import com.talririo.data.models.ItemMultiSelect;

import app.localization.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import app.callbacks.ObjectHandler;

public class MultiSelectAdapter extends RecyclerView.Adapter {
    private static final String TAG = MultiSelectAdapter.class.getSimpleName() + " >> ";
    private Context context;
    /**
     * Keyed by adapter position. get treats a missing key as unchecked, but unlike a stored false,
     * a missing key still lets preselection apply.
     */
    private SparseBooleanArray checkedStates;
    private ArrayList items;
    private TreeSet headerPositions = new TreeSet();
    private List preselectedKeys;
    private ObjectHandler selectionCallback;

    public MultiSelectAdapter(Context context, ArrayList items, List preselectedKeys, ObjectHandler selectionCallback) {
        this.context = context;
        checkedStates = new SparseBooleanArray();
        this.items = items;
        this.preselectedKeys = preselectedKeys;
        this.selectionCallback = selectionCallback;
    }

    /**
     * This only affects rows bound afterwards whose position has no stored state. Nothing is
     * redrawn here.
     */
    public void setPreselectedKeys(List preselectedKeys) {
        this.preselectedKeys = preselectedKeys;
    }

    /**
     * Visible rows keep their look until they are rebound. Since every key is gone, preselection
     * applies again on the next bind.
     */
    public void clearChecked() {
        if (checkedStates != null)
            checkedStates.clear();
    }

    /**
     * Example: items [A, B, C] with states {0: true, 1: false, 2: true} give [A, C], in list
     * order.
     */
    public ArrayList getCheckedItems() {
        ArrayList list = new ArrayList();
        for (int i = 0; i < items.size(); i++) {
            if (checkedStates.get(i)) {
                list.add(items.get(i));
            }
        }

        return list;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final int subItemViewType = getItemViewType(position);
        switch (subItemViewType) {
            case 0:
                ItemViewHolder itemHolder = (ItemViewHolder) holder;
                // The listener from an earlier bind is detached before setChecked, so restoring
                // this row's state does not fire it.
                itemHolder.checkBox.setOnCheckedChangeListener(null);
                // The tag carries the position so the shared listener can find the matching item.
                itemHolder.checkBox.setTag(position);
                itemHolder.checkBox.setChecked(checkedStates.get(position));
                itemHolder.checkBox.setText(items.get(position).toString());
                // The listener is attached before the preselection step, so the setChecked(true)
                // below fires it. A preselected item is therefore stored and reported to
                // selectionCallback on its first bind, and the put that follows stores the same
                // value again.
                itemHolder.checkBox.setOnCheckedChangeListener(checkChangeListener);
                // Preselected
                if (preselectedKeys != null && checkedStates.indexOfKey(position) < 0
                        && preselectedKeys.contains(items.get(position).toString())) {
                    itemHolder.checkBox.setChecked(true);
                    checkedStates.put(position, true);
                }

                break;

            case 1:
                HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
                headerHolder.headerText.setText(items.get(position).toString());
                break;

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case 1:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_multi_select_separator, parent, false);
                view.setTag("listseparator");
                viewHolder = new HeaderViewHolder(view);
                break;

            // Any view type other than 1 gets a checkbox row.
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_multiselect_item, parent, false);
                view.setTag("listitem");
                viewHolder = new ItemViewHolder(view);
                break;
        }
        return viewHolder;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;

        public ItemViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkbox_item_multi_select);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView headerText;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            headerText = itemView.findViewById(R.id.txtview_header);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (headerPositions.contains(position)) {
            return 1;
        }

        return 0;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The id is the position itself, so ids follow positions rather than items.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * One listener serves every checkbox row. It stores the new state under the position in the
     * tag even when selectionCallback is null.
     */
    CheckBox.OnCheckedChangeListener checkChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton checkBox, boolean b) {
            checkedStates.put((Integer) checkBox.getTag(), b);
            if (selectionCallback != null) {
                if (items.get((int) checkBox.getTag()) instanceof ItemMultiSelect) {
                    ItemMultiSelect item = (ItemMultiSelect) items.get((int) checkBox.getTag());
                    item.setChecked(b);
                    selectionCallback.onHandle(item);
                    // Checked rows turn bold and unchecked ones regular, but only for
                    // ItemMultiSelect items and only when a callback is set.
                    Typeface typeface = b ? AppUtils.getTypefaceBold() : AppUtils.getTypefaceRegular();
                    checkBox.setTypeface(typeface);
                } else {
                    selectionCallback.onHandle(items.get((int) checkBox.getTag()));
                }
            }
        }
    };
}
