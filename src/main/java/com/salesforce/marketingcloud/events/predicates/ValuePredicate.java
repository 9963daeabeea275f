/*
 * Base for typed comparisons: it stores the raw left value, operator and right value. Its final
 * evaluate converts both sides through the subclass's convert before passing them to the
 * subclass's compare.
 */
package com.salesforce.marketingcloud.events.predicates;

import android.annotation.SuppressLint;

import com.salesforce.marketingcloud.Logger;
import com.salesforce.marketingcloud.events.Condition;

import l.O_2;
import l.Q_2;

@SuppressLint("UnknownNullness")
public abstract class ValuePredicate<T> extends Predicate {
  private static final String TAG2 = Logger.createTag("ValuePredicate");
  private final Object leftValue;
  private final Condition.Operator operator;
  private final Object rightValue;
  private final String description;

  public ValuePredicate(
      @Q_2 Object leftValue,
      @O_2 Condition.Operator operator,
      @Q_2 Object rightValue) {
    this.leftValue = leftValue;
    this.operator = operator;
    this.rightValue = rightValue;
    // Built once from the raw, unconverted values, so a null shows as "null" in the log line that
    // test writes.
    description = String.format("%s %s %s", leftValue, operator, rightValue);
  }

  @Override public final boolean evaluate() {
    try {
      return compare(convert(leftValue), operator, convert(rightValue));
    } catch (Exception e) {
      Logger.error(TAG2, e, "Unable to evaluate predicate.  Returning default value of 'false'");
    }

    return false;
  }

  @Q_2 public abstract T convert(Object value);

  public abstract boolean compare(@Q_2 T left, @O_2 Condition.Operator operator,
      @Q_2 T right)
      throws UnsupportedOperationException;

  @O_2 @Override public String describe() {
    return description;
  }
}
