// Stand-in for the payment SDK's CollectBankAccountViewModel: its static targets return the arguments they were given.
package com.stripe.android.payments.bankaccount.ui;

import java.util.Arrays;

public class CollectBankAccountViewModel {
    public static Object b(Object session, Object intent) {
        return Arrays.asList(session, intent);
    }

    public static Object c(Object viewModel, Object result, Object intent) {
        return Arrays.asList(viewModel, result, intent);
    }
}
