/*
 * Wraps the blog and topic endpoints of ApiManager and passes each outcome to listener objects
 * fixed at construction, with one success and one error interface per operation. Each public
 * request method gives ApiManager a success lambda and an error lambda that lead to a private
 * handler pair. Each handler does nothing when its listener is null, so a repository built through
 * BlogRepositoryBuilder only reports the operations whose listeners were set. List endpoints
 * replace null data with an empty list and forward the paging callbacks they were given, so the
 * listener can complete a PageKeyedDataSource load. Error handlers always pass a null
 * BaseResponse, so error listeners get only the Throwable and the request identifiers.
 */
package com.talririo.data.repository;

import com.talririo.data.models.LikeUnLikeBlogResponse;
import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.BlogListResponse;
import com.talririo.data.network.response.ShareContentResponse;
import com.talririo.data.network.response.TopicListResponse;

import java.util.ArrayList;
import java.util.List;

import androidx.paging.PageKeyedDataSource;

/**
 * The listener references are the only state, and they are assigned only in the constructor, so
 * one instance can serve repeated requests for different ids.
 */
public class BlogRepository {
    /**
     * Any listener may be null; every handler checks its listener before calling it, so an unset
     * listener silently drops that result.
     */
    private BlogTopicsCallback topicsCallback;
    private BlogTopicsErrorCallback topicsErrorCallback;
    private BlogsByTopicCallback blogsByTopicCallback;
    private BlogsByTopicErrorCallback blogsByTopicErrorCallback;
    private BlogDetailCallback blogDetailCallback;
    private BlogDetailErrorCallback blogDetailErrorCallback;
    private RelatedBlogsCallback relatedBlogsCallback;
    private RelatedBlogsErrorCallback relatedBlogsErrorCallback;
    private LikeBlogCallback likeCallback;
    private LikeBlogErrorCallback likeErrorCallback;
    private UnlikeBlogCallback unlikeCallback;
    private UnlikeBlogErrorCallback unlikeErrorCallback;
    private BlogShareContentCallback blogShareCallback;
    private BlogShareContentErrorCallback blogShareErrorCallback;
    private TopicShareContentCallback topicShareCallback;
    private TopicShareContentErrorCallback topicShareErrorCallback;
    private TopicDetailCallback topicDetailCallback;
    private TopicDetailErrorCallback topicDetailErrorCallback;

    /**
     * Takes the listeners by position. The topic-share pair comes before the blog-share pair here,
     * unlike the field order, and build() passes them in this same order, so both must change
     * together.
     */
    public BlogRepository(BlogTopicsCallback topicsCallback, BlogTopicsErrorCallback topicsErrorCallback, BlogsByTopicCallback blogsByTopicCallback, BlogsByTopicErrorCallback blogsByTopicErrorCallback, BlogDetailCallback blogDetailCallback, BlogDetailErrorCallback blogDetailErrorCallback, RelatedBlogsCallback relatedBlogsCallback, RelatedBlogsErrorCallback relatedBlogsErrorCallback, LikeBlogCallback likeCallback, LikeBlogErrorCallback likeErrorCallback, UnlikeBlogCallback unlikeCallback, UnlikeBlogErrorCallback unlikeErrorCallback, TopicShareContentCallback topicShareCallback, TopicShareContentErrorCallback topicShareErrorCallback, BlogShareContentCallback blogShareCallback, BlogShareContentErrorCallback blogShareErrorCallback, TopicDetailCallback topicDetailCallback, TopicDetailErrorCallback topicDetailErrorCallback) {
        this.topicsCallback = topicsCallback;
        this.topicsErrorCallback = topicsErrorCallback;
        this.blogsByTopicCallback = blogsByTopicCallback;
        this.blogsByTopicErrorCallback = blogsByTopicErrorCallback;
        this.blogDetailCallback = blogDetailCallback;
        this.blogDetailErrorCallback = blogDetailErrorCallback;
        this.relatedBlogsCallback = relatedBlogsCallback;
        this.relatedBlogsErrorCallback = relatedBlogsErrorCallback;
        this.likeCallback = likeCallback;
        this.likeErrorCallback = likeErrorCallback;
        this.unlikeCallback = unlikeCallback;
        this.unlikeErrorCallback = unlikeErrorCallback;
        this.blogShareCallback = blogShareCallback;
        this.blogShareErrorCallback = blogShareErrorCallback;
        this.topicShareCallback = topicShareCallback;
        this.topicShareErrorCallback = topicShareErrorCallback;
        this.topicDetailCallback = topicDetailCallback;
        this.topicDetailErrorCallback = topicDetailErrorCallback;
    }

    public interface BlogTopicsCallback {
        /**
         * The list is never null when delivered, because null data is replaced first. paging
         * carries the initial-load callback and error carries the next-page LoadCallback, and the
         * handler passes only one of them.
         */
        void onTopicsLoaded(List topics, BaseResponse response, int limit, PageKeyedDataSource.LoadInitialCallback paging, PageKeyedDataSource.LoadCallback error);
    }

    public interface BlogTopicsErrorCallback {
        /**
         * Called with a null response. page and limit repeat the loadBlogTopics arguments and are
         * unboxed from Integer, so both must be non-null when a request fails.
         */
        void onTopicsError(Throwable t, BaseResponse response, int page, int limit);
    }

    public interface BlogsByTopicCallback {
        /**
         * Follows the same delivery rules as the topic listener, applied to the blogs of one
         * topic.
         */
        void onBlogsLoaded(List blogs, BaseResponse response, int limit, PageKeyedDataSource.LoadInitialCallback paging, PageKeyedDataSource.LoadCallback error);
    }

    public interface BlogsByTopicErrorCallback {
        /**
         * Receives the topic id and limit but not the page, so a retry must keep track of the page
         * itself.
         */
        void onBlogsByTopicError(Throwable t, BaseResponse response, String topicId, int limit);
    }

    public interface BlogDetailCallback {
        /**
         * blog is the response data cast to BlogListResponse with no empty fallback, so it is null
         * when the server returns no data.
         */
        void onBlogLoaded(BlogListResponse blog, BaseResponse response, String blogId);
    }

    public interface BlogDetailErrorCallback {
        void onBlogDetailError(Throwable t, BaseResponse response, String blogId);
    }

    public interface RelatedBlogsCallback {
        /**
         * Also receives the blogId the list was fetched for, so one listener can tell apart the
         * related lists of different blogs.
         */
        void onRelatedBlogsLoaded(List blogs, BaseResponse response, String blogId, int limit, PageKeyedDataSource.LoadInitialCallback paging, PageKeyedDataSource.LoadCallback error);
    }

    public interface RelatedBlogsErrorCallback {
        void onRelatedBlogsError(Throwable t, BaseResponse response, String blogId, int limit);
    }

    public interface LikeBlogCallback {
        /**
         * The like and unlike listeners share LikeUnLikeBlogResponse as payload, and blogId
         * repeats the request so that replies for different blogs can be matched.
         */
        void onLiked(LikeUnLikeBlogResponse response, BaseResponse baseResponse, String blogId);
    }

    public interface LikeBlogErrorCallback {
        void onLikeError(Throwable t, BaseResponse response, String blogId);
    }

    public interface UnlikeBlogCallback {
        void onUnliked(LikeUnLikeBlogResponse response, BaseResponse baseResponse, String blogId);
    }

    public interface UnlikeBlogErrorCallback {
        void onUnlikeError(Throwable t, BaseResponse response, String blogId);
    }

    public interface BlogShareContentCallback {
        /**
         * Share-content listeners receive no request id, so two overlapping share requests cannot
         * be told apart by their arguments.
         */
        void onBlogShareContentLoaded(ShareContentResponse response, BaseResponse baseResponse);
    }

    public interface BlogShareContentErrorCallback {
        void onBlogShareContentError(Throwable t, BaseResponse response);
    }

    public interface TopicShareContentCallback {
        void onTopicShareContentLoaded(ShareContentResponse response, BaseResponse baseResponse);
    }

    public interface TopicShareContentErrorCallback {
        void onTopicShareContentError(Throwable t, BaseResponse response);
    }

    public interface TopicDetailCallback {
        /**
         * topic is the data cast to TopicListResponse; null data reaches the listener as a null
         * topic.
         */
        void onTopicLoaded(TopicListResponse topic, BaseResponse response, String topicId);
    }

    public interface TopicDetailErrorCallback {
        void onTopicDetailError(Throwable t, BaseResponse response, String topicId);
    }

    /**
     * Collects listeners one at a time. Unset listeners stay null, and the built repository
     * ignores those results. Each setter returns the builder for chaining, and when a setter is
     * called twice, the last value wins.
     */
    public static class BlogRepositoryBuilder {
        private BlogDetailCallback blogDetailCallback;
        private BlogDetailErrorCallback blogDetailErrorCallback;
        private BlogsByTopicCallback blogsByTopicCallback;
        private BlogsByTopicErrorCallback blogsByTopicErrorCallback;
        private BlogTopicsCallback topicsCallback;
        private BlogTopicsErrorCallback topicsErrorCallback;
        private LikeBlogCallback likeCallback;
        private LikeBlogErrorCallback likeErrorCallback;
        private UnlikeBlogCallback unlikeCallback;
        private UnlikeBlogErrorCallback unlikeErrorCallback;
        private RelatedBlogsCallback relatedBlogsCallback;
        private RelatedBlogsErrorCallback relatedBlogsErrorCallback;
        private BlogShareContentCallback blogShareCallback;
        private BlogShareContentErrorCallback blogShareErrorCallback;
        private TopicShareContentCallback topicShareCallback;
        private TopicShareContentErrorCallback topicShareErrorCallback;
        private TopicDetailCallback topicDetailCallback;
        private TopicDetailErrorCallback topicDetailErrorCallback;

        public BlogRepositoryBuilder setBlogDetailErrorCallback(BlogDetailErrorCallback blogDetailErrorCallback) {
            this.blogDetailErrorCallback = blogDetailErrorCallback;
            return this;
        }

        public BlogRepositoryBuilder setBlogDetailCallback(BlogDetailCallback blogDetailCallback) {
            this.blogDetailCallback = blogDetailCallback;
            return this;
        }

        public BlogRepositoryBuilder setBlogsByTopicErrorCallback(BlogsByTopicErrorCallback blogsByTopicErrorCallback) {
            this.blogsByTopicErrorCallback = blogsByTopicErrorCallback;
            return this;
        }

        public BlogRepositoryBuilder setBlogsByTopicCallback(BlogsByTopicCallback blogsByTopicCallback) {
            this.blogsByTopicCallback = blogsByTopicCallback;
            return this;
        }

        public BlogRepositoryBuilder setLikeErrorCallback(LikeBlogErrorCallback likeBlogErrorCallback) {
            this.likeErrorCallback = likeBlogErrorCallback;
            return this;
        }

        public BlogRepositoryBuilder setLikeCallback(LikeBlogCallback likeBlogCallback) {
            this.likeCallback = likeBlogCallback;
            return this;
        }

        public BlogRepositoryBuilder setRelatedBlogsErrorCallback(RelatedBlogsErrorCallback relatedBlogsErrorCallback) {
            this.relatedBlogsErrorCallback = relatedBlogsErrorCallback;
            return this;
        }

        public BlogRepositoryBuilder setRelatedBlogsCallback(RelatedBlogsCallback relatedBlogsCallback) {
            this.relatedBlogsCallback = relatedBlogsCallback;
            return this;
        }

        public BlogRepositoryBuilder setBlogShareErrorCallback(BlogShareContentErrorCallback blogShareContentErrorCallback) {
            this.blogShareErrorCallback = blogShareContentErrorCallback;
            return this;
        }

        public BlogRepositoryBuilder setBlogShareCallback(BlogShareContentCallback blogShareContentCallback) {
            this.blogShareCallback = blogShareContentCallback;
            return this;
        }

        public BlogRepositoryBuilder setTopicShareErrorCallback(TopicShareContentErrorCallback topicShareContentErrorCallback) {
            this.topicShareErrorCallback = topicShareContentErrorCallback;
            return this;
        }

        public BlogRepositoryBuilder setTopicShareCallback(TopicShareContentCallback topicShareContentCallback) {
            this.topicShareCallback = topicShareContentCallback;
            return this;
        }

        public BlogRepositoryBuilder setTopicDetailErrorCallback(TopicDetailErrorCallback topicDetailErrorCallback) {
            this.topicDetailErrorCallback = topicDetailErrorCallback;
            return this;
        }

        public BlogRepositoryBuilder setTopicDetailCallback(TopicDetailCallback topicDetailCallback) {
            this.topicDetailCallback = topicDetailCallback;
            return this;
        }

        public BlogRepositoryBuilder setTopicsErrorCallback(BlogTopicsErrorCallback blogTopicsErrorCallback) {
            this.topicsErrorCallback = blogTopicsErrorCallback;
            return this;
        }

        public BlogRepositoryBuilder setTopicsCallback(BlogTopicsCallback blogTopicsCallback) {
            this.topicsCallback = blogTopicsCallback;
            return this;
        }

        public BlogRepositoryBuilder setUnlikeErrorCallback(UnlikeBlogErrorCallback unlikeBlogErrorCallback) {
            this.unlikeErrorCallback = unlikeBlogErrorCallback;
            return this;
        }

        public BlogRepositoryBuilder setUnlikeCallback(UnlikeBlogCallback unlikeBlogCallback) {
            this.unlikeCallback = unlikeBlogCallback;
            return this;
        }

        /**
         * Creates a new repository from the current listeners on each call; setter calls made
         * afterwards do not change repositories already built.
         */
        public BlogRepository build() {
            return new BlogRepository(this.topicsCallback, this.topicsErrorCallback, this.blogsByTopicCallback, this.blogsByTopicErrorCallback, this.blogDetailCallback, this.blogDetailErrorCallback, this.relatedBlogsCallback, this.relatedBlogsErrorCallback, this.likeCallback, this.likeErrorCallback, this.unlikeCallback, this.unlikeErrorCallback, this.topicShareCallback, this.topicShareErrorCallback, this.blogShareCallback, this.blogShareErrorCallback, this.topicDetailCallback, this.topicDetailErrorCallback);
        }
    }

    /**
     * The page number goes only to ApiManager. The success lambda captures limit and both paging
     * callbacks for handleBlogsByTopicSuccess, and the error lambda captures topicId and limit.
     */
    public void getBlogsByTopic(String topicId, int page, Integer limit, PageKeyedDataSource.LoadInitialCallback initialCallback, PageKeyedDataSource.LoadCallback nextPageCallback) {
        ApiManager.getInstance(true).getBlogsByTopic(topicId, page, limit, response -> handleBlogsByTopicSuccess(initialCallback, limit, nextPageCallback, response), e -> handleBlogsByTopicError(topicId, limit, e));
    }

    /**
     * Changes the shared response object by setting empty data before forwarding, so the listener
     * sees the same list through both the list argument and response.getData().
     */
    private void handleRelatedBlogsSuccess(PageKeyedDataSource.LoadInitialCallback initialCallback, String blogId, Integer limit, PageKeyedDataSource.LoadCallback nextPageCallback, BaseResponse response) {
        // Example: a page whose data is null reaches the listener as an empty ArrayList, so a
        // paging source can finish with zero items instead of a null.
        if (response.getData() == null) {
            response.setData(new ArrayList<>());
        }
        if (this.relatedBlogsCallback != null) {
            // Only one listener is passed on: the initial callback if present, else the next-page callback
            if(initialCallback!=null){
                // limit is the Integer captured by getRelatedBlogs and is unboxed into the
                // listener's int parameter, so it must not be null here.
                this.relatedBlogsCallback.onRelatedBlogsLoaded((List) response.getData(), response, blogId, limit, initialCallback, null);
            }else {
                this.relatedBlogsCallback.onRelatedBlogsLoaded((List) response.getData(), response, blogId, limit, null, nextPageCallback);
            }
        }
    }

    /**
     * Reports the blogId and limit but not the page or order of the failed request.
     */
    private void handleRelatedBlogsError(String blogId, Integer limit, Throwable e) {
        if (this.relatedBlogsErrorCallback != null) {
            this.relatedBlogsErrorCallback.onRelatedBlogsError(e, null, blogId, limit);
        }
    }

    /**
     * order and page go only to ApiManager and are not reported back to either listener.
     */
    public void getRelatedBlogs(String blogId, String order, int page, Integer limit, PageKeyedDataSource.LoadInitialCallback initialCallback, PageKeyedDataSource.LoadCallback nextPageCallback) {
        ApiManager.getInstance(true).getRelatedBlogById(blogId, order, page, limit, response -> handleRelatedBlogsSuccess(initialCallback, blogId, limit, nextPageCallback, response), e -> handleRelatedBlogsError(blogId, limit, e));
    }

    /**
     * Same shape as the related-blogs handler. Null data becomes an empty list, and only one of
     * initialCallback or nextPageCallback is forwarded, with the other as null. For example, if
     * initialCallback is null and nextPageCallback is set, the callback gets (null, nextPageCallback). If
     * both are null, both arrive as null.
     */
    private void handleTopicsSuccess(PageKeyedDataSource.LoadInitialCallback initialCallback, Integer limit, PageKeyedDataSource.LoadCallback nextPageCallback, BaseResponse response) {
        if (response.getData() == null) {
            response.setData(new ArrayList<>());
        }
        if (this.topicsCallback != null) {
            if(initialCallback!=null){
                this.topicsCallback.onTopicsLoaded((List) response.getData(), response, limit, initialCallback, null);
            }else {
                this.topicsCallback.onTopicsLoaded((List) response.getData(), response, limit, null, nextPageCallback);
            }
        }
    }

    /**
     * Unlike the list handlers, this handler has no empty-data fallback.
     */
    private void handleTopicDetailSuccess(String topicId, BaseResponse response) {
        if (this.topicDetailCallback != null) {
            this.topicDetailCallback.onTopicLoaded((TopicListResponse) response.getData(), response, topicId);
        }
    }

    private void handleTopicDetailError(String topicId, Throwable e) {
        if (this.topicDetailErrorCallback != null) {
            this.topicDetailErrorCallback.onTopicDetailError(e, null, topicId);
        }
    }

    /**
     * Unlike the other list error handlers, this one reports the page, because loadBlogTopics has
     * no id to echo back; the Integers are unboxed into int.
     */
    private void handleTopicsError(Integer page, Integer limit, Throwable e) {
        if (this.topicsErrorCallback != null) {
            this.topicsErrorCallback.onTopicsError(e, null, page, limit);
        }
    }

    /**
     * topicId is captured by both lambdas, so the listener learns which topic a reply or failure
     * belongs to.
     */
    public void getTopicDetail(String topicId) {
        ApiManager.getInstance(true).getTopicDetail(topicId, response -> handleTopicDetailSuccess(topicId, response), e -> handleTopicDetailError(topicId, e));
    }

    /**
     * page is captured only for the error path. On success the listener gets the limit and paging
     * callbacks but not the page, so the caller must track page keys itself.
     */
    public void loadBlogTopics(Integer page, Integer limit, PageKeyedDataSource.LoadInitialCallback initialCallback, PageKeyedDataSource.LoadCallback nextPageCallback) {
        ApiManager.getInstance(true).loadBlogTopics(page, limit, response -> handleTopicsSuccess(initialCallback, limit, nextPageCallback, response), e -> handleTopicsError(page, limit, e));
    }

    /**
     * Casts data to ShareContentResponse; null data is passed on as null.
     */
    private void handleTopicShareSuccess(BaseResponse response) {
        if (this.topicShareCallback != null) {
            this.topicShareCallback.onTopicShareContentLoaded((ShareContentResponse) response.getData(), response);
        }
    }

    private void handleTopicShareError(Throwable t) {
        if (this.topicShareErrorCallback != null) {
            this.topicShareErrorCallback.onTopicShareContentError(t, null);
        }
    }

    private void handleBlogShareSuccess(BaseResponse response) {
        if (this.blogShareCallback != null) {
            this.blogShareCallback.onBlogShareContentLoaded((ShareContentResponse) response.getData(), response);
        }
    }

    private void handleBlogShareError(Throwable t) {
        if (this.blogShareErrorCallback != null) {
            this.blogShareErrorCallback.onBlogShareContentError(t, null);
        }
    }

    /**
     * blogId is used only for the request, and neither handler receives it.
     */
    public void getBlogShareContent(String blogId) {
        ApiManager.getInstance(true).getBlogShareContent(blogId, response -> handleBlogShareSuccess(response), e -> handleBlogShareError(e));
    }

    /**
     * topicId is used only for the request, as with blog sharing.
     */
    public void getTopicShareContent(String topicId) {
        ApiManager.getInstance(true).getTopicShareContent(topicId, response -> handleTopicShareSuccess(response), e -> handleTopicShareError(e));
    }

    /**
     * Casts data to LikeUnLikeBlogResponse with no null fallback and echoes the blogId.
     */
    private void handleUnlikeSuccess(String blogId, BaseResponse response) {
        if (this.unlikeCallback != null) {
            this.unlikeCallback.onUnliked((LikeUnLikeBlogResponse) response.getData(), response, blogId);
        }
    }

    private void handleUnlikeError(String blogId, Throwable e) {
        if (this.unlikeErrorCallback != null) {
            this.unlikeErrorCallback.onUnlikeError(e, null, blogId);
        }
    }

    /**
     * unlikeBlog and likeBlog are independent requests that keep no like state here, so calling
     * both for one blog sends both and reports each one separately.
     */
    public void unlikeBlog(String blogId) {
        ApiManager.getInstance(true).unLikeBlog(blogId, response -> handleUnlikeSuccess(blogId, response), e -> handleUnlikeError(blogId, e));
    }

    private void handleLikeSuccess(String blogId, BaseResponse response) {
        if (this.likeCallback != null) {
            this.likeCallback.onLiked((LikeUnLikeBlogResponse) response.getData(), response, blogId);
        }
    }

    private void handleLikeError(String blogId, Throwable e) {
        if (this.likeErrorCallback != null) {
            this.likeErrorCallback.onLikeError(e, null, blogId);
        }
    }

    public void likeBlog(String blogId) {
        ApiManager.getInstance(true).likeBlog(blogId, response -> handleLikeSuccess(blogId, response), e -> handleLikeError(blogId, e));
    }

    /**
     * Casts data to BlogListResponse, the same type the blog-list endpoints use for their items.
     */
    private void handleBlogDetailSuccess(String blogId, BaseResponse response) {
        if (this.blogDetailCallback != null) {
            this.blogDetailCallback.onBlogLoaded((BlogListResponse) response.getData(), response, blogId);
        }
    }

    private void handleBlogDetailError(String blogId, Throwable e) {
        if (this.blogDetailErrorCallback != null) {
            this.blogDetailErrorCallback.onBlogDetailError(e, null, blogId);
        }
    }

    /**
     * blogId is captured by both handlers, so detail replies for different blogs can be matched.
     */
    public void getBlog(String blogId) {
        ApiManager.getInstance(true).getBlogById(blogId, response -> handleBlogDetailSuccess(blogId, response), e -> handleBlogDetailError(blogId, e));
    }

    /**
     * Follows the same null-to-empty-list and single-callback rules as handleTopicsSuccess.
     */
    private void handleBlogsByTopicSuccess(PageKeyedDataSource.LoadInitialCallback initialCallback, Integer limit, PageKeyedDataSource.LoadCallback nextPageCallback, BaseResponse response) {
        if (response.getData() == null) {
            response.setData(new ArrayList<>());
        }
        if (this.blogsByTopicCallback != null) {
            if(initialCallback!=null){
                this.blogsByTopicCallback.onBlogsLoaded((List) response.getData(), response, limit, initialCallback, null);
            }else {
                this.blogsByTopicCallback.onBlogsLoaded((List) response.getData(), response, limit, null, nextPageCallback);
            }
        }
    }

    /**
     * Reports topicId and limit; the limit Integer is unboxed into the listener's int.
     */
    private void handleBlogsByTopicError(String topicId, Integer limit, Throwable e) {
        if (this.blogsByTopicErrorCallback != null) {
            this.blogsByTopicErrorCallback.onBlogsByTopicError(e, null, topicId, limit);
        }
    }
}
