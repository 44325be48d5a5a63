/*
 * Shows a static tip page by inflating the tip_eight layout, used as one page of the tips pager.
 */
package com.brarovel.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarovel.R;

public class TipEight extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The false flag leaves attaching the view to container to the fragment manager.
        return inflater.inflate(R.layout.tip_eight, container, false);
    }
}
