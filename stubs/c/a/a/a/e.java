package c.a.a.a;

/** Stand-in for the billing library's result: its response code, 0 for OK. */
public class e {

    public static final int OK = 0;

    public final int a;

    public e(int responseCode) {
        a = responseCode;
    }
}
