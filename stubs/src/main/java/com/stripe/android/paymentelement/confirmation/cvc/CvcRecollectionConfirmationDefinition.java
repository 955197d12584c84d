// Stand-in for the payment SDK's CvcRecollectionConfirmationDefinition: its static target returns the arguments it was given.
package com.stripe.android.paymentelement.confirmation.cvc;

import java.util.Arrays;

public class CvcRecollectionConfirmationDefinition {
    public static Object a(Object a, Object b, Object c) {
        return Arrays.asList(a, b, c);
    }
}
