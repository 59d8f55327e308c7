/*
 * Gson model for one shared-account entry: a name, two flags and a nested item list. Missing keys
 * keep the defaults, which are an empty name, false flags and an empty list, so a partial entry
 * still renders without null checks.
 */
package com.galrero.pellarel.view.accountSharing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SharedAccoutInfoItem {

    @SerializedName("name")
    @Expose
    private String name = "";

    /**
     * The boolean getter for this flag is spelled isIsShowSettingButton, so code reading the flag
     * must use that name.
     */
    @SerializedName("isShowSettingButton")
    @Expose
    private boolean isShowSettingButton = false;

    /**
     * Its accessors are isPartner and setPartner, which differ in style from the other flag's
     * accessors.
     */
    @SerializedName("isPartner")
    @Expose
    private boolean isPartner = false;

    @SerializedName("list")
    @Expose
    private List<GetShareAccountListListItem> list = new ArrayList<>();

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setIsShowSettingButton(boolean isShowSettingButton) {
        this.isShowSettingButton = isShowSettingButton;
    }

    public boolean isIsShowSettingButton() {
        return isShowSettingButton;
    }

    public boolean isPartner() {
        return isPartner;
    }

    public void setPartner(boolean partner) {
        isPartner = partner;
    }

    public void setList(List<GetShareAccountListListItem> list) {
        this.list = list;
    }

    public List<GetShareAccountListListItem> getList() {
        return list;
    }

    /**
     * isPartner is not included here, so logged entries do not show the partner flag.
     */
    @Override
    public String toString() {
        return
                "SharedAccoutInfoItem{" +
                        "name = '" + name + '\'' +
                        ",isShowSettingButton = '" + isShowSettingButton + '\'' +
                        ",list = '" + list + '\'' +
                        "}";
    }
}
