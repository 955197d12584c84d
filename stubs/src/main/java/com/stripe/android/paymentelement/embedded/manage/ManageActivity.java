// Stand-in for the payment SDK's ManageActivity: its static target returns the arguments it was given.
package com.stripe.android.paymentelement.embedded.manage;

import java.util.Arrays;

public class ManageActivity {
    public static Object k(Object a, Object b, Object c) {
        return Arrays.asList(a, b, c);
    }
}
