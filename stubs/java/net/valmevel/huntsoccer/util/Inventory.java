// Part of the store billing helper's stand-in (a billing stand-in: nothing is ever bought through
// it): the products the user owns, by SKU. It holds only what a test's purchase put there.
package net.valmevel.huntsoccer.util;

import java.util.HashMap;
import java.util.Map;

public class Inventory {

    private final Map<String, Purchase> purchases = new HashMap<>();

    Inventory(Map<String, Purchase> owned) {
        purchases.putAll(owned);
    }

    /**
     * The purchase of this SKU, or null when it is not owned.
     */
    public Purchase getPurchase(String sku) {
        return purchases.get(sku);
    }
}
