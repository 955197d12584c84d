/*
 * Covers ResultHandler by kind. Kind 0 turns a bank-account collection result into a ResultMap and
 * drops the collection from its session. Kind 1 reads an indexed value, kind 2 prunes daily record
 * sets, kind 8 delegates, kind 25 records a failure, and kinds 26 to 29 build or name descriptors.
 */
package payment

import androidx.lifecycle.i0_2
import app.payment.callback.*
import codecs.*
import com.stripe.android.Stripe
import com.stripe.android.model.*
import com.stripe.android.model.StripeIntent.Status.*
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountResponse
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountResult.*
import descriptors.*
import extras.ViewModelExtras
import failures.*
import indexed.IndexedValues
import org.junit.Assert.*
import org.junit.Test
import polymorphism.PolymorphicCodec
import prefs.*
import storage.DailyRecordStorage
import utils.ErrorFactory

class ResultHandlerTest {
    // Runs kind 0 and checks that the collection is gone afterwards.
    private fun collect(isPaymentIntent: Boolean, result: Any): Any {
        val out = mutableListOf<Any>()
        val holder = PaymentSessionHolder(Stripe(), null)
        // The callback appends every map the handler produces, so out.single() below demands
        // exactly one.
        holder.collections += BankAccountCollection(holder, { out += it }, isPaymentIntent)
        // ResultHandler is called as a function with the collection result.
        ResultHandler(holder.collections[0], 0)(result)
        assertTrue(holder.collections.isEmpty())
        return out.single()
    }

    /**
     * Wraps an intent as a completed bank-account collection.
     */
    private fun done(intent: StripeIntent) = Completed(CollectBankAccountResponse(intent))

    @Test fun kind0CollectedIntents() {
        val i = mapOf("id" to "i", "status" to "RequiresConfirmation")
        // A payment intent is reported under "paymentIntent" and a setup intent under
        // "setupIntent", each mapped to its id and status name.
        assertEquals(mapOf("paymentIntent" to i), collect(true, done(PaymentIntent("i", RequiresConfirmation))))
        assertEquals(mapOf("setupIntent" to i), collect(false, done(SetupIntent("i", RequiresConfirmation))))
    }

    @Test fun kind0CancelAndFailure() {
        val m = "Bank account collection was canceled."
        val canceled = ErrorFactory.createError("Canceled", m, m, null, null, null)
        assertEquals(canceled, collect(true, Cancelled))
        // A completed intent that still requires a payment method gives the same cancellation
        // error.
        assertEquals(canceled, collect(true, done(PaymentIntent("pi", RequiresPaymentMethod))))
        val e = Exception("boom")
        // A failure is reported with code "Failed" and the exception's messages.
        assertEquals(ErrorFactory.createErrorFromException(e), collect(true, Failed(e)))
    }

    /**
     * Index 1 of ("a", "b") gives "b".
     */
    @Test fun kind1ValueAtIndex() = assertEquals("b", ResultHandler(IndexedValues("a", "b"), 1)(1))

    private fun daily(vararg sets: Set<String>): Map<PrefKey, Any> {
        val prefs = MutablePrefs()
        // Sets are stored under keys "0", "1" and so on in argument order, and the count of 9 is
        // expected to be replaced.
        sets.forEachIndexed { i, s -> prefs.set(PrefKey("$i"), s) }
        prefs.set(DailyRecordStorage.COUNT_KEY, 9L)
        ResultHandler(DailyRecordStorage(), 2)(prefs)
        return prefs.asMap()
    }

    @Test fun kind2KeepsTodayOnly() {
        val today = DailyRecordStorage().formatDate(System.currentTimeMillis())
        val old = "2000-01-01"
        // From sets {today, old}, {old} and {today}, keys 0 and 2 keep only today, key 1 is
        // removed and the count becomes 2.
        assertEquals(mapOf(PrefKey("0") to setOf(today), PrefKey("2") to setOf(today), DailyRecordStorage.COUNT_KEY to 2L),
            daily(setOf(today, old), setOf(old), setOf(today)))
        // When no set holds today's date, every set and the count key are removed.
        assertEquals(mapOf<PrefKey, Any>(), daily(setOf(old)))
    }

    @Test fun kinds3To24Delegate() {
        val o = i0_2(); val x = ViewModelExtras()
        // Kind 8 returns the owner and the extras it was given, as a list.
        assertEquals(listOf(o, x), ResultHandler(o, 8)(x))
    }

    @Test fun kind25StoresThenUpdates() {
        val t = FailureTracker(); val e = TrackedException("x")
        ResultHandler(t, 25)(e)
        // e is stored as the exception, and update then copies it into reported.
        assertEquals(e, t.reported)
    }

    @Test fun kinds26And28SetAnnotations() {
        val a = listOf(Deprecated("x"))
        val b = DescriptorBuilder()
        ResultHandler(PolymorphicCodec(String::class, a), 26)(b)
        // Kind 26 adds a "type" element typed kotlin.String and a "value" element named after the
        // base class.
        assertEquals(listOf("type", "value"), b.elementNames)
        assertEquals(listOf("kotlin.String", "kotlinx.serialization.Polymorphic<String>"), b.elementDescriptors.map { it.name() })
        assertEquals(a, b.annotations)
        // Annotations are cleared first, so kind 28 must set them again from SingletonCodec.
        ResultHandler(SingletonCodec(a), 28)(b.apply { annotations = listOf() })
        assertEquals(a, b.annotations)
    }

    @Test fun kind27AndDefaultNameElement() {
        val foo = DescriptorImpl("Foo", listOf(), listOf())
        // Kind 27 formats element 0 as its name, a colon and its descriptor's name, and kind 29
        // gives the same for a GeneratedDescriptor.
        assertEquals("id: Foo", ResultHandler(DescriptorImpl("Bar", listOf("id"), listOf(foo)), 27)(0))
        assertEquals("id: Foo", ResultHandler(GeneratedDescriptor(listOf("id"), listOf(foo)), 29)(0))
    }
}
