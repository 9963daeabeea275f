/*
 * Compares two values as text: any non-null value is turned into its String form. EQ and NEQ
 * ignore letter case, and REGEX treats the right value as a pattern.
 */
package com.salesforce.marketingcloud.events.predicates;

import android.annotation.SuppressLint;

import com.salesforce.marketingcloud.events.Condition;

import java.util.Locale;

import l.O_2;
import l.Q_2;

@SuppressLint("UnknownNullness")
public class StringPredicate extends ValuePredicate<String> {

  public StringPredicate(
      @Q_2 Object leftValue,
      @O_2 Condition.Operator operator,
      @Q_2 Object rightValue) {
    super(leftValue, operator, rightValue);
  }

  @Q_2 @Override public String convert(Object value) {
    if (value instanceof String) {
      return (String) value;
    } else if (value != null) {
      return String.valueOf(value);
    }
    return null;
  }

  @Override
  public boolean compare(@Q_2 String leftValue, @O_2 Condition.Operator operator,
      @Q_2 String rightValue)
      throws UnsupportedOperationException {
    if (leftValue == null || rightValue == null) {
      return false;
    }
    switch (operator) {
      case EQ:
        // Case-insensitive, so "Yes" equals "YES".
        return leftValue.equalsIgnoreCase(rightValue);
      case NEQ:
        return !leftValue.equalsIgnoreCase(rightValue);
      case REGEX:
        // The pattern must match the whole left string, so "abc" fails against "b" but passes
        // against "a.c". An invalid pattern throws, which evaluate turns into false.
        return leftValue.matches(rightValue);
      default:
        throw new UnsupportedOperationException(
            String.format(Locale.ENGLISH, "Operator %s not supported for String data types.",
                operator));
    }
  }
}
