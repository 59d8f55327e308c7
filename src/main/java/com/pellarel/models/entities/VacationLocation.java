/*
 * Holds a vacation's location id as the JSON object with an "id" field; getId unboxes it, so an
 * unset id throws.
 */
package com.pellarel.models.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class VacationLocation implements Serializable
{

  @JsonProperty("id")
  Integer id;

  public VacationLocation()
  {
  }

  public VacationLocation(int locationId)
  {
    this.id = locationId;
  }

  public int getId()
  {
    return id;
  }
}
