// Stand-in for the ad service's start-up call, under the name the app calls it by. The ad service
// is not rebuilt here: nothing starts.
package a.b.i.a;

import android.content.Context;

public class D {

    public static void a(Context context, String appId) {
    }
}
