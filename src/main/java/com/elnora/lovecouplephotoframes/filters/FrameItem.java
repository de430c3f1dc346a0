/*
 * Holds one frame's drawable resource id, read by both frame adapters.
 */
package com.elnora.lovecouplephotoframes.filters;

public final class FrameItem {
    public int resId;
}
