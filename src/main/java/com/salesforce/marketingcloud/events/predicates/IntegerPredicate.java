/*
 * Compares two values as integers with equality and ordering operators. Each side is first
 * converted from an Integer, another Number, or a decimal string.
 */
package com.salesforce.marketingcloud.events.predicates;

import android.annotation.SuppressLint;

import com.salesforce.marketingcloud.events.Condition;

import java.util.Locale;

import l.O_2;
import l.Q_2;

@SuppressLint("UnknownNullness")
public class IntegerPredicate extends ValuePredicate<Integer> {

  public IntegerPredicate(@Q_2 Object leftValue,
      @O_2 Condition.Operator operator, @Q_2 Object rightValue) {
    super(leftValue, operator, rightValue);
  }

  @Q_2 @Override public Integer convert(Object value) {
    if (value instanceof Integer) {
      return (Integer) value;
    } else if (value instanceof Number) {
      // intValue truncates fractions, so a Double 3.9 becomes 3 and would equal an Integer 3.
      return ((Number) value).intValue();
    } else if (value instanceof String) {
      try {
        // parseInt rejects decimals, so the string "3.9" yields null rather than 3, and the
        // comparison then fails.
        return Integer.parseInt((String) value);
      } catch (final NumberFormatException nfe) {
        return null;
      }
    }
    return null;
  }

  @Override
  public boolean compare(@Q_2 Integer leftValue,
      @O_2 Condition.Operator operator,
      @Q_2 Integer rightValue)
      throws UnsupportedOperationException {
    if (leftValue == null || rightValue == null) {
      return false;
    }
    switch (operator) {
      case EQ:
        // equals compares the boxed values by content, while the ordering cases below unbox
        // automatically.
        return leftValue.equals(rightValue);
      case NEQ:
        return !leftValue.equals(rightValue);
      case LT:
        return leftValue < rightValue;
      case GT:
        return leftValue > rightValue;
      case GTEQ:
        return leftValue >= rightValue;
      case LTEQ:
        return leftValue <= rightValue;
      default:
        throw new UnsupportedOperationException(
            String.format(Locale.ENGLISH, "Operator %s not supported for Integer data types.",
                operator));
    }
  }
}
