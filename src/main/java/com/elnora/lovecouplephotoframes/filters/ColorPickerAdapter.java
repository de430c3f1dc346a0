/*
 * Supplies a fixed palette of colors to a RecyclerView, showing each as a swatch and reporting
 * taps to a listener. The public constructor builds the palette once from color resources through
 * createColors and keeps it in colors. getItemCount and onBindViewHolder read that list by
 * position, and each view holder's click handler looks up the same list at its current adapter
 * position. The listener field is public and read only at click time, so it can be set or replaced
 * after the adapter is built; while it is null, taps do nothing.
 */
package com.elnora.lovecouplephotoframes.filters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elnora.lovecouplephotoframes.R;

import java.util.ArrayList;
import java.util.List;

public final class ColorPickerAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Resolved color ints in palette order; list index equals adapter position, so reordering
     * entries here reorders both the swatches and the values sent to the listener.
     */
    List<Integer> colors;
    public OnColorSelectedListener listener;

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }

    /**
     * An inner, non-static class, so its click handler can reach the adapter's listener and colors
     * fields.
     */
    final class ColorViewHolder extends RecyclerView.ViewHolder {
        View colorView;

        public ColorViewHolder(View itemView) {
            super(itemView);
            colorView = itemView.findViewById(R.id.color_picker_view);

            // Attached once per holder when it is created, not on each bind; getAdapterPosition is
            // read at tap time, so a recycled holder reports the color it shows now.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    if (listener != null) {
                        listener.onColorSelected(colors.get(getAdapterPosition()));
                    }
                }
            });
        }
    }

    public ColorPickerAdapter(Context context) {
        // Hands a freshly built palette to the private constructor, so each adapter owns its own
        // list.
        this(context, createColors(context));
    }

    private ColorPickerAdapter(Context context, List<Integer> colors) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.colors = colors;
    }

    /**
     * Resolves each color resource against the given context through ContextCompat, giving 30
     * entries: index 0 is white, 1 is black, and 29 is springGreen.
     */
    private static ArrayList<Integer> createColors(Context context) {
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(ContextCompat.getColor(context, R.color.white));
        colors.add(ContextCompat.getColor(context, R.color.black));
        colors.add(ContextCompat.getColor(context, R.color.blue));
        colors.add(ContextCompat.getColor(context, R.color.green));
        colors.add(ContextCompat.getColor(context, R.color.yellow));
        colors.add(ContextCompat.getColor(context, R.color.gray));
        colors.add(ContextCompat.getColor(context, R.color.red));
        colors.add(ContextCompat.getColor(context, R.color.pink));
        colors.add(ContextCompat.getColor(context, R.color.gold));
        colors.add(ContextCompat.getColor(context, R.color.purple));
        colors.add(ContextCompat.getColor(context, R.color.cyan));
        colors.add(ContextCompat.getColor(context, R.color.brown));
        colors.add(ContextCompat.getColor(context, R.color.lightBlue));
        colors.add(ContextCompat.getColor(context, R.color.orange));
        colors.add(ContextCompat.getColor(context, R.color.oliveDrab));
        colors.add(ContextCompat.getColor(context, R.color.turquoise));
        colors.add(ContextCompat.getColor(context, R.color.rosyBrown));
        colors.add(ContextCompat.getColor(context, R.color.greenYellow));
        colors.add(ContextCompat.getColor(context, R.color.slateGray));
        colors.add(ContextCompat.getColor(context, R.color.antiqueWhite));
        colors.add(ContextCompat.getColor(context, R.color.chocolate));
        colors.add(ContextCompat.getColor(context, R.color.maroon));
        colors.add(ContextCompat.getColor(context, R.color.seaGreen));
        colors.add(ContextCompat.getColor(context, R.color.aquamarine));
        colors.add(ContextCompat.getColor(context, R.color.pale));
        colors.add(ContextCompat.getColor(context, R.color.navyBlue));
        colors.add(ContextCompat.getColor(context, R.color.lavender));
        colors.add(ContextCompat.getColor(context, R.color.khaki));
        colors.add(ContextCompat.getColor(context, R.color.lightCoral));
        colors.add(ContextCompat.getColor(context, R.color.springGreen));
        return colors;
    }

    @Override
    public final int getItemCount() {
        return this.colors.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; parent only supplies
        // the layout params.
        final View view = inflater.inflate(R.layout.color_picker_item_list, parent, false);
        return new ColorViewHolder(view);
    }

    /**
     * Binding only paints the swatch background with colors at this position; the tap behaviour
     * was already set up in the holder.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((ColorViewHolder)holder).colorView.setBackgroundColor(this.colors.get(position));
    }
}
