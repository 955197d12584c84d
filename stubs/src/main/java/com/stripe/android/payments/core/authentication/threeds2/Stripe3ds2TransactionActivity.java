// Stand-in for the payment SDK's Stripe3ds2TransactionActivity: its static target returns the arguments it was given.
package com.stripe.android.payments.core.authentication.threeds2;

import java.util.Arrays;

public class Stripe3ds2TransactionActivity {
    public static Object i(Object a, Object b, Object c) {
        return Arrays.asList(a, b, c);
    }
}
