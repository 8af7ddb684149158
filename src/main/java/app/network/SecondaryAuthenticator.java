package app.network;

import android.content.Context;

import java.util.Objects;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public class SecondaryAuthenticator implements Authenticator {
    public static SecondaryAuthenticator instance;
    public Context context;

    public SecondaryAuthenticator(Context context) {
        this.context = context;
    }

    @Override
    public synchronized Request authenticate(Route route, Response response) {
        // Only a 401 with a token from the secondary store that this request did not already carry
        // returns a retried request carrying that bearer token; otherwise the result is null.
        if (response.code() == 401) {
            Context context = this.context;
            // The secondary token store is created lazily on the first 401.
            if (SecondaryTokenStore.instance == null) {
                synchronized (SecondaryTokenStore.lock) {
                    SecondaryTokenStore.instance = new SecondaryTokenStore(context);
                }
            }
            String token = SecondaryTokenStore.instance.getToken();
            if (token != null && !("bearer " + token).equals(response.request().header("Authorization"))) {
                Request request = response.request();
                Objects.requireNonNull(request);
                Request.Builder builder = request.newBuilder();
                builder.header("Authorization", "bearer " + token);
                return builder.build();
            }
        }
        return null;
    }
}
