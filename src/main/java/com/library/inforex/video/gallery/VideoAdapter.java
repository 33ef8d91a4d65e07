/*
 * Builds the cells of the video grid in code, each an image with a duration label in its
 * bottom-right corner. Glide loads the image from the item's file path, and the label shows the
 * length as minutes and seconds. The list is shown as given: the adapter holds it without copying.
 */
package com.library.inforex.video.gallery;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;
import java.util.Locale;

/** Grid cells of the video gallery: the video's first frame and its length. */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoHolder> {
    private final List<VideoItem> items;
    private final Context context;
    private final String[] maxPreset;

    public VideoAdapter(List<VideoItem> items, Context context, String[] maxPreset) {
        this.items = items;
        this.context = context;
        this.maxPreset = maxPreset;
    }

    @Override
    public int getItemViewType(int position) {
        // One cell type for every item.
        return 1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cell height is a third of the screen width: 1080 px gives 360 px.
        int size = parent.getResources().getDisplayMetrics().widthPixels / 3;
        FrameLayout cell = new FrameLayout(context);
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        ImageView image = new ImageView(context);
        // Center crop fills the cell without bars whatever the video's shape.
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView time = new TextView(context);
        time.setTextColor(Color.WHITE);
        // Half-transparent black behind the label, so white text shows on light frames.
        time.setBackgroundColor(0x80000000);
        cell.addView(time, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM));
        return new VideoHolder(cell, image, time);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        VideoItem item = items.get(position);
        // Glide loads a still from the file path in getDATA.
        Glide.with(context).load(new File(item.getDATA())).centerCrop().into(holder.image);
        // DURATION is in ms as text, and null shows as 00:00: "125000" gives 125 s.
        long seconds = item.getDURATION() == null ? 0 : Long.parseLong(item.getDURATION()) / 1000;
        // 125 s shows as "02:05". The minutes are not capped at 59, so 3725 s shows as "62:05".
        holder.time.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }

    /**
     * Holds the two views made in onCreateViewHolder, so binding needs no lookups.
     */
    static class VideoHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView time;

        VideoHolder(FrameLayout cell, ImageView image, TextView time) {
            super(cell);
            this.image = image;
            this.time = time;
        }
    }
}
