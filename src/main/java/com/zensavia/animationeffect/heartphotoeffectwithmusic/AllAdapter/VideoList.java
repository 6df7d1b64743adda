/*
 * Shows video thumbnails from a list of videoinfo, loading each row's thumbnail_original URL with
 * Glide. A tap on a row's card is passed to the Callback with that row's index, so the host
 * decides what to open. When the last row is bound, the adapter calls setvideoall on the
 * VideoDataListActivity it was built with, which ties the adapter to that activity type.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.AllAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.AllActivities.VideoDataListActivity;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.R;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.model.videoinfo;

import java.util.ArrayList;

public class VideoList extends RecyclerView.Adapter<VideoList.SingleItemRowHolder> {

    private LayoutInflater inflater = null;
    VideoDataListActivity context;
    ArrayList<videoinfo> videos = new ArrayList<videoinfo>();
    Callback callback;
    /**
     * Shared across all binds and overwritten by each one, so it only holds the most recently
     * bound item and not the item of any particular row.
     */
    videoinfo model;

    public VideoList(VideoDataListActivity activity, VideoList.Callback callback, ArrayList<videoinfo> videos) {
        this.context = activity;
        this.callback = callback;
        this.videos = videos;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        SingleItemRowHolder mh = new SingleItemRowHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.video_list_item, null));

        return mh;
    }

    @Override
    public void onBindViewHolder(final SingleItemRowHolder holder, final int position) {
        // Throws IndexOutOfBoundsException if videos shrank without the adapter being notified.
        model = videos.get(position);
        Glide.with(context)
                .load(model.thumbnail_original)
                .into(holder.thumbimage);
        holder.card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bind-time index and not the videoinfo itself, so the callback must
                // look the item up in the same list.
                callback.onItemClicked(position);
            }
        });
        // With 10 videos this fires when position 9 is bound. It fires again each time the last
        // row is re-bound, for example after scrolling away and back.
        if (position == getItemCount() - 1) {
            context.setvideoall();
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so no bind and no setvideoall call happen.
        return (null != videos ? videos.size() : 0);
    }


    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        ImageView thumbimage;
        CardView card_view;

        public SingleItemRowHolder(View itemView) {
            super(itemView);
            thumbimage = itemView.findViewById(R.id.thumbimage);
            card_view = itemView.findViewById(R.id.card_view);
        }
    }

    /**
     * Implemented by the host to react to a tapped row, given its adapter position.
     */
    public interface Callback {
        void onItemClicked(int position);
    }
}
