/*
 * Shows the blog post list for the configured page part and opens a post's detail screen on tap.
 * onActivityCreated resolves the BlogConfig and request queue, which onStart then uses to fetch
 * posts on every start; pull-to-refresh runs the same fetch unless one is already running. The
 * fetch result replaces the list, feeds the adapter and toggles the no-items panel. Two flags
 * guard against overlapping fetches and double taps, and onDetach cancels pending list requests by
 * their shared tag.
 */
package com.caldara.tapwrench.blogs;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.TapWrenchApplication;
import com.caldara.tapwrench.configs.BlogConfig;
import com.caldara.tapwrench.shared.TWBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class BlogItemsFragment extends TWBaseFragment implements BlogsAdapter.OnPostClickListener {

    // UI
    protected RecyclerView mRecyclerView;
    protected BlogsAdapter mAdapter;
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    private RelativeLayout mNoItemsWrapper;
    /**
     * Set when a detail screen is launched and cleared only in onActivityResult for request code
     * 132, so further taps are ignored until that screen returns.
     */
    private boolean mIsOpeningItem;
    private boolean mIsLoading;
    private final int mDetailsRequestCode = 132;
    protected RequestQueue mRequestQueue;
    private ImageView bannerImageView;

    private Boolean showDate;
    private List<BlogItem> blogItems = new ArrayList<>();
    public BlogConfig config;

    /*
     * Inflates the blog list layout and sets up the list and swipe refresh
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.blog_items, container, false);

        bannerImageView = rootView.findViewById(R.id.blog_banner);
        mNoItemsWrapper = rootView.findViewById(R.id.noItemsWrapper);

        mRecyclerView = rootView.findViewById(R.id.blogsRecyclerView);
        // Without the list view the screen cannot show anything, so the hosting activity is asked
        // to finish.
        if (mRecyclerView != null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
            mAdapter = new BlogsAdapter(this);
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mActionsHandler.finishMyActivity();
        }

        // setup swipe refresh layout
        this.mSwipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        if (this.mSwipeRefreshLayout != null) {
            this.mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                public void onRefresh() {
                    // skip if a load is already running
                    if (!BlogItemsFragment.this.mIsLoading) {
                        BlogItemsFragment.this.loadBlogPosts();
                    }
                }
            });
        }

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);

        if (mModuleConfig instanceof BlogConfig) {
            this.config = (BlogConfig) mModuleConfig;
        } else {
            this.config = new BlogConfig(mModuleConfig.config);
        }

        this.showDate = this.config.isShowDate();

        updateBannerImage(config, bannerImageView);

        this.mIsLoading = false;
        this.mIsOpeningItem = false;
        // Config and this queue must be set here, before onStart uses both to fetch.
        this.mRequestQueue = TapWrenchApplication.getInstance().getRequestQueue();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Fetching on every start means returning from a detail screen reloads the list.
        loadBlogPosts();
    }

    private void loadBlogPosts() {
        Response.Listener<BlogsResponseObject> listener = new Response.Listener<BlogsResponseObject>() {
            @Override
            public void onResponse(BlogsResponseObject response) {
                BlogItemsFragment.this.mIsLoading = false;
                if (response.getSuccess()) {
                    // On success the list is replaced by the response's list, not merged with it.
                    BlogItemsFragment.this.blogItems = response.getItems();
                } else {
                    // BlogServices reports an empty blog as a failure, so an empty blog also
                    // reaches handleFailedFetch.
                    BlogItemsFragment.this.mActionsHandler.handleFailedFetch(response.getMessage());
                }
                BlogItemsFragment.this.mSwipeRefreshLayout.setRefreshing(false);
                BlogItemsFragment.this.refreshBlogPostsList();
            }
        };

        // The list is emptied before the request, so after a failed fetch it stays empty and the
        // no-items panel shows.
        BlogItemsFragment.this.blogItems.clear();
        this.mIsLoading = true;
        BlogItemsFragment.this.mSwipeRefreshLayout.setRefreshing(true);
        // The page part id from the config is used as the blog id in the request URL.
        BlogServices.getBlogPosts(this.config.getPagePartID().intValue(), listener, this.mRequestQueue);
    }

    private void refreshBlogPostsList() {
        this.mAdapter.setShowDate(this.showDate);
        this.mAdapter.setItems(BlogItemsFragment.this.blogItems);

        int blogPostsCount = blogItems.size();
        int vis = View.GONE;
        // Zero posts, whether from an empty blog or a failed fetch, shows the no-items panel; one
        // or more hides it.
        if (blogPostsCount == 0) {
            vis = View.VISIBLE;
        }
        mNoItemsWrapper.setVisibility(vis);
    }

    /*
    PUBLIC: Implement interface method
     */

    public void onPostClick(int postIndex, BlogItem blogItem) {
        if (! mIsOpeningItem) {
            mIsOpeningItem = true;

            Intent detailIntent = BlogItemActivity.startingIntentWithExtras(this.config, blogItem, getActivity());
            // The request code lets onActivityResult recognise this screen's return and re-enable
            // taps.
            startActivityForResult(detailIntent, mDetailsRequestCode, ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem menuItem) {
        /* handle up action */
        if (menuItem.getItemId() == android.R.id.home) {
            // Up in the toolbar finishes the hosting activity, and the event still passes to the
            // base class.
            mActionsHandler.finishMyActivity();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == mDetailsRequestCode) {
            //no need to do anything, other than reset the is Opening item boolean
            mIsOpeningItem = false;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mRequestQueue != null) {
            // Cancels every request carrying the blog list tag in the shared queue; Volley
            // delivers nothing to a cancelled request's listeners, so no callback reaches this
            // detached fragment.
            mRequestQueue.cancelAll(BlogServices.mRequestTag);
        }
    }

}
