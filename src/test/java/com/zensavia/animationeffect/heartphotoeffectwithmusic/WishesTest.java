/*
 * Drives the wishes screens under Robolectric: the category list loaded from SNConfig.BASE_URL,
 * the choice screen, the card, message, frame and wallpaper screens, and the message picker. Every
 * screen reads static SNConfig fields, so each test first marks the data as not live and local,
 * with empty lists. Tests build the category screen before the others, and those screens then show
 * what it left in SNConfig. Runs with the server down, with a non-JSON answer or offline check the
 * built-in items, and a run with the test server up checks the served ones.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic;

import static com.zensavia.animationeffect.heartphotoeffectwithmusic.Host.idle;
import static com.zensavia.animationeffect.heartphotoeffectwithmusic.Host.open;
import static com.zensavia.animationeffect.heartphotoeffectwithmusic.Host.started;
import static com.zensavia.animationeffect.heartphotoeffectwithmusic.Host.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.Activitys.Card_activity;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.Activitys.Cat_List_Activity;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.Activitys.Choose_activity;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.Activitys.Frame_activity;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.Activitys.Msg_activity;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.Activitys.Msg_list_activity;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.Activitys.Wallpaper_activity;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.UtilAll.SNConfig;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.colorpicker.ColorPickerSwatch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

/** Jobs 11 to 17: categories, choice, cards, messages, frames, wallpapers, message picker. */
@RunWith(RobolectricTestRunner.class)
public class WishesTest {

    @Before
    public void nothingLoaded() {
        // SNConfig's flags and lists are static, so each test resets them to not live, local, and
        // empty lists.
        SNConfig.islive = false;
        SNConfig.islocal = true;
        SNConfig.imgmain = new ArrayList<>();
        SNConfig.offdata = new ArrayList<>();
    }

    /**
     * Clearing the active network info makes the app see no connection.
     */
    private static void offline() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    private static Cat_List_Activity categories(String base) {
        // BASE_URL must be set before setup(), because the list is filled from that address
        // afterwards.
        SNConfig.BASE_URL = base;
        return Robolectric.buildActivity(Cat_List_Activity.class).setup().get();
    }

    /**
     * Passes the same id, cid and text1 extras the screens pass each other. The name "Asha" then
     * appears on card pages and is appended to shared messages.
     */
    private static <T extends Activity> T wish(Class<T> screen, String id, int cid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("id", id).putExtra("cid", cid).putExtra("text1", "Asha");
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static int pages(Card_activity card) {
        return card.vpager.getAdapter().getCount();
    }

    /**
     * txt_array holds one TextView per page, indexed by the pager's current item.
     */
    private static TextView pageText(Card_activity card) {
        return card.txt_array[card.vpager.getCurrentItem()];
    }

    /**
     * Collects root and each descendant that is an instance of type, visiting a parent before its
     * children. Used here to find the colour swatches inside the picker dialog.
     */
    private static ArrayList<View> all(View root, Class<?> type) {
        ArrayList<View> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(all(((ViewGroup) root).getChildAt(i), type));
        }
        return found;
    }

    @Test
    public void withTheServerDownTheBuiltInCategoriesShowAndARowAsksForTheText() throws Exception {
        Cat_List_Activity cat = categories(Host.DOWN);
        ListView rows = cat.findViewById(R.id.lv);
        // With the server down, the adapter is set once the fetch falls back to the two built-in
        // categories, and islocal stays true.
        until(() -> rows.getAdapter() != null);
        assertEquals(2, rows.getAdapter().getCount());
        assertTrue(SNConfig.islocal);

        // Tapping row 1 opens the name dialog. The name " Asha " reaches Choose_activity trimmed
        // to "Asha", together with row 1's id "2".
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        assertTrue(cat.dialog.isShowing());
        cat.edittext.setText(" Asha ");
        cat.btn.performClick();
        Intent choose = started(cat, Choose_activity.class);
        assertEquals("2", choose.getStringExtra("id"));
        assertEquals("Asha", choose.getStringExtra("text1"));

        // An answer that is not the server's JSON is taken as no answer.
        ListView fallback = categories(Host.answering("<html>busy</html>")).findViewById(R.id.lv);
        until(() -> fallback.getAdapter() != null && fallback.getAdapter().getCount() == 2);
        assertTrue(SNConfig.islocal);
    }

    @Test
    public void chooseOpensCardMessageFrameOrWallpaperOfTheCategory() {
        Choose_activity choose = wish(Choose_activity.class, "1", 0);
        int[] buttons = {R.id.ivcard, R.id.ivmesg, R.id.ivframe, R.id.ivwallaper};
        Class<?>[] screens = {Card_activity.class, Msg_activity.class, Frame_activity.class, Wallpaper_activity.class};
        // Button i opens screens[i] with cid i + 1 (card 1, message 2, frame 3, wallpaper 4) and
        // passes id and text1 through unchanged.
        for (int i = 0; i < buttons.length; i++) {
            choose.findViewById(buttons[i]).performClick();
            Intent next = shadowOf(choose).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals(i + 1, next.getIntExtra("cid", 0));
            assertEquals("1", next.getStringExtra("id"));
            assertEquals("Asha", next.getStringExtra("text1"));
        }
    }

    @Test
    public void cardShowsTheBuiltInCardsWithTheTextAndSendsThePageAsAPng() throws Exception {
        offline();
        categories(Host.DOWN);
        // Offline with the server down, category 1 has two built-in cards, and each page shows the
        // name.
        Card_activity card = wish(Card_activity.class, "1", 1);
        assertEquals(2, pages(card));
        assertEquals("Asha", pageText(card).getText().toString());

        // Send writes the page to images/shared_image.png in the cache and shares it as image/png
        // through a file provider. The first four bytes are checked against the PNG signature.
        card.findViewById(R.id.send).performClick();
        Intent send = shadowOf(card).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri png = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.example.cardmaker.fileprovider", png.getAuthority());
        byte[] head = Arrays.copyOf(Files.readAllBytes(new File(card.getCacheDir(), "images/shared_image.png").toPath()), 4);
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, head);

        // Without a card of the category there is no page to send, write on or colour.
        Card_activity none = wish(Card_activity.class, "3", 1);
        // Clearing started activities before the taps and idling after them lets the null checks
        // see anything the taps would start or post.
        shadowOf(none).clearNextStartedActivities();
        none.findViewById(R.id.send).performClick();
        none.findViewById(R.id.text).performClick();
        none.findViewById(R.id.fab).performClick();
        idle();
        assertNull(shadowOf(none).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(none.getFragmentManager().findFragmentByTag("color_dialog_test"));
    }

    @Test
    public void cardTextCanBeChangedRecolouredAndDragged() throws Exception {
        offline();
        categories(Host.DOWN);
        Card_activity card = wish(Card_activity.class, "2", 1);

        // The text button opens a dialog whose Add button copies the EditText into the current
        // page's text.
        card.findViewById(R.id.text).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.edittext)).setText("Hello");
        dialog.findViewById(R.id.add).performClick();
        assertEquals("Hello", pageText(card).getText().toString());

        // The fab adds a picker fragment tagged color_dialog_test with ten swatches. Picking
        // swatch 6 colours the text with default_rainbow[6] and removes the fragment.
        card.findViewById(R.id.fab).performClick();
        idle();
        DialogFragment picker = (DialogFragment) card.getFragmentManager().findFragmentByTag("color_dialog_test");
        ArrayList<View> swatches = all(picker.getDialog().getWindow().getDecorView(), ColorPickerSwatch.class);
        assertEquals(10, swatches.size());
        swatches.get(6).performClick();
        idle();
        assertEquals(card.getResources().getIntArray(R.array.default_rainbow)[6], pageText(card).getCurrentTextColor());
        assertNull(card.getFragmentManager().findFragmentByTag("color_dialog_test"));

        TextView text = pageText(card);
        long now = SystemClock.uptimeMillis();
        // Each drag adds the finger's offset to the position left by the last one. Down at (10,10)
        // and a move to (60,90) give a translation of (50,80). A new drag from (0,0) to (-20,5)
        // adds (-20,5), giving (30,85).
        text.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        text.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 60, 90, 0));
        text.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 60, 90, 0));
        assertEquals(50f, text.getTranslationX(), 0.01f);
        assertEquals(80f, text.getTranslationY(), 0.01f);
        text.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_DOWN, 0, 0, 0));
        text.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_MOVE, -20, 5, 0));
        assertEquals(30f, text.getTranslationX(), 0.01f);
        assertEquals(85f, text.getTranslationY(), 0.01f);
    }

    @Test
    public void messagesListTheCategorysTextsAndShareTheOneTapped() {
        offline();
        categories(Host.DOWN);
        // Category 2 has two built-in messages, and the first one is read from row 0's TextView.
        Msg_activity messages = wish(Msg_activity.class, "2", 2);
        ListView rows = messages.findViewById(R.id.lv);
        assertEquals(2, rows.getAdapter().getCount());
        String first = ((TextView) rows.getChildAt(0)).getText().toString();
        assertTrue(first.endsWith("शुभ रात्रि"));

        // Tapping a message shares it through a chooser, with the name on a new line after it.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        Intent share = shadowOf(messages).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(first + "\nAsha", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void framesAndWallpapersShowTheBuiltInItemsWithTheText() {
        offline();
        categories(Host.DOWN);
        // Frame_activity and Wallpaper_activity are assignable to Card_activity, so the same pager
        // helpers read their pages. Each has two built-in items showing the name.
        Card_activity frame = wish(Frame_activity.class, "1", 3);
        assertEquals(2, pages(frame));
        assertEquals("Asha", pageText(frame).getText().toString());
        Card_activity wallpaper = wish(Wallpaper_activity.class, "2", 4);
        assertEquals(2, pages(wallpaper));
        assertEquals("Asha", pageText(wallpaper).getText().toString());
    }

    @Test
    public void withTheServerUpItsItemsShowAndAPickedMessageGoesOnTheWallpaper() throws Exception {
        Cat_List_Activity cat = categories(Host.server());
        ListView rows = cat.findViewById(R.id.lv);
        // The served data yields three categories and 18 entries in SNConfig.imgmain, and islive
        // turns true.
        until(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 3 && SNConfig.imgmain.size() == 18);
        assertTrue(SNConfig.islive);

        // For category 1 the server offers three cards, one frame and three wallpapers.
        assertEquals(3, pages(wish(Card_activity.class, "1", 1)));
        assertEquals(1, pages(wish(Frame_activity.class, "1", 3)));
        Wallpaper_activity wallpaper = wish(Wallpaper_activity.class, "1", 4);
        assertEquals(3, pages(wallpaper));

        // The msg button starts Msg_list_activity with id "1". peekNextStartedActivity leaves that
        // intent queued so open can still start it.
        wallpaper.findViewById(R.id.msg).performClick();
        Intent pick = shadowOf(wallpaper).peekNextStartedActivity();
        assertEquals("1", pick.getStringExtra("id"));
        Msg_list_activity list = open(wallpaper, Msg_list_activity.class);
        ListView messages = list.findViewById(R.id.lv);
        assertEquals(3, messages.getAdapter().getCount());
        // Picking row 1 finishes the picker with result code 101, and feeding that result back
        // writes the message onto the current wallpaper page.
        messages.performItemClick(messages.getChildAt(1), 1, 1);
        assertTrue(list.isFinishing());
        assertEquals(101, shadowOf(list).getResultCode());
        shadowOf(wallpaper).receiveResult(pick, 101, shadowOf(list).getResultIntent());
        assertEquals("Rise and shine,\na new day is here.", pageText(wallpaper).getText().toString());
    }

    @Test
    public void withoutNetworkTheBuiltInItemsServeAndThePickerAsksForInternet() {
        offline();
        Cat_List_Activity cat = categories(Host.DOWN);
        assertEquals(2, ((ListView) cat.findViewById(R.id.lv)).getAdapter().getCount());
        // With islive set to true but no network, cards still show the two built-in items. The
        // picker shows "Please Connect Internet", sets no adapter and stays open.
        SNConfig.islive = true;

        assertEquals(2, pages(wish(Card_activity.class, "1", 1)));
        Msg_list_activity list = wish(Msg_list_activity.class, "1", 0);
        assertEquals("Please Connect Internet", ShadowToast.getTextOfLatestToast());
        assertNull(((ListView) list.findViewById(R.id.lv)).getAdapter());
        assertFalse(list.isFinishing());
    }
}
