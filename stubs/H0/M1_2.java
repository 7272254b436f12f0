/* Stand-in for the Firebase Analytics (measurement) upload runtime under the obfuscated name a bundled fragment uses (not served
 * here); only the members it reads and calls, with plain bodies. */
package H0;

public class M1_2 {
    public Object a;
    public l_2 c;
    public Y_2 d_3;
    public G1_2 e;
    public W1_2 f;
    public g1_2 h;
    public u1_2 i_2;
    public f0_2 k;
    public boolean m;
    public int r;
    public int s;
    private final Worker worker = new Worker();
    private final s0_2.Log log = new s0_2.Log();
    private final Config config = new Config();

    public Worker zzl() {
        return worker;
    }

    public s0_2.Log zzj() {
        return log;
    }

    public Config O() {
        return config;
    }

    public static void l(Object component) {
    }

    public void C() {
    }

    /** The worker thread check. */
    public static class Worker {
        public void e() {
        }
    }

    /** The runtime's settings. */
    public static class Config {
        public Object d_3;
    }
}
