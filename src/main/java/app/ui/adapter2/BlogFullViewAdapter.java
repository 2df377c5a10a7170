/*
 * Shows each BlogListResponse as a full BlogView card in a RecyclerView, drawing items from the
 * inherited differ built with BlogListResponse.DIFF_CALLBACK. onCreateViewHolder inflates
 * item_blog_full_view and gives its BlogView the localized-strings helper; each bind then hands
 * the item and the topic id to that view and sets card margins from the item's position. The view
 * holder registers itself as the BlogView's listener and forwards share, like and card taps to the
 * adapter's ItemClickListener with the tapped view and the item.
 */
package app.ui.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BlogBinding;
import app.localization.VernacularStrings;
import app.ui.adapter.ClickListenerAdapter;

import com.talririo.R;
import com.talririo.data.network.response.BlogListResponse;
import com.talririo.ui.customviews.BlogView;

public class BlogFullViewAdapter extends ClickListenerAdapter
{
  private int smallMargin;
  private int largeMargin;
  private String relatedTopicId;
  private VernacularStrings vernacularHelper;

  public BlogFullViewAdapter(
      Context context, String relatedTopicId, VernacularStrings vernacularHelper,
      ItemClickListener itemClickListener)
      {
    super(BlogListResponse.DIFF_CALLBACK, itemClickListener);
    this.relatedTopicId = relatedTopicId;
    this.vernacularHelper = vernacularHelper;
    // Both margins are turned into pixels once, from the d8 and d16 dimensions, and reused by
    // every holder.
    smallMargin = context.getResources().getDimensionPixelSize(R.dimen.d8);
    largeMargin = context.getResources().getDimensionPixelSize(R.dimen.d16);
  }

  @Override public FullBlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    BlogBinding binding =
        DataBindingUtil.inflate(layoutInflater, R.layout.item_blog_full_view, parent, false);
    binding.blogView.setVernacularHelper(this.vernacularHelper);
    return new FullBlogViewHolder(binding);
  }

  public void bind(FullBlogViewHolder holder, int position)
  {
    holder.bindItem(differ.getItem(position));
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
  {
    // The cast holds because onCreateViewHolder creates only FullBlogViewHolder instances.
    bind((FullBlogViewHolder)holder, position);
  }

  protected class FullBlogViewHolder extends ClickViewHolder implements BlogView.OnClickedBlogListener
  {
    BlogBinding binding;

    FullBlogViewHolder(BlogBinding binding)
    {
      super(binding.getRoot());
      this.binding = binding;
    }

    protected void bindItem(Object item)
    {
      BlogListResponse blogListResponse = (BlogListResponse)item;
      binding.blogView.setOnClickedBlogListener(this);
      binding.blogView.setBlogListResponse(relatedTopicId, blogListResponse);

      // Spacing depends on the item's position in the list
      FrameLayout.LayoutParams params =
          new FrameLayout.LayoutParams(binding.blogView.getShimmerLayoutParams());
      // Left and right margins are always large; a lone item is large all round, the first item
      // has a small bottom, the last a small top, and middle items small top and bottom, so with
      // three cards each gap between neighbours is two small margins.
      if (getItemCount() == 1) {
        params.setMargins(largeMargin, largeMargin, largeMargin, largeMargin);
      } else if (getAdapterPosition() == 0) {
        params.setMargins(largeMargin, largeMargin, largeMargin, smallMargin);
      } else if (getAdapterPosition() == getItemCount() - 1) {
        params.setMargins(largeMargin, smallMargin, largeMargin, largeMargin);
      } else {
        params.setMargins(largeMargin, smallMargin, largeMargin, smallMargin);
      }
      binding.blogView.setShimmerLayoutParams(params);
    }

    @Override public void onClickedBlogShare(String blogId)
    {
      // During a layout change the position can be NO_POSITION, which is not a valid differ index,
      // so the tap is dropped.
      if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
      getClickListener()
          .onItemClick(
              getAdapterPosition(), binding.blogView.getLayoutBlogViewVBinding().imageViewShare,
              differ.getItem(getAdapterPosition()));
    }

    @Override public void onClickedBlogLike(String blogId, boolean isLiked)
    {
      if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
      getClickListener()
          .onItemClick(
              getAdapterPosition(), binding.blogView.getLayoutBlogViewVBinding().textViewLikes,
              differ.getItem(getAdapterPosition()));
    }

    /**
     * Passes the response BlogView supplies rather than a differ lookup, with the root layout as
     * the tapped view.
     */
    @Override public void onClickedBlogView(BlogListResponse blogLisrResponse)
    {
      getClickListener()
          .onItemClick(
              getAdapterPosition(), binding.blogView.getLayoutBlogViewVBinding().rootLayout,
              blogLisrResponse);
    }
  }
}
