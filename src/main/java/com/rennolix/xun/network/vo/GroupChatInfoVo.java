/*
 * Holds a group chat's ID and name, readable only through getters since the class declares no
 * setters.
 */
package com.rennolix.xun.network.vo;

import com.lib.provider.vo.BaseVo;

/**
 * 群聊设置详情
 */
public class GroupChatInfoVo extends BaseVo {

    private String groupId;
    private String groupName;

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }
}
