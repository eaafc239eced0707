/*
 * Mixes three kinds of field: name and money can only be set, isAdded, the leader and member ids
 * and names, and stageTime can only be read, and stageName and stageContentList can be both set
 * and read. So only the last two can round-trip through this class.
 */
package com.caldalia.zhonghuilvshi.bean;

import java.util.List;

/**
 * One stage being edited on the new-project form: its name, results, leader, members, deadline,
 * and the payment kind and amount chosen on its row.
 */
public class PayMoneyReasonItem {

    /**
     * No setter exists, so through this class it stays false.
     */
    private boolean isAdded;
    private String name;
    /**
     * A boxed Double, so it can hold null when no amount is chosen, unlike a primitive that would
     * read 0.0.
     */
    private Double money;
    private String stageName;
    /**
     * Results here are WorkJournalBean objects, while NewProjectStageBean holds them as a list of
     * strings.
     */
    private List<WorkJournalBean> stageContentList;
    /**
     * Leader and members are each kept as an id beside a display name; neither is derived from the
     * other here.
     */
    private String leaderUserId;
    private String leaderUserName;
    private String stagePersionId;
    private String stagePersionName;
    /**
     * The deadline is a String with no format checked.
     */
    private String stageTime;

    public boolean getIsAdded() {
        return isAdded;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public String getStageName() {
        return stageName;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public List<WorkJournalBean> getStageContentList() {
        return stageContentList;
    }

    public void setStageContentList(List<WorkJournalBean> stageContentList) {
        this.stageContentList = stageContentList;
    }

    public String getLeaderUserId() {
        return leaderUserId;
    }

    public String getLeaderUserName() {
        return leaderUserName;
    }

    public String getStagePersionId() {
        return stagePersionId;
    }

    public String getStagePersionName() {
        return stagePersionName;
    }

    public String getStageTime() {
        return stageTime;
    }
}
