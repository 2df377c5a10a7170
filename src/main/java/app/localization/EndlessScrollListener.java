/*
 * Triggers paged loading for a list. On each scroll it checks whether the last item is on screen
 * and calls loadItems, unless the subclass reports a load in progress or no more pages.
 */
package app.localization;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

  private LinearLayoutManager layoutManager;

  public EndlessScrollListener(LinearLayoutManager layoutManager) {
    this.layoutManager = layoutManager;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    // Reread on every scroll, replacing the manager passed to the constructor; the RecyclerView's
    // manager must be a LinearLayoutManager or the cast throws.
    layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    int visibleItemCount = layoutManager.getChildCount();
    int totalItemCount = layoutManager.getItemCount();
    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
    // Load the next page once the end of the list is visible.
    if (!isLoading() && !isLastPage()) {
      // Loads when the visible range reaches the end: 5 visible items from position 15 of 20 gives
      // 20 >= 20. An empty list reports position -1, so no load happens. onScrolled fires many
      // times per gesture, so isLoading must turn true once loading starts to stop repeat calls.
      if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount &&
          firstVisibleItemPosition >= 0) {
        loadItems();
      }
    }
  }

  public abstract boolean isLastPage();

  public abstract boolean isLoading();

  protected abstract void loadItems();
}
