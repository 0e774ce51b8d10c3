/*
 * Binds a pair of parallel arrays, titles and drawable ids, into card rows of a RecyclerView and
 * turns a row tap into navigation. onCreateViewHolder inflates each card, the ViewHolder caches
 * its text and image views and installs a click listener once, and onBindViewHolder fills them per
 * position. The listener decides what to do from the title text currently shown in the row: it
 * opens TVSelection or RecApps, a share chooser, or a store page, and any other title does
 * nothing.
 */
package com.belbetec.tv.remote;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class MyDataAdapter extends RecyclerView.Adapter<MyDataAdapter.ViewHolder> {

    public String[] NAMES_DATA;
    public int[] APPICONS;
    /**
     * Static, so every adapter and every holder share one Activity: each constructor call
     * overwrites it, and all click handlers launch from whichever activity built the latest
     * adapter.
     */
    static Activity activity;

    /**
     * Keeps references to the caller's arrays; APPICONS needs at least NAMES_DATA.length entries
     * or binding a later row throws ArrayIndexOutOfBoundsException.
     */
    public MyDataAdapter(Activity act,String[] NAMES_DATA, int[] APPICONS){
       this.NAMES_DATA= NAMES_DATA;
       this.APPICONS=APPICONS;
       activity=act;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_cardview_layout, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.info_textView.setText(NAMES_DATA[position]);
        holder.imageView.setImageResource(APPICONS[position]);
    }

    @Override
    public int getItemCount() {
        // The row count comes from the titles alone, so 15 names give 15 rows.
        return NAMES_DATA.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView info_textView;
        ImageView imageView;
        public ViewHolder(View itemView) {
            super(itemView);
            info_textView=(TextView)itemView.findViewById(R.id.info_text);
            imageView=(ImageView)itemView.findViewById(R.id.imageView_rec);

            // Registered once per holder at creation, not per bind, so the same listener serves
            // whatever position a recycled holder later shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Because it matches on displayed text, each case string must equal a bound
                    // title exactly, including letter case and spacing.
                    switch (info_textView.getText().toString()){
                        case "TV Remote Control":
                            activity.startActivity(new Intent(activity,TVSelection.class));
                            break;
                        case "Share This App":
                            Intent share = new Intent(Intent.ACTION_SEND);
                            share.setType("text/*");
                            share.putExtra(Intent.EXTRA_TITLE, "TV Remote Control");
                            share.putExtra(Intent.EXTRA_SUBJECT, "TV Remote Control");
                            share.putExtra(Intent.EXTRA_TEXT, "TV Remote Control\nhttps://play.google.com/store/apps/details?id=com.belbetec.tv.remote");
                            activity.startActivity(Intent.createChooser(share, "share"));
                            break;
                        case "Rate This App":
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.belbetec.tv.remote"));
                            activity.startActivity(intent);
                            break;
                        case "Recommended Apps":
                            activity.startActivity(new Intent(activity,RecApps.class));
                            break;
                    }

                }
            });
        }
    }
}
