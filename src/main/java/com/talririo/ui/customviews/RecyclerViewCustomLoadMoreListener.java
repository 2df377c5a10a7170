/*
 * Drives paged loading for a RecyclerView backed by a LinearLayoutManager. On each scroll it calls
 * loadItems when the end of the list is in view and the subclass is neither loading nor on its
 * last page. It calls initialScroll once when the list first scrolls off its top item, and rearms
 * this when the first item is visible again.
 */
package com.talririo.ui.customviews;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewCustomLoadMoreListener extends RecyclerView.OnScrollListener {
    private static final String TAG = RecyclerViewCustomLoadMoreListener.class.getSimpleName() + " >> ";

    private LinearLayoutManager mLayoutManager;
    /**
     * True from the initialScroll call until the first item is visible again.
     */
    private Boolean mNestScrollTriggered = false;

    public RecyclerViewCustomLoadMoreListener(LinearLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
    }

    // Defines the process for actually loading more data
    protected abstract void loadItems();

    protected abstract void initialScroll();

    public abstract boolean isLastPage();
    public abstract int getTotalPageCount();
    public abstract boolean isLoading();

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Re-read on every scroll; a different layout manager type throws ClassCastException.
        mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int visibleItemCount = mLayoutManager.getChildCount();
        int totalItemCount = mLayoutManager.getItemCount();
        int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();

        if (firstVisibleItemPosition >= 1) {
            if (!mNestScrollTriggered) {
                mNestScrollTriggered = true;
                initialScroll();
            }
        }

        if (firstVisibleItemPosition == 0 && mNestScrollTriggered) {
            mNestScrollTriggered = false;
        }

        if (!isLoading() && !isLastPage()) {
            // 10 visible items from position 40 of 50 gives 50 >= 50, so loadItems runs, and it
            // repeats on each such scroll until isLoading() is true. The >= 0 test skips
            // NO_POSITION (-1) on an empty list.
            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                    && firstVisibleItemPosition >= 0) {
                loadItems();
            }
        }
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }
}
