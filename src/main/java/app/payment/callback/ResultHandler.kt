/*
 * Bundles many unrelated callbacks into one Function1 class: the constructor stores a captured
 * target and a kind number, and invoke switches on kind to choose how to cast target and its
 * single argument and what to run. Kinds 0, 2 and 25 to 28, and the fallback branch, carry their
 * own logic for bank account collection results, pruning of date sets in preferences, failure
 * tracking and serialization descriptors. Kinds 1 and 3 to 24 forward to functions on other types.
 * If kind does not match the runtime types of target or argument, the casts throw
 * ClassCastException.
 */
package app.payment.callback

import android.content.Context

import bridge.ResultMap
import builders.DescriptorFactory
import codecs.GeneratedDescriptor
import codecs.SingletonCodec
import codecs.StringType
import com.stripe.android.StripePaymentController
import com.stripe.android.core.model.CountryCode
import com.stripe.android.core.networking.AnalyticsRequestV2Storage
import com.stripe.android.core.networking.SendAnalyticsRequestV2Worker
import com.stripe.android.core.strings.ResolvableString
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupState
import com.stripe.android.financialconnections.model.FinancialConnectionsSession
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.link.LinkActivityViewModel
import com.stripe.android.link.ui.signup.SignUpScreenState
import com.stripe.android.link.ui.signup.SignUpState
import com.stripe.android.link.ui.signup.SignUpViewModel
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.SetupIntent
import com.stripe.android.model.StripeIntent
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountResult
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountViewModel
import com.stripe.android.payments.core.authentication.threeds2.Stripe3DS2NextActionHandler
import com.stripe.android.payments.core.injection.NextActionHandlerModule
import com.stripe.android.payments.paymentlauncher.InternalPaymentResult
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod
import com.stripe.android.paymentsheet.SavedPaymentMethodMutator
import com.stripe.android.paymentsheet.forms.FormFieldValues
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcCompletionState
import com.stripe.android.paymentsheet.state.WalletsState
import com.stripe.android.paymentsheet.ui.SelectSavedPaymentMethodsInteractor
import com.stripe.android.paymentsheet.verticalmode.DefaultManageScreenInteractor
import com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor
import com.stripe.android.paymentsheet.verticalmode.ManageScreenInteractor
import com.stripe.android.paymentsheet.verticalmode.VerticalModeFormInteractor
import com.stripe.android.ui.core.elements.autocomplete.PlacesClientProxy
import com.stripe.android.view.AuthActivityStarterHost
import com.stripe.android.view.BecsDebitBanks
import com.stripe.android.view.BecsDebitWidget
import com.stripe.android.view.CardFormView
import com.stripe.android.view.PaymentAuthWebViewActivity

import descriptors.ContextualKind
import descriptors.Descriptor
import descriptors.DescriptorBuilder
import descriptors.DescriptorImpl
import di.InstanceProvider
import extras.ViewModelExtras
import failures.FailureTracker
import failures.TrackedException
import indexed.IndexedValues
import layout.ContentScope
import navigation.BackCallback
import polymorphism.PolymorphicCodec
import prefs.MutablePrefs
import prefs.PrefKey
import render.RenderScope
import scroll.ScrollPosition
import storage.DailyRecordStorage
import utils.ErrorFactory
import utils.TokenMapper

// Single callback object whose behaviour is selected by kind; target is the captured value.
class ResultHandler(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * The suppression covers the generic casts in kinds 14 and 28. Any kind outside 0 to 28,
     * including a negative one, reaches the else branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Kind 0 turns a bank account collection result into at most one callback call, then
        // passes the collection and its context to the trailing call whatever the outcome.
        0 -> {
            val result = p1 as CollectBankAccountResult
            val collection = target as BankAccountCollection
            val callback = collection.callback
            when (result) {
                is CollectBankAccountResult.Completed -> {
                    val intent = result.response.intent
                    // A completed result whose intent still needs a payment method gets the same
                    // Canceled error as an explicit cancel. A completed result with any status
                    // other than this one and RequiresConfirmation makes no callback at all.
                    if (intent.status == StripeIntent.Status.RequiresPaymentMethod) {
                        callback.onSuccess(
                            ErrorFactory.createError(
                                "Canceled", "Bank account collection was canceled.",
                                "Bank account collection was canceled.", null, null, null
                            )
                        )
                    } else if (intent.status == StripeIntent.Status.RequiresConfirmation) {
                        val map: ResultMap
                        // The flag picks both the cast and the key, giving {"paymentIntent": ...}
                        // or {"setupIntent": ...}; if it disagrees with the intent's real type,
                        // the cast throws.
                        if (collection.isPaymentIntent) {
                            val intentMap = TokenMapper.mapFromPaymentIntent(intent as PaymentIntent)
                            map = ResultMap()
                            map.put("paymentIntent", intentMap)
                        } else {
                            val intentMap = TokenMapper.mapFromSetupIntent(intent as SetupIntent)
                            map = ResultMap()
                            map.put("setupIntent", intentMap)
                        }
                        callback.onSuccess(map)
                    }
                }
                is CollectBankAccountResult.Cancelled -> {
                    callback.onSuccess(
                        ErrorFactory.createError(
                            "Canceled", "Bank account collection was canceled.",
                            "Bank account collection was canceled.", null, null, null
                        )
                    )
                }
                is CollectBankAccountResult.Failed -> {
                    // Failures also go through onSuccess, with the error map built from the
                    // result's throwable.
                    callback.onSuccess(ErrorFactory.createErrorFromException(result.error))
                }
            }
            com.bumptech.glide.d_2.l0(collection, collection.context)
            Unit
        }
        // Kind 1 returns the value that the captured IndexedValues holds at the integer argument.
        1 -> (target as IndexedValues).valueAt(p1 as Int)
        2 -> {
            // Kind 2 cuts each Set-valued entry down to today's date if the set holds it, removes
            // the entry otherwise, and stores the number of kept entries under COUNT_KEY. Example:
            // three set entries, one of them holding today's date, end as one entry equal to
            // {today} and two removed keys, with a count of 1. Entries whose values are not sets
            // are left untouched.
            val preferences = p1 as MutablePrefs
            val storage = target as DailyRecordStorage
            var count = 0L
            for (entry in preferences.asMap().entries) {
                if (entry.value is Set<*>) {
                    val key = entry.key as PrefKey
                    val value = entry.value as Set<*>
                    // The date string is formatted again from the current time for every set
                    // entry.
                    val date = storage.formatDate(System.currentTimeMillis())
                    // Keep only today's entry in each stored set
                    if (value.contains(date)) {
                        // Set.of gives an immutable one-element set, and continue skips the
                        // removal below.
                        preferences.set(key, java.util.Set.of(date))
                        count += 1L
                        continue
                    }
                    preferences.remove(key)
                }
            }
            val countKey = DailyRecordStorage.COUNT_KEY
            // A zero count removes the key instead of storing 0, and the branch returns null
            // rather than Unit.
            if (count == 0L) {
                preferences.remove(countKey)
            } else {
                preferences.set(countKey, count)
            }
            null
        }
        // Kinds 3 to 24 cast target and argument to the types shown and pass them, target first,
        // to a function on another type; whatever that function returns becomes this call's
        // result.
        3 -> StripePaymentController.a(target as StripePaymentController, p1 as AuthActivityStarterHost)
        4 -> SendAnalyticsRequestV2Worker.Companion.a(target as AnalyticsRequestV2Storage, p1 as Context)
        5 -> com.stripe.android.financialconnections.features.networkinglinkloginwarmup.k(
            target as NetworkingLinkLoginWarmupState, p1 as ContentScope
        )
        6 -> FinancialConnectionsSheetNativeActivity.h(target as FinancialConnectionsSheetNativeActivity, p1 as BackCallback)
        7 -> com.stripe.android.financialconnections.ui.theme.a(target as ScrollPosition, p1 as RenderScope)
        8 -> LinkActivityViewModel.Companion.b(target as androidx.lifecycle.i0_2, p1 as ViewModelExtras)
        9 -> SignUpViewModel.c(target as SignUpState, p1 as SignUpScreenState)
        10 -> SignUpViewModel.b(target as ResolvableString, p1 as SignUpScreenState)
        11 -> CollectBankAccountViewModel.b(target as FinancialConnectionsSession, p1 as StripeIntent)
        12 -> Stripe3DS2NextActionHandler.a(target as Stripe3DS2NextActionHandler, p1 as AuthActivityStarterHost)
        13 -> NextActionHandlerModule.Companion.b(target as InstanceProvider, p1 as AuthActivityStarterHost)
        14 -> com.stripe.android.payments.paymentlauncher.b(target as Function1<Any?, Unit>, p1 as InternalPaymentResult)
        15 -> PaymentSheetScreen.CvcRecollection.a(target as PaymentSheetScreen.CvcRecollection, p1 as CvcCompletionState)
        16 -> PaymentSheetScreen.ManageSavedPaymentMethods.a(
            target as PaymentSheetScreen.ManageSavedPaymentMethods, p1 as ManageScreenInteractor.State
        )
        17 -> PaymentSheetScreen.SelectSavedPaymentMethods.a(
            target as PaymentSheetScreen.SelectSavedPaymentMethods, p1 as SelectSavedPaymentMethodsInteractor.State
        )
        18 -> DefaultManageScreenInteractor.Companion.c(target as SavedPaymentMethodMutator, p1 as DisplayableSavedPaymentMethod)
        19 -> DefaultPaymentMethodVerticalLayoutInteractor.d(
            target as DefaultPaymentMethodVerticalLayoutInteractor, p1 as WalletsState
        )
        20 -> com.stripe.android.paymentsheet.verticalmode.c(target as VerticalModeFormInteractor, p1 as FormFieldValues)
        21 -> PlacesClientProxy.Companion.b(target as Context, p1 as Context)
        22 -> BecsDebitWidget.b(target as BecsDebitWidget, p1 as BecsDebitBanks.Bank)
        23 -> CardFormView.g(target as CardFormView, p1 as CountryCode)
        24 -> PaymentAuthWebViewActivity.h(target as PaymentAuthWebViewActivity, p1 as BackCallback)
        25 -> {
            // Kind 25 stores the exception on the tracker before calling update(), so anything
            // update reads from that field is already the new exception.
            val exception = p1 as TrackedException
            val tracker = target as FailureTracker
            tracker.exception = exception
            tracker.update()
            Unit
        }
        26 -> {
            // Kind 26 gives the builder two elements in fixed order: "type" as a string at index 0
            // and "value" at index 1, then copies the codec's annotations.
            val builder = p1 as DescriptorBuilder
            builder.addElement("type", StringType.DESCRIPTOR)
            val codec = target as PolymorphicCodec
            // "value" is a contextual descriptor with no type arguments. A base class whose simple
            // name is Shape yields kotlinx.serialization.Polymorphic<Shape>, and a null simple
            // name becomes the text "null" through concatenation.
            builder.addElement(
                "value",
                DescriptorFactory.buildDescriptor(
                    "kotlinx.serialization.Polymorphic<" + codec.baseClass.simpleName + ">",
                    ContextualKind.INSTANCE,
                    arrayOf<Descriptor>()
                )
            )
            builder.annotations = codec.annotations
            Unit
        }
        27 -> {
            // Kind 27 renders one element as "name: descriptor name"; for example, index 0 named
            // "id" with an element descriptor named "kotlin.Int" gives "id: kotlin.Int". An index
            // outside the arrays throws.
            val index = p1 as Int
            val descriptor = target as DescriptorImpl
            descriptor.elementNames[index] + ": " + descriptor.elementDescriptors[index].name()
        }
        28 -> {
            val builder = p1 as DescriptorBuilder
            // Kind 28 only replaces the builder's annotations, through an unchecked cast to a list
            // of Annotation, and adds no elements.
            builder.annotations = (target as SingletonCodec).annotations as List<Annotation>
            Unit
        }
        else -> {
            // This uses the same rendering as kind 27, but the element descriptor comes from
            // elementDescriptorAt on a GeneratedDescriptor.
            val index = p1 as Int
            val descriptor = target as GeneratedDescriptor
            descriptor.elementNames[index] + ": " + descriptor.elementDescriptorAt(index).name()
        }
    }
}
