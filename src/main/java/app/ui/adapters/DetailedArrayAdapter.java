/*
 * Backs a list view with GenericKeyValueResponse items, each row showing the item's value as a
 * heading, its description as a sub-heading and its extra text, inflated from the given layout.
 * The class keeps its own items list and overrides getItem and getCount, so results published by
 * ItemFilter replace what the view shows. Filtering matches the typed text against each item's
 * value only, using a copy of the full list taken on the first filter run.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.talririo.R;
import com.talririo.data.network.response.GenericKeyValueResponse;

import java.util.ArrayList;
import java.util.List;

public class DetailedArrayAdapter extends ArrayAdapter {

    private int layoutResId;
    /**
     * items holds the rows currently shown; originalItems is null until the first filter pass and
     * then keeps the full list that every later pass filters from.
     */
    private List items, originalItems;
    private ItemFilter filter = new ItemFilter();

    public DetailedArrayAdapter(Context context, int resource, List objects) {
        super(context, resource, objects);
        layoutResId = resource;
        items = objects;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        }

        GenericKeyValueResponse metaDetail = getItem(position);
        AppCompatTextView headingText = convertView.findViewById(R.id.text_view_heading);
        // The layout passed in must contain the three ids looked up here, and each must be an
        // AppCompatTextView for the casts to succeed.
        TextView subHeadingText = (AppCompatTextView) convertView.findViewById(R.id.text_view_sub_heading);
        TextView extraText = (AppCompatTextView) convertView.findViewById(R.id.text_view_extra);

        headingText.setText(metaDetail.getValue());
        headingText.setTextColor(ContextCompat.getColor(headingText.getContext(), R.color.black_alpha_85));

        subHeadingText.setText(metaDetail.getDesc());
        extraText.setText(metaDetail.getExtraText());

        return convertView;
    }

    @NonNull
    @Override
    public GenericKeyValueResponse getItem(int position) {
        return (GenericKeyValueResponse) items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return filter;
    }


    public class ItemFilter extends Filter {

        private GenericKeyValueResponse lock = new GenericKeyValueResponse();

        @Override
        protected FilterResults performFiltering(CharSequence filteredString) {
            FilterResults results = new FilterResults();

            // Snapshot the full list the first time filtering runs
            if (originalItems == null) {
                // performFiltering runs on a worker thread while publishResults swaps items on the
                // UI thread, so the copy is taken while holding the filter's lock object.
                synchronized (lock) {
                    originalItems = new ArrayList<>(items);
                }
            }

            // We implement here the filter logic
            if (filteredString == null || filteredString.length() == 0) {
                // No filter implemented we return all the list
                synchronized (lock) {
                    // An empty or null query returns the snapshot itself, not a copy, so afterward
                    // items and originalItems are the same list.
                    results.values = originalItems;
                    results.count = originalItems.size();
                }
            } else {
                String filterString = filteredString.toString().toLowerCase();
                ArrayList filteredList = new ArrayList();

                // Keep the items whose value starts with the filter string
                for (GenericKeyValueResponse valueTerm : (List<GenericKeyValueResponse>)originalItems) {
                    // Only the value is tested, not the description or extra text: typing "ma"
                    // keeps "Main Office" but drops an item whose description alone starts with
                    // "ma".
                    if (valueTerm.getValue().toLowerCase().startsWith(filterString)) {
                        filteredList.add(valueTerm);
                    }
                }

                results.values = filteredList;
                results.count = filteredList.size();
            }

            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if (results.values != null) {
                items = (ArrayList)results.values;
            } else {
                items = null;
            }

            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}
