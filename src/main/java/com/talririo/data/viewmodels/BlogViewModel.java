/*
 * Holds blog and topic screen state as LiveData and forwards user actions to a BlogRepository that
 * is built with this object as each of its success and error callbacks. Each action method makes
 * one repository request. The overridden callbacks post the payload or Throwable into the matching
 * LiveData for the UI to observe. Three paged lists (all blogs, blog search and topic search) are
 * built on demand from data sources that share the blogState LiveData for network status. Each
 * build replaces the paged-list field, so a getter must be read after its load or search call.
 */
package com.talririo.data.viewmodels;

import androidx.paging.PagedList;
import com.talririo.data.db.entities.NetworkStateResult;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talririo.data.db.entities.NetworkStateResult;
import com.talririo.data.models.LikeUnLikeBlogResponse;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.BlogListResponse;
import com.talririo.data.network.response.ShareContentResponse;
import com.talririo.data.network.response.TopicListResponse;
import com.talririo.data.repository.BlogRepository;

import app.datasource.DefaultModelSource;
import app.datasource.DualKeyModelSource;
import app.datasource.NamedModelSource;

import androidx.paging.PagedList;
import androidx.paging.LivePagedListBuilder;

public class BlogViewModel extends AndroidViewModel implements BlogRepository.BlogDetailCallback,
        BlogRepository.BlogDetailErrorCallback, BlogRepository.BlogShareContentCallback,
        BlogRepository.BlogShareContentErrorCallback, BlogRepository.TopicShareContentCallback,
        BlogRepository.TopicShareContentErrorCallback, BlogRepository.LikeBlogCallback,
        BlogRepository.LikeBlogErrorCallback, BlogRepository.UnlikeBlogCallback,
        BlogRepository.UnlikeBlogErrorCallback, BlogRepository.TopicDetailCallback,
        BlogRepository.TopicDetailErrorCallback {
    /**
     * Network status shared by the three paged data sources, so loads and searches all report into
     * this one stream.
     */
    private MutableLiveData blogState;
    private MutableLiveData blogList;
    private MutableLiveData likeError;
    /**
     * Null until loadBlogs runs, and replaced by a new LiveData on each call.
     */
    private LiveData blogs;
    private MutableLiveData unusedState;
    private MutableLiveData shareResponse;
    private BlogRepository blogRepository;
    private MutableLiveData shareFailure;
    private MutableLiveData shareContent;
    private MutableLiveData shareError;
    private MutableLiveData likedBlog;
    private MutableLiveData blogDetailError;
    private MutableLiveData unlikeResponse;
    private MutableLiveData unlikeError;
    private MutableLiveData topics;
    private MutableLiveData topicsError;
    /**
     * Like the next field, null until its search method runs; each new query builds a fresh
     * LiveData, so observers of the previous one get no further results.
     */
    private LiveData blogSearchResult;
    private LiveData topicSearchResult;
    /**
     * Serves as both page size and prefetch distance: pages hold three items, and the next page is
     * requested once access comes within three items of the loaded end.
     */
    private final int pageSize = 3;

    public BlogViewModel(Application app) {
        super(app);
        blogState = new MutableLiveData();
        blogList = new MutableLiveData();
        likeError = new MutableLiveData();
        unusedState = new MutableLiveData();
        shareResponse = new MutableLiveData();
        shareFailure = new MutableLiveData();
        shareContent = new MutableLiveData();
        shareError = new MutableLiveData();
        likedBlog = new MutableLiveData();
        blogDetailError = new MutableLiveData();
        unlikeResponse = new MutableLiveData();
        unlikeError = new MutableLiveData();
        topics = new MutableLiveData();
        topicsError = new MutableLiveData();

        // Every setter receives this object, so each callback interface the class implements is
        // registered with the repository.
        blogRepository = new BlogRepository.BlogRepositoryBuilder()
                .setBlogDetailCallback(this)
                .setBlogDetailErrorCallback(this)
                .setBlogShareCallback(this)
                .setBlogShareErrorCallback(this)
                .setTopicShareCallback(this)
                .setTopicShareErrorCallback(this)
                .setLikeCallback(this)
                .setLikeErrorCallback(this)
                .setUnlikeCallback(this)
                .setUnlikeErrorCallback(this)
                .setTopicDetailCallback(this)
                .setTopicDetailErrorCallback(this)
                .build();
    }

    public void searchBlogs(String query) {
        NamedModelSource source = new NamedModelSource(blogState, query);
        // With placeholders enabled, the paged list can report its full size with null entries for
        // items not yet loaded, provided the source supplies a count.
        PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(true)
                .setPageSize(pageSize)
                .setPrefetchDistance(pageSize)
                .build();
        blogSearchResult = new LivePagedListBuilder(source, config).build();
    }

    /**
     * Same paging setup as searchBlogs, but the source is keyed by both the query and the key.
     */
    public void searchTopics(String query, String key) {
        DualKeyModelSource source = new DualKeyModelSource(blogState, query, key);
        PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(true)
                .setPageSize(pageSize)
                .setPrefetchDistance(pageSize)
                .build();
        topicSearchResult = new LivePagedListBuilder(source, config).build();
    }

    public void loadBlogs() {
        DefaultModelSource src = new DefaultModelSource(blogState);
        PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(true)
                .setPageSize(pageSize)
                .setPrefetchDistance(pageSize)
                .build();
        blogs = new LivePagedListBuilder(src, config).build();
    }

    /**
     * Only the like response is kept; the BaseResponse and data arguments are dropped.
     */
    @Override
    public void onLiked(LikeUnLikeBlogResponse response,
                        BaseResponse res, String data) {
        // postValue lets the repository call back from any thread. LiveData then delivers the
        // value on the main thread, and only the last of several quick posts is seen.
        likedBlog.postValue(response);
    }

    public LiveData<PagedList> getBlogs() {
        /**
         * getBlogs is a {@link LiveData} containing the paged list built from the factory @see {@link #loadBlogs() loadBlogs}
         */
        return blogs;
    }

    @Override
    public void onTopicShareContentError(Throwable e, BaseResponse response) {
        shareFailure.postValue(e);
    }

    @Override
    public void onTopicShareContentLoaded(ShareContentResponse shareContentResponse,
                                      BaseResponse response) {
        shareResponse.postValue(shareContentResponse);
    }

    public LiveData<Throwable> getUnlikeError() {
        return unlikeError;
    }

    @Override
    public void onUnliked(LikeUnLikeBlogResponse response, BaseResponse res, String data) {
        unlikeResponse.postValue(response);
    }

    public LiveData<LikeUnLikeBlogResponse> getUnlikeResponse() {
        return unlikeResponse;
    }

    @Override
    public void onLikeError(Throwable e, BaseResponse response, String blogId) {
        likeError.postValue(e);
    }

    /**
     * Sends a like request for blogId; this object is registered as the like callbacks onLiked and
     * onLikeError.
     */
    public void fetchBlog(String blogId) {
        blogRepository.likeBlog(blogId);
    }

    @Override
    public void onBlogDetailError(Throwable e, BaseResponse response, String data) {
        blogDetailError.postValue(e);
    }

    /**
     * Requests share content for the blog; the registered blog-share callbacks fill shareContent
     * or shareError.
     */
    public void fetchComments(String blogId) {
        blogRepository.getBlogShareContent(blogId);
    }

    /**
     * Requests share content for the topic id; the registered topic-share callbacks fill
     * shareResponse or shareFailure.
     */
    public void likeBlog3(String topicId) {
        blogRepository.getTopicShareContent(topicId);
    }

    public void unlikeBlog(String blogId) {
        blogRepository.unlikeBlog(blogId);
    }

    @Override
    public void onUnlikeError(Throwable e, BaseResponse response, String blogId) {
        unlikeError.postValue(e);
    }

    @Override
    public void onBlogShareContentLoaded(ShareContentResponse shareContentResponse,
                                     BaseResponse response) {
        this.shareContent.postValue(shareContentResponse);
    }

    @Override
    public void onBlogShareContentError(Throwable e, BaseResponse response) {
        shareError.postValue(e);

    }

    @Override
    public void onTopicLoaded(TopicListResponse response, BaseResponse baseResponse, String data) {
        topics.postValue(response);
    }

    @Override
    public void onTopicDetailError(Throwable e, BaseResponse response, String key) {
        this.topicsError.postValue(e);
    }

    /**
     * Calls getBlog with the topic id; this object is registered for the blog-detail callbacks
     * onBlogLoaded and onBlogDetailError, which post to blogList and blogDetailError.
     */
    public void loadBlogsByTopic(String topicId) {
        blogRepository.getBlog(topicId);
    }

    /**
     * Passes caps to getTopicDetail; the topic-detail callbacks post to topics or topicsError.
     */
    public void loadBlogsByTag(String caps) {
        blogRepository.getTopicDetail(caps);
    }


    public LiveData<Throwable> getLikeError() {
        return likeError;
    }

    @Override
    public void onBlogLoaded(BlogListResponse response, BaseResponse res, String id) {
        blogList.postValue(response);
    }

    public LiveData<BlogListResponse> getBlogList() {
        return blogList;
    }

    /**
     * Returns null until searchBlogs has run.
     */
    public LiveData getBlogSearchResult() {
        return blogSearchResult;
    }

    public LiveData<Throwable> getBlogDetailError() {
        return blogDetailError;
    }

    public LiveData<LikeUnLikeBlogResponse> getLikedBlog() {
        return likedBlog;
    }

    /**
     * Typed read-only view of the status stream written by the paged data sources.
     */
    public LiveData<NetworkStateResult> getBlogState() {
        return blogState;
    }

    /**
     * Returns null until searchTopics has run.
     */
    public LiveData<PagedList> getTopicSearchResult() {
        return topicSearchResult;
    }

    public LiveData<Throwable> getShareError() {
        return shareError;
    }

    public LiveData<ShareContentResponse> getShareContent() {
        return shareContent;
    }

    public LiveData<Throwable> getShareFailure() {
        return shareFailure;
    }

    public LiveData<ShareContentResponse> getShareResponse() {
        return shareResponse;
    }

    public LiveData getTopicsError() {
        return topicsError;
    }

    public LiveData getTopics() {
        return topics;
    }


}
