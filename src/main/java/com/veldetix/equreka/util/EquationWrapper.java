/*
 * Turns calculator key presses into edits of an equation string, and checks or evaluates that
 * string with one of two expression libraries chosen when the instance is built. Each button
 * method takes the current text and caret and returns a new EquationWrapperReturnVariable with the
 * edited text and the new caret; none of them keeps state between calls. buttonOpExecute appends '
 * = ' and the result. A '=' in the text then makes the function, digit, power and constant keys
 * start a fresh equation, and makes clear keep only the left-hand side. verifyEquation screens a
 * string with ordered regex and bracket checks and returns the first code that fires. The exp4j
 * paths share the custom log2, log10, logb and '!' objects built by createCustomFunction, and
 * buttonOpExecute and calculate also share variableMap.
 */
package com.veldetix.equreka.util;

import com.graphbuilder.math.Expression;
import com.graphbuilder.math.ExpressionTree;
import com.graphbuilder.math.FuncMap;

import de.congrace.exp4j.Calculable;
import de.congrace.exp4j.CustomFunction;
import de.congrace.exp4j.CustomOperator;
import de.congrace.exp4j.ExpressionBuilder;
import de.congrace.exp4j.InvalidCustomFunctionException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The library selector is assigned only in the constructors, so every later call on an instance
 * takes the same branch in every method.
 */
public class EquationWrapper {
	
	/**
	 * Selectors compared against defaultLibraryUsed. USE_COGPAR, like any other int, matches no
	 * branch: insert keys add nothing, verifyEquation returns 0 and evaluation yields 0.0.
	 */
	public static final transient int USE_MESP = 0;
	public static final transient int USE_EXP4J = 1;
	public static final transient int USE_COGPAR = 2;
	
	/**
	 * exp4j extensions are built only when the library is USE_EXP4J, and stay null otherwise.
	 * Every read of them sits inside a USE_EXP4J branch, so the null fields are never used.
	 */
	private CustomFunction log2;
	private CustomFunction log10;
	private CustomFunction logb;
	/**
	 * Postfix '!' operator for exp4j; it reads only the first value of its operand array.
	 */
	private CustomOperator factorial;
	
	/**
	 * Name-to-value map handed to exp4j by buttonOpExecute and calculate.
	 * calculateSingleExpression does not pass it, so variables there have no values.
	 */
	private HashMap<String, Double> variableMap = new HashMap<String, Double>();
	
	/**
	 * The no-argument constructor keeps this default, so such instances use exp4j.
	 */
	private transient int defaultLibraryUsed = USE_EXP4J;
	
	public EquationWrapper(){
		// Builds the exp4j extensions before any evaluation can run, because the exp4j branches
		// pass these fields straight to withCustomFunction and withOperation.
		createCustomFunction(defaultLibraryUsed);
	}
	
	public EquationWrapper(int library){
		// The value is stored without a range check. A value outside 0 to 2 behaves like
		// USE_COGPAR everywhere.
		defaultLibraryUsed=library;
		createCustomFunction(defaultLibraryUsed);
	}
	
	/**
	 * Builds the three functions and the operator only when library is USE_EXP4J; any other
	 * argument leaves the fields as they are. The argument is not stored, so it does not change
	 * which branch the other methods take.
	 */
	public void createCustomFunction(int library) {
		
		//Create custom function
		if(library == USE_EXP4J){
			try {
				log2 = new CustomFunction("log2") {
					@Override
					public double applyFunction(double... args) {
						// Natural-log quotient. log2(8) gives about 3, log2(0) gives -Infinity
						// (Math.log(0)), and a negative argument gives NaN.
						return Math.log(args[0]) / Math.log(2);
					}
				};
				
				log10 = new CustomFunction("log10") {
					@Override
					public double applyFunction(double... args) {
						// Computed as a quotient of two natural logs rather than with Math.log10,
						// so results can differ from the exact value in the last bits.
						return Math.log(args[0]) / Math.log(10);
					}
				};
				
				// The second constructor argument gives logb two arguments, read below as value
				// then base; the logb key inserts "logb(,)" to match.
				logb = new CustomFunction("logb",2) {
					@Override
					public double applyFunction(double... args) {
						// logb(8,2) gives about 3. Base 1 makes the divisor Math.log(1) = 0, so
						// logb(5,1) is Infinity and logb(1,1) is NaN.
						return Math.log(args[0]) / Math.log(args[1]);
					}
				};
				
				factorial = new CustomOperator("!", true, 6, 1) {
					

					@Override
					protected double applyOperation(double[] arg0) {
						// Product accumulator. It stays 1 when the loop never runs, so 0!, 1! and
						// any negative operand all give 1.
						double tmp = 1;
						int variable = 1;
						// Multiplies 2, 3, … until the counter reaches or passes the operand. For
						// 4: 2, 3, 4 gives 24. A fractional operand rounds up: 3.5 also runs to 4
						// and gives 24. From 171 on, the double product overflows to Infinity.
						while(variable<arg0[0]){
							variable++;
							tmp = tmp * variable;
						}
						
						return tmp;
					}
				};
			} catch (InvalidCustomFunctionException e) {
				// The failure is only printed; construction goes on, and fields assigned before
				// the failing one keep their objects.
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Inserts "abs()" with the caret left between the parentheses. The insert keys share one
	 * pattern: copy the text, pick the literal and caret offset for exp4j or MESP, insert at the
	 * caret, and return the text with caret = old caret + literal length + offset. Under any other
	 * selector the literal stays empty, so the text comes back unchanged with the same caret.
	 */
	public EquationWrapperReturnVariable buttonAbsAction(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		// The branch is only entered for the two libraries this class evaluates with.
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			// A '=' means the text is a result shown by buttonOpExecute. The old text is dropped
			// and the caret moved to 0, so a function key after "2+3 = 5.0" starts a new equation
			// instead of editing the result.
			if(sb.toString().contains("="))
			{
				sb = new StringBuffer("");
				intCaretPos = 0;
			}
			
			strInsert = "abs()";
			// Offset -1 moves the caret back over ')'. For "2+" with caret 2 this gives "2+abs()"
			// and caret 2 + 5 - 1 = 6, just inside the parentheses.
			intForcePosition = -1;
		}
		
		// intCaretPos must lie between 0 and the text length; StringBuffer.insert throws
		// StringIndexOutOfBoundsException otherwise, and a null string already fails in the
		// StringBuffer constructor.
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		// Caret after the literal, adjusted by the offset. With the reset above the base is 0, so
		// abs on a shown result gives "abs()" with caret 4.
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	/**
	 * Same pattern as buttonAbsAction with "acos()"; empty text gives caret 0 + 6 - 1 = 5.
	 */
	public EquationWrapperReturnVariable buttonAcosAction(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			if(sb.toString().contains("="))
			{
				sb = new StringBuffer("");
				intCaretPos = 0;
			}
			
			strInsert = "acos()";
			intForcePosition = -1;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}	
	/**
	 * Same pattern with "asin()"; a shown result is discarded first, and the caret lands inside
	 * the parentheses.
	 */
	public EquationWrapperReturnVariable buttonAsinAction(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			if(sb.toString().contains("="))
			{
				sb = new StringBuffer("");
				intCaretPos = 0;
			}
			
			strInsert = "asin()";
			intForcePosition = -1;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	/**
	 * Same pattern with "atan()"; inserting into "1+" at caret 2 gives "1+atan()" with caret 7.
	 */
	public EquationWrapperReturnVariable buttonAtanAction(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			if(sb.toString().contains("="))
			{
				sb = new StringBuffer("");
				intCaretPos = 0;
			}
			
			strInsert = "atan()";
			intForcePosition = -1;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	/**
	 * Same pattern with "cbrt()", a four-letter name that verifyEquation accepts through its
	 * four-letter list.
	 */
	public EquationWrapperReturnVariable buttonCbrtAction(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			if(sb.toString().contains("="))
			{
				sb = new StringBuffer("");
				intCaretPos = 0;
			}
			
			strInsert = "cbrt()";
			intForcePosition = -1;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	/**
	 * Same pattern with "log()". The plain three-letter name is the one verifyEquation accepts;
	 * log2, log10 and logb have keys of their own.
	 */
	public EquationWrapperReturnVariable buttonLogAction(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			if(sb.toString().contains("="))
			{
				sb = new StringBuffer("");
				intCaretPos = 0;
			}
			
			strInsert = "log()";
			intForcePosition = -1;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	/**
	 * Same pattern with "floor()", one of the two five-letter names verifyEquation accepts; caret
	 * 0 + 7 - 1 = 6 on empty text.
	 */
	public EquationWrapperReturnVariable buttonFloorAction(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			if(sb.toString().contains("="))
			{
				sb = new StringBuffer("");
				intCaretPos = 0;
			}
			
			strInsert = "floor()";
			intForcePosition = -1;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	/**
	 * Same pattern with "exp()"; the caret ends between the parentheses.
	 */
	public EquationWrapperReturnVariable buttonExpAction(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			if(sb.toString().contains("="))
			{
				sb = new StringBuffer("");
				intCaretPos = 0;
			}
			
			strInsert = "exp()";
			intForcePosition = -1;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	/**
	 * Same pattern with "cosh()". verifyEquation's three-letter lookup skips it because 'h', not
	 * '(', follows "cos".
	 */
	public EquationWrapperReturnVariable buttonCoshAction(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			if(sb.toString().contains("="))
			{
				sb = new StringBuffer("");
				intCaretPos = 0;
			}
			
			strInsert = "cosh()";
			intForcePosition = -1;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	/**
	 * Same pattern with "cos()"; a shown result is dropped before inserting.
	 */
	public EquationWrapperReturnVariable buttonCosAction(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			if(sb.toString().contains("="))
			{
				sb = new StringBuffer("");
				intCaretPos = 0;
			}
			
			strInsert = "cos()";
			intForcePosition = -1;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	/**
	 * Same pattern with "ceil()"; caret ends inside the parentheses.
	 */
	public EquationWrapperReturnVariable buttonCeilAction(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			if(sb.toString().contains("="))
			{
				sb = new StringBuffer("");
				intCaretPos = 0;
			}
			
			strInsert = "ceil()";
			intForcePosition = -1;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	/**
	 * Same pattern with "log10()", served in evaluation by the custom log10 function. It is exempt
	 * from verifyEquation's letter-then-digit check.
	 */
	public EquationWrapperReturnVariable buttonLog10Action(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			if(sb.toString().contains("="))
			{
				sb = new StringBuffer("");
				intCaretPos = 0;
			}
			
			strInsert = "log10()";
			intForcePosition = -1;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	/**
	 * Same pattern with "log2()", served by the custom log2 function and exempt from the
	 * letter-then-digit check.
	 */
	public EquationWrapperReturnVariable buttonLog2Action(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			if(sb.toString().contains("="))
			{
				sb = new StringBuffer("");
				intCaretPos = 0;
			}
			
			strInsert = "log2()";
			intForcePosition = -1;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	/**
	 * Inserts "logb(,)" with offset -2, so the caret sits before the comma, ready for the value.
	 * For empty text: caret 0 + 7 - 2 = 5, i.e. "logb(" then caret then ",)".
	 */
	public EquationWrapperReturnVariable buttonLogbAction(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			if(sb.toString().contains("="))
			{
				sb = new StringBuffer("");
				intCaretPos = 0;
			}
			
			strInsert = "logb(,)";
			intForcePosition = -2;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	/**
	 * Same pattern with "sin()"; "2*" at caret 2 becomes "2*sin()" with caret 6.
	 */
	public EquationWrapperReturnVariable buttonSinAction(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			if(sb.toString().contains("="))
			{
				sb = new StringBuffer("");
				intCaretPos = 0;
			}
			
			strInsert = "sin()";
			intForcePosition = -1;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	/**
	 * Same pattern with "sinh()"; four-letter name checked against the four-letter list.
	 */
	public EquationWrapperReturnVariable buttonSinhAction(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			if(sb.toString().contains("="))
			{
				sb = new StringBuffer("");
				intCaretPos = 0;
			}
			
			strInsert = "sinh()";
			intForcePosition = -1;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	/**
	 * Same pattern with "sqrt()"; the caret ends between the parentheses.
	 */
	public EquationWrapperReturnVariable buttonSqrtAction(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			if(sb.toString().contains("="))
			{
				sb = new StringBuffer("");
				intCaretPos = 0;
			}
			
			strInsert = "sqrt()";
			intForcePosition = -1;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	/**
	 * Same pattern with "tan()"; a shown result is dropped first.
	 */
	public EquationWrapperReturnVariable buttonTanAction(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			if(sb.toString().contains("="))
			{
				sb = new StringBuffer("");
				intCaretPos = 0;
			}
			
			strInsert = "tan()";
			intForcePosition = -1;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	/**
	 * Same pattern with "tanh()"; caret 0 + 6 - 1 = 5 on empty text.
	 */
	public EquationWrapperReturnVariable buttonTanhAction(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			if(sb.toString().contains("="))
			{
				sb = new StringBuffer("");
				intCaretPos = 0;
			}
			
			strInsert = "tanh()";
			intForcePosition = -1;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	/**
	 * Inserts "^" with no offset. Unlike the other operators it also clears a shown result, so
	 * after "2+3 = 5.0" the text becomes just "^".
	 */
	public EquationWrapperReturnVariable buttonOpPowerAction(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			if(sb.toString().contains("="))
			{
				sb = new StringBuffer("");
				intCaretPos = 0;
			}
			
			strInsert = "^";
			intForcePosition = 0;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	/**
	 * Digit keys insert one character with no offset and clear a shown result: pressing 7 after
	 * "2+3 = 5.0" gives "7" with caret 1.
	 */
	public EquationWrapperReturnVariable buttonNum7Action(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			if(sb.toString().contains("="))
			{
				sb = new StringBuffer("");
				intCaretPos = 0;
			}
			
			strInsert = "7";
			intForcePosition = 0;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	/**
	 * Same as the 7 key with "8": clears a shown result, caret moves one place right.
	 */
	public EquationWrapperReturnVariable buttonNum8Action(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			if(sb.toString().contains("="))
			{
				sb = new StringBuffer("");
				intCaretPos = 0;
			}
			
			strInsert = "8";
			intForcePosition = 0;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	/**
	 * Same as the 7 key with "9".
	 */
	public EquationWrapperReturnVariable buttonNum9Action(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			if(sb.toString().contains("="))
			{
				sb = new StringBuffer("");
				intCaretPos = 0;
			}
			
			strInsert = "9";
			intForcePosition = 0;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	/**
	 * Same as the 7 key with "4".
	 */
	public EquationWrapperReturnVariable buttonNum4Action(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			if(sb.toString().contains("="))
			{
				sb = new StringBuffer("");
				intCaretPos = 0;
			}
			
			strInsert = "4";
			intForcePosition = 0;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	/**
	 * Same as the 7 key with "5".
	 */
	public EquationWrapperReturnVariable buttonNum5Action(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			if(sb.toString().contains("="))
			{
				sb = new StringBuffer("");
				intCaretPos = 0;
			}
			
			strInsert = "5";
			intForcePosition = 0;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	/**
	 * Same as the 7 key with "6".
	 */
	public EquationWrapperReturnVariable buttonNum6Action(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			if(sb.toString().contains("="))
			{
				sb = new StringBuffer("");
				intCaretPos = 0;
			}
			
			strInsert = "6";
			intForcePosition = 0;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	/**
	 * Same as the 7 key with "1".
	 */
	public EquationWrapperReturnVariable buttonNum1Action(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			if(sb.toString().contains("="))
			{
				sb = new StringBuffer("");
				intCaretPos = 0;
			}
			
			strInsert = "1";
			intForcePosition = 0;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	/**
	 * Same as the 7 key with "2".
	 */
	public EquationWrapperReturnVariable buttonNum2Action(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			if(sb.toString().contains("="))
			{
				sb = new StringBuffer("");
				intCaretPos = 0;
			}
			
			strInsert = "2";
			intForcePosition = 0;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	/**
	 * Same as the 7 key with "3".
	 */
	public EquationWrapperReturnVariable buttonNum3Action(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			if(sb.toString().contains("="))
			{
				sb = new StringBuffer("");
				intCaretPos = 0;
			}
			
			strInsert = "3";
			intForcePosition = 0;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	/**
	 * Same as the 7 key with "0"; "1" at caret 1 becomes "10" with caret 2.
	 */
	public EquationWrapperReturnVariable buttonNum0Action(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			if(sb.toString().contains("="))
			{
				sb = new StringBuffer("");
				intCaretPos = 0;
			}
			
			strInsert = "0";
			intForcePosition = 0;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	/**
	 * Inserts the fixed decimal 3.14159 as seven characters, caret moved 7 places, with a shown
	 * result cleared first.
	 */
	public EquationWrapperReturnVariable buttonNumPiAction(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			if(sb.toString().contains("="))
			{
				sb = new StringBuffer("");
				intCaretPos = 0;
			}
			
			strInsert = "3.14159";
			intForcePosition = 0;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	/**
	 * Inserts the fixed decimal 2.71828, which is unrelated to the variable key buttonVeAction
	 * that inserts the letter 'e'; caret moved 7 places.
	 */
	public EquationWrapperReturnVariable buttonNumEAction(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			if(sb.toString().contains("="))
			{
				sb = new StringBuffer("");
				intCaretPos = 0;
			}
			
			strInsert = "2.71828";
			intForcePosition = 0;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	/**
	 * Operator keys from here on do not look for '='. A dot pressed after "2+3 = 5.0" at the end
	 * gives "2+3 = 5.0.", which verifyEquation then rejects.
	 */
	public EquationWrapperReturnVariable buttonOpDotAction(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			
			strInsert = ".";
			intForcePosition = 0;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	/**
	 * The left-parenthesis key inserts '[', not '(', so keyed grouping uses square brackets while
	 * function keys use round ones.
	 */
	public EquationWrapperReturnVariable buttonOpLeftParanthesisAction(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			
			strInsert = "[";
			intForcePosition = 0;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	/**
	 * Inserts '{'; verifyEquation counts curly braces separately from the other two kinds.
	 */
	public EquationWrapperReturnVariable buttonOpLeftCurlParanthesisAction(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			
			strInsert = "{";
			intForcePosition = 0;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	
	/**
	 * Inserts ']', the partner of the left-parenthesis key; caret moves one place.
	 */
	public EquationWrapperReturnVariable buttonOpRightParanthesisAction(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			
			strInsert = "]";
			intForcePosition = 0;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	/**
	 * Inserts '}', closing the curly kind.
	 */
	public EquationWrapperReturnVariable buttonOpRightCurlParanthesisAction(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			
			strInsert = "}";
			intForcePosition = 0;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	/**
	 * Inserts '-' at the caret without clearing a shown result.
	 */
	public EquationWrapperReturnVariable buttonOpSubstractionAction(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			
			strInsert = "-";
			intForcePosition = 0;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	/**
	 * Inserts '*' at the caret without clearing a shown result.
	 */
	public EquationWrapperReturnVariable buttonOpMultiplicationAction(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			
			strInsert = "*";
			intForcePosition = 0;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	/**
	 * Inserts '+' at the caret; verifyEquation returns 3 if the text then ends with it.
	 */
	public EquationWrapperReturnVariable buttonOpAdditionAction(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			
			strInsert = "+";
			intForcePosition = 0;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	/**
	 * Inserts '/'; a text that starts or ends with it fails verifyEquation with 3.
	 */
	public EquationWrapperReturnVariable buttonOpDivisionAction(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			
			strInsert = "/";
			intForcePosition = 0;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	/**
	 * Inserts '%', which verifyEquation rejects as the first character.
	 */
	public EquationWrapperReturnVariable buttonOpModulationAction(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			
			strInsert = "%";
			intForcePosition = 0;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	/**
	 * The caret argument is not used; the caret always goes to the end of the returned text.
	 */
	public EquationWrapperReturnVariable buttonOpClearAction(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		String strInsert = new String();
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			// After a result, keeps the left-hand side. "2+3 = 5.0" becomes "2+3 " with its
			// trailing space, caret 4; the space comes from the " = " appended by buttonOpExecute.
			if(sb.toString().contains("="))
			{
				strInsert = sb.substring(0, sb.indexOf("="));
			}
			else
			{
			
				// Without '=', and also under any other selector since strInsert starts empty, the
				// whole text is cleared.
				strInsert = "";
			}
		}
		tmp.setEquation(strInsert);
		
		tmp.setcaretPosition(strInsert.length());
		return tmp;		
	}
	/**
	 * Deletes the character before the caret, whatever the library. "abc" with caret 2 gives "ac"
	 * and caret 1.
	 */
	public EquationWrapperReturnVariable buttonOpBackspaceAction(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		String strInsert = new String();
		if(sb.length()>0 && sb.length()!=0)
		{
			
			
			// With caret 0 the left part is empty and the right part is the whole text, so nothing
			// is removed and the caret stays 0.
			strInsert =  (sb.substring(0, (intCaretPos>0)?(intCaretPos-1):0));
			strInsert += sb.substring(intCaretPos, sb.length());

		}
		tmp.setEquation(strInsert);
		
		// The caret moves back one place but never below 0.
		tmp.setcaretPosition((intCaretPos>0)?(intCaretPos-1):0);
		return tmp;		
	}
	/**
	 * Inserts the postfix '!' handled by the custom factorial operator, without clearing a shown
	 * result.
	 */
	public EquationWrapperReturnVariable buttonOpFactorialAction(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			
			strInsert = "!";
			intForcePosition = 0;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	/**
	 * Variable keys a through l insert one lowercase letter and do not clear a shown result.
	 * Values come from variableMap at evaluation time.
	 */
	public EquationWrapperReturnVariable buttonVaAction(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			
			strInsert = "a";
			intForcePosition = 0;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	/**
	 * Inserts variable "b"; same behavior as the 'a' key.
	 */
	public EquationWrapperReturnVariable buttonVbAction(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			
			strInsert = "b";
			intForcePosition = 0;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	/**
	 * Inserts variable "c"; caret moves one place.
	 */
	public EquationWrapperReturnVariable buttonVcAction(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			
			strInsert = "c";
			intForcePosition = 0;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	/**
	 * Inserts variable "d".
	 */
	public EquationWrapperReturnVariable buttonVdAction(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			
			strInsert = "d";
			intForcePosition = 0;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	/**
	 * Inserts the letter "e" as a variable name, not the constant from buttonNumEAction.
	 */
	public EquationWrapperReturnVariable buttonVeAction(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			
			strInsert = "e";
			intForcePosition = 0;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	/**
	 * Inserts variable "f".
	 */
	public EquationWrapperReturnVariable buttonVfAction(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			
			strInsert = "f";
			intForcePosition = 0;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	/**
	 * Inserts variable "g".
	 */
	public EquationWrapperReturnVariable buttonVgAction(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			
			strInsert = "g";
			intForcePosition = 0;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	/**
	 * Inserts variable "h".
	 */
	public EquationWrapperReturnVariable buttonVhAction(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			
			strInsert = "h";
			intForcePosition = 0;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	/**
	 * Inserts variable "i".
	 */
	public EquationWrapperReturnVariable buttonViAction(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			
			strInsert = "i";
			intForcePosition = 0;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	/**
	 * Inserts variable "j".
	 */
	public EquationWrapperReturnVariable buttonVjAction(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			
			strInsert = "j";
			intForcePosition = 0;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	/**
	 * Inserts variable "k".
	 */
	public EquationWrapperReturnVariable buttonVkAction(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			
			strInsert = "k";
			intForcePosition = 0;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	/**
	 * Inserts variable "l", the last variable key.
	 */
	public EquationWrapperReturnVariable buttonVlAction(String string,int intCaretPos){
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		
		String strInsert = new String();
		int intForcePosition = 0;
		
		if(defaultLibraryUsed==USE_EXP4J || defaultLibraryUsed==USE_MESP){
			
			strInsert = "l";
			intForcePosition = 0;
		}
		
		sb.insert(intCaretPos, strInsert);
		tmp.setEquation(sb.toString());
		tmp.setcaretPosition(intCaretPos+strInsert.length()+intForcePosition);
		return tmp;		
	}
	/**
	 * Checks run in a fixed order and the first one that fires decides the code, so "A.b" returns
	 * 1 from the dot check before the uppercase check can return 2. Under MESP or any other
	 * selector nothing is checked and 0 comes back. A null equation throws NullPointerException at
	 * the first matches call under exp4j.
	 */
	public int verifyEquation(String equation)
	{
		// Returns 0 for a valid equation, otherwise an error code
		if(defaultLibraryUsed==USE_EXP4J){
			// Known function names, grouped by length because each lookup pattern near the end
			// captures a fixed number of characters. log2 sits with the four-letter names and
			// log10 with the five-letter ones.
			List<String>functionStringThreeDigit = new ArrayList<String>();
			functionStringThreeDigit.add("abs");
			functionStringThreeDigit.add("cos");
			functionStringThreeDigit.add("sin");
			functionStringThreeDigit.add("tan");
			functionStringThreeDigit.add("log");
			functionStringThreeDigit.add("exp");
			List<String>functionStringFourDigit = new ArrayList<String>();
			functionStringFourDigit.add("acos");
			functionStringFourDigit.add("asin");
			functionStringFourDigit.add("atan");
			functionStringFourDigit.add("cbrt");
			functionStringFourDigit.add("ceil");
			functionStringFourDigit.add("cosh");
			functionStringFourDigit.add("sinh");
			functionStringFourDigit.add("sqrt");
			functionStringFourDigit.add("tanh");
			functionStringFourDigit.add("logb");
			functionStringFourDigit.add("log2");
			List<String>functionStringFiveDigit = new ArrayList<String>();
			functionStringFiveDigit.add("log10");
			functionStringFiveDigit.add("floor");
			
			
			//Check wrong usage of '.' operation
			String regularExpression10 = "(.*)?[(a-z|A-Z|0-9|\\W|^)][.][(a-z|A-Z|\\W)].*";
			// Fires for a dot with a character before it and a letter or non-word character after
			// it: "2.x" and "2.(" return 1, "2.5" does not. A leading dot has no character before
			// it and is left to check 3.
			if(equation.matches(regularExpression10)){
				return 1;
			}
			String regularExpression11 = "(.*)?[(a-z|A-Z|\\W|^)][.][(a-z|A-Z|0-9|\\W)].*";
			// Fires for a dot preceded by a letter or non-word character, whatever follows: "a.5"
			// and "+.5" return 1. Together with the previous check, only digit-dot-digit survives.
			if(equation.matches(regularExpression11)){
				return 1;
			}
			//Check if contains any uppercase character then return 2
			String regularExpression2 = ".*[A-Z].*";
			// Any uppercase letter returns 2, since function names and variables here are
			// lowercase.
			if(equation.matches(regularExpression2)){
				return 2;
			}
			
			//Check if equation started with invalid char then return 3
			String regularExpression30 = "[.|/|!|^|*|%].*";
			// First-character check: a string starting with '.', '/', '!', '^', '*', '%' or '|'
			// returns 3. A leading '-' or '+' is allowed.
			if(equation.matches(regularExpression30)){
				return 3;
			}
			//Check if equation ended with operator char then return 3
			String regularExpression31 = ".*[.|/|*|\\-|+]";
			// Last-character check: ending in '.', '/', '*', '-', '+' or '|' returns 3, so "2+"
			// fails while "3!" and "2^" pass this check.
			if(equation.matches(regularExpression31)){
				return 3;
			}
			//Check if equation contains invalid char then return 4
			String regularExpression4 = ".*[\u00d7|\u00f7|@|_|~|$|#|&|<|>|?|\\\\|=|'|\"|:|;].*";
			// ',' is not in this set, since it separates the two arguments of logb. '=' is, so a
			// string that already shows a result from buttonOpExecute always returns 4. Verify
			// before executing.
			if(equation.matches(regularExpression4)){
				return 4;
			}
			//Check if equation contains a letter followed by a digit (log10 and log2 excluded)
			String regularExpression50 = ".*[a-z][0-9].*";
			// "a2" returns 5. Both exemptions test the whole string, not the matched spot, so any
			// string containing log10 or log2 skips this check.
			if(equation.matches(regularExpression50)&&!equation.matches(".*log10.*")&&!equation.matches(".*log2.*")){
				return 5;		
			}
			//Check if equation contains a digit followed by a letter
			String regularExpression51 = ".*[0-9][a-z].*";
			// A digit directly followed by a letter, such as "2a" or "3sin(", returns 5; implicit
			// multiplication must be written with '*'.
			if(equation.matches(regularExpression51)){
				return 5;		
			}
			
			//Check equation for unbalanced set of parentheses
			char[] charArray = equation.toCharArray();
				// One counter per bracket kind. Each kind is counted on its own, and only the
				// counts are compared.
				int counterCurl = 0;
				int counterNorm = 0;
				int counterBox = 0;
				for(int i = 0;i<charArray.length;i++){
					
					if(charArray[i] == '{'){
						counterCurl++;
					}
					else if(charArray[i] == '}'){
						counterCurl--;
					}
					if(charArray[i] == '('){
						counterNorm++;
					}
					else if(charArray[i] == ')'){
						counterNorm--;
					}
					if(charArray[i] == '['){
						counterBox++;
					}
					else if(charArray[i] == ']'){
						counterBox--;
					}
					// Checked after every character, and a counter drops by at most 1 per step, so
					// -1 is always the first negative value: "]1[" returns 6 at its first
					// character.
					if(counterCurl==-1||counterNorm==-1||counterBox==-1){
						return 6;
					}
				}
				
				// Any bracket left open at the end, as in "[2+3", returns 6.
				if(counterCurl!=0||counterNorm!=0||counterBox!=0){
					return 6;
				}
						
			// Check if two operators follow each other
			String regularExpression70 = ".*[*|/|^|+|-][!|^|*|/].*";
			// The first set is '*', '/', '^', '+', '-' and '|'; the second is '!', '^', '*', '/'
			// and '|'. "3*^2" and "2-!" return 7, while "2+-3" and "2*-3" pass.
			if(equation.matches(regularExpression70)){
				return 7;	
			}
			
			//Check for letter sequences that cannot be a known function name or variable
			String regularExpression80 = ".*[a-z][a-z][a-z][a-z][a-z][a-z].*";
			// Six letters in a row cannot be a known name, since the longest names have five
			// letters and variables one: "sqrtabs(1)" returns 8.
			if(equation.matches(regularExpression80)){
				return 8;	
			}
			// Two letters between non-word characters, such as "2+ab*3", return 8: no known name
			// has two letters, and variables have one.
			String regularExpression81 = ".*[\\W][a-z][a-z][\\W].*";
			if(equation.matches(regularExpression81)){
				return 8;	
			}
			// The same two-letter rule at the start of the string: "ab+1" returns 8, while "abs("
			// passes because 's' is a word character.
			String regularExpression82 = "[a-z][a-z][\\W].*";
			if(equation.matches(regularExpression82)){
				return 8;	
			}
			// The same two-letter rule at the end: "2+ab" returns 8.
			String regularExpression83 = ".*[\\W][a-z][a-z]";
			if(equation.matches(regularExpression83)){
				return 8;	
			}
			// A string of exactly two letters, such as "ab", returns 8.
			String regularExpression84 = "[a-z][a-z]";
			if(equation.matches(regularExpression84)){
				return 8;	
			}
			// Ending in three or more letters returns 8, so a function name without its
			// parentheses, as in "2*sin", is caught here.
			String regularExpression85 = ".*[a-z]{3,}";
			if(equation.matches(regularExpression85)){
				return 8;	
			}
		
			//Check if a function name is followed by an operator instead of a parenthesis
			String regularExpression90 = ".*([a-z][a-z][a-z][!|%|^|*|\\-|+|/|]).*";
			// Three letters followed by an operator, '!' or '|' return 9: "abs-2" fails because a
			// name must be followed by '('.
			if(equation.matches(regularExpression90)){
				return 9;
			}
			
			// The four-letter version: "sqrt*2" returns 9. The three-letter check already catches
			// its last three letters "qrt*".
			String regularExpression91 = ".*([a-z][a-z][a-z][a-z][!|%|^|*|\\-|+|/|]).*";
			if(equation.matches(regularExpression91)){
				return 9;
			}
			//Check for available function
			Pattern pattern3 = Pattern.compile("([^a-z]|^)[a-z][a-z][a-z][\\(]");
			// Each match is a three-letter run at the start or after a non-letter, directly
			// followed by '('. The leading non-letter keeps "cos(" inside "acos(" from being
			// looked up as a three-letter name.
			Matcher matcher3 = pattern3.matcher(equation);
			while (matcher3.find()) {
				// replace removes every '(', so "(cos(" becomes "cos" with no prefix left, while
				// "*foo(" becomes "*foo" and the length test below strips the '*'.
				String functionMatch = matcher3.group(0).replace("(", "");
				if(functionMatch.length()==4){
					functionMatch = functionMatch.substring(1,functionMatch.length());
				}
				boolean matches = false;
				for(String function:functionStringThreeDigit){
					if(functionMatch.equals(function)){
						matches=true;
						break;
					}
				}
				// The first unknown name ends the whole check: "2*foo(1)" returns 10.
				if(!matches){
					return 10;
				}
			}
		
			// The fourth position may be a letter or digit, so "log2(" is found here and checked
			// against the four-letter list, as are "acos(" and "cosh(".
			Pattern pattern4 = Pattern.compile("([^a-z]|^)[a-z][a-z][a-z][a-z|0-9][\\(]");
			Matcher matcher4 = pattern4.matcher(equation);
			while (matcher4.find()) {
				String functionMatch = matcher4.group(0).replace("(", "");
				if(functionMatch.length()==5){
					functionMatch = functionMatch.substring(1,functionMatch.length());
				}
				
				boolean matches = false;
				for(String function:functionStringFourDigit){
					if(functionMatch.equals(function)){
						matches=true;
						break;
					}
				}
				if(!matches){
					return 10;
				}
			}
			
			// Five-character names directly followed by '(', such as "floor(" and "log10(", are
			// found here; any other name of that shape returns 10.
			Pattern pattern5 = Pattern.compile("([^a-z]|^)[a-z][a-z][a-z][a-z|0-9][a-z|0-9][\\(]");
			Matcher matcher5 = pattern5.matcher(equation);
			while (matcher5.find()) {
				String functionMatch = matcher5.group(0).replace("(", "");
				if(functionMatch.length()==6){
					functionMatch = functionMatch.substring(1,functionMatch.length());
				}
				
				boolean matches = false;
				for(String function:functionStringFiveDigit){
					if(functionMatch.equals(function)){
						matches=true;
						break;
					}
				}
				if(!matches){
					return 10;
				}
			}
			
			//Check for missing operators next to parentheses and factorials
			String regularExpression110 = ".*([-+/*^%]|^)([0-9]{1,}|[a-z]|!)[({\\[].*";
			// An operator or the string start, then a number, a single letter or '!', then an
			// opening bracket: "2(3)", "1+a[2]" and "3+!(" return 11. Function names have more
			// than one letter, so "sin(" is not caught.
			if(equation.matches(regularExpression110)){
				return 11;
			}
			// A closing bracket, then a number, letter or '!', then an operator or the end:
			// "(2)3", "(1+2)a*4" and "(3)!" all return 11.
			String regularExpression111 = ".*[\\)}\\]]([0-9]{1,}|[a-z]|!)([-+/*^%]|$).*";
			if(equation.matches(regularExpression111)){
				return 11;
			}
			// A closing bracket directly followed by an opening one, such as "(1)(2)" or "[1]{2}",
			// returns 11.
			String regularExpression112 = ".*[)|\\}|\\]][(|\\{|\\[].*";
			if(equation.matches(regularExpression112)){
				return 11;
			}
			// A '!' between two operands, as in "3!2" or "a!b", returns 11.
			String regularExpression113 = ".*([0-9]{1,}|[a-z])[!][0-9a-z].*";
			if(equation.matches(regularExpression113)){
				return 11;
			}
			
			//Check for wrong usage of -/+ after open parentheses
			String regularExpression12 = ".*[\\[|\\{][-|+].*";
			// A sign right after '[' or '{' returns 12: "[-2]" fails, while "(-2)" passes because
			// '(' is not in the set.
			if(defaultLibraryUsed==USE_EXP4J
			&& equation.matches(regularExpression12)){
				return 12;
						
			}
			
			
			
		}
		
		return 0;
	}
	/**
	 * Evaluates the whole string whatever the caret, then appends ' = ' and the result at the end
	 * with the caret after it. Any failure is caught and printed, and the shown result is then
	 * NaN, so it is not taken for a real zero. USE_COGPAR never evaluates and always shows 0.0.
	 * The appended '=' is what the insert buttons and buttonOpClearAction look for.
	 */
	public EquationWrapperReturnVariable buttonOpExecute(String string,int intCaretPos){
		// The buffer starts as the full text; the result is appended at its end whatever the
		// caret.
		StringBuffer sb = new StringBuffer(string) ;
		EquationWrapperReturnVariable tmp = new EquationWrapperReturnVariable();
		String strInsert = new String();
		// Stays 0 when neither library branch runs, which is why USE_COGPAR shows 0.0.
		double result = 0;
		
		if(defaultLibraryUsed==USE_EXP4J){
			try {
				// Variables are read from variableMap on every call, so values must be set before
				// executing. An exception from building or calculating makes the result NaN.
				ExpressionBuilder expressionBuilder = new ExpressionBuilder(string)
				.withCustomFunction(log2)
				.withCustomFunction(log10)
				.withCustomFunction(logb)
				.withOperation(factorial)
				.withVariables(variableMap);

				// Build and calculate both sit in the try, so a parse failure and an evaluation
				// failure both end in the catch below.
				Calculable calculable = expressionBuilder.build();
				result = calculable.calculate();
				System.out.println("calculated by EXP4J =  "+result);
			}
			catch (Exception e) {
				System.out.println("evaluation error: " + e.getMessage());
				result = Double.NaN;
			}
				
		}
		else if(defaultLibraryUsed==USE_MESP){
			try{			
				// MESP gets a fresh default function map on each call; the custom log2, log10,
				// logb and '!' objects are exp4j types and are not registered here.
				Expression expression = ExpressionTree.parse(string);
            	FuncMap functionMap = new FuncMap();
            	functionMap.loadDefaultFunctions();

            	// A null variable map is passed, so MESP evaluation is given no values from
            	// variableMap.
            	result = expression.eval(null, functionMap);
				System.out.println("calculated by MESP =  "+result);
			}
			catch (Exception e) {
				System.out.println("evaluation error: " + e.getMessage());
				result = Double.NaN;
			}
				
		}
		
		// Java's double-to-string form: 5 shows as "5.0", a failure as "NaN", and very large or
		// small values in E notation such as "1.0E10".
		strInsert=" = "+result;
		
		// Inserting at string.length() appends, so "2+3" becomes "2+3 = 5.0".
		sb.insert(string.length(), strInsert);
		string = sb.toString();
		tmp.setEquation(string);
		// The caret goes to the end: 9 for "2+3 = 5.0".
		tmp.setcaretPosition(string.length());
		return tmp;		
	}
	
	/**
	 * Evaluates only under exp4j, with the custom extensions but without variableMap. Every other
	 * case, including any build or evaluation failure, returns 0.0, so a failure reads the same as
	 * a real zero. The boxed Double returned here is never null.
	 */
	public Double calculateSingleExpression(String expressionString){
		double result = 0;
		if(defaultLibraryUsed==USE_EXP4J){
			try {
				
				Calculable calculable =
						new ExpressionBuilder(expressionString)
						.withCustomFunction(log2)
						.withCustomFunction(log10)
						.withCustomFunction(logb)
						.withOperation(factorial)
						.build();
				result = calculable.calculate();
				System.out.println("calculated by EXP4J =  "+result);
			}
			catch (Exception e) {
				// Only printed; result keeps its initial 0, which is what the caller receives.
				System.out.println("evaluation error: " + e.getMessage());
			}
				
		}
		return result;
	}
	/**
	 * Same evaluation as buttonOpExecute without changing any text. It returns only the number as
	 * a string, such as "5.0". On a failure it returns "0.0" rather than "NaN", and other
	 * selectors return "0.0" too.
	 */
	public String calculate(String expressionString) {

		double result=0;
		if(defaultLibraryUsed==USE_EXP4J)
		{
			try {
				// Variables resolve from variableMap as it is at this call, so values set through
				// the map returned by getVariableMap apply here.
				ExpressionBuilder expressionBuilder = new ExpressionBuilder(expressionString)
				.withCustomFunction(log2)
				.withCustomFunction(log10)
				.withCustomFunction(logb)
				.withOperation(factorial)
				.withVariables(variableMap);

				Calculable calculable = expressionBuilder.build();
				result = calculable.calculate();
				System.out.println("calculated by EXP4J =  "+result);
			}
			catch (Exception e) {
				// On failure result stays 0, so the returned string is "0.0".
				System.out.println("evaluation error: " + e.getMessage());
			}
		}
		else if(defaultLibraryUsed==USE_MESP){
			try{			
				Expression expression = ExpressionTree.parse(expressionString);
            	FuncMap functionMap = new FuncMap();
            	functionMap.loadDefaultFunctions();

            	result = expression.eval(null, functionMap);
				System.out.println("calculated by MESP =  "+result);
			}
			catch (Exception e) {
				System.out.println("evaluation error: " + e.getMessage());
			}
		}
		
		
			
		return String.valueOf(result);
	}

	/**
	 * Returns the field itself, not a copy: values a caller puts into it are used by the next
	 * buttonOpExecute or calculate on this instance.
	 */
	public HashMap<String, Double> getVariableMap() {
		return variableMap;
	}

	/**
	 * Stores the caller's map reference as given; later changes the caller makes to that map reach
	 * evaluation directly.
	 */
	public void setVariableMap(HashMap<String, Double> variableMap) {
		this.variableMap = variableMap;
	}
}
