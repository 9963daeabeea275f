/*
 * Combines child predicates with logical and, testing them in order and stopping at the first that
 * fails; an empty list yields true.
 */
package com.salesforce.marketingcloud.events.predicates;

import l.O_2;

public class AndPredicate extends Predicate {

  private final Predicate[] predicates;

  public AndPredicate(@O_2 Predicate... predicates) {
    this.predicates = predicates;
  }
  @Override public boolean evaluate() {
    for (Predicate predicate : predicates){
      if (!predicate.test()){
        return false;
      }
    }
    return true;
  }

  @O_2 @Override public String describe() {
    return "And";
  }
}
