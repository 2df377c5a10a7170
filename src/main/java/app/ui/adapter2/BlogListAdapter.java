/*
 * Shows blog summaries as small cards from item_blog, reading items through the inherited getItem.
 * A null item is drawn as a grey, non-clickable placeholder; a real item gets its thumbnail,
 * title, localized view and like counts, and a right-hand image shown only for video blogs. Every
 * bind then sets margins from the item's position and registers the card's root view for clicks.
 */
package app.ui.adapter2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemCardBinding3;
import app.localization.VernacularStrings;

import com.talririo.R;
import com.talririo.data.network.response.BlogListResponse;
import com.talririo.ui.customviews.ViewUtils;

import app.ui.base.BaseListAdapter;

import java.util.ArrayList;
import java.util.Collections;

public class BlogListAdapter extends BaseListAdapter
{
  private int smallMargin;
  private int largeMargin;
  private String relatedTopicId;
  private VernacularStrings vernacularHelper;

  /**
   * The constructor is package-private, so only classes in app.ui.adapter2 can create this
   * adapter.
   */
  BlogListAdapter(
      Context context, String relatedTopicId, VernacularStrings vernacularHelper,
      ItemClickListener itemClickListener)
      {
    super(itemClickListener);
    this.relatedTopicId = relatedTopicId;
    this.vernacularHelper = vernacularHelper;
    smallMargin = context.getResources().getDimensionPixelSize(R.dimen.d8);
    largeMargin = context.getResources().getDimensionPixelSize(R.dimen.d16);
  }

  @Override public BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    ItemCardBinding3 binding =
        DataBindingUtil.inflate(layoutInflater, R.layout.item_blog, parent, false);
    return new BlogViewHolder(binding);
  }

  public void bind(BlogViewHolder holder, int position)
  {
    holder.bindItem(getItem(position));
    // Click registration runs on every bind, after the item is set, with a new one-element list
    // holding the holder's itemView.
    holder.bindClickListeners(new ArrayList<>(Collections.singletonList(holder.itemView)));
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
  {
    bind((BlogViewHolder)holder, position);
  }

  protected class BlogViewHolder extends BaseViewHolder
  {
    ItemCardBinding3 binding;

    BlogViewHolder(ItemCardBinding3 binding)
    {
      super(binding.getRoot());
      this.binding = binding;
    }

    protected void bindItem(Object item)
    {
      Context context = binding.rootLayout.getContext();
      BlogListResponse blogListResponse = (BlogListResponse)item;

      // For a null item the image gets an empty URL with the rect placeholder drawable, the text
      // views get grey backgrounds and no text, the right image is hidden, and the card stops
      // taking clicks and focus.
      if (blogListResponse == null) {
        ViewUtils.loadCornerImage(
            binding.leftImage, "", R.dimen.d5, R.drawable.ic_place_holder_rect, true);
        Drawable background = ContextCompat.getDrawable(context, R.color.v_light_grey);
        binding.titleText.setBackground(background);
        binding.captionText.setBackground(background);
        binding.subtitleText.setBackground(background);
        binding.titleText.setText("");
        binding.captionText.setText("");
        binding.subtitleText.setText("");
        binding.rightImage.setVisibility(View.INVISIBLE);
        binding.rootLayout.setClickable(false);
        binding.rootLayout.setFocusable(false);
      } else {
        // The item itself is changed: the adapter's topic id is written into it before display, so
        // anyone later handed this object sees that id.
        blogListResponse.setRelatedTopicId(relatedTopicId);
        ViewUtils.loadCornerImage(
            binding.leftImage, blogListResponse.getMeta().getThumbnailUrl(), R.dimen.d5,
            R.drawable.ic_place_holder_rect, true);
        // Transparent backgrounds, and the clickable and focusable flags set again below, undo the
        // placeholder state a recycled holder may still carry from a null item.
        Drawable background = ContextCompat.getDrawable(context, android.R.color.transparent);
        binding.titleText.setBackground(background);
        binding.captionText.setBackground(background);
        binding.subtitleText.setBackground(background);
        binding.titleText.setText(blogListResponse.getTitle());
        binding.captionText.setText(
            vernacularHelper.getString(
                "label_view_count", blogListResponse.getStats().getViewsCount()));
        binding.subtitleText.setText(
            vernacularHelper.getString(
                "label_like_count", blogListResponse.getStats().getLikesCount()));
        // getBlogType is upper-cased before the equals test, so it must be non-null, as getMeta
        // and getStats above must be.
        binding.rightImage.setVisibility(
            blogListResponse.getBlogType().toUpperCase().equals(BlogListResponse.BLOG_TYPE_VIDEO)
                ? View.VISIBLE
                : View.INVISIBLE);
        binding.rootLayout.setClickable(true);
        binding.rootLayout.setFocusable(true);
      }

      // Spacing depends on the item's position in the list
      MarginLayoutParams params = new MarginLayoutParams(binding.rootLayout.getLayoutParams());
      // A lone item gets large left and right margins and none above or below; otherwise top and
      // bottom are large, the first item has large left and small right, middle items zero left
      // and small right, and the last zero left and large right, so neighbours sit one small
      // margin apart.
      if (getItemCount() == 1) {
        params.setMargins(largeMargin, 0, largeMargin, 0);
      } else if (getAdapterPosition() == 0) {
        params.setMargins(largeMargin, largeMargin, smallMargin, largeMargin);
      } else if (getAdapterPosition() == getItemCount() - 1) {
        params.setMargins(0, largeMargin, largeMargin, largeMargin);
      } else {
        params.setMargins(0, largeMargin, smallMargin, largeMargin);
      }
      binding.rootLayout.setLayoutParams(params);
    }
  }
}
