/*
 * Shows a static tip page by inflating the tip_seven layout, used as one page of the tips pager.
 */
package com.brarovel.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brarovel.R;

public class TipSeven extends Fragment {

    ImageView downLoad;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passing false leaves adding the view to container to the fragment manager.
        return inflater.inflate(R.layout.tip_seven, container, false);
    }

}
