/*
 * Shows a list of greeting categories; tapping a row opens a text dialog, and its button starts
 * Choose_activity with the row's id, the typed text and the row's name. onCreate first fills
 * offline_list with sixteen built-in items (categories 1 and 2, subcategories 1 to 4, ids 1 and 2)
 * and publishes them through SNConfig.offdata. When a network is connected, two POST requests
 * share one Volley queue: cat.php yields the category rows and their back images (SNConfig.mainn),
 * and imgs.php yields image items (SNConfig.imgmain). Both record in SNConfig.islive and islocal
 * whether server data is in use. With no network, or when cat.php fails or answers badly,
 * dataloadmain shows the two built-in categories instead.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.Activitys;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.AdsCode.AllAdsKeyPlace;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.AdsCode.CommonAds;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.R;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.AdapterAll.ListDataAdapter;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.ItemAll.ImageItem;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.ItemAll.Item_main;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.ItemAll.Main_item;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.ItemAll.Offline;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.UtilAll.SNConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Cat_List_Activity extends AppCompatActivity {
    /**
     * Rows shown in the list. dataloadmain appends the two built-in categories, while a good
     * cat.php answer replaces the list with server rows.
     */
    public ArrayList<Item_main> main_list = new ArrayList<>();
    /**
     * Built-in items filled in onCreate and shared as SNConfig.offdata.
     */
    public ArrayList<Offline> offline_list = new ArrayList<>();
    /**
     * One Main_item per server category, pairing its cid with its back image. Responses append to
     * it and never clear it.
     */
    public ArrayList<Main_item> item_list = new ArrayList<>();
    /**
     * Image items from the imgs.php answer, exposed as SNConfig.imgmain.
     */
    public ArrayList<ImageItem> img_list = new ArrayList<>();
    public ListView listview;
    /**
     * Created once in onCreate together with edittext and btn from the dialog_text layout, and
     * reused for every row tap.
     */
    public Dialog dialog;
    public EditText edittext;
    public Button btn;
    /**
     * selectedId and selectedName are set by the row click listener and read later by the dialog
     * button, so the button sends whatever row was tapped last.
     */
    public String selectedId;
    public String selectedName;
    public String enteredText;
    /**
     * Static, so one queue serves every instance of this screen. It is created lazily by whichever
     * request is queued first.
     */
    private static RequestQueue requestQueue;


    /**
     * Builds the two built-in categories with ids "1" and "2", matching the cat values of the
     * offline items. Requires listview, dialog, edittext and btn to be assigned already, because
     * the listeners and adapter below use them. Entries are appended to main_list, not replacing
     * it.
     */
    public void dataloadmain() {

        Item_main item_main = new Item_main();
        item_main.setImage("file:///android_asset/bannergm.jpg");
        item_main.setId("1");
        main_list.add(item_main);

        Item_main item_main1 = new Item_main();
        item_main1.setImage("file:///android_asset/bannergn.jpg");
        item_main1.setId("2");
        main_list.add(item_main1);
        // The position indexes main_list as it is when the click happens, because the field is
        // read inside the listener.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes main_list directly, which holds because the adapter below
                // is built from this same list.
                selectedId = main_list.get(position).getId();
                selectedName = main_list.get(position).getText();
                dialog.show();

            }
        });
        listview.setAdapter(new ListDataAdapter(main_list, this));
        Toast.makeText(this, "JJJJ" + main_list.size(), Toast.LENGTH_SHORT).show();
        Log.e("TAG", "dataloadmain: " + main_list.size());


        // Replaces any listener the button had before, so only the latest one runs.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                enteredText = edittext.getText().toString().trim();

                // text1 is the trimmed dialog text and may be empty. id and name come from the row
                // picked last, stored in selectedId and selectedName.
                startActivity(new Intent(Cat_List_Activity.this, Choose_activity.class).putExtra("id", selectedId).putExtra("text1", enteredText).putExtra("name", selectedName));
                dialog.dismiss();
            }
        });


    }


    /**
     * Returns true only when getActiveNetworkInfo gives a non-null NetworkInfo that reports
     * isConnected. A null result, meaning no active network, yields false.
     */
    public boolean checkNet(Context context) {
        boolean haveConnectednet;
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netinfo = cm.getActiveNetworkInfo();

        if (netinfo != null && netinfo.isConnected()) {
            haveConnectednet = true;
        } else {
            haveConnectednet = false;
        }
        return haveConnectednet;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cat_list);

        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);

        CommonAds.NativeBannerAds(this,
                findViewById(R.id.adsContainer),
                findViewById(R.id.bannerLayout));
        CommonAds.BannerAds(this, findViewById(R.id.bannerContainer));

        // listview has to be set before dataloadmain can run, and in the no-network branch below
        // that happens synchronously within this method.
        listview = findViewById(R.id.lv);

        // Built-in content used when the server data is unavailable
        Offline offline = new Offline();
        // Each built-in item is keyed by cat, subcat and id. cat matches the ids "1" and "2" that
        // dataloadmain gives its rows. Subcats 1, 3 and 4 carry an asset image path and subcat 2
        // carries a text, and the numbers 1 to 4 equal the cid values Choose_activity sends.
        offline.setCat("1");
        offline.setSubcat("1");
        offline.setId("1");
        offline.setImg("file:///android_asset/gmc1.jpg");
        offline_list.add(offline);

        Offline offline1 = new Offline();
        offline1.setCat("1");
        offline1.setSubcat("1");
        offline1.setId("2");
        offline1.setImg("file:///android_asset/gmc2.jpg");
        offline_list.add(offline1);

        Offline offline2 = new Offline();
        offline2.setCat("1");
        offline2.setSubcat("2");
        offline2.setId("1");
        offline2.setText("हर नई सुबह का नया न\u091c\u093cारा,\n" +
                "ठंडी हवा लेके आई पैगाम हमारा,\n" +
                "जागो, उठो, तैयार हो जाओ,\n" +
                "खुशियों से भरा रहे आज का दिन तुम्हारा\u0964");
        offline_list.add(offline2);

        Offline offline3 = new Offline();
        offline3.setCat("1");
        offline3.setSubcat("2");
        offline3.setId("2");
        offline3.setText("बीत गई तारों वाली सुनहरी रात\n" +
                "याद आई फिर वही प्यारी सी बात\n" +
                "खुशियों से हर पल हो आपकी मुलाकात\n" +
                "इसलिए मुस्कुरा के करना दिन की शुरुआत\n" +
                "\n");
        offline_list.add(offline3);


        Offline offline4 = new Offline();
        offline4.setCat("1");
        offline4.setSubcat("3");
        offline4.setId("1");
        offline4.setImg("file:///android_asset/gmfram.png");
        offline_list.add(offline4);

        Offline offline5 = new Offline();
        offline5.setCat("1");
        offline5.setSubcat("3");
        offline5.setId("2");
        offline5.setImg("file:///android_asset/gmframe1.png");
        offline_list.add(offline5);


        Offline offline6 = new Offline();
        offline6.setCat("1");
        offline6.setSubcat("4");
        offline6.setId("1");
        offline6.setImg("file:///android_asset/gmw1.jpg");
        offline_list.add(offline6);

        Offline offline7 = new Offline();
        offline7.setCat("1");
        offline7.setSubcat("4");
        offline7.setId("2");
        offline7.setImg("file:///android_asset/gmw2.jpg");
        offline_list.add(offline7);

        Offline offline8 = new Offline();
        offline8.setCat("2");
        offline8.setSubcat("1");
        offline8.setId("1");
        offline8.setImg("file:///android_asset/gnc2.jpg");
        offline_list.add(offline8);

        Offline offline9 = new Offline();
        offline9.setCat("2");
        offline9.setSubcat("1");
        offline9.setId("2");
        offline9.setImg("file:///android_asset/gnc1.jpg");
        offline_list.add(offline9);

        Offline offline10 = new Offline();
        offline10.setCat("2");
        offline10.setSubcat("2");
        offline10.setId("1");
        offline10.setText("तेरे बिना कैसे गु\u095bरेंगी ये रातें\n" +
                "तन्हाई का \u095aम कैसे सहेंगी ये रातें\n" +
                "बहुत लम्बी है घ\u095cियां इंत\u095bार की\n" +
                "करवट बदल बदल कर कटेंगी ये रातें\n" +
                "शुभ रात्रि");
        offline_list.add(offline10);

        Offline offline11 = new Offline();
        offline11.setCat("2");
        offline11.setSubcat("2");
        offline11.setId("2");
        offline11.setText("जाने उस शख्स को कैसे ये हुनर आता है\n" +
                "रात होती है तो आँखों में उतर आता है\n" +
                "मैं उस के खयालो से बच के कहाँ जाऊं\n" +
                "वो मेरी सोच के हर रस्ते पे नजर आता है\n" +
                "गुड नाईट");
        offline_list.add(offline11);


        Offline offline12 = new Offline();
        offline12.setCat("2");
        offline12.setSubcat("3");
        offline12.setId("1");
        offline12.setImg("file:///android_asset/gnframe.png");
        offline_list.add(offline12);

        Offline offline13 = new Offline();
        offline13.setCat("2");
        offline13.setSubcat("3");
        offline13.setId("2");
        offline13.setImg("file:///android_asset/gnframe1.png");
        offline_list.add(offline13);


        Offline offline14 = new Offline();
        offline14.setCat("2");
        offline14.setSubcat("4");
        offline14.setId("1");
        offline14.setImg("file:///android_asset/gnwall1.jpg");
        offline_list.add(offline14);

        Offline offline15 = new Offline();
        offline15.setCat("2");
        offline15.setSubcat("4");
        offline15.setId("2");
        offline15.setImg("file:///android_asset/gnwall2.jpg");
        offline_list.add(offline15);


        // This stores a reference to the same list object, so later changes to offline_list are
        // visible through SNConfig.offdata too.
        SNConfig.offdata = offline_list;


        // The dialog is built before either request is queued, so the response listeners and
        // dataloadmain find dialog, edittext and btn already assigned.
        dialog = new Dialog(this);
        // A transparent window background leaves only the inflated layout's own drawing visible
        // around the content.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View layout = getLayoutInflater().inflate(R.layout.dialog_text, null);
        dialog.setContentView(layout);
        edittext = layout.findViewById(R.id.edittext);
        btn = layout.findViewById(R.id.enter);

        // Runtime grants exist from API 23 on, so the check runs only there. The request uses code
        // 0, and this class does not override onRequestPermissionsResult, so the screen carries on
        // whatever the user answers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if ((ContextCompat.checkSelfPermission(Cat_List_Activity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || (ContextCompat.checkSelfPermission(Cat_List_Activity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED))) {
                ActivityCompat.requestPermissions(Cat_List_Activity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
            }
        }


        // The category and image requests are independent, on one queue kept for every screen,
        // and may finish in either order. Both set islive and islocal, so whichever finishes last
        // decides their final values.
        if (checkNet(this)) {
            // Expects a body like {"message":[{"cid","main_img","back_img"}, ...]}. A missing key
            // throws JSONException and lands in the catch below.
            StringRequest request = new StringRequest(Request.Method.POST, SNConfig.BASE_URL + "sharechatdaily/cat.php", new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject object = new JSONObject(response);
                        JSONArray array = object.getJSONArray("message");
                        // Replaces rather than appends, so server rows are never mixed with the
                        // built-in two.
                        main_list = new ArrayList<Item_main>();
                        // For example, an answer with two rows gives a main_list of two Item_main
                        // and adds two Main_item to item_list, with matching cid values.
                        for (int i = 0; i < array.length(); i++) {


                            JSONObject data = array.getJSONObject(i);
                            String imgid = data.getString("cid");
                            String img = data.getString("main_img");
                            String backimg = data.getString("back_img");
                            Item_main item_main = new Item_main();
                            item_main.setId(imgid);
                            item_main.setImage(img);
                            main_list.add(item_main);

                            Main_item mitem = new Main_item();
                            mitem.setCid(imgid);
                            mitem.setBackimg(backimg);

                            item_list.add(mitem);
                            // mainn is pointed at item_list itself, so repeating this each pass
                            // only re-sets the same reference. With an empty array it keeps
                            // whatever value it held before.
                            SNConfig.mainn = item_list;

                        }
                        SNConfig.islive = true;
                        SNConfig.islocal = false;
                    } catch (JSONException e) {
                        // An answer that is not the expected JSON falls back to the built-in
                        // categories, as a failed request does.
                        SNConfig.islive = false;
                        SNConfig.islocal = true;
                        e.printStackTrace();
                        // The exception may come before the list was replaced, for example from a
                        // missing "message" key. dataloadmain appends, so emptying the list first
                        // leaves exactly the two built-in rows.
                        main_list = new ArrayList<Item_main>();
                        dataloadmain();
                    }
                    // Runs after either branch, so the list shows whichever main_list that branch
                    // left. In the catch branch it repeats what dataloadmain has just set up.
                    listview.setAdapter(new ListDataAdapter(main_list, Cat_List_Activity.this));
                    listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Server rows never get a text set here, so selectedName is whatever
                            // Item_main.getText returns for them.
                            selectedId = main_list.get(position).getId();
                            selectedName = main_list.get(position).getText();
                            dialog.show();

                        }
                    });

                    // This button listener replaces the one dataloadmain may have set and sends
                    // the same three extras.
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            enteredText = edittext.getText().toString().trim();

                            startActivity(new Intent(getApplicationContext(), Choose_activity.class).putExtra("id", selectedId).putExtra("text1", enteredText).putExtra("name", selectedName));
                            dialog.dismiss();
                        }
                    });
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A network or HTTP failure shows the built-in categories. Nothing from the
                    // server was added to main_list on this path, so dataloadmain's append yields
                    // just the two built-in rows.
                    SNConfig.islive = false;
                    SNConfig.islocal = true;

                    dataloadmain();

                }
            }) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    // Both requests send this same fixed package value as the form field pkg.
                    params.put("pkg", "com.example.sharechatdaily");
                    return params;
                }
            };
            // The queue is created on the first request ever queued and then reused by every later
            // screen through the static field.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(this);
            }
            requestQueue.add(request);
        } else {
            // With no network, the built-in rows are shown at once, and SNConfig.islive and
            // islocal are left at whatever values they already held.
            dataloadmain();
            Toast.makeText(this, "NO INTERNET", Toast.LENGTH_SHORT).show();
        }


        // The connection is checked a second time here. The imgs.php answer does not touch the
        // list on this screen; it only fills SNConfig.imgmain.
        if (checkNet(this)) {
            StringRequest request = new StringRequest(Request.Method.POST, SNConfig.BASE_URL + "sharechatdaily/imgs.php", new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject object = new JSONObject(response);
                        JSONArray array = object.getJSONArray("message");
                        // Each row becomes one ImageItem holding cid, sid, id and img, appended to
                        // img_list in the order the server sends them.
                        for (int i = 0; i < array.length(); i++) {


                            JSONObject data = array.getJSONObject(i);
                            String imgmain = data.getString("cid");
                            String imgcat = data.getString("sid");
                            String imgid = data.getString("id");
                            String img = data.getString("img");
                            ImageItem imageItem = new ImageItem();

                            imageItem.setCid(imgmain);
                            imageItem.setId(imgid);
                            imageItem.setSid(imgcat);
                            imageItem.setImg(img);
                            img_list.add(imageItem);
                            SNConfig.imgmain = img_list;

                        }
                        SNConfig.islive = true;
                        SNConfig.islocal = false;
                    } catch (JSONException e) {
                        // A bad answer here only changes the flags, which can overwrite the values
                        // that the cat.php handler set if it finished earlier.
                        SNConfig.islive = false;
                        SNConfig.islocal = true;
                        e.printStackTrace();
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    SNConfig.islive = false;
                    SNConfig.islocal = true;

                }
            }) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("pkg", "com.example.sharechatdaily");
                    return params;
                }
            };
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(this);
            }
            requestQueue.add(request);
        }

    }

    /**
     * Wraps the given string in a new StringBuilder. Per StringBuilder.append, a null argument
     * becomes the text "null".
     */
    public static StringBuilder toStringBuilder(String responce) {
        return new StringBuilder().append(responce);

    }
}
