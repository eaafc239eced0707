/*
 * Holds the two route path strings for law-office screens, both under the /LawOfficeOpenRoute
 * prefix.
 */
package com.lib.provider.router;

public class LawOfficeOpenRoute {

    /**
     * 事务所后台页
     */
    public static final String LawOfficeMainActivity = "/LawOfficeOpenRoute/LawOfficeMainActivity";

    /**
     * 事务所开启隐私号页
     */
    public static final String ActivityPrivacyNumberReportingBinding = "/LawOfficeOpenRoute/ActivityPrivacyNumberReportingBinding";

}
