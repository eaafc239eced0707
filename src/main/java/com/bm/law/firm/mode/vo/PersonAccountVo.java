package com.bm.law.firm.mode.vo;

/**
 * A lawyer's points and money accounts; publicWelfareDate is the public-welfare time in hours.
 */
public class PersonAccountVo {
    private MoneyBean totalMoney;
    private MoneyBean salary;
    private MoneyBean publicWelfareMoney;
    private MoneyBean otherMoney;
    private Double publicWelfareDate;

    public MoneyBean getTotalMoney() {
        return totalMoney;
    }

    public MoneyBean getSalary() {
        return salary;
    }

    public MoneyBean getPublicWelfareMoney() {
        return publicWelfareMoney;
    }

    public MoneyBean getOtherMoney() {
        return otherMoney;
    }

    public Double getPublicWelfareDate() {
        return publicWelfareDate;
    }

    /**
     * An amount both in cents and as yuan text.
     */
    public static class MoneyBean {
        private long cent;
        private String yuan;

        public long getCent() {
            return cent;
        }

        public String getYuan() {
            return yuan;
        }
    }
}
