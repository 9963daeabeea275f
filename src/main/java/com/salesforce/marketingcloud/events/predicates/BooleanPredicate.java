/*
 * Compares two values as booleans for equality or inequality, after converting each from a Boolean
 * or from a "true"/"false" string in any letter case.
 */
package com.salesforce.marketingcloud.events.predicates;

import android.annotation.SuppressLint;

import com.salesforce.marketingcloud.events.Condition;

import java.util.Locale;

import l.O_2;
import l.Q_2;

@SuppressLint("UnknownNullness")
public class BooleanPredicate extends ValuePredicate<Boolean> {

  public BooleanPredicate(Object leftValue,
      Condition.Operator operator,
      Object rightValue) {
    super(leftValue, operator, rightValue);
  }

  @Q_2 @Override public Boolean convert(Object value) {
    if (value instanceof Boolean) {
      return (Boolean) value;
    } else if (value instanceof String) {
      if ("true".equalsIgnoreCase((String) value)) {
        return true;
      } else if ("false".equalsIgnoreCase((String) value)) {
        return false;
      }
    }
    // Any other input, including null, numbers and strings such as "yes", converts to null, which
    // makes compare return false.
    return null;
  }

  @Override
  public boolean compare(@Q_2 Boolean leftValue, @O_2 Condition.Operator operator,
      @Q_2 Boolean rightValue)
      throws UnsupportedOperationException {
    if (leftValue == null || rightValue == null) {
      return false;
    }
    switch (operator) {
      case EQ:
        return leftValue == rightValue;
      case NEQ:
        return leftValue != rightValue;
      // Ordering and regex operators throw here, and ValuePredicate.evaluate catches that and
      // reports false.
      default:
        throw new UnsupportedOperationException(
            String.format(Locale.ENGLISH, "Operator %s not supported for Boolean data types.",
                operator));
    }
  }
}
