/*
 * Holds one contractor record that Gson reads from or writes to JSON, with each field bound to a
 * snake_case key through @SerializedName. Callers read and fill it only through the paired getters
 * and setters, and toString prints every field in key order for logging. No field has an
 * initializer, so a key absent from the JSON leaves the Java default: null for the strings, 0 for
 * legacyId and false for isEditable.
 */
package com.galrero.pellarel.data.models.emailContractor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmailContractorItem {

    @SerializedName("account_id")
    @Expose
    private String accountId;

    @SerializedName("contractor_id")
    @Expose
    private String contractorId;

    @SerializedName("user_id")
    @Expose
    private String userId;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * legacyId is a primitive int, so a missing or null "legacy_id" reads as 0 and cannot be told
     * apart from an explicit 0.
     */
    @SerializedName("legacy_id")
    @Expose
    private int legacyId;

    @SerializedName("is_editable")
    @Expose
    private boolean isEditable;

    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;

    /**
     * Unlike ContractorsItem, where expertise is a list of strings, here it is one string, so a
     * JSON array under "expertise" would not parse into this field.
     */
    @SerializedName("expertise")
    @Expose
    private String expertise;

    @SerializedName("email")
    @Expose
    private String email;

    public void setAccountId(String accountId){
        this.accountId = accountId;
    }

    public String getAccountId(){
        return accountId;
    }

    public void setContractorId(String contractorId){
        this.contractorId = contractorId;
    }

    public String getContractorId(){
        return contractorId;
    }

    public void setUserId(String userId){
        this.userId = userId;
    }

    public String getUserId(){
        return userId;
    }

    public void setName(String name){
        this.name = name;
    }

    public String getName(){
        return name;
    }

    public void setLegacyId(int legacyId){
        this.legacyId = legacyId;
    }

    public int getLegacyId(){
        return legacyId;
    }

    public void setIsEditable(boolean isEditable){
        this.isEditable = isEditable;
    }

    /**
     * The name is isIsEditable because the boolean prefix "is" is added to a field already named
     * isEditable, and callers must use this exact name.
     */
    public boolean isIsEditable(){
        return isEditable;
    }

    public void setPhoneNumber(String phoneNumber){
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber(){
        return phoneNumber;
    }

    public void setExpertise(String expertise){
        this.expertise = expertise;
    }

    public String getExpertise(){
        return expertise;
    }

    public void setEmail(String email){
        this.email = email;
    }

    public String getEmail(){
        return email;
    }

    /**
     * Each value is wrapped in single quotes and concatenated, so a null field prints as 'null'
     * instead of throwing.
     */
    @Override
    public String toString(){
        return
                "ContractorsItem{" +
                        "account_id = '" + accountId + '\'' +
                        ",contractor_id = '" + contractorId + '\'' +
                        ",user_id = '" + userId + '\'' +
                        ",name = '" + name + '\'' +
                        ",legacy_id = '" + legacyId + '\'' +
                        ",is_editable = '" + isEditable + '\'' +
                        ",phone_number = '" + phoneNumber + '\'' +
                        ",expertise = '" + expertise + '\'' +
                        ",email = '" + email + '\'' +
                        "}";
    }
}
