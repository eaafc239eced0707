/*
 * Groups the timeline's types under DataBean. ProjectPlanWebLogVOListBean is one row and can link
 * a stage leader, a stage detail (ProjectPlanWebStageDetailV2VO) and an examination
 * (ProjectPlanExamineVO); the stage detail in turn holds lists of targets, members and work items.
 * Most types have setters, so rows can be assembled field by field instead of only read. The row,
 * the examination, the stage detail and its three item types implement Serializable, while
 * DataBean and ProjectPlanWebLogVOS do not.
 */
package com.caldalia.zhonghuilvshi.bean;

import com.bm.workbench.model.vo.DescVo;

import java.io.Serializable;
import java.util.List;

/**
 * 项目详情: the rows the project timeline shows, built by DetailProjectflowFragment from the
 * project record, one per log; a stage row holds its targets, members and work.
 */
public class ProjectDetailBean {

    /**
     * DataBean has no fields and only namespaces the nested types; they are all static, so each
     * can be built without a DataBean instance.
     */
    public static class DataBean {

        /**
         * One timeline row; being Serializable, it can be passed whole, together with the stage
         * detail and examination it holds, where a Serializable value is required.
         */
        public static class ProjectPlanWebLogVOListBean implements Serializable {
            /**
             * stageId is a String while projectId, relateProjectId and leaderUserId are ints, so
             * ids from these fields need converting before they are compared.
             */
            private String stageId;
            private String logName;
            private String logContent;
            private String endTime;
            /**
             * This class gives operateType's values no meaning and checks no range; as a primitive
             * it reads 0 until set.
             */
            private int operateType;
            private int projectId;
            private int relateProjectId;
            private int leaderUserId;
            /**
             * A selection flag owned by the row: it starts false and changes only through
             * setChecked, with no link to any stage's finishFlag.
             */
            private boolean checked;
            /**
             * DescVo comes from another package; if a non-Serializable value is set here,
             * serializing the row throws NotSerializableException, and the same holds for
             * stageLeader.
             */
            private DescVo projectApprovalType;
            /**
             * Reuses StageInfoBean's leader type rather than a local one, so any change to
             * StageInfoBean.DataBean.StageLeaderBean reshapes this row as well.
             */
            private StageInfoBean.DataBean.StageLeaderBean stageLeader;
            /**
             * Stays null unless set, so check it before reading the stage's targets, members or
             * work.
             */
            private ProjectPlanWebStageDetailV2VO projectPlanWebStageDetailV2VO;
            private ProjectPlanExamineVO projectPlanExamineVO;

            public String getStageId() {
                return stageId;
            }

            public void setStageId(String stageId) {
                this.stageId = stageId;
            }

            public String getLogName() {
                return logName;
            }

            public void setLogName(String logName) {
                this.logName = logName;
            }

            public String getLogContent() {
                return logContent;
            }

            public void setLogContent(String logContent) {
                this.logContent = logContent;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public int getOperateType() {
                return operateType;
            }

            public void setOperateType(int operateType) {
                this.operateType = operateType;
            }

            public int getProjectId() {
                return projectId;
            }

            public void setProjectId(int projectId) {
                this.projectId = projectId;
            }

            public int getRelateProjectId() {
                return relateProjectId;
            }

            public void setRelateProjectId(int relateProjectId) {
                this.relateProjectId = relateProjectId;
            }

            public void setLeaderUserId(int leaderUserId) {
                this.leaderUserId = leaderUserId;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public DescVo getProjectApprovalType() {
                return projectApprovalType;
            }

            /**
             * Stores the reference as given; later changes to that DescVo object show through this
             * row.
             */
            public void setProjectApprovalType(DescVo projectApprovalType) {
                this.projectApprovalType = projectApprovalType;
            }

            public StageInfoBean.DataBean.StageLeaderBean getStageLeader() {
                return stageLeader;
            }

            public void setStageLeader(StageInfoBean.DataBean.StageLeaderBean stageLeader) {
                this.stageLeader = stageLeader;
            }

            public ProjectPlanWebStageDetailV2VO getProjectPlanWebStageDetailV2VO() {
                return projectPlanWebStageDetailV2VO;
            }

            /**
             * Keeps the passed stage object itself, not a copy, so edits made through either
             * reference are the same edits.
             */
            public void setProjectPlanWebStageDetailV2VO(ProjectPlanWebStageDetailV2VO projectPlanWebStageDetailV2VO) {
                this.projectPlanWebStageDetailV2VO = projectPlanWebStageDetailV2VO;
            }

            public void setProjectPlanExamineVO(ProjectPlanExamineVO projectPlanExamineVO) {
                this.projectPlanExamineVO = projectPlanExamineVO;
            }
        }

        /**
         * Holds only a log text and an end time, read-only and not Serializable, and shares no
         * type with ProjectPlanWebLogVOListBean, so one cannot be used in place of the other.
         */
        public static class ProjectPlanWebLogVOS {
            private String logContent;
            private String endTime;

            public String getLogContent() {
                return logContent;
            }

            public String getEndTime() {
                return endTime;
            }
        }

        /**
         * Examination result of a row: the coefficient and the note are both Strings, so a numeric
         * coefficient is neither parsed nor range-checked here.
         */
        public static class ProjectPlanExamineVO implements Serializable {
            private String examinationCoefficient;
            private String examinationNote;

            public void setExaminationCoefficient(String examinationCoefficient) {
                this.examinationCoefficient = examinationCoefficient;
            }

            public void setExaminationNote(String examinationNote) {
                this.examinationNote = examinationNote;
            }
        }

        /**
         * Detail of one stage. Its ids and dates are Strings with no format checked here;
         * finishFlag, progressStatus and targetFinishFlag are primitive ints that read 0 until
         * set.
         */
        public static class ProjectPlanWebStageDetailV2VO implements Serializable {
            /**
             * Separate from the row's own stageId; nothing here keeps the two equal, so code
             * building a stage row sets both when they must match.
             */
            private String stageId;
            private String stageName;
            private String endTime;
            private String summary;
            private String createDate;
            /**
             * A stage-level flag, distinct from each target's finishFlag; this class does not
             * derive one from the other.
             */
            private int finishFlag;
            private int progressStatus;
            /**
             * Stored, not computed from projectPlanStageTargetList, so it can disagree with the
             * targets' own flags if only one side is updated.
             */
            private int targetFinishFlag;
            /**
             * The three lists start null; set them before iterating or check for null first.
             */
            private List<ProjectPlanStageTargetListBean> projectPlanStageTargetList;
            private List<TrusteeListBean> trusteeList;
            private List<ProjectPlanWebProjectDetailV2VOListBean> projectPlanWebProjectDetailV2VOList;

            public String getStageId() {
                return stageId;
            }

            public void setStageId(String stageId) {
                this.stageId = stageId;
            }

            public String getStageName() {
                return stageName;
            }

            public void setStageName(String stageName) {
                this.stageName = stageName;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public int getFinishFlag() {
                return finishFlag;
            }

            public void setFinishFlag(int finishFlag) {
                this.finishFlag = finishFlag;
            }

            public int getProgressStatus() {
                return progressStatus;
            }

            public void setProgressStatus(int progressStatus) {
                this.progressStatus = progressStatus;
            }

            public int getTargetFinishFlag() {
                return targetFinishFlag;
            }

            public void setTargetFinishFlag(int targetFinishFlag) {
                this.targetFinishFlag = targetFinishFlag;
            }

            /**
             * Returns the list itself, not a copy, so adding or removing targets through it
             * changes this stage.
             */
            public List<ProjectPlanStageTargetListBean> getProjectPlanStageTargetList() {
                return projectPlanStageTargetList;
            }

            public void setProjectPlanStageTargetList(List<ProjectPlanStageTargetListBean> projectPlanStageTargetList) {
                this.projectPlanStageTargetList = projectPlanStageTargetList;
            }

            public List<TrusteeListBean> getTrusteeList() {
                return trusteeList;
            }

            /**
             * Stores the given list reference; the members' workNum values are taken as they are
             * and are not recomputed.
             */
            public void setTrusteeList(List<TrusteeListBean> trusteeList) {
                this.trusteeList = trusteeList;
            }

            public void setProjectPlanWebProjectDetailV2VOList(List<ProjectPlanWebProjectDetailV2VOListBean> projectPlanWebProjectDetailV2VOList) {
                this.projectPlanWebProjectDetailV2VOList = projectPlanWebProjectDetailV2VOList;
            }

            /**
             * One target of the stage with its own finishFlag, a primitive int that reads 0 until
             * set; its id is a String.
             */
            public static class ProjectPlanStageTargetListBean implements Serializable {
                private String id;
                private String stageTarget;
                private int finishFlag;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getStageTarget() {
                    return stageTarget;
                }

                public void setStageTarget(String stageTarget) {
                    this.stageTarget = stageTarget;
                }

                public int getFinishFlag() {
                    return finishFlag;
                }

                public void setFinishFlag(int finishFlag) {
                    this.finishFlag = finishFlag;
                }
            }

            /**
             * A member of the stage. workNum is a stored count, not derived from the stage's work
             * list, so it stays in step only if whoever sets it keeps it so.
             */
            public static class TrusteeListBean implements Serializable {
                private String trusteeLawyerId;
                private String trusteeLawyerName;
                private int workNum;

                public String getTrusteeLawyerId() {
                    return trusteeLawyerId;
                }

                public void setTrusteeLawyerId(String trusteeLawyerId) {
                    this.trusteeLawyerId = trusteeLawyerId;
                }

                public String getTrusteeLawyerName() {
                    return trusteeLawyerName;
                }

                public void setTrusteeLawyerName(String trusteeLawyerName) {
                    this.trusteeLawyerName = trusteeLawyerName;
                }

                public int getWorkNum() {
                    return workNum;
                }

                public void setWorkNum(int workNum) {
                    this.workNum = workNum;
                }
            }

            /**
             * One work item of the stage. Its times are Strings and statusName is display text
             * rather than a code, so ordering by time or checking status needs parsing or text
             * comparison.
             */
            public static class ProjectPlanWebProjectDetailV2VOListBean implements Serializable {
                private String id;
                private String name;
                /**
                 * Names the member doing the work by id and name; nothing here links it to an
                 * entry of trusteeList.
                 */
                private String trusteeLawyerId;
                private String trusteeLawyerName;
                private String statusName;
                private String endTime;
                private String createTime;
                private String completeTime;
                private String actualDescribe;
                private String projectSeriesNo;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getTrusteeLawyerId() {
                    return trusteeLawyerId;
                }

                public String getTrusteeLawyerName() {
                    return trusteeLawyerName;
                }

                public String getStatusName() {
                    return statusName;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public String getCompleteTime() {
                    return completeTime;
                }

                public String getActualDescribe() {
                    return actualDescribe;
                }

                public String getProjectSeriesNo() {
                    return projectSeriesNo;
                }

                /**
                 * Setters cover id, name, the member, statusName and endTime only; createTime,
                 * completeTime, actualDescribe and projectSeriesNo have getters alone, so an item
                 * built here leaves those four null.
                 */
                public void setId(String id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setTrusteeLawyerId(String trusteeLawyerId) {
                    this.trusteeLawyerId = trusteeLawyerId;
                }

                public void setTrusteeLawyerName(String trusteeLawyerName) {
                    this.trusteeLawyerName = trusteeLawyerName;
                }

                public void setStatusName(String statusName) {
                    this.statusName = statusName;
                }

                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }
            }
        }
    }
}
