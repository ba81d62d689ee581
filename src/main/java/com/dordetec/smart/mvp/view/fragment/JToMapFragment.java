/*
 * Hosts a map view made by MapFactory and forwards the fragment's lifecycle events to the map
 * wrapper that controls it. onCreateView builds the view and the wrapper together, so both getters
 * return null before it runs, and the lifecycle overrides rely on it having run.
 */
package com.dordetec.smart.mvp.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.dordetec.fit.watch.R;
import com.dordetec.gpsmapsport.proxy.IMapWrapper;
import com.dordetec.gpsmapsport.proxy.MapFactory;

public class JToMapFragment extends Fragment {

    private View mView;
    /**
     * Starts true and is set false on each onCreateView; nothing in this class sets it back to
     * true.
     */
    private boolean hasLastAddress = true;
    private IMapWrapper mMapWrapper;

    public View getMapView() {
        return mView;
    }

    public IMapWrapper getMapWrapper() {
        return mMapWrapper;
    }

    public boolean hasLastAddress() {
        return hasLastAddress;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        hasLastAddress = false;
        mView = MapFactory.createMapView(getActivity(), 0, 0);
        mMapWrapper = MapFactory.createMapWrapper(mView);
        mMapWrapper.onCreate(savedInstanceState);
        // A fixed id lets the map view be found by R.id.mapview and lets the framework save its
        // view state.
        mView.setId(R.id.mapview);
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mMapWrapper.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapWrapper.onLowMemory();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapWrapper.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapWrapper.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The wrapper writes its state into outState before the superclass saves the fragment's
        // own state.
        mMapWrapper.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }
}
