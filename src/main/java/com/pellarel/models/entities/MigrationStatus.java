package com.pellarel.models.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Migration record for a device; getCurrentStatus maps the migrated string to CurrentStatus.
 */
public class MigrationStatus implements Serializable {


    @JsonProperty("equipmentName")
      String equipmentName;

      @JsonProperty("equipmentSubcategory")
      String equipmentSubcategory;

      @JsonProperty("id")
      Integer id;

     @JsonProperty("locationName")
      String locationName;

      @JsonProperty("macAddress")
      String macAddress;

      @JsonProperty("user")
      User user;

      /**
       * Migration state of the device: unreachable, pending or complete
       */
      @JsonProperty("migrated")
      String migrated;


    /**
     * Returns null for a null or unknown migrated value.
     */
    public CurrentStatus getCurrentStatus(){
        return CurrentStatus.from(migrated);
    }

    public String getEquipmentName() {
        return equipmentName;
    }

    public String getEquipmentSubcategory() {
        return equipmentSubcategory;
    }

    public Integer getId() {
        return id;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public User getUser() {
        return user;
    }

    /**
     * Allowed values for the migration state.
     */
    public enum CurrentStatus
    {
        UNREACHABLE("unreachable"),
        PENDING("pending"),
        COMPLETE("complete");

        /**
         * Filled from each constant's constructor, because an enum's static initializers run only
         * after all its constants are built; a field initializer here would replace the filled
         * map.
         */
        private static Map<String, CurrentStatus> map;

        private String status;

        CurrentStatus(final String status)
        {
            this.status = status;

            addToMap(status);
        }

        /**
         * Finds the CurrentStatus type that corresponds to the received string,
         * or returns null if such as type does not exist.
         *
         * @param state the string that may represent a {@link CurrentStatus}.
         * @return the matching {@link CurrentStatus}, or null if there was no
         * corresponding value.
         */
        public static CurrentStatus from(final String state)
        {
            // Matching is exact and case-sensitive, so "Pending" gives null.
            return map.get(state);
        }

        /**
         * The corresponding string value for the given {@link CurrentStatus}
         * type.
         *
         * @return The corresponding string to the {@link CurrentStatus}.
         */
        public String asString()
        {
            return status;
        }

        /**
         * Registers this {@link CurrentStatus} under the given string.
         */
        private void addToMap(final String status)
        {
            if(map == null)
            {
                map = new HashMap<>();
            }
            map.put(status, this);
        }
    }
}
