/*
 * Binds a list of PlayersModel entries to ListView rows and keeps an interstitial ad ready in
 * front of game launches. Each row shows a name and a description and fetches its image on a
 * background AsyncTask. Its play button shows the ad if one is loaded, then opens
 * GamePopupActivity with the row's link. The constructor makes the first ad request, and the
 * listener makes another after a failure or a close. getView also makes one on each call. Because
 * the view type equals the position, a row view is never reused for a different position.
 */
package com.alveno.kudo.wifichua;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.alveno.kudo.wifichua.activities.GamePopupActivity;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

public class CustomeAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<PlayersModel> playersModelArrayList;
    private String urlGame;
    private Integer positionAtt;
    private static ProgressDialog mProgressDialog;
    /**
     * A single interstitial shared by every row's play button.
     */
    private InterstitialAd mInterstitialAd;

    public CustomeAdapter(Context context, ArrayList<PlayersModel> playersModelArrayList) {
        this.context = context;
        this.playersModelArrayList = playersModelArrayList;
        // The ads SDK is initialized before the interstitial is created and loaded.
        MobileAds.initialize(context, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("813C18905CCED9E807A07E2A9E36FD3D")
                .addTestDevice("8A974DFA70D124358B9EFB7FC3CBB765")
                .addTestDevice("AC9C035F41B1681DB285F3A5B66A0AB4")
                .addTestDevice("4AE55875140351777F72C22317032077")
                .build());

        // Requests a fresh ad after a failed load and after the user closes one, so an ad can be
        // ready for the next click. The other callbacks do nothing.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Load the next interstitial.
                mInterstitialAd.loadAd(new AdRequest.Builder()
                        .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .addTestDevice("813C18905CCED9E807A07E2A9E36FD3D")
                        .addTestDevice("8A974DFA70D124358B9EFB7FC3CBB765")
                        .addTestDevice("AC9C035F41B1681DB285F3A5B66A0AB4")
                        .addTestDevice("4AE55875140351777F72C22317032077")
                        .build());
            }


            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                mInterstitialAd.loadAd(new AdRequest.Builder()
                        .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .addTestDevice("813C18905CCED9E807A07E2A9E36FD3D")
                        .addTestDevice("8A974DFA70D124358B9EFB7FC3CBB765")
                        .addTestDevice("AC9C035F41B1681DB285F3A5B66A0AB4")
                        .addTestDevice("4AE55875140351777F72C22317032077")
                        .build());
            }
        });
    }

    /**
     * Works with getItemViewType, which returns the position, so that each position gets its own
     * view type. ListView then hands getView only a convertView built earlier for that same
     * position. For example, with 5 items the types are 0 to 4, and a recycled view for row 3 was
     * always row 3's. This keeps the image and the play link set during inflation matched to their
     * row. The type count also means a new adapter would be needed if the list grew.
     */
    @Override
    public int getViewTypeCount() {
        // One view type per item; ListView needs at least one
        return Math.max(1, getCount());
    }

    @Override
    public int getCount() {
        return playersModelArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return playersModelArrayList.get(position);
    }

    /**
     * Every item reports id 0, so ids do not tell rows apart.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        urlGame = "https://games-host.example";
        // Starts another interstitial request on every call, including rebinds of recycled rows.
        mInterstitialAd.loadAd(new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("813C18905CCED9E807A07E2A9E36FD3D")
                .addTestDevice("8A974DFA70D124358B9EFB7FC3CBB765")
                .addTestDevice("AC9C035F41B1681DB285F3A5B66A0AB4")
                .addTestDevice("4AE55875140351777F72C22317032077")
                .build());
                final ViewHolder holder;

        // The image download and the button listener are set up only on inflation. The reuse
        // branch refreshes only the two texts and relies on the per-position view types above.
        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            holder = new ViewHolder();

            convertView = inflater.inflate(R.layout.lv_game_item, null, true);

            holder.name = convertView.findViewById(R.id.name);
            holder.description = convertView.findViewById(R.id.description);


            ImageView imageView = convertView.findViewById(R.id.imgURL);

            // The download runs off the main thread, and the bitmap is applied to this row's
            // ImageView when it finishes.
            new DownloadImageTask(imageView)
                    .execute(playersModelArrayList.get(position).getImgURL());

            // The link is read once here and captured by the click listener, so the button always
            // opens the game for the position it was inflated for.
            String url = playersModelArrayList.get(position).getLink();
            positionAtt = position;

            Button buttonPlay = convertView.findViewById(R.id.buttonPlay);
            buttonPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both branches start the same activity. The ad is shown only when it has
                    // finished loading. Otherwise a new request is made and the game opens with no
                    // ad.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        Toast.makeText(context, "Đang tải Game, xin vui lòng chờ..." , Toast.LENGTH_SHORT).show();
                        Uri uri = Uri.parse("https://player-home.example/");
                        // An explicit intent aimed at GamePopupActivity, carrying a fixed data URI
                        // and passing the row's link in the "url" extra.
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri, context, GamePopupActivity.class);
                        intent.putExtra("url", url);
                        context.startActivity(intent);
                    } else {
                        Toast.makeText(context, "Đang tải Game, xin vui lòng chờ...", Toast.LENGTH_SHORT).show();
                        mInterstitialAd.loadAd(new AdRequest.Builder()
                                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                                .addTestDevice("813C18905CCED9E807A07E2A9E36FD3D")
                                .addTestDevice("8A974DFA70D124358B9EFB7FC3CBB765")
                                .addTestDevice("AC9C035F41B1681DB285F3A5B66A0AB4")
                                .addTestDevice("4AE55875140351777F72C22317032077")
                                .build());
                        Uri uri = Uri.parse("https://player-home.example/");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri, context, GamePopupActivity.class);
                        intent.putExtra("url", url);
                        context.startActivity(intent);
                    }
                }
            });

            // Stores the holder so the reuse branch can find the text views without searching the
            // layout again.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The texts are set on every call, whether the view is new or reused.
        holder.name.setText(playersModelArrayList.get(position).getName());
        holder.description.setText(playersModelArrayList.get(position).getDescription());

        return convertView;
    }

    /**
     * Caches a row's child views so a reused row skips findViewById.
     */
    private class ViewHolder {

        protected TextView name;
        protected TextView description;
        protected ImageView image;
    }

    /**
     * Downloads one bitmap from the URL given to execute and puts it into the ImageView passed to
     * the constructor.
     */
    private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
        ImageView bmImage;

        public DownloadImageTask(ImageView bmImage) {
            this.bmImage = bmImage;
        }

        @Override
        protected Bitmap doInBackground(String... urls) {
            String urldisplay = urls[0];

            Bitmap bitmap = null;
            // Any failure (bad URL, network or decode error) is logged and null is returned.
            // onPostExecute then sets null, which leaves the image empty.
            try {
                InputStream in = new URL(urldisplay).openStream();
                bitmap = BitmapFactory.decodeStream(in);
                in.close();
            } catch (Exception e) {
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // Runs on the UI thread, so touching the view here is allowed.
            bmImage.setImageBitmap(result);
        }
    }
}
