/*
 * Shows frame images as square thumbnails in a RecyclerView and, on a tap, puts the chosen frame's
 * drawable into the two-photo editor. It follows the same flow as the single-photo frame adapter:
 * Picasso loads each row from its FrameItem's resource id, and the click handler writes that id
 * into the static FrameEditorDouble.photoEditorView, which must already be set when a thumbnail is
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
import com.elnora.lovecouplephotoframes.main.FrameEditorDouble;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public final class FrameDoubleAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list is stored as given; positions index straight into it.
     */
    ArrayList<FrameItem> frames;
    private Context context;

    public FrameDoubleAdapter(Context context, ArrayList<FrameItem> frames) {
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
        return new FrameDoubleViewHolder(v);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final FrameDoubleViewHolder frameHolder = (FrameDoubleViewHolder)holder;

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
                FrameEditorDouble.photoEditorView.getSource().setImageResource(frames.get(position).resId);
            }
        });
    }

    public final class FrameDoubleViewHolder extends RecyclerView.ViewHolder {
        private ImageView thumbnail;

        public FrameDoubleViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.editor_thumbnail);

        }
    }

}
