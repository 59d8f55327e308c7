/*
 * Holds one user alert as exchanged in JSON and turns its raw fields into values for display: a
 * description with one fixed sentence rewritten, a formatted timestamp, a severity Level and an
 * icon resource chosen from the level string. The read state is a plain flag that markAsRead flips
 * or that createMarkedAsReadBody presets. Equality and hashing use only the id.
 */
package com.pellarel.models.entities;

import com.pellarel.Const;
import com.pellarel.R;
import com.pellarel.utils.DateUtils;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * Null fields are left out of the JSON, which lets createMarkedAsReadBody send a body carrying
 * little more than the read flag. Only the fields are written, not the derived getters, which
 * throw on an alert without id, equipment or level.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonAutoDetect(getterVisibility = JsonAutoDetect.Visibility.NONE, isGetterVisibility = JsonAutoDetect.Visibility.NONE)
public class UserAlert implements Serializable
{
  /**
   * getDescription replaces every occurrence of this exact sentence with the next one; any other
   * wording from the server passes through unchanged.
   */
  private final String pellarelControlCenterFromApi = "An issue has been detected with your PellaRel Control Center";
  private final String pellarelControlCenterReplacedString = "An issue has been detected with your Thermostat";

  public enum Level
  {
    MESSAGE("Message"),
    ALERT("Alert"),
    CRITICAL("Critical"),
    UNKNOWN("");
    private String serverName;

    Level(String serverName)
    {
      this.serverName = serverName;
    }

    /**
     * Matching ignores case, so "critical" gives CRITICAL; null, empty or unmatched names give
     * UNKNOWN.
     */
    private static Level getLevelFromServerName(String serverName)
    {
      if (serverName == null || serverName.equals(""))
      {
        return UNKNOWN;
      }
      for (Level level : Level.values())
      {
        if (level.serverName.equalsIgnoreCase(serverName))
        {
          return level;
        }
      }
      return UNKNOWN;
    }

  }

  @JsonProperty("code")
  private String code;

  @JsonProperty("description")
  private String description;

  @JsonProperty("equipment")
  private AlertEquipment equipment;

  @JsonProperty("id")
  private Integer id;

  @JsonProperty("level")
  private String level;

  /**
   * Being a primitive, this flag is written even when false, since NON_NULL only drops null
   * values.
   */
  @JsonProperty("markedAsRead")
  private boolean markedAsRead;

  @JsonProperty("originalCode")
  private String originalCode;

  @JsonProperty("timestamp")
  private String timestamp;

  @JsonProperty("user")
  private User user;


  static public UserAlert createMarkedAsReadBody()
  {
    UserAlert alert = new UserAlert();
    alert.markedAsRead = true;
    return alert;
  }

  public String getDescription()
  {
    return description != null ?
            description.replace(pellarelControlCenterFromApi, pellarelControlCenterReplacedString) :
            "";
  }

  public int getEquipmentId()
  {
    return equipment.getId();
  }

  /**
   * When the timestamp parses as ISO 8601 it is formatted with Const.DATE_TIME_FORMAT; otherwise
   * the raw string is returned as is, which may be null.
   */
  public String getFormattedTimestamp()
  {
    Date date = DateUtils.getDateFromIso8601Timestamp(timestamp);
    if (date != null)
    {
      return Const.DATE_TIME_FORMAT.format(date);
    }
    else
    {
      return timestamp;
    }
  }

  public int getId()
  {
    return id;
  }

  /**
   * Compares the raw level string case-insensitively, so "ALERT" gives the medium icon; any other
   * value, including an empty string, falls back to the low icon.
   */
  public int getIconResourceId()
  {

    if (level.equalsIgnoreCase("Message"))
    {
      return R.drawable.gfx_low_alert_color;
    }
    else if (level.equalsIgnoreCase("Alert"))
    {
      return R.drawable.gfx_medium_alert_color;
    }
    else if (level.equalsIgnoreCase("Critical"))
    {
      return R.drawable.gfx_high_alert_color;
    }
    else
    {
      // just in case
      return R.drawable.gfx_low_alert_color;
    }
  }


  public String getOriginalCode()
  {
    return originalCode != null ? originalCode : "";
  }


  public String getTimestamp()
  {
    return timestamp;
  }

  public boolean isMarkedAsRead()
  {
    return markedAsRead;
  }

  public void markAsRead()
  {
    this.markedAsRead = true;
  }

  public Level getLevel() {
    return Level.getLevelFromServerName(level);
  }

  public String getCode() {
    return code != null ? code : "";
  }

  public void setCode(String code) {
    this.code = code;
  }

  /**
   * The id is a primitive, so equipment sent without an id reads as 0.
   */
  private static class AlertEquipment implements Serializable
  {
    @JsonProperty("id")
    int id;

    public int getId()
    {
      return id;
    }
  }

  @Override
  public boolean equals(final Object o)
  {
    if (this == o)
    {
      return true;
    }
    if (o == null || getClass() != o.getClass())
    {
      return false;
    }

    final UserAlert alert = (UserAlert) o;

    // Equal when both ids are equal or both are null, so two alerts without ids count as equal;
    // hashCode follows the same rule with 0 for null.
    return !(id != null ? !id.equals(alert.id) : alert.id != null);

  }

  @Override
  public int hashCode()
  {
    return id != null ? id.hashCode() : 0;
  }
}
