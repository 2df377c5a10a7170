/*
 * Shows a vertical list of topics, each row holding a topic header and its own horizontal list of
 * blogs. A null item is drawn as a shimmering placeholder with seven null blog entries. A real
 * item fills in name, description, blog count and thumbnail and makes the row clickable. Topic
 * clicks go through the back button and container to the listener given to the superclass. Each
 * row's holder listens to its nested blog adapter and forwards only non-null blogs to
 * blogClickListener. labels is passed to every nested adapter and also formats the blog-count
 * text.
 */
package app.ui.adapter2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talririo.R;
import com.talririo.data.network.response.BlogListResponse;
import com.talririo.data.network.response.TopicListResponse;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;
import app.ui.adapter.ClickListenerAdapter;
import app.databinding.ShimmerListBinding14;
import app.ui.base.BaseListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TopicAdapter extends ClickListenerAdapter {
    private int smallMargin = 0;
    private int largeMargin = 0;
    /**
     * Receives blog clicks forwarded from the nested lists. Topic clicks use the listener given to
     * the superclass instead.
     */
    private ItemClickListener blogClickListener;
    private VernacularStrings labels;

    public TopicAdapter(Context context, VernacularStrings labels, ItemClickListener topicClickListener, ItemClickListener blogClickListener) {
        super(TopicListResponse.DIFF_CALLBACK, topicClickListener);
        this.labels=labels;
        this.blogClickListener = blogClickListener;
        smallMargin = context.getResources().getDimensionPixelSize(R.dimen.d8);
        largeMargin = context.getResources().getDimensionPixelSize(R.dimen.d16);
    }

    public class TopicViewHolder extends ClickViewHolder implements BaseListAdapter.ItemClickListener {
        ShimmerListBinding14 binding;

        TopicViewHolder(ShimmerListBinding14 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        /**
         * Seven null entries fill the nested list while the topic row itself is a placeholder.
         */
        private List createPlaceholderList(){
            List<Object > items=new ArrayList<>();
            items.add(null);items.add(null);items.add(null);items.add(null);items.add(null);
            items.add(null);items.add(null);
            return items;
        }

        /**
         * Builds a new layout manager and BlogListAdapter on every bind, so a recycled row never
         * keeps the previous topic's blogs. Passing this holder as the listener routes blog clicks
         * into onItemClick.
         */
        private void setupBlogList(Context context, String topicId, List items){
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            binding.recyclerView.setLayoutManager(layoutManager);
            BlogListAdapter blogListAdapter = new BlogListAdapter(context, topicId, labels, this);
            binding.recyclerView.setAdapter(blogListAdapter);
            blogListAdapter.setItems(items);

        }

        protected void bind(Object obj) {
            TopicListResponse item = (TopicListResponse) obj;
            Context context = binding.container.getContext();

            // Every property set in this branch is reset in the other one, because a holder can be
            // recycled between placeholder and loaded items. Here the text fields become grey
            // blocks with empty text, and the back button is hidden but keeps its space. The
            // container loses its foreground and is made neither clickable nor focusable.
            if(item==null){
                binding.shimmerLayout.setShimmer(new com.facebook.shimmer.Shimmer.AlphaHighlightBuilder().build());
                binding.shimmerLayout.startShimmer();
                ViewUtils.loadCornerImage(binding.iconImage, "", R.dimen.d5,
                        R.drawable.ic_place_holder_square, false);
                Drawable shimmerBg = ContextCompat.getDrawable(context, R.color.v_light_grey);
                binding.emptyText.setBackground(shimmerBg);
                binding.subtitleText.setBackground(shimmerBg);
                binding.titleText.setBackground(shimmerBg);
                binding.emptyText.setText("");
                binding.subtitleText.setText("");
                binding.titleText.setText("");
                binding.backButton.setVisibility(View.INVISIBLE);
                binding.container.setForeground(null);
                binding.container.setClickable(false);
                binding.container.setFocusable(false);
                setupBlogList(context, null, createPlaceholderList());
            }else{
                binding.shimmerLayout.stopShimmer();
                binding.shimmerLayout.setShimmer(null);
                ViewUtils.loadCornerImage(binding.iconImage, item.getThumbnailImage(), R.dimen.d5,
                        R.drawable.ic_place_holder_square, false);
                Drawable shimmerBg = ContextCompat.getDrawable(context, android.R.color.transparent);
                binding.emptyText.setBackground(shimmerBg);
                binding.subtitleText.setBackground(shimmerBg);
                binding.titleText.setBackground(shimmerBg);
                binding.emptyText.setText(item.getTopicName());
                binding.subtitleText.setText(item.getDescription());
                // The blog count comes from the topic's metadata and is formatted into the
                // localized label_course_count string.
                binding.titleText.setText(labels.getString("label_course_count", item.getTopicMetaData().getBlogCount()));
                binding.backButton.setVisibility(View.VISIBLE);
                // Resolves the theme's selectableItemBackground to a drawable resource id, so the
                // loaded row shows touch feedback as its foreground.
                TypedValue outValue = new TypedValue();
                context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
                Drawable selectableItemBg = ContextCompat.getDrawable(context, outValue.resourceId);
                binding.container.setForeground(selectableItemBg);
                binding.container.setClickable(true);
                binding.container.setFocusable(true);

                setupBlogList(context, item.getTopicId(), item.getBlogs());
            }

            // Only vertical margins are set. Example with three topics: the first gets large top
            // and small bottom, the middle small on both, and the last small top and large bottom.
            // A single topic gets large top and bottom.
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(binding.shimmerLayout.getLayoutParams());

            if (getItemCount() == 1){
                // center
                layoutParams.setMargins(0, largeMargin, 0, largeMargin);
            }else if (getAdapterPosition() == 0) {
                // first
                layoutParams.setMargins(0, largeMargin, 0, smallMargin);
            }else if (getAdapterPosition() == getItemCount() - 1) {
                // last
                layoutParams.setMargins(0, smallMargin, 0, largeMargin);
            }  else {
                // other
                layoutParams.setMargins(0, smallMargin, 0, smallMargin);
            }
            binding.shimmerLayout.setLayoutParams(layoutParams);
        }


        /**
         * Clicks from the nested adapter arrive here, and position counts within the blog list,
         * not the topic list.
         */
        @Override
        public void onItemClick(int position, View view, Object obj) {
            onBlogClick(position, view, (BlogListResponse) obj);
        }

        public void onBlogClick(int position, View view, BlogListResponse blog) {
            // Placeholder blog entries are null, so clicks on them are dropped.
            if (blog == null) return;
            blogClickListener.onItemClick(position, view, blog);
        }
    }

    public void bindViewHolder(TopicViewHolder holder, int position) {
        // Both the back button and the container are registered for topic clicks, so either one
        // reports the same topic.
        holder.bind(adapterHelper.getItem(position));
        holder.bindClickListeners(Arrays.asList(holder.binding.backButton, holder.binding.container));
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ShimmerListBinding14 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_topic, parent, false);
        return new TopicViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((TopicViewHolder) holder, position);
    }

    /**
     * Rebinding every row is what spreads the new labels. bind rebuilds each nested
     * BlogListAdapter with the current labels and reformats the blog-count text.
     */
    public void setLabels(VernacularStrings labels) {
        this.labels = labels;
        notifyDataSetChanged();
    }
}
