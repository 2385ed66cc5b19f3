/*
 * Turns default layout-change animation on, with the given duration in milliseconds, or off by
 * setting a null transition.
 */
package ui.subtitles;

import android.animation.LayoutTransition;
import android.view.ViewGroup;

public class UiHelper {

    public static void animateLayout(ViewGroup view, boolean animate, int duration) {
        LayoutTransition transition = null;
        if (animate) {
            transition = new LayoutTransition();
            transition.setDuration(duration);
        }
        view.setLayoutTransition(transition);
    }
}
