/*
 * Holds one row of the CUSTOM_FILTER table as a plain Serializable bean that CustomFilterDao reads
 * and writes. Every field is a boxed type so that a SQL NULL column stays null. _id is null until
 * the row is inserted, when the DAO writes the new row id back.
 */
package com.veldetix.equreka.database;

import java.io.Serializable;

/**
 * Entity mapped to table CUSTOM_FILTER.
 */
public class CustomFilter implements Serializable {

    private static final long serialVersionUID = 1L;
    private Long _id;
    private String filterString;
    private Integer filterActiveFlag;
    private String filterCreator;
    private String filterLongDesc;
    private String filterLanguage;

    public CustomFilter() {
    }

    /**
     * Sets only the key; every other field stays null.
     */
    public CustomFilter(Long _id) {
        this._id = _id;
    }

    /**
     * The argument order matches the column order that CustomFilterDao.readEntity reads in.
     */
    public CustomFilter(Long _id, String filterString, Integer filterActiveFlag, String filterCreator, String filterLongDesc, String filterLanguage) {
        this._id = _id;
        this.filterString = filterString;
        this.filterActiveFlag = filterActiveFlag;
        this.filterCreator = filterCreator;
        this.filterLongDesc = filterLongDesc;
        this.filterLanguage = filterLanguage;
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getFilterString() {
        return filterString;
    }

    public void setFilterString(String filterString) {
        this.filterString = filterString;
    }

    public Integer getFilterActiveFlag() {
        return filterActiveFlag;
    }

    public void setFilterActiveFlag(Integer filterActiveFlag) {
        this.filterActiveFlag = filterActiveFlag;
    }

    public String getFilterCreator() {
        return filterCreator;
    }

    public void setFilterCreator(String filterCreator) {
        this.filterCreator = filterCreator;
    }

    public String getFilterLongDesc() {
        return filterLongDesc;
    }

    public void setFilterLongDesc(String filterLongDesc) {
        this.filterLongDesc = filterLongDesc;
    }

    public String getFilterLanguage() {
        return filterLanguage;
    }

    public void setFilterLanguage(String filterLanguage) {
        this.filterLanguage = filterLanguage;
    }

}
