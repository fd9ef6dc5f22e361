/*
 * An empty class that declares no fields or methods and holds no data.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy.info;

public class TakeMedicineSetVoRsp {
}
