/*
 * Checks three things on a freshly started app per test: the launcher's owned and price tables
 * take only categories 0 to 14, savePNG writes ARGB pixels to a PNG, and ScreenshotFactory saves a
 * bottom-up RGBA GL read to that same file with the top row first.
 */
package com.garvevo.Cmyprincesses;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.garvevo.Cmyprincesses.android.AndroidLauncher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;

import device.Phone;

/** The launcher's store rules and the picture path, under the menu's jobs. */
@RunWith(RobolectricTestRunner.class)
public class StoreRulesTest {

    private AndroidLauncher launcher;

    @Before
    public void start() {
        launcher = Phone.start();
    }

    @Test
    public void categoriesZeroToFourteenReachTheirTablesOthersNone() {
        // Writes at both ends of the range reach the lookups: 14 reads 3, 13 reads price 0 after
        // SET_precio, and 0 reads -1 after a set_comprada ending in 0.
        launcher.set_comprada(14, 3, 1);
        assertEquals(3, launcher.busca_comprada(14));
        launcher.SET_precio(13, 2);
        assertEquals(0, launcher.GET_precio(13, 2));
        launcher.set_comprada(0, 0, 0);
        assertEquals(-1, launcher.busca_comprada(0));

        // Snapshot of every in-range lookup and item-4 price, so the loop below proves that the
        // out-of-range writes changed nothing.
        int[] owned = new int[15], prices = new int[15];
        for (int c = 0; c <= 14; c++) {
            owned[c] = launcher.busca_comprada(c);
            prices[c] = launcher.GET_precio(c, 4);
        }
        // Out-of-range reads give 0, not the -1 seen above.
        assertEquals(0, launcher.busca_comprada(15));
        assertEquals(0, launcher.GET_precio(-1, 0));
        launcher.set_comprada(15, 4, 1);
        launcher.set_comprada(-1, 4, 1);
        launcher.SET_precio(15, 4);
        for (int c = 0; c <= 14; c++) {
            assertEquals(owned[c], launcher.busca_comprada(c));
            assertEquals(prices[c], launcher.GET_precio(c, 4));
        }
    }

    @Test
    public void savePngWritesTheGivenPixels() {
        // ARGB values in rows of 3: red, green, blue on top; white, black, green below.
        launcher.savePNG(new int[] {0xFFFF0000, 0xFF00FF00, 0xFF0000FF, 0xFFFFFFFF, 0xFF000000, 0xFF00FF00}, 3, 2);
        Pixmap png = new Pixmap(new FileHandle(new File(launcher.DevuelveFichero(), "公主相册.png")));
        assertEquals(3, png.getWidth());
        assertEquals(2, png.getHeight());
        assertEquals(0xFF0000FF, png.getPixel(0, 0)); // Pixmap reads RGBA
        assertEquals(0x0000FFFF, png.getPixel(2, 0));
        assertEquals(0x00FF00FF, png.getPixel(2, 1));
    }

    @Test
    public void screenshotHandsTheFrameTopRowFirstInArgb() {
        final GL20 gl = Gdx.gl;
        // glReadPixels gets two RGBA pixels, bottom row red and top row blue, both with alpha 0;
        // other calls go to the saved GL.
        Gdx.gl = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class},
                new InvocationHandler() {
                    public Object invoke(Object proxy, Method m, Object[] a) throws Throwable {
                        if (m.getName().equals("glReadPixels")) { // GL gives the bottom row first
                            ((ByteBuffer) a[6]).put(new byte[] {(byte) 0xFF, 0, 0, 0, 0, 0, (byte) 0xFF, 0});
                            return null;
                        }
                        return m.invoke(gl, a);
                    }
                });
        try {
            ScreenshotFactory.saveScreenshot(0, 0, 1, 2, Phone.game());
        } finally {
            Gdx.gl = gl;
        }
        Pixmap png = new Pixmap(new FileHandle(new File(launcher.DevuelveFichero(), "公主相册.png")));
        assertEquals(1, png.getWidth());
        assertEquals(2, png.getHeight());
        // The top row is the second pixel read, and both alphas come out 0xFF though the bytes
        // held 0.
        assertEquals(0x0000FFFF, png.getPixel(0, 0));
        assertEquals(0xFF0000FF, png.getPixel(0, 1));
    }
}
