/*
 * Compares two values numerically as doubles, supporting equality and the four ordering operators.
 * Each side is first converted from a Double, any other Number, or a parsable string.
 */
package com.salesforce.marketingcloud.events.predicates;

import android.annotation.SuppressLint;

import com.salesforce.marketingcloud.events.Condition;

import java.util.Locale;

import l.O_2;
import l.Q_2;

@SuppressLint("UnknownNullness")
public class DoublePredicate extends ValuePredicate<Double> {

  public DoublePredicate(@Q_2 Object leftValue,
      @O_2 Condition.Operator operator, @Q_2 Object rightValue) {
    super(leftValue, operator, rightValue);
  }

  @Q_2 @Override public Double convert(Object value) {
    if (value instanceof Double) {
      return (Double) value;
    } else if (value instanceof Number) {
      // Other numeric types widen here, so an Integer 3 and a string "3.0" both become 3.0 and
      // compare EQ.
      return ((Number) value).doubleValue();
    } else if (value instanceof String) {
      try {
        return Double.parseDouble((String) value);
      } catch (NumberFormatException nfe) {
        // Unparsable text such as "abc" yields null, and compare then returns false for every
        // operator.
        return null;
      }
    }
    return null;
  }

  @Override
  public boolean compare(@Q_2 Double leftValue, @O_2 Condition.Operator operator,
      @Q_2 Double rightValue)
      throws UnsupportedOperationException {
    if (leftValue == null || rightValue == null) {
      return false;
    }
    switch (operator) {
      case EQ:
        return leftValue.doubleValue() == rightValue.doubleValue();
      case NEQ:
        return leftValue.doubleValue() != rightValue.doubleValue();
      case LT:
        return leftValue.doubleValue() < rightValue.doubleValue();
      case GT:
        return leftValue.doubleValue() > rightValue.doubleValue();
      case GTEQ:
        return leftValue.doubleValue() >= rightValue.doubleValue();
      case LTEQ:
        return leftValue.doubleValue() <= rightValue.doubleValue();
      // Operators outside these six, such as REGEX, throw, and the surrounding evaluate turns that
      // into a false result.
      default:
        throw new UnsupportedOperationException(
            String.format(Locale.ENGLISH, "Operator %s not supported for Double data types.",
                operator));
    }
  }
}
