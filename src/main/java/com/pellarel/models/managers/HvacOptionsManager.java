/*
 * Thin layer over the web service for one equipment's settings. getOptions returns the setting
 * categories as fetched. saveOption sends a settings update and then announces the change on the
 * EventBus.
 */
package com.pellarel.models.managers;

import com.pellarel.api.PellaRelWebService;
import com.pellarel.api.request.SaveOptionRequest;
import com.pellarel.models.entities.EntityEvent;
import com.pellarel.models.entities.SettingCategory;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;

import retrofit.client.Response;

import rx.Observable;

public class HvacOptionsManager {

    private EventBus eventBus;
    PellaRelWebService pellaRelWebService;

    @Inject
    public HvacOptionsManager(EventBus eventBus, PellaRelWebService pellaRelWebService) {
        this.pellaRelWebService = pellaRelWebService;
        this.eventBus = eventBus;
    }

    public Observable<List<SettingCategory>> getOptions(int equipmentId) {
        return pellaRelWebService.getSettings(equipmentId);
    }

    public Observable<Response> saveOption(final int equipmentId, SaveOptionRequest request) {
        // The event is posted from doOnNext, so it fires once per response, only after a
        // successful reply, and only if the caller subscribes. It carries SettingCategory and the
        // equipment id so listeners can tell which equipment changed.
        return pellaRelWebService.putEquipmentSettings(equipmentId, request)
                .doOnNext(response -> eventBus.post(new EntityEvent<>(SettingCategory.class, equipmentId, EntityEvent.EntityEventType.UPDATED)));
    }
}
