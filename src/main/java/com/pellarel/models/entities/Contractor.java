package com.pellarel.models.entities;

import android.util.Log;

import com.pellarel.models.entities.equipment.Equipment;
import com.pellarel.models.entities.equipment.Hvac;
import com.pellarel.models.entities.equipment.WaterHeater;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Null fields are left out of the JSON that Jackson writes, so unset id or user are not sent.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Contractor implements Serializable
{
    private static final String TAG = "Contractor";
    @JsonProperty("companyName")
    String companyName;

    @JsonProperty("contactName")
    String contactName;

    @JsonProperty("email")
    String email;

    @JsonProperty("id")
    Integer id;

    @JsonProperty("notes")
    String notes = "";

    @JsonProperty("phoneNumbers")
    List<ContractorPhoneInfo> phoneNumbers = new ArrayList<>();

    @JsonProperty("expertiseHVAC")
    boolean isHVACExpert;

    @JsonProperty("expertiseWaterHeater")
    boolean isWaterHeaterExpert;

    @JsonProperty("expertisePoolAndSpa")
    boolean isPoolSpaExpert;

    @JsonProperty("isFromEquipment")
    Boolean isFromEquipment;

    @JsonProperty("macAddress")
    String macAddress;

    @JsonProperty("user")
    User user;

    public Contractor() {
    }

    /**
     * Copy constructor. The phone list is a new list, but the ContractorPhoneInfo objects inside
     * it are shared with the source. The user and isOnServer values are not copied.
     */
    public Contractor(Contractor contractor)
    {
        this.id = contractor.id;
        this.contactName = contractor.contactName;
        this.email = contractor.email;

        this.isHVACExpert = contractor.isHVACExpert;
        this.isWaterHeaterExpert = contractor.isWaterHeaterExpert;
        this.isPoolSpaExpert = contractor.isPoolSpaExpert;
        this.companyName = contractor.companyName;
        this.notes = contractor.notes;
        this.phoneNumbers.addAll(contractor.phoneNumbers);
        this.isFromEquipment = contractor.isFromEquipment;
        // The getter returns the raw field, so a null macAddress is copied as null.
        this.macAddress = contractor.getMacAddress();
    }

    /**
     * indicates that this contractor is coming from the server rather than a model
     */
    private boolean isOnServer;

    public String getCompanyName()
    {
        return companyName == null ? "" : companyName;
    }

    public void setCompanyName(String companyName)
    {
        this.companyName = companyName;
    }

    public String getContactName()
    {
        return contactName == null ? "" : contactName;
    }

    public void setContactName(String contactName)
    {
        this.contactName = contactName;
    }

    public String getEmail()
    {
        return email == null ? "" : email;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    /**
     * A null id is reported as 0, so callers cannot tell an unset id from an id of 0.
     */
    public Integer getId() {
        return id != null ? id.intValue() : 0;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * With an empty list this adds a new main-number entry and returns it, so reading the main
     * number can change the list.
     */
    public ContractorPhoneInfo getMainNumber()
    {
        if (hasPhoneNumbers())
        {
            // getPhoneNumbers sorts main numbers first, so index 0 is a main number whenever one
            // exists.
            return getPhoneNumbers().get(0);
        }

        ContractorPhoneInfo newNumber = new ContractorPhoneInfo();
        newNumber.setIsMainNumber(true);
        getPhoneNumbers().add(newNumber);
        return newNumber ;
    }

    public String getNotes()
    {
        return notes;
    }

    public void setNotes(String notes)
    {
        this.notes = notes;
    }

    /**
     * This sorts the backing list in place on every call and returns the live list, not a copy.
     * The sort is stable, so numbers with the same flag keep their order.
     */
    public List<ContractorPhoneInfo> getPhoneNumbers()
    {
        // main number first
        Collections.sort(phoneNumbers, (n1, n2) -> Boolean.compare(n2.isMainNumber(), n1.isMainNumber()));
        return phoneNumbers;
    }

    public User getUser() {
        return user;
    }

    /** sets the User object associated with this Contractor,
     * if there is one.
     *
     * @param user - the user associated with this Contractor
     */
    public void setUser(User user) {
        this.user = user;
    }

    public boolean hasPhoneNumbers()
    {
        return !getPhoneNumbers().isEmpty();
    }

    public boolean isHVACExpert()
    {
        return isHVACExpert;
    }

    public boolean isOnServer()
    {
        return isOnServer;
    }

    public boolean isPoolSpaExpert()
    {
        return isPoolSpaExpert;
    }

    public boolean isWaterHeaterExpert()
    {
        return isWaterHeaterExpert;
    }

    /**
     * Returns true if this Contractor has expertise for
     * the specified equipment type.
     *
     * @param equipment the specific Equipment value (i.e. an object)
     *                  that might belong to the User and may have issues
     *                  that require a Contractor.
     *                  </p>
     *                  Expected Types can be found at 'com.pellarel.models.entities.equipment'
     * @return true if this Contractor owns expertise relevant to the
     * specified equipment type, otherwise false
     */
    public boolean isExpertFor(Equipment equipment)
    {
        // Only Hvac and WaterHeater are matched; pool and spa expertise is never consulted here.
        if (equipment instanceof Hvac)
        {
            return this.isHVACExpert;
        }
        if (equipment instanceof WaterHeater)
        {
            return this.isWaterHeaterExpert;
        }
        else
        {
            // A null equipment reaches this branch and throws a NullPointerException on
            // getClass().
            Log.e(TAG, "unknown equipment type: " + equipment.getClass());
            return false;
        }
    }

    /**
     * Sets isHVACExpert.
     *
     * @param isHVACExpert the value of isHVACExpert.
     */
    public void setIsHVACExpert(boolean isHVACExpert)
    {
        this.isHVACExpert = isHVACExpert;
    }

    /**
     * Sets isPoolSpaExpert.
     *
     * @param isPoolSpaExpert the value of isPoolSpaExpert.
     */
    public void setIsPoolSpaExpert(boolean isPoolSpaExpert)
    {
        this.isPoolSpaExpert = isPoolSpaExpert;
    }

    /**
     * Sets isWaterHeaterExpert.
     *
     * @param isWaterHeaterExpert the value of isWaterHeaterExpert.
     */
    public void setIsWaterHeaterExpert(boolean isWaterHeaterExpert)
    {
        this.isWaterHeaterExpert = isWaterHeaterExpert;
    }

    /**
     * The index counts positions after the main-first sort. An index at or past the end appends,
     * so index 5 on a two-item list adds a third item.
     */
    public void setAlternatePhoneNumber(ContractorPhoneInfo phoneNumber, int index)
    {
        if (!hasPhoneNumbers())
        {
            getPhoneNumbers().add(phoneNumber);
        }
        else
        {
            if (getPhoneNumbers().size() <= index)
            {
                getPhoneNumbers().add(phoneNumber);
            }
            else
            {
                getPhoneNumbers().set(index, phoneNumber);
            }
        }
    }

    public void setIsOnServer(boolean isOnServer)
    {
        this.isOnServer = isOnServer;
    }

    public Boolean isFromEquipment() {
        return isFromEquipment;
    }

    /**
     * indicate that this contractor was made from a specific device
     * @param fromDevice - true if this contractor was created from a specific device
     */
    public void setFromEquipment(Boolean fromDevice) {
        this.isFromEquipment = fromDevice;
    }

    /**
     * Gets the macAddress associated to an equipment Contractor.
     */
    public String getMacAddress () { return macAddress; }

    /**
     * Sets the macAddress for an equipment Contractor.
     *
     * @param macAddress the value of macAddress.
     */
    public void setMacAddress (String macAddress) { this.macAddress = macAddress; }

    //region Equals and HashCode
    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Contractor that = (Contractor) o;

        // When id is set, equality uses only the id, so two contractors with the same id but
        // different MAC addresses are equal.
        if (id != null) {
            return id.equals(that.id);
        }
        if (that.id != null) return false;

        // With no id on either side, the MAC address decides equality.
        if (this.macAddress != null) {
            return this.macAddress.equals(that.macAddress);
        }

        // With neither id nor MAC set on this side, any other contractor that also has neither
        // compares equal.
        return that.macAddress == null;
    }

    @Override
    public int hashCode()
    {
        // Only the id is hashed, so contractors matched by MAC alone all share hash 0.
        return id != null ? id.hashCode() : 0;
    }
    //endregion
}
