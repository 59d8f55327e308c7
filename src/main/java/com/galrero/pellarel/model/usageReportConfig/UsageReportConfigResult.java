/*
 * Top-level result of a usage report: a message string plus five lists, for usage, daily, weekly,
 * monthly and yearly entries, each bound from the key of the same name. Every field is
 * initialised, so a fresh instance or a response missing a key yields "" or an empty ArrayList
 * instead of null. Setters replace a list by reference, and getters return the live list, so
 * changes made through it alter this object.
 */
package com.galrero.pellarel.model.usageReportConfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UsageReportConfigResult {

    /**
     * Defaults to empty so it can be shown or compared without a null check. An explicit JSON null
     * would still overwrite it.
     */
    @Expose
    @SerializedName("message")
    private String message = "";
    /**
     * Lists start empty, so a loop over a result whose JSON lacked this key runs zero times
     * instead of throwing.
     */
    @Expose
    @SerializedName("usage")
    private List<UsageReportConfigUsage> usage = new ArrayList<>();
    @Expose
    @SerializedName("monthly")
    private List<UsageReportConfigMonthly> monthly = new ArrayList<>();
    @Expose
    @SerializedName("yearly")
    private List<UsageReportConfigYearly> yearly = new ArrayList<>();
    @Expose
    @SerializedName("weekly")
    private List<UsageReportConfigWeekly> weekly = new ArrayList<>();
    @Expose
    @SerializedName("daily")
    private List<UsageReportConfigDaily> daily = new ArrayList<>();

    /**
     * Stores the caller's list itself with no copy. Passing null discards the empty default.
     */
    public void setUsage(List<UsageReportConfigUsage> usage) {
        this.usage = usage;
    }

    public List<UsageReportConfigUsage> getUsage() {
        return usage;
    }

    public void setMonthly(List<UsageReportConfigMonthly> monthly) {
        this.monthly = monthly;
    }

    public List<UsageReportConfigMonthly> getMonthly() {
        return monthly;
    }

    public void setYearly(List<UsageReportConfigYearly> yearly) {
        this.yearly = yearly;
    }

    public List<UsageReportConfigYearly> getYearly() {
        return yearly;
    }

    public void setWeekly(List<UsageReportConfigWeekly> weekly) {
        this.weekly = weekly;
    }

    public List<UsageReportConfigWeekly> getWeekly() {
        return weekly;
    }

    public List<UsageReportConfigDaily> getDaily() {
        return daily;
    }

    public void setDaily(List<UsageReportConfigDaily> daily) {
        this.daily = daily;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Labelled Response and prints the usage, monthly, yearly and weekly lists using each
     * element's toString.
     */
    @Override
    public String toString() {
        return "Response{" +
                "usage = '" + usage + '\'' +
                ",monthly = '" + monthly + '\'' +
                ",yearly = '" + yearly + '\'' +
                ",weekly = '" + weekly + '\'' +
                "}";
    }
}
