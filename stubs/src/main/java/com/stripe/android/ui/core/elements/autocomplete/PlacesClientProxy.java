// Stand-in for the payment SDK's PlacesClientProxy: its Companion's static target returns the arguments it was given.
package com.stripe.android.ui.core.elements.autocomplete;

import java.util.Arrays;

public class PlacesClientProxy {
    public static final class Companion {
        public static Object b(Object context, Object appContext) {
            return Arrays.asList(context, appContext);
        }
    }
}
