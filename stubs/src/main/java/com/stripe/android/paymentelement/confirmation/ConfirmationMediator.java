// Stand-in for the payment SDK's ConfirmationMediator: its static target returns the arguments it was given.
package com.stripe.android.paymentelement.confirmation;

import java.util.Arrays;

public class ConfirmationMediator {
    public static Object b(Object a, Object b, Object c) {
        return Arrays.asList(a, b, c);
    }
}
