/*
 * Checks the guide screen under Robolectric. Its list holds seven rows, and the first four show
 * the names a to d in order. Tapping the fourth row starts the guide page, which shows that name
 * as its title and the matching picture.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic;

import static com.zensavia.animationeffect.heartphotoeffectwithmusic.Host.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.AllActivities.ActivityGuide;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.AllActivities.GuideDataListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 10: the guide's seven entries, each opening its own page. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {
    @Test
    public void guideListsSevenEntriesInOrderAndOpensTheOneTapped() {
        GuideDataListActivity guide = Robolectric.buildActivity(GuideDataListActivity.class).setup().get();
        RecyclerView rows = guide.findViewById(R.id.rvGuide);
        assertEquals(7, rows.getAdapter().getItemCount());
        int[] strings = {R.string.a, R.string.b, R.string.c, R.string.d};
        for (int i = 0; i < strings.length; i++) {
            // Each row is looked up by adapter position, so a row that has not been laid out yet
            // would give null here.
            TextView name = rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txt);
            assertEquals(guide.getString(strings[i]), name.getText().toString());
        }

        rows.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.cvMain).performClick();
        // open takes the intent that the tap started and builds the page from it, so the page
        // receives the same extras that the list passed.
        ActivityGuide page = open(guide, ActivityGuide.class);
        assertEquals(guide.getString(R.string.d), ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        ImageView picture = page.findViewById(R.id.imgGuide);
        assertEquals(R.drawable.j4, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }
}
