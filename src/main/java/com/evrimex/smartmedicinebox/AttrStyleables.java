package com.evrimex.smartmedicinebox;

/**
 * The styleables that CustomSwitch and FontSizeView read by index (declared in res/values/attrs.xml).
 */
public final class AttrStyleables {
    public static final int[] CustomSwitch = R.styleable.CustomSwitch;
    public static final int[] FontSizeView = R.styleable.FontSizeView;
}
