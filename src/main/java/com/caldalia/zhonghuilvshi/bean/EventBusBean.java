package com.caldalia.zhonghuilvshi.bean;

/**
 * Posted on EventBus when the user's data changed (an address deleted), so screens showing it reload.
 */
public class EventBusBean {
}
