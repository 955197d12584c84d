// Stand-in for the payment SDK's GooglePayLauncher: its static targets return the arguments they were given.
package com.stripe.android.googlepaylauncher;

import java.util.Arrays;

public class GooglePayLauncher {
    public static Object b(Object a, Object b, Object c) {
        return Arrays.asList(a, b, c);
    }

    public static Object c(Object a, Object b, Object c) {
        return Arrays.asList(a, b, c);
    }

    public static final class Config {
    }
}
