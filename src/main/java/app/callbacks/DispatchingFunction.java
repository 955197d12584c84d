/*
 * Packs a receiver, a bound argument and a numeric selector into one single-argument function, so
 * unrelated call sites can share one function type. On invoke, the selector picks a branch, and
 * each branch casts the stored receiver, the stored argument and the call's input to the types it
 * expects. Kinds 0 and 1 run inline code. Kinds 2 to 28 forward to a static helper and return what
 * it returns. Any other value, negative or above 28, takes the default branch.
 */
package app.callbacks;

import A0.s;

import B.J_2;

import D0.E_2;
import D0.R0_2;

import G.y_2;

import O.o1_2;

import V.F_2;
import V.Z_2;

import Y6.j_2;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.stripe.android.financialconnections.FinancialConnectionsSheetState;
import com.stripe.android.financialconnections.FinancialConnectionsSheetViewModel;
import com.stripe.android.financialconnections.di.FinancialConnectionsSheetNativeComponent;
import com.stripe.android.financialconnections.domain.ConfirmVerification;
import com.stripe.android.financialconnections.features.common.SharedPartnerAuthKt;
import com.stripe.android.financialconnections.features.common.VerificationSectionKt;
import com.stripe.android.financialconnections.features.consent.ui.ConsentLogoHeaderKt;
import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthViewModel;
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetActivityResult;
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetInstantDebitsResult;
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;
import com.stripe.android.financialconnections.model.OauthPrepane;
import com.stripe.android.financialconnections.model.SynchronizeSessionResponse;
import com.stripe.android.financialconnections.network.FinancialConnectionsRequestExecutor;
import com.stripe.android.financialconnections.utils.KeyboardControllerKt;
import com.stripe.android.googlepaylauncher.GooglePayEnvironment;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.stripe.android.googlepaylauncher.GooglePayLauncherKt;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.link.ui.FullScreenContentKt;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.ConfirmSetupIntentParams;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.PaymentMethodUpdateParams;
import com.stripe.android.model.SourceParams;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.model.TokenParams;
import com.stripe.android.networking.PaymentAnalyticsEvent;
import com.stripe.android.networking.StripeApiRepository;
import com.stripe.android.paymentelement.confirmation.ConfirmationDefinition;
import com.stripe.android.paymentelement.confirmation.ConfirmationMediator;
import com.stripe.android.paymentelement.confirmation.cvc.CvcRecollectionConfirmationDefinition;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper;
import com.stripe.android.paymentelement.embedded.manage.ManageActivity;
import com.stripe.android.payments.DefaultReturnUrl;
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountViewModel;
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity;
import com.stripe.android.payments.core.injection.NextActionHandlerModule;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionData;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionLauncher;
import com.stripe.android.stripe3ds2.transaction.ChallengeResult;
import com.stripe.android.view.AuthActivityStarterHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import n0.D_2;

import v8.o_2;

// Several unrelated callbacks share this class; kind selects which one runs
public final class DispatchingFunction implements Function1 {
    /**
     * Fixed at construction and never checked against a range. A value with no case of its own
     * does not fail here but reaches the default branch, whose casts then decide whether the call
     * succeeds.
     */
    public final int kind;
    /**
     * First operand handed to the selected branch. Its required type depends on kind: for example
     * a CallbackHolder for kind 0, or a StripeApiRepository for kinds 16, 17, 18, 20 and 21.
     */
    public final Object receiver;
    /**
     * Second operand, bound once at construction and passed unchanged on every invoke. For kinds 0
     * and 1 it is the task to unschedule or the String key.
     */
    public final Object argument;

    /**
     * The parameters come in the order receiver, kind, argument, which differs from the field
     * order. Swapped or wrongly typed values are not caught here; they surface as a
     * ClassCastException only when invoke runs.
     */
    public DispatchingFunction(Object receiver, int kind, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Returns whatever the selected target returns. Kind 0 always returns Unit, and kind 1 always
     * returns null.
     */
    @Override
    public final Object invoke(Object input) {
        Object arg = this.argument;
        switch (this.kind) {
            case 0:
                // The cast runs before the removal, so the input must be a Throwable or null. Its
                // value is otherwise ignored: the bound E_2 task is removed from the handler
                // whatever the cause.
                Throwable cause = (Throwable) input;
                ((CallbackHolder) this.receiver).handler.removeCallbacks((E_2) arg);
                return Unit.INSTANCE;
            case 1:
                // Kind 1 needs an L1.b_2 as input. It first calls the store's d with j_2.d and the
                // bound String, then hands that same store and String to the owner's d, in that
                // order.
                L1.b_2 store = (L1.b_2) input;
                j_2 owner = (j_2) this.receiver;
                store.d(j_2.d, (String) arg);
                owner.d(store, (String) arg);
                return null;
            case 2:
                // Kinds 2 to 4 take the current FinancialConnectionsSheetState as input and
                // combine it with two captured values. For kinds 2 and 3 these are a manifest plus
                // a session response or String; for kind 4 they are an activity result plus an
                // Integer.
                return FinancialConnectionsSheetViewModel.f((FinancialConnectionsSessionManifest) this.receiver, (SynchronizeSessionResponse) arg, (FinancialConnectionsSheetState) input);
            case 3:
                return FinancialConnectionsSheetViewModel.l((FinancialConnectionsSessionManifest) this.receiver, (String) arg, (FinancialConnectionsSheetState) input);
            case 4:
                return FinancialConnectionsSheetViewModel.m((FinancialConnectionsSheetActivityResult) this.receiver, (Integer) arg, (FinancialConnectionsSheetState) input);
            case 5:
                // Kind 5 binds an OauthPrepane and a Function1, and takes a y_2 as input.
                return SharedPartnerAuthKt.q((OauthPrepane) this.receiver, (Function1) arg, (y_2) input);
            case 6:
                // Kind 6 takes a String as input and binds an R0_2 receiver with an OTPError
                // argument.
                return VerificationSectionKt.a((R0_2) this.receiver, (ConfirmVerification.OTPError) arg, (String) input);
            case 7:
                return ConsentLogoHeaderKt.a((J_2) this.receiver, (D_2) arg, (p0.d_2) input);
            case 8:
                // Kind 8 builds from the native component and the Args bound at construction, with
                // a V1.c_2 supplied at call time.
                return PartnerAuthViewModel.Companion.a((FinancialConnectionsSheetNativeComponent) this.receiver, (PartnerAuthViewModel.Args) arg, (V1.c_2) input);
            case 9:
                // Kind 9 passes the executor itself as the first parameter of its static helper,
                // with the bound f9.b_2 and a String input.
                return FinancialConnectionsRequestExecutor.b((FinancialConnectionsRequestExecutor) this.receiver, (f9.b_2) arg, (String) input);
            case 10:
                return KeyboardControllerKt.c((View) this.receiver, (Z_2) arg, (F_2) input);
            case 11:
                // Kinds 11 to 14 share one shape: a host, a launcher config and a
                // GooglePayEnvironment as input. They differ only in the host (an activity, a
                // fragment or a Context). Kind 14 also uses the payment-method launcher's own
                // Config type.
                return GooglePayLauncher.b((ComponentActivity) this.receiver, (GooglePayLauncher.Config) arg, (GooglePayEnvironment) input);
            case 12:
                return GooglePayLauncher.c((Fragment) this.receiver, (GooglePayLauncher.Config) arg, (GooglePayEnvironment) input);
            case 13:
                return GooglePayLauncherKt.a((Context) this.receiver, (GooglePayLauncher.Config) arg, (GooglePayEnvironment) input);
            case 14:
                return GooglePayPaymentMethodLauncher.a((Context) this.receiver, (GooglePayPaymentMethodLauncher.Config) arg, (GooglePayEnvironment) input);
            case 15:
                return FullScreenContentKt.b((a9.c_2) this.receiver, (o1_2) arg, (F_2) input);
            case 16:
                // Kinds 16 to 22 all take an o_2 input and call StripeApiRepository helpers. In
                // kinds 19 and 22 the repository sits in argument rather than receiver, so
                // building those kinds in the usual order fails at the cast.
                return StripeApiRepository.y((StripeApiRepository) this.receiver, (PaymentMethodCreateParams) arg, (o_2) input);
            case 17:
                return StripeApiRepository.M((StripeApiRepository) this.receiver, (PaymentMethodUpdateParams) arg, (o_2) input);
            case 18:
                return StripeApiRepository.I((StripeApiRepository) this.receiver, (SourceParams) arg, (o_2) input);
            case 19:
                return StripeApiRepository.j((ConfirmPaymentIntentParams) this.receiver, (StripeApiRepository) arg, (o_2) input);
            case 20:
                return StripeApiRepository.B((StripeApiRepository) this.receiver, (ConfirmSetupIntentParams) arg, (o_2) input);
            case 21:
                return StripeApiRepository.J((StripeApiRepository) this.receiver, (TokenParams) arg, (o_2) input);
            case 22:
                return StripeApiRepository.s((PaymentAnalyticsEvent) this.receiver, (StripeApiRepository) arg, (o_2) input);
            case 23:
                // Kind 23 takes a Parcelable input and forwards it together with the mediator and
                // the bound Function1.
                return ConfirmationMediator.b((ConfirmationMediator) this.receiver, (Function1) arg, (Parcelable) input);
            case 24:
                // Kind 24 takes CvcRecollectionData as input, with the launcher and the
                // confirmation parameters bound ahead of time.
                return CvcRecollectionConfirmationDefinition.a((CvcRecollectionLauncher) this.receiver, (ConfirmationDefinition.Parameters) arg, (CvcRecollectionData) input);
            case 25:
                // Kind 25 takes a String input and pairs it with the helper and the
                // PaymentMethodMetadata captured at construction.
                return DefaultEmbeddedContentHelper.f((DefaultEmbeddedContentHelper) this.receiver, (PaymentMethodMetadata) arg, (String) input);
            case 26:
                return ManageActivity.k((Y0.b_2) this.receiver, (Z_2) arg, (s) input);
            case 27:
                // Kind 27 receives the StripeIntent as input and pairs it with the view model and
                // the bound Completed result.
                return CollectBankAccountViewModel.c((CollectBankAccountViewModel) this.receiver, (FinancialConnectionsSheetInstantDebitsResult.Completed) arg, (StripeIntent) input);
            case 28:
                // Kind 28 takes a ChallengeResult as input for the bound
                // Stripe3ds2TransactionActivity, with a K0.j_2 argument.
                return Stripe3ds2TransactionActivity.i((Stripe3ds2TransactionActivity) this.receiver, (K0.j_2) arg, (ChallengeResult) input);
            default:
                // Every unmatched kind lands here, including negative values and anything above
                // 28. The receiver must then be an l8.a_2, the argument a DefaultReturnUrl and the
                // input an AuthActivityStarterHost.
                return NextActionHandlerModule.Companion.a((l8.a_2) this.receiver, (DefaultReturnUrl) arg, (AuthActivityStarterHost) input);
        }
    }
}
