/*
 * Holds one equation record as a mutable, serializable bean made of an identifier, ten single
 * values (equationString through equationLanguage) and twenty-six groups Va through Vz of four
 * values each: a flag, a description, a default value and a last value. Every field is a boxed
 * type or a reference, so null stands for an unset value, and the no-arg constructor yields an
 * object whose fields are all null. Callers fill an instance through the 115-parameter constructor
 * or through the per-field setters. Apart from the constructors, each method reads or writes
 * exactly one field, and no method checks, converts or copies any value.
 */
package com.veldetix.equreka.database;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable with no transient fields, so all 115 fields go into the stream. Each field type
 * (Long, String, Integer, Date, Double) is itself serializable, so writing an instance needs no
 * extra hooks.
 */
public class Equation implements Serializable {

    /**
     * Set explicitly, so the stream identifier does not depend on the class shape. Adding or
     * removing fields keeps old streams readable: fields missing from a stream come back null, and
     * extra fields in it are ignored. Changing a field's type makes old streams fail to read
     * whatever this value is.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Stays null unless it is given to the id or full constructor or set through set_id.
     */
    private Long _id;
    private String equationString;
    private String equationName;
    private String equationLongDesc;
    private String equationTag;
    private String equationCreator;
    /**
     * Integer rather than int, so null, zero and every other value are three distinct states. The
     * class gives no particular value a meaning.
     */
    private Integer equationFavoriteFlag;
    /**
     * Mutable Date held by reference. The constructor, getter and setter all pass the same object
     * through, so changing a Date that was passed in or handed out changes this record's value
     * too.
     */
    private Date equationLastUsedDate;
    private String equationResultSymbol;
    private String equationResultDesc;
    private String equationLanguage;
    /**
     * From here the same four fields repeat for each letter a through z, always in the order flag,
     * description, default value, last value. The full constructor's parameters, its assignment
     * block and the accessors follow that same order, so a new group has to be added in all four
     * places to stay consistent.
     */
    private Integer equationVaFlag;
    private String equationVaDesc;
    /**
     * Default value and last value are separate fields. No method copies one into the other, so a
     * fresh object has both null until each is set.
     */
    private Double equationVaDefVal;
    private Double equationVaLastVal;
    private Integer equationVbFlag;
    private String equationVbDesc;
    private Double equationVbDefVal;
    private Double equationVbLastVal;
    private Integer equationVcFlag;
    private String equationVcDesc;
    private Double equationVcDefVal;
    private Double equationVcLastVal;
    private Integer equationVdFlag;
    private String equationVdDesc;
    private Double equationVdDefVal;
    private Double equationVdLastVal;
    private Integer equationVeFlag;
    private String equationVeDesc;
    private Double equationVeDefVal;
    private Double equationVeLastVal;
    private Integer equationVfFlag;
    private String equationVfDesc;
    private Double equationVfDefVal;
    private Double equationVfLastVal;
    private Integer equationVgFlag;
    private String equationVgDesc;
    private Double equationVgDefVal;
    private Double equationVgLastVal;
    private Integer equationVhFlag;
    private String equationVhDesc;
    private Double equationVhDefVal;
    private Double equationVhLastVal;
    private Integer equationViFlag;
    private String equationViDesc;
    private Double equationViDefVal;
    private Double equationViLastVal;
    private Integer equationVjFlag;
    private String equationVjDesc;
    private Double equationVjDefVal;
    private Double equationVjLastVal;
    private Integer equationVkFlag;
    private String equationVkDesc;
    private Double equationVkDefVal;
    private Double equationVkLastVal;
    private Integer equationVlFlag;
    private String equationVlDesc;
    private Double equationVlDefVal;
    private Double equationVlLastVal;
    private Integer equationVmFlag;
    private String equationVmDesc;
    private Double equationVmDefVal;
    private Double equationVmLastVal;
    private Integer equationVnFlag;
    private String equationVnDesc;
    private Double equationVnDefVal;
    private Double equationVnLastVal;
    private Integer equationVoFlag;
    private String equationVoDesc;
    private Double equationVoDefVal;
    private Double equationVoLastVal;
    private Integer equationVpFlag;
    private String equationVpDesc;
    private Double equationVpDefVal;
    private Double equationVpLastVal;
    private Integer equationVqFlag;
    private String equationVqDesc;
    private Double equationVqDefVal;
    private Double equationVqLastVal;
    private Integer equationVrFlag;
    private String equationVrDesc;
    private Double equationVrDefVal;
    private Double equationVrLastVal;
    private Integer equationVsFlag;
    private String equationVsDesc;
    private Double equationVsDefVal;
    private Double equationVsLastVal;
    private Integer equationVtFlag;
    private String equationVtDesc;
    private Double equationVtDefVal;
    private Double equationVtLastVal;
    private Integer equationVuFlag;
    private String equationVuDesc;
    private Double equationVuDefVal;
    private Double equationVuLastVal;
    private Integer equationVvFlag;
    private String equationVvDesc;
    private Double equationVvDefVal;
    private Double equationVvLastVal;
    private Integer equationVwFlag;
    private String equationVwDesc;
    private Double equationVwDefVal;
    private Double equationVwLastVal;
    private Integer equationVxFlag;
    private String equationVxDesc;
    private Double equationVxDefVal;
    private Double equationVxLastVal;
    private Integer equationVyFlag;
    private String equationVyDesc;
    private Double equationVyDefVal;
    private Double equationVyLastVal;
    private Integer equationVzFlag;
    private String equationVzDesc;
    private Double equationVzDefVal;
    private Double equationVzLastVal;

    /**
     * Leaves all 115 fields null. Java deserialization does not call this constructor, because the
     * nearest non-serializable superclass is Object; it restores the fields straight from the
     * stream instead.
     */
    public Equation(){}

    /**
     * Sets only the identifier. The other 114 fields stay null, so every getter except get_id
     * returns null until its setter runs.
     */
    public Equation(Long id){
        this._id = id;
    }

    /**
     * Positional constructor that takes every field. Parameter 1 is the id, and 2 to 11 are the
     * ten single values in declaration order. The k-th group, counting from zero, takes four slots
     * starting at 12 + 4k, so Va uses 12 to 15 and Vz uses 112 to 115, making 115 in all. Many
     * neighbouring parameters share a type, such as the two Doubles side by side in each group, so
     * swapping two arguments compiles and stores the values in the wrong fields.
     */
    public Equation(Long id, String equationString, String equationName, String equationLongDesc, String equationTag,
                    String equationCreator, Integer equationFavoriteFlag, Date equationLastUsedDate, String equationResultSymbol,
                    String equationResultDesc, String equationLanguage, Integer equationVaFlag, String equationVaDesc, Double equationVaDefVal,
                    Double equationVaLastVal, Integer equationVbFlag, String equationVbDesc, Double equationVbDefVal, Double equationVbLastVal,
                    Integer equationVcFlag, String equationVcDesc, Double equationVcDefVal, Double equationVcLastVal, Integer equationVdFlag,
                    String equationVdDesc, Double equationVdDefVal, Double equationVdLastVal, Integer equationVeFlag, String equationVeDesc,
                    Double equationVeDefVal, Double equationVeLastVal, Integer equationVfFlag, String equationVfDesc, Double equationVfDefVal,
                    Double equationVfLastVal, Integer equationVgFlag, String equationVgDesc, Double equationVgDefVal, Double equationVgLastVal,
                    Integer equationVhFlag, String equationVhDesc, Double equationVhDefVal, Double equationVhLastVal, Integer equationViFlag,
                    String equationViDesc, Double equationViDefVal, Double equationViLastVal, Integer equationVjFlag, String equationVjDesc,
                    Double equationVjDefVal, Double equationVjLastVal, Integer equationVkFlag, String equationVkDesc, Double equationVkDefVal,
                    Double equationVkLastVal, Integer equationVlFlag, String equationVlDesc, Double equationVlDefVal, Double equationVlLastVal,
                    Integer equationVmFlag, String equationVmDesc, Double equationVmDefVal, Double equationVmLastVal, Integer equationVnFlag,
                    String equationVnDesc, Double equationVnDefVal, Double equationVnLastVal, Integer equationVoFlag, String equationVoDesc,
                    Double equationVoDefVal, Double equationVoLastVal, Integer equationVpFlag, String equationVpDesc, Double equationVpDefVal,
                    Double equationVpLastVal, Integer equationVqFlag, String equationVqDesc, Double equationVqDefVal, Double equationVqLastVal,
                    Integer equationVrFlag, String equationVrDesc, Double equationVrDefVal, Double equationVrLastVal, Integer equationVsFlag,
                    String equationVsDesc, Double equationVsDefVal, Double equationVsLastVal, Integer equationVtFlag, String equationVtDesc,
                    Double equationVtDefVal, Double equationVtLastVal, Integer equationVuFlag, String equationVuDesc,
                    Double equationVuDefVal, Double equationVuLastVal, Integer equationVvFlag, String equationVvDesc,
                    Double equationVvDefVal, Double equationVvLastVal, Integer equationVwFlag, String equationVwDesc,
                    Double equationVwDefVal, Double equationVwLastVal, Integer equationVxFlag, String equationVxDesc,
                    Double equationVxDefVal, Double equationVxLastVal, Integer equationVyFlag, String equationVyDesc,
                    Double equationVyDefVal, Double equationVyLastVal, Integer equationVzFlag, String equationVzDesc,
                    Double equationVzDefVal, Double equationVzLastVal) {
        // Each argument is stored as given, with no null check, range check or copy. Passing null
        // for any parameter leaves that field null.
        this._id = id;
        this.equationString = equationString;
        this.equationName = equationName;
        this.equationLongDesc = equationLongDesc;
        this.equationTag = equationTag;
        this.equationCreator = equationCreator;
        this.equationFavoriteFlag = equationFavoriteFlag;
        this.equationLastUsedDate = equationLastUsedDate;
        this.equationResultSymbol = equationResultSymbol;
        this.equationResultDesc = equationResultDesc;
        this.equationLanguage = equationLanguage;
        // The group assignments start here, four per letter in the same order as the parameters,
        // and end with the Vz block.
        this.equationVaFlag = equationVaFlag;
        this.equationVaDesc = equationVaDesc;
        this.equationVaDefVal = equationVaDefVal;
        this.equationVaLastVal = equationVaLastVal;
        this.equationVbFlag = equationVbFlag;
        this.equationVbDesc = equationVbDesc;
        this.equationVbDefVal = equationVbDefVal;
        this.equationVbLastVal = equationVbLastVal;
        this.equationVcFlag = equationVcFlag;
        this.equationVcDesc = equationVcDesc;
        this.equationVcDefVal = equationVcDefVal;
        this.equationVcLastVal = equationVcLastVal;
        this.equationVdFlag = equationVdFlag;
        this.equationVdDesc = equationVdDesc;
        this.equationVdDefVal = equationVdDefVal;
        this.equationVdLastVal = equationVdLastVal;
        this.equationVeFlag = equationVeFlag;
        this.equationVeDesc = equationVeDesc;
        this.equationVeDefVal = equationVeDefVal;
        this.equationVeLastVal = equationVeLastVal;
        this.equationVfFlag = equationVfFlag;
        this.equationVfDesc = equationVfDesc;
        this.equationVfDefVal = equationVfDefVal;
        this.equationVfLastVal = equationVfLastVal;
        this.equationVgFlag = equationVgFlag;
        this.equationVgDesc = equationVgDesc;
        this.equationVgDefVal = equationVgDefVal;
        this.equationVgLastVal = equationVgLastVal;
        this.equationVhFlag = equationVhFlag;
        this.equationVhDesc = equationVhDesc;
        this.equationVhDefVal = equationVhDefVal;
        this.equationVhLastVal = equationVhLastVal;
        this.equationViFlag = equationViFlag;
        this.equationViDesc = equationViDesc;
        this.equationViDefVal = equationViDefVal;
        this.equationViLastVal = equationViLastVal;
        this.equationVjFlag = equationVjFlag;
        this.equationVjDesc = equationVjDesc;
        this.equationVjDefVal = equationVjDefVal;
        this.equationVjLastVal = equationVjLastVal;
        this.equationVkFlag = equationVkFlag;
        this.equationVkDesc = equationVkDesc;
        this.equationVkDefVal = equationVkDefVal;
        this.equationVkLastVal = equationVkLastVal;
        this.equationVlFlag = equationVlFlag;
        this.equationVlDesc = equationVlDesc;
        this.equationVlDefVal = equationVlDefVal;
        this.equationVlLastVal = equationVlLastVal;
        this.equationVmFlag = equationVmFlag;
        this.equationVmDesc = equationVmDesc;
        this.equationVmDefVal = equationVmDefVal;
        this.equationVmLastVal = equationVmLastVal;
        this.equationVnFlag = equationVnFlag;
        this.equationVnDesc = equationVnDesc;
        this.equationVnDefVal = equationVnDefVal;
        this.equationVnLastVal = equationVnLastVal;
        this.equationVoFlag = equationVoFlag;
        this.equationVoDesc = equationVoDesc;
        this.equationVoDefVal = equationVoDefVal;
        this.equationVoLastVal = equationVoLastVal;
        this.equationVpFlag = equationVpFlag;
        this.equationVpDesc = equationVpDesc;
        this.equationVpDefVal = equationVpDefVal;
        this.equationVpLastVal = equationVpLastVal;
        this.equationVqFlag = equationVqFlag;
        this.equationVqDesc = equationVqDesc;
        this.equationVqDefVal = equationVqDefVal;
        this.equationVqLastVal = equationVqLastVal;
        this.equationVrFlag = equationVrFlag;
        this.equationVrDesc = equationVrDesc;
        this.equationVrDefVal = equationVrDefVal;
        this.equationVrLastVal = equationVrLastVal;
        this.equationVsFlag = equationVsFlag;
        this.equationVsDesc = equationVsDesc;
        this.equationVsDefVal = equationVsDefVal;
        this.equationVsLastVal = equationVsLastVal;
        this.equationVtFlag = equationVtFlag;
        this.equationVtDesc = equationVtDesc;
        this.equationVtDefVal = equationVtDefVal;
        this.equationVtLastVal = equationVtLastVal;
        this.equationVuFlag = equationVuFlag;
        this.equationVuDesc = equationVuDesc;
        this.equationVuDefVal = equationVuDefVal;
        this.equationVuLastVal = equationVuLastVal;
        this.equationVvFlag = equationVvFlag;
        this.equationVvDesc = equationVvDesc;
        this.equationVvDefVal = equationVvDefVal;
        this.equationVvLastVal = equationVvLastVal;
        this.equationVwFlag = equationVwFlag;
        this.equationVwDesc = equationVwDesc;
        this.equationVwDefVal = equationVwDefVal;
        this.equationVwLastVal = equationVwLastVal;
        this.equationVxFlag = equationVxFlag;
        this.equationVxDesc = equationVxDesc;
        this.equationVxDefVal = equationVxDefVal;
        this.equationVxLastVal = equationVxLastVal;
        this.equationVyFlag = equationVyFlag;
        this.equationVyDesc = equationVyDesc;
        this.equationVyDefVal = equationVyDefVal;
        this.equationVyLastVal = equationVyLastVal;
        this.equationVzFlag = equationVzFlag;
        this.equationVzDesc = equationVzDesc;
        this.equationVzDefVal = equationVzDefVal;
        this.equationVzLastVal = equationVzLastVal;
    }

    /**
     * Returns the boxed id, which is null for objects built with the no-arg constructor. Assigning
     * the result to a long unboxes it and throws NullPointerException in that case.
     */
    public Long get_id() {
        return _id;
    }

    /**
     * Replaces the id only. No other field is touched, and null is accepted.
     */
    public void set_id(Long _id) {
        this._id = _id;
    }

    /**
     * Returns the stored string exactly as it was set; nothing here parses or checks it.
     */
    public String getEquationString() {
        return equationString;
    }

    /**
     * Stores the string without checking it, so an empty string and null are kept apart and stored
     * as they are.
     */
    public void setEquationString(String equationString) {
        this.equationString = equationString;
    }

    public String getEquationName() {
        return equationName;
    }

    public void setEquationName(String equationName) {
        this.equationName = equationName;
    }

    public String getEquationLongDesc() {
        return equationLongDesc;
    }

    public void setEquationLongDesc(String equationLongDesc) {
        this.equationLongDesc = equationLongDesc;
    }

    public String getEquationTag() {
        return equationTag;
    }

    public void setEquationTag(String equationTag) {
        this.equationTag = equationTag;
    }

    public String getEquationCreator() {
        return equationCreator;
    }

    public void setEquationCreator(String equationCreator) {
        this.equationCreator = equationCreator;
    }

    /**
     * Null, not zero, when the value was never set, so a caller that unboxes it or calls
     * intValue() must handle null first.
     */
    public Integer getEquationFavoriteFlag() {
        return equationFavoriteFlag;
    }

    public void setEquationFavoriteFlag(Integer equationFavoriteFlag) {
        this.equationFavoriteFlag = equationFavoriteFlag;
    }

    /**
     * Returns the stored Date object itself, not a copy.
     */
    public Date getEquationLastUsedDate() {
        return equationLastUsedDate;
    }

    /**
     * No other setter updates this date. It changes only through this setter or the full
     * constructor.
     */
    public void setEquationLastUsedDate(Date equationLastUsedDate) {
        this.equationLastUsedDate = equationLastUsedDate;
    }

    /**
     * Returned as stored. The class keeps no link between this symbol and any group's flag or
     * values.
     */
    public String getEquationResultSymbol() {
        return equationResultSymbol;
    }

    public void setEquationResultSymbol(String equationResultSymbol) {
        this.equationResultSymbol = equationResultSymbol;
    }

    public String getEquationResultDesc() {
        return equationResultDesc;
    }

    public void setEquationResultDesc(String equationResultDesc) {
        this.equationResultDesc = equationResultDesc;
    }

    /**
     * Returned as stored; no method of this class uses the value to choose anything.
     */
    public String getEquationLanguage() {
        return equationLanguage;
    }

    public void setEquationLanguage(String equationLanguage) {
        this.equationLanguage = equationLanguage;
    }

    /**
     * Accessors for the Va group (flag, description, default value, last value) match
     * full-constructor parameters 12 to 15. Each getter returns its field unchanged, and each
     * setter replaces only that field.
     */
    public Integer getEquationVaFlag() {
        return equationVaFlag;
    }

    public void setEquationVaFlag(Integer equationVaFlag) {
        this.equationVaFlag = equationVaFlag;
    }

    public String getEquationVaDesc() {
        return equationVaDesc;
    }

    public void setEquationVaDesc(String equationVaDesc) {
        this.equationVaDesc = equationVaDesc;
    }

    public Double getEquationVaDefVal() {
        return equationVaDefVal;
    }

    public void setEquationVaDefVal(Double equationVaDefVal) {
        this.equationVaDefVal = equationVaDefVal;
    }

    public Double getEquationVaLastVal() {
        return equationVaLastVal;
    }

    public void setEquationVaLastVal(Double equationVaLastVal) {
        this.equationVaLastVal = equationVaLastVal;
    }

    /**
     * Vb group, constructor parameters 16 to 19 (12 + 4 × 1). The flag is an Integer, so null
     * comes back for a group that was never set, and unboxing it into an int then throws
     * NullPointerException.
     */
    public Integer getEquationVbFlag() {
        return equationVbFlag;
    }

    public void setEquationVbFlag(Integer equationVbFlag) {
        this.equationVbFlag = equationVbFlag;
    }

    public String getEquationVbDesc() {
        return equationVbDesc;
    }

    public void setEquationVbDesc(String equationVbDesc) {
        this.equationVbDesc = equationVbDesc;
    }

    public Double getEquationVbDefVal() {
        return equationVbDefVal;
    }

    public void setEquationVbDefVal(Double equationVbDefVal) {
        this.equationVbDefVal = equationVbDefVal;
    }

    public Double getEquationVbLastVal() {
        return equationVbLastVal;
    }

    public void setEquationVbLastVal(Double equationVbLastVal) {
        this.equationVbLastVal = equationVbLastVal;
    }

    /**
     * Vc group, constructor parameters 20 to 23. Each setter writes a single field, so setting the
     * default value leaves the last value as it was, and the reverse.
     */
    public Integer getEquationVcFlag() {
        return equationVcFlag;
    }

    public void setEquationVcFlag(Integer equationVcFlag) {
        this.equationVcFlag = equationVcFlag;
    }

    public String getEquationVcDesc() {
        return equationVcDesc;
    }

    public void setEquationVcDesc(String equationVcDesc) {
        this.equationVcDesc = equationVcDesc;
    }

    public Double getEquationVcDefVal() {
        return equationVcDefVal;
    }

    public void setEquationVcDefVal(Double equationVcDefVal) {
        this.equationVcDefVal = equationVcDefVal;
    }

    public Double getEquationVcLastVal() {
        return equationVcLastVal;
    }

    public void setEquationVcLastVal(Double equationVcLastVal) {
        this.equationVcLastVal = equationVcLastVal;
    }

    /**
     * Vd group, constructor parameters 24 to 27. No value is checked before it is stored, so the
     * Double setters accept NaN and infinities as well as null.
     */
    public Integer getEquationVdFlag() {
        return equationVdFlag;
    }

    public void setEquationVdFlag(Integer equationVdFlag) {
        this.equationVdFlag = equationVdFlag;
    }

    public String getEquationVdDesc() {
        return equationVdDesc;
    }

    public void setEquationVdDesc(String equationVdDesc) {
        this.equationVdDesc = equationVdDesc;
    }

    public Double getEquationVdDefVal() {
        return equationVdDefVal;
    }

    public void setEquationVdDefVal(Double equationVdDefVal) {
        this.equationVdDefVal = equationVdDefVal;
    }

    public Double getEquationVdLastVal() {
        return equationVdLastVal;
    }

    public void setEquationVdLastVal(Double equationVdLastVal) {
        this.equationVdLastVal = equationVdLastVal;
    }

    /**
     * Ve group, constructor parameters 28 to 31. For letter e, k = 4, so the first slot is 12 + 4
     * × 4 = 28.
     */
    public Integer getEquationVeFlag() {
        return equationVeFlag;
    }

    public void setEquationVeFlag(Integer equationVeFlag) {
        this.equationVeFlag = equationVeFlag;
    }

    public String getEquationVeDesc() {
        return equationVeDesc;
    }

    public void setEquationVeDesc(String equationVeDesc) {
        this.equationVeDesc = equationVeDesc;
    }

    public Double getEquationVeDefVal() {
        return equationVeDefVal;
    }

    public void setEquationVeDefVal(Double equationVeDefVal) {
        this.equationVeDefVal = equationVeDefVal;
    }

    public Double getEquationVeLastVal() {
        return equationVeLastVal;
    }

    public void setEquationVeLastVal(Double equationVeLastVal) {
        this.equationVeLastVal = equationVeLastVal;
    }

    /**
     * Vf group, constructor parameters 32 to 35. Comparing two returned Double values with ==
     * compares object identity, not value; use equals, or unbox them after a null check.
     */
    public Integer getEquationVfFlag() {
        return equationVfFlag;
    }

    public void setEquationVfFlag(Integer equationVfFlag) {
        this.equationVfFlag = equationVfFlag;
    }

    public String getEquationVfDesc() {
        return equationVfDesc;
    }

    public void setEquationVfDesc(String equationVfDesc) {
        this.equationVfDesc = equationVfDesc;
    }

    public Double getEquationVfDefVal() {
        return equationVfDefVal;
    }

    public void setEquationVfDefVal(Double equationVfDefVal) {
        this.equationVfDefVal = equationVfDefVal;
    }

    public Double getEquationVfLastVal() {
        return equationVfLastVal;
    }

    public void setEquationVfLastVal(Double equationVfLastVal) {
        this.equationVfLastVal = equationVfLastVal;
    }

    /**
     * Vg group, constructor parameters 36 to 39. The description setter stores the string
     * reference as given, so an empty string and null stay distinct.
     */
    public Integer getEquationVgFlag() {
        return equationVgFlag;
    }

    public void setEquationVgFlag(Integer equationVgFlag) {
        this.equationVgFlag = equationVgFlag;
    }

    public String getEquationVgDesc() {
        return equationVgDesc;
    }

    public void setEquationVgDesc(String equationVgDesc) {
        this.equationVgDesc = equationVgDesc;
    }

    public Double getEquationVgDefVal() {
        return equationVgDefVal;
    }

    public void setEquationVgDefVal(Double equationVgDefVal) {
        this.equationVgDefVal = equationVgDefVal;
    }

    public Double getEquationVgLastVal() {
        return equationVgLastVal;
    }

    public void setEquationVgLastVal(Double equationVgLastVal) {
        this.equationVgLastVal = equationVgLastVal;
    }

    /**
     * Vh group, constructor parameters 40 to 43. Changing this group's flag does not clear or
     * reset its description or its values.
     */
    public Integer getEquationVhFlag() {
        return equationVhFlag;
    }

    public void setEquationVhFlag(Integer equationVhFlag) {
        this.equationVhFlag = equationVhFlag;
    }

    public String getEquationVhDesc() {
        return equationVhDesc;
    }

    public void setEquationVhDesc(String equationVhDesc) {
        this.equationVhDesc = equationVhDesc;
    }

    public Double getEquationVhDefVal() {
        return equationVhDefVal;
    }

    public void setEquationVhDefVal(Double equationVhDefVal) {
        this.equationVhDefVal = equationVhDefVal;
    }

    public Double getEquationVhLastVal() {
        return equationVhLastVal;
    }

    public void setEquationVhLastVal(Double equationVhLastVal) {
        this.equationVhLastVal = equationVhLastVal;
    }

    /**
     * Vi group, constructor parameters 44 to 47. Letter i has k = 8, giving 12 + 32 = 44.
     */
    public Integer getEquationViFlag() {
        return equationViFlag;
    }

    public void setEquationViFlag(Integer equationViFlag) {
        this.equationViFlag = equationViFlag;
    }

    public String getEquationViDesc() {
        return equationViDesc;
    }

    public void setEquationViDesc(String equationViDesc) {
        this.equationViDesc = equationViDesc;
    }

    public Double getEquationViDefVal() {
        return equationViDefVal;
    }

    public void setEquationViDefVal(Double equationViDefVal) {
        this.equationViDefVal = equationViDefVal;
    }

    public Double getEquationViLastVal() {
        return equationViLastVal;
    }

    public void setEquationViLastVal(Double equationViLastVal) {
        this.equationViLastVal = equationViLastVal;
    }

    /**
     * Vj group, constructor parameters 48 to 51. On an object from the id-only constructor, these
     * getters return null, since that constructor sets nothing but the id.
     */
    public Integer getEquationVjFlag() {
        return equationVjFlag;
    }

    public void setEquationVjFlag(Integer equationVjFlag) {
        this.equationVjFlag = equationVjFlag;
    }

    public String getEquationVjDesc() {
        return equationVjDesc;
    }

    public void setEquationVjDesc(String equationVjDesc) {
        this.equationVjDesc = equationVjDesc;
    }

    public Double getEquationVjDefVal() {
        return equationVjDefVal;
    }

    public void setEquationVjDefVal(Double equationVjDefVal) {
        this.equationVjDefVal = equationVjDefVal;
    }

    public Double getEquationVjLastVal() {
        return equationVjLastVal;
    }

    public void setEquationVjLastVal(Double equationVjLastVal) {
        this.equationVjLastVal = equationVjLastVal;
    }

    /**
     * Vk group, constructor parameters 52 to 55. The last-value setter does not touch
     * equationLastUsedDate, which changes only through its own setter or the full constructor.
     */
    public Integer getEquationVkFlag() {
        return equationVkFlag;
    }

    public void setEquationVkFlag(Integer equationVkFlag) {
        this.equationVkFlag = equationVkFlag;
    }

    public String getEquationVkDesc() {
        return equationVkDesc;
    }

    public void setEquationVkDesc(String equationVkDesc) {
        this.equationVkDesc = equationVkDesc;
    }

    public Double getEquationVkDefVal() {
        return equationVkDefVal;
    }

    public void setEquationVkDefVal(Double equationVkDefVal) {
        this.equationVkDefVal = equationVkDefVal;
    }

    public Double getEquationVkLastVal() {
        return equationVkLastVal;
    }

    public void setEquationVkLastVal(Double equationVkLastVal) {
        this.equationVkLastVal = equationVkLastVal;
    }

    /**
     * Vl group, constructor parameters 56 to 59. Unboxing getEquationVlDefVal() into a double
     * throws NullPointerException while the default value is unset.
     */
    public Integer getEquationVlFlag() {
        return equationVlFlag;
    }

    public void setEquationVlFlag(Integer equationVlFlag) {
        this.equationVlFlag = equationVlFlag;
    }

    public String getEquationVlDesc() {
        return equationVlDesc;
    }

    public void setEquationVlDesc(String equationVlDesc) {
        this.equationVlDesc = equationVlDesc;
    }

    public Double getEquationVlDefVal() {
        return equationVlDefVal;
    }

    public void setEquationVlDefVal(Double equationVlDefVal) {
        this.equationVlDefVal = equationVlDefVal;
    }

    public Double getEquationVlLastVal() {
        return equationVlLastVal;
    }

    public void setEquationVlLastVal(Double equationVlLastVal) {
        this.equationVlLastVal = equationVlLastVal;
    }

    /**
     * Vm group, constructor parameters 60 to 63. It is the thirteenth letter, k = 12, so 12 + 48 =
     * 60.
     */
    public Integer getEquationVmFlag() {
        return equationVmFlag;
    }

    public void setEquationVmFlag(Integer equationVmFlag) {
        this.equationVmFlag = equationVmFlag;
    }

    public String getEquationVmDesc() {
        return equationVmDesc;
    }

    public void setEquationVmDesc(String equationVmDesc) {
        this.equationVmDesc = equationVmDesc;
    }

    public Double getEquationVmDefVal() {
        return equationVmDefVal;
    }

    public void setEquationVmDefVal(Double equationVmDefVal) {
        this.equationVmDefVal = equationVmDefVal;
    }

    public Double getEquationVmLastVal() {
        return equationVmLastVal;
    }

    public void setEquationVmLastVal(Double equationVmLastVal) {
        this.equationVmLastVal = equationVmLastVal;
    }

    /**
     * Vn group, constructor parameters 64 to 67. The flag accepts any Integer, negative ones
     * included, because no range is enforced here.
     */
    public Integer getEquationVnFlag() {
        return equationVnFlag;
    }

    public void setEquationVnFlag(Integer equationVnFlag) {
        this.equationVnFlag = equationVnFlag;
    }

    public String getEquationVnDesc() {
        return equationVnDesc;
    }

    public void setEquationVnDesc(String equationVnDesc) {
        this.equationVnDesc = equationVnDesc;
    }

    public Double getEquationVnDefVal() {
        return equationVnDefVal;
    }

    public void setEquationVnDefVal(Double equationVnDefVal) {
        this.equationVnDefVal = equationVnDefVal;
    }

    public Double getEquationVnLastVal() {
        return equationVnLastVal;
    }

    public void setEquationVnLastVal(Double equationVnLastVal) {
        this.equationVnLastVal = equationVnLastVal;
    }

    /**
     * Vo group, constructor parameters 68 to 71. The getter and setter names follow the field
     * names exactly, with the letter pair written as Vo, so renaming a field means renaming both
     * accessors and the matching constructor parameter.
     */
    public Integer getEquationVoFlag() {
        return equationVoFlag;
    }

    public void setEquationVoFlag(Integer equationVoFlag) {
        this.equationVoFlag = equationVoFlag;
    }

    public String getEquationVoDesc() {
        return equationVoDesc;
    }

    public void setEquationVoDesc(String equationVoDesc) {
        this.equationVoDesc = equationVoDesc;
    }

    public Double getEquationVoDefVal() {
        return equationVoDefVal;
    }

    public void setEquationVoDefVal(Double equationVoDefVal) {
        this.equationVoDefVal = equationVoDefVal;
    }

    public Double getEquationVoLastVal() {
        return equationVoLastVal;
    }

    public void setEquationVoLastVal(Double equationVoLastVal) {
        this.equationVoLastVal = equationVoLastVal;
    }

    /**
     * Vp group, constructor parameters 72 to 75. Double values are kept as given, so a value like
     * 0.1 is stored with ordinary binary floating-point rounding, not as an exact decimal.
     */
    public Integer getEquationVpFlag() {
        return equationVpFlag;
    }

    public void setEquationVpFlag(Integer equationVpFlag) {
        this.equationVpFlag = equationVpFlag;
    }

    public String getEquationVpDesc() {
        return equationVpDesc;
    }

    public void setEquationVpDesc(String equationVpDesc) {
        this.equationVpDesc = equationVpDesc;
    }

    public Double getEquationVpDefVal() {
        return equationVpDefVal;
    }

    public void setEquationVpDefVal(Double equationVpDefVal) {
        this.equationVpDefVal = equationVpDefVal;
    }

    public Double getEquationVpLastVal() {
        return equationVpLastVal;
    }

    public void setEquationVpLastVal(Double equationVpLastVal) {
        this.equationVpLastVal = equationVpLastVal;
    }

    /**
     * Vq group, constructor parameters 76 to 79. These four values go into the stream with the
     * rest of the object when it is serialized, even while all of them are null.
     */
    public Integer getEquationVqFlag() {
        return equationVqFlag;
    }

    public void setEquationVqFlag(Integer equationVqFlag) {
        this.equationVqFlag = equationVqFlag;
    }

    public String getEquationVqDesc() {
        return equationVqDesc;
    }

    public void setEquationVqDesc(String equationVqDesc) {
        this.equationVqDesc = equationVqDesc;
    }

    public Double getEquationVqDefVal() {
        return equationVqDefVal;
    }

    public void setEquationVqDefVal(Double equationVqDefVal) {
        this.equationVqDefVal = equationVqDefVal;
    }

    public Double getEquationVqLastVal() {
        return equationVqLastVal;
    }

    public void setEquationVqLastVal(Double equationVqLastVal) {
        this.equationVqLastVal = equationVqLastVal;
    }

    /**
     * Vr group, constructor parameters 80 to 83. Calling a setter twice with the same value leaves
     * the same result as calling it once, since each setter does nothing beyond its single
     * assignment.
     */
    public Integer getEquationVrFlag() {
        return equationVrFlag;
    }

    public void setEquationVrFlag(Integer equationVrFlag) {
        this.equationVrFlag = equationVrFlag;
    }

    public String getEquationVrDesc() {
        return equationVrDesc;
    }

    public void setEquationVrDesc(String equationVrDesc) {
        this.equationVrDesc = equationVrDesc;
    }

    public Double getEquationVrDefVal() {
        return equationVrDefVal;
    }

    public void setEquationVrDefVal(Double equationVrDefVal) {
        this.equationVrDefVal = equationVrDefVal;
    }

    public Double getEquationVrLastVal() {
        return equationVrLastVal;
    }

    public void setEquationVrLastVal(Double equationVrLastVal) {
        this.equationVrLastVal = equationVrLastVal;
    }

    /**
     * Vs group, constructor parameters 84 to 87 (12 + 4 × 18 = 84).
     */
    public Integer getEquationVsFlag() {
        return equationVsFlag;
    }

    public void setEquationVsFlag(Integer equationVsFlag) {
        this.equationVsFlag = equationVsFlag;
    }

    public String getEquationVsDesc() {
        return equationVsDesc;
    }

    public void setEquationVsDesc(String equationVsDesc) {
        this.equationVsDesc = equationVsDesc;
    }

    public Double getEquationVsDefVal() {
        return equationVsDefVal;
    }

    public void setEquationVsDefVal(Double equationVsDefVal) {
        this.equationVsDefVal = equationVsDefVal;
    }

    public Double getEquationVsLastVal() {
        return equationVsLastVal;
    }

    public void setEquationVsLastVal(Double equationVsLastVal) {
        this.equationVsLastVal = equationVsLastVal;
    }

    /**
     * Vt group, constructor parameters 88 to 91. The description getter returns the stored String,
     * and Java strings are immutable, so handing it out cannot change this record.
     */
    public Integer getEquationVtFlag() {
        return equationVtFlag;
    }

    public void setEquationVtFlag(Integer equationVtFlag) {
        this.equationVtFlag = equationVtFlag;
    }

    public String getEquationVtDesc() {
        return equationVtDesc;
    }

    public void setEquationVtDesc(String equationVtDesc) {
        this.equationVtDesc = equationVtDesc;
    }

    public Double getEquationVtDefVal() {
        return equationVtDefVal;
    }

    public void setEquationVtDefVal(Double equationVtDefVal) {
        this.equationVtDefVal = equationVtDefVal;
    }

    public Double getEquationVtLastVal() {
        return equationVtLastVal;
    }

    public void setEquationVtLastVal(Double equationVtLastVal) {
        this.equationVtLastVal = equationVtLastVal;
    }

    /**
     * Vu group, constructor parameters 92 to 95. A null passed to the description setter clears
     * the description; nothing substitutes a default.
     */
    public Integer getEquationVuFlag() {
        return equationVuFlag;
    }

    public void setEquationVuFlag(Integer equationVuFlag) {
        this.equationVuFlag = equationVuFlag;
    }

    public String getEquationVuDesc() {
        return equationVuDesc;
    }

    public void setEquationVuDesc(String equationVuDesc) {
        this.equationVuDesc = equationVuDesc;
    }

    public Double getEquationVuDefVal() {
        return equationVuDefVal;
    }

    public void setEquationVuDefVal(Double equationVuDefVal) {
        this.equationVuDefVal = equationVuDefVal;
    }

    public Double getEquationVuLastVal() {
        return equationVuLastVal;
    }

    public void setEquationVuLastVal(Double equationVuLastVal) {
        this.equationVuLastVal = equationVuLastVal;
    }

    /**
     * Vv group, constructor parameters 96 to 99. The default value is not used to fill a null last
     * value, so getEquationVvLastVal() returns null in that case.
     */
    public Integer getEquationVvFlag() {
        return equationVvFlag;
    }

    public void setEquationVvFlag(Integer equationVvFlag) {
        this.equationVvFlag = equationVvFlag;
    }

    public String getEquationVvDesc() {
        return equationVvDesc;
    }

    public void setEquationVvDesc(String equationVvDesc) {
        this.equationVvDesc = equationVvDesc;
    }

    public Double getEquationVvDefVal() {
        return equationVvDefVal;
    }

    public void setEquationVvDefVal(Double equationVvDefVal) {
        this.equationVvDefVal = equationVvDefVal;
    }

    public Double getEquationVvLastVal() {
        return equationVvLastVal;
    }

    public void setEquationVvLastVal(Double equationVvLastVal) {
        this.equationVvLastVal = equationVvLastVal;
    }

    /**
     * Vw group, constructor parameters 100 to 103 (k = 22, so 12 + 88 = 100). It is the first
     * group whose slots reach 100.
     */
    public Integer getEquationVwFlag() {
        return equationVwFlag;
    }

    public void setEquationVwFlag(Integer equationVwFlag) {
        this.equationVwFlag = equationVwFlag;
    }

    public String getEquationVwDesc() {
        return equationVwDesc;
    }

    public void setEquationVwDesc(String equationVwDesc) {
        this.equationVwDesc = equationVwDesc;
    }

    public Double getEquationVwDefVal() {
        return equationVwDefVal;
    }

    public void setEquationVwDefVal(Double equationVwDefVal) {
        this.equationVwDefVal = equationVwDefVal;
    }

    public Double getEquationVwLastVal() {
        return equationVwLastVal;
    }

    public void setEquationVwLastVal(Double equationVwLastVal) {
        this.equationVwLastVal = equationVwLastVal;
    }

    /**
     * Vx group, constructor parameters 104 to 107. None of these accessors is synchronized and no
     * field is volatile, so a change made on one thread is guaranteed visible on another only
     * through some outside happens-before link, such as a lock that both threads use.
     */
    public Integer getEquationVxFlag() {
        return equationVxFlag;
    }

    public void setEquationVxFlag(Integer equationVxFlag) {
        this.equationVxFlag = equationVxFlag;
    }

    public String getEquationVxDesc() {
        return equationVxDesc;
    }

    public void setEquationVxDesc(String equationVxDesc) {
        this.equationVxDesc = equationVxDesc;
    }

    public Double getEquationVxDefVal() {
        return equationVxDefVal;
    }

    public void setEquationVxDefVal(Double equationVxDefVal) {
        this.equationVxDefVal = equationVxDefVal;
    }

    public Double getEquationVxLastVal() {
        return equationVxLastVal;
    }

    public void setEquationVxLastVal(Double equationVxLastVal) {
        this.equationVxLastVal = equationVxLastVal;
    }

    /**
     * Vy group, constructor parameters 108 to 111, the second-to-last block of four.
     */
    public Integer getEquationVyFlag() {
        return equationVyFlag;
    }

    public void setEquationVyFlag(Integer equationVyFlag) {
        this.equationVyFlag = equationVyFlag;
    }

    public String getEquationVyDesc() {
        return equationVyDesc;
    }

    public void setEquationVyDesc(String equationVyDesc) {
        this.equationVyDesc = equationVyDesc;
    }

    public Double getEquationVyDefVal() {
        return equationVyDefVal;
    }

    public void setEquationVyDefVal(Double equationVyDefVal) {
        this.equationVyDefVal = equationVyDefVal;
    }

    public Double getEquationVyLastVal() {
        return equationVyLastVal;
    }

    public void setEquationVyLastVal(Double equationVyLastVal) {
        this.equationVyLastVal = equationVyLastVal;
    }

    /**
     * Vz group, the last one, takes constructor parameters 112 to 115 (k = 25, so 12 + 100 = 112).
     * Its last-value setter is the final member of the class.
     */
    public Integer getEquationVzFlag() {
        return equationVzFlag;
    }

    public void setEquationVzFlag(Integer equationVzFlag) {
        this.equationVzFlag = equationVzFlag;
    }

    public String getEquationVzDesc() {
        return equationVzDesc;
    }

    public void setEquationVzDesc(String equationVzDesc) {
        this.equationVzDesc = equationVzDesc;
    }

    public Double getEquationVzDefVal() {
        return equationVzDefVal;
    }

    public void setEquationVzDefVal(Double equationVzDefVal) {
        this.equationVzDefVal = equationVzDefVal;
    }

    public Double getEquationVzLastVal() {
        return equationVzLastVal;
    }

    public void setEquationVzLastVal(Double equationVzLastVal) {
        this.equationVzLastVal = equationVzLastVal;
    }
}
