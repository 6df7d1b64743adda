package com.zensavia.animationeffect.heartphotoeffectwithmusic.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * One colour of the picker: a round swatch, ringed when it is the colour already chosen. A tap
 * reports its colour.
 */
public class ColorPickerSwatch extends View {

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }

    public ColorPickerSwatch(Context context, final int color, boolean checked, final OnColorSelectedListener listener) {
        super(context);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        if (checked) {
            circle.setStroke((int) (3 * getResources().getDisplayMetrics().density), Color.BLACK);
        }
        setBackground(circle);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onColorSelected(color);
            }
        });
    }
}
