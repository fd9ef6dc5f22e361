package com.evrimex.smartmedicinebox.http.task.model;

/**
 * Body of a leftover back-office ("ydj") call that nothing in the app makes, so it carries no fields.
 */
public class GetMasterDataReq {
}
