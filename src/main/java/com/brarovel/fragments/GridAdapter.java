/*
 * Feeds a grid from parallel arrays: each position shows names[position] beside the drawable
 * Imageid[position] in a social_cell view. The grid size is names.length, so Imageid needs at
 * least that many entries.
 */
package com.brarovel.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarovel.R;

class GridAdapter extends BaseAdapter {

    private Context context;
    private final String[] names;
    private final String[] links;
    private final int[] Imageid;

    public GridAdapter(Context c,String[] names, String[] links, int[] Imageid) {
        context = c;
        this.names = names;
        this.links = links;
        this.Imageid = Imageid;
    }


    @Override
    public int getCount() {
        return names.length;
    }


    @Override
    public Object getItem(int position) {
        // No item objects or ids are exposed; click handlers work from the position alone.
        return null;
    }


    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View cellView;
        // A recycled cell is reused as is and only its text and image are reset, so scrolling
        // inflates no new layouts.
        if (convertView == null) {
            cellView = inflater.inflate(R.layout.social_cell, null);

        } else {
            cellView = convertView;
        }

        TextView textView = cellView
                .findViewById(R.id.socialTxt);
        textView.setText(names[position]);
        ImageView socialImage = cellView.findViewById(R.id.socialImage);
        socialImage.setImageResource(Imageid[position]);

        return cellView;
    }
}
