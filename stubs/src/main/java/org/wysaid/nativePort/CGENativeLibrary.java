package org.wysaid.nativePort;

import android.graphics.Bitmap;

/**
 * Stand-in for the native GPU filter engine (no build of it is served): applies a rule's
 * "@adjust brightness|contrast|saturation value" steps in order, per pixel, on the CPU.
 */
public final class CGENativeLibrary {
    /**
     * Returns a new bitmap with the rule applied at the given intensity (1 is the whole effect, 0
     * none); the empty rule gives an unchanged copy.
     */
    public static Bitmap filterImage_MultipleEffects(Bitmap bitmap, String rule, float intensity) {
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        int width = result.getWidth();
        int height = result.getHeight();
        int[] pixels = new int[width * height];
        result.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] original = pixels.clone();
        String[] words = rule.trim().split("\\s+");
        // Each step is three words: "@adjust", the adjustment and its value.
        for (int i = 0; i + 2 < words.length; i += 3) {
            String adjustment = words[i + 1];
            float value = Float.parseFloat(words[i + 2]);
            for (int p = 0; p < pixels.length; p++) {
                int color = pixels[p];
                float r = ((color >> 16) & 0xff) / 255f;
                float g = ((color >> 8) & 0xff) / 255f;
                float b = (color & 0xff) / 255f;
                float luminance = 0.299f * r + 0.587f * g + 0.114f * b;
                pixels[p] = (color & 0xff000000)
                        | channel(adjustment, value, r, luminance) << 16
                        | channel(adjustment, value, g, luminance) << 8
                        | channel(adjustment, value, b, luminance);
            }
        }
        for (int p = 0; p < pixels.length; p++) {
            int mixed = original[p] & 0xff000000;
            for (int shift = 0; shift < 24; shift += 8) {
                int from = (original[p] >> shift) & 0xff;
                int to = (pixels[p] >> shift) & 0xff;
                mixed |= Math.round(from + (to - from) * intensity) << shift;
            }
            pixels[p] = mixed;
        }
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    private static int channel(String adjustment, float value, float x, float luminance) {
        switch (adjustment) {
            case "brightness":
                x += value;
                break;
            case "contrast":
                x = (x - 0.5f) * value + 0.5f;
                break;
            case "saturation":
                x = luminance + (x - luminance) * value;
                break;
        }
        return Math.round(Math.max(0f, Math.min(1f, x)) * 255f);
    }
}
