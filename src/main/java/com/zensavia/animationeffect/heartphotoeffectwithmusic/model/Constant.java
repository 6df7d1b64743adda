package com.zensavia.animationeffect.heartphotoeffectwithmusic.model;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.AllActivities.ShortVideoListActivity;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.R;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK.Common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * The video screens' shared state: the list of the chosen category, loaded a page at a time from
 * the feed at Common.CURL, the liked videos kept in SharedPreferences, and the download progress.
 */
public class Constant {
    public static boolean ishot = false;
    public static boolean isincreament = true;
    public static int count = 0;
    public static ArrayList<videoinfo> videolist = new ArrayList<>();
    public static ArrayList<videoinfo> Likevideolist = new ArrayList<>();
    private static Constant instance;
    private static RequestQueue requestQueue;
    private static String asked;
    private static ArrayList<MyCallback> waiting;
    public TextView text;
    private Dialog dialog;

    public interface MyCallback {
        void callbackCall(boolean isTrue);
    }

    public static Constant getInstance() {
        if (instance == null) {
            instance = new Constant();
        }
        return instance;
    }

    /**
     * Asks for page count of the category in ShortVideoListActivity.Title. A page with videos is
     * appended and count moves on; an empty page ends the paging. A failed request calls back
     * false and changes nothing. Once paging has ended, nothing is asked and nothing called back.
     * A page is asked once: a caller that asks while it is on its way waits for the same answer,
     * and every waiting caller is told. An answer for a list that has been reset since is dropped.
     */
    public static void getvideo(final MyCallback callback) {
        if (!isincreament) {
            return;
        }
        if (requestQueue == null) {
            requestQueue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
            requestQueue.start();
        }
        final String url = pageUrl();
        if (url.equals(asked)) {
            waiting.add(callback);
            return;
        }
        final ArrayList<MyCallback> callers = new ArrayList<>();
        callers.add(callback);
        asked = url;
        waiting = callers;
        requestQueue.add(new StringRequest(url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (callers != waiting) {
                    return;
                }
                asked = null;
                if (!url.equals(pageUrl())) {
                    return;
                }
                videoinfo[] page;
                try {
                    page = new Gson().fromJson(response, videoinfo[].class);
                } catch (RuntimeException e) {
                    tell(callers, false);
                    return;
                }
                if (page == null || page.length == 0) {
                    isincreament = false;
                } else {
                    Collections.addAll(videolist, page);
                    count++;
                }
                tell(callers, true);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (callers == waiting) {
                    asked = null;
                    tell(callers, false);
                }
            }
        }));
    }

    private static String pageUrl() {
        return Common.CURL + "?cat=" + Uri.encode(ShortVideoListActivity.Title) + "&page=" + count;
    }

    private static void tell(ArrayList<MyCallback> callers, boolean isTrue) {
        for (MyCallback caller : callers) {
            caller.callbackCall(isTrue);
        }
    }

    private static SharedPreferences likes(Context context) {
        return context.getSharedPreferences("likevideo", Context.MODE_PRIVATE);
    }

    private static ArrayList<videoinfo> readLikes(Context context) {
        return new ArrayList<>(Arrays.asList(new Gson().fromJson(likes(context).getString("videos", "[]"), videoinfo[].class)));
    }

    private static int indexOf(ArrayList<videoinfo> list, videoinfo video) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).videourl.equals(video.videourl)) {
                return i;
            }
        }
        return -1;
    }

    public static void getlikevideo(Context context) {
        Likevideolist.clear();
        Likevideolist.addAll(readLikes(context));
    }

    /**
     * Likes the video, or unlikes it when it was liked. True when it is liked now.
     */
    public boolean addlikevideo(videoinfo video, Activity activity) {
        ArrayList<videoinfo> liked = readLikes(activity);
        int index = indexOf(liked, video);
        if (index < 0) {
            liked.add(video);
        } else {
            liked.remove(index);
        }
        likes(activity).edit().putString("videos", new Gson().toJson(liked)).apply();
        Likevideolist.clear();
        Likevideolist.addAll(liked);
        return index < 0;
    }

    public boolean islike(videoinfo video, Activity activity) {
        return indexOf(readLikes(activity), video) >= 0;
    }

    public void showprogress(Activity activity) {
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_progress);
        dialog.setCancelable(false);
        text = dialog.findViewById(R.id.txt_progress);
        dialog.show();
    }

    public void hideprogress() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void requestPermission(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }
    }
}
