/*
 * Each test calls start() once to serve or withhold the group list, build MainActivity and wait
 * for its load to finish, then inspects the adapter's list, the rendered rows or the toast; @After
 * stops the server.
 */
package com.example.a.marketing;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/** Starts the app against the files under stubs/api, served on a free loopback port. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    HttpServer server;

    MainActivity start(boolean serve) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The request path maps onto a file under stubs/api, so the URL set below reads
            // stubs/api/get_categories/Whatsapp_Group_Link, resolved against the working
            // directory.
            byte[] body = Files.readAllBytes(Paths.get("stubs/api" + exchange.getRequestURI().getPath()));
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Base_URl is static and read by onCreate's worker, so it is set before the activity is
        // built and stays set for later tests.
        Constants.Base_URl = "http://127.0.0.1:" + server.getAddress().getPort() + "/get_categories/Whatsapp_Group_Link";
        // Stopping before the request makes the connection fail, driving load into its failure
        // path.
        if (!serve) server.stop(0);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // At most 50 rounds, about five seconds of real sleep: the sleep gives the worker time,
        // and idling runs the runOnUiThread task it posted. The loop ends once a toast or an entry
        // appears, and returns either way.
        for (int i = 0; i < 50 && ShadowToast.shownToastCount() + activity.arrayList.size() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        return activity;
    }

    @After
    public void stop() {
        server.stop(0);
    }

    TextView item(MainActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // getChildAt counts laid-out rows, so its index matches an adapter position only while the
        // list is unscrolled.
        return list.getChildAt(position).findViewById(R.id.item_textView);
    }

    @Test
    public void showsEveryGroup() throws Exception {
        MainActivity activity = start(true);
        String[] names = {"Daily Deals", "Job Alerts", "Cooking Club"};
        assertEquals(names.length, activity.arrayList.size());
        for (int i = 0; i < names.length; i++) {
            System.out.println("Shown: " + item(activity, i).getText());
            assertEquals(names[i], item(activity, i).getText().toString());
        }
    }

    @Test
    public void tapOpensGroup() throws Exception {
        MainActivity activity = start(true);
        ((View) item(activity, 1).getParent()).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DescriptionActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Job  Alerts", started.getStringExtra(Constants.Name));
        assertEquals("GhIjKl789012", started.getStringExtra(Constants.Tag));
    }

    @Test
    public void failedLoadLeavesListEmpty() throws Exception {
        MainActivity activity = start(false);
        assertTrue(activity.arrayList.isEmpty());
        assertEquals("Could not load the groups", ShadowToast.getTextOfLatestToast());
    }
}
