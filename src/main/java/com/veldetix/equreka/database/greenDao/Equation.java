/*
 * Holds one equation record as a mutable value object: an id; the equation text with its name,
 * descriptions, tag, creator, favorite flag, last-used date, result symbol and description, and
 * language; then twenty-six same-shaped groups, Va through Vz, each made of a flag, a description,
 * a default value and a last value. Every field uses a wrapper or reference type, so each can be
 * null. Nothing here validates, parses or computes: a value goes in through a constructor or
 * setter and comes back unchanged from the matching getter. The three constructors set no fields,
 * only the id, or all 115 fields in declaration order. No call order is required, and the class
 * has no static state.
 */
package com.veldetix.equreka.database.greenDao;

/**
 * The class holds no logic beyond field access. It declares neither equals nor hashCode, so two
 * instances with identical field values, including the same _id, compare unequal and act as
 * separate keys in a HashMap or HashSet.
 */
public class Equation {

    /**
     * A Long rather than a long, so a record can exist with no id at all. It stays null after the
     * no-argument constructor and is the only field the single-argument constructor sets.
     */
    private Long _id;
    /**
     * Kept exactly as given. The class never parses, trims or checks this text, so an empty or
     * malformed equation is stored as readily as a valid one.
     */
    private String equationString;
    private String equationName;
    private String equationLongDesc;
    private String equationTag;
    private String equationCreator;
    /**
     * An Integer with no range check: any int or null is accepted, and what each value means is
     * decided outside this class.
     */
    private Integer equationFavoriteFlag;
    /**
     * java.util.Date is mutable and is stored by reference. The object passed to the setter or
     * constructor is the same object later returned by the getter.
     */
    private java.util.Date equationLastUsedDate;
    /**
     * The result symbol and result description are two independent strings. Setting one never
     * fills in or clears the other.
     */
    private String equationResultSymbol;
    private String equationResultDesc;
    /**
     * A free-form string with no check against any list of allowed values.
     */
    private String equationLanguage;
    /**
     * From here on the same four-field pattern repeats for each of the 26 groups Va through Vz,
     * giving 104 fields: an Integer flag, a String description, a Double default value and a
     * Double last value. Within and across groups, every field is independent storage.
     */
    private Integer equationVaFlag;
    private String equationVaDesc;
    /**
     * The default value and last value are separate Doubles. Writing one never copies into or
     * resets the other, so after a setEquationVaLastVal call the default value is unchanged.
     */
    private Double equationVaDefVal;
    private Double equationVaLastVal;
    /**
     * The Vb group occupies constructor parameters 16 to 19: flag, description, default value,
     * last value, in that order.
     */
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
    /**
     * The Vh group takes constructor parameters 40 to 43. Its Double fields, like every other
     * here, accept NaN and the infinities as well as null, since no setter checks the value.
     */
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
    /**
     * The Vl group sits at constructor parameters 56 to 59.
     */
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
    /**
     * The Vq group sits at constructor parameters 76 to 79.
     */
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
    /**
     * The Vv group sits at constructor parameters 96 to 99.
     */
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
    /**
     * Vz is the last group and fills constructor parameters 112 to 115, which ends the full
     * constructor's list. A new group would need four fields, four constructor parameters from
     * position 116, four assignments and eight accessors.
     */
    private Integer equationVzFlag;
    private String equationVzDesc;
    private Double equationVzDefVal;
    private Double equationVzLastVal;

    /**
     * Leaves all 115 fields null, including _id. Any getter called before a setter returns null.
     */
    public Equation() {
    }

    /**
     * Sets only _id and leaves the other 114 fields null. The argument itself may also be null,
     * which gives the same state as the no-argument constructor.
     */
    public Equation(Long _id) {
        this._id = _id;
    }

    /**
     * Parameters follow field declaration order exactly. There are 11 header values first, and
     * group n (Va is 0) then starts at position 12 + 4n. For example, Vc (n = 2) has its flag at
     * 20, description at 21, default value at 22 and last value at 23. Neighbouring parameters of
     * the same type, such as a default value and a last value, can be swapped at a call site with
     * no compile error. With 115 reference parameters plus the receiver, the constructor uses 116
     * of the JVM's 255 parameter slots.
     */
    public Equation(Long _id, String equationString, String equationName, String equationLongDesc, String equationTag, String equationCreator, Integer equationFavoriteFlag, java.util.Date equationLastUsedDate, String equationResultSymbol, String equationResultDesc, String equationLanguage, Integer equationVaFlag, String equationVaDesc, Double equationVaDefVal, Double equationVaLastVal, Integer equationVbFlag, String equationVbDesc, Double equationVbDefVal, Double equationVbLastVal, Integer equationVcFlag, String equationVcDesc, Double equationVcDefVal, Double equationVcLastVal, Integer equationVdFlag, String equationVdDesc, Double equationVdDefVal, Double equationVdLastVal, Integer equationVeFlag, String equationVeDesc, Double equationVeDefVal, Double equationVeLastVal, Integer equationVfFlag, String equationVfDesc, Double equationVfDefVal, Double equationVfLastVal, Integer equationVgFlag, String equationVgDesc, Double equationVgDefVal, Double equationVgLastVal, Integer equationVhFlag, String equationVhDesc, Double equationVhDefVal, Double equationVhLastVal, Integer equationViFlag, String equationViDesc, Double equationViDefVal, Double equationViLastVal, Integer equationVjFlag, String equationVjDesc, Double equationVjDefVal, Double equationVjLastVal, Integer equationVkFlag, String equationVkDesc, Double equationVkDefVal, Double equationVkLastVal, Integer equationVlFlag, String equationVlDesc, Double equationVlDefVal, Double equationVlLastVal, Integer equationVmFlag, String equationVmDesc, Double equationVmDefVal, Double equationVmLastVal, Integer equationVnFlag, String equationVnDesc, Double equationVnDefVal, Double equationVnLastVal, Integer equationVoFlag, String equationVoDesc, Double equationVoDefVal, Double equationVoLastVal, Integer equationVpFlag, String equationVpDesc, Double equationVpDefVal, Double equationVpLastVal, Integer equationVqFlag, String equationVqDesc, Double equationVqDefVal, Double equationVqLastVal, Integer equationVrFlag, String equationVrDesc, Double equationVrDefVal, Double equationVrLastVal, Integer equationVsFlag, String equationVsDesc, Double equationVsDefVal, Double equationVsLastVal, Integer equationVtFlag, String equationVtDesc, Double equationVtDefVal, Double equationVtLastVal, Integer equationVuFlag, String equationVuDesc, Double equationVuDefVal, Double equationVuLastVal, Integer equationVvFlag, String equationVvDesc, Double equationVvDefVal, Double equationVvLastVal, Integer equationVwFlag, String equationVwDesc, Double equationVwDefVal, Double equationVwLastVal, Integer equationVxFlag, String equationVxDesc, Double equationVxDefVal, Double equationVxLastVal, Integer equationVyFlag, String equationVyDesc, Double equationVyDefVal, Double equationVyLastVal, Integer equationVzFlag, String equationVzDesc, Double equationVzDefVal, Double equationVzLastVal) {
        // Each assignment copies one parameter into the field of the same name, and none reads
        // another field, so the order of these lines has no effect. What must match the fields is
        // the order of the parameter list above.
        this._id = _id;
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
        // The per-group assignments start here, four lines per group, from Va at parameters 12 to
        // 15 through to Vz.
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
        // The Vz assignments take the last four parameters, 112 to 115.
        this.equationVzFlag = equationVzFlag;
        this.equationVzDesc = equationVzDesc;
        this.equationVzDefVal = equationVzDefVal;
        this.equationVzLastVal = equationVzLastVal;
    }

    /**
     * Returns null for a record whose id was never set. Assigning the result to a primitive long
     * auto-unboxes it and throws NullPointerException in that case.
     */
    public Long get_id() {
        return _id;
    }

    /**
     * Accepts any value, including null, with no check. It simply replaces the id held by this
     * object.
     */
    public void set_id(Long _id) {
        this._id = _id;
    }

    /**
     * Returns the stored reference. Because String is immutable, a caller can read the text but
     * cannot change this object's copy through it.
     */
    public String getEquationString() {
        return equationString;
    }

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
     * The flag is a boxed Integer, so comparing two results with == compares references. That only
     * happens to work inside the Integer cache range of -128 to 127; equals compares the values.
     */
    public Integer getEquationFavoriteFlag() {
        return equationFavoriteFlag;
    }

    public void setEquationFavoriteFlag(Integer equationFavoriteFlag) {
        this.equationFavoriteFlag = equationFavoriteFlag;
    }

    /**
     * Returns the stored Date itself, not a copy. Calling setTime on the result changes this
     * record's last-used date without any setter being called.
     */
    public java.util.Date getEquationLastUsedDate() {
        return equationLastUsedDate;
    }

    /**
     * Stores the caller's Date object directly. Any later change the caller makes to that same
     * Date shows through in getEquationLastUsedDate.
     */
    public void setEquationLastUsedDate(java.util.Date equationLastUsedDate) {
        this.equationLastUsedDate = equationLastUsedDate;
    }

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

    public String getEquationLanguage() {
        return equationLanguage;
    }

    public void setEquationLanguage(String equationLanguage) {
        this.equationLanguage = equationLanguage;
    }

    /**
     * Returns null while the Va flag is unset. An assignment such as int f = getEquationVaFlag()
     * then throws NullPointerException during unboxing.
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

    /**
     * The result is a boxed Double. Double.equals treats NaN as equal to NaN and 0.0 as unequal to
     * -0.0, while == on the unboxed values does the opposite in both cases.
     */
    public Double getEquationVaDefVal() {
        return equationVaDefVal;
    }

    public void setEquationVaDefVal(Double equationVaDefVal) {
        this.equationVaDefVal = equationVaDefVal;
    }

    public Double getEquationVaLastVal() {
        return equationVaLastVal;
    }

    /**
     * Passing a primitive double autoboxes it; passing null clears the stored last value. Neither
     * path touches the Va default value or flag.
     */
    public void setEquationVaLastVal(Double equationVaLastVal) {
        this.equationVaLastVal = equationVaLastVal;
    }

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
     * Reads only the Vd flag. Setting a flag in one group has no effect on the flag, description
     * or values of any other group.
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
     * The Vi accessors follow the same shape as every group: one getter and one setter per field,
     * with no side effects and no checks.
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
     * Returns the stored Vn flag unchanged. If nothing set it, through a setter or the full
     * constructor at position 64, the value is null.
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
     * The Vs flag is the 85th constructor parameter, so values created through the constructor and
     * through this getter must line up with that position.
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
     * The Vx flag maps to constructor position 104, the first of the Vx group's four parameters.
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
     * Accessors for the last group. Its flag comes from constructor position 112.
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

    /**
     * Returns the last field declared in the class, filled from the final constructor parameter,
     * position 115. It is null unless that parameter or the setter below supplied a value.
     */
    public Double getEquationVzLastVal() {
        return equationVzLastVal;
    }

    /**
     * Writes only the Vz last value, leaving the Vz default value as it was.
     */
    public void setEquationVzLastVal(Double equationVzLastVal) {
        this.equationVzLastVal = equationVzLastVal;
    }

}
