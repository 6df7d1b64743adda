package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.AdapterAll;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.R;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.ItemAll.Message_listitem;

import java.util.ArrayList;

/**
 * One row per message, showing its text.
 */
public class MsglistdataAdapter extends BaseAdapter {
    ArrayList<Message_listitem> list;
    Activity activity;

    public MsglistdataAdapter(ArrayList<Message_listitem> list, Activity activity) {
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
            convertView = activity.getLayoutInflater().inflate(R.layout.item_message, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.txtMessage)).setText(list.get(position).getText());
        return convertView;
    }
}
