/*
 * Shows a banner ad and a MobileCore interstitial, fills a spinner with thirteen TV brand names,
 * and moves on to RemoteActivity when Next is tapped. The spinner selection is never read and
 * nothing is passed along, so every brand leads to the same remote screen.
 */
package com.belbetec.tv.remote;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mobilcore.MobileCore;

public class TVSelection extends ActionBarActivity {

    AdView mAdView;
    InterstitialAd interstitialAd;

    Spinner tv_selection;
    Button next_button;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tvselection);
        mAdView = (AdView) findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        MobileCore.init(this,"YOUR_MOBILECORE_DEV_HASH", MobileCore.LOG_TYPE.DEBUG,
                MobileCore.AD_UNITS.INTERSTITIAL);
        MobileCore.showInterstitial(TVSelection.this, null);

        tv_selection=(Spinner)findViewById(R.id.tvselection);
        // Array order is the display order, and the first entry, ONIDA, is what the spinner shows
        // selected until the user picks another.
        String[] selection_array=new String[]{"ONIDA","SONY","SAMSUNG","LG","SANSUI","AKAI","PANASONIC","GODREJ","TOSHIBA","SHARP","HITACHI","PHILIPS","OTHERS"};
            // Each brand string is rendered through spinner_layout, which must be a layout whose
            // root is a TextView for ArrayAdapter to fill it.
            ArrayAdapter<String> ad = new ArrayAdapter<String>(this.getApplicationContext(), R.layout.spinner_layout,selection_array);
        tv_selection.setAdapter(ad);

        next_button=(Button)findViewById(R.id.next);
        next_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Started from the application context, and the Intent carries no extras, so
                // RemoteActivity learns nothing about the chosen brand.
                startActivity(new Intent(getApplicationContext(),RemoteActivity.class));
                // finish removes this screen, so Back from RemoteActivity skips the brand picker.
                finish();
            }
        });
    }
}
