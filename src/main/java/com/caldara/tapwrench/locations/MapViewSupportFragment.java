/*
 * Wraps the Google Maps support fragment so that, once its view exists, it asks for the map
 * asynchronously and passes the ready GoogleMap to a listener. The listener is normally set in
 * newInstance. When the field is empty, for example after the fragment manager re-creates the
 * fragment, the parent fragment is used if it implements the listener interface.
 */
package com.caldara.tapwrench.locations;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

/**
 * The map view placed inside the map screens: hands the map to its listener once it is ready.
 */
public class MapViewSupportFragment extends SupportMapFragment implements OnMapReadyCallback {

    public interface ReadyToLoadMapViewListener {
        void loadMapView(GoogleMap map);
    }

    /**
     * Not saved with the fragment's state, which is why onMapReady falls back to the parent
     * fragment.
     */
    private ReadyToLoadMapViewListener mListener;

    public static MapViewSupportFragment newInstance(ReadyToLoadMapViewListener listener) {
        MapViewSupportFragment fragment = new MapViewSupportFragment();
        fragment.setListener(listener);
        return fragment;
    }

    public void setListener(ReadyToLoadMapViewListener listener) {
        mListener = listener;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getMapAsync calls onMapReady later with the map once it is ready.
        getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        ReadyToLoadMapViewListener listener = mListener;
        if (listener == null) {
            // Re-created by the fragment manager: the hosting map fragment is the listener.
            Fragment parent = getParentFragment();
            if (parent instanceof ReadyToLoadMapViewListener) {
                listener = (ReadyToLoadMapViewListener) parent;
            }
        }

        // With neither a set listener nor an implementing parent, the ready map is not handed to
        // anyone.
        if (listener != null) {
            listener.loadMapView(map);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the listener so the destroyed fragment no longer refers to it.
        mListener = null;
    }
}
