/*
 * Builds the launcher menu: a vertically stacked RecyclerView whose rows MyDataAdapter creates
 * from two parallel arrays, one of labels and one of drawable icons.
 */
package com.belbetec.tv.remote;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Launcher: the main menu. The names must match the labels that MyDataAdapter's click switch
 * dispatches on.
 */
public class MainActivity extends ActionBarActivity {

    static final String[] NAMES = new String[] {"TV Remote Control","Share This App","Rate This App","Recommended Apps"};

    /**
     * Must stay index-aligned with NAMES, so row i shows NAMES[i] beside ICONS[i]; the adapter
     * receives both arrays together.
     */
    static final int ICONS[]=new int[]{R.drawable.ic_remote,R.drawable.ic_share,R.drawable.ic_rate,R.drawable.ic_recommended};

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        // A RecyclerView with no layout manager lays out no rows, so this must be set for the menu
        // to appear.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new MyDataAdapter(this, NAMES, ICONS));
    }
}
