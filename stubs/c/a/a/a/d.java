package c.a.a.a;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the billing library's client; a plain stand-in with no billing service behind it.
 * Its store lists no product until a test adds one to {@link #products}, and nothing is ever paid.
 */
public class d {

    /** The products that the store lists. */
    public static final List<j> products = new ArrayList<>();

    public d(Context context) {
    }

    /** Answers with the details of the asked product ids that the store lists. */
    public void querySkuDetails(List<String> skus, k listener) {
        List<j> details = new ArrayList<>();
        for (j product : products) {
            if (skus.contains(product.a())) {
                details.add(product);
            }
        }
        listener.a(new e(e.OK), details);
    }
}
