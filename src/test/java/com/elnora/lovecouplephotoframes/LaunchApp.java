package com.elnora.lovecouplephotoframes;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import com.elnora.lovecouplephotoframes.main.StartActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start runner, not a test (its name keeps it out of mvn test): does what the device and the
 * user would, with the photos of -Dphotos=a.jpg or -Dphotos=a.jpg,b.jpg, and saves the editor's
 * screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    @Test
    public void start() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class);
        String[] photos = System.getProperty("photos").split(",");
        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        start.findViewById(photos.length == 2 ? R.id.couple_frame : R.id.single_frame).performClick();
        for (String photo : photos) {
            Intent pick = shadowOf(start).getNextStartedActivity();
            shadowOf(start).receiveResult(pick, Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(new File(photo).getAbsoluteFile())));
        }
        Intent intent = shadowOf(start).getNextStartedActivity();
        Activity editor = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        waitForThumbnails();
        View screen = editor.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Picasso hands its results to the main thread in batches, 200 ms apart on the paused clock.
     */
    static void waitForThumbnails() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
        }
    }
}
