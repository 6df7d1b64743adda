package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.ViewPagerAll;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Pages swing about their bottom centre as they come and go.
 */
public class RotateUpTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setPivotX(page.getWidth() * 0.5f);
        page.setPivotY(page.getHeight());
        page.setRotation(-15f * position);
    }
}
