/*
 * Shows one fixed tip screen: onCreateView inflates the tip_32 layout against the container
 * without attaching it, and the fragment host adds the view.
 */
package com.brarovel.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarovel.R;

public class Tip32 extends Fragment {

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)

    {

        return inflater.inflate(R.layout.tip_32, container, false);

    }
}
