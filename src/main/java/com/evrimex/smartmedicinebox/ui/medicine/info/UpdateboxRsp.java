/*
 * Class with no fields or methods, paired by name with UpdateboxReq.
 */
package com.evrimex.smartmedicinebox.ui.medicine.info;

public class UpdateboxRsp {
}
