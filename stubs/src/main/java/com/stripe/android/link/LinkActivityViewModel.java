// Stand-in for the payment SDK's LinkActivityViewModel: its Companion's static target returns the arguments it was given.
package com.stripe.android.link;

import java.util.Arrays;

public class LinkActivityViewModel {
    public static final class Companion {
        public static Object b(Object owner, Object extras) {
            return Arrays.asList(owner, extras);
        }
    }
}
