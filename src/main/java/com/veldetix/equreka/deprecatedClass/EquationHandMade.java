/*
 * Holds the editable fields of one equation in memory: its text, name, tag, creator and long
 * description, plus ten lettered variable slots, A to J, each with an int flag, a description, a
 * default value and a last double value. Every field is private and is reached only through a
 * plain getter and setter pair that returns or stores the value as given, with no state shared
 * between instances. The class is abstract and declares Parcelable without implementing its
 * methods, so a concrete subclass has to supply describeContents and writeToParcel before it can
 * be parcelled.
 */
package com.veldetix.equreka.deprecatedClass;

import android.os.Parcelable;

/**
 * Being abstract, it can only be instantiated through subclasses, which inherit these accessors
 * unless they override them.
 */
public abstract class EquationHandMade implements Parcelable{

	//General Information of an Equation
	private String equationString = new String();
	private String equationName = new String();
	/**
	 * equationCreator and equationTag have no initializer, so they stay null until set, unlike the
	 * three strings above.
	 */
	private String equationCreator;
	private String equationTag;
	private String equationLongDesc = new String();
	
	//Value A
	private	int equationVaFlag;
	/**
	 * The slot descriptions are also null until set, while the int flags start at 0 and the
	 * doubles at 0.0.
	 */
	private String equationVaDesc;
	/**
	 * The default and last value are independent fields; nothing copies the default into the last
	 * value, so a new object reports 0.0 for both.
	 */
	private double equationVaDefVal;
	private double equationVaLastVal; //Would be used as last input
		
	//Value B
	private	int equationVbFlag;
	private String equationVbDesc;
	private double equationVbDefVal;
	private double equationVbLastVal; //Would be used as last input
	
	//Value C
	private	int equationVcFlag;
	private String equationVcDesc;
	private double equationVcDefVal;
	private double equationVcLastVal; //Would be used as last input
	
	//Value D
	private	int equationVdFlag;
	private String equationVdDesc;
	private double equationVdDefVal;
	private double equationVdLastVal; //Would be used as last input
	
	//Value E
	private	int equationVeFlag;
	private String equationVeDesc;
	private double equationVeDefVal;
	private double equationVeLastVal; //Would be used as last input
	
	//Value F
	private	int equationVfFlag;
	private String equationVfDesc;
	private double equationVfDefVal;
	private double equationVfLastVal; //Would be used as last input
	
	//Value G
	private	int equationVgFlag;
	private String equationVgDesc;
	private double equationVgDefVal;
	private double equationVgLastVal; //Would be used as last input
	
	//Value H
	private	int equationVhFlag;
	private String equationVhDesc;
	private double equationVhDefVal;
	private double equationVhLastVal; //Would be used as last input
	
	//Value I
	private	int equationViFlag;
	private String equationViDesc;
	private double equationViDefVal;
	private double equationViLastVal; //Would be used as last input
	
	//Value J
	private	int equationVjFlag;
	private String equationVjDesc;
	/**
	 * J is the last slot. Unlike the generated Equation entity, this class has no K to Z slots and
	 * no favorite flag, last-used date, result or language fields.
	 */
	private double equationVjDefVal;
	private double equationVjLastVal; //Would be used as last input
	
	/**
	 * Returns the stored reference directly, so callers get whatever the last setter stored,
	 * including null.
	 */
	public String getEquationString() {
		return equationString;
	}

	/**
	 * Accepts any value, including null, which replaces the empty-string default; the getter then
	 * returns that null.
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

	/**
	 * Reads the same equationLongDesc field as getEquationLongDesc, so the two getters always
	 * return the same value.
	 */
	public String getEquationDescription() {
		return equationLongDesc;
	}

	/**
	 * Writes equationLongDesc, the same field that setEquationLongDesc writes, so whichever of the
	 * two setters ran last decides the value.
	 */
	public void setEquationDescription(String equationDescription) {
		this.equationLongDesc = equationDescription;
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
	 * The flag has no range check; any int stored by the setter comes back unchanged.
	 */
	public int getEquationVaFlag() {
		return equationVaFlag;
	}

	public void setEquationVaFlag(int equationVaFlag) {
		this.equationVaFlag = equationVaFlag;
	}

	public String getEquationVaDesc() {
		return equationVaDesc;
	}

	public void setEquationVaDesc(String equationVaDesc) {
		this.equationVaDesc = equationVaDesc;
	}

	/**
	 * Default value for slot A, kept apart from the last value, so setting one never changes the
	 * other.
	 */
	public double getEquationVaDefVal() {
		return equationVaDefVal;
	}

	public void setEquationVaDefVal(double equationVaDefVal) {
		this.equationVaDefVal = equationVaDefVal;
	}

	/**
	 * Returns what setEquationVaLastVal stored last, or 0.0 on a new object; the field is private
	 * and no other method here writes it.
	 */
	public double getEquationVaLastVal() {
		return equationVaLastVal;
	}

	public void setEquationVaLastVal(double equationVaLastVal) {
		this.equationVaLastVal = equationVaLastVal;
	}

	/**
	 * A second accessor name for equationLongDesc; see getEquationDescription.
	 */
	public String getEquationLongDesc() {
		return equationLongDesc;
	}

	/**
	 * Writing here also changes what getEquationDescription returns.
	 */
	public void setEquationLongDesc(String equationLongDesc) {
		this.equationLongDesc = equationLongDesc;
	}

	/**
	 * Slot B and every later slot repeat slot A's four accessor pairs exactly, each touching only
	 * its own private field.
	 */
	public int getEquationVbFlag() {
		return equationVbFlag;
	}

	public void setEquationVbFlag(int equationVbFlag) {
		this.equationVbFlag = equationVbFlag;
	}

	public String getEquationVbDesc() {
		return equationVbDesc;
	}

	public void setEquationVbDesc(String equationVbDesc) {
		this.equationVbDesc = equationVbDesc;
	}

	public double getEquationVbDefVal() {
		return equationVbDefVal;
	}

	public void setEquationVbDefVal(double equationVbDefVal) {
		this.equationVbDefVal = equationVbDefVal;
	}

	public double getEquationVbLastVal() {
		return equationVbLastVal;
	}

	public void setEquationVbLastVal(double equationVbLastVal) {
		this.equationVbLastVal = equationVbLastVal;
	}

	public int getEquationVcFlag() {
		return equationVcFlag;
	}

	public void setEquationVcFlag(int equationVcFlag) {
		this.equationVcFlag = equationVcFlag;
	}

	public String getEquationVcDesc() {
		return equationVcDesc;
	}

	public void setEquationVcDesc(String equationVcDesc) {
		this.equationVcDesc = equationVcDesc;
	}

	public double getEquationVcDefVal() {
		return equationVcDefVal;
	}

	public void setEquationVcDefVal(double equationVcDefVal) {
		this.equationVcDefVal = equationVcDefVal;
	}

	public double getEquationVcLastVal() {
		return equationVcLastVal;
	}

	public void setEquationVcLastVal(double equationVcLastVal) {
		this.equationVcLastVal = equationVcLastVal;
	}

	public int getEquationVdFlag() {
		return equationVdFlag;
	}

	public void setEquationVdFlag(int equationVdFlag) {
		this.equationVdFlag = equationVdFlag;
	}

	public String getEquationVdDesc() {
		return equationVdDesc;
	}

	public void setEquationVdDesc(String equationVdDesc) {
		this.equationVdDesc = equationVdDesc;
	}

	public double getEquationVdDefVal() {
		return equationVdDefVal;
	}

	public void setEquationVdDefVal(double equationVdDefVal) {
		this.equationVdDefVal = equationVdDefVal;
	}

	public double getEquationVdLastVal() {
		return equationVdLastVal;
	}

	public void setEquationVdLastVal(double equationVdLastVal) {
		this.equationVdLastVal = equationVdLastVal;
	}

	public int getEquationVeFlag() {
		return equationVeFlag;
	}

	public void setEquationVeFlag(int equationVeFlag) {
		this.equationVeFlag = equationVeFlag;
	}

	public String getEquationVeDesc() {
		return equationVeDesc;
	}

	public void setEquationVeDesc(String equationVeDesc) {
		this.equationVeDesc = equationVeDesc;
	}

	public double getEquationVeDefVal() {
		return equationVeDefVal;
	}

	public void setEquationVeDefVal(double equationVeDefVal) {
		this.equationVeDefVal = equationVeDefVal;
	}

	public double getEquationVeLastVal() {
		return equationVeLastVal;
	}

	public void setEquationVeLastVal(double equationVeLastVal) {
		this.equationVeLastVal = equationVeLastVal;
	}

	public int getEquationVfFlag() {
		return equationVfFlag;
	}

	public void setEquationVfFlag(int equationVfFlag) {
		this.equationVfFlag = equationVfFlag;
	}

	public String getEquationVfDesc() {
		return equationVfDesc;
	}

	public void setEquationVfDesc(String equationVfDesc) {
		this.equationVfDesc = equationVfDesc;
	}

	public double getEquationVfDefVal() {
		return equationVfDefVal;
	}

	public void setEquationVfDefVal(double equationVfDefVal) {
		this.equationVfDefVal = equationVfDefVal;
	}

	public double getEquationVfLastVal() {
		return equationVfLastVal;
	}

	/**
	 * No check is made on the value, so the double setters also accept NaN and the infinities.
	 */
	public void setEquationVfLastVal(double equationVfLastVal) {
		this.equationVfLastVal = equationVfLastVal;
	}

	public int getEquationVgFlag() {
		return equationVgFlag;
	}

	public void setEquationVgFlag(int equationVgFlag) {
		this.equationVgFlag = equationVgFlag;
	}

	public String getEquationVgDesc() {
		return equationVgDesc;
	}

	public void setEquationVgDesc(String equationVgDesc) {
		this.equationVgDesc = equationVgDesc;
	}

	public double getEquationVgDefVal() {
		return equationVgDefVal;
	}

	public void setEquationVgDefVal(double equationVgDefVal) {
		this.equationVgDefVal = equationVgDefVal;
	}

	public double getEquationVgLastVal() {
		return equationVgLastVal;
	}

	public void setEquationVgLastVal(double equationVgLastVal) {
		this.equationVgLastVal = equationVgLastVal;
	}

	public int getEquationVhFlag() {
		return equationVhFlag;
	}

	public void setEquationVhFlag(int equationVhFlag) {
		this.equationVhFlag = equationVhFlag;
	}

	public String getEquationVhDesc() {
		return equationVhDesc;
	}

	public void setEquationVhDesc(String equationVhDesc) {
		this.equationVhDesc = equationVhDesc;
	}

	public double getEquationVhDefVal() {
		return equationVhDefVal;
	}

	public void setEquationVhDefVal(double equationVhDefVal) {
		this.equationVhDefVal = equationVhDefVal;
	}

	public double getEquationVhLastVal() {
		return equationVhLastVal;
	}

	public void setEquationVhLastVal(double equationVhLastVal) {
		this.equationVhLastVal = equationVhLastVal;
	}

	public int getEquationViFlag() {
		return equationViFlag;
	}

	public void setEquationViFlag(int equationViFlag) {
		this.equationViFlag = equationViFlag;
	}

	public String getEquationViDesc() {
		return equationViDesc;
	}

	public void setEquationViDesc(String equationViDesc) {
		this.equationViDesc = equationViDesc;
	}

	public double getEquationViDefVal() {
		return equationViDefVal;
	}

	public void setEquationViDefVal(double equationViDefVal) {
		this.equationViDefVal = equationViDefVal;
	}

	public double getEquationViLastVal() {
		return equationViLastVal;
	}

	public void setEquationViLastVal(double equationViLastVal) {
		this.equationViLastVal = equationViLastVal;
	}

	public int getEquationVjFlag() {
		return equationVjFlag;
	}

	public void setEquationVjFlag(int equationVjFlag) {
		this.equationVjFlag = equationVjFlag;
	}

	public String getEquationVjDesc() {
		return equationVjDesc;
	}

	public void setEquationVjDesc(String equationVjDesc) {
		this.equationVjDesc = equationVjDesc;
	}

	public double getEquationVjDefVal() {
		return equationVjDefVal;
	}

	public void setEquationVjDefVal(double equationVjDefVal) {
		this.equationVjDefVal = equationVjDefVal;
	}

	/**
	 * Last value of the final slot, J; no accessor exists for any letter after J.
	 */
	public double getEquationVjLastVal() {
		return equationVjLastVal;
	}

	/**
	 * Like every setter here, it only assigns its own field and does not update any other slot.
	 */
	public void setEquationVjLastVal(double equationVjLastVal) {
		this.equationVjLastVal = equationVjLastVal;
	}
}
