/*
 * Empty response type for the profile update, passed on to ProfileView.onUpdateSuccess.
 */
package com.evrimex.smartmedicinebox.ui.personal.info;

public class UpdateRsp {
}
