package tw.quadeno.eyedow;

import android.support.annotation.LayoutRes;
import android.view.ViewGroup;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Declares the layout resource and size of a window.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Layout {
    /**
     * Define your layout resource id.
     */
    @LayoutRes
    int id() default 0;

    /**
     * Define the width of the window.
     */
    int width() default ViewGroup.LayoutParams.MATCH_PARENT;

    /**
     * Define the height of the window.
     */
    int height() default ViewGroup.LayoutParams.MATCH_PARENT;
}
