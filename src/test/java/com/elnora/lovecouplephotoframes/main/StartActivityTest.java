/*
 * Tests StartActivity's routing without decoding any image. pick taps a button, answers each
 * picker request through Robolectric's shadow and returns the editor intent. FrameEditorTest and
 * FrameEditorDoubleTest also use pick to open their editors. The Uris in these tests point to no
 * files, since only the intent is checked.
 */
package com.elnora.lovecouplephotoframes.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.elnora.lovecouplephotoframes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    /**
     * Taps a button of a new StartActivity, answers each photo pick (null cancels it) and gives
     * the intent of the editor that it starts, or null.
     */
    static Intent pick(int button, Uri... photos) {
        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        start.findViewById(button).performClick();
        for (Uri photo : photos) {
            Intent pick = shadowOf(start).getNextStartedActivity();
            // Each request must be an image GET_CONTENT before it is answered.
            assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
            assertEquals("image/*", pick.getType());
            shadowOf(start).receiveResult(pick, photo == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                    photo == null ? null : new Intent().setData(photo));
        }
        // Null when no editor was started, as happens after a cancel.
        return shadowOf(start).getNextStartedActivity();
    }

    @Test
    public void singleFrameOpensTheEditorWithThePickedPhoto() {
        Uri photo = Uri.parse("file:///photo.jpg");
        Intent editor = pick(R.id.single_frame, photo);
        assertEquals(FrameEditor.class.getName(), editor.getComponent().getClassName());
        assertEquals(photo, editor.getData());
    }

    @Test
    public void coupleFrameOpensTheDoubleEditorWithBothPhotos() {
        Uri first = Uri.parse("file:///first.jpg");
        Uri second = Uri.parse("file:///second.jpg");
        Intent editor = pick(R.id.couple_frame, first, second);
        assertEquals(FrameEditorDouble.class.getName(), editor.getComponent().getClassName());
        assertEquals(first, editor.getData());
        assertEquals(second, editor.getParcelableExtra(FrameEditorDouble.SECOND_PHOTO));
    }

    @Test
    public void aCancelledPickOpensNothing() {
        assertNull(pick(R.id.single_frame, (Uri) null));
        // Picks the first photo and then cancels the chained second request, so no editor opens.
        assertNull(pick(R.id.couple_frame, Uri.parse("file:///first.jpg"), null));
    }
}
