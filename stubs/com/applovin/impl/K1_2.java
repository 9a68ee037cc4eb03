// Stand-in for an SDK's null check helper: throws NullPointerException on null.
package com.applovin.impl;

public final class K1_2 {

    public static void u(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
