/*
 * Carries the parsed work-detail reply as a tree of nested static classes. DataBean groups the
 * work record, the lawyer-side classification, two lists of rule templates sharing one type, the
 * work-log entries and an evaluation object. Every class implements Serializable, so the whole
 * tree can be written as one object, for example into an Intent extra. No class has setters or
 * constructors, so values arrive only through reflection-based parsing, and getters hand back the
 * stored references, lists included.
 */
package com.caldalia.zhonghuilvshi.versionlawyer.work.bean;

import com.caldalia.zhonghuilvshi.bean.WorkFileBean;
import com.service.engine.model.vo.AttrInfoVo;
import com.service.engine.model.vo.ServiceEvaluateVo;

import java.io.Serializable;
import java.util.List;

/**
 * 工作详情（getWork/{id} 的返回：工作、律师扩展信息、考核模板、工作日志）
 */
public class VersionWorkNewRecordBean implements Serializable {
    /**
     * Absent keys leave int fields at 0 and object fields at null, so a missing code reads the
     * same as a code of 0.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Null when the reply has no data block, so check it before reaching any nested getter.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Java serialization of this object reaches every field, so ServiceEvaluateVo, WorkFileBean
     * and AttrInfoVo must also be serializable, or writing throws NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private WorkEntityBean workEntity;
        private WorkLawyerExtendEntityBean workLawyerExtendEntity;
        /**
         * majorTemplates and satisfyTemplates share the element type MajorTemplatesBean. Each may
         * be null when the reply leaves it out. Getters return the list itself, so changes made
         * through them alter this object.
         */
        private List<MajorTemplatesBean> majorTemplates;
        private List<MajorTemplatesBean> satisfyTemplates;
        private List<ProjectWorkLogEntityListBean> projectWorkLogEntityList;
        private ServiceEvaluateVo serviceEvaluationVO;

        public WorkEntityBean getWorkEntity() {
            return workEntity;
        }

        public WorkLawyerExtendEntityBean getWorkLawyerExtendEntity() {
            return workLawyerExtendEntity;
        }

        public List<MajorTemplatesBean> getMajorTemplates() {
            return majorTemplates;
        }

        public List<MajorTemplatesBean> getSatisfyTemplates() {
            return satisfyTemplates;
        }

        /**
         * Returns the stored list of log entries, or null when the key is absent.
         */
        public List<ProjectWorkLogEntityListBean> getProjectWorkLogEntityList() {
            return projectWorkLogEntityList;
        }

        /**
         * Null when the reply has no evaluation; callers must check before use.
         */
        public ServiceEvaluateVo getServiceEvaluationVO() {
            return serviceEvaluationVO;
        }

        /**
         * One work record. Identifiers such as id, projectId, stageId and the user ids are int.
         * Many numeric-looking values (difficultyCoefficient, spendMinute, totalHour, remainScore,
         * actualScore, scoreCoefficient) are Strings and must be parsed before any arithmetic.
         */
        public static class WorkEntityBean implements Serializable {
            private int id;
            private String name;
            /**
             * status, priority and the various flags are kept as raw Strings, with no checking of
             * their values here.
             */
            private String status;
            private String priority;
            private String difficultyCoefficient;
            /**
             * workType and projectTypeObject are small objects carrying only a name, alongside the
             * plain String projectType.
             */
            private WorkTypeBean workType;
            private ProjectTypeObjectBean projectTypeObject;
            private String projectType;
            private int projectId;
            private String projectName;
            private int stageId;
            private String stageName;
            private int creator;
            /**
             * Three parties each have an id and name pair: the entrust user, the trustee lawyer
             * and the examination user. An id of 0 is also what an absent id gives.
             */
            private int entrustUserId;
            private String entrustUserName;
            private String entrustFlag;
            private int trusteeLawyerId;
            private String trusteeLawyerName;
            private int examinationUserId;
            private String examinationUserName;
            private String examinationFlag;
            private String examinationAssignFlag;
            private String examinationNote;
            private String finishStatus;
            private String applyReason;
            private String category;
            private String workClassify;
            private String isEvaluation;
            /**
             * serveCategoryId and serveId are Strings here but int in WorkLawyerExtendEntityBean,
             * so comparing the two needs a conversion.
             */
            private String serveCategoryId;
            private String serveId;
            private String serveName;
            private String spendMinute;
            private String totalHour;
            /**
             * scoreCalculateType and score are int, while remainScore and actualScore are Strings,
             * so mixing them in a sum needs parsing first.
             */
            private int scoreCalculateType;
            private int score;
            private String remainScore;
            private String actualScore;
            private String scoreCoefficient;
            private String endTime;
            private String jobAim;
            /**
             * Attachments as WorkFileBean items; null when the key is absent.
             */
            private List<WorkFileBean> accessory;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getStatus() {
                return status;
            }

            public String getPriority() {
                return priority;
            }

            /**
             * Returned as a String: parse it before using it as a factor, and expect null when
             * absent.
             */
            public String getDifficultyCoefficient() {
                return difficultyCoefficient;
            }

            public WorkTypeBean getWorkType() {
                return workType;
            }

            public ProjectTypeObjectBean getProjectTypeObject() {
                return projectTypeObject;
            }

            public String getProjectType() {
                return projectType;
            }

            public int getProjectId() {
                return projectId;
            }

            public String getProjectName() {
                return projectName;
            }

            public int getStageId() {
                return stageId;
            }

            public String getStageName() {
                return stageName;
            }

            public int getCreator() {
                return creator;
            }

            public int getEntrustUserId() {
                return entrustUserId;
            }

            public String getEntrustUserName() {
                return entrustUserName;
            }

            public String getEntrustFlag() {
                return entrustFlag;
            }

            public int getTrusteeLawyerId() {
                return trusteeLawyerId;
            }

            public String getTrusteeLawyerName() {
                return trusteeLawyerName;
            }

            public int getExaminationUserId() {
                return examinationUserId;
            }

            public String getExaminationUserName() {
                return examinationUserName;
            }

            public String getExaminationFlag() {
                return examinationFlag;
            }

            public String getExaminationAssignFlag() {
                return examinationAssignFlag;
            }

            public String getExaminationNote() {
                return examinationNote;
            }

            public String getFinishStatus() {
                return finishStatus;
            }

            public String getApplyReason() {
                return applyReason;
            }

            public String getCategory() {
                return category;
            }

            public String getWorkClassify() {
                return workClassify;
            }

            public String getIsEvaluation() {
                return isEvaluation;
            }

            public String getServeCategoryId() {
                return serveCategoryId;
            }

            public String getServeId() {
                return serveId;
            }

            public String getServeName() {
                return serveName;
            }

            public String getSpendMinute() {
                return spendMinute;
            }

            public String getTotalHour() {
                return totalHour;
            }

            public int getScoreCalculateType() {
                return scoreCalculateType;
            }

            /**
             * 0 both for a score of zero and for an absent value.
             */
            public int getScore() {
                return score;
            }

            public String getRemainScore() {
                return remainScore;
            }

            public String getActualScore() {
                return actualScore;
            }

            public String getScoreCoefficient() {
                return scoreCoefficient;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getJobAim() {
                return jobAim;
            }

            /**
             * Returns the stored list, not a copy, or null when absent.
             */
            public List<WorkFileBean> getAccessory() {
                return accessory;
            }

            /**
             * Both nested wrappers below hold only a name String, read through getName.
             */
            public static class WorkTypeBean implements Serializable {
                private String name;

                public String getName() {
                    return name;
                }
            }

            public static class ProjectTypeObjectBean implements Serializable {
                private String name;

                public String getName() {
                    return name;
                }
            }
        }

        /**
         * Lawyer-side classification of the work: id and name pairs for department, business type,
         * work type, service category and service. Every id is an int that reads 0 when absent.
         */
        public static class WorkLawyerExtendEntityBean implements Serializable {
            private int departmentId;
            private String departmentName;
            private int businessTypeId;
            private String businessTypeName;
            private int workTypeId;
            private String workTypeName;
            private int serveCategoryId;
            private String serveCategoryName;
            private int serveId;
            private String serveName;

            public int getDepartmentId() {
                return departmentId;
            }

            public String getDepartmentName() {
                return departmentName;
            }

            public int getBusinessTypeId() {
                return businessTypeId;
            }

            public String getBusinessTypeName() {
                return businessTypeName;
            }

            public int getWorkTypeId() {
                return workTypeId;
            }

            public String getWorkTypeName() {
                return workTypeName;
            }

            public int getServeCategoryId() {
                return serveCategoryId;
            }

            public String getServeCategoryName() {
                return serveCategoryName;
            }

            public int getServeId() {
                return serveId;
            }

            public String getServeName() {
                return serveName;
            }
        }

        /**
         * One rule template row. ruleScore and ratio are doubles, so sums of them can carry
         * rounding error. type and ruleExamineType are int codes, and scoreCoefficientTimes is a
         * String.
         */
        public static class MajorTemplatesBean implements Serializable {
            private int id;
            private String ruleName;
            private double ruleScore;
            private String ruleDesc;
            private String evaluateDesc;
            private int type;
            private int ruleExamineType;
            private double ratio;
            private String scoreCoefficientTimes;

            public int getId() {
                return id;
            }

            public String getRuleName() {
                return ruleName;
            }

            public double getRuleScore() {
                return ruleScore;
            }

            public String getRuleDesc() {
                return ruleDesc;
            }

            public String getEvaluateDesc() {
                return evaluateDesc;
            }

            public int getType() {
                return type;
            }

            public int getRuleExamineType() {
                return ruleExamineType;
            }

            public double getRatio() {
                return ratio;
            }

            public String getScoreCoefficientTimes() {
                return scoreCoefficientTimes;
            }
        }

        /**
         * One work-log entry. It nests a WorkEntityBean of the same shape as DataBean's
         * workEntity, plus a WsleBean holding times, text and attachment lists.
         */
        public static class ProjectWorkLogEntityListBean implements Serializable {
            private int workLogId;
            /**
             * workLogId and pid are ints, 0 when absent. deleteFlag is a raw String and
             * operateType an int code; neither is checked here.
             */
            private int pid;
            private String logName;
            private String logContent;
            private String createDate;
            private String deleteFlag;
            private int operateType;
            private WsleBean wsle;
            private WorkEntityBean workEntity;

            public int getWorkLogId() {
                return workLogId;
            }

            public int getPid() {
                return pid;
            }

            public String getLogName() {
                return logName;
            }

            public String getLogContent() {
                return logContent;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getDeleteFlag() {
                return deleteFlag;
            }

            public int getOperateType() {
                return operateType;
            }

            public WsleBean getWsle() {
                return wsle;
            }

            /**
             * Null when the entry carries no nested record.
             */
            public WorkEntityBean getWorkEntity() {
                return workEntity;
            }

            /**
             * startTime, endTime and realTimeNum are Strings, so any duration math must parse them
             * first. Attachments come in two lists of different element types, files and
             * accessoryEntityList, and nothing here merges them.
             */
            public static class WsleBean implements Serializable {
                private String startTime;
                private String endTime;
                private String realTimeNum;
                private String suggest;
                private String serviceAchievement;
                private List<WorkFileBean> files;
                private List<AttrInfoVo> accessoryEntityList;

                public String getStartTime() {
                    return startTime;
                }

                public String getEndTime() {
                    return endTime;
                }

                public String getRealTimeNum() {
                    return realTimeNum;
                }

                public String getSuggest() {
                    return suggest;
                }

                public String getServiceAchievement() {
                    return serviceAchievement;
                }

                public List<WorkFileBean> getFiles() {
                    return files;
                }

                public List<AttrInfoVo> getAccessoryEntityList() {
                    return accessoryEntityList;
                }
            }
        }
    }
}
