/*
 * Shows one video blog: its video plays in an embedded YouTube player, its title, description,
 * author and like state appear in the header, and related blogs are listed in a paged RecyclerView
 * below. The screen starts either with a full blog object or with only blog and topic ids; with
 * ids, the header is built only after the view model returns the blog. All server work goes
 * through a BlogViewModel, whose LiveData results are routed to the loaded, succeeded and failed
 * handlers. The likeView field records which view started the pending like request, so the
 * handlers can tell the header button from a list row. Playback progress is written into the
 * shared analyticsParams bundle before most logged events.
 */
package com.talririo.ui.activities.blog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;
import com.talririo.R;
import com.talririo.data.db.entities.NetworkStateResult;
import com.talririo.data.models.LikeUnLikeBlogResponse;
import com.talririo.data.network.response.BlogListResponse;
import com.talririo.data.network.response.ShareContentResponse;
import com.talririo.data.viewmodels.BlogViewModel;
import com.talririo.ui.activities.base.BaseActivity;

import app.databinding.ContentListBinding;
import app.localization.AppUtils;
import app.localization.CrashLogger;
import app.ui.adapter.ClickListenerAdapter;
import app.ui.adapter2.BlogFullViewAdapter;

import androidx.paging.PagedList;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Also acts as the click listener for the related-blog adapter rows; see onItemClick.
 */
public class VideoBlogDetailActivity extends BaseActivity<ContentListBinding>
    implements ClickListenerAdapter.ItemClickListener {

  private YouTubePlayerFragment youTubePlayerFragment;
  /**
   * Player handle that stays null until the fragment's asynchronous initialization succeeds;
   * playVideo and saveVideoProgress both check for that.
   */
  private YouTubePlayer youTubePlayer;

  private BlogViewModel viewModel;
  private BlogFullViewAdapter adapter;

  /**
   * Blog shown in the header. It is replaced by showBlog when a list row is picked, and it is null
   * until onBlogLoaded when the screen was started with ids only.
   */
  private BlogListResponse blog;
  private String topicId;
  /**
   * View whose like request is pending; the handlers compare its id with the header like container
   * to decide which UI to restore.
   */
  private View likeView;
  /**
   * Adapter position of the list row whose like was tapped; it stays NO_POSITION until a row is
   * clicked.
   */
  private int selectedPosition = RecyclerView.NO_POSITION;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    bindLayout(R.layout.activity_video_blog_detail, "quiz_rewards_content", "video_blog_detail");
    initialize();
    screen = "videoBlog";
    resetFlowPosition = true;
    inAppScreenKey = "blog_details";
    logActionEvent(VideoBlogDetailActivity.this, "START", null);
  }

  @Override
  public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
    super.onSaveInstanceState(outState, outPersistentState);
  }

  @Override
  protected void onDestroy() {
    // Dropping the player reference makes saveVideoProgress return early if it is called after
    // this point.
    youTubePlayerFragment = null;
    youTubePlayer = null;

    super.onDestroy();
  }

  @Override
  protected void onPause() {
    // Progress goes into the analytics bundle before the END event is logged.
    saveVideoProgress();
    logActionEvent(VideoBlogDetailActivity.this, "END", null);
    super.onPause();
  }

  @Override
  public void onBackPressed() {
    handleBackPress();
  }

  private void initialize() {
    setupCloseButton();
    handleIntentExtras();
  }

  public void onClickedBack(View view) {
    onBackPressed();
  }

  public void onClickedLike(View v) {
    likeView = v;

    // The button stays disabled until one of the like or unlike success or failure handlers
    // re-enables it, which blocks repeat taps while a request is pending.
    setLikeEnabled(false);
    // The header label and count change before the server answers; the failure handlers reset them
    // through setLikedLocally.
    setLikedLocally(!blog.isLiked());
    updateLikeOnServer(blog.getBlogId(), !blog.isLiked());
    saveVideoProgress();
    logFlowEvent(
        VideoBlogDetailActivity.this,
        blog.isLiked() ? "LIKE" : "UNLIKE",
        null);
  }

  public void onClickedShare(View v) {
    logFlowEvent(VideoBlogDetailActivity.this, "SHARE", null);
    saveVideoProgress();
    shareBlog(blog.getBlogId());
  }

  /**
   * Two launch modes, matching createIntentWithBlog and createIntentWithIds. With a full blog the
   * header is built at once; with ids only, a progress dialog is shown and the header waits for
   * onBlogLoaded. A blog without an id, or an intent with neither extra, closes the screen.
   */
  private void handleIntentExtras() {
    if (getIntent().hasExtra("intent_args_blog_detail")) {
      blog = getIntent().getParcelableExtra("intent_args_blog_detail");
      if (blog != null && !TextUtils.isEmpty(blog.getBlogId())) {
        topicId = blog.getRelatedTopicId();
        putBlogAnalytics();
        populateHeader();
        bindViewModel(blog.getBlogId());
        setupRelatedList();
      } else {
        onBackPressed();
      }
    } else if (getIntent().hasExtra("intent_args_topic_id")
        && getIntent().hasExtra("intent_args_blog_id")) {
      // Dismissed by onBlogLoaded or onBlogLoadFailed.
      showProgressDialog();
      topicId = getIntent().getStringExtra("intent_args_topic_id");
      bindViewModel(getIntent().getStringExtra("intent_args_blog_id"));
    } else {
      showErrorToast(getLocalizedString("generic_error_message"));
      onBackPressed();
    }
  }

  /**
   * Builds the intent for the first launch mode; the blog travels as a Parcelable extra.
   */
  public static Intent createIntentWithBlog(Context context, BlogListResponse blog) {
    Bundle bundle = new Bundle();
    bundle.putParcelable("intent_args_blog_detail", blog);
    return new Intent(context, VideoBlogDetailActivity.class).putExtras(bundle);
  }

  /**
   * Both extras are required; if either is missing, handleIntentExtras shows an error toast and
   * closes.
   */
  public static Intent createIntentWithIds(
      Context context, String blogId, String relatedTopicId) {
    Bundle bundle = new Bundle();
    bundle.putString("intent_args_blog_id", blogId);
    bundle.putString("intent_args_topic_id", relatedTopicId);
    return new Intent(context, VideoBlogDetailActivity.class).putExtras(bundle);
  }

  /**
   * The header shows a close icon, and its container and action button are hidden.
   */
  private void setupCloseButton() {
    binding
        .headerBinding
        .backButton
        .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_close_white_24dp));
    binding.headerBinding.container.setVisibility(View.GONE);
    binding.headerBinding.actionButton.setVisibility(View.GONE);
  }

  /**
   * When liked, the text is label_unlike filled with the current likes count, so a count of 12
   * puts 12 into that template; when not liked, it is plain label_like with no count. The selected
   * flag lets the view style itself per state.
   */
  private void updateLikeButton(boolean isLiked) {
    binding.valueText.setSelected(isLiked);

    if (isLiked) {
      binding.valueText.setText(
          getLocalizedString(
              "label_unlike", Integer.valueOf(blog.getStats().getLikesCount())));
    } else {
      binding.valueText.setText(getLocalizedString("label_like"));
    }
  }

  /**
   * Called by the fullscreen listener that playVideo installs.
   */
  private void onVideoFullscreenChanged(boolean fullscreen) {
    saveVideoProgress();

    if (fullscreen) {
      logFlowEvent(
          VideoBlogDetailActivity.this, "VIDEO_FULLSCREEN", null);
    } else {
      logFlowEvent(
          VideoBlogDetailActivity.this, "VIDEO_WINDOW", null);
    }
  }

  /**
   * Restores the UI after a failed request. The header path re-enables the button and sets the
   * header blog through setLikedLocally(true); the list path re-enables the row view and changes
   * the row count through updateListLikeCount. A null error only restores the UI.
   */
  private void onLikeFailed(Throwable error) {
    if (likeView.getId() == R.id.linear_layout_like_container) {
      setLikeEnabled(true);
      setLikedLocally((true));
    } else {
      likeView.setEnabled(true);
      updateListLikeCount(selectedPosition, true);
    }

    if (error == null) {
      return;
    }

    handleError(error, null, null);
  }

  /**
   * A null result shows an error and closes the screen. The description and author lines are shown
   * only when non-empty.
   */
  private void onBlogLoaded(BlogListResponse loadedBlog) {
    dismissProgressDialog();
    if (loadedBlog == null) {
      showErrorToast(getLocalizedString("generic_error_message"));
      onClickedBack(binding.headerBinding.backButton);
      return;
    }

    if (!TextUtils.isEmpty(loadedBlog.getBlogDataDescription())) {
      binding.subtitleText.setVisibility(View.VISIBLE);
      binding.subtitleText.setText(loadedBlog.getBlogDataDescription());
    } else {
      binding.subtitleText.setVisibility(View.GONE);
    }
    if (!TextUtils.isEmpty(loadedBlog.getAuthorOrChannel())) {
      binding.titleText.setVisibility(View.VISIBLE);
      binding.titleText.setText(
          getLocalizedString("label_by_author_channel", loadedBlog.getAuthorOrChannel()));
    } else {
      binding.titleText.setVisibility(View.GONE);
    }
    // Only when launched with ids is blog still null here, so the first result becomes the header
    // blog and the header and related list are built; later results only refresh the two text
    // lines.
    if (blog == null) {
      blog = loadedBlog;
      putBlogAnalytics();
      populateHeader();
      setupRelatedList();
    }
  }

  private void onBlogLoadFailed(Throwable error) {
    dismissProgressDialog();
    // A null error dismisses the dialog without showing a toast.
    if (error == null) {
      return;
    }

    showErrorToast(getLocalizedString("generic_error_message"));
    handleError(error, null, null);
  }

  private void onShareContentLoaded(ShareContentResponse content) {
    AppUtils.dismissProgress();
    // A null content only closes the progress dialog opened by shareBlog.
    if (content == null) {
      return;
    }

    AppUtils.shareContent(
        VideoBlogDetailActivity.this,
        content,
        getLocalizedString("generic_error_message"));
  }

  private void onShareFailed(Throwable error) {
    AppUtils.dismissProgress();
    if (error == null) {
      return;
    }

    handleError(error, null, null);
  }

  /**
   * The triggering view is re-enabled before the null check, so it is not left disabled when the
   * response is null. A confirmed like is broadcast for the header blog, or for the list row at
   * selectedPosition.
   */
  private void onLikeSucceeded(LikeUnLikeBlogResponse response) {
    if (likeView.getId() == R.id.linear_layout_like_container) {
      setLikeEnabled(true);
    } else {
      likeView.setEnabled(true);
    }
    if (response == null) {
      return;
    }

    if (response.isLiked()) {
      if (likeView.getId() == R.id.linear_layout_like_container) {
        broadcastLikeChange(blog.getBlogId(), true);
      } else {
        updateListItemLike(selectedPosition, true);
      }
    }
  }

  /**
   * Same shape as onLikeFailed, but resets with false.
   */
  private void onUnlikeFailed(Throwable error) {
    if (likeView.getId() == R.id.linear_layout_like_container) {
      setLikeEnabled(true);
      setLikedLocally((false));
    } else {
      likeView.setEnabled(true);
      updateListLikeCount(selectedPosition, false);
    }

    if (error == null) {
      return;
    }

    handleError(error, null, null);
  }

  /**
   * Mirrors onLikeSucceeded, but checks isUnLiked and broadcasts false.
   */
  private void onUnlikeSucceeded(LikeUnLikeBlogResponse response) {
    if (likeView.getId() == R.id.linear_layout_like_container) {
      setLikeEnabled(true);
    } else {
      likeView.setEnabled(true);
    }
    if (response == null) {
      return;
    }

    if (response.isUnLiked()) {
      if (likeView.getId() == R.id.linear_layout_like_container) {
        broadcastLikeChange(blog.getBlogId(), false);
      } else {
        updateListItemLike(selectedPosition, false);
      }
    }
  }

  private void onNetworkStateChanged(NetworkStateResult networkState) {
    if (networkState == null) {
      return;
    }

    // An initial load or initial error hides the list and its action text; once anything has
    // loaded, and for later page loads and their errors, both stay visible.
    switch (networkState.getNetworkState()) {
      case LOADING_INITIAL:
      case ERROR_INITIAL:
        binding.actionText.setVisibility(View.GONE);
        binding.listView.setVisibility(View.GONE);
        break;

      case LOADED_INITIAL:
      case LOADING_INTERMEDIATE:
      case LOADED_INTERMEDIATE:
      case ERROR_INTERMEDIATE:
        binding.actionText.setVisibility(View.VISIBLE);
        binding.listView.setVisibility(View.VISIBLE);
        break;
    }

    // Any throwable is handled whatever the state.
    if (networkState.getThrowable() != null) {
      handleError(networkState.getThrowable(), null, null);
    }
  }

  /**
   * Switches the header to a blog picked from the list: it refreshes analytics, title, like label
   * and video, then reloads and rebuilds the related list for that blog.
   */
  private void showBlog(BlogListResponse selectedBlog) {
    blog = selectedBlog;

    putBlogAnalytics();

    binding.statusText.setText(blog.getTitle());

    updateLikeButton(blog.isLiked());
    playVideo();

    viewModel.loadBlogsByTopic(blog.getBlogId());
    setupRelatedList();
  }

  /**
   * Needs an initialized player; it is called from the init success callback and from showBlog.
   */
  private void playVideo() {
    if (youTubePlayer == null) {
      showErrorToast(getLocalizedString("generic_error_message"));
      return;
    }

    String mediaUrl = blog.getMediaUrl();

    // An empty media URL skips loading but still installs the listeners below.
    if (!TextUtils.isEmpty(mediaUrl)) {
      // The video id is taken from the "v" query parameter of the media URL
      Uri videoUri = Uri.parse(mediaUrl);
      // For a URL whose query is v=abc123 this yields abc123; a URL without a v parameter yields
      // null, which leads to the toast.
      String videoId = videoUri.getQueryParameter("v");
      CrashLogger.logVerboseTagged(getLogPrefix(), "videoId :: " + videoId);

      if (TextUtils.isEmpty(videoId)) {
        showErrorToast("No Video found!");
        return;
      }

      youTubePlayer.loadVideo(videoId);
    }

    // The listeners are set again on every call, replacing those set for the previous blog.
    youTubePlayer.setOnFullscreenListener(fullscreen -> onVideoFullscreenChanged(fullscreen));

    youTubePlayer.setPlaybackEventListener(
        new YouTubePlayer.PlaybackEventListener() {
          @Override
          public void onPlaying() {
            saveVideoProgress();
            logFlowEvent(
                VideoBlogDetailActivity.this, "VIDEO_PLAY", null);
          }

          @Override
          public void onPaused() {
            saveVideoProgress();
            logFlowEvent(
                VideoBlogDetailActivity.this, "VIDEO_PAUSE", null);
          }

          @Override
          public void onStopped() {
            saveVideoProgress();
            logFlowEvent(
                VideoBlogDetailActivity.this, "VIDEO_STOP", null);
          }

          // Buffering changes are neither saved nor logged.
          @Override
          public void onBuffering(boolean isBuffering) {}

          @Override
          public void onSeekTo(int i) {
            saveVideoProgress();
            logFlowEvent(
                VideoBlogDetailActivity.this, "VIDEO_SEEK", null);
          }
        });
  }

  /**
   * Sent through LocalBroadcastManager, so only receivers registered in this app process get it;
   * it carries topicId, the blog id and the new like flag.
   */
  private void broadcastLikeChange(String blogId, boolean isLiked) {
    Intent intent = new Intent("intent_filter_blog_like_unlike");
    intent.putExtra("intent_args_topic_id", topicId);
    intent.putExtra("intent_args_blog_id", blogId);
    intent.putExtra("intent_args_blog_liked", isLiked);

    LocalBroadcastManager.getInstance(VideoBlogDetailActivity.this).sendBroadcast(intent);
  }

  /**
   * The progress dialog is closed by onShareContentLoaded or onShareFailed.
   */
  private void shareBlog(String blogId) {
    AppUtils.showProgress(
        VideoBlogDetailActivity.this,
        getLocalizedString("message_sharing_blog"));

    viewModel.fetchComments(blogId);
  }

  private void updateLikeOnServer(String blogId, boolean like) {
    if (like) {
      viewModel.unlikeBlog(blogId);
    } else {
      viewModel.fetchBlog(blogId);
    }
  }

  /**
   * Writes into the analyticsParams object itself, not a copy, so these keys stay on that bundle
   * and overwrite the previous blog's values.
   */
  private void putBlogAnalytics() {
    Bundle commonParams = analyticsParams;
    commonParams.putString("TOPIC_ID", blog.getRelatedTopicId());
    commonParams.putString("BLOG_ID", blog.getBlogId());
    commonParams.putString("BLOG_TITLE", blog.getTitle());
  }

  /**
   * Looks up the row blog in the adapter's current list and broadcasts its new like state; nothing
   * is sent when the list or the row is null.
   */
  private void updateListItemLike(int position, boolean like) {
    if (adapter.differ.getCurrentList() == null
        || adapter.differ.getCurrentList().get(position) == null) {
      return;
    }

    BlogListResponse blog = (BlogListResponse) adapter.differ.getCurrentList().get(position);

    if (blog != null) {
      broadcastLikeChange(blog.getBlogId(), like);
    }
  }

  /**
   * Changes the row blog object in place, then redraws just that row.
   */
  private void updateListLikeCount(int position, boolean like) {
    if (adapter.differ.getCurrentList() == null
        || adapter.differ.getCurrentList().get(position) == null) {
      return;
    }

    BlogListResponse rowBlog = (BlogListResponse) adapter.differ.getCurrentList().get(position);
    if (rowBlog == null) {
      return;
    }

    rowBlog.setLikedWithCountModification(like);
    adapter.notifyItemChanged(position);
  }

  private void setLikedLocally(boolean like) {
    blog.setLikedWithCountModification(like);

    updateLikeButton(like);
  }

  /**
   * Gets the activity-scoped view model, starts the load for blogId and subscribes the handlers
   * with this activity as lifecycle owner, so delivery stops when the activity is destroyed.
   */
  private void bindViewModel(String blogId) {
    viewModel = ViewModelProviders.of(this).get(BlogViewModel.class);
    viewModel.loadBlogsByTopic(blogId);
    viewModel.getBlogList().observe(this, this::onBlogLoaded);
    viewModel.getLikeError().observe(this, this::onUnlikeFailed);
    viewModel.getShareContent().observe(this, this::onShareContentLoaded);
    viewModel.getShareError().observe(this, this::onShareFailed);
    viewModel.getLikedBlog().observe(this, this::onLikeSucceeded);
    viewModel.getBlogDetailError().observe(this, this::onBlogLoadFailed);
    viewModel.getUnlikeResponse().observe(this, this::onUnlikeSucceeded);
    viewModel.getUnlikeError().observe(this, this::onLikeFailed);
  }

  /**
   * Runs on the first header build and again from showBlog, so each call makes a new adapter and a
   * new search. Removing observers before observing keeps a single handler on each LiveData
   * instead of adding one per call.
   */
  private void setupRelatedList() {
    LinearLayoutManager layoutManager =
        new LinearLayoutManager(VideoBlogDetailActivity.this, RecyclerView.VERTICAL, false);
    binding.listView.setLayoutManager(layoutManager);

    adapter = new BlogFullViewAdapter(this, topicId, localizedStrings, this);
    binding.listView.setAdapter(adapter);

    viewModel.searchTopics(blog.getBlogId(), topicId);
    viewModel.getTopicSearchResult().removeObservers(this);
    viewModel.getTopicSearchResult().observe(this, this::updateAdapterItem);
    viewModel.getBlogState().removeObservers(this);
    viewModel.getBlogState().observe(this, this::onNetworkStateChanged);
  }

  private void updateAdapterItem(PagedList items) {
    adapter.bindItemHelper(items);
  }

  /**
   * Initialization is asynchronous: the player arrives in onInitializationSuccess, which then
   * calls playVideo. The fragment is found by its id in the layout.
   */
  private void initYoutubePlayer() {
    youTubePlayerFragment =
        (YouTubePlayerFragment)
            getFragmentManager().findFragmentById(R.id.fragment_youtube_player);
    youTubePlayerFragment.initialize(
        "YOUR_YOUTUBE_API_KEY",
        new YouTubePlayer.OnInitializedListener() {
          @Override
          public void onInitializationSuccess(
              YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
            youTubePlayer = player;
            playVideo();
          }

          @Override
          public void onInitializationFailure(
              YouTubePlayer.Provider provider, com.google.android.youtube.player.YouTubeInitializationResult result) {
            // A recoverable error shows the library's own dialog with request code 1; any other
            // error shows a localized toast containing the result text.
            if (result.isUserRecoverableError()) {
              result.getErrorDialog(VideoBlogDetailActivity.this, 1).show();
            } else {
              String errorMessage =
                  getLocalizedString("error_youtube_player", result.toString());
              AppUtils.showToast(VideoBlogDetailActivity.this, errorMessage);
            }
          }
        });
  }

  /**
   * Also points likeView at the header like container, so the like handlers start on the header
   * path.
   */
  private void populateHeader() {
    binding.statusText.setText(blog.getTitle());

    likeView = binding.leftContainer;
    updateLikeButton(blog.isLiked());
    initYoutubePlayer();
  }

  /**
   * Records playback progress into the shared analytics bundle. Times are truncated to whole
   * seconds: 45,600 ms played of 180,000 ms gives "45 Sec", "180 Sec" and 45 / 180 × 100 = 25
   * percent.
   */
  private void saveVideoProgress() {
    if (youTubePlayer == null) {
      return;
    }

    int currentTimeSeconds = youTubePlayer.getCurrentTimeMillis() / 1000;
    int totalTimeSeconds = youTubePlayer.getDurationMillis() / 1000;

    Bundle params = analyticsParams;
    params.putString("VIDEO_PLAYED_TIME", currentTimeSeconds + " Sec");
    params.putString("TOTAL_VIDEO_DURATION", totalTimeSeconds + " Sec");
    params.putInt(
        "VIDEO_PLAY_PERCENTAGE", (int) (((double) currentTimeSeconds / totalTimeSeconds) * 100.0));
    params.putBoolean("IS_VIDEO_PLAYING", youTubePlayer.isPlaying());
  }

  private void setLikeEnabled(boolean isEnabled) {
    binding.leftContainer.setEnabled(isEnabled);
  }

  /**
   * Routes taps on a related row by the clicked view's id. The share icon shares that blog, the
   * likes text sends a like request for that row, and any other view loads the blog into the
   * header. The row's title and ids go into the event params.
   */
  @Override
  public void onItemClick(int position, View view, Object model) {
    BlogListResponse tappedBlog = (BlogListResponse) model;
    if (tappedBlog == null) {
      return;
    }

    Bundle params = new Bundle();
    params.putString("LIST_BLOG_TITLE", tappedBlog.getTitle());
    params.putString("LIST_BLOG_ID", tappedBlog.getBlogId());
    params.putString("LIST_TOPIC_ID", tappedBlog.getRelatedTopicId());

    saveVideoProgress();

    int id = view.getId();
    if (id == R.id.image_view_share) {
      logFlowEvent(
          VideoBlogDetailActivity.this, "LIST_BLOG_SHARE", params);
      shareBlog(tappedBlog.getBlogId());
    } else if (id == R.id.text_view_likes) {
      // Stored so the asynchronous like handlers can find this row later.
      selectedPosition = position;
      this.likeView = view;
      logFlowEvent(
          VideoBlogDetailActivity.this,
          tappedBlog.isLiked()
              ? "LIST_LIKE"
              : "LIST_UNLIKE",
          params);
      updateLikeOnServer(tappedBlog.getBlogId(), !tappedBlog.isLiked());
    } else {
      selectedPosition = position;
      logFlowEvent(
          VideoBlogDetailActivity.this, "BLOG_SELECTED", params);
      showBlog(tappedBlog);
    }
  }
}
