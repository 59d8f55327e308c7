package com.galrero.pellarel.data.models.energyGoal

import java.io.Serializable

class EnergyScoreColors : Serializable {

  /**
   * The setter is private: outside code can read the list and change its contents, but cannot
   * replace it.
   */
  var progressColors: ArrayList<String>? = null
    private set
}
