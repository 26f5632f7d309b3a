/*
 * Resolves the handler lazily. The first click walks the host view's context chain and finds a
 * public method with the stored name that takes one View. The method and the context it belongs to
 * are cached together, and every click invokes that method on that context. Resolution failure and
 * invocation failure are both rethrown as IllegalStateException.
 */
package com.talveren.salessystem.weight;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Click listener that calls a method given by name, as android:onClick does: a public method
 * {@code name(View)} of the host view's context (or of one of the contexts it wraps). The method is
 * looked up on the first click and kept.
 */
public class DeclaredOnClickListener implements View.OnClickListener {

    public final View hostView;
    public final String methodName;
    public Method resolvedMethod;
    public Context resolvedContext;

    public DeclaredOnClickListener(View hostView, String methodName) {
        this.hostView = hostView;
        this.methodName = methodName;
    }

    @Override
    public void onClick(View v) {
        // Resolution runs only once. resolveMethod either fills both fields or throws, so invoke
        // never sees a null method.
        if (resolvedMethod == null) {
            resolveMethod(hostView.getContext());
        }
        try {
            resolvedMethod.invoke(resolvedContext, v);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Could not execute non-public method for click handler", e);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("Could not execute method for click handler", e);
        }
    }

    public final void resolveMethod(Context context) {
        while (context != null) {
            try {
                // Restricted contexts are skipped and the search moves on to the context they
                // wrap.
                if (!context.isRestricted()) {
                    // getMethod finds only public methods, inherited ones included, and throws
                    // NoSuchMethodException instead of returning null when there is no match.
                    Method method = context.getClass().getMethod(methodName, View.class);
                    if (method != null) {
                        resolvedMethod = method;
                        resolvedContext = context;
                        return;
                    }
                }
            } catch (NoSuchMethodException e) {
                // try the wrapped context
            }
            // Each ContextWrapper yields its base context. A context that wraps nothing ends the
            // loop.
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        int id = hostView.getId();
        // The resource entry name is added to the message only when the view has an id.
        String idText = id == View.NO_ID ? "" : " with id '" + hostView.getContext().getResources().getResourceEntryName(id) + "'";
        throw new IllegalStateException("Could not find method " + methodName
                + "(View) in a parent or ancestor Context for the click handler on view "
                + hostView.getClass() + idText);
    }
}
