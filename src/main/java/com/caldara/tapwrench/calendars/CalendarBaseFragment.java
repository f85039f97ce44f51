/*
 * Base class for calendar fragments that share setup and teardown. On attach it requires the host
 * to implement OnCalFragmentInteractionListener. After the activity is created it resolves a
 * CalendarConfig from the inherited module config, reads the title and takes the application's
 * Volley request queue. On detach it clears the listener and cancels queued requests tagged
 * "CalendarV2RequestsTag". Subclasses read these protected fields, which are only filled between
 * those callbacks.
 */
package com.caldara.tapwrench.calendars;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.RequestQueue;
import com.caldara.tapwrench.TapWrenchApplication;
import com.caldara.tapwrench.configs.CalendarConfig;
import com.caldara.tapwrench.searching_filtering.ISearchingAndFiltering;
import com.caldara.tapwrench.shared.TWBaseFragment;

public abstract class CalendarBaseFragment extends TWBaseFragment
{
    protected CalendarConfig mConfig;
    protected OnCalFragmentInteractionListener mListener;
    protected boolean mIsLoading;
    protected RequestQueue mRequestQueue;
    protected String mTitle;

    @Override
    public void onAttach(@NonNull Context context)
    {
        super.onAttach(context);

        if (context instanceof OnCalFragmentInteractionListener)
        {
            mListener = (OnCalFragmentInteractionListener) context;
        }
        else
        {
            // Fails at attach time, so a host missing the interface is caught at once rather than
            // showing up later as a null listener.
            throw new RuntimeException(context.toString() + " must implement OnCalFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        mListener = null;

        // The queue is set only in onActivityCreated, so it can still be null if the fragment
        // detaches before that callback runs.
        if (mRequestQueue != null)
        {
            // Only requests carrying this exact tag are cancelled, so subclasses must tag their
            // requests this way for them to stop on detach.
            mRequestQueue.cancelAll("CalendarV2RequestsTag");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Uses the module config directly when it is already a CalendarConfig; otherwise it builds
        // a new CalendarConfig from its raw config.
        if (mModuleConfig instanceof  CalendarConfig)
        {
            mConfig = (CalendarConfig)mModuleConfig;
        }
        else
        {
            mConfig = new CalendarConfig(mModuleConfig.config);
        }
        mTitle = mConfig.getTitle();
        mIsLoading = false;

        mRequestQueue = TapWrenchApplication.getInstance().getRequestQueue();
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnCalFragmentInteractionListener extends ISearchingAndFiltering
    {
        /**
         * Lets the host react to whether any saved events remain.
         */
        void onSavedEventsUpdated(boolean hasSavedEvents);
    }
}
