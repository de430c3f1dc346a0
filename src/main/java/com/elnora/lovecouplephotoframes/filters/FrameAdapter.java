/*
 * Shows frame images as square thumbnails in a RecyclerView and, on a tap, puts the chosen frame's
 * drawable into the single-photo editor. Each row's image is loaded through Picasso from the
 * resource id in the matching FrameItem, and the click handler writes that same id into the static
 * FrameEditor.photoEditorView, so the editor must have set that field before any thumbnail is
 * tapped.
 */
package com.elnora.lovecouplephotoframes.filters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elnora.lovecouplephotoframes.R;
import com.elnora.lovecouplephotoframes.main.FrameEditor;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public final class FrameAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list is stored as given; positions index straight into it.
     */
    ArrayList<FrameItem> frames;
    private Context context;

    public FrameAdapter(Context context, ArrayList<FrameItem> frames) {
        this.frames = frames;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return frames.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.frame_row, parent, false);
        return new FrameViewHolder(v);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final FrameViewHolder frameHolder = (FrameViewHolder)holder;

        // Every thumbnail comes out 200 by 200, center-cropped whatever the drawable's shape; the
        // null callback means load results are not reported.
        Picasso.get()
                .load(frames.get(position).resId)
                .resize(200, 200)
                .centerCrop()
                .into(frameHolder.thumbnail, null);

        // A new listener is set on every bind and captures the position it was bound at.
        frameHolder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FrameEditor.photoEditorView.getSource().setImageResource(frames.get(position).resId);
            }
        });
    }

    public final class FrameViewHolder extends RecyclerView.ViewHolder {
        private ImageView thumbnail;

        public FrameViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.editor_thumbnail);

        }
    }

}
