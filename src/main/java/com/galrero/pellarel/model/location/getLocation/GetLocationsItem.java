/*
 * Describes one location as returned in the locations array: address fields, owner ids, a legacy
 * numeric id and the attached equipment, plus a few fields with no serialized name that are set in
 * code rather than by named JSON keys. Because the class is Serializable, Java serialization of an
 * instance also needs every GetLocationEquiptmentDetails and templateModel element in its lists to
 * be serializable.
 */
package com.galrero.pellarel.model.location.getLocation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galrero.pellarel.model.template.templateModel;

import java.io.Serializable;
import java.util.ArrayList;

public class GetLocationsItem implements Serializable {

    public String name;


    @SerializedName("zipcode")
    @Expose
    private String zipcode;


    @SerializedName("account_id")
    @Expose
    private String accountId;


    /**
     * The key is spelled equiptments and must match the payload; no default list is set, so a
     * missing key leaves this null.
     */
    @SerializedName("equiptments")
    @Expose
    private ArrayList<GetLocationEquiptmentDetails> equiptmentDetails;


    /**
     * Primitive int, so an absent legacy_location_id reads as 0.
     */
    @SerializedName("legacy_location_id")
    @Expose
    private int lgeacylocationid;

    @SerializedName("city")
    @Expose
    private String city;

    /**
     * Read and written through getItemId and setItemId rather than accessors named after the
     * field; the JSON key stays location_id.
     */
    @SerializedName("location_id")
    @Expose
    private String location_id;

    @SerializedName("user_id")
    @Expose
    private String userId;

    @SerializedName("timezone")
    @Expose
    private String timezone;

    @SerializedName("state")
    @Expose
    private String state;

    private ArrayList<templateModel> templateModel = new ArrayList<>();

    public ArrayList<com.galrero.pellarel.model.template.templateModel> getTemplateModel() {
        return templateModel;
    }

    public void setTemplateModel(ArrayList<com.galrero.pellarel.model.template.templateModel> templateModel) {
        this.templateModel = templateModel;
    }

    /**
     * Public flags with no serialized name; isExpanded starts false by default, just as
     * isHeaderEnabled does explicitly.
     */
    public boolean isExpanded;

    public boolean isHeaderEnabled = false;

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public String getZipcode() {
        return zipcode;
    }


    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setEquiptmentDetails(ArrayList<GetLocationEquiptmentDetails> equiptmentDetails) {
        this.equiptmentDetails = equiptmentDetails;
    }

    public ArrayList<GetLocationEquiptmentDetails> getEquiptmentDetails() {
        return equiptmentDetails;
    }


    public void setLgeacylocationid(int lgeacylocationid) {
        this.lgeacylocationid = lgeacylocationid;
    }

    public int getLgeacylocationid() {
        return lgeacylocationid;
    }


    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public void setItemId(String location_id) {
        this.location_id = location_id;
    }

    public String getItemId() {
        return location_id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }


    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getTimezone() {
        return timezone;
    }


    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    /**
     * Prints the serialized address and id fields, labelling location_id as item_id; name,
     * templateModel and the two flags are left out.
     */
    @Override
    public String toString() {
        return
                "LocationsItem{" +
                        "zipcode = '" + zipcode + '\'' +
                        ",account_id = '" + accountId + '\'' +
                        ",equiptmentDetails = '" + equiptmentDetails + '\'' +
                        ",lgeacylocationid = '" + lgeacylocationid + '\'' +
                        ",city = '" + city + '\'' +
                        ",item_id = '" + location_id + '\'' +
                        ",user_id = '" + userId + '\'' +
                        ",timezone = '" + timezone + '\'' +
                        ",state = '" + state + '\'' +
                        "}";
    }
}
