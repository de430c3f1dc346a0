/*
 * Shows one circular preview per FilterItem in a RecyclerView and reports taps by position. Each
 * bind scales the item's thumbnail to 60x60. It then maps the name "FilterN" to
 * StartActivity.filterConfigs[N] and runs CGENativeLibrary.filterImage_MultipleEffects on that
 * copy, while "Normal" shows the copy unfiltered. The bound position is stored as the image view's
 * tag; the click handler reads it back and passes it to the OnFilterClickListener given to the
 * constructor. The fields currentHolder and sourceBitmap are overwritten on every bind, so they
 * only hold the most recently bound row.
 */
package com.elnora.lovecouplephotoframes.filters;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elnora.lovecouplephotoframes.R;
import com.elnora.lovecouplephotoframes.main.StartActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.wysaid.nativePort.CGENativeLibrary;

/**
 * Extends the raw RecyclerView.Adapter type, so onBindViewHolder casts each holder to
 * FilterViewHolder; the cast holds because onCreateViewHolder only creates that class.
 */
public final class FilterAdapter extends RecyclerView.Adapter {
    private Context context;

    private OnFilterClickListener listener;
    /**
     * Last holder passed to onBindViewHolder; each bind replaces it.
     */
    FilterAdapter.FilterViewHolder currentHolder;

    /**
     * The constructor replaces this empty list with the caller's list object itself, so item count
     * and contents follow that list.
     */
    ArrayList<FilterItem> filterItems = new ArrayList<>();
    /**
     * Starts as the constructor's image, but each bind overwrites it with the bound item's
     * thumbnail.
     */
    Bitmap sourceBitmap;

    /**
     * The listener must be non-null, since every tap calls it without a check.
     */
    public FilterAdapter(Context ctx, Bitmap image, ArrayList<FilterItem> filters, OnFilterClickListener onFilterClickListener) {
        this.filterItems = filters;
        this.context = ctx;
        this.sourceBitmap = image;
        this.listener = onFilterClickListener;
    }

    @Override
    public final int getItemCount() {
        return filterItems.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Each position is its own view type, so RecyclerView only reuses a holder for that same
        // position; onCreateViewHolder ignores the type because all rows share one layout.
        return i;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with no parent; RecyclerView attaches the returned view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.filter_row, null);
        return new FilterViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        String defaultLutPath;
        currentHolder = (FilterViewHolder) holder;
        FilterItem filterItem = filterItems.get(i);
        // Read back by the click handler below, so a tap reports the position this holder was last
        // bound to.
        currentHolder.image.setTag(Integer.valueOf(i));
        // Clears a preview left by an earlier bind of this holder, so an unknown name shows
        // nothing rather than a stale image.
        currentHolder.image.setImageBitmap(null);
        // The thumbnail must be non-null, since createScaledBitmap reads its size.
        sourceBitmap = filterItem.thumbnail;
        // Scales to exactly 60x60 with filtering and ignores aspect ratio: a 120x80 thumbnail is
        // scaled by 0.5 horizontally and 0.75 vertically.
        Bitmap bitmap = Bitmap.createScaledBitmap(sourceBitmap, 60, 60, true);
        // Preview each filter on a 60x60 copy; an unknown name leaves the image empty.
        switch (filterItem.name) {
            // The numeric suffix is the array index, so "Filter7" reads filterConfigs[7]. No case
            // reads index 0, and filterConfigs needs at least 31 entries for "Filter30". A null
            // name throws NullPointerException at the switch, as any Java string switch does.
            case "Filter1":
                defaultLutPath = StartActivity.filterConfigs[1];
                currentHolder.image.setImageBitmap(CGENativeLibrary.filterImage_MultipleEffects(bitmap, defaultLutPath, 1.0f));
                break;
            case "Filter2":
                defaultLutPath = StartActivity.filterConfigs[2];
                currentHolder.image.setImageBitmap(CGENativeLibrary.filterImage_MultipleEffects(bitmap, defaultLutPath, 1.0f));
                break;
            case "Filter3":
                defaultLutPath = StartActivity.filterConfigs[3];
                currentHolder.image.setImageBitmap(CGENativeLibrary.filterImage_MultipleEffects(bitmap, defaultLutPath, 1.0f));
                break;
            case "Filter4":
                defaultLutPath = StartActivity.filterConfigs[4];
                currentHolder.image.setImageBitmap(CGENativeLibrary.filterImage_MultipleEffects(bitmap, defaultLutPath, 1.0f));
                break;
            case "Filter5":
                defaultLutPath = StartActivity.filterConfigs[5];
                currentHolder.image.setImageBitmap(CGENativeLibrary.filterImage_MultipleEffects(bitmap, defaultLutPath, 1.0f));
                break;
            case "Filter6":
                defaultLutPath = StartActivity.filterConfigs[6];
                currentHolder.image.setImageBitmap(CGENativeLibrary.filterImage_MultipleEffects(bitmap, defaultLutPath, 1.0f));
                break;
            case "Filter7":
                defaultLutPath = StartActivity.filterConfigs[7];
                currentHolder.image.setImageBitmap(CGENativeLibrary.filterImage_MultipleEffects(bitmap, defaultLutPath, 1.0f));
                break;
            case "Filter8":
                defaultLutPath = StartActivity.filterConfigs[8];
                currentHolder.image.setImageBitmap(CGENativeLibrary.filterImage_MultipleEffects(bitmap, defaultLutPath, 1.0f));
                break;
            case "Filter9":
                defaultLutPath = StartActivity.filterConfigs[9];
                currentHolder.image.setImageBitmap(CGENativeLibrary.filterImage_MultipleEffects(bitmap, defaultLutPath, 1.0f));
                break;
            case "Filter10":
                defaultLutPath = StartActivity.filterConfigs[10];
                currentHolder.image.setImageBitmap(CGENativeLibrary.filterImage_MultipleEffects(bitmap, defaultLutPath, 1.0f));
                break;
            case "Filter11":
                defaultLutPath = StartActivity.filterConfigs[11];
                currentHolder.image.setImageBitmap(CGENativeLibrary.filterImage_MultipleEffects(bitmap, defaultLutPath, 1.0f));
                break;
            case "Filter12":
                defaultLutPath = StartActivity.filterConfigs[12];
                currentHolder.image.setImageBitmap(CGENativeLibrary.filterImage_MultipleEffects(bitmap, defaultLutPath, 1.0f));
                break;
            case "Filter13":
                defaultLutPath = StartActivity.filterConfigs[13];
                currentHolder.image.setImageBitmap(CGENativeLibrary.filterImage_MultipleEffects(bitmap, defaultLutPath, 1.0f));
                break;
            case "Filter14":
                defaultLutPath = StartActivity.filterConfigs[14];
                currentHolder.image.setImageBitmap(CGENativeLibrary.filterImage_MultipleEffects(bitmap, defaultLutPath, 1.0f));
                break;
            case "Filter15":
                defaultLutPath = StartActivity.filterConfigs[15];
                currentHolder.image.setImageBitmap(CGENativeLibrary.filterImage_MultipleEffects(bitmap, defaultLutPath, 1.0f));
                break;
            case "Filter16":
                defaultLutPath = StartActivity.filterConfigs[16];
                currentHolder.image.setImageBitmap(CGENativeLibrary.filterImage_MultipleEffects(bitmap, defaultLutPath, 1.0f));
                break;
            case "Filter17":
                defaultLutPath = StartActivity.filterConfigs[17];
                currentHolder.image.setImageBitmap(CGENativeLibrary.filterImage_MultipleEffects(bitmap, defaultLutPath, 1.0f));
                break;
            case "Filter18":
                defaultLutPath = StartActivity.filterConfigs[18];
                currentHolder.image.setImageBitmap(CGENativeLibrary.filterImage_MultipleEffects(bitmap, defaultLutPath, 1.0f));
                break;
            case "Filter19":
                defaultLutPath = StartActivity.filterConfigs[19];
                currentHolder.image.setImageBitmap(CGENativeLibrary.filterImage_MultipleEffects(bitmap, defaultLutPath, 1.0f));
                break;
            case "Filter20":
                defaultLutPath = StartActivity.filterConfigs[20];
                currentHolder.image.setImageBitmap(CGENativeLibrary.filterImage_MultipleEffects(bitmap, defaultLutPath, 1.0f));
                break;
            case "Filter21":
                defaultLutPath = StartActivity.filterConfigs[21];
                currentHolder.image.setImageBitmap(CGENativeLibrary.filterImage_MultipleEffects(bitmap, defaultLutPath, 1.0f));
                break;
            case "Filter22":
                defaultLutPath = StartActivity.filterConfigs[22];
                currentHolder.image.setImageBitmap(CGENativeLibrary.filterImage_MultipleEffects(bitmap, defaultLutPath, 1.0f));
                break;
            case "Filter23":
                defaultLutPath = StartActivity.filterConfigs[23];
                currentHolder.image.setImageBitmap(CGENativeLibrary.filterImage_MultipleEffects(bitmap, defaultLutPath, 1.0f));
                break;
            case "Filter24":
                defaultLutPath = StartActivity.filterConfigs[24];
                currentHolder.image.setImageBitmap(CGENativeLibrary.filterImage_MultipleEffects(bitmap, defaultLutPath, 1.0f));
                break;
            case "Filter25":
                defaultLutPath = StartActivity.filterConfigs[25];
                currentHolder.image.setImageBitmap(CGENativeLibrary.filterImage_MultipleEffects(bitmap, defaultLutPath, 1.0f));
                break;
            case "Filter26":
                defaultLutPath = StartActivity.filterConfigs[26];
                currentHolder.image.setImageBitmap(CGENativeLibrary.filterImage_MultipleEffects(bitmap, defaultLutPath, 1.0f));
                break;
            case "Filter27":
                defaultLutPath = StartActivity.filterConfigs[27];
                currentHolder.image.setImageBitmap(CGENativeLibrary.filterImage_MultipleEffects(bitmap, defaultLutPath, 1.0f));
                break;
            case "Filter28":
                defaultLutPath = StartActivity.filterConfigs[28];
                currentHolder.image.setImageBitmap(CGENativeLibrary.filterImage_MultipleEffects(bitmap, defaultLutPath, 1.0f));
                break;
            case "Filter29":
                defaultLutPath = StartActivity.filterConfigs[29];
                currentHolder.image.setImageBitmap(CGENativeLibrary.filterImage_MultipleEffects(bitmap, defaultLutPath, 1.0f));
                break;
            case "Filter30":
                defaultLutPath = StartActivity.filterConfigs[30];
                currentHolder.image.setImageBitmap(CGENativeLibrary.filterImage_MultipleEffects(bitmap, defaultLutPath, 1.0f));
                break;
            // Shows the scaled thumbnail with no effect applied.
            case "Normal":
                currentHolder.image.setImageBitmap(bitmap);
                break;
        }

        // A fresh listener replaces the one that an earlier bind set on this view.
        currentHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The adapter position was stored as the view's tag above.
                int position = (Integer) view.getTag();
                // The value passed is an index into filterItems.
                listener.onItemClick(position);
            }
        });
    }

    /**
     * Implemented by the caller to react to a tapped row; receives the filterItems index bound to
     * that row.
     */
    public interface OnFilterClickListener {
        public void onItemClick(int position);
    }

    /**
     * Holds the inflated filter_row view and the CircleImageView found by R.id.filter_image, which
     * each bind fills with the preview.
     */
    public final class FilterViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView image;

        public FilterViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.filter_image);
        }
    }

}
