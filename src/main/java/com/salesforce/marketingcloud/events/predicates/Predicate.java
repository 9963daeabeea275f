package com.salesforce.marketingcloud.events.predicates;

import com.salesforce.marketingcloud.Logger;

import l.O_2;

/**
 * A predicate is a simple computation that results in {@code true} or {@code false}.
 */
public abstract class Predicate {

  private static final String TAG = Logger.createTag("Predicate");

  /**
   * A predicate that when tested will always evaluate to {@code true}.
   */
  @O_2 public final static Predicate TRUE_PREDICATE = new Predicate() {
    @Override public boolean evaluate() {
      return true;
    }

    @O_2 @Override public String describe() {
      return "true";
    }
  };

  /**
   * A predicate that when tested will always evaluate to {@code false}.
   */
  @O_2 public final static Predicate FALSE_PREDICATE = new Predicate() {
    @Override public boolean evaluate() {
      return false;
    }

    @O_2 @Override public String describe() {
      return "false";
    }
  };
  /**
   * Null until the first test(). After that it holds the first evaluate() result for the life of
   * the instance, including the shared TRUE_PREDICATE and FALSE_PREDICATE.
   */
  private Boolean result;

  /**
   * Evaluate {@code this} predicate.  Subclasses will implement this method with valid business
   * logic.
   *
   * @return the result of the performed evaluation
   */
  public abstract boolean evaluate();

  /**
   * Convenience method that encapsulates calling {@link #evaluate()} and caching the result.  This
   * method cannot be overridden.
   */
  public final boolean test() {
    // evaluate() runs at most once per instance, so a predicate that depends on changing state
    // keeps reporting its first answer. The outcome is still logged on every call.
    if (result == null) {
      result = evaluate();
    }
    Logger.debug(TAG, "%s %s", describe(), result ? "passed" : "failed");
    return result;
  }

  /**
   * Attempts to provide a verbose description of what this predicate is doing.
   *
   * @return a verbose description of this evaluation.
   */
  @O_2 public abstract String describe();
}
