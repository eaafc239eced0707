/*
 * Declares only the RecordDailyListener callbacks. The attachment callbacks take a team argument
 * before the position, so an attachment is addressed by two indices, while the log callbacks take
 * a position alone.
 */
package com.caldalia.zhonghuilvshi.adapter;

/**
 * 工作日志列表的操作回调（编辑、删除日志，点开、删除附件）；列表本身由
 * versionlawyer.work.adapter.VersionRecordNewDailyAdapter 绘制
 */
public class RecordNewDailyAdapter {

    public interface RecordDailyListener {
        void onEditClick(int position);

        void onDeleteClick(int position);

        void onFileClick(int team, int position);

        void onFileDelete(int team, int position);
    }
}
