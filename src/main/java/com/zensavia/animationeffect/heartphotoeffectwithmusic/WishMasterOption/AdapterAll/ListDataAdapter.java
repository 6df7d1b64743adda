package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.AdapterAll;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.R;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.ItemAll.Item_main;

import java.util.ArrayList;

/**
 * One row per wish category, showing its image.
 */
public class ListDataAdapter extends BaseAdapter {
    ArrayList<Item_main> list;
    Activity activity;

    public ListDataAdapter(ArrayList<Item_main> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_category, parent, false);
        }
        Glide.with(activity).load(list.get(position).getImage()).into((ImageView) convertView.findViewById(R.id.imgCategory));
        return convertView;
    }
}
