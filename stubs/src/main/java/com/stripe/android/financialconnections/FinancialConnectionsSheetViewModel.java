// Stand-in for the payment SDK's FinancialConnectionsSheetViewModel: its static targets return the arguments they were given.
package com.stripe.android.financialconnections;

import java.util.Arrays;

public class FinancialConnectionsSheetViewModel {
    public static Object f(Object a, Object b, Object c) {
        return Arrays.asList(a, b, c);
    }

    public static Object l(Object a, Object b, Object c) {
        return Arrays.asList(a, b, c);
    }

    public static Object m(Object a, Object b, Object c) {
        return Arrays.asList(a, b, c);
    }
}
