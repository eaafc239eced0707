/*
 * Holds one set of statistics values as a mutable bean: a name, a val and a color int, work and
 * risk counts, growth rates, per-category counts, and monthly and yearly target, reality and ratio
 * figures. Every field is private and is reached only through a plain getter and setter, none of
 * which validate, convert or relate values to one another. A new instance starts with every String
 * null and every int zero until a setter is called.
 */
package com.bm.law.office.open.model.vo;

public class StatisticsVo {
    /**
     * name, val and color stand apart from the other fields, and nothing here links them to the
     * counts below.
     */
    private String name;
    private int val;
    private int color;
    /**
     * These counts are Strings, so they can carry any text, including an empty or non-numeric
     * value. Readers that need numbers must parse them and handle null.
     */
    private String totalNum;
    private String dealWork;
    private String highRisk;
    private String centerRisk;
    private String lowRisk;
    private String riskFree;
    private String allWork;
    private String doingNum;
    private String finishNum;
    /**
     * Growth rates are ints, so they hold whole numbers only and may be negative. A fractional
     * rate such as 2.5 cannot be stored here.
     */
    private int totalGrowthRate;
    private int doingGrowthRate;
    private int finishGrowthRate;
    /**
     * Unlike totalNum and the other String counts above, these per-category counts are ints and
     * read as 0 rather than null when unset.
     */
    private int useSealNum;
    private int contractNum;
    private int invoiceNum;
    private int payMoneyNum;
    private int expenseReimbursementNum;
    private int leaveNum;
    private int borrowingNum;
    /**
     * Each month and year figure comes as a target, reality and ratio triple of Strings. The ratio
     * is stored as given and never computed from the other two, so a target of 100 and a reality
     * of 50 give no ratio of 50 unless a caller sets one.
     */
    private String monthIncomeTarget;
    private String monthIncomeReality;
    private String monthIncomeRatio;
    private String monthPayTarget;
    private String monthPayReality;
    private String monthPayRatio;
    private String yearIncomeTarget;
    private String yearIncomeReality;
    private String yearIncomeRatio;
    private String yearPayTarget;
    private String yearPayReality;
    private String yearPayRatio;

    /**
     * The accessors below follow a different order from the field declarations but match them
     * one-to-one by name.
     */
    public String getMonthIncomeReality() {
        return monthIncomeReality;
    }

    /**
     * Setters simply overwrite the previous value, and the String setters accept null.
     */
    public void setMonthIncomeReality(String monthIncomeReality) {
        this.monthIncomeReality = monthIncomeReality;
    }

    public String getMonthIncomeTarget() {
        return monthIncomeTarget;
    }

    public void setMonthIncomeTarget(String monthIncomeTarget) {
        this.monthIncomeTarget = monthIncomeTarget;
    }

    public String getMonthIncomeRatio() {
        return monthIncomeRatio;
    }

    public void setMonthIncomeRatio(String monthIncomeRatio) {
        this.monthIncomeRatio = monthIncomeRatio;
    }

    public String getMonthPayReality() {
        return monthPayReality;
    }

    public void setMonthPayReality(String monthPayReality) {
        this.monthPayReality = monthPayReality;
    }

    public String getMonthPayTarget() {
        return monthPayTarget;
    }

    public void setMonthPayTarget(String monthPayTarget) {
        this.monthPayTarget = monthPayTarget;
    }

    public String getMonthPayRatio() {
        return monthPayRatio;
    }

    public void setMonthPayRatio(String monthPayRatio) {
        this.monthPayRatio = monthPayRatio;
    }

    public String getYearIncomeReality() {
        return yearIncomeReality;
    }

    public void setYearIncomeReality(String yearIncomeReality) {
        this.yearIncomeReality = yearIncomeReality;
    }

    public String getYearIncomeTarget() {
        return yearIncomeTarget;
    }

    public void setYearIncomeTarget(String yearIncomeTarget) {
        this.yearIncomeTarget = yearIncomeTarget;
    }

    public String getYearIncomeRatio() {
        return yearIncomeRatio;
    }

    public void setYearIncomeRatio(String yearIncomeRatio) {
        this.yearIncomeRatio = yearIncomeRatio;
    }

    public String getYearPayReality() {
        return yearPayReality;
    }

    public void setYearPayReality(String yearPayReality) {
        this.yearPayReality = yearPayReality;
    }

    public String getYearPayTarget() {
        return yearPayTarget;
    }

    public void setYearPayTarget(String yearPayTarget) {
        this.yearPayTarget = yearPayTarget;
    }

    public String getYearPayRatio() {
        return yearPayRatio;
    }

    public void setYearPayRatio(String yearPayRatio) {
        this.yearPayRatio = yearPayRatio;
    }

    public String getAllWork() {
        return allWork;
    }

    public void setAllWork(String allWork) {
        this.allWork = allWork;
    }

    public String getCenterRisk() {
        return centerRisk;
    }

    public void setCenterRisk(String centerRisk) {
        this.centerRisk = centerRisk;
    }

    public String getDealWork() {
        return dealWork;
    }

    public void setDealWork(String dealWork) {
        this.dealWork = dealWork;
    }

    public String getHighRisk() {
        return highRisk;
    }

    public void setHighRisk(String highRisk) {
        this.highRisk = highRisk;
    }

    public String getLowRisk() {
        return lowRisk;
    }

    public void setLowRisk(String lowRisk) {
        this.lowRisk = lowRisk;
    }

    public String getRiskFree() {
        return riskFree;
    }

    public void setRiskFree(String riskFree) {
        this.riskFree = riskFree;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * val is an int and so never null. An unset val reads as 0, which cannot be told apart from an
     * explicit 0.
     */
    public int getVal() {
        return val;
    }

    public void setVal(int val) {
        this.val = val;
    }

    /**
     * color is returned exactly as stored, with no conversion or lookup here.
     */
    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public String getDoingNum() {
        return doingNum;
    }

    public void setDoingNum(String doingNum) {
        this.doingNum = doingNum;
    }

    public String getFinishNum() {
        return finishNum;
    }

    public void setFinishNum(String finishNum) {
        this.finishNum = finishNum;
    }

    public int getTotalGrowthRate() {
        return totalGrowthRate;
    }

    public void setTotalGrowthRate(int totalGrowthRate) {
        this.totalGrowthRate = totalGrowthRate;
    }

    public int getDoingGrowthRate() {
        return doingGrowthRate;
    }

    public void setDoingGrowthRate(int doingGrowthRate) {
        this.doingGrowthRate = doingGrowthRate;
    }

    public int getFinishGrowthRate() {
        return finishGrowthRate;
    }

    public void setFinishGrowthRate(int finishGrowthRate) {
        this.finishGrowthRate = finishGrowthRate;
    }

    public int getUseSealNum() {
        return useSealNum;
    }

    public void setUseSealNum(int useSealNum) {
        this.useSealNum = useSealNum;
    }

    public int getContractNum() {
        return contractNum;
    }

    public void setContractNum(int contractNum) {
        this.contractNum = contractNum;
    }

    public int getInvoiceNum() {
        return invoiceNum;
    }

    public void setInvoiceNum(int invoiceNum) {
        this.invoiceNum = invoiceNum;
    }

    public int getPayMoneyNum() {
        return payMoneyNum;
    }

    public void setPayMoneyNum(int payMoneyNum) {
        this.payMoneyNum = payMoneyNum;
    }

    public int getExpenseReimbursementNum() {
        return expenseReimbursementNum;
    }

    public void setExpenseReimbursementNum(int expenseReimbursementNum) {
        this.expenseReimbursementNum = expenseReimbursementNum;
    }

    public int getLeaveNum() {
        return leaveNum;
    }

    public void setLeaveNum(int leaveNum) {
        this.leaveNum = leaveNum;
    }

    public int getBorrowingNum() {
        return borrowingNum;
    }

    public void setBorrowingNum(int borrowingNum) {
        this.borrowingNum = borrowingNum;
    }
}
