package com.zensavia.animationeffect.heartphotoeffectwithmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * What the tests need of the host: the stub server, the main looper run until something has
 * happened, and the next screen started as the system would start it.
 */
final class Host {
    static final String DOWN = "http://127.0.0.1:1/";
    private static StubServer server;

    static String server() throws IOException {
        if (server == null) {
            server = StubServer.start(0);
        }
        return server.base();
    }

    /** The stub server behind a feed that answers every request the given time late. */
    static String late(long millis) throws IOException {
        String target = server();
        HttpServer feed = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        feed.createContext("/", exchange -> {
            byte[] body;
            try (InputStream in = new URL(target + exchange.getRequestURI().toString().substring(1)).openStream()) {
                body = in.readAllBytes();
                Thread.sleep(millis);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        feed.setExecutor(Executors.newCachedThreadPool());
        feed.start();
        return "http://127.0.0.1:" + feed.getAddress().getPort() + "/";
    }

    /** A server that answers every request with the given text. */
    static String answering(String text) throws IOException {
        HttpServer other = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        other.createContext("/", exchange -> {
            byte[] body = text.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        other.start();
        return "http://127.0.0.1:" + other.getAddress().getPort() + "/";
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /** The screen that the activity started last, which must be of the given class. */
    static Intent started(Activity from, Class<? extends Activity> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the screen that the activity started last and brings it to the front. */
    static <T extends Activity> T open(Activity from, Class<T> expected) {
        return Robolectric.buildActivity(expected, started(from, expected)).setup().get();
    }
}
