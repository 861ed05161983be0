// Stand-in for the ad service's banner sizes; g is the one the app asks for.
package c.c.b.a.a;

public class d_2 {
    public static final d_2 g = new d_2();
}
