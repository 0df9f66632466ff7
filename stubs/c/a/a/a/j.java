package c.a.a.a;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the billing library's product details, made from their JSON. */
public class j {

    public final JSONObject b;

    public j(String json) throws JSONException {
        b = new JSONObject(json);
    }

    /** The product id. */
    public String a() {
        return b.optString("productId");
    }
}
