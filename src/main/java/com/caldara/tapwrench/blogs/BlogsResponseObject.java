/*
 * Holds the outcome of a blog fetch: a success flag, a message and the fetched posts. items is set
 * only by the three-argument constructor and is otherwise null, so callers must check it before
 * iterating.
 */
package com.caldara.tapwrench.blogs;

import androidx.annotation.NonNull;

import java.util.List;

public class BlogsResponseObject
{
    private String message;
    private List<BlogItem> items;
    private Boolean success;

    BlogsResponseObject(Boolean success, @NonNull String message)
    {
        this.success = success;
        this.message = message;
    }

    BlogsResponseObject(Boolean success, @NonNull String message, List<BlogItem> items)
    {
        this(success, message);
        this.items = items;
    }

    public Boolean getSuccess()
    {
        return success;
    }

    public String getMessage()
    {
        return message;
    }

    public List<BlogItem> getItems()
    {
        return items;
    }
}
