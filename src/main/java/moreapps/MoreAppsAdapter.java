/*
 * A RecyclerView adapter over the list it is handed, which it keeps as is. Changes to that list
 * appear only after the owner notifies the adapter. Each bind sets the name, starts a logo load
 * and replaces the cell's click handler.
 */
package moreapps;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import ads.MoreAppItem;

import tool.go.livevideochat.randomcall.livetalk.videochat.R;

/**
 * One cell per app with its name and logo; a tap opens the app's store page.
 */
public class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.AppViewHolder> {
    public final Activity activity;
    public final ArrayList<MoreAppItem> items;

    public MoreAppsAdapter(Activity activity, ArrayList<MoreAppItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // Reads the live list size on each call, so the count tracks the shared list.
        return items.size();
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while passing parent
        // still gives the row layout params from the parent.
        return new AppViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_more_app, parent, false));
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        final MoreAppItem item = items.get(position);
        holder.nameText.setText(item.name);
        // Glide.with(activity) ties the load to the activity's lifecycle. A recycled cell gets its
        // image replaced by the new request.
        Glide.with(activity).load(item.logoUrl).into(holder.logoImage);
        // A new listener on every bind captures this position's item, so a recycled cell never
        // opens the app it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + item.packageName)));
            }
        });
    }

    /**
     * Inner, non-static holder that looks up both views once per cell, so binding never calls
     * findViewById.
     */
    public class AppViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView logoImage;

        public AppViewHolder(View view) {
            super(view);
            this.nameText = view.findViewById(R.id.tv_name);
            this.logoImage = view.findViewById(R.id.iv_logo);
        }
    }
}
