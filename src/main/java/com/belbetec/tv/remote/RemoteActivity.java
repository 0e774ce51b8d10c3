/*
 * Draws a TV remote keypad, loads a banner ad and shows a MobileCore interstitial, then stages a
 * scripted Bluetooth "connection" with timed dialogs that depend only on the adapter state.
 * onCreate takes one of three paths: no adapter gives an error dialog; an enabled adapter shows a
 * locked "Connecting..." dialog that a Handler task swaps for "Connected!" after 2000 ms; a
 * disabled adapter asks first, and Turn on enables Bluetooth and queues two tasks at 3500 and 5500
 * ms. The dialog field al and the handler are shared between those tasks and onDestroy, which
 * drops anything still pending. Every key routes to onClick, which vibrates and, for power only,
 * flips powerOn and its icon; no key sends anything elsewhere.
 */
package com.belbetec.tv.remote;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mobilcore.MobileCore;

public class RemoteActivity extends ActionBarActivity implements View.OnClickListener {
    Button power ,one ,two ,three ,four ,five , six ,seven ,eight ,nine ,vol_up;
    Button vol_down  ,prog_up ,prog_down ,ok ,menu ,exit, zero;
    /**
     * 1 stands for the power_on background and 0 for power_off; it starts at 1, so the first power
     * tap shows power_off.
     */
    int powerOn=1;

    AdView mAdView;
    InterstitialAd interstitial;
    AdRequest adRequest1;
    BluetoothAdapter mBluetoothAdapter ;
    AlertDialog.Builder bb;
    /**
     * Holds the "Connecting..." dialog so a later Handler task can close it; both Bluetooth paths
     * assign it, and only one of them runs per onCreate.
     */
    AlertDialog al;
    /** Runs the delayed dialog tasks, which onDestroy drops so they never reach a closed screen. */
    Handler handler = new Handler();


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remote);
        mAdView = (AdView) findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Init comes first and registers only the interstitial unit, the one showInterstitial uses
        // on the next call.
        MobileCore.init(this,"YOUR_MOBILECORE_DEV_HASH", MobileCore.LOG_TYPE.DEBUG,
                MobileCore.AD_UNITS.INTERSTITIAL);
        MobileCore.showInterstitial(RemoteActivity.this, null);

        // getDefaultAdapter returns null on hardware without Bluetooth, which the first branch
        // tests before any isEnabled call can dereference it.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if(mBluetoothAdapter==null){
            // Device does not support bluetooth.
            AlertDialog.Builder b = new AlertDialog.Builder(this);
            b.setTitle("Error");
            b.setMessage("Bluetooth not available in this device");

            b.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int arg1) {
                    d.cancel();
                }
            });
            b.create().show();
        }else if(mBluetoothAdapter.isEnabled()){
            // Device support bluetooth and bluetooth is opened

            AlertDialog.Builder b = new AlertDialog.Builder(this);
            b.setTitle("Connecting...");
            b.setMessage("Please wait Remote  is connecting to  your TV");
            // Non-cancelable, so Back and outside taps cannot dismiss it; it stays until the
            // delayed task below closes it.
            b.setCancelable(false);
            al=b.create();
            al.show();
            // After 2 sec a fake "connected" message is shown
            handler.postDelayed(new Runnable(){
                public void run() {

                    // The handler was created with the activity on the main thread, so its tasks
                    // already run there and runOnUiThread executes the body at once.
                    RemoteActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            // Lifts the lock set when the dialog was built, then cancels it before
                            // the "Connected!" dialog appears, so the two never stack.
                            al.setCancelable(true);
                            al.cancel();
                            AlertDialog.Builder b = new AlertDialog.Builder(RemoteActivity.this);
                            b.setTitle("Connected!");
                            b.setMessage("Remote has been Successfully connected to your TV. ");

                            b.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface d, int arg1) {
                                    d.cancel();
                                }
                            });
                            b.create().show();
                        }
                    });
                }
            }, 2000);
        }else if(!mBluetoothAdapter.isEnabled()){
            // Device support bluetooth but bluetooth is closed

            AlertDialog.Builder b = new AlertDialog.Builder(this);
            b.setTitle("Turn on Bluetooth");
            b.setMessage("To use Remote Service,  You must  turn on Bluetooth.       Turn on Bluetooth ?");

            b.setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            b.setPositiveButton("Turn on", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int arg1) {
                    // enable() only starts turning the radio on; the delays below are fixed and
                    // never check whether Bluetooth actually came up.
                    mBluetoothAdapter.enable();
                    AlertDialog.Builder b = new AlertDialog.Builder(RemoteActivity.this);
                    b.setTitle("Connecting...");
                    b.setMessage("Please wait Remote  is connecting to  your TV");
                    b.setCancelable(false);
                    // Created now but shown only by the first delayed task, so the screen has no
                    // dialog for 3500 ms after the tap.
                    al=b.create();
                    // After 3.5 sec the fake "connecting" dialog is shown
                    handler.postDelayed(new Runnable(){
                        public void run() {
                            RemoteActivity.this.runOnUiThread(new Runnable() {
                                public void run() {
                                    al.show();
                                }
                            });
                        }
                    }, 3500);
                    // After 5.5 sec, 2 sec after the "connecting" dialog, a fake "connected" message is shown
                    handler.postDelayed(new Runnable(){
                        public void run() {
                            RemoteActivity.this.runOnUiThread(new Runnable() {
                                public void run(){
                                    // Both delayed tasks read the al field when they run, so they
                                    // act on the same dialog created in this tap.
                                    al.setCancelable(true);
                                    al.cancel();
                                    AlertDialog.Builder b = new AlertDialog.Builder(RemoteActivity.this);
                                    b.setTitle("Connected!");
                                    b.setMessage("Remote has been Successfully connected to your TV. ");
                                    b.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface d, int arg1) {
                                            d.cancel();
                                        }
                                    });
                                    b.create().show();


                                }
                            });
                        }
                    }, 5500);

                }
            });
            b.create().show();
        }

        // These lookups must follow setContentView; each id has to exist in activity_remote or the
        // setOnClickListener calls below throw NullPointerException.
        power=(Button)findViewById(R.id.power);
        zero=(Button)findViewById(R.id.zero);
        one=(Button)findViewById(R.id.one);
        two=(Button)findViewById(R.id.two);
        three=(Button)findViewById(R.id.three);
        four=(Button)findViewById(R.id.four);
        five=(Button)findViewById(R.id.five);
        six=(Button)findViewById(R.id.six);
        seven=(Button)findViewById(R.id.seven);
        eight=(Button)findViewById(R.id.eight);
        nine=(Button)findViewById(R.id.nine);
        vol_up=(Button)findViewById(R.id.vol_up);
        vol_down=(Button)findViewById(R.id.vol_down);
        prog_up=(Button)findViewById(R.id.prog_up);
        prog_down=(Button)findViewById(R.id.prog_down);
        ok=(Button)findViewById(R.id.ok);
        menu=(Button)findViewById(R.id.menu);
        exit=(Button)findViewById(R.id.exit);


        // All eighteen keys share this activity as listener, and onClick tells them apart by view
        // id.
        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
        four.setOnClickListener(this);
        five.setOnClickListener(this);
        six.setOnClickListener(this);
        seven.setOnClickListener(this);
        eight.setOnClickListener(this);
        nine.setOnClickListener(this);
        vol_up.setOnClickListener(this);
        vol_down.setOnClickListener(this);
        prog_up.setOnClickListener(this);
        prog_down.setOnClickListener(this);
        ok.setOnClickListener(this);
        menu.setOnClickListener(this);
        exit.setOnClickListener(this);
        zero.setOnClickListener(this);
        power.setOnClickListener(this);



    }

    @Override
    protected void onDestroy() {
        // A null token removes every queued runnable, covering both the single 2000 ms task and
        // the 3500/5500 ms pair.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Fetched from the application context on every tap, and the vibration runs for every key,
        // not only power.
        Vibrator v = (Vibrator)
                getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrate for 400 milliseconds
        v.vibrate(400);

        // Only the power key changes state; the other seventeen keys, exit included, stop after
        // the vibration.
        if(view.getId()==R.id.power){
            if(powerOn==1) {
                // Alternates with power_on on each tap, so the icon always reflects powerOn.
                power.setBackgroundResource(R.drawable.power_off);
                powerOn=0;
            }else {
                power.setBackgroundResource(R.drawable.power_on);
                powerOn = 1;
            }
        }


    }

}
