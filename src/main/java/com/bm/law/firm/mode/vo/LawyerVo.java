package com.bm.law.firm.mode.vo;

/**
 * The duty lawyer that LawFirmApi returns: the provider module's LawyerVo under this module's name.
 */
public class LawyerVo extends com.lib.provider.vo.LawyerVo {
}
