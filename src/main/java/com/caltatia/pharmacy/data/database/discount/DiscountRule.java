package com.caltatia.pharmacy.data.database.discount;

public class DiscountRule {

    private boolean enabled;

    private Integer tier1Threshold;
    private float   tier1Percent;  // 0–100

    private Integer tier2Threshold;
    private float   tier2Percent;  // 0–100

    /**
     * @param quantity  requested quantity
     * @param price     unit price as string
     * @return          discounted unit price (truncated to int)
     */
    public String applyDiscount(int quantity, String price) {
        if (!enabled) return price;
        // Tier 2 is checked first, so a quantity meeting both thresholds gets only the tier 2
        // percent. Example: price "200", 10% off gives 200 - 20 = "180".
        if (tier2Threshold != null && quantity >= tier2Threshold) {
            int p = Integer.valueOf(price);
            // The result is truncated toward zero, so "99" at 15% gives 84, not 84.15.
            return String.valueOf((int)(p - p * tier2Percent / 100f));
        }
        if (tier1Threshold != null && quantity >= tier1Threshold) {
            int p = Integer.valueOf(price);
            return String.valueOf((int)(p - p * tier1Percent / 100f));
        }
        return price;
    }

    /**
     * @return how many more items until the next tier kicks in,
     *         or 0 if disabled or no higher tier remains.
     */
    public int remainingUntilDiscount(int quantity) {
        if (!enabled) return 0;
        // Tiers are checked in ascending order, so this counts toward tier 1 before tier 2.
        if (tier1Threshold != null && quantity < tier1Threshold) {
            return tier1Threshold - quantity;
        }
        if (tier2Threshold != null && quantity < tier2Threshold) {
            return tier2Threshold - quantity;
        }
        return 0;
    }
}
