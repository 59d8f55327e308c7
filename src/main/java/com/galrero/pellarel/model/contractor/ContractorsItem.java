/*
 * Represents one contractor entry inside ContractorResults, with JSON-bound fields plus two
 * view-state flags that carry no @SerializedName. Every bound field starts with a non-null default
 * (empty strings, false or an empty list), so a key missing from the JSON still leaves a usable
 * value. Here expertise is a list, unlike the single string in EmailContractorItem.
 */
package com.galrero.pellarel.model.contractor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ContractorsItem {

    @SerializedName("account_id")
    @Expose
    private String accountId = "";

    @SerializedName("contractor_id")
    @Expose
    private String contractorId = "";

    @SerializedName("user_id")
    @Expose
    private String userId = "";

    @SerializedName("name")
    @Expose
    private String name = "";

    @SerializedName("is_editable")
    @Expose
    private boolean isEditable = false;

    @SerializedName("phone_number")
    @Expose
    private String phoneNumber = "";

    /**
     * Initialized to an empty ArrayList so getExpertise can be iterated without a null check,
     * unless setExpertise or the JSON supplies null.
     */
    @SerializedName("expertise")
    @Expose
    private List<String> expertise = new ArrayList<>();

    @SerializedName("email")
    @Expose
    private String email = "";

    private boolean fieldEditable = false;

    /**
     * isExpanded is a public field with no accessors, so callers read and write it directly.
     */
    public boolean isExpanded = false;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setContractorId(String contractorId) {
        this.contractorId = contractorId;
    }

    public String getContractorId() {
        return contractorId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setIsEditable(boolean isEditable) {
        this.isEditable = isEditable;
    }

    public boolean isIsEditable() {
        return isEditable;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public List<String> getExpertise() {
        return expertise;
    }

    public void setExpertise(List<String> expertise) {
        this.expertise = expertise;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Prints only the JSON-bound fields, leaving out fieldEditable and isExpanded, and quotes each
     * value, so a null prints as 'null'.
     */
    @Override
    public String toString() {
        return
                "ContractorsItem{" +
                        "account_id = '" + accountId + '\'' +
                        ",item_id = '" + contractorId + '\'' +
                        ",user_id = '" + userId + '\'' +
                        ",name = '" + name + '\'' +
                        ",is_editable = '" + isEditable + '\'' +
                        ",phone_number = '" + phoneNumber + '\'' +
                        ",expertise = '" + expertise + '\'' +
                        ",email = '" + email + '\'' +
                        "}";
    }

    public boolean isFieldEditable() {
        return fieldEditable;
    }

    public void setFieldEditable(boolean fieldEditable) {
        this.fieldEditable = fieldEditable;
    }
}
