package com.talririo.ui.customviews;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoadMore when the list is scrolled down to its end. It is called again only after more
 * items have been added, so one end of list asks for one page.
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    private int requestedAtCount = -1;

    public abstract void onLoadMore();

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy <= 0 || recyclerView.canScrollVertically(1)) {
            return;
        }
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count == requestedAtCount) {
            return;
        }
        requestedAtCount = count;
        onLoadMore();
    }
}
