/*
 * Shows a list of Item_main rows, each drawn as just its image, loaded from getImage() through
 * Glide.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.AdapterAll;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.R;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.ItemAll.Item_main;

import java.util.ArrayList;

/**
 * One row per wish category, showing its image.
 */
public class ListDataAdapter extends ArrayAdapter<Item_main> {
    Activity activity;

    public ListDataAdapter(ArrayList<Item_main> list, Activity activity) {
        // Resource 0 is passed because getView inflates item_category itself and never asks the
        // base class for a view.
        super(activity, 0, list);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when offered, and its image is reloaded on each call so it
        // shows the current item.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_category, parent, false);
        }
        Glide.with(activity).load(getItem(position).getImage()).into((ImageView) convertView.findViewById(R.id.imgCategory));
        return convertView;
    }
}
