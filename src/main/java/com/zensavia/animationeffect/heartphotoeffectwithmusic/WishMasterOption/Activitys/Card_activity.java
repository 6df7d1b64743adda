/*
 * Shows a swipeable set of greeting card images for one category and lets the user write on the
 * card on the current page, recolour, resize, move and rotate that text, and share the card.
 * onCreate picks the source. With a connection and SNConfig.islive set, it filters
 * SNConfig.imgmain; otherwise dataloadcard filters SNConfig.offdata. Either way it sizes
 * pageLayouts and txt_array to the matched count before handing the list to
 * ImagerspagercardAdapter. Cimg stores each page's layout and text view by position, and the send,
 * text and colour buttons, selcol and onTouch all act on the entry at vpager.getCurrentItem().
 * onTouch builds one shared Matrix per gesture and copies its translation, scale and rotation onto
 * the touched view.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.Activitys;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.AdsCode.AllAdsKeyPlace;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.R;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.AdapterAll.ImagerspagercardAdapter;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.InterfaceAll.Card_imag;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.InterfaceAll.Color_Sell;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.ItemAll.ImageItem;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.ItemAll.Itemcards;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.ItemAll.Offline;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.UtilAll.Common;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.UtilAll.SNConfig;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.ViewPagerAll.BackgroundToForegroundTransformer;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.ViewPagerAll.RotateUpTransformer;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.colorpicker.ColorPickerDialog;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.colorpicker.ColorPickerSwatch;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Implements Card_imag to receive each page's views, Color_Sell to receive a text size, and
 * View.OnTouchListener for the drag, pinch and twist gesture on a card's text view.
 */
public class Card_activity extends AppCompatActivity implements Card_imag, View.OnTouchListener, Color_Sell {
    /**
     * Indexed by page position, parallel to pageLayouts. An entry stays null until Cimg stores
     * that position's text view, and onTouch replaces it with the view being touched.
     */
    public TextView[] txt_array;
    public ViewPager vpager;
    public LinearLayout ll_send, ll_text, ll_fab;
    public String text1;
    public RelativeLayout[] pageLayouts;
    /**
     * startRotation is the two-finger angle in degrees taken when the second finger goes down;
     * newRot is the angle at the latest move.
     */
    public float startRotation = 0f, newRot = 0f;
    /**
     * Holds the finger positions x0, x1, y0, y1 from the second finger's down event. It is null
     * after a first-finger down or an up, and it gates rotation when two fingers are down.
     */
    public float[] lastEvent = null;
    /**
     * cid comes from the "id" extra, and sid is the int "cid" extra turned into text, so 7 becomes
     * "7" and can be compared with the offline subcategory strings.
     */
    public String cid, sid, enteredText;
    /**
     * The sid of this screen's items on the server: "cimg" for cards.
     */
    public String livesid = "cimg";
    /**
     * dataloadcard points this at the same list object as SNConfig.offdata, not a copy.
     */
    public ArrayList<Offline> offline_list = new ArrayList<>();
    public Bitmap bmap;
    /**
     * Starts as the flamingo colour and then keeps the last picked colour, which the picker shows
     * as selected when it next opens.
     */
    public int mSelectedColor;
    public Matrix matrix = new Matrix();
    public PointF mid = new PointF();
    /**
     * NONE between gestures, DRAG after one finger goes down, and ZOOM once a second finger lands
     * more than 10 px from the first.
     */
    public int mode = NONE;
    public static final int NONE = 0;
    public static final int DRAG = 1;
    public static final int ZOOM = 2;
    /**
     * The text view the latest touch went to; onTouch writes the matrix result onto it.
     */
    public TextView view;
    public ArrayList<ImageItem> img_list = new ArrayList<>();
    /**
     * Finger spacing when ZOOM began, used as the base of the scale ratio.
     */
    public float oldDist = 1f;
    /**
     * savedMatrix is the matrix at the start of the gesture or zoom, and start is the raw screen
     * point of the first finger. Each move rebuilds matrix from savedMatrix, so changes do not
     * pile up between events.
     */
    public Matrix savedMatrix = new Matrix();
    public PointF start = new PointF();

    /**
     * Distance between the first two pointers in view coordinates; fingers at (0,0) and (30,40)
     * give 50. The event must hold at least two pointers.
     */
    private float spacing(MotionEvent motionEvent) {
        float dx = motionEvent.getX(0) - motionEvent.getX(1);
        float dy = motionEvent.getY(0) - motionEvent.getY(1);
        return (float) Math.sqrt((dx * dx) + (dy * dy));
    }

    /**
     * Sets point to the halfway point of the first two pointers, so (0,0) and (30,40) give
     * (15,20). The passed PointF is reused rather than a new one allocated.
     */
    private void midPoint(PointF point, MotionEvent event) {
        point.set((event.getX(1) + event.getX(0)) / 2.0f, (event.getY(1) + event.getY(0)) / 2.0f);
    }

    /**
     * Angle in degrees of the line from pointer 1 to pointer 0, taken from atan2, so it lies
     * between -180 and 180. Pointer 0 directly to the right of pointer 1 gives 0.
     */
    private float rotation(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(0) - event.getY(1), event.getX(0) - event.getX(1)));
    }

    /**
     * Stores the views for page poss. poss must be below the matched item count that sized both
     * arrays in onCreate or dataloadcard.
     */
    @Override
    public void Cimg(RelativeLayout rlimage, int poss, TextView tview) {
        pageLayouts[poss] = rlimage;
        txt_array[poss] = tview;

    }

    /**
     * False when no card is shown, so there is no page to send, write on or colour.
     */
    public boolean hasPage() {
        return pageLayouts != null && pageLayouts.length > 0;
    }

    /**
     * True only when there is an active network that reports itself connected.
     * getActiveNetworkInfo returns null when there is no default network, which counts as offline.
     */
    public boolean checkNet(Context context) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Offline path: keeps the entries whose category equals cid and whose subcategory equals sid,
     * gives each its image plus the text1 extra, and sets up the pager with the rotate-up
     * transition.
     */
    public void dataloadcard() {
        offline_list = SNConfig.offdata;
        // With an empty source list the arrays stay null, so hasPage is false and the three
        // buttons do nothing.
        if (offline_list.size() == 0) {
            Toast.makeText(this, "Data Not Found", Toast.LENGTH_SHORT).show();

        } else {

            ArrayList<Itemcards> imagedata = new ArrayList<>();
            for (int i = 0; i < offline_list.size(); i++) {
                if (offline_list.get(i).getCat().equals(cid) && offline_list.get(i).getSubcat().equals(sid)) {
                    Itemcards imgs = new Itemcards();
                    imgs.setImg(offline_list.get(i).getImg());
                    imgs.setText(text1);
                    imagedata.add(imgs);

                }
            }
            // Sized to the matched count, so when nothing matches they are empty arrays and
            // hasPage is false.
            pageLayouts = new RelativeLayout[imagedata.size()];
            txt_array = new TextView[imagedata.size()];
            ImagerspagercardAdapter imagerspagers = new ImagerspagercardAdapter(Card_activity.this, imagedata);
            vpager.setPageTransformer(true, new RotateUpTransformer());
            vpager.setAdapter(imagerspagers);
            vpager.setOffscreenPageLimit(3);
            vpager.refreshDrawableState();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_activity);
        AllAdsKeyPlace.LoadInterstitialAds(Card_activity.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(Card_activity.this);

        // getExtras() must not be null, so the screen has to be started with the id, cid and text1
        // extras.
        cid = getIntent().getExtras().getString("id");
        sid = String.valueOf(getIntent().getExtras().getInt("cid"));
        text1 = getIntent().getExtras().getString("text1");
        getIntent().getExtras().getString("name");

        vpager = findViewById(R.id.vpager);
        ll_send = findViewById(R.id.send);
        ll_text = findViewById(R.id.text);
        ll_fab = findViewById(R.id.fab);

        // The live list is used only when the device is online and SNConfig.islive is set.
        // Otherwise the offline list is used, including when the device is online but islive is
        // not set.
        if (checkNet(this) && SNConfig.islive) {
            img_list = SNConfig.imgmain;
            if (img_list.size() == 0) {
                Toast.makeText(this, "Data Not Found", Toast.LENGTH_SHORT).show();

            } else {

                ArrayList<Itemcards> imagedata = new ArrayList<>();
                for (int i = 0; i < img_list.size(); i++) {
                    // Live entries are matched on cid and livesid, so the sid extra plays no part
                    // on this path.
                    if (img_list.get(i).getCid().equals(cid) && img_list.get(i).getSid().equals(livesid)) {
                        Itemcards imgs = new Itemcards();
                        imgs.setImg(img_list.get(i).getImg());
                        imgs.setText(text1);
                        imagedata.add(imgs);

                    }
                }
                pageLayouts = new RelativeLayout[imagedata.size()];
                txt_array = new TextView[imagedata.size()];
                // The live path uses the background-to-foreground transition; the offline path
                // uses the rotate-up one.
                vpager.setPageTransformer(true, new BackgroundToForegroundTransformer());
                ImagerspagercardAdapter imagerspagers = new ImagerspagercardAdapter(Card_activity.this, imagedata);
                vpager.setAdapter(imagerspagers);
                vpager.setOffscreenPageLimit(3);
                vpager.refreshDrawableState();

            }
        } else {
            dataloadcard();
        }
        ll_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no card there is no page to send.
                if (!hasPage()) {
                    return;
                }
                // The page index is read once, so the save and the return move use the same page.
                int page = vpager.getCurrentItem();
                saveImage(pageLayouts[page]);
                // Moves forward then back to the same page. ViewPager clamps the +1 on the last
                // page.
                vpager.setCurrentItem(vpager.getCurrentItem() + 1);
                vpager.setCurrentItem(page);

            }
        });

        // Set before any colour is picked, so the picker has a selected colour the first time it
        // opens.
        mSelectedColor = ContextCompat.getColor(Card_activity.this, R.color.flamingo);
        ll_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hasPage()) {
                    return;
                }
                final Dialog dialog = new Dialog(Card_activity.this);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                View dialogView = getLayoutInflater().inflate(R.layout.dialog_selecttext, null);
                dialog.setContentView(dialogView);

                final EditText editText = dialogView.findViewById(R.id.edittext);
                Button add = dialogView.findViewById(R.id.add);
                Button cancel = dialogView.findViewById(R.id.cancel);

                add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Trimmed, so "  Hi  " becomes "Hi"; an empty entry still makes the text
                        // view visible, with no text.
                        enteredText = editText.getText().toString().trim();
                        txt_array[vpager.getCurrentItem()].setText(enteredText);
                        txt_array[vpager.getCurrentItem()].setVisibility(View.VISIBLE);
                        dialog.dismiss();

                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();

                    }
                });
                dialog.show();
            }
        });

        ll_fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hasPage()) {
                    return;
                }
                Common.cmn = 1;
                // Offers the default_rainbow colours with the current colour preselected, 5
                // swatches per row, at the small swatch size.
                ColorPickerDialog colorCalendar = ColorPickerDialog
                        .newInstance(R.string.color_picker_default_title,
                                getResources().getIntArray(R.array.default_rainbow),
                                mSelectedColor,
                                5,
                                ColorPickerDialog.SIZE_SMALL,
                                true
                        );

                colorCalendar.setOnColorSelectedListener(new ColorPickerSwatch.OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int color) {
                        // Stored so the next opening preselects it, then applied to whichever page
                        // is current when the colour is picked.
                        mSelectedColor = color;
                        txt_array[vpager.getCurrentItem()].setTextColor(mSelectedColor);
                    }
                });
                colorCalendar.show(getFragmentManager(), "color_dialog_test");

            }
        });
    }

    /**
     * Draws the given view at its current size into an ARGB bitmap and writes it as PNG to
     * images/shared_image.png in the cache directory. It then starts an ACTION_SEND intent for
     * that file. The same file name is reused, so each send overwrites the previous image. The
     * view must already be laid out, because a width or height of 0 makes createBitmap throw.
     */
    public void saveImage(View view) {
        // Rendered view to the bitmap
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        view.draw(canvas);

        // Save the picture at the local cache storage
        File imagePath = new File(getCacheDir(), "images");
        try {
            imagePath.mkdirs();
            File file = new File(imagePath, "shared_image.png");
            FileOutputStream outputStream = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 has no effect on the output.
            returnedBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            outputStream.close();

            // Share intent
            Uri contentUri = FileProvider.getUriForFile(this, "com.example.cardmaker.fileprovider", file);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            // Lets the receiving app read the content URI, which points into this app's private
            // cache.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setType("image/png");
            startActivity(shareIntent);
        } catch (IOException e) {
            // sharing is skipped when the image can't be written
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The touched view becomes the current page's text view, so later text, colour and size
        // changes go to it, and the view that the gesture moves.
        txt_array[vpager.getCurrentItem()] = view = (TextView) v;
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // The gesture goes on from where this view was left, and the pager does not take
                // it over.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                matrix.set(view.getMatrix());
                savedMatrix.set(matrix);
                // Raw screen coordinates are used, so the drag offset does not shift as the view
                // moves under the finger.
                start.set(event.getRawX(), event.getRawY());
                mode = DRAG;
                lastEvent = null;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                oldDist = spacing(event);
                // Zoom starts only when the fingers are more than 10 px apart, which keeps the
                // later divisor from being tiny; closer fingers leave the mode at DRAG.
                if (oldDist > 10f) {
                    savedMatrix.set(matrix);
                    midPoint(mid, event);
                    mode = ZOOM;
                }

                // Set whether or not ZOOM began, but rotation is only applied inside the ZOOM
                // branch of ACTION_MOVE.
                lastEvent = new float[4];
                lastEvent[0] = event.getX(0);
                lastEvent[1] = event.getX(1);
                lastEvent[2] = event.getY(0);
                lastEvent[3] = event.getY(1);
                startRotation = rotation(event);
                break;

            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    matrix.set(savedMatrix);
                    // The offset is measured from the first finger's raw point, so a move from
                    // (100,200) to (130,180) translates the saved matrix by (30,-20).
                    matrix.postTranslate(event.getRawX() - start.x, event.getRawY() - start.y);//create the transforamtion in the matrix of points
                } else if (mode == ZOOM) {
                    float newDist = spacing(event);
                    if (newDist > 10f) {
                        matrix.set(savedMatrix);
                        // Ratio of the current spacing to the starting spacing: 100 px growing to
                        // 150 px gives 1.5, applied about the midpoint taken when the second
                        // finger went down.
                        float tScale = newDist / oldDist;
                        matrix.postScale(tScale, tScale, mid.x, mid.y);
                    }
                    // && binds tighter than ||, so this rotates when two pointers are down and
                    // lastEvent is set, or whenever three pointers are down.
                    if (lastEvent != null && event.getPointerCount() == 2 || event.getPointerCount() == 3) {
                        newRot = rotation(event);
                        // Angle turned since the second finger went down, so 30 to 75 degrees
                        // gives 45. It is added on top of the current matrix.
                        float r = newRot - startRotation;
                        float[] values = new float[9];
                        matrix.getValues(values);
                        float tx = values[Matrix.MTRANS_X];
                        float ty = values[Matrix.MTRANS_Y];
                        float sx = values[Matrix.MSCALE_X];
                        // The pivot is the matrix translation plus half the size of the touched
                        // view, scaled by sx. width/2 is integer division, so a 301 px width gives
                        // 150.
                        matrix.postRotate(r, tx + sx * (view.getWidth() / 2), ty + sx * (view.getHeight() / 2));
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // ACTION_POINTER_UP has no case here, so the mode stays ZOOM until the last finger
                // lifts.
                mode = NONE;
                lastEvent = null;
                break;
        }
        // The view takes the matrix as its own translation, scale and rotation about its corner.
        float[] values = new float[9];
        matrix.getValues(values);
        view.setPivotX(0f);
        view.setPivotY(0f);
        view.setTranslationX(values[Matrix.MTRANS_X]);
        view.setTranslationY(values[Matrix.MTRANS_Y]);
        // The matrix is built only from translation, uniform scale and rotation. Scale is
        // therefore the length of the first column and rotation is that column's angle: scaleX 0
        // and skewY 2 give a scale of 2 and 90 degrees.
        view.setScaleX((float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]));
        view.setScaleY(view.getScaleX());
        view.setRotation((float) Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X])));
        // Redraws the touched view into a new RGB_565 bitmap of its size on every touch event.
        // That format has no alpha channel.
        bmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
        Canvas bmpcanvas = new Canvas(bmap);
        view.draw(bmpcanvas);
        return true; // indicate event was handled
    }

    @Override
    public void selcol(int size) {
        txt_array[vpager.getCurrentItem()].setTextSize(size);

    }
}
