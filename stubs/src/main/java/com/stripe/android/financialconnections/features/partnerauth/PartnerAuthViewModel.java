// Stand-in for the payment SDK's PartnerAuthViewModel: its Companion's static target returns the arguments it was given.
package com.stripe.android.financialconnections.features.partnerauth;

import java.util.Arrays;

public class PartnerAuthViewModel {
    public static final class Companion {
        public static Object a(Object component, Object args, Object extras) {
            return Arrays.asList(component, args, extras);
        }
    }

    public static final class Args {
    }
}
