// Stand-in for the payment SDK's StripeApiRepository: its static targets return the arguments they were given.
package com.stripe.android.networking;

import java.util.Arrays;

public class StripeApiRepository {
    public static Object y(Object a, Object b, Object c) {
        return Arrays.asList(a, b, c);
    }

    public static Object M(Object a, Object b, Object c) {
        return Arrays.asList(a, b, c);
    }

    public static Object I(Object a, Object b, Object c) {
        return Arrays.asList(a, b, c);
    }

    public static Object j(Object a, Object b, Object c) {
        return Arrays.asList(a, b, c);
    }

    public static Object B(Object a, Object b, Object c) {
        return Arrays.asList(a, b, c);
    }

    public static Object J(Object a, Object b, Object c) {
        return Arrays.asList(a, b, c);
    }

    public static Object s(Object a, Object b, Object c) {
        return Arrays.asList(a, b, c);
    }
}
