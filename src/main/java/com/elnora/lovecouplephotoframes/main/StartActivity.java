/*
 * Starts both flows from two buttons. Each button sends an ACTION_GET_CONTENT request for images,
 * and onActivityResult routes the answer by request code. The couple flow is two requests in
 * sequence: the first Uri waits in firstPhoto until the second arrives, then both go to
 * FrameEditorDouble. The single flow goes straight to FrameEditor. filterConfigs is static state
 * that FrameEditor reads by position; each rule is a run of "@adjust name value" steps.
 */
package com.elnora.lovecouplephotoframes.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.elnora.lovecouplephotoframes.R;

/**
 * Launcher: each button asks the photo picker for a photo (two for the couple frame, one after
 * the other) and opens the matching editor with the picked Uri(s).
 */
public class StartActivity extends Activity {
    /**
     * CGENativeLibrary rules; FilterAdapter's "FilterN" reads index N, and index 0 ("Normal") is
     * the empty rule that leaves the photo unchanged.
     */
    public static String[] filterConfigs = {
            "",
            "@adjust brightness 0.1",
            "@adjust brightness -0.1",
            "@adjust contrast 1.3",
            "@adjust contrast 0.7",
            "@adjust saturation 0",
            "@adjust saturation 1.5",
            "@adjust saturation 0.5",
            "@adjust brightness 0.15 @adjust contrast 1.2",
            "@adjust brightness -0.15 @adjust contrast 1.2",
            "@adjust saturation 0 @adjust contrast 1.4",
            "@adjust saturation 0 @adjust brightness 0.1",
            "@adjust saturation 1.8 @adjust contrast 1.1",
            "@adjust saturation 0.3 @adjust brightness 0.05",
            "@adjust contrast 0.8 @adjust brightness 0.1",
            "@adjust contrast 1.5",
            "@adjust brightness 0.2",
            "@adjust brightness -0.2 @adjust saturation 1.2",
            "@adjust saturation 2",
            "@adjust contrast 1.2 @adjust saturation 1.3",
            "@adjust contrast 0.6 @adjust saturation 0.8",
            "@adjust brightness 0.05 @adjust contrast 1.1 @adjust saturation 1.2",
            "@adjust brightness -0.05 @adjust contrast 1.3 @adjust saturation 0.7",
            "@adjust brightness 0.1 @adjust contrast 0.9 @adjust saturation 0.6",
            "@adjust saturation 0 @adjust contrast 0.8",
            "@adjust brightness 0.25 @adjust saturation 0.5",
            "@adjust brightness -0.1 @adjust contrast 1.6",
            "@adjust contrast 1.2 @adjust saturation 0.4",
            "@adjust saturation 1.4 @adjust brightness 0.1",
            "@adjust contrast 0.9 @adjust saturation 1.6 @adjust brightness -0.05",
            "@adjust brightness 0.3 @adjust contrast 0.7 @adjust saturation 0"
    };

    /**
     * Request codes tell onActivityResult which step is answering, so each must differ from the
     * others.
     */
    private static final int PICK_SINGLE = 1;
    private static final int PICK_FIRST = 2;
    private static final int PICK_SECOND = 3;

    /**
     * Set by the PICK_FIRST answer and read when the PICK_SECOND answer arrives; the single flow
     * never touches it.
     */
    private Uri firstPhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        findViewById(R.id.single_frame).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                pickPhoto(PICK_SINGLE);
            }
        });
        findViewById(R.id.couple_frame).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                pickPhoto(PICK_FIRST);
            }
        });
    }

    private void pickPhoto(int requestCode) {
        // The picker's answer comes back through onActivityResult with this requestCode.
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick opens nothing.
        if (resultCode != RESULT_OK || data == null) {
            // If the second pick is cancelled, firstPhoto stays set but nothing opens; the next
            // couple flow overwrites it.
            return;
        }
        // The first answer chains straight into the second request instead of opening an editor.
        if (requestCode == PICK_FIRST) {
            firstPhoto = data.getData();
            pickPhoto(PICK_SECOND);
        } else if (requestCode == PICK_SECOND) {
            // firstPhoto becomes the data Uri and the second answer becomes the extra, the order
            // in which FrameEditorDouble loads them.
            startActivity(new Intent(this, FrameEditorDouble.class).setData(firstPhoto)
                    .putExtra(FrameEditorDouble.SECOND_PHOTO, data.getData()));
        } else {
            // Any other code, and of those sent here only PICK_SINGLE remains, opens the single
            // editor.
            startActivity(new Intent(this, FrameEditor.class).setData(data.getData()));
        }
    }
}
