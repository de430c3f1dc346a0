/*
 * Tests FrameEditor end to end under Robolectric. photo writes a one-colour JPEG with a chosen
 * EXIF orientation, and open launches the editor through StartActivityTest.pick. shown and item
 * read back bitmaps and strip children. Each test opens a fresh editor on a file in the temporary
 * folder, taps strip items and compares bitmaps with sameAs. The helpers are package-visible
 * because FrameEditorDoubleTest reuses them.
 */
package com.elnora.lovecouplephotoframes.main;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.elnora.lovecouplephotoframes.R;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameEditorTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void createPicassoProvider() {
        // The device creates the manifest's providers; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /**
     * Writes a JPEG of one colour with the given EXIF orientation.
     */
    static Uri photo(File file, int width, int height, int orientation) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The channels sit mid-range, so rule 1's brightness 0.1 adds about 25 to each channel
        // (200 to about 226) without clipping at 255.
        bitmap.eraseColor(Color.rgb(200, 120, 40));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The orientation tag is written into the saved file after the JPEG is compressed.
        ExifInterface exif = new ExifInterface(file.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
        exif.saveAttributes();
        return Uri.fromFile(file);
    }

    /**
     * Fails the test with a ClassCastException unless the view is an ImageView holding a
     * BitmapDrawable.
     */
    static Bitmap shown(View view) {
        return ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
    }

    /**
     * The child index stands for the adapter position because these tests never scroll a strip.
     */
    static View item(Activity editor, int strip, int position) {
        return ((RecyclerView) editor.findViewById(strip)).getChildAt(position);
    }

    /**
     * Goes through StartActivity, so the editor gets the same intent the button flow builds.
     */
    private FrameEditor open(Uri photo) {
        return Robolectric.buildActivity(FrameEditor.class, StartActivityTest.pick(R.id.single_frame, photo))
                .setup().get();
    }

    private FrameEditor open() throws IOException {
        // A small 40 by 30 photo keeps the per-pixel filtering short.
        return open(photo(folder.newFile(), 40, 30, ExifInterface.ORIENTATION_NORMAL));
    }

    @Test
    public void showsThePhotoSubsampledAndTurnedByItsExif() throws IOException {
        // The photo is 2048 by 1600 and turned 90 degrees. The asserts expect it halved to 1024 by
        // 800 and then turned to 800 by 1024.
        FrameEditor editor = open(photo(folder.newFile(), 2048, 1600, ExifInterface.ORIENTATION_ROTATE_90));
        Bitmap photo = shown(editor.findViewById(R.id.photo));
        assertEquals(800, photo.getWidth());
        assertEquals(1024, photo.getHeight());
    }

    @Test
    public void aPhotoThatCantBeReadClosesTheEditor() throws IOException {
        File notAPhoto = folder.newFile();
        // Two unreadable inputs, a Uri to a file that doesn't exist and an empty file; each must
        // show the Toast and finish the editor.
        for (Uri photo : new Uri[] {Uri.fromFile(new File(folder.getRoot(), "missing.jpg")), Uri.fromFile(notAPhoto)}) {
            // Clears earlier toasts so the latest toast belongs to this round.
            ShadowToast.reset();
            FrameEditor editor = open(photo);
            assertEquals(editor.getString(R.string.photo_error), ShadowToast.getTextOfLatestToast());
            assertTrue(editor.isFinishing());
        }
    }

    @Test
    public void aFrameTapPutsThatFrameOverThePhoto() throws IOException {
        FrameEditor editor = open();
        // Child 1 of the frame strip is frame_2, and the result is read from the source of the
        // static photoEditorView.
        item(editor, R.id.frames, 1).performClick();
        Bitmap frame = ((BitmapDrawable) editor.getDrawable(R.drawable.frame_2)).getBitmap();
        assertTrue(shown(FrameEditor.photoEditorView.getSource()).sameAs(frame));
    }

    @Test
    public void filterPreviewsDifferFromNormal() throws IOException {
        FrameEditor editor = open();
        // Compares the strip previews, not the main photo; rule 1 should make them differ.
        Bitmap normal = shown(item(editor, R.id.filters, 0).findViewById(R.id.filter_image));
        Bitmap filtered = shown(item(editor, R.id.filters, 1).findViewById(R.id.filter_image));
        assertFalse(filtered.sameAs(normal));
    }

    @Test
    public void aFilterTapFiltersTheLoadedPhotoAndNormalGivesItBack() throws IOException {
        FrameEditor editor = open();
        View photo = editor.findViewById(R.id.photo);
        Bitmap loaded = shown(photo);
        item(editor, R.id.filters, 1).findViewById(R.id.filter_image).performClick();
        Bitmap filtered = shown(photo);
        assertFalse(filtered.sameAs(loaded));
        // A second tap on filter 1 gives the same bitmap as the first tap. That holds only because
        // each tap filters the loaded photo, not the one on screen.
        item(editor, R.id.filters, 1).findViewById(R.id.filter_image).performClick();
        assertTrue(shown(photo).sameAs(filtered));
        // Normal uses the empty rule, whose unchanged copy matches the loaded bitmap exactly.
        item(editor, R.id.filters, 0).findViewById(R.id.filter_image).performClick();
        assertTrue(shown(photo).sameAs(loaded));
    }

    @Test
    public void aColourTapSetsTheBackgroundBehindThePhoto() throws IOException {
        FrameEditor editor = open();
        // Position 2 of the colour strip is expected to be R.color.blue.
        item(editor, R.id.colors, 2).performClick();
        assertEquals(ContextCompat.getColor(editor, R.color.blue),
                ((ColorDrawable) editor.findViewById(R.id.photo).getBackground()).getColor());
    }
}
