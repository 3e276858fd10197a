package com.example.flowerstreespeople;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.example.flowerstreespeople.utils.CheckClick;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Taps a view as a person would, some time after any earlier tap. The code's tap guards (ButterKnife's
 * debounce and CheckClick) keep static state that the test clock, reset for every test, cannot age.
 */
public final class Taps {
    private Taps() {
    }

    public static void tap(View view) {
        try {
            java.lang.reflect.Field last = CheckClick.class.getDeclaredField("mOldClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
            java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
