/*
 * Adds nothing to AppSession: it passes the context up, and its own null check runs only after
 * super(context) has already received it.
 */
package app.context;

import android.content.Context;

import app.session.AppSession;
import app.session.SessionContract;

import kotlin.jvm.internal.Intrinsics;

public final class ContextPresenter extends AppSession<Object> implements SessionContract<Object> {
    public ContextPresenter(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }
}
