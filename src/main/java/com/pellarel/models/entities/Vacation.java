/*
 * Models a vacation schedule for one location: heat and cool setpoints, a fan mode name, a start
 * and end date and the participating equipment, exchanged as JSON with null fields left out. The
 * setpoint and fan-mode operations delegate to an HvacRules object that is never serialized and is
 * assigned only by setDefaults or copied by deepCopy, so one of these must run before the move,
 * canMove and setFanMode methods. The date setters change one field group at a time and push the
 * other boundary by one day to keep start no later than end.
 */
package com.pellarel.models.entities;

import com.pellarel.models.entities.equipment.Hvac;
import com.pellarel.utils.DateUtils;
import com.pellarel.utils.TemperatureConverter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class Vacation implements Serializable
{

  @JsonProperty("coolSetPoint")
  Float coolSetPoint;

  @JsonProperty("endDate")
  Date endDate;

  @JsonProperty("fanMode")
  String fanModeName;

  @JsonProperty("heatSetPoint")
  Float heatSetPoint;

  @JsonProperty("id")
  Integer vacationId;

  @JsonProperty("location")
  VacationLocation location;

  @JsonProperty("participatingEquipment")
  List<VacationEquipmentId> participatingEquipment;

  @JsonProperty("startDate")
  Date startDate;

  @JsonIgnore
  HvacRules hvacRules;

  public Vacation()
  {
  }

  /**
   * The end set here is the same value getEndDate falls back to when endDate is null.
   */
  public Vacation(int locationId)
  {
    this.location = new VacationLocation(locationId);
    this.setStartDate(DateUtils.currentEvenHour());
    this.setEndDate(DateUtils.nextDayAtHour(1, 17));
    participatingEquipment = new ArrayList<>();
  }

  /**
   * Creates a deep copy of this Vacation object
   *
   * @return a deep copy
   */
  public Vacation deepCopy()
  {
    Vacation copy = new Vacation();
    // Each boxed value, Date and list is re-created, so changing the copy never touches this
    // instance; null fields and null list entries stay null.
    copy.vacationId = vacationId != null ? new Integer(vacationId): null;
    copy.location = location != null ? new VacationLocation(location.getId()) : null;
    copy.heatSetPoint = heatSetPoint != null ? new Float(heatSetPoint) : null;
    copy.coolSetPoint = coolSetPoint != null ? new Float(coolSetPoint): null;
    copy.fanModeName = fanModeName != null ? new String(fanModeName): null;
    copy.startDate = startDate != null ? new Date(startDate.getTime()): null;
    copy.endDate = endDate != null ? new Date(endDate.getTime()): null;
    if (participatingEquipment != null)
    {
      copy.participatingEquipment = new ArrayList<>();
      for (VacationEquipmentId vacationEquipmentId : participatingEquipment)
      {
        copy.participatingEquipment.add(vacationEquipmentId != null ? new VacationEquipmentId(Integer.valueOf(vacationEquipmentId.getId())) : null);
      }
    }
    copy.hvacRules = hvacRules != null ? hvacRules.deepCopy() : null;
    return copy;
  }

  @Override
  public boolean equals(Object o)
  {
    // Only location ids are compared, so two vacations with different dates at the same location
    // are equal; hashCode uses the same id, and both need location to be set.
    return this == o || o instanceof Vacation && this.getLocationId() == ((Vacation) o).getLocationId();
  }

  @Override
  public int hashCode()
  {
    return location.getId();
  }

  public int getCoolSetPoint()
  {
    // Rounds to the nearest whole degree, e.g. 72.5 gives 73; coolSetPoint must be set, since
    // unboxing null throws.
    return Math.round(coolSetPoint);
  }

  public int getCoolSetPointForUnit(final TemperatureUnit unit)
  {
    // Stored setpoints are treated as Fahrenheit; for any other unit the rounded value is passed
    // to toCelsius.
    return unit == TemperatureUnit.FAHRENHEIT ? getCoolSetPoint() : TemperatureConverter.toCelsius(getCoolSetPoint());
  }

  public Date getEndDate()
  {
    if (endDate == null)
    {
      // The fallback is stored, so later reads and updateEndDate see the same Date.
      endDate = DateUtils.nextDayAtHour(1, 17);
    }
    return endDate;
  }

  public void setEndDate(Date endDate)
  {
    this.endDate = endDate;
  }

  public FanMode getFanMode()
  {
    return new FanMode(fanModeName);
  }

  public void setFanMode(FanMode fanMode)
  {
    // A fan mode the rules reject is ignored without any signal to the caller.
    if (hvacRules.isValidFanMode(fanMode))
    {
      this.fanModeName = fanMode.getName();
    }

  }

  public int getHeatSetPoint()
  {
    return Math.round(heatSetPoint);
  }

  public int getHeatSetPointForUnit(final TemperatureUnit unit)
  {
    return unit == TemperatureUnit.FAHRENHEIT ? getHeatSetPoint() : TemperatureConverter.toCelsius(getHeatSetPoint());
  }

  public Integer getId()
  {
    return vacationId;
  }

  public void setLocation(VacationLocation location)
  {
    this.location = location;
  }

  public int getLocationId()
  {
    return this.location.getId();
  }

  public List<VacationEquipmentId> getParticipatingEquipment()
  {
    return participatingEquipment;
  }

  public Date getStartDate()
  {
    return startDate;
  }

  public void setStartDate(Date startDate)
  {
    this.startDate = startDate;
  }

  public AutoSetPoints getTempSetPoints()
  {
    return new AutoSetPoints(getHeatSetPoint(), getCoolSetPoint());
  }

  public Boolean hasParticipatingEquipment()
  {
    return participatingEquipment != null && !participatingEquipment.isEmpty();
  }

  public boolean isNewVacation()
  {
    return vacationId != null;
  }

  public boolean isEquipmentParticipating(final int equipmentId)
  {
    return getParticipatingEquipment(equipmentId) != null;
  }

  public boolean moveCoolSetPoint(final Direction direction)
  {
    AutoSetPoints tsp = new AutoSetPoints(getHeatSetPoint(), getCoolSetPoint());
    tsp = hvacRules.moveCoolSetPoint(tsp, direction);
    // Only a pair the rules accept for AUTO mode is stored; if the currently stored cool setpoint
    // lies outside the rule limits, the new value is set to the nearest limit. A rejected move
    // returns false and changes nothing.
    if (hvacRules.isValid(tsp, Hvac.HvacMode.AUTO, direction, false))
    {
      if (this.coolSetPoint > hvacRules.coolSetPointMax)
      {
        tsp.setCoolSetPoint(hvacRules.coolSetPointMax);
      }
      else if (this.coolSetPoint < hvacRules.coolSetPointMin)
      {
        tsp.setCoolSetPoint(hvacRules.coolSetPointMin);
      }
      update(tsp);
      return true;
    }
    return false;
  }

  public boolean moveFanMode(final Direction direction)
  {
    if (!hvacRules.canMoveFanMode(getFanMode(), direction))
    {
      return false;
    }
    this.setFanMode(hvacRules.getNewFanMode(getFanMode(), direction));
    return true;
  }

  /**
   * Reports where the fan mode is blocked: DOWN_ONE if it cannot move down, else UP_ONE if it
   * cannot move up, and null when both moves are allowed.
   */
  public Direction moveFanMode()
  {
    if (!hvacRules.canMoveFanMode(getFanMode(), Direction.DOWN_ONE))
    {
      return Direction.DOWN_ONE;
    }
    else if (!hvacRules.canMoveFanMode(getFanMode(), Direction.UP_ONE))
    {
      return Direction.UP_ONE;
    }
    return null;
  }

  public boolean moveHeatSetPoint(final Direction direction)
  {
    AutoSetPoints tsp = new AutoSetPoints(getHeatSetPoint(), getCoolSetPoint());
    tsp = hvacRules.moveHeatSetPoint(tsp, direction);
    // Same flow as moveCoolSetPoint with the heat setpoint and its limits; the last isValid
    // argument is true here and false there.
    if (hvacRules.isValid(tsp, Hvac.HvacMode.AUTO, direction, true))
    {
      if (this.heatSetPoint > hvacRules.heatSetPointMax)
      {
        tsp.setHeatSetPoint(hvacRules.heatSetPointMax);
      }
      else if (this.heatSetPoint < hvacRules.heatSetPointMin)
      {
        tsp.setHeatSetPoint(hvacRules.heatSetPointMin);
      }
      update(tsp);
      return true;
    }
    return false;
  }

  public void setDefaults(final VacationDefaults defaults, final TemperatureUnit unit)
  {
    this.hvacRules = new HvacRules(defaults.getHeatSetPointMin(), defaults.getHeatSetPointMax(), defaults.getCoolSetPointMin(), defaults.getCoolSetPointMax(), defaults
            .getAvailableFanModes(), defaults.getDeadband(), unit);
    // Setpoints and fan mode are copied from the defaults only when vacationId is null, and then
    // defaults.getFanMode() must be non-null; otherwise only the rules are replaced.
    if (!this.isNewVacation())
    {
      this.heatSetPoint = defaults.getHeatSetPoint();
      this.coolSetPoint = defaults.getCoolSetPoint();
      this.fanModeName = defaults.getFanMode().getName();
    }
  }

  public void updateEndDate(int year, int month, int day)
  {
    Calendar cal = Calendar.getInstance();
    // Keeps the end's time of day; month is the zero-based Calendar month, so 0 means January. If
    // the new end falls before the start, the start becomes one day before the new end at the
    // end's time: end set to Mar 5 17:00 with start Mar 10 09:00 gives start Mar 4 17:00.
    cal.setTime(endDate);
    cal.set(Calendar.YEAR, year);
    cal.set(Calendar.MONTH, month);
    cal.set(Calendar.DAY_OF_MONTH, day);
    endDate = cal.getTime();
    if (endDate.before(startDate))
    {
      cal.add(Calendar.DAY_OF_YEAR, -1);
      this.setStartDate(cal.getTime());
    }
  }

  public void updateEndTime(int hourOfDay, int minute)
  {
    Calendar cal = Calendar.getInstance();
    cal.setTime(endDate);
    cal.set(Calendar.HOUR_OF_DAY, hourOfDay);
    cal.set(Calendar.MINUTE, minute);
    // Seconds and milliseconds are zeroed, so 14:30 gives exactly 14:30:00.000; the date and
    // startDate are left as they are.
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);
    endDate = cal.getTime();
  }

  public void updateEquipment(int equipmentId, boolean add)
  {
    if (add)
    {
      // Adding never checks for an existing entry, so the same id can appear twice; removal drops
      // only the first match.
      this.participatingEquipment.add(new VacationEquipmentId(equipmentId));
    }
    else
    {
      this.participatingEquipment.remove(getParticipatingEquipment(equipmentId));
    }
  }

  public void updateStartDate(final int year, final int month, final int day)
  {
    Calendar cal = Calendar.getInstance();
    cal.setTime(startDate);
    cal.set(Calendar.YEAR, year);
    cal.set(Calendar.MONTH, month);
    cal.set(Calendar.DAY_OF_MONTH, day);
    startDate = cal.getTime();
    // If the new start falls after the end, the end becomes one day after the new start at the
    // start's time; month is zero-based as in updateEndDate.
    if (startDate.after(this.endDate))
    {
      cal.add(Calendar.DAY_OF_YEAR, 1);
      this.setEndDate(cal.getTime());
    }
  }

  public void updateStartTime(int hourOfDay, int minute)
  {
    Calendar cal = Calendar.getInstance();
    cal.setTime(startDate);
    cal.set(Calendar.HOUR_OF_DAY, hourOfDay);
    cal.set(Calendar.MINUTE, minute);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);
    startDate = cal.getTime();
  }

  /**
   * Linear search returning the first entry with that id, or null; isEquipmentParticipating and
   * updateEquipment rely on it.
   */
  private VacationEquipmentId getParticipatingEquipment(int equipmentId)
  {
    for (VacationEquipmentId ve : this.participatingEquipment)
    {
      if (ve.getId() == equipmentId)
      {
        return ve;
      }
    }
    return null;
  }

  private void update(AutoSetPoints tsp)
  {
    this.heatSetPoint = (float) tsp.getHeatSetPoint();
    this.coolSetPoint = (float) tsp.getCoolSetPoint();
  }

  public void setParticipatingEquipment(List<VacationEquipmentId> participatingEquipment)
  {
    // Copies into a new list, so later changes to the caller's list don't reach this vacation; a
    // null argument throws.
    this.participatingEquipment = new ArrayList<>();
    this.participatingEquipment.addAll(participatingEquipment);
  }

  public boolean canMoveHeatSetPoint(Direction direction)
  {
    // Any direction other than UP_ONE is checked as DOWN_ONE; canMoveCoolSetPoint does the same.
    if (direction == Direction.UP_ONE)
    {
      return hvacRules.canMoveHeatSetPointWithDirection(getHeatSetPoint(), Direction.UP_ONE);
    }
    else
    {
      return hvacRules.canMoveHeatSetPointWithDirection(getHeatSetPoint(), Direction.DOWN_ONE);
    }
  }

  public boolean canMoveCoolSetPoint(Direction direction)
  {
    if (direction == Direction.UP_ONE)
    {
      return hvacRules.canMoveCoolSetPointWithDirection(getCoolSetPoint(), Direction.UP_ONE);
    }
    else
    {
      return hvacRules.canMoveCoolSetPointWithDirection(getCoolSetPoint(), Direction.DOWN_ONE);
    }
  }

}
