package com.zensavia.animationeffect.heartphotoeffectwithmusic.viewpagerFolder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that shows one item a page and always comes to rest on a whole page. The first layout
 * reports onInitComplete and the page shown; then each page that the list settles on is reported
 * once, and each page that a scroll takes out is released. After the items have changed while the
 * list is at rest, it stays on the selected page and reports it again, as it may hold another item
 * now; a change during a swipe leaves the list moving to the page that it comes to rest on.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnViewPagerListener onViewPagerListener;
    private int selectedPosition = RecyclerView.NO_POSITION;
    private int lastScroll;
    private boolean scrolling;
    private boolean itemsChanged;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.onViewPagerListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);
        view.removeOnChildAttachStateChangeListener(this);
        view.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onItemsChanged(RecyclerView recyclerView) {
        super.onItemsChanged(recyclerView);
        if (selectedPosition != RecyclerView.NO_POSITION && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            itemsChanged = true;
            scrollToPosition(selectedPosition);
        }
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (getChildCount() == 0 || onViewPagerListener == null) {
            return;
        }
        if (selectedPosition == RecyclerView.NO_POSITION) {
            selectedPosition = getPosition(getChildAt(0));
            onViewPagerListener.onInitComplete();
            onViewPagerListener.onPageSelected(selectedPosition, false);
        } else if (itemsChanged) {
            onViewPagerListener.onPageSelected(selectedPosition, false);
        }
        itemsChanged = false;
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state != RecyclerView.SCROLL_STATE_IDLE || onViewPagerListener == null) {
            return;
        }
        View snapView = snapHelper.findSnapView(this);
        if (snapView == null) {
            return;
        }
        // A page that is not yet in place is reported when the snap that follows has moved it there.
        int[] distance = snapHelper.calculateDistanceToFinalSnap(this, snapView);
        if (distance[0] == 0 && distance[1] == 0 && getPosition(snapView) != selectedPosition) {
            selectedPosition = getPosition(snapView);
            onViewPagerListener.onPageSelected(selectedPosition, lastScroll > 0);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        lastScroll = dy;
        scrolling = true;
        try {
            return super.scrollVerticallyBy(dy, recycler, state);
        } finally {
            scrolling = false;
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        lastScroll = dx;
        scrolling = true;
        try {
            return super.scrollHorizontallyBy(dx, recycler, state);
        } finally {
            scrolling = false;
        }
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (scrolling && onViewPagerListener != null) {
            onViewPagerListener.onPageRelease(lastScroll > 0, getPosition(view));
        }
    }
}
