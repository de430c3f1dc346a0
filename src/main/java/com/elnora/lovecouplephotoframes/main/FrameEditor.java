/*
 * Builds the single-photo editor. It loads the photo from the intent's data Uri and shows it, then
 * fills three horizontal strips: frames, filters and background colours. The frame strip works
 * through the static photoEditorView, while the filter and colour listeners change photoView
 * directly. loadPhoto, frameItems and showStrip are static so FrameEditorDouble can reuse them.
 * loadPhoto must run before any view is bound, because on failure it has already finished the
 * activity and the rest of onCreate is skipped.
 */
package com.elnora.lovecouplephotoframes.main;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.Toast;

import com.elnora.lovecouplephotoframes.R;
import com.elnora.lovecouplephotoframes.filters.ColorPickerAdapter;
import com.elnora.lovecouplephotoframes.filters.FilterAdapter;
import com.elnora.lovecouplephotoframes.filters.FilterItem;
import com.elnora.lovecouplephotoframes.filters.FrameAdapter;
import com.elnora.lovecouplephotoframes.filters.FrameItem;
import com.elnora.lovecouplephotoframes.filters.ImageUtils;

import java.io.IOException;
import java.util.ArrayList;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import org.wysaid.nativePort.CGENativeLibrary;

/**
 * Shows the picked photo under a frame, with strips of frames, filters and background colours;
 * FrameAdapter sets the frame through photoEditorView.
 */
public class FrameEditor extends Activity {
    /**
     * Static, so it holds the view of the most recently created editor. It is set in onCreate just
     * before the frame strip is built. FrameEditorDouble keeps a separate field of its own.
     */
    public static PhotoEditorView photoEditorView;

    /**
     * The bitmap as loaded; every filter tap, Normal included, starts again from it.
     */
    private Bitmap photo;
    private ImageView photoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_editor);
        photo = loadPhoto(this, getIntent().getData());
        // Null means loadPhoto has already shown the error and called finish, so no view is bound.
        if (photo == null) {
            return;
        }
        photoView = findViewById(R.id.photo);
        photoView.setImageBitmap(photo);
        photoEditorView = findViewById(R.id.photo_editor_view);
        showStrip(this, R.id.frames, new FrameAdapter(this, frameItems(R.drawable.frame_1, R.drawable.frame_2)));

        // Each filter tap filters the photo as loaded, not the last result.
        ArrayList<FilterItem> filters = new ArrayList<>();
        filters.add(new FilterItem(0, "Normal", photo));
        // One item per rule in StartActivity.filterConfigs. Its 31 rules give Normal plus Filter1
        // to Filter30, so the item at position i stands for rule i.
        for (int i = 1; i < StartActivity.filterConfigs.length; i++) {
            filters.add(new FilterItem(i, "Filter" + i, photo));
        }
        showStrip(this, R.id.filters, new FilterAdapter(this, photo, filters, new FilterAdapter.OnFilterClickListener() {
            @Override
            public final void onItemClick(int position) {
                // Position 0 passes the empty rule, which returns an unchanged copy, so Normal
                // puts the loaded photo back; intensity 1.0 applies the whole effect.
                photoView.setImageBitmap(CGENativeLibrary.filterImage_MultipleEffects(photo,
                        StartActivity.filterConfigs[position], 1.0f));
            }
        }));

        ColorPickerAdapter colors = new ColorPickerAdapter(this);
        colors.listener = new ColorPickerAdapter.OnColorSelectedListener() {
            @Override
            public final void onColorSelected(int color) {
                // Sets the colour of the photo view's own background, behind its image, not the
                // colour of the photo.
                photoView.setBackgroundColor(color);
            }
        };
        showStrip(this, R.id.colors, colors);
    }

    /**
     * Gives null for a photo that can't be read, after a Toast and finishing the activity.
     */
    static Bitmap loadPhoto(Activity activity, Uri uri) {
        try {
            Bitmap bitmap = ImageUtils.loadBitmap(activity, uri);
            if (bitmap != null) {
                return bitmap;
            }
        } catch (IOException e) {
            // Reported below, as a photo that decodes to nothing is.
        }
        // Reached both after an IOException and after a null bitmap, so both failures give the
        // same message and end the activity.
        Toast.makeText(activity, R.string.photo_error, Toast.LENGTH_SHORT).show();
        activity.finish();
        return null;
    }

    /**
     * Keeps argument order, so position 0 is the first resource passed; a call with no ids gives
     * an empty list.
     */
    static ArrayList<FrameItem> frameItems(int... resIds) {
        ArrayList<FrameItem> frames = new ArrayList<>();
        for (int resId : resIds) {
            FrameItem frame = new FrameItem();
            frame.resId = resId;
            frames.add(frame);
        }
        return frames;
    }

    /**
     * Finds the RecyclerView in the inflated layout and makes it a horizontal, non-reversed list.
     * The layout must already be set, or the lookup gives null and the next line throws.
     */
    static void showStrip(Activity activity, int id, RecyclerView.Adapter adapter) {
        RecyclerView strip = activity.findViewById(id);
        strip.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        strip.setAdapter(adapter);
    }
}
