package com.bm.law.firm.mode.vo;

import com.lib.provider.vo.BaseVo;

/**
 * The equity exchange type answer of LawFirmApi.getExchangeType; no caller reads its fields.
 */
public class ExchangeTypeVo extends BaseVo {
}
