/*
 * Drives the video screens under Robolectric: the category menu, the paged video list, the player
 * with its like, shuffle, download and share buttons, and the paging call Constant.getvideo on its
 * own. Every screen reads and writes the same static list, liked list, page counter and more-pages
 * flag in Constant, so each test resets them and points Common.CURL at a test address before
 * building any activity. The helpers build a list for a title, wait for its first answer, tap a
 * card and return the player it started, so later steps can scroll pages and tap buttons on it.
 * Waits go through Host.until, idle and later, and one test also lets real time pass with
 * Thread.sleep.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic;

import static com.zensavia.animationeffect.heartphotoeffectwithmusic.Host.idle;
import static com.zensavia.animationeffect.heartphotoeffectwithmusic.Host.later;
import static com.zensavia.animationeffect.heartphotoeffectwithmusic.Host.open;
import static com.zensavia.animationeffect.heartphotoeffectwithmusic.Host.started;
import static com.zensavia.animationeffect.heartphotoeffectwithmusic.Host.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.AllActivities.ShortVideoListActivity;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.AllActivities.VideoDataListActivity;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.AllActivities.VideoPlayersActivity;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK.Common;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.model.Constant;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.model.videoinfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicReference;

/** Jobs 5 to 9: categories, list, player with likes, download, share; and the paging rules. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    @Before
    public void freshLists() throws Exception {
        // Constant's list, liked list, counter and flag are static and would carry over between
        // tests, so each test starts them at empty, empty, 0 and true, and points the feed at the
        // test server's videos path.
        Common.CURL = Host.server() + "videos";
        Constant.videolist.clear();
        Constant.Likevideolist.clear();
        Constant.count = 0;
        Constant.isincreament = true;
    }

    private static VideoDataListActivity list(String title) {
        // The list screen takes its category from the static ShortVideoListActivity.Title, so the
        // title must be set before the activity is built; setup() then runs it through create,
        // start and resume.
        ShortVideoListActivity.Title = title;
        return Robolectric.buildActivity(VideoDataListActivity.class).setup().get();
    }

    /** The player opened from the list of a category at a position, once its first page shows. */
    private static VideoPlayersActivity player(String title, int position) throws Exception {
        VideoDataListActivity list = list(title);
        // A card can be tapped only after the first answer has filled Constant.videolist.
        until(() -> !Constant.videolist.isEmpty());
        return player(list, position);
    }

    /** The player opened by a tap on the list's card at a position, once its first page shows. */
    private static VideoPlayersActivity player(VideoDataListActivity list, int position) throws Exception {
        RecyclerView grid = list.findViewById(R.id.RvVideoList);
        // Lets pending layout run so the grid has view holders; findViewHolderForAdapterPosition
        // returns null for a position not yet laid out.
        idle();
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The tap on the card starts the player from the list, and open returns that player so the
        // test can drive it.
        VideoPlayersActivity player = open(list, VideoPlayersActivity.class);
        // The player's pages exist only after its RecyclerView lays out children, so callers that
        // read page views depend on this wait.
        until(() -> ((RecyclerView) player.findViewById(R.id.recycler)).getChildCount() > 0);
        return player;
    }

    /**
     * Returns the resource id the ImageView's current drawable was made from, so like icons are
     * compared by id, such as R.drawable.ic_like against R.drawable.ic_unlike.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void eachCategoryButtonSetsTheTitleResetsTheListAndOpensIt() {
        ShortVideoListActivity menu = Robolectric.buildActivity(ShortVideoListActivity.class).setup().get();
        int[] buttons = {R.id.btn_funnyvideo, R.id.btn_Trend_video, R.id.btn_tiktokvideo, R.id.btn_hot_video, R.id.btn_popular_video};
        String[] titles = {"Funny Video", "Trend Video", "Tik Tok Video", "Hot Video", "Popular Video"};
        for (int i = 0; i < buttons.length; i++) {
            // The state is dirtied before each tap, so the assertions prove the button itself
            // empties the list, sets count to 0 and sets isincreament back to true.
            Constant.videolist.add(new videoinfo());
            Constant.count = 3;
            Constant.isincreament = false;
            menu.findViewById(buttons[i]).performClick();
            assertEquals(titles[i], ShortVideoListActivity.Title);
            assertTrue(Constant.videolist.isEmpty());
            assertEquals(0, Constant.count);
            assertTrue(Constant.isincreament);
            started(menu, VideoDataListActivity.class);
        }
    }

    @Test
    public void listLoadsPagesAsTheLastRowShowsUntilTheEndReshufflesAndOpensThePlayer() throws Exception {
        VideoDataListActivity list = list("Funny Video");
        RecyclerView grid = list.findViewById(R.id.RvVideoList);
        // Waits until six Funny Video entries have arrived; only then are the title, the visible
        // grid and the hidden empty view checked.
        until(() -> Constant.videolist.size() == 6);
        assertEquals("Funny Video", ((TextView) list.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.empty).getVisibility());

        // Showing the last row asks for the next page. When the feed has no more, isincreament
        // turns false, and later(500) leaves time for any extra answer to land, so the size must
        // still be 6 and count must end at 2.
        grid.scrollToPosition(5);
        until(() -> !Constant.isincreament);
        later(500);
        assertEquals(6, Constant.videolist.size());
        assertEquals(2, Constant.count);

        // The popular button reorders the list in place. Compared as sets, the same videos remain,
        // so a shuffle neither drops nor duplicates entries.
        HashSet<videoinfo> before = new HashSet<>(Constant.videolist);
        list.findViewById(R.id.popular).performClick();
        assertEquals(before, new HashSet<>(Constant.videolist));

        idle();
        grid.findViewHolderForAdapterPosition(5).itemView.performClick();
        // The tapped card's adapter position, 5 here, reaches the player as the int extra
        // "position".
        assertEquals(5, started(list, VideoPlayersActivity.class).getIntExtra("position", -1));
    }

    @Test
    public void listOfACategoryWithoutVideosShowsTheEmptyState() throws Exception {
        VideoDataListActivity list = list("Hot Video");
        // Once paging has stopped with no videos for this category, the empty view must replace
        // the grid.
        until(() -> !Constant.isincreament);
        assertEquals(View.VISIBLE, list.findViewById(R.id.empty).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.RvVideoList).getVisibility());
    }

    @Test
    public void aLateFeedAddsEachPageOnceAndDropsTheAnswerForAListSinceReset() throws Exception {
        // With the feed at Host.late(800), four videos show before the trending tap and count
        // reaches 2 after it, so a request overlaps the shuffle, yet the list must end at six with
        // each page added only once.
        Common.CURL = Host.late(800) + "videos";
        VideoDataListActivity list = list("Funny Video");
        until(() -> Constant.videolist.size() == 4);
        idle();
        list.findViewById(R.id.trending).performClick();
        until(() -> Constant.count == 2);
        // Thread.sleep lets real time pass for the delayed answer, and idle then runs whatever
        // that answer posted to the main thread.
        Thread.sleep(1000);
        idle();
        assertEquals(6, Constant.videolist.size());

        // The player opens at card 1, and the loop scrolls to pages 2, 3 and 4 in turn, giving
        // each scroll 3000 ms to settle.
        RecyclerView pages = player(list, 1).findViewById(R.id.recycler);
        for (int page = 2; page < 5; page++) {
            pages.smoothScrollToPosition(page);
            later(3000);
        }
        // The last page is bound by a drag toward it, and its (empty) answer comes before the finger lifts.
        int height = pages.getHeight();
        // The finger moves from 90% to 30% of the pager's height over a second, enough travel to
        // start a drag toward page 5 while the finger stays down.
        long down = SystemClock.uptimeMillis();
        pages.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, height * 0.9f, 0));
        pages.dispatchTouchEvent(MotionEvent.obtain(down, down + 500, MotionEvent.ACTION_MOVE, 10, height * 0.8f, 0));
        pages.dispatchTouchEvent(MotionEvent.obtain(down, down + 1000, MotionEvent.ACTION_MOVE, 10, height * 0.3f, 0));
        until(() -> !Constant.isincreament);
        // A DRAGGING state here proves the empty answer arrived mid-gesture, before ACTION_UP.
        // After the lift and 3000 ms, page 5 must be the one shown and playing.
        assertEquals(RecyclerView.SCROLL_STATE_DRAGGING, pages.getScrollState());
        pages.dispatchTouchEvent(MotionEvent.obtain(down, down + 1500, MotionEvent.ACTION_UP, 10, height * 0.3f, 0));
        later(3000);
        assertPlaysThePageShown(pages, 5);

        // Funny then Trend are opened from a fresh menu. The late Funny answer now belongs to a
        // list that has since been reset and must be dropped, leaving only Trend's three videos
        // with the grid shown.
        ShortVideoListActivity menu = Robolectric.buildActivity(ShortVideoListActivity.class).setup().get();
        menu.findViewById(R.id.btn_funnyvideo).performClick();
        open(menu, VideoDataListActivity.class);
        menu.findViewById(R.id.btn_Trend_video).performClick();
        VideoDataListActivity trend = open(menu, VideoDataListActivity.class);
        until(() -> !Constant.isincreament);
        later(1000);
        assertEquals(3, Constant.videolist.size());
        assertEquals(View.VISIBLE, trend.findViewById(R.id.RvVideoList).getVisibility());
    }

    @Test
    public void pagingKeepsTheListOnAFailedRequestAndAsksNothingAfterTheEnd() throws Exception {
        // One video is in the list before the request to Host.DOWN, so the asserts show that a
        // failed request reports false through the callback and leaves both the list and count
        // untouched.
        Constant.videolist.add(new videoinfo());
        Common.CURL = Host.DOWN + "videos";
        AtomicReference<Boolean> answer = new AtomicReference<>();
        Constant.getvideo(answer::set);
        until(() -> answer.get() != null);
        assertFalse(answer.get());
        assertEquals(1, Constant.videolist.size());
        assertEquals(0, Constant.count);

        // With isincreament false, getvideo must not call back at all, so the answer is still null
        // after 1000 ms.
        answer.set(null);
        Constant.isincreament = false;
        Constant.getvideo(answer::set);
        later(1000);
        assertEquals(null, answer.get());
    }

    @Test
    public void playerLikesTheShownVideoKeepsItAcrossStartsAndShowsTheLikedOnes() throws Exception {
        VideoPlayersActivity player = player("Trend Video", 1);
        ImageView like = player.findViewById(R.id.img_like);
        // Before any like, the liked-videos button only shows the toast "No Videos found".
        player.findViewById(R.id.btn_likevideo).performClick();
        assertEquals("No Videos found", ShadowToast.getTextOfLatestToast());

        // Liking turns the icon to ic_like. Clearing Likevideolist and rebuilding it with
        // getlikevideo brings back video 1's URL, so the like is kept beyond the in-memory list.
        like.performClick();
        assertEquals(R.drawable.ic_like, icon(like));
        videoinfo liked = Constant.videolist.get(1);
        Constant.Likevideolist.clear();
        Constant.getlikevideo(RuntimeEnvironment.getApplication());
        assertEquals(liked.videourl, Constant.Likevideolist.get(0).videourl);

        RecyclerView pages = player.findViewById(R.id.recycler);
        // Page 2 is not liked, so its icon is ic_unlike. Two taps like it and then unlike it,
        // leaving it unliked while video 1 stays liked.
        pages.smoothScrollToPosition(2);
        later(3000);
        assertEquals(R.drawable.ic_unlike, icon(like));
        like.performClick();
        like.performClick();
        assertEquals(R.drawable.ic_unlike, icon(like));
        assertFalse(Constant.getInstance().islike(Constant.videolist.get(2), player));
        assertTrue(Constant.getInstance().islike(liked, player));

        // With one liked video, the button opens a second player in liked mode that has one page
        // and hides the Llbottom bar.
        player.findViewById(R.id.btn_likevideo).performClick();
        VideoPlayersActivity likedMode = open(player, VideoPlayersActivity.class);
        assertEquals(1, ((RecyclerView) likedMode.findViewById(R.id.recycler)).getAdapter().getItemCount());
        assertEquals(View.GONE, likedMode.findViewById(R.id.Llbottom).getVisibility());
    }

    /** The page at the position is the one shown, and its own VideoView plays the video now there. */
    private static void assertPlaysThePageShown(RecyclerView pages, int position) {
        // The page must sit fully in view, not just partly scrolled in.
        assertEquals(position, ((LinearLayoutManager) pages.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
        VideoView video = pages.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.video_view);
        // Comparing the shadow's URI with the list entry at the position shows that this page's
        // own view plays what the list holds there now.
        assertEquals(Constant.videolist.get(position).videourl, shadowOf(video).getVideoURIString());
        assertTrue(video.isPlaying());
    }

    /**
     * Taps the shuffle button until another video stands at the page shown, liked before; then
     * that page plays the new video from its own VideoView, and the like icon is the new video's.
     */
    private static void assertShuffleReplaysThePageShown(VideoPlayersActivity player, int button, int position) {
        RecyclerView pages = player.findViewById(R.id.recycler);
        assertEquals(position, ((LinearLayoutManager) pages.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
        videoinfo before = Constant.videolist.get(position);
        // Liking the current video first makes the icon read ic_like before the shuffle, so a
        // stale icon would be caught whenever the new video is unliked.
        if (!Constant.getInstance().islike(before, player)) {
            player.findViewById(R.id.img_like).performClick();
        }
        // A shuffle can leave the same video in place, so the button is tapped up to 50 times, 500
        // ms apart, until the entry at the position changes by identity.
        for (int i = 0; i < 50 && Constant.videolist.get(position) == before; i++) {
            player.findViewById(button).performClick();
            later(500);
        }
        assertPlaysThePageShown(pages, position);
        // The icon must follow the like state of the video now at the position, not the one that
        // was there before.
        assertEquals(Constant.getInstance().islike(Constant.videolist.get(position), player) ? R.drawable.ic_like : R.drawable.ic_unlike,
                icon(player.findViewById(R.id.img_like)));
    }

    @Test
    public void shuffleOnThePlayerKeepsThePageShownPlayingTheVideoNowAtItsPosition() throws Exception {
        VideoPlayersActivity player = player("Trend Video", 0);
        assertShuffleReplaysThePageShown(player, R.id.trend, 0);
        RecyclerView pages = player.findViewById(R.id.recycler);
        // Both shuffle buttons are covered, trend on page 0 and popular on page 1.
        pages.smoothScrollToPosition(1);
        later(3000);
        assertShuffleReplaysThePageShown(player, R.id.popular, 1);
        // Visiting page 2 and coming back to page 1 checks the rule again on a page that is shown
        // a second time.
        pages.smoothScrollToPosition(2);
        later(3000);
        pages.smoothScrollToPosition(1);
        later(3000);
        assertShuffleReplaysThePageShown(player, R.id.trend, 1);
    }

    @Test
    public void leavingThePlayerPausesTheVideoPlayingAndComingBackPlaysItAgain() throws Exception {
        VideoPlayersActivity player = player("Funny Video", 0);
        RecyclerView pages = player.findViewById(R.id.recycler);
        pages.smoothScrollToPosition(1);
        later(3000);
        assertPlaysThePageShown(pages, 1);
        VideoView shown = pages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.video_view);
        // Pausing the activity must stop the shown video.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(player);
        assertFalse(shown.isPlaying());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(player);
        // After resuming, only the shown page's video plays, and every other bound page stays
        // silent.
        for (int i = 0; i < pages.getChildCount(); i++) {
            VideoView video = pages.getChildAt(i).findViewById(R.id.video_view);
            assertEquals(video == shown, video.isPlaying());
        }
    }

    @Test
    public void downloadSavesTheShownVideoUnderFunnyVideoWithProgressAndSaysWhere() throws Exception {
        VideoPlayersActivity player = player("Trend Video", 2);
        // The download toast carries the saved path after the prefix "Image save at:". The file
        // must sit under a "Funny video" folder and match, byte for byte, what the server sends
        // for video 2.
        player.findViewById(R.id.img_Download).performClick();
        until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Image save at:"));
        String path = ShadowToast.getTextOfLatestToast().substring("Image save at:".length());
        assertTrue(path.contains("/Funny video/"));
        try (InputStream sent = new URL(Constant.videolist.get(2).videourl).openStream()) {
            assertArrayEquals(sent.readAllBytes(), Files.readAllBytes(Paths.get(path)));
        }
        // Constant's shared text view must end at "100 %".
        assertEquals("100 %", Constant.getInstance().text.getText().toString());

        // With the video's server down nothing is shared, not even the file saved before.
        Constant.videolist.get(2).videourl = Host.DOWN + "clip.mp4";
        // Clearing started activities first means any chooser from this share would be seen by the
        // null check.
        shadowOf(player).clearNextStartedActivities();
        player.findViewById(R.id.img_Share).performClick();
        until(() -> "Download Failed".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(player).getNextStartedActivity());
    }

    @Test
    public void shareSendsTheVideoThroughAChooserOrSaysWhenTheAppIsMissing() throws Exception {
        VideoPlayersActivity player = player("Trend Video", 0);
        player.findViewById(R.id.img_Share).performClick();
        ArrayList<Intent> chooser = new ArrayList<>();
        // Started activities are drained until one carries EXTRA_INTENT, which is the chooser
        // wrapping the send intent.
        until(() -> {
            Intent next = shadowOf(player).getNextStartedActivity();
            if (next != null && next.hasExtra(Intent.EXTRA_INTENT)) {
                chooser.add(next);
            }
            return !chooser.isEmpty();
        });
        Intent send = chooser.get(0).getParcelableExtra(Intent.EXTRA_INTENT);
        Uri video = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared stream must be a content URI under the app's own ".provider" authority, not a
        // file path.
        assertEquals("content", video.getScheme());
        assertEquals(player.getPackageName() + ".provider", video.getAuthority());
        // Every path passed to the media scanner must name an existing file.
        for (String scanned : ShadowMediaScannerConnection.getSavedPaths()) {
            assertTrue(new File(scanned).isFile());
        }

        // With WhatsApp not installed on the test device, the tap ends in the "Please Install
        // Whatsapp" toast.
        player.findViewById(R.id.img_Whatsapp).performClick();
        until(() -> "Please Install Whatsapp".equals(ShadowToast.getTextOfLatestToast()));
    }
}
