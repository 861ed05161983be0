// Stand-in for the ad service's ad request and its builder (a_2). Nothing is ever requested.
package c.c.b.a.a;

public class c_2 {
    /** The body that a load is handed. */
    public final Object a = new Object();

    public static class a_2 {
        public c_2 a() {
            return new c_2();
        }
    }
}
