/*
 * Declares an empty class with no fields or methods.
 */
package com.evrimex.smartmedicinebox.ui.family.info;

public class PharmacyRsp {
}
