package com.lib.provider.vo;

/**
 * 金额, as a price field of the server's VOs.
 */
public class MoneyVo extends BaseVo {
}
