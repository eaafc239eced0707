package com.lib.provider.vo;

/**
 * An EventBus message: a tag saying what happened and what goes with it.
 */
public class EventBusVo<T> {

    private final String tag;
    private T content;

    public EventBusVo(String tag) {
        this.tag = tag;
    }

    public EventBusVo(String tag, T content) {
        this.tag = tag;
        this.content = content;
    }

    public String getTag() {
        return tag;
    }

    public T getContent() {
        return content;
    }
}
