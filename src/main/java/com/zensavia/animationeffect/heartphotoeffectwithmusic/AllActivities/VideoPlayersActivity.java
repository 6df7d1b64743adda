/*
 * Shows a vertically paged feed of streamed videos, one per screen, with like, shuffle, download
 * and share controls. onCreate picks the list to show (the shared feed list, or the liked list
 * when the "islikevideo" extra is present), builds the RecyclerView with ViewPagerLayoutManager
 * and MyAdapter, then scrolls to the "position" extra. The layout manager's callbacks drive
 * playback: onInitComplete and onPageSelected call playVideo, onPageRelease stops a neighbouring
 * page through releaseVideo, and currentpos holds the selected adapter position that like,
 * download and share read. Download and share run DownloadFile off the main thread, and its
 * onPostExecute saves or shares the file held in videoFile.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.AllActivities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.AdsCode.AllAdsKeyPlace;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.R;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.model.Constant;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.model.videoinfo;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.viewpagerFolder.OnViewPagerListener;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.viewpagerFolder.ViewPagerLayoutManager;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

public class VideoPlayersActivity extends AppCompatActivity {


    /**
     * Created in initView; getmorevideo and randomvideo call notifyDataSetChanged on it, so they
     * only work after initView has run.
     */
    public MyAdapter mAdapter;
    private static final String TAG = "ViewPagerActivity";
    private RecyclerView mRecyclerView;
    private ViewPagerLayoutManager mLayoutManager;
    /**
     * Holds the VideoView that playVideo started last. Before the first playVideo it is null, so
     * onPause and onResume throw, and that exception is caught and printed.
     */
    VideoView videoView;
    RelativeLayout progressBar;
    ImageView img_Download, img_Share, img_Whatsapp, img_Facebook, img_Instagram;
    Activity activity;
    ImageView img_like;
    File videoFile;
    /**
     * Adapter position of the page last reported by onPageSelected. It starts at 0, so like,
     * download and share act on item 0 until the first page change.
     */
    int currentpos = 0;
    Intent intent;
    LinearLayout trend, popular;

    /**
     * Assigned by reference to Constant.videolist or Constant.Likevideolist, so randomvideo's
     * shuffle reorders that shared list in place rather than a private copy.
     */
    public ArrayList<videoinfo> videolist = new ArrayList<>();

    /**
     * Scans the file into the media store first, then builds the share intent inside the scan
     * callback with the content URI the scan returns, so sharing waits for the scan to finish.
     */
    private void shareVideo(String filePath) {
        MediaScannerConnection.scanFile(VideoPlayersActivity.this, new String[]{filePath}, null, new MediaScannerConnection.OnScanCompletedListener() {
            public void onScanCompleted(String path, Uri uri) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("video/mp4");
                share.putExtra(Intent.EXTRA_TEXT, VideoPlayersActivity.this.getString(R.string.app_name) + "\n" + "com.example.videoapp");
                share.putExtra(Intent.EXTRA_STREAM, uri);
                VideoPlayersActivity.this.startActivity(Intent.createChooser(share, "Share Image using"));
            }
        });
    }

    /**
     * Constant.getvideo fills Constant.videolist; the callback points videolist at that list again
     * and rebinds every item, whatever the flag value.
     */
    public void getmorevideo() {
        Constant.getvideo(new Constant.MyCallback() {
            public void callbackCall(boolean flag) {
                VideoPlayersActivity.this.videolist = Constant.videolist;
                VideoPlayersActivity.this.mAdapter.notifyDataSetChanged();
            }
        });
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);

        // Ads are loaded and shown before any view is looked up or the list is chosen.
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        this.activity = this;
        LinearLayout btn_likevideo = findViewById(R.id.btn_likevideo);
        LinearLayout Llbottom = findViewById(R.id.Llbottom);
        this.img_like = findViewById(R.id.img_like);
        this.trend = findViewById(R.id.trend);
        this.popular = findViewById(R.id.popular);
        // Kept in a field so onBindViewHolder can test for the liked-mode extra on every bind.
        this.intent = getIntent();
        // Liked mode reads Constant.Likevideolist and hides the like controls and bottom bar. It
        // also never triggers paging at the end of the list.
        if (this.intent.hasExtra("islikevideo")) {
            this.videolist = Constant.Likevideolist;
            btn_likevideo.setVisibility(View.GONE);
            this.img_like.setVisibility(View.GONE);
            Llbottom.setVisibility(View.GONE);
        } else {
            this.videolist = Constant.videolist;
        }
        // Opens a second instance of this activity in liked mode only when at least one video is
        // liked; otherwise a toast is shown. The extra's value is empty because only its presence
        // is checked.
        btn_likevideo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (Constant.Likevideolist.size() > 0) {
                    VideoPlayersActivity.this.startActivity(new Intent(VideoPlayersActivity.this, VideoPlayersActivity.class).putExtra("islikevideo", ""));
                    return;
                }
                Toast.makeText(VideoPlayersActivity.this, "No Videos found", Toast.LENGTH_SHORT).show();
            }
        });
        Constant.requestPermission(this.activity);
        // initView must run before initListener, because initListener registers on mLayoutManager,
        // which initView creates.
        initView();
        initListener();
        try {
            // Defaults to position 0 when the extra is absent; any exception is caught so a bad
            // position does not stop the activity from starting.
            this.mRecyclerView.scrollToPosition(getIntent().getIntExtra("position", 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the RecyclerView to the paging layout manager and adapter and looks up the shared
     * overlay controls. img_like is already set by onCreate, so this relies on running after that
     * lookup.
     */
    private void initView() {
        this.mRecyclerView = findViewById(R.id.recycler);
        this.mLayoutManager = new ViewPagerLayoutManager(this, RecyclerView.VERTICAL);
        this.mAdapter = new MyAdapter();
        this.mRecyclerView.setLayoutManager(this.mLayoutManager);
        this.mRecyclerView.setAdapter(this.mAdapter);
        this.progressBar = findViewById(R.id.progress);
        this.img_Share = findViewById(R.id.img_Share);
        this.img_Download = findViewById(R.id.img_Download);
        this.img_Whatsapp = findViewById(R.id.img_Whatsapp);
        this.img_Facebook = findViewById(R.id.img_Facebook);
        this.img_Instagram = findViewById(R.id.img_Instagram);
        // addlikevideo's return value picks the icon: true shows ic_like and false shows
        // ic_unlike. The item is the one at currentpos when the button is tapped.
        this.img_like.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (Constant.getInstance().addlikevideo(VideoPlayersActivity.this.videolist.get(VideoPlayersActivity.this.currentpos), VideoPlayersActivity.this.activity)) {
                    VideoPlayersActivity.this.img_like.setImageResource(R.drawable.ic_like);
                } else {
                    VideoPlayersActivity.this.img_like.setImageResource(R.drawable.ic_unlike);
                }
            }
        });
        // Trend and popular both do the same thing: shuffle the current list.
        this.trend.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                VideoPlayersActivity.this.randomvideo();
            }
        });
        this.popular.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                VideoPlayersActivity.this.randomvideo();
            }
        });
    }

    /**
     * Shuffles in place and rebinds all items. currentpos is not reset, so it then refers to
     * whichever item landed at that index.
     */
    public void randomvideo() {
        Collections.shuffle(this.videolist);
        this.mAdapter.notifyDataSetChanged();
    }

    private void initListener() {
        this.mLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            // Auto-play of the first page happens only on API 17 and above; on older versions
            // nothing starts until a page is selected.
            public void onInitComplete() {
                Log.e(TAG, "onInitComplete");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    VideoPlayersActivity.this.playVideo(0);
                }
            }

            public void onPageRelease(boolean isNext, int position) {
                // This is an index among the RecyclerView's attached child views, not an adapter
                // position. isNext true releases child 0 and isNext false releases child 1.
                VideoPlayersActivity.this.releaseVideo(!isNext ? 1 : 0);
            }

            // Shows the progress overlay, starts playback through playVideo, then updates
            // currentpos and the like icon for the new item through Constant's islike check.
            public void onPageSelected(int position, boolean isNext) {
                VideoPlayersActivity.this.progressBar.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    VideoPlayersActivity.this.playVideo(0);
                }
                VideoPlayersActivity.this.currentpos = position;
                if (Constant.getInstance().islike(VideoPlayersActivity.this.videolist.get(position), VideoPlayersActivity.this.activity)) {
                    VideoPlayersActivity.this.img_like.setImageResource(R.drawable.ic_like);
                } else {
                    VideoPlayersActivity.this.img_like.setImageResource(R.drawable.ic_unlike);
                }
            }
        });
    }


    /**
     * Plays the RecyclerView's first attached child view rather than the adapter position passed
     * in, starting the VideoView whose URI onBindViewHolder set. The overlay buttons are
     * re-registered on every call, and download and share read currentpos only at tap time.
     */
    public void playVideo(int position) {
        View itemView = this.mRecyclerView.getChildAt(0);
        final VideoView video = itemView.findViewById(R.id.video_view);
        final ImageView playButton = itemView.findViewById(R.id.img_play);
        final ImageView thumb = itemView.findViewById(R.id.img_thumb);
        video.start();
        this.videoView = video;
        // Prepare or the first info event hides the progress overlay, whichever comes first.
        video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer mediaPlayer) {
                try {
                    VideoPlayersActivity.this.progressBar.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        video.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            public boolean onInfo(MediaPlayer player, int what, int extra) {
                // Looping is switched on at every info event, and each event also repeats the 200
                // ms thumbnail fade to fully transparent.
                player.setLooping(true);
                thumb.animate().alpha(0.0f).setDuration(200).start();
                try {
                    VideoPlayersActivity.this.progressBar.setVisibility(View.GONE);
                    return false;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }
        });
        // Toggles by asking the VideoView whether it is playing: the play icon fades in while
        // paused and fades out while playing.
        playButton.setOnClickListener(new View.OnClickListener() {
            boolean isPlaying = true;

            public void onClick(View v) {
                if (video.isPlaying()) {
                    playButton.animate().alpha(1.0f).start();
                    video.pause();
                    this.isPlaying = false;
                    return;
                }
                playButton.animate().alpha(0.0f).start();
                video.start();
                this.isPlaying = true;
            }
        });
        // Action 0 only saves the file. Action 1 shares it: an empty package name opens the
        // general chooser, otherwise the chooser is limited to that package and the app name is
        // used in the not-installed toast.
        this.img_Download.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                VideoPlayersActivity.this.downloadVideo(VideoPlayersActivity.this.videolist.get(VideoPlayersActivity.this.currentpos).videourl, 0, "", "");
            }
        });
        this.img_Share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                VideoPlayersActivity.this.downloadVideo(VideoPlayersActivity.this.videolist.get(VideoPlayersActivity.this.currentpos).videourl, 1, "", "");
            }
        });
        this.img_Whatsapp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                VideoPlayersActivity.this.downloadVideo(VideoPlayersActivity.this.videolist.get(VideoPlayersActivity.this.currentpos).videourl, 1, "com.whatsapp", "Whatsapp");
            }
        });
        this.img_Facebook.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                VideoPlayersActivity.this.downloadVideo(VideoPlayersActivity.this.videolist.get(VideoPlayersActivity.this.currentpos).videourl, 1, "com.facebook.katana", "Facebook");
            }
        });
        this.img_Instagram.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                VideoPlayersActivity.this.downloadVideo(VideoPlayersActivity.this.videolist.get(VideoPlayersActivity.this.currentpos).videourl, 1, "com.instagram.android", "Instagram");
            }
        });
    }

    /**
     * Stops playback of the child view at index page, restores its thumbnail to full opacity and
     * hides its play icon, so the page looks unplayed when it scrolls back in.
     */
    public void releaseVideo(int page) {
        View itemView = this.mRecyclerView.getChildAt(page);
        VideoView video = itemView.findViewById(R.id.video_view);
        ImageView thumb = itemView.findViewById(R.id.img_thumb);
        ImageView playBtn = itemView.findViewById(R.id.img_play);
        video.stopPlayback();
        thumb.animate().alpha(1.0f).start();
        playBtn.animate().alpha(0.0f).start();
    }

    /**
     * As an inner class it reads videolist straight from the activity, so replacing or shuffling
     * that list and then calling notifyDataSetChanged is enough to refresh pages.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        public MyAdapter() {
        }

        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_pager, parent, false));
        }

        public void onBindViewHolder(ViewHolder holder, int position) {
            // Glide loads the thumbnail into the holder's image, which covers the video until
            // playVideo's info listener fades it out.
            Glide.with(VideoPlayersActivity.this.activity).load(VideoPlayersActivity.this.videolist.get(position).thumbnail_original).into(holder.img_thumb);
            // The URI goes to the VideoView of the holder being bound.
            ((VideoView) holder.itemView.findViewById(R.id.video_view)).setVideoURI(Uri.parse(VideoPlayersActivity.this.videolist.get(position).videourl));
            // Glob.path ends up holding the URI of whichever item was bound most recently.
            Glob.path = Uri.parse(VideoPlayersActivity.this.videolist.get(position).videourl);
            try {
                // Load the next batch when the last item of the feed is bound
                if (!VideoPlayersActivity.this.intent.hasExtra("islikevideo") && position == getItemCount() - 1) {
                    VideoPlayersActivity.this.getmorevideo();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Follows the live list, so a larger list from getmorevideo changes the count once the
         * adapter is notified.
         */
        public int getItemCount() {
            return VideoPlayersActivity.this.videolist.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView img_play;
            ImageView img_thumb;
            RelativeLayout rootView;

            public ViewHolder(View itemView) {
                super(itemView);
                this.img_thumb = itemView.findViewById(R.id.img_thumb);
                this.img_play = itemView.findViewById(R.id.img_play);
                this.rootView = itemView.findViewById(R.id.root_view);
            }
        }
    }

    /**
     * Shows Constant's progress view, then starts DownloadFile with its parameters in a fixed
     * order (URL, action as a string, package name, app name); doInBackground reads them by index.
     */
    public void downloadVideo(String url, int action, String packagename, String appname) {
        Constant.getInstance().showprogress(this);
        new DownloadFile().execute(url, String.valueOf(action), packagename, appname);
    }

    /**
     * Wraps videoFile in a FileProvider URI under the authority "<package>.provider" and adds a
     * store link as text. This needs videoFile from a finished download; if the target package is
     * missing, only a toast is shown.
     */
    public void shareVideoToApp(String packagename, String appname) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        Uri videoUri = FileProvider.getUriForFile(this.activity, getPackageName() + ".provider", new File(this.videoFile.getAbsolutePath()));
        shareIntent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getPackageName());
        shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
        shareIntent.setType("video/mp4");
        if (isPackageInstalled(packagename, this.activity)) {
            shareIntent.setPackage(packagename);
            startActivity(Intent.createChooser(shareIntent, "Share Video"));
            return;
        }
        Toast.makeText(getApplicationContext(), "Please Install " + appname, Toast.LENGTH_SHORT).show();
    }

    private boolean isPackageInstalled(String packagename, Context context) {
        try {
            // Only NameNotFoundException is treated as not installed.
            context.getPackageManager().getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The three fields are filled in doInBackground on the worker thread and read in onPostExecute
     * on the main thread, which AsyncTask runs after doInBackground returns.
     */
    private class DownloadFile extends AsyncTask<String, String, String> {
        String action;
        String appname;
        String packagename;

        private DownloadFile() {
        }

        public void onPreExecute() {
            super.onPreExecute();
        }

        public String doInBackground(String... params) {
            try {
                URL url = new URL(params[0]);
                this.action = params[1];
                this.packagename = params[2];
                this.appname = params[3];
                URLConnection connection = url.openConnection();
                connection.connect();
                // getContentLength gives -1 when the server sends no length; then the check below
                // skips all progress updates.
                int lengthOfFile = connection.getContentLength();
                // The file name is the current time to the second in yyyyMMdd_HHmmss form,
                // followed by ".mp4".
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                BufferedInputStream input = new BufferedInputStream(url.openStream());
                // Files go into a "Funny video" folder at the root of external storage.
                File folder = new File(String.valueOf(Environment.getExternalStorageDirectory()) + File.separator + "Funny video" + File.separator);
                folder.mkdirs();
                // This is set on the background thread and later read by onPostExecute and
                // shareVideoToApp.
                VideoPlayersActivity.this.videoFile = new File(folder, timeStamp + ".mp4");
                FileOutputStream output = new FileOutputStream(VideoPlayersActivity.this.videoFile);
                // Each read fills at most 1024 bytes, and only the count actually read is written.
                byte[] data = new byte[1024];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    if (lengthOfFile > 0) {
                        // Percent is computed in long: 512000 of 1024000 bytes gives 100 * 512000
                        // / 1024000 = 50. In int, 100 * total would overflow once total passed
                        // about 21.4 million bytes.
                        publishProgress("" + (int) (100L * total / lengthOfFile));
                    }
                    output.write(data, 0, count);
                }
                // Both streams are closed only on the success path; any exception jumps to the
                // catch block and the method returns null.
                output.flush();
                output.close();
                input.close();
                return VideoPlayersActivity.this.videoFile.getAbsolutePath();
            } catch (Exception e) {
                // A failed download returns null, which onPostExecute reports
            }
            return null;
        }

        /**
         * Runs on the main thread, parses the published percent back to an int and writes it as "N
         * %" into Constant's progress text view.
         */
        public void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
            Constant.getInstance().text.setText(String.valueOf(Integer.parseInt(progress[0])) + " %");
        }

        /**
         * This runs after both success and failure, so the progress view is always hidden. A
         * failure (a null path) is reported, and nothing is saved or shared.
         */
        public void onPostExecute(String videoPath) {
            super.onPostExecute(videoPath);
            Constant.getInstance().hideprogress();
            if (videoPath == null) {
                Toast.makeText(VideoPlayersActivity.this.activity, "Download Failed", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                // The scan makes the saved file visible to the media store; its callback is empty,
                // so sharing does not wait for it.
                MediaScannerConnection.scanFile(VideoPlayersActivity.this.activity, new String[]{VideoPlayersActivity.this.videoFile.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                    }
                });
                // Action "0" shows the saved path, action "1" shares, and any other value does
                // nothing more after the scan.
                if (this.action.equals("0")) {
                    Toast.makeText(VideoPlayersActivity.this.activity, "Image save at:" + VideoPlayersActivity.this.videoFile.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                } else if (!this.action.equals("1")) {
                } else {
                    // An empty package name means the general chooser, with the FileProvider URI
                    // as the stream and a store link as text.
                    if (this.packagename.equals("")) {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("video/mp4");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(VideoPlayersActivity.this.activity, VideoPlayersActivity.this.getPackageName() + ".provider", new File(VideoPlayersActivity.this.videoFile.getAbsolutePath())));
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + VideoPlayersActivity.this.getPackageName());
                        VideoPlayersActivity.this.startActivity(Intent.createChooser(shareIntent, "Share Video"));
                        return;
                    }
                    // A named package goes through shareVideoToApp, which checks that the package
                    // is installed first.
                    VideoPlayersActivity.this.shareVideoToApp(this.packagename, this.appname);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void onPause() {
        super.onPause();
        try {
            // This pauses the VideoView that playVideo started last.
            this.videoView.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the progress overlay, then restarts the last played video. On the first resume after
     * onCreate, videoView is still null, the exception is caught, and the overlay stays visible
     * until playVideo's listeners hide it.
     */
    public void onResume() {
        super.onResume();
        try {
            this.progressBar.setVisibility(View.VISIBLE);
            this.videoView.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
