// Stand-in for the payment SDK's NextActionHandlerModule: its Companion's static targets return the arguments they were given.
package com.stripe.android.payments.core.injection;

import java.util.Arrays;

public class NextActionHandlerModule {
    public static final class Companion {
        public static Object a(Object provider, Object returnUrl, Object host) {
            return Arrays.asList(provider, returnUrl, host);
        }

        public static Object b(Object provider, Object host) {
            return Arrays.asList(provider, host);
        }
    }
}
