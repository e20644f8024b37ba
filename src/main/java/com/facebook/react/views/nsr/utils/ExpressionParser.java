/*
 * Evaluates a small expression language against values looked up through an NsrNodeHandler:
 * boolean conditions, ternaries, arithmetic, quoted strings, numbers, colors and JSON collection
 * paths. resolveParentheses collapses each parenthesised group by passing its text to
 * parseSingleResultValue and splicing the textual result back in. parseSingleResultValue then
 * picks ternary, condition, arithmetic or single-value handling, with evaluateCondition and
 * resolveOperand doing the comparisons. Numeric results travel as Double inside TypedValue2, while
 * comparison operands may stay Integer. Every method of ExpressionParser, its constructor
 * included, first consults the patch proxy and skips its own body when the proxy supplies a
 * result; collection paths are walked separately by parseSubCollection and its two helpers.
 */
package com.facebook.react.views.nsr.utils;

import android.graphics.Color;

import com.facebook.react.bridge.ReadableType;
import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.reactnative.data.NsrNodeHandler;
import app.reactnative.data.TypedValue2;

import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds one lazily created shared instance and a compiled number pattern; most failures surface as
 * a plain Exception whose message includes the offending expression text.
 */
public class ExpressionParser {

    /**
     * Shared instance created on the first getInstance call; the constructor is public, so further
     * instances can still be created directly.
     */
    public static ExpressionParser instance = null;
    /**
     * Static, so one Gson is shared by every ExpressionParser instance; it is created on first use
     * by getGson.
     */
    public static Gson gson = null;
    /**
     * Compiled per instance in the constructor and used by isNumber for whole-string matching.
     */
    public Pattern numberPattern;

    public static synchronized ExpressionParser getInstance() {
        // A proxy result other than the PatchProxyResult class marker replaces the normal body;
        // the same check opens every method below. The method is synchronized on the class, so
        // concurrent first calls create at most one instance.
        Object patchResult = PatchProxy.apply(null, ExpressionParser.class, "2");
        if (patchResult != PatchProxyResult.class) {
            return (ExpressionParser) patchResult;
        }
        if (instance == null) {
            instance = new ExpressionParser();
        }
        return instance;
    }

    public ExpressionParser() {
        // When applyVoid reports true the proxy has handled construction, and the pattern is not
        // compiled here.
        if (PatchProxy.applyVoid(this, ExpressionParser.class, "1")) {
            return;
        }
        // Accepts an optional sign then digits with an optional fraction ("12", "-3.", "+4.25"),
        // or an optional sign then a dot-led fraction (".5"); exponents, spaces and hex are not
        // accepted.
        numberPattern = Pattern.compile("[+-]?[0-9]+(\\.[0-9]*)?|[+-]?\\.[0-9]+");
    }

    public Gson getGson() {
        Object patchResult = PatchProxy.apply(this, ExpressionParser.class, "4");
        if (patchResult != PatchProxyResult.class) {
            return (Gson) patchResult;
        }
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    public boolean isNumber(String num) {
        Object patchResult = PatchProxy.applyOneRefs(num, this, ExpressionParser.class, "16");
        if (patchResult != PatchProxyResult.class) {
            return (Boolean) patchResult;
        }
        // matches() requires the whole string to fit the pattern, so " 3" fails; callers trim
        // beforehand where spaces can occur.
        if (!numberPattern.matcher(num).matches()) {
            return false;
        }
        return true;
    }

    /**
     * Operators are tried in a fixed order, so "||" splits first and binds loosest: "a || b && c"
     * is read as "a || (b && c)". A null condition is false.
     */
    public boolean evaluateCondition(NsrNodeHandler handler, String condition) throws Exception {
        Object patchResult = PatchProxy.applyTwoRefs(handler, condition, this, ExpressionParser.class, "12");
        if (patchResult != PatchProxyResult.class) {
            return (Boolean) patchResult;
        }
        if (condition == null) {
            return false;
        }
        // Collapses every parenthesised group to its value text and trims the result; because each
        // recursive call on a split piece passes through here again, pieces such as " true" arrive
        // trimmed.
        condition = resolveParentheses(handler, condition);

        if (condition.contains("||")) {
            // Pieces are evaluated left to right and the first true one ends the loop, so later
            // pieces are never resolved.
            String[] split = condition.split("\\|\\|");
            for (String s : split) {
                if (evaluateCondition(handler, s)) {
                    return true;
                }
            }
            return false;
        }

        if (condition.contains("&&")) {
            // Reached only when no "||" is present; the first false piece stops the loop, so later
            // pieces are not resolved.
            String[] split = condition.split("&&");
            for (String s : split) {
                if (!evaluateCondition(handler, s)) {
                    return false;
                }
            }
            return true;
        }

        // Two-character operators are tested before their one-character prefixes: "a>=b" also
        // contains ">", and splitting on ">" first would leave "=b" as the right operand.
        if (condition.contains(">=")) {
            String[] split = condition.split(">=");
            // resolveOperand yields Integer for integral literals and Double for decimal literals
            // or arithmetic, so four type pairings are handled below.
            TypedValue2 left = resolveOperand(handler, split[0]);
            TypedValue2 right = resolveOperand(handler, split[1]);
            // An operand that resolves to null makes the comparison false rather than throwing.
            if (left == null || right == null) {
                return false;
            }
            boolean result;
            // Mixed Integer/Double pairs widen the int to double; e.g. 3 >= 2.5 compares 3.0 with
            // 2.5 and gives true.
            if (left.value instanceof Double && right.value instanceof Double) {
                result = Double.compare((double) left.value, (double) right.value) >= 0;
            } else if (left.value instanceof Integer && right.value instanceof Integer) {
                result = (int) left.value >= (int) right.value;
            } else if (left.value instanceof Integer && right.value instanceof Double) {
                result = Double.compare((int) left.value, (double) right.value) >= 0;
            } else if (left.value instanceof Double && right.value instanceof Integer) {
                result = Double.compare((double) left.value, (int) right.value) >= 0;
            } else {
                // Reached only when a value is neither Integer nor Double.
                throw new Exception("KdsNsr parseConditionalExpression can not compare different value type of expression:" + condition);
            }
            return result;
        }

        if (condition.contains(">")) {
            String[] split = condition.split(">");
            TypedValue2 left = resolveOperand(handler, split[0]);
            TypedValue2 right = resolveOperand(handler, split[1]);
            if (left == null || right == null) {
                return false;
            }
            boolean result;
            if (left.value instanceof Double && right.value instanceof Double) {
                result = Double.compare((double) left.value, (double) right.value) > 0;
            } else if (left.value instanceof Integer && right.value instanceof Integer) {
                result = (int) left.value > (int) right.value;
            } else if (left.value instanceof Integer && right.value instanceof Double) {
                result = Double.compare((int) left.value, (double) right.value) > 0;
            } else if (left.value instanceof Double && right.value instanceof Integer) {
                result = Double.compare((double) left.value, (int) right.value) > 0;
            } else {
                throw new Exception("KdsNsr parseConditionalExpression can not compare different value type of expression:" + condition);
            }
            return result;
        }

        // "<=" is tested before "<" for the same prefix reason as ">=" before ">".
        if (condition.contains("<=")) {
            String[] split = condition.split("<=");
            TypedValue2 left = resolveOperand(handler, split[0]);
            TypedValue2 right = resolveOperand(handler, split[1]);
            if (left == null || right == null) {
                return false;
            }
            boolean result;
            if (left.value instanceof Double && right.value instanceof Double) {
                result = Double.compare((double) left.value, (double) right.value) <= 0;
            } else if (left.value instanceof Integer && right.value instanceof Integer) {
                result = (int) left.value <= (int) right.value;
            } else if (left.value instanceof Integer && right.value instanceof Double) {
                result = Double.compare((int) left.value, (double) right.value) <= 0;
            } else if (left.value instanceof Double && right.value instanceof Integer) {
                result = Double.compare((double) left.value, (int) right.value) <= 0;
            } else {
                throw new Exception("KdsNsr parseConditionalExpression can not compare different value type of expression:" + condition);
            }
            return result;
        }

        if (condition.contains("<")) {
            String[] split = condition.split("<");
            TypedValue2 left = resolveOperand(handler, split[0]);
            TypedValue2 right = resolveOperand(handler, split[1]);
            if (left == null || right == null) {
                return false;
            }
            boolean result;
            if (left.value instanceof Double && right.value instanceof Double) {
                result = Double.compare((double) left.value, (double) right.value) < 0;
            } else if (left.value instanceof Integer && right.value instanceof Integer) {
                result = (int) left.value < (int) right.value;
            } else if (left.value instanceof Integer && right.value instanceof Double) {
                result = Double.compare((int) left.value, (double) right.value) < 0;
            } else if (left.value instanceof Double && right.value instanceof Integer) {
                result = Double.compare((double) left.value, (int) right.value) < 0;
            } else {
                throw new Exception("KdsNsr parseConditionalExpression can not compare different value type of expression:" + condition);
            }
            return result;
        }

        // Equality tests run only after every ordering operator has been ruled out.
        if (condition.contains("!=")) {
            String[] split = condition.split("!=");
            TypedValue2 left = resolveOperand(handler, split[0]);
            TypedValue2 right = resolveOperand(handler, split[1]);
            if (left == null || right == null) {
                return false;
            }
            boolean result;
            if (left.value instanceof Double && right.value instanceof Double) {
                result = Double.compare((double) left.value, (double) right.value) != 0;
            } else if (left.value instanceof Integer && right.value instanceof Integer) {
                // The casts unbox both Integers, so this compares values, not object references.
                result = (int) left.value != (int) right.value;
            } else if (left.value instanceof Integer && right.value instanceof Double) {
                result = Double.compare((int) left.value, (double) right.value) != 0;
            } else if (left.value instanceof Double && right.value instanceof Integer) {
                result = Double.compare((double) left.value, (int) right.value) != 0;
            } else {
                throw new Exception("KdsNsr parseConditionalExpression can not compare different value type of expression:" + condition);
            }
            return result;
        }

        if (condition.contains("==")) {
            String[] split = condition.split("==");
            TypedValue2 left = resolveOperand(handler, split[0]);
            TypedValue2 right = resolveOperand(handler, split[1]);
            if (left == null || right == null) {
                return false;
            }
            boolean result;
            if (left.value instanceof Double && right.value instanceof Double) {
                // Double.compare treats 0.0 and -0.0 as different and NaN as equal to NaN, unlike
                // the == operator on primitives.
                result = Double.compare((double) left.value, (double) right.value) == 0;
            } else if (left.value instanceof Integer && right.value instanceof Integer) {
                result = (int) left.value == (int) right.value;
            } else if (left.value instanceof Integer && right.value instanceof Double) {
                result = Double.compare((int) left.value, (double) right.value) == 0;
            } else if (left.value instanceof Double && right.value instanceof Integer) {
                result = Double.compare((double) left.value, (int) right.value) == 0;
            } else {
                throw new Exception("KdsNsr parseConditionalExpression can not compare different value type of expression:" + condition);
            }
            return result;
        }

        // Only one leading "!" is stripped; "!!x" leaves "!x" to be looked up by the handler.
        boolean negative = false;
        if (condition.startsWith("!")) {
            negative = true;
            condition = condition.substring(1);
        }

        // Keywords match exactly on the trimmed text, so "!true" gives false and "!false" gives
        // true.
        if ("true".equals(condition)) {
            if (negative) {
                return false;
            } else {
                return true;
            }
        }
        if ("false".equals(condition)) {
            if (negative) {
                return true;
            } else {
                return false;
            }
        }

        // Any other text is a name looked up through the handler and must resolve to a Boolean.
        Object conditionValue = handler.resolveValue(condition);
        if (!(conditionValue instanceof Boolean)) {
            throw new Exception("KdsNsr parseConditionalExpression Can not resolve expression:" + condition);
        }
        // Inequality with the negation flag flips the value only when "!" was present: a resolved
        // true with "!" gives false.
        return (Boolean) conditionValue != negative;
    }

    /**
     * 解析出为[0或1]个结果值的条件表达式
     */
    public final TypedValue2 parseSingleResultValue(NsrNodeHandler handler, String expressionString) throws Exception {
        Object patchResult = PatchProxy.applyTwoRefs(handler, expressionString, this, ExpressionParser.class, "8");
        if (patchResult != PatchProxyResult.class) {
            return (TypedValue2) patchResult;
        }
        // A null handler or expression gives null, which resolveParentheses turns into an
        // exception when it happens for a group.
        if (handler == null || expressionString == null) {
            return null;
        }

        // Groups are collapsed first, so the checks below see each group's result as plain text
        // such as "3.0" or "true".
        expressionString = resolveParentheses(handler, expressionString);

        if (expressionString.contains("?")) {
            // For "x>1 ? 'big' : 'small'" the condition is "x>1" and the branches are " 'big' "
            // and " 'small'"; only the first two pieces of each split are used.
            String[] split = expressionString.split("\\?");
            if (split.length < 2 || !split[1].contains(":")) {
                return null;
            }
            String[] split2 = split[1].split(":");
            if (split2.length < 2) {
                return null;
            }
            // Both branches are evaluated before the condition, so one unresolvable branch makes
            // the whole ternary null even when the other branch would be chosen.
            TypedValue2 typedValue0 = parseSingleResultValue(handler, split2[0]);
            TypedValue2 typedValue1 = parseSingleResultValue(handler, split2[1]);
            if (typedValue0 == null || typedValue1 == null) {
                return null;
            }
            boolean condition = evaluateCondition(handler, split[0]);
            return condition ? typedValue0 : typedValue1;
        }

        boolean isBooleanResult = false;
        // The operator scan has its own patch point; unpatched, any of the listed substrings marks
        // the expression as boolean.
        Object operatorPatchResult = PatchProxy.applyOneRefs(expressionString, this, ExpressionParser.class, "6");
        if (operatorPatchResult == PatchProxyResult.class) {
            // The list includes a bare "!", so text containing "!" anywhere is handed to
            // evaluateCondition.
            String[] ops = new String[]{"<=", "<", ">=", ">", "==", "!=", "&&", "||", "!"};
            for (String op : ops) {
                if (expressionString.contains(op)) {
                    isBooleanResult = true;
                    break;
                }
            }
        } else {
            isBooleanResult = (Boolean) operatorPatchResult;
        }
        if (isBooleanResult) {
            boolean booleanResult = evaluateCondition(handler, expressionString);
            return new TypedValue2(ReadableType.Boolean, booleanResult);
        }

        TypedValue2 typedValue = null;
        // isArithmeticExpression throws when a piece around + - * / is neither a number nor a
        // resolvable name, so unknown names in arithmetic fail at this point.
        if (isArithmeticExpression(handler, expressionString)) {
            // This patch point can supply the whole arithmetic result; the next one can supply
            // only the token split.
            Object arithmeticPatchResult = PatchProxy.applyTwoRefs(handler, expressionString, this, ExpressionParser.class, "14");
            if (arithmeticPatchResult != PatchProxyResult.class) {
                typedValue = (TypedValue2) arithmeticPatchResult;
            } else if (expressionString.length() > 0) {
                ArithmeticExpression arithmeticExpression;
                Object splitPatchResult = PatchProxy.applyOneRefs(expressionString, this, ExpressionParser.class, "13");
                if (splitPatchResult != PatchProxyResult.class) {
                    arithmeticExpression = (ArithmeticExpression) splitPatchResult;
                } else {
                    // Tokens are the text between operator characters; "a+2*b" gives ["a", "2",
                    // "b"].
                    String[] tokens = expressionString.split("\\+|-|\\*|/");
                    ArithmeticType[] operators;
                    if (tokens.length > 1) {
                        // operators in the order they appear between the tokens
                        operators = new ArithmeticType[tokens.length - 1];
                        int operatorIndex = 0;
                        // Each operator character fills the next slot, so the operators line up
                        // with the gaps between tokens; "a+2*b" gives [ADDITION, MULTIPLICATION].
                        for (int i = 0; i < expressionString.length(); i++) {
                            char c = expressionString.charAt(i);
                            if (c == '/') {
                                operators[operatorIndex] = ArithmeticType.DIVISION;
                            } else if (c == '*') {
                                operators[operatorIndex] = ArithmeticType.MULTIPLICATION;
                            } else if (c == '+') {
                                operators[operatorIndex] = ArithmeticType.ADDITION;
                            } else if (c == '-') {
                                operators[operatorIndex] = ArithmeticType.SUBTRACTION;
                            } else {
                                continue;
                            }
                            operatorIndex++;
                        }
                    } else {
                        // A single token has no operators, and the single-token path below never
                        // reads this array.
                        operators = null;
                    }
                    arithmeticExpression = new ArithmeticExpression(tokens, operators);
                }
                if (arithmeticExpression != null) {
                    String[] tokens = arithmeticExpression.tokens;
                    if (tokens.length != 1) {
                        // multiplication and division first: the result goes into the right token,
                        // the left token becomes "0" joined by an addition
                        for (int i = 0; i < arithmeticExpression.operators.length; i++) {
                            ArithmeticType[] operators = arithmeticExpression.operators;
                            if (operators[i] == ArithmeticType.MULTIPLICATION || operators[i] == ArithmeticType.DIVISION) {
                                // Operands are re-read through parseArithmeticExpression, so a
                                // product written into a token by an earlier step ("6.0") parses
                                // again as a number.
                                TypedValue2 left = parseArithmeticExpression(handler, arithmeticExpression.tokens[i]);
                                TypedValue2 right = parseArithmeticExpression(handler, arithmeticExpression.tokens[i + 1]);
                                if (arithmeticExpression.operators[i] == ArithmeticType.MULTIPLICATION) {
                                    // Concatenating a Double gives text such as "6.0", which
                                    // isNumber accepts when the next step reads it.
                                    arithmeticExpression.tokens[i + 1] = "" + (Double) left.value * (Double) right.value;
                                } else {
                                    arithmeticExpression.tokens[i + 1] = "" + (Double) left.value / (Double) right.value;
                                }
                                // For "10-2*3" at i=1 the product 6.0 goes into tokens[2], slot 1
                                // takes the SUBTRACTION from slot 0, slot 0 becomes ADDITION and
                                // tokens[1] becomes "0", leaving 10 + 0 - 6.0 = 4.0. For "2*3*4"
                                // the running product moves right, ending as "0", "0", "24.0"
                                // joined by additions.
                                arithmeticExpression.operators[i] = i > 0 ? operators[i - 1] : ArithmeticType.ADDITION;
                                if (i > 0) {
                                    operators[i - 1] = ArithmeticType.ADDITION;
                                }
                                arithmeticExpression.tokens[i] = "0";
                            }
                        }
                        // After the first pass only ADDITION and SUBTRACTION remain, applied left
                        // to right from token 0; the total is then rounded to one decimal, e.g.
                        // 7/3 = 2.333 becomes round(23.33) / 10 = 2.3.
                        typedValue = parseArithmeticExpression(handler, arithmeticExpression.tokens[0]);
                        for (int i = 0; i < arithmeticExpression.operators.length; i++) {
                            TypedValue2 next = parseArithmeticExpression(handler, arithmeticExpression.tokens[i + 1]);
                            ArithmeticType[] operators = arithmeticExpression.operators;
                            if (operators[i] == ArithmeticType.ADDITION) {
                                // The TypedValue2 parsed from token 0 accumulates the running
                                // total in place.
                                typedValue.value = (Double) typedValue.value + (Double) next.value;
                            } else if (operators[i] == ArithmeticType.SUBTRACTION) {
                                typedValue.value = (Double) typedValue.value - (Double) next.value;
                            }
                        }
                        // keep one decimal place
                        typedValue.value = Math.round(((Double) typedValue.value).doubleValue() * 10.0) / 10.0;
                        return typedValue;
                    }
                    // A lone token is returned as parseArithmeticExpression gives it, without the
                    // one-decimal rounding.
                    typedValue = parseArithmeticExpression(handler, tokens[0]);
                }
            }
            // Null when the expression is empty or parsing yields null.
            return typedValue;
        }

        Object singleValuePatchResult = PatchProxy.applyTwoRefs(handler, expressionString, this, ExpressionParser.class, "9");
        if (singleValuePatchResult != PatchProxyResult.class) {
            return (TypedValue2) singleValuePatchResult;
        }
        // When the trimmed text both starts and ends with either quote character, the first and
        // last characters are dropped, so "'abc'" gives abc.
        String trimmedExpression = expressionString.trim();
        if (trimmedExpression.startsWith("'") || trimmedExpression.startsWith("\"")) {
            if (trimmedExpression.endsWith("'") || trimmedExpression.endsWith("\"")) {
                String unquoted = trimmedExpression.substring(1);
                unquoted = unquoted.substring(0, unquoted.length() - 1);
                return new TypedValue2(ReadableType.String, unquoted);
            }
        }
        // On this path resolveParentheses has already trimmed the text, so the keyword and number
        // checks see no surrounding spaces.
        if ("true".equals(expressionString)) {
            return new TypedValue2(ReadableType.Boolean, true);
        }
        if ("false".equals(expressionString)) {
            return new TypedValue2(ReadableType.Boolean, false);
        }
        if (isNumber(expressionString)) {
            // Numbers are always stored as Double here, so "5" becomes 5.0.
            double d = Double.parseDouble(trimmedExpression);
            return new TypedValue2(ReadableType.Number, d);
        }

        // Color.parseColor accepts forms like #RRGGBB and #AARRGGBB, returns the packed ARGB int,
        // kept here as a double, and throws IllegalArgumentException on text it cannot parse.
        if (expressionString.startsWith("#")) {
            int i = Color.parseColor(expressionString);
            return new TypedValue2(ReadableType.Number, (double) i);
        }

        // Remaining text is a handler name; null and String results are both typed String, and
        // Integer and Float are widened so every number is a Double.
        Object object = handler.resolveValue(expressionString);
        if (object instanceof String || object == null) {
            return new TypedValue2(ReadableType.String, object);
        } else if (object instanceof Boolean) {
            return new TypedValue2(ReadableType.Boolean, object);
        } else if (object instanceof Integer) {
            return new TypedValue2(ReadableType.Number, (double) ((Integer) object));
        } else if (object instanceof Double) {
            return new TypedValue2(ReadableType.Number, object);
        } else if (object instanceof Float) {
            return new TypedValue2(ReadableType.Number, (double) (Float) object);
        } else {
            throw new Exception("KdsNsr parseSingleResultValueFromString Cant not resolve the expression:" + expressionString);
        }
    }

    /**
     * operators[i] joins tokens[i] and tokens[i + 1], so operators has one fewer entry than
     * tokens, or is null for a single token; parseSingleResultValue rewrites both arrays in place.
     */
    public class ArithmeticExpression {
        public String[] tokens;
        public ArithmeticType[] operators;

        public ArithmeticExpression(String[] tokens, ArithmeticType[] operators) {
            this.tokens = tokens;
            this.operators = operators;
        }
    }


    /**
     * 解析出[double]类型的结果值
     */
    public TypedValue2 parseArithmeticExpression(NsrNodeHandler handler, String expression) throws Exception {
        Object patchResult = PatchProxy.applyTwoRefs(handler, expression, this, ExpressionParser.class, "15");
        if (patchResult != PatchProxyResult.class) {
            return (TypedValue2) patchResult;
        }
        TypedValue2 number;
        // Null or empty text gives null; other text is trimmed, tried as a number literal, then as
        // a handler name.
        if (expression != null && expression.length() > 0) {
            expression = expression.trim();
            if (isNumber(expression)) {
                number = new TypedValue2(ReadableType.Number, Double.parseDouble(expression));
                return number;
            } else if (handler.resolveValue(expression) != null) {
                Object value = handler.resolveValue(expression);
                if (value instanceof Double) {
                    number = new TypedValue2(ReadableType.Number, value);
                    return number;
                } else if (value instanceof Integer) {
                    // Integer and Float are widened so callers can always cast the value to
                    // Double.
                    number = new TypedValue2(ReadableType.Number, (double) (int) value);
                    return number;
                } else if (value instanceof Float) {
                    number = new TypedValue2(ReadableType.Number, (double) (float) value);
                    return number;
                } else if (value == null) {
                    return null;
                } else {
                    throw new Exception("KdsNsr parseArithmeticExpression value is not number type of key:" + expression);
                }
            } else {
                // A name the handler cannot resolve gives null rather than an exception.
                return null;
            }
        }
        return null;
    }

    public final String resolveParentheses(NsrNodeHandler handler, String expression) throws Exception {
        Object patchResult = PatchProxy.applyTwoRefs(handler, expression, this, ExpressionParser.class, "10");
        if (patchResult != PatchProxyResult.class) {
            return (String) patchResult;
        }
        int left, right;
        TypedValue2 typedValue;
        expression = expression.trim();
        // lastIndexOf finds the rightmost "(", and the nearest ")" after it is its own match since
        // no "(" follows it, so innermost groups resolve first: "((1+2)*3)" becomes "(3.0*3)" and
        // then "9.0".
        left = expression.lastIndexOf("(");
        while (left >= 0) {
            right = expression.indexOf(")", left);
            if (right < 0) {
                // A "(" with no ")" after it throws; a ")" with no opener is left in the text.
                throw new Exception("KdsNsr parseArithmeticExpression of " + expression + " miss )");
            }
            String expressionPrefix = expression.substring(0, left);
            String expressionSuffix = expression.substring(right + 1);
            String singleExpression = expression.substring(left + 1, right);
            // The group is evaluated in full, ternaries and conditions included; it holds no "("
            // of its own by this point.
            typedValue = parseSingleResultValue(handler, singleExpression);
            if (typedValue != null) {
                switch (typedValue.type) {
                    case Boolean:
                        expression = expressionPrefix + ((Boolean) typedValue.value ? "true" : "false") + expressionSuffix;
                        break;
                    case Number:
                        // Numbers are spliced in as Double text, so 3 becomes "3.0".
                        String doubleValueString = typedValue.value + "";
                        expression = expressionPrefix + doubleValueString + expressionSuffix;
                        break;
                    case String:
                        // String values are inserted without quotes, and a null value becomes the
                        // text "null".
                        expression = expressionPrefix + typedValue.value + expressionSuffix;
                        break;
                    default:
                        throw new Exception("KdsNsr parseArithmeticExpression can not resolve:" + singleExpression);
                }
            } else {
                throw new Exception("KdsNsr parseArithmeticExpression can not resolve:" + singleExpression);
            }
            // Re-scans the rewritten text, so the loop ends only when no "(" remains.
            left = expression.lastIndexOf("(");
        }
        return expression;
    }

    /**
     * 解析出子集合的几种格式
     * 1.从users集合里面取得key为friends的值 [users(friends)]
     * 2.从集合取得第一个数据 [users[0]]
     * 3.取得users集合里面key为images下的第一个集合里key为url的值 [users(images)[0](url)]
     * @param userData 用户数据，可能为JSONOBject或JSONArray
     * @param subCollectionPath 子集格式或下标数字
     */
    public final Object parseSubCollection(Object userData, String subCollectionPath) throws Exception {
        Object patchResult = PatchProxy.applyTwoRefs(userData, subCollectionPath, this, ExpressionParser.class, "20");
        if (patchResult != PatchProxyResult.class) {
            return patchResult;
        }
        // Dispatch is on the runtime type: JSON containers are walked directly, a String is parsed
        // as JSON text, and any other value is returned unchanged with the path ignored.
        if (userData instanceof JSONObject) {
            return parseCollectionMap((JSONObject) userData, subCollectionPath);
        } else if (userData instanceof JSONArray) {
            return parseCollectionArray((JSONArray) userData, subCollectionPath);
        } else if (userData instanceof String) {
            // A path starting with "(" needs object text and one starting with "[" needs array
            // text; e.g. "[1,2]" with path "[0]" yields 1.
            if (subCollectionPath.startsWith("(")) {
                JSONObject mapData;
                try {
                    mapData = new JSONObject((String) userData);
                } catch (Exception e) {
                    throw new Exception("KdsNsr parseSubCollectionExpression failed of " + subCollectionPath + ". user data is not JSONObject data:" + userData);
                }
                return parseCollectionMap(mapData, subCollectionPath);
            } else if (subCollectionPath.startsWith("[")) {
                JSONArray arrayData;
                try {
                    arrayData = new JSONArray((String) userData);
                } catch (Exception e) {
                    throw new Exception("KdsNsr parseSubCollectionExpression failed of " + subCollectionPath + ". user data is not JSONArray data:" + userData);
                }
                return parseCollectionArray(arrayData, subCollectionPath);
            } else {
                throw new Exception("KdsNsr parseSubCollectionExpression failed of " + subCollectionPath + "! Please check your collectionExpression format like key1(key2)[0]");
            }
        }
        return userData;
    }

    public final TypedValue2 resolveOperand(NsrNodeHandler handler, String fullExpression) throws Exception {
        Object patchResult = PatchProxy.applyTwoRefs(handler, fullExpression, this, ExpressionParser.class, "11");
        if (patchResult != PatchProxyResult.class) {
            return (TypedValue2) patchResult;
        }
        // Null gives null, which evaluateCondition treats as a false comparison.
        if (fullExpression == null) {
            return null;
        }
        fullExpression = fullExpression.trim();
        // Integral literals stay Integer and only text with a "." becomes Double, so "3" gives 3
        // and "3.0" gives 3.0; digit strings beyond the int range make Integer.parseInt throw
        // NumberFormatException.
        if (isNumber(fullExpression)) {
            if (fullExpression.contains(".")) {
                return new TypedValue2(ReadableType.Number, Double.parseDouble(fullExpression));
            } else {
                return new TypedValue2(ReadableType.Number, Integer.parseInt(fullExpression));
            }
        }
        // Text with operator characters goes to parseArithmeticExpression, which yields a Double
        // or null.
        if (isArithmeticExpression(handler, fullExpression)) {
            return parseArithmeticExpression(handler, fullExpression);
        }
        // Named values must resolve to Double or Integer; Float, Boolean, String and null all
        // throw.
        Object value = handler.resolveValue(fullExpression);
        if (value instanceof Double) {
            return new TypedValue2(ReadableType.Number, value);
        } else if (value instanceof Integer) {
            return new TypedValue2(ReadableType.Number, value);
        } else {
            throw new Exception("KdsNsr resolveConditionalExpressionLeftAndRight can not resolve the value type of " + fullExpression + ". Only support double and int");
        }
    }

    public final boolean isArithmeticExpression(NsrNodeHandler handler, String expressionString) throws Exception {
        Object patchResult = PatchProxy.applyTwoRefs(handler, expressionString, this, ExpressionParser.class, "7");
        if (patchResult != PatchProxyResult.class) {
            return (Boolean) patchResult;
        }
        if (expressionString == null) {
            return false;
        }
        // Splits on each + - * / character; fewer than two pieces means no operator, so the answer
        // is false.
        String[] split = expressionString.split("\\+|-|\\*|/");
        boolean resolveException = false;
        if (split.length > 1) {
            resolveException = true;
        }
        // Every trimmed piece must be a number literal or a name the handler resolves to non-null;
        // resolveException is always set when this loop runs, so the first piece that is neither
        // throws. "a+2" is true when a resolves.
        if (split.length > 1) {
            for (String s : split) {
                s = s.trim();
                if (!isNumber(s) && handler.resolveValue(s) == null) {
                    if (resolveException) {
                        throw new Exception("KdsNsr Cant not resolve arithmetic element " + s + " in " + expressionString);
                    } else {
                        return false;
                    }
                }
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * 解析子集 array[0]格式
     */
    public final Object parseCollectionArray(JSONArray array, String expression) throws Exception {
        Object patchResult = PatchProxy.applyTwoRefs(array, expression, this, ExpressionParser.class, "22");
        if (patchResult != PatchProxyResult.class) {
            return patchResult;
        }
        expression = expression.trim();
        // Uses the first "[" and the first "]", ignoring any text before "["; the index must parse
        // as an int after trimming, or NumberFormatException is thrown.
        int left = expression.indexOf("[");
        int right = expression.indexOf("]");
        if (left == -1 || right < left) {
            throw new Exception("KdsNsr parseCollectionArray exception of " + expression + ". Is not Array format");
        }
        int index = Integer.parseInt(expression.substring(left + 1, right).trim());
        // JSONArray.get throws JSONException when the index is out of range.
        Object subArray = array.get(index);
        expression = expression.substring(right + 1);
        // A remainder of two or more characters is walked further, so "[0](url)" hands "(url)" to
        // the element; a single leftover character is ignored.
        if (expression.length() > 1) {
            // 继续解析子集
            return parseSubCollection(subArray, expression);
        } else {
            return subArray;
        }
    }

    /**
     * 解析子集 map(key)格式
     */
    public final Object parseCollectionMap(JSONObject map, String expression) throws Exception {
        Object patchResult = PatchProxy.applyTwoRefs(map, expression, this, ExpressionParser.class, "21");
        if (patchResult != PatchProxyResult.class) {
            return patchResult;
        }
        expression = expression.trim();
        // The key is the trimmed text between the first "(" and the first ")"; "users(friends)"
        // reads key friends and ignores "users".
        int left = expression.indexOf("(");
        int right = expression.indexOf(")");
        if (left == -1 || right < left) {
            throw new Exception("KdsNsr parseCollectionMap exception of " + expression + ". Is not Map format");
        }
        String key = expression.substring(left + 1, right).trim();
        // JSONObject.get throws JSONException when the key is missing.
        Object subMap = map.get(key);
        expression = expression.substring(right + 1);
        // A remainder of two or more characters continues the walk, so "(images)[0](url)" reads
        // images, then element 0, then url.
        if (expression.length() > 1) {
            return parseSubCollection(subMap, expression);
        } else {
            return subMap;
        }
    }
}
