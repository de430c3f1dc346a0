/*
 * Holds one filter entry: its order, the name FilterAdapter switches on, and the thumbnail it
 * scales for previews.
 */
package com.elnora.lovecouplephotoframes.filters;

import android.graphics.Bitmap;

public final class FilterItem {
    public int order;
    public String name;
    public Bitmap thumbnail;

    public FilterItem() {
    }

    public FilterItem(int order, String name, Bitmap thumbnail) {
        this.order = order;
        this.name = name;
        this.thumbnail = thumbnail;
    }
}
