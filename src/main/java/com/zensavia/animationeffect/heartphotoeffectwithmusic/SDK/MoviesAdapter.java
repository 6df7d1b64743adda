package com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.R;

import java.util.List;

/**
 * The promo grid: one cell per entry of Common.crossPlatformData, its logo and name. A tap opens
 * that app's store page.
 */
public class MoviesAdapter extends RecyclerView.Adapter<MoviesAdapter.MyViewHolder> {
    Activity activity;

    /**
     * Only the activity is kept, and type and colors are accepted but not stored.
     */
    public MoviesAdapter(Activity activity, String type, List<String> colors) {
        this.activity = activity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_promo, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final CrossPlatformDatum datum = Common.crossPlatformData.get(position);
        holder.txtName.setText(datum.getAppName());
        Glide.with(activity).load(datum.getLogo()).into(holder.imgLogo);
        // A new listener per bind captures this position's datum, so a recycled cell opens the app
        // it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + datum.getPackageName())));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return Common.crossPlatformData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imgLogo;
        TextView txtName;

        public MyViewHolder(View view) {
            super(view);
            imgLogo = view.findViewById(R.id.imgLogo);
            txtName = view.findViewById(R.id.txtName);
        }
    }
}
