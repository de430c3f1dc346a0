/*
 * Runs the couple flow through StartActivityTest.pick with two generated photos and opens
 * FrameEditorDouble on the intent it returns. PicassoProvider is set up first, as FrameEditorTest
 * does before each test.
 */
package com.elnora.lovecouplephotoframes.main;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;

import com.elnora.lovecouplephotoframes.R;
import com.squareup.picasso.PicassoProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameEditorDoubleTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void showsBothPhotosAndAFrameTapPutsThatFrameOverThem() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class);
        // The photos differ in shape, 40 by 30 and 30 by 40, so the widths show which photo went
        // to which view.
        FrameEditorDouble editor = Robolectric.buildActivity(FrameEditorDouble.class, StartActivityTest.pick(
                R.id.couple_frame,
                FrameEditorTest.photo(folder.newFile(), 40, 30, ExifInterface.ORIENTATION_NORMAL),
                FrameEditorTest.photo(folder.newFile(), 30, 40, ExifInterface.ORIENTATION_NORMAL)))
                .setup().get();
        // Width 40 here and 30 below show that the data Uri and the extra landed in that order.
        assertEquals(40, FrameEditorTest.shown(editor.findViewById(R.id.photo)).getWidth());
        assertEquals(30, FrameEditorTest.shown(editor.findViewById(R.id.second_photo)).getWidth());

        // Child 1 is frame_double_2 because frameItems keeps argument order. The result is read
        // through the static photoEditorView.
        FrameEditorTest.item(editor, R.id.frames, 1).performClick();
        Bitmap frame = ((BitmapDrawable) editor.getDrawable(R.drawable.frame_double_2)).getBitmap();
        assertTrue(FrameEditorTest.shown(FrameEditorDouble.photoEditorView.getSource()).sameAs(frame));
    }
}
