/*
 * Checks FilterAdapter's previews and taps using one 120 by 80 bitmap and three items. One view
 * holder is rebound at positions 0, 1 and 2, so each bind must replace what the previous bind
 * left.
 */
package com.elnora.lovecouplephotoframes.filters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterAdapterTest {
    @Test
    public void previewsFollowTheItemNameAndTapsReportTheBoundPosition() {
        Context context = RuntimeEnvironment.getApplication();
        // A blank bitmap of known size. The Normal preview is expected to be 60 by 60, not this
        // 3:2 shape.
        Bitmap photo = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        ArrayList<FilterItem> items = new ArrayList<>();
        items.add(new FilterItem(0, "Normal", photo));
        // Filter30 is the highest name FrameEditor builds from the 31 rules, so the top index is
        // covered.
        items.add(new FilterItem(1, "Filter30", photo));
        items.add(new FilterItem(2, "Sepia", photo));
        // Starts at -1, so the assert fails if the tap never reaches the listener.
        final int[] tapped = {-1};
        FilterAdapter adapter = new FilterAdapter(context, photo, items, new FilterAdapter.OnFilterClickListener() {
            @Override
            public void onItemClick(int position) {
                tapped[0] = position;
            }
        });
        // Created once and reused for every bind below.
        FilterAdapter.FilterViewHolder holder =
                (FilterAdapter.FilterViewHolder) adapter.onCreateViewHolder(new FrameLayout(context), 0);

        adapter.onBindViewHolder(holder, 0);
        assertEquals(60, preview(holder).getWidth());
        assertEquals(60, preview(holder).getHeight());

        adapter.onBindViewHolder(holder, 1);
        assertNotNull(preview(holder));
        // The tap goes to the image view, and the listener must receive the position bound last,
        // which is 1.
        holder.image.performClick();
        assertEquals(1, tapped[0]);

        // A name with no case leaves a rebound preview empty.
        adapter.onBindViewHolder(holder, 2);
        assertNull(preview(holder));
    }

    private static Bitmap preview(FilterAdapter.FilterViewHolder holder) {
        return ((BitmapDrawable) holder.image.getDrawable()).getBitmap();
    }
}
