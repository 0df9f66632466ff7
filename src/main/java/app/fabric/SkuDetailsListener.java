/*
 * Merges billing details returned for products into the activity's product catalog. For each
 * returned detail it scans every catalog map. Where the map's "sku" equals the detail's product
 * id, it stores the detail object under "sku_details" and its "price" string under "price_text".
 * Afterwards it logs the whole catalog.
 */
package app.fabric;

import android.util.Log;

import app.util.StringUtils;

import c.a.a.a.e;
import c.a.a.a.j;
import c.a.a.a.k;

import com.bikaba.letteringer.MainActivity;

import java.util.HashMap;
import java.util.List;

/**
 * SKUの詳細の取得用リスナー
 */
public class SkuDetailsListener implements k {
    public final MainActivity activity;

    public SkuDetailsListener(MainActivity activity){
        this.activity = activity;
    }

    public void a(e billingResult, List<j> skuDetailsList) {
        for (j skuDetails : skuDetailsList) {
            String sku = skuDetails != null ? skuDetails.a() : "";
            for(HashMap<String, Object> map : activity.skuDetailsList) {
                // A map without an "sku" key is compared as the empty string.
                String catalogSkuText = "";
                if (map.containsKey("sku")){
                    catalogSkuText = (String) map.get("sku");
                }
                // Matching is exact, and every map with the same sku receives the details, not
                // only the first.
                if (sku.equals(catalogSkuText)) {
                    String priceText = skuDetails.b.optString("price");
                    map.put("sku_details", skuDetails);
                    map.put("price_text", priceText);
                }
            }
        }
        Log.d(MainActivity.logTag, StringUtils.newStringBuilder("skuCatalogList : ").append(activity.skuDetailsList.toString()).toString());
    }
}
