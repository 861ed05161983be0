// Stand-in for the ad service's banner view: an empty frame, as no ad ever loads into it.
package c.c.b.a.a;

import android.content.Context;
import android.widget.FrameLayout;

public class e_2 extends FrameLayout {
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
