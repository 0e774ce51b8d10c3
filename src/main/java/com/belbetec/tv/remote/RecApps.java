/*
 * Lists a fixed set of fifteen app titles with icons in a vertical RecyclerView and closes itself
 * from an exit button. onCreate sets the layout, gives the list a LinearLayoutManager and hands
 * both static arrays to MyDataAdapter, which draws one card per title and routes taps by the shown
 * title. The arrays are shared constants, so every launch shows the same list in the same order.
 */
package com.belbetec.tv.remote;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

public class RecApps extends ActionBarActivity {

    RecyclerView recyclerView;
    /**
     * APPNAMES and APPICONS are paired by index: "Mirror LiveWallpaper" and "Mirror" both map to
     * R.drawable.mirror. Both arrays hold 15 entries, and adding or reordering one means doing the
     * same in the other.
     */
    static final String[] APPNAMES = new String[] {"Mobile Truecaller","Transparent LiveWallpaper","RAM Booster","Caller Name SMS Announcer",
            "SMS Messages","2048 Puzzle","Language Translater","Funny Camera","Material Wallpapers","Baby Wallpapers","Bubble Shooter","Dual For WhatsApp",
    "Mirror LiveWallpaper","Mirror","More Apps"};

    static final int APPICONS[]=new int[]{R.drawable.truecallerlocation,R.drawable.transparentwallpaper,R.drawable.rambooster,
            R.drawable.callernameicon,R.drawable.msgicon,R.drawable.puzzlegame,R.drawable.translater,R.drawable.camera,
            R.drawable.material,R.drawable.babywallpapers,R.drawable.bubbleshooter,R.drawable.dualwhatsapp,
            R.drawable.mirror,R.drawable.mirror,R.drawable.more};

    private RecyclerView.LayoutManager mLayoutManager;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myactivity_recommended_apps);


        recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        // Tells the RecyclerView that adapter changes do not alter its own size; here the list
        // content never changes after creation.
        recyclerView.setHasFixedSize(true);

        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);

        // Passing this makes the screen the launcher for card taps, since MyDataAdapter stores it
        // in its static activity field.
        recyclerView.setAdapter(new MyDataAdapter(this,APPNAMES, APPICONS));

        Button exitButton = (Button) findViewById(R.id.button_rc_exit);
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish ends only this screen, and the activity that opened it comes back to the
                // front.
                finish();
            }
        });
    }
}
