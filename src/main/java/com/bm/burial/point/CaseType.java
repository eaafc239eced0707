/*
 * Business types a visit can belong to; page sends the constant's name.
 */
package com.bm.burial.point;

/**
 * 埋点的业务类型
 */
public enum CaseType {
    CHAT
}
