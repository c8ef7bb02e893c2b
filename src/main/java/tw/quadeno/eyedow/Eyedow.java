package tw.quadeno.eyedow;

import android.view.animation.Animation;

/**
 * Part of the screen.
 */
public interface Eyedow {
    /**
     * Show the window.
     */
    void show(Animation animation);

    /**
     * Hide the window.
     */
    void hide(Animation animation);

    /**
     * Remove the window.
     */
    void remove(Animation animation);

    /**
     * Resize the window.
     */
    void resizeScreen(int x, int y, int w, int h, boolean animate);

    /**
     * Let it be full screen.
     */
    void fullScreen();

    /**
     * Revert the window's screen size.
     */
    void revertScreen();
}
