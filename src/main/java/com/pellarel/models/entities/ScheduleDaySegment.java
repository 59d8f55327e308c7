/*
 * Holds one named part of a schedule day (Morning, Day, Evening or Night) with its start time,
 * heat and cool set points and fan mode, as read from JSON. Start times move in 15-minute steps,
 * and each segment is bounded by its neighbours, which are fetched by name from the parent
 * ScheduleDay, so setParent must be called before any time, set point or fan method. Set point and
 * fan changes go through the HvacRules reached via the parent's schedule and are applied only when
 * those rules accept them. Set points are stored as Float and exposed as rounded ints.
 */
package com.pellarel.models.entities;

import android.support.annotation.NonNull;

import com.pellarel.Const;
import com.pellarel.models.entities.equipment.Hvac;
import com.pellarel.utils.TemperatureConverter;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public class ScheduleDaySegment implements Serializable
{
	/**
	 * Step size for incrementTime and decrementTime, and the amount each can-method adds before
	 * comparing with its bound.
	 */
	private static final int TIME_INCREMENTS_IN_MINUTES = 15;

	@JsonProperty("coolSetPoint")
	Float coolSetPoint;

	@JsonProperty("fanMode")
	String fanModeName;

	@JsonProperty("heatSetPoint")
	Float heatSetPoint;

	@JsonProperty("hour")
	Integer hour;

	@JsonProperty("minute")
	Integer minute;

	@JsonProperty("name")
	String name;

	/**
	 * Parent day, not part of the JSON; it is set through setParent and used to find sibling
	 * segments and the HVAC rules.
	 */
	private ScheduleDay scheduleDay;

	/**
	 * Reports whether a start 15 minutes earlier stays strictly after the lower bound, which is
	 * midnight for Morning and the previous segment's start otherwise. Example: Morning at 00:15
	 * moves to 00:00, which is not after midnight, so the result is false.
	 */
	public boolean canDecrementTime()
	{
		Calendar currentStartTime = Calendar.getInstance();
		currentStartTime.setTime(getStartTime());
		currentStartTime.add(Calendar.MINUTE, -ScheduleDaySegment.TIME_INCREMENTS_IN_MINUTES);

		Calendar minStartTime = Calendar.getInstance();
		// Any name other than the four listed throws, so name must be set and must match one of
		// them exactly.
		switch (name)
		{
			case "Morning":
			{
				minStartTime.setTime(getStartTime());
				minStartTime.set(Calendar.HOUR_OF_DAY, 0);
				minStartTime.set(Calendar.MINUTE, 0);
				break;
			}
			case "Day":
			{
				ScheduleDaySegment morningSegment = scheduleDay.getSegment("Morning");
				minStartTime.setTime(morningSegment.getStartTime());
				break;
			}
			case "Evening":
			{
				ScheduleDaySegment daySegment = scheduleDay.getSegment("Day");
				minStartTime.setTime(daySegment.getStartTime());
				break;
			}
			case "Night":
			{
				ScheduleDaySegment eveningSegment = scheduleDay.getSegment("Evening");
				minStartTime.setTime(eveningSegment.getStartTime());
				break;
			}
			default:
			{
				throw new RuntimeException("Unknown section of the day encountered");
			}
		}

		// Ordering is checked, so times off the 15-minute grid still stop before the bound.
		return currentStartTime.after(minStartTime);
	}

	/**
	 * Mirrors canDecrementTime with an upper bound, which is the next segment's start, or the
	 * following midnight for Night; the moved time must be strictly before it. Example: Night at
	 * 23:45 plus 15 gives 00:00 on the next day, which is not before the bound, so the result is
	 * false.
	 */
	public boolean canIncrementTime()
	{
		Calendar currentStartTime = Calendar.getInstance();
		currentStartTime.setTime(getStartTime());
		currentStartTime.add(Calendar.MINUTE, ScheduleDaySegment.TIME_INCREMENTS_IN_MINUTES);

		Calendar maxStartTime = Calendar.getInstance();
		switch (name)
		{
			case "Morning":
			{
				ScheduleDaySegment daySegment = scheduleDay.getSegment("Day");
				maxStartTime.setTime(daySegment.getStartTime());
				break;
			}
			case "Day":
			{
				ScheduleDaySegment eveningSegment = scheduleDay.getSegment("Evening");
				maxStartTime.setTime(eveningSegment.getStartTime());
				break;
			}
			case "Evening":
			{
				ScheduleDaySegment nightSegment = scheduleDay.getSegment("Night");
				maxStartTime.setTime(nightSegment.getStartTime());
				break;
			}
			case "Night":
			{
				maxStartTime.setTime(getStartTime());
				maxStartTime.set(Calendar.HOUR_OF_DAY, 0);
				maxStartTime.set(Calendar.MINUTE, 0);

				// Moving the bound to the following midnight lets Night reach 23:45 without
				// wrapping back to the start of the same day.
				maxStartTime.add(Calendar.DAY_OF_MONTH, 1);
				break;
			}
			default:
			{
				throw new RuntimeException("Unknown section of the day encountered");
			}
		}

		return currentStartTime.before(maxStartTime);
	}

	public int getHeatSetPoint()
	{
		// Unboxes the stored Float, so the field must be set; Math.round rounds halves up, so 70.5
		// becomes 71.
		return Math.round(heatSetPoint);
	}

	public int getCoolSetPoint()
	{
		return Math.round(coolSetPoint);
	}

	/**
	 * Asks the schedule's HvacRules whether the current fan mode can step in the given direction.
	 */
	public boolean canMoveFanSpeed(Direction direction)
	{
		return getScheduleDay().getSchedule().getHvacRules().canMoveFanMode(new FanMode(fanModeName), direction);
	}

	/**
	 * Does nothing when canDecrementTime is false.
	 */
	public void decrementTime()
	{
		if(canDecrementTime())
		{
			moveTime(-ScheduleDaySegment.TIME_INCREMENTS_IN_MINUTES);
		}
	}

	public int getCoolSetPointForUnit(TemperatureUnit temperatureUnit)
	{
		// Fahrenheit returns the rounded stored value; any other unit converts that value with
		// TemperatureConverter.toCelsius.
		return (temperatureUnit == TemperatureUnit.FAHRENHEIT) ? getCoolSetPoint() : TemperatureConverter.toCelsius(getCoolSetPoint());
	}

	public FanMode getFanMode()
	{
		return new FanMode(fanModeName);
	}

	public int getHeatSetPointForUnit(TemperatureUnit temperatureUnit)
	{
		return (temperatureUnit == TemperatureUnit.FAHRENHEIT) ? getHeatSetPoint() : TemperatureConverter.toCelsius(getHeatSetPoint());
	}

	public String getName()
	{
		return name;
	}

	public ScheduleDay getScheduleDay()
	{
		return scheduleDay;
	}

	public Date getStartTime()
	{
		// Only hour and minute carry meaning; the shared fixed date part lets the start times of
		// sibling segments be compared directly.
		return new Date(0, 0, 0, hour, minute, 0);
	}

	public String getStartTimeString()
	{
		return Const.TIME_FORMAT.format(new Date(0, 0, 0, hour, minute, 0));
	}

	public void incrementTime()
	{
		if(canIncrementTime())
		{
			moveTime(ScheduleDaySegment.TIME_INCREMENTS_IN_MINUTES);
		}
	}

	/**
	 * Asks HvacRules for the moved pair of set points, validates it in AUTO mode and writes it
	 * back only if it is valid; returns whether the change was applied.
	 */
	public boolean moveCoolSetPoint(Direction direction)
	{
		AutoSetPoints autoSetPoints = getHvacRules().moveCoolSetPoint(getAutoSetPoints(), direction);

		if(getHvacRules().isValid(autoSetPoints, Hvac.HvacMode.AUTO, direction, false))
		{
			if(getCoolSetPoint() > getHvacRules().coolSetPointMax)
			{
				autoSetPoints.setCoolSetPoint(getHvacRules().coolSetPointMax);
			}
			else if (getCoolSetPoint() < getHvacRules().coolSetPointMin)
			{
				autoSetPoints.setCoolSetPoint(getHvacRules().coolSetPointMin);
			}
			update(autoSetPoints);
			return true;
		}

		return false;
	}

	public void moveFanSpeed(Direction direction)
	{
		if(canMoveFanSpeed(direction))
		{
			// Replaces only the stored name, since the FanMode object is rebuilt from that name on
			// each read.
			FanMode newFanMode = getScheduleDay().getSchedule().getHvacRules().getNewFanMode(new FanMode(fanModeName), direction);
			fanModeName = newFanMode.getName();
		}
	}

	// Returns the first direction in which the fan mode cannot move, or null if it can move both ways.
	public Direction moveFanMode()
	{
		if (!getScheduleDay().getSchedule().getHvacRules().canMoveFanMode(getFanMode(), Direction.DOWN_ONE))
		{
			return Direction.DOWN_ONE;
		}
		else if (!getScheduleDay().getSchedule().getHvacRules().canMoveFanMode(getFanMode(), Direction.UP_ONE))
		{
			return Direction.UP_ONE;
		}

		return null;
	}

	public boolean moveHeatSetPoint(Direction direction)
	{
		AutoSetPoints autoSetPoints = getHvacRules().moveHeatSetPoint(getAutoSetPoints(), direction);
		if(getHvacRules().isValid(autoSetPoints, Hvac.HvacMode.AUTO, direction, true))
		{
			if(getHeatSetPoint() > getHvacRules().heatSetPointMax)
			{
				autoSetPoints.setHeatSetPoint(getHvacRules().heatSetPointMax);
			}
			else if (getHeatSetPoint() < getHvacRules().heatSetPointMin)
			{
				autoSetPoints.setHeatSetPoint(getHvacRules().heatSetPointMin);
			}
			update(autoSetPoints);
			return true;
		}

		return false;
	}

	public void setParent(ScheduleDay scheduleDay)
	{
		this.scheduleDay = scheduleDay;
	}

	/**
	 * Keeps only the hour and minute of the shifted time and drops the day part; the can-methods
	 * keep the result inside one day.
	 */
	private void moveTime(int minutesToMove)
	{
		Calendar startTime = Calendar.getInstance();
		startTime.setTime(getStartTime());
		startTime.add(Calendar.MINUTE, minutesToMove);

		hour = startTime.get(Calendar.HOUR_OF_DAY);
		minute = startTime.get(Calendar.MINUTE);
	}

	private HvacRules getHvacRules()
	{
		return scheduleDay.getSchedule().getHvacRules();
	}

	@NonNull
	private AutoSetPoints getAutoSetPoints()
	{
		// Built fresh from the rounded values on every call, so changes to the returned pair do
		// not reach this segment until update is called.
		return new AutoSetPoints(getHeatSetPoint(), getCoolSetPoint());
	}

	private void update(AutoSetPoints autoSetPoints)
	{
		// Stores both values of the pair returned by HvacRules back as Float.
		heatSetPoint = (float)autoSetPoints.getHeatSetPoint();
		coolSetPoint = (float)autoSetPoints.getCoolSetPoint();
	}

	/**
	 * Returns whether HvacRules allows the rounded heat set point to move down one step; the three
	 * methods below do the same for the other direction and for the cool set point.
	 */
	public boolean minMaxDownHeatSetPoint()
	{
		return getHvacRules().canMoveHeatSetPointWithDirection(getHeatSetPoint(), Direction.DOWN_ONE);

	}

	public boolean minMaxUpHeatSetPoint()
	{
		return getHvacRules().canMoveHeatSetPointWithDirection(getHeatSetPoint(), Direction.UP_ONE);
	}

	public boolean minMaxDownCoolSetPoint()
	{
		return getHvacRules().canMoveCoolSetPointWithDirection(getCoolSetPoint(), Direction.DOWN_ONE);
	}

	public boolean minMaxUpCoolSetPoint()
	{
		return getHvacRules().canMoveCoolSetPointWithDirection(getCoolSetPoint(), Direction.UP_ONE);
	}
}
