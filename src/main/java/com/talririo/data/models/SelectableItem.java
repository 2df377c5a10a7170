/*
 * Carries one selection state: a type string, the checked items joined in one string, an optional
 * list of selected strings, and two flags for a yes or no answer from an info dialog. The no-arg
 * constructor leaves every field null or false. The two-argument one fills only the type and the
 * checked items.
 */
package com.talririo.data.models;

import java.util.List;

public class SelectableItem {
    private List<String> selectedList;
    private String mCheckedItems;
    private String mType;
    /**
     * These are two independent flags, so both can be true or both false at once.
     */
    private boolean isInfoDialogYes, isInfoDialogNo;

    public SelectableItem(){}

    public SelectableItem(String type, String checkedItems){
        mType = type;
        mCheckedItems = checkedItems;
    }

    public String getCheckedItems() {
        return mCheckedItems;
    }

    public List<String> getSelectedList() {
        return selectedList;
    }

    public String getType() {
        return mType;
    }

    public boolean isInfoDialogNo() {
        return isInfoDialogNo;
    }

    public boolean isInfoDialogYes() {
        return isInfoDialogYes;
    }

    public void setCheckedItems(String checkedItems) {
        mCheckedItems = checkedItems;
    }

    public void setInfoDialogNo(boolean infoDialogNo) {
        isInfoDialogNo = infoDialogNo;
    }

    public void setInfoDialogYes(boolean infoDialogYes) {
        isInfoDialogYes = infoDialogYes;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getSelectedList.
     */
    public void setSelectedList(List<String> filterList) {
        selectedList = filterList;
    }

    public void setType(String type) {
        mType = type;
    }
}
