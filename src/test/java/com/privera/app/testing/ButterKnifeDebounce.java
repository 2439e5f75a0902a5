package com.privera.app.testing;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife's click debounce is one static flag, re-enabled through View.post(); under Robolectric's
 * paused looper a queued re-enable can be dropped between tests, swallowing the next first click.
 */
public final class ButterKnifeDebounce {

    private ButterKnifeDebounce() {
    }

    public static void reset() {
        try {
            // A field named other than "enabled" ends in the IllegalStateException below.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The field is static, hence the null receiver.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
