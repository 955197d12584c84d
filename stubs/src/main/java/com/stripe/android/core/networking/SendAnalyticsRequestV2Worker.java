// Stand-in for the payment SDK's SendAnalyticsRequestV2Worker: its Companion's static target returns the arguments it was given.
package com.stripe.android.core.networking;

import java.util.Arrays;

public class SendAnalyticsRequestV2Worker {
    public static final class Companion {
        public static Object a(Object storage, Object context) {
            return Arrays.asList(storage, context);
        }
    }
}
