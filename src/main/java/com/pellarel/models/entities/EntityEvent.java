package com.pellarel.models.entities;

/**
 * Provides A Class with the ability to signal that a particular Api Object has been Created/Updated/Deleted
 */
public class EntityEvent<T>
{
    public final T id;
    public final EntityEventType type;
    public final Class<?> clazz;

    /**
     *
     * @param clazz - The class of the Entity that was updated
     * @param id - The id of the Entity
     * @param type - The type of entity event that occurred.
     */
    public EntityEvent(Class<?> clazz, T id, EntityEventType type)
    {
        // Matches "entities" anywhere in the package description, so any package containing that
        // text passes. A class with no package makes getPackage() return null and throws.
        if(!clazz.getPackage().toString().contains("entities"))
        {
           throw new RuntimeException("This Event can only handle Entities. Clazz must live in the 'entities' package");
        }
        this.id = id;
        this.type = type;
        this.clazz = clazz;
    }

    @SuppressWarnings("unused")
    public Class<?> getEntityType()
    {
        return clazz;
    }

    public enum EntityEventType
    {
        CREATED,
        UPDATED,
        DELETED,
        /**
         * TEMPERATURE is an event type alongside the create, update and delete types.
         */
        TEMPERATURE
    }

}
