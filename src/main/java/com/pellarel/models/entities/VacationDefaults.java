/*
 * Carries the default setpoints, fan mode, setpoint limits, deadband and allowed fan modes for a
 * vacation as read from JSON. Vacation.setDefaults builds its HvacRules from the limits and fan
 * modes and takes the setpoints and fan mode as starting values.
 */
package com.pellarel.models.entities;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class VacationDefaults
{

  @JsonProperty("availableFanModes")
  List<String> availableFanModes;

  @JsonProperty("coolSetPoint")
  Float coolSetPoint;

  @JsonProperty("deadband")
  Float deadband;

  @JsonProperty("fanMode")
  String fanModeName;

  @JsonProperty("heatSetPoint")
  Float heatSetPoint;

  @JsonProperty("maxCoolSetPoint")
  Float maxCoolSetPoint;

  @JsonProperty("maxHeatSetPoint")
  Float maxHeatSetPoint;

  @JsonProperty("minCoolSetPoint")
  Float minCoolSetPoint;

  @JsonProperty("minHeatSetPoint")
  Float minHeatSetPoint;


  VacationDefaults()
  {
  }

  /**
   * Builds a fresh list on each call, empty rather than null when the field is missing.
   */
  @NonNull
  public List<FanMode> getAvailableFanModes()
  {
    List<FanMode> modes = new ArrayList<>();
    if (availableFanModes == null)
    {
      return modes;
    }
    for (String fan : availableFanModes)
    {
      modes.add(new FanMode(fan));
    }
    return modes;
  }

  public Float getCoolSetPoint()
  {
    return coolSetPoint;
  }

  public int getCoolSetPointMax()
  {
    // Limits and deadband are truncated, e.g. 85.9 gives 85, and unboxing throws if the value is
    // missing.
    return maxCoolSetPoint.intValue();
  }

  public int getCoolSetPointMin()
  {
    return minCoolSetPoint.intValue();
  }

  public int getDeadband()
  {
    return deadband.intValue();
  }

  @Nullable
  public FanMode getFanMode()
  {
    if (fanModeName == null)
    {
      return null;
    }
    return new FanMode(fanModeName);
  }

  public Float getHeatSetPoint()
  {
    return heatSetPoint;
  }

  public int getHeatSetPointMax()
  {
    return maxHeatSetPoint.intValue();
  }

  public int getHeatSetPointMin()
  {
    return minHeatSetPoint.intValue();
  }
}
