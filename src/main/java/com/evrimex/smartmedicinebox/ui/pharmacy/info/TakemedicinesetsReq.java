package com.evrimex.smartmedicinebox.ui.pharmacy.info;

/**
 * Body of the POST takemedicinesets call. Nothing in the app sends it (the GET twin is used),
 * so it carries no fields.
 */
public class TakemedicinesetsReq {
}
