package com.zensavia.animationeffect.heartphotoeffectwithmusic.viewpagerFolder;

/**
 * What ViewPagerLayoutManager reports: its first layout, a page that scrolled out (isNext when the
 * list moved on to a later page) and the page that the list settled on.
 */
public interface OnViewPagerListener {
    void onInitComplete();

    void onPageRelease(boolean isNext, int position);

    void onPageSelected(int position, boolean isNext);
}
