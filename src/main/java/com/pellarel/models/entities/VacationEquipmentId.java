/*
 * Wraps one equipment id as the JSON object with an "id" field; getId unboxes it, so an unset id
 * throws.
 */
package com.pellarel.models.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class VacationEquipmentId implements Serializable
{

  @JsonProperty("id")
  Integer equipmentId;

  public VacationEquipmentId()
  {
  }

  public VacationEquipmentId(Integer equipmentId)
  {
    this.equipmentId = equipmentId;
  }

  public int getId()
  {
    return equipmentId;
  }
}
