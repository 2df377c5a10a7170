package app.ui.base;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A list on BaseListAdapter binds its rows and reports a row click with the row's item. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseListAdapterTest {

    /** Written as the app's adapters are: raw BaseListAdapter, an inner BaseViewHolder, clicks bound per row. */
    static class NameAdapter extends BaseListAdapter {
        NameAdapter(ItemClickListener listener) {
            super(listener);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new NameHolder(new TextView(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            NameHolder row = (NameHolder) holder;
            ((TextView) row.itemView).setText((String) getItem(position));
            row.bindClickListeners(Arrays.asList(row.itemView));
        }

        class NameHolder extends BaseViewHolder {
            NameHolder(View view) {
                super(view);
            }
        }
    }

    @Test
    public void bindsRowsAndReportsClickWithItem() {
        List<Object> clicked = new ArrayList<>();
        NameAdapter adapter = new NameAdapter((position, view, item) -> {
            clicked.add(position);
            clicked.add(item);
        });
        adapter.setItems(Arrays.asList("Asha", "Ravi", "Meena"));

        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        FrameLayout root = new FrameLayout(list.getContext());
        root.addView(list, new FrameLayout.LayoutParams(400, 800));
        root.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 400, 800);

        assertEquals(3, list.getChildCount());
        assertEquals("Ravi", ((TextView) list.getChildAt(1)).getText().toString());
        list.getChildAt(1).performClick();
        assertEquals(Arrays.asList(1, "Ravi"), clicked);
    }
}
