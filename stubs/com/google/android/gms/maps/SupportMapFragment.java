// Stand-in for Google Maps' SupportMapFragment (com.google.android.gms.maps), written from TapWrench's callers
// (not the maker's code). Here because Google Maps renders through Google Play services, which the JVM and
// Robolectric lack. An androidx Fragment showing a plain (empty) view; its GoogleMap is ready at once and
// getMapAsync hands it over on the main thread.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private static final String ARG_MAP_TYPE = "com.google.android.gms.maps.SupportMapFragment.mapType";

    private GoogleMap map;

    public SupportMapFragment() {
    }

    public static SupportMapFragment newInstance(GoogleMapOptions options) {
        SupportMapFragment fragment = new SupportMapFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_MAP_TYPE, options.getMapType());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        // Works from any thread here; the real getMapAsync must be called on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(getMap());
            }
        });
    }

    private GoogleMap getMap() {
        if (map == null) {
            Bundle args = getArguments();
            map = new GoogleMap(args != null ? args.getInt(ARG_MAP_TYPE, GoogleMap.MAP_TYPE_NORMAL) : GoogleMap.MAP_TYPE_NORMAL);
        }
        return map;
    }
}
