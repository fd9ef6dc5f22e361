/*
 * Class with no members, used as the rename response payload type.
 */
package com.evrimex.smartmedicinebox.ui.medicine.info;

public class UpdateBoxNameRsp {
}
