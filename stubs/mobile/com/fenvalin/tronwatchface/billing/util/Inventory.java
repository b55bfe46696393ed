// Stand-in for the Play billing helper's inventory: the purchases owned, by SKU.
package com.fenvalin.tronwatchface.billing.util;

import java.util.HashMap;
import java.util.Map;

public class Inventory {
    final Map<String, Purchase> purchases = new HashMap<>();

    public Purchase getPurchase(String sku) {
        return purchases.get(sku);
    }
}
