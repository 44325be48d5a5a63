/*
 * Shows nine labelled icons in a grid and routes taps: a cell opens the MiniBrowser activity with
 * that cell's link and name, and the two floating buttons swap this fragment for a new SocialList
 * or a TipsFragment. names, links and ImageId are parallel arrays read by the same index, so an
 * entry added to one must be added to the others at the same position. Fragment swaps go through
 * replaceFragment, which targets frame_container in the host layout and records each swap on the
 * back stack.
 */
package com.brarovel.fragments;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.brarovel.R;
import com.brarovel.activities.MiniBrowser;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public class SocialList extends Fragment{

    private GridView socialGridView;

    /**
     * Labels for the cells, also passed as the browser title and shown in its loading message.
     */
    private String[] names = {
            "Credit Repair Myth",
            "How it works",
            "Pricing & Register",
            "Login",
            "Facebook",
            "Twitter",
            "Blog",
            "Media",
            "Contact"};
    /**
     * Link opened for the cell at the same index; position 4, for example, pairs the fifth label
     * with the fifth link and the fifth drawable.
     */
    private String[] links = {
            "https://www.sample-site.example/#myth",
            "https://www.sample-site.example/how-it-works/",
            "https://www.sample-site.example/register/beta",
            "https://www.sample-site.example/login/",
            "https://m.facebook.com/Sample-Page-000000000000000",
            "https://mobile.twitter.com/sample_account/",
            "https://www.sample-site.example/blog/",
            "https://www.sample-site.example/media/",
            "https://www.sample-site.example/contact/"
    };

    int[] ImageId = {
            R.drawable.ic_one,
            R.drawable.ic_two,
            R.drawable.ic_three,
            R.drawable.ic_four,
            R.drawable.ic_five,
            R.drawable.ic_six,
            R.drawable.ic_seven,
            R.drawable.ic_eight,
            R.drawable.ic_nine};

    FragmentManager mFragmentManager;
    Cursor cursor;
    FloatingActionButton floatingActionButton1;
    FloatingActionButton floatingActionButton2;
    FloatingActionMenu materialDesignFAM;
    CollapsingToolbarLayout collapsingToolbarLayout;
    Fragment fragment = null;


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.social_list, container, false);

        materialDesignFAM = v.findViewById(R.id.social_floating_menu);
        floatingActionButton1 = v.findViewById(R.id.floating_facebook);
        floatingActionButton2 = v.findViewById(R.id.floating_google_plus);

        // The first floating button reopens a fresh SocialList through openSocialList.
        floatingActionButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSocialList();
            }
        });

        floatingActionButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openTips();

            }
        });


        // The adapter receives the same arrays, so grid position and array index match in the
        // click handler below.
        GridAdapter adapter = new GridAdapter(v.getContext(), names, links, ImageId);
        socialGridView = v.findViewById(R.id.socialGridView);
        socialGridView.setAdapter(adapter);


        socialGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id){
                Intent i = new Intent(getActivity(), MiniBrowser.class);
                // MiniBrowser reads these extras under the keys linkStr and websiteName.
                i.putExtra("linkStr", links[position]);
                i.putExtra("websiteName", names[position]);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                // Called right after startActivity so the enter and exit animations replace the
                // default transition.
                getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
            }

        });

        return v;
    }


    public void openTips() {

        // The new fragment is also kept in the fragment field, which holds whichever one was
        // created last.
        fragment = new TipsFragment();
        replaceFragment(fragment);
        getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);

    }


    public void openSocialList() {

        // Each tap pushes another SocialList on the back stack, so Back steps through every copy
        // opened.
        fragment = new SocialList();
        replaceFragment(fragment);
        getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);

    }


    public void replaceFragment(Fragment someFragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_container, someFragment);
        // A null name leaves the entry unnamed; Back pops this transaction and restores the
        // fragment that was replaced.
        transaction.addToBackStack(null);
        transaction.commit();
    }


}
