package c.a.a.a;

import java.util.List;

/** Stand-in for the billing library's product details listener. */
public interface k {

    void a(e billingResult, List<j> skuDetailsList);
}
