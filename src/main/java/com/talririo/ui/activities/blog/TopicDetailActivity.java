/*
 * Shows one topic's header and a paged list of its blogs, starting from either a parcelled topic
 * or only a topic id in the launching intent. With an id, the topic is fetched through
 * BlogViewModel first, and when it arrives the screen follows the same path as a parcelled topic:
 * save analytics args, bind header views, then start the blog search and attach the list, share
 * and like observers. A like or unlike click stores the row position and tapped view, which the
 * result and error observers later read. Successful like results are sent as a local broadcast to
 * the receiver registered here, and onConfirm applies a like change to the matching row and the
 * header count. Back presses first expand a collapsed app bar and finish only once the bar reports
 * EXPANDED.
 */
package com.talririo.ui.activities.blog;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.talririo.R;
import com.talririo.data.db.entities.NetworkStateResult;
import com.talririo.data.models.LikeUnLikeBlogResponse;
import com.talririo.data.network.response.BlogListResponse;
import com.talririo.data.network.response.ShareContentResponse;
import com.talririo.data.network.response.TopicListResponse;
import com.talririo.data.viewmodels.BlogViewModel;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.customviews.ViewUtils;

import app.ui.adapter.ClickListenerAdapter;
import app.ui.adapter2.BlogFullViewAdapter;
import app.callbacks.ConfirmationListener;
import app.databinding.JobDetailsBinding3;
import app.receiver.LikeReceiver;
import app.localization.AppBarStateListener;
import app.localization.AppUtils;

import androidx.paging.PagedList;

public class TopicDetailActivity extends BaseActivity<JobDetailsBinding3> implements ClickListenerAdapter.ItemClickListener,
        ConfirmationListener {

    /**
     * Assigned in observeViewModel, which runs only after topicResponse is set, so a non-null
     * topicResponse implies this is usable.
     */
    private BlogViewModel viewModel;
    private BlogFullViewAdapter blogAdapter;
    /**
     * View tapped for the latest like or unlike; every like and unlike result or error observer
     * re-enables it, so it must be set before any such response arrives.
     */
    private View likeButtonView;
    /**
     * Set by onBackPressed when the bar is collapsed or idle; the offset listener clears it on the
     * next EXPANDED state and finishes back navigation, so it fires once per press.
     */
    private boolean closeOnCollapse;
    /**
     * Filled from the intent parcel or by topicObserver; saveTopicArgs, bindTopicViews and
     * updateLikeCount all dereference it, so they run only after it is set.
     */
    private TopicListResponse topicResponse;
    /**
     * Last state from the offset listener added in bindTopicViews; stays null until that listener
     * reports, which sends onBackPressed straight to handleBackPress.
     */
    private AppBarStateListener.AppBarState appBarState;
    /**
     * Adapter position of the last clicked blog, -1 before any click; the like and unlike
     * observers use it to find the row to broadcast or revert.
     */
    private int pendingLikePosition = -1;

    /**
     * Same action string that broadcastLikeState sends, so this screen's own like results reach
     * its receiver; registration is paired with onCreate and onDestroy.
     */
    IntentFilter likeUnlikeFilter = new IntentFilter("intent_filter_blog_like_unlike");
    private LikeReceiver likeUnlikeReceiver = new LikeReceiver(this);

    /**
     * Needs the binding to exist, since it reads the toolbar and then loads and binds the topic.
     */
    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        loadTopicFromIntent();
    }

    /**
     * Carries the whole topic so the header can be bound at once without a fetch.
     */
    public static Intent createIntent(Context context, TopicListResponse topic) {
        Bundle intentArgs = new Bundle();
        intentArgs.putParcelable("intent_args_topic_detail", topic);
        return new Intent(context, TopicDetailActivity.class).putExtras(intentArgs);
    }

    /**
     * Carries only the id, so the screen shows a progress dialog and fetches the topic before
     * binding anything.
     */
    public static Intent createIntentWithTopicId(Context context, String topicId) {
        Bundle intentArgs = new Bundle();
        intentArgs.putString("intent_args_topic_id", topicId);
        return new Intent(context, TopicDetailActivity.class).putExtras(intentArgs);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inAppScreenKey = "topic_details";
        // Must precede setupToolbar, which reads binding views and binds the topic through
        // loadTopicFromIntent.
        bindLayout(R.layout.activity_topic_detail, "quiz_rewards_content", "topic_detail");
        // Registered before loading so broadcasts from the first like result are already received.
        LocalBroadcastManager.getInstance(this).registerReceiver(likeUnlikeReceiver, likeUnlikeFilter);
        setupToolbar();
        screen = "topicDetail";
        resetFlowPosition = true;
        logActionEvent(this, "START", null);
    }

    private void loadTopicFromIntent() {
        // A parcelled topic wins when both extras are present; a null parcel, or neither extra,
        // shows an error and leaves through onBackPressed.
        if (getIntent().hasExtra("intent_args_topic_detail")) {
            topicResponse = getIntent().getParcelableExtra("intent_args_topic_detail");
            if (topicResponse == null) {
                showErrorToast(getLocalizedString("generic_error_message"));
                // some error
                onBackPressed();
            } else {
                saveTopicArgs();
                bindTopicViews();
                observeViewModel(null);
            }
        } else if (getIntent().hasExtra("intent_args_topic_id")) {
            // A non-empty id takes observeViewModel's fetch branch; header binding waits for
            // topicObserver.
            observeViewModel(getIntent().getStringExtra("intent_args_topic_id"));
        } else {
            showErrorToast(getLocalizedString("generic_error_message"));
            // some error
            onBackPressed();
        }

    }

    /**
     * Maps paging states to what is visible. Example: ERROR_INITIAL hides the spinner and list and
     * shows the header view, whose title bindTopicViews sets to the no-blog text; every loaded or
     * intermediate state shows only the list. Any carried throwable goes to handleError whatever
     * the state.
     */
    private void renderNetworkState(NetworkStateResult networkStateResult) {
        if (networkStateResult == null) {
            return;
        }
        switch (networkStateResult.getNetworkState()) {

            case LOADING_INITIAL:
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.headerBinding.getRoot().setVisibility(View.GONE);
                binding.listView.setVisibility(View.GONE);
                break;
            case ERROR_INITIAL:
                binding.progressBar.setVisibility(View.GONE);
                binding.headerBinding.getRoot().setVisibility(View.VISIBLE);
                binding.listView.setVisibility(View.GONE);
                break;
            case LOADED_INITIAL:
            case LOADING_INTERMEDIATE:
            case LOADED_INTERMEDIATE:
            case ERROR_INTERMEDIATE:
                binding.progressBar.setVisibility(View.GONE);
                binding.headerBinding.getRoot().setVisibility(View.GONE);
                binding.listView.setVisibility(View.VISIBLE);
                break;
        }
        if (networkStateResult.getThrowable() != null) {
            handleError(networkStateResult.getThrowable(), null, null);
        }
    }

    /**
     * Binds only while topicResponse is still null, so a repeated emission neither rebinds views
     * nor attaches the list observers twice; a null topic closes the screen.
     */
    private Observer<TopicListResponse> topicObserver = topic -> {
        dismissProgressDialog();
        if (topic == null) {
            showErrorToast(getLocalizedString("generic_error_message"));
            // some error
            onBackPressed();
        } else if (topicResponse == null) {
            topicResponse = topic;
            saveTopicArgs();
            bindTopicViews();
            observeViewModel(null);
        }
    };
    /**
     * On a confirmed unlike it broadcasts false for the pending row instead of editing the row
     * directly, leaving the UI change to the receiver path.
     */
    private Observer<LikeUnLikeBlogResponse> unlikeObserver = unlikeData -> {
        likeButtonView.setEnabled(true);
        if (unlikeData == null) {
            // unexpected
            return;
        }
        if (unlikeData.isUnLiked()) {
            //success so update ui
            broadcastLikeState(pendingLikePosition, false);
        }
    };
    private Observer<Throwable> unlikeErrorObserver = throwable -> {
        likeButtonView.setEnabled(true);
        // Reverts the pending row to liked before the null check, so the revert happens even for a
        // null error.
        updateLikeState(pendingLikePosition, true);
        if (throwable == null) {
            // unexpected
            return;
        }
        handleError(throwable, null, null);
    };

    /**
     * Dismisses the dialog shown by the fetch branch of observeViewModel; the screen stays open
     * after the error toast.
     */
    private Observer<Throwable> topicErrorObserver = throwable -> {
        dismissProgressDialog();
        if (throwable == null) {
            // unexpected
            return;
        }
        showErrorToast(getLocalizedString("generic_error_message"));

        handleError(throwable, null, null);
    };

    /**
     * Two share stream pairs are observed; each hides the progress shown by the menu or item click
     * and hands content to AppUtils.shareContent with the generic error text as fallback.
     */
    private Observer<ShareContentResponse> shareObserver = shareContent -> {
        AppUtils.dismissProgress();
        if (shareContent == null) {
            // unexpected
            return;
        }
        AppUtils.shareContent(this, shareContent, getLocalizedString("generic_error_message"));

    };

    private Observer<Throwable> shareErrorObserver = throwable -> {
        AppUtils.dismissProgress();
        if (throwable == null) {
            // unexpected
            return;
        }

        handleError(throwable, null, null);
    };


    private Observer<ShareContentResponse> linkObserver = shareContent -> {
        AppUtils.dismissProgress();
        if (shareContent == null) {
            // unexpected
            return;
        }
        AppUtils.shareContent(this, shareContent, getLocalizedString("generic_error_message"));

    };

    private Observer<Throwable> linkErrorObserver = throwable -> {
        AppUtils.dismissProgress();
        if (throwable == null) {
            // unexpected
            return;
        }

        handleError(throwable, null, null);
    };

    /**
     * Mirrors unlikeObserver: a confirmed like broadcasts true for the pending row.
     */
    private Observer<LikeUnLikeBlogResponse> likeBlogObserver = likeData -> {
        likeButtonView.setEnabled(true);
        if (likeData == null) {
            // unexpected
            return;
        }
        if (likeData.isLiked()) {
            //success so update ui
            broadcastLikeState(pendingLikePosition, true);
        }
    };

    private Observer<Throwable> likeErrorObserver = throwable -> {
        likeButtonView.setEnabled(true);
        // Reverts the pending row to not liked, the opposite of unlikeErrorObserver.
        updateLikeState(pendingLikePosition, false);
        if (throwable == null) {
            // unexpected
            return;
        }

        handleError(throwable, null, null);
    };

    /**
     * Looks up the blog at position in the adapter's current list and broadcasts topic id, blog id
     * and liked flag; position must be a valid index into that list.
     */
    private void broadcastLikeState(int position, boolean isLiked) {
        if (blogAdapter.differ.getCurrentList() != null && blogAdapter.differ.getCurrentList().get(position) != null) {
            BlogListResponse currentBlog = (BlogListResponse) blogAdapter.differ.getCurrentList().get(position);
            if (currentBlog == null) {
                return;
            }
            Intent i = new Intent("intent_filter_blog_like_unlike");
            i.putExtra("intent_args_topic_id", topicResponse.getTopicId());
            i.putExtra("intent_args_blog_id", currentBlog.getBlogId());
            i.putExtra("intent_args_blog_liked", isLiked);
            LocalBroadcastManager.getInstance(this).sendBroadcast(i);
        }
    }


    /**
     * Adds topic id and name to analyticsParams; both load paths call it before bindTopicViews.
     */
    private void saveTopicArgs() {
        analyticsParams.putString("TOPIC_ID", topicResponse.getTopicId());
        analyticsParams.putString("NAME", topicResponse.getTopicName());
    }

    /**
     * Flips the row's liked flag and count through setLikedWithCountModification and redraws that
     * row, then changes the header like count through updateLikeCount even when the row lookup is
     * skipped.
     */
    private void updateLikeState(int pendingBlogPosition, boolean isLiked) {
        if (blogAdapter.differ.getCurrentList() != null && blogAdapter.differ.getCurrentList().get(pendingBlogPosition) != null &&
                (BlogListResponse) blogAdapter.differ.getCurrentList().get(pendingBlogPosition) != null) {
            BlogListResponse currentBlog = (BlogListResponse) blogAdapter.differ.getCurrentList().get(pendingBlogPosition);
            currentBlog.setLikedWithCountModification(isLiked);
            blogAdapter.notifyItemChanged(pendingBlogPosition);
        }
        updateLikeCount(isLiked);
    }

    /**
     * Two modes. A non-empty id shows a dialog, observes the topic result and error, loads by tag
     * and returns before any list observer is attached. A null or empty id starts the search for
     * topicResponse's id and attaches the paged list, share, like and unlike observers. The blog
     * state observer is attached in both modes.
     */
    private void observeViewModel(String topicId) {
        viewModel = ViewModelProviders.of(this).get(BlogViewModel.class);
        viewModel.getBlogState().observe(this, networkState -> renderNetworkState(networkState));
        if (!TextUtils.isEmpty(topicId)) {
            showProgressDialog();
            viewModel.getTopics().observe(this, this.topicObserver);
            viewModel.getTopicsError().observe(this, this.topicErrorObserver);
            viewModel.loadBlogsByTag(topicId);
            return;
        }
        viewModel.searchBlogs(topicResponse.getTopicId());
        viewModel.getBlogSearchResult().observe(this, pagedList -> submitPagedList((PagedList) pagedList));
        viewModel.getShareResponse().observe(this, this.shareObserver);
        viewModel.getShareFailure().observe(this, this.shareErrorObserver);
        viewModel.getShareContent().observe(this, this.linkObserver);
        viewModel.getShareError().observe(this, this.linkErrorObserver);
        viewModel.getLikedBlog().observe(this, this.likeBlogObserver);
        viewModel.getBlogDetailError().observe(this, this.likeErrorObserver);
        viewModel.getUnlikeResponse().observe(this, this.unlikeObserver);
        viewModel.getUnlikeError().observe(this, this.unlikeErrorObserver);
    }

    /**
     * Passes the flag to updateTopicStats and shows the resulting like count; reached from
     * updateLikeState and directly from a like click.
     */
    private void updateLikeCount(boolean isLiked) {
        topicResponse.updateTopicStats(isLiked);
        binding.locationText.setText(String.valueOf(topicResponse.getTopicStats().getLikeCount()));
    }

    /**
     * Needs topicResponse with stats and meta data. Creates the adapter that submitPagedList uses,
     * so it must run before observeViewModel(null), as both load paths do.
     */
    private void bindTopicViews() {
        binding.collapsingToolbar.setCollapsedTitleTypeface(AppUtils.getTypefaceBold());
        binding.collapsingToolbar.setExpandedTitleTypeface(AppUtils.getTypefaceBold());

        binding.headerBinding.titleText.setText(getLocalizedString("error_no_blog_found"));
        ViewUtils.loadCornerImage(binding.coverImage,
                topicResponse.getHeaderImageUrl(),
                R.dimen.d5, R.drawable.ic_place_holder_rect, false);
        binding.collapsingToolbar.setTitle(topicResponse.getTopicName());
        binding.experienceText.setText(topicResponse.getTopicName());
        binding.countText.setText(topicResponse.getDescription());
        binding.locationText.setText(String.valueOf(topicResponse.getTopicStats().getLikeCount()));
        binding.statusText.setText(String.valueOf(topicResponse.getTopicStats().getViewCount()));
        binding.typeText.setText(String.valueOf(topicResponse.getTopicStats().getShareCount()));
        binding.titleText.setText(getLocalizedString("label_video_blog_count",
                topicResponse.getTopicMetaData().getBlogCount()));
        // After a back press sets closeOnCollapse, the first EXPANDED report calls onBackPressed
        // again, which now takes the handleBackPress branch because the state is EXPANDED.
        binding.appBar.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarState state) {
                appBarState = state;
                if (closeOnCollapse && appBarState == AppBarState.EXPANDED) {
                    closeOnCollapse = false;
                    onBackPressed();
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.listView.setLayoutManager(layoutManager);
        blogAdapter = new BlogFullViewAdapter(this, topicResponse.getTopicId(),
                localizedStrings, this);
        binding.listView.setAdapter(blogAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_topic_detail, menu);
        return true;
    }


    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(likeUnlikeReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled only for the share item with a connection and a loaded topic; anything else goes
        // to the superclass.
        if (item.getItemId() == R.id.menu_share_topic && isInternetAvailable() && topicResponse != null) {
            AppUtils.showProgress(this, getLocalizedString("message_sharing_topic"));
            logFlowEvent(this, "TOPIC_SHARE", null);
            viewModel.likeBlog3(topicResponse.getTopicId());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Scans the current list for the blog id, skipping null entries and empty ids. The first match
     * whose liked flag differs is updated and the scan stops; a match that already agrees, such as
     * true for an already liked blog, leaves it unchanged and the scan goes on.
     */
    @Override
    public void onConfirm(String topicId, String blogId, boolean isLiked) {
        if (blogAdapter.differ.getCurrentList() != null) {
            for (int i = 0; i < blogAdapter.differ.getCurrentList().size(); i++) {
                BlogListResponse blog = (BlogListResponse) blogAdapter.differ.getCurrentList().get(i);
                if (blog == null || TextUtils.isEmpty(blog.getBlogId()) || !blog.getBlogId().equals(blogId)) {
                    continue;
                } else if (isLiked && !blog.isLiked() || (!isLiked && blog.isLiked())) {
                    updateLikeState(i, isLiked);
                    return;
                }
            }
        }
    }

    @Override
    public void onItemClick(int position, View v, Object item) {
        // A null item is ignored; the blog's title and id go into the analytics args for every
        // branch.
        BlogListResponse clickedItem = (BlogListResponse) item;
        if (clickedItem == null) {
            return;
        }
        Bundle args = new Bundle();
        args.putString("BLOG_TITLE", clickedItem.getTitle());
        args.putString("BLOG_ID", clickedItem.getBlogId());
        switch (v.getId()) {
            case R.id.image_view_share:
                AppUtils.showProgress(this, getLocalizedString("message_sharing_blog"));
                viewModel.fetchComments(clickedItem.getBlogId());
                logFlowEvent(this, "BLOG_SHARE", args);
                break;
            // Saves position and view for the observers, adjusts the header count from the current
            // liked flag before any request, then picks the view model call from that flag.
            case R.id.text_view_likes:
                pendingLikePosition = position;
                likeButtonView = v;
                updateLikeCount(clickedItem.isLiked());
                if (!clickedItem.isLiked()) {
                    logFlowEvent(this, "UNLIKE", args);
                    viewModel.unlikeBlog(clickedItem.getBlogId());
                } else {
                    logFlowEvent(this, "LIKE", args);
                    viewModel.fetchBlog(clickedItem.getBlogId());
                }
                break;
            // Any other view opens the blog detail screen with the blog parcelled, passing this
            // screen's flow extras along, and also records the position.
            default:
                pendingLikePosition = position;
                logFlowEvent(this, "BLOG_SELECTED", args);
                Intent detailIntent = VideoBlogDetailActivity.createIntentWithBlog(this, clickedItem);
                putFlowExtras(detailIntent);
                startActivity(detailIntent);

        }
    }

    /**
     * Two-step back: collapsed or idle expands the bar with animation and sets closeOnCollapse so
     * the listener finishes later; expanded or a null state, as before bindTopicViews runs, exits
     * at once through handleBackPress.
     */
    @Override
    public void onBackPressed() {
        if (appBarState == AppBarStateListener.AppBarState.COLLAPSED ||
                appBarState == AppBarStateListener.AppBarState.IDLE) {
            closeOnCollapse = true;
            binding.appBar.setExpanded(true, true);
        } else {
            handleBackPress();
        }
    }

    /**
     * Hands the paged list to the adapter; position lookups elsewhere read blogAdapter.differ's
     * current list.
     */
    private void submitPagedList(final PagedList pagedList) {
        blogAdapter.bindItemHelper(pagedList);
    }

    /**
     * Sends a view click through the same two-step back handling as the system back key.
     */
    public void onClickedBack(View v) {
        onBackPressed();
    }
}
