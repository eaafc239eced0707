package com.lib.provider.vo;

import java.io.Serializable;

/**
 * Base of the VOs, so that they can be passed between screens.
 */
public class BaseVo implements Serializable {
}
