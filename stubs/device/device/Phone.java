/*
 * Drives the app under Robolectric. start builds AndroidLauncher, hands its AndroidGraphics GL
 * proxies that draw nothing and makes the surface calls libGDX expects, setting the statics every
 * other method uses, so it must run first. frames calls onDrawFrame with the main looper idled
 * between frames; tap, drag and back send touch and Back key events to the launcher's input, with
 * y flipped so callers use y up, and the run test replays the play property's steps.
 */
package device;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.garvevo.Cmyprincesses.Principal;
import com.garvevo.Cmyprincesses.android.AndroidLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import javax.microedition.khronos.opengles.GL10;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the phone: its GPU (a GL that draws nothing), the GL thread that calls the
 * renderer, and the touch screen and Back key. It starts the app through AndroidLauncher as
 * Android would. Run as a test it is also the start command: `mvn -q test -Dtest=Phone`, with
 * `-Dplay="tap X Y; drag X1 Y1 X2 Y2; frames N; back"` steps in the game's 480x800 HUD space (y up).
 */
@RunWith(RobolectricTestRunner.class)
public class Phone {

    public static final int WIDTH = 480, HEIGHT = 800;

    public static AndroidLauncher launcher;
    private static AndroidGraphics graphics;
    private static GL10 gl10;

    /** GL ES 2.0 that draws nothing: fresh ids, shaders compile and link, every other call 0. */
    static GL20 gl20() {
        final AtomicInteger ids = new AtomicInteger(1);
        return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class},
                new InvocationHandler() {
                    public Object invoke(Object proxy, Method m, Object[] a) {
                        String n = m.getName();
                        if (n.startsWith("glGen") || n.startsWith("glCreate")) {
                            if (m.getReturnType() == int.class) return ids.getAndIncrement();
                            IntBuffer b = (IntBuffer) a[1];
                            for (int i = 0; i < (Integer) a[0]; i++) b.put(b.position() + i, ids.getAndIncrement());
                            return null;
                        }
                        // Every shader compiles and every program links here, where a real GL
                        // reports failures.
                        if ((n.equals("glGetShaderiv") || n.equals("glGetProgramiv"))
                                && ((Integer) a[1] == GL20.GL_COMPILE_STATUS || (Integer) a[1] == GL20.GL_LINK_STATUS)) {
                            ((IntBuffer) a[2]).put(0, 1);
                            return null;
                        }
                        if (n.equals("glCheckFramebufferStatus")) return GL20.GL_FRAMEBUFFER_COMPLETE;
                        return zero(m.getReturnType());
                    }
                });
    }

    static GL10 gl10() {
        return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
                new InvocationHandler() {
                    public Object invoke(Object proxy, Method m, Object[] a) {
                        // Any glGetString name gives this one version string, where a real GL
                        // answers each name.
                        if (m.getName().equals("glGetString")) return "OpenGL ES 2.0";
                        return zero(m.getReturnType());
                    }
                });
    }

    private static Object zero(Class<?> t) {
        if (t == boolean.class) return false;
        if (t == int.class) return 0;
        if (t == float.class) return 0f;
        if (t == long.class) return 0L;
        if (t == String.class) return "";
        return null;
    }

    /** Starts the app as Android would, then hands the surface to libGDX (which creates Principal). */
    public static AndroidLauncher start() {
        launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        graphics = (AndroidGraphics) launcher.getGraphics();
        gl10 = gl10();
        graphics.setGL20(gl20());
        graphics.onSurfaceCreated(gl10, null);
        graphics.onSurfaceChanged(gl10, WIDTH, HEIGHT);
        frames(2);
        return launcher;
    }

    public static Principal game() {
        return (Principal) launcher.getApplicationListener();
    }

    /** n frames of the GL thread, about 16 ms apart, with the UI thread's queue run between them. */
    public static void frames(int n) {
        for (int i = 0; i < n; i++) {
            try {
                Thread.sleep(16);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            graphics.onDrawFrame(gl10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        frames(2);
        touch(MotionEvent.ACTION_UP, x, y);
        frames(3);
    }

    public static void drag(float x1, float y1, float x2, float y2) {
        touch(MotionEvent.ACTION_DOWN, x1, y1);
        frames(2);
        for (int i = 1; i <= 5; i++) {
            touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 5, y1 + (y2 - y1) * i / 5);
            frames(1);
        }
        for (int i = 0; i < 10; i++) { // hold still before lifting, so nothing is flung
            touch(MotionEvent.ACTION_MOVE, x2, y2);
            frames(1);
        }
        touch(MotionEvent.ACTION_UP, x2, y2);
        frames(3);
    }

    public static void back() {
        View view = graphics.getView();
        long now = SystemClock.uptimeMillis();
        launcher.getInput().onKey(view, KeyEvent.KEYCODE_BACK, new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
        frames(1);
        launcher.getInput().onKey(view, KeyEvent.KEYCODE_BACK, new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
        frames(3);
    }

    private static void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, x, HEIGHT - y, 0);
        launcher.getInput().onTouch(graphics.getView(), e);
        e.recycle();
    }

    private static void report(String step) {
        System.out.println(step + " -> screen " + game().getScreen().getClass().getSimpleName()
                + ", candies " + launcher.consiguedinero(1));
    }

    @Test
    public void run() {
        start();
        report("start");
        for (String step : System.getProperty("play", "").split(";")) {
            String[] w = step.trim().split("\\s+");
            if (w[0].isEmpty()) continue;
            if (w[0].equals("tap")) tap(Float.parseFloat(w[1]), Float.parseFloat(w[2]));
            else if (w[0].equals("drag")) drag(Float.parseFloat(w[1]), Float.parseFloat(w[2]), Float.parseFloat(w[3]), Float.parseFloat(w[4]));
            else if (w[0].equals("frames")) frames(Integer.parseInt(w[1]));
            else if (w[0].equals("back")) back();
            else throw new IllegalArgumentException("unknown step: " + step);
            report(step.trim());
        }
    }
}
