/*
 * Mutable holder pairing an equation string with a caret position; a new instance starts with an
 * empty string and caret zero.
 */
package com.veldetix.equreka.util;

public class EquationWrapperReturnVariable {
    private String equation = new String();
    private int caretPosition = 0;

    public EquationWrapperReturnVariable() {
    }

    public int getcaretPosition(){
        return caretPosition;
    }

    /**
     * Stores the value as given, with no check against the equation's length.
     */
    public void setcaretPosition(int caretPosition){
        this.caretPosition = caretPosition;
    }

    public String getEquation(){
        return equation;
    }

    public void setEquation(String equation) {
        this.equation = equation;
    }

}
