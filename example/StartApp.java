/*
 * Drives the app on Robolectric's simulated device against a local stub server. The server's base
 * address goes into both static address settings before the splash activity is built, so the
 * splash's config fetch reaches the stub. The test then steps the main looper until the splash
 * starts another activity, builds that activity from the same intent, lets it settle, and renders
 * its decor view into a PNG. The order matters: set the addresses before setup, and stop the
 * server only after the picture is written.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.AllActivities.SplashMainActivity;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK.APIClient;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.UtilAll.SNConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import stubserver.StubServer;

/**
 * The README's start command: Robolectric plays the device. It starts the stub server, points the
 * app's address settings at it, launches the launcher activity, lets the splash go on, and writes
 * a picture of the next screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // The port comes from the stub.port system property, and is 0 when that property is unset.
        StubServer server = StubServer.start(Integer.getInteger("stub.port", 0));
        APIClient.BASE_URL = server.base();
        SNConfig.BASE_URL = server.base();
        Activity splash = Robolectric.buildActivity(SplashMainActivity.class).setup().get();
        Intent next = null;
        // Runs at most 100 rounds of 100 ms simulated time plus a 50 ms real sleep. The sleep
        // gives work on other threads time to post back to the main looper before the shadow is
        // asked for a started intent.
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            next = shadowOf(splash).getNextStartedActivity();
        }
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, next).setup().get();
        // Forty idle passes with 50 ms real sleeps, about two seconds, let the next screen's
        // posted work run before it is drawn.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        View root = activity.getWindow().getDecorView();
        // The bitmap is sized to the decor view's laid-out size, and NATIVE graphics mode makes
        // draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("After the splash: " + screen.getSimpleName() + ", drawn to target/screen.png");
        server.stop();
    }
}
