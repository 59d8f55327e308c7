/*
 * Reads and writes equipment schedules through PellaRelWebService. getSchedule combines the server
 * schedule with the equipment's HVAC rules from LocationsManager. copy builds on getSchedule to
 * copy one day into other days, then saves and reads the schedule again. The equipment saves
 * return the schedule fetched again after the write, so callers see the server's state.
 */
package com.pellarel.models.managers;

import com.pellarel.api.PellaRelWebService;
import com.pellarel.models.entities.DayOfWeek;
import com.pellarel.models.entities.OrionOperationHours;
import com.pellarel.models.entities.Schedule;
import com.pellarel.models.entities.ScheduleDay;
import com.pellarel.models.entities.equipment.Equipment;
import com.pellarel.models.entities.equipment.Hvac;

import java.util.Set;

import javax.inject.Inject;

import retrofit.client.Response;

import rx.Observable;

public class ScheduleManager {

  private PellaRelWebService pellaRelWebService;
  private LocationsManager locationsManager;

  @Inject
  public ScheduleManager(PellaRelWebService pellaRelWebService, LocationsManager locationsManager) {
    this.pellaRelWebService = pellaRelWebService;
    this.locationsManager = locationsManager;
  }

  public Observable<Schedule> copy(int locationId, int equipmentId, DayOfWeek day,
      Set<DayOfWeek> daysToCopyTo) {
    // Only the first combined schedule is used, and the chosen days are overwritten on that same
    // object. The saved result is fetched straight from the web service, so setHvacRules is not
    // applied to it.
    return getSchedule(locationId, equipmentId).first()
        .map(schedule -> {

          ScheduleDay scheduleToCopyFrom = schedule.getScheduleDay(day);
          for (DayOfWeek dayToCopyTo : daysToCopyTo) {
            schedule.getScheduleDay(dayToCopyTo)
                .copyFrom(scheduleToCopyFrom);
          }

          return schedule;
        })
        .flatMap(schedule -> pellaRelWebService.saveSchedule(equipmentId, schedule))
        .flatMap(r -> pellaRelWebService.getSchedule(equipmentId));
  }

  public Observable<Schedule> getSchedule(int locationId, int equipmentId) {
    Observable<Schedule> scheduleObservable = pellaRelWebService.getSchedule(equipmentId);
    Observable<Equipment> equipmentObservable =
        locationsManager.fetchEquipmentStartingWithCacheWithoutModes(locationId, equipmentId);
    // zip pairs the n-th emission of each source. If the equipment is not an Hvac, the cast throws
    // ClassCastException and the stream ends in an error.
    return Observable.zip(scheduleObservable, equipmentObservable, (schedule, equipment) -> {
      Hvac hvac = (Hvac) equipment;
      schedule.setHvacRules(hvac.getRules());
      return schedule;
    });
  }

  public Observable<Schedule> save(final int equipmentId, Schedule schedule) {
    return pellaRelWebService.saveSchedule(equipmentId, schedule).flatMap(r -> pellaRelWebService.getSchedule(equipmentId));
  }

  public Observable<Schedule> save(final int equipmentId, OrionOperationHours operationHours) {
    return pellaRelWebService.saveSchedule(equipmentId, operationHours).flatMap(r -> pellaRelWebService.getSchedule(equipmentId));
  }

  /**
   * Unlike the equipment saves, this returns the raw response and does not fetch the schedule
   * again.
   */
  public Observable<Response> saveLocation(int locationId, OrionOperationHours operationHours) {
    return pellaRelWebService.saveScheduleOnLocation(locationId, operationHours);
  }
}
