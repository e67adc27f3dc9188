package com.garvevo.Cmyprincesses;

import com.badlogic.gdx.utils.ScreenUtils;

/**
 * Reads a rectangle of the frame buffer and hands it to the Database's savePNG as ARGB pixels,
 * top row first.
 */
public class ScreenshotFactory {

    public static void saveScreenshot(int x, int y, int w, int h, Game game) {
        byte[] rgba = ScreenUtils.getFrameBufferPixels(x, y, w, h, true);
        int[] colors = new int[w * h];
        for (int i = 0; i < colors.length; i++) {
            int p = i * 4;
            colors[i] = 0xFF000000 | (rgba[p] & 0xFF) << 16 | (rgba[p + 1] & 0xFF) << 8 | (rgba[p + 2] & 0xFF);
        }
        game.base_i.savePNG(colors, w, h);
    }
}
