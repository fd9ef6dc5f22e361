/*
 * Subclasses Gson's TypeToken so the element type Msgstatisticlist survives erasure when Gson
 * parses a list of those entries.
 */
package com.evrimex.smartmedicinebox.ui.home.fragment;

import com.google.gson.reflect.TypeToken;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.Msgstatisticlist;

import java.util.List;

class MsgStatisticListTypeToken extends TypeToken<List<Msgstatisticlist>> {
  final HomeFragment fragment;

  MsgStatisticListTypeToken(HomeFragment fragment) {
    this.fragment = fragment;
  }
}
