// Stand-in for the payment SDK's FinancialConnectionsRequestExecutor: its static target returns the arguments it was given.
package com.stripe.android.financialconnections.network;

import java.util.Arrays;

public class FinancialConnectionsRequestExecutor {
    public static Object b(Object a, Object b, Object c) {
        return Arrays.asList(a, b, c);
    }
}
