/*
 * Tracks the ids of expected silent pushes. When one arrives, it posts an UPDATED entity event for
 * UserAlert with that id on the injected EventBus.
 */
package com.pellarel.models.managers;

import com.pellarel.models.entities.EntityEvent;
import com.pellarel.models.entities.UserAlert;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import javax.inject.Inject;

public class PushNotificationManager {

  private ArrayList<String> silentPushes;
  private EventBus eventBus;

  @Inject
  public PushNotificationManager(EventBus eventBus) {
    this.eventBus = eventBus;
    silentPushes = new ArrayList<>();
  }

  public void receivedSilentPush(String id) {
    if (silentPushes.contains(id)) {
      silentPushes.remove(id);
    }
    // The event is posted whether or not the id was tracked, so the list never decides if the
    // event goes out.
    eventBus.post(new EntityEvent<>(UserAlert.class, id, EntityEvent.EntityEventType.UPDATED));
  }

  public void add(String id) {
    silentPushes.add(id);
  }

  public void remove(String id) {
    silentPushes.remove(id);
  }
}
