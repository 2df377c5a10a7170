/*
 * Shows one of two modes: a remote web page, or a horizontal paged strip of featured quizzes above
 * a vertical paged list of topics, each topic carrying its own blogs. init picks the mode from the
 * web view's visibility in the inflated layout. In list mode it wires clicks, builds both adapters
 * and then subscribes to QuizViewModel and BlogViewModel LiveData, whose network states switch
 * between spinner, empty panel and list. Two local broadcast receivers are built with this
 * fragment as their callback, and onConfirm and onValue patch like counts and quiz completion in
 * the loaded pages. Taps log an analytics event and, when online, open detail screens.
 */
package app.teldaza;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.talririo.R;
import com.talririo.base.RemoteConfig;
import com.talririo.data.db.entities.NetworkStateResult;
import com.talririo.data.models.QuizModel;
import com.talririo.data.network.response.BlogListResponse;
import com.talririo.data.network.response.ShareContentResponse;
import com.talririo.data.network.response.TopicListResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.QuizViewModel;
import com.talririo.data.viewmodels.BlogViewModel;
import com.talririo.ui.activities.blog.TopicDetailActivity;
import com.talririo.ui.activities.blog.VideoBlogDetailActivity;
import com.talririo.ui.activities.quiz.QuizDetailActivity;
import com.talririo.ui.activities.quiz.QuizListActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import app.localization.CrashLogger;
import app.localization.AppUtils;

import java.util.List;

import app.databinding.ProfileDetailBinding;

import app.ui.fragment.BaseFragment;

import app.receiver.LikeReceiver;
import app.receiver.QuizDetailReceiver;

import app.ui.adapter2.QuizImageAdapter;
import app.ui.adapter2.TopicAdapter;

import app.ui.adapter.ClickListenerAdapter;

import app.callbacks.ConfirmationListener;
import app.callbacks.StringCallback;

import androidx.paging.PagedList;

public class LearnFragment extends BaseFragment<ProfileDetailBinding> implements ConfirmationListener, StringCallback {

    /**
     * Built from the simple class name plus " >> " and handed out by getLogTag, which the web view
     * client uses for its verbose page-finished log.
     */
    private static final String logTag29 = LearnFragment.class.getSimpleName() + " >> ";

    /**
     * Both adapters are created only in setupRecyclerViews, so they stay null in web-view mode or
     * when the context was missing; onConfirm and onValue check for that.
     */
    private TopicAdapter topicAdapter;
    private QuizImageAdapter quizAdapter;
    /**
     * Assigned only in observeViewModels; the topic share click reads it through
     * getTopicViewModel, so it is null in web-view mode.
     */
    private BlogViewModel topicViewModel;

    /**
     * The action strings must match what the senders broadcast; each filter is registered with its
     * receiver in onCreate and released in onDestroy.
     */
    IntentFilter blogLikeFilter = new IntentFilter("intent_filter_blog_like_unlike");
    private LikeReceiver blogLikeReceiver = new LikeReceiver(this);
    IntentFilter quizDetailFilter = new IntentFilter("intent_filter_fetch_quiz_detail");
    private QuizDetailReceiver quizDetailReceiver = new QuizDetailReceiver(this);

    /**
     * Casts each clicked item to QuizModel, so the quiz adapter must only hold QuizModel entries.
     */
    private ClickListenerAdapter.ItemClickListener quizClickListener =
            (position, view, item) -> onQuizClicked(position, view, (QuizModel) item);
    private ClickListenerAdapter.ItemClickListener topicClickListener = new ClickListenerAdapter.ItemClickListener() {

        // The share button and the rest of the row lead to different actions. Share shows a
        // progress dialog and asks the view model for share content, and that dialog is closed
        // later by showShareContent or showShareError when the matching LiveData emits.
        public void onTopicClicked(int position, View view, TopicListResponse response) {
            if (response == null) {
                return;
            }

            Bundle args = new Bundle();
            args.putString("TOPIC_TITLE", response.getTopicName());
            args.putString("TOPIC_ID", response.getTopicId());
            if (view.getId() == R.id.image_button_share) {
                logActionEvent("TOPIC_SHARE", args);
                AppUtils.showProgress(getContext(), getVernacularText("message_sharing_topic"));
                getTopicViewModel(LearnFragment.this).likeBlog3(response.getTopicId());
            }
            else {
                logActionEvent("TOPIC_SELECTED", args);
                openTopicDetailFor(LearnFragment.this, view, response);
            }

        }

        @Override
        public void onItemClick(int position, View view, Object value) {
            onTopicClicked(position, view, (TopicListResponse) value);

        }
    };

    /**
     * Must run after setupRecyclerViews, because the paged-list observers call straight into
     * quizAdapter and topicAdapter. Observers are tied to the view lifecycle, so they are removed
     * when the view is destroyed and added again on the next view.
     */
    private void observeViewModels() {
        // RefreshLive
        viewModel.getRefreshLiveData().observe(getViewLifecycleOwner(), this::onRefreshChanged);

        // Scoped to the fragment rather than its view, so the same view model instance is returned
        // when the view is recreated; the paged list is initialised before any observer
        // subscribes.
        QuizViewModel quizViewModel = ViewModelProviders.of(this).get(QuizViewModel.class);
        quizViewModel.initPagedList(true);
        quizViewModel.getNetworkStateLiveData().observe(getViewLifecycleOwner(), this::renderFeaturedState);
        quizViewModel.getPagedListLiveData().observe(getViewLifecycleOwner(), this::onQuizUpdated);
        quizViewModel.getStatusErrorLiveData().observe(getViewLifecycleOwner(), this::showError);

        topicViewModel = ViewModelProviders.of(this).get(BlogViewModel.class);
        // TopicList Fetch
        topicViewModel.loadBlogs();

        // TopicListState
        topicViewModel.getBlogState().observe(getViewLifecycleOwner(), this::renderTopicState);
        // TopicList
        topicViewModel.getBlogs().observe(getViewLifecycleOwner(), this::onTopicUpdated);

        topicViewModel.getShareResponse().observe(getViewLifecycleOwner(), this::showShareContent);
        topicViewModel.getShareFailure().observe(getViewLifecycleOwner(), this::showShareError);
    }

    /**
     * Controls the featured-quiz header. A first successful load reveals it with a fall-down
     * layout animation, and a first-load error hides it. Later pages only log a scroll event, and
     * other states leave it unchanged. Any attached throwable is passed to handleError whatever
     * the state.
     */
    private void renderFeaturedState(NetworkStateResult result) {
        if (result == null) {
            return;
        }
        switch (result.getNetworkState()) {
            case LOADED_INITIAL:
                LayoutAnimationController animation =
                        AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_fall_down);
                binding.headerLayout.setLayoutAnimation(animation);
                binding.headerLayout.setVisibility(View.VISIBLE);
                logActionEvent("FEATURED_QUIZ_LOADED", null);
                break;

            case ERROR_INITIAL:
                binding.headerLayout.setVisibility(View.GONE);
                break;

            case LOADED_INTERMEDIATE:
                logActionEvent("FEATURED_QUIZ_SCROLLED", null);
                break;
        }

        if (result.getThrowable() != null) {
            handleError(result.getThrowable(), null, null);
        }
    }

    /**
     * Returns early when the fragment has no context, which leaves both adapters null. The
     * empty-state text is set here so the panel already shows it when renderTopicState reveals it
     * on ERROR_INITIAL.
     */
    private void setupRecyclerViews() {

        Context context = getContext();
        if (context == null) {
            return;
        }
        // Loads the stored profile picture URL with Glide and shows the generic user icon until it
        // arrives or when it fails.
        Glide.with(binding.profileImage.getContext())
                .load(UserPreference.getProfilePicUrl())
                .placeholder(ContextCompat.getDrawable(binding.profileImage.getContext(), R.drawable.generic_user_icon)).into(binding.profileImage);

        binding.profileInfoBinding.titleText.setText(getVernacularText("error_no_topic_found"));
        // Featured Quiz
        LinearLayoutManager quizLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.HORIZONTAL, false);
        binding.actionsList.setLayoutManager(quizLayoutManager);
        quizAdapter = new QuizImageAdapter(context, quizClickListener);
        binding.actionsList.setAdapter(quizAdapter);

        // TopicList
        LinearLayoutManager topicLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,
                false);
        binding.attendanceList.setLayoutManager(topicLayoutManager);
        // TopicAdapter takes two listeners: one for the topic row and its share button, and one
        // for the blogs nested inside a topic, which are cast to BlogListResponse.
        topicAdapter = new TopicAdapter(getContext(), vernacularManager, topicClickListener,
                (position, view, value) -> onBlogClicked(position, view, (BlogListResponse) value));
        binding.attendanceList.setAdapter(topicAdapter);
    }

    /**
     * Null items are ignored. The adapter position goes into the analytics bundle with the quiz's
     * title and id before the detail screen opens.
     */
    private void onQuizClicked(int position, View view, QuizModel quiz) {
        if (quiz == null) {
            return;
        }
        Bundle args = new Bundle();
        args.putString("QUIZ_TITLE", quiz.getTitle());
        args.putString("QUIZ_CATEGORY", quiz.getTitle());
        args.putInt("POSITION", position);
        args.putString("QUIZ_DEFINITION_ID", quiz.getId());
        logActionEvent("QUIZ_SELECTED", args);

        openQuizDetail(view, quiz);
    }

    /**
     * Hands the page list to the adapter's helper; onValue later searches that helper's current
     * list to mark completed quizzes.
     */
    private void onQuizUpdated(PagedList item) {
        quizAdapter.bindItemHelper(item);
    }

    /**
     * onConfirm later searches this same helper list to apply like changes.
     */
    private void onTopicUpdated(PagedList item) {
        topicAdapter.bindItemHelper(item);

    }

    /**
     * Does nothing when offline, and then nothing is logged either. Otherwise it logs the blog,
     * topic and title and opens the video blog screen with the flow extras added.
     */
    private void onBlogClicked(int position, View view, BlogListResponse response) {

        if (response == null) {
            return;
        }

        if (checkInternetConnection()) {
            Bundle args = new Bundle();
            args.putString("BLOG_TITLE", response.getTitle());
            args.putString("BLOG_ID", response.getBlogId());
            args.putString("TOPIC_ID", response.getRelatedTopicId());
            logActionEvent("BLOG_SELECTED", args);

            Intent intent = VideoBlogDetailActivity.createIntentWithBlog(getContext(), response);
            addFlowExtras(intent);
            startActivity(intent);

        }
    }

    /**
     * view is the tapped quiz row. Its image and name views are found by id and paired with their
     * transition names, so the row layout must contain both ids or the shared-element transition
     * cannot be built.
     */
    private void openQuizDetail(View view, QuizModel quiz) {

        if (checkInternetConnection()) {
            CircleImageView quizImage = view.findViewById(R.id.image_view_quiz);
            AppCompatTextView quizNameText = view.findViewById(R.id.text_view_name);

            Intent intent = QuizDetailActivity.createIntent(getContext(),
                    quiz, addFlowArguments(new Bundle()));

            ActivityOptions transitionActivityOptions =
                    ActivityOptions.makeSceneTransitionAnimation(getActivity(),
                            Pair.create(quizImage, quizImage.getTransitionName()),
                            Pair.create(quizNameText, quizNameText.getTransitionName()));
            startActivity(intent, transitionActivityOptions.toBundle());

        }

    }

    private void onSeeAllClicked(View view) {
        openAllQuizzes();

    }

    /**
     * The see-all event is logged before the connectivity check, so it is recorded even when the
     * list screen does not open.
     */
    private void openAllQuizzes() {
        logActionEvent("SEE_ALL_QUIZ", null);
        if (checkInternetConnection()) {
            Intent intent = QuizListActivity.createIntent(getContext(), addFlowArguments(new Bundle()));
            startActivity(intent);
        }
    }

    private void setUi() {
        binding.labelText.setOnClickListener(view -> onSeeAllClicked(view));
    }

    /**
     * The web view's visibility comes from the inflated layout. When it is visible, the list
     * setup, the view models and the see-all click are all skipped.
     */
    private void init() {
        if (binding.webView.getVisibility() == View.VISIBLE) {
            setupWebView();
        }
        else {
            setUi();
            setupRecyclerViews();
            observeViewModels();
        }
    }
    /**
     * Uses a wide viewport with the smallest initial scale, enables JavaScript and renders on a
     * hardware layer. The URL comes from the remote-config key "learn_url", and a built-in address
     * is used only when the remote config object is null.
     */
    private void setupWebView() {
        FirebaseRemoteConfig firebaseRemoteConfig = RemoteConfig.getFirebaseRemoteConfig();

        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setInitialScale(1);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished (WebView view, String url) {
                CrashLogger.logVerboseTagged(getLogTag(), "-- onPageFinished --");
            }
        });
        WebView.setWebContentsDebuggingEnabled(true);
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        binding.webView.loadUrl(firebaseRemoteConfig != null && firebaseRemoteConfig.getString("learn_url") != null ? firebaseRemoteConfig.getString("learn_url"): "https://www.careers.example/blog/");
    }
    /**
     * Has three outcomes: the first load shows only the spinner, a first-load error shows only the
     * empty-state panel, and every loaded or paging state shows the list. ERROR_INTERMEDIATE falls
     * into that last group, so pages already shown stay visible when a later page fails.
     */
    private void renderTopicState(NetworkStateResult result) {

        if (result == null) {
            return;
        }
        switch (result.getNetworkState()) {
            case LOADING_INITIAL:
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.profileInfoBinding.getRoot().setVisibility(View.GONE);
                binding.attendanceList.setVisibility(View.GONE);
                break;
            case ERROR_INITIAL:
                binding.progressBar.setVisibility(View.GONE);
                binding.profileInfoBinding.getRoot().setVisibility(View.VISIBLE);
                binding.attendanceList.setVisibility(View.GONE);

                break;

            case LOADED_INITIAL:
            case LOADING_INTERMEDIATE:
            case LOADED_INTERMEDIATE:
            case ERROR_INTERMEDIATE:
                binding.progressBar.setVisibility(View.GONE);
                binding.profileInfoBinding.getRoot().setVisibility(View.GONE);
                binding.attendanceList.setVisibility(View.VISIBLE);
                break;
        }

        if (result.getThrowable() != null) {
            handleError(result.getThrowable(), null, null);
        }
    }

    private void showError(Throwable error) {
        if (error == null) {
            return;
        }
        handleError(error, null, null);
    }

    /**
     * A true value reapplies the translated labels to the topic adapter; false does nothing.
     */
    private void onRefreshChanged(Boolean refreshLive) {
        if (refreshLive) {
            topicAdapter.setLabels(vernacularManager);
        }
    }


    /**
     * The flow and screen fields are assigned before super.onCreate runs. The receivers are
     * registered here rather than with the view, so they keep listening while the view is torn
     * down and rebuilt, and onDestroy is the matching release point.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        flowName = "home";
        screenName = "learn";
        flowPosition = 1;
        pageTag = "learn";
        super.onCreate(savedInstanceState);
        if (getContext() != null) {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getContext()).registerReceiver(quizDetailReceiver, quizDetailFilter);
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getContext()).registerReceiver(blogLikeReceiver, blogLikeFilter);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflateBinding(inflater, R.layout.fragment_learn, container, false, "quiz_rewards_content", "candidate_learn");
        return binding.getRoot();
    }

    /**
     * Unregisters both receivers before the base teardown, using the same context check as the
     * registration.
     */
    @Override
    public void onDestroy() {
        if (getContext() != null) {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(quizDetailReceiver);
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(blogLikeReceiver);
        }
        super.onDestroy();
    }

    /**
     * init runs after the base view setup, because it reads binding views that must already be
     * inflated.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();

    }

    /**
     * Finds the first topic whose id equals topicId and updates its stats. Inside it, a blog is
     * changed only when its id matches and its current like state differs from the requested one,
     * so a repeated broadcast does not change the count twice. For example, a blog with
     * liked=false and liked=true is flipped once; a second identical call finds it already liked
     * and leaves it alone. The topic row is rebound even when no blog matched.
     */
    @Override
    public void onConfirm(String topicId, String blogId, boolean liked) {
        if (topicAdapter != null && topicAdapter.adapterHelper.getCurrentList() != null) {
            for (int i = 0; i < topicAdapter.adapterHelper.getCurrentList().size(); i++) {
                TopicListResponse topic = (TopicListResponse) topicAdapter.adapterHelper.getCurrentList().get(i);
                if (topic != null && !TextUtils.isEmpty(topic.getTopicId()) && topic.getTopicId().equals(topicId)) {
                    ((TopicListResponse) topicAdapter.adapterHelper.getCurrentList().get(i)).updateTopicStats(liked);
                    for (int j = 0; j < topic.getBlogs().size(); j++) {
                        BlogListResponse blog = topic.getBlogs().get(j);
                        if (blog != null && !TextUtils.isEmpty(blog.getBlogId()) && blog.getBlogId().equals(blogId) && ((liked && !blog.isLiked()) || (!liked && blog.isLiked()))) {
                            blog.setLikedWithCountModification(liked);
                            List<BlogListResponse> targetBlogs = topic.getBlogs();
                            targetBlogs.set(j, blog);
                            ((TopicListResponse) topicAdapter.adapterHelper.getCurrentList().get(i)).setBlogs(targetBlogs);
                            break;
                        }
                    }
                    topicAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * Marks the first quiz whose id matches as both taken and completed, then rebinds only that
     * row; an unknown id leaves the list untouched.
     */
    @Override
    public void onValue(String id) {
        if (quizAdapter != null && quizAdapter.adapterHelper.getCurrentList() != null) {
            for (int i = 0; i < quizAdapter.adapterHelper.getCurrentList().size(); i++) {
                QuizModel quiz = (QuizModel) quizAdapter.adapterHelper.getCurrentList().get(i);
                if (quiz != null && !TextUtils.isEmpty(quiz.getId()) && quiz.getId().equals(id)) {
                    ((QuizModel) quizAdapter.adapterHelper.getCurrentList().get(i)).setIsAlreadyTaken(true);
                    ((QuizModel) quizAdapter.adapterHelper.getCurrentList().get(i)).setIsCompleted(true);
                    quizAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * The progress dialog is dismissed before the null check, so even an empty emission closes the
     * dialog opened by a share tap.
     */
    private void showShareContent(ShareContentResponse response) {
        AppUtils.dismissProgress();
        if (response == null) {
            return;
        }
        AppUtils.shareContent(getContext(), response, getVernacularText("generic_error_message"));

    }

    /**
     * Like showShareContent, it clears the share progress dialog first, then passes a non-null
     * error to the common handler.
     */
    private void showShareError(Throwable error) {
        AppUtils.dismissProgress();
        if (error == null) {
            return;
        }
        handleError(error, null, null);
    }

    /**
     * Static bridges that let the anonymous topic listener reach the private view model and the
     * private openTopicDetail through LearnFragment.this.
     */
    static BlogViewModel getTopicViewModel(LearnFragment learnFragment) {
        return learnFragment.topicViewModel;
    }

    static void openTopicDetailFor(LearnFragment learnFragment, View view, TopicListResponse response) {
        learnFragment.openTopicDetail(view, response);
    }

    /**
     * Only the topic image is shared in the transition, so the tapped row must contain
     * image_view_topic. Nothing happens offline.
     */
    private void openTopicDetail(View view, TopicListResponse response) {
        if (checkInternetConnection()) {
            AppCompatImageView topicImage = view.findViewById(R.id.image_view_topic);

            Intent intent = TopicDetailActivity.createIntent(getContext(), response);
            addFlowExtras(intent);

            ActivityOptions transitionActivityOptions =
                    ActivityOptions.makeSceneTransitionAnimation(getActivity(),
                            Pair.create(topicImage, topicImage.getTransitionName()));
            startActivity(intent, transitionActivityOptions.toBundle());

        }

    }

    static String getLogTag() {
        return logTag29;
    }
}
