/*
 * Exercises the calculator wrapper: evaluation with extra functions and factorial, variables taken
 * from a map, and the numeric verification codes. It also covers the execute, clear, backspace and
 * insert button operations, which each take the text and caret and return a new text and caret.
 */
package com.veldetix.equreka.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EquationWrapperTest {

    /**
     * JUnit builds a new test instance for each test method, so a variable map set in one test
     * never reaches another.
     */
    private final EquationWrapper wrapper = new EquationWrapper();

    @Test
    public void customFunctionsAndFactorial() {
        assertEquals(3.0, wrapper.calculateSingleExpression("log2(8)"), 1e-12);
        assertEquals(3.0, wrapper.calculateSingleExpression("log10(1000)"), 1e-12);
        assertEquals(3.0, wrapper.calculateSingleExpression("logb(8,2)"), 1e-12);
        assertEquals(120.0, wrapper.calculateSingleExpression("5!"), 0);
        // A fractional operand is taken as 4 here: 3.5! gives 24, the same as 4!.
        assertEquals(24.0, wrapper.calculateSingleExpression("3.5!"), 0);
        assertEquals(1.0, wrapper.calculateSingleExpression("0!"), 0);
    }

    @Test
    public void variablesComeFromTheVariableMapOnly() {
        // With no variable map set, an unknown name makes the whole result 0.0; it is not a+1 with
        // a taken as 0, which would give 1.
        assertEquals(0.0, wrapper.calculateSingleExpression("a+1"), 0);
        HashMap<String, Double> variables = new HashMap<String, Double>();
        variables.put("a", 2.0);
        variables.put("b", 3.0);
        wrapper.setVariableMap(variables);
        assertEquals("8.0", wrapper.calculate("a^b"));
        assertEquals("0.0", wrapper.calculate("a*c"));
    }

    @Test
    public void executeAppendsTheResult() {
        // Square brackets group like parentheses: 3*[4-1] is 9, plus 2 gives 11, and the caret
        // moves to the end of the appended result.
        EquationWrapperReturnVariable shown = wrapper.buttonOpExecute("2+3*[4-1]", 0);
        assertEquals("2+3*[4-1] = 11.0", shown.getEquation());
        assertEquals(shown.getEquation().length(), shown.getcaretPosition());
        // Division by zero is shown as NaN, not Infinity.
        assertEquals("1/0 = NaN", wrapper.buttonOpExecute("1/0", 0).getEquation());
    }

    @Test
    public void verifyCodes() {
        // Each expression maps to its expected code, with 0 for valid input; for example, code 6
        // comes from the unbalanced parentheses in "(1+2" and ")(".
        Map<String, Integer> codes = new HashMap<String, Integer>();
        codes.put("sin(a)+log10(b)*2-(-c)", 0);
        codes.put("logb(8,2)", 0);
        codes.put("1.a", 1);
        codes.put("a.5", 1);
        codes.put("A+1", 2);
        codes.put("*1", 3);
        codes.put("5*a-", 3);
        codes.put("5*a+", 3);
        codes.put("2#3", 4);
        codes.put("2a", 5);
        codes.put("a2", 5);
        codes.put("(1+2", 6);
        codes.put(")(", 6);
        codes.put("2+*3", 7);
        codes.put("ab+1", 8);
        codes.put("2*sin", 8);
        codes.put("sin+1", 9);
        codes.put("foo(1)", 10);
        codes.put("sqrr(1)", 10);
        codes.put("2(3)", 11);
        codes.put("(5)!", 11);
        codes.put("[-3]", 12);
        List<String> wrong = new ArrayList<String>();
        // Mismatches are collected instead of asserted one by one, so a failure lists every wrong
        // code at once.
        for (Map.Entry<String, Integer> code : codes.entrySet()) {
            if (wrapper.verifyEquation(code.getKey()) != code.getValue()) {
                wrong.add(code.getKey() + " gave " + wrapper.verifyEquation(code.getKey()));
            }
        }
        assertEquals(new ArrayList<String>(), wrong);
    }

    @Test
    public void clearKeepsTheFormulaOfAShownResultAndBackspaceRemovesBeforeTheCaret() {
        // Caret 9 is the end of "2+3 = 5.0"; clearing a shown result keeps the text before "=",
        // trailing space included.
        assertEquals("2+3 ", wrapper.buttonOpClearAction("2+3 = 5.0", 9).getEquation());
        assertEquals("", wrapper.buttonOpClearAction("2+3", 3).getEquation());
        // Backspace at caret 2 removes the character at index 1, giving "13" with the caret at 1;
        // at caret 0 nothing is removed.
        EquationWrapperReturnVariable edited = wrapper.buttonOpBackspaceAction("123", 2);
        assertEquals("13", edited.getEquation());
        assertEquals(1, edited.getcaretPosition());
        assertEquals("123", wrapper.buttonOpBackspaceAction("123", 0).getEquation());
    }

    @Test
    public void insertingIntoAShownResultStartsOver() {
        // Inserting into a shown result discards it, and caret 4 lands between the new parentheses
        // of "sin()".
        EquationWrapperReturnVariable typed = wrapper.buttonSinAction("2+3 = 5.0", 9);
        assertEquals("sin()", typed.getEquation());
        assertEquals(4, typed.getcaretPosition());
    }
}
