/*
 * Shows a layout as an overlay window above other apps while the service runs, and tracks the live
 * windows by class. onCreate inflates the layout named by the subclass's Layout annotation into a
 * frame, adds the frame as a window, sizes it and registers the service. The show, hide and remove
 * methods animate the frame's first child, and the resize methods rewrite one shared params object
 * and reapply it.
 */
package tw.quadeno.eyedow;

import android.app.Service;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * A window over the screen, run as a service.
 */
public abstract class EyedowService extends Service implements Eyedow {
    /**
     * Keyed by concrete class, so each subclass has at most one tracked window; adding a second
     * instance of a class replaces the first.
     */
    public static final EyedowGroup GROUP = new EyedowGroup() {
        private final Map<Class<? extends EyedowService>, EyedowService> eyedows = new HashMap<>();

        public void add(EyedowService eyedow) {
            eyedows.put(eyedow.getClass(), eyedow);
        }

        public void remove(Class<? extends EyedowService> eyedowClass) {
            eyedows.remove(eyedowClass);
        }

        public EyedowService get(Class<? extends EyedowService> eyedowClass) {
            return eyedows.get(eyedowClass);
        }
    };

    protected FrameLayout frame;
    private WindowManager windowManager;
    /**
     * Every resize reuses this one params object; the overlay type draws above other apps, and the
     * not-focusable flag leaves key input to the windows beneath.
     */
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams(
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

    public void onCreate() {
        super.onCreate();
        frame = new FrameLayout(this);
        // Each subclass must carry Layout, because getAnnotation returns null without it and this
        // line throws.
        View.inflate(this, getClass().getAnnotation(Layout.class).id(), frame);
        windowManager = getSystemService(WindowManager.class);
        windowManager.addView(frame, params);
        revertScreen();
        GROUP.add(this);
    }

    public void show(Animation animation) {
        frame.setVisibility(View.VISIBLE);
        frame.getChildAt(0).startAnimation(animation);
    }

    public void hide(Animation animation) {
        frame.getChildAt(0).startAnimation(animation);
        // The frame stays visible until the animation ends, so a 300 ms animation hides it after
        // 300 ms.
        frame.postDelayed(() -> frame.setVisibility(View.GONE), animation.getDuration());
    }

    public void remove(Animation animation) {
        hide(animation);
        // Runs at the same delay as hide's callback; after the window is detached, the service
        // drops its registry entry and stops.
        frame.postDelayed(() -> {
            windowManager.removeView(frame);
            GROUP.remove(getClass());
            stopSelf();
        }, animation.getDuration());
    }

    public void resizeScreen(int x, int y, int w, int h, boolean animate) {
        params.x = x;
        params.y = y;
        params.width = w;
        params.height = h;
        windowManager.updateViewLayout(frame, params);
    }

    public void fullScreen() {
        resizeScreen(0, 0, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, false);
    }

    public void revertScreen() {
        Layout layout = getClass().getAnnotation(Layout.class);
        // Restores the annotation's size at the origin, as onCreate does.
        resizeScreen(0, 0, layout.width(), layout.height(), false);
    }
}
