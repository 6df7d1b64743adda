/*
 * Shows messages as plain text rows, one per item.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.AdapterAll;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.R;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.ItemAll.Message_listitem;

import java.util.ArrayList;

/**
 * One row per message, showing its text.
 */
public class MsglistdataAdapter extends ArrayAdapter<Message_listitem> {

    public MsglistdataAdapter(ArrayList<Message_listitem> list, Activity activity) {
        // The base class inflates item_message for each row without a text view id, so that
        // layout's root must be a TextView.
        super(activity, R.layout.item_message, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // super.getView handles recycling and fills the row with the item's toString(), and the
        // next line replaces that with getText().
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setText(getItem(position).getText());
        return row;
    }
}
