/*
 * Backs a list view such as a dropdown with GenericKeyValueResponse items, showing each item's
 * value in the text1 view of the given layout, and narrows the list as text is typed. The adapter
 * keeps its own items list and overrides getItem and getCount to read from it, so whatever
 * ValueFilter publishes is what the view sees. Filtering always works from a copy of the list
 * taken the first time a filter runs, so clearing the text brings back every item from that copy.
 */
package app.info;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.talririo.R;
import com.talririo.data.network.response.GenericKeyValueResponse;

import java.util.ArrayList;
import java.util.List;

public class SearchableArrayAdapter extends ArrayAdapter {

    private Context context;
    private int layoutResId;
    /**
     * items is the list currently shown and is replaced by each published filter result;
     * originalItems stays null until the first filter pass and then holds the full list.
     */
    private List items, originalItems;
    private ValueFilter filter = new ValueFilter();

    public SearchableArrayAdapter(Context context, int resource, List objects) {
        super(context, resource, objects);
        this.context = context;
        layoutResId = resource;
        items = objects;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        }

        TextView text = (TextView) convertView.findViewById(android.R.id.text1);
        // getItem reads from items, not from the list given to the superclass, so positions refer
        // to the current filtered list.
        text.setText(getItem(position).getValue());
        text.setTextColor(ContextCompat.getColor(text.getContext(), R.color.black_alpha_85));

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


    public class ValueFilter extends Filter {

        private GenericKeyValueResponse lock = new GenericKeyValueResponse();

        @Override
        protected FilterResults performFiltering(CharSequence filteredString) {
            FilterResults results = new FilterResults();

            // Snapshot the full list the first time filtering runs
            if (originalItems == null) {
                synchronized (lock) {
                    originalItems = new ArrayList<>(items);
                }
            }

            // We implement here the filter logic
            if (filteredString == null || filteredString.length() == 0) {
                // No filter implemented we return all the list
                synchronized (lock) {
                    results.values = originalItems;
                    results.count = originalItems.size();
                }
            } else {
                // Matching is a case-insensitive prefix test: with the filter "ab", a value "Abc"
                // is kept because "abc" starts with "ab", while "cab" is dropped.
                String filterString = filteredString.toString().toLowerCase();
                ArrayList filteredList = new ArrayList();

                // Keep the items whose value starts with the filter string
                for (GenericKeyValueResponse valueTerm : (List<GenericKeyValueResponse>)originalItems) {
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

            // A positive count redraws with the new rows, while an empty result calls
            // notifyDataSetInvalidated, telling the view its data is no longer valid.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}
