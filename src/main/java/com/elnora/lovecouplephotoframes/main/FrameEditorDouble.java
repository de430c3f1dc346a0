/*
 * Two-photo editor. It loads the intent's data Uri and the SECOND_PHOTO extra, shows them in two
 * image views and fills one strip with two-window frames. It reuses FrameEditor's static helpers,
 * and FrameDoubleAdapter reaches the frame view through this class's own static photoEditorView.
 */
package com.elnora.lovecouplephotoframes.main;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.elnora.lovecouplephotoframes.R;
import com.elnora.lovecouplephotoframes.filters.FrameDoubleAdapter;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * Shows the two picked photos side by side under a two-window frame set by FrameDoubleAdapter.
 */
public class FrameEditorDouble extends Activity {
    /**
     * Extra key for the second Uri; StartActivity writes it and onCreate reads it.
     */
    public static final String SECOND_PHOTO = "second_photo";

    public static PhotoEditorView photoEditorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_editor_double);
        Bitmap first = FrameEditor.loadPhoto(this, getIntent().getData());
        // The second load is skipped when the first fails, so only one error Toast and one finish
        // happen. second is null whenever either load failed.
        Bitmap second = first == null ? null
                : FrameEditor.loadPhoto(this, (Uri) getIntent().getParcelableExtra(SECOND_PHOTO));
        if (second == null) {
            return;
        }
        ((ImageView) findViewById(R.id.photo)).setImageBitmap(first);
        ((ImageView) findViewById(R.id.second_photo)).setImageBitmap(second);
        photoEditorView = findViewById(R.id.photo_editor_view);
        FrameEditor.showStrip(this, R.id.frames, new FrameDoubleAdapter(this,
                FrameEditor.frameItems(R.drawable.frame_double_1, R.drawable.frame_double_2)));
    }
}
