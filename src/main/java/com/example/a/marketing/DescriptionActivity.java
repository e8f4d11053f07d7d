/*
 * Shows one entry's name as the action bar title and its description in descrip_textView, both
 * read from the Name and Tag extras that the list adapter sends. Creating the screen starts
 * loading a native ad and an interstitial ad. The join button treats the shown description as a
 * WhatsApp invite code and opens it only in that app. The copy button puts the text of textview
 * followed by the description on the clipboard. onDestroy releases the native ad.
 */
package com.example.a.marketing;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class DescriptionActivity extends AppCompatActivity {
    TextView textview,descrip_textView;
    Button btn_join_group,btn_copy;
    InterstitialAd interstitials;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_description);
        // Both ad loads start before the views are found. The native ad's view is only added
        // later, inside its onAdLoaded.
        showNativeAd();
        setAdMobInterstitialAds();
        btn_join_group=findViewById(R.id.btn_join);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title is the name already capitalized by the adapter's CapsFirst.
        getSupportActionBar().setTitle(getIntent().getStringExtra(Constants.Name));
        descrip_textView=findViewById(R.id.descrip_textView) ;
        textview=findViewById(R.id.textView) ;
        btn_copy=findViewById(R.id.btn_copy);

        descrip_textView.setText(getIntent().getStringExtra(Constants.Tag));
        btn_join_group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent sendIntent = new Intent(Intent.ACTION_VIEW);

                // The description is appended unchanged to the invite prefix, so it must hold only
                // the invite code. For example, a description of "abc" opens the prefix followed
                // by "abc".
                sendIntent.setData(Uri.parse("https://chat.whatsapp.com/"+descrip_textView.getText().toString()));
                // Restricted to the WhatsApp package. If it is not installed, a message says so.
                sendIntent.setPackage("com.whatsapp");
                try {
                    startActivity(sendIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(),"WhatsApp is not installed", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btn_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // No separator is put between the two texts; they are joined directly.
                String copytext=textview.getText().toString()+descrip_textView.getText().toString();
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
// Creates a new text clip to put on the clipboard
                ClipData clip = ClipData.newPlainText("Copied",copytext);
// Set the clipboard's primary clip.
                clipboard.setPrimaryClip(clip);
// Show a message on the screen
                Toast.makeText(getApplicationContext(),"Copied Link: "+copytext, Toast.LENGTH_SHORT).show();


            }
        });

    }
    /**
     * Kept as a field so onDestroy can release it.
     */
    private NativeAd nativeAd;
    private void showNativeAd(){
        nativeAd = new NativeAd(this, getString(R.string.fb_ntv));
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                NativeAdViewAttributes viewAttributes = new NativeAdViewAttributes()
                        .setBackgroundColor(Color.LTGRAY)
                        .setTitleTextColor(Color.WHITE)
                        .setButtonColor(Color.CYAN);

                // Renders the loaded ad into a template of the fixed 300 height type, using the
                // grey, white and cyan colours set above.
                View adView = NativeAdView.render(DescriptionActivity.this, nativeAd, NativeAdView.Type.HEIGHT_300, viewAttributes);
                LinearLayout nativeAdContainer = findViewById(R.id.native_ad_container);
                nativeAdContainer.addView(adView);

            }

            @Override
            public void onAdClicked(Ad ad) {

            }
            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        });
        nativeAd.loadAd();
    }

    public void setAdMobInterstitialAds(){

        interstitials=new InterstitialAd(this);
        interstitials.setAdUnitId(getResources().getString(R.string.admob_interstitial_id));

        interstitials.loadAd(new AdRequest.Builder().build());
        // When loading finishes the ad is shown at once, over this screen, with no user action
        // needed.
        interstitials.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){
                super.onAdLoaded();
                interstitials.show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the native ad created in showNativeAd before the activity is torn down.
        nativeAd.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Makes the action bar's up arrow act like the back key, which finishes this screen.
        onBackPressed();
        return true;
    }
    @Override
    public void onBackPressed() {
        // Only delegates, so back behaves as the default.
        super.onBackPressed();
    }

}
