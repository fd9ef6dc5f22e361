/*
 * Subclasses Gson's TypeToken so the element type Pharmacy survives erasure when Gson parses a
 * pharmacy list.
 */
package com.evrimex.smartmedicinebox.ui.home.fragment;

import com.google.gson.reflect.TypeToken;
import com.evrimex.smartmedicinebox.ui.family.info.Pharmacy;

import java.util.List;

class HomePharmacyListTypeToken extends TypeToken<List<Pharmacy>> {
  final HomeFragment fragment;

  HomePharmacyListTypeToken(HomeFragment fragment) {
    this.fragment = fragment;
  }
}
