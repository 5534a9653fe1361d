/*
 * Names the filters a product list can carry, with each constant's toString giving the string key
 * used for it. The nested SortOrder maps sort choices to their strings the same way.
 */
package com.caltatia.pharmacy.data.model;

import androidx.annotation.Keep;

@Keep
public enum FilterType {
    CAT {
        @Override
        public String toString() {
            return "cat";
        }
    },
    BRAND {
        @Override
        public String toString() {
            // The key carries a literal index suffix, so only a single brand slot is named by this
            // constant.
            return "brand[0]";
        }
    },
    /**
     * With no override, toString returns the constant name MAX_PAGE itself.
     */
    MAX_PAGE,
    QUERY {
        @Override
        public String toString() {
            return "keyword";
        }
    },
    FEATURED {
        @Override
        public String toString() {
            return "featured";
        }
    },
    BOOKMARK {
        @Override
        public String toString() {
            // BOOKMARK is written under the key include, so its string differs from its name.
            return "include";
        }
    },
    ORDER_BY {
        @Override
        public String toString() {
            return "filter";
        }
    },
    OFF {
        @Override
        public String toString() {
            return "off";
        }
    },
    AVAILABLE {
        @Override
        public String toString() {
            return "available";
        }
    };

    /**
     * Each sort choice's toString gives its string value rather than the constant name.
     */
    public enum SortOrder {
        POPULAR {
            @Override
            public String toString() {
                return "popular-item";
            }
        },
        BEST_SELL {
            @Override
            public String toString() {
                return "highest-sales";
            }
        },
        NEWEST {
            @Override
            public String toString() {
                return "newest";
            }
        },
        LOW_PRICE {
            @Override
            public String toString() {
                return "lowest-price";
            }
        },
        HIGH_PRICE {
            @Override
            public String toString() {
                return "highest-price";
            }
        }
    }
}
