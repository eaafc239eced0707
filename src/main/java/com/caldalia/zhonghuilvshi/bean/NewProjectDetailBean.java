/*
 * Holds the project record reply: an int code, a message, and data with the project, its client,
 * its logs, the user's buttons, a count and the major templates. Each log has an operation type
 * and may carry a stage, with that stage's leader and targets, and an examination with an
 * evaluation and a note. None of the classes has a setter, so code using the bean can only read
 * it. Many flags and statuses are strings, so compare them by their text.
 */
package com.caldalia.zhonghuilvshi.bean;

import com.bm.workbench.model.vo.BtnTypeVo;
import com.bm.workbench.model.vo.DescVo;

import java.util.List;

/**
 * 项目记录 (project/record?type=3): the project, its client, its log timeline (one entry per
 * log; stage logs carry their stage), the buttons the signed-in user may use and the
 * performance templates.
 */
public class NewProjectDetailBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ProjectBean project;
        private ServeObjectBean serveObject;
        private List<LogsBean> logs;
        /**
         * Buttons are BtnTypeVo objects from the workbench module; this class only holds the list.
         */
        private List<BtnTypeVo> btnList;
        private int num;
        /**
         * TemplateVo is not imported, so it comes from this bean package.
         */
        private List<TemplateVo> majorTemplates;

        public ProjectBean getProject() {
            return project;
        }

        public ServeObjectBean getServeObject() {
            return serveObject;
        }

        public List<LogsBean> getLogs() {
            return logs;
        }

        public List<BtnTypeVo> getBtnList() {
            return btnList;
        }

        public int getNum() {
            return num;
        }

        public List<TemplateVo> getMajorTemplates() {
            return majorTemplates;
        }

        /**
         * The project itself. People are kept as int user ids next to display names, so compare
         * users by id and show the names.
         */
        public static class ProjectBean {
            private int id;
            private String projectName;
            private String projectStatus;
            /**
             * finishFlag is a string, not a boolean, so test it by its text.
             */
            private String finishFlag;
            private int workNum;
            /**
             * creator is only an id, with no matching name field, unlike the leader, entrust and
             * auditor users.
             */
            private int creator;
            private int leaderUserId;
            private String leaderUserName;
            private int entrustUserId;
            private String entrustUserName;
            private int auditorUserId;
            private String auditorUserName;
            /**
             * Times are strings as received; parse them before comparing or sorting.
             */
            private String endTime;
            private String standardTime;
            private String projectDescribe;
            /**
             * The assessment coefficient is a string, so parse it before using it in arithmetic,
             * and handle null or empty text first.
             */
            private String assessmentCoefficient;
            private String suggest;

            public int getId() {
                return id;
            }

            public String getProjectName() {
                return projectName;
            }

            public String getProjectStatus() {
                return projectStatus;
            }

            public String getFinishFlag() {
                return finishFlag;
            }

            public int getWorkNum() {
                return workNum;
            }

            public int getCreator() {
                return creator;
            }

            public int getLeaderUserId() {
                return leaderUserId;
            }

            public String getLeaderUserName() {
                return leaderUserName;
            }

            public int getEntrustUserId() {
                return entrustUserId;
            }

            public String getEntrustUserName() {
                return entrustUserName;
            }

            public int getAuditorUserId() {
                return auditorUserId;
            }

            public String getAuditorUserName() {
                return auditorUserName;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getStandardTime() {
                return standardTime;
            }

            public String getProjectDescribe() {
                return projectDescribe;
            }

            public String getAssessmentCoefficient() {
                return assessmentCoefficient;
            }

            public String getSuggest() {
                return suggest;
            }
        }

        /**
         * Client shown on the record: name and telephone only.
         */
        public static class ServeObjectBean {
            private String objectName;
            private String objectTelephone;

            public String getObjectName() {
                return objectName;
            }

            public String getObjectTelephone() {
                return objectTelephone;
            }
        }

        /**
         * One timeline entry. stage and examination are objects that a given log may lack, so
         * check each for null before reading it.
         */
        public static class LogsBean {
            private int operateType;
            /**
             * stageId is a string while StageBean.id is an int, so convert one of them before
             * comparing.
             */
            private String stageId;
            private String logName;
            private String logContent;
            private String endTime;
            private String createDate;
            /**
             * Each log has two project ids, its own project and a related one, both ints.
             */
            private int projectId;
            private int relateProjectId;
            private int leaderUserId;
            /**
             * Type of approval, kept as a DescVo from the workbench module.
             */
            private DescVo projectApprovalType;
            private StageBean stage;
            private ExaminationBean examination;

            public int getOperateType() {
                return operateType;
            }

            public String getStageId() {
                return stageId;
            }

            public String getLogName() {
                return logName;
            }

            public String getLogContent() {
                return logContent;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getCreateDate() {
                return createDate;
            }

            public int getProjectId() {
                return projectId;
            }

            public int getRelateProjectId() {
                return relateProjectId;
            }

            public int getLeaderUserId() {
                return leaderUserId;
            }

            public DescVo getProjectApprovalType() {
                return projectApprovalType;
            }

            public StageBean getStage() {
                return stage;
            }

            public ExaminationBean getExamination() {
                return examination;
            }

            /**
             * A stage as attached to a log: its summary, dates, flags, counts, leader and targets.
             */
            public static class StageBean {
                private int id;
                private String stageName;
                private String endTime;
                private String summary;
                private String createDate;
                /**
                 * finishFlag, progressStatus and isConfirmTarget are all strings, so check them by
                 * their text, never by identity.
                 */
                private String finishFlag;
                private String progressStatus;
                private String isConfirmTarget;
                /**
                 * Three counts for the stage: work items, sub-projects and items not finished; as
                 * ints they read 0 until set.
                 */
                private int workNum;
                private int subProjectNum;
                private int notFinishNum;
                private StageLeaderBean stageLeader;
                /**
                 * Each target of this stage has its own string finish flag, so a stage can have
                 * some targets done and others not.
                 */
                private List<StageTargets> targets;

                public int getId() {
                    return id;
                }

                public String getStageName() {
                    return stageName;
                }

                public String getEndTime() {
                    return endTime;
                }

                public String getSummary() {
                    return summary;
                }

                public String getCreateDate() {
                    return createDate;
                }

                public String getFinishFlag() {
                    return finishFlag;
                }

                public String getProgressStatus() {
                    return progressStatus;
                }

                public String getIsConfirmTarget() {
                    return isConfirmTarget;
                }

                public int getWorkNum() {
                    return workNum;
                }

                public int getSubProjectNum() {
                    return subProjectNum;
                }

                public int getNotFinishNum() {
                    return notFinishNum;
                }

                public StageLeaderBean getStageLeader() {
                    return stageLeader;
                }

                public List<StageTargets> getTargets() {
                    return targets;
                }
            }

            /**
             * Leader of a stage: an int user id and a display name.
             */
            public static class StageLeaderBean {
                private int userId;
                private String userName;

                public int getUserId() {
                    return userId;
                }

                public String getUserName() {
                    return userName;
                }
            }

            /**
             * One stage target: its id, its text and a string finish flag.
             */
            public static class StageTargets {
                private int id;
                private String stageTarget;
                private String finishFlag;

                public int getId() {
                    return id;
                }

                public String getStageTarget() {
                    return stageTarget;
                }

                public String getFinishFlag() {
                    return finishFlag;
                }
            }

            /**
             * Assessment attached to a log: an evaluation and a note, both strings. The note has
             * the same name as CheckModelBean's getExaminationNote and FirstKpiBean's
             * examinationNote field.
             */
            public static class ExaminationBean {
                private String evaluate;
                private String examinationNote;

                public String getEvaluate() {
                    return evaluate;
                }

                public String getExaminationNote() {
                    return examinationNote;
                }
            }
        }
    }
}
