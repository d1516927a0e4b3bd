package android.support.v4.b;

import android.content.Context;
import android.support.v4.content.ContextCompat;

/**
 * Stand-in under the shrunk name the app was built against: ContextCompat of support-compat.
 */
public class a_2 {
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
