// Stand-in for the ad networks' servers, shared by the ad SDK stand-ins in stubs/: none of the
// real servers can be reached here.
package adserver;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * Answers later, on the main looper, as the real SDKs do. A request fills while the device has a
 * connected active network, and fails with a short reason when it has none.
 */
public final class AdServer {
    private static final String NO_NETWORK = "no network";
    /** A shown full-screen ad starts later on the main looper, and ends this long after. */
    private static final long PLAY_MILLIS = 30000;

    private AdServer() {
    }

    public static boolean connected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static void load(Context context, Runnable fill, Consumer<String> fail) {
        post(() -> {
            if (connected(context)) {
                fill.run();
            } else {
                fail.accept(NO_NETWORK);
            }
        });
    }

    public static void play(Runnable start, Runnable end) {
        post(start);
        new Handler(Looper.getMainLooper()).postDelayed(end, PLAY_MILLIS);
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
