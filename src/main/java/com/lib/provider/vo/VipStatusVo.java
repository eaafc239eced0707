package com.lib.provider.vo;

/**
 * 会员状态 of a VipLevelVo.
 */
public class VipStatusVo extends BaseVo {
}
