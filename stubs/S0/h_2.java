/* Stand-in for Material's BottomSheetBehavior.StateSettlingTracker under the obfuscated name a bundled fragment uses (Material's
 * private class): the posted flag, target state and behaviour. */
package S0;

public class h_2 {
    public boolean b;
    public int c;
    public Object e;

    public void b(int state) {
        this.c = state;
    }
}
