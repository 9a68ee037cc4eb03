// Plain stand-in for an internal part of Material's date picker that the app's shared click
// listener reads (kind 4): the picker's input mode and its switch.
package com.google.android.material.datepicker;

public class k_2 {
    public int Z;

    public void Q(int mode) {
        Z = mode;
    }
}
