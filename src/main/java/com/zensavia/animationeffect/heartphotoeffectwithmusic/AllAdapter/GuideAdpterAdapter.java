/*
 * Shows a list of guide rows, each with a background drawable from itemsList plus an icon and a
 * label taken from the parallel lists at the same index. Tapping a row starts ActivityGuide from
 * the stored Activity and passes the row index and its label as extras. No list is copied, so
 * later changes to the caller's lists show up on the next bind.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.AllAdapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.AllActivities.ActivityGuide;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.R;

import java.util.ArrayList;

/**
 * One row per entry of itemsList. icons and name are read at the same position, so both must
 * be at least as long as itemsList or binding throws IndexOutOfBoundsException.
 */
public class GuideAdpterAdapter extends RecyclerView.Adapter<GuideAdpterAdapter.SingleItemRowHolder> {
    public Activity mContext;
    public ArrayList<Drawable> itemsList;
    public ArrayList<Drawable> icons;
    public ArrayList<String> name;

    public GuideAdpterAdapter(Activity context, ArrayList<Drawable> itemsList, ArrayList<String> name, ArrayList<Drawable> icons) {
        this.itemsList = itemsList;
        this.icons = icons;
        this.mContext = context;
        this.name = name;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Inflating with a null parent drops the layout_* attributes of item_guide's root, so the
        // RecyclerView's layout manager gives the row default layout params.
        SingleItemRowHolder mh = new SingleItemRowHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_guide, null));

        return mh;
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, final int position) {

        holder.tvGuide.setBackground(itemsList.get(position));
        holder.img.setImageDrawable(icons.get(position));
        holder.txt.setText(name.get(position));
        // The listener captures the position at bind time, so it is replaced on every bind to stay
        // in step with the row's current index.
        holder.cvMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ActivityGuide receives "position" as an int and "title" as a String;
                // String.valueOf turns a null label into the text "null" rather than a null extra.
                mContext.startActivity(new Intent(mContext, ActivityGuide.class).putExtra("position", position)
                        .putExtra("title", String.valueOf(name.get(position))));
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null itemsList reports zero rows, so onBindViewHolder is never called and the other
        // lists are never read.
        return (null != itemsList ? itemsList.size() : 0);
    }

    /**
     * Caches the four child views once per inflated row; tvGuide gets the background, cvMain takes
     * the click, txt holds the label and img holds the icon.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        protected LinearLayout tvGuide;
        LinearLayout cvMain;
        TextView txt;
        ImageView img;

        public SingleItemRowHolder(View view) {
            super(view);
            this.tvGuide = view.findViewById(R.id.tvGuide);
            this.txt = view.findViewById(R.id.txt);
            this.img = view.findViewById(R.id.img);
            this.cvMain = view.findViewById(R.id.cvMain);

        }

    }
}
