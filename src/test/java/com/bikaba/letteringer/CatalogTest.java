/*
 * Checks how the first SkuList entry reacts to what the billing client returns. A listed product
 * fills sku_details with the returned object and price_text with its price. An unlisted product
 * leaves the entry equal to that of a fresh SkuList.
 */
package com.bikaba.letteringer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.fabric.SkuList;

import c.a.a.a.d;
import c.a.a.a.j;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class CatalogTest {

    /**
     * The product id of the first catalog entry, read from a SkuList built without a context.
     */
    private final String premium = (String) new SkuList(null).get(0).get("sku");

    @Before
    public void resetDatabase() {
        FabricDocumentDatabase.instance = null;
    }

    @After
    public void emptyStore() {
        // products is static, so clearing it keeps one test's store from leaking into the next.
        d.products.clear();
    }

    private static j product(String id, String price) throws Exception {
        return new j(new JSONObject().put("productId", id).put("price", price).toString());
    }

    @Test
    public void catalogTakesTheDetailsAndPriceOfAListedProduct() throws Exception {
        // A product that was not asked for is listed first, to show that the entry is matched by
        // id and not by position.
        d.products.add(product("other", "$5.00"));
        d.products.add(product(premium, "$1.99"));
        HashMap<String, Object> entry = Robolectric.buildActivity(MainActivity.class).setup().get().skuDetailsList.get(0);
        assertSame(d.products.get(1), entry.get("sku_details"));
        assertEquals("$1.99", entry.get("price_text"));
    }

    @Test
    public void productTheStoreDoesNotListLeavesItsEntry() throws Exception {
        d.products.add(product("other", "$5.00"));
        HashMap<String, Object> entry = Robolectric.buildActivity(MainActivity.class).setup().get().skuDetailsList.get(0);
        assertEquals(new SkuList(null).get(0), entry);
    }
}
