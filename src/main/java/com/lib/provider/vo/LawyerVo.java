/*
 * Plain data holder for a lawyer profile that also carries one linked product or service, filled
 * through setters and read through getters with no logic between them. Identity and display fields
 * (id, name, avatar, IM name, company, organisation, work number) are text. The four service
 * counters are primitive ints. The product part holds two independent id/name pairs,
 * lawServiceProduct and product, plus a concept text.
 */
package com.lib.provider.vo;

public class LawyerVo extends BaseVo {

    private String lawyerId;
    private String lawyerName;
    private String lawyerService;
    private String imUsername;
    private String avatar;
    private String companyName;
    private String workNo;
    /**
     * Stored as a String rather than a number, so it holds whatever text the source supplies, and
     * callers must parse it before doing any arithmetic.
     */
    private String workYears;
    /**
     * The four counters are primitive int, so an unset value reads as 0 and cannot be told apart
     * from a real count of zero; none of them can be null.
     */
    private int activityServiceNum;
    private int agentCaseNum;
    private int lawAffairNum;
    private int serviceCustomerNum;
    private String orgName;

    //产品或服务
    private String lawServiceProductName;
    /**
     * Kept beside productId and productName as a separate pair; setting one pair never changes the
     * other.
     */
    private String lawServiceProductId;
    private String productId;
    private String productName;
    private String concept;


    /**
     * Every accessor just stores or returns its field with no validation, copying or defaulting,
     * so a null passed to a setter comes back as null.
     */
    public String getLawyerId() {
        return lawyerId;
    }

    public void setLawyerId(String lawyerId) {
        this.lawyerId = lawyerId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getLawyerName() {
        return lawyerName;
    }

    public void setLawyerName(String lawyerName) {
        this.lawyerName = lawyerName;
    }

    public String getLawyerService() {
        return lawyerService;
    }

    public void setLawyerService(String lawyerService) {
        this.lawyerService = lawyerService;
    }

    public String getImUsername() {
        return imUsername;
    }

    public void setImUsername(String imUsername) {
        this.imUsername = imUsername;
    }

    public int getActivityServiceNum() {
        return activityServiceNum;
    }

    public void setActivityServiceNum(int activityServiceNum) {
        this.activityServiceNum = activityServiceNum;
    }

    public int getAgentCaseNum() {
        return agentCaseNum;
    }

    public void setAgentCaseNum(int agentCaseNum) {
        this.agentCaseNum = agentCaseNum;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getLawAffairNum() {
        return lawAffairNum;
    }

    public void setLawAffairNum(int lawAffairNum) {
        this.lawAffairNum = lawAffairNum;
    }

    public int getServiceCustomerNum() {
        return serviceCustomerNum;
    }

    public void setServiceCustomerNum(int serviceCustomerNum) {
        this.serviceCustomerNum = serviceCustomerNum;
    }

    public String getWorkNo() {
        return workNo;
    }

    public void setWorkNo(String workNo) {
        this.workNo = workNo;
    }

    public String getWorkYears() {
        return workYears;
    }

    public void setWorkYears(String workYears) {
        this.workYears = workYears;
    }

    public String getLawServiceProductId() {
        return lawServiceProductId;
    }

    public void setLawServiceProductId(String lawServiceProductId) {
        this.lawServiceProductId = lawServiceProductId;
    }

    public String getLawServiceProductName() {
        return lawServiceProductName;
    }

    public void setLawServiceProductName(String lawServiceProductName) {
        this.lawServiceProductName = lawServiceProductName;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getConcept() {
        return concept;
    }

    public void setConcept(String concept) {
        this.concept = concept;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }


}
