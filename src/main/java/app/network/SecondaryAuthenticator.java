package app.network;

import android.content.Context;

import java.util.Objects;

import m.b0;
import m.d0;
import m.f0;

public class SecondaryAuthenticator implements m.b {
    public static SecondaryAuthenticator instance;
    public Context context;

    public SecondaryAuthenticator(Context context) {
        this.context = context;
    }

    @Override // m.b
    public synchronized b0 a(f0 route, d0 response) {
        // Only a 401 with a token from the secondary store returns a retried request carrying a
        // bearer token; otherwise the result is null.
        if (response.e == 401) {
            Context context = this.context;
            // The secondary token store is created lazily on the first 401.
            if (SecondaryTokenStore.instance == null) {
                synchronized (SecondaryTokenStore.lock) {
                    SecondaryTokenStore.instance = new SecondaryTokenStore(context);
                }
            }
            String token = SecondaryTokenStore.instance.getToken();
            if (token != null) {
                b0 request = response.b;
                Objects.requireNonNull(request);
                b0.a builder = new b0.a(request);
                builder.c("Authorization", "bearer " + token);
                return builder.a();
            }
        }
        return null;
    }
}
