/*
 * Fills a title and an image from its intent: the title as given, and the image picked by index
 * from a fixed table of drawables.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.AllActivities;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.R;

/**
 * Shows one guide entry: the "title" extra and the picture of the row at the "position" extra.
 */
public class ActivityGuide extends AppCompatActivity {
    /**
     * The table has seven entries, so the "position" extra indexes 0 to 6. A missing extra reads
     * as 0 and shows the first picture.
     */
    int[] pictures = {R.drawable.j1, R.drawable.j2, R.drawable.j3, R.drawable.j4, R.drawable.j5, R.drawable.j6, R.drawable.j7};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);

        TextView tvTitle = findViewById(R.id.tvTitle);
        ImageView imgGuide = findViewById(R.id.imgGuide);
        tvTitle.setText(getIntent().getStringExtra("title"));
        imgGuide.setImageResource(pictures[getIntent().getIntExtra("position", 0)]);
    }
}
