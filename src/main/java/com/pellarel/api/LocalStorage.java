package com.pellarel.api;

import com.pellarel.models.entities.Provisioning;
import com.pellarel.models.entities.User;

/**
 * Interface for reading and writing model objects to local storage.
 */
public interface LocalStorage {

    /**
     * Storage for the single cached User and Provisioning. Getters may return null when nothing
     * usable is stored.
     */
    void saveUser(User user);

    User getCachedUser();

    Provisioning getProvisioning();

    void saveProvisioning(Provisioning provisioning);
}
