/*
 * Product catalog for in-app purchases, starting with one entry whose "sku" is the
 * premium-features product id. Each entry is a mutable map, so later steps can add fields to it.
 */
package app.fabric;

import com.bikaba.letteringer.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * SKUの一覧
 * アプリ内課金の商品IDを登録していく
 * Google Play Consoleの商品IDと合わせる
 */
public class SkuList extends ArrayList<HashMap<String, Object>> {

    public final MainActivity activity;

    public SkuList(MainActivity activity) {
        super();

        this.activity = activity;

        add(new HashMap<String, Object>() {{
            put("sku", "com.bikaba.letteringer.premium_features");
        }});
    }
}
