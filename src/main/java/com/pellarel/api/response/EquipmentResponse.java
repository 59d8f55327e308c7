/*
 * Turns one equipment entry of a server JSON payload into an Equipment model. Jackson fills the
 * annotated fields, and the constructor injects the analytics sink and the account manager.
 * createFromResponse then calls parse, which picks a concrete class from type and subType and
 * copies the matching fields onto it. parse returns null when required data is missing or the type
 * is unknown. Manifolded entries are nested EquipmentResponse objects, parsed recursively through
 * createFromResponse, and each null result triggers an attempt to report the raw response to the
 * analytics sink.
 */
package com.pellarel.api.response;

import android.support.annotation.Nullable;
import android.util.Log;

import com.pellarel.PellaRelApplication;
import com.pellarel.api.DefaultObjectMapper;
import com.pellarel.models.entities.ConnectedSystem;
import com.pellarel.models.entities.DemandResponseIntegration;
import com.pellarel.models.entities.FanMode;
import com.pellarel.models.entities.LocationAway;
import com.pellarel.models.entities.OrionOperationHours;
import com.pellarel.models.entities.equipment.ElectricWaterHeater;
import com.pellarel.models.entities.equipment.Equipment;
import com.pellarel.models.entities.equipment.GasWaterHeater;
import com.pellarel.models.entities.equipment.HeatPumpWaterHeater;
import com.pellarel.models.entities.equipment.Hvac;
import com.pellarel.models.entities.equipment.ManifoldEquipment;
import com.pellarel.models.entities.equipment.NestActiveEquipment;
import com.pellarel.models.entities.equipment.OrionWaterHeater;
import com.pellarel.models.entities.equipment.TanklessWaterHeater;
import com.pellarel.models.entities.equipment.VacationEquipment;
import com.pellarel.models.entities.equipment.WaterHeater;
import com.pellarel.models.entities.equipment.WiFiAdapter;
import com.pellarel.models.entities.equipment.ZoneDetail;
import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.services.analytics.AnalyticsSink;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Unknown JSON keys are skipped, so keys with no matching field here do not make deserialization
 * fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EquipmentResponse implements Serializable {

    private static final String TAG = EquipmentResponse.class.getSimpleName();

    /**
     * This field is transient, so Java serialization skips it and a restored copy has no sink;
     * notifyServerOfFailure covers that by injecting again.
     */
    @Inject
    protected transient AnalyticsSink analyticsSink;

    /**
     * Supplies the display unit given to water heaters and HVAC units during parse, so it must be
     * injected before parse runs.
     */
    @Inject
    PellaRelAccountManager pellaRelAccountManager;

    @JsonProperty("id")
    protected Integer equipmentId;

    @JsonProperty("type")
    protected String type;

    /**
     * Boxed flags start at false, and a key missing from the JSON leaves them false. An explicit
     * JSON null replaces that default with null.
     */
    @JsonProperty("isConnected")
    protected Boolean isConnected = false;

    @JsonProperty("isEnabled")
    protected Boolean isEnabled = false;

    @JsonProperty("connectedSystem")
    protected ConnectedSystem connectedSystem;

    /**
     * Primitive fields like this one keep false, or 0 for numbers, when their key is absent.
     */
    @JsonProperty("inUse")
    protected boolean inUse = false;

    @JsonProperty("supportsUsageData")
    protected boolean supportsUsageData;

    @JsonProperty("subType")
    protected String subType;

    @JsonProperty("modelNumber")
    protected String modelNumber;

    @JsonProperty("modelAcc")
    protected String modelAcc;

    @JsonProperty("name")
    protected String name;

    @JsonProperty("isOnVacation")
    protected Boolean isOnVacation = false;

    @JsonProperty("setPoint")
    protected Integer setPoint;

    @JsonProperty("minSetPoint")
    protected Integer minSetPoint;

    @JsonProperty("maxSetPoint")
    protected Integer maxSetPoint;

    @JsonProperty("mode")
    protected String modeServerName;

    @JsonProperty("tankHealthStatus")
    protected String tankHealthStatus;

    @JsonProperty("tankHealthColorCode")
    protected String tankHealthColorCode;

    @JsonProperty("combustionHealthStatus")
    protected String combustionHealthStatus;

    @JsonProperty("combustionHealthColorCode")
    protected String combustionHealthColorCode;

    @JsonProperty("tankHealthAction")
    protected String tankHealthAction;

    @JsonProperty("combustionHealthAction")
    protected String combustionHealthAction;

    @JsonProperty("tankHealthPercentage")
    protected double tankHealthPercentage;

    @JsonProperty("combustionHealthPercentage")
    protected double combustionHealthPercentage;

    @JsonProperty("indoorTemperature")
    protected Integer indoorTemperature;

    @JsonProperty("outdoorTemperature")
    protected Integer outdoorTemperature;

    @JsonProperty("indoorHumidityPercentage")
    protected Double indoorHumidityPercentage;

    @JsonProperty("isHighTemperatureEnabled")
    protected boolean isHighTemperatureEnabled;

    @JsonProperty("schedule")
    protected OrionOperationHours orionOperationHours;

    @JsonProperty("shutOffValveState")
    protected String shutOffValveState;

    @JsonProperty("awayTriggered")
    protected boolean awayTriggered;

    @JsonProperty("successfullIgnition")
    protected int successfullIgnition;

    @JsonProperty("lifeTimeBlowerRuntime")
    protected double lifeTimeBlowerRuntime;

    @JsonProperty("currOperatingState")
    protected String currOperatingState;

    @JsonProperty("shutOffValveConfig")
    protected String shutOffValveConfig;

    @JsonProperty("scheduleType")
    protected String scheduleType;

    @JsonProperty("heatSetPoint")
    protected Float heatSetPoint;

    @JsonProperty("coolSetPoint")
    protected Float coolSetPoint;

    @JsonProperty("minCoolSetPoint")
    protected Integer minCoolSetPoint;

    @JsonProperty("maxCoolSetPoint")
    protected Integer maxCoolSetPoint;

    @JsonProperty("minHeatSetPoint")
    protected Integer minHeatSetPoint;

    @JsonProperty("maxHeatSetPoint")
    protected Integer maxHeatSetPoint;

    @JsonProperty("deadband")
    protected Integer deadband;

    @JsonProperty("fanMode")
    protected String fanModeName;

    @JsonProperty("isFollowingSchedule")
    protected Boolean isFollowingSchedule;

    @JsonProperty("fanSpeed")
    protected String fanSpeed;

    @JsonProperty("locationAway")
    protected LocationAway locationAway;

    @JsonProperty("lockedBy")
    protected DemandResponseIntegration demandResponseIntegration;

    @JsonProperty("scheduleOverrideUntilDate")
    protected Date scheduleOverrideUntilDate;

    @JsonProperty("isScheduleOverriden")
    protected Boolean isScheduleOverriden;

    /**
     * Stays null unless the server sends zoneDetails. parse hands it to an Hvac only when it holds
     * at least one zone.
     */
    @JsonProperty("zoneDetails")
    protected ArrayList<ZoneDetail> zoneEquipmentList = null;

    /**
     * Each element is a complete nested equipment entry, parsed by its own createFromResponse
     * call.
     */
    @JsonProperty("manifoldedEquipment")
    protected List<EquipmentResponse> manifoldedEquipmentsResponse;

    @JsonProperty("hasCriticalAlert")
    protected Boolean hasCriticalAlert;

    @JsonProperty("vacationCanBeDisabled")
    protected boolean vacationCanBeDisabled;

    @JsonProperty("awayCanBeDisabled")
    protected boolean awayCanBeDisabled;

    @JsonProperty("isAwayMode")
    protected boolean isAwayMode;

    @JsonProperty("warningtemp")
    protected int warningtemp;

    @JsonProperty("isNestActive")
    protected Boolean nestActive;

    /**
     * Jackson calls this constructor for every entry, nested ones included, so each instance has
     * its collaborators injected before parse reads them.
     */
    public EquipmentResponse(){
        PellaRelApplication.getComponent().inject(this);
    }


    /**
     * Returns the parsed Equipment, or null after an attempt to report the failing response, so
     * callers must handle null.
     */
    @Nullable
    public Equipment createFromResponse() {
        Equipment equipment = parse();
        if (equipment == null) {
            notifyServerOfFailure();
        }
        return equipment;
    }

    @Nullable
    private Equipment parse() {

        // Every type needs an id, so a missing id fails the parse before the type is examined.
        if (equipmentId == null) {
            Log.w(TAG, "equipment id is missing");
            return null;
        }

        Equipment equipment;
        // Three type strings are recognized. Each branch either assigns equipment or returns null,
        // so equipment is always set when the code after the switch runs.
        switch (type) {
            case "Water Heater":
                // Every water heater constructor needs all three setpoints, so a single null
                // rejects the entry whatever the subtype.
                if (setPoint != null && minSetPoint != null && maxSetPoint != null) {
                    switch (subType) {
                        case "Gas Water Heater":
                            equipment = new GasWaterHeater(equipmentId, setPoint, minSetPoint, maxSetPoint);
                            break;
                        case "Electric Water Heater":
                            equipment = new ElectricWaterHeater(equipmentId, setPoint, minSetPoint, maxSetPoint);
                            break;
                        case "Tankless Water Heater":
                            equipment = new TanklessWaterHeater(equipmentId, setPoint, minSetPoint, maxSetPoint);
                            ((TanklessWaterHeater) equipment).setIsHighTemperatureEnabled(isHighTemperatureEnabled);
                            break;
                        // Orion and Triton share one class. Only this case copies the schedule,
                        // valve, runtime, ignition and health fields.
                        case "Orion":
                        case "Triton":
                            equipment = new OrionWaterHeater(equipmentId, setPoint, minSetPoint, maxSetPoint);
                            OrionWaterHeater orionWaterHeater = (OrionWaterHeater) equipment;
                            orionWaterHeater.setSchedule(orionOperationHours);
                            orionWaterHeater.setShutOffValveState(shutOffValveState);
                            orionWaterHeater.setIsHighTemperatureEnabled(isHighTemperatureEnabled);
                            orionWaterHeater.setCurrOperatingState(currOperatingState);
                            orionWaterHeater.setShutOffValveConfig(shutOffValveConfig);
                            orionWaterHeater.setLifeTimeBlowerRuntime(lifeTimeBlowerRuntime);
                            orionWaterHeater.setSuccessfullIgnition(successfullIgnition);
                            orionWaterHeater.setScheduleType(scheduleType);
                            orionWaterHeater.setTankHealthStatus(tankHealthStatus);
                            orionWaterHeater.setCombustionHealthStatus(combustionHealthStatus);
                            orionWaterHeater.setTankHealthAction(tankHealthAction);
                            orionWaterHeater.setCombustionHealthAction(combustionHealthAction);
                            orionWaterHeater.setCombustionHealthPercentage(combustionHealthPercentage);
                            orionWaterHeater.setTankHealthPercentage(tankHealthPercentage);
                            orionWaterHeater.setTankHealthColorCode(tankHealthColorCode);
                            orionWaterHeater.setCombustionHealthColorCode(combustionHealthColorCode);
                            break;
                        case "Heat Pump Water Heater":
                            equipment = new HeatPumpWaterHeater(equipmentId, setPoint, minSetPoint, maxSetPoint);
                            break;
                        // An unrecognized subtype returns null here, so the shared WaterHeater
                        // setters after the inner switch only ever see one of the five classes
                        // above.
                        default:
                            Log.w(TAG, "Unknown subtype of water heater: " + subType);
                            return null;
                    }
                    ((WaterHeater) equipment).setSetPoint(setPoint);
                    ((WaterHeater) equipment).setMaxSetPoint(maxSetPoint);
                    ((WaterHeater) equipment).setMinSetPoint(minSetPoint);
                    ((WaterHeater) equipment).setModeName(modeServerName);
                    ((WaterHeater) equipment).setModelAccessories(modelAcc);
                    ((WaterHeater) equipment).setWarningtemp(warningtemp);
                    ((WaterHeater) equipment).setTemperatureUnit(pellaRelAccountManager.getDisplayUnit());
                }
                else {
                    // Reached when setPoint, minSetPoint or maxSetPoint is missing; the log does
                    // not say which one.
                    Log.w(TAG, "all setpoints must be non null");
                    return null;
                }
                break;
            case "HVAC":
                // The Hvac constructor needs all seven of these values, so any one that is missing
                // rejects the entry.
                if (heatSetPoint != null && coolSetPoint != null && minCoolSetPoint != null && maxCoolSetPoint != null && minHeatSetPoint != null && maxHeatSetPoint != null && deadband != null) {
                    // Setpoints arrive as floats and are rounded to whole degrees, so 68.5 becomes
                    // 69 and 71.4 becomes 71. The display unit is read from the account manager at
                    // parse time.
                    equipment = new Hvac(equipmentId, Math.round(heatSetPoint), minHeatSetPoint, maxHeatSetPoint, Math.round(coolSetPoint), minCoolSetPoint, maxCoolSetPoint, deadband, pellaRelAccountManager.getDisplayUnit());
                    ((Hvac) equipment).setIndoorHumidity(indoorHumidityPercentage);
                    ((Hvac) equipment).setIndoorTemperature(indoorTemperature);
                    ((Hvac) equipment).setOutdoorTemperature(outdoorTemperature);
                    ((Hvac) equipment).setFanSpeed(fanSpeed != null ? fanSpeed : "");
                    ((Hvac) equipment).setFanMode(new FanMode(fanModeName));
                    ((Hvac) equipment).setDeadband(deadband);
                    // The optional schedule flags are applied only when present; otherwise their
                    // setters are not called.
                    if (isFollowingSchedule != null) {
                        ((Hvac) equipment).setFollowingSchedule(isFollowingSchedule);
                    }
                    if (isScheduleOverriden != null) {
                        ((Hvac) equipment).setScheduleOverridden(isScheduleOverriden);
                    }
                    ((Hvac) equipment).setScheduleOverrideUntilDate(scheduleOverrideUntilDate);
                    // A missing mode leaves setHvacMode uncalled. A mode that is present but
                    // unrecognized becomes OFF through getHvacModeFromServerName.
                    if (modeServerName != null) {
                        ((Hvac) equipment).setHvacMode(getHvacModeFromServerName(modeServerName));
                    }
                    if (zoneEquipmentList != null && !zoneEquipmentList.isEmpty()) {
                        ((Hvac) equipment).setZoneEquipmentList(zoneEquipmentList);
                    }
                }
                else {
                    Log.w(TAG, "heat/cool current/min/max setpoints and deadband cannot be null");
                    return null;
                }
                break;
            // A WiFi adapter needs only its id, so no setpoint checks apply.
            case "WiFi Adapter":
                equipment = new WiFiAdapter(equipmentId);
                break;
            // Unknown types are logged at error level, while the missing-field cases above only
            // warn.
            default:
                Log.e(TAG, "Unknown equipment type: " + type);
                return null;
        }
        // Fields common to every type are copied after the switch, so each branch handles only
        // what is specific to it.
        equipment.setName(name);
        equipment.setConnected(isConnected);
        equipment.setSupportsUsageData(supportsUsageData);
        // When isEnabled is null, setEnabled is not called.
        if (isEnabled != null) {
            equipment.setEnabled(isEnabled);
        }
        // The MAC address comes from the nested connectedSystem object, not from a top-level
        // field.
        equipment.setMacAddress(connectedSystem.getMacAddress());
        equipment.setInUse(inUse);
        // HVAC entries get the model name Thermostat. Other types use subType, except that Orion,
        // matched without regard to case, is shown as Triton, so Orion and Triton heaters both
        // read Triton.
        if (equipment instanceof Hvac) {
            equipment.setModelName("Thermostat");
        } else {
            equipment.setModelName(subType.equalsIgnoreCase("Orion") ? "Triton" : subType);
        }

        equipment.setModelNumber(modelNumber);
        equipment.setVacationCanBeDisabled(vacationCanBeDisabled);
        equipment.setAwayTriggered(awayTriggered);
        equipment.setAwayMode(isAwayMode);
        // When there is no locationAway object, the away id is 0.
        equipment.setAwayId(locationAway != null ? locationAway.getId() : 0);
        equipment.setAwayCanBeDisabled(awayCanBeDisabled);
        equipment.setHasCriticalAlert(hasCriticalAlert);
        if (demandResponseIntegration != null) {
            equipment.setLockedById(demandResponseIntegration.getId());
        }
        // Children are gathered only for equipment that can hold them. A child that fails to
        // parse, or that parses to a class other than ManifoldEquipment, is dropped, and a failed
        // child has already been reported by its own createFromResponse.
        if (equipment instanceof ManifoldEquipment) {
            List<ManifoldEquipment> manifoldedEquipments = new ArrayList<>();
            if (manifoldedEquipmentsResponse != null && !manifoldedEquipmentsResponse.isEmpty()) {
                for (EquipmentResponse equipmentResponse : manifoldedEquipmentsResponse) {
                    Equipment manifoldedEquipment = equipmentResponse.createFromResponse();
                    // Each child that is kept is flagged as manifolded before it is added.
                    if (manifoldedEquipment != null && manifoldedEquipment instanceof ManifoldEquipment) {
                        ((ManifoldEquipment) manifoldedEquipment).setIsManifoldedEquipment(true);
                        manifoldedEquipments.add((ManifoldEquipment) manifoldedEquipment);
                    }
                }

                // An empty result leaves setManifoldedEquipment uncalled, for example when the
                // server sends two children and both fail.
                if (!manifoldedEquipments.isEmpty()) {
                    ((ManifoldEquipment) equipment).setManifoldedEquipment(manifoldedEquipments);
                }
            }
        }
        if(equipment instanceof VacationEquipment){
            ((VacationEquipment)equipment).setOnVacation(isOnVacation);
        }
        // A missing isNestActive counts as false.
        if (equipment instanceof NestActiveEquipment) {
            boolean isNestActive = nestActive != null ? nestActive : false;
            ((NestActiveEquipment) equipment).setNestActive(isNestActive);
        }
        equipment.setSubType(subType);

        return equipment;
    }

    /**
     * Maps the server's mode label to an HvacMode by exact, case-sensitive match. For example,
     * "Fan Only" gives FAN_ONLY, while "fan only" or any unlisted label gives OFF.
     */
    private Hvac.HvacMode getHvacModeFromServerName(String modeServerName) {
        switch (modeServerName) {
            case "Heating":
                return Hvac.HvacMode.HEATING;
            case "Cooling":
                return Hvac.HvacMode.COOLING;
            case "Auto":
                return Hvac.HvacMode.AUTO;
            case "Emergency Heat":
                return Hvac.HvacMode.EMERGENCY_HEAT;
            case "Fan Only":
                return Hvac.HvacMode.FAN_ONLY;
            case "Off":
            default:
                return Hvac.HvacMode.OFF;
        }
    }

    /**
     * Serializes this response with DefaultObjectMapper and sends it to the sink under a fixed
     * message. If serialization throws, the exception is swallowed and nothing is sent.
     */
    private void notifyServerOfFailure() {
        DefaultObjectMapper mapper = new DefaultObjectMapper();
        try {
            // Writing this object out means the report carries the same data that failed to parse,
            // nested manifolded responses included.
            String jsonInString = mapper.writeValueAsString(this);

            // A response restored by Java deserialization has a null transient sink and never ran
            // the constructor, so injection is repeated before the sink is used.
            if (analyticsSink == null) {
                PellaRelApplication.getComponent().inject(this);
            }

            analyticsSink.logErrorMessage("Error creating an Equipment from EquipmentResponse", jsonInString);
        } catch (JsonProcessingException ignored) {
            //We are trying to gather information about parsing error
        }
    }
}
