/*
 * An empty response type that declares no fields or methods.
 */
package com.evrimex.smartmedicinebox.ui.home.fragment.info;

public class KidlockRsp {
}
