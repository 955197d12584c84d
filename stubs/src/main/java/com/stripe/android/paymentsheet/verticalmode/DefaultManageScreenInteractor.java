// Stand-in for the payment SDK's DefaultManageScreenInteractor: its Companion's static target returns the arguments it was given.
package com.stripe.android.paymentsheet.verticalmode;

import java.util.Arrays;

public class DefaultManageScreenInteractor {
    public static final class Companion {
        public static Object c(Object mutator, Object method) {
            return Arrays.asList(mutator, method);
        }
    }
}
