/*
 * Declares an empty class. Instances carry no data at all.
 */
package com.evrimex.smartmedicinebox.ui.drug.info;

public class DelmedicineRsp {
}
