/*
 * An empty class with no fields or methods, so it carries no data.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy.info;

public class SetPrescriptionsRsp {
}
