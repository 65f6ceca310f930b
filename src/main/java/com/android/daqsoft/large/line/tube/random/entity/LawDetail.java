/*
 * Holds the full detail of one law entry as plain string fields with getters and setters. Unlike
 * Law it does not implement Parcelable, so it cannot go into a Bundle as a parcelable.
 */
package com.android.daqsoft.large.line.tube.random.entity;

/**
 * 法律法规详细信息
 */
public class LawDetail {

    /**
     * Every field is a String, id included, whereas Law keeps its id as an int. Any conversion of
     * these values is left to callers.
     */
    private String lawName;
    /**
     * The punishBasis fields and punishBasisExpression form one group and the lawRegulation fields
     * another. None of them is derived from another in this class.
     */
    private String punishBasisLaw;
    private String punishBasisClause;
    private String punishBasisType;
    private String type;
    private String unlawful;
    private String punishType;
    private String punishItem;
    /**
     * lawType sits beside type, with no link kept between the two here.
     */
    private String lawType;
    private String lawRegulation;
    private String lawRegulationClause;
    private String id;
    private String lawRegulationRemark;
    /**
     * Created and updated times stay as raw strings. Nothing here parses, checks or orders them.
     */
    private String createdTime;
    private String updatedTime;
    private  String punishBasisExpression;

    /**
     * Each accessor stores or returns the value exactly as given, with no validation, so null and
     * empty strings pass through unchanged.
     */
    public String getPunishBasisExpression() {
        return punishBasisExpression;
    }

    public void setPunishBasisExpression(String punishBasisExpression) {
        this.punishBasisExpression = punishBasisExpression;
    }

    public String getPunishBasisType() {
        return punishBasisType;
    }

    public void setPunishBasisType(String punishBasisType) {
        this.punishBasisType = punishBasisType;
    }

    public String getLawRegulationRemark() {
        return lawRegulationRemark;
    }

    public void setLawRegulationRemark(String lawRegulationRemark) {
        this.lawRegulationRemark = lawRegulationRemark;
    }

    public String getLawRegulationClause() {
        return lawRegulationClause;
    }

    public void setLawRegulationClause(String lawRegulationClause) {
        this.lawRegulationClause = lawRegulationClause;
    }

    public String getPunishItem() {
        return punishItem;
    }

    public void setPunishItem(String punishItem) {
        this.punishItem = punishItem;
    }

    public String getLawType() {
        return lawType;
    }

    public void setLawType(String lawType) {
        this.lawType = lawType;
    }

    public String getPunishBasisClause() {
        return punishBasisClause;
    }

    public void setPunishBasisClause(String punishBasisClause) {
        this.punishBasisClause = punishBasisClause;
    }

    public String getPunishBasisLaw() {
        return punishBasisLaw;
    }

    public void setPunishBasisLaw(String punishBasisLaw) {
        this.punishBasisLaw = punishBasisLaw;
    }

    public String getLawRegulation() {
        return lawRegulation;
    }

    public void setLawRegulation(String lawRegulation) {
        this.lawRegulation = lawRegulation;
    }

    public String getLawName() {
        return lawName;
    }

    public void setLawName(String lawName) {
        this.lawName = lawName;
    }

    public String getUnlawful() {
        return unlawful;
    }

    public void setUnlawful(String unlawful) {
        this.unlawful = unlawful;
    }

    public String getPunishType() {
        return punishType;
    }

    public void setPunishType(String punishType) {
        this.punishType = punishType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
