/*
 * Binds a list of blog posts to RecyclerView rows. Each row shows an optional banner image loaded
 * through the application's Picasso instance, an optional month/day badge, a title and a
 * plain-text excerpt of the post body. setItems replaces the whole list, and setShowDate switches
 * the date badge for rows bound after it. A row tap goes from PostViewHolder to the
 * OnPostClickListener given at construction, together with the adapter position and the item at
 * that position in the current list.
 */
package com.caldara.tapwrench.blogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.caldara.tapwrench.R;
import com.caldara.tapwrench.TapWrenchApplication;
import com.squareup.picasso.Callback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringEscapeUtils;

public class BlogsAdapter extends RecyclerView.Adapter<BlogsAdapter.PostViewHolder>
{
    /**
     * The pattern gives a short US month name and a two-digit day joined by a hyphen, e.g.
     * "Mar-05". onBindViewHolder splits on that hyphen, which works because the US month
     * abbreviations contain none.
     */
    private final SimpleDateFormat mDateFormatter = new SimpleDateFormat("MMM-dd", Locale.US);
    private final OnPostClickListener mListener;
    /**
     * Starts empty, so getItemCount is zero before setItems is called. setItems stores the
     * caller's list reference as given, so later edits to that list need a notify call to show up.
     */
    private List<BlogItem> mPosts;
    /**
     * Defaults to false, so the date badge stays hidden until setShowDate(true). Changing it does
     * not rebind anything; visible rows pick up the new value only when they are next bound.
     */
    private boolean mShowDate;

    BlogsAdapter(OnPostClickListener listener)
    {
        mListener = listener;
        mPosts = new ArrayList<>();
    }

    public void setShowDate(boolean showDate)
    {
        mShowDate = showDate;
    }

    public void setItems(List<BlogItem> posts)
    {
        mPosts = posts;

        // A full refresh is used because the new list may differ from the old one in both size and
        // order.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount()
    {
        return mPosts.size();
    }

    @Override
    @NonNull
    public PostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.blog_post_item_layout, parent, false);
        return new PostViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final PostViewHolder holder, int position)
    {
        BlogItem item = mPosts.get(position);

        // Load image and set the view.
        if (item.hasImage())
        {
            // Rows are recycled, so the wrapper and the spinner must be made visible again here,
            // since a previous bind may have hidden them.
            holder.itemBannerWrapper.setVisibility(View.VISIBLE);
            holder.spinKitView.setVisibility(View.VISIBLE);
            // fit sizes the image to the view and centerCrop fills it. The callback hides the
            // spinner once loading ends, whether it succeeded or failed.
            TapWrenchApplication.getInstance().getPicasso()
                    .load(item.getImageURL())
                    .fit()
                    .centerCrop()
                    .into(holder.postBannerImageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            holder.spinKitView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError() {
                            holder.spinKitView.setVisibility(View.GONE);
                            // On failure a placeholder drawable is shown centred without
                            // upscaling, instead of leaving the banner blank.
                            holder.postBannerImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            holder.postBannerImageView.setImageResource(R.drawable.question_mark);
                        }
                    });
        }
        else
        {
            holder.itemBannerWrapper.setVisibility(View.GONE);
        }

        // Example: a date of 5 March formats to "Mar-05", which splits into month "Mar" and day
        // "05".
        String formattedDate = mDateFormatter.format(item.getDatePublished());
        String month = formattedDate.split("-")[0];
        String day = formattedDate.split("-")[1];
        if (mShowDate)
        {
            holder.timeLayout.setVisibility(View.VISIBLE);
            holder.monthTextView.setText(month);
            holder.dayTextView.setText(day);
        }
        else
        {
            holder.timeLayout.setVisibility(View.GONE);
        }

        holder.titleTextView.setText(item.getTitle());

        // Removes anything between angle brackets, turns each run of newlines and carriage returns
        // into one space, then trims. Entities are unescaped only after that, so encoded brackets
        // such as &lt;b&gt; survive as literal text instead of being stripped as tags. Example:
        // "<p>Tea &amp; cake</p>\n" becomes "Tea & cake".
        String formattedText = item.getText().replaceAll("<[^>]+>", "").replaceAll("[\\n\\r]+", " ").trim();
        String unEscapedHTMLText = StringEscapeUtils.unescapeHtml4(formattedText);
        holder.bodyTextView.setText(unEscapedHTMLText);
    }

    public interface OnPostClickListener
    {
        void onPostClick(int position, BlogItem item);
    }

    /**
     * The holder is an inner, non-static class so that onClick can reach the adapter's mListener
     * and mPosts.
     */
    public class PostViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        ImageView postBannerImageView;
        LinearLayout timeLayout;
        TextView monthTextView, dayTextView, titleTextView, bodyTextView;
        RelativeLayout itemBannerWrapper;
        SpinKitView spinKitView;

        PostViewHolder(View itemView)
        {
            super(itemView);
            titleTextView = itemView.findViewById(R.id.titleTextView);
            itemBannerWrapper = itemView.findViewById(R.id.itemBannerWrapper);
            // The banner image and the spinner are looked up inside the wrapper, which
            // onBindViewHolder shows or hides as a single unit.
            postBannerImageView = itemBannerWrapper.findViewById(R.id.postBannerImageView);
            spinKitView = itemBannerWrapper.findViewById(R.id.spinKitView);
            timeLayout = itemView.findViewById(R.id.timeLayout);
            monthTextView = itemView.findViewById(R.id.postMonthTextView);
            dayTextView = itemView.findViewById(R.id.postDayTextView);
            titleTextView = itemView.findViewById(R.id.postTitleTextView);
            bodyTextView = itemView.findViewById(R.id.postBodyTextView);

            // The whole row is clickable, and taps are routed to onClick below.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view)
        {
            int pos = getAdapterPosition();
            // getAdapterPosition returns NO_POSITION while a row is being removed or before the
            // layout catches up. In that case the tap is ignored rather than indexing the list
            // with -1.
            if (pos == RecyclerView.NO_POSITION)
            {
                return;
            }
            mListener.onPostClick(pos, mPosts.get(pos));
        }
    }
}
