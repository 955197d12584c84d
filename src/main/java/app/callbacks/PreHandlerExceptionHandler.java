/*
 * Forwards an exception to the platform's uncaught-exception pre-handler on API levels 26 and 27.
 * It looks up Thread's getUncaughtExceptionPreHandler by reflection and keeps the outcome in a
 * volatile field for later calls.
 */
package app.callbacks;

import V8.y_2;
import V8.z_2;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import z8.a_2;

public final class PreHandlerExceptionHandler extends a_2 implements z_2 {
    // Holds this instance until the lookup has run, then the found method or null
    private volatile Object _preHandler;

    public PreHandlerExceptionHandler() {
        super(y_2.q);
        // Using this instance as a sentinel lets null mean the lookup ran and found nothing, so a
        // failed lookup is not repeated.
        this._preHandler = this;
    }

    @Override
    public final void l(Throwable exception) throws IllegalAccessException, InvocationTargetException {
        Method method;
        int sdkInt = Build.VERSION.SDK_INT;
        // The pre-handler is only called on API levels 26 and 27
        if (Build.VERSION_CODES.O > sdkInt || sdkInt >= Build.VERSION_CODES.P) {
            return;
        }
        Object cached = this._preHandler;
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = null;
        if (cached != this) {
            method = (Method) cached;
        } else {
            try {
                method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                // The method is invoked below with a null receiver, so only a public static method
                // is kept.
                if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                    method = null;
                }
            } catch (Throwable unused) {
                method = null;
            }
            this._preHandler = method;
        }
        // If the method is missing or the result is not a handler, nothing is forwarded.
        Object result = method != null ? method.invoke(null) : null;
        if (result instanceof Thread.UncaughtExceptionHandler) {
            uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) result;
        }
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
        }
    }
}
