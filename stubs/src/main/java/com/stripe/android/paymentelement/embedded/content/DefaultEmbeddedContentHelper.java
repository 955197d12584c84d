// Stand-in for the payment SDK's DefaultEmbeddedContentHelper: its static target returns the arguments it was given.
package com.stripe.android.paymentelement.embedded.content;

import java.util.Arrays;

public class DefaultEmbeddedContentHelper {
    public static Object f(Object a, Object b, Object c) {
        return Arrays.asList(a, b, c);
    }
}
