/*
 * Hosts a set of swipeable tip pages with a tab strip above them. onCreateView inflates
 * tips_layout and gives the ViewPager a MyAdapter backed by the child fragment manager. It then
 * posts the TabLayout hookup, so tabs are built from the adapter once creation has finished. The
 * adapter maps each page position to a new tip fragment and a title string, and takes its page
 * count from the shared static int_items. Creating the view also locks the host activity to
 * portrait.
 */
package com.brarovel.fragments;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarovel.R;

public class TipsFragment extends Fragment
{

    /**
     * Page count returned by getCount, so with 32 the pager asks only for positions 0 through 31.
     * It is public and static, so a change affects every MyAdapter. ViewPager throws if the count
     * changes after the adapter is set without a call to notifyDataSetChanged.
     */
    public static int int_items = 32;

    /**
     * These views belong to this TipsFragment, so the posted runnable reads this fragment's own
     * views.
     */
    public TabLayout tabLayout;
    /**
     * Both view fields are reassigned on each onCreateView and read later by the posted runnable.
     */
    public ViewPager viewPager;

    /**
     * Runs each time the fragment's view is created, building a new adapter and a new tab hookup
     * every time.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        //Initialize
        View v= inflater.inflate(R.layout.tips_layout, container, false);

        // Both lookups assume tips_layout holds views with the ids tabs and viewpager; if either
        // is missing, the calls below throw NullPointerException.
        tabLayout = v.findViewById(R.id.tabs);
        viewPager = v.findViewById(R.id.viewpager);

        // getChildFragmentManager nests the tip pages under this fragment, so they are saved,
        // restored and destroyed with it rather than with the activity.
        viewPager.setAdapter(new MyAdapter(getChildFragmentManager()));

        // The runnable goes on the main thread's message queue and runs after onCreateView
        // returns, when the adapter set above is already in place.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                // setupWithViewPager clears any existing tabs, creates one tab per adapter page
                // titled by getPageTitle, and keeps tab selection and swipes in step.
                tabLayout.setupWithViewPager(viewPager);
            }
        });
        // getActivity is non-null here because onCreateView runs only while the fragment is
        // attached; the portrait lock stays on the activity after this fragment leaves, since
        // nothing here resets it.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return v;
    }

    /**
     * Inner, non-static class, so it can call the outer fragment's getResources.
     * FragmentPagerAdapter keeps each created page in the fragment manager and only detaches pages
     * that scroll away.
     */
    class MyAdapter extends FragmentPagerAdapter
    {
        public MyAdapter(FragmentManager fm){
            super(fm);
        }

        /**
         * FragmentPagerAdapter calls this only when no fragment is yet stored for the position, so
         * each case builds a new instance. Positions 0 to 34 map in order to TipOne through Tip35;
         * for example, position 8 gives Tip9.
         */
        @Override
        public Fragment getItem(int position)
        {
            // Stays null for a position without a case, and that null is returned as is.
            Fragment fragment = null;
            switch (position)
            {
                case 0:
                    fragment=new TipOne();
                    break;
                case 1:
                    fragment=new TipTwo();
                    break;
                case 2:
                    fragment=new TipThree();
                    break;
                case 3:
                    fragment=new TipFour();
                    break;
                case 4:
                    fragment=new TipFive();
                    break;
                case 5:
                    fragment=new TipSix();
                    break;
                case 6:
                    fragment=new TipSeven();
                    break;
                case 7:
                    fragment=new TipEight();
                    break;
                case 8:
                    fragment=new Tip9();
                    break;
                case 9:
                    fragment=new Tip10();
                    break;
                case 10:
                    fragment=new Tip11();
                    break;
                case 11:
                    fragment=new Tip12();
                    break;
                case 12:
                    fragment=new Tip13();
                    break;
                case 13:
                    fragment=new Tip14();
                    break;
                case 14:
                    fragment=new Tip15();
                    break;
                case 15:
                    fragment=new Tip16();
                    break;
                case 16:
                    fragment=new Tip17();
                    break;
                case 17:
                    fragment=new Tip18();
                    break;
                case 18:
                    fragment=new Tip19();
                    break;
                case 19:
                    fragment=new Tip20();
                    break;
                case 20:
                    fragment=new Tip21();
                    break;
                case 21:
                    fragment=new Tip22();
                    break;
                case 22:
                    fragment=new Tip23();
                    break;
                case 23:
                    fragment=new Tip24();
                    break;
                case 24:
                    fragment=new Tip25();
                    break;
                case 25:
                    fragment=new Tip26();
                    break;
                case 26:
                    fragment=new Tip27();
                    break;
                case 27:
                    fragment=new Tip28();
                    break;
                case 28:
                    fragment=new Tip29();
                    break;
                case 29:
                    fragment=new Tip30();
                    break;
                case 30:
                    fragment=new Tip31();
                    break;
                case 31:
                    fragment=new Tip32();
                    break;
                case 32:
                    fragment=new Tip33();
                    break;
                case 33:
                    fragment=new Tip34();
                    break;
                case 34:
                    fragment=new Tip35();
                    break;
            }
            return fragment;
        }

        /**
         * ViewPager uses this value as its page count and TabLayout as its number of tabs.
         */
        @Override
        public int getCount() {

            return int_items;
        }

        /**
         * TabLayout calls this while building tabs; position n reads R.string.tab(n + 3), so
         * position 0 gives tab3 and position 31 gives tab34. getResources needs the fragment
         * attached to a context, otherwise it throws IllegalStateException.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            // Left null for a position without a case, which gives that tab a null title.
            String title = null;
            switch(position)
            {
                case 0:
                    title=getResources().getString(R.string.tab3);
                    break;

                case 1:
                    title=getResources().getString(R.string.tab4);
                    break;

                case 2:
                    title=getResources().getString(R.string.tab5);
                    break;

                case 3:
                    title=getResources().getString(R.string.tab6);
                    break;

                case 4:
                    title=getResources().getString(R.string.tab7);
                    break;

                case 5:
                    title=getResources().getString(R.string.tab8);
                    break;

                case 6:
                    title=getResources().getString(R.string.tab9);
                    break;

                case 7:
                    title=getResources().getString(R.string.tab10);
                    break;

                case 8:
                    title=getResources().getString(R.string.tab11);
                    break;

                case 9:
                    title=getResources().getString(R.string.tab12);
                    break;

                case 10:
                    title=getResources().getString(R.string.tab13);
                    break;

                case 11:
                    title=getResources().getString(R.string.tab14);
                    break;

                case 12:
                    title=getResources().getString(R.string.tab15);
                    break;

                case 13:
                    title=getResources().getString(R.string.tab16);
                    break;

                case 14:
                    title=getResources().getString(R.string.tab17);
                    break;

                case 15:
                  title=getResources().getString(R.string.tab18);
                    break;

                case 16:
                    title=getResources().getString(R.string.tab19);
                    break;

                case 17:
                    title=getResources().getString(R.string.tab20);
                    break;

                case 18:
                    title=getResources().getString(R.string.tab21);
                    break;

                case 19:
                    title=getResources().getString(R.string.tab22);
                    break;

                case 20:
                    title=getResources().getString(R.string.tab23);
                    break;

                case 21:
                    title=getResources().getString(R.string.tab24);
                    break;

                case 22:
                    title=getResources().getString(R.string.tab25);
                    break;

                case 23:
                    title=getResources().getString(R.string.tab26);
                    break;

                case 24:
                    title=getResources().getString(R.string.tab27);
                    break;

                case 25:
                    title=getResources().getString(R.string.tab28);
                    break;

                case 26:
                    title=getResources().getString(R.string.tab29);
                    break;

                case 27:
                    title=getResources().getString(R.string.tab30);
                    break;

                case 28:
                    title=getResources().getString(R.string.tab31);
                    break;

                case 29:
                    title=getResources().getString(R.string.tab32);
                    break;

                case 30:
                    title=getResources().getString(R.string.tab33);
                    break;

                case 31:
                    title=getResources().getString(R.string.tab34);
                    break;

                case 32:
                    title=getResources().getString(R.string.tab35);
                    break;

                case 33:
                    title=getResources().getString(R.string.tab36);
                    break;
                case 34:
                    title=getResources().getString(R.string.tab37);
                    break;
            }
            return title;
        }
    }
}
