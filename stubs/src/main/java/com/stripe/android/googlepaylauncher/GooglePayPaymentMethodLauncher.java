// Stand-in for the payment SDK's GooglePayPaymentMethodLauncher: its static target returns the arguments it was given.
package com.stripe.android.googlepaylauncher;

import java.util.Arrays;

public class GooglePayPaymentMethodLauncher {
    public static Object a(Object a, Object b, Object c) {
        return Arrays.asList(a, b, c);
    }

    public static final class Config {
    }
}
