package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.ViewPagerAll;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The next page grows from half size behind to full size in front as it comes in.
 */
public class BackgroundToForegroundTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        float scale = position <= 0 ? 1f : Math.max(0.5f, 1f - position);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
