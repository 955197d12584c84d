/*
 * Checks DispatchingFunction's dispatch by kind. Kind 1 updates a store before its owner. Kinds 19
 * and 22 produce their first value, the repository and the input. An unlisted kind produces the
 * receiver, the argument and the input.
 */
package callbacks

import L1.b_2
import Y6.j_2
import app.callbacks.DispatchingFunction
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.networking.StripeApiRepository
import com.stripe.android.payments.DefaultReturnUrl
import com.stripe.android.view.AuthActivityStarterHost
import org.junit.Assert.assertEquals
import org.junit.Test
import v8.o_2

class DispatchingFunctionTest {
    @Test fun kind1UpdatesStoreThenOwner() {
        val store = b_2(); val owner = j_2()
        DispatchingFunction(owner, 1, "v").invoke(store)
        // got must list the store-derived entry before the plain "v", which shows the store is
        // updated first.
        assertEquals(listOf(listOf(j_2.d, "v"), "v"), owner.got)
    }

    @Test fun defaultHandsReceiverArgumentAndInputToTarget() {
        val provider = l8.a_2(); val url = DefaultReturnUrl(); val host = object : AuthActivityStarterHost {}
        // Kind 99 reaches the default case, and the result lists the first value, the argument and
        // then the input.
        assertEquals(listOf(provider, url, host), DispatchingFunction(provider, 99, url).invoke(host))
    }

    @Test fun kinds19And22TakeRepositoryAsArgument() {
        val repo = StripeApiRepository(); val input = o_2()
        val params = ConfirmPaymentIntentParams(); val event = PaymentAnalyticsEvent()
        // Both kinds give the same shape: the first value, the repository, then the input.
        assertEquals(listOf(params, repo, input), DispatchingFunction(params, 19, repo).invoke(input))
        assertEquals(listOf(event, repo, input), DispatchingFunction(event, 22, repo).invoke(input))
    }
}
