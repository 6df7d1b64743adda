/*
 * Feeds a ViewPager from a list of Itemcards, inflating one page per position when the pager asks
 * and removing it when the pager drops it. Each page loads the item's image through Glide, sets
 * its text and makes the owning screen the text's touch listener. The page's layout, position and
 * text are handed back to the screen before the page is added. The list is held, not copied, so
 * changes to it reach the pager once the pager is notified.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.AdapterAll;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.R;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.Activitys.Card_activity;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.InterfaceAll.Wallpaper_img;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.ItemAll.Itemcards;

import java.util.ArrayList;

/**
 * One page per item: its image with its text over it. The text is moved by the screen's touch
 * listener, and each page is reported to the screen, through Wallpaper_img on a wallpaper screen
 * and through Card_imag otherwise.
 */
public class ImagerspagercardAdapter extends PagerAdapter {
    Card_activity activity;
    ArrayList<Itemcards> list;

    public ImagerspagercardAdapter(Card_activity activity, ArrayList<Itemcards> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = activity.getLayoutInflater().inflate(R.layout.item_card_page, container, false);
        RelativeLayout rlimage = page.findViewById(R.id.rlimage);
        ImageView image = page.findViewById(R.id.imgCard);
        TextView text = page.findViewById(R.id.txtCard);
        Glide.with(activity).load(list.get(position).getImg()).into(image);
        text.setText(list.get(position).getText());
        // The screen itself is the touch listener, so one handler serves the text of every page.
        text.setOnTouchListener(activity);
        // A screen that implements Wallpaper_img also receives the image view, while other screens
        // get Cimg without it.
        if (activity instanceof Wallpaper_img) {
            ((Wallpaper_img) activity).Wimg(rlimage, position, image, text);
        } else {
            activity.Cimg(rlimage, position, text);
        }
        container.addView(page);
        // Returning the page as its own key matches isViewFromObject's identity check and lets
        // destroyItem cast it back to a View.
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
