// Stand-in for the ad service's banner view: an empty view that never loads an ad.
package c.c.b.a.a;

import android.content.Context;
import android.view.View;

public class e_2 extends View {
    public d_2 adSize;
    public String adUnitId;

    public e_2(Context context) {
        super(context);
    }

    public void setAdSize(d_2 adSize) {
        this.adSize = adSize;
    }

    public d_2 getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /** Load: no ad ever comes. */
    public void a(c_2 request) {
    }

    /** Destroy. */
    public void a() {
    }
}
